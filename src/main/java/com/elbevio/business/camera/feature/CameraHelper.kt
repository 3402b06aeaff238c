package com.elbevio.business.camera.feature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import java.io.File
import java.io.FileOutputStream

/**
 * The AI camera's back camera (Camera2): preview on [textureView], JPEG shots into the output
 * directory, torch, tap to refocus, and a preview that can be frozen while a shot is handled.
 * Callbacks come on the camera thread.
 */
class CameraHelper(private val context: Context, private val textureView: TextureView) {

    interface CameraCallback {
        fun onCameraOpened()
        fun onCameraClosed()
        fun onCameraError(error: String)
        fun onPhotoTaken(file: File)
        fun onPhotoError(error: String)
    }

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private var callback: CameraCallback? = null
    private var outputDir: File = context.cacheDir
    private var cameraId: String? = null
    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var previewRequest: CaptureRequest.Builder? = null
    private var imageReader: ImageReader? = null
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var flashOn = false

    fun setCallback(callback: CameraCallback) {
        this.callback = callback
    }

    fun setOutputDirectory(dir: File) {
        outputDir = dir
    }

    private fun backCameraId(): String? = try {
        cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: cameraManager.cameraIdList.firstOrNull()
    } catch (e: Exception) {
        null
    }

    /** Opens the camera once the preview surface is there; the caller holds the CAMERA permission. */
    @SuppressLint("MissingPermission")
    fun openCamera() {
        if (cameraDevice != null) return
        val id = backCameraId()
        if (id == null) {
            callback?.onCameraError("没有可用的相机")
            return
        }
        cameraId = id
        if (thread == null) {
            thread = HandlerThread("CameraHelper").also { it.start() }
            handler = Handler(thread!!.looper)
        }
        if (!textureView.isAvailable) {
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            return
        }
        try {
            cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    startPreview(camera)
                    callback?.onCameraOpened()
                }

                override fun onDisconnected(camera: CameraDevice) {
                    session?.close()
                    session = null
                    camera.close()
                    cameraDevice = null
                    imageReader?.close()
                    imageReader = null
                    callback?.onCameraClosed()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    session?.close()
                    session = null
                    camera.close()
                    cameraDevice = null
                    imageReader?.close()
                    imageReader = null
                    callback?.onCameraError("相机打开失败: $error")
                }
            }, handler)
        } catch (e: Exception) {
            callback?.onCameraError("相机打开失败: ${e.message}")
        }
    }

    private fun largestJpegSize(id: String): Size {
        val map = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        return map?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width.toLong() * it.height } ?: Size(1920, 1080)
    }

    private fun startPreview(camera: CameraDevice) {
        try {
            val size = largestJpegSize(camera.id)
            val reader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, 2)
            reader.setOnImageAvailableListener({ r ->
                r.acquireLatestImage()?.use { image ->
                    val buffer = image.planes[0].buffer
                    val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                    val file = File(outputDir, "photo_${System.currentTimeMillis()}.jpg")
                    try {
                        FileOutputStream(file).use { it.write(bytes) }
                        callback?.onPhotoTaken(file)
                    } catch (e: Exception) {
                        callback?.onPhotoError("保存照片失败: ${e.message}")
                    }
                }
            }, handler)
            imageReader = reader
            val texture = textureView.surfaceTexture ?: return
            texture.setDefaultBufferSize(textureView.width, textureView.height)
            val surface = Surface(texture)
            val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }
            previewRequest = builder
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(surface, reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(s: CameraCaptureSession) {
                    session = s
                    applyFlash(builder)
                    resumePreview()
                }

                override fun onConfigureFailed(s: CameraCaptureSession) {
                    callback?.onCameraError("相机预览失败")
                }
            }, handler)
        } catch (e: Exception) {
            callback?.onCameraError("相机预览失败: ${e.message}")
        }
    }

    private fun applyFlash(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.FLASH_MODE, if (flashOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
    }

    fun takePhoto() {
        val camera = cameraDevice ?: return
        val reader = imageReader ?: return
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                set(CaptureRequest.JPEG_ORIENTATION, 90)
                applyFlash(this)
            }
            session?.capture(request.build(), null, handler)
        } catch (e: Exception) {
            callback?.onPhotoError("拍照失败: ${e.message}")
        }
    }

    /** Switches the torch; returns whether it is on now. */
    fun toggleFlash(): Boolean {
        flashOn = !flashOn
        previewRequest?.let {
            applyFlash(it)
            resumePreview()
        }
        return flashOn
    }

    /** Stops the repeating preview, leaving the last frame on screen. */
    fun freezePreview() {
        try {
            session?.stopRepeating()
        } catch (_: Exception) {
        }
    }

    fun resumePreview() {
        val s = session ?: return
        val builder = previewRequest ?: return
        try {
            s.setRepeatingRequest(builder.build(), null, handler)
        } catch (_: Exception) {
        }
    }

    /** A tap restarts the autofocus; the touch itself is left to the screen. */
    fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_UP) return false
        val s = session ?: return false
        val builder = previewRequest ?: return false
        return try {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL)
            s.capture(builder.build(), null, handler)
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
            false
        } catch (_: Exception) {
            false
        }
    }

    fun closeCamera() {
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        callback?.onCameraClosed()
    }

    fun release() {
        closeCamera()
        thread?.quitSafely()
        thread = null
        handler = null
    }
}
