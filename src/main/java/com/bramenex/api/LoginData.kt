/*
 * Carries the account and profile values found in LoginResponse.data: two Int ids, required name
 * and number strings, a token with its expiry, and many optional profile strings.
 */
package com.bramenex.api

/**
 * Only user_id, santri_id, nama_wali, nama_santri, nomor_induk, token and expired_at must be
 * given; every other field is nullable and defaults to null, so readers must handle null.
 * expired_at is a plain String and is not parsed here.
 */
data class LoginData(
    val user_id          : Int,
    val santri_id        : Int,
    val username_wali    : String?    = null,
    val nama_wali        : String,
    // ── Data Santri ──
    val nama_santri      : String,
    val nomor_induk      : String,
    val jenis_kelamin    : String?    = null,
    val tempat_lahir     : String?    = null,
    val tanggal_lahir    : String?    = null,
    val kelas            : String?    = null,
    val tahun_ajaran     : String?    = null,
    val tanggal_masuk    : String?    = null,
    val ayah_nama        : String?    = null,
    val ibu_nama         : String?    = null,
    val hubungan_wali    : String?    = null,
    val status_santri    : String?    = null,
    val alamat           : String?    = null,
    val kota             : String?    = null,
    val telepon_santri   : String?    = null,
    val foto_profile     : String?    = null,
    val token            : String,
    val expired_at       : String,
)
