/*
 * Tests the shop for the default account against the shared portal: the groups and the search
 * filter the products, a recycled row keeps its icon, the cart stays within stock and orders are
 * made and paid. Extension helpers read the products and orders from laid-out RecyclerView rows
 * and find a product by its shown name. openShop signs in and waits for all four seeded products,
 * so a test starts with the full, unfiltered list. The product detail hands its add back through
 * an activity result, which the test passes to the shop as the platform would.
 */
package com.bramenex

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramenex.api.CreateTokoOrderItem
import com.bramenex.api.CreateTokoOrderRequest
import com.bramenex.api.RetrofitClient
import com.bramenex.security.SecurePrefs
import com.bramenex.adapter.TokoProductAdapter
import com.bramenex.ui.TokoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @Before
    fun resetPortal() = Host.portal.reset()

    /**
     * Keeps only the digits, so a test does not depend on how amounts are formatted: "95.000"
     * becomes "95000".
     */
    private fun digits(text: String) = text.filter(Char::isDigit)

    /**
     * Only rows that are laid out are read.
     */
    private fun Activity.products() = rows(findViewById(R.id.productsRecyclerView))
    private fun Activity.names() = products().map { it.text(R.id.productNameText) }
    /**
     * Fails unless exactly one shown product has [name].
     */
    private fun Activity.product(name: String) = products().single { it.text(R.id.productNameText) == name }
    private fun Activity.add(name: String) = product(name).findViewById<View>(R.id.addButton).performClick()
    private fun Activity.orders() = rows(findViewById(R.id.ordersRecyclerView))

    private fun openShop(): TokoActivity {
        Host.signIn()
        return Host.start(TokoActivity::class.java).get().also { toko -> Host.waitUntil { toko.names().size == 4 } }
    }

    @Test
    fun groupsAndProductsAreListedAndFilteredByGroupAndSearch() {
        val toko = openShop()
        val groups = toko.findViewById<LinearLayout>(R.id.groupContainer)
        // The groups come with their own reply: "Semua" first, then one chip for each group.
        Host.waitUntil { groups.childCount == 3 }
        assertEquals(listOf("Semua", "Kitab & Buku", "Seragam"), (0 until 3).map { Host.texts(groups.getChildAt(it)).single() })
        assertEquals(listOf("Kitab Safinatun Najah", "Buku Tulis Santri", "Sarung Santri Hijau", "Peci Hitam Polos"), toko.names())

        // Chip 2 shows only that group and sets the section title to its name.
        groups.getChildAt(2).performClick()
        Host.waitUntil { toko.names() == listOf("Sarung Santri Hijau", "Peci Hitam Polos") }
        assertEquals("Seragam", toko.text(R.id.productSectionTitle))
        groups.getChildAt(0).performClick()
        Host.waitUntil { toko.names().size == 4 }

        val search = toko.findViewById<AutoCompleteTextView>(R.id.searchInput)
        // After 300 ms, a one-letter query still leaves all four products shown.
        search.setText("p")
        Host.idleFor(300)
        assertEquals(4, toko.names().size)
        search.setText("santri")
        Host.waitUntil { toko.names() == listOf("Buku Tulis Santri", "Sarung Santri Hijau") }
        // The search suggestions match the filtered products.
        assertEquals(listOf("Buku Tulis Santri", "Sarung Santri Hijau"), (0 until search.adapter.count).map { search.adapter.getItem(it) })
    }

    @Test
    fun aRowReboundToAProductWithoutImageKeepsItsIcon() {
        val toko = openShop()
        // The products as the portal sends them, asked for off the main thread.
        val products = Host.fromPortal { RetrofitClient.tokoService.getProducts(null, null).execute().body()!!.data }
        // The second product loses both image fields; the click handlers do nothing.
        val adapter = TokoProductAdapter(listOf(products[0], products[1].copy(gambar = null, gambar_url = null)), {}, {})
        val holder = adapter.onCreateViewHolder(toko.findViewById(R.id.productsRecyclerView), 0)
        // Measures the row to 211 px wide with a free height and lays it out, giving it the real
        // size a row in the list would have.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(211, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        holder.itemView.layout(0, 0, 211, holder.itemView.measuredHeight)
        // A quick scroll: the row is bound to the first product and, before its picture comes, to the second.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // The drawable after binding the product without an image; the first product's picture,
        // due within the 1500 ms, must not take its place.
        val icon = holder.binding.productImage.drawable
        Host.idleFor(1500)
        assertSame(icon, holder.binding.productImage.drawable)
    }

    @Test
    fun shopClosedBeforeItsGroupsLoadEndsQuietly() {
        Host.signIn()
        // Passes if the groups reply arriving after the destroy throws nothing.
        Robolectric.buildActivity(TokoActivity::class.java).create().destroy()
        Host.idleFor(1000)
    }

    @Test
    fun cartKeepsWithinStockAndAnOrderShowsWithItsTotalAndLowersTheStock() {
        val toko = openShop()
        // Three packs are in stock, so the fourth add is refused; after one is ordered the stock
        // reads 2.
        repeat(3) { toko.add("Buku Tulis Santri") }
        assertEquals("Buku Tulis Santri ditambahkan", toast())
        toko.add("Buku Tulis Santri")
        assertEquals("Stok Buku Tulis Santri tidak mencukupi", toast())
        toko.click(R.id.tabCartButton)
        // The summary reads "name xN", then " - " and more, so only the part before " - " is
        // compared.
        assertEquals("Buku Tulis Santri x3", toko.text(R.id.cartSummaryText).substringBefore(" - "))
        toko.click(R.id.clearCartButton)
        assertEquals("Belum ada produk dipilih", toko.text(R.id.cartSummaryText))

        toko.click(R.id.tabProductsButton)
        toko.add("Buku Tulis Santri")
        repeat(2) { toko.add("Peci Hitam Polos") }
        toko.click(R.id.tabCartButton)
        // One book and two caps come to 95000.
        assertEquals("95000", digits(toko.text(R.id.cartTotalText)))
        toko.type(R.id.alamatInput, "Jl. Merdeka No. 12, Kediri")
        toko.type(R.id.catatanInput, "Titip di pos satpam")
        toko.click(R.id.submitOrderButton)

        Host.waitUntil { toko.orders().size == 1 }
        assertEquals("Pesanan dibuat. Silakan kirim bukti pembayaran.", toast())
        val order = toko.orders().single()
        assertEquals("95000", digits(order.text(R.id.orderTotalText)))
        assertEquals("Belum Bayar", order.text(R.id.paymentStatusText))
        assertEquals("Pengiriman:\nJl. Merdeka No. 12, Kediri", order.text(R.id.orderAddressText))
        // The cart is emptied once the order is made.
        assertEquals("Belum ada produk dipilih", toko.text(R.id.cartSummaryText))

        toko.click(R.id.tabProductsButton)
        // The list is already shown; the products asked for again after the order bring the new stock.
        Host.waitUntil { toko.product("Buku Tulis Santri").text(R.id.productStockText) == "Stok 2 pak" }
        // The two caps ordered lower their stock.
        assertEquals("Stok 13 pcs", toko.product("Peci Hitam Polos").text(R.id.productStockText))
    }

    @Test
    fun unpaidOrderIsPaidWithAProofAndWaitsForVerification() {
        Host.signIn()
        val token = "Bearer ${SecurePrefs.getString(Host.app, "token", "")}"
        // Makes an unpaid order straight on the portal: one unit of product 4, no note, with an
        // address.
        val request = CreateTokoOrderRequest(listOf(CreateTokoOrderItem(4, 1)), null, "Jl. Merdeka No. 12")
        Host.fromPortal { RetrofitClient.tokoService.createOrder(token, request).execute() }
        val toko = Host.start(TokoActivity::class.java).get()
        toko.click(R.id.tabOrdersButton)
        Host.waitUntil { toko.orders().size == 1 }

        toko.orders().single().performClick()
        // Picking an order shows the payment form, titled with that order's number.
        assertEquals(View.VISIBLE, toko.findViewById<View>(R.id.paymentSection).visibility)
        assertTrue(toko.text(R.id.selectedOrderText).startsWith(toko.orders().single().text(R.id.orderNumberText)))
        toko.type(R.id.namaBankInput, "BSI")
        toko.click(R.id.submitPaymentButton)
        // A bank name without a proof is refused.
        assertEquals("Pilih bukti transfer terlebih dahulu", toast())

        toko.click(R.id.selectProofButton)
        Host.pickImage(toko)
        toko.click(R.id.submitPaymentButton)
        // The status changes only after the list is loaded again following the upload.
        Host.waitUntil { toko.orders().singleOrNull()?.text(R.id.paymentStatusText) == "Menunggu Verifikasi" }
        assertEquals("Bukti pembayaran dikirim", toast())
        assertEquals(View.GONE, toko.findViewById<View>(R.id.paymentSection).visibility)
    }

    @Test
    fun productDetailShowsItsReviewsTakesReactionsAndACommentAndAddsToTheCart() {
        val toko = openShop()
        toko.product("Kitab Safinatun Najah").performClick()
        val detail = Host.startNext(toko).get()
        Host.waitUntil { detail.text(R.id.productNameText).isNotEmpty() }
        assertEquals("KTB-001", detail.text(R.id.headerSubtitleText))
        assertEquals("Kitab & Buku", detail.text(R.id.groupText))
        assertEquals("25000", digits(detail.text(R.id.productPriceText)))
        assertEquals("Stok 10 pcs", detail.text(R.id.productStockText))
        assertEquals("Kitab fikih dasar dengan makna pegon.", detail.text(R.id.productDescriptionText))
        assertEquals("1/2", detail.text(R.id.imageCounterText))
        // ViewPager2 holds its pages in a RecyclerView, its first child.
        val pages = detail.findViewById<ViewPager2>(R.id.imagePager).getChildAt(0) as RecyclerView
        assertEquals("Sampul depan", pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.productImage).contentDescription)
        assertEquals("4,0 dari 5 • 1 ulasan", detail.text(R.id.ratingSummaryText))
        val comments = detail.findViewById<LinearLayout>(R.id.commentsContainer)
        assertEquals(
            listOf("Ibu Rahma", "4/5 • 2026-11-20 08:10:00", "Cetakannya jelas, maknanya rapi.", "Terima kasih ulasannya, Bu."),
            Host.texts(comments.getChildAt(0)).filter { it != "Balasan Admin" }
        )

        detail.click(R.id.likeButton)
        Host.waitUntil { detail.text(R.id.likeButton) == "Like (1)" }
        detail.click(R.id.loveButton)
        Host.waitUntil { detail.text(R.id.loveButton) == "Love (1)" }
        // The love replaced the like.
        assertEquals("Like (0)", detail.text(R.id.likeButton))

        detail.findViewById<RatingBar>(R.id.commentRatingBar).rating = 5f
        detail.type(R.id.commentInput, "Kitabnya bagus, pengiriman cepat.")
        detail.click(R.id.submitCommentButton)
        Host.waitUntil { comments.childCount == 2 }
        // The ratings 4 and 5 average 4.5, written with a comma, over 2 reviews.
        assertEquals("4,5 dari 5 • 2 ulasan", detail.text(R.id.ratingSummaryText))
        val mine = Host.texts(comments.getChildAt(1))
        assertEquals(listOf("Budi Santoso", "Kitabnya bagus, pengiriman cepat."), listOf(mine[0], mine[2]))
        // The time is not known ahead, so only the rating part is checked.
        assertTrue(mine[1].startsWith("5/5 • "))

        detail.click(R.id.addButton)
        // Adding from the detail ends it with RESULT_OK and the product's id, which the shop
        // receives as a result.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(1, shadowOf(detail).resultIntent.getIntExtra("product_id", 0))
        shadowOf(toko).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertEquals("Kitab Safinatun Najah ditambahkan", toast())
        // The product sent back as the result is now in the cart once.
        assertEquals("Kitab Safinatun Najah x1", toko.text(R.id.cartSummaryText).substringBefore(" - "))
    }
}
