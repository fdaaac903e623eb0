/*
 * Every field is nullable and defaults to null, so an account can be built with no values set.
 */
package com.bramenex.api

data class TokoPaymentAccount(
    val id: Int? = null,
    val nama_bank: String? = null,
    val nomor_rekening: String? = null,
    val atas_nama: String? = null,
    val instruksi: String? = null
)
