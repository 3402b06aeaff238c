/*
 * Shows a row of star images in a horizontal LinearLayout, and lets taps change the rating. Each
 * star is a wrapper LinearLayout whose child 0 is an ImageView. setStarCount rebuilds these
 * wrappers, and setStar paints them with the fill, half or empty drawable for a value from 0 to
 * starCount. Every configuration setter goes through resetStar, which rebuilds the row and
 * reapplies the current value. XML attributes are read only by the two-argument constructor. A bar
 * created in code has no stars until setStarMaxCount and then setStarCount are called.
 */
package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.garrora.xes.app.common.ktx.R
import com.elbevio.basedatasupport.asm.MethodAgent

import java.math.BigDecimal

import kotlin.math.roundToInt

open class StarBar : LinearLayout {
    interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    /**
     * Set by setStarUp and never cleared, so every later setStar call rounds a fraction of 0.5 or
     * more to a full star. This includes the calls made by resetStar.
     */
    private var isRound = false

    /**
     * Set by setStarWithOutNoSelect and never cleared. While it is true, stars past the whole part
     * are hidden and no half star is drawn.
     */
    private var isWithOutNoSelect = false

    private var onRatingChangeListener: OnRatingChangeListener? = null

    private var starCount = 0
    private var starMaxCount = 0
    private var starStep = 0f
    private var starPadding = 0f
    private var starImageSize = 0f
    private var starFillDrawable: Drawable? = null
    private var starEmptyDrawable: Drawable? = null
    private var starHalfDrawable: Drawable? = null
    private var stepStyle: StepStyle? = null
    private var mClickable = false

    enum class StepStyle(var step: Int) {
        Half(0), Full(1);

        companion object {
            /**
             * Half maps to 0 and Full to 1. Any other value, such as a stepStyle attribute of 2,
             * throws IllegalArgumentException.
             */
            fun fromStep(step: Int): StepStyle {
                for (stepStyle in StepStyle.values()) {
                    if (stepStyle.step == step) {
                        return stepStyle
                    }
                }
                throw IllegalArgumentException()
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        starImageSize = typedArray.getDimension(R.styleable.RatingBar_starImageSize, 20f)
        starPadding = typedArray.getDimension(R.styleable.RatingBar_starPadding, 5f)
        starStep = typedArray.getFloat(R.styleable.RatingBar_starStep, 1.0f)
        stepStyle = StepStyle.fromStep(typedArray.getInt(R.styleable.RatingBar_stepStyle, 1))
        starCount = typedArray.getInteger(R.styleable.RatingBar_starCount, 6)
        starMaxCount = typedArray.getInteger(R.styleable.RatingBar_starMaxCount, 6)
        starEmptyDrawable = typedArray.getDrawable(R.styleable.RatingBar_starEmpty)
        starFillDrawable = typedArray.getDrawable(R.styleable.RatingBar_starFill)
        starHalfDrawable = typedArray.getDrawable(R.styleable.RatingBar_starHalf)
        mClickable = typedArray.getBoolean(R.styleable.RatingBar_clickable, true)
        typedArray.recycle()
        resetStar()
    }

    private fun resetStar() {
        setStarCount(starCount)
        setStar(starStep)
    }

    /**
     * 设置星星总数
     */
    fun setStarCount(count: Int) {
        // Clamps the count to 0..starMaxCount. With a maximum of 6, a count of 9 gives 6 and a
        // count of -2 gives 0.
        this.starCount = if (count > 0) if (count > starMaxCount) starMaxCount else count else 0

        // The old stars are discarded, so setStar must run afterwards to repaint the current
        // value, as resetStar does.
        removeAllViews()
        for (i in 0 until this.starCount) {
            val layout: LinearLayout = getStarLayout()
            val imageView = layout.getChildAt(0) as ImageView
            imageView.setImageDrawable(starEmptyDrawable)
            layout.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    // When MethodAgent.trackSwitch is true, the click is only reported to
                    // MethodAgent and the rating stays the same.
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    if (mClickable){
                        // showIndex is the star where the current value ends. 2.5 gives 2 (the
                        // half star), a whole 3.0 also gives 2 (the last filled star), and 0 gives
                        // -1, so every tap then takes the else branch. BigDecimal on the string
                        // form gives the exact fraction.
                        var showIndex = starStep.toInt()

                        if (BigDecimal(starStep.toString()).subtract(
                                BigDecimal(
                                    showIndex.toString()
                                )
                            ).toFloat() == 0f
                        ) showIndex--

                        if (indexOfChild(v) == showIndex) {
                            // 2.半星时
                            if (stepStyle == StepStyle.Full) {
                                // In Full style, tapping the star where the value ends changes
                                // nothing.
                                return
                            }
                            // Toggles the end star. At 3.0 it shows the fill drawable, so the
                            // value drops to 2.5. At 2.5 it shows the half drawable, so the value
                            // rises to 3.0. imageView is the view captured when this star was
                            // created.
                            if (imageView.drawable.current.constantState == starHalfDrawable!!.constantState) {
                                setStar(indexOfChild(v) + 1f)
                            } else {
                                setStar(indexOfChild(v) + 0.5f)
                            }
                        } else {
                            // Any other star gets a half: index 4 sets 4.5. In Full style it
                            // fills the clicked star.
                            setStar(indexOfChild(v) + if (stepStyle == StepStyle.Full) 1f else 0.5f)
                        }
                    }
                }
            })
            addView(layout)
        }
    }

    /**
     * Builds a bare star ImageView that carries the right margin itself. In the row built by
     * setStarCount, the margin sits on the getStarLayout wrapper instead.
     */
    open fun getStarImageView(): ImageView {
        val imageView = ImageView(context)
        val layoutParams = LayoutParams(starImageSize.roundToInt(), starImageSize.roundToInt())
        layoutParams.setMargins(0, 0, starPadding.roundToInt(), 0)
        imageView.layoutParams = layoutParams
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageDrawable(starEmptyDrawable)
        imageView.minimumWidth = 10
        imageView.maxHeight = 10
        return imageView
    }

    /**
     * The ImageView must stay child 0, because setStar and the click handler read it with
     * getChildAt(0).
     */
    private fun getStarLayout(): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = VERTICAL
        linearLayout.gravity = Gravity.CENTER
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, starPadding.roundToInt(), 0)
        linearLayout.layoutParams = layoutParams

        val imageView = ImageView(context)
        val layoutParams1 = LayoutParams(starImageSize.roundToInt(), starImageSize.roundToInt())
        imageView.layoutParams = layoutParams1
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageDrawable(starEmptyDrawable)
        imageView.minimumWidth = 10
        imageView.maxHeight = 10
        linearLayout.addView(imageView)
        return linearLayout
    }

    fun setStar(step: Int) = setStar(step.toFloat())

    /**
     * 设置星星数量
     */
    fun setStar(step: Float) {
        var number = step
        if (this.starCount < 0) this.starCount = 0
        // Values above starCount are capped here and negative ones become 0 below. The listener
        // receives the clamped value before any star is repainted.
        if (number > this.starCount) number = this.starCount.toFloat()
        starStep = number
        if (starStep < 0) starStep = 0f
        if (onRatingChangeListener != null) onRatingChangeListener!!.onRatingChange(starStep)
        val fullCount = starStep.toInt()
        // The exact fractional part: 3.7 gives fullCount 3 and floatNum 0.7. Using strings avoids
        // the float error of computing 3.7f - 3 directly.
        val floatNum = BigDecimal(starStep.toString()).subtract(BigDecimal(fullCount.toString())).toFloat()
        var i = 0
        while (i < fullCount) {
            val layout: LinearLayout = getChildAt(i) as LinearLayout
            val imageView = layout.getChildAt(0) as ImageView
            imageView.setImageDrawable(starFillDrawable)
            imageView.visibility = VISIBLE
            i++
        }
        for (j in fullCount until this.starCount) {
            val layout: LinearLayout = getChildAt(j) as LinearLayout
            // In this mode stars past the filled ones are hidden here; filled stars are made
            // visible again above.
            if (isWithOutNoSelect) {
                val imageView = layout.getChildAt(0) as ImageView
                imageView.visibility = GONE
            } else {
                val imageView = layout.getChildAt(0) as ImageView
                imageView.setImageDrawable(starEmptyDrawable)
            }
        }
        // The partial star is drawn only in Half style and outside the without-no-select mode.
        // floatNum > 0 means fullCount < starCount, so the child exists. With isRound, 3.7 fills
        // star 3 and 3.2 halves it. Without isRound, any fraction halves it.
        if (floatNum > 0 && stepStyle == StepStyle.Half && !isWithOutNoSelect) {
            val layout: LinearLayout = getChildAt(fullCount) as LinearLayout
            if (isRound) {
                if (floatNum >= 0.5f) {
                    val imageView = layout.getChildAt(0) as ImageView
                    imageView.setImageDrawable(starFillDrawable)
                } else {
                    val imageView = layout.getChildAt(0) as ImageView
                    imageView.setImageDrawable(starHalfDrawable)
                }
            } else {
                val imageView = layout.getChildAt(0) as ImageView
                imageView.setImageDrawable(starHalfDrawable)
            }
        }
    }

    /**
     * 设置星星数量（半星时，不显示空星）
     */
    open fun setStarWithOutNoSelect(step: Float) {
        // Example: 2.5 shows two filled stars and hides the rest, with no half star.
        isWithOutNoSelect = true
        setStar(step)
    }

    /**
     * 设置星星数量（小数部分大于等于0.5时显示整星）
     */
    fun setStarUp(step: Float) {
        isRound = true
        setStar(step)
    }

    fun setStarHalfDrawable(starHalfDrawable: Drawable) {
        this.starHalfDrawable = starHalfDrawable
        resetStar()
    }

    fun setStarFillDrawable(starFillDrawable: Drawable) {
        this.starFillDrawable = starFillDrawable
        resetStar()
    }

    fun setStarEmptyDrawable(starEmptyDrawable: Drawable) {
        this.starEmptyDrawable = starEmptyDrawable
        resetStar()
    }

    /**
     * Only stores the flag that each star's click handler reads. super.setClickable is not called.
     */
    override fun setClickable(clickable: Boolean) {
        this.mClickable = clickable
        resetStar()
    }

    /**
     * Because of resetStar, the new listener receives the current value immediately.
     */
    fun setOnRatingChangeListener(onRatingChangeListener: OnRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener
        resetStar()
    }

    fun setStarImageSize(starImageSize: Float) {
        this.starImageSize = starImageSize
        resetStar()
    }

    fun setStepStyle(stepStyle: StepStyle) {
        this.stepStyle = stepStyle
        resetStar()
    }

    /**
     * resetStar re-clamps the stored count to the new maximum. Raising the maximum does not
     * restore stars that were cut earlier: a count of 9 clamped to 6 stays 6 after
     * setStarMaxCount(10), until setStarCount is called again.
     */
    fun setStarMaxCount(maxCount: Int) {
        this.starMaxCount = maxCount
        resetStar()
    }
}
