/*
 * Shows a loading drawable spinning endlessly, then stops the spin and swaps in a success
 * drawable. The drawables, the rotation duration and auto-start come from XML attributes in init.
 * The isAnimating flag is changed only by startLoading and finishLoading. That flag decides which
 * drawable the setters show at once, and whether the spin restarts when the view is reattached.
 */
package com.garrora.xes.business.search.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.garrora.xes.business.search.R

class AiSearchLoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // 核心属性
    private var isAnimating = false
    private var rotateDuration = 1500 // 旋转持续时间（ms）

    // 动画实例（延迟初始化）
    private val rotateAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = rotateDuration.toLong()
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    // 图片资源
    private var loadingDrawable: Drawable? = null
    private var successDrawable: Drawable? = null

    init {
        // 读取自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PerfectLoadingImageView)
        loadingDrawable = ta.getDrawable(R.styleable.PerfectLoadingImageView_loadingSrc)
        successDrawable = ta.getDrawable(R.styleable.PerfectLoadingImageView_successSrc)
        // Falls back to the 1500 ms field value when the attribute is absent.
        rotateDuration = ta.getInt(R.styleable.PerfectLoadingImageView_rotateDuration, rotateDuration)
        val autoStart = ta.getBoolean(R.styleable.PerfectLoadingImageView_autoStart, false)
        ta.recycle()

        // 初始化图片
        loadingDrawable?.let { setImageDrawable(it) }

        // 自动开始加载
        if (autoStart) {
            startLoading()
        }
    }

    /**
     * 开始加载动画
     */
    fun startLoading() {
        if (isAnimating) return
        isAnimating = true

        // 确保显示加载图标
        loadingDrawable?.let {
            setImageDrawable(it)
        }

        // 启动旋转动画
        if (rotateAnimator.isPaused) {
            rotateAnimator.resume()
        } else if (!rotateAnimator.isRunning) {
            rotateAnimator.start()
        }
    }

    /**
     * 完成加载动画，显示成功图标
     */
    fun finishLoading() {
        if (!isAnimating) return
        isAnimating = false

        // 停止旋转动画
        rotateAnimator.cancel()
        // cancel leaves the view at whatever angle it reached, so the angle is reset to keep the
        // success icon upright.
        rotation = 0f // 重置旋转角度

        // 显示成功图标
        successDrawable?.let {
            setImageDrawable(it)
        }
    }

    /**
     * 动态设置加载图标
     */
    fun setLoadingDrawable(drawable: Drawable?) {
        loadingDrawable = drawable
        // While spinning, the new loading icon shows at once; otherwise it is only stored for the
        // next startLoading.
        if (isAnimating) {
            setImageDrawable(drawable)
        }
    }

    /**
     * 动态设置成功图标
     */
    fun setSuccessDrawable(drawable: Drawable?) {
        successDrawable = drawable
        // When idle, including before the first startLoading, the new success icon replaces what
        // is shown at once.
        if (!isAnimating) {
            setImageDrawable(drawable)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the animator but leaves isAnimating true, so reattaching restarts the
        // spin from 0 degrees.
        if (isAnimating && !rotateAnimator.isRunning) {
            rotateAnimator.start()
        }
    }

    // 释放资源，避免内存泄漏
    override fun onDetachedFromWindow() {
        rotateAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
