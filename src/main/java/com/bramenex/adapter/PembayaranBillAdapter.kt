/*
 * Lists bills from which the user picks one to pay, keeping the choice as a single bill_id across
 * rebinds. Tapping a payable row stores its id, redraws every row so only the matching one gets
 * the highlight background, then hands the bill to onSelected. Rows that are not payable are
 * dimmed and disabled, and they ignore taps. submitList keeps the selection only while a bill with
 * that id is still in the new list.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.R
import com.bramenex.api.PembayaranBill
import com.bramenex.databinding.ItemPembayaranTagihanBinding
import java.text.NumberFormat
import java.util.Locale

class PembayaranBillAdapter(
    private var bills: List<PembayaranBill>,
    private val onSelected: (PembayaranBill) -> Unit
) : RecyclerView.Adapter<PembayaranBillAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPembayaranTagihanBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null means nothing is selected; every bind compares it with bill_id to pick the background.
     */
    private var selectedBillId: String? = null
    /**
     * Built once and reused for every row, with zero fraction digits so amounts show as whole
     * units.
     */
    private val currency = NumberFormat.getCurrencyInstance(Locale("id", "ID")).apply {
        maximumFractionDigits = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPembayaranTagihanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bill = bills[position]
        with(holder.binding) {
            billTitleText.text = bill.nama_jenis
            billPeriodText.text = bill.periode_label
            billAmountText.text = currency.format(bill.nominal)
            // pending and verifikasi, in any letter case, win over bisa_bayar; for other statuses
            // the flag chooses between the two labels.
            billStatusText.text = when (bill.status_tagihan.lowercase()) {
                "pending", "verifikasi" -> "Menunggu verifikasi"
                else -> if (bill.bisa_bayar) "Belum bayar" else "Sedang diproses"
            }

            billContainer.setBackgroundColor(
                root.context.getColor(
                    if (selectedBillId == bill.bill_id) R.color.primary_light else android.R.color.white
                )
            )
            // Alpha and isEnabled are set on every bind, so a recycled row never keeps the dimmed
            // or enabled state of an earlier bill.
            root.alpha = if (bill.bisa_bayar) 1f else 0.62f
            root.isEnabled = bill.bisa_bayar
            root.setOnClickListener {
                if (bill.bisa_bayar) {
                    selectedBillId = bill.bill_id
                    // A full redraw is needed because the row that was highlighted before may be
                    // anywhere in the list and must lose its background.
                    notifyDataSetChanged()
                    onSelected(bill)
                }
            }
        }
    }

    override fun getItemCount() = bills.size

    fun submitList(newBills: List<PembayaranBill>) {
        bills = newBills
        // Drop the selection if the selected bill is no longer in the list
        if (selectedBillId != null && newBills.none { it.bill_id == selectedBillId }) {
            selectedBillId = null
        }
        notifyDataSetChanged()
    }
}
