/*
 * Paints a labelled tag inside a text span by stretching the span's drawable behind the tagged
 * characters. It then redraws those characters over the drawable in a smaller font and a resource
 * colour. CourseCardViewHolderPad creates it over the changed-course suffix of the course name. It
 * passes the same drawable as both bg and the image, and the drawable that is drawn is the one
 * given to ImageSpan.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean

class CourseCardTagSpan(private var bg: Drawable, drawable: Drawable, private var pad: CourseCardViewHolderPad, private var holder: BaseViewHolder, private var bean: ClassLearnFirstLevelBean, private var context: Context?, private var isFromSearch: Boolean, private var index: Int) : ImageSpan(drawable) {

    override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
    ) {
        // size the tag background to the width of the tag text
        paint.setTypeface(Typeface.create("normal", Typeface.NORMAL))
        // Width is measured at 14dp but the text is drawn at 11dp, so the drawable is wider than
        // the text. For example, text measuring 60px at 14dp takes about 47px at 11dp.
        paint.setTextSize(ScreenUtil.dip2px(context, 14f).toFloat())
        val width = Math.round(paint.measureText(text, start, end))
        // Height is a fixed 60 pixels, not scaled by density. The bounds must be set before
        // super.draw, which paints the drawable at them.
        drawable.setBounds(0, 0, width, 60)
        super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        //这里写自己需要的文字颜色 和 大小
        paint.setColor(context?.resources?.getColor(R.color.classlearn_color_99000000)!!)
        paint.setTypeface(Typeface.create("normal", Typeface.NORMAL))
        // The paint object is shared with the rest of the line's drawing, and its typeface, size
        // and colour are overwritten here.
        paint.setTextSize(ScreenUtil.dip2px(context, 11f).toFloat())
        // draw the tag text over the background, slightly offset from the span origin
        canvas.drawText(text.subSequence(start, end).toString(), x + 14, y.toFloat() - 4, paint)
    }
}
