/*
 * Singleton store for dynamic form content, kept in one MMKV instance under MMKV_ID. Unlike the
 * other MMKV stores, it imports nothing from SharedPreferences and leaves the log level as
 * initialize set it. getInstance creates the instance lazily, with double-checked locking on the
 * class.
 */
package app.storage

import com.tencent.mmkv.MMKV
import com.zalterix.vehicle.App
import com.tencent.mmkv.MMKVLogLevel
import com.getkeepsafe.relinker.ReLinker

/**
 * 动态表单数据文件。
 * 此文件为单例模式
 */
class DynamicFormStore {

    private var mmkv: MMKV? = null

    init {
        // MMKV全局初始化
        val context = App.getContext()
        MMKV.initialize(context, { m -> ReLinker.loadLibrary(context, m) }, MMKVLogLevel.LevelInfo)

        // 初始化MMKV，必须指定ID
        mmkv = MMKV.mmkvWithID(MMKV_ID, 2, SP_NAME)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun containsKey(spKey: String): Boolean {
        return mmkv?.containsKey(spKey) ?: false
    }

    fun getString(spKey: String): String? {
        // Gives null for a missing key, or if MMKV did not open, rather than an empty string.
        return mmkv?.decodeString(spKey)
    }

    fun remove(spKey: String) {
        mmkv?.removeValueForKey(spKey)
    }

    fun putString(spKey: String, content: String) {
        mmkv?.encode(spKey, content)
    }

    companion object {
        const val SP_NAME: String = "DynamicFormSp"
        const val MMKV_ID: String = "DynamicFormJson"

        /**
         * Volatile, so a thread that sees a non-null instance outside the lock also sees it fully
         * built.
         */
        @Volatile
        private var instance: DynamicFormStore? = null

        fun getInstance(): DynamicFormStore {
            if (instance == null) {
                synchronized(DynamicFormStore::class.java) {
                    // Checked again under the lock, so two threads that both saw null still build
                    // only one store.
                    if (instance == null) {
                        instance = DynamicFormStore()
                    }
                }
            }
            return instance!!
        }
    }
}
