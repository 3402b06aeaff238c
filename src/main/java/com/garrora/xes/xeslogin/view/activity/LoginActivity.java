package com.garrora.xes.xeslogin.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.CodeBean;
import com.garrora.xes.xeslogin.model.LoginBean;
import com.garrora.xes.xeslogin.model.Token;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.util.PrivacyAgreementHelper;
import com.garrora.xes.xeslogin.view.dialog.XesQuestionDialog;
import com.garrora.xes.xeslogin.view.presenter.LoginOnlyContract;
import com.garrora.xes.xeslogin.view.presenter.LoginOnlyPresenter;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.dialog.KickoutPop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The login screen (route /xeslogin/LoginActivity). By default the user signs in with a phone
 * number: the number is checked, then InputCodeActivity sends and takes the SMS code. The other
 * mode signs in with an account (phone or student number) and password. From here the user can
 * also reset the password or look up the student number. A finished login is handed to LoginIn.
 *
 * Extras: "from" (where the login was asked for), "login_user_type" (0 from the launcher, else the
 * page that asked for the login continues afterwards), "businessChannel", and from the pad
 * launcher "isFromLauncher" with "ticketFromLauncher" and "stuIdFromLauncher", which sign in at
 * once.
 */
public class LoginActivity extends BaseMvpActivity<LoginOnlyPresenter> implements LoginOnlyContract.View {

    /** Mainland China, the area the number is checked for. */
    static final String DEFAULT_PHONE_CODE = "86";

    private ImageView mBtnClose;
    private TextView mTvTitle;
    private View mPhoneGroup;
    private TextView mTvPhoneCode;
    private EditText mEtPhone;
    private View mPasswordGroup;
    private EditText mEtAccount;
    private EditText mEtPassword;
    private Button mBtnSubmit;
    private TextView mTvSwitchMode;
    private TextView mTvForgetPassword;
    private TextView mTvFindStudentNumber;
    private CheckBox mCbAgree;
    private TextView mTvAgree;
    private TextView mTvError;

    private boolean mPasswordMode;
    private String mFrom;
    private int mGuestType;
    private String mBusinessChannel;
    private String mPassword;
    private UserBean mKickoutUser;
    private KickoutPop mKickoutPop;

    @Override
    protected LoginOnlyPresenter initInject() {
        return new LoginOnlyPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.xeslogin_activity_login;
    }

    @Override
    protected void initEventAndData() {
        setHasToolBar(false);
        mBtnClose = findViewById(R.id.login_close);
        mTvTitle = findViewById(R.id.login_title);
        mPhoneGroup = findViewById(R.id.login_phone_group);
        mTvPhoneCode = findViewById(R.id.login_phone_code);
        mEtPhone = findViewById(R.id.login_phone);
        mPasswordGroup = findViewById(R.id.login_password_group);
        mEtAccount = findViewById(R.id.login_account);
        mEtPassword = findViewById(R.id.login_password);
        mBtnSubmit = findViewById(R.id.login_submit);
        mTvSwitchMode = findViewById(R.id.login_switch_mode);
        mTvForgetPassword = findViewById(R.id.login_forget_password);
        mTvFindStudentNumber = findViewById(R.id.login_find_student_number);
        mCbAgree = findViewById(R.id.login_agree);
        mTvAgree = findViewById(R.id.login_agree_text);
        mTvError = findViewById(R.id.login_error);

        EventBus.getDefault().register(this);
        mFrom = getIntent().getStringExtra("from");
        mGuestType = getIntent().getIntExtra("login_user_type", 0);
        mBusinessChannel = getIntent().getStringExtra("businessChannel");
        mTvPhoneCode.setText("+" + DEFAULT_PHONE_CODE);
        mTvAgree.setText(PrivacyAgreementHelper.INSTANCE.addContentLink(this, getString(R.string.login_agree_policy)));
        mTvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        showMode(false);

        String ticket = getIntent().getStringExtra("ticketFromLauncher");
        String stuId = getIntent().getStringExtra("stuIdFromLauncher");
        if (getIntent().getBooleanExtra("isFromLauncher", false) && !TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(stuId)) {
            showLoadingDialog(getString(R.string.login_loading));
            mPresenter.userIdWithTokenLogin(stuId, ticket);
        }
    }

    @Override
    protected void setListener() {
        mBtnClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
        mTvSwitchMode.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            showMode(!mPasswordMode);
        });
        mBtnSubmit.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mPasswordMode) {
                passwordLogin();
            } else {
                checkPhone();
            }
        });
        mTvForgetPassword.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            intent.putExtra("code", "+" + DEFAULT_PHONE_CODE);
            intent.putExtra("cellphone", phoneOrAccount());
            startActivity(intent);
        });
        mTvFindStudentNumber.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            Intent intent = new Intent(this, QueryStudentNumberActivity.class);
            intent.putExtra("code", "+" + DEFAULT_PHONE_CODE);
            intent.putExtra("cellphone", phoneOrAccount());
            startActivity(intent);
        });
    }

    private void showMode(boolean passwordMode) {
        mPasswordMode = passwordMode;
        mTvError.setVisibility(View.GONE);
        mPhoneGroup.setVisibility(passwordMode ? View.GONE : View.VISIBLE);
        mPasswordGroup.setVisibility(passwordMode ? View.VISIBLE : View.GONE);
        mTvTitle.setText(passwordMode ? R.string.login_title_password : R.string.login_title_code);
        mBtnSubmit.setText(passwordMode ? R.string.login_submit : R.string.get_code);
        mTvSwitchMode.setText(passwordMode ? R.string.login_switch_to_code : R.string.login_switch_to_password);
    }

    private String phoneOrAccount() {
        return (mPasswordMode ? mEtAccount : mEtPhone).getText().toString().trim();
    }

    /**
     * Only a complete mainland mobile number (11 digits starting with 1) is sent, and only after
     * the user agreed to the policies.
     */
    static boolean isMainlandMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private boolean checkAgreed() {
        if (!mCbAgree.isChecked()) {
            showErrorTips(getString(R.string.login_agree_policy_first));
            return false;
        }
        return true;
    }

    private void checkPhone() {
        String phone = phoneOrAccount();
        if (!isMainlandMobile(phone)) {
            showErrorTips(getString(R.string.login_phone_invalid));
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        showLoadingDialog();
        mPresenter.checkPhoneType(phone, DEFAULT_PHONE_CODE);
    }

    /**
     * An account of digits only is a student number, which is first turned into its account id;
     * any other account signs in through the account service.
     */
    private void passwordLogin() {
        String account = phoneOrAccount();
        mPassword = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(mPassword)) {
            showErrorTips(getString(R.string.login_account_password_empty));
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        showLoadingDialog(getString(R.string.login_loading));
        if (!isMainlandMobile(account) && account.matches("\\d+")) {
            mPresenter.queryAccountIsNumber(account);
            return;
        }
        TalUserCenterManger.getInstance().getTalAccRequestsApi().loginByPassWord(this, account, mPassword, 0, 0,
                new TalAccApiCallBack<TalAccResp.TokenResp>() {
                    @Override
                    public void onSuccess(TalAccResp.TokenResp tokenResp) {
                        mPresenter.codLogin(tokenResp.code);
                    }

                    @Override
                    public void onError(TalAccErrorMsg errorMsg) {
                        super.onError(errorMsg);
                        hideLoadingDialog();
                        showErrorTips(errorMsg.getMsg());
                    }
                });
    }

    private void toInputCode(String phone) {
        Intent intent = new Intent(this, InputCodeActivity.class);
        intent.putExtra("phoneCode", DEFAULT_PHONE_CODE);
        intent.putExtra("phone", phone);
        intent.putExtra("from", mFrom);
        intent.putExtra("login_user_type", mGuestType);
        intent.putExtra("businessChannel", mBusinessChannel);
        startActivity(intent);
    }

    @Override
    public void checkPhoneResult(BaseResponse baseResponse) {
        hideLoadingDialog();
        toInputCode(phoneOrAccount());
    }

    @Override
    public void checkPhoneError(String msg) {
        hideLoadingDialog();
        showErrorTips(msg);
    }

    @Override
    public void getNumResult(BaseResponse<Token> response) {
        if (response == null || response.getData() == null || TextUtils.isEmpty(response.getData().talId)) {
            hideLoadingDialog();
            showErrorTips(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg()
                    : getString(R.string.network_connect_error));
            return;
        }
        CodeBean codeBean = new CodeBean();
        codeBean.talId = response.getData().talId;
        codeBean.password = mPassword;
        codeBean.businessChannel = mBusinessChannel;
        mPresenter.numberLogin(codeBean);
    }

    @Override
    public void talCodeLogin(BaseResponse<UserBean> user) {
        onUserLogin(user);
    }

    @Override
    public void numberLoginResult(BaseResponse<UserBean> user) {
        onUserLogin(user);
    }

    @Override
    public void loginWx(BaseResponse<UserBean> user) {
        onUserLogin(user);
    }

    /**
     * A reply with the user's token ends the login, unless the account is signed in elsewhere:
     * then the user chooses to sign the other device out (queryOtherDevice) or to stop (loginOut).
     */
    private void onUserLogin(BaseResponse<UserBean> response) {
        hideLoadingDialog();
        if (response == null || response.getData() == null || TextUtils.isEmpty(response.getData().tal_token)) {
            showErrorTips(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg()
                    : getString(R.string.network_connect_error));
            return;
        }
        UserBean user = response.getData();
        TokenUtil.setToken(false, user.tal_token);
        if (TextUtils.isEmpty(user.kickOutHint)) {
            finishLogin(user);
            return;
        }
        mKickoutPop = new KickoutPop(this);
        mKickoutPop.setTitle(getString(R.string.sure_to_login) + "？");
        mKickoutPop.setMsg(user.kickOutHint);
        mKickoutPop.setStrN(getString(R.string.hk_cancel));
        mKickoutPop.setStrY(getString(R.string.btn_ok_str));
        mKickoutPop.setImg(R.mipmap.xeslogin_popup_pic_tips);
        mKickoutPop.setOnOkListener(view -> {
            showLoadingDialog();
            mKickoutUser = user;
            CodeBean codeBean = new CodeBean();
            codeBean.token = user.tal_token;
            mPresenter.queryOtherDevice(codeBean);
        });
        mKickoutPop.setOnCancelListener(view -> {
            MethodAgent.onViewClicked(view);
            mPresenter.loginOut();
        });
        mKickoutPop.show();
    }

    private void finishLogin(UserBean user) {
        LoginIn.loginInfo(user, true, this, mGuestType);
        finish();
    }

    @Override
    public void otherDevice(BaseResponse objectBaseResponse) {
        hideLoadingDialog();
        if (mKickoutUser != null) {
            finishLogin(mKickoutUser);
        }
    }

    @Override
    public void loginOutInfo(BaseResponse objectBaseResponse) {
        hideLoadingDialog();
        if (mKickoutPop != null) {
            mKickoutPop.dismiss();
        }
    }

    @Override
    public String getBusinessChannel() {
        return mBusinessChannel;
    }

    @Override
    public void showQuestionDialog() {
        runOnUiThread(() -> new XesQuestionDialog(this, false, R.style.dialogStyle).show());
    }

    @Override
    public void showNetErrorTip() {
        runOnUiThread(() -> ToastUtil.show(mContext, R.string.network_connect_error));
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void showErrorTips(String message) {
        mTvError.setText(message);
        mTvError.setVisibility(View.VISIBLE);
    }

    /** A login finished on a later screen closes this one too. */
    @Subscribe
    public void finishLoginActivity(LoginBean bean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
