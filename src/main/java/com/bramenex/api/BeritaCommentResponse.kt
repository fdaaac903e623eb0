/*
 * Carries a status and a message, both required non-null strings.
 */
package com.bramenex.api

data class BeritaCommentResponse(
    val status: String,
    val message: String
)
