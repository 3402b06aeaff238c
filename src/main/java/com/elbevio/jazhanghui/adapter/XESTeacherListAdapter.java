/*
 * Shows an alphabetical teacher list in which null entries of the backing list act as letter
 * headers and all other entries act as teacher rows. getItemViewType picks the row kind from
 * nullness, and getView inflates or reuses the matching view. Header text comes from getKey, which
 * searches the letter-to-position map for the header's position. PinnedSectionListView pins rows
 * of the header type.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.entity.XESTeacherInfo;
import com.elbevio.xesspeiyou.utils.ImageDownloader;
import com.elbevio.xesspeiyou.view.PinnedSectionListView;
import com.elbevio.xesspeiyou.view.SimpleLabelPropertyItem;
import com.elbevio.xesspeiyou.view.TeacherItem;

import java.util.ArrayList;
import java.util.Map;

/**
 * 教师列表Adapter
 */
public class XESTeacherListAdapter extends ArrayAdapter<XESTeacherInfo> implements PinnedSectionListView.PinnedSectionListAdapter{
	/**
	 * Maps each section letter to the list position of its header; getKey reads it in reverse, so
	 * if one position appears under two letters, whichever letter the iteration meets first wins.
	 */
	private Map<String, Integer> sectionsMap;
	private ImageDownloader imageDownLoader;
	
	/**
	 * These values also serve as view-type indexes, so they must stay within 0 and
	 * getViewTypeCount() - 1.
	 */
	public static final int ITEM_VIEW_TYPE = 0;
	public static final int SECTION_VIEW_TYPE = 1;
	
	/**
	 * 
	 * @param context 上下文
	 * @param objects teacherInfo数组(带section项，section中传入为null)
	 * @param sectionsMap 首字母索引表
	 */
	public XESTeacherListAdapter(Context context, ArrayList<XESTeacherInfo> objects, Map<String, Integer> sectionsMap) {
		super(context, android.R.layout.simple_list_item_1, objects);
		this.sectionsMap = sectionsMap;
		imageDownLoader = new ImageDownloader("images/teachers");
	}
	
	@Override
	public int getCount() {
		return super.getCount();
	}
	
	  @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        View view = null;
	        // The casts of convertView below hold because the list recycles a view only into
	        // positions of the same view type.
	        switch (getItemViewType(position)) {
	        case ITEM_VIEW_TYPE:
	        	TeacherItem tv;
	            if (convertView == null) {
	            	tv = (TeacherItem)View.inflate(getContext(), R.layout.teacher_item, null);
	            } else {
	            	tv = (TeacherItem)convertView;
	            }
	            XESTeacherInfo teacherInfo = getItem(position);
	            // Teachers whose nameAbbreviations is "#" get flag -1, all others 1; a null
	            // nameAbbreviations throws here.
	            if (!teacherInfo.nameAbbreviations.equals("#")) {
            		tv.setTeacherInfo(teacherInfo, 1);
	            }else{
	            	tv.setTeacherInfo(teacherInfo, -1);
	            }

	            view = tv;
	            break;
	        case SECTION_VIEW_TYPE:
	            //A B C 
	        	SimpleLabelPropertyItem sv;
	            if (convertView == null) {
	            	float ratio = getContext().getResources().getDisplayMetrics().density;
	            	sv = (SimpleLabelPropertyItem)View.inflate(getContext(), R.layout.simple_label_property_item, null);
	            	sv.setLabelTextColor(getContext().getResources().getColor(R.color.gray33));
	            	// Padding is in raw pixels, not scaled by density.
	            	sv.setPadding(0, 5, 0, 0);
	            	sv.setTextBold();
	            	sv.hideSelectedFlag();
	            	sv.setBackgroundResource(R.drawable.course_title_bg);
	            } else {
	            	sv = (SimpleLabelPropertyItem)convertView;
	            }
	            // The label is the letter whose map value equals this position, or "#" when none
	            // matches; the position also becomes the item id.
	            String letter = getKey(position);
	            XESSearchConditionItem item = new XESSearchConditionItem();
	            item.id = Integer.toString(position);
	            item.name = letter;
	            sv.setSearchConditionItem(item);
	            view = sv;
	            break;
	        }
	        return view;
	    }

	    @Override
	    public int getItemViewType(int position) {
	        // For example, the list [null, teacherA, null, teacherB] gives types 1, 0, 1, 0.
	        return getItem(position) == null ? SECTION_VIEW_TYPE : ITEM_VIEW_TYPE;
	    }

	    @Override
	    public int getViewTypeCount() {
	        return 2;
	    }
	
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return viewType == SECTION_VIEW_TYPE;
	}
	
	/**
	 * Linear scan over every section on each header bind.
	 */
	private String getKey(Integer value){
		for(java.util.Map.Entry<String, Integer> entry : sectionsMap.entrySet()){
		      if(value.equals(entry.getValue())){
		       return entry.getKey();
		      }
		}
		return "#";
	}
}
