/*
 * Holds one item's fields: the text fields, images and reaction stats are optional and default to
 * null.
 */
package com.bramenex.api

/**
 * The two lists masukan_saya and comments share the BeritaFeedbackData element type.
 */
data class BeritaData(
    val id: Int,
    val judul: String,
    val slug: String,
    val konten: String,
    val kategori: String? = null,
    val gambar_utama: String? = null,
    val gambar_url: String? = null,
    val ringkasan: String? = null,
    val galeri: List<BeritaImageData>? = null,
    val masukan_saya: List<BeritaFeedbackData>? = null,
    val comments: List<BeritaFeedbackData>? = null,
    val reactions: BeritaReactionStats? = null,
    val tanggal_publish: String,
    val views: Int
)
