/*
 * Gson model of a student record with id, full name and number.
 */
package com.bramenex.api

data class SantriData(
    val santri_id: Int,
    val nama_lengkap: String,
    val nomor_induk: String
)
