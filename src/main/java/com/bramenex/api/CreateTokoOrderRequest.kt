/*
 * Order body listing items; catatan_pembeli and alamat_pengiriman are optional and default to
 * null.
 */
package com.bramenex.api

data class CreateTokoOrderRequest(
    val items: List<CreateTokoOrderItem>,
    val catatan_pembeli: String? = null,
    val alamat_pengiriman: String? = null
)
