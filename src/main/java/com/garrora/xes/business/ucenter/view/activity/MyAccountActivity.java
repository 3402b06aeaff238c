/*
 * Account and security screen: it shows the bound phone number and routes to phone change,
 * password change, app authorization and account deletion. initEventAndData binds the views and
 * fills the phone row from the stored "user_cellphone". setListener attaches throttled click
 * streams for each row. Phone and password rows branch on whether a phone is bound and on the
 * account's password state fetched from the account SDK. onActivityResult refreshes the phone row
 * after a phone flow returns.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PatternUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.view.activity.ChangeCellphoneNewActivity;
import com.garrora.xes.xeslogin.view.activity.ChangePasswordNewActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MyAccountActivity extends BaseMvpActivity {

    ConstraintLayout mRlCellphone;
    TextView mTvCellphone;
    TextView mTvCellphoneLabvle;

    ConstraintLayout mRlPwd;
    TextView mDeleteAccount;
    ConstraintLayout mRlAppAuthorization;
    /**
     * Passed as "jumpType" to the authenticate page so it knows which change follows verification.
     */
    public static final int TYPE_CHANGE_PHONE_NUMBER = 1;
    public static final int TYPE_CHANGE_PASSWORD = 2;

    /**
     * No presenter is used; the title is set here because this hook runs as part of the base
     * activity's setup.
     */
    @Override
    protected BasePresenter initInject() {
        setTitle(getString(R.string.my_account_and_safe));
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.xes_my_account_layout;
    }



    @Override
    protected void initEventAndData() {
        mRlCellphone = (ConstraintLayout) findViewById(R.id.change_cellphone);
        mTvCellphone = (TextView) findViewById(R.id.text_cellphone);
        mTvCellphoneLabvle = (TextView) findViewById(R.id.text_cellphone_lable);
        mRlPwd = (ConstraintLayout) findViewById(R.id.change_password_layout);
        mDeleteAccount = (TextView) findViewById(R.id.btn_delete_account);
        mRlAppAuthorization = (ConstraintLayout) findViewById(R.id.app_authorization);

        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) {
            mTvCellphoneLabvle.setText(getString(R.string.bind_cellphone));
        } else {
            mTvCellphoneLabvle.setText(getString(R.string.change_cellphone_number));
            // The stored number is shown masked through PatternUtil.hiddenPhone rather than in
            // full.
            mTvCellphone.setText(PatternUtil.hiddenPhone(PreferenceUtil.getStr("user_cellphone")));
        }
    }

    @Override
    protected void setListener() {
        // RxView.clicks needs a bound view, so this depends on initEventAndData having already
        // found these rows. throttleFirst keeps only the first tap in any one-second window, so
        // double taps do not open two screens. Errors are only logged.
        RxView.clicks(mRlCellphone)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // With no bound phone the bind page opens directly; with one, the user is sent
                    // to authenticate first. Both use request code 0, so onActivityResult
                    // refreshes the row either way.
                    if (TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) {
                        Intent intent = new Intent(MyAccountActivity.this, ChangeCellphoneNewActivity.class);
                        intent.putExtra("pageType", 1);
                        startActivityForResult(intent, 0);
                    } else {
                        ARouter.getInstance().build("/xeslogin/AuthenticateActivity")
                                .withInt("jumpType", TYPE_CHANGE_PHONE_NUMBER)
                                .navigation(MyAccountActivity.this, 0);
                    }
                    btnTrack(getString(R.string.change_cellphone_number));
                }, LogUtil::e);

        RxView.clicks(mRlPwd)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The tap is tracked before the phone check, so it is counted even when the
                    // user is only told to bind a phone first.
                    btnTrack(getString(R.string.change_pwd));
                    if (TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) {
                        ToastUtil.show(MyAccountActivity.this, getResources().getString(R.string.please_bind_cellphone_before));
                    } else {
                        showLoadingDialog();
                        TalUserCenterManger.getInstance().getTalAccRequestsApi().getUserSafeInfo(new TalAccApiCallBack<TalAccResp.SafeInfoResp>() {
                            @Override
                            public void onSuccess(TalAccResp.SafeInfoResp safeInfo) {
                                // The callback can arrive after the screen closed, so every UI
                                // step is skipped once the activity is finishing.
                                if (mContext != null && !mContext.isFinishing()) {
                                    hideLoadingDialog();
                                    // A password value of "0" sends the user straight to set a
                                    // password with pageType 2; any other value requires
                                    // authentication with TYPE_CHANGE_PASSWORD. Neither path waits
                                    // for a result.
                                    if (safeInfo.password.equals("0")) {
                                        Intent intent = new Intent(MyAccountActivity.this, ChangePasswordNewActivity.class);
                                        intent.putExtra("pageType", 2);
                                        startActivity(intent);
                                    } else {
                                        ARouter.getInstance().build("/xeslogin/AuthenticateActivity")
                                                .withInt("jumpType", TYPE_CHANGE_PASSWORD)
                                                .navigation();
                                    }
                                }
                            }

                            @Override
                            public void onError(TalAccErrorMsg msg) {
                                if (mContext != null && !mContext.isFinishing()) {
                                    super.onError(msg);
                                    hideLoadingDialog();
                                    // The SDK's message is preferred; an empty one falls back to a
                                    // generic network error text.
                                    if (!TextUtils.isEmpty(msg.getMsg())) {
                                        MyAccountActivity.this.showToast(msg.getMsg());
                                    } else {
                                        MyAccountActivity.this.showToast(MyAccountActivity.this.getString(R.string.network_service_error));
                                    }
                                }
                            }
                        });
                    }
                }, LogUtil::e);

        RxView.clicks(mRlAppAuthorization)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The authorization page URL is built from the H5 host plus a fixed path, and
                    // the page takes its title from the web content. This row is the only one not
                    // tracked.
                    ARouter.getInstance()
                            .build("/xes/app/AppWebViewActivity")
                            .withString("url", Occasion.INSTANCE.getH5ServerHost() + "/appAuth/home")
                            .withBoolean("isReadH5Title", true).navigation();
                    LogUtil.d("MyAccountActivity", "AppAuthorization: url=" + Occasion.INSTANCE.getH5ServerHost() + "/appAuth/home");
                }, LogUtil::e);

        RxView.clicks(mDeleteAccount)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Deletion opens a web page with a fixed title (isReadH5Title false) and the
                    // blue theme passed as "SHARE_BEAN".
                    ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                            .withString("url", Occasion.INSTANCE.getH5ServerHost() + "/h5/help/logout")
                            .withString("title", getString(R.string.delete_account))
                            .withBoolean("isReadH5Title", false)
                            .withSerializable("SHARE_BEAN", XesWebViewActivity.ThemeType.blue).navigation();
                    btnTrack(getString(R.string.delete_account));
                }, LogUtil::e);
    }

    /**
     * Centred short toast used for the password-info errors, in place of ToastUtil.
     */
    final void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored; the phone row is simply re-read from preferences,
        // and the number text is cleared when no phone is bound.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) {
            mTvCellphoneLabvle.setText(getString(R.string.bind_cellphone));
            mTvCellphone.setText("");
        } else {
            mTvCellphoneLabvle.setText(getString(R.string.change_cellphone_number));
            mTvCellphone.setText(PatternUtil.hiddenPhone(PreferenceUtil.getStr("user_cellphone")));
        }
    }

    /**
     * All button taps share one event id and differ only by the "button_name" value.
     */
    private void btnTrack(String btnName) {
        Map<String, String> map = new HashMap<>();
        map.put("button_name", btnName);
        TrackAgent.getInstance().track("129-4026", map);
    }

}
