/*
 * Text view that draws its glyphs filled and stroked in one color. init reads a border width
 * (default 5 px) and a border color from XML; setStrokeTextViewColor applies the stored width to
 * the text paint, switches it to FILL_AND_STROKE and uses the color for the text.
 */
package com.garrora.xes.business.course.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garrora.xes.business.course.R

/**
 * @描述     描边文字TextView
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var borderWidth = 0f
    private var borderColor = 0

    /**
     * 设置描边颜色
     *
     * @param color
     */
    fun setStrokeTextViewColor(color: Int) {
        // Changes the view's own text paint, so every glyph is thickened by borderWidth.
        val paint = paint
        paint.strokeWidth = borderWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = color
        setTextColor(color)
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        borderWidth =
            typedArray.getDimension(R.styleable.StrokeTextView_strokeBorderWidth, 5f)
        borderColor =
            typedArray.getColor(R.styleable.StrokeTextView_strokeBorderColor, 0xffffff)
        typedArray.recycle()
    }
}
