package com.zalterix.vehicle.ui.socialleasing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.lease.api.SocialLeasingApi
import app.storage.UserConfigStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ActivityUnblockOrderDeliveryBinding
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.databinding.ItemOrderListBinding
import com.zalterix.vehicle.databinding.ViewOrderButtonBinding
import com.zalterix.vehicle.ui.main.MainActivity
import com.bilibili.boxing.Boxing
import com.zalterix.vehicle.ui.order.OrderCompleteConfigActivity
import com.zalterix.vehicle.ui.order.OrderDetailsActivity
import com.zalterix.vehicle.ui.order.OrderDetailsFragment
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationActivity
import com.zalterix.vehicle.ui.order.dialog.OrderPaymentDialog
import com.zalterix.vehicle.ui.order.dialog.OrderTerminationReportDialog
import com.zalterix.vehicle.ui.order.dialog.TimeSharingServiceDialog
import com.zalterix.vehicle.ui.order.unblocked.UnblockDeliveryConfirmActivity
import com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryActivity
import com.zalterix.vehicle.ui.usecar.order.UseCarOrderFragment
import com.zalterix.vehicle.view.AutoCalculateView
import com.zalterix.vehicle.view.KeyValueEditView
import com.zalterix.vehicle.ui.vehicle.SelectedCarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.net.HttpURLConnection
import java.net.URL

/** The leasing company's side of social-leasing orders: Gao Feng (bayfleet, of Bay Car Leasing) grabs and serves them. */
@RunWith(RobolectricTestRunner::class)
class SocialLeasingJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    /** Opens the lease order going to [destination] from the company's social-leasing orders (its pending tab, or the sub-tab [subTab]); returns the details once loaded. */
    private fun openOrder(destination: String, user: String = "bayfleet", password: String = "Bay#2024", subTab: Int = 0): FragmentOrderDetailBinding {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn(user, password)).setup().get()
        main.findViewById<View>(R.id.mainTabOrder).performClick()
        HostBackend.idleUntil(2_000) { false }
        val page = main.supportFragmentManager.findFragmentByTag("main_page_1") as UseCarOrderFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvUseCarOrderList)
        if (subTab > 0) page.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.orderStatusTab).getTabAt(subTab)!!.select()
        assertTrue(HostBackend.idleUntil { row(list, destination) != null })
        row(list, destination)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component?.className)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, next).setup().get()
        val fragment = details.supportFragmentManager.findFragmentById(R.id.fcvContainer) as OrderDetailsFragment
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(fragment.requireView())!!
        assertTrue(HostBackend.idleUntil { binding.orderBtn.childCount > 0 && buttons(binding).run { leftButton.isShown || middleButton.isShown || rightButton.isShown } })
        return binding
    }

    private fun row(list: RecyclerView, destination: String): View? = list.run { measure(0, 0); layout(0, 0, 1080, measuredHeight); (0 until childCount).map { getChildAt(it) } }
        .firstOrNull { DataBindingUtil.getBinding<ItemOrderListBinding>(it)?.tvEndAddress?.text?.toString() == destination }

    private fun buttons(details: FragmentOrderDetailBinding) = DataBindingUtil.getBinding<ViewOrderButtonBinding>(details.orderBtn.getChildAt(0))!!

    /** The lease order [id] as the backend holds it, read through the details route the app calls. */
    private fun leaseOrder(id: Long, route: String = "dispatch/lease/order/details?id=$id"): JsonObject {
        val token = JsonParser.parseString(UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", ""))
            .asJsonObject.get("access_token").asString
        val c = URL("http://127.0.0.1:32568/gcyhpt/api/$route").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonObject("data")
    }

    /** Order 1601 is open to leasing companies: the company grabs it from the details, and the backend lists the company among the grabs. */
    @Test
    fun leasingCompanyGrabsAnOrder() {
        val details = openOrder("Bay Bridge")
        assertEquals("Grab order", buttons(details).rightButton.text.toString())
        buttons(details).rightButton.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvOk).performClick()
        assertTrue(HostBackend.idleUntil { leaseOrder(1601).getAsJsonArray("grabs").size() == 1 })
        assertEquals("L2001", leaseOrder(1601).getAsJsonArray("grabs")[0].asJsonObject.get("enterpriseCode").asString)
    }

    /** Order 1602 was given to the company: it assigns its car with a driver (SocialLeaseOrderAssignActivity, ArrangeDriverActivity), and the backend holds both on the order. */
    @Test
    fun leasingCompanyAssignsCarAndDriver() {
        val details = openOrder("Coast Road")
        buttons(details).rightButton.performClick()
        val screen = shadowOf(details.root.context as Activity)
        val assignIntent = screen.nextStartedActivity
        val assign = Robolectric.buildActivity(SocialLeaseOrderAssignActivity::class.java, assignIntent).setup().get()
        assign.findViewById<View>(R.id.ivAdd).performClick()
        val carPick = shadowOf(assign).nextStartedActivity
        val cars = Robolectric.buildActivity(SelectedCarActivity::class.java, Intent(carPick)).setup().get()
        val carList = cars.findViewById<RecyclerView>(R.id.carRecycler)
        assertTrue(HostBackend.idleUntil { carList.childCount == 1 })
        carList.getChildAt(0).performClick()
        cars.findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(assign).receiveResult(carPick, shadowOf(cars).resultCode, shadowOf(cars).resultIntent)
        val rows = assign.findViewById<RecyclerView>(R.id.rvCarList)
        assertTrue(HostBackend.idleUntil { rows.childCount == 1 })
        rows.getChildAt(0).findViewById<View>(R.id.tvSelectDriver).performClick()
        val driverPick = shadowOf(assign).nextStartedActivity
        val driver = Robolectric.buildActivity(ArrangeDriverActivity::class.java, Intent(driverPick)).setup().get()
        driver.findViewById<EditText>(R.id.etName).setText("Hu Jian")
        driver.findViewById<EditText>(R.id.etTell).setText("13900001602")
        driver.findViewById<View>(R.id.btnOk).performClick()
        shadowOf(assign).receiveResult(driverPick, shadowOf(driver).resultCode, shadowOf(driver).resultIntent)
        assign.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(HostBackend.idleUntil { assign.isFinishing })
        val task = leaseOrder(1602).getAsJsonArray("leaseVehicleTaskDTOS")[0].asJsonObject
        assertEquals(listOf("ZL-16010", "Hu Jian", "13900001602"), listOf("vehicleNum", "driverName", "driverPhone").map { task.get(it).asString })
    }

    /**
     * Time-sharing order 1651 is in service: from its details the lease desk opens the service sheet (Order complete), then reports
     * the stop; the backend holds the finished order to verify (101), and the desk's verification moves it on to accounting (93).
     */
    @Test
    fun timeSharingOrderIsStoppedAndVerified() {
        var details = openOrder("Lantern Pier", "leasedesk", "Desk#2024")
        val sheets = FragmentManager.findFragment<OrderDetailsFragment>(details.root).childFragmentManager
        buttons(details).leftButton.performClick()
        assertTrue(HostBackend.idleUntil { sheets.fragments.any { it is TimeSharingServiceDialog } })
        buttons(details).rightButton.performClick()
        assertTrue(HostBackend.idleUntil { sheets.fragments.any { it is OrderTerminationReportDialog && it.view != null } })
        val report = sheets.fragments.first { it is OrderTerminationReportDialog }.requireView()
        report.findViewById<RadioButton>(R.id.rbOther).isChecked = true
        report.findViewById<EditText>(R.id.etText).setText("Fair closed early")
        report.findViewById<View>(R.id.btnReport).performClick()
        assertTrue(HostBackend.idleUntil { leaseOrder(1651, "dispatch/periodicLeaseOrder/1651").get("orderStatusShow").asString == "101" })
        assertEquals("Fair closed early", leaseOrder(1651, "dispatch/periodicLeaseOrder/1651").get("reportReason").asString)
        details = openOrder("Lantern Pier", "leasedesk", "Desk#2024")
        assertEquals("Verify", buttons(details).rightButton.text.toString())
        buttons(details).rightButton.performClick()
        val confirm = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)
        assertTrue(HostBackend.idleUntil { confirm.hasOnClickListeners() })
        confirm.performClick()
        assertTrue(HostBackend.idleUntil { leaseOrder(1651, "dispatch/periodicLeaseOrder/1651").get("orderStatusShow").asString == "93" })
    }

    /**
     * Time-sharing order 1851 is in service: the lease desk fills the service sheet (passengers, end mileage, the four vehicle
     * photos) and commits the completion with the fee estimated by the tenant's pricing rule (base 30 for 10 km, 2.5 a km beyond);
     * the backend holds the photos' files, the end mileage and the fees, and the order waits to be verified (101).
     */
    @Test
    fun timeSharingOrderIsFinishedWithPhotos() {
        val details = openOrder("Ferry Terminal", "leasedesk", "Desk#2024")
        val fragment = FragmentManager.findFragment<OrderDetailsFragment>(details.root)
        buttons(details).leftButton.performClick()
        assertTrue(HostBackend.idleUntil { fragment.childFragmentManager.fragments.any { it is TimeSharingServiceDialog && it.view != null } })
        val sheet = fragment.childFragmentManager.fragments.first { it is TimeSharingServiceDialog }.requireView()
        val host = shadowOf(fragment.requireActivity())
        for (slot in listOf(R.id.ivVehicleHeadRight, R.id.ivVehicleHeadLeft, R.id.ivVehicleTailRight, R.id.ivVehicleTailLeft)) {
            val photo = java.io.File.createTempFile("car", ".jpg").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }
            sheet.findViewById<View>(slot).performClick()
            host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, arrayListOf(photo.path)))
        }
        sheet.findViewById<AutoCalculateView>(R.id.acvPassengersNumber).setText("3")
        sheet.findViewById<KeyValueEditView>(R.id.kvEndMileage).setEditText("1540")
        sheet.findViewById<View>(R.id.tvConfirmService).performClick()
        val next = host.nextStartedActivity
        assertEquals(OrderCompleteConfigActivity::class.java.name, next.component?.className)
        val complete = Robolectric.buildActivity(OrderCompleteConfigActivity::class.java, next).setup().get()
        assertTrue(HostBackend.idleUntil { complete.findViewById<TextView>(R.id.tvUseCarFreeValue).text.toString() == "30" })
        complete.findViewById<View>(R.id.btnCarCommit).performClick()
        assertTrue(HostBackend.idleUntil { complete.isFinishing })
        // Its result closes the service sheet and the details.
        host.receiveResult(next, shadowOf(complete).resultCode, shadowOf(complete).resultIntent)
        assertTrue(HostBackend.idleUntil { fragment.requireActivity().isFinishing && fragment.childFragmentManager.fragments.none { it is TimeSharingServiceDialog } })
        assertTrue(HostBackend.idleUntil { leaseOrder(1851, "dispatch/periodicLeaseOrder/1851").get("orderStatusShow").asString == "101" })
        val order = leaseOrder(1851, "dispatch/periodicLeaseOrder/1851")
        assertEquals(listOf("1540", "40.0", "3", "30", "75.0"), listOf("endMileage", "sumMileage", "applyPassengersNum", "basicCost", "overKmCost").map { order.get(it).asString })
        assertEquals("1540", order.getAsJsonArray("leaseTaskList")[0].asJsonObject.get("endMileage").asString) // which the details show
        assertEquals(4, order.getAsJsonArray("fileSignList").size())
    }

    /**
     * Time-sharing order 1860 was accounted for private use and waits for its payment (66): the lease desk pays it by WeChat
     * with the payment's number (the dialog offers no "not paid" then); the backend holds both on the order's cost and the order paid (102),
     * and its cost card shows them.
     */
    @Test
    fun timeSharingOrderIsPaid() {
        val details = openOrder("Harbour Museum", "leasedesk", "Desk#2024")
        // Its cost card lists the over-mileage fee its total holds (30 + 125.0 = 155.0).
        assertTrue(HostBackend.views(details.root).any { it is TextView && it.isShown && it.text.toString() == "125.0" })
        assertTrue(HostBackend.views(details.root).any { it is TextView && it.isShown && it.id == R.id.tvNoPayStatus && it.text.toString() == "Unpaid" })
        val sheets = FragmentManager.findFragment<OrderDetailsFragment>(details.root).childFragmentManager
        assertEquals("Record payment", buttons(details).rightButton.text.toString())
        buttons(details).rightButton.performClick()
        assertTrue(HostBackend.idleUntil { sheets.fragments.any { it is OrderPaymentDialog && it.view != null } })
        val pay = sheets.fragments.first { it is OrderPaymentDialog }.requireView()
        assertEquals(View.GONE, pay.findViewById<View>(R.id.rbNotPaid).visibility)
        pay.findViewById<RadioButton>(R.id.rbWx).isChecked = true
        pay.findViewById<EditText>(R.id.etPaymentOrderNo).setText("WX20261213001")
        pay.findViewById<View>(R.id.btnok).performClick()
        assertTrue(HostBackend.idleUntil { leaseOrder(1860, "dispatch/periodicLeaseOrder/1860").get("orderStatusShow").asString == "102" })
        val cost = leaseOrder(1860, "dispatch/periodicLeaseOrder/1860").getAsJsonObject("dispatchCost")
        assertEquals(listOf("2", "WX20261213001"), listOf("payType", "payOrderNo").map { cost.get(it).asString })
        // Opened again, its cost card shows the way and the number under their keys.
        val paid = Robolectric.buildActivity(OrderDetailsActivity::class.java, (details.root.context as Activity).intent).setup().get()
        assertTrue(HostBackend.idleUntil { HostBackend.views(paid.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.containsAll(listOf("Payment way", "WeChat Pay", "Payment order no", "WX20261213001")) })
    }

    /**
     * Order 1871 was grabbed by Quay Rentals (25): its applicant opens the companies that took it, views the company's
     * details (LeasingCompanyDetailsActivity) and chooses it; the backend holds the company on the order (3333).
     */
    @Test
    fun applicantChoosesTheLeasingCompany() {
        val details = openOrder("Pine Hill", "leaseapply", "Apply#2024")
        assertEquals("Select service company", buttons(details).rightButton.text.toString())
        buttons(details).rightButton.performClick()
        val picker = Robolectric.buildActivity(SelectedLeasingCompanyActivity::class.java, shadowOf(details.root.context as Activity).nextStartedActivity).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(HostBackend.idleUntil { rows.childCount == 1 })
        assertEquals("Quay Rentals", rows.getChildAt(0).findViewById<TextView>(R.id.tvCompanyName).text.toString())
        rows.getChildAt(0).findViewById<View>(R.id.tvView).performClick()
        val company = Robolectric.buildActivity(LeasingCompanyDetailsActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        val items = company.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(HostBackend.idleUntil { items.childCount > 0 })
        assertEquals("Quay Rentals", items.getChildAt(0).findViewById<TextView>(R.id.tvValue).text.toString())
        rows.getChildAt(0).performClick()
        picker.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(HostBackend.idleUntil { picker.isFinishing })
        assertEquals(listOf("3333", "L2002"), listOf("orderStatus", "assignEnterpriseCode").map { leaseOrder(1871).get(it).asString })
        // His turned-down order 1874 (-3) he deletes from his All tab (the third sub-tab) with a tap on Delete.
        val closed = openOrder("Heron Marsh", "leaseapply", "Apply#2024", 2)
        val delete = buttons(closed).middleButton.also { assertEquals("Delete", it.text.toString()) }
        HostBackend.tap(delete)
        assertTrue(HostBackend.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnLeft)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        assertTrue(HostBackend.idleUntil { (closed.root.context as Activity).isFinishing })
        assertEquals("Deleted", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The company list asked with no conditions names every leasing company the backend holds. */
    @Test
    fun leasingCompaniesListedWithoutConditions() {
        HostBackend.logIn("leaseapply", "Apply#2024")
        val companies = runBlocking { GlobalContext.get().get<SocialLeasingApi>().getAllLeasingCompanyList() }.data!!
        assertEquals(listOf("Bay Car Leasing", "Quay Rentals"), companies.map { it.servicerName })
    }

    /**
     * Taps the details' left button, and on the delivery screen it opens, once [loaded] holds, enters [endMileage] and two
     * passengers, waits for the fee the backend calculates from them ([fee]), confirms and accepts the confirmation until that
     * screen closes.
     */
    private fun deliver(details: FragmentOrderDetailBinding, endMileage: String, fee: String, loaded: (ActivityUnblockOrderDeliveryBinding) -> Boolean) {
        buttons(details).leftButton.performClick()
        val delivery = Robolectric.buildActivity(UnblockOrderDeliveryActivity::class.java, shadowOf(details.root.context as Activity).nextStartedActivity).setup().get()
        val form = DataBindingUtil.findBinding<ActivityUnblockOrderDeliveryBinding>(delivery.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(HostBackend.idleUntil { loaded(form) })
        form.tvEndMileageValue.setText(endMileage)
        form.tvDepartureTimeValue.setText("2") // the passengers' field, last: each field change asks for the fee anew
        assertTrue(HostBackend.idleUntil { form.tvTotalSF.text.toString() == fee })
        form.btnConfirm.performClick()
        val confirm = Robolectric.buildActivity(UnblockDeliveryConfirmActivity::class.java, shadowOf(delivery).nextStartedActivity).setup().get()
        confirm.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(HostBackend.idleUntil { confirm.isFinishing })
    }

    /**
     * Unimpeded order 1882 is under way with Qian Hai driving: from his operating orders he finishes it on the delivery screen
     * (its payee from his unit's billing details), enters the end mileage and confirms the delivery with the fee calculated by
     * the tenant's pricing rule (base 30 for 10 km, 2.5 a km beyond: 217.5 for 85 km); the backend holds the cost with that
     * mileage, fee and payee, and the order waits for its applicant, Guo Qiang, who confirms the fee (finished, 50).
     */
    @Test
    fun unimpededOrderIsDelivered() {
        // His unimpeded orders open on his pending ones; his operating orders are the second sub-tab.
        val details = openOrder("Lighthouse Point", "passdriver", "Pass#2024", 1)
        assertEquals("Finish trip", buttons(details).leftButton.text.toString())
        // The payee and the order (its start mileage) load by two requests, either first; the body takes both.
        deliver(details, "3085", "217.5") { it.tvBillingNameValue.text.toString() == "Harbour City Parks Department" && it.tvStartMileageValue.text.toString() == "3000" }
        val order = leaseOrder(1882, "dispatch/order/1882")
        assertEquals("60", order.get("orderStatus").asString)
        val cost = order.getAsJsonObject("dispatchCost")
        assertEquals(listOf("3000", "3085", "217.5", "Harbour City Parks Department"), listOf("startMileage", "endMileage", "unimpededTotalCost", "payeeName").map { cost.get(it).asString })
        assertEquals("3085", order.getAsJsonArray("taskList")[0].asJsonObject.get("endMileage").asString) // which the details show
        val applicant = openOrder("Lighthouse Point", "guard", "Guard#2024")
        assertEquals("Confirm fee", buttons(applicant).rightButton.text.toString())
        buttons(applicant).rightButton.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvOk).performClick()
        assertTrue(HostBackend.idleUntil { leaseOrder(1882, "dispatch/order/1882").get("orderStatus").asString == "50" })
        // The screen's loading dialog closes on the answer here, not in the next case.
        assertTrue(HostBackend.idleUntil { !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing })
    }

    /**
     * The applicant turned down the fee of unimpeded order 1884 (61): it waits for its driver, Qian Hai, to edit it. From his
     * pending orders he modifies it on the delivery screen with a new end mileage (its fee calculated anew: 105 for 40 km) and
     * confirms; the backend holds the new cost and end mileage and the order waits for its applicant to confirm the fee again (60).
     */
    @Test
    fun turnedDownFeeIsModified() {
        val details = openOrder("Gull Rock", "passdriver", "Pass#2024")
        assertEquals("Modify", buttons(details).leftButton.text.toString())
        deliver(details, "2840", "105.0") { it.tvStartMileageValue.text.toString() == "2800" && it.tvEndMileageValue.text.toString() == "2860" }
        val order = leaseOrder(1884, "dispatch/order/1884")
        assertEquals("60", order.get("orderStatus").asString)
        assertEquals(listOf("2800", "2840", "105.0"), listOf("startMileage", "endMileage", "unimpededTotalCost").map { order.getAsJsonObject("dispatchCost").get(it).asString })
        assertEquals("2840", order.getAsJsonArray("taskList")[0].asJsonObject.get("endMileage").asString) // which the details show
    }

    /**
     * Order 1873 to the Boat Yard was ended (28): its applicant rates the leasing company from the details (Rate); the
     * rating screen closes with its message, and the backend holds the order evaluated (70).
     */
    @Test
    fun applicantRatesTheLeasingCompany() {
        val details = openOrder("Boat Yard", "leaseapply", "Apply#2024")
        assertEquals("Rate", buttons(details).rightButton.text.toString())
        buttons(details).rightButton.performClick()
        val rating = Robolectric.buildActivity(OrderEvaluationActivity::class.java, shadowOf(details.root.context as Activity).nextStartedActivity).setup().get()
        assertTrue(HostBackend.idleUntil { rating.findViewById<RecyclerView>(R.id.rvEvaluation).childCount == 4 })
        rating.findViewById<View>(com.zalterix.vehicle.hainan.R.id.btnOk).performClick()
        assertTrue(HostBackend.idleUntil { rating.isFinishing })
        assertEquals(rating.getString(R.string.toast_evaluation_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals("70", leaseOrder(1873).get("orderStatus").asString)
    }

    /**
     * Time-sharing order 2150, for private use, was verified and waits to be accounted (93): the lease desk accounts it from
     * its details, which send its task's mileage data (dispatch/periodicLeaseOrder/accounting); the backend holds the order
     * waiting for its payment (66).
     */
    @Test
    fun timeSharingOrderIsAccounted() {
        val details = openOrder("Salt Market", "leasedesk", "Desk#2024")
        assertEquals("Accounting", buttons(details).rightButton.text.toString())
        buttons(details).rightButton.performClick()
        assertTrue(HostBackend.idleUntil { leaseOrder(2150, "dispatch/periodicLeaseOrder/2150").get("orderStatusShow").asString == "66" })
    }
}
