/*
 * Reply carrying a status string and a single SantriData record under data.
 */
package com.bramenex.api

data class VerifySantriResponse(
    val status: String,
    val data: SantriData
)
