/*
 * Pairs a source key with a signature as one Glide Key; equality and hashing cover both parts, so
 * two keys match only when both the source and the signature match.
 */
package cache.key

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class DataCacheKey(val sourceKey: Key, private val signature: Key) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The source goes into the digest before the signature, so swapping the two parts gives a
        // different digest.
        sourceKey.updateDiskCacheKey(messageDigest)
        signature.updateDiskCacheKey(messageDigest)
    }

    override fun equals(other: Any?): Boolean {
        if (other is DataCacheKey) {
            return sourceKey == other.sourceKey && signature == other.signature
        }
        return false
    }

    override fun hashCode(): Int {
        var result = sourceKey.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataCacheKey{sourceKey=$sourceKey, signature=$signature}"
    }
}
