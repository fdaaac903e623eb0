/*
 * List envelope returned by both getBerita and getInternalBerita: a status plus BeritaData items.
 */
package com.bramenex.api

data class BeritaResponse(
    val status: String,
    val data: List<BeritaData>
)
