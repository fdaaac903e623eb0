/*
 * Pairs a status string with the payment records returned by getHistory.
 */
package com.bramenex.api

data class PembayaranResponse(
    val status: String,
    val data: List<PembayaranData>
)
