package manager

import com.bumptech.glide.Glide
import com.zalterix.vehicle.App

/**
 * Frees what the screens keep in memory once they close: the decoded images that Glide caches.
 */
class ResourceManager private constructor() {

    fun release() {
        Glide.get(App.getContext()).clearMemory()
    }

    companion object {
        val instance: ResourceManager by lazy { ResourceManager() }
    }
}
