/*
 * Wraps TokoOrder results with a status; a missing data list defaults to an empty list, not null.
 */
package com.bramenex.api

data class TokoOrdersResponse(
    val status: String,
    val message: String? = null,
    val data: List<TokoOrder> = emptyList()
)
