/*
 * Runs the password-reset verification screen: the user enters a phone number with an area code
 * and an SMS code, asks the account SDK to send the code, then has phone and code checked. On a
 * successful check it opens ChangePasswordNewActivity with the phone, the area code, the tag from
 * the response and pageType 3. Two shared pieces of state drive everything: the tag on
 * mTvCityNumber is the area code both requests read, and the two text watchers recompute the
 * enabled state of both buttons from the lengths of both fields. initEventAndData finds the views
 * and builds the timer that setListener and the callbacks use. The EventBus registration made
 * there is undone in onDestroy, and a close-page event with code 1 finishes the screen.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.entity.TallAccCanceMsg;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.ktx.mvvm.areacode.AreaCodeClickListener;
import com.garrora.xes.app.common.ktx.mvvm.areacode.ForeignPhoneCodeDialog;
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.EventBusClosePageBean;
import com.garrora.xes.xeslogin.util.TimeCountRedUtil;
import com.garrora.xes.xeslogin.view.presenter.RegisterPresenter;
import com.garrora.xes.xeslogin.widget.RequestFocus;
import com.garrora.xes.xeslogin.widget.XesEditText;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.util.StringUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasswordActivity extends BaseMvpActivity<RegisterPresenter> {

    @Override
    protected int getLayout() {
        return R.layout.xes_forget_password_layout;
    }

    @Override
    protected RegisterPresenter initInject() {
        // No presenter is created; both requests on this screen go straight to the account SDK
        // through TalUserCenterManger.
        return null;
    }

    RelativeLayout mLlRoot;
    TextView mTvCallService;
    TextView mTvGetCode;
    TextView mBtnNextStep;
    ImageView mClearCode;
    XesEditText mEtCellphone;
    EditText mEtCode;
    private TimeCountRedUtil mTimerToGetCode;
    private String code;
    private String cellphone;
    /**
     * Its tag, not its text, is the area code sent with both requests; only the +852 branches and
     * the area dialog set it in this class.
     */
    TextView mTvCityNumber;
    /**
     * Last model picked in the area dialog, null until the first pick; when set it preselects that
     * entry the next time the dialog opens.
     */
    private ForeignPhoneCodeModel areaCodeModel = null;

    private static final int MAX_PHONE_NUMBER_CHINA = 11;//中国手机长度
    /**
     * Both watchers use this 8 as the minimum phone length whatever the area code: 8 digits enable
     * Get code, 7 disable it.
     */
    private static final int MAX_PHONE_NUMBER_HONGKONG = 8;//香港手机长度
    /**
     * The Next step button needs exactly this many code digits; 5 or 7 leave it disabled.
     */
    private static final int MAX_VERIFICATION_CODE = 6;//验证码长度


    private void findView() {
        mLlRoot = findViewById(R.id.register_root);
        mBtnNextStep = findViewById(R.id.xes_forget_password_next_step);
        mTvCallService = findViewById(R.id.top_tips);
        mTvGetCode = findViewById(R.id.xes_forget_password_get_code_textview);
        mEtCellphone = findViewById(R.id.xes_forget_password_cellphone_edittext);
        mEtCode = findViewById(R.id.xes_forget_password_code_edittetx);
        mTvCityNumber = findViewById(R.id.city_number);
        mClearCode = findViewById(R.id.btn_clear_code);
    }

    @Override
    protected void initEventAndData() {
        findView();
        // Both extras may be absent; cellphone, when present, prefills the phone field at the end
        // of setListener.
        code = getIntent().getStringExtra("code");
        cellphone = getIntent().getStringExtra("cellphone");
        XesLogin.getInstance().getiTracker().sensorTrackMapPage("change_password");
        setTitle(getResources().getString(R.string.authenticate));
        // An area code from the intent wins, and only an exact "+852" picks Hong Kong while any
        // other non-empty value shows +86; with no extra, the user's city code "00852" picks Hong
        // Kong. An empty city code leaves the view as the layout set it.
        if(!TextUtils.isEmpty(code)){
            if(code.equals("+852")){
                mTvCityNumber.setText("+852");
                mTvCityNumber.setTag("+852");
            }else{
                mTvCityNumber.setText("+86");
            }
        }else{
            if(!TextUtils.isEmpty(XesCityUtils.getUserCity().getCityCode())){
                if(XesCityUtils.getUserCity().getCityCode().equals("00852")){
                    mTvCityNumber.setText("+852");
                    mTvCityNumber.setTag("+852");
                }else{
                    mTvCityNumber.setText("+86");
                }
            }
        }

        String string = getResources().getString(R.string.change_password_notice, StringUtils.getServicePhone());
        String phone_callable = getResources().getString(R.string.service_number, StringUtils.getServicePhone());
        // The notice must contain the formatted service number, or indexOf gives -1 and setSpan
        // rejects the range; e.g. a number starting at index 10 with 12 characters gives the span
        // 10 to 22.
        int start = string.indexOf(phone_callable);
        int end = start + phone_callable.length();

        SpannableStringBuilder style = new SpannableStringBuilder(string);
        // The colour span and the clickable span share one range, so the coloured text is exactly
        // the tappable part.
        style.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.COLOR_1A84FF)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MethodAgent.onViewClicked(widget);
                MethodAgent.visualizedOnViewClicked(widget);
                // When the agent's trackSwitch is set, the tap is only reported and no dialer
                // opens.
                if (MethodAgent.trackSwitch){
                    return;
                }
                String phoneNumber = "";
                // The number to dial is chosen at tap time from the user's city, not from the area
                // code shown on screen; Hong Kong uses its own fixed string resource.
                if(XesCityUtils.getUserCity().getCityCode().equals("00852")){
                    phoneNumber = getResources().getString(R.string.service_number_hk);
                }else{
                    phoneNumber = getResources().getString(R.string.service_number, StringUtils.getServicePhone());
                }
                XesLogin.getInstance().getiTracker().track("10-004-003$0.0.2");
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; the catch
                    // covers devices where no activity can handle it.
                    Intent dht = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));
                    startActivity(dht);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the colour comes from the ForegroundColorSpan
                // above.
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvCallService.setText(style);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan.
        mTvCallService.setMovementMethod(LinkMovementMethod.getInstance());

        // 60000 ms in steps of 1000 ms, so 60 ticks; it is started only from the send-code
        // callbacks, never on the tap itself.
        mTimerToGetCode = new TimeCountRedUtil(60000, 1000, mTvGetCode, true, this);
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void setListener() {
        // throttleFirst lets the first tap through and drops any others within one second, so a
        // double tap sends one request or clears once.
        RxView.clicks(mClearCode)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(unused -> mEtCode.setText(""));
        RxView.clicks(mTvGetCode)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(unused -> {
                    XesLogin.getInstance().getiTracker().sensorTrackMapButton("change_password_get_code");
                    XesLogin.getInstance().getiTracker().track("10-004-005$0.0.2");
                    // An empty phone shows a toast; a phone with no area-code tag does nothing at
                    // all.
                    if (!TextUtils.isEmpty(mEtCellphone.getText().toString())) {
                        // The tag holds the area code (the layout's, or the one picked in the
                        // dialog); without one a tap here does nothing and shows no toast.
                        if (mTvCityNumber!=null&&mTvCityNumber.getTag()!=null) {
                            getCellphoneCode();
                        }
                    } else {
                        ToastUtil.show(this, getResources().getString(R.string.please_edit_tel));
                    }
                }, LogUtil::e);
        RxView.clicks(mBtnNextStep)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(unused -> {
                    XesLogin.getInstance().getiTracker().sensorTrackMapButton("change_password_next_step");
                    XesLogin.getInstance().getiTracker().track("10-004-006$0.0.2");
                    // The code length is not checked again here; the button only becomes enabled
                    // through the watchers when the code has 6 digits.
                    if (!TextUtils.isEmpty(mEtCellphone.getText().toString())
                            &&mTvCityNumber!=null&&mTvCityNumber.getTag()!=null) {
                        checkCode();
                    } else {
                        ToastUtil.show(this, getResources().getString(R.string.please_edit_tel));
                    }
                }, LogUtil::e);
        RxView.clicks(mTvCityNumber)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(unused -> showAreaDialog(), LogUtil::e);

        mEtCellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-evaluates both buttons, since Next step depends on both fields.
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

        if (!TextUtils.isEmpty(cellphone)) {
            // Setting text fires the watcher, so an 11-digit prefill enables Get code at once.
            mEtCellphone.setText(cellphone);
        }
    }


    /*
     * 显示国家区号BottomDialog
     */
    private void showAreaDialog() {
        ForeignPhoneCodeDialog dialog = new ForeignPhoneCodeDialog();
        // The shown code without its plus sign, e.g. "+852" becomes "852"; it is used only before
        // any model has been picked.
        String defaultPhoneCode =
                mTvCityNumber
                        .getText()
                        .toString()
                        .replace("+", "");

        if (areaCodeModel != null) {
            dialog.setDefaultAreaModel(areaCodeModel);
        } else {
            dialog.setDefaultCode(defaultPhoneCode);
        }
        dialog.setListener(
                new AreaCodeClickListener() {
                    @Override
                    public void onClick(ForeignPhoneCodeModel model) {
                        // Text and tag get the same formatted code so later requests send the
                        // picked value; the button states are then recomputed with the current
                        // phone length.
                        areaCodeModel = model;
                        mTvCityNumber.setText(getString(com.garrora.xes.app.common.ktx.R.string.dialog_foreign_code_default, String.valueOf(model.getCode())));
                        mTvCityNumber.setTag(getString(com.garrora.xes.app.common.ktx.R.string.dialog_foreign_code_default, String.valueOf(model.getCode())));
                        cellphoneTextChanged(mEtCellphone.getText().length());
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        // The empty string is the fragment tag for this dialog transaction.
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * With 8 or more phone digits Get code is enabled, and Next step is enabled only if the code
     * field also has exactly 6; below 8 digits both are disabled whatever the code holds.
     */
    private void cellphoneTextChanged(int length) {
        if(length>=MAX_PHONE_NUMBER_HONGKONG){
            //发送验证码 按钮可用
            textEnable(true);
            //验证码长度为6
            if (mEtCode.getText().length() == MAX_VERIFICATION_CODE) {
                //btn可用
                btnEanble(true);
            } else {
                btnEanble(false);
            }
        } else {
            //btn不可用
            textEnable(false);
            btnEanble(false);
        }
    }

    /**
     * Mirrors cellphoneTextChanged from the code side, e.g. 6 code digits with a 7-digit phone
     * keep Next step disabled; it also shows the clear icon whenever the code field is non-empty.
     */
    private void codeTextChanged(int length) {
        if (length == MAX_VERIFICATION_CODE) {
            if (mEtCellphone.getText().length() >= MAX_PHONE_NUMBER_HONGKONG) {
                btnEanble(true);
            } else {
                btnEanble(false);
            }
        } else {
            btnEanble(false);
        }
        if (length > 0) {
            mClearCode.setVisibility(View.VISIBLE);
        } else {
            mClearCode.setVisibility(View.GONE);
        }
    }

    /**
     * The colour change tracks the enabled state so a disabled Get code looks greyed.
     */
    private void textEnable(boolean enable) {
        if (enable) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(getResources().getColor(R.color.COLOR_FF3344));
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(getResources().getColor(R.color.COLOR_4D000000));
        }
    }

    /**
     * Only the background differs between states; the text stays white in both.
     */
    private void btnEanble(boolean enable) {
        if (enable) {
            mBtnNextStep.setEnabled(true);
            mBtnNextStep.setBackgroundResource(R.drawable.bg_radius_24_ff3344);
            mBtnNextStep.setTextColor(getResources().getColor(R.color.COLOR_FFFFFF));
        } else {
            mBtnNextStep.setEnabled(false);
            mBtnNextStep.setBackgroundResource(R.drawable.bg_radius_24_ffe6b6);
            mBtnNextStep.setTextColor(getResources().getColor(R.color.COLOR_FFFFFF));
        }
    }

    private void getCellphoneCode() {
        // The area code comes from the tag with "+" removed, so "+852" is sent as "852". Every
        // callback returns early when mContext is null or finishing, so no view is touched after
        // the screen closes.
        TalUserCenterManger.getInstance().getTalAccRequestsApi().sendSmsCode(this, mTvCityNumber.getTag().toString().replace("+",""), mEtCellphone.getText().toString(), "4", new TalAccApiCallBack<TalAccResp.StringResp>() {
            @Override
            public void onSuccess(TalAccResp.StringResp stringResp) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                hideLoadingDialog();
                // The cursor moves to the code field and the countdown starts only once sending
                // succeeded.
                RequestFocus.focus(ForgetPasswordActivity.this, mEtCode);
                mTimerToGetCode.start();
            }

            @Override
            public void onError(TalAccErrorMsg talAccErrorMsg) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                super.onError(talAccErrorMsg);
                hideLoadingDialog();
                // A server message starts the countdown and is shown; an empty message shows the
                // generic network error without starting it.
                if(!TextUtils.isEmpty(talAccErrorMsg.getMsg())){
                    mTimerToGetCode.start();
                    showToast(talAccErrorMsg.getMsg());
                }else{
                    showToast(getString(R.string.network_service_error));
                }
            }

            @Override
            public void onCancel(TallAccCanceMsg tallAccCanceMsg) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                super.onCancel(tallAccCanceMsg);
                hideLoadingDialog();
            }

        });
    }

    private void checkCode() {
        // The loading dialog stays up until one of the three callbacks hides it.
        showLoadingDialog();
        TalUserCenterManger.getInstance().getTalAccRequestsApi().checkPhone(mEtCellphone.getText().toString(), "4", mEtCode.getText().toString(), mTvCityNumber.getTag().toString().replace("+",""), new TalAccApiCallBack<TalAccResp.CheckPhoneResp>() {
            @Override
            public void onSuccess(TalAccResp.CheckPhoneResp checkPhoneResp) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                hideLoadingDialog();
                // This screen stays open after starting the next one; it closes when a close-page
                // event with code 1 arrives.
                Intent intent = new Intent(ForgetPasswordActivity.this, ChangePasswordNewActivity.class);
                intent.putExtra("phone", mEtCellphone.getText().toString());
                intent.putExtra("phoneCode", mTvCityNumber.getTag().toString().replace("+",""));
                // The tag from the check response travels to the next screen alongside the phone
                // and area code.
                intent.putExtra("tag", checkPhoneResp.tag);
                intent.putExtra("pageType", 3);
                startActivity(intent);

            }

            @Override
            public void onError(TalAccErrorMsg talAccErrorMsg) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                super.onError(talAccErrorMsg);
                hideLoadingDialog();
                if(!TextUtils.isEmpty(talAccErrorMsg.getMsg())){
                    showToast(talAccErrorMsg.getMsg());
                }else{
                    showToast(getString(R.string.network_service_error));
                }
            }

            @Override
            public void onCancel(TallAccCanceMsg tallAccCanceMsg) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                super.onCancel(tallAccCanceMsg);
                hideLoadingDialog();
            }
        });

    }

    /**
     * A short toast centred on screen, used for both server messages and the generic error.
     */
    private void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Delivered on the main thread; any code other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusClosePageBean message) {
        if (message.code == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData so the bus no longer delivers events to
        // this closed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
