package com.zalterix.vehicle

import android.content.Intent
import android.widget.EditText
import com.zalterix.vehicle.ui.LaunchActivity
import com.zalterix.vehicle.ui.login.LoginActivity
import com.zalterix.vehicle.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The start as the manifest declares it (SophixStubApplication hands on to App), then launch, login and the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    @Test
    fun launchCountsDownToLogin() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        HostBackend.idleUntil(5_000) { launch.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(launch).nextStartedActivity.component?.className)
    }

    @Test
    fun passwordLoginOpensMainScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("admin")
        login.findViewById<EditText>(R.id.etPassword).setText("Admin#2024")
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        assertTrue(HostBackend.idleUntil { login.isFinishing })
        val next: Intent = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun wrongPasswordStaysOnLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("admin")
        login.findViewById<EditText>(R.id.etPassword).setText("wrong")
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        HostBackend.idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }
}
