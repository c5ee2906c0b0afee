/*
 * Caches the enterprise parsed by Gson from the JSON string in EnterpriseConfig. Every getter goes
 * through getEnterprise, and clear empties both the cache and the store.
 */
package app.session2

import app.constants2.AppConstants
import app.storage.EnterpriseConfig
import com.google.gson.Gson
import com.zalterix.vehicle.model.bean.EnterpriseBean

/**
 * The signed-in user's enterprise, as the login saved it in the enterprise store; parsed once and kept.
 */
object EnterpriseManager {

    private var enterprise: EnterpriseBean? = null

    val currentEnterprise: EnterpriseBean? @JvmName("currentEnterprise") get() = getEnterprise()

    fun getEnterprise(): EnterpriseBean? {
        if (enterprise == null) {
            val json = EnterpriseConfig.getInstance().get(AppConstants.ENTERPRISE_BEAN_KEY, "") as String
            // An empty stored string leaves the cache null, so each later call reads the store
            // again until a value is saved.
            if (json.isNotEmpty()) enterprise = Gson().fromJson(json, EnterpriseBean::class.java)
        }
        return enterprise
    }

    fun getEnterpriseBean(): EnterpriseBean? = getEnterprise()

    fun clear() {
        enterprise = null
        // Removing the key as well as the cache stops the next getEnterprise from parsing the old
        // value again.
        EnterpriseConfig.getInstance().remove(AppConstants.ENTERPRISE_BEAN_KEY)
    }
}
