package com.zalterix.vehicle.ui.vehicle

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.storage.UserConfigStore
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.ui.login.LoginActivity
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.usecar.apply.fragment.OneClickLawEnforcementFragment
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** Logs in as the seed's admin; returns the main screen it opens. */
    private fun logIn(): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("admin")
        login.findViewById<EditText>(R.id.etPassword).setText("Admin#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(HostBackend.idleUntil { login.isFinishing })
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /** Opens the own-unit apply form (use type 1) from the main screen. */
    private fun openForm(): Pair<MainActivity, ApplyVehicleFragment> {
        val main = logIn()
        main.showApplyPage(1, PoiItem("p1", LatLonPoint(30.25, 120.16), "1 Quay Road", ""),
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

    /** The signed-in user's own orders as the backend replacement holds them, newest first. */
    private fun myOrders(): List<JsonObject> {
        val token = JsonParser.parseString(UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", ""))
            .asJsonObject.get("access_token").asString
        val c = URL("http://127.0.0.1:32568/gcyhpt/api/dispatch/order/mine").openConnection() as HttpURLConnection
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
        val (reason, passengers, mobile) = fields(form.requireView().findViewById(R.id.groupLayout))
        reason.setText("Harbour wall survey")
        passengers.setText("3")
        mobile.setText("13800000009")
        form.requireView().findViewById<View>(R.id.commitButton).performClick()
        assertTrue(HostBackend.idleUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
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
        val (reason, passengers, mobile) = fields(form.requireView().findViewById(R.id.groupLayout))
        reason.setText("Harbour wall survey")
        mobile.setText("13800000009")
        form.requireView().findViewById<View>(R.id.commitButton).performClick()
        HostBackend.idleUntil(2_000) { ShadowToast.shownToastCount() > 0 }
        assertEquals("Please enter the passengers", ShadowToast.getTextOfLatestToast())
        passengers.setText("3")
        mobile.setText("1380000")
        form.requireView().findViewById<View>(R.id.commitButton).performClick()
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
        main.showApplyEntry()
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

    @Test
    fun oneClickTripStartsInChosenCar() {
        val main = logIn()
        val car = Gson().fromJson("{\"id\":201,\"vehicleCode\":\"V001\",\"vehicleNum\":\"ZA-12345\"}", Car::class.java)
        main.showOneClickPage(car, PoiItem("p1", LatLonPoint(30.25, 120.16), "1 Quay Road", ""), 1)
        HostBackend.idleUntil(3_000) { false }
        val form = main.supportFragmentManager.fragments.filterIsInstance<OneClickLawEnforcementFragment>().single()
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(HostBackend.idleUntil { main.supportFragmentManager.fragments.none { it is OneClickLawEnforcementFragment } })
        assertTrue(main.supportFragmentManager.findFragmentByTag("main_page_${MainActivity.PAGE_ORDER}")!!.isVisible)
        val order = myOrders().first()
        assertEquals("40", order.get("orderStatus").asString)
        assertEquals("1 Quay Road", order.get("applyStartFrom").asString)
        val task = order.getAsJsonArray("taskList")[0].asJsonObject
        assertEquals("V001", task.get("vehicleCode").asString)
        assertEquals("12034", task.get("startMileage").asString)
    }
}
