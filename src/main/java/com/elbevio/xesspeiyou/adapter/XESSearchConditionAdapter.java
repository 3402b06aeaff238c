/*
 * Feeds an expandable list with two groups of search options taken from a map keyed by group name.
 * Group 0 shows the class-setting items as LabelPropertyItem rows and group 1 shows the ordering
 * items as SearchOrderItem rows. The searchFromFlag given to the constructor decides whether group
 * 1 has any children. The check state of the ordering rows is read from the shared
 * XESSearchCondition each time a row is drawn, so changing its order and redrawing moves the
 * check.
 */
package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.XESPropertyItem;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.view.LabelPropertyItem;
import com.elbevio.xesspeiyou.view.SearchOrderItem;

import java.util.ArrayList;
import java.util.Map;

public class XESSearchConditionAdapter extends BaseExpandableListAdapter {

	/**
	 * Holds both child lists; position 0 reads the class-setting key and any other position reads
	 * the ordering key, so a missing key can make getChild or getChildrenCount throw
	 * NullPointerException.
	 */
	private Map<String, ArrayList<XESPropertyItem>> groupedItems;

	/**
	 * Compared by ordinal against the int passed to the constructor; only SEARCH_CLASS changes
	 * behavior here.
	 */
	public enum SearchFromFlag{
		SEARCH_CLASS,
		TRANSFER_CLASS,
		CHANGE_CLASS;
	}

	/**
	 * @param groupedItems the "班级设置" and "排序方式" items by their group name
	 * @param searchFromFlag a SearchFromFlag ordinal
	 */
	public XESSearchConditionAdapter(Context context, Map<String, ArrayList<XESPropertyItem>> groupedItems, int searchFromFlag) {
		this.context = context;
		this.groupedItems = groupedItems;
		this.searchFromFlag = searchFromFlag;
		this.orderItemViews = new ArrayList<SearchOrderItem>();
	}

	@SuppressWarnings("unchecked")
	public Object getChild(int groupPosition, int childPosition) {
		ArrayList<XESPropertyItem> children = ( groupPosition == 0 ? groupedItems.get("班级设置") : groupedItems.get("排序方式") );
		return children.get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Packs both positions into one id, e.g. group 1, child 3 gives 13; ids stay distinct
		// across groups only while each group has fewer than ten children.
		return groupPosition*10 + childPosition;
	}
	
	private int searchFromFlag;
	@SuppressWarnings("unchecked")
	public int getChildrenCount(int groupPosition) {
		ArrayList<XESPropertyItem> children;
		if (groupPosition == 0) {
			children = groupedItems.get("班级设置");
		} else if (searchFromFlag == SearchFromFlag.SEARCH_CLASS.ordinal()) {
			// the order group stays empty when searching classes
			children = new ArrayList<XESPropertyItem>();
		} else {
			children = groupedItems.get("排序方式");
		}
		return children.size();
	}

	public Object getGroup(int groupPosition) {
		ArrayList<XESPropertyItem> group = (groupPosition == 0 ? groupedItems.get("班级设置") : groupedItems.get("排序方式"));
		return group;
	}

	public int getGroupCount() {
		// Counts map keys, so the ordering header appears even when that group has no children; a
		// third key would get the ordering group's title and child count.
		return groupedItems.keySet().size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TextView groupView = null;
		if (convertView == null) {
			groupView = (TextView) LayoutInflater.from(context).inflate(R.layout.search_group_item, null);
		} else {
			groupView = (TextView) convertView;
		}
		if (groupPosition == 0) {
			groupView.setText("班级设置");
		} else {
			groupView.setText("排序方式");

		}
        return groupView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private Context context;

	@SuppressWarnings("unchecked")
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View returnView = null;
		
		@SuppressWarnings("unchecked")
		XESPropertyItem propertyItem = (XESPropertyItem) getChild(groupPosition, childPosition);

		switch (groupPosition) {
		case 0:

			LabelPropertyItem item = (LabelPropertyItem) LayoutInflater.from(context).inflate(R.layout.label_property_list_item,
					null);
			item.setPropertyItem(propertyItem);
			// Converts a 20 dp indent to pixels, e.g. density 1.5 gives 30 px; the cast drops any
			// fraction.
			item.setLeftPadding((int) (20 * context.getResources().getDisplayMetrics().density));
			item.refreshView();

			return item;

		case 1:

			SearchOrderItem orderItem = null;

			// order item views are cached by position and reused
			if (childPosition < orderItemViews.size() && orderItemViews.get(childPosition) != null) {
				orderItem = orderItemViews.get(childPosition);
			} else {
				orderItem = (SearchOrderItem) LayoutInflater.from(context).inflate(R.layout.search_order_item, null);
				// add inserts at childPosition, so rows must be requested in order: with one
				// cached view, asking for child 2 before child 1 throws IndexOutOfBoundsException.
				orderItemViews.add(childPosition, orderItem);
			}

			returnView = orderItem;
			orderItem.setPropertyItem(propertyItem);

			switch (childPosition) {
			case 0:
				// Exactly one of the first two rows is checked: row 0 when the shared condition
				// has no order set, row 1 when it has one; later rows keep whatever state their
				// cached view had.
				orderItem.setChecked(StringUtil.isNullOrEmpty(XESSearchCondition.sharedSearchCondition().order));
				break;
			case 1:
				orderItem.setChecked(!StringUtil.isNullOrEmpty(XESSearchCondition.sharedSearchCondition().order));
				break;
			}
			
			return orderItem;

		default:

			break;
		}

		return returnView;
	}

	private ArrayList<SearchOrderItem> orderItemViews;

}
