/*
 * Pairs a status string with the bills payload returned by getBills.
 */
package com.bramenex.api

data class PembayaranBillsResponse(
    val status: String,
    val data: PembayaranBillsData
)
