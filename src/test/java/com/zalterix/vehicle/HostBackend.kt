package com.zalterix.vehicle

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import app.session.SessionManager
import backend.Backend
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalterix.vehicle.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.InputStreamReader
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * The backend replacement (stubs/backend) on this machine for tests that run the program from its
 * start: the fixed server addresses point at 127.0.0.1 (vehicle.server.host) and the login
 * password is encrypted with the public key the replacement publishes in its seed.
 */
object HostBackend {
    /** Robolectric loads this object once per sandbox, so whether it runs is kept JVM-wide. */
    @Synchronized
    fun start() {
        System.setProperty("vehicle.server.host", "127.0.0.1") // again each time: a unit test may have cleared it
        if (System.getProperty(STARTED) != null) return
        val seed = Backend::class.java.getResourceAsStream("/seed.json")!!.use {
            JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject
        }
        System.setProperty("vehicle.rsa.publicKey", seed.getAsJsonObject("rsa").get("publicKey").asString)
        System.setProperty(TERMINAL, Backend.start(32568, 0).terminalPort().toString())
        System.setProperty(STARTED, "32568")
    }

    private const val STARTED = "vehicle.backend.started"

    /** The backend's terminal/GIS side (HTTP and STOMP); a test that needs the app's fixed terminal port (6388) relays it here. */
    const val TERMINAL = "vehicle.backend.terminalPort"

    /**
     * Logs in through the login screen as this seed user (the admin unless named), after the app's
     * logout cleanup as signing out in the settings does; returns the screen the login opens.
     */
    fun logIn(user: String = "admin", password: String = "Admin#2024"): Intent {
        SessionManager.getInstance().clearAll()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = screen.get()
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(idleUntil { login.isFinishing })
        val next = shadowOf(login).nextStartedActivity
        screen.pause().stop().destroy() // as a device destroys the finished login screen, and the update dialog it shows
        return next
    }

    /** Runs the main looper until [done] holds, letting network threads answer in between. */
    fun idleUntil(timeoutMillis: Long = 60_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Pulls [list] up at its end, as a finger does, page after page, until its footer reads that there is nothing more; each pull waits for the last load to settle. */
    fun loadAllPages(list: RecyclerView) {
        val refresh = list.parent as RefreshLayout
        val end = { texts(refresh as View).contains(list.context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)) }
        while (!end()) {
            val shown = list.adapter!!.itemCount
            list.scrollToPosition(shown - 1)
            assertTrue(idleUntil { refresh.state == RefreshState.None })
            pullUp(list)
            assertTrue(idleUntil { list.adapter!!.itemCount > shown || end() })
        }
    }

    /** A finger drawn up the screen from the middle of [view]'s part on it, as a user pulls a list up. */
    private fun pullUp(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        val x = at[0] + view.width / 2f
        val y = at[1] + minOf(view.height, root.height - at[1]) / 2f
        val t = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..20) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 15, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 336, MotionEvent.ACTION_UP, x, y - 300, 0))
    }

    /** The texts of [v] and every view under it. */
    fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** Every view under [v], [v] first. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A finger's tap on [area] of [v] (all of it by default) once it is shown, at the middle of the part the window shows, dispatched to its window's root. */
    fun tap(v: View, area: Rect? = null) {
        assertTrue(idleUntil { v.isShown && v.width > 0 })
        val r = area ?: Rect(0, 0, v.width, v.height)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val y = (at[1] + r.top + minOf(at[1] + r.bottom, v.rootView.height)) / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + r.exactCenterX(), y, 0))
        shadowOf(Looper.getMainLooper()).idle() // the view posts its click
    }

    /**
     * Taps [row] and, in the date picker (DateTimePicker) it shows, drags the sheet up by its top (its calendar then shows whole),
     * turns the calendar on to [day]'s month, taps [day] and confirms the time the picker then offers, which it returns.
     */
    fun pickDay(row: View, day: LocalDate): String {
        tap(row)
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val sheet = root.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val at = IntArray(2).also { sheet.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (i in 0..10) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i,
            when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }, 160f, at[1] + 10f - 10 * i, 0))
        assertTrue(idleUntil { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED })
        val calendar = views(root).filterIsInstance<CalendarView>().first()
        // The month on screen (Android's month view, drawn without child views, tells a day's cell by getBoundsForDay).
        val month = { views(calendar).firstOrNull { it.javaClass.simpleName == "SimpleMonthView" && IntArray(2).also(it::getLocationInWindow)[0] == 0 } }
        val opened = month()
        val shown = Instant.ofEpochMilli(calendar.date).atZone(ZoneId.systemDefault()).toLocalDate()
        val turns = ChronoUnit.MONTHS.between(YearMonth.from(shown), YearMonth.from(day)).toInt()
        repeat(turns) { tap(root.findViewById(root.resources.getIdentifier("next", "id", "android"))) }
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        assertTrue(idleUntil { root.draw(frame); month() != null && (turns == 0 || month() !== opened) }) // a turn moves as frames are drawn
        val cell = Rect().also { month()!!.javaClass.getMethod("getBoundsForDay", Int::class.java, Rect::class.java).invoke(month(), day.dayOfMonth, it) }
        tap(month()!!, cell)
        assertTrue(idleUntil { views(root).filterIsInstance<TimePicker>().firstOrNull()?.isShown == true })
        val time = root.findViewById<TabLayout>(R.id.dateTimeTabLayout).getTabAt(1)!!.text.toString()
        tap(root.findViewById(R.id.confirmButton))
        return time
    }
}
