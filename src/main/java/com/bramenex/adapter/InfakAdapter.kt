/*
 * Binds campaigns into rows that show the title, a description with a default, the period, the
 * payment mode, the amount collected against the target with a progress bar, and an optional
 * image. Tapping a row passes its campaign to onCampaignSelected. submitList replaces the whole
 * list and redraws every row.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bramenex.api.InfakData
import com.bramenex.api.RetrofitClient
import com.bramenex.databinding.ItemInfakBinding

class InfakAdapter(private var list: List<InfakData>, private val onCampaignSelected: (InfakData) -> Unit) : RecyclerView.Adapter<InfakAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemInfakBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInfakBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val b = holder.binding

        b.campaignTitle.text = item.nama_campaign
        b.campaignDesc.text = item.deskripsi ?: "Mari berpartisipasi dalam program kebaikan ini."
        val startDate = item.tanggal_mulai
        val endDate = item.tanggal_selesai
        // Shows at most the first 10 characters of each date. No or an empty start date gives an
        // empty line, and no end date shows only the start.
        val durasi = when {
            startDate.isNullOrEmpty() -> ""
            endDate.isNullOrEmpty() -> "Mulai: ${startDate.take(10)}"
            else -> "Periode: ${startDate.take(10)} sampai ${endDate.take(10)}"
        }
        b.campaignDuration.text = durasi

        // Any payment mode other than "iuran_tetap", including null, is labelled "Target Biaya". A
        // fixed fee adds its amount to the label only when that amount is above zero.
        val modeText = if (item.pembayaran_mode == "iuran_tetap") {
            val nominal = item.nominal_iuran ?: 0.0
            if (nominal > 0) "Iuran Tetap - Rp ${String.format("%,.0f", nominal)}" else "Iuran Tetap"
        } else {
            "Target Biaya"
        }
        b.campaignMode.text = modeText
        b.campaignMode.visibility = if (modeText.isNotEmpty()) View.VISIBLE else View.GONE

        val terkumpul = item.total_terkumpul
        val target = item.target_nominal ?: 0.0
        b.campaignTerkumpul.text = "Terkumpul: Rp ${String.format("%,.0f", terkumpul)}"
        // A missing, zero or negative target shows a dash and an empty progress bar, so the
        // percentage is only computed when the target is positive.
        if (target > 0) {
            b.campaignTarget.text = "Target: Rp ${String.format("%,.0f", target)}"
            // toInt truncates toward zero. For example, 750000 collected of a 1000000 target gives
            // 75, 333 of 1000 gives 33, and 1500000 of 1000000 gives 150, which coerceIn clamps to
            // 100.
            val percent = if (target > 0) ((terkumpul / target) * 100).toInt() else 0
            b.campaignProgress.progress = percent.coerceIn(0, 100)
        } else {
            b.campaignTarget.text = "Target: -"
            b.campaignProgress.progress = 0
        }

        val imageUrl = RetrofitClient.resolveWebUrl(item.gambar)
        // A blank resolved URL hides the image view. A non-blank one sets it back to visible,
        // because a recycled row may have been hidden by an earlier bind. The gallery icon is
        // shown while the image loads and if the load fails.
        if (!imageUrl.isNullOrBlank()) {
            b.campaignImage.visibility = View.VISIBLE
            Glide.with(b.root.context)
                .load(imageUrl)
                .centerCrop()
                .placeholder(android.R.drawable.ic_menu_gallery)
                .error(android.R.drawable.ic_menu_gallery)
                .into(b.campaignImage)
        } else {
            b.campaignImage.visibility = View.GONE
        }

        // The listener captures the item from this bind, so after a row is recycled, a tap reports
        // the campaign currently shown.
        b.root.setOnClickListener { onCampaignSelected(item) }
    }

    override fun getItemCount(): Int = list.size

    fun submitList(newList: List<InfakData>) {
        list = newList
        notifyDataSetChanged()
    }
}
