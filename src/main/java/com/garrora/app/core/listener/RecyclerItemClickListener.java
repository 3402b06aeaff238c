/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. It feeds each
 * intercepted event to a GestureDetector and looks up the child view under the touch point. It
 * never claims the touch stream, so scrolling and child views keep working.
 */
package com.garrora.app.core.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            // Returning true makes GestureDetector.onTouchEvent report the up event of a tap, and
            // that report is what triggers onItemClick in onInterceptTouchEvent.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // a completed single tap counts as an item click
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

                // The child is looked up at the press location, so the reported position is that
                // of the item held down.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (childView != null && mListener != null) {
                    mListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {

        View childView = view.findChildViewUnder(e.getX(), e.getY());

        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }
        // Returning false leaves every event to the RecyclerView itself; clicks are only observed,
        // never consumed.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {

    }
}
