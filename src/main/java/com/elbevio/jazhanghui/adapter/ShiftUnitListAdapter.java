/*
 * Lists units as rows showing the teacher avatar, class details, a remaining-seat button, a record
 * button and an optional list of transfer records. getView recycles rows through a
 * ShiftListHolder, which is also the click listener for both buttons. It forwards the tapped
 * ShiftUnitInfo and view to the ShiftUnitOnTvClickListener set with setShiftClassListener. Each
 * button's state is derived from the unit's surplusNum and totalNum strings. When showRecode is
 * set, record rows are added inside the row, and the activity's static ListView may be scrolled to
 * bring them up.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.ShiftUnitActivity;
import com.elbevio.jazhanghui.beans.ShiftUnitInfo;
import com.elbevio.jazhanghui.beans.ShiftUnitRecordInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShiftUnitListAdapter extends BaseAdapter {
	private final Context context;
	private List<ShiftUnitInfo> unitList;
	
	/**
	 * Each record row is 50dp high and sits 5dp below the one above. Both values are converted to
	 * pixels once, at construction.
	 */
	protected final int SPACE_COMMON = DensityUtil.dip2px(50);
	protected final int SPACE_TOP = DensityUtil.dip2px(5);
	/**
	 * This is read once when the adapter is built, so ShiftUnitActivity.lv must already be
	 * assigned by then. Later reassignments are not seen here.
	 */
	private final ListView lv = ShiftUnitActivity.lv;
	
	public ShiftUnitListAdapter(Context context, List<ShiftUnitInfo> list) {
		this.context = context;
		this.unitList = list;   
	}

	@Override
	public int getCount() {
		return unitList != null ? unitList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return unitList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Empties the same list object passed to the constructor or to setNewDataList, then redraws.
	 */
	public void clearItems() {
		if (unitList != null) {
			unitList.clear();
			this.notifyDataSetChanged();
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ShiftListHolder holder = null;
		if (convertView != null) {
			holder = (ShiftListHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.shift_unit_list_item, null);
			holder = new ShiftListHolder(convertView);
			convertView.setTag(holder);
		}
		ShiftUnitInfo infos = (ShiftUnitInfo)getItem(position);
		holder.fill(infos, position);
		return convertView;
	}
	
	private class ShiftListHolder implements View.OnClickListener {
		
		public ImageView teacherHeaderImg; 
		public TextView teacherNameTv;
		public TextView classNameTv;
		public TextView classAddressTv;
		public TextView classDataTv;
		public TextView classTimeTv;
		public TextView shiftClassButton;
		public TextView shiftClassNum;
		public LinearLayout shiftClassRecodell;
		public TextView classRecodeButton;
		
		/**
		 * Looks up every view once. getView stores the holder in the row's tag for reuse.
		 */
		public ShiftListHolder(View view) {
			teacherHeaderImg = (ImageView)view.findViewById(R.id.shift_iv_teacher_img);
			teacherNameTv = (TextView)view.findViewById(R.id.shift_tv_teacher_name);
			classNameTv = (TextView)view.findViewById(R.id.shift_tv_unit_name);
			classAddressTv = (TextView)view.findViewById(R.id.shift_tv_unit_address);
			classDataTv = (TextView)view.findViewById(R.id.shift_tv_cla_unitdate_name);
			classTimeTv = (TextView)view.findViewById(R.id.shift_tv_cla_unittime_names);
			classRecodeButton = (TextView) view.findViewById(R.id.shift_tv_cla_recode);
			shiftClassButton = (TextView)view.findViewById(R.id.shift_unit_checked);
			shiftClassNum = (TextView)view.findViewById(R.id.shift_unit_num);
			shiftClassRecodell = (LinearLayout)view.findViewById(R.id.shift_unit_recode_layout);
		}
		
		public void fill(ShiftUnitInfo infos, int position) {
			String teacherUrl = infos.getImageURL("small");
			if (!StringUtils.isBlank(teacherUrl)) {
				ImageWorkFactory.getCircleFetcher().loadImage(teacherUrl, teacherHeaderImg, R.drawable.user_image_default);
			} else {
				teacherHeaderImg.setImageResource(R.drawable.user_image_default);
			}
			teacherNameTv.setText(infos.teacherName);
			classNameTv.setText(infos.className);
			classAddressTv.setText(infos.getClassAddressName());
			classDataTv.setText(StringUtil.setSingleClassData(infos.classBeginsData, "-", "/"));
			classTimeTv.setText(infos.classBeginsTime);
			setShiftClassBtnDate(infos);
			setShiftClassRecodeDate(infos);
			
			// Record rows are added only when showRecode is set. Otherwise the record layout is
			// just hidden and keeps its old children.
			if (infos.showRecode) {
				shiftClassRecodell.setVisibility(View.VISIBLE);
				setRecodeData(infos.recordeList, position);
			} else {
				shiftClassRecodell.setVisibility(View.GONE);
			}
		}
		
		private void setShiftClassBtnDate(ShiftUnitInfo infos){
	    	// Empty, zero and negative seat counts all end in the same grey, "0", non-clickable
	    	// state. For example, "3" turns green and shows "3", while "0" or "-1" goes grey.
	    	if (StringUtil.isNullOrEmpty(infos.surplusNum)) {//为空
				shiftClassButton.setBackgroundColor(context.getResources().getColor(R.color.gray6c));
				shiftClassNum.setText("0");
				shiftClassButton.setClickable(false);
			} else {
				// surplusNum must be a decimal integer here, because parseInt throws
				// NumberFormatException on any other non-empty text.
				int num = Integer.parseInt(infos.surplusNum);
				if (num > 0) {
					shiftClassButton.setBackgroundColor(context.getResources().getColor(R.color.green_90c774));
					shiftClassNum.setText(infos.surplusNum);
					
					shiftClassButton.setTag(infos);
					// The tag lets onClick recover the unit. It is reset on each bind, so a
					// recycled button reports its current row.
					shiftClassButton.setOnClickListener(this);
				} else {
					shiftClassButton.setBackgroundColor(context.getResources().getColor(R.color.gray6c));
					shiftClassNum.setText("0");
					shiftClassButton.setClickable(false);
				}
			}
	    }
		
		//设置调课记录view
		private void setRecodeData(ArrayList<ShiftUnitRecordInfo> recordeList, int position) {
			//查询当前 调课记录的子 view 数量
			int childNum = shiftClassRecodell.getChildCount();
			
			//如果上次大于0
			if (childNum != 0) {
				// Earlier children are hidden rather than removed. Rows from previous binds stay
				// in the layout out of sight, and only those added below are visible.
				for (int i = 0; i < childNum; i++) {
					shiftClassRecodell.getChildAt(i).setVisibility(View.GONE);
				}
			}
			
			// Walks the list from last to first, so the last record is added on top and record 0
			// at the bottom. With three records the rows read 在读 (index 2), 转入 (index 1), 缴费
			// (index 0). With one record only the 缴费 branch runs, because index 0 is checked
			// before the last index.
			for (int i = recordeList.size() - 1; i >= 0; i--) {
				ShiftUnitRecordInfo recordInfo = recordeList.get(i);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, SPACE_COMMON);
				params.setMargins(0, SPACE_TOP, 0, 0);
				Drawable drawable = context.getResources().getDrawable(R.drawable.shift_class_up);
				// setCompoundDrawables draws with the drawable's own bounds, so they are set to
				// its minimum size first or it would not appear.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

				if (i == 0) {
					LinearLayout llRecodeItem = (LinearLayout) View.inflate(context, R.layout.shift_class_recode_item, null);
					TextView tvHead = (TextView) llRecodeItem.findViewById(R.id.tv_head);
					TextView tvClassName = (TextView) llRecodeItem.findViewById(R.id.tv_class_name);
					TextView tvClassTime = (TextView) llRecodeItem.findViewById(R.id.tv_class_time);
					tvHead.setText("缴费");
					tvHead.setTextColor(Color.parseColor("#333333"));

					tvClassName.setText(recordInfo.getClassName());
					tvClassName.setTextColor(Color.parseColor("#333333"));
					tvClassTime.setText(recordInfo.getClassTime());
					tvClassTime.setTextColor(Color.parseColor("#999999"));
					shiftClassRecodell.addView(llRecodeItem, params);
				} else if (i == recordeList.size() - 1) {
					LinearLayout llRecodeItem = (LinearLayout) View.inflate(context, R.layout.shift_class_recode_item, null);
					TextView tvHead = (TextView) llRecodeItem.findViewById(R.id.tv_head);
					TextView tvClassName = (TextView) llRecodeItem.findViewById(R.id.tv_class_name);
					TextView tvClassTime = (TextView) llRecodeItem.findViewById(R.id.tv_class_time);
					tvHead.setText("在读");
					tvHead.setCompoundDrawables(null, null, null, drawable);
					tvHead.setTextColor(Color.parseColor("#ff00c5fc"));

					tvClassName.setText(recordInfo.getClassName());
					tvClassName.setTextColor(Color.parseColor("#ff00c5fc"));
					tvClassTime.setText(recordInfo.getClassTime());
					tvClassTime.setTextColor(Color.parseColor("#ff00c5fc"));
					shiftClassRecodell.addView(llRecodeItem, params);
				} else {
					LinearLayout llRecodeItem = (LinearLayout) View.inflate(context, R.layout.shift_class_recode_item, null);
					TextView tvHead = (TextView) llRecodeItem.findViewById(R.id.tv_head);
					TextView tvClassName = (TextView) llRecodeItem.findViewById(R.id.tv_class_name);
					TextView tvClassTime = (TextView) llRecodeItem.findViewById(R.id.tv_class_time);
					tvHead.setText("转入");
					tvHead.setCompoundDrawables(null, null, null, drawable);
					tvHead.setTextColor(Color.parseColor("#333333"));

					tvClassName.setText(recordInfo.getClassName());
					tvClassName.setTextColor(Color.parseColor("#333333"));
					tvClassTime.setText(recordInfo.getClassTime());
					tvClassTime.setTextColor(Color.parseColor("#999999"));
					shiftClassRecodell.addView(llRecodeItem, params);
				}

			}
			//被点击的item在下半屏幕 则将其滚动到上面
			if (ShiftUnitActivity.lastVisiblePosition > ShiftUnitActivity.screenHeight * 4 / 5) {
				// Scrolls up by one row height per record over 1000 ms when lastVisiblePosition is
				// past four fifths of screenHeight. With a screenHeight of 1920, integer division
				// gives a cut-off of 1536, and three records scroll 3 × SPACE_COMMON pixels.
				lv.smoothScrollBy(SPACE_COMMON * recordeList.size(), 1000);
			}
		}
		
		//查询调课记录
		private void setShiftClassRecodeDate(ShiftUnitInfo infos){
	    	// The counts are not compared when both are empty; the button is simply greyed.
	    	if (StringUtil.isNullOrEmpty(infos.surplusNum) && StringUtil.isNullOrEmpty(infos.totalNum)) {
	    		classRecodeButton.setTextColor(context.getResources().getColor(R.color.greycd));
				classRecodeButton.setClickable(false);
			} else {
				// If surplusNum is non-empty, totalNum must be non-null here, because equals is
				// called on it. Equal strings, such as total "10" and remaining "10", grey the
				// button, while "10" and "7" make it blue and clickable.
				if (infos.totalNum.equals(infos.surplusNum)) {//未听
					classRecodeButton.setTextColor(context.getResources().getColor(R.color.greycd));
					classRecodeButton.setClickable(false);
				}else {
					classRecodeButton.setTextColor(context.getResources().getColor(R.color.bg_blue));
					classRecodeButton.setTag(infos);
					classRecodeButton.setOnClickListener(this);
				}
			}
	    }
		
		@Override
		public void onClick(View view) {
			ShiftUnitInfo infosB;
			// Both buttons forward the same unit and the tapped view, so the listener tells them
			// apart by the view's id. Taps are dropped while no listener is set.
			switch (view.getId()) {
	         case R.id.shift_unit_checked:
	         	infosB = (ShiftUnitInfo)view.getTag();
	             if( null != infosB && listener!=null){
	             	listener.setTvOnClickListener(infosB, view);
	             }
	             break;
	         case R.id.shift_tv_cla_recode:
	        	 infosB = (ShiftUnitInfo)view.getTag();
	             if( null != infosB && listener!=null){
	             	listener.setTvOnClickListener(infosB, view);
	             }
	             break;
			}
		}
    }
	
	/**
	 * A null or empty list is ignored and the old list is kept. The caller must call
	 * notifyDataSetChanged afterwards.
	 */
	public void setNewDataList(List<ShiftUnitInfo> list) {
		if (list != null && list.size() > 0) {
			this.unitList = list;
		}
	}
	
	private ShiftUnitOnTvClickListener listener;
	
	public interface ShiftUnitOnTvClickListener{
		void setTvOnClickListener(ShiftUnitInfo info, View view);
		}
	
	public void setShiftClassListener(ShiftUnitOnTvClickListener listener) {
		this.listener = listener;
	}
	

}
