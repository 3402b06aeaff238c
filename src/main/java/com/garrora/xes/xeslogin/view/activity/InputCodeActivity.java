/*
 * Runs the SMS verification-code login screen. On start it reads the phone number, dial prefix,
 * area and channel from the launching Intent, shows the number, and requests a code at once; a
 * countdown timer controls the resend button. When the code view reports that every digit is
 * entered, the account SDK logs in, and its returned code goes to the presenter, whose results
 * come back through the InputCodeContract.View methods. That result path stores the token and then
 * handles one of two cases: a kick-out prompt for a session on another device, or a check for
 * whether the account still needs a password before the screen finishes. myUserBean carries the
 * user from the kick-out confirmation to the otherDevice callback.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.user.fusion.manager.TalAccApiFactory;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.CodeBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.LoginBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.util.StringUtils;
import com.garrora.xes.xeslogin.util.TimeCountUtil;
import com.garrora.xes.xeslogin.view.dialog.XesQuestionDialog;
import com.garrora.xes.xeslogin.view.presenter.InputCodeContract;
import com.garrora.xes.xeslogin.view.presenter.InputCodePresenter;
import com.garrora.xes.xeslogin.widget.vcview.VerificationCodeView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.dialog.KickoutPop;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InputCodeActivity extends BaseMvpActivity<InputCodePresenter> implements InputCodeContract.View, VerificationCodeView.OnCodeFinishListener {

    private ImageView btnActivityClose;
    private TextView mTvPhone;
    private VerificationCodeView mCodeIdentifyLoginCode;
    private TextView mCodeIdentifyLoginGetCode;
    private TextView mTvHelp;
    private TextView mTvInputError;
    /**
     * Dial prefix without the plus sign; it is shown after a "+" and sent with every SMS and login
     * request.
     */
    private String phoneCode;
    private String phone;
    /**
     * Overwritten in initEventAndData by the "from" extra, which is null when the extra is absent.
     */
    private String fromPage = "";
    private int mGuestType = 0;// 是否是视为游客进来
    private int areaCode = 0;// 选择过的国家和地区code
    private String areaNational;// 选择过的国家和地区国家
    private TimeCountUtil mTimerToGetCode;
    /**
     * Kept so that loginOutInfo can dismiss the popup after the user chooses to log out.
     */
    private KickoutPop kickoutPop;
    /**
     * 透传业务渠道号
     */
    private String businessChannel;
    /**
     * Set only when the user confirms the kick-out prompt, and read later by otherDevice to finish
     * the login for that same user.
     */
    private UserBean myUserBean;

    @Override
    protected InputCodePresenter initInject() {
        return new InputCodePresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_input_code;
    }

    private void findView() {
        btnActivityClose = (ImageView) findViewById(R.id.btn_activity_close);
        mTvPhone = (TextView) findViewById(R.id.login_text_tips);
        mCodeIdentifyLoginCode = (VerificationCodeView) findViewById(R.id.code_identify_login_code_et);
        mCodeIdentifyLoginGetCode = (TextView) findViewById(R.id.code_identify_login_get_code_tv);
        mTvHelp = (TextView) findViewById(R.id.tv_help);
        mTvInputError = (TextView) findViewById(R.id.tv_input_error);

    }

    @Override
    protected void initEventAndData() {
        setHasToolBar(false);
        findView();
        EventBus.getDefault().register(this);
        phoneCode = getIntent().getStringExtra("phoneCode");
        phone = getIntent().getStringExtra("phone");
        businessChannel = getIntent().getStringExtra("businessChannel");
        fromPage = getIntent().getStringExtra("from");
        mGuestType = getIntent().getIntExtra("login_user_type", 0);
        areaCode = getIntent().getIntExtra("use_select_area_code", 0);
        areaNational = getIntent().getStringExtra("use_select_area_national");
        btnActivityClose.setImageResource(R.mipmap.xeslogin_icon_activity_back);
        String formattedPhone = String.valueOf(StringUtils.formatPhoneNum(phone));
        // For example, phoneCode "86" shows as "+86 " followed by the formatted number.
        String phoneText = "+" + phoneCode + " " + formattedPhone;
        mTvPhone.setText(getString(R.string.code_sent, phoneText));
        mTvHelp.setVisibility(View.VISIBLE);
        // Must run before getSmsCode: the success callback only shows the toast and starts the
        // countdown when mTimerToGetCode already exists.
        changeBtnStatus();
        getSmsCode();
        mCodeIdentifyLoginCode.focusFirst();
    }

    @Override
    protected void setListener() {
        // throttleFirst counts only the first click in each 1000 ms window, so a double tap does
        // not fire the action twice; stream errors are only logged.
        RxView.clicks(btnActivityClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finish(), LogUtil::e);
        RxView.clicks(mTvHelp)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> questionEvent(), LogUtil::e);
        RxView.clicks(mCodeIdentifyLoginGetCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getSmsCode(), LogUtil::e);
        mCodeIdentifyLoginCode.setOnCodeFinishListener(this);
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // Shows the activity's own loading dialog and disables the resend button until the request
        // answers; both callbacks hide the dialog.
        XesLogin.getInstance().getiTracker().track("10-001-013");
        showLoadingDialog(getString(R.string.get_code_loading));
        HashMap eventMap = new HashMap<>();
        eventMap.put("app_sms_code", "App短信注册验证码");
        XesLogin.getInstance().getiTracker().sensorTrackMap("AppGetSMSCode", eventMap);
        mCodeIdentifyLoginGetCode.setEnabled(false);
        // Used only as a tracking string for the result events, never sent in the request.
        String strParams = "[phoneCode = " + phoneCode + ", phone = " + phone + ", use = 0]";
        TalAccReq.SendSmsCodeReq sendSmsCodeReq = new TalAccReq.SendSmsCodeReq(phoneCode, phone, "0");
        sendSmsCodeReq.hideLoading = true;
        TalAccApiFactory.getTalAccRequestApi().sendSmsCodeV2(this, sendSmsCodeReq, new TalAccApiCallBack() {
            @Override
            public void onSuccess(Object resp) {
                hideLoadingDialog();
                // On success the button stays disabled and the countdown takes over re-enabling
                // it; on error the button is re-enabled at once so the user can retry.
                if (mCodeIdentifyLoginGetCode != null && mTimerToGetCode != null) {
                    ToastUtil.show(InputCodeActivity.this, getResources().getString(R.string.sms_have_sned));
                    mCodeIdentifyLoginGetCode.setEnabled(false);
                    mCodeIdentifyLoginGetCode.setTextColor(getResources().getColor(R.color.COLOR_4D000000));
                    mTimerToGetCode.start();
                    LoginBusinessTrack.loginSendSmsResult("发送验证码",
                            LoginBusinessTrack.apm_point_result_succ, "", "", strParams, phone);
                }
            }

            @Override
            public void onError(TalAccErrorMsg errorMsg) {
                super.onError(errorMsg);
                hideLoadingDialog();
                showErrorTips(errorMsg.getMsg());
                LoginBusinessTrack.loginSendSmsResult("发送验证码",
                        LoginBusinessTrack.apm_point_result_fail, "", errorMsg.getMsg(), strParams, phone);
                if (mCodeIdentifyLoginGetCode != null) {
                    mCodeIdentifyLoginGetCode.setEnabled(true);
                }
            }
        });
    }

    private void changeBtnStatus() {
        if (mTimerToGetCode == null) {
            // Created only once: a 60000 ms span in 1000 ms steps, which gives 60 one-second ticks
            // bound to the resend button.
            mTimerToGetCode = new TimeCountUtil(60000L, 1000L, mCodeIdentifyLoginGetCode, true, this);
        }
    }

    private void questionEvent() {
        XesQuestionDialog questionDialog = new XesQuestionDialog(this, false, R.style.dialogStyle);
        questionDialog.setTitle("null");
        questionDialog.show();
    }

    private void codeLoginEvent(String smsCode) {
        // A session that already reports login status 1 skips the code check and goes straight
        // home.
        if (TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus() == 1) {
            goHome();
            return;
        }
        HashMap eventMap = new HashMap<>();
        eventMap.put("login_way", "快捷登录按钮");
        XesLogin.getInstance().getiTracker().track("10-001-014", eventMap);
        showLoadingDialog(getString(R.string.login_loading));
        CellphoneBean bean = new CellphoneBean();
        bean.setPhone(phone);
        bean.setCode(smsCode);
        bean.force_login = "0";
        LoginBusinessTrack.loginStart("开始登录:验证码登录", phone, LoginBusinessTrack.LOGIN_BY_CODE);
        String strParams = "[phoneCode = " + phoneCode + ", phone = " + phone + ", code = " + smsCode + "]";
        // Sends the prefix, number and entered code to the account SDK, along with a colour and a
        // 24 dp size converted to pixels.
        TalUserCenterManger.getInstance().getTalAccRequestsApi().loginByCode(this, phoneCode, phone, smsCode,
                getResources().getColor(R.color.COLOR_FF3344),
                ScreenUtil.dip2px(this, 24f),
                new TalAccApiCallBack<TalAccResp.TokenResp>() {
                    @Override
                    public void onSuccess(TalAccResp.TokenResp tokenResp) {
                        HashMap eventMap1 = new HashMap<>();
                        eventMap1.put("login_way", "验证码登录");
                        XesLogin.getInstance().getiTracker().track("129-2209", eventMap1);
                        XesLogin.getInstance().getiTracker().sensorTrackMap("Login_SDK_Success", eventMap1);
                        LoginBusinessTrack.getUdcCodeResult("udc验证码登录",
                                LoginBusinessTrack.apm_point_result_succ, "", "", strParams);
                        // The loading dialog stays up on success; the presenter's result path
                        // (codeAndNUmberLogin or its follow-ups) is what hides it.
                        mPresenter.codLogin(tokenResp.code);
                    }

                    @Override
                    public void onError(TalAccErrorMsg errorMsg) {
                        super.onError(errorMsg);
                        hideLoadingDialog();
                        LoginBusinessTrack.getUdcCodeResult("udc验证码登录",
                                LoginBusinessTrack.apm_point_result_fail, "", errorMsg.getMsg(), strParams);
                        showErrorTips(errorMsg.getMsg());
                    }
                });
    }

    private void goHome() {
        ToastUtil.show(mContext, getString(R.string.login_already));
        // CLEAR_TASK together with NEW_TASK makes the home screen the only activity in a fresh
        // task, so Back cannot return to the login screens.
        ARouter.getInstance().build("/xes/app/HomeActivity").withBoolean("login", true).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        finish();
    }

    @Override
    public void talCodeLogin(BaseResponse<UserBean> baseResponse) {
        XesLogin.getInstance().getiTracker().track("129-2211");
        XesLogin.getInstance().getiTracker().sensorTrackMap("Login_TALID", null);
        codeAndNUmberLogin(baseResponse);
    }

    @Override
    public void otherDevice(BaseResponse baseResponse) {
        // Reached after the user confirms the kick-out prompt; it resumes the normal completion
        // with the user saved in myUserBean.
        checkPWDAndPhone(myUserBean);
    }

    @Override
    public void loginOutInfo(BaseResponse baseResponse) {
        // The cancel choice in the kick-out popup ends here: the loading dialog is hidden and the
        // popup closed, and the user stays on this screen.
        hideLoadingDialog();
        if (kickoutPop != null) {
            kickoutPop.dismiss();
        }
    }

    @Override
    public void showQuestionDialog() {
        // Posted to the UI thread, so the presenter may call it from any thread.
        runOnUiThread(() -> questionEvent());
    }

    @Override
    public void showNetErrorTip() {
        runOnUiThread(() -> ToastUtil.show(mContext, R.string.network_connect_error));
    }

    @Override
    public String getBusinessChannel() {
        return businessChannel;
    }

    /**
     * Handles the server login result in one of three ways: it stops when the token is missing, it
     * completes normally when there is no kick-out hint, and it shows a prompt when another device
     * holds the session. A null response or null data is tracked as a network failure.
     */
    private void codeAndNUmberLogin(BaseResponse<UserBean> baseResponse) {
        if (baseResponse != null && baseResponse.getData() != null) {
            UserBean talUserBean = baseResponse.getData();
            // Without a tal_token nothing is stored and the flow ends quietly; only the loading
            // dialog is hidden.
            if (TextUtils.isEmpty(talUserBean.tal_token)) {
                hideLoadingDialog();
                LoginBusinessTrack.loginInterrupt("培优code登录接口tal_token为空;登录流程退出");
                return;
            }
            // The token is saved before the branch, so both the normal path and the kick-out path
            // have it available.
            TokenUtil.setToken(false, talUserBean.tal_token);
            // An empty kickOutHint means no other session conflicts, so login proceeds directly.
            if (TextUtils.isEmpty(talUserBean.kickOutHint)) {
                XesLogin.getInstance().getiTracker().sensorTrackMapPage("login_succeed");
                if (GuestBean.isGuest()) {
                    HashMap sensorEventMap = new HashMap<>();
                    sensorEventMap.put("login_types", "验证码登录");
                    sensorEventMap.put("login_result_from", fromPage);
                    sensorEventMap.put("login_result_detail", "成功");
                    XesLogin.getInstance().getiTracker().sensorTrackMap("login_result", sensorEventMap);
                }
                HashMap eventMap = new HashMap<>();
                eventMap.put("toast_value", "成功登录");
                eventMap.put("login_way", "验证码快捷登录");
                eventMap.put("isNew", talUserBean.isNew);
                // Falls back to the default channel name when no business channel came with the
                // Intent.
                eventMap.put("business_channel", !TextUtils.isEmpty(businessChannel) ? businessChannel : "xesappandroid");
                XesLogin.getInstance().getiTracker().track("10-001-004", eventMap);
                // Records the user's current city code at the moment of this quick login.
                PreferenceUtil.put("quick_login_before_city", XesCityUtils.getUserCity().getCityCode());
                // Area values are stored only when both were chosen; areaCode defaults to 0 when
                // the extra is absent, which counts as nothing selected.
                if (areaCode != 0 && !TextUtils.isEmpty(areaNational)) {
                    PreferenceUtil.put("use_select_area_code", areaCode + "");
                    PreferenceUtil.put("use_select_area_national", areaNational);
                }
                checkPWDAndPhone(talUserBean);
            } else {
                XesLogin.getInstance().getiTracker().sensorTrackMapAlert("login_failed");
                hideLoadingDialog();
                // 提示已登录
                kickoutPop = new KickoutPop(this);
                kickoutPop.setTitle(getString(R.string.sure_to_login) + "？");
                kickoutPop.setMsg(talUserBean.kickOutHint);
                kickoutPop.setStrN(getString(R.string.hk_cancel));
                kickoutPop.setStrY(getString(R.string.btn_ok_str));
                kickoutPop.setImg(R.mipmap.xeslogin_popup_pic_tips);
                // Confirming saves the user, then asks the presenter to query the other device
                // with the token; otherDevice then resumes the login.
                kickoutPop.setOnOkListener(view -> {
                    LoginBusinessTrack.loginKickOutSelect("多设备互踢，强退其他设备");
                    showLoadingDialog();
                    myUserBean = talUserBean;
                    CodeBean codeBean = new CodeBean();
                    codeBean.token = myUserBean.tal_token;
                    mPresenter.queryOtherDevice(codeBean);
                });
                // Cancelling asks the presenter to log out, and loginOutInfo then closes the
                // popup.
                kickoutPop.setOnCancelListener(view -> {
                    MethodAgent.onViewClicked(view);
                    LoginBusinessTrack.loginKickOutSelect("多设备互踢，退出当前设备");
                    mPresenter.loginOut();
                });
                kickoutPop.show();

                if (GuestBean.isGuest()) {
                    HashMap sensorEventMap = new HashMap<>();
                    sensorEventMap.put("login_types", "验证码登录");
                    sensorEventMap.put("login_result_from", fromPage);
                    sensorEventMap.put("login_result_detail", baseResponse.getMsg());
                    XesLogin.getInstance().getiTracker().sensorTrackMap("login_result", sensorEventMap);
                }
                HashMap eventMap = new HashMap<>();
                eventMap.put("toast_value", baseResponse.getMsg());
                eventMap.put("login_way", "快捷登录按钮");
                eventMap.put("isNew", talUserBean.isNew);
                eventMap.put("business_channel", TextUtils.isEmpty(businessChannel) ? "xesappandroid" : businessChannel);
                XesLogin.getInstance().getiTracker().track("10-001-010$0.0.6", eventMap);
            }
        } else {
            if (GuestBean.isGuest()) {
                HashMap sensorEventMap = new HashMap<>();
                sensorEventMap.put("login_types", "验证码登录");
                sensorEventMap.put("login_result_from", fromPage);
                sensorEventMap.put("login_result_detail", "网络未连接");
                XesLogin.getInstance().getiTracker().sensorTrackMap("login_result", sensorEventMap);
            }
            HashMap eventMap = new HashMap<>();
            eventMap.put("toast_value", "网络未连接");
            eventMap.put("login_way", "快捷登录按钮");
            eventMap.put("business_channel", TextUtils.isEmpty(businessChannel) ? "xesappandroid" : businessChannel);
            XesLogin.getInstance().getiTracker().track("10-001-010$0.0.6", eventMap);
            LoginBusinessTrack.loginInterrupt("培优code登录接口返回数据为空;登录流程退出");
        }
    }

    /**
     * Decides whether to check password state before entering the app. When getInfo() is "1", it
     * first fetches the account's safe info; any other value goes straight to LoginIn.loginInfo.
     */
    private void checkPWDAndPhone(UserBean talUserBean) {
        if (talUserBean.getInfo().equals("1")) {
            TalUserCenterManger.getInstance().getTalAccRequestsApi().getUserSafeInfo(new TalAccApiCallBack<TalAccResp.SafeInfoResp>() {

                @Override
                public void onSuccess(TalAccResp.SafeInfoResp safeInfoResp) {
                    LoginBusinessTrack.loginUdcCheckPwdResult("udc校验密码是否完善",
                            LoginBusinessTrack.apm_point_result_succ, "", "", "");
                    // Stores the typed phone number as "account" before reading it back just
                    // below, so the per-account flag key comes from this login.
                    if (phone != null) {
                        PreferenceUtil.put("account", phone);
                    }
                    PreferenceUtil.put("user_local_cellphone", talUserBean != null ? talUserBean.getPhone() : "");
                    // Sends the user to set a password only once per account: the key is the
                    // account plus "_pwd", for example "123_pwd", and it is set to true right
                    // after the screen opens, so the next login skips this step.
                    if (safeInfoResp.password.equals("0") && !PreferenceUtil.getBoolFalse(PreferenceUtil.getStr("account") + "_pwd")) {
                        LoginBusinessTrack.loginCompletePwdStart("当前账户需要设置密码");
                        ChangePasswordNewActivity.start(InputCodeActivity.this, 4, talUserBean, mGuestType, "");
                        PreferenceUtil.put(PreferenceUtil.getStr("account") + "_pwd", Boolean.valueOf(true));
                    } else {
                        LoginIn.loginInfo(talUserBean, true, InputCodeActivity.this, mGuestType);
                    }
                    // Runs after either route, so this screen closes whether the password screen
                    // or the logged-in flow was opened.
                    hideLoadingDialog();
                    finish();
                }

                // On failure the screen stays open with the error shown, and the token saved
                // earlier remains stored.
                @Override
                public void onError(TalAccErrorMsg errorMsg) {
                    super.onError(errorMsg);
                    hideLoadingDialog();
                    LoginBusinessTrack.loginUdcCheckPwdResult("udc校验密码是否完善",
                            LoginBusinessTrack.apm_point_result_fail, "", errorMsg.getMsg(), "");
                    showErrorTips(errorMsg.getMsg());
                }
            });

        } else {
            LoginIn.loginInfo(talUserBean, true, InputCodeActivity.this, mGuestType);
            hideLoadingDialog();
            finish();
        }
    }

    @Override
    public void onTextChange(View view, String s) {
        // Any edit to the code hides an earlier error message.
        mTvInputError.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(View view, String s) {
        LogUtil.e("输入结束");
        codeLoginEvent(s);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops driving the resend button once the activity is being
        // destroyed.
        if (mTimerToGetCode != null) {
            mTimerToGetCode.cancel();
        }
        super.onDestroy();
        // Matches the registration in initEventAndData; without it the bus would keep a reference
        // to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any LoginBean posted on the default EventBus closes this screen, for example when another
     * part of the login flow finishes.
     */
    @Subscribe
    public void finishLoginActivity(LoginBean bean) {
        finish();
    }

    /**
     * Errors are shown inline under the code view and stay until the user edits the code again.
     */
    private void showErrorTips(String message) {
        mTvInputError.setText(message);
        mTvInputError.setVisibility(View.VISIBLE);
    }
}
