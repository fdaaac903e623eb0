/*
 * Shows an animated splash screen and then replaces itself with BeritaActivity. Every view starts
 * hidden or offset and animates in on staggered delays, and a delayed task on the main-thread
 * handler flashes an overlay before navigating. At the same time, public settings are fetched over
 * the network. If they arrive, the business name and logo replace the default branding and are
 * saved in SecurePrefs. The fetch and the animation timeline run independently, so the branding
 * can change at any point before navigation, or not at all.
 */
package com.bramenex.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.bramenex.R
import com.bramenex.api.AppSettingsResponse
import com.bramenex.api.RetrofitClient
import com.bramenex.security.SecurePrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {

    /**
     * Posts to the main looper so the delayed flash and navigation run on the UI thread. onDestroy
     * clears whatever is still pending.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val logoIcon = findViewById<ImageView>(R.id.logoIcon)
        val appNameBadge = findViewById<View>(R.id.appNameBadge)
        val mainTitle = findViewById<TextView>(R.id.mainTitle)
        val subTitle = findViewById<TextView>(R.id.subTitle)
        val tagline = findViewById<View>(R.id.tagline)
        val progressBar = findViewById<View>(R.id.progressBar)
        val loadingText = findViewById<View>(R.id.loadingText)
        val blitzOverlay = findViewById<View>(R.id.blitzOverlay)

        // Started before the animation setup. Its callback arrives later, so its text and logo can
        // replace the defaults while the views are still fading in.
        loadPublicSettings(logoIcon, mainTitle, subTitle)

        // These are starting values only. Each animate() call below brings its view to alpha 1,
        // scale 1 and translation 0.
        logoIcon.alpha = 0f
        logoIcon.scaleX = 0.7f
        logoIcon.scaleY = 0.7f

        appNameBadge.alpha = 0f
        appNameBadge.translationY = 30f

        mainTitle.alpha = 0f
        mainTitle.translationY = 40f

        subTitle.alpha = 0f
        subTitle.translationY = 40f

        tagline.alpha = 0f
        tagline.translationY = 30f

        progressBar.alpha = 0f
        loadingText.alpha = 0f

        blitzOverlay.alpha = 0f
        blitzOverlay.visibility = View.GONE

        // The logo fades in from 400 ms to 1100 ms. It then pulses to 108% and back over 600 ms,
        // finishing at 1700 ms.
        logoIcon.animate()
            .alpha(1f).scaleX(1f).scaleY(1f)
            .setDuration(700).setStartDelay(400)
            .withEndAction {
                logoIcon.animate().scaleX(1.08f).scaleY(1.08f).setDuration(300)
                    .withEndAction {
                        logoIcon.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
                    }.start()
            }.start()

        // The start delays run 650, 800, 950, 1100, 1300 and 1350 ms. The last entrance,
        // loadingText, ends at 1750 ms.
        appNameBadge.animate().alpha(1f).translationY(0f).setDuration(500).setStartDelay(650).start()
        mainTitle.animate().alpha(1f).translationY(0f).setDuration(550).setStartDelay(800).start()
        subTitle.animate().alpha(1f).translationY(0f).setDuration(550).setStartDelay(950).start()
        tagline.animate().alpha(1f).translationY(0f).setDuration(500).setStartDelay(1100).start()
        progressBar.animate().alpha(1f).setDuration(400).setStartDelay(1300).start()
        loadingText.animate().alpha(1f).setDuration(400).setStartDelay(1350).start()

        // At 2800 ms every entrance animation has finished, about a second earlier. The step is
        // dropped if the screen is destroyed first.
        splashHandler.postDelayed({
            playBlitzAndNavigate(blitzOverlay)
        }, 2800)
    }

    override fun onDestroy() {
        // Passing null removes every pending post on this handler, which is the queued flash step.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The overlay rises to 0.92 alpha in 90 ms and then fades out in 170 ms. Navigation happens
     * only after the fade ends, about 3060 ms after onCreate.
     */
    private fun playBlitzAndNavigate(blitzOverlay: View) {
        blitzOverlay.visibility = View.VISIBLE
        // Reset so the flash always starts from fully transparent.
        blitzOverlay.alpha = 0f

        blitzOverlay.animate()
            .alpha(0.92f)
            .setDuration(90)
            .withEndAction {
                blitzOverlay.animate()
                    .alpha(0f)
                    .setDuration(170)
                    .withEndAction {
                        blitzOverlay.visibility = View.GONE
                        navigateToNext()
                    }
                    .start()
            }
            .start()
    }

    private fun navigateToNext() {
        startActivity(Intent(this, BeritaActivity::class.java))
        // Replaces the default activity transition with a cross-fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing removes the splash screen, so pressing Back from the next screen does not
        // return here.
        finish()
    }

    private fun loadPublicSettings(logoIcon: ImageView, mainTitle: TextView, subTitle: TextView) {
        RetrofitClient.settingService.getPublicSettings().enqueue(object : Callback<AppSettingsResponse> {
            override fun onResponse(
                call: Call<AppSettingsResponse>,
                response: Response<AppSettingsResponse>
            ) {
                // A null body or a body without data returns early, leaving the defaults unchanged
                // and storing nothing.
                val settings = response.body()?.data ?: return
                val businessName = settings.nama_usaha?.trim().orEmpty()
                // A blank or missing name keeps both default titles. The subtitle is replaced only
                // together with the name.
                if (businessName.isNotEmpty()) {
                    mainTitle.text = businessName
                    subTitle.text = "Layanan Wali Santri"
                }

                // logo is used only when logo_url is null. A screen already destroyed takes no
                // image load, but the values below are still stored.
                val logoUrl = RetrofitClient.resolveWebUrl(settings.logo_url ?: settings.logo)
                if (!logoUrl.isNullOrEmpty() && !isDestroyed) {
                    Glide.with(this@MainActivity)
                        .load(logoUrl)
                        .signature(ObjectKey(logoUrl))
                        .placeholder(R.drawable.ic_quran_logo)
                        .error(R.drawable.ic_quran_logo)
                        .into(logoIcon)
                }

                // Stores the trimmed name and the resolved URL, using empty strings when they are
                // absent.
                SecurePrefs.putValues(
                    this@MainActivity,
                    mapOf(
                        "nama_usaha" to businessName,
                        "logo_url" to (logoUrl ?: "")
                    )
                )
            }

            override fun onFailure(call: Call<AppSettingsResponse>, t: Throwable) {
                // The default splash branding is left unchanged.
            }
        })
    }
}
