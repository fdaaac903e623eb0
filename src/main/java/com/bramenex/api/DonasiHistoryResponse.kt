/*
 * Envelope that pairs a status string with a list of DonasiHistoryData records.
 */
package com.bramenex.api

data class DonasiHistoryResponse(
    val status: String,
    val data: List<DonasiHistoryData>
)
