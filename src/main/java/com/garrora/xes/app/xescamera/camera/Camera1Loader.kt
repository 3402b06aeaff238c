package com.garrora.xes.app.xescamera.camera

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Size
import android.view.Surface

/**
 * The preview through the old camera API (before Lollipop): NV21 frames from the preview
 * callback. Frames are drawn by GPUImage, so the preview goes to an unused texture.
 */
@Suppress("DEPRECATION")
class Camera1Loader(private val activity: Activity) : CameraLoader() {

    private var camera: Camera? = null
    private var cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK
    private var viewWidth = 0
    private var viewHeight = 0
    private val surfaceTexture = SurfaceTexture(0)

    override fun onResume(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        setUpCamera()
    }

    override fun onPause() {
        releaseCamera()
    }

    override fun switchCamera() {
        cameraFacing = if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Camera.CameraInfo.CAMERA_FACING_BACK
        } else {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        }
        // Only a running preview is restarted; before onResume the next start uses the new facing.
        if (camera != null) {
            releaseCamera()
            setUpCamera()
        }
    }

    override fun getCameraOrientation(): Int {
        val degrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = cameraInfo() ?: return 0
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (info.orientation + degrees) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    override fun isFront(): Boolean = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT

    private fun cameraId(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == cameraFacing) return id
        }
        return -1
    }

    private fun cameraInfo(): Camera.CameraInfo? {
        val id = cameraId()
        if (id < 0) return null
        return Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }
    }

    private fun setUpCamera() {
        val id = cameraId()
        if (id < 0) return
        val opened = try {
            Camera.open(id)
        } catch (e: RuntimeException) {
            return
        }
        camera = opened
        val parameters = opened.parameters
        if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        val sizes = parameters.supportedPreviewSizes?.map { Size(it.width, it.height) } ?: emptyList()
        closelyPreSize = closestSize(sizes, viewWidth, viewHeight)
        previewSize = closelyPreSize
        parameters.setPreviewSize(previewSize.width, previewSize.height)
        parameters.previewFormat = ImageFormat.NV21
        opened.parameters = parameters
        opened.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            if (data != null) onPreviewFrame?.invoke(data, size.width, size.height)
        }
        opened.setPreviewTexture(surfaceTexture)
        opened.startPreview()
    }

    private fun releaseCamera() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }
}
