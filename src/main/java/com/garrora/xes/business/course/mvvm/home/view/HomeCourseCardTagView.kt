/*
 * Lays out tag labels in a single row, with thin vertical divider lines between them and each
 * child centred vertically. addTags rebuilds the children from a list of strings. onMeasure sizes
 * the row to the offered width and the tallest visible child. onLayout then places the children
 * left to right and drops whatever no longer fits, so a divider is never left hanging without a
 * tag after it.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import kotlin.math.max

class HomeCourseCardTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    private val itemSpacing: Int = (ScreenUtil.dip2px(context, 6f)) // 子控件间距
    private val dp2: Float = ScreenUtil.dip2px(context, 2f).toFloat()
    /**
     * dp1 and dp10 are the divider's width and height in pixels; dp2 and dp4 are not read in this
     * class.
     */
    private val dp1: Int = ScreenUtil.dip2px(context, 1f)
    private val dp4: Int = ScreenUtil.dip2px(context, 4f)
    private val dp10: Int = ScreenUtil.dip2px(context, 10f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is the spec's size whatever its mode, so the row takes all the width it is
        // offered, and only the height depends on the children.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (childCount < 1) {
            setMeasuredDimension(width, 0)
            return
        }

        // The height is that of the tallest visible child, so a row of 12dp text tags and 10dp
        // dividers takes the text's height.
        var maxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE){
                continue
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxHeight = max(maxHeight, child.measuredHeight)
        }
        setMeasuredDimension(width, maxHeight)


    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount < 1){
            return
        }
        var startX = 0
        for (i in 0 until childCount) {
            val child = this.getChildAt(i)
            // Stops at the first child that does not fit, or at a divider whose following tag does
            // not fit, e.g. width 300 with children 100, 1, 100
            // and 6px spacing gives x = 0, 106, 113 and all fit.
            if (startX + child.measuredWidth > measuredWidth ||
                (child !is TextView && i + 1 < childCount &&
                    startX + child.measuredWidth + itemSpacing + getChildAt(i + 1).measuredWidth > measuredWidth)){
                break
            }
            // Centres each child in the row, e.g. row height 40 and divider height 10 gives a top
            // of 15.
            val startY = (measuredHeight - child.measuredHeight) / 2
            child.layout(startX, startY, startX + child.measuredWidth, startY + child.measuredHeight)
            // The cursor also moves on after the last child, but nothing is drawn there, so no
            // trailing space shows.
            startX += child.measuredWidth + itemSpacing + 0
        }
    }




    fun addTags(tags: List<String>?){
        // Old children are removed first, so each call replaces the tags instead of adding to
        // them.
        removeAllViews()
        if (tags.isNullOrEmpty()){
            visibility = View.GONE
        }else{
            visibility = View.VISIBLE
            for ((index, tag) in tags.withIndex()) {
                val textView = TextView(context);
                textView.setTextColor(context.getColor(R.color.COURSE_COLOR_969CA3))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                textView.setText(tag)
                addView(textView)
                // Dividers go only between tags, so n tags give 2n-1 children, e.g. 3 tags give
                // tag, line, tag, line, tag.
                if(index != tags.lastIndex) {
                    val line = View(context)
                    line.layoutParams = LayoutParams(dp1,dp10)
                    line.setBackgroundColor(context.resources.getColor(R.color.COURSE_COLOR_DCDEE0))
                    addView(line)
                }
            }
        }
    }
}
