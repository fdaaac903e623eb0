/*
 * Holds one notification with an Int id and day count, a Double amount, and text fields. Only
 * pesan and status_label may be null, and both default to null.
 */
package com.bramenex.api

data class Notifikasi(
    val id                : Int,
    val tipe_notifikasi   : String,
    val hari_keterlambatan: Int,
    val jumlah_tunggakan  : Double,
    val jenis_pembayaran  : String,
    val created_at        : String,
    val pesan             : String? = null,
    val status_label      : String? = null,
)
