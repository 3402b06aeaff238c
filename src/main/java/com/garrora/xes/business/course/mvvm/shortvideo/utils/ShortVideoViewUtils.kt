/*
 * View helpers for the short-video screens: set one visibility on many views, or enlarge a view's
 * tappable area through its parent's TouchDelegate.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object ShortVideoViewUtils {
    fun setVisibility(visibility: Int, vararg views: View) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    fun expandTouchArea(view: View, extraPadding: Int) {
        val parent = view.parent as View
        // Posting waits for the parent's layout, so getHitRect returns real bounds. For example, a
        // 40px button with extraPadding 20 gets an 80px touch box. Any earlier delegate on the
        // parent is replaced.
        parent.post {
            val bounds = Rect()
            view.getHitRect(bounds)
            bounds.left -= extraPadding
            bounds.top -= extraPadding
            bounds.right += extraPadding
            bounds.bottom += extraPadding
            parent.touchDelegate = TouchDelegate(bounds, view)
        }
    }
}
