/*
 * Lists classes, one row per ShiftClassInfo, showing the teacher avatar, name, address, date, time
 * and remaining seats. Rows are recycled through a ShiftListHolder kept in the row's tag, and
 * setViewData rebinds every field on each getView. A tap on a row's choose button passes its
 * ShiftClassInfo to the ChoseCurriculumsOnTvClickListener. When showCourse is set, the row also
 * shows a nested grid of lessons driven by a ShiftClassGrideViewAdapter, whose taps go to the
 * hosting ShiftClassActivity.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.ShiftClassActivity;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.InterGrideView;
import com.elbevio.xesspeiyou.utils.Constants;
import com.elbevio.xesspeiyou.utils.Logs;
import com.elbevio.xesspeiyou.utils.StringUtils;

import java.util.List;

public class ShiftClassListAdapter extends BaseAdapter implements View.OnClickListener {
	private final Context context;
	private List<ShiftClassInfo> classList;
	
	private ChoseCurriculumsOnTvClickListener grideListener;
	
	public ShiftClassListAdapter(Context context, List<ShiftClassInfo> list) {
		this.context = context;
		this.classList = list;   
	}

	@Override
	public int getCount() {
		return classList != null ? classList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return classList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ShiftListHolder holder = null;
		// A recycled row already holds its ShiftListHolder in its tag. Only a new inflate needs
		// the findViewById lookups.
		if (convertView != null) {
			holder = (ShiftListHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.shift_class_list_item, null);
			holder = new ShiftListHolder();
			initView(convertView, holder);
			convertView.setTag(holder);
		}
		setViewData(holder, position);
		return convertView;
	}
	
	public void initView(View view, ShiftListHolder holder) {
		holder.teacherHeaderImg = (ImageView)view.findViewById(R.id.shift_iv_teacher_img);
		holder.teacherNameTv = (TextView)view.findViewById(R.id.shift_tv_teacher_name);
		holder.classNameTv = (TextView)view.findViewById(R.id.shift_tv_class_name);
		holder.classAddressTv = (TextView)view.findViewById(R.id.shift_tv_class_address);
		holder.classDataTv = (TextView)view.findViewById(R.id.shift_tv_cla_classdate_name);
		holder.classTimeTv = (TextView)view.findViewById(R.id.shift_tv_cla_classtime_names);
		holder.shiftClassButton = (TextView)view.findViewById(R.id.shift_iv_checked);
		holder.shiftClassNum = (TextView)view.findViewById(R.id.shift_class_num);
		holder.subjectInfoLayout = (LinearLayout)view.findViewById(R.id.shift_class_gride_layout);
		holder.subjectGride = (InterGrideView)view.findViewById(R.id.shift_class_gride);
	}
	
	public void setViewData(ShiftListHolder holder, int index) {
		final ShiftClassInfo infos = classList.get(index);
		String teacherUrl = infos.getImageURL("small");
		if (!StringUtils.isBlank(teacherUrl)) {
			ImageWorkFactory.getCircleFetcher().loadImage(teacherUrl, holder.teacherHeaderImg, R.drawable.user_image_default);
		} else {
			holder.teacherHeaderImg.setImageResource(R.drawable.user_image_default);
		}
		holder.teacherNameTv.setText(infos.teacherName);
		holder.classNameTv.setText(infos.className);
		holder.classAddressTv.setText(infos.getClassAddressName());
		holder.classDataTv.setText(StringUtil.setSingleClassData(infos.classBeginsData, "-", "/"));
		holder.classTimeTv.setText(infos.classBeginsTime);
		// A null or empty surplusNum shows "0" instead of a blank.
		holder.shiftClassNum.setText(StringUtil.isNullOrEmpty(infos.surplusNum) ? "0" : infos.surplusNum);
		
		holder.shiftClassButton.setBackgroundColor(context.getResources().getColor(R.color.green_90c774));
		// The tag is reset on every bind, so a recycled button reports the class now shown in its
		// row rather than an earlier one.
		holder.shiftClassButton.setTag(infos);
		holder.shiftClassButton.setOnClickListener(this);
		
		// The grid is rebound only when it is shown. A hidden layout keeps whatever adapter it
		// last had.
		if (infos.showCourse) {
			holder.subjectInfoLayout.setVisibility(View.VISIBLE);
			initGrideView(holder.subjectGride, infos);
		} else {
			holder.subjectInfoLayout.setVisibility(View.GONE);
		}
			
	}

	private void initGrideView(InterGrideView view, ShiftClassInfo infos) {
		view.setSelector(new ColorDrawable(Color.TRANSPARENT));
		int columns = 5;
		// Screens 480 wide or narrower get 4 columns instead of 5, read from
		// Constants.phone_width_current. For example, a width of 480 gives 4 columns and 720 gives
		// 5.
		if (Constants.phone_width_current <= 480) {
			columns = 4;
			Logs.logI("shiftClass-调课-columns: " + columns, null);
		}
		view.setNumColumns(columns);
		view.setHorizontalSpacing(0);
		view.setVerticalSpacing(0);
		if (infos.curriculumsInfo != null) {
			// Each grid keeps its own adapter. Each bind repoints it at this
			// row's class before attaching it.
			ShiftClassGrideViewAdapter grideAdapter = view.getAdapter() instanceof ShiftClassGrideViewAdapter
					? (ShiftClassGrideViewAdapter) view.getAdapter() : null;
			if (grideAdapter == null) {
				// The context given to this adapter must be a ShiftClassActivity, because the cast
				// throws ClassCastException otherwise.
				grideAdapter = new ShiftClassGrideViewAdapter(context, 0, infos);
				grideAdapter.setShiftGrideViewItemOnclickListener((ShiftClassActivity)context);
			} else {
				grideAdapter.setNewData(infos);
			}
			// Calling setAdapter again, even with the same adapter, makes the grid reload its
			// cells from the class just set by setNewData.
			view.setAdapter(grideAdapter);
		}
	}

	
	/**
	 * Caches each row's views so that rebinding a recycled row skips the lookups.
	 */
	private class ShiftListHolder {
		public ImageView teacherHeaderImg; 
		public TextView teacherNameTv;
		public TextView classNameTv;
		public TextView classAddressTv;
		public TextView classDataTv;
		public TextView classTimeTv;
		public TextView shiftClassButton;
		public TextView shiftClassNum;
		public InterGrideView subjectGride;
		public LinearLayout subjectInfoLayout;
    }

	///设置监听器
	public interface ChoseCurriculumsOnTvClickListener{
		void setTvOnClickListener(ShiftClassInfo info);
		}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
         case R.id.shift_iv_checked:
             ShiftClassInfo infos = (ShiftClassInfo)view.getTag();
             // Taps are dropped until setShiftClassGrideViewDataListener has been called.
             if( null != infos&&grideListener!=null){
                 grideListener.setTvOnClickListener(infos);
             }
             break;
         
		}
	}
	
	public void setNewDataList(List<ShiftClassInfo> list) {
		// A null or empty list is ignored and the old data stays. No notifyDataSetChanged is made
		// here, so the caller must make it.
		if (list != null && list.size() > 0) {
			this.classList = list;
		}
	}
	
	public void setShiftClassGrideViewDataListener(ChoseCurriculumsOnTvClickListener listener){
		this.grideListener = listener;
	}
	
	

}
