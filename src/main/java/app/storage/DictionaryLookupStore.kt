package app.storage

import android.content.Context
import com.tencent.mmkv.MMKV
import com.zalterix.vehicle.App
import m6.d_2
import td.c

/**
 * 字典查询SP文件，保存字典数据.
 */
class DictionaryLookupStore {

    private var mmkv: MMKV? = null

    init {
        // MMKV全局初始化
        val context = App.getContext()
        // Each MMKV-backed store repeats this global initialization, so no store depends on
        // another being created first.
        MMKV.W(context, { m -> c.b(context, m) }, d_2.LevelInfo)

        // 初始化MMKV，必须指定ID
        mmkv = MMKV.m0(MMKV_ID, 2, SP_NAME)


        // 从SP里恢复一次
        val sp = App.getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
        // A result of 0 is the only one that keeps the SharedPreferences file. Null, meaning no
        // instance, or any other value clears it.
        val identifierKey = mmkv?.T(sp)
        if (identifierKey == null || identifierKey != 0) {
            sp.edit().clear().apply()
        }

        // 修改logLevel
        MMKV.t0(d_2.LevelDebug)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun getPrefsName(): String {
        return "base_dictionary_lookup_config"
    }

    fun getString(key: String, defValue: String = ""): String {
        // Never null: returns "" when there is no instance.
        return mmkv?.w(key, defValue) ?: ""
    }

    fun putString(key: String, json: String) {
        mmkv?.L(key, json)
    }


    companion object {
        const val SP_NAME: String = "DictionaryLookupSp"
        const val MMKV_ID: String = "DictionaryLookup"

        fun getInstance(): DictionaryLookupStore {
            return SingletonHolder.getInstance()
        }
    }

    private object SingletonHolder {
        private val instance = DictionaryLookupStore()

        fun getInstance(): DictionaryLookupStore {
            return instance
        }
    }
}
