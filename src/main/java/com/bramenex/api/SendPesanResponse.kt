/*
 * Holds a required status and message, with no data payload attached.
 */
package com.bramenex.api

data class SendPesanResponse(
    val status: String,
    val message: String
)
