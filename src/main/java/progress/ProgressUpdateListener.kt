/*
 * Receives per-URL download progress from ProgressManager's listener registry.
 */
package progress

interface ProgressUpdateListener {
    fun update(
        url: String?,
        done: Boolean,
        percent: Int,
        bytesRead: Long,
        contentLength: Long
    )
}
