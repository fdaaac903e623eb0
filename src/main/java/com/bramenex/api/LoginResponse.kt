/*
 * Pairs a status and message string with one non-null LoginData payload.
 */
package com.bramenex.api

data class LoginResponse(
    val status  : String,
    val message : String,
    val data    : LoginData,
)
