/*
 * Key-value store named common_config, exposed as a single instance held in a private holder
 * object, which the JVM creates on first access to instance.
 */
package unnamed

import app.storage.BaseKeyValueStore

class CommonConfig : BaseKeyValueStore() {
    override fun getPrefsName(): String {
        return "common_config"
    }

    companion object {
        val instance: CommonConfig
            get() {
                return SingletonHolder.init
            }
    }

    private object SingletonHolder {
        val init = CommonConfig()
    }
}
