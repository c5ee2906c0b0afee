/*
 * Immutable bundle of a camera id and size limits, sent as a message object by CameraHandler.
 */
package app.camera

data class CameraParameter(
    val cameraId: String = "",
    val maxPreviewWidth: Int = 0,
    val maxPreviewHeight: Int = 0,
    val maxImageWidth: Int = 0,
    val maxImageHeight: Int = 0,
    val burstNumber: Int = 0
)
