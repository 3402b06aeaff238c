/*
 * Callback for reacting to a click on a title view, given the view and its position.
 */
package com.elbevio.jazhanghui.activity;

import android.view.View;

public interface OnTitleClickListner {
	public abstract void onTitleClicked(View v, int position);
}
