/*
 * Holds one donation submission: donor name, amount as a Double, bank name, transfer proof and
 * source kind.
 */
package com.bramenex.api

data class SubmitDonasiRequest(
    val infak_sedekah_id: Int,
    val nama_donatur: String,
    val nominal: Double,
    val nama_bank: String,
    val bukti_transfer: String,
    /** Defaults to "infak" */
    val jenis_sumber: String = "infak"
)
