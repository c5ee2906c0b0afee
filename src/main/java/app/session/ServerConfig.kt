/*
 * Lazily created singleton that switches the HTTP base URL and keeps per-account URLs in
 * PreferenceStore, with the account string as the key. switchServer does nothing unless
 * isSupportedRegion is true; otherwise it sets the base URL, reloads all Koin modules, and
 * persists the URL only when saveUrl is set.
 */
package app.session

import app.di.KoinModules
import app.net.api.VehicleHttpConfig
import app.prefs.PreferenceStore
import ui.KoinHelper

class ServerConfig private constructor() {


    companion object {
        @Volatile
        private var instance: ServerConfig? = null

        fun getInstance(): ServerConfig {
            if (instance == null) {
                synchronized(ServerConfig::class.java) {
                    if (instance == null) {
                        instance = ServerConfig()
                    }
                }
            }
            return instance!!
        }
    }




    /**
     * 切换服务器
     */
    fun switchServer(httpUrl: String, saveUrl: Boolean = false) {
        if (isSupportedRegion()) { // 根据region判断
            VehicleHttpConfig.setBaseUrl(httpUrl)
            // Unloaded and then loaded again after setBaseUrl, so the modules are rebuilt while
            // the new URL is already in place.
            KoinHelper.unload(KoinModules.getAllModules())
            KoinHelper.load(KoinModules.getAllModules())
            if(saveUrl){
                PreferenceStore.getInstance().setShanxiHttpUrl(httpUrl)
            }
        }
    }

    fun getAccountInfo(account: String): String = PreferenceStore.getInstance().getStringByKey(account)

    // 当前构建的region是否支持切换服务器
    fun isSupportedRegion(): Boolean {
        return "hainan" == "ganSu_multiPlatform" || "hainan" == "shanxi"
    }

    fun setAccountUrl(account: String, httpUrl: String) {
        PreferenceStore.getInstance().putString(account, httpUrl)
    }
}
