package com.zalterix.vehicle.ui.recommend

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.ui.login.LoginActivity
import com.zalterix.vehicle.ui.recommend.gas.MainCardFragment
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Refuelling, oil cards, maintenance, charging and the vehicle archive, each run after logging in as the seed's admin. */
@RunWith(RobolectricTestRunner::class)
class FuelJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    @Before
    fun logIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("admin")
        login.findViewById<EditText>(R.id.etPassword).setText("Admin#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(HostBackend.idleUntil { login.isFinishing })
    }

    @Test
    fun oilCardScreenListsSeedMasterCards() {
        val screen = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        HostBackend.idleUntil(2_000) { false }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MainCardFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rvOilCardList).adapter as BaseQuickAdapter<OilMainCard, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf("9000100020003000"), adapter.data.map { it.cardNo })
    }
}
