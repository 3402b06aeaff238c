/*
 * Carries out the operations declared by ITakePhoto. It creates camera engines, finds an auto-box
 * rectangle in a bitmap by converting the bitmap to NV21 and passing it to the native detector,
 * and frees the native model. getAutoBoxRect runs synchronously on the calling thread: it draws
 * the detected boxes through CameraDataHandler and then reduces them to a single rectangle.
 */
package com.evrirex.smart.ai.lib.outer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.evrirex.jiuzhang.xpp.itemDet.AutoBoxSelectionManager
import com.evrirex.smart.ai.lib.utils.ImageUtils
import com.evrirex.smart.lib.take.camera.CameraEngineImpl
import com.evrirex.smart.lib.take.camera.utils.CameraDataHandler

/**
 * <pre>
 *     desc : ITakePhoto的实现类  --- 此层单独存储context和lifeCycle系统组件
 * </pre>
 */
internal object TakePhotoImpl: ITakePhoto {
    const val TAG = "TakePhotoImpl"
    /**
     * init returns this value as its result code, and it starts at -1.
     */
    private var mInit: Int = -1

    override fun init(context: Context, config: AIConfigOptions?): Int {
        return mInit
    }

    override fun getCameraEngine(
        context: Context,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner?
    ): CameraEngineImpl {
        // A new engine is created on every call; nothing here caches or reuses one.
        return CameraEngineImpl(context, container, lifecycleOwner)
    }

    override fun getSdkVersion(): String {
        return "1.0.3"
    }

    override fun getAutoBoxRect(context: Context, source: Bitmap): RectF? {
        // A zero-sized bitmap is rejected with null before any conversion or native work.
        if (source.width == 0 || source.height == 0) {
            KLog.w(TAG, "getAutoBoxRect bitmapWidth:" + source.width + " bitmapHeight:" + source.height)
            return null
        }
        // This is the start time for the timings logged below. Every log measures from this same
        // point, so the times are cumulative.
        var currentTimeMillis = System.currentTimeMillis()
        // Any exception from the conversion is logged and turned into a null result instead of
        // reaching the caller.
        var nv21: ByteArray =
            try {
                ImageUtils.bitmapToNv21(source, source.width, source.height)
            }catch (e: Exception) {
                e.printStackTrace()
                KLog.e(TAG, "getAutoBoxRect bitmapToNv21 error:$e")
                return null
            }
        KLog.i(TAG, "getAutoBoxRect bitmapToNv21 nv21:" + nv21.size + " time:" + (System.currentTimeMillis() - currentTimeMillis))
        // An odd size is rounded up by one, for example 301x400 becomes 302x400. The detector
        // receives this rounded size along with NV21 data built from source.width and
        // source.height.
        var bitmapWidth: Int = if (source.width % 2 == 0) source.width else source.width + 1//nv21的宽度和高度必须是2的倍数，否则会造成坐标偏移值增加
        var bitmapHeight: Int = if (source.height % 2 == 0) source.height else source.height + 1//nv21的宽度和高度必须是2的倍数，否则会造成坐标偏移值增加
        if (source.width != bitmapWidth || source.height != bitmapHeight) {
            KLog.w(TAG, "getAutoBoxRect bitmap width or height +1")
        }
        val list = AutoBoxSelectionManager.nativeDetFromNv21(context, nv21, bitmapWidth, bitmapHeight, 0)
        KLog.i(TAG, "getAutoBoxRect nativeDetFromNv21 list:$list time:" + (System.currentTimeMillis() - currentTimeMillis))
        CameraDataHandler.drawLine(context, source, list)
        // The reduction uses the unrounded width and height, for example 301 rather than 302.
        val handleAutoBoxSelectionResult3 = AutoBoxSelectionManager.handleAutoBoxSelectionResult3(list, source.width, source.height)
        KLog.i(TAG, "getAutoBoxRect handleAutoBoxSelectionResult:$handleAutoBoxSelectionResult3 time:" + (System.currentTimeMillis() - currentTimeMillis))
        // A rectangle with any edge exactly at 0, or an empty rectangle, is reported as no box. So
        // a box whose left or top lies on the image border returns null.
        return if (handleAutoBoxSelectionResult3 == null || handleAutoBoxSelectionResult3.left == 0f || handleAutoBoxSelectionResult3.top == 0f || handleAutoBoxSelectionResult3.right == 0f || handleAutoBoxSelectionResult3.bottom == 0f || handleAutoBoxSelectionResult3.isEmpty) null else handleAutoBoxSelectionResult3
    }

    override fun getAutoBoxRectAsync(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        source: Bitmap,
        callback: ResultHandler<RectF>
    ) {

    }

    override fun getTakePhotoUrl(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        source: Bitmap,
        result: ResultHandler<List<AITakePhotoResult>>
    ) {

    }

    override fun releaseAutoBoxMode() {
        AutoBoxSelectionManager.nativeRelease()
    }
}
