package com.zalterix.vehicle.ui.vehicle

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import app.session2.UserSession
import app.storage.UserConfigStore
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.HostBackend.tap
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.DateTimePicker
import com.haibin.calendarview.Calendar as CalendarDay
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.usecar.apply.fragment.OneClickLawEnforcementFragment
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.databinding.ItemOrderListBinding
import com.zalterix.vehicle.databinding.ViewOrderButtonBinding
import com.zalterix.dynamicui.weiget.RowView
import com.zalterix.vehicle.ui.order.OrderDetailsActivity
import com.zalterix.vehicle.ui.socialleasing.SelectedLeasingCompanyActivity
import com.zalterix.vehicle.ui.usecar.adapter.UseCarOrderAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Applying for a car from the start: login, the main screen's apply entry, the dynamic form, submit. */
@RunWith(RobolectricTestRunner::class)
class UseCarApplyJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    /** Logs in as this seed user (the admin unless told); returns the main screen it opens. */
    private fun logIn(user: String = "admin", password: String = "Admin#2024"): MainActivity {
        return Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn(user, password)).setup().get()
    }

    /** Opens the apply form of this use type (own unit unless told) from the main screen of this seed user (the admin unless told). */
    private fun openForm(type: Int = 1, user: String = "admin", password: String = "Admin#2024"): Pair<MainActivity, ApplyVehicleFragment> {
        val main = logIn(user, password)
        main.showApplyPage(type, PoiItem("p1", LatLonPoint(30.25, 120.16), "1 Quay Road", ""),
            PoiItem("p2", LatLonPoint(30.28, 120.20), "Harbour Station", ""))
        HostBackend.idleUntil(3_000) { false }
        return main to main.supportFragmentManager.fragments.filterIsInstance<ApplyVehicleFragment>().single()
    }

    /** The form's shown input fields, top to bottom. */
    private fun fields(v: View): List<EditText> = when {
        !v.isShown -> emptyList()
        v is EditText -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { fields(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Fills the form's first three fields (reason, passengers, contact mobile) as each application does; returns the shown fields. */
    private fun fillBasics(group: View, reason: String, passengers: String): List<EditText> = fields(group).also { (r, p, m) ->
        r.setText(reason)
        p.setText(passengers)
        m.setText("13800000009")
    }

    /** The signed-in user's orders of this list (own ones unless told) as the backend replacement holds them, newest first. */
    private fun myOrders(list: String = "mine", base: String = "dispatch/order/"): List<JsonObject> {
        val token = JsonParser.parseString(UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", ""))
            .asJsonObject.get("access_token").asString
        val c = URL("http://127.0.0.1:32568/gcyhpt/api/$base$list").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"pageSize\":100}".toByteArray()) }
        val page = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonObject("data")
        return page.getAsJsonArray("list").map { it.asJsonObject }
    }

    @Test
    fun ownUnitApplicationReachesBackend() {
        val (main, form) = openForm()
        fillBasics(form.requireView().findViewById(R.id.llGroup), "Harbour wall survey", "3")
        submitDirectly(form)
        val order = myOrders().first { it.get("applyReason")?.asString == "Harbour wall survey" }
        assertEquals("3", order.get("applyPassengersNum").asString)
        assertEquals("13800000009", order.get("applyConnectMobile").asString)
        assertEquals("1 Quay Road", order.get("applyStartFrom").asString)
        assertEquals("Harbour Station", order.get("applyEndPlace").asString)
        assertEquals(1, order.get("orderType").asInt)
        HostBackend.idleUntil(1_000) { false }
        assertTrue(main.supportFragmentManager.fragments.none { it is ApplyVehicleFragment })
    }

    /** The form's own rules refuse the submit, nothing reaches the backend and the form stays: a required field left empty, a contact mobile in the wrong format. */
    @Test
    fun formRefusesMissingOrMalformedField() {
        val (_, form) = openForm()
        val before = myOrders().size
        val (reason, passengers, mobile) = fields(form.requireView().findViewById(R.id.llGroup))
        reason.setText("Harbour wall survey")
        mobile.setText("13800000009")
        tap(form.requireView().findViewById(R.id.btnCarCommit))
        HostBackend.idleUntil(2_000) { ShadowToast.shownToastCount() > 0 }
        assertEquals("Please enter the passengers", ShadowToast.getTextOfLatestToast())
        passengers.setText("3")
        mobile.setText("1380000")
        tap(form.requireView().findViewById(R.id.btnCarCommit))
        HostBackend.idleUntil(2_000) { ShadowToast.shownToastCount() > 1 }
        assertEquals("Contact mobile" + form.getString(R.string.incorrect_format), ShadowToast.getTextOfLatestToast())
        assertEquals(before, myOrders().size)
        assertTrue(form.isAdded)
    }

    /** Taps the row at [position] of the picker dialog shown under [tag] once its list holds [count] rows. */
    private fun pick(main: MainActivity, tag: String, count: Int, position: Int) {
        assertTrue(HostBackend.idleUntil {
            val list = (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog
                ?.findViewById<RecyclerView>(if (tag == "useCarType") R.id.rvTypeList else R.id.rvAddressList)
            list?.scrollToPosition(position)
            list?.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(position)?.itemView?.performClick() == true
        })
        HostBackend.idleUntil(500) { false }
    }

    /** The entry: the use type from the type dialog, then start, one way point and end from the address dialog's favourites. */
    @Test
    fun entryPicksTypeAndPointsThenOpensForm() {
        val main = logIn()
        main.findViewById<View>(R.id.mainTabApply).performClick()
        pick(main, "useCarType", 4, 0)
        pick(main, "selectAddressDialog", 3, 0)
        pick(main, "selectAddressDialog", 3, 1)
        (main.supportFragmentManager.findFragmentByTag("selectAddressDialog") as DialogFragment).dismiss()
        HostBackend.idleUntil(500) { false }
        pick(main, "selectAddressDialog", 3, 2)
        val form = main.supportFragmentManager.fragments.filterIsInstance<ApplyVehicleFragment>().single()
        val args = form.requireArguments()
        assertEquals(1, args.getInt("use_car_type"))
        assertEquals("1 Quay Road", args.getParcelable<PoiItem>("startAddress")!!.title)
        assertEquals(listOf("Ferry Pier"), args.getParcelableArrayList<PoiItem>("wayAddressList")!!.map { it.title })
        assertEquals("Harbour Station", args.getParcelable<PoiItem>("endAddress")!!.title)
    }

    /** Opens the order going to [destination] from [main]'s orders tab; returns its details screen once loaded. */
    private fun openOrder(main: MainActivity, destination: String): OrderDetailsActivity {
        main.findViewById<View>(R.id.mainTabOrder).performClick()
        HostBackend.idleUntil(2_000) { false }
        val list = main.supportFragmentManager.findFragmentByTag("main_page_1")!!.requireView().findViewById<RecyclerView>(R.id.rvUseCarOrderList)
        // Orders other tests made come first (newest first): every page is loaded, and its rows are laid out in full, not only those on screen.
        assertTrue(HostBackend.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        HostBackend.loadAllPages(list)
        val row = { list.measure(0, 0); list.layout(0, 0, 1080, list.measuredHeight)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { DataBindingUtil.getBinding<ItemOrderListBinding>(it)?.tvEndAddress?.text == destination } }
        assertTrue(HostBackend.idleUntil { row() != null })
        row()!!.performClick()
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(details.supportFragmentManager.findFragmentById(R.id.fcvContainer)!!.requireView())!!
        assertTrue(HostBackend.idleUntil { binding.tvUserName.text.isNotEmpty() })
        return details
    }

    /** Chen's rejected North Bridge order, opened from his orders and re-applied from its details: the filled form. */
    private fun reapplyNorthBridge(): AfreshApplyVehicleFragment {
        val details = openOrder(logIn("chen", "Chen#2024"), "North Bridge")
        val buttons = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(details.supportFragmentManager.findFragmentById(R.id.fcvContainer)!!.requireView())!!.orderBtn.getChildAt(0)
        DataBindingUtil.getBinding<ViewOrderButtonBinding>(buttons)!!.run { listOf(leftButton, middleButton, rightButton) }
            .first { it.isShown && it.text == details.getString(R.string.afresh_apply) }.performClick()
        HostBackend.idleUntil(3_000) { false }
        return details.supportFragmentManager.fragments.filterIsInstance<AfreshApplyVehicleFragment>().single()
    }

    /** A rejected order's applicant re-applies from its details: the form comes filled from the order and submitting makes a new order. */
    @Test
    fun rejectedOrderIsReappliedAsNewOrder() {
        val form = reapplyNorthBridge()
        assertEquals("North Bridge", form.requireView().findViewById<TextView>(R.id.tvUserCarEndAddress).text.toString())
        val (reason, passengers) = fields(form.requireView().findViewById(R.id.llGroup))
        assertEquals("Bridge inspection", reason.text.toString())
        assertEquals("2", passengers.text.toString())
        submitDirectly(form)
        val (again, rejected) = myOrders().filter { it.get("applyReason")?.asString == "Bridge inspection" }
        assertEquals(331, rejected.get("id").asInt)
        assertEquals("80", rejected.get("orderStatus").asString)
        assertEquals("10", again.get("orderStatus").asString)
        assertEquals("North Bridge", again.get("applyEndPlace").asString)
    }

    /**
     * The dispatcher edits an order waiting for dispatch from its details' edit action, its reason and its end time two days on
     * (in the end time row's picker): the backend's order holds the changed reason, and the details show its three days.
     */
    @Test
    fun dispatcherEditsWaitingOrder() {
        val main = logIn()
        val details = openOrder(main, "West Depot")
        val buttons = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(details.supportFragmentManager.findFragmentById(R.id.fcvContainer)!!.requireView())!!.orderBtn.getChildAt(0)
        DataBindingUtil.getBinding<ViewOrderButtonBinding>(buttons)!!.opeTypeText.performClick()
        val edit = Robolectric.buildActivity(UseCarEditActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val group = edit.findViewById<ViewGroup>(R.id.llGroup)
        assertTrue(HostBackend.idleUntil { fields(group).any { it.text.toString() == "Depot stock count" } })
        fields(group).first { it.text.toString() == "Depot stock count" }.setText("Depot stock count and audit")
        val endRow = all(group).filterIsInstance<RowView>().first { all(it).any { t -> (t as? TextView)?.text == "End time" } }
        all(endRow).first { it.hasOnClickListeners() }.performClick()
        val picker = ShadowDialog.getLatestDialog() as DateTimePicker
        picker.onCalendarSelect(CalendarDay().apply { year = 2026; month = 12; day = 20 }, true)
        HostBackend.idleUntil(300) { false }
        picker.findViewById<View>(R.id.confirmButton)!!.performClick()
        edit.findViewById<View>(R.id.btnCarCommit).performClick()
        assertTrue(HostBackend.idleUntil { edit.isFinishing })
        val order = myOrders("all").first { it.get("id").asInt == 332 }
        assertEquals("Depot stock count and audit", order.get("applyReason").asString)
        assertEquals("20", order.get("orderStatus").asString)
        val again = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(openOrder(main, "West Depot").supportFragmentManager.findFragmentById(R.id.fcvContainer)!!.requireView())!!
        assertEquals("3 day(s)", again.baseInfoView.findViewById<TextView>(R.id.numberDaysEdit).text.toString())
    }

    /** Every view under [v]. */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    /** Taps the form's shown direct Submit and waits for its answer (the login's toast is not the submit's answer). */
    private fun submitDirectly(form: ApplyVehicleFragment) {
        ShadowToast.reset()
        tap(form.requireView().findViewById(R.id.btnCarCommit))
        assertTrue(HostBackend.idleUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    /** Fills the cross-unit [form] with [reason], picks the unit picker's first unit and submits; returns the backend's new order. */
    private fun submitCrossUnit(main: MainActivity, form: ApplyVehicleFragment, reason: String): JsonObject {
        val group = form.requireView().findViewById<ViewGroup>(R.id.llGroup)
        fillBasics(group, reason, "2")
        val unitRow = all(group).filterIsInstance<RowView>().first { all(it).any { t -> (t as? TextView)?.text == "Unit" } }
        all(unitRow).first { it.hasOnClickListeners() }.performClick()
        val started = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectedUnitActivity::class.java, started).setup().get()
        val units = picker.findViewById<RecyclerView>(R.id.rvUnitList)
        assertTrue(HostBackend.idleUntil { units.findViewHolderForAdapterPosition(0) != null })
        units.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(main).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val toasts = ShadowToast.shownToastCount()
        tap(form.requireView().findViewById(R.id.btnCarCommit))
        assertTrue(HostBackend.idleUntil { ShadowToast.shownToastCount() > toasts })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        return myOrders().first { it.get("applyReason")?.asString == reason }
    }

    /** A cross-unit application: the unit from the unit picker reaches the backend with the order. */
    @Test
    fun crossUnitApplicationTakesPickedUnit() {
        val (main, form) = openForm(4)
        val order = submitCrossUnit(main, form, "Joint park patrol")
        assertEquals("E1002", order.get("assignEnterpriseCode").asString)
        assertEquals(2, order.get("orderType").asInt)
    }

    /** A cross-area application: the unit picked (another area's) becomes the assigned one and the order is flagged cross-area. */
    @Test
    fun crossAreaApplicationTakesOtherAreasUnit() {
        val (main, form) = openForm(14)
        val group = form.requireView().findViewById<ViewGroup>(R.id.llGroup)
        assertTrue(HostBackend.idleUntil { fields(group).size == 3 })
        fillBasics(group, "Old town flood relief", "2")
        val unitRow = all(group).filterIsInstance<RowView>().first { all(it).any { t -> (t as? TextView)?.text == "Unit" } }
        all(unitRow).first { it.hasOnClickListeners() }.performClick()
        val started = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectedUnitActivity::class.java, started).setup().get()
        val units = picker.findViewById<RecyclerView>(R.id.rvUnitList)
        val name = "Old Town Works Office"
        assertTrue(HostBackend.idleUntil { units.measure(0, 0); units.layout(0, 0, 1080, units.measuredHeight); all(units).any { (it as? TextView)?.text == name } })
        (0 until units.childCount).map { units.getChildAt(it) }.first { all(it).any { t -> (t as? TextView)?.text == name } }.performClick()
        shadowOf(main).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        submitDirectly(form)
        val order = myOrders().first { it.get("applyReason")?.asString == "Old town flood relief" }
        assertEquals(1, order.get("crossAreaCarApply").asInt)
        assertEquals(9, order.get("orderType").asInt)
        assertEquals("E1250", order.get("assignEnterpriseCode").asString)
        assertEquals("330102", order.get("assignAreaCode").asString)
        assertEquals("330100", order.get("applyAreaCode").asString)
    }

    /** The one-click trip from the apply tab (patrol): submitting without a car names it; the car picked in the car picker starts the trip. */
    @Test
    fun oneClickTripStartsInChosenCar() {
        val main = logIn("patrol", "Patrol#2024")
        main.findViewById<View>(R.id.mainTabApply).performClick()
        pick(main, "useCarType", 8, 6)
        val form = main.supportFragmentManager.fragments.filterIsInstance<OneClickLawEnforcementFragment>().single()
        ShadowToast.reset()
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(form.getString(R.string.text_hint_selected_car), ShadowToast.getTextOfLatestToast())
        all(form.requireView()).first { it.id == com.zalterix.dynamic.form.R.id.flShowTextRoot }.performClick()
        val started = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectedCarActivity::class.java, started).setup().get()
        val cars = picker.findViewById<RecyclerView>(R.id.carRecycler)
        val car = { (0 until cars.childCount).map { cars.getChildAt(it) }.firstOrNull { all(it).any { t -> (t as? TextView)?.text == "ZA-12345" } } }
        assertTrue(HostBackend.idleUntil { car() != null })
        car()!!.performClick()
        picker.findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(main).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(HostBackend.idleUntil { main.supportFragmentManager.fragments.none { it is OneClickLawEnforcementFragment } })
        assertTrue(main.supportFragmentManager.findFragmentByTag("main_page_${MainActivity.PAGE_ORDER}")!!.isVisible)
        val order = myOrders().first()
        assertEquals("40", order.get("orderStatus").asString)
        assertEquals("V001", order.getAsJsonArray("taskList")[0].asJsonObject.get("vehicleCode").asString)
        assertEquals("1", order.get("applyTimeLength").asString) // its day, which the details show (1 day(s))
    }

    /** A social-leasing application: a car model, then the leasing company from its picker; the lease order reaches the backend with that company, which its details read (services). */
    @Test
    fun socialLeasingApplicationTakesPickedCompany() {
        val (main, form) = openForm(9)
        val group = form.requireView().findViewById<ViewGroup>(R.id.llGroup)
        fillBasics(group, "Festival shuttle", "4")
        val models = all(group).filterIsInstance<RecyclerView>().first { it.adapter === form.carTypeAdapter }
        assertTrue(HostBackend.idleUntil { models.findViewHolderForAdapterPosition(0)?.itemView?.performClick() == true })
        val companyRow = all(group).filterIsInstance<RowView>().first { all(it).any { t -> (t as? TextView)?.text == "Leasing company" } }
        all(companyRow).first { it.hasOnClickListeners() }.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals("Saloon", started.getStringExtra("car_mode"))
        val picker = Robolectric.buildActivity(SelectedLeasingCompanyActivity::class.java, started).setup().get()
        val companies = picker.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(HostBackend.idleUntil { all(companies).any { (it as? TextView)?.text == "Quay Rentals" } })
        assertEquals("Bay Car Leasing", companies.getChildAt(0).findViewById<TextView>(R.id.tvCompanyName).text.toString()) // every row names its company
        (0 until companies.childCount).map { companies.getChildAt(it) }.first { all(it).any { t -> (t as? TextView)?.text == "Quay Rentals" } }.performClick()
        picker.findViewById<View>(R.id.btnOk).performClick()
        shadowOf(main).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        submitDirectly(form)
        val order = myOrders().first { it.get("applyReason")?.asString == "Festival shuttle" }
        assertEquals(4, order.get("orderType").asInt)
        assertEquals("10", order.get("orderStatus").asString)
        assertEquals("0", order.get("isGrapOrder").asString)
        assertEquals("1202", order.getAsJsonObject("grapRecordParam").get("id").asString)
        assertEquals("Quay Rentals", order.getAsJsonObject("services").get("servicerName").asString)
        assertEquals("Saloon", order.getAsJsonArray("dispatchModelList")[0].asJsonObject.get("vehicleModel").asString)
    }

    /**
     * The own-unit form offers its flow's next approvers (the unit's two leaders): the one picked in the approver sheet (Xu Tao) is recorded
     * with the order, which waits for him alone: his pending orders hold it, the Pending tab of the unit's auditor (the admin) does not;
     * he opens it from his Pending tab and approves it.
     */
    @Test
    fun approverPickedOnFormIsRecorded() {
        val (_, form) = openForm()
        fillBasics(form.requireView().findViewById(R.id.llGroup), "Leader sign-off trip", "2")
        assertTrue(HostBackend.idleUntil { form.viewModel.processNodeLiveData.value?.candidateUsers?.size == 2 })
        tap(form.requireView().findViewById(R.id.btnApprove))
        val sheet = ShadowDialog.getLatestDialog()
        val reviewers = all(sheet.window!!.decorView).filterIsInstance<RecyclerView>().single()
        assertTrue(HostBackend.idleUntil { reviewers.findViewHolderForAdapterPosition(1)?.itemView?.performClick() == true })
        ShadowToast.reset()
        sheet.findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(HostBackend.idleUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val order = myOrders().first { it.get("applyReason")?.asString == "Leader sign-off trip" }
        assertEquals("1202", order.getAsJsonObject("nextAuditor").get("userId").asString)
        assertEquals("1", order.get("needAudit").asString)
        val pending = { main: MainActivity ->
            tap(main.findViewById(R.id.mainTabOrder))
            val list = { main.supportFragmentManager.findFragmentByTag("main_page_1")?.view?.findViewById<RecyclerView>(R.id.rvUseCarOrderList) }
            assertTrue(HostBackend.idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 })
            HostBackend.loadAllPages(list()!!)
            (list()!!.adapter as UseCarOrderAdapter).data.map { it.id }
        }
        assertFalse(order.get("id").asLong in pending(logIn()))
        val leader = logIn("xutao", "Leader#2024")
        val at = pending(leader).indexOf(order.get("id").asLong).also { assertTrue(it >= 0) }
        // He opens it from his Pending tab and approves it: it goes on to dispatch.
        val list = leader.supportFragmentManager.findFragmentByTag("main_page_1")!!.requireView().findViewById<RecyclerView>(R.id.rvUseCarOrderList)
        list.scrollToPosition(at)
        assertTrue(HostBackend.idleUntil { list.findViewHolderForAdapterPosition(at) != null })
        tap(list.findViewHolderForAdapterPosition(at)!!.itemView)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(leader).nextStartedActivity).setup().get()
        val buttons = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(details.supportFragmentManager.findFragmentById(R.id.fcvContainer)!!.requireView())!!.orderBtn
        val approve = { DataBindingUtil.getBinding<ViewOrderButtonBinding>(buttons.getChildAt(0))?.middleButton?.takeIf { it.isShown && it.text == details.getString(R.string.order_pass_directly) } }
        assertTrue(HostBackend.idleUntil { approve() != null })
        tap(approve()!!)
        assertTrue(HostBackend.idleUntil { details.isFinishing })
        logIn()
        assertEquals("20", myOrders().first { it.get("id") == order.get("id") }.get("orderStatus").asString)
    }

    /** A supplementary record (补录) through the flow, own unit: the form of the own-unit apply, sent as an order of source 2. */
    @Test
    fun supplementaryRecordReachesBackend() {
        val (_, form) = openForm(10)
        val view = form.requireView()
        assertTrue(HostBackend.idleUntil { fields(view.findViewById(R.id.llGroup)).size >= 3 })
        assertTrue(view.findViewById<View>(R.id.buLuView).isShown)
        fillBasics(view.findViewById(R.id.llGroup), "Night patrol record", "1")
        ShadowToast.reset()
        tap(view.findViewById(R.id.btnCarCommit))
        assertTrue(HostBackend.idleUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val order = myOrders().first { it.get("applyReason")?.asString == "Night patrol record" }
        assertEquals("2", order.get("orderSource").asString)
        assertEquals(1, order.get("orderType").asInt)
    }

    /** A periodic lease: the form's lease length starts at one hour; the order reaches the backend as a periodic lease of the hours entered. */
    @Test
    fun periodicLeaseReachesBackend() {
        val (_, form) = openForm(8)
        val group = form.requireView().findViewById<ViewGroup>(R.id.llGroup)
        assertTrue(HostBackend.idleUntil { fields(group).size == 4 })
        val hours = fields(group)[3]
        assertEquals("1", hours.text.toString())
        fillBasics(group, "Harbour festival week", "3")
        hours.setText("6")
        submitDirectly(form)
        val order = myOrders("list", "dispatch/periodicLeaseOrder/").first { it.get("applyReason")?.asString == "Harbour festival week" }
        assertEquals("8", order.get("orderType").asString)
        assertEquals("6", order.get("applyTimeLength").asString)
        assertEquals("10", order.get("orderStatus").asString)
    }

    /** A supplementary record switched to direct recording in the 补录 view: the form reloads as the unit's direct record and goes to the supply orders with the car it names. */
    @Test
    fun directSupplementaryRecordGoesToSupplyOrders() {
        val (_, form) = openForm(10)
        val group = form.requireView().findViewById<ViewGroup>(R.id.llGroup)
        assertTrue(HostBackend.idleUntil { fields(group).size == 3 })
        val methods = all(form.requireView().findViewById(R.id.srMethod)).filterIsInstance<RecyclerView>().single()
        assertTrue(HostBackend.idleUntil { methods.findViewHolderForAdapterPosition(1)?.itemView?.performClick() == true })
        assertTrue(HostBackend.idleUntil { fields(group).size == 4 })
        val plate = fillBasics(group, "Flood duty record", "2")[3]
        plate.setText("ZA-99999")
        submitDirectly(form)
        val order = myOrders().first { it.get("applyReason")?.asString == "Flood duty record" }
        assertEquals(1, order.get("supply").asInt)
        assertEquals("1", order.get("orderSource").asString)
        assertEquals("ZA-99999", order.getAsJsonObject("taskParam").get("vehicleNum").asString)
    }

    /** A self-drive direct order by an applicant with no licence on record: self-drive opens the licence picker, the licence entered is uploaded, the order goes out as self-drive. */
    @Test
    fun selfDriveUploadsLicenceThenApplies() {
        val (_, form) = openForm(2)
        val group = form.requireView().findViewById<ViewGroup>(R.id.llGroup)
        assertTrue(HostBackend.idleUntil { fields(group).size == 3 })
        fillBasics(group, "Self-drive site visit", "1")
        group.findViewById<RadioGroup>(R.id.usrWayRadioGroup).getChildAt(1).performClick()
        assertTrue(HostBackend.idleUntil { form.licensePicker?.isDialogShowing == true })
        val sheet = ShadowDialog.getLatestDialog()
        val pages = sheet.findViewById<ViewPager2>(R.id.dateTimeViewPager).getChildAt(0) as RecyclerView
        assertTrue(HostBackend.idleUntil { (pages.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView)?.getChildAt(0)?.performClick() == true })
        HostBackend.idleUntil(1_000) { false }
        pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.etLicenceCode).setText("330100198807071750")
        sheet.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(HostBackend.idleUntil { form.viewModel.addLicenseResultLiveData.value?.isSuccess == true })
        submitDirectly(form)
        val order = myOrders().first { it.get("applyReason")?.asString == "Self-drive site visit" }
        assertEquals("1", order.get("useWay").asString)
        assertEquals("1", order.get("directOrder").asString)
        logIn()
        assertEquals("C1" to "330100198807071750", UserSession.getUserBean()?.let { it.licenseType to it.licenseNum })
    }

    /** The cross-unit form remembers its use type: it opens on that of the admin's last cross-unit order (order 289, the form's second option), which the new order is sent with. */
    @Test
    fun crossUnitFormOpensOnRememberedUseType() {
        val (main, form) = openForm(4)
        val group = form.requireView().findViewById<ViewGroup>(R.id.llGroup)
        val useTypeRow = all(group).filterIsInstance<RowView>().first { all(it).any { t -> (t as? TextView)?.text == "Use type" } }
        assertTrue(HostBackend.idleUntil { all(useTypeRow).any { (it as? TextView)?.text?.toString() == "Emergency" } })
        assertEquals("2", submitCrossUnit(main, form, "Dyke patrol").get("applyCarUseType").asString)
    }

    /** An emergency-service application (patrol): its use type names no approval flow, so the form offers only its direct Submit, which sends the order. */
    @Test
    fun emergencyServiceSubmitsDirectly() {
        val (_, form) = openForm(6, "patrol", "Patrol#2024")
        val group = form.requireView().findViewById<ViewGroup>(R.id.llGroup)
        assertTrue(HostBackend.idleUntil { fields(group).size == 3 && form.requireView().findViewById<View>(R.id.btnCarCommit).isShown })
        assertFalse(form.requireView().findViewById<View>(R.id.btnApprove).isShown)
        fillBasics(group, "Storm drain rescue", "4")
        submitDirectly(form)
        val order = myOrders().first { it.get("applyReason")?.asString == "Storm drain rescue" }
        assertEquals("4", order.get("applyPassengersNum").asString)
        assertEquals("10", order.get("orderStatus").asString)
    }

    /** Chen re-applies the rejected order with a way point whose place he picks twice (typed in the address dialog): the new order goes by the second place only. */
    @Test
    fun reappliedWayPointKeepsItsLastPlace() {
        val form = reapplyNorthBridge()
        tap(form.requireView().findViewById(R.id.btnAddPassby))
        val way = form.requireView().findViewById<ViewGroup>(R.id.wayFlow).getChildAt(0)
        for (place in listOf("Tide Gauge", "Salt Market")) {
            tap(way.findViewById(R.id.tvWayAddress))
            HostBackend.idleUntil(500) { false }
            val dialog = (form.childFragmentManager.findFragmentByTag("selectAddressDialog") as DialogFragment).dialog!!
            dialog.findViewById<EditText>(R.id.etDetailsAddress).setText(place)
            val list = dialog.findViewById<RecyclerView>(R.id.rvAddressList)
            assertTrue(HostBackend.idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.performClick() == true })
            HostBackend.idleUntil(500) { false }
        }
        fields(form.requireView().findViewById(R.id.llGroup)).first().setText("Bridge inspection with a stop")
        submitDirectly(form)
        val order = myOrders().first { it.get("applyReason")?.asString == "Bridge inspection with a stop" }
        assertEquals(listOf("Salt Market"), order.getAsJsonArray("dispatchWayList").map { it.asJsonObject.get("wayTo").asString })
    }
}
