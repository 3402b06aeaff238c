/*
 * Wraps the native item detector in ItemDetNative. It initializes the detector once from a model
 * file copied out of assets, runs detection on camera frames or bitmaps, and releases it.
 * isInitSuccess is the shared state: nativeInit sets it only on a native result of 1,
 * nativeDetFromNv21 initializes lazily when it is false, and nativeRelease clears it. The three
 * handleAutoBoxSelectionResult functions keep only selected items with status 100. They turn the
 * first kept item's x and y values into a RectF, either as edge margins in fractions of the image
 * size or as pixel bounds clamped to the image.
 */
package com.evrirex.jiuzhang.xpp.itemDet

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.RectF
import androidx.core.app.ActivityCompat
import com.evrirex.smart.ai.lib.outer.KLog
import kotlin.math.max
import kotlin.math.min

object AutoBoxSelectionManager {

    private const val TAG = "AutoBoxSelectionManager"

    /**
     * These are the default image size for the handle functions when the caller passes none.
     */
    private const val IMAGE_WIDTH = 1280
    private const val IMAGE_HEIGHT = 720

    private var isInitSuccess = false

    fun nativeInit(context: Context): Int {
        if (isInitSuccess) {
            // -1 means already initialized; nothing is reloaded.
            return -1
        }
        var result = 0
        var pageClassPath = ""
        var pageDetModelPath = ""
        try {
            // Both paths are resolved before the native call; if either step throws, result stays
            // 0.
            pageDetModelPath = CommonUtils.copyAssetResource2File(context)
            pageClassPath = CommonUtils.getPageClassPath()
            result = ItemDetNative.nativeInit(pageClassPath, pageDetModelPath, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e(TAG, "nativeInit error:${e} hasPermission:${checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)}")
        }

        // Any other value, including 0 after an exception, leaves the flag false so the next
        // detection call tries again.
        isInitSuccess = result == 1 // 1== 初始化成功
        KLog.d(TAG, "nativeInit result:${result} pageClassPath:${pageClassPath}   pageDetModelPath:${pageDetModelPath}")
        return result
    }
    /**
     * 检查权限
     */
    private fun checkSelfPermission(context: Context, permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun nativeDetFromNv21(
        context: Context,
        bufferData: ByteArray?,
        srcW: Int,
        srcH: Int,
        degree: Int
    ): List<Item> {
        if (!isInitSuccess) {
            nativeInit(context)
        }
        // Checked again because the lazy init above may have failed.
        if (!isInitSuccess) {
            KLog.w(TAG, "nativeDetFromNv21 nativeInit twice error")
            return emptyList()
        }
        var result: List<Item> = emptyList()
        try {
            result =
                ItemDetNative.nativeDetFromNv21(
                    bufferData,
                    srcW,
                    srcH,
                    degree
                )
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e(TAG, "nativeDetFromNv21  error:${e}")
        }
        return result
    }

    fun nativeDetFromBitmap(bitmap: Bitmap): MutableList<Item> {
        // There is no init check or try/catch here or in nativeDetFromYUV420, so native exceptions
        // reach the caller.
        return ItemDetNative.nativeDetFromBitmap(bitmap);
    }

    /**
     * 输入YUV420的数据，返回检测结果列表
     */
    fun nativeDetFromYUV420(
        bufferData: ByteArray?,
        srcW: Int,
        srcH: Int,
        degree: Int
    )
            : MutableList<Item> {
        return ItemDetNative.nativeDetFromYUV420(bufferData, srcW, srcH, degree)
    }

    fun nativeRelease(): Int {
        if (isInitSuccess) {
            // Cleared before the native call, so even a release that throws leaves the manager
            // uninitialized. 0 is returned when nothing was initialized or the release threw.
            isInitSuccess = false
            try {
                KLog.d(TAG, "nativeAutoBoxRelease:")

                return ItemDetNative.nativeRelease()
            } catch (e: Exception) {
                e.printStackTrace()
                KLog.e(TAG, "nativeAutoBoxRelease error:${e}")
            }
        }
        return 0

    }

    //提取坐标
    fun handleAutoBoxSelectionResult(
        boxSelectionResult: List<Item>?,
        width: Int = IMAGE_WIDTH,
        height: Int = IMAGE_HEIGHT
    ): Pair<String, RectF> {
        val rect = RectF()
        // Null or empty input gives an empty string and an all-zero RectF.
        if (boxSelectionResult.isNullOrEmpty()) {
            return Pair("", rect)
        }


        val selectBox = mutableListOf<Item>()
        boxSelectionResult.forEach {
            // x and y are indexed up to 3 below, so a kept item needs at least four values in
            // each, not just one.
            if (it.isSelect
                && it.statusCode == 100
                && it.x.isNotEmpty()
                && it.y.isNotEmpty()
            ) {
                selectBox.add(it)
            }
        }

        return run loop@{
            // return@loop leaves run on the first kept item, so only that item is used; with none
            // kept, the empty-string pair below is returned.
            selectBox.forEach {
                // Fields hold margins as fractions, not coordinates: right is the gap to the right
                // edge. With width 1280 and x = [128, 1152, 1100, 140], left = 128 / 1280 = 0.1
                // and right = min(128, 180) / 1280 = 0.1.
                rect.apply {
                    // min(it.x[0], it.x[3]) / width是距离左边的百分比
                    left = min(it.x[0], it.x[3]) / width
                    // min(width - it.x[1], width - it.x[2]) / width是距离右边百分比
                    right = min(width - it.x[1], width - it.x[2]) / width
                    // min(it.y[0], it.y[1]) / height是距离上边百分比
                    top = min(it.y[0], it.y[1]) / height
                    // min(height - it.y[2], height - it.y[3]) / height是距离下边百分比
                    bottom = min(height - it.y[2], height - it.y[3]) / height
                }

                val jsonX = StringBuilder("")
                it.x.forEach {
                    jsonX.append("$it,")
                }
                val jsonY = StringBuilder("")
                it.y.forEachIndexed { index, f ->
                    jsonY.append(f)
                    if (index != it.y.size - 1) {
                        jsonY.append(",")
                    }
                }

                // Gives x0,x1,x2,x3,y0,y1,y2,y3: each x value carries a trailing comma that also
                // separates it from the y values, which have no comma after the last one.
                val pointStr = jsonX.append(jsonY).toString()

                // jsonX was extended by the append above, so this logs the whole point string.
                KLog.d(TAG, "onAutoBoxSelectResult:  PointStr-> ${jsonX}")
                return@loop Pair(pointStr, rect)
            }
            return@loop Pair("", rect)
        }
    }

    //提取坐标，返回比例
    fun handleAutoBoxSelectionResult2(
        boxSelectionResult: List<Item>?,
        width: Int = IMAGE_WIDTH,
        height: Int = IMAGE_HEIGHT
    ): RectF? {
        if (boxSelectionResult.isNullOrEmpty()) {
            return null
        }
        val rect = RectF()

        val selectBox = mutableListOf<Item>()
        boxSelectionResult.forEach {
            if (it.isSelect
                && it.statusCode == 100
                && it.x.isNotEmpty()
                && it.y.isNotEmpty()
            ) {
                selectBox.add(it)
            }
        }

        return run loop@{
            selectBox.forEach {
                // width - max(a, b) equals min(width - a, width - b), so these margins match the
                // first function's.
                rect.apply {
                    // min(it.x[0], it.x[3]) / width是距离左边的百分比
                    left = min(it.x[0], it.x[3]) / width
                    // (width - max(it.x[1], it.x[2])) / width是距离右边百分比
                    right = (width - max(it.x[1], it.x[2])) / width
                    // min(it.y[0], it.y[1]) / height是距离上边百分比
                    top = min(it.y[0], it.y[1]) / height
                    // (height - max(it.y[2], it.y[3])) / height是距离下边百分比
                    bottom = (height - max(it.y[2], it.y[3])) / height
                }
                return@loop rect
            }
            // With no kept item this returns an all-zero RectF, while null or empty input returns
            // null.
            return@loop rect
        }
    }

    //提取坐标，返回限制在图片范围内的坐标
    fun handleAutoBoxSelectionResult3(
        boxSelectionResult: List<Item>?,
        width: Int = IMAGE_WIDTH,
        height: Int = IMAGE_HEIGHT
    ): RectF? {
        if (boxSelectionResult.isNullOrEmpty()) {
            return null
        }
        val rect = RectF()

        val selectBox = mutableListOf<Item>()
        boxSelectionResult.forEach {
            if (it.isSelect
                && it.statusCode == 100
                && it.x.isNotEmpty()
                && it.y.isNotEmpty()
            ) {
                selectBox.add(it)
            }
        }

        return run loop@{
            selectBox.forEach {
                // Pixel coordinates, not fractions, are clamped to the image: x = [-10, 1300,
                // 1290, 5] gives left = max(0, -10) = 0 and right = min(1280, 1300) = 1280.
                rect.apply {
                    left =  min(it.x[0], it.x[3]).let { l -> max(0f,l) }
                    right = max(it.x[1], it.x[2]).let { r -> min(width.toFloat(),r) }
                    top = min(it.y[0], it.y[1]).let { t -> max(0f,t) }
                    bottom = max(it.y[2], it.y[3]).let { b -> min(height.toFloat(),b) }
                }
                return@loop rect
            }
            return@loop rect
        }
    }

}
