/*
 * Pairs a status with an optional message and an optional AppSettings payload.
 */
package com.bramenex.api

data class AppSettingsResponse(
    val status: String,
    val message: String? = null,
    val data: AppSettings? = null
)
