/*
 * A selectable tab whose label is a TextView inflated from its own layout, with 4dp of horizontal
 * padding on the tab. Selecting or deselecting it swaps the label's background drawable and text
 * color between two styles, and setText changes the label.
 */
package com.elbevio.quadelix.classlearn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.classlearn.R

class BixinTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var tabTextView: TextView

    init {
        // Passing this with attachToRoot true makes inflate return this view itself, so the
        // padding below lands on the tab.
        val view = LayoutInflater.from(context).inflate(R.layout.classlearn_tab_item_layout_bixin, this, true)
        view.setPadding(ScreenUtil.dip2px(context, 4f), 0, ScreenUtil.dip2px(context, 4f), 0)
        tabTextView = view.findViewById<TextView>(R.id.tab_item_text)
    }
    /**
     * The parent call runs first so the view's own selected state is updated before the label is
     * restyled.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            tabTextView.setBackgroundResource(R.drawable.classlearn_shape_bixin_tab_selected)
            tabTextView.setTextColor(resources.getColor(R.color.classlearn_color_9173ff))
        } else {
            tabTextView.setBackgroundResource(R.drawable.classlearn_shape_bixin_tab_unselected)
            tabTextView.setTextColor(resources.getColor(R.color.classlearn_color_969CA3))
        }
    }

    fun setText(str: String) {
        tabTextView.text = str
    }

}
