/*
 * Binds shop products into RecyclerView rows showing group, name, description, rupiah price and
 * stock with its unit, using fixed fallback text for missing fields. A tap on the row goes to
 * onProductClick, and the add button goes to onAdd. Stock decides whether the add button is
 * usable. The image URL is resolved through RetrofitClient.resolveWebUrl and loaded with Glide,
 * with a gallery icon when no URL results. submitList replaces the list and redraws every row.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bramenex.R
import com.bramenex.api.RetrofitClient
import com.bramenex.api.TokoProduct
import com.bramenex.databinding.ItemTokoProdukBinding
import java.text.NumberFormat
import java.util.Locale

class TokoProductAdapter(
    private var products: List<TokoProduct>,
    private val onProductClick: (TokoProduct) -> Unit,
    private val onAdd: (TokoProduct) -> Unit
) : RecyclerView.Adapter<TokoProductAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTokoProdukBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTokoProdukBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        val format = NumberFormat.getCurrencyInstance(Locale("id", "ID")).apply {
            maximumFractionDigits = 0
        }

        with(holder.binding) {
            // Null fields fall back to "Produk" for the group and "pcs" for the unit. A null or
            // blank description falls back to "Kebutuhan santri".
            groupText.text = product.nama_group ?: "Produk"
            productNameText.text = product.nama_produk
            val desc = product.deskripsi?.trim().orEmpty()
            productDescText.text = if (desc.isBlank()) "Kebutuhan santri" else desc
            productPriceText.text = format.format(product.harga)
            productStockText.text = "Stok ${product.stok} ${product.satuan ?: "pcs"}"
            // A stock of zero or below disables the button, fades it to 0.45 and labels it
            // "Habis". Its listener is still set, but a disabled button does not deliver clicks.
            addButton.isEnabled = product.stok > 0
            addButton.alpha = if (product.stok > 0) 1f else 0.45f
            addButton.text = if (product.stok > 0) "Tambah" else "Habis"
            addButton.setOnClickListener { onAdd(product) }
            // The row itself always stays enabled and clickable, so products that are out of stock
            // can still be opened.
            root.isEnabled = true
            root.setOnClickListener { onProductClick(product) }

            // gambar_url is preferred over gambar. When the resolved URL is null or empty, a load
            // still pending for this row is cleared and the stock gallery icon is set instead.
            val imageUrl = RetrofitClient.resolveWebUrl(product.gambar_url ?: product.gambar)

            if (!imageUrl.isNullOrEmpty()) {
                // The soft_surface colour fills the view both while loading and after a failed
                // load.
                Glide.with(root.context)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(R.color.soft_surface)
                    .error(R.color.soft_surface)
                    .into(productImage)
            } else {
                Glide.with(root.context).clear(productImage)
                productImage.setImageResource(android.R.drawable.ic_menu_gallery)
            }
        }
    }

    override fun getItemCount() = products.size

    /**
     * The whole list is replaced without diffing, so every visible row is rebound.
     */
    fun submitList(newProducts: List<TokoProduct>) {
        products = newProducts
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }
}
