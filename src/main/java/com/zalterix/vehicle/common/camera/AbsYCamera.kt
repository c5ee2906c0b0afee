/*
 * Drives one Camera2 camera through preview and JPEG capture. initCameras records the back and
 * front cameras and the preview view, and a handler then feeds numbered steps to handleMessage. A
 * working order follows from the early returns: open the camera, create the request builders, size
 * the preview and YUV outputs, make the JPEG reader, create the session, start the preview, then
 * capture. Device, characteristics, texture and session live in ValueHolder fields that start
 * empty and are filled later by asynchronous callbacks, and steps run before they are filled skip
 * their work. Each completed still capture puts its TotalCaptureResult on imageQueue, and the
 * subclass's processImage reads that queue together with the JPEG reader.
 */
package com.zalterix.vehicle.common.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.location.Location
import android.location.LocationManager
import android.media.ImageReader
import android.media.MediaActionSound
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import app.camera.CameraParameter
import app.camera.CameraSizeHelper
import app.camera.ValueHolder
import app.camera.chooseOptimalSize
import app.camera.getImageOrientation
import app.camera.isHardwareLevelSupported
import com.hjq.permissions.XXPermissions
import com.zalterix.vehicle.view.CameraPreview
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque

/**
 * Camera setup runs as numbered message codes through handleMessage. Camera and session callbacks arrive
 * on the main looper, and image callbacks arrive on callbackHandler.
 */
abstract class AbsYCamera(val context: Context) : Handler.Callback, TextureView.SurfaceTextureListener {

    /**
     * Handler for both ImageReader listeners and for the shutter sound; when null, the readers
     * call back on the calling thread's looper and no sound is posted.
     */
    var callbackHandler: Handler? = null
    /**
     * Replaced with an empty holder by openCamera, filled in onOpened and set to null by
     * closeCamera, so readers must handle both a missing holder and an empty one.
     */
    var characteristicsHolder: ValueHolder<CameraCharacteristics>? = null
    var cameraDeviceHolder: ValueHolder<CameraDevice>? = null
    /**
     * If several cameras share a facing, the last one in cameraIdList wins.
     */
    private var backCameraId: String? = null
    private var frontCameraId: String? = null
    /**
     * Assigned only by initCameras; configurePreviewSize reads its size, so initCameras must run
     * first.
     */
    private lateinit var previewView: CameraPreview

    private var backCharacteristics: CameraCharacteristics? = null
    private var frontCharacteristics: CameraCharacteristics? = null

    /**
     * Created empty by initCameras and filled by onSurfaceTextureAvailable; configurePreviewSize
     * builds previewSurface from it.
     */
    private var textureHolder: ValueHolder<SurfaceTexture>? = null
    private var captureSessionHolder: ValueHolder<CameraCaptureSession>? = null

    /**
     * createCaptureSession requires previewSurface, while the YUV and JPEG surfaces are optional
     * outputs.
     */
    private var jpegSurface: Surface? = null
    private var jpegReader: ImageReader? = null
    private var yuvReader: ImageReader? = null
    private var previewSurface: Surface? = null
    private var yuvSurface: Surface? = null

    /**
     * Both builders are long-lived: targets and keys set on them pile up across calls until
     * createCaptureRequests replaces them.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    private var captureRequestBuilder: CaptureRequest.Builder? = null

    val mainHandler = Handler(Looper.getMainLooper())

    val cameraManager: CameraManager by lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    /**
     * Unbounded, so put on the main thread never blocks; processImage, running on callbackHandler,
     * can wait on it for the result that matches an image.
     */
    private val imageQueue = LinkedBlockingDeque<CaptureResult>()
    /**
     * Created on first use; release does not free it, releaseSound does.
     */
    private val mediaActionSound: MediaActionSound by lazy {
        MediaActionSound()
    }
    private val orientationListener by lazy {
        DeviceOrientationListener(context)
    }

    /**
     * Read only by applyFlashMode, which only captureStill calls; message 34 sets it.
     */
    var flashMode = FlashMode.CLOSE
    /**
     * Starting targets for chooseBestSize; configurePreviewSize overwrites both, so each later
     * call starts from the previous choice.
     */
    private var previewSize = Size(1920, 1080)
    private var captureSize = Size(1920, 1080)

    private var currentCameraId: String? = null


    enum class FlashMode {
        CLOSE,
        OPEN,
        AUTO
    }


    /**
     * Prefers the camera last opened, then back, then front; throws if none was found and none
     * opened.
     */
    fun getCurrentCameraId(): String {
        return currentCameraId ?: backCameraId ?: frontCameraId!!
    }

    /**
     * Null when there is no LocationManager, when fine-location permission is not granted, or when
     * the passive provider has no last fix.
     */
    private val lastLocation: Location?
        @SuppressLint("MissingPermission")
        @WorkerThread
        get() {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            return lm
                    ?.takeIf { XXPermissions.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) }
                    ?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
        }



    /**
     * Keeps only cameras for which isHardwareLevelSupported(LIMITED) holds and whose lens faces
     * front or back. It also resets textureHolder, so a texture that became available earlier is
     * dropped.
     */
    fun initCameras(textureView: CameraPreview, callbackHandler: Handler?) {
        previewView = textureView
        this.callbackHandler = callbackHandler

        cameraManager.cameraIdList.forEach { id ->
            val characteristics = cameraManager.getCameraCharacteristics(id)
            val support =
                    characteristics.isHardwareLevelSupported(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            val facing = characteristics[CameraCharacteristics.LENS_FACING]
            if (support) {
                when (facing) {
                    CameraCharacteristics.LENS_FACING_BACK -> {
                        backCameraId = id
                        backCharacteristics = characteristics
                    }
                    CameraCharacteristics.LENS_FACING_FRONT -> {
                        frontCameraId = id
                        frontCharacteristics = characteristics
                    }
                }
            }
        }


        textureHolder = ValueHolder()
    }

    /**
     * Returns the camera other than the open one: back when the front is open, otherwise front.
     * With nothing open and no front camera found, null equals null and back is returned.
     */
    fun getActiveCameraId(): String? {
        return if (cameraDeviceHolder?.get()?.id == frontCameraId) {
            backCameraId
        } else
            frontCameraId
    }

    /**
     * Hands every JPEG reader callback, together with the shared result queue, to processImage.
     */
    inner class ImageQueueListener : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader) {
            processImage(reader, imageQueue)
        }
    }

    /**
     * Receives preview-sized YUV frames on callbackHandler.
     */
    inner class YuvImageListener : ImageReader.OnImageAvailableListener {
        @WorkerThread
        override fun onImageAvailable(reader: ImageReader) {
            processYuvImage(reader)
        }
    }

    /**
     * The JPEG image arrives on callbackHandler and its capture result on the main thread, so
     * either can come first.
     */
    abstract fun processImage(reader: ImageReader, queue: BlockingDeque<CaptureResult>)

    fun enableOrientationListener() {
        orientationListener.enable()
    }

    fun disableOrientationListener() {
        orientationListener.disable()
    }


    /**
     * use closes each image after the block; this keeps the three-image YUV reader from filling
     * up. The planes are Y, U and V in the order of YUV_420_888.
     */
    open fun processYuvImage(reader: ImageReader) {
        reader.acquireNextImage()?.use { image ->
            val planes = image.planes
            val yBuffer = planes[0].buffer
            val uBuffer = planes[1].buffer
            val vBuffer = planes[2].buffer


        }
    }

    /**
     * The holders are emptied before the asynchronous open, so later steps skip until onOpened
     * fills them. currentCameraId changes at once, even if the open later fails.
     */
    @SuppressLint("MissingPermission")
    open fun openCamera(cameraId: String) {
        cameraDeviceHolder = ValueHolder()
        characteristicsHolder = ValueHolder()
        val stateCallback = CameraStateCallback()
        currentCameraId = cameraId
        cameraManager.openCamera(cameraId, stateCallback, mainHandler)


    }

    /**
     * Only the two recorded IDs map to characteristics; any other ID yields null.
     */
    private fun getCharacteristicsById(cameraId: String): CameraCharacteristics? {
        return when (cameraId) {
            frontCameraId -> frontCharacteristics
            backCameraId -> backCharacteristics
            else -> null
        }
    }

    /**
     * Closes the device and both readers but not the capture session or the shutter sound.
     */
    fun release() {
        disableOrientationListener()
        closeCamera()
        yuvReader?.close()
        jpegReader?.close()
    }

    fun releaseSound() {
        mediaActionSound.release()
    }

    /**
     * OPEN keeps the torch lit with auto-exposure on. AUTO lets auto-exposure fire the flash, and
     * FLASH_MODE is set off because the AE mode then controls the flash.
     */
    private fun applyFlashMode(builder: CaptureRequest.Builder) {
        when (flashMode) {
            FlashMode.CLOSE -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
            FlashMode.OPEN -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
            }
            FlashMode.AUTO -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
        }
    }

    /**
     * Returns without effect until onOpened has stored the characteristics and
     * createCaptureRequests has made the builders.
     */
    open fun configureJpegReader(width: Int, height: Int) {
        val characteristics = characteristicsHolder?.get() ?: return
        val builder = captureRequestBuilder ?: return
        // The reader uses captureSize from configurePreviewSize, so that should run first;
        // width and height only pick the thumbnail. Up to 5 JPEGs may be held open by processImage
        // at once.
        jpegReader = ImageReader.newInstance(captureSize.width, captureSize.height, ImageFormat.JPEG, 5).apply {
            // JPEGs are delivered on callbackHandler.
            setOnImageAvailableListener(ImageQueueListener(), callbackHandler)
            jpegSurface = this.surface

            // The thumbnail is chosen from the device's supported sizes, and it goes into
            // captureRequestBuilder so that every later still or burst carries it.
            val builderThumbnailSize =
                    chooseOptimalSize(characteristics
                            .get(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES), width, height)
            builder.set(CaptureRequest.JPEG_THUMBNAIL_SIZE, builderThumbnailSize)
        }


    }

    /**
     * Needs the opened camera's characteristics, the preview view and a texture already in
     * textureHolder. It then sets captureSize, previewSize, previewSurface and possibly the YUV
     * reader.
     */
    open fun configurePreviewSize(viewWidth: Int, viewHeight: Int) {
        val characteristics = characteristicsHolder?.get() ?: return
        // Sensor rotation in degrees; the !! assumes every camera reports it.
        val rotation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!
        val configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val streamConfigurationMap =
                configurationMap?.getOutputSizes(ImageFormat.JPEG)
        val surfaceTextureSizes =
                configurationMap?.getOutputSizes(SurfaceTexture::class.java)
        // 计算方向
        val isSwap = CameraSizeHelper.isSensorOrientationValid(orientationListener.getOrientation(), rotation)
        // Both the desired size and the bound come from the current captureSize, chosen from the
        // JPEG output sizes, or from an empty list when there is no configuration map.
        captureSize = CameraSizeHelper.chooseBestSize(
                captureSize.width.takeUnless { isSwap } ?: captureSize.height,
                captureSize.height.takeUnless { isSwap } ?: captureSize.width,
                captureSize.width.takeUnless { isSwap } ?: captureSize.height,
                captureSize.height.takeUnless { isSwap } ?: captureSize.width,
                streamConfigurationMap?.toList() ?: emptyList())
        // The bound is the view size. For example, with a 1080x2340 view and isSwap true, the
        // bound passed is 2340x1080 and the desired size is previewSize with width and height
        // exchanged.
        previewSize = CameraSizeHelper.chooseBestSize(
                previewSize.width.takeUnless { isSwap } ?: previewSize.height, // 需要互换宽高
                previewSize.height.takeUnless { isSwap } ?: previewSize.width,
                previewView.width.takeUnless { isSwap } ?: previewView.height,
                previewView.height.takeUnless { isSwap } ?: previewView.width,
                surfaceTextureSizes?.toList() ?: emptyList())


        // Sets the texture buffers to the chosen preview size; skipped while the view has no
        // texture.
        previewView.surfaceTexture?.setDefaultBufferSize(previewSize.width, previewSize.height)

        val viewSurfaceTexture = textureHolder?.get()
        // The old surface is released before a new one takes its place, so each call leaves one
        // live preview Surface.
        previewSurface?.release()
        previewSurface = Surface(viewSurfaceTexture)

        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.let {
            val isSupported = it.isOutputSupportedFor(ImageFormat.YUV_420_888)
            // A YUV reader at preview size is made only when the device can output YUV_420_888 and
            // reports SurfaceTexture sizes; otherwise yuvSurface keeps its previous value.
            if (isSupported && surfaceTextureSizes != null) {
                yuvReader?.close()
                yuvReader = ImageReader.newInstance(previewSize.width, previewSize.height, ImageFormat.YUV_420_888, 3)
                        .apply {
                            setOnImageAvailableListener(YuvImageListener(), callbackHandler)
                        }
                yuvSurface = yuvReader?.surface
            }
        }


    }

    /**
     * A single JPEG capture at quality 100 that leaves the preview running and ignores flashMode.
     */
    fun takePicture() {
        val characteristics = characteristicsHolder?.get()
        val session = captureSessionHolder?.get()
        val builder = captureRequestBuilder
        val imageSurface = jpegSurface
        // Every output must already be part of the session, so configureJpegReader must run before
        // createCaptureSession for the JPEG surface to be usable.
        if (session != null && builder != null && imageSurface != null && characteristics != null) {
            // Combines sensor characteristics with the current device orientation so that the JPEG
            // comes out upright.
            val imageOrientation = characteristics.getImageOrientation(orientationListener.getOrientation())
            builder.set(CaptureRequest.JPEG_ORIENTATION, imageOrientation)
            val location = lastLocation
            builder.set(CaptureRequest.JPEG_GPS_LOCATION, location)
            builder.set(CaptureRequest.JPEG_QUALITY, 100.toByte())
            // The target stays on the shared builder, together with the preview and YUV targets
            // that startPreview added.
            builder.addTarget(imageSurface)
            session.capture(builder.build(), StillCaptureCallback(), mainHandler)
        }
    }

    /**
     * Starts the repeating preview into previewSurface and, when there is one, the YUV surface. It
     * does nothing until onConfigured has stored the session.
     */
    open fun startPreview() {
        val device = cameraDeviceHolder?.get()
        val session = captureSessionHolder?.get()
        // Throws unless createCaptureRequests ran after the device opened. previewSurface
        // needs configurePreviewSize.
        val previewBuilder = previewRequestBuilder!!
        val captureBuilder = captureRequestBuilder!!
        if (device != null && session != null) {
            val previewSurface = previewSurface!!
            val yuvSurface = yuvSurface
            previewBuilder.addTarget(previewSurface)
            // The same outputs also go on the still builder, so still captures feed the preview
            // and YUV readers as well.
            captureBuilder.addTarget(previewSurface)
            if (yuvSurface != null) {
                previewBuilder.addTarget(yuvSurface)
                captureBuilder.addTarget(yuvSurface)
            }
            session.setRepeatingRequest(previewBuilder.build(), PreviewCaptureCallback(), mainHandler)

        }
    }

    open fun stopPreview() {
        val session = captureSessionHolder?.get()
        // Only the repeating request stops; the session stays open for captures.
        session?.stopRepeating()
    }

    fun restartPreview() {
        startPreview()
    }


    /**
     * Stops the preview first and applies flashMode; nothing here resumes the preview.
     */
    private fun captureStill() {
        this.stopPreview()
        val characteristics = characteristicsHolder?.get()
        val session = captureSessionHolder?.get()
        val builder = captureRequestBuilder
        val imageSurface = jpegSurface
        if (session != null && builder != null && imageSurface != null && characteristics != null) {
            val imageOrientation = characteristics.getImageOrientation(orientationListener.getOrientation())
            builder.set(CaptureRequest.JPEG_ORIENTATION, imageOrientation)

            val location = lastLocation
            builder.set(CaptureRequest.JPEG_GPS_LOCATION, location)

            builder.set(CaptureRequest.JPEG_QUALITY, 100.toByte())
            applyFlashMode(builder)
            builder.addTarget(imageSurface)
            session.capture(builder.build(), StillCaptureCallback(), mainHandler)
        }
    }

    /**
     * Sends count identical JPEG requests, without applying flashMode. For count 3 there are three
     * requests, and each completed frame adds one result to imageQueue.
     */
    private fun captureBurst(count: Int) {
        val characteristics = characteristicsHolder?.get()
        val session = captureSessionHolder?.get()
        val builder = captureRequestBuilder
        val imageSurface = jpegSurface
        if (session != null && builder != null && imageSurface != null && characteristics != null) {
            val imageOrientation = characteristics.getImageOrientation(orientationListener.getOrientation())
            builder.set(CaptureRequest.JPEG_ORIENTATION, imageOrientation)

            val location = lastLocation
            builder.set(CaptureRequest.JPEG_GPS_LOCATION, location)

            builder.set(CaptureRequest.JPEG_QUALITY, 100.toByte())
            builder.addTarget(imageSurface)
            val request = builder.build()
            // The same request is repeated for every frame of the burst
            val requestList = mutableListOf<CaptureRequest>()
            // When count is zero or less the range is empty and so is the list.
            for (index in 1..count) {
                requestList.add(request)
            }
            session.captureBurst(requestList, StillCaptureCallback(), mainHandler)
        }

    }

    /**
     * Clears both holders so that later steps skip until the next openCamera; the capture session
     * is not closed here.
     */
    open fun closeCamera() {
        val device = cameraDeviceHolder?.get()
        device?.close()
        cameraDeviceHolder = null
        characteristicsHolder = null
    }

    open fun closeCaptureSession() {
        val session = captureSessionHolder?.get()
        session?.close()
        captureSessionHolder = null
    }

    /**
     * Replaces both builders, which drops their targets and thumbnail size, so this must come
     * before configureJpegReader and startPreview.
     */
    open fun createCaptureRequests() {
        cameraDeviceHolder?.get()?.let { device ->
            previewRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            captureRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
        }

    }

    /**
     * Lists previewSurface, which must exist, plus any YUV and JPEG surfaces; outputs made after
     * this cannot be targeted until a new session is created.
     */
    open fun createCaptureSession() {
        val stateCallback = SessionStateCallback()
        val sessions = mutableListOf<Surface>()
        val previewSurface = previewSurface!!
        val yuvSurface = yuvSurface
        val jpegSurface = jpegSurface

        sessions.add(previewSurface)
        if (yuvSurface != null)
            sessions += yuvSurface
        if (jpegSurface != null)
            sessions += jpegSurface

        // Empty until onConfigured, so startPreview and the captures skip until then.
        captureSessionHolder = ValueHolder()

        cameraDeviceHolder?.get()?.let { device ->
            @Suppress("DEPRECATION")
            device.createCaptureSession(sessions, stateCallback, mainHandler)
        }


    }

    /**
     * Returns true for every code, unknown ones included, so the Handler does no further handling
     * of its own.
     */
    override fun handleMessage(msg: Message): Boolean {
        // Codes 16, 20, 23 and 25 are skipped when obj is not a CameraParameter.
        val parameter = msg.obj as? CameraParameter
        when (msg.what) {
            16 -> {
                if (parameter != null)
                    openCamera(parameter.cameraId)
            }
            17 -> closeCamera()

            18 -> createCaptureSession()
            19 -> closeCaptureSession()

            20 -> {
                if (parameter != null) {
                    configurePreviewSize(parameter.maxPreviewWidth, parameter.maxPreviewHeight)
                }
            }
            21 -> startPreview()
            22 -> stopPreview()
            23 -> {
                if (parameter != null)
                    configureJpegReader(parameter.maxImageWidth, parameter.maxImageHeight)
            }
            24 -> captureStill()
            25 -> {
                if (parameter != null) {
                    captureBurst(parameter.burstNumber)
                }
            }

            32 -> takePicture()
            33 -> createCaptureRequests()
            // obj must be a FlashMode here; the cast throws for anything else.
            34 -> flashMode = msg.obj as FlashMode
        }
        return true
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Has no effect if initCameras has not yet created the holder.
        textureHolder?.set(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    /**
     * Returning false leaves the release of the SurfaceTexture to the app rather than to
     * TextureView.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }


    /**
     * Camera state callbacks are delivered on mainHandler, the handler passed to openCamera.
     */
    inner class CameraStateCallback : CameraDevice.StateCallback() {
        @MainThread
        override fun onOpened(camera: CameraDevice) {
            cameraDeviceHolder?.set(camera)
            // The characteristics come from the ones cached by initCameras, looked up by the
            // camera's ID.
            val characteristics = getCharacteristicsById(camera.id)
            characteristicsHolder?.set(characteristics)
        }

        @MainThread
        override fun onDisconnected(camera: CameraDevice) {
            // The device is stored first so that closeCamera can close it and then clear both
            // holders.
            cameraDeviceHolder?.set(camera)
            closeCamera()
        }

        @MainThread
        override fun onError(camera: CameraDevice, error: Int) {
            cameraDeviceHolder?.set(camera)
            closeCamera()
        }
    }

    inner class SessionStateCallback : CameraCaptureSession.StateCallback() {
        @MainThread
        override fun onConfigured(session: CameraCaptureSession) {
            // Fills the holder that createCaptureSession created; throws if closeCaptureSession
            // cleared it before configuration finished.
            captureSessionHolder!!.set(session)
        }

        @MainThread
        override fun onConfigureFailed(session: CameraCaptureSession) {
            // The holder stays empty, so preview and capture steps keep skipping.
            session.close()
        }

        @MainThread
        override fun onClosed(session: CameraCaptureSession) {
        }
    }

    /**
     * Passes every preview callback straight through to the base class.
     */
    inner class PreviewCaptureCallback : CameraCaptureSession.CaptureCallback() {
        @MainThread
        override fun onCaptureCompleted(session: CameraCaptureSession,
                                        request: CaptureRequest,
                                        result: TotalCaptureResult) {
            super.onCaptureCompleted(session, request, result)
        }

        override fun onCaptureProgressed(session: CameraCaptureSession,
                                         request: CaptureRequest,
                                         partialResult: CaptureResult) {
            super.onCaptureProgressed(session, request, partialResult)
        }

        @MainThread
        override fun onCaptureStarted(session: CameraCaptureSession,
                                      request: CaptureRequest,
                                      timestamp: Long,
                                      frameNumber: Long) {
            super.onCaptureStarted(session, request, timestamp, frameNumber)

        }
    }


    inner class StillCaptureCallback : CameraCaptureSession.CaptureCallback() {
        @MainThread
        override fun onCaptureCompleted(session: CameraCaptureSession,
                                        request: CaptureRequest,
                                        result: TotalCaptureResult) {
            super.onCaptureCompleted(session, request, result)
            // One result is queued per completed frame, for processImage to pair with its JPEG.
            imageQueue.put(result)
        }


        @MainThread
        override fun onCaptureStarted(session: CameraCaptureSession,
                                      request: CaptureRequest,
                                      timestamp: Long,
                                      frameNumber: Long) {
            super.onCaptureStarted(session, request, timestamp, frameNumber)
            // One shutter click per frame started, so a burst clicks once per frame; no sound
            // plays when callbackHandler is null.
            callbackHandler?.post { mediaActionSound.play(MediaActionSound.SHUTTER_CLICK) }
        }
    }
}
