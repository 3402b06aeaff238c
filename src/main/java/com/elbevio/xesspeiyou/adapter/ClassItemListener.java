package com.elbevio.xesspeiyou.adapter;

/**
 * Told which view of which row of a class list was tapped.
 */
public interface ClassItemListener {
	void onItemAction(int itemPosition, int itemViewId);
}
