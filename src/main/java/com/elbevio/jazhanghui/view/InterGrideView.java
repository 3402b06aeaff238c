/*
 * Lays out every row at once instead of a scrolling window of rows.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 用于在ScrollView中对GridView进行高度适配
 */
public class InterGrideView extends GridView {
	public InterGrideView(Context context) {
		super(context);
	}
	public InterGrideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public InterGrideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
		// MeasureSpec; AT_MOST with it lets the grid take the height of every row.
		int expandSpec = View.MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2,View.MeasureSpec.AT_MOST );
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
