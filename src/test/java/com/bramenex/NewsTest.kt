/*
 * Tests the news side of the app against the shared portal: the splash screen that saves branding
 * and moves on, the news list, the article screen and how RetrofitClient resolves web URLs. The
 * tests start screens through Host, which turns the main looper in frames until replies arrive.
 * Some tests also ask the portal directly with RetrofitClient, to see what a screen changed or
 * left alone. Tests that create and destroy a screen before any reply pass only if nothing throws
 * while the looper keeps turning.
 */
package com.bramenex

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.api.BeritaData
import com.bramenex.api.RetrofitClient
import com.bramenex.security.SecurePrefs
import com.bramenex.ui.BeritaActivity
import com.bramenex.ui.DetailBeritaActivity
import com.bramenex.ui.LoginActivity
import com.bramenex.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * The seeded article that openArticle, portalArticle and the view count checks all use.
     */
    private val slug = "kajian-akbar-akhir-tahun"
    /**
     * The portal's address without the API path: a base URL ending in "/api/v1/" loses that
     * ending, and one without it stays unchanged.
     */
    private val root get() = Host.portal.baseUrl.removeSuffix("/api/v1/")

    @Before
    fun resetPortal() = Host.portal.reset()

    /**
     * Starts the detail screen with the slug extra, as a list row would, and waits for the title
     * as a sign that the article reply was bound.
     */
    private fun openArticle(): DetailBeritaActivity {
        val intent = Intent(Host.app, DetailBeritaActivity::class.java).putExtra(DetailBeritaActivity.EXTRA_SLUG, slug)
        val detail = Host.start(DetailBeritaActivity::class.java, intent).get()
        Host.waitUntil { detail.findViewById<TextView>(R.id.beritaJudul).text.isNotEmpty() }
        return detail
    }


    /** The article as the portal now holds it, asked for with the stored session. */
    private fun portalArticle(): BeritaData {
        // Sends "Bearer " plus the stored token, or no header when there is no session, so the
        // portal sees the same caller as the app.
        val token = SecurePrefs.getString(Host.app, "token", null)?.let { "Bearer $it" }
        return RetrofitClient.beritaService.getBeritaDetail(slug, token).execute().body()!!.data!!
    }

    @Test
    fun splashBrandsAndOpensTheNews() {
        // The uptime before the splash starts, to measure how long it waits before opening the
        // next screen.
        val start = SystemClock.uptimeMillis()
        val splash = Host.start(MainActivity::class.java).get()
        // The settings reply lands in SecurePrefs, so its arrival is awaited there.
        Host.waitUntil { SecurePrefs.getString(splash, "nama_usaha", null) != null }
        assertEquals("Pesantren Al-Hikmah", splash.text(R.id.mainTitle))
        assertEquals("$root/web/public/uploads/logo.png", SecurePrefs.getString(splash, "logo_url", null))

        Host.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Each frame moves the looper clock by 16 ms, so the next screen must not come before 3060
        // ms of that clock.
        assertTrue(SystemClock.uptimeMillis() - start >= 2800 + 260)
        assertTrue(splash.isFinishing)
        val news = Host.startNext(splash).get()
        assertEquals(BeritaActivity::class.java, news.javaClass)
        // The news screen reads the name that the splash saved.
        assertEquals("Pesantren Al-Hikmah", news.text(R.id.headerTitleText))
    }

    @Test
    fun splashLeftEarlyOpensNothingAndStillKeepsTheBranding() {
        // Created, then left with Back before the looper turns: the settings reply comes in later.
        val splash = Robolectric.buildActivity(MainActivity::class.java).create()
        splash.destroy()
        // 3500 ms is longer than the 3060 ms the splash waits in the test above, so a start that
        // was still pending would have fired.
        Host.idleFor(3500)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
        // The settings reply is still saved although its screen is gone.
        assertEquals("$root/web/public/uploads/logo.png", SecurePrefs.getString(Host.app, "logo_url", null))
    }

    @Test
    fun newsListOpensArticlesAndLogin() {
        val news = Host.start(BeritaActivity::class.java).get()
        // The progress bar hidden marks the end of the load.
        Host.waitUntil { news.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        val list = news.findViewById<RecyclerView>(R.id.beritaRecyclerView)
        val texts = Host.texts(list)
        assertTrue(texts.containsAll(listOf("Kajian Akbar Akhir Tahun", "Penerimaan Santri Baru 2027/2028")))
        assertFalse(news.findViewById<View>(R.id.emptyText).isShown)

        // nextStartedActivity removes the start it returns, so the login check below sees only the
        // login button's start.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(news).nextStartedActivity
        assertEquals(DetailBeritaActivity::class.java.name, opened.component!!.className)
        assertEquals("penerimaan-santri-baru-2027", opened.getStringExtra(DetailBeritaActivity.EXTRA_SLUG))

        news.click(R.id.loginButton)
        assertEquals(LoginActivity::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)
    }

    @Test
    fun articleShowsItsContentReactionsAndComments() {
        val detail = openArticle()
        assertEquals("Kajian Akbar Akhir Tahun", detail.text(R.id.beritaJudul))
        assertEquals("Kegiatan", detail.text(R.id.beritaKategori))
        assertEquals("2026-12-12 08:00:00", detail.text(R.id.beritaTanggal))
        // The article has 12 views before anyone opens it (see articleWithoutSlugCloses), so 13
        // shows that opening it counted one view.
        assertEquals("13 dilihat", detail.text(R.id.beritaViews))
        assertTrue(detail.text(R.id.beritaKonten).contains("Pondok mengadakan kajian akbar"))
        val gallery = detail.findViewById<LinearLayout>(R.id.galleryContainer)
        assertEquals(1, gallery.childCount)
        assertTrue(gallery.getChildAt(0) is ImageView)
        assertEquals("0", detail.text(R.id.likeCount))
        assertEquals("0", detail.text(R.id.loveCount))
        // Only published comments are listed, not the guardians' own kritik or saran.
        val comments = Host.texts(detail.findViewById(R.id.commentsRecyclerView))
        // The full list: the header, the comment's body, then its author and time.
        assertEquals(listOf("Komentar", "Semoga acaranya lancar dan berkah.", "Hamba Allah • 2026-12-12 10:15:00"), comments)
        assertFalse(detail.findViewById<View>(R.id.commentsEmptyText).isShown)
    }

    @Test
    fun articleClosedBeforeItLoadsEndsQuietly() {
        val intent = Intent(Host.app, DetailBeritaActivity::class.java).putExtra(DetailBeritaActivity.EXTRA_SLUG, slug)
        // Passes if the reply that comes after the destroy throws nothing during the second of
        // idling.
        Robolectric.buildActivity(DetailBeritaActivity::class.java, intent).create().destroy()
        Host.idleFor(1000)
    }

    @Test
    fun articleWithoutSlugCloses() {
        // Started without EXTRA_SLUG.
        val detail = Host.start(DetailBeritaActivity::class.java).get()
        assertTrue(detail.isFinishing)
        assertEquals("Berita tidak valid", ShadowToast.getTextOfLatestToast())
        // The count is still 12, so the screen asked for no article without a slug.
        assertEquals(12, RetrofitClient.beritaService.getBerita().execute().body()!!.data!!.first { it.slug == slug }.views)
    }

    @Test
    fun reactionsShowTheServersCounts() {
        // Signing in stores the token that reactions need.
        Host.signIn()
        val detail = openArticle()
        detail.click(R.id.btnLike)
        Host.waitUntil { detail.text(R.id.likeCount) == "1" }
        detail.click(R.id.btnLove)
        Host.waitUntil { detail.text(R.id.loveCount) == "1" }
        // The love replaced the like, so the count of likes falls back to 0.
        assertEquals("0", detail.text(R.id.likeCount))
        assertEquals("love", portalArticle().reactions!!.my_reaction)
    }

    @Test
    fun reactingWithoutSessionAsksToLogIn() {
        // No sign-in here, so there is no token.
        val detail = openArticle()
        detail.click(R.id.btnLike)
        assertEquals("Silakan login untuk memberi reaksi", ShadowToast.getTextOfLatestToast())
        // Gives a request, had one been sent, time to reach the portal before the counts are
        // checked.
        Host.idleFor(300)
        assertEquals("0", detail.text(R.id.likeCount))
        assertEquals(0, portalArticle().reactions!!.like)
    }

    @Test
    fun feedbackIsSentAndShown() {
        Host.signIn()
        val detail = openArticle()
        val input = detail.findViewById<EditText>(R.id.commentInput)
        val submit = detail.findViewById<View>(R.id.submitCommentButton)

        input.setText("   ")
        submit.performClick()
        assertEquals("Tulis masukan terlebih dahulu", ShadowToast.getTextOfLatestToast())
        Host.idleFor(300)
        // Still the one entry from before, so the blank text sent nothing.
        assertEquals(1, portalArticle().masukan_saya!!.size)

        detail.findViewById<RadioButton>(R.id.saranRadio).isChecked = true
        input.setText("Mohon ada rekaman kajiannya.")
        submit.performClick()
        // The status lists each of the person's entries: the new saran shows as new, while the
        // earlier one carries its reply.
        Host.waitUntil { detail.text(R.id.feedbackStatusText).contains("Saran: baru") }
        assertEquals("Masukan berhasil dikirim", ShadowToast.getTextOfLatestToast())
        assertTrue(detail.text(R.id.feedbackStatusText).contains("Saran: dibalas • Balasan: Insya Allah akan kami siarkan di kanal pondok."))

        detail.findViewById<RadioButton>(R.id.commentRadio).isChecked = true
        input.setText("Alhamdulillah, semoga berkah.")
        detail.type(R.id.commentNicknameInput, "Ummu Fauzan")
        submit.performClick()
        // A comment, unlike a saran, joins the public list, with the nickname before its time.
        Host.waitUntil { Host.texts(detail.findViewById(R.id.commentsRecyclerView)).contains("Alhamdulillah, semoga berkah.") }
        assertTrue(Host.texts(detail.findViewById(R.id.commentsRecyclerView)).any { it.startsWith("Ummu Fauzan • ") })
    }

    @Test
    fun webUrlsResolveOntoThePortal() {
        // A blank value resolves to nothing.
        assertNull(RetrofitClient.resolveWebUrl(" "))
        // A bare path goes under web/public/uploads on the root.
        assertEquals("$root/web/public/uploads/berita/x.png", RetrofitClient.resolveWebUrl("berita/x.png"))
        assertEquals("$root/web/a.png", RetrofitClient.resolveWebUrl("web/a.png"))
        assertEquals("$root/web/public/uploads/a.png", RetrofitClient.resolveWebUrl("public/uploads/a.png"))
        // A leading slash is taken from the root as it stands.
        assertEquals("$root/x/a.png", RetrofitClient.resolveWebUrl("/x/a.png"))
        // A localhost URL is moved onto the portal's root, and a URL on another host resolves to
        // nothing.
        assertEquals("$root/a.png", RetrofitClient.resolveWebUrl("http://localhost/a.png"))
        assertNull(RetrofitClient.resolveWebUrl("https://other.example/a.png"))
    }
}
