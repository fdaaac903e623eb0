/*
 * Robolectric tests for the two donation screens, InfakActivity and AmalActivity, plus the
 * campaign adapter and the proof image compressor. Screen tests sign in and wait until campaigns,
 * history and payment details have loaded. They then pick a campaign, fill the form with a picked
 * proof image, submit, and wait for the history to reach two rows. Extension helpers read campaign
 * rows and history rows as lists of their texts. The refusal test also asks the portal directly
 * that no extra donation was stored.
 */
package com.bramenex

import android.app.Activity
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.adapter.InfakAdapter
import com.bramenex.api.InfakData
import com.bramenex.api.RetrofitClient
import com.bramenex.security.SecurePrefs
import com.bramenex.ui.AmalActivity
import com.bramenex.ui.InfakActivity
import com.bramenex.util.ImageCompressor
import java.awt.image.BufferedImage
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 12 and 13 and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class DonationTest {
    @Before
    fun resetPortal() = Host.portal.reset()

    private fun Activity.campaigns() = rows(findViewById(R.id.infakRecyclerView))
    /**
     * single fails the test unless exactly one campaign row contains the name.
     */
    private fun Activity.campaign(name: String) = campaigns().single { name in Host.texts(it) }
    private fun Activity.history() = rows(findViewById(R.id.historyRecyclerView)).map { Host.texts(it) }

    /** Fills the form and picks a transfer proof, as a person does before submitting. */
    private fun Activity.fill(donor: String, amount: String?, bank: String) {
        type(R.id.donaturInput, donor)
        // A null amount leaves the field untouched, which suits fixed-fee campaigns whose amount
        // field is locked.
        amount?.let { type(R.id.nominalInput, it) }
        type(R.id.namaBankInput, bank)
        click(R.id.selectImageButton)
        Host.pickImage(this)
    }

    @Test
    fun infakIsGivenToACampaignAndWaitsInTheHistory() {
        Host.signIn()
        val infak = Host.start(InfakActivity::class.java).get()
        // The three lists and texts load through separate replies, so all three are awaited before
        // any check.
        Host.waitUntil { infak.campaigns().isNotEmpty() && infak.history().isNotEmpty() && infak.text(R.id.paymentBankText).isNotEmpty() }
        assertEquals(listOf("Wakaf Pembangunan Masjid"), infak.campaigns().map { it.findViewById<TextView>(R.id.campaignTitle).text })
        assertEquals("Bank Muamalat", infak.text(R.id.paymentBankText))
        assertEquals("No. 3300445566", infak.text(R.id.paymentNumberText))

        infak.campaign("Wakaf Pembangunan Masjid").performClick()
        assertEquals("Program terpilih: Wakaf Pembangunan Masjid", toast())
        infak.fill("Keluarga Budi", "50000", "BRI")
        infak.click(R.id.submitInfakButton)

        // The history holds one entry at the start, so two rows means the new infak has come back
        // from the portal.
        Host.waitUntil { infak.history().size == 2 }
        assertEquals("Infak berhasil disubmit", toast())
        val row = infak.history().single { "Keluarga Budi" in it }
        assertTrue(row.containsAll(listOf("Wakaf Pembangunan Masjid", "BRI", "PENDING")))
        // Either a dot or a comma is accepted as the thousands separator, since rupiah formatting
        // depends on the locale.
        assertTrue(row.any { it.matches(Regex("Rp 50[.,]000")) })
    }

    @Test
    fun amalForAFixedFeeCampaignGoesThroughWithTheLockedAmount() {
        Host.signIn()
        val amal = Host.start(AmalActivity::class.java).get()
        // AmalActivity shows two campaigns and its own payment account, different from the infak
        // one.
        Host.waitUntil { amal.campaigns().size == 2 && amal.history().isNotEmpty() && amal.text(R.id.paymentBankText).isNotEmpty() }
        assertEquals("No. 7100778899", amal.text(R.id.paymentNumberText))

        amal.campaign("Study Tour Santri Kelas 7").performClick()
        val amount = amal.findViewById<EditText>(R.id.nominalInput)
        // Tapping the fixed-fee campaign locks the amount field and fills in its fee.
        assertFalse(amount.isEnabled)
        assertEquals("150000", amount.text.toString())
        amal.fill("Budi Santoso", null, "BSI")
        amal.click(R.id.submitInfakButton)

        Host.waitUntil { amal.history().size == 2 }
        assertEquals("Donasi Kegiatan Santri berhasil disubmit", toast())
        assertTrue(amal.history().any { it.containsAll(listOf("Study Tour Santri Kelas 7", "Budi Santoso", "PENDING")) })
    }

    @Test
    fun donationIsRefusedWithoutFieldsProofOrTheFixedAmount() {
        Host.signIn()
        val amal = Host.start(AmalActivity::class.java).get()
        Host.waitUntil { amal.campaigns().size == 2 }

        amal.click(R.id.submitInfakButton)
        assertEquals("Semua field harus diisi", toast())

        // Untapped, the first campaign (fixed fee) is the one chosen, and so is its fixed amount.
        amal.type(R.id.donaturInput, "Budi Santoso")
        amal.type(R.id.namaBankInput, "BSI")
        // 100000 differs from the fee of 150000, so the amount check refuses before the proof is
        // checked.
        amal.type(R.id.nominalInput, "100000")
        amal.click(R.id.submitInfakButton)
        assertTrue(toast().matches(Regex("Nominal harus Rp 150[.,]000 untuk iuran tetap\\.")))

        amal.campaign("Study Tour Santri Kelas 7").performClick()
        // The tap refilled the fixed amount, so the missing proof is the only thing left to
        // refuse.
        amal.click(R.id.submitInfakButton)
        assertEquals("Silakan pilih bukti transfer terlebih dahulu", toast())

        // The field is locked; a changed amount can only come in programmatically.
        amal.fill("Budi Santoso", "100000", "BSI")
        amal.click(R.id.submitInfakButton)
        assertTrue(toast().matches(Regex("Nominal harus Rp 150[.,]000 untuk iuran tetap\\.")))

        // The count is taken straight from the service. It is still one, the entry present at the
        // start, so none of the refused submissions reached the portal.
        val token = "Bearer ${SecurePrefs.getString(amal, "token", "")}"
        val atPortal = Host.fromPortal {
            RetrofitClient.pembayaranService.getDonasiHistory(token, "amal").execute().body()!!.data.size
        }
        assertEquals(1, atPortal)
    }

    @Test
    fun campaignWithAnEmptyStartDateShowsNoPeriod() {
        val infak = Host.start(InfakActivity::class.java).get()
        // An empty tanggal_mulai must give an empty duration text, not half a period.
        val adapter = InfakAdapter(listOf(InfakData(9, "Kas Darurat", total_terkumpul = 0.0, tanggal_mulai = "", tanggal_selesai = "2027-01-31 23:59:59", status = "aktif"))) {}
        val holder = adapter.onCreateViewHolder(infak.findViewById(R.id.infakRecyclerView), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("", holder.binding.campaignDuration.text.toString())
    }

    @Test
    fun proofIsDownsampledToAJpegWithinTheLimit() {
        val image = File(Host.app.cacheDir, "besar.png")
        // A 4000×3000 image must come back as 2000×1500, halved on each side with its aspect ratio
        // kept, and the result must stay within 1,500,000 bytes.
        ImageIO.write(BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "png", image)

        // encodeUriToBase64 returns Base64 text. Decoding it gives the raw JPEG bytes whose size
        // is checked against the limit.
        val jpeg = Base64.getDecoder().decode(ImageCompressor.encodeUriToBase64(Host.app, Uri.fromFile(image)))
        val decoded = ImageIO.read(jpeg.inputStream())
        assertEquals(2000 to 1500, decoded.width to decoded.height)
        assertTrue(jpeg.size <= 1_500_000)
    }
}
