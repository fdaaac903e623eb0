/*
 * Shows the news list and opens an article when one is tapped. onCreate sets up the header, list
 * and login button, asks MainViewModel to load the news, then observes its LiveData. The progress
 * bar shown by loadData is hidden by whichever of beritaList or errorMessage reports. A list fills
 * the adapter and toggles the empty text, while an error only adds a toast. Tapping an item opens
 * DetailBeritaActivity with that item's slug.
 */
package com.bramenex.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramenex.adapter.BeritaAdapter
import com.bramenex.databinding.ActivityBeritaBinding
import com.bramenex.security.SecurePrefs
import com.bramenex.viewmodel.MainViewModel

class BeritaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBeritaBinding
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var beritaAdapter: BeritaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeritaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        loadData()
        observeViewModel()
    }

    private fun setupUI() {
        // The business name saved by MainActivity replaces the default title only when not blank.
        val businessName = SecurePrefs.getString(this, "nama_usaha", "").orEmpty()
        if (businessName.isNotBlank()) {
            binding.headerTitleText.text = businessName
        }

        // The adapter starts empty and is filled by updateList when beritaList emits. The click
        // lambda passes only the slug, and DetailBeritaActivity closes at once when the slug is
        // blank.
        beritaAdapter = BeritaAdapter(emptyList()) { berita ->
            startActivity(
                Intent(this, DetailBeritaActivity::class.java)
                    .putExtra(DetailBeritaActivity.EXTRA_SLUG, berita.slug)
            )
        }
        binding.beritaRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.beritaRecyclerView.adapter = beritaAdapter

        binding.loginButton.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun loadData() {
        // The empty text is hidden while loading, so it cannot show beside the spinner before the
        // first reply.
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
        mainViewModel.loadBerita()
    }

    private fun observeViewModel() {
        mainViewModel.beritaList.observe(this) { list ->
            binding.progressBar.visibility = View.GONE
            // A successful reply without data arrives as null and counts as an empty list.
            val items = list.orEmpty()
            beritaAdapter.updateList(items)
            binding.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        // An error leaves the current list and the empty text as they were. A null error only
        // hides the progress bar.
        mainViewModel.errorMessage.observe(this) { error ->
            binding.progressBar.visibility = View.GONE
            if (error != null) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
