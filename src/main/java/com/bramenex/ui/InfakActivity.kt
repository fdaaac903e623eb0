/*
 * Runs a screen for submitting infak/sedekah donations with a transfer-proof image. onCreate
 * builds the views and adapters, fetches the destination bank account straight through Retrofit,
 * and asks InfakViewModel for campaigns and history. LiveData observers then feed the two
 * adapters. The selected campaign's id, mode and fixed nominal are shared by the tap callback, the
 * campaign-list observer, submitInfak and the success observer, and base64Image is shared by the
 * image picker and submitInfak. submitInfak checks the form step by step before handing it to the
 * view model, and a success result clears the form and reloads the history.
 */
package com.bramenex.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramenex.adapter.DonasiHistoryAdapter
import com.bramenex.adapter.InfakAdapter
import com.bramenex.api.AppSettingsResponse
import com.bramenex.api.RetrofitClient
import com.bramenex.databinding.ActivityInfakBinding
import com.bramenex.security.SecurePrefs
import com.bramenex.util.ImageCompressor
import com.bramenex.viewmodel.InfakViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InfakActivity : SessionAwareActivity() {

    private lateinit var binding: ActivityInfakBinding
    private val infakViewModel: InfakViewModel by viewModels()
    private lateinit var infakAdapter: InfakAdapter
    private lateinit var historyAdapter: DonasiHistoryAdapter
    /**
     * A value of -1 means no campaign is selected, and submitInfak rejects any id of 0 or below.
     */
    private var selectedCampaignId = -1
    /**
     * Only "iuran_tetap" changes behaviour. Any other mode, including a null one mapped to this
     * default, takes the free-amount path.
     */
    private var selectedCampaignMode = "target_biaya"
    /**
     * A value of 0.0 means no fixed amount is set, which blocks submission while the mode is
     * iuran_tetap.
     */
    private var selectedCampaignFixedNominal = 0.0
    /**
     * Stays null until an image has been encoded successfully, and submitInfak refuses to send
     * without it.
     */
    private var base64Image: String? = null

    /**
     * A cancelled pick gives a null uri and leaves the previous image and encoding in place. The
     * preview is set before encoding, so it can show a picture even when encoding returns null or
     * throws. In both of those cases base64Image ends up null, so submission stays blocked.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            try {
                binding.buktiPreview.setImageURI(uri)
                base64Image = ImageCompressor.encodeUriToBase64(this, uri)
                if (base64Image == null) {
                    Toast.makeText(this, "Format bukti transfer tidak dapat diproses", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                base64Image = null
                Toast.makeText(this, "Gagal memproses gambar: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * setupUI must run before observeViewModel, because the observers call submitList on the
     * lateinit adapters it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfakBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        loadPaymentDestination()
        loadData()
        observeViewModel()
    }

    private fun loadPaymentDestination() {
        // On Android, Retrofit's enqueue delivers these callbacks on the main thread, so they can
        // touch binding directly. A non-2xx reply reaches onResponse with a null body, so settings
        // is null and the error text is shown.
        RetrofitClient.settingService.getPublicSettings().enqueue(object : Callback<AppSettingsResponse> {
            override fun onResponse(call: Call<AppSettingsResponse>, response: Response<AppSettingsResponse>) {
                val settings = response.body()?.data
                // Each infak-specific field wins only when it is non-blank; otherwise the general
                // business field is used. For example, rekening_infak_bank "" with bank_name "BSI"
                // gives bank "BSI".
                val bank = settings?.rekening_infak_bank?.takeIf { it.isNotBlank() } ?: settings?.bank_name.orEmpty()
                val number = settings?.rekening_infak_nomor?.takeIf { it.isNotBlank() } ?: settings?.no_rekening.orEmpty()
                val owner = settings?.rekening_infak_atas_nama?.takeIf { it.isNotBlank() } ?: settings?.nama_usaha.orEmpty()
                // The error is shown only when bank and number are both blank, and the owner is
                // not part of this check. If just one of them is present, the info view shows the
                // other as empty.
                if (bank.isBlank() && number.isBlank()) {
                    setPaymentDestinationError("Rekening tujuan infak/sedekah belum diatur. Hubungi admin sebelum transfer.")
                } else {
                    setPaymentDestinationInfo(bank, number, owner)
                }
            }

            override fun onFailure(call: Call<AppSettingsResponse>, t: Throwable) {
                setPaymentDestinationError("Rekening tujuan belum dapat dimuat. Hubungi admin sebelum transfer.")
            }
        })
    }

    private fun setPaymentDestinationInfo(bank: String, number: String, owner: String) {
        binding.paymentDestinationText.text = "Rekening tujuan infak/sedekah"
        binding.paymentBankText.text = bank
        binding.paymentNumberText.text = "No. $number"
        binding.paymentOwnerText.text = if (owner.isBlank()) "" else "a.n. $owner"
        binding.paymentBankText.visibility = View.VISIBLE
        binding.paymentNumberText.visibility = View.VISIBLE
        // The owner line is hidden rather than shown empty when there is no owner name.
        binding.paymentOwnerText.visibility = if (owner.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * The detail views are only hidden, not cleared, so a later setPaymentDestinationInfo call
     * overwrites their old text.
     */
    private fun setPaymentDestinationError(message: String) {
        binding.paymentDestinationText.text = message
        binding.paymentBankText.visibility = View.GONE
        binding.paymentNumberText.visibility = View.GONE
        binding.paymentOwnerText.visibility = View.GONE
    }

    private fun setupUI() {
        // Setup Infak Campaign RecyclerView
        infakAdapter = InfakAdapter(emptyList()) { campaign ->
            selectedCampaignId = campaign.id
            selectedCampaignMode = campaign.pembayaran_mode ?: "target_biaya"
            selectedCampaignFixedNominal = campaign.nominal_iuran ?: 0.0
            if (selectedCampaignMode == "iuran_tetap") {
                if (selectedCampaignFixedNominal > 0) {
                    binding.nominalInput.setText(selectedCampaignFixedNominal.toInt().toString())
                    binding.nominalInput.isEnabled = false
                    val fixedAmount = String.format("%,.0f", selectedCampaignFixedNominal)
                    binding.nominalHintText.text = "Iuran tetap: Rp $fixedAmount"
                    binding.nominalHintText.visibility = View.VISIBLE
                } else {
                    // A fixed-mode campaign without an amount leaves the input editable, but
                    // submitInfak still rejects it until the admin sets the amount.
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
            Toast.makeText(this, "Program terpilih: ${campaign.nama_campaign}", Toast.LENGTH_SHORT).show()
        }
        binding.infakRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.infakRecyclerView.adapter = infakAdapter

        // Setup History RecyclerView
        historyAdapter = DonasiHistoryAdapter(emptyList())
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.historyRecyclerView.adapter = historyAdapter

        // Image Picker
        binding.selectImageButton.setOnClickListener {
            pickImageLauncher.launch("image/*")
        }

        // Submit Infak
        binding.submitInfakButton.setOnClickListener {
            submitInfak()
        }

        // Back Button
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun loadData() {
        // The campaigns are requested without the header, while the history request carries the
        // stored token.
        val token = "Bearer ${SecurePrefs.getString(this, "token", "")}"
        infakViewModel.loadInfakCampaigns()
        infakViewModel.loadInfakHistory(token)
    }

    /**
     * The checks run in order: required fields, selected campaign, a positive number, the
     * fixed-amount match, then the proof image. The first check that fails shows a toast and stops
     * the submission.
     */
    private fun submitInfak() {
        val nominalText = binding.nominalInput.text.toString().trim()
        val namaDonatur = binding.donaturInput.text.toString().trim()
        val namaBank = binding.namaBankInput.text.toString().trim()

        if (nominalText.isEmpty() || namaDonatur.isEmpty() || namaBank.isEmpty()) {
            Toast.makeText(this, "Semua field harus diisi", Toast.LENGTH_SHORT).show()
            return
        }

        if (selectedCampaignId <= 0) {
            Toast.makeText(this, "Silakan pilih program infak terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        // A plain number such as "25000" parses to 25000.0, but an entry with comma grouping such
        // as "25,000" gives null and is rejected.
        val nominal = nominalText.toDoubleOrNull()
        if (nominal == null || nominal <= 0) {
            Toast.makeText(this, "Nominal donasi tidak valid", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedCampaignMode == "iuran_tetap") {
            if (selectedCampaignFixedNominal <= 0) {
                Toast.makeText(this, "Nominal iuran tetap belum ditentukan oleh admin.", Toast.LENGTH_SHORT).show()
                return
            }
            // This is an exact Double comparison. The input "50000" matches 50000.0, while "50001"
            // is turned away.
            if (nominal != selectedCampaignFixedNominal) {
                val fixedAmount = String.format("%,.0f", selectedCampaignFixedNominal)
                Toast.makeText(this, "Nominal harus Rp $fixedAmount untuk iuran tetap.", Toast.LENGTH_SHORT).show()
                return
            }
        }

        if (base64Image == null) {
            Toast.makeText(this, "Silakan pilih bukti transfer terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        val token = "Bearer ${SecurePrefs.getString(this, "token", "")}"
        // The non-null assertion rests on the check above, since base64Image is only changed by
        // main-thread callbacks.
        infakViewModel.submitInfak(token, selectedCampaignId, namaDonatur, nominal, namaBank, base64Image!!)
    }

    private fun observeViewModel() {
        // A null or empty emission is ignored, so the adapter keeps its last list. Unlike a tap,
        // the preselection below leaves the nominal input and hint as they are.
        infakViewModel.infakList.observe(this) { campaigns ->
            if (!campaigns.isNullOrEmpty()) {
                // Each non-empty list preselects its first campaign's id, mode and fixed nominal, so
                // a submit without a tap goes to that campaign under its own checks.
                selectedCampaignId = campaigns[0].id
                selectedCampaignMode = campaigns[0].pembayaran_mode ?: "target_biaya"
                selectedCampaignFixedNominal = campaigns[0].nominal_iuran ?: 0.0
                infakAdapter.submitList(campaigns)
            }
        }

        // A false value does nothing, so the form is reset only on success.
        infakViewModel.submitSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                Toast.makeText(this, "Infak berhasil disubmit", Toast.LENGTH_SHORT).show()
                binding.nominalInput.text?.clear()
                binding.donaturInput.text?.clear()
                binding.namaBankInput.text?.clear()
                binding.buktiPreview.setImageDrawable(null)
                base64Image = null
                // The selection is cleared with the form, so a later submit asks for a campaign
                // to be tapped again.
                selectedCampaignId = -1
                selectedCampaignMode = "target_biaya"
                selectedCampaignFixedNominal = 0.0
                binding.nominalHintText.visibility = View.GONE
                binding.nominalInput.isEnabled = true
                val token = "Bearer ${SecurePrefs.getString(this, "token", "")}"
                // The history is reloaded so the new donation shows up in the list.
                infakViewModel.loadInfakHistory(token)
            }
        }

        // A null history is skipped, but an empty list replaces the current rows.
        infakViewModel.historyList.observe(this) { history ->
            if (history != null) {
                historyAdapter.submitList(history)
            }
        }

        // Every non-null message becomes a toast, and nothing here clears it after it is shown.
        infakViewModel.errorMessage.observe(this) { error ->
            error?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
