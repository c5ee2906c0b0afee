/*
 * Singleton store for search records, kept in one MMKV instance whose ID and SP_NAME share one
 * string. The first getInstance builds it: MMKV is initialized with ReLinker, the instance is
 * opened, and entries from the old search_records_data_config SharedPreferences file are imported.
 * That file is then cleared if any keys moved. The log level is raised last.
 */
package app.storage

import android.content.Context
import com.tencent.mmkv.MMKV
import com.zalterix.vehicle.App
import com.tencent.mmkv.MMKVLogLevel
import com.getkeepsafe.relinker.ReLinker

/**
 * 搜索记录文件，保存搜索集合数据的SP文件
 */
class SearchRecordsStore {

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
        // A nonzero import count, or a null one when MMKV did not open, empties the old file; a
        // count of 0 leaves it.
        if (identifierKey == null || identifierKey != 0) {
            sp.edit().clear().apply()
        }

        // 修改logLevel
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
    }

    /**
     * Returns true whether or not the key existed or MMKV opened; delete does the same removal
     * without a result.
     */
    fun removeKey(key: String): Boolean {
        mmkv?.removeValueForKey(key)
        return true
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun getPrefsName(): String {
        return "search_records_data_config"
    }

    fun getString(key: String, defValue: String? = ""): String {
        // A null or missing default, a missing key, or an unopened MMKV all end as "".
        return mmkv?.decodeString(key, defValue) ?: ""
    }

    fun delete(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun putString(key: String, value: String) {
        mmkv?.encode(key, value)
    }


    companion object {
        const val SP_NAME: String = "SearchRecordsConfig"
        const val MMKV_ID: String = "SearchRecordsConfig"

        fun getInstance(): SearchRecordsStore {
            return SingletonHolder.getInstance()
        }
    }

    private object SingletonHolder {
        private val instance = SearchRecordsStore()

        fun getInstance(): SearchRecordsStore {
            return instance
        }
    }
}
