/*
 * Holds the user's city code in its own encrypted, multi-process MMKV file, kept apart from the
 * general settings, behind a lazily created singleton. init must run first; before that
 * getCityCode returns an empty string and setCityCode does nothing.
 */
package app.prefs

import android.content.Context
import com.tencent.mmkv.MMKV
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKVLogLevel

class UserCityStore {

    private var store: MMKV? = null

    companion object {
        private var instance: UserCityStore? = null

        fun getInstance(): UserCityStore {
            if (instance == null) {
                synchronized(UserCityStore::class.java) {
                    if (instance == null) {
                        instance = UserCityStore()
                    }
                }
            }
            return instance!!
        }

        private const val cryptKey = "YOUR_CRYPT_KEY"
        private const val userStoreName = "OfficialCarUser"
        private const val cityCodeKey = "user_city_code"

    }

    fun init(context: Context) {
        // Native libraries are loaded through ReLinker
        MMKV.initialize(context, { libName -> ReLinker.loadLibrary(context, libName) }, MMKVLogLevel.LevelInfo)
        this.store = MMKV.mmkvWithID(userStoreName, MMKV.MULTI_PROCESS_MODE, cryptKey)
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
    }

    /**
     * Erases every key in this user file only, after which getCityCode returns an empty string.
     */
    fun clearAll() {
        store?.clearAll()
    }

    fun getCityCode(): String {
        return store?.decodeString(cityCodeKey) ?: ""
    }

    fun setCityCode(cityCode: String) {
        store?.encode(cityCodeKey, cityCode)
    }
}
