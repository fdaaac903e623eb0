/*
 * Carries one profile record as a flat set of fields, each nullable with a default of null, so
 * callers must check every field before use.
 */
package com.bramenex.api

/**
 * Because every property has a default, an instance can be built from any subset of fields,
 * including none at all.
 */
data class SantriProfileData(
    val user_id: Int? = null,
    val santri_id: Int? = null,
    val username_wali: String? = null,
    val nama_wali: String? = null,
    val nama_santri: String? = null,
    val nomor_induk: String? = null,
    val jenis_kelamin: String? = null,
    val tempat_lahir: String? = null,
    val tanggal_lahir: String? = null,
    val kelas: String? = null,
    val tahun_ajaran: String? = null,
    val tanggal_masuk: String? = null,
    val ayah_nama: String? = null,
    val ibu_nama: String? = null,
    val hubungan_wali: String? = null,
    val status_santri: String? = null,
    val alamat: String? = null,
    val kota: String? = null,
    val telepon_santri: String? = null,
    val foto_profile: String? = null
)
