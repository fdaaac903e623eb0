/*
 * Holds one required, non-null message string for a send request.
 */
package com.bramenex.api

data class SendPesanRequest(
    val pesan: String
)
