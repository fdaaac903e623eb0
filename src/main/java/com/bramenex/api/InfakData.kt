/*
 * Immutable record of one campaign; only id, nama_campaign, total_terkumpul and status must be
 * given, and the rest default to null.
 */
package com.bramenex.api

data class InfakData(
    val id: Int,
    val nama_campaign: String,
    val deskripsi: String? = null,
    val target_nominal: Double? = null,
    val total_terkumpul: Double,
    val nominal_iuran: Double? = null,
    val pembayaran_mode: String? = null,
    val tanggal_mulai: String? = null,
    val tanggal_selesai: String? = null,
    val gambar: String? = null,
    val status: String
)
