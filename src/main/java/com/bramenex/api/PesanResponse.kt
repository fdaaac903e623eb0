/*
 * Pairs a status string with a list of PesanData entries.
 */
package com.bramenex.api

data class PesanResponse(
    val status: String,
    val data: List<PesanData>
)
