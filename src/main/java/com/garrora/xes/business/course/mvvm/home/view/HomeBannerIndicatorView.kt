/*
 * Draws a row of small rounded dots for a pager, plus a wider highlight bar that shrinks on the
 * current page and grows on the next one as the pager scrolls. The host forwards pager callbacks:
 * onPageScrolled stores the position and offset and redraws, and onDraw eases that offset with a
 * decelerate interpolator. indicatorStartX gives every dot's centre. Measuring sizes the view for
 * at most three dots, and onDraw shifts the canvas left through getTranslateOffset so the visible
 * window follows the selected page. initIndicatorCount must run first: with no pages nothing is
 * drawn, and with one page or fewer the view is hidden.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.RelativeLayout
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * Banner - 自定义ViewPager导航指示器
 *
 */
class HomeBannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Eases the raw scroll offset, so the bars change size quickly at first and then slow down.
     */
    private val interpolator: Interpolator = DecelerateInterpolator()//用于执行减速插补
    private var selectedPage = 0//当前选择的位置
    private var offset = 0F//滑动偏移量
    private var pagerCount = 0//banner页数
    private var unColor = Color.parseColor("#260F1114")//默认指示器背景颜色
    private var selectedColor = Color.parseColor("#FF0F1114")//默认指示器选中背景颜色
    /**
     * Caps how many dots the wrap-content width makes room for; the rest are reached by
     * translating the canvas.
     */
    private val maxShowCount = 3//页数大于3页时，循环展示3页
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val itemHeight = dip2px(3F).toFloat()//指示器高度
    private val spacingSize = dip2px(4F).toFloat()//指示器小指示点间隔
    private val selectedWidth = dip2px(8F).toFloat()//指示器选中页宽度
    private val unSelectedWidth = dip2px(3F).toFloat()//指示器未选中点宽度

    private val radiusSize = dip2px(100F).toFloat()//指示器圆角半径
    private var layoutParams: RelativeLayout.LayoutParams? = null //底部初始参数
    /**
     * Recorded during measuring and read by getTranslateOffset to know how much of the strip is
     * visible.
     */
    private var viewWidth: Int = 0//实际宽度

    fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * As with ViewPager, position is the left page of the pair being scrolled and positionOffset
     * runs from 0 to 1 toward the next page.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        selectedPage = position
        offset = positionOffset
        invalidate()
    }

    fun onPageSelected(position: Int) {
        MethodAgent.onViewPagerPageSelected(position)
    }

    /**
     * viewPager初始设置数量
     */
    fun initIndicatorCount(pagerCount: Int, currentPage: Int) {
        this.pagerCount = pagerCount
        // The width depends on the page count, so a new layout pass is requested.
        visibility = if (pagerCount > 1) VISIBLE else GONE
        selectedPage = 0
        requestLayout()
    }

    /**
     * 设置背景色
     *
     * @param sColor 选中颜色
     * @param uColor 未选中颜色
     */
    fun setColor(sColor: Int, uColor: Int) {
        // There is no invalidate here, so new colours show on the next draw.
        selectedColor = sColor
        unColor = uColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var width = 0
        when (widthMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                // At density 2 the selected width is 16, the dot width 6 and the spacing 8, so
                // with 5 pages: 16 + 10 + (6 + 8) × 2 = 54 px.
                width = (selectedWidth + (selectedWidth - unSelectedWidth) +
                        (unSelectedWidth + spacingSize) * (pagerCount.coerceAtMost(maxShowCount) - 1)).toInt()
            }
            // Any other mode leaves the width at 0.
            MeasureSpec.EXACTLY -> width = widthSize
            else -> {}
        }
        viewWidth = width
        return width
    }

    private fun measureHeight(heightMeasureSpec: Int): Int {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var height = 0
        when (heightMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                // Wrap-content height is exactly one bar height.
                height = itemHeight.toInt()
            }
            MeasureSpec.EXACTLY -> height = heightSize
            else -> {}
        }
        return height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Also keeps the modulo below and the division in getTranslateOffset away from zero.
        if (pagerCount == 0) {
            return
        }

        val interpolatedOffset = interpolatedOffset()
        val selectedPageX = indicatorStartX(selectedPage)
        // From the last page the next bar wraps to dot 0.
        val nextPageX = indicatorStartX((selectedPage + 1) % pagerCount)

        //将canvas向左平移，目的是为了将小圆点和滑块都放在居中位置
        canvas.translate(-getTranslateOffset(interpolatedOffset), 0f)
        drawPagerCountCircle(canvas)
        indicatorPaint.color = selectedColor
        // Bars almost gone at either end of the scroll are skipped rather than drawn as slivers.
        if (interpolatedOffset < 0.99f) {
            rectF.set(
                selectedPageX - selectedWidth / 2 * (1 - interpolatedOffset), 0f,
                selectedPageX + selectedWidth / 2 * (1 - interpolatedOffset), itemHeight
            )
            canvas.drawRoundRect(rectF, radiusSize, radiusSize, indicatorPaint)
        }
        if (interpolatedOffset > 0.1f) {
            rectF.set(
                nextPageX - selectedWidth / 2 * interpolatedOffset, 0f,
                nextPageX + selectedWidth / 2 * interpolatedOffset, itemHeight
            )
            canvas.drawRoundRect(rectF, radiusSize, radiusSize, indicatorPaint)
        }
    }

    /**
     * 获取移动的距离。由于最多显示三页，所以到边界之后不能在移动，除了边界外，在未移动时，用于将整体图形左移，使指示点对称显示
     * @param offset 插值后的滑动偏移量
     * @return 实际移动的距离
     */
    private fun getTranslateOffset(offset: Float): Float {
        // Width of one dot slot inside the visible window.
        val itemW = viewWidth / pagerCount.coerceAtMost(maxShowCount)
        // The full strip width minus the visible width. With 5 pages at density 2 and viewWidth
        // 54: 16 + 14 × 4 + 10 − 54 = 28 px can be hidden.
        val offsetSize = (selectedWidth + (unSelectedWidth + spacingSize) * (pagerCount - 1)
                + getRatioRadius() * 2).toInt() - viewWidth//缺失部分
        // The first page needs no shift, and from the second-to-last page on the strip stays fully
        // shifted.
        if (selectedPage < 1) {
            return 0f
        } else if (selectedPage >= pagerCount - 2) {
            return offsetSize.toFloat()
        }
        // With itemW 18 on page 1 at eased offset 0.5: 0 × 18 + 0.5 × 18 = 9 px, then clamped to
        // 0..offsetSize.
        var v = (selectedPage - 1) * itemW + (if (offset > 0.99f) 1f else offset) * itemW
        if (v < 0) {
            v = 0f
        }
        if (v > offsetSize) {
            v = offsetSize.toFloat()
        }
        return v
    }

    /**
     * 绘制默认点
     */
    private fun drawPagerCountCircle(canvas: Canvas) {
        indicatorPaint.color = unColor
        // Every page gets a dot, even those outside the window; the canvas translation decides
        // which of them are visible.
        for (i in 0 until pagerCount) {
            val startX = indicatorStartX(i)
            rectF.set(
                startX - unSelectedWidth / 2, 0f, startX + unSelectedWidth / 2,
                itemHeight
            )
            canvas.drawRoundRect(rectF, radiusSize, radiusSize, indicatorPaint)
        }
    }

    //总的宽度平常的间距，总长度应该是这部分的宽度，加上多余2个点的宽度，第一个的半径，第三个左边的半径

    /**
     * 要绘制的圆点的开始x轴坐标
     * @param position 位置
     * @return x轴
     */
    private fun indicatorStartX(position: Int): Float {
        //开始位置为第三个小圆点的右边半径部分
        return getRatioRadius() +
                unSelectedWidth / 2 + (unSelectedWidth + spacingSize) * position
    }

    /**
     * 获取半径
     *
     * @return 额外高出的半径
     */
    private fun getRatioRadius(): Float {
        // At density 2 this is (16 − 6) / 2 = 5, so dot 0 is centred at 5 + 3 = 8, and an 8-wide
        // half bar there starts exactly at x = 0.
        return (selectedWidth - unSelectedWidth) / 2
    }

    /**
     * 利用插值器调整进度
     *
     */
    private fun interpolatedOffset(): Float {
        return interpolator.getInterpolation(offset)
    }

    /**
     * 将dip转换成像素值
     *
     * @param value dip值
     * @return 像素值
     */
    private fun dip2px(value: Float): Int {
        // The result is truncated toward zero, so fractional pixels are dropped.
        val scale = context.resources.displayMetrics.density
        return (value * scale).toInt()
    }

    /**
     * 默认Indicator的颜色
     *
     * @param indicatorColor 颜色
     */
    fun setIndicatorColor(indicatorColor: Int): HomeBannerIndicatorView {
        // Returns the view itself so this setter can be chained with setIndicatorSelectorColor.
        this@HomeBannerIndicatorView.unColor = indicatorColor
        return this@HomeBannerIndicatorView
    }

    /**
     * 选中Indicator的颜色
     *
     * @param indicatorSelectorColor 颜色
     */
    fun setIndicatorSelectorColor(indicatorSelectorColor: Int): HomeBannerIndicatorView {
        this@HomeBannerIndicatorView.selectedColor = indicatorSelectorColor
        return this@HomeBannerIndicatorView
    }

    /**
     * 位置Indicator该属性
     *
     * @return 属性
     */
    val params: RelativeLayout.LayoutParams?
        get() {
            // Built once on first access and cached; later calls return the same object,
            // bottom-centred with an 8dp margin.
            if (layoutParams == null) {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams?.addRule(RelativeLayout.CENTER_HORIZONTAL)
                layoutParams?.bottomMargin = dip2px(8F)
            }
            return layoutParams
        }
}
