package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.parser.FeedBackParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈（设置页打开）：把输入的内容和用户的id、类型发给服务器，提交成功后关闭
 */
public class FeedBackActivity extends WrappedActivity implements View.OnClickListener {

	private EditText etFeedBack;
	private TextView tvSend;

	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			tvSend.setEnabled(true);
			if (msg.what == 14000) {
				Toast.makeText(FeedBackActivity.this, "反馈提交成功", Toast.LENGTH_SHORT).show();
				finish();
			} else if (msg.what == 14001) {
				Toast.makeText(FeedBackActivity.this, "反馈提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
			} else if (msg.what == 250) {
				Toast.makeText(FeedBackActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		etFeedBack = (EditText) findViewById(R.id.et_user_feedback);
		tvSend = (TextView) findViewById(R.id.tv_send);
		tvSend.setOnClickListener(this);
		findViewById(R.id.btn_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			finish();
		} else if (v.getId() == R.id.tv_send) {
			send();
		}
	}

	private void send() {
		String content = etFeedBack.getText().toString();
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
		} else if (content.length() < 1) {
			Toast.makeText(this, "请输入您的反馈内容，谢谢！", Toast.LENGTH_SHORT).show();
		} else {
			tvSend.setEnabled(false);
			Map<String, String> params = new HashMap<String, String>();
			params.put("content", content);
			String userId = XESUserInfo.sharedUserInfo().userId;
			String userType = XESUserInfo.sharedUserInfo().personalType;
			params.put("userId", StringUtil.isNullOrEmpty(userId) ? "" : userId);
			params.put("userType", StringUtil.isNullOrEmpty(userType) ? "" : userType);
			new FeedBackParser(handler, params).parser();
		}
	}
}
