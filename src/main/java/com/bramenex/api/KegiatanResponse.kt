/*
 * Pairs a status string with a list of KegiatanData records.
 */
package com.bramenex.api

data class KegiatanResponse(
    val status: String,
    val data: List<KegiatanData>
)
