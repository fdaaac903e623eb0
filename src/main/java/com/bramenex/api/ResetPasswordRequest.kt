/*
 * Gson request body that resets credentials, replacing username and password.
 */
package com.bramenex.api

data class ResetPasswordRequest(
    val nomor_induk: String,
    val ibu_nama: String,
    val new_username: String,
    val new_password: String
)
