/*
 * Carries a product_id and a reaction type as an unchecked String.
 */
package com.bramenex.api

data class ProductReactionRequest(
    val product_id: Int,
    val type: String
)
