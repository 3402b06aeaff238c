/*
 * Android screen for looking up student accounts by city, phone number and SMS verification code.
 * The city comes from a dialog listing the cityList passed in the launching intent. The get-code
 * button sends a code request through SendVerifyCodeTask and starts a 60-second countdown. The
 * find button checks the inputs, shows a progress dialog and starts FindStudentAccountTask. The
 * phone field shares state between the two steps: it holds the number the code was requested for,
 * and a find is refused unless the current input still matches it. Static helpers that take the
 * activity as a parameter open the result screen, stop the countdown and report code-sending
 * errors.
 */
package com.elbevio.xesspeiyou.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.config.ResponseStatus;
import com.elbevio.jazhanghui.dto.AreaItem;
import com.elbevio.jazhanghui.httpTask.FindStudentAccountTask;
import com.elbevio.jazhanghui.httpTask.SendVerifyCodeTask;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;

public class FindStuAccountActivity extends Activity implements View.OnClickListener {
	/**
	 * Checked for emptiness before a find request, so a city must be chosen first.
	 */
	String cityName;
	ArrayList<AreaItem> cityList;
	/**
	 * The value -1 means no city is selected; otherwise the adapter marks the row at this index as
	 * checked.
	 */
	int selectedCityIndex = -1;
	/**
	 * Set only when a code is requested with a valid-looking number. It is later compared with the
	 * current input, so editing the number after requesting a code forces a new request.
	 */
	String phone;
	TextView cityView;
	private EditText phoneEdit;
	EditText msgEdit;
	Button getCodeButton;//获取验证码
	Handler handler = new Handler();
	/**
	 * Set true with the countdown start and cleared by stopCounting or by a find attempt that
	 * passes validation.
	 */
	boolean counting=false;
	int countdownSeconds;
	private ImageView backView;
	private Button findButton;
	Dialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findstuaccount);
		
		backView = (ImageView) findViewById(R.id.iv_back_action);
		cityView = (TextView) findViewById(R.id.tv_city);
		phoneEdit = (EditText) findViewById(R.id.et_phone_number);
		msgEdit = (EditText) findViewById(R.id.et_msg);
		getCodeButton = (Button) findViewById(R.id.bt_get_vericode);
		findButton = (Button)findViewById(R.id.bt_find_account);
		progressDialog=CommonUtils.myProgressDialog(FindStuAccountActivity.this);
		// getCount reads this list directly, so a missing "citylist" extra would leave it null and
		// opening the city dialog would fail.
		cityList = getIntent().getParcelableArrayListExtra("citylist");

		backView.setOnClickListener(this);
		cityView.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		findButton.setOnClickListener(this);
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(FindStuAccountActivity.this));
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	//点击输入框外部时隐藏键盘
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches reach the activity only when no view consumed them, so tapping empty space hides
		// the soft keyboard of the focused field.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getCurrentFocus();
		if(view!=null){
			IBinder binder = view.getApplicationWindowToken();
			if(binder!=null&&imm!=null&&view!=null){
				imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back_action:
			finish();
			break;
		case R.id.bt_get_vericode:
			if(!CommonUtils.isNetWorkAvaiable(FindStuAccountActivity.this)){
				CommonUtils.showMyToast(FindStuAccountActivity.this, "网络连接失败，请稍后再试");
				return ;
			}
			// The button is disabled before the number is checked, and the invalid-number branch
			// does not re-enable it.
			getCodeButton.setEnabled(false);
			phone = getPhoneNumber();
			if (CommonUtils.checkPhone(phone)) {
				new SendVerifyCodeTask(FindStuAccountActivity.this, phone,
						SendVerifyCodeTask.Mode.STU_CARDSCODE.getMode(), new SendCodeCallback(this)).start();
				countdownSeconds = 60;
				counting = true;
				// run is called directly rather than posted, so the first countdown step happens
				// synchronously on the UI thread.
				new CountdownRunnable(FindStuAccountActivity.this).run();
				
			} else {
				CommonUtils.showMyToast(this, "请输入有效的手机号码");
			}
			break;
		case R.id.tv_city:
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
	        // The dialog is shown before its window content is replaced, and the custom layout is
	        // applied to that live window.
	        dialog.show();
	        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_normal, null);
	        Window window = dialog.getWindow();
	        window.setContentView(view);
	        window.setGravity(Gravity.CENTER);
	        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	        int height = wm.getDefaultDisplay().getHeight();
	        // Padding is one sixth of the screen height at top and bottom. On a 1920-pixel-tall
	        // display that is 320 pixels each, so the full-size list fills the middle two-thirds.
	        window.getDecorView().setPadding(0, height / 6, 0, height / 6);
	 
	        android.view.WindowManager.LayoutParams lp = window.getAttributes();
	        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
	        lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
	        window.setAttributes(lp);
	 
	        ListView lv = (ListView) window.findViewById(R.id.lv);
	        lv.setAdapter(new CityListAdapter());
	        lv.setSelector(R.drawable.bg_item_pressed);
	        lv.setOnItemClickListener(new CityItemClickListener(FindStuAccountActivity.this, dialog));
			break;
		case R.id.bt_find_account:
			// Checks run in order: city, phone, code, then that the phone still matches the one
			// the code was sent to. The first failure shows a toast and stops.
			String msg = msgEdit.getText().toString().trim();
			if (TextUtils.isEmpty(cityName)) {
				CommonUtils.showMyToast(FindStuAccountActivity.this, "请选择您所在的城市");
				return ;
			}
			if(TextUtils.isEmpty(getPhoneNumber())){
				CommonUtils.showMyToast(FindStuAccountActivity.this, "请输入您预留过的手机号码");
				return ;
			}
			if (TextUtils.isEmpty(msg)) {
				CommonUtils.showMyToast(FindStuAccountActivity.this, "请填写验证码");
				return ;
			}
			if(phone==null||(!phone.equals(getPhoneNumber()))){
				CommonUtils.showMyToast(FindStuAccountActivity.this, "验证码错误，请重新获取");
				return ;
			}
			// Passing validation ends the countdown and re-enables the get-code button before the
			// network check, so they are reset even if the request is then refused.
			counting=false;
			getCodeButton.setEnabled(true);
			String numberStr=phone,cityStr=cityName;
			if(!CommonUtils.isNetWorkAvaiable(FindStuAccountActivity.this)){
				CommonUtils.showMyToast(FindStuAccountActivity.this, "网络连接失败，请稍后再试");
				return ;
			}
			progressDialog.show();
			new FindStudentAccountTask(FindStuAccountActivity.this,numberStr,cityStr, msg,new FindAccountCallback(this)).start();
			
			break;
		default:
			break;
		}
	}
	
	//打开查询结果页面
	static void showFindResult(FindStuAccountActivity activity, ArrayList list) {
		Intent intent = new Intent(activity, FindResultActivity.class);
		intent.putParcelableArrayListExtra("studentList", list);
		intent.putExtra("phoneNumber", activity.phone);
		activity.startActivity(intent);
		activity.msgEdit.setText("");
	}
	
	static void stopCounting(FindStuAccountActivity activity) {
		activity.counting = false;
	}
	
	//根据错误码提示发送验证码失败的原因
	static void showSendCodeError(FindStuAccountActivity activity, Throwable e) {
		String code = "";
		if (e != null && e instanceof XesHttpException) {
			code = ((XesHttpException) e).getCode();
		}
		if (!StringUtil.isNullOrEmpty(code)) {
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
	
	private String getPhoneNumber() {
		return StringUtil.creatString(phoneEdit.getText().toString());
	}
	
	/**
	 * getItem and getItemId return placeholders, so any click handling must read cityList by
	 * position itself.
	 */
	private final class CityListAdapter extends BaseAdapter {
		@Override
		public final int getCount() {
			return cityList.size();
		}
		
		@Override
		public final Object getItem(final int position) {
			return null;
		}
		
		@Override
		public final long getItemId(final int position) {
			return 0L;
		}
		
		@Override
		public final View getView(final int position, final View convertView,
				final ViewGroup parent) {
			
			// A new row is inflated on every call and convertView is ignored, so rows are never
			// reused.
			View listview = View.inflate(FindStuAccountActivity.this, R.layout.dialog_citylist_item, null);
			TextView textView = (TextView) listview.findViewById(R.id.tv_city);
			textView.setText((cityList.get(position)).name);
			
			// Only the selected row has its check mark set. Because rows are never recycled, the
			// other rows need no reset.
			if (selectedCityIndex != -1 && position == selectedCityIndex) {
				//标记已选中的城市
				listview.findViewById(R.id.iv_check).setSelected(true);
			}
			return listview;
		}
	}
}
