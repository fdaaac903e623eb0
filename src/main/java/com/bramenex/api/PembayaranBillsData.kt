/*
 * Groups the bill list with its total, defaulting to empty and zero.
 */
package com.bramenex.api

data class PembayaranBillsData(
    val tagihan: List<PembayaranBill> = emptyList(),
    val total_tagihan: Double = 0.0
)
