/*
 * Pairs a required status string with an optional message and an optional TokoProduct.
 */
package com.bramenex.api

data class TokoProductDetailResponse(
    val status: String,
    val message: String? = null,
    val data: TokoProduct? = null
)
