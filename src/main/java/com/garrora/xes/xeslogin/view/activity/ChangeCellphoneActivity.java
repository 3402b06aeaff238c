/*
 * Lets a user bind a phone number, change the bound number, or attach a phone to a WeChat sign-up,
 * proving ownership with an SMS code. The mode comes from intent extras read in initEventAndData.
 * A non-empty unionId selects WeChat binding; otherwise bind equal to "change" selects changing,
 * and any other value selects binding. Taps send requests through ChangeCellphonePresenter, which
 * answers through the Contract.View callbacks implemented here. mTvCityNumber's tag carries the
 * dialling code that every request reads. A shared text watcher and a 60-second countdown decide
 * when the get-code and bind buttons are enabled.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.mvvm.areacode.AreaCodeClickListener;
import com.garrora.xes.app.common.ktx.mvvm.areacode.ForeignPhoneCodeDialog;
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel;
import com.garrora.xes.app.common.utils.JNIUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.model.WeixinInfoBean;
import com.garrora.xes.xeslogin.util.CodeLoginMatcherUtil;
import com.garrora.xes.xeslogin.util.MatcherType;
import com.garrora.xes.xeslogin.util.TimeCountUtil;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;
import com.garrora.xes.xeslogin.view.dialog.XesCallServiceDialog;
import com.garrora.xes.xeslogin.view.presenter.ChangeCellphoneContract;
import com.garrora.xes.xeslogin.view.presenter.ChangeCellphonePresenter;
import com.garrora.xes.xeslogin.widget.EmptyEdittext;
import com.garrora.xes.xeslogin.widget.RequestFocus;
import com.garrora.xes.xeslogin.widget.XesEditText;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.checklogin.BindPhoneSubscriber;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.business.dialog.KickoutPop;
import com.elbevio.business.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号 绑定手机号
 */
public class ChangeCellphoneActivity extends BaseMvpActivity<ChangeCellphonePresenter>
        implements ChangeCellphoneContract.View {


    /**
     * Launches the screen in WeChat mode: bind is "bind" and unionId comes from the bean.
     * initEventAndData reads the parcelled "wxInfo" back only when that unionId is non-empty, so a
     * bean with an empty unionid gives a non-WeChat screen.
     */
    public static void startWxBindCellphone(Activity activity, WeixinInfoBean weixinInfoBean, String businessChannel) {
        Intent intent = new Intent(activity, ChangeCellphoneActivity.class);
        intent.putExtra("bind", "bind");
        intent.putExtra("from", "wx");
        intent.putExtra("unionId", weixinInfoBean.getUnionid());
        intent.putExtra("businessChannel", businessChannel);
        intent.putExtra("wxInfo", weixinInfoBean);
        activity.startActivity(intent);
    }

    /**
     * "change" selects the change-number request; any other value, including null, selects plain
     * binding. initEventAndData reassigns it from the "bind" extra, so an intent without that
     * extra leaves it null.
     */
    @Autowired(name = "bind")
    public String bind;
    /**
     * When true, a successful bind returns result code 10, finishes and posts LoginSuccSubscriber
     * instead of opening LoginActivity. initEventAndData reassigns it from the "isOther" extra,
     * which defaults to false.
     */
    @Autowired(name = "others")
    public boolean others = false;


    private String from;
    /**
     * Non-empty means WeChat mode. Code requests then use mode "authorizeCode", and the bind
     * button calls bindWx instead of bind or change.
     */
    private String unionId;
    private String businessChannel;
    /**
     * Set only when unionId is non-empty; it supplies the openId and profile fields of every
     * bindWx request.
     */
    private WeixinInfoBean weixinInfoBean;

    ConstraintLayout mLlRoot;//输入布局
    TextView mTvGetCode;
    XesEditText mEtCellphone;
    XesEditText mEtCode;
    private TextView mTvUnbind;
    Button mBtnBind;
    /**
     * The text shows the dialling code, and the tag holds the same "+NNN" string that requests
     * read. For example, "+852" is sent as "00852" for code, bind and change requests, and as
     * "852" for WeChat binding.
     */
    TextView mTvCityNumber;
    /**
     * Counts down 60000 ms in 1000 ms ticks on mTvGetCode. It is created lazily in
     * changeBtnStatus, started only by code() after a successful SMS request, and cancelled in
     * onDestroy.
     */
    private TimeCountUtil mTimerToGetCode;
    /**
     * One watcher serves both edit texts. Later changeBtnStatus calls keep the instance and only
     * replace its matcher list.
     */
    private CodeLoginMatcherUtil codeLoginTextChangeUtil;
    /**
     * Counts get-code taps made with a non-empty phone and is never reset. From the fourth such
     * tap on, a help dialog is shown, and the request is sent only from that dialog's item click.
     */
    private int getCodeCount = 0;


    /**
     * Null until the user picks an area in the dialog. After that it preselects the same entry the
     * next time the dialog opens.
     */
    private ForeignPhoneCodeModel areaCodeModel = null;


    @Override
    protected int getLayout() {
        return R.layout.activity_wx_bind_cellphone;
    }


    /**
     * Must run before any view field is used; initEventAndData calls it first.
     */
    private void findView() {
        mLlRoot =  findViewById(R.id.register_root);
        mTvGetCode =  findViewById(R.id.xes_bind_get_code_textview);
        mEtCellphone =  findViewById(R.id.xes_bind_cellphone_edittext);
        mEtCode =  findViewById(R.id.xes_bind_code_edittext);
        mBtnBind =  findViewById(R.id.xes_bind_button);
        mTvCityNumber =  findViewById(R.id.city_number);
    }

    @Override
    protected void initEventAndData() {
        findView();
        // This overwrites any value injected by ARouter with the raw "bind" extra, which is null
        // when the extra is absent.
        bind = getIntent().getStringExtra("bind");
        others = getIntent().getBooleanExtra("isOther", false);
        from = getIntent().getStringExtra("from");
        unionId = getIntent().getStringExtra("unionId");
        businessChannel = getIntent().getStringExtra("businessChannel");
        // wxInfo is parsed only in WeChat mode; in other modes weixinInfoBean stays null.
        if (!TextUtils.isEmpty(unionId)) {
            weixinInfoBean = getIntent().getParcelableExtra("wxInfo");

        }
        invalidateOptionsMenu();

        setHomeIcon(getResources().getDrawable(R.mipmap.xeslogin_bind_phone_close));

        // A minimum phone length of 1 arms the watcher right away. The branches below call it
        // again after setting the dialling code.
        changeBtnStatus(1);

        EmptyEdittext.setEditTextInhibitInputSpace(mEtCellphone);

        // Clearing the phone also clears the code, so both watcher inputs are reset together.
        mEtCellphone.setRightPicOnclickListener(() -> {
            mEtCellphone.setText("");
            mEtCode.setText("");
        });
        // The bind button stays disabled until the watcher sees valid input.
        mBtnBind.setEnabled(false);

        //全埋点
        /********************************全埋点 点击输入框********************************/
        mEtCellphone.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            XesLogin.getInstance().getiTracker().track("10-002-001");
        });
        mEtCode.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            XesLogin.getInstance().getiTracker().track("10-002-003");
        });

        // The default dialling code is "+852" only when the user's city code is exactly "00852".
        // It is "+86" otherwise, including when the city code is empty. Text and tag are set
        // together because requests read the tag.
        if (!TextUtils.isEmpty(XesCityUtils.getUserCity().getCityCode())) {
            if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
                mTvCityNumber.setText("+852");
                mTvCityNumber.setTag("+852");
                changeBtnStatus(1);
            } else {
                mTvCityNumber.setText("+86");
                mTvCityNumber.setTag("+86");
                changeBtnStatus(1);
            }
        } else {
            mTvCityNumber.setText("+86");
            mTvCityNumber.setTag("+86");
            changeBtnStatus(1);
        }
    }

    @Override
    protected void setListener() {
        // throttleFirst(1000 ms) drops repeat taps within a second, so a double tap sends one
        // request. An error reaches LogUtil::e, and by RxJava rules that ends this subscription.
        RxView.clicks(mTvGetCode).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
                            XesLogin.getInstance().getiTracker().track("10-002-006");
                            if (!TextUtils.isEmpty(mEtCellphone.getText().toString())) {
                                CellphoneBean cellphoneBean = new CellphoneBean();
                                // Pre-increment means taps 1 to 3 request immediately. Tap 4 and
                                // later reach this branch, since the count is already 4 or more.
                                if (++getCodeCount > 3) {//获取验证码三次后 需弹框显示 实在拿不到验证码吗
                                    XesCallServiceDialog xesCallServiceDialog = new XesCallServiceDialog(this, R.style.dialogStyle);
                                    xesCallServiceDialog.show();
                                    xesCallServiceDialog.setCancelText(getString(R.string.i_got_it));
                                    xesCallServiceDialog.setCallText(getString(R.string.call_now));
                                    // The title follows the user's stored city code, not the area
                                    // code picked in the dialog.
                                    if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
                                        xesCallServiceDialog.setTitleText(getString(R.string.no_etcode_hk));
                                    } else {
                                        xesCallServiceDialog.setTitleText(getString(R.string.no_etcode, StringUtils.getServicePhone()));
                                    }
                                    xesCallServiceDialog.setiItemClick(() -> {
                                        if (mEtCellphone != null) {
                                            if (null != mTvCityNumber && null != mTvCityNumber.getTag()) {
                                                cellphoneBean.setPhone(mEtCellphone.getText().toString());
                                                // Mode selection, repeated in the direct path:
                                                // "authorizeCode" in WeChat mode, else
                                                // "updateBindPhone" when bind is "change", else
                                                // "bindCode".
                                                if (!TextUtils.isEmpty(unionId)) {
                                                    cellphoneBean.setMode("authorizeCode");
                                                } else {
                                                    if ("change".equals(bind)) {
                                                        cellphoneBean.setMode("updateBindPhone");
                                                    } else {
                                                        cellphoneBean.setMode("bindCode");
                                                    }
                                                }
                                                // "+" becomes "00", so "+86" is sent as "0086".
                                                cellphoneBean.setNationalCode(mTvCityNumber.getTag().toString().replace("+", "00"));
                                                mPresenter.getCellphoneCode(cellphoneBean);
                                                RequestFocus.focus(ChangeCellphoneActivity.this, mEtCode);//去边获取验证码边框颜色发生变化
                                                // Get-code stays disabled until code() starts the
                                                // countdown or codeFail() re-enables it.
                                                mTvGetCode.setEnabled(false);
                                            }
                                        }
                                    });
                                    // In WeChat mode this event is tracked when the dialog opens,
                                    // whether or not the user then sends the request.
                                    if (!TextUtils.isEmpty(unionId)) {
                                        HashMap map = new HashMap();
                                        map.put("wechat_sms_code", "微信注册获取验证码");
                                        XesLogin.getInstance().getiTracker().sensorTrackMap("AppGetWechatSMSCode", map);
                                    }
                                } else {
                                    if (mEtCellphone != null && null != mTvCityNumber && null != mTvCityNumber.getTag()) {
                                        cellphoneBean.setPhone(mEtCellphone.getText().toString());
                                        if (!TextUtils.isEmpty(unionId)) {
                                            cellphoneBean.setMode("authorizeCode");
                                        } else {
                                            if ("change".equals(bind)) {
                                                cellphoneBean.setMode("updateBindPhone");
                                            } else {
                                                cellphoneBean.setMode("bindCode");
                                            }

                                        }
                                        cellphoneBean.setNationalCode(mTvCityNumber.getTag().toString().replace("+", "00"));
                                        mPresenter.getCellphoneCode(cellphoneBean);
                                        RequestFocus.focus(ChangeCellphoneActivity.this, mEtCode);//去边获取验证码边框颜色发生变化
                                        mTvGetCode.setEnabled(false);
                                    }
                                }
                            } else {
                                ToastUtil.show(this, getString(R.string.please_edit_tel));
                            }
                        },
                        LogUtil::e);

        // Tapping the bind button submits the phone and code.
        RxView.clicks(mBtnBind).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {

                    XesLogin.getInstance().getiTracker().sensorTrackMapButton("Me_account_login_account_change_phone_number_confirm");
                    XesLogin.getInstance().getiTracker().track("10-002-007");

                    // Only the phone and the dialling-code tag are checked here; code length is
                    // enforced only through the bind button's enabled state.
                    if (TextUtils.isEmpty(mEtCellphone.getText().toString()) || mTvCityNumber == null || null == mTvCityNumber.getTag()) {
                        ToastUtil.show(this, getString(R.string.please_edit_tel));
                        return;
                    }

                    // The loading dialog is shown before the branch, so it appears for both the
                    // WeChat and the bind/change requests.
                    showLoadingDialog();
                    // The WeChat request sends the phone and code as plain text and the area code
                    // with "+" dropped. It also copies the WeChat profile, so weixinInfoBean must
                    // be set, which initEventAndData does whenever unionId is non-empty.
                    if (!TextUtils.isEmpty(unionId)) {
                        CellphoneBean cellphoneBean = new CellphoneBean();
                        cellphoneBean.setPhone(mEtCellphone.getText().toString());
                        cellphoneBean.phoneCode = mTvCityNumber.getTag().toString().replace("+", "");
                        cellphoneBean.openId = weixinInfoBean.getOpenid();
                        cellphoneBean.setCode(mEtCode.getText().toString());
                        cellphoneBean.unionId = weixinInfoBean.getUnionid();
                        cellphoneBean.nickName = weixinInfoBean.getName();

                        cellphoneBean.sex = weixinInfoBean.getGender();
                        cellphoneBean.headImgUrl = weixinInfoBean.getIconurl();

                        cellphoneBean.country = weixinInfoBean.getCountry();
                        cellphoneBean.province = weixinInfoBean.getProvince();
                        cellphoneBean.city = weixinInfoBean.getCity();
                        cellphoneBean.businessChannel = businessChannel;

                        mPresenter.bindWx(cellphoneBean);
                        HashMap map = new HashMap();
                        map.put("clickBlindphone", "点击绑定按钮");
                        XesLogin.getInstance().getiTracker().sensorTrackMap("clickBlindphone", map);
                    } else {
                        CellphoneBean cellphoneBean = new CellphoneBean();
                        // Outside WeChat mode, the new phone, the old phone (read from the
                        // "user_cellphone" preference) and the code are RSA-encrypted with JNIUtil's key.
                        cellphoneBean.setPhone(RSA.encryptByPublic(mEtCellphone.getText().toString(), JNIUtil.getRsaKey()));
                        cellphoneBean.setOld_phone(RSA.encryptByPublic(PreferenceUtil.getStr("user_cellphone"), JNIUtil.getRsaKey()));
                        cellphoneBean.setCode(RSA.encryptByPublic(mEtCode.getText().toString(), JNIUtil.getRsaKey()));
                        // String.valueOf keeps this from throwing on a null tag, though the check
                        // above has already excluded that. "+852" becomes "00852".
                        cellphoneBean.setNationalCode(String.valueOf(mTvCityNumber.getTag()).replace("+", "00"));
                        // The old national code is sent as stored, without encryption, unlike the
                        // phone numbers and code above.
                        cellphoneBean.old_nationalCode = PreferenceUtil.getStr("national_code");
                        if ("change".equals(bind)) {
                            mPresenter.changeCellphone(cellphoneBean);
                        } else {
                            mPresenter.bindCellphone(cellphoneBean);
                        }
                    }
                },
                LogUtil::e);

        // Tapping the dialling code opens the area picker, throttled like the other buttons.
        RxView.clicks(mTvCityNumber)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showAreaDialog()
                        , LogUtil::e);
    }

    /**
     * Preselects the last picked model when there is one. Otherwise it passes the current code
     * with "+" stripped, so "+86" becomes "86".
     */
    private void showAreaDialog() {

        ForeignPhoneCodeDialog areaDialog = new ForeignPhoneCodeDialog();
        String areaCode = mTvCityNumber.getText().toString().replace("+", "");
        if (areaCodeModel != null) {
            areaDialog.setDefaultAreaModel(areaCodeModel);
        } else {
            areaDialog.setDefaultCode(areaCode);
        }
        areaDialog.setListener(new AreaCodeClickListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onClick(ForeignPhoneCodeModel areaCode) {
                // Remembers the pick, then writes the same formatted string to text and tag so
                // later requests use the new code.
                areaCodeModel = areaCode;
                mTvCityNumber.setText(getString(com.garrora.xes.app.common.ktx.R.string.dialog_foreign_code_default, String.valueOf(areaCode.getCode())));
                mTvCityNumber.setTag(getString(com.garrora.xes.app.common.ktx.R.string.dialog_foreign_code_default, String.valueOf(areaCode.getCode())));
                // Recomputes the buttons right away with a phone of at least 8 characters and a
                // code of exactly 6. changeBtnStatus(1) then replaces the watcher's matcher list.
                changeCodeVerifyBtn(8, 6);
                changeBtnStatus(1);
            }
        });
        areaDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void haveRegisterInfo(BaseResponse baseReponse) {
    }

    /**
     * Handles the bind result. Success is statusCode 0, compared as a string so any boxed or
     * string type matches.
     */
    @Override
    public void getBindCellphoneInfo(BaseResponse baseReponse) {
        if ("0".equals("" + baseReponse.getStatusCode())) {
            // The change-number page event is tracked only when this bind succeeded in "change"
            // mode.
            if ("change".equals(bind)) {
                XesLogin.getInstance().getiTracker().sensorTrackMapPage("Me_account_login_account_change_phone_number");
            }
            Map map = new HashMap();
            map.put("toast_value", "绑定成功");
            XesLogin.getInstance().getiTracker().track("10-002-004", map);
            ToastUtil.show(this, getString(R.string.bind_succ));
            // The new number is stored in both preferences; the change flow later reads
            // "user_cellphone" as the old number.
            PreferenceUtil.put("user_cellphone", mEtCellphone.getText().toString());
            PreferenceUtil.put("user_local_cellphone", mEtCellphone.getText().toString());
            // With others set, the screen returns result 10, finishes, then posts the login event
            // and returns, skipping the message handling below.
            if (others) {
                GuestBean.initUserCenterUser(null);
                setResult(10, new Intent());
                finish();
                EventBus.getDefault().post(new LoginSuccSubscriber(1));
                return;
            }
            // Without others, success opens LoginActivity and falls through, so a non-empty server
            // message is also toasted.
            startActivity(new Intent(this, LoginActivity.class));
        }
        // The "already bound" check reads getStatus(), a different field from the getStatusCode()
        // used for success.
        if ("17009".equals("" + baseReponse.getStatus())) {
            cellphoneHaveBind();
        } else {
            if (!TextUtils.isEmpty(baseReponse.getMsg()))
                ToastUtil.show(this, baseReponse.getMsg());
        }
    }

    @Override
    public void getChangeCellphoneInfo(BaseResponse baseReponse) {
        // On success it saves the number to both preferences, calls initUserCenterUser(null),
        // finishes and returns, so no message is shown.
        if ("0".equals("" + baseReponse.getStatusCode())) {
            ToastUtil.show(this, getString(R.string.change_succ));
            PreferenceUtil.put("user_cellphone", mEtCellphone.getText().toString());
            PreferenceUtil.put("user_local_cellphone", mEtCellphone.getText().toString());
            GuestBean.initUserCenterUser(null);
            finish();
            return;
        }
        // Reached only when the change did not succeed. The failure event below is tracked for
        // every status other than 17009.
        if ("17009".equals("" + baseReponse.getStatus())) {
            cellphoneHaveBind();
        } else {
            if (!TextUtils.isEmpty(baseReponse.getMsg()))
                ToastUtil.show(this, baseReponse.getMsg());
            XesLogin.getInstance().getiTracker().sensorTrackMapAlert("Me_account_login_account_change_phone_number_failed");
        }
    }

    /**
     * @description 手机号已经绑定
     */
    private void cellphoneHaveBind() {

        TxtCustomDialog iTooltip = new TxtCustomDialog(this);
        iTooltip.setTitle(getString(R.string.phone_binded));
        iTooltip.setContent(getResources().getString(R.string.have_bind_tips));
        iTooltip.setHasCancel(false);
        iTooltip.setItemClick(new TxtCustomDialog.ItemClick() {

            @Override
            public void ok() {
                Map map = new HashMap();
                map.put("Y/N", "Y");
                XesLogin.getInstance().getiTracker().track("10-002-005$0.0.2", map);
            }

            @Override
            public void cancel() {
                Map map = new HashMap();
                map.put("Y/N", "N");
                XesLogin.getInstance().getiTracker().track("10-002-005$0.0.2", map);
            }
        });
        iTooltip.show();
        // setCancelable(false) keeps back and outside taps from dismissing it, leaving the single
        // button as the only way out.
        iTooltip.setCancelable(false);
        iTooltip.setOnlyBtnText(getString(R.string.i_got_it));
    }

    /**
     * @param baseResponse 微信注册
     */
    @Override
    public void onWxBind(BaseResponse<UserBean> baseResponse) {
        // A null data payload makes this a no-op: no token, no login and no tracking.
        UserBean userBean = baseResponse.getData();
        if (userBean != null) {
            // The token is stored before LoginIn.loginInfo runs, so login handling already sees
            // it.
            TokenUtil.setToken(false, userBean.tal_token);
            LoginIn.loginInfo(userBean, true, ChangeCellphoneActivity.this, 0);
            HashMap map = new HashMap();
            map.put("toast_value", baseResponse.getMsg());
            map.put("login_way", "微信登录");
            map.put("isNew", userBean.isNew);
            // An empty businessChannel is reported as "xesappandroid".
            map.put("business_channel", TextUtils.isEmpty(businessChannel) ? "xesappandroid" : businessChannel);
            XesLogin.getInstance().getiTracker().track("10-001-006", map);
        }
    }

    @Override
    public void onWxBindError(int code, String msg) {
        // Code 30005 asks the user to confirm logging in. Any other code just toasts msg.
        if (code == 30005) {
            KickoutPop kickoutPop = new KickoutPop(this);
            kickoutPop.setTitle(getString(R.string.sure_to_login) + "？");
            kickoutPop.setMsg(msg);
            kickoutPop.setStrN(getString(R.string.hk_cancel));
            kickoutPop.setStrY(getString(R.string.btn_ok_str));
            kickoutPop.setImg(R.mipmap.xeslogin_popup_pic_tips);
            // Confirming rebuilds the bindWx request from the current field values and sends it
            // again.
            kickoutPop.setOnOkListener(v->{
                MethodAgent.onViewClicked(v);
                showLoadingDialog();
                CellphoneBean cellphoneBean = new CellphoneBean();
                cellphoneBean.setPhone(mEtCellphone.getText().toString());
                // As in the first bind, the area code is sent without a prefix: "+86" becomes "86".
                cellphoneBean.phoneCode = mTvCityNumber.getTag().toString().replace("+", "");
                cellphoneBean.openId = weixinInfoBean.getOpenid();
                cellphoneBean.setCode(mEtCode.getText().toString());
                cellphoneBean.unionId = weixinInfoBean.getUnionid();
                cellphoneBean.nickName = weixinInfoBean.getName();

                cellphoneBean.sex = weixinInfoBean.getGender();
                cellphoneBean.headImgUrl = weixinInfoBean.getIconurl();

                cellphoneBean.country = weixinInfoBean.getCountry();
                cellphoneBean.province = weixinInfoBean.getProvince();
                cellphoneBean.city = weixinInfoBean.getCity();
                cellphoneBean.businessChannel = businessChannel;

                mPresenter.bindWx(cellphoneBean);
            });
            // Declining logs out the account session with argument 0 and sends nothing.
            kickoutPop.setOnCancelListener(v->{
                MethodAgent.onViewClicked(v);
                TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
            });
            kickoutPop.show();
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void code(BaseResponse baseReponse) {
        // On success, get-code is greyed and the 60-second countdown starts. If the timer were
        // null, the button would stay disabled from the click handler.
        if (null != mTvGetCode && null != mTimerToGetCode) {
            mTvGetCode.setEnabled(false);// 成功后暂时
            mTvGetCode.setTextColor(getResources().getColor(R.color.COLOR_C2C6D0));
            mTimerToGetCode.start();
        }
    }

    @Override
    public void codeFail() {
        // Re-enables get-code so the user can retry. The failed attempt still counts in
        // getCodeCount.
        if (mTvGetCode != null) {
            mTvGetCode.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes when the result code is 5 or the request code is 0, whichever value
        // the other one has.
        if (resultCode == 5 || requestCode == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled before teardown so it stops updating mTvGetCode.
        if (mTimerToGetCode != null) {
            mTimerToGetCode.cancel();
        }
        super.onDestroy();
        // BindPhoneSubscriber is posted on every destroy, whether or not a bind or change
        // succeeded.
        EventBus.getDefault().post(new BindPhoneSubscriber());
    }

    @Override
    protected ChangeCellphonePresenter initInject() {
        // The presenter gets this activity as its View, and its results come back through the
        // callbacks above.
        return new ChangeCellphonePresenter(this);
    }


    /**
     * A value of 0 also pre-enables get-code when the phone already has 8 or more characters.
     * Every call rebuilds the matcher list, with the phone at minPhoneLength and the code at 2,
     * and adds the shared watcher to both fields again.
     */
    private void changeBtnStatus(int minPhoneLength) {
        if (minPhoneLength == 0) {
            if (mEtCellphone.length() >= 8) {
                mTvGetCode.setTextColor(getResources().getColor(R.color.COLOR_FF6F0C));
                mTvGetCode.setEnabled(true);
            }
        }
        // The timer is created once and reused; code() starts it and onDestroy cancels it.
        if (mTimerToGetCode == null)
            mTimerToGetCode = new TimeCountUtil(60000, 1000, mTvGetCode, true, this);

        ArrayList<MatcherType> textList = new ArrayList<>();
        MatcherType mMatcherTypePhone = new MatcherType(mEtCellphone, minPhoneLength);
        textList.add(mMatcherTypePhone);
        MatcherType mMatcherTypeCode = new MatcherType(mEtCode, 2);
        textList.add(mMatcherTypeCode);

        if (codeLoginTextChangeUtil == null)
            codeLoginTextChangeUtil = new CodeLoginMatcherUtil(textList, mBtnBind, mTvGetCode, mTimerToGetCode, this);
        else
            codeLoginTextChangeUtil.setmTextList(textList);
        mEtCellphone.addTextChangedListener(codeLoginTextChangeUtil);
        mEtCode.addTextChangedListener(codeLoginTextChangeUtil);
    }

    /**
     * Bind is enabled only when the phone has at least minPhoneLength characters and the code has
     * exactly minCodeLength. With (8, 6), an 11-digit phone and a 6-digit code enable it, while a
     * 5-digit code disables it. Get-code depends only on phone length, so a 7-character phone
     * disables it and greys it out.
     */
    private void changeCodeVerifyBtn(int minPhoneLength, int minCodeLength) {
        if (mEtCellphone.getText().length() >= minPhoneLength && mEtCode.getText().length() == minCodeLength) {
            mBtnBind.setBackgroundResource(R.drawable.bg_radius_24_ff3344);
            mBtnBind.setEnabled(true);
            mBtnBind.setTextColor(getResources().getColor(R.color.COLOR_FFFFFF));
        } else {
            mBtnBind.setBackgroundResource(R.drawable.bg_radius_24_ffe6b6);
            mTvGetCode.setTextColor(getResources().getColor(R.color.COLOR_C2C6D0));
            mBtnBind.setEnabled(false);
        }
        if (mEtCellphone.getText().length() >= minPhoneLength) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(getResources().getColor(R.color.COLOR_FF6F0C));
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(getResources().getColor(R.color.COLOR_C2C6D0));
        }
    }
}
