/*
 * Pairs a status string with a list of InfakData records.
 */
package com.bramenex.api

data class InfakResponse(
    val status: String,
    val data: List<InfakData>
)
