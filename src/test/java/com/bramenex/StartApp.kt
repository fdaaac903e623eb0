package com.bramenex

import android.app.Activity
import android.widget.ProgressBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start in its host: `mvn -q test -Dtest=StartApp`. Starts the launcher activity that the
 * manifest names against the portal replacement, lets the splash run until it hands over, and
 * prints the screen that is then in front.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Host.portal
        val launch = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Host.start(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        Host.waitUntil { shadowOf(launcher.get()).peekNextStartedActivity() != null }
        val screen = Host.startNext(launcher.get()).get()
        // The screen has its data once no busy indicator is shown.
        Host.waitUntil { Host.views(screen.window.decorView).none { it is ProgressBar && it.isIndeterminate } }
        Host.idleFor(1000)
        println("In front: ${screen.javaClass.simpleName}")
        Host.texts(screen.window.decorView).forEach { println("  $it") }
    }
}
