/*
 * Pairs a status and optional message with the groups list, which becomes empty rather than null
 * when omitted.
 */
package com.bramenex.api

data class TokoGroupsResponse(
	val status: String,
	val message: String? = null,
	val data: List<TokoGroup> = emptyList(),
)
