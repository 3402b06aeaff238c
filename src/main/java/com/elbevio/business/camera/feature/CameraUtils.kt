/*
 * Stateless Camera2 helpers for preview layout and orientation. buildTargetTexture picks a preview
 * size with findBestPreviewSize and uses computeRelativeRotation to learn whether width and height
 * trade places. It then scales and rotates the TextureView's transform about its centre and sizes
 * the SurfaceTexture buffer to that preview size. The two rotation helpers each combine
 * SENSOR_ORIENTATION, LENS_FACING and a display rotation into degrees in [0, 360), reading a
 * missing sensor orientation as 0.
 */
package com.elbevio.business.camera.feature

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.TextureView
import kotlin.math.max

/**
 * Camera2 公共工具类
 *
 * 封装相机预览自适应、方向计算等通用逻辑
 */
object CameraUtils {

    /**
     * 配置 TextureView 的 Transform，使相机预览填满容器
     *
     * @param containerView TextureView 容器
     * @param characteristics 相机特征
     * @param surfaceRotation 窗口显示旋转值
     */
    fun buildTargetTexture(
        containerView: TextureView,
        characteristics: CameraCharacteristics,
        surfaceRotation: Int,
    ): SurfaceTexture? {
        // Reads the view's current width and height, so the result depends on the view having been
        // laid out.
        val windowSize = Size(containerView.width, containerView.height)
        val previewSize = findBestPreviewSize(windowSize, characteristics)
        val windowDegree = surfaceRotation * 90
        val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

        // True when the relative rotation is 90 or 270. Example: back camera, sensor 90,
        // windowDegree 0 gives (90 + 0 + 360) % 360 = 90, so swapped.
        val swappedDimensions =
            computeRelativeRotation(characteristics, windowDegree) % 180 != 0
        val x = containerView.width / 2.0f  // 旋转轴点
        val y = containerView.height / 2.0f

        // Per-axis ratio of window to preview; which preview side counts as width flips between
        // the two branches. Example: window 1080x1920, preview 1920x1080, sensor 90, swapped gives
        // outputs 1080x1920 and scales 1 and 1.
        val (scaleX, scaleY) = if (sensorOrientation == 0) {
            val outputWidth =
                if (!swappedDimensions) previewSize.height else previewSize.width
            val outputHeight =
                if (!swappedDimensions) previewSize.width else previewSize.height
            Pair(
                windowSize.width.toFloat() / outputWidth,
                windowSize.height.toFloat() / outputHeight
            )
        } else {
            val outputWidth =
                if (swappedDimensions) previewSize.height else previewSize.width
            val outputHeight =
                if (swappedDimensions) previewSize.width else previewSize.height
            Pair(
                windowSize.width.toFloat() / outputWidth,
                windowSize.height.toFloat() / outputHeight
            )
        }
        // The larger factor is used for both axes so the preview covers the whole view and the
        // overflowing axis is cropped.
        val scale = max(scaleX, scaleY)
        val matrix = Matrix()

        if (swappedDimensions) {
            matrix.setScale(1f / scaleX * scale, 1f / scaleY * scale, x, y)
        } else {
            matrix.setScale(
                scale * windowSize.height / windowSize.width / scaleY,
                scale * windowSize.width / windowSize.height / scaleX,
                x,
                y,
            )
        }
        // 根据当前屏幕的方向进行旋转
        matrix.postRotate(-windowDegree.toFloat(), x, y)
        containerView.setTransform(matrix)
        val surfaceTexture = containerView.surfaceTexture
        // If the SurfaceTexture is not available yet, this is skipped and null is returned.
        surfaceTexture?.setDefaultBufferSize(previewSize.width, previewSize.height)
        return surfaceTexture
    }

    /**
     * 计算相对旋转角度
     *
     * @param characteristics 相机特征
     * @param deviceOrientationDegrees 设备方向（度，0/90/180/270）
     * @return [0, 360) 范围内的相对旋转角度
     */
    fun computeRelativeRotation(
        characteristics: CameraCharacteristics,
        deviceOrientationDegrees: Int,
    ): Int {
        val sensorOrientationDegrees =
            characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val sign =
            if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
        // A back lens (or any non-front facing) adds the device angle and a front lens subtracts
        // it; +360 keeps the value non-negative for inputs in 0..360. Example: back, sensor 90,
        // device 90 gives (90 + 90 + 360) % 360 = 180.
        return (sensorOrientationDegrees - (deviceOrientationDegrees * sign) + 360) % 360
    }

    /**
     * 计算拍照 JPEG 图片方向
     * 参考由于相机硬件设计的朝向修复拍摄照片方向
     *
     * @param characteristics 相机特征
     * @param surfaceRotation 当前拍摄显示的旋转值。0, 1, 2, or 3
     * @return [0, 360) 范围内的旋转角度
     */
    fun computeJpegRotation(
        characteristics: CameraCharacteristics,
        surfaceRotation: Int,
    ): Int {
        val sensorOrientationDegrees =
            characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val deviceRotation = surfaceRotation * 90
        val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
        // Front lens adds the display angle; any other facing subtracts it. Example: back, sensor
        // 90, surfaceRotation 1 gives (90 - 90 + 360) % 360 = 0.
        val rotation =
            if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                (sensorOrientationDegrees + deviceRotation) % 360
            } else {
                (sensorOrientationDegrees - deviceRotation + 360) % 360
            }
        return rotation
    }

    /**
     * 逆序选出最合适的预览尺寸
     * 找面积不大于窗口的尺寸，取其中最大的
     * @param windowSize 屏幕尺寸
     * @param characteristics 相机特征
     * @return 最合适的预览尺寸，无可选尺寸时为 640x480
     */
    private fun findBestPreviewSize(
        windowSize: Size,
        characteristics: CameraCharacteristics,
    ): Size {
        val streamConfigurationMap =
            characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // compare(it, windowSize) is window area minus option area, so the filter keeps sizes no
        // larger than the window and the descending sort puts the largest first. Example: for
        // 1080x1920, 1920x1080 is kept (difference 0) and 2560x1440 is dropped.
        val possibleOptions = streamConfigurationMap?.getOutputSizes(SurfaceTexture::class.java)
            ?.filter { SizeComparator.compare(it, windowSize) >= 0 }
            ?.sortedWith(SizeComparator) ?: listOf()
        return if (possibleOptions.isNotEmpty()) {
            possibleOptions[0]
        } else {
            // Used when there is no stream configuration map, no SurfaceTexture sizes, or none
            // fits the window.
            Size(640, 480)
        }
    }
}
