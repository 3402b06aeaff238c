package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 一行列表项的ViewHolder，由行布局创建
 */
public class RecyclerItemHolder extends RecyclerView.ViewHolder {

	public RecyclerItemHolder(View itemView) {
		super(itemView);
	}

	public static RecyclerItemHolder create(Context context, int layoutId, ViewGroup parent) {
		return new RecyclerItemHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
	}
}
