/*
 * Runs the donation screen for santri activity campaigns, where the user picks a campaign, sees
 * the bank account to transfer to, enters an amount, donor name and sending bank, attaches a
 * transfer-proof image and submits it through AmalViewModel. onCreate builds the views first, then
 * fetches the payment account straight through Retrofit, asks the view model to load campaigns and
 * history, and attaches LiveData observers that receive every load and submit result. The
 * selected-campaign fields are written by the list click handler and the campaign-list observer
 * and read by submitAmal. The encoded image is written by the picker callback, checked by
 * submitAmal and cleared after a successful submit.
 */
package com.bramenex.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramenex.adapter.DonasiHistoryAdapter
import com.bramenex.adapter.InfakAdapter
import com.bramenex.api.AppSettingsResponse
import com.bramenex.api.RetrofitClient
import com.bramenex.databinding.ActivityAmalBinding
import com.bramenex.security.SecurePrefs
import com.bramenex.util.ImageCompressor
import com.bramenex.viewmodel.AmalViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AmalActivity : SessionAwareActivity() {

    private lateinit var binding: ActivityAmalBinding
    private lateinit var amalAdapter: InfakAdapter
    private lateinit var historyAdapter: DonasiHistoryAdapter
    private val amalViewModel: AmalViewModel by viewModels()
    /**
     * Campaign id sent with a submission; stays 1 until a campaign list arrives or the user taps a
     * campaign.
     */
    private var selectedCampaignId: Int = 1
    /**
     * Only "iuran_tetap" gets special handling; any other mode, including a missing one, acts like
     * an open amount.
     */
    private var selectedCampaignMode: String = "target_biaya"
    /**
     * Fixed amount required in "iuran_tetap" mode; 0.0 means the admin has not set one, which
     * blocks submitting.
     */
    private var selectedCampaignFixedNominal: Double = 0.0
    /**
     * Base64 of the chosen proof image; null means nothing usable is picked, and submitAmal
     * refuses to send while it is null.
     */
    private var base64Image: String? = null

    /**
     * Activity result launchers must be registered before the activity is started, hence a field
     * initializer. A cancelled pick yields a null uri and leaves the earlier image and preview as
     * they were.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                try {
                    // Preview image
                    binding.buktiPreview.setImageURI(it)
                    // The preview is set before encoding, so an image that fails to encode can
                    // still be shown while base64Image is null and submitting stays blocked.
                    base64Image = ImageCompressor.encodeUriToBase64(this, it)
                    if (base64Image == null) {
                        Toast.makeText(this, "Format bukti transfer tidak dapat diproses", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Drops any image from an earlier pick so a stale proof is not sent with this
                    // form.
                    base64Image = null
                    Toast.makeText(this, "Gagal memproses gambar: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        loadPaymentDestination()
        loadData()
        observeViewModel()
    }

    /**
     * Each of bank, number and owner falls back independently: the santri account field, then the
     * infak field if the first is null or blank, then a general setting. For example, a blank
     * santri bank with infak bank "B" shows "B" even if the number comes from another tier. A
     * response without a body leaves every value empty and shows the error.
     */
    private fun loadPaymentDestination() {
        RetrofitClient.settingService.getPublicSettings()
            .enqueue(object : Callback<AppSettingsResponse> {
                override fun onResponse(
                    call: Call<AppSettingsResponse>,
                    response: Response<AppSettingsResponse>
                ) {
                    val settings = response.body()?.data
                    val bank = settings?.rekening_santri_bank?.takeIf { it.isNotBlank() }
                        ?: settings?.rekening_infak_bank?.takeIf { it.isNotBlank() }
                        ?: settings?.bank_name.orEmpty()
                    val nomor = settings?.rekening_santri_nomor?.takeIf { it.isNotBlank() }
                        ?: settings?.rekening_infak_nomor?.takeIf { it.isNotBlank() }
                        ?: settings?.no_rekening.orEmpty()
                    val atasNama = settings?.rekening_santri_atas_nama?.takeIf { it.isNotBlank() }
                        ?: settings?.rekening_infak_atas_nama?.takeIf { it.isNotBlank() }
                        ?: settings?.nama_usaha.orEmpty()

                    // Only bank and number decide the error case; a blank owner just hides the
                    // owner line.
                    if (bank.isBlank() && nomor.isBlank()) {
                        setPaymentDestinationError("Rekening tujuan Kegiatan Santri belum diatur. Hubungi admin sebelum transfer.")
                    } else {
                        setPaymentDestinationInfo(bank, nomor, atasNama)
                    }
                }

                override fun onFailure(call: Call<AppSettingsResponse>, t: Throwable) {
                    setPaymentDestinationError("Rekening tujuan belum dapat dimuat. Hubungi admin sebelum transfer.")
                }
            })
    }

    private fun setPaymentDestinationInfo(bank: String, nomor: String, atasNama: String) {
        binding.paymentDestinationText.text = "Rekening tujuan Kegiatan Santri"
        binding.paymentBankText.text = bank
        binding.paymentNumberText.text = "No. $nomor"
        binding.paymentOwnerText.text = if (atasNama.isBlank()) "" else "a.n. $atasNama"
        binding.paymentBankText.visibility = View.VISIBLE
        binding.paymentNumberText.visibility = View.VISIBLE
        binding.paymentOwnerText.visibility = if (atasNama.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * The detail texts keep their old values but are hidden, so only the message shows.
     */
    private fun setPaymentDestinationError(message: String) {
        binding.paymentDestinationText.text = message
        binding.paymentBankText.visibility = View.GONE
        binding.paymentNumberText.visibility = View.GONE
        binding.paymentOwnerText.visibility = View.GONE
    }

    private fun setupUI() {
        // On tap, the selection fields are replaced and the amount input is reset to match the
        // campaign's mode.
        amalAdapter = InfakAdapter(emptyList()) { campaign ->
            selectedCampaignId = campaign.id
            selectedCampaignMode = campaign.pembayaran_mode ?: "target_biaya"
            selectedCampaignFixedNominal = campaign.nominal_iuran ?: 0.0
            if (selectedCampaignMode == "iuran_tetap") {
                if (selectedCampaignFixedNominal > 0) {
                    // The amount is rendered without decimals and the field is locked, so the
                    // submitted value equals the fixed one; e.g. 50000.0 fills "50000".
                    binding.nominalInput.setText(selectedCampaignFixedNominal.toInt().toString())
                    binding.nominalInput.isEnabled = false
                    // %,.0f groups digits using the device's default locale and drops decimals.
                    binding.nominalHintText.text = "Iuran tetap: Rp ${String.format("%,.0f", selectedCampaignFixedNominal)}"
                    binding.nominalHintText.visibility = View.VISIBLE
                } else {
                    // The input stays editable here, but submitAmal still rejects any submission
                    // because no fixed amount is set.
                    binding.nominalInput.text?.clear()
                    binding.nominalInput.isEnabled = true
                    binding.nominalHintText.text = "Iuran tetap belum ditentukan oleh admin."
                    binding.nominalHintText.visibility = View.VISIBLE
                }
            } else {
                binding.nominalInput.text?.clear()
                binding.nominalInput.isEnabled = true
                binding.nominalHintText.visibility = View.GONE
            }
            Toast.makeText(this, "Kegiatan terpilih: ${campaign.nama_campaign}", Toast.LENGTH_SHORT).show()
        }
        binding.infakRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.infakRecyclerView.adapter = amalAdapter

        historyAdapter = DonasiHistoryAdapter(emptyList())
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.historyRecyclerView.adapter = historyAdapter

        binding.selectImageButton.setOnClickListener {
            pickImageLauncher.launch("image/*")
        }

        binding.submitInfakButton.setOnClickListener {
            submitAmal()
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Campaigns are fetched without the stored token; history is tied to it.
     */
    private fun loadData() {
        val token = "Bearer ${SecurePrefs.getString(this, "token", "")}"

        amalViewModel.loadAmalCampaigns()

        amalViewModel.loadAmalHistory(token)
    }

    /**
     * Checks run in order: all three fields non-empty, the amount a positive number, the
     * fixed-amount rules, then the image; every failure shows a toast and returns before the view
     * model is called. For example "abc" or "0" fail the number check.
     */
    private fun submitAmal() {
        val nominal = binding.nominalInput.text.toString().trim()
        val donatur = binding.donaturInput.text.toString().trim()
        val namaBank = binding.namaBankInput.text.toString().trim()

        if (nominal.isNotEmpty() && donatur.isNotEmpty() && namaBank.isNotEmpty()) {
            val nominalValue = nominal.toDoubleOrNull()
            if (nominalValue == null || nominalValue <= 0) {
                Toast.makeText(this, "Nominal donasi tidak valid", Toast.LENGTH_SHORT).show()
                return
            }
            if (selectedCampaignMode == "iuran_tetap") {
                if (selectedCampaignFixedNominal <= 0) {
                    Toast.makeText(this, "Nominal iuran tetap belum ditentukan oleh admin.", Toast.LENGTH_SHORT).show()
                    return
                }
                // Exact double comparison: "50000" parses to 50000.0 and matches a fixed 50000.0,
                // while "49999" is rejected.
                if (nominalValue != selectedCampaignFixedNominal) {
                    Toast.makeText(this, "Nominal harus Rp ${String.format("%,.0f", selectedCampaignFixedNominal)} untuk iuran tetap.", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            val image = base64Image
            if (image == null) {
                Toast.makeText(this, "Silakan pilih bukti transfer terlebih dahulu", Toast.LENGTH_SHORT).show()
                return
            }

            // The token is read again at submit time, so it reflects what SecurePrefs holds now.
            val token = "Bearer ${SecurePrefs.getString(this, "token", "")}"

            amalViewModel.submitAmal(
                token = token,
                campaignId = selectedCampaignId,
                donatur = donatur,
                nominal = nominalValue,
                namaBank = namaBank,
                imageBase64 = image
            )
        } else {
            Toast.makeText(this, "Semua field harus diisi", Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeViewModel() {
        amalViewModel.amalList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // Defaults the selection, with its mode and fixed amount, to the first campaign. An
                // empty or null list leaves the previous selection and adapter contents unchanged.
                selectedCampaignId = list[0].id
                selectedCampaignMode = list[0].pembayaran_mode ?: "target_biaya"
                selectedCampaignFixedNominal = list[0].nominal_iuran ?: 0.0
                // submitList replaces the adapter contents with the new campaigns.
                amalAdapter.submitList(list)
            }
        }

        // After a successful submit the form and stored image are cleared, except a locked fixed
        // amount, and history is reloaded, so the new donation shows up.
        amalViewModel.submitSuccess.observe(this) { success ->
            if (success) {
                Toast.makeText(this, "Donasi Kegiatan Santri berhasil disubmit", Toast.LENGTH_SHORT).show()
                if (binding.nominalInput.isEnabled) binding.nominalInput.text?.clear()
                binding.donaturInput.text?.clear()
                binding.namaBankInput.text?.clear()
                binding.buktiPreview.setImageDrawable(null)
                base64Image = null
                val token = "Bearer ${SecurePrefs.getString(this, "token", "")}"
                amalViewModel.loadAmalHistory(token)
            }
        }

        // A null history value is ignored and keeps the current rows.
        amalViewModel.historyList.observe(this) { list ->
            list?.let { historyAdapter.submitList(it) }
        }

        // Every non-null error value is shown once per delivery; null values show nothing.
        amalViewModel.errorMessage.observe(this) { error ->
            error?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }
    }
}
