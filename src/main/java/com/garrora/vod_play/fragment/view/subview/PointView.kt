/*
 * Base for small score badges: each constructor inflates the subclass's layout into this frame and
 * then calls initView, after which setPoint writes the number as text.
 */
package com.garrora.vod_play.fragment.view.subview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

abstract class PointView : FrameLayout {


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Subclasses must assign this in initView, because setPoint on an unassigned lateinit field
     * throws.
     */
    protected lateinit var txt: TextView

    private fun init() {
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
        initView()
    }

    fun setPoint(point: Int) {
        txt.text = point.toString()
    }

    abstract fun getLayoutRes(): Int

    abstract fun initView()
}
