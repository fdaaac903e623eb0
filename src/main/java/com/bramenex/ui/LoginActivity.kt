/*
 * Shows the sign-in screen, or skips it and opens the dashboard at once when a token is already
 * stored. Otherwise it wires the buttons, shows a logo, animates the card and observes
 * AuthViewModel. A login goes through the view model. A non-null loginResult has its fields
 * written to SecurePrefs and opens the dashboard, while each non-null errorMessage appears as a
 * toast. The logo comes from a stored "logo_url" when present, else from the public settings call,
 * whose resolved URL is then stored.
 */
package com.bramenex.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.bramenex.api.AppSettingsResponse
import com.bramenex.api.RetrofitClient
import com.bramenex.databinding.ActivityLoginBinding
import com.bramenex.security.SecurePrefs
import com.bramenex.viewmodel.AuthViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private val authViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A non-empty stored token counts as a session. finish closes this screen, so Back does
        // not lead here, and return stops the setup calls below from running on a closing
        // activity.
        if (!SecurePrefs.getString(this, "token", null).isNullOrEmpty()) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
            return
        }

        setupUI()
        loadLoginLogo()
        animateLogin()
        observeViewModel()
    }

    private fun setupUI() {
        binding.loginButton.setOnClickListener {
            // Both fields are trimmed, so input of only spaces counts as empty and gets the toast
            // instead of a login call. A password with leading or trailing spaces is sent without
            // them.
            val username = binding.usernameInput.text.toString().trim()
            val password = binding.passwordInput.text.toString().trim()

            if (username.isNotEmpty() && password.isNotEmpty()) {
                authViewModel.login(username, password)
            } else {
                Toast.makeText(this, "Username dan password harus diisi", Toast.LENGTH_SHORT).show()
            }
        }
        binding.registerButton.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        binding.forgotPasswordButton.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }
    }

    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, and a null result is ignored.
        authViewModel.loginResult.observe(this) { result ->
            result?.let {
                // Nullable fields are stored as empty strings, while token, ids, names and
                // nomor_induk go in as received. The stored token is what the check in onCreate
                // reads on the next launch. last_activity_at holds the sign-in time in epoch
                // milliseconds.
                SecurePrefs.putValues(this, mapOf(
                    "token" to it.token,
                    "user_id" to it.user_id,
                    "santri_id" to it.santri_id,
                    "username_wali" to (it.username_wali ?: ""),
                    "nama_wali" to it.nama_wali,
                    "nama_santri" to it.nama_santri,
                    "nomor_induk" to it.nomor_induk,
                    "jenis_kelamin_santri" to (it.jenis_kelamin ?: ""),
                    "tempat_lahir_santri" to (it.tempat_lahir ?: ""),
                    "tanggal_lahir_santri" to (it.tanggal_lahir ?: ""),
                    "kelas_santri" to (it.kelas ?: ""),
                    "tahun_ajaran_santri" to (it.tahun_ajaran ?: ""),
                    "tanggal_masuk_santri" to (it.tanggal_masuk ?: ""),
                    "ayah_nama_santri" to (it.ayah_nama ?: ""),
                    "ibu_nama_santri" to (it.ibu_nama ?: ""),
                    "hubungan_wali_santri" to (it.hubungan_wali ?: ""),
                    "status_santri" to (it.status_santri ?: ""),
                    "alamat_santri" to (it.alamat ?: ""),
                    "kota_santri" to (it.kota ?: ""),
                    "telepon_santri" to (it.telepon_santri ?: ""),
                    "foto_profile" to (it.foto_profile ?: ""),
                    "last_activity_at" to System.currentTimeMillis()
                ))

                // finish after the start keeps the login screen off the back stack once signed in.
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            }
        }

        authViewModel.errorMessage.observe(this) { error ->
            if (error != null) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadLoginLogo() {
        // A cached URL wins and no network call is made. The same drawable shows while loading and
        // on error.
        val cachedLogoUrl = SecurePrefs.getString(this, "logo_url", null)
        if (!cachedLogoUrl.isNullOrEmpty()) {
            Glide.with(this)
                .load(cachedLogoUrl)
                .placeholder(com.bramenex.R.drawable.ic_quran_logo)
                .error(com.bramenex.R.drawable.ic_quran_logo)
                .into(binding.loginLogoImage)
            return
        }

        RetrofitClient.settingService.getPublicSettings()
            .enqueue(object : Callback<AppSettingsResponse> {
                override fun onResponse(
                    call: Call<AppSettingsResponse>,
                    response: Response<AppSettingsResponse>
                ) {
                    // A missing body or data field ends the callback without any change. That
                    // includes non-success responses, whose body() is null in Retrofit.
                    val settings = response.body()?.data ?: return
                    // logo_url is preferred over logo when both exist, and the value from
                    // resolveWebUrl is both loaded and stored.
                    val logoUrl = RetrofitClient.resolveWebUrl(settings.logo_url ?: settings.logo)
                    if (!logoUrl.isNullOrEmpty()) {
                        // A screen already destroyed takes no image load; the URL is still stored.
                        if (!isDestroyed) Glide.with(this@LoginActivity)
                            .load(logoUrl)
                            .signature(ObjectKey(logoUrl))
                            .placeholder(com.bramenex.R.drawable.ic_quran_logo)
                            .error(com.bramenex.R.drawable.ic_quran_logo)
                            .into(binding.loginLogoImage)
                        // Once stored, the URL sends later launches into the cached branch above,
                        // so the settings call is skipped.
                        SecurePrefs.putValues(this@LoginActivity, mapOf("logo_url" to logoUrl))
                    }
                }

                // Network failures leave the placeholder in place and store nothing, so the next
                // launch tries again.
                override fun onFailure(call: Call<AppSettingsResponse>, t: Throwable) {
                    // Failure is ignored; the logo is left unchanged
                }
            })
    }

    private fun animateLogin() {
        // The card starts transparent and 20 pixels lower, then fades in and rises to its laid-out
        // place over 360 ms.
        binding.loginCard.alpha = 0f
        binding.loginCard.translationY = 20f
        binding.loginCard.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(360)
            .start()
    }
}
