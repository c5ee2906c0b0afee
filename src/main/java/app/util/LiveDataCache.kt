/*
 * Shares MediatorLiveData instances between callers by string key, through one map for the whole
 * process.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.HashMap

object LiveDataCache {
    val cache = HashMap<String, LiveData<*>>()
    fun <T> getOrCreateLiveData(key: String): MediatorLiveData<T>? {
        if (!cache.containsKey(key)) {
            val liveData = MediatorLiveData<T>()
            synchronized(this) {
                cache[key] = liveData
            }
            return liveData
        }
        // Returns null if the key holds a LiveData of another class.
        return cache[key] as? MediatorLiveData<T>
    }
    fun clearCache() {
        // Clearing does not affect instances already handed out.
        cache.clear()
    }

    fun<T> getLiveData(key: String): MediatorLiveData<T>? {
        return cache[key] as? MediatorLiveData<T>
    }
}
