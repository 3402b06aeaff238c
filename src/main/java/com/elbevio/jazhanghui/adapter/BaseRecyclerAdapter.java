package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * 行布局为layoutId、数据为items的RecyclerView适配器；子类在bindItem里填一行
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerItemHolder> {
	protected final Context context;
	protected final int layoutId;
	protected final List<T> items;

	public BaseRecyclerAdapter(Context context, int layoutId, List<T> items) {
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
	}

	public abstract void bindItem(RecyclerItemHolder holder, T item, int position);

	@Override
	public RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return RecyclerItemHolder.create(context, layoutId, parent);
	}

	@Override
	public void onBindViewHolder(RecyclerItemHolder holder, int position) {
		bindItem(holder, items.get(position), position);
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}
}
