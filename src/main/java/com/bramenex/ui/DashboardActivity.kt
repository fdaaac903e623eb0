/*
 * Builds the signed-in santri's home screen. It shows the name, number and photo stored in
 * SecurePrefs, buttons that open the other screens, and a payment summary with notifications that
 * MainViewModel loads. onCreate inflates the binding first, then wires the views, starts the
 * entrance animation, requests the data and observes the results. setupUI has to run before
 * observeViewModel because the summary observer writes into notifikasiAdapter. When no token is
 * saved, loadData sends the user to LoginActivity, so the summary is requested only with a stored
 * token.
 */
package com.bramenex.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bramenex.adapter.NotifikasiAdapter
import com.bramenex.api.RetrofitClient
import com.bramenex.databinding.ActivityDashboardBinding
import com.bramenex.security.SecurePrefs
import com.bramenex.viewmodel.MainViewModel
import java.text.NumberFormat
import java.util.Locale

class DashboardActivity : SessionAwareActivity() {
    private lateinit var binding: ActivityDashboardBinding
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var notifikasiAdapter: NotifikasiAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        animateDashboard()
        loadData()
        observeViewModel()
    }

    private fun setupUI() {
        binding.santriNameText.text = SecurePrefs.getString(this, "nama_santri", "Santri")
        binding.santriNumberText.text = SecurePrefs.getString(this, "nomor_induk", "-")

        // The elvis fallback turns a null result from SecurePrefs into an empty string, so
        // resolveWebUrl always receives a non-null argument.
        val fotoProfile = SecurePrefs.getString(this, "foto_profile", "") ?: ""
        // The photo is loaded only when resolveWebUrl returns a non-blank URL. Otherwise the view
        // keeps whatever the layout gives it.
        RetrofitClient.resolveWebUrl(fotoProfile)?.takeIf { it.isNotBlank() }?.let { imageUrl ->
            binding.profileImageView.setPadding(0, 0, 0, 0)
            binding.profileImageView.imageTintList = null
            Glide.with(this)
                .load(imageUrl)
                .circleCrop()
                .placeholder(android.R.drawable.ic_menu_myplaces)
                .error(android.R.drawable.ic_menu_myplaces)
                .into(binding.profileImageView)
        }

        binding.pembayaranButton.setOnClickListener {
            startActivity(Intent(this, PembayaranActivity::class.java))
        }
        binding.infakButton.setOnClickListener {
            startActivity(Intent(this, InfakActivity::class.java))
        }
        binding.amalButton.setOnClickListener {
            startActivity(Intent(this, AmalActivity::class.java))
        }
        binding.pesanButton.setOnClickListener {
            startActivity(Intent(this, PesanActivity::class.java))
        }
        binding.tokoButton.setOnClickListener {
            startActivity(Intent(this, TokoActivity::class.java))
        }
        binding.beritaButton.setOnClickListener {
            startActivity(Intent(this, BeritaActivity::class.java))
        }

        binding.menuNavButton.setOnClickListener {
            binding.dashboardScrollView.smoothScrollTo(0, 0)
        }

        // Opens the same payment screen as pembayaranButton, but with EXTRA_FOCUS_HISTORY set to
        // true.
        binding.laporanNavButton.setOnClickListener {
            startActivity(
                Intent(this, PembayaranActivity::class.java)
                    .putExtra(PembayaranActivity.EXTRA_FOCUS_HISTORY, true)
            )
        }

        binding.profilNavButton.setOnClickListener {
            startActivity(Intent(this, SantriDetailActivity::class.java))
        }
        binding.logoutButton.setOnClickListener {
            logoutAndOpenPublicPage()
        }

        // The adapter starts with an empty list and receives the notifications later through
        // submitList in the summary observer.
        notifikasiAdapter = NotifikasiAdapter(emptyList())
        binding.notifikasiRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.notifikasiRecyclerView.adapter = notifikasiAdapter
    }

    private fun loadData() {
        val savedToken = SecurePrefs.getString(this, "token", "")
        // A missing or empty token ends the screen here. finish() removes the dashboard from the
        // back stack, so pressing Back from login does not return to it.
        if (savedToken.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }

        // The Bearer prefix is added here, which means SecurePrefs holds the token without it.
        val token = "Bearer $savedToken"
        mainViewModel.loadPembayaranSummary(token)
    }

    private fun observeViewModel() {
        mainViewModel.pembayaranSummary.observe(this) { data ->
            if (data == null) return@observe

            // Formats amounts as Indonesian rupiah with no fraction digits, so a total of 150000
            // shows with dot grouping and no trailing ,00.
            val format = NumberFormat.getCurrencyInstance(Locale("id", "ID"))
            format.maximumFractionDigits = 0

            binding.tunggakanAmount.text = format.format(data.total_tunggakan)

            // A total of zero or less, including a negative balance, counts as paid. Any positive
            // amount, even 1, shows Perlu Bayar.
            binding.paymentStatusText.text = if (data.total_tunggakan <= 0) "Lunas" else "Perlu Bayar"
            notifikasiAdapter.submitList(data.notifikasi)
        }

        mainViewModel.errorMessage.observe(this) { error ->
            if (error != null) {
                // Only non-null messages are shown, so clearing the error value to null produces
                // no toast.
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun animateDashboard() {
        val views = arrayOf<View>(
            binding.headerContent,
            binding.menuCard,
            binding.blueCard,
            binding.redCard,
            binding.infoTitle,
            binding.notifikasiRecyclerView
        )

        // Fade and slide each section in, staggered by its position
        views.forEachIndexed { index, view ->
            view.alpha = 0f
            view.translationY = 18f
            // With a 70 ms step, the header starts immediately and the notification list, at index
            // 5, starts at 350 ms. It finishes at 710 ms after rising 18 pixels.
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay((index * 70).toLong())
                .setDuration(360)
                .start()
        }
    }
}
