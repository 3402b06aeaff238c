/*
 * Shows a remote mouse cursor image over a container view, driven by two LiveData streams in
 * MouseViewMode. bindObservable subscribes only to point updates; the first accepted point creates
 * the ImageView, adds it to the container and only then subscribes to icon updates. Each point is
 * scaled by the container size and centred on the icon. release removes the view and both
 * observers.
 */
package com.garrora.online.graffiti.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.garrora.online.graffiti.log.IGraffitiLog
import com.garrora.online.graffiti.mode.MouseBitmapData
import com.garrora.online.graffiti.mode.MousePointData
import com.garrora.online.graffiti.vm.MouseViewMode

class GraffitiMouseHolder(
    private val holdView: ViewGroup,
    private val mouseViewMode: MouseViewMode,
    private val mouseName: String,
) : IGraffitiMouseHolder {
    private var mouseView: ImageView? = null
    /**
     * Both observers are kept in fields so that release can remove the exact instances that were
     * registered.
     */
    private var observerBitmap: Observer<MouseBitmapData>? = null
    private var observerPoint: Observer<MousePointData>? = null


    companion object {
        private const val TAG = "GraffitiMouseHolder"
    }

    override fun bindObservable(context: FragmentActivity, log: IGraffitiLog) {
        log.logI(TAG, "bindObservable->start")
        observerBitmap = Observer {
            if (it != null) {
                mouseView?.apply {
                    setImageBitmap(it.bitmap)
                    // Resize the view only when the icon size changed
                    if (it.size.width != layoutParams.width || it.size.height != layoutParams.height) {
                        layoutParams.width = it.size.width
                        layoutParams.height = it.size.height
                        requestLayout()
                    }
                }
            }
        }
        observerPoint = Observer {
            if (it != null) {
                // Ignore points whose source does not match this holder's graffiti kind
                if (it.graffitiTypeFrom == 2 && "课件涂鸦" == mouseName) {
                    return@Observer
                } else if (it.graffitiTypeFrom == 2 && "白板涂鸦" == mouseName) {
                    return@Observer
                } else if (it.graffitiTypeFrom == 1 && "手写板涂鸦" == mouseName) {
                    return@Observer
                }
                // Create the mouse view lazily on the first point
                if (mouseView == null) {
                    mouseView = createMouseImageView(context)
                    holdView.addView(mouseView)
                    // observerBitmap was assigned earlier in this method, so the non-null
                    // assertion holds, and the mouseView guard means the icon stream is observed
                    // only once.
                    mouseViewMode.mouseIconLiveData.observe(context, observerBitmap!!)
                }
                mouseView?.apply {
                    // A point with a zero or negative coordinate keeps the previous translation,
                    // but it still updates visibility below.
                    if (it.point.x > 0 && it.point.y > 0) {
                        // On the first point the new view has not been laid out yet, so width and
                        // height are 0 and no centring offset applies until a later point.
                        val widthHalf = width shr 1
                        val heightHalf = height shr 1

                        // For example, a container 1000 px wide, point.x 0.5 and an icon 100 px
                        // wide give x = 1000 * 0.5 - 50 = 450.
                        val x = holdView.width * it.point.x - widthHalf
                        val y = holdView.height * it.point.y - heightHalf

                        translationX = x
                        translationY = y
                    }
                    visibility = if (it.isShow) View.VISIBLE else View.INVISIBLE
                }
            }

        }
        // Observing with the activity as lifecycle owner stops delivery when that activity is
        // destroyed, even if release is never called.
        mouseViewMode.mouseDataLivePointData.observe(context, observerPoint!!)
    }

    private fun createMouseImageView(context: FragmentActivity): ImageView {
        val imageView = ImageView(context)
        // Starts at 100 by 100 pixels; the icon observer resizes it when an icon of another size
        // arrives.
        val layoutParams = ViewGroup.LayoutParams(100, 100)
        imageView.layoutParams = layoutParams
        return imageView
    }

    override fun release() {
        // Each step has its own guard, so release does nothing harmful if it runs before
        // bindObservable or before the first point.
        if (mouseView != null) {
            holdView.removeView(mouseView)
        }
        if (observerBitmap != null) {
            mouseViewMode.mouseIconLiveData.removeObserver(observerBitmap!!)
        }
        if (observerPoint != null) {
            mouseViewMode.mouseDataLivePointData.removeObserver(observerPoint!!)
        }
    }
}
