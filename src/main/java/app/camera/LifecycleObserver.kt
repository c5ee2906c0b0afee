/*
 * Four lifecycle callbacks, which CameraController implements by forwarding them to its camera.
 */
package app.camera

interface LifecycleObserver {
    fun onStop()

    fun onPause()

    fun onResume()

    fun onDestroy()
}
