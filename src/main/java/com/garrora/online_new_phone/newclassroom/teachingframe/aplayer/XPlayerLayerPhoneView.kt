/*
 * Inflates the player layout into this FrameLayout and attaches it as its only child, so the views
 * of the layout exist once construction ends.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.aplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrora.online_new_phone.R

class XPlayerLayerPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.online_xolsc_view_xplayer_layout, this, true)
    }

}
