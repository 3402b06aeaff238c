/*
 * Fills one class record into a search-result row inflated from XML. onFinishInflate looks up the
 * child views and loads a bold Georgia font from assets. setDefutClassInfo fills teacher, name,
 * dates, time, seat badge and price, then calls setLineUpClassInfo for live classes or
 * setLineDownClassInfo otherwise. Those set the avatar, live icon, counselor line, price margin,
 * address and enroll button. The enroll logic writes new text into the record's registStr, so the
 * same object drawn again keeps that text. applyEnrollStyle is a separate static helper that
 * styles a seat-count TextView.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.PreTimes;
import com.elbevio.xesspeiyou.entity.XESClassInfo;

public class SearchDiscountClassItem extends LinearLayout{
	public RelativeLayout headerLayout;					  
	public ImageView headerImage;						  
	private TextView teacherNameText;
	private BorderTextView classTypeText;
	private TextView classNameText;
	private TextView classDateText;
	private TextView classTimeText;
	private TextView addressText;
	private TextView priceText;
	public TextView counselorText;
	public ImageView liveIcon;
	public TextView enterStateText;
	public TextView preNumText;
	public LinearLayout classLayout;
	public TextView classStateText; 
	private Typeface georgiaTypeface;
	private final Context context;					  
	/**
	 * The child views are looked up only in onFinishInflate, so this item must come from a layout
	 * inflate before any set method runs.
	 */
	public SearchDiscountClassItem(Context context) {
		super(context);
		this.context = context;
	}

	public SearchDiscountClassItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Loaded from assets on every inflate; used here only for the price text.
		georgiaTypeface = Typeface.createFromAsset(context.getAssets(), "Georgia Bold.ttf");
		headerLayout = (RelativeLayout) findViewById(R.id.item_search_header_layout);
		headerImage = (ImageView) findViewById(R.id.item_search_header); 
		teacherNameText = (TextView) findViewById(R.id.item_search_teacher_name);
		classTypeText = (BorderTextView) findViewById(R.id.item_search_class_type);
		classNameText = (TextView) findViewById(R.id.item_search_class_name);
		classDateText = (TextView) findViewById(R.id.item_search_class_date);
		classTimeText = (TextView) findViewById(R.id.item_search_class_time);
		addressText = (TextView) findViewById(R.id.item_search_address);
		priceText = (TextView) findViewById(R.id.item_search_price);
		counselorText = (TextView) findViewById(R.id.item_search_counselor);
		liveIcon = (ImageView) findViewById(R.id.item_search_zhibo_icon);
		enterStateText = (TextView) findViewById(R.id.item_search_enter_state);
		classLayout = (LinearLayout) findViewById(R.id.item_search_class_layout);
		classStateText = (TextView) findViewById(R.id.item_search_class_state);
		preNumText= (TextView) findViewById(R.id.item_search_pre_num);
	}
	public void setDefutClassInfo(XESClassInfo xesClassInfo) {
		teacherNameText.setText(xesClassInfo.teacher.teacherName);
		// setmFollowTextColor is applied only when the class-type label is visible.
		if(classTypeText.getVisibility()==View.VISIBLE){
			classTypeText.setmFollowTextColor(true);
		}
		classNameText.setText(xesClassInfo.className);
			// Start and end have dashes replaced by slashes and are joined with a dash, e.g. Y-M-D
			// and Y-M-D give Y/M/D-Y/M/D. A missing end drops the joining dash; a missing start
			// leaves a leading dash before the end.
			String date = "";
			date += StringUtil.isNullOrEmpty(xesClassInfo.classStartDate) ? "" : xesClassInfo.classStartDate.replace("-",
					"/");
			date += StringUtil.isNullOrEmpty(xesClassInfo.classEndDate) ? "" : "-"
					+ xesClassInfo.classEndDate.replace("-", "/");
			classDateText.setText(date);
			classTimeText.setText(xesClassInfo.classTime);
		// seatNum drives the state badge; a null or empty value hides it.
		String state = xesClassInfo.seatNum;
		if (!StringUtil.isNullOrEmpty(state)) {
			classStateText.setVisibility(View.VISIBLE);
			setPersonCountState(state);
		} else {
			classStateText.setVisibility(View.GONE);
		}
		priceText.setTypeface(georgiaTypeface);
		// Price is shown after a fullwidth currency sign in the Georgia font.
		priceText.setText(String.format("￥%s", xesClassInfo.classPrice));
		if(xesClassInfo.isLiveCls){
			setLineUpClassInfo(xesClassInfo);
		}else{
			setLineDownClassInfo(xesClassInfo);
		}
	}

	public void setLineDownClassInfo(XESClassInfo xesClassInfo) {
		// The avatar comes from the record's image URL, with the default user image as fallback
		// and placeholder.
		String url = xesClassInfo.getImageURL();
		if (!StringUtil.isNullOrEmpty(url)) {
			ImageLoader.getInstance().displayImage(url, headerImage, R.drawable.user_image_default);
		} else {
			headerImage.setImageResource(R.drawable.user_image_default);
		}
		RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)priceText.getLayoutParams();
		   // Double-teacher classes put the tutor in the name field and the main teacher in the
		   // counselor line, with a 40dp right margin on the price; other classes get 8dp, no icon
		   // and no counselor line.
		   if(xesClassInfo.isDoubleTeacherLiveClass){
			 liveIcon.setVisibility(VISIBLE);
			 liveIcon.setBackgroundResource(R.drawable.course_tab_double);
			 counselorText.setVisibility(VISIBLE);
			 teacherNameText.setText(xesClassInfo.tutorTeacherName);
			 if(TextUtils.isEmpty(xesClassInfo.teacher.teacherName)){
			   counselorText.setText("主讲老师：无");
			 }else{
		   counselorText.setText("主讲老师：" + xesClassInfo.teacher.teacherName);
			 }
			 params.rightMargin=DensityUtil.dip2px(40.0F);
		   }else{
			 liveIcon.setVisibility(GONE);
			 counselorText.setVisibility(GONE);
			 params.rightMargin=DensityUtil.dip2px(8.0F);
				String address = "";
				address += StringUtil.isNullOrEmpty(xesClassInfo.areaName) ? "" : xesClassInfo.areaName;
				address += StringUtil.isNullOrEmpty(xesClassInfo.venueName) ? "" : xesClassInfo.venueName;
				addressText.setText(address);
		   }
		   // The params object is changed in place and then set again so the new margin takes
		   // effect.
		   priceText.setLayoutParams(params);
		   // The address line is shown and set in both branches as area name followed by venue
		   // name, skipping empty parts.
		   addressText.setVisibility(VISIBLE);
				String address = "";
				address += StringUtil.isNullOrEmpty(xesClassInfo.areaName) ? "" : xesClassInfo.areaName;
				address += StringUtil.isNullOrEmpty(xesClassInfo.venueName) ? "" : xesClassInfo.venueName;
				addressText.setText(address);
		   // The pre-selection count shows only when XesConfig.debugFlag is on.
		   if(XesConfig.debugFlag){
				preNumText.setVisibility(VISIBLE); 
			}else{
				preNumText.setVisibility(GONE);
			}
		   // registStr values containing any of the three marker substrings keep the record's own
		   // text and colors. Any other value becomes a blue action button.
		   if (!xesClassInfo.registStr.contains("成") && !xesClassInfo.registStr.contains("败") && !xesClassInfo.registStr.contains("处理")) {
			// While PreTimes reports isPreDuring, the button always shows the pre-select label.
			// Otherwise the enroll label and blue background are applied only when isMaxNum is
			// false; a full class keeps its existing text and background.
			if (PreTimes.getInstance().isPreDuring()) {
				xesClassInfo.registStr = "预  选";
				enterStateText.setText(xesClassInfo.registStr);
				enterStateText.setBackgroundColor(getResources().getColor(R.color.blue_3699ff));
			} else {
				if(!xesClassInfo.isMaxNum()){
					xesClassInfo.registStr = "报  名";
					enterStateText.setBackgroundColor(getResources().getColor(R.color.blue_3699ff));
				}
				enterStateText.setText(xesClassInfo.registStr);
			}
			enterStateText.setTextColor(Color.WHITE);
		} else {
			enterStateText.setText(xesClassInfo.registStr);
			enterStateText.setTextColor(xesClassInfo.registTextColor);
			enterStateText.setBackgroundColor(xesClassInfo.registBackgroundColor);
		}
		}
	/**
	 * Live classes hide the address and pre-number, show the online icon, load the teacher's small
	 * avatar, fix the price margin at 40dp and list the tutor in the counselor line.
	 */
	public void setLineUpClassInfo(XESClassInfo xesClassInfo) {
		addressText.setVisibility(GONE);
		preNumText.setVisibility(GONE);
		counselorText.setVisibility(VISIBLE);
		liveIcon.setVisibility(VISIBLE);
		liveIcon.setBackgroundResource(R.drawable.course_tab_online);
			String vUrl = xesClassInfo.teacher.getImageURL("small");
			if (!StringUtil.isNullOrEmpty(vUrl)) {
				ImageLoader.getInstance().displayImage(vUrl, headerImage,R.drawable.user_image_default);
			} else {
				headerImage.setImageResource(R.drawable.user_image_default);
			}
		RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)priceText.getLayoutParams();
		params.rightMargin=DensityUtil.dip2px(40.0F);
		priceText.setLayoutParams(params);
			if(TextUtils.isEmpty(xesClassInfo.tutorTeacherName)){
				counselorText.setText("辅导老师：无");
			}else{
				counselorText.setText("辅导老师：" + xesClassInfo.tutorTeacherName);
			}
		 // Same marker test as offline classes, but with no pre-selection or capacity check: any
		 // other value becomes the enroll label.
		 if (!xesClassInfo.registStr.contains("成") && !xesClassInfo.registStr.contains("败") && !xesClassInfo.registStr.contains("处理")) {
				xesClassInfo.registStr = "报  名";
				enterStateText.setBackgroundColor(getResources().getColor(R.color.blue_3699ff));
				enterStateText.setText(xesClassInfo.registStr);
				enterStateText.setTextColor(Color.WHITE);
			} else {
				enterStateText.setText(xesClassInfo.registStr);
				enterStateText.setTextColor(xesClassInfo.registTextColor);
				enterStateText.setBackgroundColor(xesClassInfo.registBackgroundColor);
			}
	}
	/**
	 * Three known states get their own color and rounded background. Any other value is treated as
	 * a remaining count and shown after the remaining prefix, e.g. "5" shows as 剩余5.
	 */
	private void setPersonCountState(String state) {
		if ("已满".equals(state)) {
			classStateText.setTextColor(getResources().getColor(R.color.color_ff5d5d));
			classStateText.setBackgroundResource(R.drawable.bg_shape_circle_corner_red_5d);
			classStateText.setText("已满");
		} else if ("热报".equals(state)) {
			classStateText.setTextColor(getResources().getColor(R.color.yellow_ffba00));
			classStateText.setBackgroundResource(R.drawable.bg_shape_circle_corner_yellow);
			classStateText.setText("热报");
		} else if ("增开".equals(state)) {
			classStateText.setTextColor(getResources().getColor(R.color.green74df70));
			classStateText.setBackgroundResource(R.drawable.bg_shape_circle_corner_green);
			classStateText.setText("增开");
		} else {
			classStateText.setTextColor(getResources().getColor(R.color.red_ff6000));
			classStateText.setBackgroundResource(R.drawable.bg_shape_circle_corner_red_ff6000);
			classStateText.setText("剩余" + state);
		}
	}
	/**
	 * Styles a seat-count TextView from str and returns str unchanged. pre picks the badge look:
	 * white text on a drawable background. Otherwise the text is colored and background resource 0
	 * clears the background. Full, hot and added states use size 18 with pre and 24 without;
	 * counts 1 to 5 and any other value all use size 28 with the green badge or orange text.
	 */
	public static String applyEnrollStyle(boolean pre, String str, TextView cls_enroll_state_num) {
		String mState = str;
		if ("已满".equals(str)) {
			cls_enroll_state_num.setTextColor(Color.parseColor("#ff6b4c"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.full_bg : 0);
			cls_enroll_state_num.setTextSize(pre ? 18 : 24);
		} else if ("1".equals(str)) {
			cls_enroll_state_num.setTextSize(28);
			cls_enroll_state_num.setTextColor(pre ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.sy_green : 0);
		} else if ("2".equals(str)) {
			mState = "2";
			cls_enroll_state_num.setTextSize(28);
			cls_enroll_state_num.setTextColor(pre ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.sy_green : 0);
		} else if ("3".equals(str)) {
			cls_enroll_state_num.setTextSize(28);
			cls_enroll_state_num.setTextColor(pre ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.sy_green : 0);
		} else if ("4".equals(str)) {
			cls_enroll_state_num.setTextSize(28);
			cls_enroll_state_num.setTextColor(pre ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.sy_green : 0);
		} else if ("5".equals(str)) {
			cls_enroll_state_num.setTextSize(28);
			cls_enroll_state_num.setTextColor(pre ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.sy_green : 0);
		} else if ("热报".equals(str)) {
			cls_enroll_state_num.setTextColor(pre ? Color.parseColor("#ffffff") : Color.parseColor("#ff3000"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.sy_orange : 0);
			cls_enroll_state_num.setTextSize(pre? 18 : 24);
		} else if ("增开".equals(str)) {
			cls_enroll_state_num.setTextColor(pre ? Color.parseColor("#ffffff") : Color.parseColor("#71cb52"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.sy_blue : 0);
			cls_enroll_state_num.setTextSize(pre ? 18 : 24);
		} else {
			cls_enroll_state_num.setTextColor(pre ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
			cls_enroll_state_num.setBackgroundResource(pre ? R.drawable.sy_green : 0);
			cls_enroll_state_num.setTextSize(28);
		}
		return mState;
	}
}
