package com.elbevio.quadelix.subjectivequestion.photo

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.Surface
import android.view.TextureView

/**
 * Camera2 helpers of the photo screens.
 */
object CameraUtils {

    /**
     * The preview texture of [textureView], sized to the largest preview output of the camera
     * that has the view's proportions (the largest one when none has), and turned for the
     * display's [rotation].
     */
    @JvmStatic
    fun buildTargetTexture(textureView: TextureView, characteristics: CameraCharacteristics, rotation: Int): SurfaceTexture {
        val viewWidth = textureView.width
        val viewHeight = textureView.height
        val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(SurfaceTexture::class.java)?.toList() ?: emptyList()
        val preview = choosePreviewSize(sizes, maxOf(viewWidth, viewHeight), minOf(viewWidth, viewHeight))
        val texture = textureView.surfaceTexture!!
        if (preview != null) texture.setDefaultBufferSize(preview.width, preview.height)
        if (viewWidth > 0 && viewHeight > 0 && (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)) {
            val bufferW = (preview?.width ?: viewWidth).toFloat()
            val bufferH = (preview?.height ?: viewHeight).toFloat()
            val matrix = Matrix()
            val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
            val bufferRect = RectF(0f, 0f, bufferH, bufferW)
            bufferRect.offset(viewRect.centerX() - bufferRect.centerX(), viewRect.centerY() - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = maxOf(viewHeight / bufferH, viewWidth / bufferW)
            matrix.postScale(scale, scale, viewRect.centerX(), viewRect.centerY())
            matrix.postRotate(90f * (rotation - 2), viewRect.centerX(), viewRect.centerY())
            textureView.setTransform(matrix)
        }
        return texture
    }

    private fun choosePreviewSize(sizes: List<Size>, longSide: Int, shortSide: Int): Size? {
        if (sizes.isEmpty()) return null
        val byArea = sizes.sortedByDescending { it.width.toLong() * it.height }
        if (longSide <= 0 || shortSide <= 0) return byArea[0]
        return byArea.firstOrNull { it.width * shortSide == it.height * longSide } ?: byArea[0]
    }
}
