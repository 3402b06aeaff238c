/*
 * A GridView that measures to the full height of its content instead of a bounded height, so every
 * row is laid out at once, as needed inside a scrolling parent.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandGridView extends GridView
{
	public ExpandGridView(Context context) 
	{
		super(context);
	}
	
	public ExpandGridView(Context context,AttributeSet attrs) 
	{
		super(context,attrs);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because the top two
		// bits hold the mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec); 
	}
}
