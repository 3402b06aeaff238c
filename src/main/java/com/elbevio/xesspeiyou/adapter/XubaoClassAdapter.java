/*
 * Builds the rows of a list of class entries, reading each row from the shared static
 * Constants.datalist rather than from the ArrayAdapter's own storage. getView inflates a fresh row
 * and shows either a payment hint or, once paying is open, a selection checkbox and a countdown to
 * the pay end date drawn by updateTimeView. Taps on the delete, class-change and selection
 * controls are passed to an IDataUpdate callback, which must be supplied through setIdataUpdate
 * before the user interacts with a row. The clicked flag lets the class-change callback fire once
 * until setClickable(true) re-arms it.
 */
package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.TimeRender;
import com.elbevio.xesspeiyou.activity.ClassInfosActivity;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.utils.Constants;
import com.elbevio.xesspeiyou.utils.ImageDownloader;
import com.elbevio.xesspeiyou.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XubaoClassAdapter extends ArrayAdapter<Object> implements OnClickListener{
	
	public static final String TAG = XubaoClassAdapter.class.getSimpleName();
	private static final String LOG_TAG = XubaoClassAdapter.class.getCanonicalName();
	private final Context m_Context;
	private final LayoutInflater layoutInflate ;
	private final ImageDownloader imageDownloader;
	
	/**
	 * Gate for the class-change button: onClick clears it after one forwarded tap, and only
	 * setClickable can set it again.
	 */
	private boolean clicked = true;
	/**
	 * Receiver of every row action; onClick and the checkbox listener call it without a null
	 * check.
	 */
	private IDataUpdate idataUpdate;
	
	public XubaoClassAdapter(Context context, int textViewResourceId,
			Object objects) {
		super(context, textViewResourceId);
		m_Context = context;
		layoutInflate  = LayoutInflater.from(context);
		imageDownloader = new ImageDownloader("images/teachers");
	}
	
	/**
	 * Counts Constants.datalist, so the list length follows that shared list; a null list shows an
	 * empty list.
	 */
	@Override
	public int getCount() {
		return Constants.datalist != null ? Constants.datalist.size() : 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Final copies of the position and entry let the anonymous listeners below act on this
		// row's data when they fire later.
		final int index = position;
		final ClassInfos classInfo = Constants.datalist.get(position);
		View view = layoutInflate.inflate(R.layout.xubao_class_item_new, null);
		// Registered with this adapter, but onClick has no case for this id, so its taps are
		// ignored here.
		view.findViewById(R.id.xb_bottom_info).setOnClickListener(this);
		view.findViewById(R.id.xubao_info_kuang).setBackgroundDrawable(null);
		XubaoClassHolder holder = new XubaoClassHolder();
		holder.tv_class_descption = (TextView) view.findViewById(R.id.xb_tv_class_descption);
		// The checks run in order, so any width up to 470 gets 160, only 471 to 499 gets 270, and
		// 501 to 599 gets 350; widths of exactly 500 or of 600 and more keep the layout's own
		// maximum.
		if(JzhConstants.phone_width_current <= 470){
			holder.tv_class_descption.setMaxWidth(160);
		}else if(JzhConstants.phone_width_current > 400 && JzhConstants.phone_width_current < 500){
			holder.tv_class_descption.setMaxWidth(270);
		}else if(JzhConstants.phone_width_current > 500 && JzhConstants.phone_width_current < 600){
			holder.tv_class_descption.setMaxWidth(350);
		}
		holder.tv_cla_classdate_name = (TextView) view.findViewById(R.id.xb_tv_cla_classdate_name);
		holder.tv_ct_time_name = (TextView) view.findViewById(R.id.xb_tv_cla_classtime_names);
		holder.tv_cla_venue_name = (TextView) view.findViewById(R.id.xb_tv_venue_1);
		holder.iv_teacher_img = (ImageView) view.findViewById(R.id.xb_iv_teacher_img);
		holder.iv_teacher_img.setTag(Integer.valueOf(position));
		holder.tv_tea_teacher_name = (TextView) view.findViewById(R.id.xb_tv_teacher_name);
		holder.tv_cla_reg_pay_enddate = (TextView) view.findViewById(R.id.xb_tv_reg_pay_enddate);
		holder.xb_rl_reg_pay_enddate = view.findViewById(R.id.xb_rl_reg_pay_enddate);
		holder.xb_day_hour_time_tv = (TextView) view.findViewById(R.id.xb_day_hour_time_tv);
		holder.xb_day_hour_tv = (TextView) view.findViewById(R.id.xb_day_hour_tv);
		holder.xb_hour_min_time_tv = (TextView) view.findViewById(R.id.xb_hour_min_time_tv);
		holder.xb_hour_min_tv = (TextView) view.findViewById(R.id.xb_hour_min_tv);
		holder.xb_min_sec_time_tv = (TextView) view.findViewById(R.id.xb_min_sec_time_tv);
		holder.xb_min_sec_tv = (TextView) view.findViewById(R.id.xb_min_sec_tv);
		
		//更多信息
		holder.xb_ll_middle_area = (LinearLayout) view.findViewById(R.id.xb_ll_middle_area);
		// Opens the class detail screen for this entry's cla_id, passing the fixed flag
		// "daijiaofei".
		holder.xb_ll_middle_area.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(m_Context,ClassInfosActivity.class);
				intent.putExtra("flag", "daijiaofei");
				intent.putExtra("cla_id", classInfo.cla_id);
				m_Context.startActivity(intent);
			}
		});
		
		//老师信息
		holder.xb_ll_teacher_area = (RelativeLayout) view.findViewById(R.id.xb_ll_teacher_area);
		// Opens the teacher screen only when cla_teacher_ids is set; otherwise a long toast says
		// the teacher id is empty.
		holder.xb_ll_teacher_area.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(null != classInfo.cla_teacher_ids){
					Intent intent = new Intent(m_Context,TeacherInfoActivity.class);
					intent.putExtra("teacher_id", classInfo.cla_teacher_ids);
					m_Context.startActivity(intent);
				}else{
					Toast.makeText(m_Context, "老师的id为空值", Toast.LENGTH_LONG).show();
				}
			}
		});
		
		holder.btn_cla_is_change = (Button) view.findViewById(R.id.xb_btn_class_change);
		holder.iv_ischeck = (CheckBox) view.findViewById(R.id.xb_iv_ischeck);
		holder.xubao_tv_ruxue = (TextView) view.findViewById(R.id.xubao_tv_ruxue);
		//修改文字颜色
		holder.xubao_tv_ruxue.setTextColor(Color.RED);
		// Payment state is picked in order: cla_is_pay "0" shows one hint, an empty payTime shows
		// another, a payTime later than serverTime shows "<payTime> 开始缴费", and only otherwise is
		// the checkbox made usable and the countdown drawn.
		if(classInfo.cla_is_pay.equals("0")){
			holder.iv_ischeck.setVisibility(View.INVISIBLE);//隐藏选择框
			holder.xubao_tv_ruxue.setVisibility(View.VISIBLE);
			holder.xubao_tv_ruxue.setText(m_Context.getString(R.string.should_web_no));
		}else if(StringUtil.isNullOrEmpty(classInfo.payTime)){
			holder.xubao_tv_ruxue.setVisibility(View.VISIBLE);
			holder.iv_ischeck.setVisibility(View.INVISIBLE);//隐藏选择框
			holder.xubao_tv_ruxue.setText(m_Context.getString(R.string.should_web_no_time));
		}else{
			if(!StringUtil.isNullOrEmpty(classInfo.payTime)){
				// Both times go through the same converter, so the comparison follows the server's
				// clock and not the device's.
				long web_pay_time = TimeRender.realString2Mills(classInfo.payTime);
				long web_server_time = TimeRender.realString2Mills(classInfo.serverTime);
				if(web_pay_time > web_server_time){
					holder.iv_ischeck.setVisibility(View.INVISIBLE);//隐藏选择框
					holder.xubao_tv_ruxue.setVisibility(View.VISIBLE);
					holder.xubao_tv_ruxue.setText(classInfo.payTime+" 开始缴费");
				}else{
					// The flag sent is taken from the entry's isCheckedPay, not from isChecked: an
					// unselected entry asks for 1, a selected one for 0, and the callback owner is
					// expected to update the entry and refresh the list.
					holder.iv_ischeck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
						
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							if(!classInfo.isCheckedPay){
								idataUpdate.modifStatus(1,index);
							}else{
								idataUpdate.modifStatus(0,index);
							}
						}
					});
					// The checkbox look comes from the background drawable chosen by isCheckedPay,
					// not from the widget's own checked state.
					if(classInfo.isCheckedPay){
						holder.iv_ischeck.setBackgroundResource(R.drawable.checkbox_2);
					}else{
						holder.iv_ischeck.setBackgroundResource(R.drawable.checkbox_1);
					}
					// The countdown is drawn only in this branch; in the other payment states the
					// end-date block keeps the layout's default visibility.
					updateTimeView(holder.xb_rl_reg_pay_enddate, classInfo.reg_pay_enddate, classInfo.timeOffset);
				}
			}
		}
		holder.xb_btn_xubao_delete = (Button) view.findViewById(R.id.xb_btn_xubao_delete);
		// The delete button carries its position in the tag, which onClick reads back to call
		// updateData.
		if(classInfo.isEdit){
			//放弃续报
			holder.xb_btn_xubao_delete.setVisibility(View.VISIBLE);
			holder.xb_btn_xubao_delete.setOnClickListener(this);
			holder.xb_btn_xubao_delete.setTag(Integer.valueOf(position));
		}else{
			holder.xb_btn_xubao_delete.setVisibility(View.GONE);
		}
		
		
		holder.tv_class_descption.setText(classInfo.cla_name);

		holder.tv_cla_classdate_name.setText(StringUtil.setClassData(classInfo.cla_start_date, "-", classInfo.cla_end_date));

		holder.tv_ct_time_name.setText(classInfo.cla_classtime_names);

		holder.tv_cla_venue_name.setText(classInfo.getPlaceOfClass());
				
		holder.tv_cla_reg_pay_enddate.setVisibility(View.VISIBLE);
		
		// An is_change of 0 hides the class-change button; any other value shows it and stores the
		// position in its tag for claChangeData.
		if(classInfo.is_change == 0){
			holder.btn_cla_is_change.setVisibility(View.GONE);
		}else{
			holder.btn_cla_is_change.setVisibility(View.VISIBLE);
			holder.btn_cla_is_change.setOnClickListener(this);//换班按钮
			holder.btn_cla_is_change.setTag(Integer.valueOf(position));//换班按钮
		}
		
		String imageURL = classInfo.getImageURL("small");
		// A blank small-image URL shows the default avatar directly; otherwise the circle fetcher
		// loads the URL with that same drawable as its placeholder.
		if (!StringUtils.isBlank(imageURL)) {
			ImageWorkFactory.getCircleFetcher().loadImage(imageURL,
					holder.iv_teacher_img, R.drawable.user_image_default);
		} else {
			holder.iv_teacher_img.setImageResource(R.drawable.user_image_default);
		}
		
		holder.tv_tea_teacher_name.setText(classInfo.cla_teacher_names);
		
		holder.tv_cla_price = (TextView) view.findViewById(R.id.xb_tv_class_price);
		holder.tv_cla_price.setText(classInfo.cla_price);
		
		return view;
	}
	
	/**
	 * Per-row view bundle; getView fills only some of these fields.
	 */
	public class XubaoClassHolder{
		TextView tv_class_descption;
		TextView tv_cla_classdate_name;
		TextView tv_cla_start_date;//开课开始时间
		TextView tv_cla_end_date;//开课结束时间
		TextView tv_ct_time_name;//具体上课时间段
		TextView tv_cla_venue_name;
		ImageView iv_teacher_img;//老师头像
		TextView tv_tea_teacher_name;
		TextView tv_cla_reg_pay_enddate;
		TextView tv_cla_price;//价格
		Button xb_btn_xubao_delete;
		Button btn_cla_is_change;//换班
		CheckBox iv_ischeck;//是否选择去缴费
		TextView  xubao_tv_ruxue;
		TextView discountTextView;
		
		RelativeLayout xubao_info_kuang;
		LinearLayout xb_ll_middle_area;//点击更多信息的区域
		RelativeLayout xb_ll_teacher_area;//老师信息区域
		TextView xb_day_hour_time_tv;
		TextView xb_day_hour_tv;
		TextView xb_hour_min_time_tv;
		TextView xb_hour_min_tv;
		TextView xb_min_sec_time_tv;
		TextView xb_min_sec_tv;
		
		View xb_rl_reg_pay_enddate;
	}
	
	/**
	 * Only delegates; since getCount reads Constants.datalist, call this after changing that list.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	/**
	 * Returns true only when the parsed end date is more than 24 hours after the device clock;
	 * null, the text "null" or an unparsable string all give false. For example, an end time 30
	 * hours ahead gives r = 30 and true, while one 20 hours ahead gives false. Unlike
	 * updateTimeView, no server offset is applied.
	 */
	public boolean isMoreDay(String payEndDate){
		boolean result = false;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   
		Date claPayEndDate = null;
		if((payEndDate == null) || payEndDate.equals("null")){
			result = false;
		}else{
			try {
				claPayEndDate = formatter.parse(payEndDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}  
			if(claPayEndDate == null){
				return result;
			}
			long cha = claPayEndDate.getTime() - System.currentTimeMillis();
			double r = cha*1.0/(3600*1000);
			if(r>24){
				result = true;
			}
		}
		return result;
	}
	
	@SuppressWarnings("deprecation")
	public void updateTimeView(View v,String payEndDate,long offset){
		
		TextView xb_tv_reg_pay_enddate = (TextView) v.findViewById(R.id.xb_tv_reg_pay_enddate);
		xb_tv_reg_pay_enddate.setTextColor(Color.RED);
		xb_tv_reg_pay_enddate.setTextSize(16.0F);
		
		TextView xb_day_hour_time_tv = (TextView) v.findViewById(R.id.xb_day_hour_time_tv);
		xb_day_hour_time_tv.setTextColor(Color.RED);
		xb_day_hour_time_tv.setTextSize(16.0F);
		
		TextView xb_hour_min_time_tv = (TextView) v.findViewById(R.id.xb_hour_min_time_tv);
		xb_hour_min_time_tv.setTextColor(Color.RED);
		xb_hour_min_time_tv.setTextSize(16.0F);
		
		TextView xb_min_sec_time_tv = (TextView) v.findViewById(R.id.xb_min_sec_time_tv);
		xb_min_sec_time_tv.setTextColor(Color.RED);
		xb_min_sec_time_tv.setTextSize(16.0F);
		
		TextView xb_day_hour_tv = (TextView) v.findViewById(R.id.xb_day_hour_tv);
		xb_day_hour_tv.setTextColor(Color.RED);
		xb_day_hour_tv.setTextSize(16.0F);
		
		TextView xb_hour_min_tv = (TextView) v.findViewById(R.id.xb_hour_min_tv);
		xb_hour_min_tv.setTextColor(Color.RED);
		xb_hour_min_tv.setTextSize(16.0F);
		
		TextView xb_min_sec_tv = (TextView) v.findViewById(R.id.xb_min_sec_tv);
		xb_min_sec_tv.setTextColor(Color.RED);
		xb_min_sec_tv.setTextSize(16.0F);
			
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   
		Date claPayEndDate = null;
		if((payEndDate == null) || payEndDate.equals("null")){
			v.setVisibility(View.GONE);
		}else{
			try {
				claPayEndDate = formatter.parse(payEndDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}  
			if(claPayEndDate == null){
				v.setVisibility(View.GONE);
				return;
			}
			// offset is subtracted from the device clock so the remaining time follows the
			// server's clock.
			long cha = claPayEndDate.getTime() - (System.currentTimeMillis() - offset);
			
			double r = cha*1.0/(3600*1000);
			// When cha is zero or negative the block is hidden, but the texts below are still
			// computed and set.
			if(cha<=0){
				v.setVisibility(View.GONE);
			}else{
				v.setVisibility(View.VISIBLE);
			}
			String dayStr,hourStr,minStr,secondStr;
			// Splits cha into whole units with each coarser part removed. For cha = 90,061,000 ms:
			// day = 1, hour = 25 - 24 = 1, min = 1501 - 1440 - 60 = 1, second = 90061 - 86400 -
			// 3600 - 60 = 1.
			long day = cha/(24*3600*1000);
			long hour = cha/(3600*1000)-day*24;
			long min = cha/(60*1000)-day*24*60-hour*60;
			long second = cha/(1000)-day*24*60*60-hour*60*60-min*60;
			// Values under 10 get a leading zero, so 1 shows as "01"; larger values are shown as
			// they are, so 100 days show three digits.
			if(day < 10){
				dayStr = "0"+day;
			}else{
				dayStr = day+"";
			}
			if(hour < 10){
				hourStr = "0"+hour;
			}else{
				hourStr = hour+"";
			}
			if(min < 10){
				minStr = "0"+min;
			}else{
				minStr = min+"";
			}
			if(second < 10){
				secondStr = "0"+second;
			}else{
				secondStr = second+"";
			}
			
			// Within 24 hours the three slots show hours, minutes and seconds with the unit labels
			// set here: 3,723,000 ms gives r of about 1.03 and shows 01 时 02 分 03 秒. Past 24 hours
			// they show days, hours and minutes, as in the 90,061,000 ms case giving 01, 01, 01,
			// and the unit labels are left as they already are.
			if(r <= 24){
				xb_day_hour_tv.setText("时");
				xb_hour_min_tv.setText("分");
				xb_min_sec_tv.setText("秒");
				xb_day_hour_time_tv.setText(hourStr);
				xb_hour_min_time_tv.setText(minStr);
				xb_min_sec_time_tv.setText(secondStr);
			}else{
				xb_day_hour_time_tv.setText(dayStr);
				xb_hour_min_time_tv.setText(hourStr);
				xb_min_sec_time_tv.setText(minStr);
			}
		}
	}
	
	/**
	 * Re-arms or blocks the class-change button that onClick disables after one tap.
	 */
	public void setClickable(boolean click){
		clicked = click;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		
		case R.id.xb_btn_xubao_delete:
			// The tag is the Integer position stored in getView.
			int position = (Integer) v.getTag();
			idataUpdate.updateData(position);
			break;
		case R.id.xb_btn_class_change:
			// A second tap is dropped until setClickable(true) is called, so the callback owner
			// decides when class change may be requested again.
			if(clicked){
				idataUpdate.claChangeData((Integer) v.getTag());
				clicked = false;
			}
			break;
		}
	}
	
	/**
	 * Callbacks for row actions: updateData gets the position from the delete button, modifStatus
	 * gets a 1 or 0 selection flag with the row index, and claChangeData gets the position from
	 * the class-change button.
	 */
	public interface IDataUpdate{
		void updateData(int position);
		void modifStatus(int flag,int index);
		void claChangeData(int position);
	}
	
	public void setIdataUpdate(IDataUpdate idataUpdate){
		this.idataUpdate = idataUpdate;
	}

}
