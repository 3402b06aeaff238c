/*
 * A RecyclerView view holder, not an adapter, carrying a public context that stays null until
 * assigned and an empty list for subclasses to fill.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerNoBindingAdapter<T> extends RecyclerView.ViewHolder {
	//上下文
	public Context context;
	//绑定数据源
	protected List<T> list = new ArrayList<>();

	public BaseRecyclerNoBindingAdapter(View itemView) {
		super(itemView);
	}

}
