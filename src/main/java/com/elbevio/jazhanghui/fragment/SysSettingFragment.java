/*
 * Builds the settings screen and routes taps on the menu, feedback, version and message rows
 * through one click handler. When the view is created, it reads the current user's message switch
 * from the "user" shared preferences and draws the toggle to match. Tapping the message row flips
 * the toggle's look and writes the new value back under the same per-user key. The version label
 * comes from a constant, and page time is reported to analytics between resume and pause.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.jazhanghui.activity.FeedBackActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.utils.CommonUtils;

public class SysSettingFragment extends Fragment implements View.OnClickListener {

	private static final String TAG = SysSettingFragment.class.getSimpleName();
	ContentActivity activity;
	private ImageView ivMenuAction;
	private ProgressDialog progressDialog;
	private RelativeLayout rlFeedBack;
	private RelativeLayout rlVersionUpdate;
	private RelativeLayout rlMsgSetting;
	private TextView tvVersionNumber;
	private RelativeLayout rlMsgStatus;
	private ImageView ivLeftBtn;
	private ImageView ivRightBtn;
	/**
	 * Starts as true, but onViewCreated replaces it with the stored value for the current user.
	 */
	private boolean msgIsOpen=true;
	public SysSettingFragment() {
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be a ContentActivity, or this cast throws ClassCastException; onClick
		// later calls toggle and clickVersionUpdate on it.
		activity=(ContentActivity) getActivity();
	}



	public void onDetach() {
		super.onDetach();
	}
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same TAG, so each visible period is measured
		// as one page view.
		MobclickAgent.onPageStart(TAG);
	}

	
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_sys_setting, null);
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ivMenuAction = (ImageView) view.findViewById(R.id.iv_menu_action);
		ivMenuAction.setOnClickListener(this);
		rlFeedBack=(RelativeLayout)view.findViewById(R.id.setting_feedback);
		rlFeedBack.setOnClickListener(this);
		rlVersionUpdate=(RelativeLayout)view.findViewById(R.id.setting_version);
		rlVersionUpdate.setOnClickListener(this);
		tvVersionNumber=(TextView)view.findViewById(R.id.tv_version_number);
		tvVersionNumber.setText("V"+JzhConstants.APP_VERSION_NAME);
		rlMsgSetting=(RelativeLayout)view.findViewById(R.id.setting_msg);
		rlMsgSetting.setOnClickListener(this);
		rlMsgStatus=(RelativeLayout)view.findViewById(R.id.rl_msg_status);
		ivLeftBtn=(ImageView)view.findViewById(R.id.iv_left_btn);
		ivRightBtn=(ImageView)view.findViewById(R.id.iv_right_btn);
		// The key is "msgIsOpen" followed by the decimal hash of the user id, which gives each
		// user on the device a separate setting; for example, a hash of 12345 gives
		// "msgIsOpen12345".
		StringBuffer key=new StringBuffer();
		String userIdHashCode=String.valueOf(XESUserInfo.sharedUserInfo().userId.hashCode());
		key.append("msgIsOpen").append(userIdHashCode);
		// Returns true when nothing has been stored yet, so message notices start switched on.
		msgIsOpen=(Boolean) CommonUtils.getMySP(activity,"user", key.toString(), Boolean.class, true);
		// On shows the right image over a green circle; off shows the left image over a gray
		// circle.
		if (msgIsOpen) {
			ivLeftBtn.setVisibility(View.GONE);
			ivRightBtn.setVisibility(View.VISIBLE);
			rlMsgStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.circle_green));
		}else {
			ivLeftBtn.setVisibility(View.VISIBLE);
			ivRightBtn.setVisibility(View.GONE);
			rlMsgStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.circle_gray));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_menu_action:
			activity.toggle();
			break;
		case R.id.setting_msg:
			setMsgStatus();
			break;
		case R.id.setting_feedback:
			CommonUtils.standardIntent(activity, FeedBackActivity.class);
			break;
		case R.id.setting_version:
			activity.clickVersionUpdate();
			break;
		default:
			break;
		}
	}
    private void setMsgStatus() {
    	// The current state is read from which image is visible: a visible left image means the
    	// switch is off, so this tap turns it on.
    	if (ivLeftBtn.getVisibility()==View.VISIBLE) {
			msgIsOpen=true;
			ivLeftBtn.setVisibility(View.GONE);
			ivRightBtn.setVisibility(View.VISIBLE);
			rlMsgStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.circle_green));
		}else {
			msgIsOpen=false;
			ivLeftBtn.setVisibility(View.VISIBLE);
			ivRightBtn.setVisibility(View.GONE);
			rlMsgStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.circle_gray));
		}
    	// Built exactly as in onViewCreated; if the two keys ever differ, a saved value is never
    	// read back.
    	StringBuffer key=new StringBuffer();
		String userIdHashCode=String.valueOf(XESUserInfo.sharedUserInfo().userId.hashCode());
		key.append("msgIsOpen").append(userIdHashCode);
		CommonUtils.setMySP(activity,"user", key.toString(), msgIsOpen);
	}
}
