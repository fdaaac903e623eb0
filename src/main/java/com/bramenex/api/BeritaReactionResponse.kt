/*
 * Wraps a status string and the updated BeritaReactionStats returned after posting a reaction.
 */
package com.bramenex.api

data class BeritaReactionResponse(
    val status: String,
    val data: BeritaReactionStats
)
