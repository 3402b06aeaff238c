package com.elbevio.xesspeiyou.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.parser.FeedBackParser;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 客服消息里的“意见反馈”：写下意见提交；14000成功（提示后关闭），14001失败（提示，可再提交）
 */
public class CustomerFeedbackActivity extends Activity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerFeedbackActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    EditText contentEdit;
    View submitButton;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            submitButton.setEnabled(true);
            if (msg.what == 14000) {
                Toast.makeText(CustomerFeedbackActivity.this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(CustomerFeedbackActivity.this, "反馈失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_feedback);
        contentEdit = (EditText) findViewById(R.id.et_feedback_content);
        submitButton = findViewById(R.id.btn_feedback_submit);
        submitButton.setOnClickListener(this);
        findViewById(R.id.iv_back_action).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_action) {
            finish();
            return;
        }
        String content = contentEdit.getText().toString().trim();
        if (content.length() == 0) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", content);
        XESUserInfo user = XESUserInfo.sharedUserInfo();
        params.put("userId", StringUtil.isNullOrEmpty(user.userId) ? "" : user.userId);
        params.put("userType", StringUtil.isNullOrEmpty(user.personalType) ? "" : user.personalType);
        submitButton.setEnabled(false);
        new FeedBackParser(handler, params).parser();
    }
}
