/*
 * Holds one order line with nullable ids, a required name string, two Double amounts and an Int
 * count.
 */
package com.bramenex.api

data class TokoOrderItem(
    val id: Int? = null,
    val produk_id: Int? = null,
    val nama_produk: String,
    val harga: Double,
    val jumlah: Int,
    val subtotal: Double
)
