/*
 * Checks that a listener added to LocationHelper receives the device fix, taken from the
 * amap.location system property given as latitude, longitude and address. After initLocation and
 * addListener, idling the main looper runs the queued callbacks. The test then removes the
 * listener and expects exactly one fix with error code 0.
 */
package app.util2

import android.os.Looper
import app.location.LocationListener
import com.amap.api.location.AMapLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {
    @After
    fun clearPosition() {
        // Cleared after each test so the position does not carry over into other tests.
        System.clearProperty("amap.location")
    }

    @Test
    fun aScreenWaitingForItsPositionGetsTheDeviceFix() {
        System.setProperty("amap.location", "34.261,108.9423,西安市碑林区钟楼")
        val fixes = mutableListOf<AMapLocation>()
        val screen = object : LocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation) {
                fixes += aMapLocation
            }
        }
        LocationHelper.getInstance().initLocation(RuntimeEnvironment.getApplication())
        LocationHelper.getInstance().addListener(screen)
        // Runs the tasks queued on the main thread so far, and the fix arrives during them.
        shadowOf(Looper.getMainLooper()).idle()
        LocationHelper.getInstance().removeListener(screen)

        // single() also fails if the listener received more than one fix.
        assertEquals(0, fixes.single().errorCode)
        assertEquals(34.261, fixes.single().latitude, 1e-9)
        assertEquals("西安市碑林区钟楼", fixes.single().address)
    }
}
