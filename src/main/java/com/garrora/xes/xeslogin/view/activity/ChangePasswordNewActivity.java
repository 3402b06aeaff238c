package com.garrora.xes.xeslogin.view.activity;

import android.app.Activity;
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
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.EventBusClosePageBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets a new password (route /xeslogin/ChangePasswordNewActivity). pageType tells where it comes
 * from: PAGE_CHANGE from the account screen, PAGE_RESET after the phone was checked on the
 * forgot-password screen ("phone", "phoneCode" and the check's "tag"), PAGE_AFTER_LOGIN right
 * after a login of an account without a password ("user", "guestType"), where the step may also be
 * skipped and the login then goes on.
 */
public class ChangePasswordNewActivity extends BaseActivity {

    public static final int PAGE_CHANGE = 2;
    public static final int PAGE_RESET = 3;
    public static final int PAGE_AFTER_LOGIN = 4;

    /** Allowed length of a password. */
    static final int MIN_LENGTH = 6;
    static final int MAX_LENGTH = 20;

    private EditText mEtPassword;
    private EditText mEtPasswordAgain;
    private Button mBtnSubmit;
    private TextView mTvSkip;
    private TextView mTvError;

    private int pageType;
    private String phone;
    private String phoneCode;
    private String tag;
    private UserBean userBean;
    private int guestType;

    public static void start(Activity activity, int pageType, UserBean userBean, int guestType, String beforeCity) {
        Intent intent = new Intent(activity, ChangePasswordNewActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("user", userBean);
        intent.putExtra("guestType", guestType);
        intent.putExtra("beforeCity", beforeCity);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.xeslogin_activity_change_password;
    }

    @Override
    protected void initEventAndData() {
        mEtPassword = findViewById(R.id.change_password_new);
        mEtPasswordAgain = findViewById(R.id.change_password_again);
        mBtnSubmit = findViewById(R.id.change_password_submit);
        mTvSkip = findViewById(R.id.change_password_skip);
        mTvError = findViewById(R.id.change_password_error);

        pageType = getIntent().getIntExtra("pageType", PAGE_CHANGE);
        phone = getIntent().getStringExtra("phone");
        phoneCode = getIntent().getStringExtra("phoneCode");
        tag = getIntent().getStringExtra("tag");
        userBean = (UserBean) getIntent().getSerializableExtra("user");
        guestType = getIntent().getIntExtra("guestType", 0);
        if (TextUtils.isEmpty(phone)) {
            phone = PreferenceUtil.getStr("user_cellphone");
        }
        setTitle(getString(pageType == PAGE_RESET ? R.string.change_password_title_reset : R.string.change_password_title_set));
        mTvSkip.setVisibility(pageType == PAGE_AFTER_LOGIN ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        mBtnSubmit.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            submit();
        });
        mTvSkip.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            continueLogin();
        });
    }

    /**
     * The message for a password pair that cannot be set, null when it can.
     */
    String checkPasswords(String password, String again) {
        if (password.length() < MIN_LENGTH || password.length() > MAX_LENGTH) {
            return getString(R.string.change_password_length);
        }
        if (!password.equals(again)) {
            return getString(R.string.change_password_differ);
        }
        return null;
    }

    private void submit() {
        String password = mEtPassword.getText().toString();
        String again = mEtPasswordAgain.getText().toString();
        String error = checkPasswords(password, again);
        if (error != null) {
            showError(error);
            return;
        }
        mTvError.setVisibility(View.GONE);
        showLoading(true);
        TalUserCenterManger.getInstance().getTalAccRequestsApi().setPassword(password, again,
                tag == null ? "" : tag, phone, phoneCode == null ? "" : phoneCode,
                new TalAccApiCallBack<TalAccResp.StringResp>() {
                    @Override
                    public void onSuccess(TalAccResp.StringResp resp) {
                        showLoading(false);
                        ToastUtil.show(ChangePasswordNewActivity.this, getString(R.string.change_password_done));
                        if (pageType == PAGE_RESET) {
                            EventBusClosePageBean close = new EventBusClosePageBean();
                            close.code = 1;
                            EventBus.getDefault().post(close);
                            finish();
                        } else if (pageType == PAGE_AFTER_LOGIN) {
                            continueLogin();
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(TalAccErrorMsg errorMsg) {
                        super.onError(errorMsg);
                        showLoading(false);
                        showError(errorMsg.getMsg());
                    }
                });
    }

    private void continueLogin() {
        if (userBean != null) {
            LoginIn.loginInfo(userBean, true, this, guestType);
        }
        finish();
    }

    private void showLoading(boolean loading) {
        mBtnSubmit.setEnabled(!loading);
    }

    private void showError(String message) {
        mTvError.setText(message);
        mTvError.setVisibility(View.VISIBLE);
    }
}
