package com.bramenex.api

/**
 * Request body untuk komentar berita
 */
data class BeritaCommentRequest(
    val slug: String,
    val tipe: String,
    val isi: String,
    val email: String? = null,     // opsional
    val nickname: String? = null   // opsional
)
