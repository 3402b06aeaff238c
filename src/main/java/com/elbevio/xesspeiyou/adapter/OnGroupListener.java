/*
 * Callback reporting that the group at a position collapsed or expanded.
 */
package com.elbevio.xesspeiyou.adapter;

public interface OnGroupListener {

	public void onGroupCollapsed(int groupPosition);


	public void onGroupExpanded(int groupPosition);

}
