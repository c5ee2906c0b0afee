/*
 * Process-wide session singleton that tracks registered activities and, on clearAll, wipes cached
 * preference, user, enterprise, dictionary and config data. clearInstance drops the singleton so
 * the next getInstance builds a fresh one; clearAll leaves the activity list and initialized
 * untouched.
 */
package app.session

import android.app.Activity
import android.app.Application
import app.prefs.PreferenceStore
import app.session2.DictCache
import app.session2.EnterpriseManager
import app.session2.UserSession
import app.storage.DictionaryLookupStore
import app.storage.DynamicConfigStore
import app.storage.UserConfigStore

class SessionManager {

    companion object {
        @Volatile
        private var instance: SessionManager? = null

        fun getInstance(): SessionManager {
            if (instance == null) {
                synchronized(SessionManager::class) {
                    // Checked again inside the lock so threads racing past the first check still
                    // create only one manager.
                    if (instance == null) {
                        instance = SessionManager()
                    }
                }
            }
            return instance!!
        }
    }
    var initialized = false

    fun clearInstance() {
        instance = null
    }

    fun init(app: Application) {
    }

    private val activities = ArrayList<Activity>()

    /** Keeps the activity as part of the running session until it unregisters in onDestroy. */
    fun register(activity: Activity) {
        activities.add(activity)
    }

    fun unregister(activity: Activity) {
        // Removes one matching entry, so an activity registered twice stays listed once; removing
        // an absent activity changes nothing.
        activities.remove(activity)
    }

    fun clearAll() {
        PreferenceStore.getInstance().clearCache()
        UserConfigStore.getInstance().clearAll()
        UserSession.clear()
        EnterpriseManager.clear()
        UserConfigStore.getInstance().clearAll()
        DictionaryLookupStore.getInstance().clearAll()
        DynamicConfigStore.getInstance().clearAll()
        DictCache.clearCache()
    }
}
