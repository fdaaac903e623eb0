/*
 * Tests the end of a session on the dashboard: logging out by hand and the logout after an hour
 * without touches. The idle timeout is checked by moving the main looper's clock straight by whole
 * durations, which the instrumented screens read as their time. A token left in SecurePrefs shows
 * that the session is still held.
 */
package com.bramenex

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.bramenex.security.SecurePrefs
import com.bramenex.ui.BeritaActivity
import com.bramenex.ui.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The screens' System.currentTimeMillis follows the main looper's clock only in instrumented
 * classes, hence the screens' package is instrumented here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.bramenex.ui"])
class SessionTest {
    @Before
    fun resetPortal() = Host.portal.reset()

    private fun token() = SecurePrefs.getString(Host.app, "token", null)

    /**
     * Moves the main looper's clock by the whole [duration] at once, unlike the 16 ms frames of
     * Host.idleFor.
     */
    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    @Test
    fun logoutClearsTheSessionAndOpensTheNews() {
        val dashboard = Host.signIn().get()
        dashboard.click(R.id.logoutButton)
        assertNull(token())
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(BeritaActivity::class.java.name, next.component!!.className)
        // The new task replaces the old one, so Back cannot lead back to the dashboard.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun anHourWithoutTouchesLogsOut() {
        val dashboard = Host.signIn().get()
        idle(Duration.ofHours(1))
        assertNull(token())
        assertEquals(LoginActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertEquals("Sesi berakhir karena tidak ada aktivitas selama 1 jam", ShadowToast.getTextOfLatestToast())
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun aTouchRestartsTheIdleHour() {
        val dashboard = Host.signIn().get()
        idle(Duration.ofMinutes(30))
        val now = SystemClock.uptimeMillis()
        // The touch, at 30 minutes, starts the hour again: 59 min 55 s after it the session holds,
        // and 10 s later, 60 min 5 s after the touch, it has ended.
        dashboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idle(Duration.ofHours(1).minusSeconds(5))
        assertNotNull(token())
        assertNull(shadowOf(dashboard).peekNextStartedActivity())
        idle(Duration.ofSeconds(10))
        assertNull(token())
        assertEquals(LoginActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
