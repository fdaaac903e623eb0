/*
 * Wraps a single TokoOrder with a status string; the message and the data both default to null.
 */
package com.bramenex.api

data class TokoOrderResponse(
    val status: String,
    val message: String? = null,
    val data: TokoOrder? = null
)
