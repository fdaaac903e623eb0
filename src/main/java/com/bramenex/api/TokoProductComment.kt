/*
 * Holds one comment record; replies holds further TokoProductComment items, so comments can nest
 * to any depth.
 */
package com.bramenex.api

data class TokoProductComment(
    val id: Int,
    val parent_id: Int? = null,
    val wali_name: String? = null,
    val rating: Int? = null,
    val isi: String? = null,
    val created_at: String? = null,
    val replies: List<TokoProductComment>? = null
)
