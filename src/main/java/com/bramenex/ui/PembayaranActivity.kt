/*
 * Lets the user pick an open bill, enter the sender's bank details, attach a transfer-proof image
 * and send all of it through PembayaranViewModel, while also showing past payments and the account
 * to transfer to. onCreate wires up the two lists and the buttons. It then starts a separate
 * request for the destination account, asks the view model to load bills and history with the
 * stored bearer token, and subscribes to its LiveData. Picking a bill sets selectedBill and fills
 * the form, and picking an image sets base64Image. submitPembayaran needs both of these before it
 * calls the view model, and a successful submit clears them and reloads both lists.
 */
package com.bramenex.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramenex.adapter.PembayaranAdapter
import com.bramenex.adapter.PembayaranBillAdapter
import com.bramenex.api.AppSettingsResponse
import com.bramenex.api.PembayaranBill
import com.bramenex.api.RetrofitClient
import com.bramenex.databinding.ActivityPembayaranBinding
import com.bramenex.security.SecurePrefs
import com.bramenex.util.ImageCompressor
import com.bramenex.viewmodel.PembayaranViewModel
import java.text.NumberFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PembayaranActivity : SessionAwareActivity() {
    companion object {
        /**
         * Boolean intent extra read by applyEntryMode. When it is true, the screen changes its
         * title and scrolls to the history section.
         */
        const val EXTRA_FOCUS_HISTORY = "focus_history"
    }

    private lateinit var pembayaranAdapter: PembayaranAdapter
    private lateinit var billAdapter: PembayaranBillAdapter
    private val pembayaranViewModel: PembayaranViewModel by viewModels()
    private lateinit var binding: ActivityPembayaranBinding
    /**
     * Encoded proof image from the last pick. It is reset after a successful submit, and
     * submitPembayaran stops while it is null.
     */
    private var base64Image: String? = null
    /**
     * Bill chosen in the bill list. Its jenis_penerimaan_id, bulan and tahun are what get
     * submitted, so edits to the month and year inputs are not sent.
     */
    private var selectedBill: PembayaranBill? = null

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts. A null encoding result or a failed encoding also clears any earlier proof,
     * so the submit step asks for a new one.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                // The preview is set before encoding, so it stays visible even when encoding
                // returns null or throws. Only base64Image decides whether submit can go ahead.
                binding.buktiPreview.setImageURI(uri)
                base64Image = ImageCompressor.encodeUriToBase64(this, uri)
                if (base64Image == null) {
                    Toast.makeText(this, "Format bukti transfer tidak dapat diproses", Toast.LENGTH_SHORT).show()
                }
            } catch (exc: Exception) {
                base64Image = null
                Toast.makeText(this, "Gagal memproses gambar: ${exc.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPembayaranBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupUI must run before observeViewModel because the adapters are lateinit and the
        // observers call submitList on them.
        setupUI()
        // Runs asynchronously alongside the view model loads, and its callback fills the
        // destination views whenever it returns.
        loadPaymentDestination()
        loadData()
        observeViewModel()
        applyEntryMode()
    }

    private fun loadPaymentDestination() {
        RetrofitClient.settingService.getPublicSettings().enqueue(object : Callback<AppSettingsResponse> {
            override fun onResponse(call: Call<AppSettingsResponse>, response: Response<AppSettingsResponse>) {
                val settings = response.body()?.data
                // Prefer the SPP-specific account, falling back to the general account settings.
                val bankName = settings?.rekening_spp_bank?.takeIf { it.isNotBlank() } ?: settings?.bank_name.orEmpty()
                // Each field falls back on its own, so a blank rekening_spp_nomor with a set SPP
                // bank shows the SPP bank next to the general no_rekening.
                val accountNumber = settings?.rekening_spp_nomor?.takeIf { it.isNotBlank() } ?: settings?.no_rekening.orEmpty()
                val accountName = settings?.rekening_spp_atas_nama?.takeIf { it.isNotBlank() } ?: settings?.nama_usaha.orEmpty()

                // An error body leaves body() null in Retrofit, so every value is empty and this
                // branch shows the error. Only bank and number are checked, so a name alone is not
                // enough, but either bank or number alone shows the details.
                if (bankName.isBlank() && accountNumber.isBlank()) {
                    setPaymentDestinationError("Rekening tujuan SPP/Iuran belum diatur. Hubungi admin sebelum transfer.")
                } else {
                    setPaymentDestinationInfo(bankName, accountNumber, accountName)
                }
            }

            override fun onFailure(call: Call<AppSettingsResponse>, t: Throwable) {
                setPaymentDestinationError("Rekening tujuan belum dapat dimuat. Hubungi admin sebelum transfer.")
            }
        })
    }

    /**
     * Shows again the three detail views that setPaymentDestinationError hides. The owner line
     * stays hidden when the name is blank.
     */
    private fun setPaymentDestinationInfo(bankName: String, accountNumber: String, accountName: String) {
        binding.paymentDestinationText.text = "Rekening tujuan SPP/Iuran"
        binding.paymentBankText.text = bankName
        binding.paymentNumberText.text = "No. $accountNumber"
        binding.paymentOwnerText.text = if (accountName.isNotBlank()) "a.n. $accountName" else ""
        binding.paymentBankText.visibility = View.VISIBLE
        binding.paymentNumberText.visibility = View.VISIBLE
        binding.paymentOwnerText.visibility = if (accountName.isBlank()) View.GONE else View.VISIBLE
    }

    private fun setPaymentDestinationError(message: String) {
        binding.paymentDestinationText.text = message
        binding.paymentBankText.visibility = View.GONE
        binding.paymentNumberText.visibility = View.GONE
        binding.paymentOwnerText.visibility = View.GONE
    }

    private fun setupUI() {
        pembayaranAdapter = PembayaranAdapter(emptyList())
        binding.pembayaranRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.pembayaranRecyclerView.adapter = pembayaranAdapter

        billAdapter = PembayaranBillAdapter(emptyList()) { bill ->
            selectBill(bill)
        }
        binding.tagihanRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.tagihanRecyclerView.adapter = billAdapter

        binding.selectImageButton.setOnClickListener {
            pickImageLauncher.launch("image/*")
        }

        binding.submitPembayaranButton.setOnClickListener {
            submitPembayaran()
        }

        binding.backButton.setOnClickListener { finish() }
    }

    private fun applyEntryMode() {
        // Defaults to false, so a normal launch keeps the payment-entry title and scroll position.
        val shouldFocusHistory = intent.getBooleanExtra(EXTRA_FOCUS_HISTORY, false)
        if (!shouldFocusHistory) return

        binding.paymentHeaderTitle.text = "Laporan Pembayaran"
        // post waits for layout to finish, so that historyTitleText.top holds its real offset when
        // the scroll runs.
        binding.paymentScrollView.post {
            binding.paymentScrollView.smoothScrollTo(0, binding.historyTitleText.top)
        }
    }

    private fun loadData() {
        // submitPembayaran builds the same "Bearer " header again from the stored token.
        val token = "Bearer ${SecurePrefs.getString(this, "token", "")}"
        pembayaranViewModel.loadBills(token)
        pembayaranViewModel.loadPembayaranHistory(token)
    }

    private fun selectBill(bill: PembayaranBill) {
        selectedBill = bill
        // toLong drops the fraction, e.g. 150000.75 becomes "150000". The user can still edit the
        // field, and the edited text is what gets submitted.
        binding.nominalInput.setText(bill.nominal.toLong().toString())
        binding.bulanInput.setText(bill.bulan?.toString().orEmpty())
        binding.tahunInput.setText(bill.tahun?.toString().orEmpty())
        // Three lines: type name, period label, then "Nominal" and the rupiah amount from
        // formatCurrency.
        binding.selectedBillText.text = buildString {
            append(bill.nama_jenis)
            append("\n")
            append(bill.periode_label)
            append("\nNominal ")
            append(formatCurrency(bill.nominal))
        }
    }

    private fun submitPembayaran() {
        // Checks run in a fixed order: bill chosen, bill payable, fields filled, amount parses and
        // is positive, then proof present. The first failure shows a toast and returns.
        val bill = selectedBill ?: run {
            Toast.makeText(this, "Pilih tagihan terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }
        // A bill with bisa_bayar false is turned down before any input is read.
        if (!bill.bisa_bayar) {
            Toast.makeText(this, "Tagihan ini sedang menunggu verifikasi admin", Toast.LENGTH_SHORT).show()
            return
        }

        val nominal = binding.nominalInput.text.toString().trim()
        val namaBank = binding.namaBankInput.text.toString().trim()
        val nomorRekening = binding.nomorRekeningInput.text.toString().trim()

        if (nominal.isEmpty() || namaBank.isEmpty() || nomorRekening.isEmpty()) {
            Toast.makeText(this, "Nominal, bank, dan nomor rekening harus diisi", Toast.LENGTH_SHORT).show()
            return
        }

        // Text that is not a number, such as "150,000", gives null here and shows the
        // invalid-amount toast.
        val nominalValue = nominal.toDoubleOrNull() ?: run {
            Toast.makeText(this, "Nominal tidak valid", Toast.LENGTH_SHORT).show()
            return
        }
        // Text that parses but is zero or negative, e.g. "-5", is rejected here.
        if (nominalValue <= 0) {
            Toast.makeText(this, "Nominal tidak valid", Toast.LENGTH_SHORT).show()
            return
        }

        val imageBase64 = base64Image ?: run {
            Toast.makeText(this, "Silakan pilih bukti transfer terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        val token = "Bearer ${SecurePrefs.getString(this, "token", "")}"
        // Month and year come from the bill and not from bulanInput or tahunInput.
        pembayaranViewModel.submitPembayaran(
            token,
            bill.jenis_penerimaan_id,
            nominalValue,
            namaBank,
            nomorRekening,
            bill.bulan,
            bill.tahun,
            imageBase64
        )
    }

    private fun observeViewModel() {
        // A null list is ignored, so the history keeps its previous rows.
        pembayaranViewModel.pembayaranList.observe(this) { pembayaran ->
            pembayaran?.let { pembayaranAdapter.submitList(it) }
        }

        pembayaranViewModel.billList.observe(this) { bills ->
            billAdapter.submitList(bills.orEmpty())
            binding.emptyTagihanText.visibility = if (bills.orEmpty().isEmpty()) View.VISIBLE else View.GONE
            // A null or empty list clears selectedBill, so a submit stops at the first check. Only
            // the amount input is cleared, and the month, year and bank fields keep their text.
            if (bills.orEmpty().isEmpty()) {
                selectedBill = null
                binding.selectedBillText.text = "Semua tagihan sudah lunas atau sedang diproses."
                binding.nominalInput.text?.clear()
            }
        }

        // On success the form, preview, proof and selection are all reset, and loadData fetches
        // fresh bills and history.
        pembayaranViewModel.submitSuccess.observe(this) { success ->
            if (success) {
                Toast.makeText(this, "Pembayaran berhasil disubmit", Toast.LENGTH_SHORT).show()
                binding.nominalInput.text?.clear()
                binding.namaBankInput.text?.clear()
                binding.nomorRekeningInput.text?.clear()
                binding.bulanInput.text?.clear()
                binding.tahunInput.text?.clear()
                binding.buktiPreview.setImageDrawable(null)
                base64Image = null
                selectedBill = null
                binding.selectedBillText.text = "Pilih salah satu tagihan di atas."
                loadData()
            }
        }

        // Null values are skipped, so only actual messages show a toast.
        pembayaranViewModel.errorMessage.observe(this) { error ->
            error?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun formatCurrency(amount: Double): String {
        // Uses the id-ID currency format with no decimals and the format's default half-even
        // rounding, so 150000.6 shows as 150.001 with the rupiah symbol and dot grouping.
        val format = NumberFormat.getCurrencyInstance(Locale("id", "ID"))
        format.maximumFractionDigits = 0
        return format.format(amount)
    }
}
