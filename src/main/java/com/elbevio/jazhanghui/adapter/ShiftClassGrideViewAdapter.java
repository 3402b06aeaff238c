/*
 * Renders one class's lessons as a grid of numbered date cells, coloured by whether each lesson is
 * still to come and whether it has a transfer. A clickable cell carries its ShiftCurriculumsInfo
 * as a tag. onClick reads the tag back, disables that cell and passes the class and lesson to the
 * listener set through setShiftGrideViewItemOnclickListener. setNewData repoints the adapter at
 * another class, so one grid can keep a single adapter across rebinds.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsInfo;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.List;

public class ShiftClassGrideViewAdapter extends ArrayAdapter<String> implements View.OnClickListener {
	private List<ShiftCurriculumsInfo> courseInfoList = null;
	private ShiftClassInfo classInfo;
	private Context context;


	/**
	 * info and its curriculumsInfo must be non-null. The cell count comes from
	 * curriculumsInfo.curriculums, not from ArrayAdapter's own item list.
	 */
	public ShiftClassGrideViewAdapter(Context context,int textViewResourceId ,ShiftClassInfo info) {
		super(context, textViewResourceId);
		this.context = context;
		this.classInfo = info;
		courseInfoList = classInfo.curriculumsInfo.curriculums;
	}
	
	@Override
	public int getCount() {
		return courseInfoList != null ? courseInfoList.size() : 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused. Each call inflates a new cell, so every visibility, colour
		// and listener below starts from the layout's defaults.
		View view = View.inflate(context, R.layout.shift_class_gridview_item, null);
		LinearLayout shift_ll_tv_data = (LinearLayout)view.findViewById(R.id.shift_ll_tv_data);
		TextView stu_num = (TextView) view.findViewById(R.id.shift_gv_tv_num);
		TextView stu_data = (TextView) view.findViewById(R.id.shift_gv_tv_data);
		TextView stu_tiao = (TextView) view.findViewById(R.id.shift_tv_tiao);
		stu_tiao.setVisibility(View.GONE);
		stu_num.setTextColor(Color.parseColor("#FFFFFF"));
		stu_data.setTextColor(Color.parseColor("#FFFFFF"));
		ShiftCurriculumsInfo courseInfo = courseInfoList.get(position);
		//courseEndState 0 待上课 1 已上课courseShiftState //0 无调课 1有调课
		if (courseInfo.courseEndState.equals("0")) {//待上课
			shift_ll_tv_data.setBackgroundResource(R.drawable.tiaoke_gridview_item_selector);
			shift_ll_tv_data.setTag(courseInfo);
			//所有待上课的 都需要设置点击监听
			shift_ll_tv_data.setOnClickListener(this);
			if (courseInfo.courseShiftState.equals("0")) {//无调课
				stu_tiao.setVisibility(View.GONE);
			} else {//有调课
				stu_tiao.setVisibility(View.VISIBLE);
			}
		} else { //已上课
			// A past lesson stays clickable only if it has a transfer. Otherwise it gets the plain
			// background and no listener.
			if (courseInfo.courseShiftState.equals("1")) {//flag 0 无调课 1有调课
				shift_ll_tv_data.setBackgroundResource(R.drawable.tiaoke_gridview_item_selector_graycc);
				shift_ll_tv_data.setTag(courseInfo);
				shift_ll_tv_data.setOnClickListener(this);
				stu_tiao.setVisibility(View.VISIBLE);
			} else {//无调课
				shift_ll_tv_data.setBackgroundResource(R.drawable.kcb1);
				stu_tiao.setVisibility(View.GONE);
				shift_ll_tv_data.setOnClickListener(null);
			}
		}
		// Numbers are 1-based: position 0 shows "1".
		stu_num.setText( (position+1) + "");
		String dataSource = StringUtil.getAprilDay(courseInfo.courseClassBeginsData, "-");
		stu_data.setText(dataSource);
		return view;
	}
	
	private ShiftGrideViewItemOnclickListener itemListener;
	public interface ShiftGrideViewItemOnclickListener {
		public void ItemOnclickListener(ShiftClassInfo info, ShiftCurriculumsInfo courseInfo, View view);
	}
	
	public void setShiftGrideViewItemOnclickListener(ShiftGrideViewItemOnclickListener listener) {
		this.itemListener = listener;
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shift_ll_tv_data:
			if (itemListener != null) {
				// Only clickable cells were given a tag in getView. A null tag or a missing class
				// is ignored.
				ShiftCurriculumsInfo info = (ShiftCurriculumsInfo)v.getTag();
				if (classInfo != null && info != null) {
					//设置当前item 不可点
					v.setEnabled(false);
					// The cell stays disabled until the grid rebuilds it with a fresh inflate in
					// getView, which blocks repeat taps in the meantime.
					itemListener.ItemOnclickListener(classInfo, info, v);
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * This does not notify observers. The list adapter re-attaches this adapter to its grid
	 * afterwards, so the grid reloads.
	 */
	public void setNewData(ShiftClassInfo info) {
		this.classInfo = info;
		this.courseInfoList = classInfo.curriculumsInfo.curriculums;
	}
	

}
