/*
 * Request body pairing nomor_induk with ibu_nama, both required non-null strings.
 */
package com.bramenex.api

data class VerifySantriRequest(
    val nomor_induk: String,
    val ibu_nama: String
)
