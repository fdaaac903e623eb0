/*
 * Groups a status string with an optional message and optional checkout defaults.
 */
package com.bramenex.api

data class TokoCheckoutDefaultsResponse(
	val status: String,
	val message: String? = null,
	val data: TokoCheckoutDefaults? = null,
)
