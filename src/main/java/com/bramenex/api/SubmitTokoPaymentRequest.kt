/*
 * Holds the payment for one store order, where the account number is optional and the transfer
 * proof is required.
 */
package com.bramenex.api

data class SubmitTokoPaymentRequest(
    val order_id: Int,
    val nama_bank: String,
    val nomor_rekening: String? = null,
    val bukti_transfer: String
)
