/*
 * Adapts a list of CourseInfo entries into grid cells that show a 1-based lesson number and a
 * month/day label, with white text. The cell background depends on the course status and on
 * fromFlag. The entries are kept in a separate list rather than in the ArrayAdapter's own storage,
 * so getCount reads that list.
 */
package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.entity.CourseInfo;

import java.util.List;

public class CourseInfoAdapter extends ArrayAdapter<String> 
{

	private List<CourseInfo> courseInfoList = null;
	private Context          context        = null;
	private LayoutInflater   layoutInflate  = null;
	private TextView         tv_course      = null;
	/**
	 * Only the value 1 changes behaviour: cells with status "0" then get the selector background.
	 */
	private int 			 fromFlag; //从哪里调用     
	/**
	 * @param context
	 * @param textViewResourceId
	 * @param cif
	 * @param fromFlag
	 */
	public CourseInfoAdapter(Context context, int textViewResourceId,List<CourseInfo> cif,int fromFlag) 
	{
		super(context, textViewResourceId);
		this.context        = context;
		this.courseInfoList = cif;
		this.fromFlag       = fromFlag;
		this.layoutInflate  = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A fresh cell is inflated on every call; convertView is never reused.
		View v = View.inflate(context, R.layout.class_infos_gridview_item, null);
		
		TextView stu_num  = (TextView)  v.findViewById(R.id.ci_gv_tv_num);
		TextView stu_data = (TextView)  v.findViewById(R.id.ci_gv_tv_data);
		
		stu_num .setTextColor(Color.parseColor("#FFFFFF"));
		stu_data.setTextColor(Color.parseColor("#FFFFFF"));
		CourseInfo courseInfo = courseInfoList.get(position);
		
		//状态对应显示颜色
		if(courseInfo.cuc_status.equals("0")){
			// Status "0" gives the selector background when fromFlag is 1 and kcb_new otherwise;
			// any other status gives kcb1.
			if (fromFlag == 1) {
				v.setBackgroundResource(R.drawable.tiaoke_gridview_item_selector);
			} else {
				v.setBackgroundResource(R.drawable.kcb_new);
			}
		}else{
			v.setBackgroundResource(R.drawable.kcb1);
		}
		
		stu_num.setText((position+1)+"");    //课次1 2 3开始
		// Expects text shaped like yyyy-MM-dd: after dropping the first five characters,
		// characters 0-1 are the month and 3-4 are the day, joined as month+"月"+day+"日". Shorter
		// text throws.
		String dataSource = courseInfo.cuc_class_date.substring(5);
	    String month = dataSource.substring(0, 2)+"月";
	    String date = dataSource.substring(3, 5)+"日";
	    stu_data.setText(month+date);
		return v;
	}
	@Override
	public int getCount() {
		// A null list yields an empty grid.
		return courseInfoList != null ? courseInfoList.size() : 0;
	}
	
}
