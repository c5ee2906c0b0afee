/*
 * Singleton store for dynamic configuration strings, kept in one MMKV instance under MMKV_ID. The
 * first getInstance builds the object, which initializes MMKV with ReLinker loading the native
 * library and opens the instance. Its init then moves any entries from the older
 * dynamic_form_config SharedPreferences file into MMKV and raises the log level. After that, every
 * read, write and key check goes only to MMKV.
 */
package app.storage

import android.content.Context
import com.tencent.mmkv.MMKV
import com.zalterix.vehicle.App
import com.tencent.mmkv.MMKVLogLevel
import com.getkeepsafe.relinker.ReLinker

/**
 * 动态配置SP文件，保存配置数据.
 */
class DynamicConfigStore {

    private var mmkv: MMKV? = null

    init {
        // MMKV全局初始化
        val context = App.getContext()
        MMKV.initialize(context, { m -> ReLinker.loadLibrary(context, m) }, MMKVLogLevel.LevelInfo)

        // 初始化MMKV，必须指定ID
        mmkv = MMKV.mmkvWithID(MMKV_ID, 2, SP_NAME)


        // 从SP里恢复一次
        val sp = App.getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
        val identifierKey = mmkv?.importFromSharedPreferences(sp)
        // The count of imported keys decides the clearing: the old file is emptied once something
        // was copied, or when MMKV did not open, and is kept when the count is 0.
        if (identifierKey == null || identifierKey != 0) {
            sp.edit().clear().apply()
        }

        // 修改logLevel
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun containsKey(spKey: String): Boolean {
        // Reports false when MMKV did not open, the same as for a missing key.
        return mmkv?.containsKey(spKey) ?: false
    }

    fun getPrefsName(): String {
        return "dynamic_form_config"
    }

    fun getString(key: String, defValue: String = ""): String {
        // Returns "" when MMKV did not open or decodeString yields null.
        return mmkv?.decodeString(key, defValue) ?: ""
    }

    fun putString(key: String, json: String) {
        mmkv?.encode(key, json)
    }


    companion object {
        const val SP_NAME: String = "DynamicConfigSp"
        const val MMKV_ID: String = "DynamicConfig"

        fun getInstance(): DynamicConfigStore {
            return SingletonHolder.getInstance()
        }
    }

    private object SingletonHolder {
        private val instance = DynamicConfigStore()

        fun getInstance(): DynamicConfigStore {
            return instance
        }
    }
}
