/*
 * Displays message records from the item_pesan layout, one row per record, each with its date,
 * text and an uppercased status badge colored by the exact status value. A reply block appears
 * only when the record has a reply. The view holder looks up its views once when it is created,
 * and bind rewrites every one of them, so recycled rows don't carry over data from earlier items.
 * submitList swaps the list and redraws all rows.
 */
package com.bramenex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.R
import com.bramenex.api.PesanData

class PesanAdapter(private var list: List<PesanData>) : RecyclerView.Adapter<PesanAdapter.PesanViewHolder>() {

    fun submitList(newList: List<PesanData>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PesanViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pesan, parent, false)
        return PesanViewHolder(view)
    }

    override fun onBindViewHolder(holder: PesanViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Keeps references to the six child views so that bind does no lookups on each scroll.
     */
    class PesanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tanggalText: TextView = itemView.findViewById(R.id.tanggalText)
        private val statusBadge: TextView = itemView.findViewById(R.id.statusBadge)
        private val pesanText: TextView = itemView.findViewById(R.id.pesanText)
        private val replyContainer: LinearLayout = itemView.findViewById(R.id.replyContainer)
        private val replyHeader: TextView = itemView.findViewById(R.id.replyHeader)
        private val replyText: TextView = itemView.findViewById(R.id.replyText)

        fun bind(item: PesanData) {
            tanggalText.text = item.created_at
            pesanText.text = item.pesan
            statusBadge.text = item.status.uppercase()

            // Matching here is exact and case-sensitive, unlike the uppercased label, so a value
            // such as "Dibaca" falls to the light gray badge with black text. Every branch sets
            // both colors, so a recycled badge never keeps the previous item's colors.
            when (item.status) {
                "dibaca" -> {
                    statusBadge.setBackgroundColor(Color.parseColor("#0288D1")) // Light Blue
                    statusBadge.setTextColor(Color.WHITE)
                }
                "ditindaklanjuti" -> {
                    statusBadge.setBackgroundColor(Color.parseColor("#F57C00")) // Orange
                    statusBadge.setTextColor(Color.WHITE)
                }
                "otorisasi" -> {
                    statusBadge.setBackgroundColor(Color.parseColor("#757575")) // Grey
                    statusBadge.setTextColor(Color.WHITE)
                }
                "dibalas" -> {
                    statusBadge.setBackgroundColor(Color.parseColor("#388E3C")) // Green
                    statusBadge.setTextColor(Color.WHITE)
                }
                "selesai" -> {
                    statusBadge.setBackgroundColor(Color.parseColor("#2E7D32")) // Dark Green
                    statusBadge.setTextColor(Color.WHITE)
                }
                else -> {
                    statusBadge.setBackgroundColor(Color.LTGRAY)
                    statusBadge.setTextColor(Color.BLACK)
                }
            }

            // Null and empty replies hide the block, but a reply made only of spaces still shows
            // it.
            if (!item.balasan.isNullOrEmpty()) {
                replyContainer.visibility = View.VISIBLE
                // A missing admin name uses the literal fallback, and a missing reply date leaves
                // empty parentheses, e.g. "Balasan dari Ustadz/Admin ():".
                val admin = item.nama_admin ?: "Ustadz/Admin"
                val tglBalas = item.tanggal_dibalas ?: ""
                replyHeader.text = "Balasan dari $admin ($tglBalas):"
                replyText.text = item.balasan
            } else {
                // Reset on every bind because a recycled row may have shown a reply for a previous
                // item; GONE also frees the block's space in the layout.
                replyContainer.visibility = View.GONE
            }
        }
    }
}
