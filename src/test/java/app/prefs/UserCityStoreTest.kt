/*
 * Checks that a city code set through one UserCityStore is read back by a new instance, and that
 * after clearAll later instances return an empty string.
 */
package app.prefs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserCityStoreTest {
    /**
     * Each call makes a fresh instance, so the values checked must come from storage, not from
     * object state.
     */
    private fun openStore() = UserCityStore().apply { init(RuntimeEnvironment.getApplication()) }

    @Test
    fun cityCodeIsKeptForTheNextStoreUntilCleared() {
        openStore().setCityCode("460100")
        val next = openStore()
        assertEquals("460100", next.getCityCode())
        next.clearAll()
        assertEquals("", openStore().getCityCode())
    }
}
