/*
 * Sends every touch the RecyclerView sees to a gesture detector, so that a long press on a row
 * reaches the subclass's onLongClick with that row's ViewHolder. The listener never intercepts, so
 * scrolling and clicks on child views keep working while long presses are still detected.
 */
package com.garrora.xes.business.atc.utils.helper

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 监听列表项的长按事件
 */
abstract class OnMyPreselectionItemTouchListener(recyclerView: RecyclerView) :
    RecyclerView.OnItemTouchListener {

    private var mGestureDetectorCompat: GestureDetectorCompat? = null

    init {
        mGestureDetectorCompat = GestureDetectorCompat(
            recyclerView.context,
            ItemTouchHelperGestureListener(recyclerView, this)
        )
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        mGestureDetectorCompat?.onTouchEvent(e)
        // Returning false leaves the event to the children, while the detector still sees the
        // whole touch stream it needs to time a long press.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        mGestureDetectorCompat?.onTouchEvent(e)
    }

    abstract fun onLongClick(viewHolder: RecyclerView.ViewHolder?)

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    /**
     * 长按事件的具体执行事宜
     */
    private class ItemTouchHelperGestureListener(
        var recyclerView: RecyclerView?,
        var listener: OnMyPreselectionItemTouchListener?
    ) : GestureDetector.SimpleOnGestureListener() {


        override fun onLongPress(e: MotionEvent) {
            // A long press over empty space finds no child, so onLongClick is not called.
            var child = recyclerView?.findChildViewUnder(e.x, e.y)
            if (child != null) {
                val holder = recyclerView?.getChildViewHolder(child)
                listener?.onLongClick(holder)
            }
        }

        /**
         * The return value is only seen by the detector, and it is discarded by the callers above.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

    }
}
