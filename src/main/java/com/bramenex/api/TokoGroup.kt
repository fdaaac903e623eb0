/*
 * Describes one product group, where only id and nama_group are required and other fields default
 * to null.
 */
package com.bramenex.api

data class TokoGroup(
	val id: Int,
	val nama_group: String,
	val slug: String? = null,
	val deskripsi: String? = null,
	val gambar: String? = null,
	val gambar_url: String? = null,
	val jumlah_produk: Int? = null,
	val status: String? = null,
)
