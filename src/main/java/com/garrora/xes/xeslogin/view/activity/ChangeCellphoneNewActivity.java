/*
 * Runs the screen where a user binds a phone number to an account or changes it: they enter a
 * number and an SMS code, and can pick an area code from a dialog. Each edit recomputes whether
 * the Get Code and Finish buttons are enabled. Get Code sends an SMS through the account SDK and
 * starts a 60-second countdown. Finish binds the number directly, or in change mode first asks
 * whether shared accounts need a sync screen. After success the number is saved to preferences and
 * a close-page event is posted; with a UserBean in bind-and-skip mode, the login flow continues
 * through LoginIn.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.entity.TallAccCanceMsg;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.ktx.mvvm.areacode.AreaCodeClickListener;
import com.garrora.xes.app.common.ktx.mvvm.areacode.ForeignPhoneCodeDialog;
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.EventBusClosePageBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.util.TimeCount2Util;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;
import com.garrora.xes.xeslogin.view.presenter.ChangeCellphonePresenter;
import com.garrora.xes.xeslogin.widget.CommonBlueButton;
import com.garrora.xes.xeslogin.widget.CommonGetCodeButton;
import com.garrora.xes.xeslogin.widget.RequestFocus;
import com.garrora.xes.xeslogin.widget.XesEditText;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.checklogin.BindPhoneSubscriber;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.business.net.NetSubscriber;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * pageType picks among the TYPE_ constants and decides the title, whether skip or back is shown,
 * how the back key behaves and which request Finish sends.
 */
public class ChangeCellphoneNewActivity extends BaseMvpActivity<ChangeCellphonePresenter> {

    ConstraintLayout mLlRoot;

    ImageView btnActivityBack;

    TextView tvTitle;

    TextView tvSkip;

    XesEditText mEtCellphone;

    EditText mEtCode;

    CommonGetCodeButton mTvGetCode;

    CommonBlueButton mTvFinish;

    TextView mTvCityNumber;

    TextView mTvTips;
    /**
     * Read from the "pageType" extra with default 0. A value of 0 acts like TYPE_BIND_PHONE: bind
     * title, back visible and bindCellphone on Finish.
     */
    public int pageType;

    /**
     * Comes from the "tag" extra and is null when that extra is absent. It is passed to
     * changePhone and forwarded to SynchronousUpdateActivity.
     */
    private String tag;
    private boolean isLogin;
    /**
     * When non-null, skip, back, home and bind-and-skip success hand off to LoginIn instead of
     * only closing the screen.
     */
    private UserBean userBean;
    private TimeCount2Util mTimerToGetCode;//获取验证码倒计时
    public static final int TYPE_BIND_PHONE = 1;

    public static final int TYPE_BIND_PHONE_AND_SKIP = 2;

    public static final int TYPE_CHANGE_PHONE = 3;

    private static final int MAX_PHONE_NUMBER_CHINA = 11;//大陆手机号最大长度

    private static final int CITY_CODE_CHINA = 86;//大陆代码

    /**
     * Both enable checks use this as the minimum phone length for every area code. For example, 7
     * digits keeps both buttons off and 8 digits enables Get Code.
     */
    private static final int MAX_PHONE_NUMBER_HONGKONG = 8;//香港手机号最大长度

    private static final int CITY_CODE_HONGKONG = 852;//香港代码

    private static final int MAX_VERIFICATION_CODE = 6;//验证码最大位数

    /**
     * Sent as a string on every request, so 852 becomes "852". It is set from the user's city at
     * start or from the area-code dialog.
     */
    private int cityCode = 86;//当前城市区号

    /**
     * Holds the last dialog choice, so the dialog reopens on that model instead of parsing the
     * label text.
     */
    private ForeignPhoneCodeModel areaCodeModel = null;

    /**
     * Forwarded to LoginIn. intentToLoginIn resets it to 0 when the user's city has changed since
     * beforeCity.
     */
    private int guestType;

    private String beforeCity;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_cellphone;
    }

    /**
     * Without login or user extras, userBean stays null, so skip and success end by closing this
     * screen.
     */
    public static void start(Activity context, int pageType) {
        Intent intent = new Intent(context, ChangeCellphoneNewActivity.class);
        intent.putExtra("pageType", pageType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes everything intentToLoginIn needs. beforeCity is compared later with the current city
     * code to decide whether guestType survives.
     */
    public static void start(Activity context, int pageType, boolean isLogin, UserBean userBean, int guestType, String beforeCity) {
        Intent intent = new Intent(context, ChangeCellphoneNewActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("login", isLogin);
        intent.putExtra("user", userBean);
        intent.putExtra("guestType", guestType);
        intent.putExtra("beforeCity",beforeCity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void findView() {
        this.mLlRoot = findViewById(R.id.layout_root);
        this.btnActivityBack = findViewById(R.id.btn_activity_close);
        this.tvTitle = findViewById(R.id.tv_login_title);
        this.tvSkip = findViewById(R.id.tv_help);
        this.mTvTips = findViewById(R.id.tv_tips);
        this.mTvCityNumber = findViewById(R.id.tv_city_number);
        this.mEtCellphone = findViewById(R.id.et_phone_number);
        this.mEtCode = findViewById(R.id.et_verification_code);
        this.mTvGetCode = findViewById(R.id.tv_get_verification_code);
        this.mTvFinish = findViewById(R.id.tv_finish);
    }

    @Override
    protected void initEventAndData() {
        setHasToolBar(false);
        findView();
        // Extras missing from the intent fall back to null, 0 or false, and those defaults select
        // the plain bind behaviour.
        tag = getIntent().getStringExtra("tag");
        beforeCity = getIntent().getStringExtra("beforeCity");
        pageType = getIntent().getIntExtra("pageType", 0);
        isLogin = getIntent().getBooleanExtra("login", false);
        userBean = (UserBean) getIntent().getSerializableExtra("user");
        guestType = getIntent().getIntExtra("guestType", 0);

        // Get Code starts disabled and is only enabled by cellphoneTextChanged once the number
        // reaches 8 characters.
        mTvGetCode.setButtonEnable(false);
        btnActivityBack.setImageResource(R.mipmap.xeslogin_icon_activity_back);
        // Refreshes the passed user's tokens from TokenUtil before that bean is handed to LoginIn.
        if (userBean != null) {
            userBean.setToken(TokenUtil.getToken());
            userBean.tal_token = TokenUtil.getToken();
            userBean.setInfo("1");
        }
        tvSkip.setText(getString(R.string.skip_this));
        if (pageType == TYPE_CHANGE_PHONE) {
            tvTitle.setText(getResources().getString(R.string.change_cellphone));
        } else {
            tvTitle.setText(getResources().getString(R.string.bind_cellphone));
        }
        // Bind-and-skip mode hides the back button and shows skip plus the tips text. onKeyDown
        // also blocks the hardware back key in this mode.
        if (pageType == TYPE_BIND_PHONE_AND_SKIP) {
            mTvTips.setVisibility(View.VISIBLE);
            btnActivityBack.setVisibility(View.GONE);
            tvSkip.setVisibility(View.VISIBLE);
        } else {
            mTvTips.setVisibility(View.GONE);
            btnActivityBack.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.GONE);
        }
        mTvFinish.setText(getResources().getString(R.string.hk_completed));
        // City code "00852" selects +852 and any other non-empty code selects +86. When the code
        // is empty, cityCode keeps its default of 86 and the label is left as the layout set it.
        if (!TextUtils.isEmpty(XesCityUtils.getUserCity().getCityCode())) {
            if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {   // 香港
                mTvCityNumber.setText(getResources().getString(R.string.city_code_852));
                mTvCityNumber.setTag(getResources().getString(R.string.city_code_852));
                cityCode = CITY_CODE_HONGKONG;
            } else {   // 中国大陆
                mTvCityNumber.setText(getResources().getString(R.string.city_code_86));
                mTvCityNumber.setTag(getResources().getString(R.string.city_code_86));
                cityCode = CITY_CODE_CHINA;
            }
        }

        // 60000 ms in total with 1000 ms ticks, which gives 60 one-second steps shown on
        // mTvGetCode. It is started only after an SMS send succeeds.
        mTimerToGetCode = new TimeCount2Util(60000, 1000, mTvGetCode);
        // The check avoids registering twice, because EventBus rejects a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void setListener() {
        // throttleFirst lets only the first click in each second through, which stops double taps
        // from sending duplicate requests. Errors go to LogUtil.e.
        RxView.clicks(btnActivityBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finish(), LogUtil::e);

        // With a user bean, skip continues the login flow without binding; otherwise it just
        // closes the screen.
        tvSkip.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (userBean != null) {
                intentToLoginIn();
            } else {
                finish();
            }
        });

        RxView.clicks(mTvCityNumber)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showAreaDialog(), LogUtil::e);

        RxView.clicks(mTvGetCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Only emptiness is checked here; the 8-character minimum is enforced by the
                    // button's enabled state.
                    if (!TextUtils.isEmpty(mEtCellphone.getText().toString())) {
                        getCellphoneCode();
                    } else {
                        ToastUtil.show(this, getString(R.string.please_edit_tel));
                    }
                }, LogUtil::e);

        RxView.clicks(mTvFinish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (!TextUtils.isEmpty(mEtCellphone.getText().toString())) {
                        // Change mode checks shared account info before changing the number; every
                        // other page type binds directly.
                        if (pageType == TYPE_CHANGE_PHONE) {
                            getAccountSharedInfo();
                        } else {
                            bindCellphone();
                        }
                    } else {
                        ToastUtil.show(this, getString(R.string.please_edit_tel));
                    }
                }, LogUtil::e);

        // Each edit recomputes button states. s.length() counts all characters, including any
        // non-digits.
        mEtCellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cellphoneTextChanged(s.length());
            }
        });

        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                codeTextChanged(s.length());
            }
        });
    }

    /**
     * 弹窗选择
     */
    private void showAreaDialog() {
        ForeignPhoneCodeDialog dialog = new ForeignPhoneCodeDialog();
        // Strips "+" from the label to seed the dialog, so "+852" becomes "852". This is used only
        // before any choice has been made.
        String code = mTvCityNumber.getText().toString().replace("+", "");
        if (this.areaCodeModel != null) {
            dialog.setDefaultAreaModel(this.areaCodeModel);
        } else {
            dialog.setDefaultCode(code);
        }
        dialog.setListener(new AreaCodeClickListener() {
            @Override
            public void onClick(ForeignPhoneCodeModel model) {
                areaCodeModel = model;
                // Updates cityCode, the label and the tag from the chosen model. It then reruns
                // cellphoneTextChanged so the button states match the current number length.
                cityCode = model.getCode();
                mTvCityNumber.setText(ChangeCellphoneNewActivity.this.getString(com.garrora.xes.app.common.ktx.R.string.dialog_foreign_code_default, String.valueOf(model.getCode())));
                mTvCityNumber.setTag(ChangeCellphoneNewActivity.this.getString(com.garrora.xes.app.common.ktx.R.string.dialog_foreign_code_default, String.valueOf(model.getCode())));
                cellphoneTextChanged(mEtCellphone.getText().length());
            }

            @Override
            public void onDismiss() {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 手机输入监听
     */
    private void cellphoneTextChanged(int length) {
        // For example, a phone of 11 characters with a 6-character code enables both buttons. A
        // phone of 11 with a 4-character code enables Get Code only. A phone of 5 disables both,
        // whatever the code is.
        if (length >= MAX_PHONE_NUMBER_HONGKONG) {
            mTvGetCode.setButtonEnable(true);
            if (mEtCode.getText().length() == MAX_VERIFICATION_CODE) {
                mTvFinish.setButtonEnable(true);
            } else {
                mTvFinish.setButtonEnable(false);
            }
        } else {
            mTvGetCode.setButtonEnable(false);
            mTvFinish.setButtonEnable(false);
        }
    }

    /**
     * 验证码输入监听
     */
    private void codeTextChanged(int length) {
        // Mirrors cellphoneTextChanged from the code side: Finish needs exactly 6 code characters
        // and at least 8 phone characters. A 7th code character disables Finish again.
        if (length == MAX_VERIFICATION_CODE) {
            if (mEtCellphone.getText().length() >= MAX_PHONE_NUMBER_HONGKONG) {
                mTvFinish.setButtonEnable(true);
            } else {
                mTvFinish.setButtonEnable(false);
            }
        } else {
            mTvFinish.setButtonEnable(false);
        }
    }

    /**
     * 获取手机验证码
     */
    private void getCellphoneCode() {
        // Sends the area code and number as strings. Each callback returns early once the activity
        // is finishing, so the UI is not touched after the screen closes.
        TalUserCenterManger.getInstance().getTalAccRequestsApi().sendSmsCode(this, cityCode + "", mEtCellphone.getText().toString(), "7", new TalAccApiCallBack<TalAccResp.StringResp>() {
            @Override
            public void onSuccess(TalAccResp.StringResp stringResp) {
                if (mContext == null || mContext.isFinishing())
                    return;
                hideLoadingDialog();
                // Moves focus to the code field before starting the countdown. On error or cancel
                // no countdown starts, so the button stays usable for a retry.
                RequestFocus.focus(ChangeCellphoneNewActivity.this, mEtCode);
                mTimerToGetCode.start();
            }

            @Override
            public void onError(TalAccErrorMsg body) {
                if (mContext == null || mContext.isFinishing())
                    return;
                super.onError(body);
                hideLoadingDialog();
                // Shows the server's message when there is one, otherwise a generic network error
                // text.
                if (!TextUtils.isEmpty(body.getMsg())) {
                    showToast(body.getMsg());
                } else {
                    showToast(getString(R.string.network_service_error));
                }
            }

            @Override
            public void onCancel(TallAccCanceMsg body) {
                if (mContext == null || mContext.isFinishing())
                    return;
                super.onCancel(body);
                hideLoadingDialog();
            }
        });
    }

    /**
     * 获取账户同步信息
     */
    private void getAccountSharedInfo() {
        showLoadingDialog();
        // The loading dialog shown just before is hidden in every callback that runs, once the
        // finishing check passes.
        TalUserCenterManger.getInstance().getTalAccRequestsApi().getAccountSharedInfo("3", mEtCellphone.getText().toString(), cityCode + "", new TalAccApiCallBack<TalAccResp.AccountSharedInfoResp>() {
            @Override
            public void onSuccess(TalAccResp.AccountSharedInfoResp accountSharedInfoResp) {
                if (mContext == null || mContext.isFinishing())
                    return;
                hideLoadingDialog();
                // shouldRemind of 0 goes straight to changeCellphone. Any other value opens
                // SynchronousUpdateActivity with the phone, area code, entered code, the response
                // as JSON, the user bean and guestType. This screen does not finish on that path,
                // so it stays open until a close event with code 1 arrives or the user leaves.
                if (accountSharedInfoResp.shouldRemind == 0) {
                    changeCellphone();
                } else {
                    Intent intent = new Intent(ChangeCellphoneNewActivity.this, SynchronousUpdateActivity.class);
                    intent.putExtra("tag", tag);
                    intent.putExtra("phone", mEtCellphone.getText().toString());
                    intent.putExtra("phoneCode", cityCode + "");
                    intent.putExtra("vcode", mEtCode.getText().toString());
                    intent.putExtra("sourceFrom", "changePhone");
                    intent.putExtra("appListBean", GsonUtil.gson().toJson(accountSharedInfoResp));
                    intent.putExtra("userBean", userBean);
                    intent.putExtra("guestType",guestType);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(TalAccErrorMsg body) {
                if (mContext == null || mContext.isFinishing())
                    return;
                super.onError(body);
                hideLoadingDialog();
                if (!TextUtils.isEmpty(body.getMsg())) {
                    showToast(body.getMsg());
                } else {
                    showToast(getString(R.string.network_service_error));
                }
            }
        });
    }

    /**
     * 更换手机号
     */
    private void changeCellphone() {
        showLoadingDialog();
        // Sends the area code, new number, entered code and tag.
        TalUserCenterManger.getInstance().getTalAccRequestsApi().changePhone(cityCode + "", mEtCellphone.getText().toString(), mEtCode.getText().toString(), tag, new TalAccApiCallBack<TalAccResp.StringResp>() {
            @Override
            public void onSuccess(TalAccResp.StringResp stringResp) {
                if (mContext == null || mContext.isFinishing())
                    return;
                hideLoadingDialog();
                ToastUtil.show(ChangeCellphoneNewActivity.this, getString(R.string.change_succed));
                // Both preference keys receive the new number.
                PreferenceUtil.put("user_cellphone", mEtCellphone.getText().toString());
                PreferenceUtil.put("user_local_cellphone", mEtCellphone.getText().toString());
                GuestBean.initUserCenterUser(null);
                // Refetches user info with a Bearer token header and the response's modify_time.
                // The anonymous NetSubscriber has an empty body, and finishActivity runs without
                // waiting for this request.
                String token = TokenUtil.getToken();
                Map<String, String> heads = new HashMap<>();
                heads.put("Custom-Authorization", "Bearer " + token);
                Map<String, String> params = new HashMap<>();
                params.put("talModifyTime", "" + stringResp.modify_time);
                NetHelper.getInstance().request(LoginNetManager.getInstance().getApi().getUserInfo(heads, params), new NetSubscriber(null, 3) {
                });
                finishActivity();
            }

            @Override
            public void onError(TalAccErrorMsg body) {
                if (mContext == null || mContext.isFinishing())
                    return;
                super.onError(body);
                hideLoadingDialog();
                if (!TextUtils.isEmpty(body.getMsg())) {
                    showToast(body.getMsg());
                } else {
                    showToast(getString(R.string.network_service_error));
                }
            }
        });
    }

    /**
     * 验证码绑定手机号
     */
    private void bindCellphone() {
        showLoadingDialog();
        // Binds the number with the same three inputs as changePhone, without the tag.
        TalUserCenterManger.getInstance().getTalAccRequestsApi().setPhone(cityCode + "", mEtCellphone.getText().toString(), mEtCode.getText().toString(), new TalAccApiCallBack<TalAccResp.CheckPhoneResp>() {
            @Override
            public void onSuccess(TalAccResp.CheckPhoneResp checkPhoneResp) {
                if (mContext == null || mContext.isFinishing())
                    return;
                hideLoadingDialog();
                ToastUtil.show(ChangeCellphoneNewActivity.this, getString(R.string.bind_succ));
                PreferenceUtil.put("user_cellphone", mEtCellphone.getText().toString());
                PreferenceUtil.put("user_local_cellphone", mEtCellphone.getText().toString());
                GuestBean.initUserCenterUser(null);
                // Posts LoginSuccSubscriber(1) so other EventBus subscribers learn that binding
                // succeeded.
                EventBus.getDefault().post(new LoginSuccSubscriber(Integer.valueOf(1)));
                // Only bind-and-skip with a user bean continues into LoginIn, after copying the
                // new number onto the bean. Every other case posts the close event and finishes.
                if (pageType == TYPE_BIND_PHONE_AND_SKIP) {
                    if (userBean != null) {
                        userBean.setPhone(mEtCellphone.getText().toString());
                        intentToLoginIn();
                    } else {
                        finishActivity();
                    }
                } else {
                    finishActivity();
                }
            }

            @Override
            public void onError(TalAccErrorMsg body) {
                if (mContext == null || mContext.isFinishing())
                    return;
                super.onError(body);
                hideLoadingDialog();
                if (!TextUtils.isEmpty(body.getMsg())) {
                    showToast(body.getMsg());
                } else {
                    showToast(getString(R.string.network_service_error));
                }
            }
        });
    }

    /**
     * 手机号已绑定
     */
    private void cellphoneHaveBind() {
        // Shows a single-button notice that cannot be cancelled. Both item callbacks are empty,
        // and setCancelable and setOnlyBtnText are applied after show().
        TxtCustomDialog mDialog = new TxtCustomDialog(this);
        mDialog.setTitle(getString(R.string.phone_binded));
        mDialog.setContent(getResources().getString(R.string.have_bind_tips));
        mDialog.setHasCancel(false);
        mDialog.setItemClick(new TxtCustomDialog.ItemClick() {
            @Override
            public void ok() {
            }

            @Override
            public void cancel() {
            }
        });
        mDialog.show();
        mDialog.setCancelable(false);
        mDialog.setOnlyBtnText(getString(R.string.i_got_it));
    }

    /**
     * 显示Toast
     */
    private void showToast(String content) {
        // A short toast centred on screen, used for the server error messages.
        Toast toast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 关闭当前界面
     */
    private void finishActivity() {
        // Posting code 1 makes every registered onGetMessage-style subscriber, this one included,
        // finish. The direct finish() still closes this screen whatever the event delivery does.
        EventBusClosePageBean eventBusClosePageBean = new EventBusClosePageBean();
        eventBusClosePageBean.code = 1;
        EventBus.getDefault().post(eventBusClosePageBean);
        finish();
    }

    @Override
    protected ChangeCellphonePresenter initInject() {
        return null;
    }

    /**
     * Delivered on the main thread. Only code 1 closes the screen and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusClosePageBean event) {
        if (event.code == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the marker only if it still names this class, so a marker written by another
        // screen's onResume is left alone. BindPhoneSubscriber is posted on every destroy, whether
        // or not a number was bound.
        if (PreferenceUtil.getStr("complete_info_process_is_op").equals(getLocalClassName())) {
            PreferenceUtil.clearKey("complete_info_process_is_op");
        }
        super.onDestroy();
        EventBus.getDefault().post(new BindPhoneSubscriber());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home action starts LoginIn when a user bean exists, then still falls through to the
        // superclass handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (userBean != null) {
                    intentToLoginIn();
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true in bind-and-skip mode consumes back, so the user must bind or tap skip.
        // In other modes, with a user bean, LoginIn starts first and the key is then passed on to
        // the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 绑定手机号强制跳转
            if (pageType == TYPE_BIND_PHONE_AND_SKIP) {
                return true;
            } else {
                if (userBean != null) {
                    intentToLoginIn();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void intentToLoginIn() {
        // guestType survives only if the current city code still equals beforeCity. For example,
        // "00852" before and after keeps it, while "00852" before and any other code now resets it
        // to 0.
        if(!beforeCity.equals(XesCityUtils.getUserCity().getCityCode())){
            guestType = 0;
        }
        LoginBusinessTrack.loginCompletePhoneResult("绑定手机号流程完毕，进入登录流程的下一步; ");
        Log.d("GuestTypeLog","intentToLoginIn: guestType: " + guestType);
        LoginIn.loginInfo(userBean, true, this, guestType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Writes this class's name as the in-progress marker each time the screen is resumed;
        // onDestroy removes it again.
        PreferenceUtil.put("complete_info_process_is_op", getLocalClassName());
    }
}
