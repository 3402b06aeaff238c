/*
 * Shows the privacy policy screen at startup, with clickable agreement links and a
 * learning-data-share switch. Agreeing saves the switch value and the agreed and shown flags,
 * notifies login monitors, then asks the presenter for guest info. The guestResult callback stores
 * the guest data, loads IM config when a token exists, and then moves on to the login screen.
 * Refusing opens a second dialog whose exit path records the refusal, resets the switch to its
 * default and ends the process. The intent extra and the token read at start are passed on to the
 * login screen.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.Switch;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;
import com.garrora.xes.xeslogin.util.LearningDataShareHelper;
import com.garrora.xes.xeslogin.util.PrivacyAgreementHelper;
import com.garrora.xes.xeslogin.view.dialog.PolicySecondDialog;
import com.garrora.xes.xeslogin.view.presenter.StartContract;
import com.garrora.xes.xeslogin.view.presenter.StartPresenter;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.activitydialog.model.HomeActivityInfo;
import com.elbevio.business.spi.login.ILoginMonitor;
import com.elbevio.business.spi.login.LoginSpiManager;

public class SafePolicyActivity extends BaseMvpActivity<StartPresenter> implements StartContract.View {

    TextView mBtnRefuse;
    TextView mBtnSure;
    TextView mTvContent;
    Switch mSwitchPersonalRecommand;
    private String intentStr;
    private String token;

    /**
     * Static, so once initEventAndData sets it, it stays true for the life of the process.
     */
    public static boolean hasShowen = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_safe_policy;
    }

    @Override
    protected void initEventAndData() {

        mBtnRefuse = findViewById(R.id.btn_refuse);
        mBtnSure = findViewById(R.id.btn_sure);
        mTvContent = findViewById(R.id.tv_content);
        mSwitchPersonalRecommand = findViewById(R.id.switch_view);

        // The switch starts from the stored share setting, so reopening the screen shows the last
        // saved choice.
        boolean currentOpen = LearningDataShareHelper.isOpen();
        mSwitchPersonalRecommand.setChecked(currentOpen);
        LearningDataShareHelper.logI("SafePolicy init switch checked=" + currentOpen);

        // Captured once here and passed unchanged to the login screen, even though guestResult
        // reads the token again on its own.
        token = TokenUtil.getToken();
        hasShowen = true;
        setHasToolBar(false);
        if (getIntent() != null) {
            intentStr = getIntent().getStringExtra("intentStr");
        }

        mTvContent.setText(PrivacyAgreementHelper.addContentLink(this,
                getString(R.string.setting_policy_desc)));
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void setListener() {

        // Each toggle is saved at once, so the choice is kept even before the user agrees.
        mSwitchPersonalRecommand.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LearningDataShareHelper.logI("SafePolicy switch toggled=" + isChecked);
            LearningDataShareHelper.put(isChecked);
        });

        mBtnRefuse.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            showEnsureDialog();

        });

        mBtnSure.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // The switch is read again on agree, which saves its final state even if no toggle
            // event fired.
            boolean checked = mSwitchPersonalRecommand.isChecked();
            LearningDataShareHelper.logI("SafePolicy agree, persist learning_data_share_switch=" + checked);
            LearningDataShareHelper.put(checked);
            // 同意了安全协议
            PreferenceUtil.put("is_app_safe_policy_agreed", "yes");
            // 不再弹出协议弹出框
            PreferenceUtil.put("is_app_safe_policy_shown", true);
            // Sends true here; the refusal path sends the same operation type with false.
            LoginSpiManager.Companion.getInstance().notifyOtherOpe(ILoginMonitor.OpeType.TYPE_INIT_AFTER_AGREE_PRIVACY, this, true);

            // Only starts the guest request; navigation continues in guestResult.
            init();

        });

    }

    private void showEnsureDialog() {
        PolicySecondDialog dialog = new PolicySecondDialog(this);
        dialog.setIPolicy(new PolicySecondDialog.IPolicy() {
            @Override
            public void exit() {
                PreferenceUtil.put("is_app_safe_policy_agreed", "no");
                // 拒绝后重置为默认开启状态
                LearningDataShareHelper.logI("SafePolicy refuse exit, reset learning_data_share_switch");
                LearningDataShareHelper.resetToDefaultOpen();
                LoginSpiManager.Companion.getInstance().notifyOtherOpe(ILoginMonitor.OpeType.TYPE_INIT_AFTER_AGREE_PRIVACY, SafePolicyActivity.this, false);
                // Ends the whole process, not just this activity.
                System.exit(0);
            }

            // Does nothing, so the user stays on the policy screen and can agree or refuse again.
            @Override
            public void sure() {

            }
        });

        dialog.show();
    }

    public void init() {

        showLoadingDialog();

        // The guest request is keyed by the cached device id, and its answer arrives in
        // guestResult.
        mPresenter.getGuestInfo(AppCacheUtil.getCacheDeviceId());
    }

    public void getNewCourseLocalStatus(String intentStr) {
        goStartComplete(intentStr);
    }

    private void goStartComplete(String intentStr) {
        // Skips the work if the activity is already closing while the request was running.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Defaults to false when the flag is missing. The agree handler sets it before the
        // request, so after agreeing this check passes.
        boolean isPolicyShown = PreferenceUtil.getBoolFalse("is_app_safe_policy_shown");
        if(isPolicyShown) {
            showLoginActivity(intentStr);
        }
    }

    private void showLoginActivity(String intentStr) {
        // A zero delay still posts to the current thread's looper, so navigation runs after the
        // current callback returns.
        new Handler().postDelayed(() -> {
            StartActivity.toLogin(SafePolicyActivity.this, false, intentStr, token);
            finish();
        }, 0);
    }

    @Override
    protected StartPresenter initInject() {
        return new StartPresenter(this);
    }

    @Override
    public void onResponseSplashAd(HomeActivityInfo info) {

    }

    @Override
    public void onResponseSplashAdFailed() {

    }

    @Override
    public void guestResult(BaseResponse<GuestBean> response) {
        // With no response or no data, only the guest info is cleared, and no navigation follows.
        if (response == null || response.getData() == null) {
            GuestBean.guestInfo(null);
        } else {
            GuestBean bean = response.getData();
            GuestBean.guestInfo(bean);
            GuestBean.initUserCenterGuest(null);
            // IM group and config are fetched only when a token is present.
            if (!TextUtils.isEmpty(TokenUtil.getToken())) {
                ImConfig.getGroupId();
                ImConfig.getConfigInfo();
            }
            getNewCourseLocalStatus(intentStr);
        }
    }

}
