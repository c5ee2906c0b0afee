package system

import android.app.Application

/**
 * Keeps the application that the system-level helpers are started with.
 */
class SystemManager private constructor() {

    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        private val instance = SystemManager()

        fun getInstance(): SystemManager = instance
    }
}
