/*
 * A horizontal filter item: the item's name, followed by a small arrow icon. `setItemClick`
 * switches the arrow between up and down, using the drawables passed in when given.
 * `setItemSelect` switches to black arrows. `setItemTextColor` recolours the name. Both child
 * views are created during construction, so the setters always find them.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.SelectItem
import com.garrora.xes.app.common.utils.ScreenUtil

/**
 * `selectData` has no default, so every overload made for Java callers must pass it. Neither
 * `name` nor the label drawables can be changed after construction.
 */
class SelectItemView<T: SelectItem> @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val selectData: T?,
    private var selectLabelDrawable: Int? = null,
    private var unSelectLabelDrawable: Int? = null
) : LinearLayoutCompat(context, attributeSet, defStyleAttr
) {

    private var itemText: TextView? = null
    private var itemLabel: ImageView? = null

    private fun initView() {
        orientation = HORIZONTAL
        addSelectText()
        addSelectLabel()
    }

    private fun addSelectText() {
        itemText = TextView(context)
        itemText?.gravity = Gravity.CENTER_VERTICAL
        // A null `selectData` or null name leaves the text empty.
        itemText?.text = selectData?.name
        itemText?.setTextColor(ContextCompat.getColor(context, R.color.COLOR_565D66))
        itemText?.textSize = 14f
        addView(itemText, LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    private fun addSelectLabel() {
        itemLabel = ImageView(context)
        // Starts with the down hint arrow, the same icon `setItemClick(false)` shows when no
        // custom drawable was given.
        itemLabel?.setImageResource(R.mipmap.common_ktx_arrow_down_hint)
        addView(itemLabel, LayoutParams(ScreenUtil.dip2px(context, 12f), LayoutParams.MATCH_PARENT)
            .apply {
                // The arrow is 12dp wide with a 2dp gap before it.
                marginStart = ScreenUtil.dip2px(context, 2f)
            })
    }


    init {
        initView()
    }


    /**
     * `true` shows `selectLabelDrawable`, falling back to the up hint. `false` shows
     * `unSelectLabelDrawable`, falling back to the down hint. Whichever of the two setters runs
     * last decides the icon.
     */
    fun setItemClick(itemClick: Boolean) {
        if (itemClick) {
            itemLabel?.setImageResource(
                selectLabelDrawable ?: R.mipmap.common_ktx_arrow_up_hint
            )
        }else {
            itemLabel?.setImageResource(
                unSelectLabelDrawable ?: R.mipmap.common_ktx_arrow_down_hint
            )
        }
    }

    /**
     * Ignores the custom drawables and always uses the black up or down arrows.
     */
    fun setItemSelect(itemSelect: Boolean) {
        if (itemSelect) {
            itemLabel?.setImageResource(R.mipmap.common_ktx_arrow_up_black)
        }else {
            itemLabel?.setImageResource(R.mipmap.common_ktx_arrow_down_black)
        }
    }

    /**
     * Takes a colour resource id, which is resolved through the context, not a packed ARGB value.
     */
    fun setItemTextColor(@ColorRes color: Int) {
        itemText?.setTextColor(ContextCompat.getColor(context, color))
    }

}
