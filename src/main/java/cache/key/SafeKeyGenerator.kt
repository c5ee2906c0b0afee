/*
 * getSafeKey reads the cache under a lock, computes the hash outside the lock on a miss, then
 * stores it under a second lock. Two threads that miss on the same key may both compute it, and
 * the later put wins.
 */
package cache.key

import com.bumptech.glide.load.Key
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Util
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Builds SHA-256 hex keys for cache keys and remembers them in an LRU cache.
 */
class SafeKeyGenerator {
    private val cache = LruCache<Key?, String?>(1000L)

    fun getSafeKey(key: Key): String? {
        var safeKey: String? = null
        synchronized(cache) {
            safeKey = cache[key]
        }
        // If an exception is thrown, safeKey stays null and this call returns null.
        if (safeKey == null) {
            try {
                val messageDigest : MessageDigest = MessageDigest.getInstance("SHA-256")
                key.updateDiskCacheKey(messageDigest)
                safeKey = Util.sha256BytesToHex(messageDigest.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            synchronized(cache) {
                cache.put(key, safeKey)
            }
        }
        return safeKey
    }

}
