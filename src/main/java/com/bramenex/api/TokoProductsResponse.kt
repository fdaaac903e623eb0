/*
 * Wraps a product list reply; the constructor defaults data to an empty list.
 */
package com.bramenex.api

data class TokoProductsResponse(
    val status: String,
    val message: String? = null,
    val data: List<TokoProduct> = emptyList()
)
