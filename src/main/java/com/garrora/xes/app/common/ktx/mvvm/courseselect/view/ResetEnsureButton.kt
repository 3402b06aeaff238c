/*
 * Compound view that inflates a reset button and an ensure button and passes their clicks to
 * onButtonClickListener. Ensure clicks are gated by isCanEnsureClick, which setEnsureNum updates
 * along with the ensure label and background. With no listener set, clicks do nothing.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.ktx.R

class ResetEnsureButton : ConstraintLayout {
    var onButtonClickListener: OnButtonClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     * Starts as true, so ensure clicks work before setEnsureNum is first called.
     */
    private var isCanEnsureClick: Boolean = true
    private fun initView() {
        View.inflate(context, R.layout.common_ktx_item_reset_ensure_botton_layout, this)
        findViewById<TextView>(R.id.reset).setOnClickListener {
            onButtonClickListener?.onResetClick()
        }
        findViewById<TextView>(R.id.ensure).setOnClickListener {
            if (isCanEnsureClick) {
                onButtonClickListener?.onEnsureClick()
            }
        }
    }

    /**
     * The count is formatted into the ok string. Zero disables ensure and switches to the second
     * drawable. Any other number, negative ones included, enables it.
     */
    fun setEnsureNum(num: Int) {
        findViewById<TextView>(R.id.ensure)?.text =
            String.format(context.resources.getString(R.string.common_ktx_btn_ok_str), num)
        isCanEnsureClick = num != 0
        findViewById<TextView>(R.id.ensure)?.background = ContextCompat.getDrawable(
            context,
            if (isCanEnsureClick) R.drawable.common_ktx_shape_rect_90_color_ff3344 else R.drawable.common_ktx_shape_rect_radius_90_color_f5f6f7
        )
    }

    /**
     * Replaces the ensure label but leaves the enabled state and background as they are.
     */
    fun setEnsureText(ensureText: String) {
        findViewById<TextView>(R.id.ensure).text = ensureText
    }

    fun setResetText(resetText: String) {
        findViewById<TextView>(R.id.reset).text = resetText
    }

    interface OnButtonClickListener {
        fun onResetClick()
        fun onEnsureClick()
    }

}
