/*
 * Shows the user's message history and sends new messages through PesanViewModel. onCreate builds
 * the list, requests the history and then observes the ViewModel's LiveData. Each request carries
 * a bearer token read from SecurePrefs. A successful send shows a toast, clears the input, resets
 * the flag and reloads the history so the new message appears.
 */
package com.bramenex.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramenex.adapter.PesanAdapter
import com.bramenex.databinding.ActivityPesanBinding
import com.bramenex.security.SecurePrefs
import com.bramenex.viewmodel.PesanViewModel

class PesanActivity : SessionAwareActivity() {

    private lateinit var binding: ActivityPesanBinding
    private lateinit var pesanAdapter: PesanAdapter

    /**
     * Scoped to the activity, so it survives configuration changes.
     */
    private val pesanViewModel: PesanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPesanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        // Requested before observing. LiveData still hands the latest value to an observer when it
        // becomes active.
        loadData()
        observeViewModel()
    }

    private fun setupUI() {
        pesanAdapter = PesanAdapter(emptyList())
        binding.pesanRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.pesanRecyclerView.adapter = pesanAdapter

        binding.submitPesanButton.setOnClickListener {
            submitPesan()
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun loadData() {
        val token = "Bearer " + SecurePrefs.getString(this, "token", "")
        pesanViewModel.loadPesanHistory(token)
    }

    private fun submitPesan() {
        val pesanText = binding.pesanInput.text.toString().trim()
        // Input is trimmed first, so whitespace-only text is rejected here without any request.
        if (pesanText.isEmpty()) {
            Toast.makeText(this, "Isi pesan tidak boleh kosong", Toast.LENGTH_SHORT).show()
            return
        }

        val token = "Bearer " + SecurePrefs.getString(this, "token", "")
        pesanViewModel.sendPesan(token, pesanText)
    }

    private fun observeViewModel() {
        pesanViewModel.pesanList.observe(this) { list ->
            list?.let { pesanAdapter.submitList(it) }
        }

        pesanViewModel.sendSuccess.observe(this) { success ->
            if (success) {
                Toast.makeText(this, "Pesan berhasil dikirim", Toast.LENGTH_SHORT).show()
                binding.pesanInput.text?.clear()
                // LiveData re-delivers its latest value when the screen is recreated. Resetting
                // here stops a value that is still true from repeating the toast and the reload.
                pesanViewModel.resetSendSuccess()
                loadData()
            }
        }

        pesanViewModel.errorMessage.observe(this) { error ->
            error?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
