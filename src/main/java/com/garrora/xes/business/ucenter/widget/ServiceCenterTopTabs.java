/*
 * Top bar for the service-center screen with two tabs, Area and Brand, and a location area. The
 * location area shows either the view with id SCenterTopTab_2 or an info line with a refresh icon.
 * A tab tap sets selectedType and notifies an OnTabClickListener only when the type changes, and
 * closeTab resets it to null so the same tab can fire again. setTabName writes the tab labels.
 * startLocationAnim, stopLocationAnim, showOpenView and showNotOpenView switch the location area,
 * and the icon spins while locating.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.utils.AnimationUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class ServiceCenterTopTabs extends LinearLayout implements View.OnClickListener{

	public enum Type{Area, Brand}

	private Context mContext = null;
	
	private View		 mTab1       = null;
	private TextView  mTab1_Text  = null;
	private ImageView mTab1_Icon  = null;

	private TextView  mTab2_Text  = null;
	private ImageView mTab2_Icon  = null;

	private View     mNotOpenView   = null;
	private View     mOpenLocationService    = null;
	private View     mOpenedView    = null;
	private TextView mOpenedViewInfo    = null;
	private ImageView mOpenedViewIcon    = null;
	
	
	/**
	 * The open and close rotations come from AnimationUtil; mRotateAnimation is the endless spin
	 * used while locating.
	 */
	private RotateAnimation mOpenRotateAnimation        = null;
	private RotateAnimation mCloseRotateAnimation       = null;
	private RotateAnimation mRotateAnimation       = null;
	
	/**
	 * Null means no tab is selected, which is also the starting state.
	 */
	private Type selectedType                              = null;
	private OnTabClickListener        mOnTabClickListener         = null;
	
	
	public ServiceCenterTopTabs(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public ServiceCenterTopTabs(Context context) {
		this(context, null);
	}

	public ServiceCenterTopTabs(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	private void init(Context context){
		mContext = context;

		View view = LayoutInflater.from(context).inflate(R.layout.view_service_center_top_tabs_new, null);

		mTab1		   = view.findViewById(R.id.SCenterTopTab_1);
		mTab1_Text     = (TextView) view.findViewById(R.id.SCenterTopTab_1_Text);
		mTab1_Icon     = (ImageView) view.findViewById(R.id.SCenterTopTab_1_Icon);
		mTab1_Text.setOnClickListener(this);

		mTab2_Text     = (TextView) view.findViewById(R.id.SCenterTopTab_2_Text);
		mTab2_Text.setOnClickListener(this);
		mTab2_Icon     = (ImageView) view.findViewById(R.id.SCenterTopTab_2_Icon);
		

		mNotOpenView   = view.findViewById(R.id.SCenterTopTab_2);
		mOpenLocationService    = view.findViewById(R.id.SCenterBottomBar_OpenLocationService);

		mOpenedView    = view.findViewById(R.id.SCenterBottomBar_Opened_View);
		mOpenedViewInfo   = (TextView)view.findViewById(R.id.SCenterBottomBar_Opened_View_Info);
		mOpenedViewIcon   = (ImageView)view.findViewById(R.id.SCenterBottomBar_Opened_View_Icon);

		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(view, layoutParams);
		
		initAnimations();
	}
	
	private void initAnimations(){
		mOpenRotateAnimation = AnimationUtil.getRotateAnimation(false, -180);
		mCloseRotateAnimation = AnimationUtil.getRotateAnimation(true, -180);
		// Turns 0 to 359 degrees around the icon's center once every 1000 ms with a linear
		// interpolator and repeats without end, so the spin runs until clearAnimation is called.
		mRotateAnimation = new RotateAnimation(0f, 359.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mRotateAnimation.setInterpolator(new LinearInterpolator());
		mRotateAnimation.setDuration(1000);
		mRotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
		mRotateAnimation.setFillAfter(true);
	}
	
	private void setSelectedType(final Type selectedType){
		this.selectedType = selectedType;
	}
	
	private void setTextColor(TextView textView, int color){
		textView.setTextColor(ContextCompat.getColor(mContext, color));
	}
	
	private void startAnimation(final ImageView imageView, boolean reverse){
		imageView.clearAnimation();
		
		if(reverse){
			imageView.startAnimation(mCloseRotateAnimation);
		}else{
			imageView.startAnimation(mOpenRotateAnimation);
		}
	}
	
	@Override
	public void onClick(View v) {
		MethodAgent.onViewClicked(v);
		MethodAgent.visualizedOnViewClicked(v);
		// While MethodAgent.trackSwitch is true, the click is only reported to MethodAgent and no
		// tab is switched.
		if (MethodAgent.trackSwitch) {
			return;
		}
		int id = v.getId();
		
		if(id == R.id.SCenterTopTab_1_Text){
			onClickTab1();
		}else if(id == R.id.SCenterTopTab_2_Text){
			onClickTab2();
		}
	}
	
	private void onClickTab1(){
		// Tapping the tab that is already selected does nothing. For example, Area then Area
		// notifies once, while Area, closeTab, Area notifies twice.
		if(selectedType != Type.Area){
			setSelectedType(Type.Area);
			
			if(mOnTabClickListener != null){
				mOnTabClickListener.onClick(selectedType);
			}
		}
	}
	
	private void onClickTab2(){
		if(selectedType != Type.Brand){
			setSelectedType(Type.Brand);

			if(mOnTabClickListener != null){
				mOnTabClickListener.onClick(selectedType);
			}
		}
	}

	/**
	 * An empty or null name is ignored for either type. An Area name is written to both tab
	 * labels. A Brand name containing the hk_all string shows the hk_filter text in the second tab
	 * instead, and any other Brand name is shown as is.
	 */
	public void setTabName(final Type type, final String name){
		if(type == Type.Area){
			if(!TextUtils.isEmpty(name)){
				mTab1_Text.setText(name);
				mTab2_Text.setText(name);
			}
		}else if(type == Type.Brand){
			if(!TextUtils.isEmpty(name)){
				if(name.contains(mContext.getString(R.string.hk_all))){//当前为全部
					mTab2_Text.setText(R.string.hk_filter);
				}else{//当前为筛选指定品牌
					mTab2_Text.setText(name);
				}
			}
		}
	}

	public void closeTab(){
		// Both branches clear the selection, but only closing Area also restores the second tab's
		// text color and arrow icon. With no selection, nothing changes.
		if(selectedType == Type.Area){
			setSelectedType(null);

			setTextColor(mTab2_Text, R.color.COLOR_333333);
			mTab2_Icon.setImageResource(R.mipmap.xesapp_arrow_cervice_center);
		}else if(selectedType == Type.Brand){
			setSelectedType(null);

		}
	}
	
	public OnTabClickListener getOnTabClickListener() {
		return mOnTabClickListener;
	}

	public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
		this.mOnTabClickListener = onTabClickListener;
	}

	public void showNotOpenView(){
		mOpenedView.setVisibility(View.GONE);
		mNotOpenView.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the not-open view and shows the info line; iconEnabled is false only while locating.
	 */
	private void showOpenView(final String info, final boolean iconEnabled){
		mNotOpenView.setVisibility(View.GONE);
		mOpenedView.setVisibility(View.VISIBLE);

		mOpenedViewInfo.setText(info);

		mOpenedViewIcon.setEnabled(iconEnabled);
	}

	public void showOpenView(final String info){
		showOpenView(info, true);
	}

	public void startLocationAnim(){
		// Shows the locating text with the icon disabled, then restarts the spin from the
		// beginning.
		showOpenView(mContext.getString(R.string.hk_locating), false);

		mOpenedViewIcon.clearAnimation();
		mOpenedViewIcon.startAnimation(mRotateAnimation);
	}

	public void stopLocationAnim(){
		// Stops the spin and re-enables the icon; the info text stays until showOpenView sets a
		// new one.
		mOpenedViewIcon.clearAnimation();

		mOpenedViewIcon.setEnabled(true);
	}

	public void setOpenLocationServiceClickListener(View.OnClickListener onClickListener){
		mOpenLocationService.setOnClickListener(onClickListener);
	}

	public void setRefreshLocationClickListener(View.OnClickListener onClickListener){
		// The refresh listener is attached to the icon, so the icon gets no clicks while it is
		// disabled during locating.
		mOpenedViewIcon.setOnClickListener(onClickListener);
	}

	public interface OnTabClickListener{
		void onClick(final Type type);
	}

}
