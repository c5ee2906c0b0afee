/*
 * Looks up the file Glide's disk cache holds for a URL and clears Glide's caches. getCachedFile
 * rebuilds the cache key from the URL with an empty signature and turns it into a safe key. It
 * then opens the disk LRU cache folder under cacheDir and reads the entry for that key. The two
 * clear methods forward to Glide.
 */
package image

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cache.key.DataCacheKey
import cache.key.SafeKeyGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.signature.EmptySignature
import java.io.File

object ImageLoader {

    const val TAG = "ImageLoader"

    fun getCachedFile(context: Context, url: String?): File? {
        try {
            val glideUrl = GlideUrl(url)
            val signature: EmptySignature = EmptySignature.obtain()
            val key = DataCacheKey(glideUrl, signature)

            val safeKeyGenerator = SafeKeyGenerator()
            // The key is hashed into a string, and that string names the entry in the disk cache.
            val safeKey = safeKeyGenerator.getSafeKey(key)

            Log.d(TAG, "safeKey = $safeKey")

            val root = context.cacheDir
            val diskCacheFolder = File(root, "image_manager_disk_cache")
            // Version 1 and one value per entry; the size limit is 250 × 1024 × 1024 = 262,144,000
            // bytes.
            val diskLruCache = DiskLruCache.open(diskCacheFolder, 1, 1, (250 * 1024 * 1024).toLong())
            try {
                val value = diskLruCache.get(safeKey)
                // Null when get finds nothing for the key.
                return value?.getFile(0)
            } finally {
                // Closed in finally, so the cache is released on both the hit and the miss path.
                diskLruCache.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    @JvmStatic
    fun clearDiskCache(context: Context) {
        // Started on a new thread, because Glide's clearDiskCache must not run on the main thread.
        Thread { Glide.get(context.applicationContext).clearDiskCache() }.start()
    }

    @JvmStatic
    fun clearMemory(activity: AppCompatActivity) {
        Glide.get(activity.applicationContext).clearMemory()
    }
}
