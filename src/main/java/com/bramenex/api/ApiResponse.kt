/*
 * Holds a status, a message and an optional untyped payload.
 */
package com.bramenex.api

data class ApiResponse(
    val status: String,
    val message: String,
    val data: Any? = null
)
