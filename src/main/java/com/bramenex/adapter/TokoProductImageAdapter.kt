/*
 * Shows product images in RecyclerView rows. Each row resolves its URL from gambar_url, falling
 * back to file_gambar, through RetrofitClient.resolveWebUrl. It then loads the image with Glide or
 * shows a gallery icon. The caption becomes the accessibility description. submitList replaces the
 * list and redraws every row.
 */
package com.bramenex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bramenex.R
import com.bramenex.api.RetrofitClient
import com.bramenex.api.TokoProductImage
import com.bramenex.databinding.ItemTokoProductImageBinding

class TokoProductImageAdapter(
    private var images: List<TokoProductImage>
) : RecyclerView.Adapter<TokoProductImageAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTokoProductImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTokoProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        val imageUrl = RetrofitClient.resolveWebUrl(image.gambar_url ?: image.file_gambar)
        // A null or blank caption falls back to "Gambar produk", so screen readers always get some
        // text.
        holder.binding.productImage.contentDescription = image.caption?.takeIf { it.isNotBlank() }
            ?: "Gambar produk"

        // Only a non-null, non-empty URL goes to Glide, with the soft_surface colour shown while
        // loading and on error.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(holder.binding.root.context)
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.color.soft_surface)
                .error(R.color.soft_surface)
                .into(holder.binding.productImage)
        } else {
            // With no usable URL, the stock gallery icon is set directly.
            holder.binding.productImage.setImageResource(android.R.drawable.ic_menu_gallery)
        }
    }

    override fun getItemCount() = images.size

    /**
     * The list is swapped wholesale, and the full notify rebinds all visible images.
     */
    fun submitList(newImages: List<TokoProductImage>) {
        images = newImages
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }
}
