/*
 * Shows one shop product fetched by its id, and lets the user pick it, react to it with like or
 * love, and post a comment with an optional star rating. onCreate checks the id from the launching
 * intent, setupUI wires the listeners with the add button disabled, and loadProduct fetches the
 * detail asynchronously. renderProduct stores the result in the shared product field and fills
 * every view; the click handlers read that field, so they do nothing until a load has succeeded. A
 * successful comment or reaction calls loadProduct again, which re-renders counts, comments and
 * images. Picking the product returns its id to the caller as RESULT_OK under the same extra key
 * used to open the screen.
 */
package com.bramenex.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.bramenex.R
import com.bramenex.adapter.TokoProductImageAdapter
import com.bramenex.api.ApiResponse
import com.bramenex.api.ProductCommentRequest
import com.bramenex.api.ProductReactionRequest
import com.bramenex.api.RetrofitClient
import com.bramenex.api.TokoProduct
import com.bramenex.api.TokoProductComment
import com.bramenex.api.TokoProductDetailResponse
import com.bramenex.api.TokoProductImage
import com.bramenex.databinding.ActivityTokoProductDetailBinding
import com.bramenex.security.SecurePrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.NumberFormat
import java.util.Locale

class TokoProductDetailActivity : SessionAwareActivity() {

    private lateinit var binding: ActivityTokoProductDetailBinding
    private lateinit var imageAdapter: TokoProductImageAdapter
    /**
     * Stays null until renderProduct runs, and each click handler returns early while it is null.
     */
    private var product: TokoProduct? = null

    /**
     * Indonesian-locale currency formatter with the fraction part dropped, so a price of 15000
     * shows with no decimal digits.
     */
    private val currency = NumberFormat.getCurrencyInstance(Locale("id", "ID")).apply {
        maximumFractionDigits = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTokoProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra defaults to 0, which the check below rejects along with negative ids.
        val productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)
        if (productId <= 0) {
            Toast.makeText(this, "Produk tidak valid", Toast.LENGTH_SHORT).show()
            // The return is needed because finish() does not stop the rest of onCreate from
            // running.
            finish()
            return
        }

        setupUI()
        loadProduct(productId)
    }

    private fun setupUI() {
        binding.backButton.setOnClickListener { finish() }

        // The adapter starts empty; renderProduct fills it later through submitList.
        imageAdapter = TokoProductImageAdapter(emptyList())
        binding.imagePager.adapter = imageAdapter
        // Keeps the "n/total" counter in step with each swipe of the pager.
        binding.imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateImageCounter(position)
            }
        })

        binding.addButton.setOnClickListener {
            val currentProduct = product ?: return@setOnClickListener
            // Stock is checked again here even though renderProduct disables the button when stock
            // is zero.
            if (currentProduct.stok <= 0) {
                Toast.makeText(this, "Stok produk habis", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Only the product id goes back to the caller; it is read under EXTRA_PRODUCT_ID.
            setResult(
                RESULT_OK,
                Intent().putExtra(EXTRA_PRODUCT_ID, currentProduct.id)
            )
            finish()
        }

        binding.likeButton.setOnClickListener {
            // The reaction type is sent as the literal string "like" or "love".
            product?.let { sendProductReaction(it.id, "like") }
        }

        binding.loveButton.setOnClickListener {
            product?.let { sendProductReaction(it.id, "love") }
        }

        binding.submitCommentButton.setOnClickListener {
            val currentProduct = product ?: return@setOnClickListener
            submitProductComment(currentProduct.id)
        }

        // The button stays disabled and dimmed until a product with stock above zero is rendered.
        binding.addButton.isEnabled = false
        binding.addButton.alpha = 0.55f
    }

    private fun loadProduct(productId: Int) {
        RetrofitClient.tokoService.getProductDetail(productId).enqueue(object : Callback<TokoProductDetailResponse> {
            override fun onResponse(
                call: Call<TokoProductDetailResponse>,
                response: Response<TokoProductDetailResponse>
            ) {
                val payload = response.body()
                // Rendering needs all three: an HTTP success, a body status of "success" and
                // non-null data. Otherwise the server message, or a fallback text, is shown and
                // the screen closes.
                if (response.isSuccessful && payload?.status == "success" && payload.data != null) {
                    renderProduct(payload.data)
                } else {
                    Toast.makeText(this@TokoProductDetailActivity, payload?.message ?: "Produk tidak ditemukan", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }

            override fun onFailure(call: Call<TokoProductDetailResponse>, t: Throwable) {
                Toast.makeText(this@TokoProductDetailActivity, "Gagal memuat produk: ${t.message}", Toast.LENGTH_SHORT).show()
                // loadProduct is also used to refresh after comments and reactions, so a network
                // failure there closes the screen too.
                finish()
            }
        })
    }

    private fun renderProduct(item: TokoProduct) {
        // Stored first so the click handlers act on the newest copy.
        product = item

        val formattedPrice = currency.format(item.harga)
        // For example, stok 12 with a null satuan gives "Stok 12 pcs".
        val stockText = "Stok ${item.stok} ${item.satuan ?: "pcs"}"
        // A null, empty or whitespace-only description falls back to the placeholder text.
        val descriptionText = item.deskripsi?.trim().orEmpty().ifBlank { "Informasi rinci produk belum diisi oleh admin." }

        binding.headerTitleText.text = item.nama_produk
        binding.headerSubtitleText.text = item.kode_produk?.takeIf { it.isNotBlank() } ?: "Toko Santri"
        binding.groupText.text = item.nama_group ?: "Produk"
        binding.productNameText.text = item.nama_produk
        binding.productPriceText.text = formattedPrice
        binding.bottomPriceText.text = formattedPrice
        binding.productStockText.text = stockText
        binding.productDescriptionText.text = descriptionText

        val ratingAverage = item.average_rating ?: 0.0
        val ratingCount = item.rating_count ?: 0
        // For example, an average of 4.5 from 8 ratings gives "4,5 dari 5 • 8 ulasan", using the
        // comma decimal of the id-ID locale.
        binding.ratingSummaryText.text = if (ratingCount > 0) {
            String.format(Locale("id", "ID"), "%.1f dari 5 • %d ulasan", ratingAverage, ratingCount)
        } else {
            "Belum ada rating. Berikan ulasan Anda sekarang."
        }
        binding.viewsText.text = "${item.views ?: 0} dilihat"
        binding.likeButton.text = "Like (${item.likes_count ?: 0})"
        binding.loveButton.text = "Love (${item.loves_count ?: 0})"
        // This summary is chosen by the rating count, not by how many comments were returned.
        binding.commentSummaryText.text = if (ratingCount > 0) {
            "Ada $ratingCount ulasan. Terima kasih atas masukan Anda."
        } else {
            "Belum ada komentar untuk produk ini. Jadilah yang pertama memberi ulasan."
        }
        renderComments(item.comments.orEmpty())

        val images = buildImageList(item)
        imageAdapter.submitList(images)
        binding.imagePager.visibility = View.VISIBLE
        // The counter is hidden when only one image is shown.
        binding.imageCounterText.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        // Resyncs the counter after a reload, because the pager may keep its current page.
        updateImageCounter(binding.imagePager.currentItem)

        val isAvailable = item.stok > 0
        binding.addButton.isEnabled = isAvailable
        binding.addButton.alpha = if (isAvailable) 1f else 0.55f
        binding.addButton.text = if (isAvailable) "Tambah" else "Habis"
    }

    private fun buildImageList(item: TokoProduct): List<TokoProductImage> {
        // Uses at most the first four gallery images. With no gallery, a single entry is built
        // from the main image fields, with id 0 and the product name as its caption.
        val gallery = item.galeri.orEmpty().take(4)
        if (gallery.isNotEmpty()) {
            return gallery
        }

        return listOf(
            TokoProductImage(
                id = 0,
                file_gambar = item.gambar,
                caption = item.nama_produk,
                gambar_url = item.gambar_url
            )
        )
    }

    private fun renderComments(comments: List<TokoProductComment>) {
        // The old rows are cleared so that a reload after a comment or reaction does not duplicate
        // them.
        binding.commentsContainer.removeAllViews()
        binding.commentsEmptyText.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE

        val inflater = LayoutInflater.from(this)
        comments.forEach { comment ->
            val row = inflater.inflate(R.layout.item_toko_comment, binding.commentsContainer, false)
            row.findViewById<TextView>(R.id.commentAuthorText).text = comment.wali_name ?: "Wali"
            row.findViewById<TextView>(R.id.commentMetaText).text = buildCommentMeta(comment)
            row.findViewById<TextView>(R.id.commentBodyText).text = comment.isi.orEmpty()

            val repliesContainer = row.findViewById<LinearLayout>(R.id.repliesList)
            // The reply area is shown only when there is at least one reply; each reply becomes a
            // plain TextView.
            if (comment.replies.isNullOrEmpty()) {
                row.findViewById<LinearLayout>(R.id.replyContainer).visibility = View.GONE
            } else {
                row.findViewById<LinearLayout>(R.id.replyContainer).visibility = View.VISIBLE
                comment.replies.forEach { reply ->
                    val replyView = TextView(this).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = reply.isi.orEmpty()
                        setTextColor(resources.getColor(R.color.text_secondary, theme))
                        textSize = 13f
                        // setPadding takes raw pixels, so these 6 are not scaled by screen
                        // density.
                        setPadding(0, 6, 0, 6)
                    }
                    repliesContainer.addView(replyView)
                }
            }

            binding.commentsContainer.addView(row)
        }
    }

    private fun buildCommentMeta(comment: TokoProductComment): String {
        // For example, rating 4 gives the prefix "4/5 • " ahead of created_at; with neither rating
        // nor timestamp the result is empty.
        val ratingPrefix = comment.rating?.let { "${it}/5 • " }.orEmpty()
        val timestamp = comment.created_at.orEmpty()
        return ratingPrefix + timestamp
    }

    private fun submitProductComment(productId: Int) {
        val commentText = binding.commentInput.text?.toString()?.trim().orEmpty()
        if (commentText.isEmpty()) {
            Toast.makeText(this, "Tulis komentar terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        // Disabled while the request is in flight, so repeated taps cannot send the same comment
        // twice.
        binding.submitCommentButton.isEnabled = false
        binding.submitCommentButton.text = "Mengirim..."

        // A zero rating means no rating was given
        val ratingValue = binding.commentRatingBar.rating.toInt().takeIf { it > 0 }
        // The rating is taken with toInt, which drops any fraction, so 3.5 stars is sent as 3. The
        // request carries the trimmed text and the bearer header.
        RetrofitClient.tokoService.sendProductComment(
            authHeader(),
            ProductCommentRequest(
                product_id = productId,
                rating = ratingValue,
                comment = commentText
            )
        ).enqueue(object : Callback<ApiResponse> {
            override fun onResponse(
                call: Call<ApiResponse>,
                response: Response<ApiResponse>
            ) {
                // Both callbacks restore the button, whatever the outcome.
                binding.submitCommentButton.isEnabled = true
                binding.submitCommentButton.text = "Kirim Komentar"
                if (response.isSuccessful && response.body()?.status == "success") {
                    Toast.makeText(this@TokoProductDetailActivity, response.body()?.message ?: "Komentar berhasil dikirim", Toast.LENGTH_SHORT).show()
                    // The inputs are reset and the product is reloaded, so the new comment and the
                    // updated rating summary appear.
                    binding.commentInput.text?.clear()
                    binding.commentRatingBar.rating = 0f
                    loadProduct(productId)
                } else {
                    Toast.makeText(this@TokoProductDetailActivity, response.body()?.message ?: "Gagal mengirim komentar", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                binding.submitCommentButton.isEnabled = true
                binding.submitCommentButton.text = "Kirim Komentar"
                Toast.makeText(this@TokoProductDetailActivity, "Gagal mengirim komentar: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun sendProductReaction(productId: Int, type: String) {
        // No button is disabled here, so each tap sends its own request.
        RetrofitClient.tokoService.sendProductReaction(
            authHeader(),
            ProductReactionRequest(
                product_id = productId,
                type = type
            )
        ).enqueue(object : Callback<ApiResponse> {
            override fun onResponse(
                call: Call<ApiResponse>,
                response: Response<ApiResponse>
            ) {
                if (response.isSuccessful && response.body()?.status == "success") {
                    // Reloads the product so the like and love counts on the buttons update.
                    loadProduct(productId)
                } else {
                    Toast.makeText(this@TokoProductDetailActivity, response.body()?.message ?: "Gagal memperbarui reaksi", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                Toast.makeText(this@TokoProductDetailActivity, "Gagal memperbarui reaksi: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun authHeader(): String {
        // Reads the session token stored under the key "token" and sends it in the Bearer scheme.
        val token = SecurePrefs.getString(this, "token", "").orEmpty()
        return "Bearer $token"
    }

    private fun updateImageCounter(position: Int) {
        val total = imageAdapter.itemCount
        // For example, position 0 of 3 images gives "1/3".
        binding.imageCounterText.text = if (total > 0) "${position + 1}/$total" else "0/0"
    }

    companion object {
        /**
         * The same key is used for the incoming id and for the returned result.
         */
        const val EXTRA_PRODUCT_ID = "product_id"
    }
}
