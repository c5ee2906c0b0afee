package app.util2

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoordConverterTest {
    @Test
    fun microDegreeGpsFixLandsOnTheMapNearTheSamePlace() {
        // A terminal reports 34.261000 N, 108.942300 E in micro-degrees (GPS frame).
        CoordConverter.getInstance().init(RuntimeEnvironment.getApplication())
        val onMap = CoordConverter.getInstance().convertMicro(34_261_000, 108_942_300)
        val metres = AMapUtils.calculateLineDistance(LatLng(34.261, 108.9423), onMap)
        // The map frame is offset from GPS by some hundreds of metres, never kilometres.
        assertTrue("offset $metres m", metres in 100f..1000f)
    }
}
