/*
 * Checks the message screen against the shared portal after signing in with the default account.
 * It covers the seeded message with its reply, the refusal of a blank message and a sent message
 * that joins the list. Rows are read from the RecyclerView's laid-out view holders through
 * Host.texts, so only shown, non-blank texts count.
 */
package com.bramenex

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.ui.PesanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    /**
     * Host.portal is one lazily started server shared by every test, so it is reset before each
     * one.
     */
    @Before
    fun resetPortal() = Host.portal.reset()

    @Test
    fun messagesShowTheirRepliesAndASentMessageJoinsThem() {
        Host.signIn()
        val pesan = Host.start(PesanActivity::class.java).get()
        val list = pesan.findViewById<RecyclerView>(R.id.pesanRecyclerView)
        val input = pesan.findViewById<EditText>(R.id.pesanInput)
        // Read again on each call because holders change as the list re-lays out; positions
        // without a laid-out holder are dropped.
        fun rows() = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .map { Host.texts(it) }
        Host.waitUntil { rows().isNotEmpty() }
        // single() also fails if more than one message is listed at the start.
        assertEquals(
            listOf(
                "2026-12-01 19:30:00", "DIBALAS", "Assalamu'alaikum, kapan jadwal kunjungan wali bulan ini?",
                "Balasan dari Ustadz Hamid (2026-12-02 11:00:00):",
                "Wa'alaikumussalam, kunjungan hari Ahad pekan kedua pukul 08.00-12.00."
            ),
            rows().single()
        )

        input.setText("   ")
        pesan.click(R.id.submitPesanButton)
        // Read without turning the looper, so a blank message is refused within the click itself.
        assertEquals("Isi pesan tidak boleh kosong", ShadowToast.getTextOfLatestToast())

        input.setText("Mohon info jadwal ujian semester.")
        pesan.click(R.id.submitPesanButton)
        // A second row needs both the send reply and the list's reload, so this waits for both.
        Host.waitUntil { rows().size == 2 }
        assertEquals("Pesan berhasil dikirim", ShadowToast.getTextOfLatestToast())
        assertEquals("", input.text.toString())
        assertTrue(rows().any { it.containsAll(listOf("Mohon info jadwal ujian semester.", "TERKIRIM")) })
    }
}
