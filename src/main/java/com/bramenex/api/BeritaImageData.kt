/*
 * Every field is nullable and defaults to null, so BeritaImageData() needs no arguments.
 */
package com.bramenex.api

data class BeritaImageData(
    val id: Int? = null,
    val file_gambar: String? = null,
    val gambar_url: String? = null,
    val caption: String? = null,
    val sort_order: Int? = null
)
