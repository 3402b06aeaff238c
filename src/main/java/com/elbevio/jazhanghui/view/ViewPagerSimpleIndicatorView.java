/*
 * Shows a horizontal row of page dots, one focused and the rest normal. setSize creates the dots
 * and setCurItem then moves the focus among them, so setSize must run first.
 */
package com.elbevio.jazhanghui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elbevio.jazhanghui.activity.R;

public class ViewPagerSimpleIndicatorView extends LinearLayout {

	private Context context;
	
	public ViewPagerSimpleIndicatorView(Context context,AttributeSet attrs) {
		super(context,attrs);
		this.context = context;
		initOrientation();
	}

	@SuppressLint("NewApi")
	public ViewPagerSimpleIndicatorView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initOrientation();
	}

	
	public ViewPagerSimpleIndicatorView(Context context) {
		super(context);
		this.context = context;
		initOrientation();
	}
	
	private void initOrientation() {
		this.setOrientation(HORIZONTAL);
	}

	/**
	 * Appends count dots after any existing children, with the first one focused; a count of zero
	 * or less adds nothing. Margins are 4 pixels on each side, and the dot size comes from its
	 * drawable.
	 */
	public void setSize(int count) {
		if (count > 0) {
			for (int i = 0; i < count; i++) {
				View view = new View(context);
				LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				if (i == 0) {
					view.setBackgroundResource(R.drawable.dot_focused);
				} else {
					view.setBackgroundResource(R.drawable.dot_normal);
				}
				params.setMargins(4, 4, 4, 4);
				view.setLayoutParams(params);
				this.addView(view);
			}
			this.invalidate();
		}
	}

	public void setCurItem(int position) {
		// Clamps the index into the child range: with three dots, -1 becomes 0 and 5 becomes 2.
		// With no children, the loop below does not run.
		if (position < 0) {
			position = 0;
		} 
		int size = this.getChildCount();
		if (position > size - 1) {
			position = size -1;
		}
		for (int i = 0; i < size; i++) {
			if (position == i) {
				this.getChildAt(i).setBackgroundResource(R.drawable.dot_focused);
			} else {
				this.getChildAt(i).setBackgroundResource(R.drawable.dot_normal);
			}
		}
	}
}
