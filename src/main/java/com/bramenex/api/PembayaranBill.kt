/*
 * Holds one bill returned by getBills; bisa_bayar marks whether it can be paid, and bulan, tahun,
 * payment_id and deskripsi may be null.
 */
package com.bramenex.api

data class PembayaranBill(
    val bill_id: String,
    val jenis_penerimaan_id: Int,
    val kode: String,
    val nama_jenis: String,
    val periode_label: String,
    val bulan: Int? = null,
    val tahun: Int? = null,
    val nominal: Double,
    val status_tagihan: String,
    val bisa_bayar: Boolean,
    val payment_id: Int? = null,
    val deskripsi: String? = null
)
