/*
 * Runs the store screen, where a logged-in user browses products by group and search, builds a
 * cart, places an order and uploads a transfer proof for one order. Every server call goes through
 * RetrofitClient.tokoService asynchronously, and each callback writes straight into the view
 * binding and adapters, so setupUI must finish before any load is started. The cart, the chosen
 * group and search text, the selected order and the encoded proof are plain fields that the click
 * handlers and callbacks share. showTab chooses which one of three sections is visible and also
 * decides whether the payment form and the floating mini cart appear.
 */
package com.bramenex.ui

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bramenex.R
import com.bramenex.adapter.TokoOrderAdapter
import com.bramenex.adapter.TokoProductAdapter
import com.bramenex.api.ApiResponse
import com.bramenex.api.CreateTokoOrderItem
import com.bramenex.api.CreateTokoOrderRequest
import com.bramenex.api.RetrofitClient
import com.bramenex.api.SubmitTokoPaymentRequest
import com.bramenex.api.TokoCheckoutDefaultsResponse
import com.bramenex.api.TokoGroup
import com.bramenex.api.TokoGroupsResponse
import com.bramenex.api.TokoOrder
import com.bramenex.api.TokoOrderResponse
import com.bramenex.api.TokoOrdersResponse
import com.bramenex.api.TokoPaymentAccount
import com.bramenex.api.TokoProduct
import com.bramenex.api.TokoProductsResponse
import com.bramenex.databinding.ActivityTokoBinding
import com.bramenex.security.SecurePrefs
import com.bramenex.util.ImageCompressor
import java.text.NumberFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TokoActivity : SessionAwareActivity() {

    private lateinit var binding: ActivityTokoBinding
    private lateinit var productAdapter: TokoProductAdapter
    private lateinit var orderAdapter: TokoOrderAdapter
    private lateinit var suggestionAdapter: ArrayAdapter<String>
    /**
     * Keyed by product id in insertion order, so summary lines and order items follow the order in
     * which products were first added. Adding a product that is already in the cart replaces its
     * value but keeps its original position.
     */
    private val cart = linkedMapOf<Int, CartLine>()
    private var selectedGroupId: Int? = null
    /**
     * Title shown for the product list. It is reset to this text whenever the "Semua" card, whose
     * group id is null, is tapped.
     */
    private var selectedGroupLabel = "Semua Barang"
    /**
     * Last trimmed query that the listeners acted on. The text watcher and the suggestion click
     * compare against it so the same query is not loaded twice.
     */
    private var currentSearchQuery = ""
    /**
     * Holds the most recently enqueued product request. loadProducts compares the call its
     * callback gets against this field to ignore replies that have been superseded.
     */
    private var productsCall: Call<TokoProductsResponse>? = null
    private var activeTab = StoreTab.PRODUCTS
    private var paymentAccount: TokoPaymentAccount? = null
    /**
     * Order that the payment form applies to. It is set by tapping an order or by a successful
     * checkout, and cleared after a successful payment submission.
     */
    private var selectedOrderId: Int? = null
    /**
     * Base64 of the chosen proof image. It stays null until encoding succeeds, and submitPayment
     * refuses to send while it is null or empty.
     */
    private var base64Proof: String? = null
    /**
     * Products from the last successful load, indexed by id, so a result from the detail screen
     * can be turned back into a TokoProduct.
     */
    private val latestProducts = mutableMapOf<Int, TokoProduct>()
    /**
     * Indonesian rupiah formatter with zero fraction digits, so an amount such as 15000 is shown
     * without decimals.
     */
    private val currency = NumberFormat.getCurrencyInstance(Locale("id", "ID")).apply {
        maximumFractionDigits = 0
    }

    /**
     * The preview is set before encoding. A failed or null encoding therefore still shows the
     * picked image, but it leaves base64Proof null, which blocks submitPayment.
     */
    private val pickProofLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                binding.proofPreview.setImageURI(uri)
                base64Proof = ImageCompressor.encodeUriToBase64(this, uri)
                if (base64Proof == null) {
                    Toast.makeText(this, "Format bukti transfer tidak dapat diproses", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Clears any earlier proof so that an image which failed to encode is never sent
                // in its place.
                base64Proof = null
                Toast.makeText(this, "Gagal memproses bukti transfer: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * When the detail screen returns RESULT_OK with a product id, that product is added to the
     * cart exactly as the grid's add button would add it.
     */
    private val productDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing extra becomes id 0. It reaches the cart only if the last load happened to
            // contain a product with id 0.
            val productId = result.data?.getIntExtra(TokoProductDetailActivity.EXTRA_PRODUCT_ID, 0) ?: 0
            val product = latestProducts[productId]
            if (product != null) {
                addToCart(product)
            } else {
                // The id is missing when the list was reloaded for another group or search while
                // the detail screen was open. Reloading lets the user try again.
                Toast.makeText(this, "Produk perlu dimuat ulang", Toast.LENGTH_SHORT).show()
                loadProducts()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTokoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token check runs before setupUI. Returning here means no adapters are created and no
        // requests are sent without a token.
        if (getSavedToken().isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }

        // setupUI must come first because the four loads below write into lateinit adapters and
        // views from their callbacks. The loads run in parallel and may finish in any order.
        setupUI()
        loadCheckoutDefaults()
        loadGroups()
        loadProducts()
        loadOrders()
    }

    private fun setupUI() {
        binding.backButton.setOnClickListener { finish() }

        // The first lambda opens the detail screen and the second adds the product to the cart
        // directly from the grid.
        productAdapter = TokoProductAdapter(
            emptyList(),
            { openProductDetail(it) },
            { addToCart(it) }
        )
        binding.productsRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.productsRecyclerView.adapter = productAdapter

        orderAdapter = TokoOrderAdapter(emptyList()) { order ->
            selectOrderForPayment(order)
        }
        binding.ordersRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.ordersRecyclerView.adapter = orderAdapter

        binding.tabProductsButton.setOnClickListener { showTab(StoreTab.PRODUCTS) }
        binding.tabCartButton.setOnClickListener { showTab(StoreTab.CART) }
        binding.tabOrdersButton.setOnClickListener { showTab(StoreTab.ORDERS) }
        binding.miniCartButton.setOnClickListener { showTab(StoreTab.CART) }
        
        // Setup autocomplete suggestions adapter
        suggestionAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, ArrayList<String>())
        binding.searchInput.setAdapter(suggestionAdapter)
        binding.searchInput.threshold = 1 // Show suggestions after typing 1 character
        // Picking a suggestion loads products for that exact name, unless it already equals the
        // current query.
        binding.searchInput.setOnItemClickListener { _, _, position, _ ->
            val selectedQuery = suggestionAdapter.getItem(position).orEmpty()
            if (selectedQuery == currentSearchQuery) return@setOnItemClickListener
            // currentSearchQuery is updated before setText. The text watcher then sees an equal
            // query and returns, so the pick causes only one load.
            currentSearchQuery = selectedQuery
            binding.searchInput.setText(selectedQuery)
            binding.searchInput.setSelection(selectedQuery.length)
            loadProducts()
        }
        
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A one-character query is stored but not loaded. Clearing the box to empty reloads
            // the unfiltered list, and two or more characters reload the filtered list; for
            // example, typing "s", "sa" loads only at "sa".
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim().orEmpty()
                if (query == currentSearchQuery) {
                    return
                }
                currentSearchQuery = query
                if (query.isEmpty() || query.length >= 2) {
                    loadProducts()
                }
            }
        })
        
        // The search key always reloads, even for a one-character query or a query equal to the
        // current one.
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                currentSearchQuery = binding.searchInput.text?.toString()?.trim().orEmpty()
                loadProducts()
                true
            } else false
        }

        // Emptying the cart only changes local state; nothing is sent to the server.
        binding.clearCartButton.setOnClickListener {
            cart.clear()
            updateCartSummary()
        }
        binding.submitOrderButton.setOnClickListener { submitOrder() }
        binding.selectProofButton.setOnClickListener { pickProofLauncher.launch("image/*") }
        binding.submitPaymentButton.setOnClickListener { submitPayment() }

        // Prefills the address from stored profile values before defaults arrive. Because
        // loadCheckoutDefaults writes only into a blank field, this local address takes precedence
        // over the server's alamat_pengiriman when both exist.
        buildFallbackAddress().takeIf { it.isNotBlank() }?.let { binding.alamatInput.setText(it) }
        updateCartSummary()
        updatePaymentDestination()
        // Starts on the product tab. With no selected order yet, the payment section stays hidden.
        showTab(StoreTab.PRODUCTS)
    }

    private fun openProductDetail(product: TokoProduct) {
        productDetailLauncher.launch(
            Intent(this, TokoProductDetailActivity::class.java)
                .putExtra(TokoProductDetailActivity.EXTRA_PRODUCT_ID, product.id)
        )
    }

    /**
     * Fills the checkout identity, address and payment account from the server. Non-success
     * replies leave the screen as it is, and failures only retry the local address fallback.
     */
    private fun loadCheckoutDefaults() {
        RetrofitClient.tokoService.getCheckoutDefaults(authHeader())
            .enqueue(object : Callback<TokoCheckoutDefaultsResponse> {
                override fun onResponse(
                    call: Call<TokoCheckoutDefaultsResponse>,
                    response: Response<TokoCheckoutDefaultsResponse>
                ) {
                    val defaults = response.body()?.data
                    // Any non-2xx code, a status other than "success" or a missing data object
                    // drops the whole reply, including the payment account.
                    if (!response.isSuccessful || response.body()?.status != "success" || defaults == null) return

                    // Blank parts are dropped. A name and a number give "name | number", while a
                    // name alone gives just the name with no separator.
                    val identity = listOfNotNull(
                        defaults.nama_santri?.takeIf { it.isNotBlank() },
                        defaults.nomor_induk?.takeIf { it.isNotBlank() }
                    ).joinToString(" | ")
                    if (identity.isNotBlank()) {
                        binding.checkoutStudentText.setText(identity)
                    }

                    val defaultAddress = defaults.alamat_pengiriman.orEmpty().ifBlank {
                        buildFallbackAddress()
                    }
                    // Writes only into an empty address field, so text the user typed or the
                    // earlier prefill is never overwritten.
                    if (defaultAddress.isNotBlank() && binding.alamatInput.text.isNullOrBlank()) {
                        binding.alamatInput.setText(defaultAddress)
                    }

                    binding.checkoutDefaultsText.text =
                        "Default dari data santri: ${defaults.nama_santri.orEmpty()}.\n" +
                        "Alamat, kota, dan telepon tetap bisa diedit sebelum pesanan dibuat."
                    // A null account is stored as well. updatePaymentDestination then shows the
                    // "not set" message.
                    paymentAccount = defaults.rekening_pembayaran
                    updatePaymentDestination()
                }

                // On network failure the address field still gets the local fallback if it is
                // empty.
                override fun onFailure(call: Call<TokoCheckoutDefaultsResponse>, t: Throwable) {
                    buildFallbackAddress().takeIf { it.isNotBlank() }?.let {
                        if (binding.alamatInput.text.isNullOrBlank()) binding.alamatInput.setText(it)
                    }
                }
            })
    }

    private fun loadGroups() {
        RetrofitClient.tokoService.getGroups()
            .enqueue(object : Callback<TokoGroupsResponse> {
                override fun onResponse(call: Call<TokoGroupsResponse>, response: Response<TokoGroupsResponse>) {
                    // A screen already destroyed takes no group cards and no image loads.
                    if (response.isSuccessful && response.body()?.status == "success" && !isDestroyed) {
                        renderGroups(response.body()?.data ?: emptyList())
                    }
                }

                override fun onFailure(call: Call<TokoGroupsResponse>, t: Throwable) {
                    Toast.makeText(this@TokoActivity, "Gagal memuat group barang: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Rebuilds the group strip from scratch each time. The highlighted card is chosen from
     * selectedGroupId at render time.
     */
    private fun renderGroups(groups: List<TokoGroup>) {
        binding.groupContainer.removeAllViews()
        // The first card always has a null group id. It is selected when no group filter is
        // active.
        addGroupCard("Semua", null, null, selectedGroupId == null)
        groups.forEach { group ->
            addGroupCard(group.nama_group, group.id, group.gambar_url ?: group.gambar, selectedGroupId == group.id)
        }
    }

    /**
     * Builds one tappable group card in code with an image above a label. All sizes are given in
     * dp and multiplied by the screen density.
     */
    private fun addGroupCard(label: String, groupId: Int?, imagePath: String?, selected: Boolean) {
        val density = resources.displayMetrics.density
        val card = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                cornerRadius = 8f * density
                setColor(getColor(if (selected) R.color.primary_light else R.color.white))
                setStroke(
                    if (selected) 2 * density.toInt().coerceAtLeast(1) else 1 * density.toInt().coerceAtLeast(1),
                    getColor(if (selected) R.color.primary else R.color.line)
                )
            }
            isClickable = true
            isFocusable = true
            setPadding((8f * density).toInt(), (8f * density).toInt(), (8f * density).toInt(), (8f * density).toInt())
            // A tap sets the filter, reloads the groups so the highlight moves to this card, and
            // reloads the products for the new group with the current search.
            setOnClickListener {
                selectedGroupId = groupId
                selectedGroupLabel = if (groupId == null) "Semua Barang" else label
                binding.productSectionTitle.text = selectedGroupLabel
                loadGroups()
                loadProducts()
            }
        }

        val image = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            background = GradientDrawable().apply {
                cornerRadius = 6f * density
                setColor(getColor(R.color.soft_surface))
            }
            contentDescription = label
        }
        card.addView(image, LinearLayout.LayoutParams((96f * density).toInt(), (62 * density).toInt()))

        // Uses gambar_url when present and otherwise gambar. A null or empty resolved path shows
        // the stock gallery icon without calling Glide.
        val resolvedImage = RetrofitClient.resolveWebUrl(imagePath)
        if (!resolvedImage.isNullOrEmpty()) {
            Glide.with(this)
                .load(resolvedImage)
                .centerCrop()
                .placeholder(R.color.soft_surface)
                .error(R.color.soft_surface)
                .into(image)
        } else {
            image.setImageResource(android.R.drawable.ic_menu_gallery)
        }

        val title = TextView(this).apply {
            text = label
            gravity = Gravity.CENTER
            maxLines = 2
            textSize = 11f
            setTextColor(getColor(if (selected) R.color.primary_dark else R.color.text_primary))
            setTypeface(typeface, android.graphics.Typeface.BOLD)
        }
        card.addView(title, LinearLayout.LayoutParams((96f * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = (6f * density).toInt()
        })

        binding.groupContainer.addView(card, LinearLayout.LayoutParams((116 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = (10 * density).toInt()
        })
    }

    /**
     * The query default is read at call time, and that value is used both for the request and for
     * the title. A blank query is sent as null.
     */
    private fun loadProducts(searchQuery: String = currentSearchQuery) {
        RetrofitClient.tokoService.getProducts(selectedGroupId, searchQuery.ifBlank { null })
            .also { productsCall = it }
            .enqueue(object : Callback<TokoProductsResponse> {
                override fun onResponse(call: Call<TokoProductsResponse>, response: Response<TokoProductsResponse>) {
                    // A reply to a request that a newer one has replaced is dropped.
                    if (call != productsCall) return
                    if (response.isSuccessful && response.body()?.status == "success") {
                        val products = response.body()?.data ?: emptyList()
                        // The id index is replaced, not merged, so it matches exactly what the
                        // grid shows after each successful load.
                        latestProducts.clear()
                        latestProducts.putAll(products.associateBy { it.id })
                        productAdapter.submitList(products)
                        // With a search the title becomes, for example, "Semua Barang - Hasil
                        // pencarian "sabun""; otherwise it is just the group label.
                        binding.productSectionTitle.text = if (searchQuery.isNotBlank()) {
                            "$selectedGroupLabel - Hasil pencarian \"$searchQuery\""
                        } else {
                            selectedGroupLabel
                        }
                        binding.emptyProductsText.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
                        updateSearchSuggestions(products)
                    } else {
                        Toast.makeText(this@TokoActivity, "Gagal memuat produk toko", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<TokoProductsResponse>, t: Throwable) {
                    Toast.makeText(this@TokoActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }
    
    /**
     * Suggestions come only from the products just loaded. Names are trimmed, and empty or
     * repeated names are removed.
     */
    private fun updateSearchSuggestions(products: List<TokoProduct>) {
        suggestionAdapter.clear()
        val suggestions = products.mapNotNull { it.nama_produk?.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
        suggestionAdapter.addAll(suggestions)
        suggestionAdapter.notifyDataSetChanged()
    }

    /**
     * Loads the user's order history. Orders whose status is "dibatalkan", in any letter case, are
     * hidden from the list and from the empty-state check.
     */
    private fun loadOrders() {
        RetrofitClient.tokoService.getOrders(authHeader())
            .enqueue(object : Callback<TokoOrdersResponse> {
                override fun onResponse(call: Call<TokoOrdersResponse>, response: Response<TokoOrdersResponse>) {
                    if (response.isSuccessful && response.body()?.status == "success") {
                        val orders = (response.body()?.data ?: emptyList()).filterNot {
                            it.status_pesanan.equals("dibatalkan", ignoreCase = true)
                        }
                        orderAdapter.submitList(orders)
                        binding.emptyOrdersText.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
                    }
                }

                override fun onFailure(call: Call<TokoOrdersResponse>, t: Throwable) {
                    Toast.makeText(this@TokoActivity, "Gagal memuat status pesanan: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Adds one unit at a time and checks it against the stock of the product object passed in. The
     * stored line then holds that object, whose harga is used for totals.
     */
    private fun addToCart(product: TokoProduct) {
        val current = cart[product.id]?.quantity ?: 0
        // With stok 3 and 3 already in the cart, 4 > 3 so the add is rejected. With stok 0 even
        // the first unit is rejected.
        if (current + 1 > product.stok) {
            Toast.makeText(this, "Stok ${product.nama_produk} tidak mencukupi", Toast.LENGTH_SHORT).show()
            return
        }
        cart[product.id] = CartLine(product, current + 1)
        updateCartSummary()
        Toast.makeText(this, "${product.nama_produk} ditambahkan", Toast.LENGTH_SHORT).show()
    }

    /**
     * Recomputes every cart-dependent label and enables the clear and order buttons only when the
     * cart has lines.
     */
    private fun updateCartSummary() {
        val hasItems = cart.isNotEmpty()
        binding.clearCartButton.isEnabled = hasItems
        binding.submitOrderButton.isEnabled = hasItems
        if (!hasItems) {
            binding.cartSummaryText.text = "Belum ada produk dipilih"
            binding.cartTotalText.text = "Total Rp 0"
            binding.miniCartText.text = "0 barang"
            binding.cartMiniBar.visibility = View.GONE
        } else {
            val totalItems = cart.values.sumOf { it.quantity }
            // Example: a line with harga 15000 and quantity 2 plus a line with harga 5000 and
            // quantity 1 gives total 35000 and totalItems 3.
            val total = cart.values.sumOf { it.product.harga * it.quantity }
            binding.cartSummaryText.text = cart.values.joinToString("\n") { line ->
                "${line.product.nama_produk} x${line.quantity} - ${currency.format(line.product.harga * line.quantity)}"
            }
            binding.cartTotalText.text = "Total ${currency.format(total)}"
            binding.miniCartText.text = "$totalItems barang | ${currency.format(total)}"
            // The mini bar is hidden on the cart tab, where the full summary is already on screen.
            binding.cartMiniBar.visibility = if (activeTab == StoreTab.CART) View.GONE else View.VISIBLE
        }
    }

    /**
     * Validates the cart and address, then sends one item per cart line with its quantity. The
     * note is trimmed and may be an empty string.
     */
    private fun submitOrder() {
        if (cart.isEmpty()) {
            Toast.makeText(this, "Pilih produk terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }
        val alamat = binding.alamatInput.text?.toString()?.trim().orEmpty()
        if (alamat.isEmpty()) {
            Toast.makeText(this, "Alamat pengiriman wajib diisi", Toast.LENGTH_SHORT).show()
            return
        }

        val request = CreateTokoOrderRequest(
            cart.values.map { CreateTokoOrderItem(it.product.id, it.quantity) },
            binding.catatanInput.text?.toString()?.trim(),
            alamat
        )

        // The button is disabled to block a second submission while the request is in flight. Both
        // callbacks turn it back on.
        binding.submitOrderButton.isEnabled = false
        RetrofitClient.tokoService.createOrder(authHeader(), request)
            .enqueue(object : Callback<TokoOrderResponse> {
                override fun onResponse(call: Call<TokoOrderResponse>, response: Response<TokoOrderResponse>) {
                    binding.submitOrderButton.isEnabled = true
                    val body = response.body()
                    val order = body?.data
                    // After success the cart and note are cleared, and the new order is selected,
                    // which switches to the orders tab with the payment form shown. Orders and
                    // products are then reloaded.
                    if (response.isSuccessful && body?.status == "success" && order != null) {
                        cart.clear()
                        binding.catatanInput.text?.clear()
                        updateCartSummary()
                        selectOrderForPayment(order)
                        Toast.makeText(this@TokoActivity, "Pesanan dibuat. Silakan kirim bukti pembayaran.", Toast.LENGTH_LONG).show()
                        loadOrders()
                        loadProducts()
                    } else {
                        Toast.makeText(this@TokoActivity, body?.message ?: "Gagal membuat pesanan", Toast.LENGTH_SHORT).show()
                        // Re-applies the cart state so the order button's enabled flag matches the
                        // cart after the failed attempt.
                        updateCartSummary()
                    }
                }

                override fun onFailure(call: Call<TokoOrderResponse>, t: Throwable) {
                    binding.submitOrderButton.isEnabled = true
                    Toast.makeText(this@TokoActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Selecting an order before calling showTab is what makes the payment section visible there.
     */
    private fun selectOrderForPayment(order: TokoOrder) {
        selectedOrderId = order.id
        binding.selectedOrderText.text = "${order.nomor_pesanan}\nTotal ${currency.format(order.total_nominal)}"
        showTab(StoreTab.ORDERS)
    }

    /**
     * The checks run in a fixed order: selected order, then bank name, then proof. Each failure
     * shows its own message and sends nothing.
     */
    private fun submitPayment() {
        val orderId = selectedOrderId
        val bank = binding.namaBankInput.text?.toString()?.trim().orEmpty()
        val proof = base64Proof
        if (orderId == null) {
            Toast.makeText(this, "Pilih pesanan dari riwayat terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }
        if (bank.isEmpty()) {
            Toast.makeText(this, "Nama bank pengirim wajib diisi", Toast.LENGTH_SHORT).show()
            return
        }
        if (proof.isNullOrEmpty()) {
            Toast.makeText(this, "Pilih bukti transfer terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        // The third argument is always sent as null from this screen.
        val request = SubmitTokoPaymentRequest(orderId, bank, null, proof)
        binding.submitPaymentButton.isEnabled = false
        RetrofitClient.tokoService.submitPayment(authHeader(), request)
            .enqueue(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                    // The button is re-enabled for both outcomes, so a rejected payment can be
                    // retried with the same inputs.
                    binding.submitPaymentButton.isEnabled = true
                    if (response.isSuccessful && response.body()?.status == "success") {
                        Toast.makeText(this@TokoActivity, "Bukti pembayaran dikirim", Toast.LENGTH_SHORT).show()
                        // On success the order, proof, bank text and preview are cleared. Because
                        // selectedOrderId is null, showTab then hides the payment form.
                        selectedOrderId = null
                        base64Proof = null
                        binding.selectedOrderText.text = "Pilih pesanan dari riwayat untuk mengirim bukti transfer."
                        binding.namaBankInput.text?.clear()
                        binding.proofPreview.setImageDrawable(null)
                        showTab(StoreTab.ORDERS)
                        loadOrders()
                    } else {
                        Toast.makeText(this@TokoActivity, response.body()?.message ?: "Gagal mengirim pembayaran", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    binding.submitPaymentButton.isEnabled = true
                    Toast.makeText(this@TokoActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Records the active tab and toggles the three sections together with their button styles.
     */
    private fun showTab(tab: StoreTab) {
        activeTab = tab
        binding.productsSection.visibility = if (tab == StoreTab.PRODUCTS) View.VISIBLE else View.GONE
        binding.cartSection.visibility = if (tab == StoreTab.CART) View.VISIBLE else View.GONE
        binding.ordersSection.visibility = if (tab == StoreTab.ORDERS) View.VISIBLE else View.GONE
        // The payment form needs both the orders tab and a selected order. Otherwise it stays
        // hidden even on the orders tab.
        binding.paymentSection.visibility =
            if (tab == StoreTab.ORDERS && selectedOrderId != null) View.VISIBLE else View.GONE
        setTabState(binding.tabProductsButton, tab == StoreTab.PRODUCTS)
        setTabState(binding.tabCartButton, tab == StoreTab.CART)
        setTabState(binding.tabOrdersButton, tab == StoreTab.ORDERS)
        // Refreshes the cart summary because the mini bar visibility depends on activeTab.
        updateCartSummary()
    }

    private fun setTabState(view: TextView, selected: Boolean) {
        view.setBackgroundResource(
            if (selected) R.drawable.bg_toko_tab_selected else R.drawable.bg_toko_tab_idle
        )
        val color = getColor(if (selected) R.color.white else R.color.primary)
        view.setTextColor(color)
        // mutate() gives each compound drawable its own state, so tinting one tab's icon does not
        // change other views that share the same drawable.
        view.compoundDrawablesRelative.filterNotNull().forEach { it.mutate().setTint(color) }
    }

    /**
     * With no account or a blank account number, the user is told to contact the admin. Otherwise
     * the bank and number are shown, plus holder name and instructions when they are present.
     */
    private fun updatePaymentDestination() {
        val account = paymentAccount
        val text = if (account == null || account.nomor_rekening.isNullOrBlank()) {
            "Rekening tujuan belum diatur. Hubungi admin sebelum transfer."
        } else {
            buildString {
                append("Transfer ke ${account.nama_bank.orEmpty()}\n")
                append("No. ${account.nomor_rekening}")
                if (!account.atas_nama.isNullOrBlank()) append("\na.n. ${account.atas_nama}")
                if (!account.instruksi.isNullOrBlank()) append("\n${account.instruksi}")
            }
        }
        binding.paymentDestinationText.text = text
    }

    /**
     * Joins the stored address, city and phone with newlines and skips blank values. For example,
     * address "A", blank city and phone "T" give "A" and "Telp: T" on two lines.
     */
    private fun buildFallbackAddress(): String {
        val alamat = SecurePrefs.getString(this, "alamat_santri", "") ?: ""
        val kota = SecurePrefs.getString(this, "kota_santri", "") ?: ""
        val telepon = SecurePrefs.getString(this, "telepon_santri", "") ?: ""
        return listOfNotNull(
            alamat.takeIf { it.isNotBlank() },
            kota.takeIf { it.isNotBlank() },
            telepon.takeIf { it.isNotBlank() }?.let { "Telp: $it" }
        ).joinToString("\n")
    }

    private fun getSavedToken(): String? = SecurePrefs.getString(this, "token", null)

    /**
     * With no saved token this yields "Bearer " followed by nothing; onCreate closes the screen
     * before any load when the token is missing at start.
     */
    private fun authHeader(): String {
        return "Bearer ${getSavedToken().orEmpty()}"
    }

    /**
     * One cart entry, holding the product as it was when last added and the quantity chosen so
     * far.
     */
    private data class CartLine(
        val product: TokoProduct,
        val quantity: Int
    )

    /**
     * The three mutually exclusive sections that showTab switches between.
     */
    private enum class StoreTab {
        PRODUCTS,
        CART,
        ORDERS
    }
}
