/*
 * Shows one news article chosen by slug, with its gallery, reaction counts, comments and the
 * reader's own feedback, and lets a signed-in reader react and send feedback. onCreate checks the
 * slug and wires the buttons. loadBerita then fetches the article, with the stored token if there
 * is one. renderBerita fills every view and keeps the item in berita, which sendReaction needs for
 * the article id. A reaction redraws only the counts from the server's reply, while a sent comment
 * triggers a full reload through loadBerita.
 */
package com.bramenex.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bramenex.R
import com.bramenex.adapter.BeritaCommentAdapter
import com.bramenex.api.BeritaCommentRequest
import com.bramenex.api.BeritaCommentResponse
import com.bramenex.api.BeritaData
import com.bramenex.api.BeritaDetailResponse
import com.bramenex.api.BeritaFeedbackData
import com.bramenex.api.BeritaImageData
import com.bramenex.api.BeritaReactionRequest
import com.bramenex.api.BeritaReactionResponse
import com.bramenex.api.BeritaReactionStats
import com.bramenex.api.RetrofitClient
import com.bramenex.databinding.ActivityDetailBeritaBinding
import com.bramenex.security.SecurePrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailBeritaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailBeritaBinding
    private lateinit var commentAdapter: BeritaCommentAdapter
    /**
     * Assigned in onCreate before setupUI or any request, so every later method can read it. The
     * early return keeps it from being read while unset.
     */
    private lateinit var slug: String
    /**
     * Null until the first successful load, and replaced on each reload. sendReaction ignores taps
     * while it is null.
     */
    private var berita: BeritaData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBeritaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a slug the screen closes before setupUI runs and before any request is made.
        val extraSlug = intent.getStringExtra(EXTRA_SLUG)
        if (extraSlug.isNullOrBlank()) {
            Toast.makeText(this, "Berita tidak valid", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        slug = extraSlug

        setupUI()
        loadBerita()
    }

    private fun setupUI() {
        binding.backButton.setOnClickListener { finish() }

        commentAdapter = BeritaCommentAdapter(emptyList())
        binding.commentsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.commentsRecyclerView.adapter = commentAdapter

        binding.btnLike.setOnClickListener { sendReaction("like") }
        binding.btnLove.setOnClickListener { sendReaction("love") }

        binding.submitCommentButton.setOnClickListener { submitComment() }

        // The login button is offered only to visitors without a stored session.
        binding.loginButton.visibility = if (storedToken().isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.loginButton.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun loadBerita() {
        // Visitors without a session request the article anonymously with a null header.
        val token = storedToken()?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }
        // The slug and the optional header go to getBeritaDetail, and the data in the reply
        // carries everything renderBerita draws.
        RetrofitClient.beritaService.getBeritaDetail(slug, token).enqueue(object : Callback<BeritaDetailResponse> {
            override fun onResponse(
                call: Call<BeritaDetailResponse>,
                response: Response<BeritaDetailResponse>
            ) {
                // A screen already destroyed takes no rendering and no image load.
                if (isDestroyed) return
                val payload = response.body()
                val data: BeritaData? = payload?.data
                // Three things must all hold: HTTP success, a status of "success", and non-null
                // data. Anything else shows the not-found toast and leaves the views as they were,
                // including a reply with no body.
                if (response.isSuccessful && payload?.status == "success" && data != null) {
                    renderBerita(data)
                } else {
                    Toast.makeText(this@DetailBeritaActivity, "Berita tidak ditemukan", Toast.LENGTH_SHORT).show()
                }
            }

            // Network and parsing failures end up here. Whatever an earlier load rendered stays on
            // screen.
            override fun onFailure(call: Call<BeritaDetailResponse>, t: Throwable) {
                Toast.makeText(this@DetailBeritaActivity, "Gagal memuat berita: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun renderBerita(item: BeritaData) {
        // Stored first, so reactions sent from now on use this item's id.
        berita = item

        binding.beritaJudul.text = item.judul
        // A null category falls back to the label "Informasi".
        binding.beritaKategori.text = item.kategori ?: "Informasi"
        binding.beritaTanggal.text = item.tanggal_publish
        binding.beritaViews.text = "${item.views} dilihat"
        // The content is HTML. Legacy mode separates block elements such as paragraphs with blank
        // lines.
        binding.beritaKonten.text = HtmlCompat.fromHtml(item.konten, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // gambar_url is preferred over gambar_utama and passed through resolveWebUrl. When that
        // gives null or empty, no load starts and the image view keeps its previous content.
        val imageUrl = RetrofitClient.resolveWebUrl(item.gambar_url ?: item.gambar_utama)
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this)
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.color.soft_surface)
                .error(R.color.soft_surface)
                .into(binding.beritaImage)
        }

        // Null gallery, reaction and comment data become empty defaults, so each renderer still
        // runs and resets its views on every load.
        renderGallery(item.galeri.orEmpty())
        renderReactions(item.reactions ?: BeritaReactionStats())

        val comments = item.comments.orEmpty()
        commentAdapter.submitList(comments)
        binding.commentsEmptyText.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE

        renderFeedbackStatus(item.masukan_saya.orEmpty())
    }

    private fun renderGallery(images: List<BeritaImageData>) {
        // Old images are cleared so that a reload does not show the gallery twice.
        binding.galleryContainer.removeAllViews()
        binding.galleryScroll.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE

        val density = resources.displayMetrics.density
        // 160 dp and 8 dp converted to pixels. For example, at density 2.0 each thumbnail is a 320
        // px square followed by a 16 px gap.
        val size = (160 * density).toInt()
        images.forEach { img ->
            val imageView = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    marginEnd = (8 * density).toInt()
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                // The caption, possibly null, is what accessibility services read for the
                // thumbnail.
                contentDescription = img.caption
            }
            // For each thumbnail, the gallery's gambar_url is preferred over file_gambar.
            Glide.with(this)
                .load(RetrofitClient.resolveWebUrl(img.gambar_url ?: img.file_gambar))
                .centerCrop()
                .placeholder(R.color.soft_surface)
                .error(R.color.soft_surface)
                .into(imageView)
            binding.galleryContainer.addView(imageView)
        }
    }

    private fun renderReactions(stats: BeritaReactionStats) {
        // Counts are written with toString, without digit grouping.
        binding.likeCount.text = stats.like.toString()
        binding.loveCount.text = stats.love.toString()
    }

    private fun renderFeedbackStatus(feedback: List<BeritaFeedbackData>) {
        // One line per own feedback, e.g. "Saran: dibalas • Balasan: Terima kasih".
        val lines = feedback.map { item ->
            val line = "${item.tipe.replaceFirstChar { it.uppercase() }}: ${item.status}"
            if (item.balasan.isNullOrBlank()) line else "$line • Balasan: ${item.balasan}"
        }
        binding.feedbackStatusText.text = lines.joinToString("\n")
        // With no own feedback the joined text is empty and the view is hidden.
        binding.feedbackStatusText.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * tipe is "like" or "love" from the two buttons. The login check comes before the berita
     * check, so a signed-out reader gets the hint even before the article has loaded.
     */
    private fun sendReaction(tipe: String) {
        val token = storedToken()
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Silakan login untuk memberi reaksi", Toast.LENGTH_SHORT).show()
            return
        }
        // Taps before the article has loaded do nothing.
        val current = berita ?: return

        // The request carries the numeric article id from berita, not the slug.
        RetrofitClient.beritaService.sendBeritaReaction(
            "Bearer $token",
            BeritaReactionRequest(current.id, tipe)
        ).enqueue(object : Callback<BeritaReactionResponse> {
            override fun onResponse(
                call: Call<BeritaReactionResponse>,
                response: Response<BeritaReactionResponse>
            ) {
                val stats: BeritaReactionStats? = response.body()?.data
                // Nothing was changed before the request, so on any failure the previous counts
                // simply stay.
                if (response.isSuccessful && response.body()?.status == "success" && stats != null) {
                    // The counts shown are the ones the server sends back.
                    renderReactions(stats)
                } else {
                    Toast.makeText(this@DetailBeritaActivity, "Gagal memperbarui reaksi", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<BeritaReactionResponse>, t: Throwable) {
                Toast.makeText(this@DetailBeritaActivity, "Gagal memperbarui reaksi: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun submitComment() {
        val token = storedToken()
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Silakan login untuk mengirim masukan", Toast.LENGTH_SHORT).show()
            return
        }

        val isi = binding.commentInput.text.toString().trim()
        if (isi.isEmpty()) {
            Toast.makeText(this, "Tulis masukan terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        // kritik wins when checked, then saran. With neither checked the type is "komentar".
        val tipe = when {
            binding.kritikRadio.isChecked -> "kritik"
            binding.saranRadio.isChecked -> "saran"
            else -> "komentar"
        }
        // The optional fields are sent as null when left blank.
        val email = binding.commentEmailInput.text.toString().trim().ifBlank { null }
        val nickname = binding.commentNicknameInput.text.toString().trim().ifBlank { null }

        // Unlike reactions, feedback is addressed by slug, together with the optional email and
        // nickname.
        RetrofitClient.beritaService.sendBeritaComment(
            "Bearer $token",
            BeritaCommentRequest(slug, tipe, isi, email, nickname)
        ).enqueue(object : Callback<BeritaCommentResponse> {
            override fun onResponse(
                call: Call<BeritaCommentResponse>,
                response: Response<BeritaCommentResponse>
            ) {
                val body = response.body()
                // A status of "success" implies a body, so its message is shown as the
                // confirmation.
                if (response.isSuccessful && body?.status == "success") {
                    Toast.makeText(this@DetailBeritaActivity, body.message, Toast.LENGTH_SHORT).show()
                    // Only the message text is cleared. The chosen type, email and nickname stay
                    // filled for a next message.
                    binding.commentInput.text?.clear()
                    // Reloading brings the new feedback and its status into view.
                    loadBerita()
                } else {
                    // The server's message is preferred over the fixed text, even when the HTTP
                    // status is an error.
                    Toast.makeText(this@DetailBeritaActivity, body?.message ?: "Gagal mengirim masukan", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<BeritaCommentResponse>, t: Throwable) {
                Toast.makeText(this@DetailBeritaActivity, "Gagal mengirim masukan: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Raw token stored under "token". Callers add the "Bearer " prefix themselves, and null or
     * empty counts as signed out.
     */
    private fun storedToken(): String? = SecurePrefs.getString(this, "token", null)

    companion object {
        // Intent extra key for the slug; BeritaActivity uses this constant when opening the
        // screen.
        const val EXTRA_SLUG = "slug"
    }
}
