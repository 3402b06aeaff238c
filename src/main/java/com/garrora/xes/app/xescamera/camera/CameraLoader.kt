package com.garrora.xes.app.xescamera.camera

import android.util.Size
import kotlin.math.abs

/**
 * A camera that hands its preview frames (NV21 bytes with their width and height) to the preview
 * frame listener. XESMagicalCameraView picks Camera1Loader or Camera2Loader by API level.
 */
abstract class CameraLoader {

    protected var onPreviewFrame: ((data: ByteArray, width: Int, height: Int) -> Unit)? = null

    /** The preview size the camera runs at; 0x0 until the camera is open. */
    var previewSize: Size = Size(0, 0)
        protected set

    /** The supported preview size closest to the view the preview is shown in. */
    var closelyPreSize: Size = Size(0, 0)
        protected set

    /** Opens the camera and starts the preview for a view of the given size. */
    abstract fun onResume(width: Int, height: Int)

    abstract fun onPause()

    /** Turns from the back camera to the front one or back. */
    abstract fun switchCamera()

    /** The clockwise angle, 0/90/180/270, the frames must turn to stand upright. */
    abstract fun getCameraOrientation(): Int

    abstract fun isFront(): Boolean

    fun setOnPreviewFrameListener(onPreviewFrame: (data: ByteArray, width: Int, height: Int) -> Unit) {
        this.onPreviewFrame = onPreviewFrame
    }

    /**
     * The size of [sizes] whose aspect ratio is nearest the view's (the sensor's sizes are
     * landscape, so a portrait view is compared turned), the larger one on a tie.
     */
    protected fun closestSize(sizes: List<Size>, viewWidth: Int, viewHeight: Int): Size {
        if (sizes.isEmpty()) return Size(viewWidth, viewHeight)
        val w = maxOf(viewWidth, viewHeight).toFloat()
        val h = minOf(viewWidth, viewHeight).toFloat()
        if (w <= 0f || h <= 0f) return sizes.maxByOrNull { it.width * it.height }!!
        val ratio = w / h
        return sizes.minWithOrNull(compareBy<Size> { abs(it.width.toFloat() / it.height - ratio) }
            .thenBy { abs(it.width - w) + abs(it.height - h) })!!
    }
}
