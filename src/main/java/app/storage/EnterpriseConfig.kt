/*
 * Singleton BaseKeyValueStore kept in the enterprise_config SharedPreferences file; its holder
 * object builds the single instance the first time getInstance is called.
 */
package app.storage

class EnterpriseConfig : BaseKeyValueStore() {
    companion object {
        fun getInstance(): EnterpriseConfig {
            return SingletonHolder.getInstance()
        }
    }

    private object SingletonHolder {
        private val instance = EnterpriseConfig()

        fun getInstance(): EnterpriseConfig {
            return instance
        }
    }

    override fun getPrefsName(): String {
        return "enterprise_config"
    }
}
