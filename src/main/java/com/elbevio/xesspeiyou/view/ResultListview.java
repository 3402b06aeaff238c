/*
 * A ListView that reports the direction of each finished touch gesture and each scroll-state
 * change to one PullListener. The constructor registers the view as its own touch listener and
 * installs scrollListener; clearListener stops all callbacks.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class ResultListview extends ListView implements View.OnTouchListener {
    private int touchDownY = 0;
    private int touchUpY = 0;

    public ResultListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scrollListener field initializer has already run when this body executes, so a
        // non-null listener is installed.
        this.registerListeners();
    }

    private void registerListeners() {
        this.setOnTouchListener(this);
        this.setOnScrollListener(scrollListener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.touchDownY = (int) event.getY();
            }
            break;
            case MotionEvent.ACTION_UP: {
                this.touchUpY = (int) event.getY();
                if (this.listener != null) {
                    // Only the down and up positions are compared: releasing 80 px below the press
                    // gives onPullDown, and an equal or higher release, including a plain tap,
                    // gives onPullUp.
                    if (this.touchUpY > this.touchDownY) {
                        this.listener.onPullDown();
                    } else {
                        this.listener.onPullUp();
                    }
                }
            }
            break;
        }
        // Returning false leaves the event to ListView, so scrolling and item clicks still work.
        return false;
    }

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (listener != null) {
                listener.onListScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

        }
    };

    private PullListener listener;

    public void setPullListener(PullListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public interface PullListener {
        void onPullDown();

        void onPullUp();

        void onListScrollStateChanged(AbsListView view, int scrollState);
    }
}
