package app.storage

import android.content.Context
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.zalterix.vehicle.App
import com.getkeepsafe.relinker.ReLinker

class UserConfigStore {

    private var store: MMKV? = null

    init {
        val context = App.context
        MMKV.initialize(context, { libName -> ReLinker.loadLibrary(context, libName) }, MMKVLogLevel.LevelInfo)

        // MULTI_PROCESS_MODE lets every process of the app open this same CONFIG_ID file.
        store = MMKV.mmkvWithID(CONFIG_ID, MMKV.MULTI_PROCESS_MODE, SP_NAME)

        val sp = App.context.getSharedPreferences(getSpFileName(), Context.MODE_PRIVATE)
        // importFromSharedPreferences gives the number of keys copied. The old file is emptied
        // after any nonzero import, so later starts have nothing left to import.
        val migrate = store?.importFromSharedPreferences(sp)
        if (migrate == null || migrate != 0) {
            sp.edit().clear().apply()
        }

        // Debug logging is switched on only after initialization and import, so those steps log at
        // Info. The level is global to MMKV.
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
    }

    companion object {
        const val CONFIG_ID = "UserConfig"
        const val SP_NAME = "YOUR_USER_CONFIG_CRYPT_KEY"

        fun getInstance(): UserConfigStore {
            return InstanceHolder.instance
        }
    }

    /**
     * One instance per process, built on the first getInstance call.
     */
    object InstanceHolder {
        val instance = UserConfigStore()
    }

    fun getSpFileName(): String {
        return "user_data_config"
    }

    fun rekey(key: String): Boolean {
        return store?.let { it.removeValueForKey(key); true } ?: false
    }

    fun clearAll() {
        store?.clearAll()
    }


    // 以上内容是存储类库定义，请不要修改 ------------------------------------------------------

    /**
     * 从 mmkv 中读取 boolean 类型的信息
     * @param key key名
     * @param defValue defValue默认值
     */
    fun getBoolean(key: String, defValue: Boolean = true): Boolean? {
        // A missing key yields true unless a default is passed. Null only when no store exists.
        return store?.decodeBool(key, defValue)
    }

    /**
     * 从 mmkv 中读取 String 类型的信息
     * @param key key名
     * @param defValue defValue默认值
     */
    fun getString(key: String, defValue: String? = ""): String {
        // Never null: a missing store or a null default both end as "".
        return store?.decodeString(key, defValue) ?: ""
    }

    /**
     * 从 mmkv 中读取 Set<String> 类型的信息
     * @param key key名
     */
    fun getStringSet(key: String): Set<String>? {
        return store?.decodeStringSet(key, null)
    }

    /**
     * 将 json 字符串写入 mmkv 中
     * @param key key名
     * @param json json字符串
     */
    fun putJson(key: String, json: String) {
        store?.encode(key, json)
    }

    /**
     * 将 Set<String> 写入 mmkv 中
     * @param key key名
     * @param value Set<String> 值
     */
    fun putStringSet(key: String, value: Set<String>? = null) {
        store?.encode(key, value)
    }


    /**
     * 将 boolean 类型的信息写入 mmkv 中
     * @param key key名
     * @param value 写入的值
     */
    fun putBoolean(key: String, value: Boolean) {
        store?.encode(key, value)
    }
}
