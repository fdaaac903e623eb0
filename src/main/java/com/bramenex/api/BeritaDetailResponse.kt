/*
 * Wraps one BeritaData in data, together with a required status string.
 */
package com.bramenex.api

data class BeritaDetailResponse(
    val status: String,
    val data: BeritaData
)
