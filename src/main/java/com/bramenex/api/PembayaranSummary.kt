/*
 * Holds a payment summary: a Double total, a list of Notifikasi, and four optional Int counts that
 * default to null.
 */
package com.bramenex.api

data class PembayaranSummary(
    val total_tunggakan: Double,
    val notifikasi: List<Notifikasi>,
    val jumlah_tagihan: Int? = null,
    val jumlah_spp: Int? = null,
    val jumlah_pendaftaran: Int? = null,
    val jumlah_menunggu_verifikasi: Int? = null
)
