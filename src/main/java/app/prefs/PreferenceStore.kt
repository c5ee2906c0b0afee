/*
 * Keeps app settings in one encrypted, multi-process MMKV file behind a lazily created singleton.
 * init must run first: until it opens the store, every reader returns its default (0, empty
 * string, null or empty set) and every write is dropped. Typed getters and setters each use one
 * fixed key, the four properties forward to them, and the generic put/get/remove methods take the
 * key from the caller. Business card numbers are kept per user, under a key built from the
 * session's user id.
 */
package app.prefs

import android.content.Context
import com.tencent.mmkv.MMKV
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKVLogLevel
import app.session2.UserSession

class PreferenceStore {

    private var store: MMKV? = null

    companion object {
        private var instance: PreferenceStore? = null

        fun getInstance(): PreferenceStore {
            if (instance == null) {
                synchronized(PreferenceStore::class.java) {
                    if (instance == null) {
                        instance = PreferenceStore()
                    }
                }
            }
            return instance!!
        }

        fun get(): PreferenceStore = getInstance()

        private const val cryptKey = "YOUR_CRYPT_KEY"
        private const val storeName = "OfficialCarsApp"

    }

    /**
     * Must be called before any read or write. The store opens in multi-process mode, so other
     * processes of the app share the same data. Logging starts at info level and is then raised to
     * debug.
     */
    fun init(context: Context) {
        // Native libraries are loaded through ReLinker
        MMKV.initialize(context, { libName -> ReLinker.loadLibrary(context, libName) }, MMKVLogLevel.LevelInfo)
        this.store = MMKV.mmkvWithID(storeName, MMKV.MULTI_PROCESS_MODE, cryptKey)
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
    }


    var vehicleBrandJson: String?
        @JvmName("vehicleBrandJson") get() = getVehicleBrandJson()
        @JvmName("vehicleBrandJson") set(value) = setVehicleBrandJson(value)
    var customerServiceTelephone: String?
        @JvmName("customerServiceTelephone") get() = getCustomerServiceTelephone()
        @JvmName("customerServiceTelephone") set(value) = setCustomerServiceTelephone(value)
    var maintenancePhone: String?
        @JvmName("maintenancePhone") get() = getMaintenancePhone()
        @JvmName("maintenancePhone") set(value) = setMaintenancePhone(value)
    var appUpdateVersion: Int
        @JvmName("appUpdateVersion") get() = getAppUpdateVersion()
        @JvmName("appUpdateVersion") set(value) = setAppUpdateVersion(value)

    fun clearCache() {
        store?.clearMemoryCache()
    }

    fun saveRefreshTokenTime() {
        store?.encode("sp_refresh_token_time", System.currentTimeMillis())
    }

    /**
     * With the default 12 hours the limit is 12*60*60*1000 = 43,200,000 ms. If no time was ever
     * saved the stored value is 0, so the difference is the whole current epoch time and the token
     * counts as expired.
     */
    fun isRefreshTokenExpired(hours: Int = 12): Boolean {
        val currentTime = System.currentTimeMillis()
        val refreshTokenTime = store?.getLong("sp_refresh_token_time", 0L) ?: 0L
        return currentTime - refreshTokenTime > hours * 60 * 60 * 1000
    }

    /**
     * A null or blank value removes the key, so the getter then returns null instead of an empty
     * string.
     */
    fun setVehicleBrandJson(json: String?) {
        if (json.isNullOrBlank()) {
            store?.removeValueForKey("setVehicleBrandJson")
        } else {
            store?.encode("setVehicleBrandJson", json)
        }
    }

    fun getVehicleBrandJson(): String? {
        return store?.decodeString("setVehicleBrandJson", null)
    }

    fun getFlashLampMode(): Int {
        return store?.getInt("sp_flash_lamp_mode", 0) ?: 0
    }

    fun setFlashLampMode(value: Int) {
        store?.encode("sp_flash_lamp_mode", value)
    }

    fun setCustomerServiceTelephone(value: String?) {
        store?.encode("customer_service_telephone", value)
    }

    fun getCustomerServiceTelephone(): String? {
        return store?.decodeString("customer_service_telephone")
    }

    fun setMaintenancePhone(value: String?) {
        store?.encode("maintenance_phone", value)
    }

    fun getMaintenancePhone(): String? {
        return store?.decodeString("maintenance_phone")
    }

    fun setShanxiHttpUrl(httpUrl: String) {
        store?.encode("sp_shanxi_http_url", httpUrl)
    }

    fun getShanxiHttpUrl(): String {
        return store?.decodeString("sp_shanxi_http_url", "") ?: ""
    }

    fun getAppUpdateVersion(): Int {
        return store?.getInt("sp_app_update_version", 0) ?: 0
    }

    fun setAppUpdateVersion(value: Int) {
        store?.encode("sp_app_update_version", value)
    }

    fun putString(key: String, value: String) {
        store?.encode(key, value)
    }

    fun putInt(spKey: String, value: Int) {
        store?.encode(spKey, value)
    }

    fun getIntByKey(spKey: String): Int {
        return store?.getInt(spKey, 0) ?: 0
    }

    fun getStringByKey(key: String): String {
        return store?.getString(key, "") ?: ""
    }

    fun removeKey(key: String) {
        store?.removeValueForKey(key)
    }

    /**
     * Returns an empty set when no user is logged in. Otherwise it returns a new HashSet copied
     * from the set saved under businessCardNo_<userId>.
     */
    fun getBusinessCardNos(): Set<String> {
        val set = HashSet<String>()
        val userId = UserSession.userBean?.userId
        userId?.let {
            val key = "businessCardNo_$it"
            val savedSet = store?.decodeStringSet(key, HashSet<String>()) ?: HashSet<String>()
            set.addAll(savedSet)
        }
        return set
    }

    fun addBusinessCardNo(cardNo: String) {
        val userId = UserSession.userBean?.userId
        userId?.let {
            val key = "businessCardNo_$it"
            val list = ArrayList<String>()
            val set = getBusinessCardNos()
            // With more than two saved numbers, one is dropped before the new one is added
            val resultList = if (set.size > 2) {
                set.toList().subList(0, set.size - 1)
            } else {
                getBusinessCardNos()
            }
            list.addAll(resultList)
            // The new number goes first, and toSet keeps that list order when building the set
            // that is encoded.
            list.add(0, cardNo)
            store?.encode(key, list.toSet())
        }
    }

}
