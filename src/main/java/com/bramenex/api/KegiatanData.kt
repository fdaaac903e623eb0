/*
 * Immutable record of one activity; id, judul, deskripsi, tanggal_mulai and status are required,
 * and the other fields default to null.
 */
package com.bramenex.api

data class KegiatanData(
    val id: Int,
    val judul: String,
    val deskripsi: String,
    val tanggal_mulai: String,
    val tanggal_selesai: String? = null,
    val lokasi: String? = null,
    val gambar: String? = null,
    val status: String
)
