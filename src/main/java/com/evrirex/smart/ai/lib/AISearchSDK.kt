package com.evrirex.smart.ai.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.evrirex.smart.ai.lib.outer.AIConfigOptions
import com.evrirex.smart.ai.lib.outer.AITakePhotoResult
import com.evrirex.smart.ai.lib.outer.ResultHandler
import com.evrirex.smart.ai.lib.outer.TakePhotoImpl
import com.evrirex.smart.lib.take.camera.CameraEngineImpl

/**
 * <pre>
 *     desc : 全域智能SDK --目前只提供自动框选的功能
 * </pre>
 */
object AISearchSDK {
    /**
     * 初始化自动框选功能
     * @param context applicationContext
     */
    @JvmStatic
    @JvmOverloads
    fun init(context: Context, config: AIConfigOptions? = null) {
        // Java callers may omit config through the generated overload. The Int code from
        // TakePhotoImpl.init is discarded, so callers get no result from initialisation.
        TakePhotoImpl.init(context, config)
    }

    /**
     * 获取相机引擎
     * @param context Context UI上下文
     * @param container 相机容器
     * @param lifecycleOwner 生命周期感知组件  释放"自动框选"结果选择的native模型
     *
     * @return CameraEngineImpl 相机引擎
     */
    @JvmStatic
    @JvmOverloads
    fun getCameraEngine(context: Context, container: ViewGroup, lifecycleOwner: LifecycleOwner? = null): CameraEngineImpl {
        // Every call builds a new CameraEngineImpl, and nothing is cached here. The lifecycleOwner
        // is handed to the engine unchanged.
        return TakePhotoImpl.getCameraEngine(context, container, lifecycleOwner)
    }


    /**
     * 将源bitmap进行"自动框选"区域计算
     * @param context 上下文
     * @param source Bitmap 源bitmap
     *
     * @return RectF 图片上的框选结果
     */
    @JvmStatic
    fun getAutoBoxFromBimap(context: Context, source: Bitmap): RectF? {
        // Detection runs synchronously on the calling thread. The result is null for a zero-sized
        // bitmap, for a failed NV21 conversion, or for a box with any edge at 0.
        return TakePhotoImpl.getAutoBoxRect(context, source)
    }

    /**
     * 将源bitmap进行"自动框选"区域异步计算
     * @param context Context 上下文
     * @param lifecycleOwner LifecycleOwner? 生命周期感知组件 释放"自动框选"结果选择的native模型
     * @param source Bitmap 源bitmap
     * @param callback ResultHandler<RectF> 异步回调
     */
    @JvmStatic
    fun getAutoBoxAsync(context: Context, lifecycleOwner: LifecycleOwner?, source: Bitmap, callback: ResultHandler<RectF>) {
        TakePhotoImpl.getAutoBoxRectAsync(context, lifecycleOwner, source, callback)
    }

    /**
     * 获取拍照结果
     * @param context Context
     * @param lifecycleOwner LifecycleOwner? 生命周期感知组件 释放"自动框选"结果选择的native模型
     * @param source Bitmap 源bitmap
     * @param result ResultHandler<List<AITakePhotoResult>> 异步回调
     */
    @JvmStatic
    @JvmOverloads
    fun getTakePhotoUrl(context: Context, lifecycleOwner: LifecycleOwner? = null, source: Bitmap, result: ResultHandler<List<AITakePhotoResult>>) {
        // With @JvmOverloads, Java can call (context, source, result) and omit lifecycleOwner.
        // Kotlin callers that omit it must pass source and result by name.
        TakePhotoImpl.getTakePhotoUrl(context, lifecycleOwner, source, result)
    }

    /**
     * 释放"自动框选"结果选择的native模型
     * 在不需要"自动框选"功能后调用此方法，释放native内存
     */
    @JvmStatic
    fun releaseAutoBoxMode() {
        TakePhotoImpl.releaseAutoBoxMode()
    }
}
