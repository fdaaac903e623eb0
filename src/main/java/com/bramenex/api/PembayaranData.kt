/*
 * Describes one past payment from getHistory, whose type, code and period fields are nullable and
 * default to null.
 */
package com.bramenex.api

data class PembayaranData(
    val id: Int,
    val santri_id: Int,
    val jenis_penerimaan_id: Int? = null,
    val kode_penerimaan: String? = null,
    val nama_jenis: String? = null,
    val nominal: Double,
    val bulan: Int? = null,
    val tahun: Int? = null,
    val status: String,
    val nama_bank: String,
    val created_at: String
)
