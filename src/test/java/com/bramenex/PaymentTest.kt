/*
 * Tests the payment screens for the default account against the shared portal. The dashboard shows
 * the bills due and opens each menu, and NotifikasiAdapter folds the bills into one summary row.
 * Paying a bill goes through the form, its checks and the history. openPayments signs in, opens
 * the payments from a dashboard button and waits for both lists, after which row() can read
 * laid-out rows. Portal calls made straight from the test run through Host.fromPortal, off the
 * main thread.
 */
package com.bramenex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.adapter.NotifikasiAdapter
import com.bramenex.api.Notifikasi
import com.bramenex.api.RetrofitClient
import com.bramenex.security.SecurePrefs
import com.bramenex.ui.AmalActivity
import com.bramenex.ui.BeritaActivity
import com.bramenex.ui.InfakActivity
import com.bramenex.ui.PembayaranActivity
import com.bramenex.ui.PesanActivity
import com.bramenex.ui.SantriDetailActivity
import com.bramenex.ui.TokoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @Before
    fun resetPortal() = Host.portal.reset()

    @Test
    fun dashboardShowsTheOutstandingBillsAndOpensEveryMenu() {
        // The amount uses dots between thousands.
        val dashboard = Host.signIn().get()
        Host.waitUntil { dashboard.text(R.id.tunggakanAmount).contains("1.400.000") }
        assertEquals("Perlu Bayar", dashboard.text(R.id.paymentStatusText))
        val notifikasi = dashboard.list(R.id.notifikasiRecyclerView)
        Host.waitUntil { notifikasi.findViewHolderForAdapterPosition(0) != null }
        // The bills are folded into a single summary row.
        assertEquals(1, notifikasi.adapter!!.itemCount)
        assertTrue(row(notifikasi, 0).text(R.id.notifMessage).startsWith("Ada 4 tagihan belum selesai"))

        // nextStartedActivity removes each start it returns, so every pass sees only its own
        // button's start; both the payments and report buttons open PembayaranActivity, and only
        // the report button sets focus_history.
        listOf(
            R.id.pembayaranButton to PembayaranActivity::class.java, R.id.infakButton to InfakActivity::class.java,
            R.id.amalButton to AmalActivity::class.java, R.id.pesanButton to PesanActivity::class.java,
            R.id.tokoButton to TokoActivity::class.java, R.id.beritaButton to BeritaActivity::class.java,
            R.id.laporanNavButton to PembayaranActivity::class.java, R.id.profilNavButton to SantriDetailActivity::class.java
        ).forEach { (button, screen) ->
            dashboard.click(button)
            val started = shadowOf(dashboard).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertEquals(button == R.id.laporanNavButton, started.getBooleanExtra("focus_history", false))
        }
    }

    @Test
    fun billSummaryRowTotalsEveryBill() {
        // Builds a bill of type "tunggakan" with a fixed timestamp; only kind, amount, message and
        // status vary.
        fun bill(jenis: String, nominal: Double, pesan: String? = null, status: String? = null) =
            Notifikasi(1, "tunggakan", 0, nominal, jenis, "2026-07-13 00:00:00", pesan, status)
        val adapter = NotifikasiAdapter(emptyList())
        assertEquals(0, adapter.itemCount)
        // Creates a holder inside a FrameLayout and binds position 0, the only row.
        fun bound(): View = adapter.onCreateViewHolder(FrameLayout(Host.app), 0).also { adapter.onBindViewHolder(it, 0) }.itemView

        // 500000 + 300000 + 300000 = 1.100.000 over 3 bills. The registration bill reads
        // "pendaftaran awal", the two SPP bills read "2 bulan SPP", and a blank message is passed
        // over.
        adapter.submitList(listOf(bill("Biaya Pendaftaran", 500000.0, pesan = " "), bill("SPP Bulanan", 300000.0), bill("SPP Bulanan", 300000.0)))
        assertEquals(1, adapter.itemCount)
        val summary = bound()
        assertEquals("Rangkuman Tagihan", summary.text(R.id.notifType))
        // Only the date part of the timestamp is shown.
        assertEquals("2026-07-13", summary.text(R.id.notifDate))
        val message = summary.text(R.id.notifMessage)
        assertTrue(message, message.startsWith("Ada 3 tagihan belum selesai: pendaftaran awal, 2 bulan SPP. Total "))
        assertTrue(message, message.contains("1.100.000"))
        assertEquals("STATUS: PERLU BAYAR", summary.text(R.id.notifStatus))

        // When the first bill carries its own message and status, the summary shows them.
        adapter.submitList(listOf(bill("SPP Bulanan", 300000.0, "Segera lunasi SPP", "STATUS: TERLAMBAT"), bill("SPP Bulanan", 300000.0)))
        val given = bound()
        assertEquals("Segera lunasi SPP", given.text(R.id.notifMessage))
        assertEquals("STATUS: TERLAMBAT", given.text(R.id.notifStatus))
    }

    @Test
    fun aPaidBillWaitsForVerificationAndShowsInTheHistory() {
        val pay = openPayments()
        val bills = pay.list(R.id.tagihanRecyclerView)
        val history = pay.list(R.id.pembayaranRecyclerView)
        // The account starts with 4 open bills and 1 payment in its history.
        assertEquals(4, bills.adapter!!.itemCount)
        assertEquals(1, history.adapter!!.itemCount)
        // The last open bill lies below the first screenful: every row must be laid out to pick it.
        val december = row(bills, 3)
        assertEquals("Desember 2026", december.text(R.id.billPeriodText))
        december.performClick()
        // Picking a bill fills in its amount without decimals: 300000.0 shows as "300000".
        assertEquals("300000", pay.text(R.id.nominalInput))
        pay.type(R.id.namaBankInput, "BSI")
        pay.type(R.id.nomorRekeningInput, "7001234567")
        pay.click(R.id.selectImageButton)
        Host.pickImage(pay)
        // No toast after the image is picked, so reading the proof raised no error.
        assertNull(ShadowToast.getTextOfLatestToast())
        pay.click(R.id.submitPembayaranButton)

        // Waits for both the new history row and the bill's new status, which come from separate
        // reloads.
        Host.waitUntil {
            history.findViewHolderForAdapterPosition(1) != null &&
                bills.findViewHolderForAdapterPosition(3)?.itemView?.text(R.id.billStatusText) == "Menunggu verifikasi"
        }
        assertEquals("Pembayaran berhasil disubmit", ShadowToast.getTextOfLatestToast())
        // A bill that waits for verification can no longer be picked.
        assertFalse(row(bills, 3).isEnabled)
        // The new payment is listed first.
        assertEquals("SPP Bulanan 12 / 2026", row(history, 0).text(R.id.paymentTitle))
        assertEquals("PENDING", row(history, 0).text(R.id.paymentStatus))
    }

    @Test
    fun paymentNeedsABillBankNumberAndProof() {
        val pay = openPayments()
        // Each check is met in turn: a bill first, then bank and account number, then the proof.
        refused(pay, "Pilih tagihan terlebih dahulu")
        row(pay.list(R.id.tagihanRecyclerView), 1).performClick()
        refused(pay, "Nominal, bank, dan nomor rekening harus diisi")
        pay.type(R.id.namaBankInput, "BSI")
        pay.type(R.id.nomorRekeningInput, "7001234567")
        refused(pay, "Silakan pilih bukti transfer terlebih dahulu")

        // After idling, the toast is unchanged and every bill is still payable, so nothing was
        // submitted.
        Host.idleFor(300)
        assertEquals("Silakan pilih bukti transfer terlebih dahulu", ShadowToast.getTextOfLatestToast())
        val token = "Bearer ${SecurePrefs.getString(pay, "token", "")}"
        assertTrue(Host.fromPortal { RetrofitClient.pembayaranService.getBills(token).execute().body()!!.data.tagihan.all { it.bisa_bayar } })
    }

    @Test
    fun theReportEntryOpensOnTheHistory() {
        // The report button sets focus_history on the intent.
        val pay = openPayments(R.id.laporanNavButton)
        assertEquals("Laporan Pembayaran", pay.text(R.id.paymentHeaderTitle))
        // The display draws each frame, which moves the smooth scroll down towards the history.
        val screen = pay.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        // Each pass draws the screen onto an offscreen bitmap, and a scrollY above 0 means the
        // view has scrolled down.
        Host.waitUntil { screen.draw(canvas); pay.findViewById<View>(R.id.paymentScrollView).scrollY > 0 }
    }

    @Test
    fun cancelledPaymentsStayOutOfTheHistory() {
        val pay = openPayments()
        val token = "Bearer ${SecurePrefs.getString(pay, "token", "")}"
        // The portal's own history for the account, asked for off the main thread.
        val held = Host.fromPortal { RetrofitClient.pembayaranService.getHistory(token).execute().body()!!.data }
        assertTrue("the starting data holds a cancelled payment of wali1", held.any { it.status == "dibatalkan" })
        val history = pay.list(R.id.pembayaranRecyclerView)
        // Only the approved payment is shown, so the cancelled one is filtered out.
        assertEquals(listOf("APPROVED"), (0 until history.adapter!!.itemCount).map { row(history, it).text(R.id.paymentStatus) })
    }

    /** Signs in and opens the payments from the dashboard's [button], once both lists have loaded. */
    private fun openPayments(button: Int = R.id.pembayaranButton): Activity {
        val dashboard = Host.signIn().get()
        dashboard.click(button)
        val pay = Host.startNext(dashboard).get()
        // Both lists load on their own, so the wait needs a laid-out first row in each.
        Host.waitUntil {
            pay.list(R.id.tagihanRecyclerView).findViewHolderForAdapterPosition(0) != null &&
                pay.list(R.id.pembayaranRecyclerView).findViewHolderForAdapterPosition(0) != null
        }
        return pay
    }

    /**
     * Clicks submit and expects exactly [message] as the latest toast.
     */
    private fun refused(pay: Activity, message: String) {
        pay.click(R.id.submitPembayaranButton)
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }

    /**
     * Fails if the row at [position] is not laid out.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
}

private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

