/*
 * Shows donation history entries through view binding. Each row gets the campaign name, date,
 * donor, bank, formatted amount and a colour-coded status label. submitList replaces the list and
 * redraws every row.
 */
package com.bramenex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.api.DonasiHistoryData
import com.bramenex.databinding.ItemDonasiHistoryBinding

class DonasiHistoryAdapter(private var list: List<DonasiHistoryData>) : RecyclerView.Adapter<DonasiHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDonasiHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDonasiHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val b = holder.binding
        b.campaignNameText.text = item.nama_campaign ?: "Kegiatan Santri"
        b.dateText.text = item.created_at
        b.donaturText.text = item.nama_donatur ?: "-"
        b.bankText.text = item.nama_bank
        // "%,.0f" groups thousands and rounds to whole units using the default locale. For
        // example, 1500000.0 prints as 1,500,000 under an English locale and as 1.500.000 under an
        // Indonesian one.
        b.nominalText.text = "Rp ${String.format("%,.0f", item.nominal)}"

        b.statusText.text = item.status.uppercase()
        // The status is matched without regard to case. "approved" is shown green, "verifikasi" or
        // "pending" amber, and any other value, including an empty one, red. The color is set on
        // every bind so a recycled row never keeps the previous status color.
        when (item.status.lowercase()) {
            "approved" -> b.statusText.setTextColor(Color.parseColor("#388E3C"))
            "verifikasi", "pending" -> b.statusText.setTextColor(Color.parseColor("#FFA000"))
            else -> b.statusText.setTextColor(Color.parseColor("#D32F2F"))
        }
    }

    override fun getItemCount(): Int = list.size

    fun submitList(newList: List<DonasiHistoryData>) {
        list = newList
        notifyDataSetChanged()
    }
}
