/*
 * Holds the values used to prefill a store checkout: the santri's details, a delivery address, a
 * payment account and app settings.
 */
package com.bramenex.api

/**
 * Only santri_id has to be given; every other field defaults to null.
 */
data class TokoCheckoutDefaults(
    val santri_id: Int,
    val nomor_induk: String? = null,
    val nama_santri: String? = null,
    val alamat: String? = null,
    val kota: String? = null,
    val telepon: String? = null,
    val alamat_pengiriman: String? = null,
    val rekening_pembayaran: TokoPaymentAccount? = null,
    val app_settings: AppSettings? = null
)
