/*
 * Robolectric tests for sign-in, registration, password reset and the profile screen. They drive
 * the real activities against a portal whose data is reset before each test. Each test types and
 * clicks as a user would, waits with Host.waitUntil for a toast or a state change, then checks the
 * screen or the stored preferences. The fixtures are student 2026001, Ahmad Fauzan, with the login
 * wali1, and student 2026002, Fatimah Azzahra, whose mother is Nur Hidayah and who has no account
 * at first.
 */
package com.bramenex

import android.app.Activity
import com.bramenex.security.SecurePrefs
import com.bramenex.ui.DashboardActivity
import com.bramenex.ui.LoginActivity
import com.bramenex.ui.SantriDetailActivity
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
class AccountTest {
    /**
     * Tests change portal data with new accounts and replaced logins, so each one starts from a
     * fresh portal.
     */
    @Before
    fun resetPortal() = Host.portal.reset()

    @Test
    fun logInOpensTheDashboardWithTheStudent() {
        val dashboard = Host.signIn().get()
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        assertEquals("Ahmad Fauzan", dashboard.text(R.id.santriNameText))
        assertEquals("2026001", dashboard.text(R.id.santriNumberText))
    }

    @Test
    fun logInRefusesEmptyFieldsAndBadCredentials() {
        val login = Host.start(LoginActivity::class.java).get()
        // With both fields empty, the screen refuses locally, before any request.
        refused(login, R.id.loginButton, "Username dan password harus diisi")
        login.type(R.id.usernameInput, "wali1")
        login.type(R.id.passwordInput, "salah")
        login.click(R.id.loginButton)
        Host.waitUntil { toast() == "Login gagal" }
        // A failed login neither starts another screen nor closes the login screen.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun logInScreenLeftBeforeTheLogoArrivesStillKeepsIt() {
        // The activity is only created, then destroyed at once. The logo reply arriving afterwards
        // must still be written to logo_url.
        val login = Robolectric.buildActivity(LoginActivity::class.java).create()
        login.destroy()
        Host.waitUntil { SecurePrefs.getString(Host.app, "logo_url", null) != null }
        // Only the end of the URL is compared, leaving its host part free.
        assertTrue(SecurePrefs.getString(Host.app, "logo_url", null)!!.endsWith("/web/public/uploads/logo.png"))
    }

    @Test
    fun aStoredSessionSkipsTheLogInScreen() {
        // signIn leaves a session stored, so a new login screen forwards to the dashboard and
        // finishes itself.
        Host.signIn()
        val login = Host.start(LoginActivity::class.java).get()
        assertTrue(login.isFinishing)
        assertEquals(DashboardActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun registerVerifiesTheStudentThenTheNewLogInWorks() {
        val register = openFromLogin(R.id.registerButton)
        register.type(R.id.nomorIndukInput, "2026002")
        register.type(R.id.ibuNamaInput, "Nur Hidayah")
        register.click(R.id.verifySantriButton)
        Host.waitUntil { toast() == "Santri ditemukan: Fatimah Azzahra" }
        register.type(R.id.usernameInput, "wali2")
        register.type(R.id.passwordInput, "amanah2026")
        register.type(R.id.confirmPasswordInput, "amanah2026")
        register.click(R.id.registerButton)
        // Finishing is the sign that registration succeeded. A real sign-in with the new login
        // then proves the account exists.
        Host.waitUntil { register.isFinishing }

        val dashboard = Host.signIn("wali2", "amanah2026").get()
        assertEquals("Fatimah Azzahra", dashboard.text(R.id.santriNameText))
    }

    @Test
    fun registerIsRefusedUnverifiedWithAnEmptyFieldOrAnUnconfirmedPassword() {
        val register = openFromLogin(R.id.registerButton)
        register.type(R.id.nomorIndukInput, "2026002")
        register.type(R.id.ibuNamaInput, "Siti Aminah")
        register.type(R.id.usernameInput, "wali2")
        register.type(R.id.passwordInput, "amanah2026")
        register.type(R.id.confirmPasswordInput, "amanah2026")
        // The mother's name is wrong for 2026002, so verification fails and registration stays
        // blocked even with a complete form.
        register.click(R.id.verifySantriButton)
        Host.waitUntil { toast() == "Nomor induk tidak ditemukan" }
        refused(register, R.id.registerButton, "Verifikasi data santri terlebih dahulu")

        register.type(R.id.ibuNamaInput, "Nur Hidayah")
        register.click(R.id.verifySantriButton)
        Host.waitUntil { toast() == "Santri ditemukan: Fatimah Azzahra" }
        // After a successful verification, an emptied confirmation field is caught first, then a
        // differing confirmation.
        register.type(R.id.confirmPasswordInput, "")
        refused(register, R.id.registerButton, "Semua field harus diisi")
        register.type(R.id.confirmPasswordInput, "amanah2027")
        refused(register, R.id.registerButton, "Konfirmasi password tidak sama")
    }

    @Test
    fun resetLogInReplacesTheOldOne() {
        val reset = openFromLogin(R.id.forgotPasswordButton)
        refused(reset, R.id.resetButton, "Semua field harus diisi")
        reset.type(R.id.nomorIndukInput, "2026001")
        reset.type(R.id.ibuNamaInput, "Siti Aminah")
        reset.type(R.id.newUsernameInput, "budi")
        reset.type(R.id.newPasswordInput, "baru2026")
        reset.click(R.id.resetButton)
        Host.waitUntil { reset.isFinishing }

        val login = Host.start(LoginActivity::class.java).get()
        login.type(R.id.usernameInput, "wali1")
        // This is the login wali1 had before the reset, which the portal must now reject.
        login.type(R.id.passwordInput, "rahasia123")
        login.click(R.id.loginButton)
        Host.waitUntil { toast() == "Login gagal" }
        val dashboard = Host.signIn("budi", "baru2026").get()
        assertEquals("Ahmad Fauzan", dashboard.text(R.id.santriNameText))
    }

    @Test
    fun profileShowsTheCachedStudentThenTheRefreshedOne() {
        val dashboard = Host.signIn().get()
        // The cached values differ from the portal's, so the cached display can be told apart from
        // the refreshed one. The empty father name shows as "Ayah: -".
        SecurePrefs.putValues(dashboard, mapOf("kelas_santri" to "6C", "ayah_nama_santri" to ""))
        dashboard.click(R.id.profilNavButton)
        // Created but not yet resumed: the main looper has not turned, so no reply has come in.
        val profile = Robolectric.buildActivity(SantriDetailActivity::class.java, shadowOf(dashboard).nextStartedActivity).create()
        val screen = profile.get()
        assertEquals("6C\n2026/2027", screen.text(R.id.classText))
        assertEquals("Ayah: -", screen.text(R.id.fatherText))

        // Resuming lets the main looper run and deliver the profile reply, which replaces 6C with
        // 7A and fills in the father's name.
        profile.start().resume().visible()
        Host.waitUntil { screen.text(R.id.fatherText) == "Ayah: Budi Santoso" }
        assertEquals("7A\n2026/2027", screen.text(R.id.classText))
        assertEquals("NIS: 2026001", screen.text(R.id.nomorIndukText))
    }

    @Test
    fun profileClosedBeforeItsRefreshStillStoresIt() {
        val dashboard = Host.signIn().get()
        SecurePrefs.putValues(dashboard, mapOf("kelas_santri" to "6C"))
        // Created without an intent and destroyed before any reply, yet the refresh still
        // overwrites the cached class with the portal's 7A.
        val profile = Robolectric.buildActivity(SantriDetailActivity::class.java).create()
        profile.destroy()
        Host.waitUntil { SecurePrefs.getString(Host.app, "kelas_santri", null) == "7A" }
    }

    private fun openFromLogin(button: Int): Activity {
        // A fresh login screen is used each time, and the activity its button started is built
        // from the recorded intent.
        val login = Host.start(LoginActivity::class.java).get()
        login.click(button)
        return Host.startNext(login).get()
    }

    /** Clicks [button]: the screen says [message], stays, and nothing comes back from the portal. */
    private fun refused(screen: Activity, button: Int, message: String) {
        screen.click(button)
        assertEquals(message, toast())
        // Seeing the same toast after 300 ms of idling means no later reply showed a toast over
        // it.
        Host.idleFor(300)
        assertEquals(message, toast())
        assertFalse(screen.isFinishing)
    }
}

