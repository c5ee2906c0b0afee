/*
 * Builds a camera capture intent that tells the camera app to write its photo into a new cache
 * file named by the current time in milliseconds. The method stores that file's path and URI in
 * the object's mutable fields, so callers read photoPath or photoUri only after buildCaptureIntent
 * has run. A null return means no camera app resolved or no URI was made.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

object CameraHelper {
    /**
     * True on API 29 and above.
     */
    val isAndroidQOrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    const val REQUEST_CODE_CAPTURE = 629128
    var photoUri: Uri? = null
    var photoPath: String? = null
    fun buildCaptureIntent(context: Activity): Intent? {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no activity handles the capture action, the method returns null and leaves both
        // fields unchanged.
        if (captureIntent.resolveActivity(context.packageManager) != null) {
            val imageFile: File? = try {
                ImageFileUtils.getCacheFile(context, System.currentTimeMillis().toString() + ".png")
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            var photoUri: Uri? = null
            if (imageFile != null) {
                photoPath = imageFile.absolutePath
                photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24 a content URI is needed. The authority string must match a
                    // FileProvider declared by the app, or this call throws.
                    FileProvider.getUriForFile(context, context.packageName + ".fileProvider", imageFile)
                } else {
                    Uri.fromFile(imageFile)
                }
            }
            this.photoUri = photoUri
            if (photoUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // This lets the camera app write to the URI.
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                return captureIntent
            }
        }

        return null
    }
}
