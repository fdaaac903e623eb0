/*
 * Gson request body for account registration; the optional email and phone can stay null.
 */
package com.bramenex.api

data class RegisterRequest(
    val nomor_induk: String,
    val ibu_nama: String,
    val username: String,
    val password: String,
    val email: String? = null,
    val no_telp: String? = null
)
