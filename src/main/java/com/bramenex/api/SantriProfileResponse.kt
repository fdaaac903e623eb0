/*
 * Pairs a required status and message with a profile that is null unless supplied.
 */
package com.bramenex.api

data class SantriProfileResponse(
    val status: String,
    val message: String,
    val data: SantriProfileData? = null
)
