/*
 * Carries a comment for product_id, with parent_id and rating optional and null by default.
 */
package com.bramenex.api

data class ProductCommentRequest(
    val product_id: Int,
    val parent_id: Int? = null,
    val rating: Int? = null,
    val comment: String
)
