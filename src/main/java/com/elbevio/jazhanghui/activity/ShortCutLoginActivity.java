/*
 * Lets a user log in with a phone number and an SMS code instead of a password. Sending a code and
 * verifying one each build a parameter map and hand it, with the shared handler, to a parser whose
 * result comes back as a message. The handler then reacts to each message code, and after a
 * successful login it sends a broadcast and finishes the activity. A Timer on a daemon thread
 * posts a tick every second so the resend button can count down on the main thread. The timer and
 * any pending ticks are dropped in onDestroy.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.parser.ShortCutLoginParser;
import com.elbevio.jazhanghui.parser.ValidCodeParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

// 无密码登录验证页
public class ShortCutLoginActivity extends Activity implements View.OnClickListener {

	/**
	 * Each message to handler dismisses progressDialog and re-enables btnLogin, except the
	 * once-a-second countdown ticks.
	 */
	private static final String TAG = ShortCutLoginActivity.class.getSimpleName();
	private Button btnLogin, btnResend;
	private EditText etPhone, etValidCode;
	private ImageView ivBackAction;

	/**
	 * Seconds left before resending is allowed; it is set to 59 on each send and lowered by one on
	 * each tick.
	 */
	private int countdown;
	/**
	 * smsTimer and updateTextTask are replaced on each send; only the handler touches views,
	 * because Timer tasks run off the main thread.
	 */
	private Timer smsTimer;
	private TimerTask updateTextTask;

	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shortcut_login);
		findViews();
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer and removing queued what=1 messages keeps ticks from reaching views
		// after the activity is gone.
		if (smsTimer != null) {
			smsTimer.cancel();
			smsTimer = null;
		}
		handler.removeMessages(1);
		super.onDestroy();
	}

	private void findViews() {
		ivBackAction = (ImageView) findViewById(R.id.iv_back_action);
		ivBackAction.setOnClickListener(this);
		etPhone = (EditText) findViewById(R.id.et_phone);
		etValidCode = (EditText) findViewById(R.id.et_validCode);
		btnResend = (Button) findViewById(R.id.btn_resend);
		btnResend.setOnClickListener(this);
		btnLogin = (Button) findViewById(R.id.btn_verify_login);
		btnLogin.setOnClickListener(this);

		progressDialog = CommonUtils.myProgressDialogLoading(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back_action:
			finish();
			break;
		case R.id.btn_verify_login:
			verifyLogin();
			break;
		case R.id.btn_resend:
			sendValidCode();
			break;
		default:
			break;
		}

	}

	/**
	 * Builds a fresh task each time, because Timer refuses to schedule a TimerTask that was
	 * already scheduled or cancelled.
	 */
	private void updatetask() {
		updateTextTask = new TimerTask() {

			@Override
			public void run() {
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		};
	}

	/**
	 * Created as a field, so it is bound to the looper of the main thread that builds the
	 * activity; the parsers and the timer both report through it.
	 */
	private final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what != 1) {
				progressDialog.dismiss();
				btnLogin.setEnabled(true);
			}
			switch (msg.what) {
			// Codes 250, 10000 and 10001 come from the parsers; any other code except the tick
			// only dismisses the dialog and re-enables login.
			case 250:
				Toast.makeText(ShortCutLoginActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
				break;

			case 10000:// 登录成功
				userLoginNotifaction();
				finish();
				break;

			case 10001:
				Toast.makeText(ShortCutLoginActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
				break;

			case 1:
				// 重发倒计时，每秒一次
				countdown--;
				// Example: starting at 59, the first tick after one second shows 58; the 59th tick
				// brings it to 0, stops the timer and restores the button.
				if (countdown > 0) {
					btnResend.setText(String.format("%d秒后重发", countdown));
				} else {
					if (smsTimer != null) {
						smsTimer.cancel();
						smsTimer = null;
					}

					btnResend.setClickable(true);
					btnResend.setText("重新发送");
					btnResend.setBackgroundResource(R.drawable.bg_btn_resend_code_normal);
				}
			default:
				break;
			}

		}

	};

	/**
	 * 发送验证码
	 */
	private void sendValidCode() {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			return;
		}
		String phone = etPhone.getText().toString();

		// Only an empty field is rejected; the number is sent exactly as typed.
		if (phone.equals("")) {
			Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
			return;
		} else {
			// The button is locked before the request, so a second tap cannot start another
			// countdown.
			countdown = 59;
			btnResend.setClickable(false);
			btnResend.setBackgroundResource(R.drawable.bg_btn_resend_code_down);
			progressDialog.show();
			Map<String, String> params = new HashMap<String, String>();
			params.put("phoneNumber", phone);
			ValidCodeParser validCodeparser = new ValidCodeParser(handler, params);
			validCodeparser.parser();
			closeKey();

			smsTimer = new Timer(true);
			// Cancelling any earlier task stops a leftover countdown from also lowering countdown.
			if (updateTextTask != null) {
				updateTextTask.cancel();
			}
			updatetask();
			// The first tick comes one second after sending, then one follows every second.
			smsTimer.scheduleAtFixedRate(updateTextTask, 1000, 1000);
		}

	}

	/**
	 * 验证登录
	 */
	private void verifyLogin() {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			return;
		}

		String phone = etPhone.getText().toString();
		String code = etValidCode.getText().toString();

		if (phone.equals("") || code.equals("")) {
			Toast.makeText(this, "请填写手机号或验证码", Toast.LENGTH_SHORT).show();
			return;
		} else {
			// Login stays disabled until the handler receives the parser's reply.
			btnLogin.setEnabled(false);
			progressDialog.show();
			Map<String, String> params = new HashMap<String, String>();
			params.put("phoneNumber", phone);
			params.put("validCode", code);
			ShortCutLoginParser loginParser = new ShortCutLoginParser(handler, params);
			loginParser.parser();
			closeKey();
		}

	}

	public void closeKey() {
		// Hides the soft keyboard of the view that has focus; nothing happens when no view is
		// focused or no window token is available.
		InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			View view = getCurrentFocus();
			if (view != null){
				IBinder binder = view.getApplicationWindowToken();

				if(binder != null && im != null && view != null) {
					im.hideSoftInputFromWindow(binder,
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
	}

	/**
	 * Receivers registered for the "com.elbevio.jzh.Login" action learn that the login succeeded.
	 */
	private void userLoginNotifaction() {
		Logs.logV(TAG, "userLoginNotifaction", ShortCutLoginActivity.this);
		// Sent before the handler calls finish, so listeners hear of the login while this page
		// closes.
		Intent intent = new Intent();
		intent.setAction("com.elbevio.jzh.Login");
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		sendBroadcast(intent);
	}
}
