/*
 * Compares integer version markers kept in the preference store with compiled constants, and
 * writes those constants back, so a caller can check an is* method and record completion with the
 * matching mark* method.
 */
package app.core

import app.prefs.PreferenceStore

@Suppress("ConstPropertyName")
object AppVersionPrefs {

    private val spStore get() = PreferenceStore.getInstance()

    const val configVersion = 1

    /**
     * @return true : config版本号为最新版本
     */
    fun isConfigLatest(): Boolean {
        return  spStore.getIntByKey("sp_config_latest_version") == configVersion
    }

    /**
     * 缓存配置版本
     */
    fun markConfigLatest() {
        spStore.putInt("sp_config_latest_version", configVersion)
    }


    /**
     * 当前存储的版本号
     */
    const val dataVersionCode: Int = 2

    /**
     * Uses its own key, so the data version is tracked separately from the config version.
     */
    fun isDataVersionCurrent(): Boolean {
        return spStore.getIntByKey("sp_data_version_code") == dataVersionCode
    }

    fun markDataVersion() {
        spStore.putInt("sp_data_version_code", dataVersionCode)
    }

}
