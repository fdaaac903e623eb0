/*
 * Holds one payment submission for a receipt type, where month, year, donor name and transfer
 * proof can be left null.
 */
package com.bramenex.api

data class SubmitPembayaranRequest(
    val jenis_penerimaan_id: Int,
    val nominal: Double,
    val bulan: Int? = null,
    val tahun: Int? = null,
    val nama_bank: String,
    val nomor_rekening: String,
    val nama_penyumbang: String? = null,
    val bukti_transfer: String? = null
)
