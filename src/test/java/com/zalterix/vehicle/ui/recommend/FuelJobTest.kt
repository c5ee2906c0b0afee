package com.zalterix.vehicle.ui.recommend

import android.content.Intent
import android.view.View
import android.widget.Button
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.ui.login.LoginActivity
import com.zalterix.vehicle.model.bean.VehicleFileData
import com.zalterix.vehicle.ui.recommend.file.VehicleFileActivity
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderListActivity
import com.zalterix.vehicle.ui.recommend.charging.adapter.ChargingOrderAdapter
import com.zalterix.vehicle.ui.recommend.gas.MainCardFragment
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceActivity
import com.zalterix.vehicle.ui.recommend.vehicleprofile.VehicleProfileDetailsActivity
import com.zalterix.vehicle.ui.recommend.gas.OilCardActivity
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainActivity
import com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeActivity
import com.zalterix.vehicle.ui.recommend.refueling.adpter.RefuelingOrderAdapter
import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    private inline fun <reified T : View> firstIn(view: View): T = view.rootView.let { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<T>().first()
    }

    /** The list's first row as the screen lays it out. */
    private fun firstRow(list: RecyclerView): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun shows(view: View, text: String) =
        ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun oilCardScreenListsSeedMasterCards() {
        val screen = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        HostBackend.idleUntil(2_000) { false }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MainCardFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rvOilCardList).adapter as BaseQuickAdapter<OilMainCard, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf("9000100020003000"), adapter.data.map { it.cardNo })
        assertTrue(shows(firstRow(fragment.requireView().findViewById(R.id.rvOilCardList)), "9000100020003000"))
    }

    @Test
    fun oilCardRechargeRaisesBalance() {
        val card = Robolectric.buildActivity(OilCardActivity::class.java, Intent().putExtra("card_id", "801")).setup().get()
        HostBackend.idleUntil(3_000) { false }
        card.findViewById<View>(R.id.tvRecharge).performClick()
        val next = shadowOf(card).nextStartedActivity
        assertEquals(OilCardRechargeActivity::class.java.name, next.component?.className)
        val recharge = Robolectric.buildActivity(OilCardRechargeActivity::class.java, next).setup().get()
        firstIn<EditText>(recharge.window.decorView).setText("200")
        firstIn<Button>(recharge.window.decorView).performClick()
        assertTrue(HostBackend.idleUntil { recharge.isFinishing })

        val screen = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        HostBackend.idleUntil(2_000) { false }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MainCardFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rvOilCardList).adapter as BaseQuickAdapter<OilMainCard, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(5200.0, adapter.data.single { it.id == "801" }.cardBalance!!.toDouble(), 0.0)
    }

    @Test
    fun vehicleArchiveListsSeedVehiclesAndOpensDetails() {
        val screen = Robolectric.buildActivity(VehicleFileActivity::class.java).setup().get()
        val list = firstIn<RecyclerView>(screen.window.decorView)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<VehicleFileData, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf("ZA-12345"), adapter.data.map { it.vehicleNum }.take(1))
        firstRow(list).performClick()
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(VehicleProfileDetailsActivity::class.java.name, details.component?.className)
        val profile = Robolectric.buildActivity(VehicleProfileDetailsActivity::class.java, details).setup().get()
        HostBackend.idleUntil(3_000) { false }
        assertTrue(shows(profile.window.decorView, "ZA-12345"))
    }

    @Test
    fun refuelingOrderListLoads() {
        val screen = Robolectric.buildActivity(RefuelingOrderListActivity::class.java).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rvOrderList).adapter as RefuelingOrderAdapter
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf("ZA-12345"), adapter.data.map { it.vehicleNum })
        assertTrue(shows(firstRow(screen.findViewById(R.id.rvOrderList)), "ZA-12345"))
    }

    @Test
    fun maintenanceListLoads() {
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvOrderList)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<MaintenanceDataBean, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf("ZA-67890"), adapter.data.map { it.vehicleNum })
        assertTrue(shows(firstRow(list), "ZA-67890"))
    }

    @Test
    fun chargingOrderListLoads() {
        val screen = Robolectric.buildActivity(ChargingOrderListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvOrderList)
        val adapter = list.adapter as ChargingOrderAdapter
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf("ZA-24680"), adapter.data.map { it.vehicleNum })
        assertTrue(shows(firstRow(list), "ZA-24680"))
    }
}
