package com.garrora.xes.xeslogin.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.util.TimeCountUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * Confirms it is the account's owner before a sensitive change (route /xeslogin/AuthenticateActivity):
 * an SMS code goes to the bound phone, and once it is checked the change opens with the check's
 * tag. "jumpType" says which change: JUMP_CHANGE_PHONE opens the new-phone screen,
 * JUMP_CHANGE_PASSWORD the new-password screen. The result of the change is passed back.
 */
public class AuthenticateActivity extends BaseActivity {

    public static final int JUMP_CHANGE_PHONE = 1;
    public static final int JUMP_CHANGE_PASSWORD = 2;

    /** Business code of the SMS: identity check. */
    private static final String SMS_BUSINESS_AUTHENTICATE = "4";
    private static final int REQUEST_CHANGE = 1;

    private TextView mTvPhone;
    private EditText mEtCode;
    private TextView mTvGetCode;
    private Button mBtnNext;
    private TextView mTvError;
    private TimeCountUtil mTimer;

    private int jumpType;
    private String phone;
    private String phoneCode;

    @Override
    protected int getLayout() {
        return R.layout.xeslogin_activity_authenticate;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.authenticate));
        mTvPhone = findViewById(R.id.authenticate_phone);
        mEtCode = findViewById(R.id.authenticate_code);
        mTvGetCode = findViewById(R.id.authenticate_get_code);
        mBtnNext = findViewById(R.id.authenticate_next);
        mTvError = findViewById(R.id.authenticate_error);

        jumpType = getIntent().getIntExtra("jumpType", JUMP_CHANGE_PASSWORD);
        phone = PreferenceUtil.getStr("user_cellphone");
        phoneCode = PreferenceUtil.getStr("national_code");
        if (TextUtils.isEmpty(phoneCode)) {
            phoneCode = LoginActivity.DEFAULT_PHONE_CODE;
        }
        mTvPhone.setText(getString(R.string.authenticate_phone, maskPhone(phone)));
        mTimer = new TimeCountUtil(60000L, 1000L, mTvGetCode, false, this);
    }

    /**
     * The number with its middle digits hidden, e.g. "138****5678".
     */
    static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    @Override
    protected void setListener() {
        mTvGetCode.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            sendCode();
        });
        mBtnNext.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            checkCode();
        });
    }

    private void sendCode() {
        if (TextUtils.isEmpty(phone)) {
            showError(getString(R.string.please_bind_cellphone));
            return;
        }
        mTvGetCode.setEnabled(false);
        TalUserCenterManger.getInstance().getTalAccRequestsApi().sendSmsCode(this, phone, phoneCode,
                SMS_BUSINESS_AUTHENTICATE, new TalAccApiCallBack<TalAccResp.StringResp>() {
                    @Override
                    public void onSuccess(TalAccResp.StringResp resp) {
                        mTimer.start();
                    }

                    @Override
                    public void onError(TalAccErrorMsg errorMsg) {
                        super.onError(errorMsg);
                        mTvGetCode.setEnabled(true);
                        showError(errorMsg.getMsg());
                    }
                });
    }

    private void checkCode() {
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showError(getString(R.string.please_enter_six_code));
            return;
        }
        mBtnNext.setEnabled(false);
        TalUserCenterManger.getInstance().getTalAccRequestsApi().checkPhone(phone, phoneCode, code,
                SMS_BUSINESS_AUTHENTICATE, new TalAccApiCallBack<TalAccResp.CheckPhoneResp>() {
                    @Override
                    public void onSuccess(TalAccResp.CheckPhoneResp resp) {
                        mBtnNext.setEnabled(true);
                        openChange(resp.tag);
                    }

                    @Override
                    public void onError(TalAccErrorMsg errorMsg) {
                        super.onError(errorMsg);
                        mBtnNext.setEnabled(true);
                        showError(errorMsg.getMsg());
                    }
                });
    }

    private void openChange(String tag) {
        Intent intent;
        if (jumpType == JUMP_CHANGE_PHONE) {
            intent = new Intent(this, ChangeCellphoneNewActivity.class);
            intent.putExtra("pageType", ChangeCellphoneNewActivity.TYPE_CHANGE_PHONE);
        } else {
            intent = new Intent(this, ChangePasswordNewActivity.class);
            intent.putExtra("pageType", ChangePasswordNewActivity.PAGE_CHANGE);
            intent.putExtra("phone", phone);
            intent.putExtra("phoneCode", phoneCode);
        }
        intent.putExtra("tag", tag);
        startActivityForResult(intent, REQUEST_CHANGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void showError(String message) {
        mTvError.setText(message);
        mTvError.setVisibility(View.VISIBLE);
    }
}
