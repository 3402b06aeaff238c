package com.evrirex.smart.ai.lib.outer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.evrirex.smart.lib.take.camera.CameraEngineImpl

/**
 * <pre>
 *     desc : 拍照搜题的对外实现接口
 * </pre>
 *
 */
interface ITakePhoto {

    /**
     * 初始化方法
     * @param context 上下文
     * @param config 配置参数
     * @return Int 返回码
     */
    fun init(context: Context, config: AIConfigOptions?): Int

    /**
     * 获取SDK版本号
     * @return String 版本号
     */
    fun getSdkVersion(): String

    /**
     * 获取相机引擎
     *
     * @param context 上下文
     * @param container 相机预览控件的容器 -- 相机View初始position  关联生命周期的容器
     * @param lifecycleOwner 释放"自动框选"结果选择的native模型,在下次重新进入的时候重新加载
     *
     * @return CameraEngineImpl 相机引擎
     */
    fun getCameraEngine(context: Context,container: ViewGroup, lifecycleOwner: LifecycleOwner? = null): CameraEngineImpl

    /**
     * 将源bitmap进行"自动框选"区域计算
     * @param context 上下文
     * @param source Bitmap 源bitmap
     *
     * @return RectF 图片上的框选结果
     */
    fun getAutoBoxRect(context: Context, source: Bitmap): RectF?

    /**
     * 将源bitmap进行"自动框选"区域异步计算
     * @param context Context 上下文
     * @param lifecycleOwner LifecycleOwner? 生命周期感知组件 释放"自动框选"结果选择的native模型
     * @param source Bitmap 源bitmap
     * @param callback ResultHandler<RectF> 异步回调
     */
    fun getAutoBoxRectAsync(context: Context,lifecycleOwner: LifecycleOwner?, source: Bitmap, callback: ResultHandler<RectF>)

    /**
     * 获取源bitmap的oss链接 --- bitmap对应的oss链接
     * @param context Context 上下文
     * @param lifecycleOwner LifecycleOwner? 生命周期感知组件
     * @param source Bitmap 源bitmap
     * @param result ResultHandler<List<AITakePhotoResult>> 异步回调
     */
    fun getTakePhotoUrl(
        context: Context,
        lifecycleOwner: LifecycleOwner? = null,
        source: Bitmap,
        result: ResultHandler<List<AITakePhotoResult>>
    )
    /**
     * 释放"自动框选"结果选择的native模型
     * 在不需要"自动框选"功能后调用此方法，释放native内存
     */
    fun releaseAutoBoxMode()
}
