/*
 * Pairs a status string with one PembayaranSummary as its data.
 */
package com.bramenex.api

data class PembayaranSummaryResponse(
    val status: String,
    val data: PembayaranSummary
)
