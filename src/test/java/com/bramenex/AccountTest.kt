package com.bramenex

import android.widget.TextView
import com.bramenex.ui.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun resetPortal() = Host.portal.reset()

    @Test
    fun logInOpensTheDashboardWithTheStudent() {
        val dashboard = Host.signIn().get()
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        assertEquals("Ahmad Fauzan", dashboard.findViewById<TextView>(R.id.santriNameText).text.toString())
        assertEquals("2026001", dashboard.findViewById<TextView>(R.id.santriNumberText).text.toString())
    }
}
