/*
 * Base activity that logs the user out after one hour without touches. The time of the last touch
 * is stored in SecurePrefs under KEY_LAST_ACTIVITY whenever a token exists. A main-thread handler
 * posts a runnable timed to the end of that hour, and the runnable reschedules itself until the
 * session is expired. When it expires, it clears SecurePrefs and opens LoginActivity as a new
 * task. Checks stop in onPause and run again in onResume, so time spent away is judged on return.
 */
package com.bramenex.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bramenex.security.SecurePrefs

open class SessionAwareActivity : AppCompatActivity() {

    /**
     * Bound to the main looper, so the runnable can show a toast and start activities.
     */
    private val sessionHandler = Handler(Looper.getMainLooper())

    /**
     * The stamp may have moved since the runnable was posted, so it re-checks before logging out;
     * otherwise it waits again from the current stamp.
     */
    private val timeoutRunnable = Runnable {
        if (hasActiveToken() && isSessionExpired()) {
            performAutoLogout()
        } else {
            scheduleTimeoutCheck()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureInitialActivityStamp()
    }

    override fun onResume() {
        super.onResume()
        if (hasActiveToken()) {
            if (isSessionExpired()) {
                performAutoLogout()
            } else {
                scheduleTimeoutCheck()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sessionHandler.removeCallbacks(timeoutRunnable)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (hasActiveToken()) {
            markUserActivity()
            scheduleTimeoutCheck()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Clears every stored value, token included, and makes BeritaActivity the root of a fresh
     * task.
     */
    protected fun logoutAndOpenPublicPage() {
        sessionHandler.removeCallbacks(timeoutRunnable)
        SecurePrefs.clear(this)
        startActivity(
            Intent(this, BeritaActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
        finish()
    }

    private fun ensureInitialActivityStamp() {
        if (!hasActiveToken()) return
        // The stamp is set only when none is stored, so recreating a screen does not restart the
        // idle hour.
        if (SecurePrefs.getLong(this, KEY_LAST_ACTIVITY, 0L) == 0L) {
            markUserActivity()
        }
    }

    private fun markUserActivity() {
        SecurePrefs.putLong(this, KEY_LAST_ACTIVITY, System.currentTimeMillis())
    }

    private fun hasActiveToken(): Boolean {
        return !SecurePrefs.getString(this, "token", null).isNullOrEmpty()
    }

    private fun isSessionExpired(): Boolean {
        val last = SecurePrefs.getLong(this, KEY_LAST_ACTIVITY, 0L)
        // A missing stamp of 0 never counts as expired.
        return last > 0L && (System.currentTimeMillis() - last) >= TIMEOUT_MS
    }

    private fun scheduleTimeoutCheck() {
        sessionHandler.removeCallbacks(timeoutRunnable)
        // A missing stamp defaults to now, giving a full hour. For a stamp 59 minutes old the
        // delay is 60 000 ms; for one two hours old the negative result is raised to 1 000 ms.
        val last = SecurePrefs.getLong(this, KEY_LAST_ACTIVITY, System.currentTimeMillis())
        val elapsed = System.currentTimeMillis() - last
        val delay = (TIMEOUT_MS - elapsed).coerceAtLeast(1_000L)
        sessionHandler.postDelayed(timeoutRunnable, delay)
    }

    private fun performAutoLogout() {
        SecurePrefs.clear(this)
        Toast.makeText(this, "Sesi berakhir karena tidak ada aktivitas selama 1 jam", Toast.LENGTH_LONG).show()
        startActivity(
            Intent(this, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
        finish()
    }

    companion object {
        private const val KEY_LAST_ACTIVITY = "last_activity_at"
        /**
         * 3 600 000 ms, the hour named in the logout toast.
         */
        private const val TIMEOUT_MS = 60L * 60L * 1000L
    }
}
