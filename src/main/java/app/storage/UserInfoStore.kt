/*
 * Keeps user info in a multi-process MMKV store, built once per process through InstanceHolder.
 * Construction initializes MMKV with ReLinker loading its native library, opens the store, then
 * imports the "user_sp" SharedPreferences into it. clearLoginInfo opens UserConfigStore's store by
 * the same ID and key.
 */
package app.storage

import android.content.Context
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.zalterix.vehicle.App
import app.util.Logger
import com.getkeepsafe.relinker.ReLinker

class UserInfoStore {

    private var store: MMKV? = null

    init {
        val context = App.context
        MMKV.initialize(context, { libName -> ReLinker.loadLibrary(context, libName) }, MMKVLogLevel.LevelInfo)

        // SP_NAME goes in as the crypt key, so another handle to this store needs the same ID,
        // mode and key.
        store = MMKV.mmkvWithID(CONFIG_ID, MMKV.MULTI_PROCESS_MODE, SP_NAME)

        val sp = App.context.getSharedPreferences(getSpFileName(), Context.MODE_PRIVATE)
        val migrate = store?.importFromSharedPreferences(sp)
        // The import returns how many entries it copied; any nonzero count, or no store, clears
        // the SharedPreferences so a later construction has nothing left to copy.
        if (migrate == null || migrate != 0) {
            sp.edit().clear().apply()
        }

        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
    }

    companion object {
        const val CONFIG_ID = "UserInfo"
        const val SP_NAME = "YOUR_USER_INFO_CRYPT_KEY"

        fun getInstance(): UserInfoStore {
            return InstanceHolder.instance
        }
    }

    object InstanceHolder {
        val instance = UserInfoStore()
    }

    fun getSpFileName(): String {
        return "user_sp"
    }

    fun rekey(key: String): Boolean {
        // reKey changes the store's encryption key; with no store it returns false.
        return store?.reKey(key) ?: false
    }

    fun clearAll() {
        store?.clearAll()
    }

    fun clearLoginInfo(): Boolean {
        Logger.logDebug("okhttp  清除用户授权信息")
        // The login entry is kept in UserConfigStore's file, so it is removed there.
        val config = MMKV.mmkvWithID(UserConfigStore.CONFIG_ID, MMKV.MULTI_PROCESS_MODE, UserConfigStore.SP_NAME)
        return config?.let { it.removeValueForKey("LOGIN_BEAN_KEY"); true } ?: false
    }

    // 以上内容是存储类库定义，请不要修改 ------------------------------------------------------

    /**
     * 从 mmkv 中读取 String 类型的信息
     * @param key key名
     * @param defValue defValue默认值
     */
    fun getString(key: String, defValue: String? = ""): String {
        return store?.decodeString(key, defValue) ?: ""
    }

    /**
     * String 类型的信息写入 mmkv 中
     * @param key key名
     * @param value value值
     */
    fun putString(key: String, value: String) {
        store?.encode(key, value)
    }
}
