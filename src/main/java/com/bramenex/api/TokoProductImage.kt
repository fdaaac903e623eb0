/*
 * Holds one product image record; every field is nullable and defaults to null.
 */
package com.bramenex.api

data class TokoProductImage(
    val id: Int? = null,
    val file_gambar: String? = null,
    val caption: String? = null,
    val sort_order: Int? = null,
    val gambar_url: String? = null
)
