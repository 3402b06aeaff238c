package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener when a scroll has come to rest: after the finger is lifted
 * and any fling has stopped.
 */
public class MyScrollView extends ScrollView {

	public interface OnScrollFinishedListener {
		void onFinished(MyScrollView sv);
	}

	/** How often the position is compared after the finger is lifted, in ms. */
	private static final int CHECK_DELAY = 50;

	private OnScrollFinishedListener listener;
	private int lastScrollY;

	private final Runnable checkFinished = new Runnable() {
		@Override
		public void run() {
			if (getScrollY() == lastScrollY) {
				if (listener != null) {
					listener.onFinished(MyScrollView.this);
				}
			} else {
				lastScrollY = getScrollY();
				postDelayed(this, CHECK_DELAY);
			}
		}
	};

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollFinishedListener(OnScrollFinishedListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			removeCallbacks(checkFinished);
			lastScrollY = getScrollY();
			postDelayed(checkFinished, CHECK_DELAY);
		}
		return super.onTouchEvent(ev);
	}
}
