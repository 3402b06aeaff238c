package com.garrora.xes.app.resource.widget.roundlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Base of the round-corner policies: holds the container it draws for and its corner radius, read
 * (in pixels) from the container's styleable [attrs] at [attrIndex]; 0 when the attribute is not set.
 */
abstract class AbsRoundViewPolicy(
    view: View,
    context: Context,
    attributeSet: AttributeSet?,
    attrs: IntArray,
    attrIndex: Int
) : IRoundViewPolicy {

    protected var mContainer: View = view

    protected var mCornerRadius: Float = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, attrs)
        mCornerRadius = typedArray.getDimension(attrIndex, 0f)
        typedArray.recycle()
    }
}
