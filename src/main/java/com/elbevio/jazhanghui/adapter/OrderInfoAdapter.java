package com.elbevio.jazhanghui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.OrderInfoClsChild;
import com.elbevio.jazhanghui.beans.OrderInfoClsGroup;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.adapter.SectionListAdapter;

import java.util.ArrayList;

/**
 * 订单页的班级列表：一组一个优惠活动（有活动时显示活动名和说明），组里每行一个班级，
 * 行上的“使用优惠券”交给OnCouponClickListener
 */
public class OrderInfoAdapter extends SectionListAdapter<OrderInfoClsGroup, OrderInfoClsChild> {

	public interface OnCouponClickListener {
		void onCouponClick(OrderInfoClsChild orderInfoClsChild);
	}

	private OnCouponClickListener onCouponClickListener;

	public OrderInfoAdapter(Activity activity, ExpandableListView listView, ArrayList<OrderInfoClsGroup> groups) {
		super(activity, listView, null);
		setGroups(groups);
	}

	public void setOnCouponClickListener(OnCouponClickListener listener) {
		this.onCouponClickListener = listener;
	}

	public void expandAllGroups() {
		if (listView != null) {
			for (int i = 0; i < getGroupCount(); i++) {
				listView.expandGroup(i);
			}
		}
	}

	public void clear() {
		clearGroups();
		notifyDataSetChanged();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_order_info_group, parent, false);
		}
		OrderInfoClsGroup group = getGroup(groupPosition);
		TextView type = (TextView) convertView.findViewById(R.id.tv_order_group_type);
		TextView introduce = (TextView) convertView.findViewById(R.id.tv_order_group_introduce);
		if (group != null && group.isHasActivity()) {
			type.setText(group.getTitleType());
			introduce.setText(group.getTitleIntroduce());
			convertView.setVisibility(View.VISIBLE);
			type.setVisibility(View.VISIBLE);
			introduce.setVisibility(View.VISIBLE);
		} else {
			type.setVisibility(View.GONE);
			introduce.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_order_info_child, parent, false);
		}
		final OrderInfoClsChild child = getChild(groupPosition, childPosition);
		((TextView) convertView.findViewById(R.id.tv_order_class_name)).setText(child.claName);
		((TextView) convertView.findViewById(R.id.tv_order_class_time)).setText(
				StringUtil.getFiltedNullStr(child.classDateName) + " " + StringUtil.getFiltedNullStr(child.claStartTime));
		((TextView) convertView.findViewById(R.id.tv_order_class_address)).setText(child.getPlaceOfClass());
		((TextView) convertView.findViewById(R.id.tv_order_class_price)).setText(
				"￥" + StringUtil.getFiltedNullStr(child.getClaSourcePrice()));
		convertView.findViewById(R.id.tv_order_use_coupon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onCouponClickListener != null) {
					onCouponClickListener.onCouponClick(child);
				}
			}
		});
		return convertView;
	}
}
