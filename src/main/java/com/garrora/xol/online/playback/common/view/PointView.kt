/*
 * A FrameLayout base that inflates the subclass's layout into itself on construction and shows an
 * integer as text. Every constructor runs init, which inflates getLayoutRes() attached to this
 * view and then calls initView. initView must assign txt before setPoint is used, since reading an
 * unset lateinit property throws.
 */
package com.garrora.xol.online.playback.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

abstract class PointView : FrameLayout {

    protected lateinit var txt: TextView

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

    private fun init() {
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
        initView()
    }

    fun setPoint(point: Int) {
        txt.text = point.toString()
    }

    abstract fun initView()

    abstract fun getLayoutRes(): Int
}
