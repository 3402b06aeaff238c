/*
 * Feeds a grid one FunctionItemView for each FunctionItem. The list passed to the constructor is
 * kept as is, so changes to it appear after notifyDataSetChanged, and a null list makes getCount
 * throw.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.FunctionItem;
import com.elbevio.jazhanghui.views.FunctionItemView;

import java.util.ArrayList;

public class FunctionGridAdapter extends BaseAdapter {
	private ArrayList<FunctionItem> mFunctionItems;
	private Context mContext;

	public FunctionGridAdapter(Context context,
			ArrayList<FunctionItem> functionItems) {
		mContext = context;
		mFunctionItems = functionItems;
	}

	@Override
	public int getCount() {
		return mFunctionItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mFunctionItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FunctionItemView item;
		if(convertView == null) {
			// The root of item_function must be a FunctionItemView for this cast; recycled views
			// are reused directly and only rebound.
			item = (FunctionItemView) View.inflate(mContext, R.layout.item_function, null); 
		} else {
			item = (FunctionItemView) convertView;
		}
		FunctionItem functionItem = (FunctionItem) getItem(position);
		item.setFunctionItem(functionItem);
		return item;
	}
}
