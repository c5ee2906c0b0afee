/*
 * Singleton store for dictionary data, kept in one MMKV instance under MMKV_ID. The first
 * getInstance builds the object: it initializes MMKV with ReLinker as the native library loader,
 * opens the instance, and imports whatever sits in the old SharedPreferences file named by
 * getPrefsName. It then raises the MMKV log level. Later reads and writes go only to MMKV.
 */
package app.storage

import android.content.Context
import com.tencent.mmkv.MMKV
import com.zalterix.vehicle.App
import com.tencent.mmkv.MMKVLogLevel
import com.getkeepsafe.relinker.ReLinker

/**
 * 字典查询SP文件，保存字典数据.
 */
class DictionaryLookupStore {

    private var mmkv: MMKV? = null

    init {
        // MMKV全局初始化
        val context = App.getContext()
        // Runs each time a store of this kind is constructed, since each store class calls
        // initialize in its own init.
        MMKV.initialize(context, { m -> ReLinker.loadLibrary(context, m) }, MMKVLogLevel.LevelInfo)

        // 初始化MMKV，必须指定ID
        mmkv = MMKV.mmkvWithID(MMKV_ID, 2, SP_NAME)


        // 从SP里恢复一次
        val sp = App.getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
        val identifierKey = mmkv?.importFromSharedPreferences(sp)
        // importFromSharedPreferences returns a count of imported keys, so the old file is cleared
        // after any keys were copied, or if MMKV did not open; with 0 keys imported it is left as
        // it is.
        if (identifierKey == null || identifierKey != 0) {
            sp.edit().clear().apply()
        }

        // 修改logLevel
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun getPrefsName(): String {
        return "base_dictionary_lookup_config"
    }

    fun getString(key: String, defValue: String = ""): String {
        // Falls back to "" both when MMKV did not open and when decodeString yields null.
        return mmkv?.decodeString(key, defValue) ?: ""
    }

    fun putString(key: String, json: String) {
        mmkv?.encode(key, json)
    }


    companion object {
        const val SP_NAME: String = "DictionaryLookupSp"
        const val MMKV_ID: String = "DictionaryLookup"

        fun getInstance(): DictionaryLookupStore {
            return SingletonHolder.getInstance()
        }

        /**
         * This companion property returns the singleton store, not the private MMKV field of the
         * same name.
         */
        val mmkv: DictionaryLookupStore
            get() = getInstance()
    }

    /**
     * The holder is set up on its first use, so the constructor, with its import, runs only once
     * and only when first requested.
     */
    private object SingletonHolder {
        private val instance = DictionaryLookupStore()

        fun getInstance(): DictionaryLookupStore {
            return instance
        }
    }
}
