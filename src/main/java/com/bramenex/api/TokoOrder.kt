/*
 * Describes one order with its total, status strings, payment, transfer and shipping details, plus
 * optional item and status-log lists; only id, nomor_pesanan, total_nominal, both statuses and
 * created_at lack defaults.
 */
package com.bramenex.api

/**
 * Both list fields are nullable, so an absent list is null, not empty as in TokoGroupsResponse.
 */
data class TokoOrder(
	val id: Int,
	val nomor_pesanan: String,
	val total_nominal: Double,
	val status_pesanan: String,
	val status_pembayaran: String,
	val metode_pembayaran: String? = null,
	val nama_bank: String? = null,
	val nomor_rekening: String? = null,
	val bukti_transfer_url: String? = null,
	val catatan_admin: String? = null,
	val alamat_pengiriman: String? = null,
	val resi_pengiriman: String? = null,
	val created_at: String,
	val items: List<TokoOrderItem>? = null,
	val logs: List<TokoStatusLog>? = null,
)
