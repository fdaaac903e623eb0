/*
 * Registers a guardian account in two steps. First the student's NIS and mother's name are checked
 * through AuthViewModel.verifySantri. Only after verifyResult has delivered a student does the
 * register button send the full form. Both buttons validate locally and show a toast before any
 * request is made. Replies arrive through the view model's LiveData: a successful registration
 * closes the screen, and any error message is toasted.
 */
package com.bramenex.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bramenex.databinding.ActivityRegisterBinding
import com.bramenex.viewmodel.AuthViewModel

class RegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterBinding
    private val authViewModel: AuthViewModel by viewModels()

    /**
     * Registration is refused until a verification result has arrived.
     */
    private var isSantriVerified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        observeViewModel()
    }

    private fun setupUI() {
        binding.verifySantriButton.setOnClickListener {
            val nomorInduk = binding.nomorIndukInput.text.toString().trim()
            val ibuNama = binding.ibuNamaInput.text.toString().trim()

            // Both values are trimmed first, so input of spaces alone counts as empty and no
            // request is sent.
            if (nomorInduk.isEmpty() || ibuNama.isEmpty()) {
                Toast.makeText(this, "NIS dan nama ibu harus diisi", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Nothing else changes here. The flag is set only when verifyResult later emits a
            // student.
            authViewModel.verifySantri(nomorInduk, ibuNama)
        }

        binding.registerButton.setOnClickListener {
            if (!isSantriVerified) {
                Toast.makeText(this, "Verifikasi data santri terlebih dahulu", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Every field is trimmed as on the login screen, so the stored password matches what
            // LoginActivity sends.
            val nomorInduk = binding.nomorIndukInput.text.toString().trim()
            val ibuNama = binding.ibuNamaInput.text.toString().trim()
            val username = binding.usernameInput.text.toString().trim()
            val password = binding.passwordInput.text.toString().trim()
            val confirmPassword = binding.confirmPasswordInput.text.toString().trim()

            if (nomorInduk.isEmpty() || ibuNama.isEmpty() || username.isEmpty() ||
                password.isEmpty() || confirmPassword.isEmpty()
            ) {
                Toast.makeText(this, "Semua field harus diisi", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The comparison is exact after trimming, so a difference in letter case also refuses.
            if (password != confirmPassword) {
                Toast.makeText(this, "Konfirmasi password tidak sama", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // NIS and mother's name are read again from the inputs at this point, not taken over
            // from the verification step.
            authViewModel.register(nomorInduk, ibuNama, username, password)
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun observeViewModel() {
        authViewModel.verifyResult.observe(this) { santri ->
            santri?.let {
                isSantriVerified = true
                Toast.makeText(this, "Santri ditemukan: ${it.nama_lengkap}", Toast.LENGTH_SHORT).show()
            }
        }

        // Comparing with true also filters out null and false, which leave the screen open.
        authViewModel.registerResult.observe(this) { success ->
            if (success == true) {
                Toast.makeText(this, "Registrasi berhasil, silakan login", Toast.LENGTH_SHORT).show()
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
