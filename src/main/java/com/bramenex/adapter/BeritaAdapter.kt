/*
 * Binds a list of news items into RecyclerView rows, showing each item's title, a shortened text,
 * a formatted date, the view count, the category and an image loaded with Glide. Tapping a row
 * passes that row's item to the callback given to the constructor. updateList replaces the list
 * that both onBindViewHolder and getItemCount read, then redraws every row.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bramenex.R
import com.bramenex.api.BeritaData
import com.bramenex.api.RetrofitClient
import com.bramenex.databinding.ItemBeritaBinding
import java.text.SimpleDateFormat
import java.util.Locale

class BeritaAdapter(
    private var beritaList: List<BeritaData>,
    private val onItemClick: (BeritaData) -> Unit
) : RecyclerView.Adapter<BeritaAdapter.BeritaViewHolder>() {

    inner class BeritaViewHolder(val binding: ItemBeritaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeritaViewHolder {
        val binding = ItemBeritaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BeritaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BeritaViewHolder, position: Int) {
        val berita = beritaList[position]
        val binding = holder.binding

        // Judul
        binding.beritaJudul.text = berita.judul

        // Ringkasan jika ada, selain itu konten tanpa tag HTML; tampilkan maks 150 karakter
        val konten = berita.konten
            .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
            .trim()
            .let { plain -> berita.ringkasan?.takeIf { s -> s.isNotBlank() } ?: plain }
        // The HTML content is always parsed, even when a non-blank summary is shown instead. A
        // 200-character text shows its first 150 characters followed by "...", while a text of
        // exactly 150 characters is shown whole with no suffix.
        binding.beritaKonten.text = konten.take(150) + if (konten.length > 150) "..." else ""

        // Tanggal
        binding.beritaTanggal.text = formatDate(berita.tanggal_publish)

        // Views
        binding.beritaViews.text = "${berita.views} dilihat"

        // Kategori badge
        binding.beritaKategori.text = berita.kategori ?: "Informasi"

        // Gambar via Glide
        val imageUrl = RetrofitClient.resolveWebUrl(
            berita.gambar_url ?: berita.gambar_utama
        )

        // gambar_url is preferred over gambar_utama. Glide starts a load only for a non-empty
        // resolved URL, and shows the soft surface colour while the image loads and if the load
        // fails.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(holder.itemView.context)
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.color.soft_surface)
                .error(R.color.soft_surface)
                .into(binding.beritaImage)
        } else {
            // The else branch clears the image, and any load still pending for it, so a reused row
            // does not keep or later show the previous item's picture.
            Glide.with(holder.itemView.context).clear(binding.beritaImage)
            binding.beritaImage.setImageResource(android.R.color.transparent)
        }

        // Klik item
        binding.root.setOnClickListener {
            // The listener captures the item from this bind. When a recycled row is bound again,
            // its listener is replaced, so a tap always reports the item the row now shows.
            onItemClick(berita)
        }
    }

    override fun getItemCount(): Int = beritaList.size

    fun updateList(newList: List<BeritaData>) {
        beritaList = newList
        // Stores the caller's list reference as it is and redraws every row, so the caller should
        // not change that list afterwards.
        notifyDataSetChanged()
    }

    /**
     * Expects a timestamp in year-month-day hour:minute:second form and returns the day, the short
     * Indonesian month name and the year. A parse exception or a null parse result returns the
     * input unchanged, so a malformed date is shown raw rather than breaking the bind.
     */
    private fun formatDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale("id", "ID"))
            val date = inputFormat.parse(dateString)
            outputFormat.format(date ?: return dateString)
        } catch (e: Exception) {
            dateString
        }
    }
}
