package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.ProvingVeriCodeTask;
import com.elbevio.jazhanghui.httpTask.SendVerifyCodeTask;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 忘记密码：给手机发找回密码的验证码，核对通过后关闭本页回到登录
 */
public class VerificationPhoneActivity extends Activity implements View.OnClickListener {

    EditText phoneEdit;
    EditText codeEdit;
    TextView sendCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_phone);
        phoneEdit = (EditText) findViewById(R.id.et_verify_phone);
        codeEdit = (EditText) findViewById(R.id.et_verify_code);
        sendCodeView = (TextView) findViewById(R.id.tv_verify_send_code);
        sendCodeView.setOnClickListener(this);
        findViewById(R.id.btn_verify_next).setOnClickListener(this);
        findViewById(R.id.iv_back_action).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = phoneEdit.getText().toString().trim();
        int id = v.getId();
        if (id == R.id.iv_back_action) {
            finish();
        } else if (id == R.id.tv_verify_send_code) {
            if (!CommonUtils.checkPhone(phone)) {
                CommonUtils.showMyToast(this, "请输入有效的手机号码");
                return;
            }
            sendCodeView.setEnabled(false);
            new SendVerifyCodeTask(this, phone, SendVerifyCodeTask.Mode.FIND_PWD.getMode(), new HttpCallback<Object, Object>() {
                @Override
                public void onSuccess(Object res) {
                    CommonUtils.showMyToast(VerificationPhoneActivity.this, "验证码已发送，请注意查收");
                }

                @Override
                public void onFailure(Throwable error, String content) {
                    sendCodeView.setEnabled(true);
                    CommonUtils.showMyToast(VerificationPhoneActivity.this, "验证码发送失败，请稍后再试");
                }
            }).sendRequest();
        } else if (id == R.id.btn_verify_next) {
            String code = codeEdit.getText().toString().trim();
            if (!CommonUtils.checkPhone(phone)) {
                CommonUtils.showMyToast(this, "请输入有效的手机号码");
                return;
            }
            if (code.length() == 0) {
                CommonUtils.showMyToast(this, "请输入短信验证码");
                return;
            }
            new ProvingVeriCodeTask(this, phone, ProvingVeriCodeTask.Mode.FIND_PWD.getMode(), code, new HttpCallback<Object, Object>() {
                @Override
                public void onSuccess(Object res) {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(Throwable error, String content) {
                    CommonUtils.showMyToast(VerificationPhoneActivity.this, "您输入的验证码有误");
                }
            }).sendRequest();
        }
    }
}
