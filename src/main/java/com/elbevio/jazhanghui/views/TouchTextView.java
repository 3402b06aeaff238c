package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 把按下、抬起告诉监听者的文本（例如让整行跟着高亮）；事件照常交给TextView处理
 */
public class TouchTextView extends TextView {

	public interface OnStatePressListener {
		void onTouchDown();

		void onTouchUp();
	}

	private OnStatePressListener onStatePressListener;

	public TouchTextView(Context context) {
		super(context);
	}

	public TouchTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnStatePressListener(OnStatePressListener listener) {
		this.onStatePressListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (onStatePressListener != null) {
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					onStatePressListener.onTouchDown();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					onStatePressListener.onTouchUp();
					break;
				default:
					break;
			}
		}
		return super.onTouchEvent(event);
	}
}
