package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * 列表页的数据适配器：数据由列表基类的分页放入，行视图从context展开
 */
public abstract class BaseInfoAdapter<T> extends BaseListAdapter<T> {
	protected final Context context;

	public BaseInfoAdapter(Context context) {
		super(null, null);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
}
