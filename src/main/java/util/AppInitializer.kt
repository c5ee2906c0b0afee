package util

import android.app.Application
import app.util.Logger
import timber.log.Timber

/**
 * Start-up steps of the application: plants the log tree that Logger writes through.
 */
object AppInitializer {

    fun init(application: Application) {
        if (Timber.treeCount == 0) Timber.plant(Logger.StackTraceFormatter())
    }
}
