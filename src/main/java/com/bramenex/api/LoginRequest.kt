/*
 * Username and password body that AuthService.login posts to auth/login.
 */
package com.bramenex.api

data class LoginRequest(
    val username: String,
    val password: String
)
