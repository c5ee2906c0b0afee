package com.zalterix.vehicle.ui.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ItemOrderListBinding
import com.zalterix.vehicle.ui.login.LoginActivity
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.usecar.order.UseCarOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrdersJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    private fun logIn(user: String, password: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(HostBackend.idleUntil { login.isFinishing })
        return shadowOf(login).nextStartedActivity
    }

    /** Opens the orders tab as zhang, who applied for the seed's orders 301 and 302; returns its order list once filled. */
    private fun ordersTab(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java, logIn("zhang", "Zhang#2024")).setup().get()
        main.findViewById<View>(R.id.mainTabOrder).performClick()
        HostBackend.idleUntil(2_000) { false }
        val page = main.supportFragmentManager.findFragmentByTag("main_page_1") as UseCarOrderFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvUseCarOrderList)
        assertTrue(HostBackend.idleUntil { list.childCount >= 2 })
        return main to list
    }

    @Test
    fun ordersTabListsMyOrders() {
        val (_, list) = ordersTab()
        val ends = (0 until list.childCount).map { DataBindingUtil.getBinding<ItemOrderListBinding>(list.getChildAt(it))!!.tvEndAddress.text.toString() }
        assertEquals(listOf("District Office", "Harbour Station"), ends)
    }

    @Test
    fun openingAnOrderShowsItsDetails() {
        val (main, list) = ordersTab()
        list.getChildAt(1).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component?.className)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, next).setup().get()
        HostBackend.idleUntil(5_000) { false }
        println("DETAILS " + details.window.decorView)
    }
}
