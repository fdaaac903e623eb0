/*
 * Request body for BeritaService.sendBeritaReaction, holding a berita_id and a tipe string.
 */
package com.bramenex.api

data class BeritaReactionRequest(
    val berita_id: Int,
    val tipe: String
)
