package com.zalterix.vehicle.ui.keycabinet

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.Stomp
import com.amap.api.location.DevicePosition
import com.google.gson.Gson
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.FragmentHistoryTrackBinding
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmDetailsBinding
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.ui.message.MessageActivity
import com.zalterix.vehicle.ui.message.MessageFragment
import com.zalterix.vehicle.ui.message.NewsFragment
import com.zalterix.vehicle.ui.recommend.alarm.AlarmDetailsActivity
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmActivity
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsFragment
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmFragment
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListFragment
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmMapFragment
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmTrajectoryFragment
import com.zalterix.vehicle.ui.recommend.location.HistoricalTrackFragment
import com.zalterix.vehicle.ui.recommend.location.LocationActivity
import com.zalterix.vehicle.ui.recommend.location.LocationOrderInfoFragment
import com.zalterix.vehicle.ui.recommend.location.VehicleMapFragment
import com.zalterix.vehicle.view.LocationBottomSheetDialog
import com.zalterix.vehicle.view.VehicleMapView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Key cabinet, alarms, location and messages, each opened after a login through the login screen. */
@RunWith(RobolectricTestRunner::class)
class TrackingJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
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

    @Test
    fun takingAKeyEmptiesTheHoleOnTheBackend() {
        HostBackend.logIn()
        takeKey()
        assertTrue(HostBackend.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow != null })
        takeKey()
        assertTrue(HostBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "the key is out" })
    }

    /** The cabinet list (first cabinet chosen) searched for [plate]: tapping its one row opens the hole screen it starts. */
    private fun holeOf(plate: String): KeyholeInfoActivity {
        val list = Robolectric.buildActivity(LockOpenerListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(HostBackend.idleUntil { rv.childCount > 1 })
        list.findViewById<EditText>(R.id.etSearch).apply { setText(plate) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(HostBackend.idleUntil { rv.childCount == 1 && plate in texts(rv.getChildAt(0)) })
        rv.getChildAt(0).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(KeyholeInfoActivity::class.java, next).setup().get()
    }

    /** From the cabinet list: take V002's key, then its hole (found again by plate) offers the return, which puts the key back. */
    @Test
    fun keyTakenFromTheListIsReturned() {
        HostBackend.logIn()
        val hint = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        holeOf("ZA-67890").findViewById<View>(R.id.getKeyButton).performClick()
        assertTrue(HostBackend.idleUntil { hint() != null })
        val taken = hint()
        val back = holeOf("ZA-67890").findViewById<View>(R.id.returnKeyButton)
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        assertTrue(HostBackend.idleUntil { hint() !== taken })
        assertEquals(View.VISIBLE, holeOf("ZA-67890").findViewById<View>(R.id.getKeyButton).visibility)
    }

    /** Every text shown under [v], depth first. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** The alarm screen's first list page, its rows shown. */
    private fun alarmList(): Pair<VehicleAlarmListFragment, RecyclerView> {
        val alarms = Robolectric.buildActivity(VehicleAlarmActivity::class.java).setup().get()
        val pages = { alarms.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VehicleAlarmListFragment>() }
        assertTrue(HostBackend.idleUntil { pages().isNotEmpty() })
        val list = pages().first()
        assertTrue(HostBackend.idleUntil { list.adapter.data.isNotEmpty() })
        val rv = find(list.requireView(), RecyclerView::class.java)!!
        assertTrue(HostBackend.idleUntil(2_000) { rv.childCount > 0 })
        return list to rv
    }

    /** Taps the list's first row and opens the details screen it starts, its alarm loaded. */
    private fun openFirstAlarm(rv: RecyclerView): AlarmDetailsActivity {
        rv.getChildAt(0).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AlarmDetailsActivity::class.java.name, next.component?.className)
        val details = Robolectric.buildActivity(AlarmDetailsActivity::class.java, next).setup().get()
        val duration = { details.findViewById<TextView>(R.id.tvDurationType)?.text?.toString() }
        assertTrue(HostBackend.idleUntil { duration() == "超速时长" })
        return details
    }

    /** The list's row opens the alarm's details, which show its fields: plate, limit, speed, driver and area of the seed's speeding. */
    @Test
    fun alarmListShowsTheSeedAlarmAndOpensItsDetails() {
        HostBackend.logIn()
        val (list, rv) = alarmList()
        assertEquals(listOf("ZA-67890"), list.adapter.data.map { it.plateNo })
        assertTrue("ZA-67890" in texts(rv.getChildAt(0)))
        val details = openFirstAlarm(rv).supportFragmentManager.fragments.filterIsInstance<VehicleAlarmDetailsFragment>().single()
        val page = DataBindingUtil.getBinding<FragmentVehicleAlarmDetailsBinding>(details.requireView())!!
        val fields = { listOf(page.textView177, page.textView192, page.textView194, page.textView198, page.tvAreaValue).map { it.text.toString() } }
        assertTrue(fields().toString(), HostBackend.idleUntil(5_000) { fields() == listOf("ZA-67890", "60km/h", "86.5km/h", "Wang Jun", "Harbour City") })
    }

    /** "Handle" on the details screen records the handling on the backend, closes the screen and the list reloads it as handled. */
    @Test
    fun handlingAnAlarmMarksItHandledInTheList() {
        HostBackend.logIn()
        val (list, rv) = alarmList()
        val details = openFirstAlarm(rv)
        val handle = details.findViewById<View>(R.id.tvHandler)
        assertEquals(View.VISIBLE, handle.visibility)
        handle.performClick()
        assertTrue(HostBackend.idleUntil { details.isFinishing })
        assertTrue(HostBackend.idleUntil { list.adapter.data.firstOrNull()?.handleStatus == true && "已处理" in texts(rv.getChildAt(0)) })
    }

    /** A tap on the middle of [map], where the device's position puts the camera. */
    private fun tapCentre(map: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, map.width / 2f, map.height / 2f, 0))
    }

    /** The map tab (cvMap) groups the alarms into cluster markers; with the device at the alarm, a tap on the map's centre hits its marker and opens its details. */
    @Test
    fun alarmMapMarkerOpensTheAlarm() {
        System.setProperty(DevicePosition.PROPERTY, "30.2830,120.1700")
        HostBackend.logIn()
        val alarms = Robolectric.buildActivity(VehicleAlarmActivity::class.java).setup().get()
        val of = { type: Class<*> -> alarms.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) } }
        assertTrue(HostBackend.idleUntil { of(VehicleAlarmFragment::class.java)?.view != null })
        of(VehicleAlarmFragment::class.java)!!.requireView().findViewById<View>(R.id.cvMap).performClick()
        assertTrue(HostBackend.idleUntil { of(VehicleAlarmMapFragment::class.java)?.view != null })
        val map = of(VehicleAlarmMapFragment::class.java)!!.requireView().findViewById<View>(R.id.vehicleMapView)
        assertTrue(HostBackend.idleUntil { tapCentre(map); of(VehicleAlarmDetailsFragment::class.java) != null })
        val details = of(VehicleAlarmDetailsFragment::class.java)!!
        assertTrue(HostBackend.idleUntil { details.view?.findViewById<TextView>(R.id.tvDurationType)?.text?.toString() == "超速时长" })
        System.clearProperty(DevicePosition.PROPERTY)
    }

    /**
     * The alarm's trajectory opens the historical track of its span (V002 stood 06:40-06:45, then moved on): the track plays,
     * and a tap on the map's centre (the vehicle's last position, beside where it stood) hits the stop's marker, which the screen zooms to.
     */
    @Test
    fun alarmTrajectoryOpensTheTrackWithItsStop() {
        HostBackend.logIn()
        val details = openFirstAlarm(alarmList().second)
        val of = { type: Class<*> -> details.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) } }
        details.findViewById<View>(R.id.tvViewTrack).performClick()
        assertTrue(HostBackend.idleUntil { of(VehicleAlarmTrajectoryFragment::class.java)?.view != null })
        of(VehicleAlarmTrajectoryFragment::class.java)!!.requireView().findViewById<View>(R.id.tvMoreTrajectory).performClick()
        assertTrue(HostBackend.idleUntil { of(HistoricalTrackFragment::class.java)?.view != null })
        val track = of(HistoricalTrackFragment::class.java)!!.requireView()
        val map = track.findViewById<VehicleMapView>(R.id.vehicle_map)
        assertTrue(HostBackend.idleUntil { tapCentre(map.findViewById(R.id.vehicleMapView)); map.aMap?.cameraPosition?.zoom == 18f })
        track.findViewById<View>(R.id.ctPlayAndPause).performClick()
        assertTrue(track.findViewById<CheckedTextView>(R.id.ctPlayAndPause).isChecked)
    }

    /** T0002 (V002) reports a fix to the terminal side, as its device would. */
    private fun postFix() {
        val fix = """{"deviceNo":"T0002","lng":"120.16","lat":"30.28","speed":"30"}"""
        val post = okhttp3.Request.Builder().url("http://127.0.0.1:32568/gcyhpt/api/gis/server/terminal/v1/location")
            .post(fix.toRequestBody("application/json".toMediaType())).build()
        okhttp3.OkHttpClient().newCall(post).execute().close()
    }

    /** A fix just now from T0002 (V002) makes that vehicle online; the seed's other fix, a day old, leaves V001 offline, and V003, the leasing company's V1601 and Riverside's V2000 and V2001 have none. */
    @Test
    fun locationCountsVehiclesOnlineFromTheirLastFix() {
        postFix()
        HostBackend.logIn()
        val location = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        val count = { id: Int -> location.findViewById<TextView>(id)?.text?.toString() }
        assertTrue(HostBackend.idleUntil { count(R.id.tvCountTotal) == "6" })
        assertEquals(listOf("6", "1", "5"), listOf(R.id.tvCountTotal, R.id.tvCountOnline, R.id.tvCountOffline).map(count))
    }

    /**
     * Real-time tracking from the location map (device at V002's fix, its plate searched, a tap on its marker, "real-time"): the screen has the
     * terminal side stream the vehicle and subscribes to its STOMP topic, so a fix the device reports later shows as the
     * sheet's device time. The app's fixed terminal port (6388) is relayed to the backend's terminal side for this test only.
     */
    @Test
    fun realTimeTrackingShowsTheFixTheDeviceReports() {
        val terminal = Integer.getInteger(HostBackend.TERMINAL)!!
        val relay = Stomp.front(6388, terminal, terminal)
        System.setProperty(DevicePosition.PROPERTY, "30.28,120.16")
        try {
            postFix()
            HostBackend.logIn()
            val screen = Robolectric.buildActivity(LocationActivity::class.java).setup()
            val maps = { screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VehicleMapFragment>() }
            assertTrue(HostBackend.idleUntil { maps().firstOrNull()?.view != null })
            val map = maps().first().requireView().findViewById<View>(R.id.vehicleMap)
            screen.get().findViewById<EditText>(R.id.etSearchVehicle).setText("ZA-67890")
            screen.get().findViewById<View>(R.id.tvSearch).performClick()
            assertTrue(HostBackend.idleUntil { tapCentre(map); "ZA-67890" in texts(screen.get().findViewById(R.id.includeLocationVehicleInfo)) })
            // A finger tap on the map beside the counts, off the vehicle's card, closes the card; its marker, under the card, then opens it again
            // (tapped until then, as the marker's taps above may still have a detail coming).
            val card = screen.get().findViewById<View>(R.id.flBottomLayout)
            assertTrue(HostBackend.idleUntil { HostBackend.tap(map, Rect(map.width - 40, 0, map.width, 40)); card.visibility == View.GONE })
            assertTrue(HostBackend.idleUntil { HostBackend.tap(map); card.isShown })
            screen.get().findViewById<View>(R.id.btnRealTimeTracking).performClick()
            val sheet = { ShadowDialog.getShownDialogs().filterIsInstance<LocationBottomSheetDialog>().lastOrNull() }
            assertTrue(HostBackend.idleUntil { sheet() != null })
            val time = { sheet()!!.findViewById<TextView>(R.id.tvDeviceTime)!!.text.toString() }
            val before = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            Thread.sleep(1_100)
            postFix()
            assertTrue(HostBackend.idleUntil { time() > before })
            screen.destroy()
        } finally {
            relay.close()
            System.clearProperty(DevicePosition.PROPERTY)
        }
    }

    /** The location map's view made again (detached and attached, as on a return from the back stack) after its vehicles were shown: a searched vehicle's marker there opens its card. */
    @Test
    fun locationMapShowsTheSearchedVehicleAfterItsViewIsMadeAgain() {
        System.setProperty(DevicePosition.PROPERTY, "30.28,120.16")
        try {
            postFix()
            HostBackend.logIn()
            val screen = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
            val maps = { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VehicleMapFragment>() }
            assertTrue(HostBackend.idleUntil { maps().firstOrNull()?.view != null })
            val fragment = maps().first()
            screen.findViewById<View>(R.id.rlVehicleCount).performClick()
            fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
            fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
            screen.findViewById<EditText>(R.id.etSearchVehicle).setText("ZA-67890")
            screen.findViewById<View>(R.id.tvSearch).performClick()
            val map = fragment.requireView().findViewById<View>(R.id.vehicleMap)
            val card = screen.findViewById<View>(R.id.flBottomLayout)
            assertTrue(HostBackend.idleUntil(20_000) { tapCentre(map); card.isShown })
        } finally {
            System.clearProperty(DevicePosition.PROPERTY)
        }
    }

    /** The system messages tab of a new message screen, its rows shown. */
    private fun newsRows(): Pair<MessageActivity, RecyclerView> {
        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val news = { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsFragment>().firstOrNull() }
        screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.msgTabLayout).getTabAt(1)!!.select()
        assertTrue(HostBackend.idleUntil { news()?.view?.let { find(it, RecyclerView::class.java)!!.childCount > 1 } == true })
        return screen to find(news()!!.requireView(), RecyclerView::class.java)!!
    }

    /** Tapping an alarm message marks it read on the backend and opens that alarm; the unread list then no longer holds it. */
    @Test
    fun alarmMessageOpensTheAlarmAndIsRead() {
        HostBackend.logIn("zhang", "Zhang#2024")
        val (screen, rv) = newsRows()
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { "ZA-67890 went over the speed limit." in texts(it) }
        row.findViewById<View>(R.id.tvClickMsg).performClick()
        val details = { screen.supportFragmentManager.fragments.filterIsInstance<VehicleAlarmDetailsFragment>().firstOrNull() }
        assertTrue(HostBackend.idleUntil { details()?.view?.findViewById<TextView>(R.id.tvDurationType)?.text?.toString() == "超速时长" })
        val rows = texts(newsRows().second)
        assertTrue(rows.toString(), "Your account is ready." in rows && "ZA-67890 went over the speed limit." !in rows)
    }

    @Test
    fun messageScreenListsTheSystemMessages() {
        HostBackend.logIn("zhang", "Zhang#2024")
        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val news = { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsFragment>().firstOrNull() }
        screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.msgTabLayout).getTabAt(1)!!.select()
        assertTrue(HostBackend.idleUntil { news()?.view?.let { find(it, RecyclerView::class.java)!!.childCount > 1 } == true })
        val rows = texts(find(news()!!.requireView(), RecyclerView::class.java)!!)
        assertTrue(rows.toString(), "Your account is ready." in rows)
    }

    /** Recreated with its system messages tab shown, the message screen comes back with one message page. */
    @Test
    fun messageScreenComesBackOnceWhenRecreated() {
        HostBackend.logIn("zhang", "Zhang#2024")
        val controller = Robolectric.buildActivity(MessageActivity::class.java).setup()
        val news = { controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsFragment>().firstOrNull() }
        controller.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.msgTabLayout).getTabAt(1)!!.select()
        assertTrue(HostBackend.idleUntil { news()?.view != null })
        val screen = controller.recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is MessageFragment })
    }

    /** The location map's vehicle (V002, found by plate and tapped) and its historical track, opened by "Historical Track" (yesterday by default). */
    private fun historicalTrack(): HistoricalTrackFragment {
        System.setProperty(DevicePosition.PROPERTY, "30.28,120.16")
        try {
            postFix()
            HostBackend.logIn()
            val screen = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
            val of = { type: Class<*> -> screen.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) } }
            val maps = { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VehicleMapFragment>() }
            assertTrue(HostBackend.idleUntil { maps().firstOrNull()?.view != null })
            screen.findViewById<EditText>(R.id.etSearchVehicle).setText("ZA-67890")
            screen.findViewById<View>(R.id.tvSearch).performClick()
            val map = maps().first().requireView().findViewById<View>(R.id.vehicleMap)
            assertTrue(HostBackend.idleUntil { tapCentre(map); "ZA-67890" in texts(screen.findViewById(R.id.includeLocationVehicleInfo)) })
            screen.findViewById<View>(R.id.btnHistoricalTrack).performClick()
            assertTrue(HostBackend.idleUntil { of(HistoricalTrackFragment::class.java)?.view != null })
            return of(HistoricalTrackFragment::class.java) as HistoricalTrackFragment
        } finally {
            System.clearProperty(DevicePosition.PROPERTY)
        }
    }

    /** "More orders" on the track lists the orders the vehicle served in its span: DD294, which set off before it and is still running (or finished since). */
    @Test
    fun historicalTrackListsTheOrdersTheVehicleServed() {
        val track = historicalTrack()
        track.requireView().findViewById<View>(R.id.tvVehicleOrderMore).performClick()
        val rows = { track.childFragmentManager.fragments.filterIsInstance<LocationOrderInfoFragment>().firstOrNull()?.view?.let { texts(it) }.orEmpty() }
        assertTrue(HostBackend.idleUntil { "DD294" in rows() })
    }

    /**
     * A refused date leaves the span as it was: on the track (yesterday 00:00 to 23:59) the end picked tomorrow is refused as
     * future; a start then picked yesterday spans to yesterday's 23:59, on the screen and in the track it loads.
     */
    @Test
    fun refusedEndLeavesTheSpanAsItWas() {
        val track = historicalTrack().requireView()
        val yesterday = LocalDate.now().minusDays(1)
        HostBackend.pickDay(track.findViewById(R.id.llEndDate), yesterday.plusDays(2))
        assertEquals("不能选择未来时间", ShadowToast.getTextOfLatestToast())
        val time = HostBackend.pickDay(track.findViewById(R.id.llStartDate), yesterday)
        val day = yesterday.format(DateTimeFormatter.ofPattern("MM月dd日"))
        val millis = { at: String -> yesterday.atTime(LocalTime.parse(at)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        val days = String.format("%.1f天", (millis("23:59") - millis(time)) / 86_400_000f)
        assertEquals(listOf(day, time, days, day, "23:59"), texts(track.findViewById(R.id.llDay)))
        val model = DataBindingUtil.getBinding<FragmentHistoryTrackBinding>(track)!!.mViewModel!!
        assertEquals(listOf(millis(time), millis("23:59")), listOf(model.startMillis, model.endMillis))
    }

    /** Recreated, the location screen comes back with one map. */
    @Test
    fun locationScreenComesBackWithOneMapWhenRecreated() {
        HostBackend.logIn()
        val controller = Robolectric.buildActivity(LocationActivity::class.java).setup()
        val maps = { controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VehicleMapFragment>() }
        assertTrue(HostBackend.idleUntil { maps().firstOrNull()?.view != null })
        controller.recreate()
        assertTrue(HostBackend.idleUntil { maps().firstOrNull()?.view != null })
        assertEquals(1, maps().size)
    }
}
