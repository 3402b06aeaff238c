package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.xesspeiyou.activity.PrepareSelectedActivity.KeepConditionsParameter;
import com.elbevio.xesspeiyou.entity.XESAreaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址框左栏的区域列表：所选区域（conditions.area）的行加底色
 */
public class AreaResultAdapter extends BaseAdapter {

	private final Context context;
	private final int level;
	private final List<XESAreaInfo> areas;
	private KeepConditionsParameter conditions;

	/** level：地址框里的第几栏（1为区域） */
	public AreaResultAdapter(Context context, int level, List<XESAreaInfo> areas) {
		this.context = context;
		this.level = level;
		this.areas = areas == null ? new ArrayList<XESAreaInfo>() : areas;
	}

	public void setConditions(KeepConditionsParameter conditions) {
		this.conditions = conditions;
		notifyDataSetChanged();
	}

	/** 去掉已选的区域和服务中心 */
	public void clearSelection() {
		if (conditions != null) {
			conditions.area = null;
			conditions.serviceCenter = null;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return areas.size();
	}

	@Override
	public Object getItem(int position) {
		return areas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		XESAreaInfo area = areas.get(position);
		TextView text = (TextView) convertView.findViewById(android.R.id.text1);
		text.setText(area.name);
		boolean selected = conditions != null && conditions.area != null && conditions.area.id != null
				&& conditions.area.id.equals(area.id);
		convertView.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
		convertView.setTag(level);
		return convertView;
	}
}
