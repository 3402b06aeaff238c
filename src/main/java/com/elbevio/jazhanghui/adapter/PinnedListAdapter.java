/*
 * Shows a flat list in which null entries are section headers and non-null SiftConditionUserItem
 * entries are rows; PinnedSectionListView pins the header type. A header's title is the
 * sectionsMap key whose value equals that header's position, or "#" if no key matches. Each row
 * kind has its own holder, and the holder type is checked on the tag before a recycled view is
 * reused.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.SiftConditionUserItem;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.Map;

public class PinnedListAdapter extends ArrayAdapter<SiftConditionUserItem> implements PinnedSectionListView.PinnedSectionListAdapter {

	// 更改pinned section list
	public static final int ITEM_VIEW_TYPE = 0;
	
	/**
	 * These two values also serve as view-type indices, so they must stay within 0 to
	 * getViewTypeCount()-1, which is 0 or 1.
	 */
	public static final int SECTION_VIEW_TYPE = 1;
	
	/**
	 * Maps a section title to the list position of its null header entry.
	 */
	private final Map<String, Integer> sectionsMap;

	public PinnedListAdapter(Context context, ArrayList<SiftConditionUserItem> objects, Map<String, Integer> sectionsMap) {
		super(context, android.R.layout.simple_list_item_1, objects);
		this.sectionsMap = sectionsMap;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		switch (getItemViewType(position)) {
		case ITEM_VIEW_TYPE:
			HolderItem holderItem;
			// A view recycled from the header type is not reused for a row; a new row view is
			// inflated instead.
			if(convertView == null || !(convertView.getTag() instanceof HolderItem)) {
				convertView = View.inflate(getContext(), R.layout.pinned_section_list_item, null);
				holderItem = new HolderItem(convertView);
				convertView.setTag(holderItem);
			}
			holderItem = (HolderItem) convertView.getTag();
			SiftConditionUserItem item = getItem(position);
			holderItem.fill(item);
			break;
		case SECTION_VIEW_TYPE:
			HolderSection holderSection;
			if(convertView == null || !(convertView.getTag() instanceof HolderSection)) {
				convertView = View.inflate(getContext(), R.layout.pinned_section_list_title, null);
				holderSection = new HolderSection(convertView);
				convertView.setTag(holderSection);
			}
			holderSection = (HolderSection) convertView.getTag();
			holderSection.fill(getKey(position));
			break;

		default:
			break;
		}
		
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		// A null item marks a header position.
		return getItem(position) == null ? SECTION_VIEW_TYPE : ITEM_VIEW_TYPE;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	private String getKey(Integer value) {
		// A linear scan runs on every header bind; if two keys share a position, whichever the map
		// yields first wins.
		for (Map.Entry<String, Integer> entry : sectionsMap.entrySet()) {
			if (value.equals(entry.getValue())) {
				return entry.getKey();
			}
		}
		return "#";
	}

	/** (non-Javadoc)
	 * @see com.elbevio.xesspeiyou.view.PinnedSectionListView.PinnedSectionListAdapter#isItemViewTypePinned(int)
	 */
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return viewType == SECTION_VIEW_TYPE;
	}
	
	private class HolderItem {
		
		private final TextView tvName;

		public HolderItem(View view) {
			tvName = (TextView) view.findViewById(R.id.tv_name);
		}
		
		public void fill(SiftConditionUserItem item) {
			// The "#" abbreviation marks the no-limit entry, which shows "不限" unless its name
			// already contains it. Example: a name without "不限" is replaced by "不限", while "年级不限"
			// is shown unchanged.
			if("#".equals(item.nameAbbreviations)) {
				//不限
				if(StringUtil.isNullOrEmpty(item.name) || !item.name.contains("不限")) {
					tvName.setText("不限");
				} else {
					tvName.setText(item.name);
				}
			} else {
				tvName.setText(item.name);
			}
			
		}
	}
	
	private class HolderSection {
		
		private final TextView tvTitle;

		public HolderSection(View view) {
			tvTitle = (TextView) view.findViewById(R.id.tv_label);
		}
		
		public void fill(String title) {
			tvTitle.setText(title);
		}
		
	}

}
