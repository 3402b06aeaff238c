/*
 * Callback through which an adapter reports a data change, tagged by an int type.
 */
package com.elbevio.jazhanghui.adapter;

/**
 * adapter 回调
 * 
 */
public interface OnAdapterChangeListener {

	public void onDataChanged(int type);
}
