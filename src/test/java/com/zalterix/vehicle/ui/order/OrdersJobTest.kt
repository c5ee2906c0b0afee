package com.zalterix.vehicle.ui.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.storage.UserConfigStore
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.HostBackend.texts
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.databinding.ItemOrderListBinding
import com.zalterix.vehicle.databinding.ViewOrderButtonBinding
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.usecar.adapter.UseCarOrderAdapter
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
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class OrdersJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    /** Opens the orders tab as zhang, who applied for the seed's orders 301 to 304 and 294 to 298 (or as [user]); returns its order list once filled. */
    private fun ordersTab(user: String = "zhang", password: String = "Zhang#2024", rows: Int = 2): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn(user, password)).setup().get()
        main.findViewById<View>(R.id.mainTabOrder).performClick()
        HostBackend.idleUntil(2_000) { false }
        val page = main.supportFragmentManager.findFragmentByTag("main_page_1") as UseCarOrderFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvUseCarOrderList)
        assertTrue(HostBackend.idleUntil { inFull(list).childCount >= rows })
        // The tab also stores which order types may be evaluated; the details read them once.
        assertTrue(HostBackend.idleUntil { UserConfigStore.getInstance().getStringSet("EVALUATE_ORDER_TYPE") != null })
        return main to list
    }

    /** The list with all its rows laid out: each row stacks its texts, so the screen holds only the first. */
    private fun inFull(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, measuredHeight) }

    /** The destinations the list's rows show, top down. */
    private fun destinations(list: RecyclerView) =
        (0 until inFull(list).childCount).map { DataBindingUtil.getBinding<ItemOrderListBinding>(list.getChildAt(it))!!.tvEndAddress.text.toString() }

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
        assertEquals("In review", statusLabel("Harbour Station"))
    }

    /** The status label of zhang's (or [user]'s) order going to [destination] in the orders tab. */
    private fun statusLabel(destination: String, user: String = "zhang", password: String = "Zhang#2024", rows: Int = 2): String {
        val (_, list) = ordersTab(user, password, rows)
        return DataBindingUtil.getBinding<ItemOrderListBinding>(row(list, destination))!!.tvOrderStatusAc.text.toString()
    }

    /** The list's row of the order going to [destination], scrolled into view. */
    private fun row(list: RecyclerView, destination: String): View {
        val at = (list.adapter as UseCarOrderAdapter).data.indexOfFirst { it.applyEndPlace == destination }
        list.scrollToPosition(at)
        assertTrue(HostBackend.idleUntil { list.findViewHolderForAdapterPosition(at) != null })
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** Opens the order going to [destination] from zhang's orders tab as the user does; returns the details screen's binding once loaded. */
    private fun openOrder(destination: String, user: String = "zhang", password: String = "Zhang#2024", rows: Int = 2): FragmentOrderDetailBinding {
        val (main, list) = ordersTab(user, password, rows)
        row(list, destination).performClick()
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

    /** The base info shows the order's reason and ride times in their value fields. */
    @Test
    fun orderDetailsShowTheReasonAndRideTimes() {
        val root = openOrder("Harbour Station").root
        HostBackend.idleUntil { root.findViewById<android.widget.TextView>(R.id.carReasonValueText).text.isNotEmpty() }
        assertEquals(listOf("Site inspection", "2026-12-15 09:00:00", "2026-12-15 12:00:00"),
            listOf(R.id.carReasonValueText, R.id.travelTimeValueText, R.id.endTimeValueText).map { root.findViewById<android.widget.TextView>(it).text.toString() })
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
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), shownButtons(openOrder("District Office")))
    }

    /**
     * Order 301 waits in review for Lin Wei (admin): from its flow, Zhang contacts him (the waiting node's person → Conversation)
     * and sends a text; he, logging in later, finds the conversation with it in his messages tab.
     */
    @Test
    fun chatFromTheOrderFlowReachesTheApprover() {
        val details = openOrder("Harbour Station")
        val screen = details.root.context as androidx.fragment.app.FragmentActivity
        details.clOrderFlow.performClick()
        val steps = { screen.supportFragmentManager.fragments.filterIsInstance<OrderFlowFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.orderItemList) }
        assertTrue(HostBackend.idleUntil { (steps()?.childCount ?: 0) > 1 })
        steps()!!.getChildAt(1).findViewById<View>(R.id.tvName).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConversation).performClick()
        val chat = Robolectric.buildActivity(com.zalterix.vehicle.ui.chat.ChatActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        HostBackend.idleUntil(500) { false }
        // The chat: its messages, then the text box and the send button.
        val fragment = chat.supportFragmentManager.findFragmentByTag("chat")!!.requireView() as android.view.ViewGroup
        val input = fragment.getChildAt(1) as android.view.ViewGroup
        (input.getChildAt(0) as EditText).setText("Is the car booked?")
        input.getChildAt(1).performClick()
        assertTrue(HostBackend.idleUntil(2_000) { "Is the car booked?" in texts(fragment) })
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn("admin", "Admin#2024")).setup().get()
        main.findViewById<View>(R.id.mainTabMessage).performClick()
        assertTrue(HostBackend.idleUntil { texts(main.window.decorView).any { it.startsWith("Zhang Min") && it.endsWith("\nIs the car booked?") } })
    }

    private fun buttons(details: FragmentOrderDetailBinding) = DataBindingUtil.getBinding<ViewOrderButtonBinding>(details.orderBtn.getChildAt(0))!!

    /** Confirms the hint dialog the details screen shows (once it has set its buttons up), waits for the screen to close, and returns the dialog. */
    private fun confirmDialog(details: FragmentOrderDetailBinding): android.app.Dialog {
        assertTrue(HostBackend.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm)?.isShown == true })
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        return dialog
    }

    /** Order 303 in review, opened from the pending tab by its flow's auditor (admin): submitting it to the next approver moves it to dispatch. */
    @Test
    fun approverPassesAnOrderToTheNextApprover() {
        val details = openOrder("City Museum", "admin", "Admin#2024")
        assertEquals(listOf("Send for review", "Approve", "Reject"), shownButtons(details))
        buttons(details).leftButton.performClick()
        // The dispatch node has one candidate (admin, the dispatcher): the screen asks to confirm him.
        assertTrue(confirmDialog(details).findViewById<android.widget.TextView>(R.id.tvHintContent).text.contains("Lin Wei"))
        assertEquals("Dispatching", statusLabel("City Museum"))
    }

    /** Order 304 in review: the approver turns it down with a reason, which closes it; its applicant reads the reason. */
    @Test
    fun approverTurnsAnOrderDown() {
        val details = openOrder("North Airport", "admin", "Admin#2024")
        buttons(details).rightButton.performClick()
        val reason = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        reason.findViewById<EditText>(R.id.etText).setText("No car that day")
        reason.findViewById<View>(R.id.tvOk).performClick()
        val activity = details.root.context as android.app.Activity
        assertTrue(HostBackend.idleUntil { activity.isFinishing })
        assertEquals("Rejected", statusLabel("North Airport"))
        val mine = openOrder("North Airport")
        assertTrue(mine.root.findViewById<android.widget.TextView>(R.id.tvOrderContent).text.endsWith("No car that day"))
    }

    /** What an order offers its applicant follows its state and her permissions: zhang may cancel, not re-apply or re-submit. */
    @Test
    fun applicantButtonsFollowStateAndPermissions() {
        // Finished (order 295): evaluation, as the tenant's evaluation plan covers its order type.
        assertEquals(listOf("Rate"), shownButtons(openOrder("Central Library")))
        // Evaluated (296): nothing left to do.
        assertEquals(emptyList<String>(), shownButtons(openOrder("Sports Centre")))
        // Withdrawn (297): cancel only.
        assertEquals(listOf("Cancel"), shownButtons(openOrder("Old Town Hall")))
    }

    /** Order 309 (applied for by admin) is assigned to the driver, Wang Jun: he takes it from his tasks, and then it waits for him to set off. */
    @Test
    fun driverTakesAnOrder() {
        val details = openOrder("Quay Warehouse", "driver", "Driver#2024", 1)
        assertEquals(listOf("Take order"), shownButtons(details))
        buttons(details).rightButton.performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        assertEquals(listOf("Set off"), shownButtons(openOrder("Quay Warehouse", "driver", "Driver#2024", 1)))
    }

    /** Order 298 is finished: its applicant rates it in the appraisal screen, and it shows as evaluated. */
    @Test
    fun applicantEvaluatesAFinishedOrder() {
        val details = openOrder("Ferry Terminal")
        // Its cost card lists the over-mileage fee its total (115.00) holds beside the base 30, with the fee's formula.
        assertTrue(HostBackend.idleUntil { details.costInfoView.findViewById<View>(R.id.clOvertimeKilometersFree).isShown && texts(details.costInfoView).containsAll(listOf("85.0", "2.5*34.0")) })
        // Beside them the exceeded mileage the fee bills (44 km driven, 10 in the base).
        assertEquals("34", details.costInfoView.findViewById<View>(R.id.kvExceedKilometersValue).findViewById<EditText>(R.id.etRowValue).text.toString())
        // An ordinary order's card shows no "Unpaid" badge (that is a time-sharing order's, waiting for payment).
        assertEquals(View.GONE, details.costInfoView.findViewById<View>(R.id.tvNoPayStatus).visibility)
        buttons(details).leftButton.performClick()
        val next = shadowOf(details.root.context as android.app.Activity).nextStartedActivity
        val appraise = Robolectric.buildActivity(OrderAppraiseActivity::class.java, next).setup().get()
        for (id in listOf(R.id.rbAppearance, R.id.rbCarClean, R.id.rbServiceAttitude, R.id.rbServiceQuality))
            appraise.findViewById<android.widget.RatingBar>(id).rating = 4f
        appraise.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(HostBackend.idleUntil { appraise.isFinishing })
        assertEquals("Evaluated", statusLabel("Ferry Terminal"))
    }

    /** Order 310 (admin's) was taken by the driver: he sets off from the car's mileage (prefilled, 3020 km), confirms it, and it is under way. */
    @Test
    fun driverSetsOffWithTheStartMileage() {
        val details = openOrder("Hill Reservoir", "driver", "Driver#2024", 1)
        assertEquals(listOf("Set off"), shownButtons(details))
        buttons(details).leftButton.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(HostBackend.idleUntil { app.latestPopupWindow?.contentView?.findViewById<EditText>(R.id.etInput) != null })
        val mileage = app.latestPopupWindow.contentView
        assertEquals(3020.0, mileage.findViewById<EditText>(R.id.etInput).text.toString().toDouble(), 0.0)
        mileage.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(HostBackend.idleUntil { app.latestPopupWindow?.contentView?.findViewById<View>(R.id.comm_tvMessage) != null })
        app.latestPopupWindow.contentView.findViewById<View>(R.id.tvOk).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        assertEquals("Under way", statusLabel("Hill Reservoir", "driver", "Driver#2024", 1))
    }

    /** Order 294 is under way: its driver finishes it with the end mileage (cost sheet, then the completion screen), and it is finished. */
    @Test
    fun driverFinishesAnOrder() {
        val details = openOrder("Lake Pavilion", "driver", "Driver#2024", 1)
        assertEquals("Finish trip", shownButtons(details).first())
        buttons(details).leftButton.performClick()
        HostBackend.idleUntil(200) { false }
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.kvEndMileage).findViewById<EditText>(R.id.etRowValue).setText("45260")
        sheet.findViewById<View>(R.id.tvConfirmService).performClick()
        val next = shadowOf(details.root.context as android.app.Activity).nextStartedActivity
        val complete = Robolectric.buildActivity(OrderCompleteConfigActivity::class.java, next).setup().get()
        HostBackend.idleUntil(1_000) { false }
        complete.findViewById<View>(R.id.btnCarCommit).performClick()
        assertTrue(HostBackend.idleUntil { complete.isFinishing })
        assertEquals("Finished", statusLabel("Lake Pavilion"))
    }

    /** On order 294's cost sheet the driver clears the start mileage: confirming tells him the end must exceed the start, and the sheet stays open. */
    @Test
    fun driverLeavesStartMileageEmpty() {
        val details = openOrder("Lake Pavilion", "driver", "Driver#2024", 1)
        buttons(details).leftButton.performClick()
        HostBackend.idleUntil(200) { false }
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.kvStartMileage).findViewById<EditText>(R.id.etRowValue).setText("")
        sheet.findViewById<View>(R.id.kvEndMileage).findViewById<EditText>(R.id.etRowValue).setText("45260")
        sheet.findViewById<View>(R.id.tvConfirmService).performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_endMileage_than_startMileage), ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)
    }

    /** Order 1101 waits for dispatch: the dispatcher (admin) assigns it a car and a driver from the details' pickers, and it waits for that driver to take it. */
    @Test
    fun dispatcherAssignsCarAndDriver() {
        val details = openOrder("Pier Gate", "admin", "Admin#2024")
        assertEquals("Assign", shownButtons(details).first())
        val (sheet, _) = assignCarAndDriver(details, "ZA-24680")
        sheet.findViewById<View>(R.id.btnOrderConfirm).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        // Its applicant sees it wait for the driver to take it, in the car picked.
        assertTrue(texts(openOrder("Pier Gate").root).containsAll(listOf("To take", "ZA-24680")))
    }

    /** Opens the details' assign sheet and adds [car] with the driver Chen Bo from their pickers; returns the sheet and its car rows. */
    private fun assignCarAndDriver(details: FragmentOrderDetailBinding, car: String): Pair<android.app.Dialog, RecyclerView> {
        buttons(details).leftButton.performClick()
        HostBackend.idleUntil(200) { false }
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val screen = shadowOf(details.root.context as android.app.Activity)
        sheet.findViewById<View>(R.id.ivAdd).performClick()
        val carPick = screen.nextStartedActivity
        val cars = Robolectric.buildActivity(com.zalterix.vehicle.ui.vehicle.SelectedCarActivity::class.java, Intent(carPick)).setup().get()
        val carList = cars.findViewById<RecyclerView>(R.id.carRecycler)
        assertTrue(HostBackend.idleUntil { picked(carList, car) != null })
        picked(carList, car)!!.performClick()
        cars.findViewById<View>(R.id.btnConfirm).performClick()
        screen.receiveResult(carPick, shadowOf(cars).resultCode, shadowOf(cars).resultIntent)
        val rows = sheet.findViewById<RecyclerView>(R.id.rvCarList)
        assertTrue(HostBackend.idleUntil { inFull(rows).childCount == 1 })
        rows.getChildAt(0).findViewById<View>(R.id.tvSelectDriver).performClick()
        val driverPick = screen.nextStartedActivity
        val drivers = Robolectric.buildActivity(com.zalterix.vehicle.ui.comm.driver.SelectedDriversActivity::class.java, Intent(driverPick)).setup().get()
        val driverList = drivers.findViewById<RecyclerView>(R.id.rvDriverList)
        // The second driver, Chen Bo, is below the first: scrolled to once loaded.
        assertTrue(HostBackend.idleUntil { driverList.scrollToPosition(1); picked(driverList, "Chen Bo") != null })
        assertTrue(texts(picked(driverList, "Chen Bo")!!).containsAll(listOf("当月出车次数/0", "任务天数/0"))) // his trips this month, counted by the backend
        picked(driverList, "Chen Bo")!!.performClick()
        drivers.findViewById<View>(R.id.btnOk).performClick()
        screen.receiveResult(driverPick, shadowOf(drivers).resultCode, shadowOf(drivers).resultIntent)
        return sheet to rows
    }

    /** Order 300 waits for dispatch: the dispatcher (admin) hands it to a motorcade (放车), picked in the department picker, and it waits there for the motorcade's dispatcher, Song Kai, alone. */
    @Test
    fun dispatcherHandsAnOrderToAMotorcade() {
        val details = openOrder("Dock Road", "admin", "Admin#2024")
        buttons(details).leftButton.performClick()
        HostBackend.idleUntil(200) { false }
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val screen = shadowOf(details.root.context as android.app.Activity)
        sheet.findViewById<View>(R.id.rbSelectUnit).performClick()
        sheet.findViewById<View>(R.id.tvSelectDepartment).performClick()
        val pick = screen.nextStartedActivity
        val departments = Robolectric.buildActivity(com.zalterix.vehicle.ui.comm.SelectDepartmentActivity::class.java, Intent(pick)).setup().get()
        val list = departments.findViewById<RecyclerView>(R.id.rvDepartmentList)
        assertTrue(HostBackend.idleUntil { picked(list, "First motorcade") != null })
        picked(list, "First motorcade")!!.performClick()
        departments.findViewById<View>(R.id.btnDriverConfirm).performClick()
        screen.receiveResult(pick, shadowOf(departments).resultCode, shadowOf(departments).resultIntent)
        sheet.findViewById<View>(R.id.btnOrderConfirm).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        // The unit's dispatcher no longer has it to do; the motorcade's dispatcher has, to assign or send back to the unit.
        assertTrue((ordersTab("admin", "Admin#2024").second.adapter as UseCarOrderAdapter).data.none { it.applyEndPlace == "Dock Road" })
        assertEquals(listOf("Assign", "Send back to unit"), shownButtons(openOrder("Dock Road", "fleet", "Fleet#2024", 1)))
    }

    /** Order 2310 was handed to the First motorcade: its dispatcher, Song Kai, taps Send back to unit, which the details answer as yet to come. */
    @Test
    fun motorcadeDispatcherTapsOrderBackUnit() {
        val back = buttons(openOrder("Coal Wharf", "fleet", "Fleet#2024", 1)).rightButton
        assertEquals("Send back to unit", back.text.toString())
        HostBackend.tap(back)
        assertTrue(HostBackend.idleUntil(2_000) { ShadowToast.getTextOfLatestToast() == "敬请期待..." })
    }

    /** Order 1102 is under way: its driver pauses it, then continues it, from the details' pause slot. */
    @Test
    fun driverPausesAndContinuesAnOrder() {
        val details = openOrder("Customs House", "driver", "Driver#2024", 1)
        assertEquals("Pause", buttons(details).rightButton.text.toString())
        buttons(details).rightButton.performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        // Paused, the slot offers to continue.
        val paused = openOrder("Customs House", "driver", "Driver#2024", 1)
        assertEquals("Resume", buttons(paused).rightButton.text.toString())
        buttons(paused).rightButton.performClick()
        assertTrue(HostBackend.idleUntil { (paused.root.context as android.app.Activity).isFinishing })
        assertEquals("Pause", buttons(openOrder("Customs House", "driver", "Driver#2024", 1)).rightButton.text.toString())
    }

    /** Order 1102 is under way: its driver checks in at a stay with a photo (the camera's answer) where he stands, and the check-in records list it. */
    @Test
    fun driverChecksInAtAStay() {
        System.setProperty(com.amap.api.location.DevicePosition.PROPERTY, "30.2500,120.1700,Customs House gate")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA)
        val details = openOrder("Customs House", "driver", "Driver#2024", 1)
        val screen = shadowOf(details.root.context as android.app.Activity)
        details.root.findViewById<View>(R.id.btnStayCheck).performClick()
        val stay = Robolectric.buildActivity(StayRegisterActivity::class.java, screen.nextStartedActivity).setup().get()
        assertTrue(HostBackend.idleUntil { stay.findViewById<android.widget.TextView>(R.id.tvLocationAddress).text.isNotEmpty() })
        val images = stay.findViewById<RecyclerView>(R.id.rvImageList)
        assertTrue(HostBackend.idleUntil { images.childCount > 0 })
        images.getChildAt(0).findViewById<View>(R.id.ivFilePhoto).performClick()
        val photo = java.io.File.createTempFile("stay", ".jpg").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(stay).receiveResult(shadowOf(stay).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().putExtra("IMAGE_PATH_KEY", photo.path))
        stay.findViewById<View>(R.id.btnStartCamera).performClick()
        assertTrue(HostBackend.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null })
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(stay.isFinishing)
        details.root.findViewById<View>(R.id.tvStayList).performClick()
        val records = Robolectric.buildActivity(CheckInRecordActivity::class.java, screen.nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rvCheckInRecordList)
        // His first check-in on the order is a stay check-in (入住打卡).
        assertTrue(HostBackend.idleUntil { list.childCount > 0 && texts(list.getChildAt(0)).contains("入住打卡") })
        System.clearProperty(com.amap.api.location.DevicePosition.PROPERTY)
    }

    /** Order 1700 finished in a flow with accounting and settlement, both Xu Lan's (the accountant): she accounts it, then settles it, and its applicant (Chen Yu) sees it settled. */
    @Test
    fun accountantAccountsThenSettlesAnOrder() {
        val details = openOrder("Bay Gardens", "fin", "Fin#2024", 1)
        // Its cost card splits the 115.00 as the rule prices its 44 km: base 30 (10 km), and 34 km exceeded beyond them.
        assertTrue(HostBackend.idleUntil { details.costInfoView.findViewById<android.widget.TextView>(R.id.tvUseCarFreeValue).text.toString() == "30" && details.costInfoView.findViewById<View>(R.id.kvExceedKilometersValue).findViewById<EditText>(R.id.etRowValue).text.toString() == "34" })
        assertEquals(listOf("Modify", "Accounting"), shownButtons(details))
        buttons(details).middleButton.performClick()
        confirmHint(details)
        val toSettle = openOrder("Bay Gardens", "fin", "Fin#2024", 1)
        assertEquals(listOf("Settlement", "Reject"), shownButtons(toSettle))
        buttons(toSettle).leftButton.performClick()
        confirmHint(toSettle)
        assertEquals("Settled", statusLabel("Bay Gardens", "chen", "Chen#2024"))
    }

    /** Order 1701 waits for accounting with the driver's cost (115.00): Xu Lan grants a 15.00 discount in the amount screen and accounts it, and it goes to settlement at 100.00. */
    @Test
    fun accountantChangesTheAmountThenAccounts() {
        val details = openOrder("Salt Quay", "fin", "Fin#2024", 1)
        buttons(details).leftButton.performClick()
        val screen = shadowOf(details.root.context as android.app.Activity)
        val next = screen.nextStartedActivity
        val change = Robolectric.buildActivity(ChangeAccountingAmountActivity::class.java, next).setup().get()
        // Each amount reads its key, as on the cost card.
        assertTrue(texts(change.window.decorView).containsAll(listOf("Overtime and over-mileage cost", "Vehicle full-cycle cost", "Total cost")))
        // The trip ran 34 km over the rule's 10 km, as its cost records.
        assertEquals("34", change.findViewById<View>(R.id.kvExceedKilometers).findViewById<EditText>(R.id.etRowValue).text.toString())
        change.findViewById<View>(R.id.kvDiscountFee).findViewById<EditText>(R.id.etRowValue).setText("15")
        change.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(change.isFinishing)
        screen.receiveResult(next, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        buttons(details).middleButton.performClick()
        confirmHint(details)
        val toSettle = openOrder("Salt Quay", "fin", "Fin#2024", 1)
        assertTrue(HostBackend.idleUntil { texts(toSettle.costInfoView).contains("100.00") })
    }

    /** Order 1702 waits for settlement: Xu Lan turns it back with a reason, it is to be accounted again, and once accounted again it waits for settlement. */
    @Test
    fun settlementTurnsTheAccountingBack() {
        val details = openOrder("Mill Lane", "fin", "Fin#2024", 1)
        buttons(details).middleButton.performClick()
        val reason = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        reason.findViewById<EditText>(R.id.etText).setText("Parking receipt missing")
        reason.findViewById<View>(R.id.tvOk).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        val again = openOrder("Mill Lane", "fin", "Fin#2024", 1)
        assertEquals(listOf("Modify", "Redo accounting"), shownButtons(again))
        buttons(again).middleButton.performClick()
        confirmHint(again)
        assertEquals(listOf("Settlement", "Reject"), shownButtons(openOrder("Mill Lane", "fin", "Fin#2024", 1)))
    }

    /** Confirms the hint the details screen pops up, and waits for the screen to close. */
    private fun confirmHint(details: FragmentOrderDetailBinding) {
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvOk).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
    }

    /** Order 1900 waits for its driver: Fang Ping, who may reassign her unit's orders, re-dispatches it from the All tab, and it waits for dispatch again. */
    @Test
    fun dispatcherReassignsAnOrder() {
        val details = openOrder("Rose Garden", "parks", "Parks#2024", 1)
        assertEquals(listOf("Reassign"), shownButtons(details))
        buttons(details).leftButton.performClick()
        confirmDialog(details)
        assertEquals("Dispatching", statusLabel("Rose Garden", "parks", "Parks#2024", 1))
    }

    /** Unimpeded order 1901 waits at its safeguard unit: Guo Qiang, the unit's safeguard, accepts it for his own unit's dispatch, and it waits for dispatch. */
    @Test
    fun safeguardUnitAcceptsAnOrderForItsOwnDispatch() {
        val details = openOrder("Lantern Bridge", "guard", "Guard#2024", 1)
        assertEquals(listOf("Reject", "Dispatch by our unit", "Pass to backup unit"), shownButtons(details))
        buttons(details).middleButton.performClick()
        confirmDialog(details)
        assertEquals("Dispatching", statusLabel("Lantern Bridge", "parks", "Parks#2024", 1))
    }

    /** Unimpeded order 1902 waits at Guo Qiang's safeguard unit, a second-level one: he picks another unit in the picker (its area, then the unit) and confirms, and that unit's safeguard, He Lan, may now pass it. */
    @Test
    fun safeguardUnitPassesAnOrderToASecondLevelUnit() {
        val details = openOrder("Willow Pier", "guard", "Guard#2024", 1)
        buttons(details).rightButton.performClick()
        val screen = shadowOf(details.root.context as android.app.Activity)
        val pick = screen.nextStartedActivity
        val units = Robolectric.buildActivity(com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitActivity::class.java, Intent(pick)).setup().get()
        val areas = DataBindingUtil.getBinding<com.zalterix.vehicle.databinding.ActivityOffsiteUnitSelectorBinding>(units.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.recyclerView
        assertTrue(HostBackend.idleUntil { picked(areas, "Harbour City Old Town") != null })
        picked(areas, "Harbour City Old Town")!!.performClick()
        HostBackend.idleUntil(200) { false }
        val unitList = units.supportFragmentManager.findFragmentById(R.id.unitFragmentContainer)!!.requireView()
        val rows = (unitList as android.view.ViewGroup).getChildAt(0) as RecyclerView
        assertTrue(HostBackend.idleUntil { picked(rows, "Hillside Safeguard Station") != null })
        picked(rows, "Hillside Safeguard Station")!!.performClick()
        DataBindingUtil.getBinding<com.zalterix.vehicle.databinding.FragmentListSelectorBinding>(unitList)!!.confirmButton.performClick()
        assertTrue(HostBackend.idleUntil { units.isFinishing })
        screen.receiveResult(pick, shadowOf(units).resultCode, shadowOf(units).resultIntent)
        confirmDialog(details)
        assertEquals(listOf("Approve", "Reject"), shownButtons(openOrder("Willow Pier", "hill", "Hill#2024", 1)))
    }

    /** Unimpeded order 1903 was finished with a fee that waits for its applicant, Guo Qiang: he confirms the amount, and the order is finished. */
    @Test
    fun applicantConfirmsTheFee() {
        val details = openOrder("Stone Quay", "guard", "Guard#2024", 1)
        assertEquals(listOf("Reject fee", "Confirm fee"), shownButtons(details))
        buttons(details).rightButton.performClick()
        confirmHint(details)
        assertEquals("Finished", statusLabel("Stone Quay", "parks", "Parks#2024", 1))
    }

    /** The fee of order 1904 waits for Guo Qiang too: he turns it down with a reason, and it goes back to be edited. */
    @Test
    fun applicantTurnsTheFeeDown() {
        val details = openOrder("Reed Bank", "guard", "Guard#2024", 1)
        buttons(details).leftButton.performClick()
        val reason = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        reason.findViewById<EditText>(R.id.etText).setText("Toll not taken")
        reason.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        assertEquals("Fee turned down", statusLabel("Reed Bank", "parks", "Parks#2024", 1))
    }

    /** Filtering Fang Ping's All tab by the status "Rejected" leaves her unit's one rejected order. */
    @Test
    fun ordersTabFiltersByStatus() {
        val (main, list) = ordersTab("parks", "Parks#2024", 3)
        val page = main.supportFragmentManager.findFragmentByTag("main_page_1") as UseCarOrderFragment
        page.requireView().findViewById<View>(R.id.llOrderStatus).performClick()
        val options = (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.view.ViewGroup).getChildAt(0) as RecyclerView
        assertTrue(HostBackend.idleUntil { picked(options, "Rejected") != null })
        picked(options, "Rejected")!!.performClick()
        assertTrue(HostBackend.idleUntil { destinations(list) == listOf("Elm Court") })
    }

    /** The orders tab's filter panel is laid once: no unwired copy of its fields lies under the panel the tab works. */
    @Test
    fun ordersTabLaysTheFilterPanelOnce() {
        val (main, _) = ordersTab()
        val filter = main.findViewById<View>(R.id.orderFilter)
        assertEquals(1, HostBackend.views(filter).count { it.id == R.id.tvAssignWayAutomatic })
    }

    /** Zhang fills the filter panel's assigning unit, resets the panel and confirms: the filter then names no assigning unit. */
    @Test
    fun ordersTabFilterResetClearsTheAssigningUnit() {
        val (main, _) = ordersTab()
        val filter = main.findViewById<com.zalterix.vehicle.ui.order.customview.OrderFilterView>(R.id.orderFilter)
        filter.findViewById<EditText>(R.id.etAssignCarUnit).setText("Harbour City Transport Office")
        filter.findViewById<View>(R.id.btnReset).performClick()
        filter.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(filter.mFilterBean.assignEnterpriseName.isNullOrEmpty())
        // The confirm reloads the list under a loading dialog: its answer is awaited here, not in the next case.
        assertTrue(HostBackend.idleUntil { !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing })
    }

    /** With no vehicle types in the dictionary, tapping the filter panel's first car type button selects nothing, and the tab goes on. */
    @Test
    fun ordersTabFilterCarTypeTapWithNoVehicleTypes() {
        val login = HostBackend.logIn("zhang", "Zhang#2024")
        app.session2.DictCache.vehicleType = emptyList()
        val main = Robolectric.buildActivity(MainActivity::class.java, login).setup().get()
        main.findViewById<View>(R.id.mainTabOrder).performClick()
        HostBackend.idleUntil(2_000) { false }
        val first = main.findViewById<View>(R.id.orderFilter).findViewById<View>(R.id.tvCarType0)
        first.performClick()
        assertTrue(!first.isSelected)
    }

    /** Fang Ping searches her unit's orders by a passenger's name from the orders tab: the search screen lists that passenger's order alone. */
    @Test
    fun ordersTabSearchesByPassenger() {
        val (main, _) = ordersTab("parks", "Parks#2024", 3)
        val page = main.supportFragmentManager.findFragmentByTag("main_page_1") as UseCarOrderFragment
        page.requireView().findViewById<View>(R.id.flSearch).performClick()
        HostBackend.idleUntil(200) { false }
        val search = main.supportFragmentManager.fragments.filterIsInstance<com.zalterix.vehicle.ui.usecar.order.UseCarOrderSearchFragment>().single().requireView()
        search.findViewById<EditText>(R.id.etSearch).setText("Mei Tan")
        search.findViewById<View>(R.id.tvSearch).performClick()
        val found = search.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(HostBackend.idleUntil { found.childCount > 0 })
        assertEquals(listOf("Elm Court"), destinations(found))
    }

    /** Guo Qiang's unimpeded orders tab opens on his pending orders; its Processed sub-tab lists the orders he has handled (order 1906, and those his other tests passed on), not order 1907 that waits for him. */
    @Test
    fun processedSubTabListsHandledOrders() {
        val (main, list) = ordersTab("guard", "Guard#2024", 1)
        assertTrue(destinations(list).contains("Pine Steps"))
        val page = main.supportFragmentManager.findFragmentByTag("main_page_1") as UseCarOrderFragment
        page.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.orderStatusTab).getTabAt(1)!!.select()
        assertTrue(HostBackend.idleUntil { destinations(list).contains("Birch Lane") })
        assertTrue(listOf("Birch Lane", "Lantern Bridge", "Willow Pier").containsAll(destinations(list)))
    }

    /** Ye Qing's All tab lists his unit's orders ten a page, newest first: each pull-up at the list's end loads the next page, until its footer marks the end; order 332 (West Depot), below the first page, is reached. */
    @Test
    fun allTabLoadsTheNextPagesOnAPullUp() {
        val (_, list) = ordersTab("ye", "Ye#2024")
        val orders = (list.adapter as UseCarOrderAdapter).data
        assertEquals(10, orders.size)
        HostBackend.loadAllPages(list)
        row(list, "West Depot")
    }

    /** The row of [list] that shows [text], if bound. */
    private fun picked(list: RecyclerView, text: String): View? = (0 until inFull(list).childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith(text) } }

    /** Order 296 (zhang's) went by way of the Tide Gauge: its details show the way point, and the order flow opened from them lists the order's steps. */
    @Test
    fun orderWithWayPointsOpensItsDetailsAndFlow() {
        val details = openOrder("Sports Centre")
        assertTrue(texts(details.root).contains("Tide Gauge"))
        details.clOrderFlow.performClick()
        val activity = details.root.context as androidx.fragment.app.FragmentActivity
        HostBackend.idleUntil(200) { false }
        val flow = activity.supportFragmentManager.fragments.filterIsInstance<OrderFlowFragment>().single()
        val steps = flow.requireView().findViewById<RecyclerView>(R.id.orderItemList)
        assertTrue(HostBackend.idleUntil { steps.childCount > 1 })
        assertTrue(texts(steps.getChildAt(0)).contains("Apply"))
    }

    /** Order 1710 is in review: its applicant, Luo Jia, withdraws it, confirming in the dialog, and it shows as withdrawn. */
    @Test
    fun applicantWithdrawsAnOrder() {
        val details = openOrder("Granary Steps", "luo", "Luo#2024", 1)
        assertEquals("Withdraw", buttons(details).rightButton.text.toString())
        buttons(details).rightButton.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals("Withdrawn", statusLabel("Granary Steps", "luo", "Luo#2024", 1))
    }

    /** Order 1711 is cancelled: Ye Qing, who sees all his unit's orders, deletes it, and his unit's list holds it no more. */
    @Test
    fun unitDeletesAClosedOrder() {
        val details = openOrder("Rope Walk", "ye", "Ye#2024")
        assertEquals(listOf("Delete order"), shownButtons(details))
        buttons(details).rightButton.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
        val (_, list) = ordersTab("ye", "Ye#2024")
        assertTrue((list.adapter as UseCarOrderAdapter).data.none { it.applyEndPlace == "Rope Walk" })
    }

    /** Order 1712 waits for its driver to take it: Ye Qing terminates it with a reason, and it shows as terminated. */
    @Test
    fun unitTerminatesAnOrder() {
        val details = openOrder("Tannery Row", "ye", "Ye#2024")
        assertEquals("Emergency stop", buttons(details).middleButton.text.toString())
        buttons(details).middleButton.performClick()
        val stop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        stop.findViewById<EditText>(R.id.etText).setText("Trip called off")
        stop.findViewById<View>(com.zalterix.vehicle.hainan.R.id.tvConfirm).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        assertEquals("Terminated", statusLabel("Tannery Row", "ye", "Ye#2024"))
    }

    /** Order 1713 was evaluated: its applicant, Luo Jia, opens the evaluation from the details, which lists each dimension's grade and the comment. */
    @Test
    fun applicantReadsAnOrdersEvaluation() {
        val details = openOrder("Dye Works", "luo", "Luo#2024", 1)
        assertTrue(HostBackend.idleUntil { details.orderEvaluationInfoView.isShown })
        details.orderEvaluationInfoView.binding.flPress.performClick()
        val next = shadowOf(details.root.context as android.app.Activity).nextStartedActivity
        val info = Robolectric.buildActivity(com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationInfoActivity::class.java, next).setup().get()
        assertEquals("Smooth ride", info.findViewById<android.widget.TextView>(R.id.tvOrderEvalText).text.toString())
        val grades = info.findViewById<RecyclerView>(R.id.rvEvaluation)
        assertTrue(HostBackend.idleUntil { grades.childCount == 2 })
        assertEquals(listOf(5f, 3f), (0 until 2).map { grades.getChildAt(it).findViewById<com.zalterix.vehicle.view.HiRatingBar>(R.id.ratingBar).rating })
    }

    /** Order 1714 is finished: Luo Jia signs it from the details' more action on the signature pad, and the details then show the signature. */
    @Test
    fun applicantSignsAFinishedOrder() {
        val details = openOrder("Glass Wharf", "luo", "Luo#2024", 1)
        val activity = details.root.context as androidx.fragment.app.FragmentActivity
        assertEquals("Sign", buttons(details).opeTypeText.text.toString())
        buttons(details).opeTypeText.performClick()
        HostBackend.idleUntil(200) { false }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fcvContainer)!!
        val dialog = fragment.childFragmentManager.findFragmentByTag("OrderSignDialog") as com.zalterix.vehicle.ui.order.dialog.OrderSignDialog
        dialog.requireView().findViewById<View>(R.id.ivSign).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val pad = Robolectric.buildActivity(OrderSignActivity::class.java, pick.intent).setup().get()
        val signature = pad.findViewById<View>(R.id.signature)
        for ((action, x) in listOf(android.view.MotionEvent.ACTION_DOWN to 5f, android.view.MotionEvent.ACTION_MOVE to 40f, android.view.MotionEvent.ACTION_UP to 80f))
            signature.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, 10f, 0))
        pad.findViewById<View>(R.id.ivCommit).performClick()
        assertTrue(pad.isFinishing)
        shadowOf(activity).receiveResult(pick.intent, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        dialog.requireView().findViewById<View>(R.id.btnSign).performClick()
        assertTrue(HostBackend.idleUntil { activity.isFinishing })
        val signed = openOrder("Glass Wharf", "luo", "Luo#2024", 1)
        assertTrue(HostBackend.idleUntil { signed.orderSignView.isShown })
    }

    /** Order 1715 is under way with a stay check-in on record: its driver opens the check-in records from the details, and the record's details show where, when and how he checked in. */
    @Test
    fun driverReadsACheckInsDetails() {
        val details = openOrder("Mint Court", "driver", "Driver#2024", 1)
        details.root.findViewById<View>(R.id.tvStayList).performClick()
        val records = Robolectric.buildActivity(CheckInRecordActivity::class.java, shadowOf(details.root.context as android.app.Activity).nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rvCheckInRecordList)
        assertTrue(HostBackend.idleUntil { list.childCount > 0 })
        list.getChildAt(0).performClick()
        val checkIn = Robolectric.buildActivity(CheckInDetailsActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        assertTrue(HostBackend.idleUntil { texts(checkIn.window.decorView).contains("North gate, Mint Court") })
        assertTrue(texts(checkIn.window.decorView).containsAll(listOf("2026-12-13 12:30:00", "入住打卡")))
    }

    /** Order 1716 is signed: its applicant deletes the signature from the sign sheet, and the details show none. */
    @Test
    fun applicantDeletesASignature() {
        val details = openOrder("Chapel Yard", "luo", "Luo#2024", 1)
        assertTrue(details.orderSignView.isShown)
        val activity = details.root.context as androidx.fragment.app.FragmentActivity
        buttons(details).opeTypeText.performClick()
        HostBackend.idleUntil(200) { false }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fcvContainer)!!
        val dialog = fragment.childFragmentManager.findFragmentByTag("OrderSignDialog") as com.zalterix.vehicle.ui.order.dialog.OrderSignDialog
        dialog.requireView().findViewById<View>(R.id.btnDeleteSign).performClick()
        confirmDialog(details)
        assertTrue(!openOrder("Chapel Yard", "luo", "Luo#2024", 1).orderSignView.isShown)
    }

    /** Unimpeded order 2000 was finished with its driver's daily fee sheet: its applicant, Pan Yue, opens the fee details from the details, which list each day's fees. */
    @Test
    fun applicantReadsTheDailyFeesOfAnUnimpededOrder() {
        val details = openOrder("Toll Gate North", "toll", "Toll#2024", 1)
        // The fee sheet comes after the details; its total shows once loaded.
        assertTrue(HostBackend.idleUntil { texts(details.vehicleInfoView).any { it.contains("160") } })
        details.root.findViewById<View>(R.id.tvShowFeeDetails).performClick()
        val next = shadowOf(details.root.context as android.app.Activity).nextStartedActivity
        val fees = Robolectric.buildActivity(FeeDetailsActivity::class.java, next).setup().get()
        val days = DataBindingUtil.getBinding<com.zalterix.vehicle.databinding.ActivityFeeDetailsBinding>(fees.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.rvCostDetails
        assertTrue(HostBackend.idleUntil { days.childCount == 2 })
        assertTrue(texts(days.getChildAt(0)).containsAll(listOf("2小时", "40元", "80元")))
    }

    /** On the delivery screen a fee left as a lone point (its digit deleted) counts as nothing: the total keeps the other fees, and confirming goes on. */
    @Test
    fun deliveryFeeLeftAsALonePointCountsAsNothing() {
        HostBackend.logIn("zhang", "Zhang#2024")
        val delivery = Robolectric.buildActivity(com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryActivity::class.java).setup().get()
        val form = DataBindingUtil.findBinding<com.zalterix.vehicle.databinding.ActivityUnblockOrderDeliveryBinding>(delivery.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.tvParkingFeeValue.setText("3")
        form.tvRanYouValue.setText("5.")
        form.tvRanYouValue.text!!.delete(0, 1)
        assertTrue(HostBackend.idleUntil { form.tvTotalFree.text.toString() == "3.0" })
        form.tvEndMileageValue.setText("10")
        form.btnConfirm.performClick()
        assertEquals(com.zalterix.vehicle.ui.order.unblocked.UnblockDeliveryConfirmActivity::class.java.name, shadowOf(delivery).nextStartedActivity.component?.className)
    }

    /** Time-sharing order 2001 was finished with two photos: its applicant, Du Hong, opens the second from the details' annex, and the viewer holds both. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp") // the annex lies below the details' fold, and their layout doesn't scroll
    fun applicantViewsTheFinishPhotosOfATimeSharingOrder() {
        val details = openOrder("Willow Depot", "share", "Share#2024", 1)
        val photos = details.root.findViewById<RecyclerView>(R.id.rlvOrderDetail)
        assertTrue(HostBackend.idleUntil { photos.childCount == 2 })
        photos.getChildAt(1).performClick()
        val next = shadowOf(details.root.context as android.app.Activity).nextStartedActivity
        assertEquals(1, next.getIntExtra("PIC_POSITION", -1))
        val viewer = Robolectric.buildActivity(ShowPictureActivity::class.java, next).setup().get()
        assertEquals(2, viewer.findViewById<RecyclerView>(R.id.rlvPicture).adapter!!.itemCount)
    }

    /**
     * Order 2002 waits for Kong Jie to set off, its car's key in the Riverside key cabinet: setting off opens the cabinet for the key,
     * then asks for the start mileage; finishing the same order returns the key to the cabinet first, then opens the cost sheet.
     */
    @Test
    fun driverTakesTheKeyToSetOffAndReturnsItToFinish() {
        val details = openOrder("Mill Race", "keys", "Keys#2024", 1)
        val keys = details.vehicleInfoView.orderVehicleKeysInfoView
        assertTrue(keys.isKeyCabinetEnabled())
        buttons(details).leftButton.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(HostBackend.idleUntil { app.latestPopupWindow?.contentView?.findViewById<EditText>(R.id.etInput) != null })
        // The key is out, held by the driver.
        assertEquals(2, keys.keyStatus)
        app.latestPopupWindow.contentView.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(HostBackend.idleUntil { app.latestPopupWindow?.contentView?.findViewById<View>(R.id.comm_tvMessage) != null })
        app.latestPopupWindow.contentView.findViewById<View>(R.id.tvOk).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        val under = openOrder("Mill Race", "keys", "Keys#2024", 1)
        assertEquals("Finish trip", shownButtons(under).first())
        buttons(under).leftButton.performClick()
        assertTrue(HostBackend.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.kvEndMileage) != null })
        // Back in the cabinet.
        assertEquals(3, under.vehicleInfoView.orderVehicleKeysInfoView.keyStatus)
    }

    /** Order 2005 is in review: its auditor (admin) passes it directly, naming no next approver, and its applicant, Yan Su, sees it dispatching. */
    @Test
    fun approverPassesAnOrderDirectly() {
        val details = openOrder("Flax Yard", "admin", "Admin#2024")
        assertEquals("Approve", buttons(details).middleButton.text.toString())
        buttons(details).middleButton.performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        assertEquals("Dispatching", statusLabel("Flax Yard", "yan", "Yan#2024"))
    }

    /** Order 2004 was withdrawn: Yan Su, who may re-add her orders, resubmits it from its details' form, and the same order is in review again. */
    @Test
    fun applicantResubmitsAWithdrawnOrder() {
        val details = openOrder("Cotton Mill", "yan", "Yan#2024")
        assertEquals("Edit and resubmit", buttons(details).leftButton.text.toString())
        buttons(details).leftButton.performClick()
        val activity = details.root.context as androidx.fragment.app.FragmentActivity
        // The form opens over the details and fills its rows from the order.
        val form = { activity.supportFragmentManager.fragments.filterIsInstance<com.zalterix.vehicle.ui.vehicle.AfreshApplyVehicleFragment>().singleOrNull()?.view }
        assertTrue(HostBackend.idleUntil { (form()?.findViewById<android.view.ViewGroup>(R.id.llGroup)?.childCount ?: 0) > 0 })
        form()!!.findViewById<View>(R.id.btnCarCommit).performClick()
        assertTrue(HostBackend.idleUntil { activity.isFinishing })
        val (_, list) = ordersTab("yan", "Yan#2024")
        assertEquals(1, (list.adapter as UseCarOrderAdapter).data.count { it.applyEndPlace == "Cotton Mill" })
        assertEquals("In review", DataBindingUtil.getBinding<ItemOrderListBinding>(row(list, "Cotton Mill"))!!.tvOrderStatusAc.text.toString())
    }

    /**
     * Orders 2200 and 293 (Chen Yu's, both open to sharing) wait for dispatch: the dispatcher (admin) assigns 2200 a car and a driver
     * and pools 293 onto that car from the car row's order picker; Chen Yu sees both wait for the driver to take them, in that car.
     */
    @Test
    fun dispatcherPoolsAnOrderOntoTheCar() {
        val details = openOrder("Signal Tower", "admin", "Admin#2024")
        val (sheet, rows) = assignCarAndDriver(details, "ZA-67890")
        val screen = shadowOf(details.root.context as android.app.Activity)
        // The car row's order picker lists the other orders open to sharing that wait for this dispatcher.
        rows.getChildAt(0).findViewById<View>(R.id.tvSelectedOrder).performClick()
        val orderPick = screen.nextStartedActivity
        val orders = Robolectric.buildActivity(com.zalterix.vehicle.ui.usecar.order.SelectedSpellingOrderActivity::class.java, Intent(orderPick)).setup().get()
        val orderList = orders.findViewById<RecyclerView>(R.id.rvUseCarOrderList)
        assertTrue(HostBackend.idleUntil { picked(orderList, "Net Lofts") != null })
        picked(orderList, "Net Lofts")!!.findViewById<View>(R.id.tvSpelling).performClick()
        orders.findViewById<View>(R.id.btnOk).performClick()
        screen.receiveResult(orderPick, shadowOf(orders).resultCode, shadowOf(orders).resultIntent)
        sheet.findViewById<View>(R.id.btnOrderConfirm).performClick()
        assertTrue(HostBackend.idleUntil { (details.root.context as android.app.Activity).isFinishing })
        for (destination in listOf("Signal Tower", "Net Lofts"))
            assertTrue(destination, texts(openOrder(destination, "chen", "Chen#2024").root).containsAll(listOf("To take", "ZA-67890")))
    }

    /** Order 2400 (cross-unit, dispatching) is of Tang Rui's unit: from the All tab he edits it before delivery, picks another destination from his favourites and saves, and the order goes there. */
    @Test
    fun unitEditsAnOrderBeforeDelivery() {
        val details = openOrder("Boat House", "rui", "Rui#2024", 1)
        assertEquals("Edit order", buttons(details).opeTypeText.text.toString())
        buttons(details).opeTypeText.performClick()
        val next = shadowOf(details.root.context as android.app.Activity).nextStartedActivity
        val edit = Robolectric.buildActivity(com.zalterix.vehicle.ui.order.edit.UseCarOrderEditActivity::class.java, next).setup().get()
        assertTrue(HostBackend.idleUntil { edit.findViewById<android.widget.TextView>(R.id.tvEndAddress)?.text?.toString() == "Boat House" })
        edit.findViewById<View>(R.id.tvEndAddress).performClick()
        val places = { (edit.supportFragmentManager.findFragmentByTag("selectAddressDialog") as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<RecyclerView>(R.id.rvAddressList) }
        assertTrue(HostBackend.idleUntil { places()?.let { picked(it, "Lotus Pond") } != null })
        picked(places()!!, "Lotus Pond")!!.performClick()
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(HostBackend.idleUntil { edit.isFinishing })
        // The details it was opened from read the order back from the backend.
        assertTrue(HostBackend.idleUntil(5_000) { texts(details.root).contains("Lotus Pond") })
    }

    /**
     * Chen Yu's cross-unit order 332 waits for dispatch: Request a change in her My applications details opens the edit screen on its start and end times,
     * and the approval node, asked with its days of use, allows a direct submit; she moves the end to the 20th in the end time row's
     * picker, gives the change's reason and submits: the details read the new end and its days.
     */
    @Test
    fun applicantChangesAnOrder() {
        val details = openOrder("West Depot", "chen", "Chen#2024")
        HostBackend.tap(buttons(details).leftButton)
        val edit = Robolectric.buildActivity(com.zalterix.vehicle.ui.order.edit.UseCarOrderEditActivity::class.java,
            shadowOf(details.root.context as android.app.Activity).nextStartedActivity).setup().get()
        val group = edit.findViewById<View>(R.id.rowGroupLayout)
        assertTrue(HostBackend.idleUntil { edit.findViewById<View>(R.id.btnSubmit).isShown })
        assertTrue(texts(group).containsAll(listOf("2026-12-18 09:00:00", "2026-12-18 12:00:00")))
        val endRow = HostBackend.views(group).filterIsInstance<com.zalterix.dynamicui.weiget.RowView>().single { texts(it).contains("End time") }
        HostBackend.pickDay(HostBackend.views(endRow).first { it.hasOnClickListeners() }, LocalDate.now().withDayOfMonth(20))
        val end = texts(endRow).single { it.matches(Regex("\\d{4}-\\d\\d-20 .*")) }
        HostBackend.views(group).filterIsInstance<EditText>().single { it.hint == "请输入变更事由" }.setText("Stock count runs on")
        HostBackend.tap(edit.findViewById(R.id.btnSubmit))
        assertTrue(HostBackend.idleUntil { edit.isFinishing })
        val days = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 18), LocalDate.parse(end.take(10))) + 1
        assertTrue(HostBackend.idleUntil(5_000) { texts(details.root).containsAll(listOf(end, "$days day(s)")) })
    }

    /**
     * Order 1101 (own unit) waits for dispatch: Edit order in the dispatcher's (admin's) details opens the edit screen on the order's
     * car model; he moves the end to the 19th in the end time row's picker and submits: the details read the new end and its days.
     */
    @Test
    fun dispatcherEditsAnOwnUnitOrder() {
        val details = openOrder("Pier Gate", "admin", "Admin#2024")
        HostBackend.tap(buttons(details).opeTypeText)
        val edit = Robolectric.buildActivity(com.zalterix.vehicle.ui.vehicle.UseCarEditActivity::class.java,
            shadowOf(details.root.context as android.app.Activity).nextStartedActivity).setup().get()
        val group = edit.findViewById<View>(R.id.llGroup)
        assertTrue(HostBackend.idleUntil { texts(group).contains("Saloon 1.6") })
        val endRow = HostBackend.views(group).filterIsInstance<com.zalterix.dynamicui.weiget.RowView>().single { texts(it).contains("End time") }
        HostBackend.pickDay(HostBackend.views(endRow).first { it.hasOnClickListeners() }, LocalDate.of(2026, 12, 19))
        val end = texts(endRow).single { it.startsWith("2026-12-19 ") }
        HostBackend.tap(edit.findViewById(R.id.btnCarCommit))
        assertTrue(HostBackend.idleUntil { edit.isFinishing })
        assertTrue(HostBackend.idleUntil(5_000) { texts(details.root).containsAll(listOf(end, "3 day(s)")) })
    }
}
