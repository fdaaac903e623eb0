/*
 * Binds payment records one per row, showing the type with an optional period, the bank, date,
 * amount and a status whose color depends on its value. submitList swaps the list and redraws
 * every row.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.api.PembayaranData
import com.bramenex.databinding.ItemPembayaranBinding

class PembayaranAdapter(private var list: List<PembayaranData>) :
    RecyclerView.Adapter<PembayaranAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPembayaranBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPembayaranBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            // The period suffix appears only when both bulan and tahun are non-null; a null
            // nama_jenis falls back to the literal title.
            paymentTitle.text = "${item.nama_jenis ?: "Pembayaran"}${if (item.bulan != null && item.tahun != null) " ${item.bulan} / ${item.tahun}" else ""}"
            paymentBank.text = "Transfer via ${item.nama_bank}"
            paymentDate.text = item.created_at
            // %,.0f drops the fraction by rounding and groups thousands using the default locale's
            // separator.
            paymentAmount.text = "Rp ${String.format("%,.0f", item.nominal)}"
            paymentStatus.text = item.status.uppercase()

            // The status is lowercased before matching, so any value other than approved or
            // rejected, unknown ones included, is shown orange.
            paymentStatus.setTextColor(
                root.context.getColor(
                    when (item.status.lowercase()) {
                        "approved" -> android.R.color.holo_green_dark
                        "rejected" -> android.R.color.holo_red_dark
                        else -> android.R.color.holo_orange_dark
                    }
                )
            )
        }
    }

    override fun getItemCount() = list.size

    fun submitList(newList: List<PembayaranData>) {
        list = newList
        notifyDataSetChanged()
    }
}
