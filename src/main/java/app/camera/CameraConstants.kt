/*
 * Shared compile-time constants for the camera code: integer message codes, upper bounds for
 * preview and captured-image sizes, and one string key.
 */
package app.camera

object CameraConstants {
    /**
     * Each message code is a distinct Int, suited to the what argument of the CameraHandler send
     * methods.
     */
    const val MSG_OPEN_CAMERA = 0x10

    const val MSG_CLOSE_CAMERA = 0x11

    const val MSG_START_PREVIEW = 0x12

    const val MSG_STOP_PREVIEW = 0x13

    const val MSG_TAKE_PICTURE = 0x14

    const val MSG_SWITCH_CAMERA = 0x15

    const val MSG_SET_FLASH = 0x16

    const val MSG_FOCUS = 0x17

    const val MSG_START_RECORDING = 0x18

    const val MSG_STOP_RECORDING = 0x19

    const val MSG_ZOOM = 0x20

    const val MSG_RESET_CAMERA = 0x21

    const val MSG_CANCEL = 0x22

    //预览最大尺寸
    const val MAX_PREVIEW_WIDTH = 1920

    //预览最大尺寸
    const val MAX_PREVIEW_HEIGHT = 1080

    //设置生成的照片最大尺寸
    const val MAX_IMAGE_WIDTH = 1920

    //设置生成的照片最大尺寸
    const val MAX_IMAGE_HEIGHT = 1080

    /**
     * The key's value is the same text as its name.
     */
    const val IMAGE_PATH_KEY = "IMAGE_PATH_KEY"
}
