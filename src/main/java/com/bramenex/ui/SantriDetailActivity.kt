/*
 * Shows the student's profile screen: onCreate first fills the views from values cached in
 * SecurePrefs, then, if a token is stored, asks the API for the profile. The response is written
 * back into SecurePrefs, and the same views are redrawn by calling bindStudentData again, so
 * SecurePrefs is the shared state between the first and the refreshed display. The root view fades
 * in while this happens, and the idle-timeout handling comes from SessionAwareActivity.
 */
package com.bramenex.ui

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bramenex.R
import com.bramenex.api.RetrofitClient
import com.bramenex.api.SantriProfileResponse
import com.bramenex.databinding.ActivitySantriDetailBinding
import com.bramenex.security.SecurePrefs

/**
 * Because it inherits SessionAwareActivity, touches on this screen refresh the idle stamp, and an
 * expired session logs out when the screen resumes.
 */
class SantriDetailActivity : SessionAwareActivity() {

    /**
     * Assigned in onCreate before bindStudentData, the API callback or animateContent touch it.
     */
    private lateinit var binding: ActivitySantriDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySantriDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }
        binding.backToDashboardButton.setOnClickListener { finish() }

        // Cached values are drawn before the request starts, so the screen is filled while the
        // network call runs; bindStudentData must come after binding is set.
        bindStudentData()
        loadProfileFromApi()
        animateContent()
    }

    /**
     * Every value is re-read from SecurePrefs on each call, which lets the API callback reuse this
     * method after updating the cache. Blank values become placeholders: "Santri" for the name,
     * "aktif" for the status, "-" elsewhere.
     */
    private fun bindStudentData() {
        val santriName = SecurePrefs.getString(this, "nama_santri", "")
            .orEmpty()
            .ifBlank { "Santri" }

        val nomorInduk = SecurePrefs.getString(this, "nomor_induk", "")
            .orEmpty()
            .ifBlank { "-" }

        val namaWali = SecurePrefs.getString(this, "nama_wali", "")
            .orEmpty()
            .ifBlank { "-" }

        // Zero or a negative stored id shows "-"; for example 0 gives "-" and 27 gives "27".
        val santriId = SecurePrefs.getInt(this, "santri_id", 0)
            .takeIf { it > 0 }
            ?.toString()
            ?: "-"

        val status = SecurePrefs.getString(this, "status_santri", "")
            .orEmpty()
            .ifBlank { "aktif" }

        val kelas = SecurePrefs.getString(this, "kelas_santri", "")
            .orEmpty()
            .ifBlank { "-" }

        val tahunAjaran = SecurePrefs.getString(this, "tahun_ajaran_santri", "")
            .orEmpty()
            .ifBlank { "-" }

        // No placeholder here, so the join below can drop whichever part is blank.
        val tempatLahir = SecurePrefs.getString(this, "tempat_lahir_santri", "").orEmpty()
        val tanggalLahir = SecurePrefs.getString(this, "tanggal_lahir_santri", "").orEmpty()

        // Only the filled parts are joined with ", "; one filled part shows alone, and two blank
        // parts give "-".
        val birthInfo = listOf(tempatLahir, tanggalLahir)
            .filter { it.isNotBlank() }
            .joinToString(", ")
            .ifBlank { "-" }

        val namaAyah = SecurePrefs.getString(this, "ayah_nama_santri", "")
            .orEmpty()
            .ifBlank { "-" }

        val namaIbu = SecurePrefs.getString(this, "ibu_nama_santri", "")
            .orEmpty()
            .ifBlank { "-" }

        // No placeholder: a blank relation makes the text below omit the parenthesised part.
        val hubunganWali = SecurePrefs.getString(this, "hubungan_wali_santri", "").orEmpty()

        val alamat = SecurePrefs.getString(this, "alamat_santri", "")
            .orEmpty()
            .ifBlank { "-" }

        val kota = SecurePrefs.getString(this, "kota_santri", "")
            .orEmpty()
            .ifBlank { "-" }

        val telepon = SecurePrefs.getString(this, "telepon_santri", "")
            .orEmpty()
            .ifBlank { "-" }

        binding.namaSantriText.text = santriName
        binding.nomorIndukText.text = "NIS: $nomorInduk"
        // Only the first character is upper-cased, so "aktif" shows as "Aktif".
        binding.statusText.text = status.replaceFirstChar { it.uppercase() }
        binding.waliNameText.text = if (hubunganWali.isBlank()) {
            "Wali: $namaWali"
        } else {
            "Wali: $namaWali ($hubunganWali)"
        }

        binding.santriIdText.text = santriId
        binding.classText.text = "$kelas\n$tahunAjaran"
        binding.birthText.text = "Tempat, tanggal lahir\n$birthInfo"
        binding.fatherText.text = "Ayah: $namaAyah"
        binding.motherText.text = "Ibu: $namaIbu"
        binding.addressText.text = "Alamat\n$alamat"
        binding.cityText.text = "Kota\n$kota"
        binding.phoneText.text = "Telepon\n$telepon"

        val foto = SecurePrefs.getString(this, "foto_profile", "").orEmpty()
        val imageUrl = RetrofitClient.resolveWebUrl(foto)
        // The photo is loaded only when resolveWebUrl yields a non-blank value; otherwise the view
        // keeps the drawable set in the layout.
        if (!imageUrl.isNullOrBlank()) {
            // Padding and tint are removed so the circle-cropped photo fills the view and is not
            // coloured over.
            binding.profileImageView.setPadding(0, 0, 0, 0)
            binding.profileImageView.imageTintList = null
            Glide.with(this)
                .load(imageUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_profile_24)
                .error(R.drawable.ic_profile_24)
                .into(binding.profileImageView)
        }
    }

    private fun loadProfileFromApi() {
        val token = SecurePrefs.getString(this, "token", "").orEmpty()
        // Without a stored token no request is sent and the cached values remain on screen.
        if (token.isBlank()) return

        // enqueue runs the request asynchronously, so the callback can arrive after the user has
        // left the screen.
        RetrofitClient.authService.profile("Bearer $token")
            .enqueue(object : retrofit2.Callback<SantriProfileResponse> {
                override fun onResponse(
                    call: retrofit2.Call<SantriProfileResponse>,
                    response: retrofit2.Response<SantriProfileResponse>
                ) {
                    // A null body or null data ends here, as does an unsuccessful HTTP code or a
                    // status other than "success"; in these cases the cache is left untouched.
                    val data = response.body()?.data ?: return
                    if (!response.isSuccessful || response.body()?.status != "success") return

                    // Null ids fall back to the ints already stored, so a partial response does
                    // not reset them. Null strings are stored as "", which bindStudentData then
                    // shows as placeholders.
                    SecurePrefs.putValues(
                        this@SantriDetailActivity,
                        mapOf(
                            "user_id" to (data.user_id ?: SecurePrefs.getInt(this@SantriDetailActivity, "user_id", 0)),
                            "santri_id" to (data.santri_id ?: SecurePrefs.getInt(this@SantriDetailActivity, "santri_id", 0)),
                            "username_wali" to (data.username_wali ?: ""),
                            "nama_wali" to (data.nama_wali ?: ""),
                            "nama_santri" to (data.nama_santri ?: ""),
                            "nomor_induk" to (data.nomor_induk ?: ""),
                            "jenis_kelamin_santri" to (data.jenis_kelamin ?: ""),
                            "tempat_lahir_santri" to (data.tempat_lahir ?: ""),
                            "tanggal_lahir_santri" to (data.tanggal_lahir ?: ""),
                            "kelas_santri" to (data.kelas ?: ""),
                            "tahun_ajaran_santri" to (data.tahun_ajaran ?: ""),
                            "tanggal_masuk_santri" to (data.tanggal_masuk ?: ""),
                            "ayah_nama_santri" to (data.ayah_nama ?: ""),
                            "ibu_nama_santri" to (data.ibu_nama ?: ""),
                            "hubungan_wali_santri" to (data.hubungan_wali ?: ""),
                            "status_santri" to (data.status_santri ?: ""),
                            "alamat_santri" to (data.alamat ?: ""),
                            "kota_santri" to (data.kota ?: ""),
                            "telepon_santri" to (data.telepon_santri ?: ""),
                            "foto_profile" to (data.foto_profile ?: "")
                        )
                    )
                    // Retrofit on Android delivers this callback on the main thread, so the views
                    // can be redrawn here from the values just written, unless the screen is
                    // already destroyed.
                    if (!isDestroyed) bindStudentData()
                }

                override fun onFailure(call: retrofit2.Call<SantriProfileResponse>, t: Throwable) {
                    // Use cached values when API profile fails.
                }
            })
    }

    private fun animateContent() {
        // The root starts fully transparent and 16 pixels lower, then slides up and fades in over
        // 320 ms.
        binding.root.alpha = 0f
        binding.root.translationY = 16f
        binding.root.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(320)
            .start()
    }
}
