/*
 * Holds like and love counts plus a nullable my_reaction; the constructor defaults them to zero
 * and null.
 */
package com.bramenex.api

data class BeritaReactionStats(
    val like: Int = 0,
    val love: Int = 0,
    val my_reaction: String? = null
)
