/*
 * Two callbacks a list calls to load more data or to do a normal load.
 */
package com.elbevio.jazhanghui.adapter;

public interface PullRefeshListener {

	public void loadMore();
	
	public void loadNormal();
}
