package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 筛选列表的一列：每行一段文字，选中的一行换成选中背景（markSelectedText时文字也变色）；点一行即选中它并报告
 */
public class ChooseItemAdapter extends BaseAdapter {

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	private final Context context;
	private final List<String> items;
	private final int normalBackgroundRes;
	private final int selectedBackgroundRes;
	private final boolean markSelectedText;
	private float textSize = 15.0F;
	private int selectedPosition = -1;
	private OnItemClickListener listener;

	public ChooseItemAdapter(Context context, List<String> items, int normalBackgroundRes, int selectedBackgroundRes,
			boolean markSelectedText) {
		this.context = context;
		this.items = items;
		this.normalBackgroundRes = normalBackgroundRes;
		this.selectedBackgroundRes = selectedBackgroundRes;
		this.markSelectedText = markSelectedText;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		text.setPadding(pad, pad, pad, pad);
		text.setGravity(Gravity.CENTER_VERTICAL);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		text.setText(items.get(position));
		boolean selected = position == selectedPosition;
		text.setBackgroundResource(selected ? selectedBackgroundRes : normalBackgroundRes);
		text.setTextColor(selected && markSelectedText ? Color.RED : Color.BLACK);
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setSelectedPosition(position);
				if (listener != null) {
					listener.onItemClick(v, position);
				}
			}
		});
		return text;
	}
}
