/*
 * Holds one product record, along with its gallery images and comments.
 */
package com.bramenex.api

/**
 * Only id, nama_produk, harga and stok are required; every other field defaults to null, so a
 * product can be built from just those four.
 */
data class TokoProduct(
    val id: Int,
    val group_id: Int? = null,
    val kode_produk: String? = null,
    val nama_produk: String,
    val nama_group: String? = null,
    val deskripsi: String? = null,
    val harga: Double,
    val stok: Int,
    val satuan: String? = null,
    val gambar: String? = null,
    val gambar_url: String? = null,
    val status: String? = null,
    val jumlah_gambar: Int? = null,
    val galeri: List<TokoProductImage>? = null,
    val average_rating: Double? = null,
    val rating_count: Int? = null,
    val likes_count: Int? = null,
    val loves_count: Int? = null,
    val views: Int? = null,
    val comments: List<TokoProductComment>? = null
)
