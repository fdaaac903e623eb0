/*
 * Requires id, tipe, isi, status and created_at; the reply and sender fields default to null.
 */
package com.bramenex.api

data class BeritaFeedbackData(
    val id: Int,
    val tipe: String,
    val isi: String,
    val status: String,
    val balasan: String? = null,
    val tanggal_dibalas: String? = null,
    val created_at: String,
    val nama_pengirim: String? = null,
    val email_pengirim: String? = null
)
