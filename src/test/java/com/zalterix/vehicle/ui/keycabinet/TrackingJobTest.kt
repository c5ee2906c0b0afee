package com.zalterix.vehicle.ui.keycabinet

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.ui.login.LoginActivity
import com.zalterix.vehicle.ui.recommend.alarm.AlarmDetailsActivity
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmActivity
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Key cabinet, alarms, location and messages, each opened after a login through the login screen. */
@RunWith(RobolectricTestRunner::class)
class TrackingJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    private fun logIn(user: String = "admin", password: String = "Admin#2024") {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(HostBackend.idleUntil { login.isFinishing })
    }

    /** Opens the hole screen with the row the cabinet list hands on (the seed's hole 1 of cabinet KC01) and taps "get key". */
    private fun takeKey() {
        val hole = Gson().fromJson(
            """{"id":"711","cabinetId":"701","cabinetNo":"KC01","keyNumber":"1","keyState":1,"vehicleCode":"V001","vehiclePlate":"ZA-12345","bindCard":""}""",
            LockOpenerBean::class.java
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), KeyholeInfoActivity::class.java)
            .putExtra("item_info", hole).putExtra("key_cabinet_no", "KC01")
        val info = Robolectric.buildActivity(KeyholeInfoActivity::class.java, intent).setup().get()
        assertEquals("ZA-12345", info.findViewById<TextView>(R.id.vehicleNumValueText).text.toString())
        info.findViewById<View>(R.id.getKeyButton).performClick()
    }

    /** The cabinet list (LockOpenerListActivity) can't inflate under the test: its SmartRefreshLayout is the support-library build. */
    @Test
    fun takingAKeyEmptiesTheHoleOnTheBackend() {
        logIn()
        takeKey()
        assertTrue(HostBackend.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow != null })
        takeKey()
        assertTrue(HostBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "the key is out" })
    }

    /** Every text shown under [v], depth first. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun alarmListShowsTheSeedAlarmAndOpensItsDetails() {
        logIn()
        val alarms = Robolectric.buildActivity(VehicleAlarmActivity::class.java).setup().get()
        val pages = { alarms.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VehicleAlarmListFragment>() }
        assertTrue(HostBackend.idleUntil { pages().isNotEmpty() })
        val list = pages().first()
        assertTrue(HostBackend.idleUntil { list.adapter.data.isNotEmpty() })
        assertEquals(listOf("ZA-67890"), list.adapter.data.map { it.plateNo })
        val rv = find(list.requireView(), RecyclerView::class.java)!!
        assertTrue(HostBackend.idleUntil(2_000) { rv.childCount > 0 })
        assertTrue("ZA-67890" in texts(rv.getChildAt(0)))
        rv.getChildAt(0).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AlarmDetailsActivity::class.java.name, next.component?.className)
        val details = Robolectric.buildActivity(AlarmDetailsActivity::class.java, next).setup().get()
        val duration = { details.findViewById<TextView>(R.id.tvDurationType)?.text?.toString() }
        assertTrue(HostBackend.idleUntil { duration() == "超速时长" })
    }
}
