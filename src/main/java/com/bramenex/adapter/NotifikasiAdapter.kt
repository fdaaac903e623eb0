/*
 * Shows a list of unpaid bill records as a single summary row. The adapter reports at most one
 * item, and binding that row takes the date, message and status text from the first record while
 * totalling jumlah_tunggakan over every record. When the first record has no usable message,
 * buildSummaryMessage writes one from the counts of SPP and registration bills plus the formatted
 * total. submitList swaps the list and redraws.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.api.Notifikasi
import com.bramenex.databinding.ItemNotifikasiBinding
import java.text.NumberFormat
import java.util.Locale

class NotifikasiAdapter(private var list: List<Notifikasi>) :
    RecyclerView.Adapter<NotifikasiAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNotifikasiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotifikasiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is always 0 here because getItemCount caps the count at one, so first() is only
        // reached when the list is non-empty.
        val item = list.first()
        val totalNominal = list.sumOf { it.jumlah_tunggakan }
        with(holder.binding) {
            notifType.text = "Rangkuman Tagihan"
            // Keeps only the text before the first space, so a date-and-time value shows just its
            // date part; a value with no space is shown whole.
            notifDate.text = item.created_at.split(" ").firstOrNull().orEmpty()
            // A null or blank pesan falls back to the generated summary; the same null-or-blank
            // rule picks the default status text below.
            notifMessage.text = item.pesan?.takeIf { it.isNotBlank() }
                ?: buildSummaryMessage(totalNominal)
            notifStatus.text = item.status_label?.takeIf { it.isNotBlank() } ?: "STATUS: PERLU BAYAR"
        }
    }

    // All bills are shown as a single summary row
    override fun getItemCount() = if (list.isNotEmpty()) 1 else 0

    fun submitList(newList: List<Notifikasi>) {
        list = newList
        notifyDataSetChanged()
    }

    private fun buildSummaryMessage(totalNominal: Double): String {
        val currency = NumberFormat.getCurrencyInstance(Locale("id", "ID")).apply {
            maximumFractionDigits = 0
        }
        // Both counts are case-insensitive substring tests, so a type containing both words counts
        // twice, and a bill matching neither still counts in list.size.
        val sppCount = list.count { it.jenis_pembayaran.contains("SPP", ignoreCase = true) }
        val registrationCount = list.count { it.jenis_pembayaran.contains("pendaftaran", ignoreCase = true) }

        // With one registration bill and three SPP bills this builds ": pendaftaran awal, 3 bulan
        // SPP"; with neither, the suffix is empty.
        val rincian = buildList {
            if (registrationCount > 0) add("pendaftaran awal")
            if (sppCount > 0) add("$sppCount bulan SPP")
        }.joinToString(", ").let { if (it.isEmpty()) "" else ": $it" }

        return "Ada ${list.size} tagihan belum selesai$rincian. Total ${currency.format(totalNominal)}. Buka Bayar untuk melihat rincian dan mengirim pembayaran."
    }
}
