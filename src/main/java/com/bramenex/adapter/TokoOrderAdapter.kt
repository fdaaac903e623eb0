/*
 * Binds a list of shop orders into RecyclerView rows. Each row shows the order number, a
 * reformatted timestamp, a rupiah total with no decimals, and title-cased payment and order
 * statuses. Optional note and address lines are hidden when they have no text. Only orders whose
 * payment status is "belum_bayar" or "ditolak" get a click listener, which passes the order to
 * onPay. submitList swaps in a new list and redraws every row.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.api.TokoOrder
import com.bramenex.databinding.ItemTokoPesananBinding
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class TokoOrderAdapter(
    private var orders: List<TokoOrder>,
    private val onPay: (TokoOrder) -> Unit
) : RecyclerView.Adapter<TokoOrderAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTokoPesananBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTokoPesananBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        // A new id-ID currency formatter is built on each bind. With zero fraction digits, a total
        // of 150000 prints with no decimal part.
        val format = NumberFormat.getCurrencyInstance(Locale("id", "ID")).apply {
            maximumFractionDigits = 0
        }

        with(holder.binding) {
            orderNumberText.text = order.nomor_pesanan
            orderDateText.text = formatDate(order.created_at)
            orderTotalText.text = format.format(order.total_nominal)
            paymentStatusText.text = formatStatus(order.status_pembayaran)
            orderStatusText.text = formatStatus(order.status_pesanan)

            // 1. Isi bagian catatan
            val note = listOfNotNull(
                order.resi_pengiriman?.trim()?.takeIf { it.isNotEmpty() }?.let { "Resi: $it" },
                order.catatan_admin?.trim()?.takeIf { it.isNotEmpty() }
            ).joinToString("\n")

            // Visibility is set in both branches because holders are reused. A row without a note
            // must undo the VISIBLE state left by an earlier order. If both the tracking number
            // and the admin note are blank, note is empty and the view is GONE.
            if (note.isEmpty()) {
                orderNoteText.visibility = View.GONE
            } else {
                orderNoteText.visibility = View.VISIBLE
                orderNoteText.text = note
            }

            // 2. Isi bagian alamat
            val address = order.alamat_pengiriman?.trim().orEmpty()
            if (address.isEmpty()) {
                orderAddressText.visibility = View.GONE
            } else {
                orderAddressText.visibility = View.VISIBLE
                orderAddressText.text = "Pengiriman:\n$address"
            }

            // 3. Logika tombol bayar
            val canPay = order.status_pembayaran == "belum_bayar" || order.status_pembayaran == "ditolak"

            // The two status strings are compared exactly, so any other value, including a
            // different case, leaves the row inert and dimmed to 0.9 alpha.
            root.isClickable = canPay
            root.isFocusable = canPay
            root.alpha = if (canPay) 1f else 0.9f

            if (canPay) {
                root.setOnClickListener { onPay(order) }
            } else {
                // The listener is cleared so that a reused holder cannot keep calling onPay for an
                // earlier payable order.
                root.setOnClickListener(null)
            }
        }
    }

    override fun getItemCount() = orders.size

    fun submitList(newOrders: List<TokoOrder>) {
        orders = newOrders
        // No diff is computed, so every visible row is rebound.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" form and renders it as day, short month name, year and time
     * in Indonesian. If parse returns null or throws, the input string is returned unchanged.
     */
    private fun formatDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale("id", "ID"))
            val date = inputFormat.parse(dateString) ?: return dateString
            outputFormat.format(date)
        } catch (e: Exception) {
            dateString
        }
    }

    /**
     * Underscores become spaces and the first lowercase letter of each word is title-cased, so
     * "belum_bayar" becomes "Belum Bayar". Letters after the first are left as they are.
     */
    private fun formatStatus(status: String): String {
        return status.replace("_", " ").split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale("id", "ID")) else it.toString()
            }
        }
    }
}
