/*
 * Tests the dictionary cache. One test loads a reply through DictionaryLookup and reads labels
 * through StatusFormatter after the in-memory cache is dropped. Another checks that the logout
 * cleanup clears everything. A third checks that a list set straight on DictCache replaces an
 * earlier one.
 */
package app.session2

import app.session.SessionManager
import app.util.StatusFormatter
import app.vehicle.utils.DictionaryLookup
import com.google.gson.Gson
import com.zalterix.vehicle.model.bean.BaseDictionaryLookupBean
import com.zalterix.vehicle.model.bean.KeyCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DictCacheTest {
    @Test
    fun aSyncedDictionaryIsReadBackFromTheStoreOnceTheMemoryCacheIsDropped() {
        // The reply maps a dictionary key to its entries. A lookup matches an entry's value and
        // returns its labelZhCh.
        val reply = Gson().fromJson(
            """{"DICT_VEHICLE_TYPE":[{"id":1,"keyCode":"DICT_VEHICLE_TYPE","keyName":"车辆类型","labelZhCh":"轿车","value":"1","valueCode":"car"}]}""",
            BaseDictionaryLookupBean::class.java
        )
        DictionaryLookup.loadDictionaries(reply)
        // Dropping the memory copy forces the next lookup to read the stored dictionary.
        DictCache.clearCache()

        assertEquals("轿车", StatusFormatter.findVehicleTypeLabel("1"))
        // A value with no entry gives null rather than a default label.
        assertEquals(null, StatusFormatter.findVehicleTypeLabel("2"))
    }

    @Test
    fun signingOutDropsEveryDictionaryReadBefore() {
        val reply = Gson().fromJson(
            """{"DICT_VEHICLE_IS_IDENTIFY":[{"id":1,"keyCode":"DICT_VEHICLE_IS_IDENTIFY","keyName":"是否识别","labelZhCh":"已识别","value":"1","valueCode":"yes"}]}""",
            BaseDictionaryLookupBean::class.java
        )
        DictionaryLookup.loadDictionaries(reply)
        assertEquals("已识别", StatusFormatter.findVehicleIdentifyLabel("1"))
        SessionManager.getInstance().clearAll() // the logout's cleanup

        // The label was read once before the cleanup, so null here shows that the memory copy was
        // dropped as well.
        assertEquals(null, StatusFormatter.findVehicleIdentifyLabel("1"))
    }

    @Test
    fun aListSetAfterAReadIsWhatTheNextReadReturns() {
        DictCache.vehicleColor = listOf(KeyCode(1, "DICT_VEHICLE_COLOR", "颜色", "白色", "1", "white"))
        // A plain read, so the next assignment must replace whatever this getter returned.
        DictCache.vehicleColor
        DictCache.vehicleColor = listOf(KeyCode(2, "DICT_VEHICLE_COLOR", "颜色", "黑色", "2", "black"))

        assertEquals(listOf("黑色"), DictCache.vehicleColor?.map { it.labelZhCh })
    }
}
