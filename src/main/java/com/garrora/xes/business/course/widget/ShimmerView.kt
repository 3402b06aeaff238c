/*
 * Draws a band of gradient light that sweeps diagonally across the view's rectangle, optionally
 * clipped to rounded corners. Settings come from XML attributes in init or from the public
 * properties. Each measure pass rebuilds the rectangle and clip paths in initWH and, when
 * mAnimForever is set, restarts the animator. A ValueAnimator moves an x coordinate from left of
 * the view to past its right edge. Every update builds a new LinearGradient shader on mPaint and
 * invalidates, so onDraw only has to clip and fill the stored path, and detaching from the window
 * cancels the animator.
 */
package com.garrora.xes.business.course.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import com.garrora.xes.business.course.R
import kotlin.math.sqrt

/**
 * @描述     通用型光效控件
 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Created at the end of init; its shader is replaced on every animation frame.
     */
    private var mPaint: Paint
    /**
     * Full-view rectangle filled with the moving gradient; it stays null until the first measure,
     * so onDraw draws nothing before that.
     */
    private var mPath: Path? = null
    /**
     * Rounded rectangle of the view's size with radius mRadius, applied as a clip before filling.
     */
    private var mClipPath: Path? = null
    private var mAnimator: ValueAnimator? = null

    //默认没有圆角
    var mRadius = 0
        set(radius) {
            // Only positive values are stored; zero or a negative value leaves the previous
            // radius.
            if (radius > 0) {
                field = radius
            }
        }
    //重复播放次数
    var mRepeatCount = 0
        get() = field
        set(count) {
            // Negative counts are ignored; the count is used only when mAnimForever is false.
            if (count >= 0) {
                field = count
            }
        }
    //默认光效宽度为控件的1/3
    var mLightWidth = -1
        set(width) {
            // -1 stays as a marker until initWH replaces it with a third of the measured width,
            // e.g. 100 px for a 300 px wide view.
            if (width >= 0) {
                field = width
            }
        }
    //默认斜率取值和宽高比例相等
    var mSlope = -1f
        set(slope) {
            // -1 is a marker; initWH replaces it with height/width, e.g. 100/300 ≈ 0.333, so the
            // gradient runs along the direction of the view's diagonal.
            if (slope >= 0) {
                field = slope
            }
        }
    //是否需要重复
    var mAnimForever = true
    //动画时长
    var mAnimDuration: Long = 1600
        set(duration) {
            // Negative durations are ignored.
            if (duration >= 0) {
                field = duration
            }
        }
    //渐变色
    var mColors = intArrayOf(
        0xffffff,
        0x5affffff,
        0x5affffff,
        0xffffff
    )

    //位置
    var mPosition = floatArrayOf(0f, 0.5f, 0.51f, 1.0f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Runs on every measure pass and rebuilds both paths; with mAnimForever the animation is
        // also recreated from its start each time.
        initWH(width, height)
        if (mAnimForever) {
            showAnimation(width, height)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //圆角剪裁
        if (mClipPath != null) {
            // Clip first so the filled rectangle below takes on the rounded corners.
            canvas.clipPath(mClipPath!!)
        }
        //绘制要显示光效的形状
        if (mPath != null) {
            // The shader is whatever the last animator frame set; before the first frame the paint
            // has none.
            canvas.drawPath(mPath!!, mPaint)
        }
    }

    /**
     * 开启光效
     * @param duration：持续播放时间
     * @param repeatCount：重复播放次数
     */
    fun startLightingAnimation(duration: Long = mAnimDuration, repeatCount: Int = mRepeatCount) {
        //设置动画次数
        mRepeatCount = repeatCount
        //动画时长
        mAnimDuration = duration
        //启动动画
        showAnimation(width, height)
    }

    /**
     * 属性动画
     */
    private fun showAnimation(width: Int, height: Int) {
        //计算扩展长度
        val extension = calculateHypotenuse(mLightWidth.toFloat(), mSlope)
        // Cancelling the previous animator keeps a single update listener writing the shader.
        mAnimator?.cancel()
        //矩形从左向右移动
        mAnimator = ValueAnimator.ofFloat(-2 * extension, width + 2 * extension)
        // The range reaches two band lengths past each side: width 300, light width 100 and slope
        // 1/3 give extension ≈ 105.4, so x runs from ≈ -210.8 to ≈ 510.8.
        mAnimator?.apply {
            // mAnimForever overrides any repeat count, including one passed to
            // startLightingAnimation.
            repeatCount = if (mAnimForever) ValueAnimator.INFINITE else mRepeatCount
            //匀速线性插值器
            interpolator = LinearInterpolator()
            //设置动画时间
            duration = mAnimDuration
            //添加监听
            addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                //获取当前进度
                val currentValue = animation.animatedValue as Float
                //x0，y0为线性渐变的起点，x1，y1为结束点，纵坐标按斜率计算
                mPaint.shader = LinearGradient(
                    currentValue,
                    mSlope * currentValue,
                    currentValue + extension,
                    mSlope * (currentValue + extension),
                    mColors,
                    mPosition,
                    Shader.TileMode.CLAMP
                )
                // The gradient runs from (x, slope·x) to (x+ext, slope·(x+ext)), and CLAMP paints
                // the outer stop colors beyond the band; invalidate makes onDraw fill the path
                // with this frame's shader.
                invalidate()
            })
            start()
        }
    }

    /**
     * 直角三角形边长扩展计算
     * @param width：宽度
     * @param slope：斜率
     * @return
     */
    fun calculateHypotenuse(width: Float, slope: Float): Float {
        // Length along a line of the given slope whose horizontal run is width: width·√(1+slope²),
        // e.g. 100·√(1+1/9) ≈ 105.4.
        return width * sqrt((1 + slope * slope).toDouble()).toFloat()
    }

    /**
     * 资源回收
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops update callbacks from invalidating a detached view; a later measure
        // pass with mAnimForever creates a new animator.
        if (mAnimator != null) {
            mAnimator?.cancel()
            mAnimator = null
        }
    }

    /**
     * 初始化宽度，高度，斜率，位置
     * @param width
     * @param height
     */
    private fun initWH(width: Int, height: Int) {
        if (mRepeatCount < 0) {
            mRepeatCount = ValueAnimator.INFINITE
        }
        //默认光效宽度为控件的1/3
        if (mLightWidth < 0 && width > 0) {
            // Only the first measure with a positive width sets these defaults; later size changes
            // keep the values already computed.
            mLightWidth = width / 3
        }
        //默认斜率取值和宽高比例相等
        if (mSlope < 0 && width > 0) {
            mSlope = height.toFloat() / width.toFloat()
        }
        //矩形四个顶点
        val leftTopPoint = Point(0, 0)
        val rightTopPoint = Point(width, 0)
        val rightBottomPoint = Point(width, height)
        val leftBottomPoint = Point(0, height)
        //绘制要显示的形状路径，首尾相接
        mPath = Path() //绘制矩形
        // Closed rectangle covering the whole view.
        mPath?.run {
            moveTo(leftTopPoint.x.toFloat(), leftTopPoint.y.toFloat())
            lineTo(rightTopPoint.x.toFloat(), rightTopPoint.y.toFloat())
            lineTo(rightBottomPoint.x.toFloat(), rightBottomPoint.y.toFloat())
            lineTo(leftBottomPoint.x.toFloat(), leftBottomPoint.y.toFloat())
            close()
        }

        //圆角剪裁路径
        mClipPath = Path()
        val rect = RectF()
        //动态设置圆角
        rect[0f, 0f, width.toFloat()] = height.toFloat()
        mClipPath?.addRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CW)
    }

    init {
        var array: TypedArray
        // Without XML attributes the defaults stay and mPaint is still created below.
        if (attrs != null) {
            array = context.obtainStyledAttributes(
                attrs,
                R.styleable.ShimmerView
            )
            try {
                // Each read uses the current property as its default, and the setters drop
                // out-of-range values, so an invalid attribute keeps the default.
                mLightWidth = array.getDimensionPixelSize(
                    R.styleable.ShimmerView_ShimmerWidth,
                    mLightWidth
                )
                mSlope = array.getFloat(R.styleable.ShimmerView_ShimmerSlope, mSlope)
                mRadius = array.getDimensionPixelSize(R.styleable.ShimmerView_ShimmerRadius, mRadius)
                mAnimForever = array.getBoolean(R.styleable.ShimmerView_ShimmerForever, true)
                mRepeatCount = array.getInt(R.styleable.ShimmerView_ShimmerCount, mRepeatCount)
                mAnimDuration = array.getInt(
                    R.styleable.ShimmerView_ShimmerDuration,
                    mAnimDuration.toInt()
                ).toLong()
                val colors = array.getString(R.styleable.ShimmerView_ShimmerColors)
                val position = array.getString(R.styleable.ShimmerView_ShimmerPosition)
                // Colors and positions are comma-separated lists, e.g. "#00FFFFFF,#5AFFFFFF" with
                // "0,0.5"; both must be present and have the same count, otherwise the defaults
                // remain.
                if (!colors.isNullOrBlank() && !position.isNullOrBlank()) {
                    val colorsString = colors.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val positionString = position.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (colorsString.size == positionString.size) {
                        val parsedColors = IntArray(colorsString.size)
                        val parsedPosition = FloatArray(colorsString.size)
                        for (i in colorsString.indices) {
                            // A bad entry makes parseColor or toFloat throw; mColors and mPosition
                            // are assigned only after the loop, so they then stay unchanged.
                            parsedColors[i] = Color.parseColor(colorsString[i])
                            parsedPosition[i] = positionString[i].toFloat()
                        }
                        mColors = parsedColors
                        mPosition = parsedPosition
                    }
                }
                Log.i("ShimmerView", "光效读取成功")
                Log.d(
                    "ShimmerView",
                    "mLightWidth->" + mLightWidth + " mSlope->" + mSlope + " mRadius->" + mRadius + " mAnimForever->" + mAnimForever + " mRepeatCount->" + mRepeatCount + " mAnimDuration->" + mAnimDuration + " mColors->" + mColors + " mPosition->" + mPosition
                )
            } catch (e: Throwable) {
                // Values assigned before the failing read remain in effect.
                Log.e("ShimmerView", "光效读取失败")
            }
            // Recycling after the try releases the array whether or not reading failed.
            array.recycle()
        }
        mPaint = Paint()
    }
}
