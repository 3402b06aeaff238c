/*
 * Registration screen that takes a city, phone number, SMS code and password, then hands them to
 * the profile-completion screen. A tap on the get-code button first runs a phone check task, whose
 * callback is built with this activity. The static helpers take the activity as an argument and
 * read or write its fields, such as phoneNumber, countdownSeconds, isCounting and selectedItem.
 * Location lookup starts in onCreate and again on refresh. The next button validates the input
 * locally, then verifies the SMS code on the server. When the next screen returns RESULT_OK for
 * REQUEST_CODE, this activity finishes.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.config.ResponseStatus;
import com.elbevio.jazhanghui.dto.City;
import com.elbevio.jazhanghui.httpTask.CheckPhoneTask;
import com.elbevio.jazhanghui.httpTask.ProvingVeriCodeTask;
import com.elbevio.jazhanghui.httpTask.SendVerifyCodeTask;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.BaiduMapHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;
import com.elbevio.jazhanghui.view.dialog.DialogSelector;

import java.util.ArrayList;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
	
	TextView cityNameView;
	
	private ImageView refreshCityView;
	
	private RelativeLayout checkLayout;
	
	private EditText phoneEdit;
	
	/**
	 * Built with this activity while the fields are initialised, before any view exists. It is
	 * attached to phoneEdit only in onCreate.
	 */
	private TextWatcher phoneWatcher = new PhoneTextWatcher(this);
	
	TextView getMsgCodeView;
	
	private EditText msgCodeEdit;
	
	TextView indexCityView;
	
	TextView showCityView;
	
	private EditText passCodeEdit;
	
	private TextView nextView;
	
	/**
	 * Stays null until an intent carries a non-empty "cityListKey" list. An empty or missing list
	 * leaves the previous value in place.
	 */
	ArrayList<City> cityList;
	
	BaiduMapHelper locationHelper;
	
	/**
	 * Compared by exact string equality with City.areaName in findSelectedCity.
	 */
	String selectedCityName;
	
	/**
	 * The same item is preselected in the city dialog and sent to the next screen under cityKey.
	 */
	DialogSelector.SelectorItem selectedItem;
	
	DialogSelector cityDialog;
	
	ConfirmDialog2 tipDialog;
	
	// request code
	private final int REQUEST_CODE = 300;
	
	/**
	 * Captured when a code is requested and used by sendVerifyCode. regPhone is read again on
	 * next, so the two can differ if the user edits the field in between.
	 */
	String phoneNumber;
	
	String regPhone,verifyCode,password;
	
	/**
	 * Set to 60 by sendVerifyCode each time a code is sent.
	 */
	int countdownSeconds;
	
	boolean isCounting = false;
	
	/**
	 * Handler() binds to the looper of the thread that creates it, which for an activity is the
	 * main thread.
	 */
	Handler handler = new Handler();
	
	static void stopCounting(RegisterActivity activity) {
		activity.isCounting = false;
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		loadCityList(getIntent());
		 
		setTitleText("立即注册");
		initTitleBar();
		
		cityNameView = (TextView)findViewById(R.id.activity_regist_city_name);
		refreshCityView = (ImageView)findViewById(R.id.regist_refresh_city);
		// Giving the refresh icon focus at start keeps all three EditTexts unfocused when the
		// screen opens.
		refreshCityView.setFocusable(true);
		refreshCityView.setFocusableInTouchMode(true);
		refreshCityView.requestFocus();
		refreshCityView.setOnClickListener(this);
		indexCityView = (TextView) findViewById(R.id.regist_index_city);
		indexCityView.setVisibility(View.GONE);
		checkLayout = (RelativeLayout)findViewById(R.id.regist_check_layout);
		checkLayout.setOnClickListener(this);
		showCityView = (TextView)findViewById(R.id.regist_show_city);
		
		phoneEdit = (EditText)findViewById(R.id.regist_user_phone);
		phoneEdit.addTextChangedListener(phoneWatcher);
		msgCodeEdit = (EditText)findViewById(R.id.regist_msg_code);
		getMsgCodeView = (TextView)findViewById(R.id.regist_get_msg_code);
		getMsgCodeView.setOnClickListener(this);
		passCodeEdit = (EditText)findViewById(R.id.regist_pass_code);
		nextView = (TextView)findViewById(R.id.regist_next);
		nextView.setOnClickListener(this);
		
		// Starts a location lookup as soon as the views are bound, so cityNameView shows the
		// locating text at once.
		locateCity();
	}
	
	/**
	 * A null intent, a missing extra or an empty list all leave cityList unchanged.
	 */
	private void loadCityList(Intent intent) {
		if (intent != null) {
			ArrayList<City> list = intent.getParcelableArrayListExtra("cityListKey");
			if (list != null && list.size() > 0) {
				cityList = list;
			}
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// getIntent() still returns the first intent, so the new one is read here. A cityDialog
		// that is already built keeps its old items.
		loadCityList(intent);
	}
	
	// 按定位到的城市名在城市列表中查找
	static City findSelectedCity(RegisterActivity activity) {
		// Returns the first city whose areaName matches, or null when the name is empty, the list
		// is null or nothing matches.
		if (!StringUtil.isNullOrEmpty(activity.selectedCityName) && activity.cityList != null) {
			for (City city : activity.cityList) {
				if (city.areaName.equals(activity.selectedCityName)) {
					return city;
				}
			}
		}
		return null;
	}
	
	/**
	 * Called when a view has been clicked.
	 *
	 * @param v The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.regist_refresh_city: {
				locateCity();
			}
			break;
			case R.id.regist_check_layout: {
				// The dialog is built once, from the cities whose isOpen is "1", and then reused.
				if (cityDialog == null) {
					ArrayList<DialogSelector.SelectorItem> list = new ArrayList<DialogSelector.SelectorItem>();
					for (City city : cityList) {
						if (city.isOpen.equals("1")) {
							list.add(new DialogSelector.SelectorItem(city.areaCode, city.areaName));
						}
					}
					cityDialog = new DialogSelector(RegisterActivity.this, list);
					cityDialog.setItemClickListener(new RegisterCitySelectListener(this));
				}
				// The current selection is applied again before every show, so the dialog reflects
				// the latest choice.
				cityDialog.setSelectedItem(selectedItem);
				cityDialog.show();
			}
			break;
			case R.id.regist_get_msg_code: {
				phoneNumber = phoneEdit.getText().toString().trim();
				// Disabled before any check so repeated taps cannot start a second request. Each
				// early exit below turns it back on.
				getMsgCodeView.setEnabled(false);
	            if(!CommonUtils.checkPhone(phoneNumber)){
	            	getMsgCodeView.setEnabled(true);
            		CommonUtils.showMyToast(this, "请输入有效的手机号码");
	            	break;
	            }
	            
	            if(!CommonUtils.isNetWorkAvaiable(this)){
	            	CommonUtils.showMyToast(this, "网络连接失败，请稍后再试");
            		getMsgCodeView.setEnabled(true);
	            	break;
	            }
	            showProgressDialog();
	            // The code is not sent here. The callback built with this activity receives the
	            // result of the phone check.
	            new CheckPhoneTask(this, phoneNumber, new SendCodeCallback(this)).sendRequest();
			}
			break;
			case R.id.regist_next: {
				// The city shown in showCityView must be set before any other field is checked.
				if (StringUtil.isNullOrEmpty(showCityView.getText().toString().trim())) {
					CommonUtils.showMyToast(RegisterActivity.this, "请选择您当前所在的城市");
					break;
				}
				try {
					regPhone = phoneEdit.getText().toString().trim();
					verifyCode = msgCodeEdit.getText().toString().trim();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (StringUtil.isNullOrEmpty(regPhone)) {
					CommonUtils.showMyToast(this, "请输入有效的手机号码");
					break;
				}

				if (!CommonUtils.checkPhone(regPhone)) {
					CommonUtils.showMyToast(this, "请输入有效的手机号码");
					break;
				}
				// Checks run in a fixed order: phone, then code, then password. Only the first
				// failure is shown.
				if(verifyCode==null || verifyCode.length()==0) {
					CommonUtils.showMyToast(this, "请输入短信验证码");
					break;
				}

	            password = passCodeEdit.getText().toString().trim();
	            if(StringUtil.isNullOrEmpty(password)){
	            	CommonUtils.showMyToast(this, "请输入6-12位的字母和数字组合");
	            	break;
	            }
	            
	            // A password must be 6 to 12 characters and alphanumeric. For example, "abc12" (5
	            // characters) fails here, while "abc123" passes on to the alphanumeric check.
	            if(password.length() < 6 || password.length() > 12){
	            	CommonUtils.showMyToast(this, "请输入6-12位的字母和数字组合");
	            	break;
	            }
	            
	            if(!CommonUtils.isAlphanumeric(password)){
	            	CommonUtils.showMyToast(this, "请输入6-12位的字母和数字组合");
	            	break;
	            }
	            if(!CommonUtils.isNetWorkAvaiable(this)){
	            	CommonUtils.showMyToast(this, "网络连接失败，请稍后再试");
	            	break;
	            }
	            showProgressDialog();
	            // The SMS code is checked on the server before the user is allowed to go on.
	            new ProvingVeriCodeTask(this, regPhone, ProvingVeriCodeTask.Mode.REG_CODE.getMode(), verifyCode, new VerifyCodeCallback(RegisterActivity.this)).sendRequest();
			}
				break;
			default:
				break;
		}
	}
	
	// 发送短信验证码并开始倒计时
	static void sendVerifyCode(RegisterActivity activity) {
		// When offline, the button disabled in onClick is turned back on and the progress dialog
		// is closed.
		if (!CommonUtils.isNetWorkAvaiable(activity)) {
			CommonUtils.showMyToast(activity, "网络连接失败，请稍后再试");
			activity.getMsgCodeView.setEnabled(true);
			activity.hideProgressDialog();
		} else {
			// The countdown starts right after the request is issued, without waiting for its
			// reply. It starts at 60, and the first run() executes on the calling thread.
			new SendVerifyCodeTask(activity, activity.phoneNumber, SendVerifyCodeTask.Mode.REG_CODE.getMode(), new SendVerifyCodeCallback(activity)).sendRequest();
			activity.countdownSeconds = 60;
			activity.isCounting = true;
			new CountdownRunnable(activity).run();
			activity.hideProgressDialog();
		}
	}
	
	private void locateCity() {
		// The helper and its listener are created only once. Each later call restarts the location
		// lookup on the same helper.
		cityNameView.setText("正在定位");
		if (locationHelper == null) {
			locationHelper = new BaiduMapHelper(this);
			locationHelper.setYXELocationListener(new LocationListener(this));
		}
		locationHelper.startLoation();
	}
	
	/**
	 * The dialog is created once, but its text is rebuilt on each call from the city currently
	 * shown. The text warns that the chosen city differs from the located one and cannot be
	 * changed after registration.
	 */
	static void showCityConfirmDialog(RegisterActivity activity) {
		if (activity.tipDialog == null) {
			activity.tipDialog = new ConfirmDialog2(activity, false);
			activity.tipDialog.setOptions(false, true);
			activity.tipDialog.setOnButtonClickListener(new CityConfirmListener(activity));
		}
		String cityName = activity.showCityView.getText().toString();
		activity.tipDialog.setContent("",
				"你选择的城市是" + cityName
				+ "，与你目前所在的城市不符，注册后信息不能修改将只能在"
				+ cityName + "分校报名，你确定要继续注册吗？",
				"放弃", "继续");
		activity.tipDialog.show();
	}
	
	/**
	 * Carries the city item, phone, password, verification code and a register-source marker, and
	 * waits for a result under REQUEST_CODE.
	 */
	static void startPerfectUserInfo(RegisterActivity activity) {
		Intent intent = new Intent(activity, PerfectUserInfoActivity.class);
		intent.putExtra(PerfectUserInfoActivity.cityKey, activity.selectedItem);
		intent.putExtra(PerfectUserInfoActivity.telKey, activity.regPhone);
		intent.putExtra(PerfectUserInfoActivity.pwdKey, activity.password);
		intent.putExtra(PerfectUserInfoActivity.sourceFromKey, PerfectUserInfoActivity.sourceFromRegister);
		intent.putExtra(PerfectUserInfoActivity.verifyCodeKey, activity.verifyCode);
		activity.startActivityForResult(intent, activity.REQUEST_CODE);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only RESULT_OK for REQUEST_CODE closes registration. Any other result leaves the user on
		// this screen.
		if(resultCode==RESULT_OK)
		{
			switch(requestCode)
			{
				case REQUEST_CODE:
				{
					finish();
					break;
				}
			}
		}
	}
	
	static void onCheckPhoneError(RegisterActivity activity, Throwable e) {
		// The code stays empty when e is null or is not an XesHttpException, which leads to the
		// generic message without a code.
		String code = "";
		if (e != null && e instanceof XesHttpException) {
			code = ((XesHttpException) e).getCode();
		}
		if (!StringUtil.isNullOrEmpty(code)) {
			// An "already registered" status and an invalid-phone status get their own messages.
			// Any other code is appended to the generic message. The get-code button is re-enabled
			// in every case.
			if (code.equals(ResponseStatus.PhpStatus.STATUSCODE_PHONE_LIVE_ERROR.code)) {
				DialogUtils.showToast(activity, "您的手机号码已经存在，请更换一个试试");
			} else if (code.equals(ResponseStatus.PhpStatus.STATUSCODE_PHONE_INFO_ERROR.code)) {
				DialogUtils.showToast(activity, "请输入有效的手机号码");
			} else {
				DialogUtils.showToast(activity, "系统开小差,请稍后再试(" + code + ")");
			}
		} else {
			DialogUtils.showToast(activity, "系统开小差,请稍后再试");
		}
		activity.getMsgCodeView.setEnabled(true);
	}
	
	static void onVerifyCodeError(RegisterActivity activity, Throwable e) {
		String code = "";
		if (e != null && e instanceof XesHttpException) {
			code = ((XesHttpException) e).getCode();
		}
		if (!StringUtil.isNullOrEmpty(code)) {
			// Only a wrong-code status and an invalid-phone status get their own messages. Any
			// other non-empty code is shown inside the generic message.
			if (code.equals(ResponseStatus.PhpStatus.STATUSCODE_VERIFICATION_CODE_ERROR.code)) {
				DialogUtils.showToast(activity, "您输入的验证码有误");
			} else if (code.equals(ResponseStatus.PhpStatus.STATUSCODE_PHONE_INFO_ERROR.code)) {
				DialogUtils.showToast(activity, "请输入有效的手机号码");
			} else {
				DialogUtils.showToast(activity, "系统开小差,请稍后再试(" + code + ")");
			}
		} else {
			DialogUtils.showToast(activity, "系统开小差,请稍后再试");
		}
	}
	
	static void onSendCodeError(RegisterActivity activity, Throwable e) {
		String code = "";
		if (e != null && e instanceof XesHttpException) {
			code = ((XesHttpException) e).getCode();
		}
		if (!StringUtil.isNullOrEmpty(code)) {
			// Both the phone-info and phone-type statuses show the invalid-phone message. A
			// frequency status asks the user to wait. Any other code is shown in the generic
			// message.
			if (!code.equals(ResponseStatus.PhpStatus.STATUSCODE_PHONE_INFO_ERROR.code)
					&& !code.equals(ResponseStatus.PhpStatus.STATUSCODE_PHONE_TYPE_ERROR.code)) {
				if (code.equals(ResponseStatus.PhpStatus.STATUSCODE_FREQUENCY_TYPE_ERROR.code)) {
					DialogUtils.showToast(activity, "操作过于频繁，请稍候再试！");
				} else {
					DialogUtils.showToast(activity, "系统开小差,请稍后再试(" + code + ")");
				}
			} else {
				DialogUtils.showToast(activity, "请输入有效的手机号码");
			}
		} else {
			DialogUtils.showToast(activity, "系统开小差,请稍后再试");
		}
	}
	
}
