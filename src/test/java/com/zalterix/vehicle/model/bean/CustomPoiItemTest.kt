package com.zalterix.vehicle.model.bean

import android.os.Bundle
import android.os.Parcel
import com.amap.api.services.core.LatLonPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomPoiItemTest {
    @Test
    fun aWayPointHandedToTheNextScreenKeepsItsPlaceAndExtras() {
        val item = CustomPoiItem("p1", LatLonPoint(34.261, 108.9423), "钟楼", "碑林区").apply {
            detail = "north gate"
            remove = false
            isAddCommon = true
        }
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelableArrayList("wayAddressList", arrayListOf(item)) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = CustomPoiItem::class.java.classLoader }

        val restored = back.getParcelableArrayList<CustomPoiItem>("wayAddressList")!!.single()
        assertEquals("108.9423,34.261", restored.getLatLonPointStr())
        assertEquals("钟楼", restored.title)
        assertEquals("north gate", restored.detail)
        assertTrue(restored.isAddCommon)
        assertFalse(restored.remove)
    }
}
