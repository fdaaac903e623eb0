/*
 * Replaces a guardian's username and password. The student's NIS and mother's name identify the
 * account, and the new login is sent through AuthViewModel.resetPassword once all four fields are
 * filled. A true resetResult shows a toast and closes the screen. Any errorMessage is toasted, and
 * the form stays for another try. There is no separate verification step here, unlike
 * registration.
 */
package com.bramenex.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bramenex.databinding.ActivityResetPasswordBinding
import com.bramenex.viewmodel.AuthViewModel

class ResetPasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityResetPasswordBinding
    private val authViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        observeViewModel()
    }

    private fun setupUI() {
        binding.resetButton.setOnClickListener {
            // Every field is trimmed as on the login screen, so the new login matches what
            // LoginActivity sends.
            val nomorInduk = binding.nomorIndukInput.text.toString().trim()
            val ibuNama = binding.ibuNamaInput.text.toString().trim()
            val newUsername = binding.newUsernameInput.text.toString().trim()
            val newPassword = binding.newPasswordInput.text.toString().trim()

            // A field containing only spaces is empty after trimming, so it is refused before any
            // request.
            if (nomorInduk.isEmpty() || ibuNama.isEmpty() || newUsername.isEmpty() || newPassword.isEmpty()) {
                Toast.makeText(this, "Semua field harus diisi", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            authViewModel.resetPassword(nomorInduk, ibuNama, newUsername, newPassword)
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun observeViewModel() {
        // Only true closes the screen; null or false leave it open.
        authViewModel.resetResult.observe(this) { success ->
            if (success == true) {
                Toast.makeText(this, "Password berhasil direset, silakan login", Toast.LENGTH_SHORT).show()
                // Finishing returns to the login screen that started this one.
                finish()
            }
        }

        authViewModel.errorMessage.observe(this) { error ->
            if (error != null) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
