/*
 * One order line, a produk_id with its jumlah, nested inside CreateTokoOrderRequest.items.
 */
package com.bramenex.api

data class CreateTokoOrderItem(
    val produk_id: Int,
    val jumlah: Int
)
