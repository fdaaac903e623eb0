/*
 * One donation history record; only nama_donatur and nama_campaign are nullable, and nominal is a
 * Double.
 */
package com.bramenex.api

data class DonasiHistoryData(
    val id: Int,
    val nominal: Double,
    val status: String,
    val nama_bank: String,
    val created_at: String,
    val nama_donatur: String?,
    val nama_campaign: String?
)
