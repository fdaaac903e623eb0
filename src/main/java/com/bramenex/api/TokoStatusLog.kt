/*
 * Holds one status log entry, with all five fields declared non-null.
 */
package com.bramenex.api

data class TokoStatusLog(
    val id: Int,
    val status: String,
    val judul: String,
    val pesan: String,
    val created_at: String
)
