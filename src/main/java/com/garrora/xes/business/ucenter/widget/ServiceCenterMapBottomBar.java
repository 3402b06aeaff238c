/*
 * Bottom panel for a service center on a map, showing its icon, name, phone, address and distance,
 * plus a go-here button that opens a navigation popup. updateData fills the panel and keeps the
 * start coordinates and the bean in fields that later calls read. The panel switches between an
 * expanded and a collapsed state when the top area is tapped or when onUp and onDown are called.
 * The bottom view with the go-here button is shown only while expanded, and only once a start
 * coordinate is known.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.utils.UiUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class ServiceCenterMapBottomBar extends LinearLayout implements MyUpDownGestureListener.OnUpDownListener {

	private Context mContext = null;

	private View		mTop			= null;
	private View		mTopButton		= null;
	private ImageView	mIcon			= null;
	private TextView	mName			= null;
	private View		mPhone			= null;
	private View		mAddressAndDistance		= null;
	private TextView	mAddress		= null;
	private TextView	mDistance		= null;
	private View		mBottomView	= null;
	private Button		mGoHere			= null;

	private double[] mLatLngStart = null;
	private ServiceCenterBean mServiceCenterBean = null;

	public ServiceCenterMapBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public ServiceCenterMapBottomBar(Context context) {
		this(context, null);
	}

	public ServiceCenterMapBottomBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	private void init(Context context){
		mContext = context;
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated without a parent, so the root gets the layout params set below:
		// full width, wrapped height, centered horizontally.
		ViewGroup view = (ViewGroup)inflater.inflate(R.layout.view_service_center_map_bottom_bar, null);
		
		mTop				= view.findViewById(R.id.SCenterMapBottomBar_Top);
		mTopButton			= view.findViewById(R.id.SCenterMapBottomBar_Top_Button);
		mIcon				= (ImageView)view.findViewById(R.id.SCenterMapBottomBar_Icon);
		mName				= (TextView)view.findViewById(R.id.SCenterMapBottomBar_Name);
		mPhone				= view.findViewById(R.id.SCenterMapBottomBar_Phone);
		mAddressAndDistance			= view.findViewById(R.id.SCenterMapBottomBar_AddressAndDistance);
		mAddress			= (TextView)view.findViewById(R.id.SCenterMapBottomBar_Address);
		mDistance			= (TextView)view.findViewById(R.id.SCenterMapBottomBar_Distance);
		mBottomView		= view.findViewById(R.id.SCenterMapBottomBar_Bottom);
		mGoHere				= (Button)view.findViewById(R.id.SCenterMapBottomBar_GoHere);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		addView(view, layoutParams);
		
		setTopButtonClickListener();
	}
	
	/**
	 * serviceCenterBean must not be null, since its type is read at once. Type 1 selects one icon,
	 * and every other value selects the other.
	 */
	public void updateData(final double[] latLngStart, final ServiceCenterBean serviceCenterBean){
		mLatLngStart = latLngStart;
		mServiceCenterBean = serviceCenterBean;

		if(serviceCenterBean.getType() == 1){
			mIcon.setImageResource(R.mipmap.xesapp_service_center_py_icon);
		}else{
			mIcon.setImageResource(R.mipmap.xesapp_service_center_zk_icon);
		}

		mName.setText(serviceCenterBean.getName());

		setPhone(serviceCenterBean);

		mAddress.setText(serviceCenterBean.getAddress());

		mDistance.setText(serviceCenterBean.getFormatDistance());

		mGoHere.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// mLatLngStart is read at click time, so a later updateLatLngStart changes the
				// start point used for navigation.
				UiUtil.showNavigatePopup((AppCompatActivity)ActivityManager.getInstance().getLastActivity(), mLatLngStart,
						serviceCenterBean);
			}
		});

		setBottomViewVisibility(View.VISIBLE);
	}

	public void updateLatLngStart(double[] latLngStart){
		mLatLngStart = latLngStart;

		// Reapplies the current visibility through the same rule: a null start now hides the
		// bottom view, and a hidden bottom view stays hidden.
		if(getVisibility() == View.VISIBLE){
			setBottomViewVisibility(mBottomView.getVisibility());
		}
	}
	
	private void setBottomViewVisibility(final int visibility){
		// A request to show is honoured only when a start coordinate exists; any other case hides
		// the view.
		if(visibility == View.VISIBLE && mLatLngStart != null){
			mBottomView.setVisibility(View.VISIBLE);
		}else{
			mBottomView.setVisibility(View.GONE);
		}
	}

	private void setPhone(ServiceCenterBean serviceCenterBean){
		// A null bean or an empty phone hides the phone view, so onUp before any updateData leaves
		// it hidden.
		if(serviceCenterBean != null && !TextUtils.isEmpty(serviceCenterBean.getPhone())){
			mPhone.setVisibility(View.VISIBLE);
			UiUtil.setPhoneClickListener(mContext, 2, mPhone, serviceCenterBean);
		}else{
			mPhone.setVisibility(View.GONE);
		}
	}

	private void setTopButtonClickListener(){
		mTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                MethodAgent.onViewClicked(view);
				// A visible address row marks the expanded state, so a tap collapses the panel;
				// otherwise a tap expands it.
				if(mAddressAndDistance.getVisibility() == View.VISIBLE){
					onDown();
				}else{
					onUp();
				}
			}
		});
	}

	@Override
	public void onUp() {
		// Phone visibility is decided again from the stored bean rather than shown outright.
		setPhone(mServiceCenterBean);
		mAddressAndDistance.setVisibility(View.VISIBLE);
		setBottomViewVisibility(View.VISIBLE);
	}

	@Override
	public void onDown() {
		mPhone.setVisibility(View.GONE);
		mAddressAndDistance.setVisibility(View.GONE);
		setBottomViewVisibility(View.GONE);
	}

}
