package com.elbevio.sdk.rabbitplayer.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.elbevio.sdk.rabbitplayer.player.RenderType
import com.elbevio.sdk.rabbitplayer.utils.Log

/**
 * Keeps two render views of the chosen type inside the attached FrameLayout: a current one,
 * centered and sized to the video's aspect ratio, and a preload one, pushed off screen or shown as
 * a small corner box. flip() swaps the two so preloaded content takes over the screen without
 * building a new view.
 */
class RenderContainer(private val renderType: RenderType) {
    /**
     * Set only by attach. While null, new views are not added anywhere, stop() and flip() do
     * nothing, and updateParentSize falls back to a 1x1 parent.
     */
    private var parent: FrameLayout? = null
    private var context: Context? = null
    private var initialized = false

    /**
     * Only the pair matching renderType is ever filled. The SurfaceView fields stay null under
     * TextureView, and the reverse.
     */
    private var currentSurfaceView: SurfaceView? = null
    private var preloadSurfaceView: SurfaceView? = null
    private var currentTextureView: RenderTextureView? = null
    private var preloadTextureView: RenderTextureView? = null

    /**
     * Video sizes in pixels. A zero in either dimension means unknown, and getFlexibleSize then
     * makes the view fill the whole parent.
     */
    private var currentVideoWidth = 0
    private var currentVideoHeight = 0
    private var preloadVideoWidth = 0
    private var preloadVideoHeight = 0

    private var parentWidth = 0
    private var parentHeight = 0
    /**
     * Single-entry cache for getFlexibleSize, keyed by source size and parent size. It is shared
     * by the current and preload calculations, so alternating between two different video sizes
     * recomputes every time.
     */
    private var flexSourceWidth = 0
    private var flexSourceHeight = 0
    private var flexWidth = 0
    private var flexHeight = 0
    private var latestParentWidth = 0
    private var latestParentHeight = 0

    /**
     * Translucent debug tints with alpha 100 of 255. getColorIndex alternates between them so
     * consecutive views can be told apart.
     */
    private val colorArray = arrayOf(
        ColorDrawable(Color.RED).apply {
            this.alpha = 100
        },
        ColorDrawable(Color.YELLOW).apply {
            this.alpha = 100
        }
    )
    private var colorIndex = 0
    /**
     * When true, setupSurfaceView paints each new SurfaceView with the next tint as its
     * foreground. Texture views are never tinted.
     */
    private var debugView = false

    /**
     * Read by getLayoutParam for the preload view. Views already laid out keep their old params
     * until the next updatePreload, onMeasure or view creation.
     */
    private var showPreload = false

    private var layoutChangeListener: LayoutChangeListener? = null
    private var onFlipChangeListener: OnFlipChangeListener? = null

    /**
     * Context and parent must be stored before initialize(), because view creation builds from
     * context and adds to parent.
     */
    fun attach(parent: FrameLayout) {
        Log.i("[RenderContainer] attach() -> 已添加到父布局")
        this.parent = parent
        this.context = parent.context

        this.initialize()
    }

    fun detach() {
        Log.i("[RenderContainer] detach() -> 已从父布局中移除")
    }

    /**
     * Only stores the flag. Nothing is re-laid out here.
     */
    fun isShowPreloadView(showPreload: Boolean) {
        this.showPreload = showPreload
    }

    fun updateCurrent(width: Int, height: Int) {
        Log.i("[RenderContainer] updateCurrent() -> 更新当前视频尺寸 renderType = ${this.renderType}, " +
                "paramVideoSize = ${width}x${height}, " +
                "currentVideoSize = ${currentVideoWidth}x${currentVideoHeight}, " +
                "currentSurfaceView = ${currentSurfaceView?.hashCode()}, " +
                "currentTextureView = ${currentTextureView?.hashCode()}")
        // Skips the update when the aspect ratio is unchanged, checked by cross-multiplying. For
        // example, stored 1920x1080 and new 1280x720 give 1920*720 = 1080*1280 = 1382400, so the
        // stored size stays 1920x1080. That is harmless, because getFlexibleSize depends only on
        // the ratio and the parent size.
        if (currentVideoWidth == 0 || currentVideoHeight == 0
            || currentVideoWidth * height != currentVideoHeight * width) {
            this.currentVideoWidth = width
            this.currentVideoHeight = height
            when(renderType) {
                RenderType.SurfaceView -> {
                    currentSurfaceView?.layoutParams = getLayoutParam(false)
                }
                RenderType.TextureView -> {
                    currentTextureView?.layoutParams = getLayoutParam(false)
                }
                RenderType.OpenGL -> {

                }
            }
        }
    }

    fun updatePreload(width: Int, height: Int) {
        Log.i("[RenderContainer] updatePreload() -> 更新预加载视频尺寸 renderType = ${this.renderType}, " +
                "paramVideoSize = ${width}x${height}, " +
                " preloadVideoSize = ${preloadVideoWidth}x${preloadVideoHeight}, " +
                "preloadSurfaceView = ${preloadSurfaceView?.hashCode()}, " +
                "preloadTextureView = ${preloadTextureView?.hashCode()}")
        // Unlike updateCurrent, always stores the size and reapplies params, even if the ratio is
        // unchanged.
        this.preloadVideoWidth = width
        this.preloadVideoHeight = height
        when(renderType) {
            RenderType.SurfaceView -> {
                preloadSurfaceView?.layoutParams = getLayoutParam(true)
            }
            RenderType.TextureView -> {
                preloadTextureView?.layoutParams = getLayoutParam(true)
            }
            RenderType.OpenGL -> {

            }
        }
    }

    /**
     * Meant to run once the parent has real measured sizes. It re-reads them, reassigns params to
     * both views, then reports the fitted sizes. With showPreload set, the preload view gets
     * 320x180, yet the listener is still told its fitted size.
     */
    fun onMeasure() {
        updateParentSize()
        val (currentFlexWidth, currentFlexHeight) = getFlexibleSize(currentVideoWidth, currentVideoHeight)
        val (preloadFlexWidth, preloadFlexHeight) = getFlexibleSize(preloadVideoWidth, preloadVideoHeight)
        val currentParam = getLayoutParam(false)
        val preloadParam = getLayoutParam(true)

        Log.i("[RenderContainer]: onMeasure() -> 开始测量 parentSize = ${parentWidth}x${parentHeight}, " +
                "currentVideoSize = ${currentVideoWidth}x$currentVideoHeight, " +
                "preloadVideoSize = ${preloadVideoWidth}x${preloadVideoHeight}, " +
                "currentFlexSize = ${currentFlexWidth}x${currentFlexHeight}, " +
                "preloadFlexSize = ${preloadFlexWidth}x${preloadFlexHeight}")

        when (renderType) {
            RenderType.SurfaceView -> {
                currentSurfaceView?.layoutParams = currentParam
                preloadSurfaceView?.layoutParams = preloadParam
                currentSurfaceView?.let { layoutChangeListener?.onMeasure(it, currentFlexWidth, currentFlexHeight) }
                preloadSurfaceView?.let { layoutChangeListener?.onMeasure(it, preloadFlexWidth, preloadFlexHeight) }
            }
            RenderType.TextureView -> {
                currentTextureView?.layoutParams = currentParam
                preloadTextureView?.layoutParams = preloadParam
                currentTextureView?.let { layoutChangeListener?.onMeasure(it, currentFlexWidth, currentFlexHeight) }
                preloadTextureView?.let { layoutChangeListener?.onMeasure(it, preloadFlexWidth, preloadFlexHeight) }
            }
            RenderType.OpenGL -> {

            }
        }
    }

    /**
     * create(true) builds the view in the preload slot, and flip() then promotes it to current.
     * After the first call, current holds the new view and preload holds whatever was current
     * before, null the first time. The returned triple is the created view, now current.
     */
    fun initialize(): Triple<RenderType, SurfaceView?, TextureView?> {
        Log.i("[RenderContainer]: initialize() -> 第一次初始化 View")
        val (type, currentSurfaceView, currentTextureView) = create(true)
        flip()
        initialized = true
        return Triple(type, currentSurfaceView, currentTextureView)
    }

    /**
     * Always builds into the preload slot, replacing any previous preload view. flip() is needed
     * to show it.
     */
    fun create(): Triple<RenderType, SurfaceView?, TextureView?> = create(true)

    fun renderType(): RenderType = renderType

    /**
     * For OpenGL both views in the triple are null.
     */
    fun get(preload: Boolean = false): Triple<RenderType, SurfaceView?, TextureView?> {
        var surfaceView: SurfaceView? = null
        var textureView: TextureView? = null
        when(renderType) {
            RenderType.SurfaceView -> {
                surfaceView = if (preload) preloadSurfaceView else currentSurfaceView
            }
            RenderType.TextureView -> {
                textureView = if (preload) preloadTextureView else currentTextureView
            }
            else -> {

            }
        }
        Log.i("[RenderContainer]: get() -> 获取渲染视频 View renderType = $renderType, preload = $preload, surfaceView = ${surfaceView?.hashCode()}, textureView = ${textureView?.hashCode()}")
        return Triple(renderType, surfaceView, textureView)
    }

    /**
     * Removes the chosen view from the parent and clears its slot. Without a parent nothing
     * changes. After stop(false), a later flip() moves the null slot into preload.
     */
    fun stop(preload: Boolean) {
        Log.i("[RenderContainer]: stop() -> 移除渲染视图")
        parent?.apply {
            when(renderType) {
                RenderType.SurfaceView -> {
                    if (preload) {
                        removeView(preloadSurfaceView)
                        preloadSurfaceView = null
                    } else {
                        removeView(currentSurfaceView)
                        currentSurfaceView = null
                    }
                }
                RenderType.TextureView -> {
                    if (preload) {
                        removeView(preloadTextureView)
                        preloadTextureView = null
                    } else {
                        removeView(currentTextureView)
                        currentTextureView = null
                    }
                }
                RenderType.OpenGL -> {

                }
            }
        }
    }

    fun flip() {
        // 切换 preload View 为当前显示的 View
        Log.i("[RenderContainer 1/2]: flip() -> 准备切换 View")
        parent?.apply {
            // The current size takes over the preload size only when a parent is attached, because
            // these lines run inside parent?.apply. The same applies to the listener call below.
            currentVideoWidth = preloadVideoWidth
            currentVideoHeight = preloadVideoHeight
            // Computed after the size copy, so the promoted view is sized for the video that was
            // preloaded. For example, preload 1280x720 in a 1080x1920 parent gives 1080x607
            // centered with leftMargin 0.
            val preloadParam = getLayoutParam(false)
            when(renderType) {
                RenderType.SurfaceView -> {
                    Log.i("[RenderContainer 2/2]: flip() -> 切换 View currentSurfaceView = ${currentSurfaceView?.hashCode()}, preloadSurfaceView = ${preloadSurfaceView?.hashCode()}")

                    // 直接将清空当前 Surface 显示, 使用户预加载内容可见
                    currentSurfaceView?.visibility = View.GONE
                    // The demoted view stays GONE and keeps its old params. It is not moved off
                    // screen, and it remains hidden until stop(true) or the next preload creation
                    // removes it.
                    val tempView = currentSurfaceView
                    currentSurfaceView = preloadSurfaceView
                    preloadSurfaceView = tempView

                    // 切换后的当前 View 使用当前视频的布局参数
                    currentSurfaceView?.layoutParams = preloadParam
                }
                RenderType.TextureView -> {
                    Log.i("[RenderContainer 2/2]: flip() -> 切换 View currentTextureView = ${currentTextureView?.hashCode()}, preloadTextureView = ${preloadTextureView?.hashCode()}")

                    // 直接将清空当前 Surface 显示, 使用户预加载内容可见
                    currentTextureView?.visibility = View.GONE
                    val tempView = currentTextureView
                    currentTextureView = preloadTextureView
                    preloadTextureView = tempView

                    // 切换后的当前 View 使用当前视频的布局参数
                    currentTextureView?.layoutParams = preloadParam
                }
                RenderType.OpenGL -> {

                }
            }
            // Notifies with the views as they are after the swap, so the listener sees the newly
            // promoted view.
            onFlipChangeListener?.onChange(renderType, currentSurfaceView, currentTextureView)
        }
    }

    fun isInitialized(): Boolean = initialized

    /**
     * Clears the flag and sizes only. Views stay attached, and their fields are kept.
     */
    fun release() {
        initialized = false
        resetVideoSize()
    }

    fun resetVideoSize() {
        currentVideoWidth = 0
        currentVideoHeight = 0
        preloadVideoWidth = 0
        preloadVideoHeight = 0
    }

    /**
     * Returns the new view in the triple position for the render type. OpenGL creates nothing and
     * returns two nulls.
     */
    private fun create(preload: Boolean): Triple<RenderType, SurfaceView?, TextureView?> {
        var setupSurfaceView: SurfaceView? = null
        var setupTextureView: TextureView? = null
        when(renderType) {
            RenderType.SurfaceView -> {
                setupSurfaceView = setupSurfaceView(preload)
            }
            RenderType.TextureView -> {
                setupTextureView = setupTextureView(preload)
            }
            RenderType.OpenGL -> {

            }
        }
        Log.i("[RenderContainer]: create() -> 创建 View renderType = $renderType, preload = $preload, surfaceView = ${setupSurfaceView?.hashCode()}, textureView = ${setupTextureView?.hashCode()}")
        return Triple(renderType, setupSurfaceView, setupTextureView)
    }

    /**
     * Yields 0, 1, 0, 1 and so on. The reset at 2 matches the two entries of colorArray.
     */
    private fun getColorIndex(): Int {
        if (colorIndex >= 2) {
            colorIndex = 0
        }

        val tempColorIndex = colorIndex
        colorIndex++

        return tempColorIndex
    }

    private fun setupSurfaceView(preload: Boolean): SurfaceView {
        val surfaceView = SurfaceView(context)
        if (preload) {
            preloadSurfaceView?.let {
                if (it.parent != null) {
                    // A replaced preload view is removed at once.
                    parent?.removeView(preloadSurfaceView)
                }
            }
            preloadSurfaceView = surfaceView
        } else {
            currentSurfaceView?.let {
                if (it.parent != null) {
                    // A replaced current view is removed 50 ms later, on the old view's own
                    // handler. For that time it stays in the hierarchy alongside the new view.
                    currentSurfaceView?.let { tempView ->
                        tempView.postDelayed({ parent?.removeView(tempView) }, 50)
                    }
                }
            }
            currentSurfaceView = surfaceView
        }

        if (debugView) {
            surfaceView.foreground = colorArray[getColorIndex()]
        }

        // Index 0 puts the new view first in drawing order, beneath the parent's other children.
        parent?.addView(surfaceView, 0, getLayoutParam(preload))

        return surfaceView
    }

    /**
     * Same slot handling as setupSurfaceView, without the debug tint.
     */
    private fun setupTextureView(preload: Boolean): RenderTextureView {
        val textureView = RenderTextureView(context)
        if (preload) {
            preloadTextureView?.let {
                if (it.parent != null) {
                    parent?.removeView(preloadTextureView)
                }
            }
            preloadTextureView = textureView
        } else {
            currentTextureView?.let {
                if (it.parent != null) {
                    currentTextureView?.let { tempView ->
                        tempView.postDelayed({ parent?.removeView(tempView) }, 50)
                    }
                }
            }
            currentTextureView = textureView
        }

        parent?.addView(textureView, 0, getLayoutParam(preload))
        return textureView
    }

    /**
     * Re-reads the parent size first, so params reflect the latest measurement, or 1x1 when
     * detached.
     */
    private fun getLayoutParam(preload: Boolean): FrameLayout.LayoutParams {
        updateParentSize()
        val layoutParams: FrameLayout.LayoutParams
        if (preload) {
            val (preloadFlexWidth, preloadFlexHeight) = getFlexibleSize(preloadVideoWidth, preloadVideoHeight)
            if (showPreload) {
                layoutParams = FrameLayout.LayoutParams(
                    320,
                    180,
                    Gravity.TOP or Gravity.RIGHT
                )
            } else {
                // 预加载 View 移到父布局可见区域之外
                layoutParams = FrameLayout.LayoutParams(
                    preloadFlexWidth,
                    preloadFlexHeight,
                    Gravity.CENTER
                )
                // With CENTER gravity, FrameLayout adds leftMargin to the centered x position.
                // Shifting by a full parent width places the view entirely past the right edge.
                // For example, a 1080-wide view in a 1080-wide parent starts at x = 1080.
                layoutParams.leftMargin = parentWidth
            }
        } else {
            val (currentFlexWidth, currentFlexHeight) = getFlexibleSize(currentVideoWidth, currentVideoHeight)
            layoutParams = FrameLayout.LayoutParams(
                currentFlexWidth,
                currentFlexHeight,
                Gravity.CENTER
            )
            layoutParams.leftMargin = 0
        }
        return layoutParams
    }
    /**
     * Fits the video inside the parent while keeping its aspect ratio. An unknown size returns the
     * parent size itself.
     */
    private fun getFlexibleSize(width: Int, height: Int): Pair<Int, Int> {
        updateParentSize()
        if (width == 0 || height == 0) {
            return Pair(parentWidth, parentHeight)
        }
        if (flexSourceWidth == width && flexSourceHeight == height
            && latestParentWidth == parentWidth && latestParentHeight == parentHeight) {
            return Pair(flexWidth, flexHeight)
        }
        flexSourceWidth = width
        flexSourceHeight = height
        flexWidth = parentWidth
        flexHeight = parentHeight
        latestParentWidth = parentWidth
        latestParentHeight = parentHeight
        // Compares ratios by cross-multiplying integers. Parent 1920x1080 with video 1080x1920
        // gives 1920*1920 > 1080*1080, so width becomes 1080*1080/1920 = 607 with height 1080.
        // Parent 1080x1920 with video 1920x1080 takes the else branch: width 1080, height
        // 1080*1080/1920 = 607. Integer division truncates.
        if (parentWidth * height > width * parentHeight) {
            // 父布局更宽, 按高度适配宽度
            flexWidth = width * parentHeight / height
        } else {
            flexHeight = height * parentWidth / width
        }
        return Pair(flexWidth, flexHeight)
    }

    private fun updateParentSize() {
        // measuredWidth and measuredHeight are 0 before the parent's first measure pass. A zero
        // parent size yields zero-sized views until onMeasure runs again.
        parentWidth = this.parent?.measuredWidth ?: 1
        parentHeight = this.parent?.measuredHeight ?: 1
    }

    /**
     * Calls back immediately with the present views, so a listener set after initialize() still
     * learns the current view.
     */
    fun setOnFlipChangeListener(onFlipChangeListener: OnFlipChangeListener) {
        this.onFlipChangeListener = onFlipChangeListener
        onFlipChangeListener.onChange(renderType, currentSurfaceView, currentTextureView)
    }

    /**
     * The texture view is typed as RenderTextureView. Being a fun interface, it can be set from a
     * lambda.
     */
    fun interface OnFlipChangeListener {
        fun onChange(renderType: RenderType, surfaceView: SurfaceView?, textureView: RenderTextureView?)
    }

    fun setLayoutChangeListener(layoutChangeListener: LayoutChangeListener) {
        this.layoutChangeListener = layoutChangeListener
    }

    /**
     * Overloads are picked by static type. The TextureView branches pass a RenderTextureView,
     * which resolves to the TextureView overload.
     */
    interface LayoutChangeListener {
        fun onMeasure(surfaceView: SurfaceView, width: Int, height: Int)
        fun onMeasure(textureView: TextureView, width: Int, height: Int)
    }
}
