package app.system

import com.zalterix.vehicle.App

/** The device's network state as last read; the network receiver refreshes it on each change. */
class SystemHelper private constructor() {
    @Volatile
    var isNetworkAvailable: Boolean = false
        private set

    fun refresh() {
        isNetworkAvailable = NetworkUtils.isNetworkAvailable(App.context)
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { SystemHelper() }

        @JvmStatic
        fun getInstance(): SystemHelper = instance
    }
}
