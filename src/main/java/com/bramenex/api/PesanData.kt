/*
 * One PesanData record, where balasan, nama_admin and tanggal_dibalas may be null and created_at
 * stays an unparsed String.
 */
package com.bramenex.api

data class PesanData(
    val id: Int,
    val wali_id: Int,
    val pesan: String,
    val status: String,
    val balasan: String? = null,
    val nama_admin: String? = null,
    val tanggal_dibalas: String? = null,
    val created_at: String
)
