/*
 * A FrameLayout that inflates its own layout and shows a title over a background icon. It reads
 * two text sizes from dimension resources once, at construction. setData then picks one of the two
 * sizes by title length.
 */
package com.garrora.xol.newclass.newclassroom.seat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.garrora.xol.newclass.newclassroom.seat.R
import com.garrora.xol.newclass.online.img.ImageManager

/**
 * 自动分组人头的标记View
 */
class AutoGroupFlagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var iv_background: ImageView
    private lateinit var tv_title: TextView
    private var normalSize = 0f
    private var smallSize = 0f
    init {
        inflate(context, R.layout.online_xolsc_view_auto_group_flag, this)
        iv_background = findViewById<ImageView>(R.id.iv_background)
        tv_title = findViewById<TextView>(R.id.tv_title)
        // Kept as Float because setTextSize with COMPLEX_UNIT_PX takes the pixel value as a float.
        normalSize =
            context.getResources().getDimensionPixelSize(R.dimen.online_pad_seat_item_auto_group_normal_size)
                .toFloat()
        smallSize =
            context.getResources().getDimensionPixelSize(R.dimen.online_pad_seat_item_auto_group_small_size)
                .toFloat()
    }

    /**
     * 设置数据
     */
    fun setData(icon: String, title: String) {
        ImageManager.getInstance(context).showFiltCenterImage(iv_background, icon)
        tv_title.text = title
        // The text is always set, but an empty title leaves the text size as it was before.
        if (!TextUtils.isEmpty(title)) {
            // Titles longer than two characters get the small size: "ab" uses normalSize and "abc"
            // uses smallSize.
            tv_title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (title.length > 2) smallSize else normalSize
            )
        }
    }
}
