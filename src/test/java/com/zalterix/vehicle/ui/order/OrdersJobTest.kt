package com.zalterix.vehicle.ui.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.databinding.ItemOrderListBinding
import com.zalterix.vehicle.databinding.ViewOrderButtonBinding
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
import org.robolectric.RuntimeEnvironment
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

    /** The destinations the list's rows show, top down. */
    private fun destinations(list: RecyclerView) =
        (0 until list.childCount).map { DataBindingUtil.getBinding<ItemOrderListBinding>(list.getChildAt(it))!!.tvEndAddress.text.toString() }

    @Test
    fun ordersTabListsMyOrders() {
        val (_, list) = ordersTab()
        val shown = destinations(list)
        // Newest first; orders other tests apply for come on top.
        assertEquals(listOf("District Office", "Harbour Station"), shown.filter { it == "District Office" || it == "Harbour Station" })
    }

    /** The list labels each order's state from the status dictionary the app loads (KeyCode value/labelZhCh). */
    @Test
    fun listRowShowsTheStatusLabel() {
        val (_, list) = ordersTab()
        val row = list.getChildAt(destinations(list).indexOf("Harbour Station"))
        assertEquals("In review", DataBindingUtil.getBinding<ItemOrderListBinding>(row)!!.tvOrderStatusAc.text.toString())
    }

    /** Opens the order going to [destination] from zhang's orders tab as the user does; returns the details screen's binding once loaded. */
    private fun openOrder(destination: String): FragmentOrderDetailBinding {
        val (main, list) = ordersTab()
        list.getChildAt(destinations(list).indexOf(destination)).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component?.className)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, next).setup().get()
        val fragment = details.supportFragmentManager.findFragmentById(R.id.fcvContainer) as OrderDetailsFragment
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(fragment.requireView())!!
        assertTrue(HostBackend.idleUntil { binding.tvUserName.text.isNotEmpty() })
        return binding
    }

    @Test
    fun openingAnOrderShowsItsDetails() {
        val binding = openOrder("Harbour Station")
        assertEquals("Zhang Min", binding.tvUserName.text.toString())
        assertEquals("Harbour City Transport Office", binding.tvOrderUnit.text.toString())
        assertEquals("2026-12-14 08:00:00", binding.tvOrderSumbitTime.text.toString())
        // In review its applicant may still withdraw it; once dispatching (order 302) only cancel is left.
        assertEquals(listOf("Cancel", "Withdraw"), shownButtons(binding))
    }

    /** The details screen's action buttons (left, middle, right) that show, by their text. */
    private fun shownButtons(details: FragmentOrderDetailBinding): List<String> {
        val buttons = DataBindingUtil.getBinding<ViewOrderButtonBinding>(details.orderBtn.getChildAt(0))!!
        return listOf(buttons.leftButton, buttons.middleButton, buttons.rightButton).filter { it.isShown }.map { it.text.toString() }
    }

    /** Order 302 waits for dispatch: its applicant may cancel it, and once cancelled it offers nothing more. */
    @Test
    fun applicantCancelsAnOrder() {
        val details = openOrder("District Office")
        assertEquals(listOf("Cancel"), shownButtons(details))
        DataBindingUtil.getBinding<ViewOrderButtonBinding>(details.orderBtn.getChildAt(0))!!.rightButton.performClick()
        val confirm = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        confirm.contentView.findViewById<View>(R.id.tvOk).performClick()
        val activity = details.root.context as android.app.Activity
        assertTrue(HostBackend.idleUntil { activity.isFinishing })
        assertEquals(emptyList<String>(), shownButtons(openOrder("District Office")))
    }
}
