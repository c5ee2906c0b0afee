/*
 * Owns a named HandlerThread and a Handler bound to its looper, which runs the given callback for
 * each message on that background thread. startBackgroundThread must be called first. Before that,
 * and after stopBackgroundThread, the handler is null and every send method silently does nothing.
 */
package app.camera

import android.os.Handler
import android.os.HandlerThread

class CameraHandler(private val name: String?) {
    private var handlerThread: HandlerThread? = null

    private var handler: Handler? = null

    fun startBackgroundThread(callback: Handler.Callback?) {
        handlerThread = HandlerThread(name).also {
            it.start()
        }
        handler = Handler(handlerThread?.looper!!, callback)
    }

    /**
     * quitSafely lets messages that are already due run, and removeCallbacksAndMessages(null) then
     * clears whatever is still queued on the handler.
     */
    fun stopBackgroundThread() {
        handlerThread?.quitSafely()
        handlerThread = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    fun getHandler(): Handler? {
        return handler
    }

    fun sendMessage(what: Int) {
        handler?.obtainMessage(what)?.sendToTarget()
    }

    fun sendMessageWithObject(what: Int, value: Any?) {
        handler?.obtainMessage(what, value)?.sendToTarget()
    }

    fun sendCameraParameter(what: Int, cameraParameter: CameraParameter) {
        handler?.obtainMessage(what, cameraParameter)?.sendToTarget()
    }

    fun sendEmptyMessage(what: Int) {
        handler?.sendEmptyMessage(what)
    }

    fun sendEmptyMessageDelayed(what: Int, time: Long) {
        handler?.sendEmptyMessageDelayed(what, time)
    }
}
