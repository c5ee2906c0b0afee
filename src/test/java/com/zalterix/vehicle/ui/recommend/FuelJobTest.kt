/*
 * Drives the refuelling, oil card, maintenance, charging and vehicle archive screens end to end
 * under Robolectric, against a backend that HostBackend starts once for the class, and logs in
 * again before each test. Shared helpers walk view trees, lay out lists so that their rows exist,
 * pick rows in picker screens and hand the pickers' results back, and find buttons in a details
 * screen's button bar. Most steps wait on async loads by polling HostBackend.idleUntil. Tests that
 * need an order or card in a given state set it up directly through `api`, an authenticated HTTP
 * call that uses the stored login token, and then check the server's record. All tests share one
 * backend, so tests that create orders or change card 801 change what later tests see, and most
 * tests look rows up by id or plate rather than by fixed position.
 */
package com.zalterix.vehicle.ui.recommend

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.widget.GridView
import android.view.View
import android.widget.Button
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.VehicleFileData
import com.zalterix.vehicle.ui.recommend.file.VehicleFileActivity
import com.zalterix.vehicle.ui.recommend.file.SearchHistoryView
import com.zalterix.vehicle.ui.recommend.file.VehicleFileSearchFragment
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.ui.main.MainActivity
import android.widget.TextView
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderListActivity
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderSearchActivity
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderApplyActivity
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderApplyViewModel
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderDetailsActivity
import com.zalterix.vehicle.ui.recommend.charging.adapter.ChargingOrderAdapter
import com.zalterix.vehicle.ui.recommend.gas.MainCardFragment
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceActivity
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationActivity
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceApplyActivity
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceDetailFragment
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceListFragment
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceSearchListFragment
import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceTypeDialog
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceApplyViewModel
import com.zalterix.vehicle.model.bean.DynamicFormInfoBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import app.config.ConfigRepository
import app.net.api.ConfigService
import org.koin.core.context.GlobalContext
import java.lang.reflect.Proxy
import app.cardholder.RowSetting
import bus.LiveDataBus
import com.zalterix.vehicle.model.bean.MaintainItem
import com.zalterix.vehicle.ui.recommend.maintenance.view.MaintenanceItemView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zalterix.vehicle.ui.recommend.vehicleprofile.VehicleProfileDetailsActivity
import com.zalterix.vehicle.ui.recommend.gas.OilCardActivity
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagerActivity
import com.zalterix.vehicle.databinding.ActivityOilCardManagerBinding
import com.zalterix.vehicle.databinding.ActivitySecondaryCardManagementBinding
import androidx.databinding.DataBindingUtil
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.recommend.gas.GasCardRegistrationActivity
import com.zalterix.vehicle.ui.recommend.gas.AddSecondaryCardOilCardActivity
import app.storage.UserConfigStore
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import com.zalterix.dynamicui.weiget.RowView
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainActivity
import com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeActivity
import com.zalterix.vehicle.ui.recommend.gas.OilCardDistributionActivity
import com.zalterix.vehicle.ui.recommend.gas.SearchOilCardActivity
import com.zalterix.vehicle.ui.recommend.gas.ViceCardFragment
import com.zalterix.vehicle.ui.recommend.gas.SecondaryCardManagementActivity
import com.zalterix.vehicle.ui.recommend.gas.SearchRefuelingActivity
import com.zalterix.vehicle.model.bean.OilViceCard
import androidx.viewpager2.widget.ViewPager2
import android.view.inputmethod.EditorInfo
import com.zalterix.vehicle.ui.recommend.refueling.adpter.RefuelingOrderAdapter
import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderListActivity
import com.zalterix.vehicle.view.tab.YTabLayout
import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingApplyActivity
import com.zalterix.vehicle.ui.recommend.refueling.oilcard.OilCardRingStorageActivity
import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingApplyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderDetailsActivity
import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderFlowActivity
import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceManagerDialog
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceInfoEditFragment
import com.zalterix.vehicle.ui.recommend.maintenance.view.dialog.AddHoursWbItemsDialog
import com.zalterix.vehicle.ui.recommend.maintenance.view.dialog.AddMaterialsWbItemsDialog
import com.zalterix.vehicle.ui.comm.station.SelectedStationActivity
import com.zalterix.vehicle.ui.vehicle.SelectedUnitActivity
import com.zalterix.dynamic.form.view.BaseFormView
import button.ButtonInfo
import androidx.core.view.isVisible
import com.zalterix.vehicle.databinding.ItemGridRecommendLayoutBinding
import com.zalterix.vehicle.databinding.ItemRecommendLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.luck.picture.lib.basic.PictureSelectorActivity
import com.zalterix.vehicle.view.attachment.AttachmentFileView

/** Refuelling, oil cards, maintenance, charging and the vehicle archive, each run after logging in as the seed's admin. */
@RunWith(RobolectricTestRunner::class)
class FuelJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    /** The main screen the login opens. */
    private lateinit var home: Intent

    /**
     * Runs before every test. home keeps the intent the login returned, and tile builds its
     * MainActivity from it so the home tiles belong to the logged-in user.
     */
    @Before
    fun logIn() {
        home = HostBackend.logIn()
    }

    /**
     * Searches breadth-first from the window root, not from view itself. generateSequence starts
     * with a one-element list holding the root, each step replaces a level with all children of
     * its ViewGroups, and ifEmpty { null } ends the sequence at the first level with no children.
     * flatten then yields views level by level, so the match is the shallowest T, and the earliest
     * in child order within that level. For example, firstIn<TabLayout>(fragmentView) can return a
     * TabLayout outside the fragment. first() throws NoSuchElementException when no view is a T.
     */
    private inline fun <reified T : View> firstIn(view: View): T = view.rootView.let { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<T>().first()
    }

    /** The list's first row as the screen lays it out. */
    private fun firstRow(list: RecyclerView): View = rowAt(list, 0)

    /** The list's row at position as the screen lays it out. */
    private fun rowAt(list: RecyclerView, position: Int): View {
        // MeasureSpec 0 is UNSPECIFIED, so the list measures to the height of its content. Laying
        // it out at that height and 1080 wide makes it lay out rows for the whole content, which
        // findViewHolderForAdapterPosition needs; before a layout there are no view holders to
        // find.
        list.measure(0, 0); list.layout(0, 0, 1080, list.measuredHeight)
        // The !! throws a NullPointerException when no laid-out holder sits at position, for
        // example a position past the adapter's data.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks the first unit the unit picker lists. */
    private fun firstUnit(units: SelectedUnitActivity) {
        // The picker loads its units asynchronously, so the click waits until the adapter has at
        // least one row. The row's click is expected to finish the picker, which answer waits for.
        val rv = units.findViewById<RecyclerView>(R.id.rvUnitList)
        assertTrue(HostBackend.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 })
        firstRow(rv).performClick()
    }

    /** The screen the home tile named name opens on the logged-in user's main screen. */
    private fun <T : Activity> tile(name: String, screen: Class<T>): T {
        // A fresh MainActivity is built from the login's intent on each call, so every tile tap
        // starts from an unclicked home screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // This is a lambda, so each poll walks the recommend area again and sees tiles added after
        // loading. A tile matches only on a TextView whose text equals name.
        val label = { views(main.findViewById(R.id.rlRecommend)).firstOrNull { it is TextView && it.text == name } }
        assertTrue("tile $name", HostBackend.idleUntil { label() != null })
        // Climbs from the label through its parents to the first view that has a click listener,
        // because the tile's container may handle the tap rather than the label. first throws if
        // nothing up to the root is clickable.
        generateSequence(label()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // nextStartedActivity removes and returns the intent Robolectric recorded for the tile's
        // startActivity, so a second call would see the next start, not this one.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, started.component?.className)
        // The screen is built from the recorded intent so that whatever extras the tile put on it
        // reach the screen.
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /** The dynamic form's row of the field named key, once the form has built it. */
    private fun field(screen: Activity, key: String): BaseFormView {
        // A local function so each poll searches the decor view again. Form rows appear only after
        // the dynamic form has loaded, and a row matches on its formSetting's formKey.
        fun row() = views(screen.window.decorView).filterIsInstance<BaseFormView>().firstOrNull { it.formSetting?.formKey == key }
        // The assertion message names the key, so a form that never built that row is easy to
        // identify.
        assertTrue("form row $key", HostBackend.idleUntil { row() != null })
        return row()!!
    }

    /**
     * Depth-first pre-order: v itself first, then each child's subtree in child order. Unlike
     * firstIn, the search starts at v, so it stays inside the given view.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the form row named key, runs the picker it starts for a result, lets [pick] choose in it and hands its answer back. */
    private fun <T : Activity> answer(from: Activity, key: String, picker: Class<T>, pick: (T) -> Unit) =
        answer(from, field(from, key).findViewById(R.id.flShowTextRoot), picker, pick)

    /** Taps tap, runs the picker it starts for a result, lets [pick] choose in it and hands its answer back. */
    private fun <T : Activity> answer(from: Activity, tap: View, picker: Class<T>, pick: (T) -> Unit) {
        // The tap must start the picker with startActivityForResult, because the next line reads
        // the for-result queue and fails on a plain start.
        tap.performClick()
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(picker.name, started.intent.component?.className)
        // The picker is built from the very intent the tap sent, so its extras, such as the
        // current selection, reach it.
        val screen = Robolectric.buildActivity(picker, started.intent).setup().get()
        pick(screen)
        // The picker sets its result before it finishes, so reading resultCode and resultIntent is
        // meaningful only once isFinishing is true.
        assertTrue(HostBackend.idleUntil { screen.isFinishing })
        // receiveResult matches started.intent to the request code recorded when the picker was
        // started, and calls from's onActivityResult with the picker's result code and data. This
        // is how the chosen value returns to the form.
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** The row of the details screen's button bar that reads label. */
    private fun button(screen: Activity, label: Int): View =
        generateSequence(ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, screen.getString(label), View.FIND_VIEWS_WITH_TEXT) }.first()) { it.parent as? View }
            .first { it.parent is RecyclerView }

    /** Whether the details screen's button bar offers label, scrolled to it (each button is as wide as the bar). */
    private fun offers(screen: Activity, label: Int): Boolean {
        // The bar's adapter holds ButtonInfo items. indexOfFirst gives the position of the button
        // with this label, or -1 when the bar does not offer it.
        val bar = screen.findViewById<RecyclerView>(R.id.rvButtonList)
        val at = (bar.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as ButtonInfo).label == label }
        // Buttons are as wide as the bar, so only the one scrolled to is laid out. Scrolling to it
        // and laying out a 1080 by 200 bar makes that button's view exist for the text check.
        if (at >= 0) { bar.scrollToPosition(at); bar.measure(0, 0); bar.layout(0, 0, 1080, 200) }
        // Both conditions must hold: the label is in the bar's data, and its text actually shows
        // in the laid-out bar.
        return at >= 0 && shows(bar, screen.getString(label))
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches a view whose text contains text,
     * ignoring case, so this is a substring check, not an exact match.
     */
    private fun shows(view: View, text: String) =
        ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun oilCardScreenListsSeedMasterCards() {
        val screen = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        // The condition never holds, so the call only lets the screen's loads run for the given
        // span. Its false result is deliberately not checked.
        HostBackend.idleUntil(2_000) { false }
        // single fails if the screen holds no MainCardFragment or more than one.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MainCardFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rvOilCardList).adapter as BaseQuickAdapter<OilMainCard, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        // The listed master card numbers must be exactly this one number, not merely include it.
        assertEquals(listOf("9000100020003000"), adapter.data.map { it.cardNo })
        // Also checks the first laid-out row, so the number is rendered and not only present in
        // the adapter's data.
        assertTrue(shows(firstRow(fragment.requireView().findViewById(R.id.rvOilCardList)), "9000100020003000"))
    }

    @Test
    fun oilCardRegistrationAddsMasterCard() {
        val screen = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MainCardFragment>().single()
        // The add button starts the registration form for a result, which is why the next line
        // reads the for-result queue.
        fragment.requireView().findViewById<View>(R.id.btnAddCard).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val form = Robolectric.buildActivity(GasCardRegistrationActivity::class.java, started.intent).setup().get()
        // The form's rows are RowViews built from field data. The row helper finds one by its
        // data's fieldName and takes the first EditText inside it.
        val rows = views(form.window.decorView).filterIsInstance<RowView>()
        fun row(name: String) = views(rows.first { it.getData().fieldName == name }).filterIsInstance<EditText>().first()
        row("cardNo").setText("9000100020009999")
        row("card_Balance").setText("800")
        // unitRadio is tapped before saving so that the form has a hold type chosen.
        form.findViewById<View>(R.id.unitRadio).performClick()
        form.findViewById<View>(R.id.btnSave).performClick()
        // The form finishing is the sign that the save went through. A failed save keeps the form
        // open, and the poll fails.
        assertTrue(HostBackend.idleUntil { form.isFinishing })

        // A new management screen makes the list load again from the server, rather than reusing
        // the data the first screen already holds.
        val list = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        val main = list.supportFragmentManager.fragments.filterIsInstance<MainCardFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val adapter = main.requireView().findViewById<RecyclerView>(R.id.rvOilCardList).adapter as BaseQuickAdapter<OilMainCard, *>
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.cardNo == "9000100020009999" } })
        // The balance comes back as text and is compared as a Double with zero tolerance, so the
        // typed "800" must be stored as exactly 800.0.
        assertEquals(800.0, adapter.data.single { it.cardNo == "9000100020009999" }.cardBalance!!.toDouble(), 0.0)
    }

    @Test
    fun secondaryCardIsAddedToMasterCard() {
        // The card screen opens on the card with this id. Tests that manage cards all use card
        // 801.
        val card = Robolectric.buildActivity(OilCardActivity::class.java, Intent().putExtra("card_id", "801")).setup().get()
        HostBackend.idleUntil(3_000) { false }
        // Asserting isShown first makes the test fail clearly if the add action is hidden for this
        // card, rather than clicking an invisible view.
        card.findViewById<View>(R.id.tvAddSecondaryCard).apply { assertTrue(isShown) }.performClick()
        val started = shadowOf(card).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddSecondaryCardOilCardActivity::class.java, started.intent).setup().get()
        val rows = views(form.window.decorView).filterIsInstance<RowView>()
        fun row(name: String) = views(rows.first { it.getData().fieldName == name }).filterIsInstance<EditText>().first()
        row("cardNo").setText("9000100020003002")
        row("card_Balance").setText("150")
        form.findViewById<View>(R.id.unitRadio).performClick()
        // Takes the first Button in breadth-first order from the window root as the form's save
        // button.
        firstIn<Button>(form.window.decorView).performClick()
        assertTrue(HostBackend.idleUntil { form.isFinishing })

        // The access token comes from the login bean that the app stores under LOGIN_BEAN_KEY as
        // JSON, the same source api uses.
        val token = JsonParser.parseString(UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", "")).asJsonObject.get("access_token").asString
        // Reads the master card's vice list straight from the server, so the check does not depend
        // on any screen's refresh.
        val c = URL("http://127.0.0.1:32568/gcyhpt/api/official/oilCard/vice/list?masterCardId=801").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        val vice = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
        // single fails if the new card number appears twice, so registering it must add exactly
        // one vice card with balance 150.
        assertEquals(150.0, vice.single { it.get("cardNo").asString == "9000100020003002" }.get("cardBalance").asDouble, 0.0)
    }

    @Test
    fun oilCardRechargeRaisesBalance() {
        val before = api("GET", "official/oilCard/801").asJsonObject.get("cardBalance").asDouble // other tests fill vice cards from it
        val card = Robolectric.buildActivity(OilCardActivity::class.java, Intent().putExtra("card_id", "801")).setup().get()
        HostBackend.idleUntil(3_000) { false }
        // The recharge action starts its screen with a plain startActivity, unlike distribution
        // and managing, which start for a result.
        card.findViewById<View>(R.id.tvRecharge).apply { assertTrue(isShown) }.performClick()
        val next = shadowOf(card).nextStartedActivity
        assertEquals(OilCardRechargeActivity::class.java.name, next.component?.className)
        val recharge = Robolectric.buildActivity(OilCardRechargeActivity::class.java, next).setup().get()
        // The amount is the first EditText in breadth-first order, and the first Button is the
        // confirm.
        firstIn<EditText>(recharge.window.decorView).setText("200")
        firstIn<Button>(recharge.window.decorView).performClick()
        assertTrue(HostBackend.idleUntil { recharge.isFinishing })

        val screen = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        HostBackend.idleUntil(2_000) { false }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MainCardFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rvOilCardList).adapter as BaseQuickAdapter<OilMainCard, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        // The server's balance before the recharge plus the 200 typed must be what the list shows.
        // For example, a balance of 1000 must read 1200.
        assertEquals(before + 200, adapter.data.single { it.id == "801" }.cardBalance!!.toDouble(), 0.0)
    }

    @Test
    fun rechargeAmountTakesTypedOverAndPastedInput() {
        val card = Robolectric.buildActivity(OilCardActivity::class.java, Intent().putExtra("card_id", "801")).setup().get()
        HostBackend.idleUntil(3_000) { false }
        card.findViewById<View>(R.id.tvRecharge).performClick()
        val recharge = Robolectric.buildActivity(OilCardRechargeActivity::class.java, shadowOf(card).nextStartedActivity).setup().get()
        // The same EditText takes both edits, so any input filter on it applies to each.
        val amount = firstIn<EditText>(recharge.window.decorView)
        amount.setText("200")
        // Replacing characters 0 to 3 of "200" with "50" acts like selecting all and typing. The
        // filter must accept this even though the field already held an amount.
        amount.text.replace(0, 3, "50") // the whole amount selected and typed over
        assertEquals("50", amount.text.toString())
        // Appending "1.2" to "5.5" would give "5.51.2". The assertion expects the whole appended
        // text to be rejected, leaving "5.5".
        amount.setText("5.5")
        amount.text.append("1.2") // a pasted second point is refused
        assertEquals("5.5", amount.text.toString())
    }

    @Test
    fun oilCardIsDistributedToItsViceCard() {
        // Reads balances from the server, so the check sees what the distribution actually stored
        // and not a screen's copy.
        fun balance(id: String) = api("GET", "official/oilCard/$id").asJsonObject.get("cardBalance").asDouble
        val master = balance("801")
        val vice = balance("802")
        val card = Robolectric.buildActivity(OilCardActivity::class.java, Intent().putExtra("card_id", "801")).setup().get()
        HostBackend.idleUntil(3_000) { false }
        card.findViewById<View>(R.id.tvDistribution).apply { assertTrue(isShown) }.performClick()
        // The distribution screen is built from the for-result intent of the card's distribution
        // action.
        val screen = Robolectric.buildActivity(OilCardDistributionActivity::class.java, shadowOf(card).nextStartedActivityForResult.intent).setup().get()
        val rv = firstIn<RecyclerView>(screen.window.decorView)
        assertTrue(HostBackend.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 })
        firstRow(rv).findViewById<View>(R.id.btnSecondary).performClick() // 802, the master's first vice card
        // Running the main looper lets the amount dialog that the row's button opened actually
        // show before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // single requires the dialog to hold exactly one EditText, the amount.
        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("100")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        // Polls the server until the vice card has gained 100. The failure message shows the
        // latest toast, which carries any server error.
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { balance("802") == vice + 100 })
        // The master must lose the same 100 that the vice gained. For example, master 1200 and
        // vice 50 become 1100 and 150.
        assertEquals(master - 100, balance("801"), 0.0)
    }

    @Test
    fun searchedMasterCardShowsItsViceCards() {
        val main = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tvSearch).performClick()
        val search = Robolectric.buildActivity(SearchOilCardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, which is what
        // runs the search.
        search.findViewById<EditText>(R.id.etSearch).apply { setText("9000100020003000"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The results list is the RecyclerView whose adapter data holds OilMainCard items. This
        // tells it apart from other lists on the screen, such as search history.
        fun results() = views(search.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter as? BaseQuickAdapter<*, *>)?.data?.any { c -> c is OilMainCard } == true }
        assertTrue(HostBackend.idleUntil { results() != null })
        assertEquals(listOf("9000100020003000"), (results()!!.adapter as BaseQuickAdapter<*, *>).data.map { (it as OilMainCard).cardNo })
        // The row's show-vice-cards action is expected to close the search and turn the management
        // screen to its vice cards page.
        firstRow(results()!!).findViewById<View>(R.id.tvShowViceCard).performClick()
        assertTrue(search.isFinishing)
        // The management screen turns to the vice cards, where the master's card shows.
        val pager = main.findViewById<ViewPager2>(R.id.oilCardViewPager)
        // Page index 1 of the pager is the vice cards page.
        assertTrue(HostBackend.idleUntil { pager.currentItem == 1 })
        fun vice() = main.supportFragmentManager.fragments.filterIsInstance<ViceCardFragment>().firstOrNull()?.view?.let { v ->
            views(v).filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? BaseQuickAdapter<*, *> }.flatMap { it.data }.filterIsInstance<OilViceCard>() }
        // The pager is measured and laid out on each poll so that ViewPager2 creates and binds the
        // page's fragment. vice() stays null until ViceCardFragment has a view.
        assertTrue(HostBackend.idleUntil { pager.measure(0, 0); pager.layout(0, 0, 1080, 1920); vice()?.any { it.cardNo == "9000100020003001" } == true })
    }

    @Test
    fun cardHolderTabFindsTheCardByItsHolder() {
        // Sets the holder of card 801 directly on the server, so the search has a known holder to
        // find.
        api("PUT", "official/oilCard?id=801", """{"cardHolder":"Lin Wei"}""")
        val main = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        HostBackend.tap(main.findViewById(R.id.tvSearch))
        val search = Robolectric.buildActivity(SearchOilCardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val tabs = search.findViewById<TabLayout>(R.id.oilCardSearchTabLayout)
        // single requires exactly one tab whose text is "Card holder". HostBackend.tap on the
        // tab's view selects it as a user tap would.
        HostBackend.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Card holder" }.view)
        search.findViewById<EditText>(R.id.etSearch).apply { setText("Lin Wei"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        fun found() = views(search.window.decorView).filterIsInstance<RecyclerView>().flatMap { (it.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList() }.filterIsInstance<OilMainCard>()
        // Uses a longer limit than the default, and succeeds once any found card has the master
        // card's number.
        assertTrue(HostBackend.idleUntil(10_000) { found().any { it.cardNo == "9000100020003000" } })
    }

    @Test
    fun vehicleArchiveListsSeedVehiclesAndOpensDetails() {
        val screen = Robolectric.buildActivity(VehicleFileActivity::class.java).setup().get()
        val list = firstIn<RecyclerView>(screen.window.decorView)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<VehicleFileData, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        // take(1) checks only the first vehicle, so vehicles that other tests add later in the
        // list do not matter.
        assertEquals(listOf("ZA-12345"), adapter.data.map { it.vehicleNum }.take(1))
        // Laying out and clicking the first row opens the vehicle's details with a plain
        // startActivity.
        firstRow(list).performClick()
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(VehicleProfileDetailsActivity::class.java.name, details.component?.className)
        val profile = Robolectric.buildActivity(VehicleProfileDetailsActivity::class.java, details).setup().get()
        // The condition never holds, so this only lets the details screen's loads run before its
        // text is checked.
        HostBackend.idleUntil(3_000) { false }
        assertTrue(shows(profile.window.decorView, "ZA-12345"))
    }

    @Test
    fun refuelingOrderListLoads() {
        val screen = Robolectric.buildActivity(RefuelingOrderListActivity::class.java).setup().get()
        // The adapter is cast to the screen's own RefuelingOrderAdapter, whose rows are typed
        // orders with vehicleNum and oilStation.
        val adapter = screen.findViewById<RecyclerView>(R.id.rvOrderList).adapter as RefuelingOrderAdapter
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf("ZA-12345"), adapter.data.map { it.vehicleNum }.take(1)) // the seed's order, before any a test adds
        assertTrue(shows(firstRow(screen.findViewById(R.id.rvOrderList)), "ZA-12345"))
    }

    @Test
    fun refuelingApplyIsApprovedThenOffersCompleting() {
        val list = Robolectric.buildActivity(RefuelingOrderListActivity::class.java).setup().get()
        list.findViewById<YTabLayout>(R.id.orderStatusTab).getTabAt(2)!!.select() // Mine, where applying is offered
        list.findViewById<View>(R.id.btnApply).apply { assertTrue(isShown) }.performClick()
        val apply = Robolectric.buildActivity(RefuelingApplyActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The submit button becomes visible once the form has built, so this waits for the form
        // before any row is filled.
        assertTrue(HostBackend.idleUntil { apply.findViewById<View>(R.id.btnSubmitReview).isShown })
        // ::firstUnit waits for the unit picker's rows and taps the first one.
        answer(apply, "vehicleEnterpriseName", SelectedUnitActivity::class.java, ::firstUnit)
        answer(apply, "oilStation", SelectedStationActivity::class.java) { stations ->
            val rv = stations.findViewById<RecyclerView>(R.id.rvCollectionList)
            // The typed name comes first, then the matching stations once they have loaded.
            assertTrue(HostBackend.idleUntil { stations.findViewById<EditText>(R.id.etSearch).setText("Harbour"); rv.adapter!!.itemCount > 1 })
            rv.measure(0, 0); rv.layout(0, 0, 1080, rv.measuredHeight)
            // Position 1 is the first matching station, because position 0 holds the typed name.
            rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        field(apply, "predictOilAmount").findViewById<EditText>(R.id.etText).setText("300")
        // The agent row opens a MaintenanceManagerDialog fragment, not a picker activity, so it is
        // handled without answer.
        field(apply, "agent").findViewById<View>(R.id.flShowTextRoot).performClick()
        // Running the main looper commits the dialog's fragment transaction so that the next line
        // finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val manager = apply.supportFragmentManager.fragments.filterIsInstance<MaintenanceManagerDialog>().single().requireView()
        manager.findViewById<EditText>(R.id.etUsername).setText("Wang Jun")
        manager.findViewById<View>(R.id.btnOk).performClick()
        apply.findViewById<View>(R.id.btnSubmitReview).performClick()
        assertTrue(HostBackend.idleUntil { apply.isFinishing })

        val pending = Robolectric.buildActivity(RefuelingOrderListActivity::class.java).setup().get()
        val adapter = pending.findViewById<RecyclerView>(R.id.rvOrderList).adapter as RefuelingOrderAdapter
        // The new order is recognised by the station name that the picker filled in from the
        // search.
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.oilStation == "Harbour Garage" } })
        val order = adapter.data.first { it.oilStation == "Harbour Garage" }
        // The details intent is built by hand. A tab status of 1 opens it as the reviewer's
        // pending order, which offers the pass button.
        val details = Intent().putExtra("order_id", order.id).putExtra("order_type", 1).putExtra("order_tab_status", 1)
        val review = Robolectric.buildActivity(RefuelingOrderDetailsActivity::class.java, details).setup().get()
        // Waits for the pass button's text, which appears once the order and its button bar have
        // loaded.
        assertTrue(HostBackend.idleUntil { shows(review.window.decorView, review.getString(R.string.order_pass_directly)) })
        // button climbs from the matching text to the bar's row, the child of the bar's
        // RecyclerView, which handles the click.
        button(review, R.string.order_pass_directly).performClick()
        assertTrue(HostBackend.idleUntil { review.isFinishing })
        // Approved, the order waits for its applicant to refuel: their details offer completing it.
        val mine = Robolectric.buildActivity(RefuelingOrderDetailsActivity::class.java, details.putExtra("order_tab_status", 3)).setup().get()
        // The complete button shows only after the approval, so its presence proves that the
        // approval took effect.
        assertTrue(HostBackend.idleUntil { shows(mine.window.decorView, mine.getString(R.string.order_complete)) })
    }

    @Test
    fun maintenanceListLoads() {
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvOrderList)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<MaintenanceDataBean, *>
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf("ZA-67890"), adapter.data.map { it.vehicleNum }.take(1)) // the seed's order, before any a test adds
        assertTrue(shows(firstRow(list), "ZA-67890"))
    }

    @Test
    fun unitMaintenanceApplyIsApprovedThenStarts() {
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        // Applies for maintenance of this unit (type 1) with nothing extra filled. It returns the
        // list fragment so the test can follow the order through its tabs.
        val list = applyMaintenance(screen, 1, "Brakes squeal") {}
        // firstIn searches from the window root, so this is the first TabLayout in breadth-first
        // order in the whole screen.
        val tabs = firstIn<TabLayout>(list.requireView())
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rvOrderList)
        @Suppress("UNCHECKED_CAST")
        val orders = rv.adapter as BaseQuickAdapter<MaintenanceDataBean, *>
        assertTrue(HostBackend.idleUntil { orders.data.any { it.vehicleNum == "ZA-12345" } })
        // A local function that lays out the list and looks up the order's position anew on each
        // call, because switching tabs reloads the list and moves the row.
        fun openOrder() = rv.run { measure(0, 0); layout(0, 0, 1080, measuredHeight); findViewHolderForAdapterPosition(orders.data.indexOfFirst { it.vehicleNum == "ZA-12345" })!!.itemView.performClick() }
        // The reviewer finds it among his pending orders and approves it from its details.
        tabs.getTabAt(1)!!.select()
        // Waits until the reviewer's tab lists this order with status "20", then opens it.
        assertTrue(HostBackend.idleUntil { orders.data.any { it.vehicleNum == "ZA-12345" && it.orderStatusShow == "20" } })
        openOrder()
        // The approve button shows once the details fragment has loaded the order.
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, screen.getString(R.string.approved)) })
        button(screen, R.string.approved).performClick()
        // Approved, the details close: then the applicant's list shows it waiting to start.
        assertTrue(HostBackend.idleUntil { screen.supportFragmentManager.fragments.none { it is MaintenanceDetailFragment } })
        tabs.getTabAt(2)!!.select()
        // After approval, the applicant's tab must list the order with status "70".
        assertTrue(HostBackend.idleUntil { orders.data.any { it.vehicleNum == "ZA-12345" && it.orderStatusShow == "70" } })
        // The applicant starts it from its details: it is then under way.
        openOrder()
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, screen.getString(R.string.start_maintenance)) })
        // Resetting the toasts makes the failure message below show only a toast raised by this
        // tap.
        ShadowToast.reset()
        button(screen, R.string.start_maintenance).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { screen.supportFragmentManager.fragments.none { it is MaintenanceDetailFragment } })
        tabs.getTabAt(0)!!.select()
        // Tab index 0 must then list the order with status "80".
        assertTrue(HostBackend.idleUntil { orders.data.any { it.vehicleNum == "ZA-12345" && it.orderStatusShow == "80" } })
    }

    /** A registered maintenance started from its details after one of its two files is removed keeps only the other. */
    @Test
    fun maintenanceStartedAfterRemovingAFileKeepsTheOther() {
        // Registers an order directly with two files as a comma-separated list. The returned data
        // is the new order's id as text.
        val id = api("POST", "official/maintainOrder/register", """{"orderType":"2","vehicleCode":"V003","vehicleNum":"ZA-24680","maintainReason":"Cracked mirror",
            "maintainFile":"front.jpg,rear.jpg"}""").asString
        val screen = openMaintenance(id, 2) // My, where it waits to start
        fun files() = views(screen.window.decorView).filterIsInstance<AttachmentFileView>().firstOrNull()
        // Waits for both conditions: both files loaded into the attachment view, and the start
        // button shown.
        assertTrue(HostBackend.idleUntil { files()?.getAttachmentList()?.size == 2 && shows(screen.window.decorView, screen.getString(R.string.start_maintenance)) })
        // Deletes the first attachment row, the first name in the list sent at registration.
        firstRow(files()!!.findViewById(R.id.rvAttachment)).findViewById<View>(R.id.ivDelete).performClick()
        ShadowToast.reset()
        button(screen, R.string.start_maintenance).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { screen.supportFragmentManager.fragments.none { it is MaintenanceDetailFragment } })
        // The server must keep only the remaining file, in the same comma-separated field.
        assertEquals("rear.jpg", maintenance(id).asJsonObject.get("maintainFile").asString)
    }

    /** The maintenance apply form's row of the field name, once the form has built it. */
    private fun row(apply: MaintenanceApplyActivity, name: String): View {
        // Apply form rows carry their RowSetting as the view's tag. A row matches on that
        // setting's fieldName.
        fun find() = views(apply.window.decorView).firstOrNull { (it.tag as? RowSetting)?.fieldName == name }
        // The latest toast is added to the failure message, because a form that fails to load
        // usually reports why in a toast.
        assertTrue("form row $name (${ShadowToast.getTextOfLatestToast()})", HostBackend.idleUntil { find() != null })
        return find()!!
    }

    /**
     * From the maintenance screen's My tab applies for maintenance of orderType (1 this unit, 3 across units) of the first
     * vehicle offered, for reason, with what fill adds, and submits it to the unit's reviewer; the list it was applied from.
     */
    private fun applyMaintenance(screen: MaintenanceActivity, orderType: Int, reason: String, fill: (MaintenanceApplyActivity) -> Unit): MaintenanceListFragment {
        // single fails if the screen has no MaintenanceListFragment or more than one.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MaintenanceListFragment>().single()
        val tabs = firstIn<TabLayout>(list.requireView())
        // The last tab is the user's own list, the only place the apply button shows.
        tabs.getTabAt(tabs.tabCount - 1)!!.select() // "My", where applying starts
        // The list's rows hold buttons of that id too: the fragment's own is its binding's.
        assertTrue(HostBackend.idleUntil { list.mBinding.btnApply.isShown })
        list.mBinding.btnApply.performClick()
        // Running the main looper commits the type dialog, which the list shows in its
        // childFragmentManager.
        shadowOf(Looper.getMainLooper()).idle()
        val type = list.childFragmentManager.fragments.filterIsInstance<MaintenanceTypeDialog>().single().requireView()
        // orderType 1 picks this unit. Any other value, such as 3, picks across units.
        type.findViewById<View>(if (orderType == 1) R.id.llThisUnits else R.id.llAcrossUnits).performClick()
        type.findViewById<View>(R.id.btnOk).performClick()
        // Pops recorded starts until the apply screen's intent. Starts for other screens may come
        // first. nextStartedActivity returns null when the queue is empty, which ends the sequence
        // and makes first throw.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == MaintenanceApplyActivity::class.java.name }
        // The type chosen in the dialog must reach the apply screen as its order_type extra. 0
        // means the extra is missing.
        assertEquals(orderType, started.getIntExtra("order_type", 0))
        val apply = Robolectric.buildActivity(MaintenanceApplyActivity::class.java, started).setup().get()
        // Taps the vehicle row's first clickable view, which opens the vehicle choice as a dialog
        // fragment tagged commSingleSelectedDialog.
        views(row(apply, "vehicleNum")).first { it.hasOnClickListeners() }.performClick()
        // The dialog's view exists only after its fragment has been committed and created, so the
        // test waits for it.
        assertTrue(HostBackend.idleUntil { apply.supportFragmentManager.findFragmentByTag("commSingleSelectedDialog")?.view != null })
        val vehicles = apply.supportFragmentManager.findFragmentByTag("commSingleSelectedDialog")!!.requireView()
        firstRow(vehicles.findViewById(R.id.rvList)).performClick()
        vehicles.findViewById<View>(R.id.btnOk).performClick()
        views(row(apply, "maintainReason")).filterIsInstance<EditText>().first().setText(reason)
        // fill runs after the vehicle and reason are set and before the submit button is checked.
        // The across-units apply uses it to choose the approving unit.
        fill(apply)
        // The unit's reviewer is named on the button once the approval node has loaded.
        assertTrue(HostBackend.idleUntil { apply.findViewById<Button>(R.id.btnSubmit).text == apply.getString(R.string.submit_review_x, "Lin Wei") })
        apply.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { apply.isFinishing })
        // Returns the list fragment of the original screen, which the caller then reads the new
        // order from.
        return list
    }

    @Test
    fun acrossUnitsMaintenanceIsApplied() {
        val screen = tile("Maintenance", MaintenanceActivity::class.java)
        // An across-units order needs an approving unit. fill picks the first unit through the
        // row's unit picker.
        val list = applyMaintenance(screen, 3, "Dented door") { apply ->
            answer(apply, views(row(apply, "approvalEnterpriseName")).first { it.hasOnClickListeners() }, SelectedUnitActivity::class.java, ::firstUnit)
        }
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rvOrderList)
        @Suppress("UNCHECKED_CAST")
        val orders = rv.adapter as BaseQuickAdapter<MaintenanceDataBean, *>
        // Type "3" is an across-units order. Waits for one to appear in the list.
        assertTrue(HostBackend.idleUntil { orders.data.any { it.orderType == "3" } })
        // single fails if the list holds more than one across-units order. The check then reads
        // that order from the server.
        val order = maintenance(orders.data.single { it.orderType == "3" }.id.toString()).asJsonObject
        assertEquals("Dented door", order.get("maintainReason").asString)
        assertEquals("20", order.get("orderStatusShow").asString) // in review
        // The chosen approving unit must be saved with the order.
        assertTrue(order.has("approvalEnterpriseCode"))
        // Its details name the applicant under the order's type.
        rowAt(rv, orders.data.indexOfFirst { it.orderType == "3" }).performClick()
        // Matches the applicant line of the details, whose label the details build from the
        // order's type.
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, "Across units maintenance apply人：") })
    }

    /** A maintenance form the server divides into two sections gives the apply screen the rows of both. */
    @Test
    fun maintenanceFormOfTwoSectionsKeepsTheRowsOfBoth() {
        // Four entries: two section headers (tagIcon "tag"), each followed by one field. Only the
        // two fields should become rows.
        val form = """[{"tagIcon":"tag","label":"Vehicle"},{"formId":"vehicleNum","vModel":"vehicleNum","label":"Vehicle","tagIcon":"select","style":{"display":true}},
            {"tagIcon":"tag","label":"Reason"},{"formId":"maintainReason","vModel":"maintainReason","label":"Reason","tagIcon":"textarea","style":{"display":true}}]"""
        // The server's answer to the form request, carrying that form.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigService::class.java)) { _, _, _ -> NetResponseBean(200, "", DynamicFormInfoBean(formJson = form), true) } as ConfigService
        // The repository is built on that ConfigService. The view model's second dependency comes
        // from Koin's GlobalContext. Type 1 asks for this unit's form.
        val model = MaintenanceApplyViewModel(ConfigRepository(config), GlobalContext.get().get()).apply { maintenanceType = 1 }
        model.getMaintenanceApplyDynamicUiConfig()
        assertTrue(HostBackend.idleUntil { model.dynamicForm.value?.data != null })
        // The rows must be exactly the two fields, in form order. The section headers add no rows,
        // and the second section's field is not dropped.
        assertEquals(listOf("vehicleNum", "maintainReason"), model.dynamicForm.value!!.data!!.rowSettingList.map { it.fieldName })
    }

    /** A unit maintenance of ZA-24680 with a part among its items, applied for, approved and started: its id. */
    private fun startedMaintenance(): String {
        val id = appliedMaintenance()
        // Reviews with audit result "1" and then starts the order, the same sequence the UI flow
        // of applying, approving and starting goes through.
        api("POST", "official/maintainOrder/review", """{"id":"$id","auditResult":"1"}""")
        api("POST", "official/maintainOrder/startMaintain", """{"id":"$id"}""")
        return id
    }

    /** A unit maintenance of ZA-24680 with a part among its items, applied for: its id. */
    private fun appliedMaintenance() = api("POST", "official/maintainOrder/apply", """{"orderType":"1","vehicleCode":"V003","vehicleNum":"ZA-24680","maintainReason":"Worn tyres",
            "maintainItem":[{"maintainItemName":"Tyre","unitPrice":"400","number":"2","realMoy":"800","costType":1}]}""").asString

    /** The maintenance screen with the order's details opened from the list's tab at index tab. */
    private fun openMaintenance(id: String, tab: Int): MaintenanceActivity {
        // Each call builds a new screen, so the list loads fresh from the server.
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MaintenanceListFragment>().single()
        // Selecting the tab by index: 0, 1 and 2 are the tabs the callers' comments call all,
        // pending and My.
        firstIn<TabLayout>(list.requireView()).getTabAt(tab)!!.select()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rvOrderList)
        @Suppress("UNCHECKED_CAST")
        val orders = rv.adapter as BaseQuickAdapter<MaintenanceDataBean, *>
        // Waits for the first page before loading further pages, so loadAllPages starts from
        // loaded data.
        assertTrue(HostBackend.idleUntil { orders.data.isNotEmpty() })
        HostBackend.loadAllPages(rv) // the order may be past the first page
        // The order must be in the loaded data before its position can be looked up.
        assertTrue(HostBackend.idleUntil { orders.data.any { it.id.toString() == id } })
        rv.measure(0, 0); rv.layout(0, 0, 1080, rv.measuredHeight)
        // indexOfFirst gives the order's position. Clicking its laid-out row opens the details
        // inside the same screen as a fragment.
        rv.findViewHolderForAdapterPosition(orders.data.indexOfFirst { it.id.toString() == id })!!.itemView.performClick()
        return screen
    }

    @Test
    fun startedMaintenanceIsCompletedWithItsResult() {
        val id = startedMaintenance()
        val screen = openMaintenance(id, 2) // My
        // The complete button shows only for an order that has been started, so this also proves
        // that the setup reached that state.
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, screen.getString(R.string.complete_maintenance)) })
        fun result() = views(screen.window.decorView).firstOrNull { (it.tag as? RowSetting)?.fieldName == "maintainResult" }
        assertTrue(HostBackend.idleUntil { result() != null })
        // Taps the result row's first clickable view, which opens a dialog fragment tagged
        // selectedWbResultDialog.
        views(result()!!).first { it.hasOnClickListeners() }.performClick()
        assertTrue(HostBackend.idleUntil { screen.supportFragmentManager.findFragmentByTag("selectedWbResultDialog")?.view != null })
        val results = screen.supportFragmentManager.findFragmentByTag("selectedWbResultDialog")!!.requireView()
        firstRow(results.findViewById(R.id.rvList)).performClick() // repaired
        results.findViewById<View>(R.id.btnOk).performClick()
        ShadowToast.reset()
        // The applied part stands as the real item done.
        button(screen, R.string.complete_maintenance).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { screen.supportFragmentManager.fragments.none { it is MaintenanceDetailFragment } })
        val order = api("GET", "official/maintainOrder/$id").asJsonObject
        // Completing must move the order to status "84".
        assertEquals("84", order.get("orderStatusShow").asString)
        // The saved result is "1", the value behind the first choice in the result dialog.
        assertEquals("1", order.get("maintainResult").asString)
        // Items are grouped under the key "1", the same value as the costType of the item in
        // appliedMaintenance. The applied item's name must come back there.
        assertEquals("Tyre", order.getAsJsonObject("maintainServiceItemMap").getAsJsonArray("1")[0].asJsonObject.get("maintainItemName").asString)
    }

    /** A maintenance's details keep its maintenance time row when they are loaded again, as after an evaluation. */
    @Test
    fun reloadedMaintenanceDetailsKeepTheTimeRow() {
        val id = api("POST", "official/maintainOrder/register", """{"orderType":"2","vehicleCode":"V003","vehicleNum":"ZA-24680","maintainReason":"Loose belt",
            "maintainTime":"2026-03-02 09:00"}""").asString
        val screen = openMaintenance(id, 2) // My
        fun time() = views(screen.window.decorView).firstOrNull { (it.tag as? RowSetting)?.fieldName == "maintainTime" }
        assertTrue(HostBackend.idleUntil { time() != null })
        val shown = time()
        // Posts the same bus event that, as this test's doc says, follows an evaluation, to make
        // the open details load the order again.
        LiveDataBus.get().with("UPDATE_MAINTENANCE_ORDER_INFO", Boolean::class.java).post(true)
        // Requires a different row instance (!== shown) that still shows the time. This proves the
        // rows were rebuilt, not just left in place, and that the rebuild kept the time row.
        assertTrue(HostBackend.idleUntil { time().let { it != null && it !== shown && shows(it, "2026-03-02 09:00") } })
        api("POST", "official/maintainOrder/delete", """{"id":"$id"}""") // the My list's first page stays as the other cases find it
    }

    /** A maintenance item table its caller makes editable offers a delete on each of its items. */
    @Test
    fun editableMaintenanceItemsOfferTheirDelete() {
        // A bare Activity hosts the item view alone, without any maintenance screen around it.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val table = MaintenanceItemView(screen).also(screen::setContentView)
        table.setItems(listOf(MaintainItem(null, null, "Tyre", "400", "2", "800", null, null, "800", 1)))
        // Editing is enabled after the items are set. The delete icon must still show on rows that
        // were already bound.
        table.setEnableEditWbItem(true)
        // isVisible from androidx.core is true only when the view's visibility is VISIBLE.
        assertTrue(firstRow(table.mBinding.rvList).findViewById<View>(R.id.ivDelete).isVisible)
    }

    @Test
    fun completedMaintenanceIsConfirmed() {
        val id = startedMaintenance()
        // Finishes the started order on the server with result "1", which leaves it waiting for
        // the reviewer's confirmation.
        api("POST", "official/maintainOrder/finish", """{"id":"$id","maintainResult":"1"}""")
        // Opened from tab 1, the order offers the reviewer's approve action.
        val screen = openMaintenance(id, 1) // pending
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, screen.getString(R.string.approved)) })
        ShadowToast.reset()
        button(screen, R.string.approved).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { screen.supportFragmentManager.fragments.none { it is MaintenanceDetailFragment } })
        // Confirming must move the order to status "90".
        assertEquals("90", api("GET", "official/maintainOrder/$id").asJsonObject.get("orderStatusShow").asString)
    }

    /** The pending count the home tile named tile shows on main, the screen the login opened. */
    private fun badge(main: MainActivity, tile: String) = DataBindingUtil.getBinding<ItemRecommendLayoutBinding>(main.findViewById<RecyclerView>(R.id.rlRecommend).getChildAt(0))!!.rcViewItem
        .let { grid -> (0 until grid.childCount).map { DataBindingUtil.getBinding<ItemGridRecommendLayoutBinding>(grid.getChildAt(it))!! } }.single { it.children?.name == tile }.unreadCount

    @Test
    fun homeTileCountsPendingMaintenance() {
        appliedMaintenance() // waiting for the admin's review
        // The server's count of pending maintenance, read as text to compare with the badge's
        // text.
        val pending = api("POST", "official/maintainOrder/onHand", "{}").asJsonObject.get("total").asString
        // Built without the login's intent. The existing comment explains why this still works.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() // the screen the login opened
        // The badge must be visible and read exactly the server's total.
        assertTrue(HostBackend.idleUntil { badge(main, "Maintenance").run { isVisible && text.toString() == pending } })
        assertFalse(badge(main, "Vehicle archive").isVisible) // nothing counted: no badge
    }

    @Test
    fun refuelingTabsAndTileCountTheirRange() {
        val id = appliedRefueling() // waiting for the admin's review
        // Counts the orders with status "10" among up to 100 rows of the server's page. The badge
        // and the pending tab must both show that count.
        val waiting = api("POST", "official/refuelingOrder/page", """{"rows":100}""").asJsonObject.getAsJsonArray("list").count { it.asJsonObject.get("orderStatusShow").asString == "10" }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(HostBackend.idleUntil { badge(main, "Refuelling").run { isVisible && text.toString() == "$waiting" } })
        // Pending lists and counts the orders waiting for his review alone; Mine his own, not Ma Lin's 2104.
        val list = tile("Refuelling", RefuelingOrderListActivity::class.java)
        val adapter = list.findViewById<RecyclerView>(R.id.rvOrderList).adapter as RefuelingOrderAdapter
        val tabs = list.findViewById<YTabLayout>(R.id.orderStatusTab)
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.id == id } }) // All, where the tile opens
        tabs.getTabAt(1)!!.select()
        val pending = list.getString(R.string.string_pending)
        // The pending tab's label is the pending text followed by the count in brackets. For
        // example, with 3 orders waiting it reads the pending text followed by "(3)".
        assertTrue(HostBackend.idleUntil { (tabs.getTabAt(1)!!.customView as TextView).text.toString() == "$pending($waiting)" })
        // The pending tab must hold the new order, and nothing but orders with status "10".
        assertTrue(adapter.data.any { it.id == id } && adapter.data.all { it.orderStatusShow == "10" })
        tabs.getTabAt(2)!!.select()
        // Tab 2 lists the user's own orders: it must include order 901 and leave out order 2104.
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.id == "901" } })
        assertTrue(adapter.data.none { it.id == "2104" })
    }

    @Test
    fun archiveSearchRunsATappedHistoryEntry() {
        // Stores one past search in the history, so the search page opens with one entry.
        UserConfigStore.getInstance().putJson("SEARCH_HISTORY_KEY", "ZA-24680") // searched before
        val screen = Robolectric.buildActivity(VehicleFileActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.flCarNumberSearch).performClick()
        // Running the main looper commits the search fragment that the tap added.
        shadowOf(Looper.getMainLooper()).idle()
        val search = screen.supportFragmentManager.fragments.filterIsInstance<VehicleFileSearchFragment>().single().requireView()
        // Taps the first history entry in the history view's list.
        firstRow(views(search).filterIsInstance<SearchHistoryView>().single().findViewById(R.id.rcvSearchHistory)).performClick()
        assertTrue(HostBackend.idleUntil {
            // Non-vehicle rows map to null, so only a list whose data is exactly this one vehicle
            // matches, and the history list does not.
            views(search).filterIsInstance<RecyclerView>().any { rv -> (rv.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as? VehicleFileData)?.vehicleNum } == listOf("ZA-24680") }
        })
    }

    @Test
    fun archiveSearchClearEmptiesTheStoredHistory() {
        UserConfigStore.getInstance().putJson("SEARCH_HISTORY_KEY", "ZA-24680") // searched before
        val screen = Robolectric.buildActivity(VehicleFileActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.flCarNumberSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = screen.supportFragmentManager.fragments.filterIsInstance<VehicleFileSearchFragment>().single().requireView()
        search.findViewById<View>(R.id.imageClear).performClick()
        // The clear action must empty the stored history, not just the list on screen.
        assertEquals("", UserConfigStore.getInstance().getString("SEARCH_HISTORY_KEY"))
    }

    /** A later search that finds nothing empties the results instead of leaving the earlier search's vehicles on screen. */
    @Test
    fun archiveSearchFindingNothingClearsTheEarlierResults() {
        // Two history entries: the test taps one that finds a vehicle and one that finds nothing.
        UserConfigStore.getInstance().putJson("SEARCH_HISTORY_KEY", "ZZ-00000,ZA-24680") // searched before
        val screen = Robolectric.buildActivity(VehicleFileActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.flCarNumberSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = screen.supportFragmentManager.fragments.filterIsInstance<VehicleFileSearchFragment>().single().requireView()
        val history = views(search).filterIsInstance<SearchHistoryView>().single().findViewById<RecyclerView>(R.id.rcvSearchHistory)
        fun chip(position: Int): View { // the history's chips side by side in a screen-wide row
            // The width is EXACTLY 1080 and the height is left open, so the chips lay out as they
            // would on a screen-wide row.
            history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            history.layout(0, 0, 1080, history.measuredHeight)
            return history.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // The entry at position 1 is expected to find the vehicle.
        chip(1).performClick()
        fun files() = views(search).filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? BaseQuickAdapter<*, *> }
            .firstOrNull { a -> a.data.map { (it as? VehicleFileData)?.vehicleNum } == listOf("ZA-24680") }
        assertTrue(HostBackend.idleUntil { files() != null })
        // Keeps this adapter, so the final check watches the same list rather than looking for a
        // new one.
        val files = files()!!
        views(search).filterIsInstance<EditText>().single().setText("") // back to the history
        // The entry at position 0 is expected to find nothing.
        chip(0).performClick()
        // The same adapter must become empty, so results left over from the earlier search fail
        // the test.
        assertTrue(HostBackend.idleUntil { files.data.isEmpty() })
    }

    @Test
    fun chargingRegistrationIsDeletedFromItsDetails() {
        val list = Robolectric.buildActivity(ChargingOrderListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.btnRegister).performClick()
        val register = Robolectric.buildActivity(ChargingOrderApplyActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The form has built once any BaseFormView row is in the window.
        assertTrue(HostBackend.idleUntil { views(register.window.decorView).any { it is BaseFormView } })
        val vehicles = register.getViewModel<ChargingOrderApplyViewModel>().bindingCars // the unit's vehicles, which the vehicle sheet lists
        // The vehicle list must have loaded before the vehicle field is tapped, or the sheet would
        // open with no rows.
        assertTrue(HostBackend.idleUntil { vehicles.value?.data != null })
        register.findViewById<View>(R.id.tvCarNum).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The vehicle sheet is a CommSingleSelectedDialog fragment. single fails if it did not
        // open, or if it opened twice.
        val cars = register.supportFragmentManager.fragments.filterIsInstance<CommSingleSelectedDialog<*>>().single().requireView()
        firstRow(cars.findViewById(R.id.rvList)).performClick()
        cars.findViewById<View>(R.id.btnOk).performClick()
        // Here the station is typed and the first row clicked at once, with no wait for matches,
        // unlike the refuelling apply.
        answer(register, "chargeStationName", SelectedStationActivity::class.java) { stations ->
            stations.findViewById<EditText>(R.id.etSearch).setText("Pier Charging")
            firstRow(stations.findViewById(R.id.rvCollectionList)).performClick()
        }
        field(register, "chargeDegree").findViewById<EditText>(R.id.etText).setText("20")
        field(register, "chargeAmount").findViewById<EditText>(R.id.etText).setText("36")
        register.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(HostBackend.idleUntil { register.isFinishing })

        val orders = Robolectric.buildActivity(ChargingOrderListActivity::class.java).setup().get()
        val rv = orders.findViewById<RecyclerView>(R.id.rvOrderList)
        val adapter = rv.adapter as ChargingOrderAdapter
        // The new registration is recognised by its station name.
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.chargeStationName == "Pier Charging" } })
        rv.measure(0, 0); rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.chargeStationName == "Pier Charging" })!!.itemView.performClick()
        // The row's click starts the details screen with a plain startActivity.
        val details = Robolectric.buildActivity(ChargingOrderDetailsActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        assertTrue(HostBackend.idleUntil { offers(details, R.string.delete) })
        assertTrue(details.findViewById<TextView>(R.id.tvApplyTimeValue).text.isNotEmpty()) // the registration time
        button(details, R.string.delete).performClick()
        // Running the main looper shows the delete confirmation dialog before its confirm button
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnConfirm).performClick()
        // The details close once the deletion has gone through.
        assertTrue(HostBackend.idleUntil { details.isFinishing })

        val after = Robolectric.buildActivity(ChargingOrderListActivity::class.java).setup().get()
        val left = after.findViewById<RecyclerView>(R.id.rvOrderList).adapter as ChargingOrderAdapter
        // Waits for a non-empty list first, so the none check below cannot pass on a list that has
        // not loaded yet.
        assertTrue(HostBackend.idleUntil { left.data.isNotEmpty() })
        assertTrue(left.data.none { it.chargeStationName == "Pier Charging" })
    }

    @Test
    fun chargingOrderListLoads() {
        val screen = Robolectric.buildActivity(ChargingOrderListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvOrderList)
        val adapter = list.adapter as ChargingOrderAdapter
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        // take(1) checks only the first row.
        assertEquals(listOf("ZA-24680"), adapter.data.map { it.vehicleNum }.take(1)) // the seed's order, before any a test adds
        assertTrue(shows(firstRow(list), "ZA-24680"))
    }

    /** The backend's answer to the logged-in user's request, as its data. */
    private fun api(method: String, path: String, body: String? = null, type: String = "application/json") = (URL("http://127.0.0.1:32568/gcyhpt/api/$path").openConnection() as HttpURLConnection).run {
        // Used as given: GET, POST or PUT, as the callers pass.
        requestMethod = method
        // Reads the token from the stored login bean on every call, so requests go as whichever
        // user logged in last.
        setRequestProperty("Authorization", "Bearer " + JsonParser.parseString(UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", "")).asJsonObject.get("access_token").asString)
        // The body is written only when there is one. doOutput must be set before the stream is
        // opened. Type defaults to JSON, and a multipart upload passes its own type.
        if (body != null) { doOutput = true; setRequestProperty("Content-Type", type); outputStream.write(body.toByteArray()) }
        // Reading the input stream sends the request. HttpURLConnection throws IOException on an
        // error status. The result is the response's "data" member: JSON null for an order that is
        // gone, and Kotlin null if the member is absent.
        JsonParser.parseString(inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    @Test
    fun approvedRefuelingIsCompleted() {
        // An order of ZA-12345 applied for and approved: its applicant completes it with the receipt's picture.
        val id = appliedRefueling()
        // Audit result "1" approves the order, so the applicant's details (tab 3) offer completing
        // it.
        api("POST", "official/refuelingOrder/review", """{"id":"$id","auditResult":"1"}""")
        val details = refuelingDetails(id, 3)
        // The time row opens a date dialog. Its confirmButton accepts the value the dialog starts
        // with.
        field(details, "oilTime").findViewById<View>(R.id.flShowTextRoot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        // The time is set once the row's showText is no longer empty.
        assertTrue(HostBackend.idleUntil { !field(details, "oilTime").formSetting?.showText.isNullOrEmpty() })
        field(details, "oilVolume").findViewById<EditText>(R.id.etText).setText("40")
        field(details, "oilAmount").findViewById<EditText>(R.id.etText).setText("300")
        firstRow(field(details, "discountMode").findViewById(R.id.rvSelectorOne)).performClick() // no discount
        field(details, "oilLastMil").findViewById<EditText>(R.id.etText).setText("12000")
        field(details, "oilNowMil").findViewById<EditText>(R.id.etText).setText("12500")
        // The receipt is picked from the device's pictures in the gallery the voucher's add tile opens.
        val receipt = details.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "receipt.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg"); put(MediaStore.Images.Media.SIZE, 64)
        })!!
        // The media store only records a path. Writing 64 bytes there, matching the SIZE given,
        // makes the file actually exist for the gallery to read.
        details.contentResolver.query(receipt, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64)) }
        // Picks the attachment view labelled with the voucher text, because the details may hold
        // more than one attachment view.
        val voucher = views(details.window.decorView).filterIsInstance<AttachmentFileView>().first { shows(it, details.getString(R.string.refueling_document_voucher)) }
        // The first row's image is the add tile. It starts the gallery with a plain startActivity.
        firstRow(voucher.findViewById(R.id.rvAttachment)).findViewById<View>(R.id.ivImg).performClick()
        val gallery = Robolectric.buildActivity(PictureSelectorActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val grid = firstIn<GridView>(gallery.window.decorView)
        grid.performItemClick(grid.adapter.getView(1, null, grid), 1, 1) // after the camera tile
        // The gallery's first Button confirms the selection and returns the picture to the
        // voucher.
        firstIn<Button>(gallery.window.decorView).performClick()
        button(details, R.string.order_complete).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { details.isFinishing })

        val order = api("GET", "official/refuelingOrder/$id").asJsonObject
        // Completing must set the order's status to "50", keep the typed volume and attach exactly
        // one file.
        assertEquals("50", order.get("orderStatus").asString)
        assertEquals("40", order.get("oilVolume").asString)
        assertEquals(1, order.getAsJsonArray("quotelFiles").size())
    }

    /** A refuelling of ZA-12345 applied for by the admin, with the admin as its approver: its id. */
    private fun appliedRefueling() = api("POST", "official/refuelingOrder/apply",
        """{"oilType":"1","vehicleCode":"V001","vehicleNum":"ZA-12345","oilStation":"Quay Fuel","nextAuditor":{"userId":"101","name":"Lin Wei"}}""").asString

    @Test
    fun completedRefuelingShowsItsReceipt() {
        // An order of ZA-12345, approved and completed with the receipt uploaded as the app uploads it.
        val id = appliedRefueling()
        api("POST", "official/refuelingOrder/review", """{"id":"$id","auditResult":"1"}""")
        // A one-part multipart body with boundary b, whose field manyFile carries a small file.
        // The server answers with an array whose first entry gives the stored file's sign.
        val receipt = api("POST", "file/uploads?type=official", "--b\r\nContent-Disposition: form-data; name=\"manyFile\"; filename=\"receipt.jpg\"\r\n\r\nreceipt\r\n--b--\r\n",
            "multipart/form-data; boundary=b").asJsonArray[0].asJsonObject.get("fileSign").asString
        // Completes the order with that file sign, the same way the app's completion attaches its
        // upload.
        api("POST", "official/refuelingOrder/complete", """{"id":"$id","oilVolume":"40","quotelFiles":["$receipt"]}""")
        // The Refuelling tile opens on the All tab, whose row opens the order's details.
        val list = tile("Refuelling", RefuelingOrderListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvOrderList)
        val adapter = rv.adapter as RefuelingOrderAdapter
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.id == id } })
        rowAt(rv, adapter.data.indexOfFirst { it.id == id }).performClick()
        // The controller is kept, not just the activity, so the screen can be taken through pause,
        // stop and destroy at the end.
        val screen = Robolectric.buildActivity(RefuelingOrderDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val details = screen.get()
        fun voucher() = views(details.window.decorView).filterIsInstance<AttachmentFileView>().firstOrNull { shows(it, details.getString(R.string.refueling_document_voucher)) }
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { voucher() != null })
        // Each attachment carries its file sign in extra. The voucher must hold exactly the one
        // uploaded file.
        assertEquals(listOf(receipt), voucher()!!.getAttachmentList().map { it.extra })
        screen.pause().stop().destroy() // as the user leaves it: the receipt's image load ends with it, not in the next test's set-up
    }

    @Test
    fun refuelledOrderOffersNoCompleting() {
        // An approved order of ZA-12345, completed: refuelled (300), its details on the Mine tab offer deleting, not completing again.
        val id = appliedRefueling()
        api("POST", "official/refuelingOrder/review", """{"id":"$id","auditResult":"1"}""")
        // Completes the order without any receipt. The details then offer deletion only.
        api("POST", "official/refuelingOrder/complete", """{"id":"$id","oilVolume":"40"}""")
        val list = tile("Refuelling", RefuelingOrderListActivity::class.java)
        list.findViewById<YTabLayout>(R.id.orderStatusTab).getTabAt(2)!!.select() // Mine
        val rv = list.findViewById<RecyclerView>(R.id.rvOrderList)
        val adapter = rv.adapter as RefuelingOrderAdapter
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.id == id } })
        rowAt(rv, adapter.data.indexOfFirst { it.id == id }).performClick()
        val details = Robolectric.buildActivity(RefuelingOrderDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Waits until deletion is offered, which means the bar has loaded, before checking that
        // completion is absent.
        assertTrue(HostBackend.idleUntil { offers(details, R.string.delete) })
        assertFalse(offers(details, R.string.order_complete))
    }

    /** The refuelling's details as opened from the list's tab (1 pending, 3 mine). */
    private fun refuelingDetails(id: String, tab: Int) = Robolectric.buildActivity(RefuelingOrderDetailsActivity::class.java,
        Intent().putExtra("order_id", id).putExtra("order_type", 1).putExtra("order_tab_status", tab)).setup().get()

    @Test
    fun refuelingIsRejectedWithItsReason() {
        val id = appliedRefueling()
        val review = refuelingDetails(id, 1)
        // Opened from tab 1, the reviewer's details offer the reject button.
        assertTrue(HostBackend.idleUntil { offers(review, R.string.reject) })
        button(review, R.string.reject).performClick()
        // The reason is asked for in a PopupWindow, not a Dialog, so it is found through the
        // application's latest popup.
        val reason = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        reason.findViewById<EditText>(R.id.etText).setText("No fuel budget left")
        reason.findViewById<View>(R.id.tvOk).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { review.isFinishing })
        val order = api("GET", "official/refuelingOrder/$id").asJsonObject
        // Rejecting must set status "-3" and save the typed reason as the audit opinion.
        assertEquals("-3", order.get("orderStatusShow").asString)
        assertEquals("No fuel budget left", order.get("auditOpinion").asString)
    }

    @Test
    fun rejectedRefuelingFlowShowsTheReason() {
        val id = appliedRefueling()
        // Audit result "2" rejects the order, with the reason as its opinion.
        api("POST", "official/refuelingOrder/review", """{"id":"$id","auditResult":"2","auditOpinion":"Station closed"}""")
        val details = refuelingDetails(id, 3)
        assertTrue(HostBackend.idleUntil { shows(details.window.decorView, "Rejected") })
        // Tapping the status row starts the order's flow screen.
        details.findViewById<View>(R.id.llOrderStatus).performClick()
        val flow = Robolectric.buildActivity(RefuelingOrderFlowActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val steps = flow.findViewById<RecyclerView>(R.id.rvFlowList)
        // Layout is needed so that the second step's view holder exists.
        steps.measure(0, 0); steps.layout(0, 0, 1080, steps.measuredHeight)
        assertEquals(2, steps.adapter!!.itemCount) // applied, rejected
        // The rejection step's text is built from the reviewer's name, the status word and the
        // reason, through the flow string resource.
        assertTrue(shows(steps.findViewHolderForAdapterPosition(1)!!.itemView, flow.getString(R.string.flow_x_termination_x_reason, "Lin Wei", "Rejected", "Station closed")))
    }

    @Test
    fun refuelingIsCancelledByItsApplicant() {
        val id = appliedRefueling()
        val mine = refuelingDetails(id, 3)
        // The applicant's details offer cancelling only while the order is still under review.
        assertTrue(HostBackend.idleUntil { offers(mine, R.string.string_cancel) })
        button(mine, R.string.string_cancel).performClick()
        // Running the main looper shows the confirmation dialog before its button is read.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { mine.isFinishing })
        // Cancelling must set the order's status to "-2".
        assertEquals("-2", api("GET", "official/refuelingOrder/$id").asJsonObject.get("orderStatusShow").asString)
    }

    @Test
    fun cancelledRefuelingIsDeleted() {
        val id = appliedRefueling()
        // Cancels the order through its id in the path, with no body.
        api("POST", "official/refuelingOrder/cancel/$id")
        val mine = refuelingDetails(id, 3)
        assertTrue(HostBackend.idleUntil { offers(mine, R.string.delete) })
        button(mine, R.string.delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { mine.isFinishing })
        // Once deleted, the server answers with null data for the order.
        assertTrue(api("GET", "official/refuelingOrder/$id").isJsonNull)
    }

    /** Confirms the hint dialog the screen popped up. */
    private fun confirmDialog() {
        // Running the main looper first lets a dialog requested by the preceding tap actually
        // show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
    }

    /**
     * The maintenance order's data as the server returns it: JSON null once the order is deleted.
     */
    private fun maintenance(id: String) = api("GET", "official/maintainOrder/$id")

    @Test
    fun appliedMaintenanceIsCancelledByItsApplicant() {
        val id = appliedMaintenance()
        val screen = openMaintenance(id, 2) // My
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, screen.getString(R.string.cancel)) })
        button(screen, R.string.cancel).performClick()
        confirmDialog()
        // Polls the server until the order's status reads "-4".
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { maintenance(id).asJsonObject.get("orderStatusShow").asString == "-4" })
    }

    @Test
    fun cancelledMaintenanceIsDeleted() {
        val id = appliedMaintenance()
        // Cancels the order directly, so its details offer deletion.
        api("POST", "official/maintainOrder/cancel/$id")
        val screen = openMaintenance(id, 0) // all
        // Maintenance deletion uses the action_delete text, not the delete text that refuelling
        // and charging use.
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, screen.getString(R.string.action_delete)) })
        button(screen, R.string.action_delete).performClick()
        confirmDialog()
        // Polls the server until the order reads back as null.
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { maintenance(id).isJsonNull })
    }

    @Test
    fun confirmedMaintenanceIsEvaluated() {
        val id = startedMaintenance()
        // Finishes the order and then confirms the finish on the server, the state in which the
        // applicant's details offer an evaluation.
        api("POST", "official/maintainOrder/finish", """{"id":"$id","maintainResult":"1"}""")
        api("POST", "official/maintainOrder/affirmMaintainAudit", """{"id":"$id","auditResult":"1"}""")
        val screen = openMaintenance(id, 2) // My
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, screen.getString(R.string.evaluation)) })
        button(screen, R.string.evaluation).performClick()
        // Pops recorded starts until the evaluation screen's intent, skipping any others. If none
        // matches, the sequence ends and first throws.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == OrderEvaluationActivity::class.java.name }
        val eval = Robolectric.buildActivity(OrderEvaluationActivity::class.java, started).setup().get()
        // Waits for the evaluation rows before filling in the text, since the rows load from the
        // server.
        assertTrue(HostBackend.idleUntil { (eval.findViewById<RecyclerView>(R.id.rvEvaluation).adapter?.itemCount ?: 0) > 0 })
        eval.findViewById<EditText>(R.id.etText).setText("Quick and tidy")
        ShadowToast.reset()
        eval.findViewById<View>(R.id.btnOk).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { eval.isFinishing })
        val order = maintenance(id).asJsonObject
        // After the evaluation the order's evalStatus must be 2, with the typed text and four
        // rated dimensions in the listed order.
        assertEquals(2, order.get("evalStatus").asInt)
        val evaluation = order.getAsJsonObject("evalDTO")
        assertEquals("Quick and tidy", evaluation.get("evaluateContent").asString)
        assertEquals(listOf("appearance", "carTidy", "serviceAttitude", "serviceQuality"), evaluation.getAsJsonArray("dimensionalityList").map { it.asJsonObject.get("dimensionalityCode").asString })
    }

    /** Taps the details' Modification, and in the form it opens changes key's value was to now and submits until the form closes. */
    private fun modify(details: Activity, form: Class<out Activity>, key: String, was: String, now: String) {
        // Waits until the details' bar offers Modification, since the bar loads with the order.
        assertTrue(HostBackend.idleUntil { offers(details, R.string.modification) })
        button(details, R.string.modification).performClick()
        val edit = Robolectric.buildActivity(form, shadowOf(details).nextStartedActivity).setup().get()
        // Waits until the form shows the old value. This proves the order has loaded, so the new
        // value is not overwritten later by the load.
        assertTrue(HostBackend.idleUntil { field(edit, key).findViewById<EditText>(R.id.etText).text.toString() == was })
        field(edit, key).findViewById<EditText>(R.id.etText).setText(now)
        ShadowToast.reset()
        // The edit form submits and closes itself when the change has been accepted.
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { edit.isFinishing })
    }

    @Test
    fun chargingRegistrationIsEditedFromItsDetails() {
        // Creates a charging registration directly on the server. The response's data is its id as
        // text.
        val id = api("POST", "official/chargeOrder", """{"orderType":2,"vehicleCode":"V003","vehicleNum":"ZA-24680","chargeStationName":"Dock Charging","chargeDegree":"25","chargeAmount":"40"}""").asString
        val orders = Robolectric.buildActivity(ChargingOrderListActivity::class.java).setup().get()
        val rv = orders.findViewById<RecyclerView>(R.id.rvOrderList)
        val adapter = rv.adapter as ChargingOrderAdapter
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.id == id } })
        rv.measure(0, 0); rv.layout(0, 0, 1080, rv.measuredHeight)
        // Opens the new order's row in the laid-out list, which starts its details.
        rv.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.id == id })!!.itemView.performClick()
        val details = Robolectric.buildActivity(ChargingOrderDetailsActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        // The amount must read 40 in the edit form before it is changed to 48.
        modify(details, ChargingOrderApplyActivity::class.java, "chargeAmount", "40", "48")
        // The server must store the new amount.
        assertEquals("48", api("GET", "official/chargeOrder/$id").asJsonObject.get("chargeAmount").asString)
    }

    @Test
    fun archiveDetailsShowTheVehiclesPricingRules() {
        val screen = Robolectric.buildActivity(VehicleFileActivity::class.java).setup().get()
        val list = firstIn<RecyclerView>(screen.window.decorView)
        assertTrue(HostBackend.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        firstRow(list).performClick()
        val profile = Robolectric.buildActivity(VehicleProfileDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The tenant's rule prices the vehicle: its details show the rule instead of the no-rules hint.
        assertTrue(HostBackend.idleUntil { profile.findViewById<View>(R.id.llCarFilePricingDetails).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.llVehiclePricingRules).visibility)
        // The rule's half-day price must show through its formatted string, with 30 as the price.
        assertTrue(HostBackend.idleUntil { shows(profile.findViewById(R.id.llVehiclePricingRules), profile.getString(R.string.halfDay_price_unit_x, "30")) })
    }

    @Test
    fun oilCardManagerBindsAVehicle() {
        val card = Robolectric.buildActivity(OilCardActivity::class.java, Intent().putExtra("card_id", "801")).setup().get()
        HostBackend.idleUntil(3_000) { false }
        // The manager action starts the manager screen for a result.
        card.findViewById<View>(R.id.tvManager).performClick()
        val manager = Robolectric.buildActivity(OilCardManagerActivity::class.java, shadowOf(card).nextStartedActivityForResult.intent).setup().get()
        HostBackend.idleUntil(3_000) { false } // the unit's vehicles load
        manager.findViewById<View>(R.id.tvVehicleNum).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The vehicle sheet is a CommSingleSelectedDialog fragment, committed by the looper run
        // above.
        val vehicles = manager.supportFragmentManager.fragments.filterIsInstance<CommSingleSelectedDialog<*>>().single().requireView()
        firstRow(vehicles.findViewById(R.id.rvList)).performClick()
        vehicles.findViewById<View>(R.id.btnOk).performClick()
        // The card is personal: its holder is picked among the unit's people.
        manager.findViewById<View>(R.id.tvSelectedCardHolder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The holder choice opens as a Dialog. Its first RecyclerView with rows lists the unit's
        // people, and the first person is picked.
        firstRow(views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }).performClick()
        ShadowToast.reset()
        // The binding is read from the content view's first child. Both the stop and save buttons
        // must show before the save is tapped.
        DataBindingUtil.findBinding<ActivityOilCardManagerBinding>(manager.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.apply { assertTrue(btnStop.isShown) }.btnSave.apply { assertTrue(isShown) }.performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { manager.isFinishing })
        val saved = api("GET", "official/oilCard/801").asJsonObject
        // The save must bind exactly one vehicle and set the holder name the test expects.
        assertEquals(1, saved.getAsJsonArray("bindVehicles").size())
        assertEquals("Lin Wei", saved.get("cardHolder").asString)
    }

    /** Card 801, held by Lu Qing of another unit (none of this unit's people), saved from its manager with no holder picked, stays hers, not its last updater's. */
    @Test
    fun oilCardManagerKeepsAHolderFromOutsideTheUnit() {
        // Sets the card's holder fields, and its last updater, directly on the server to a person
        // who is not among this unit's people.
        api("PUT", "official/oilCard?id=801", """{"cardHoldType":"1","cardHolder":"Lu Qing","cardHolderId":"1870","updUserId":"1"}""")
        val card = Robolectric.buildActivity(OilCardActivity::class.java, Intent().putExtra("card_id", "801")).setup().get()
        HostBackend.idleUntil(3_000) { false }
        card.findViewById<View>(R.id.tvManager).performClick()
        val manager = Robolectric.buildActivity(OilCardManagerActivity::class.java, shadowOf(card).nextStartedActivityForResult.intent).setup().get()
        HostBackend.idleUntil(3_000) { false } // the unit's people load
        ShadowToast.reset()
        // Saves without touching the holder, so the screen has to carry the loaded holder through.
        HostBackend.tap(DataBindingUtil.findBinding<ActivityOilCardManagerBinding>(manager.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.btnSave)
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { manager.isFinishing })
        // The holder's id must still be the one set before, not the id of whoever saved.
        assertEquals("1870", api("GET", "official/oilCard/801").asJsonObject.get("cardHolderId").asString)
    }

    /** The vice card 2050 as its unit's vice cards list opens it for managing. */
    private fun viceCardScreen(): SecondaryCardManagementActivity {
        val main = Robolectric.buildActivity(OilCardManagementMainActivity::class.java).setup().get()
        // Turns the pager to page 1, the vice cards, before the lists are searched.
        val pager = main.findViewById<ViewPager2>(R.id.oilCardViewPager).apply { currentItem = 1 }
        // The first RecyclerView in the vice page's view. It is null until the fragment has a
        // view.
        fun list() = main.supportFragmentManager.fragments.filterIsInstance<ViceCardFragment>().firstOrNull()?.view?.let { views(it).filterIsInstance<RecyclerView>().first() }
        // The position of vice card 2050 in the list, or -1 while the list or its adapter is
        // missing.
        val at = { (list()?.adapter as? BaseQuickAdapter<*, *>)?.data?.indexOfFirst { (it as OilViceCard).id == "2050" } ?: -1 }
        // The pager is measured and laid out on every poll so its page fragment gets created and
        // its list bound.
        assertTrue(HostBackend.idleUntil { pager.measure(0, 0); pager.layout(0, 0, 1080, 1920); at() >= 0 })
        // Lays out the list and clicks the card's row, which starts the management screen for a
        // result.
        list()!!.run { measure(0, 0); layout(0, 0, 1080, measuredHeight); findViewHolderForAdapterPosition(at())!!.itemView.performClick() }
        return Robolectric.buildActivity(SecondaryCardManagementActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
    }

    @Test
    fun viceCardIsEditedFromItsUnitsList() {
        val screen = viceCardScreen()
        // The remark field is the first EditText inside the RowView whose data names remark. It is
        // null until the form has built.
        fun remark() = views(screen.window.decorView).filterIsInstance<RowView>().firstOrNull { it.getData().fieldName == "remark" }?.let { views(it).filterIsInstance<EditText>().first() }
        assertTrue(HostBackend.idleUntil { remark() != null })
        remark()!!.setText("Night shift card")
        ShadowToast.reset()
        // The save button comes from the content view's binding and must show before it is tapped.
        DataBindingUtil.findBinding<ActivitySecondaryCardManagementBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.btnSave.apply { assertTrue(isShown) }.performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { screen.isFinishing })
        // The server must store the typed remark on the card.
        assertEquals("Night shift card", api("GET", "official/oilCard/2050").asJsonObject.get("remark").asString)
    }

    @Test
    fun viceCardIsStoppedAndOpenedAgain() {
        // Opens a fresh management screen for each action and taps the shown Button whose text
        // contains label. The screen closes once the change is saved.
        fun status(label: String) = viceCardScreen().let { screen ->
            fun button() = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it is Button && it.isShown }
            assertTrue(HostBackend.idleUntil { button() != null })
            button()!!.performClick()
            assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { screen.isFinishing })
        }
        status("停用") // stop
        // Stopping must set the card's status to "2".
        assertEquals("2", api("GET", "official/oilCard/2050").asJsonObject.get("cardStatus").asString)
        status("启用") // the stopped card offers opening it
        // Opening the stopped card again must set its status back to "1".
        assertEquals("1", api("GET", "official/oilCard/2050").asJsonObject.get("cardStatus").asString)
    }

    /** Opens maintenance [id] from the All tab and taps its Modification; the form then shows in the returned screen. */
    private fun modification(id: String): MaintenanceActivity {
        val screen = openMaintenance(id, 0) // all
        // Waits until the details offer Modification before tapping it. The edit form then opens
        // as a fragment in the same screen.
        assertTrue(HostBackend.idleUntil { shows(screen.window.decorView, screen.getString(R.string.modification)) })
        button(screen, R.string.modification).performClick()
        return screen
    }

    /**
     * The modification form, or null once it has been removed, which is how save knows the form
     * has closed.
     */
    private fun MaintenanceActivity.editForm() = supportFragmentManager.fragments.filterIsInstance<MaintenanceInfoEditFragment>().firstOrNull()

    /** Saves the modification form and waits until it closes. */
    private fun save(screen: MaintenanceActivity) {
        ShadowToast.reset()
        screen.editForm()!!.mBinding.btnSave.performClick()
        // The form removing itself is the sign that the save succeeded. The toast shows why if it
        // never does.
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { screen.editForm() == null })
    }

    @Test
    fun finishedMaintenanceGetsHoursAndMaterialsEdited() {
        // The seed's registered maintenance 2100, finished, holds an oil filter among its real items.
        val screen = modification("2100")
        fun edit() = screen.editForm()
        // The form the save reads has loaded once it shows the order's reason.
        assertTrue(HostBackend.idleUntil { edit()?.mBinding?.realWbItemView?.isShown == true && shows(edit()!!.mBinding.groupLayout, "Yearly service") })
        val real = edit()!!.mBinding.realWbItemView.mBinding
        // The hours table's add image opens its add dialog in the form's child fragment manager.
        real.hoursWbItemView.mBinding.addItemImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        edit()!!.childFragmentManager.fragments.filterIsInstance<AddHoursWbItemsDialog>().single().mBinding.apply {
            wbNameInput.setText("Brake check"); hoursInput.setText("2"); hoursAmountInput.setText("120"); okButton.performClick()
        }
        real.materialsWbItemView.mBinding.addItemImage.performClick()
        // Running the main looper commits the materials dialog before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        edit()!!.childFragmentManager.fragments.filterIsInstance<AddMaterialsWbItemsDialog>().single().mBinding.apply {
            etWbName.setText("Brake pads"); etUnitPrice.setText("45"); etCount.setText("4"); btnOk.performClick()
        }
        // Each sheet slides away before it leaves; the save closes the form only once both have.
        assertTrue(HostBackend.idleUntil { edit()!!.childFragmentManager.fragments.none { it is BottomSheetDialogFragment } })
        save(screen)
        val items = maintenance("2100").asJsonObject.getAsJsonArray("maintainServiceItem").map { it.asJsonObject }
        // The saved real items must be the existing one first, then the material, then the hours
        // item, in that order.
        assertEquals(listOf("Oil filter", "Brake pads", "Brake check"), items.map { it.get("maintainItemName").asString })
        // The material's amount is its unit price times its count with two decimals: 45 × 4 =
        // 180.00.
        assertEquals("180.00", items.single { it.get("costType").asInt == 1 && it.get("maintainItemName").asString == "Brake pads" }.get("realMoy").asString)
    }

    @Test
    fun rejectedRefuelingIsEditedAndSentForReviewAgain() {
        // The seed's refuelling 2104 of Ma Lin, who may edit his orders, was turned down before refuelling.
        HostBackend.logIn("ma", "Ma#2024")
        // Opened as the applicant's own order, the predicted amount must read 250 before it is
        // changed to 280.
        modify(refuelingDetails("2104", 3), RefuelingApplyActivity::class.java, "predictOilAmount", "250", "280")
        val order = api("GET", "official/refuelingOrder/2104").asJsonObject
        assertEquals("280", order.get("predictOilAmount").asString)
        assertEquals("10", order.get("orderStatusShow").asString) // in review again
    }

    /** Opens the list's search, searches for text and returns the search's adapter once it holds rows. */
    private fun search(list: Class<out Activity>, search: Class<out Activity>, text: String): BaseQuickAdapter<*, *> {
        // Builds the list screen whose search action starts the search screen.
        val from = Robolectric.buildActivity(list).setup().get()
        from.findViewById<View>(R.id.tvSearch).performClick()
        val screen = Robolectric.buildActivity(search, shadowOf(from).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(R.id.etSearch).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The search screen's result list shares the list screen's rvOrderList id.
        val adapter = screen.findViewById<RecyclerView>(R.id.rvOrderList).adapter as BaseQuickAdapter<*, *>
        // Returns only once results have loaded, so callers can assert on the data at once.
        assertTrue(HostBackend.idleUntil { adapter.data.isNotEmpty() })
        return adapter
    }

    @Test
    fun refuelingSearchFindsOrdersOfThePlate() {
        val adapter = search(RefuelingOrderListActivity::class.java, SearchRefuelingActivity::class.java, "ZA-67890") as RefuelingOrderAdapter
        // distinct means every result has this plate, and at least one does.
        assertEquals(listOf("ZA-67890"), adapter.data.map { it.vehicleNum }.distinct()) // the seed's order 2104, not 901 of ZA-12345
    }

    @Test
    fun chargingSearchFindsOrderByNumber() {
        val adapter = search(ChargingOrderListActivity::class.java, ChargingOrderSearchActivity::class.java, "CH921") as ChargingOrderAdapter
        // Searching this text must find exactly one order, the one with id 921.
        assertEquals(listOf("921"), adapter.data.map { it.id })
    }

    @Test
    fun modifiedMaintenanceKeepsAnUploadedPhoto() {
        // The seed's registered maintenance 2110, finished, is modified with a photo of the repair.
        val screen = modification("2110")
        fun edit() = screen.editForm()
        // Waits for both the attachment view and the order's reason, so the form has loaded before
        // the photo is added.
        assertTrue(HostBackend.idleUntil { edit()?.view?.let { views(it).any { v -> v is AttachmentFileView } } == true && shows(edit()!!.mBinding.groupLayout, "Windscreen chip") })
        val photo = screen.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "repair.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg"); put(MediaStore.Images.Media.SIZE, 64)
        })!!
        // The media store only records a path. The 64 bytes written there make the picture's file
        // exist for the gallery.
        screen.contentResolver.query(photo, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64)) }
        // single fails if the form shows no attachment view or more than one.
        val files = views(edit()!!.requireView()).filterIsInstance<AttachmentFileView>().single()
        // The first row's image is the add tile, which opens the gallery.
        firstRow(files.findViewById(R.id.rvAttachment)).findViewById<View>(R.id.ivImg).performClick()
        val gallery = Robolectric.buildActivity(PictureSelectorActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val grid = firstIn<GridView>(gallery.window.decorView)
        grid.performItemClick(grid.adapter.getView(1, null, grid), 1, 1) // after the camera tile
        firstIn<Button>(gallery.window.decorView).performClick()
        // The picked photo must be the form's one attachment before saving.
        assertEquals(1, files.getAttachmentList().size)
        save(screen)
        // The saved order lists a single file, whose path is a URL the server serves.
        val url = maintenance("2110").asJsonObject.getAsJsonArray("maintainFileList").single().asJsonObject.get("filePath").asString
        // The photo must download with status 200.
        val served = (URL(url).openConnection() as HttpURLConnection).run { assertEquals(200, responseCode); inputStream.use { it.readBytes() } }
        val sent = screen.filesDir.listFiles { f -> f.extension == "jpg" }!!.maxBy { it.lastModified() } // the photo as the save compressed it
        // The served bytes must equal the file the save wrote, so the upload kept the photo
        // exactly.
        assertTrue(served.isNotEmpty() && served.contentEquals(sent.readBytes()))
    }

    @Test
    fun viceCardGetsFundsFromItsMasterCard() {
        // A registration of ZA-12345 paid by oil card picks the vehicle's vice card 2051, whose load button opens its filling from the master card.
        val list = Robolectric.buildActivity(RefuelingOrderListActivity::class.java).setup().get()
        list.findViewById<YTabLayout>(R.id.orderStatusTab).getTabAt(2)!!.select() // Mine, where registering is offered
        list.findViewById<View>(R.id.btnRegister).apply { assertTrue(isShown) }.performClick()
        val register = Robolectric.buildActivity(RefuelingApplyActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val vehicles = register.getViewModel<RefuelingApplyViewModel>().vehicleList // the unit's vehicles, which the vehicle sheet lists
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { vehicles.value?.data != null })
        register.findViewById<View>(R.id.tvCarNum).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cars = register.supportFragmentManager.fragments.filterIsInstance<CommSingleSelectedDialog<*>>().single().requireView()
        firstRow(cars.findViewById(R.id.rvList)).performClick() // ZA-12345
        cars.findViewById<View>(R.id.btnOk).performClick()
        // Waits until the vehicle sheet has gone and the card row shows. The card row shows only
        // once the chosen vehicle's card is known.
        assertTrue(HostBackend.idleUntil { register.supportFragmentManager.fragments.none { it is BottomSheetDialogFragment } && field(register, "oilButtonId").isShown })
        field(register, "oilButtonId").findViewById<View>(R.id.flShowTextRoot).performClick()
        // The card row starts the loading screen for a result.
        val load = Robolectric.buildActivity(OilCardRingStorageActivity::class.java, shadowOf(register).nextStartedActivityForResult.intent).setup().get()
        field(load, "circleTime").findViewById<View>(R.id.flShowTextRoot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Accepts the date the date dialog starts with.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        field(load, "circleAmount").findViewById<EditText>(R.id.etText).setText("150")
        ShadowToast.reset()
        load.findViewById<View>(R.id.btnOk).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { load.isFinishing })
        // A balance of 170 after loading 150 means the card held 20 before this test.
        assertEquals(170.0, api("GET", "official/oilCard/2051").asJsonObject.get("cardBalance").asDouble, 0.0)
        // Registered, the order's details read the card it is paid by.
        register.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { register.isFinishing })
        // Looks up the user's latest refuelling order on the server and opens it as the
        // applicant's own (tab 3).
        val details = refuelingDetails(api("GET", "official/refuelingOrder/last?userId=101").asJsonObject.get("id").asString, 3)
        // The details must show the number of the card paying for the order.
        assertTrue(HostBackend.idleUntil { shows(details.window.decorView, "9000100020005051") })
    }

    @Test
    fun deletedHoursItemLeavesTheSavedTotal() {
        // The seed's registered maintenance 2110, finished, holds a windscreen resin of 30 among its real items.
        val screen = modification("2110")
        fun edit() = screen.editForm()
        assertTrue(HostBackend.idleUntil { edit()?.mBinding?.realWbItemView?.isShown == true && shows(edit()!!.mBinding.groupLayout, "Windscreen chip") })
        val real = edit()!!.mBinding.realWbItemView.mBinding
        // requestRectangleOnScreen asks the view's parents to scroll it into view before
        // HostBackend.tap, since items lower in the form may be off screen.
        fun tap(v: View) { v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true); HostBackend.tap(v) }
        tap(real.materialsWbItemView.mBinding.addItemImage)
        edit()!!.childFragmentManager.fragments.filterIsInstance<AddMaterialsWbItemsDialog>().single().mBinding.apply {
            etWbName.setText("Wiper blades"); etUnitPrice.setText("20"); etCount.setText("1"); tap(btnOk)
        }
        assertTrue(HostBackend.idleUntil { edit()!!.childFragmentManager.fragments.none { it is BottomSheetDialogFragment } })
        tap(real.hoursWbItemView.mBinding.addItemImage)
        edit()!!.childFragmentManager.fragments.filterIsInstance<AddHoursWbItemsDialog>().single().mBinding.apply {
            wbNameInput.setText("Polish"); hoursInput.setText("1"); hoursAmountInput.setText("40"); tap(okButton)
        }
        assertTrue(HostBackend.idleUntil { edit()!!.childFragmentManager.fragments.none { it is BottomSheetDialogFragment } })
        // The total adds every real item: 30 for the resin + 20 × 1 for the wipers + 40 for the
        // polish = 90.00.
        assertEquals("90.00", real.tvTotalFee.text.toString())
        // The polish, the only hours item, is deleted again: the total falls back to the materials alone, and that is saved.
        tap(real.hoursWbItemView.mBinding.deleteList.findViewHolderForAdapterPosition(0)!!.itemView)
        // Deleting asks for confirmation in a PopupWindow, whose OK is tapped.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tvOk))
        // With the polish gone, the total drops to 30 + 20 = 50.00.
        assertEquals("50.00", real.tvTotalFee.text.toString())
        save(screen)
        // The saved total must match what the form showed.
        assertEquals("50.00", maintenance("2110").asJsonObject.get("serviceMaintainRealMoney").asString)
    }

    @Test
    fun refuelingIsPassedWithTheTypedComments() {
        // The reviewer opens the order from the Pending tab, types his comments and passes it: the comments go with the approval.
        val id = appliedRefueling()
        val list = tile("Refuelling", RefuelingOrderListActivity::class.java)
        // Tab index 1 is the pending list, where the reviewer finds the order.
        HostBackend.tap(list.findViewById<YTabLayout>(R.id.orderStatusTab).getTabAt(1)!!.view) // Pending
        val rv = list.findViewById<RecyclerView>(R.id.rvOrderList)
        val adapter = rv.adapter as RefuelingOrderAdapter
        assertTrue(HostBackend.idleUntil { adapter.data.any { it.id == id } })
        val at = adapter.data.indexOfFirst { it.id == id }
        // The order may be far down the list. Scrolling to it and waiting for its holder makes the
        // row exist before it is tapped.
        rv.scrollToPosition(at)
        assertTrue(HostBackend.idleUntil { rv.findViewHolderForAdapterPosition(at) != null })
        HostBackend.tap(rv.findViewHolderForAdapterPosition(at)!!.itemView)
        val review = Robolectric.buildActivity(RefuelingOrderDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(HostBackend.idleUntil { shows(review.window.decorView, review.getString(R.string.order_pass_directly)) })
        // The comments go into the details' own approval field before the pass button is tapped.
        review.findViewById<EditText>(R.id.etApprovalComments).setText("Fuel for the airport run")
        HostBackend.tap(button(review, R.string.order_pass_directly))
        assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { review.isFinishing })
        // The server must store the typed comments as the order's audit opinion.
        assertEquals("Fuel for the airport run", api("GET", "official/refuelingOrder/$id").asJsonObject.get("auditOpinion").asString)
    }

    @Test
    fun viceCardKeepsItsHolderWhenEditedAgain() {
        // Saves through the content view's binding and waits until the screen closes.
        fun save(screen: SecondaryCardManagementActivity) {
            ShadowToast.reset()
            HostBackend.tap(DataBindingUtil.findBinding<ActivitySecondaryCardManagementBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.btnSave)
            assertTrue("${ShadowToast.getTextOfLatestToast()}", HostBackend.idleUntil { screen.isFinishing })
        }
        // The unit's vice card 2050 is given a holder of its own among the unit's people...
        val first = viceCardScreen()
        HostBackend.idleUntil(3_000) { false } // the unit's people load
        // The personal option makes the card take a holder of its own, which opens the choice
        // among people.
        HostBackend.tap(first.findViewById(R.id.personalRadio))
        HostBackend.tap(first.findViewById(R.id.tvSelectedCardHolder))
        // The first RecyclerView with rows in the holder dialog lists people, and the first person
        // is picked.
        firstRow(views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }).performClick()
        save(first)
        // The holder's id as first saved, which the second save must keep.
        val holder = api("GET", "official/oilCard/2050").asJsonObject.get("cardHolderId").asString
        // ...and edited again later: its holder stays that person, not whoever saved it.
        val again = viceCardScreen()
        HostBackend.idleUntil(3_000) { false }
        // The second edit changes only the remark, leaving the holder as it was loaded.
        views(again.window.decorView).filterIsInstance<RowView>().first { it.getData().fieldName == "remark" }.let { views(it).filterIsInstance<EditText>().first() }.setText("Holder's own card")
        save(again)
        // The second save must keep the holder id from the first.
        assertEquals(holder, api("GET", "official/oilCard/2050").asJsonObject.get("cardHolderId").asString)
    }

    @Test
    fun maintenanceSearchListsTheSearchedPlateInItsHistory() {
        val screen = tile("Maintenance", MaintenanceActivity::class.java)
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MaintenanceListFragment>().single()
        // The search opens as a fragment inside the maintenance screen.
        HostBackend.tap(list.mBinding.tvSearch)
        val search = screen.supportFragmentManager.fragments.filterIsInstance<MaintenanceSearchListFragment>().single().mBinding
        search.etSearch.setText("ZA-67890")
        // The keyboard's search action runs the search for the typed plate.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val orders = search.rvOrderList.adapter as BaseQuickAdapter<*, *>
        // Waits until results come back, so the search has been recorded.
        assertTrue(HostBackend.idleUntil { orders.data.isNotEmpty() })
        // Back in the field, the history shown holds the plate just searched.
        HostBackend.tap(search.etSearch)
        val history = search.shvView.findViewById<RecyclerView>(R.id.rcvSearchHistory)
        // The history list must be shown and contain the searched plate.
        assertTrue(HostBackend.idleUntil { history.isShown && shows(history, "ZA-67890") })
    }
}
