/*
 * A RelativeLayout that intercepts every touch event, so its children never receive touches and
 * this layout handles them itself.
 */
package com.garrora.xol.online.playback.common.accompany.seat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class PlaybackRl : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
