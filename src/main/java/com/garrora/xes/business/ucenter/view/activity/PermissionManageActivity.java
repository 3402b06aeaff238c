/*
 * Builds the permission settings screen with three parts: an electronic handout answer switch
 * synced with the server, an optional catalogue entry that opens a web page, and a full-screen
 * lock row. Requests go through PermissionManagePresenter, and results come back through the onGet
 * and onUpdate callbacks, which update the views and the two PrivacySwitchBean fields. The lock
 * row's state is read from a preference keyed per student. The lock configuration screen is opened
 * for result, so the row is refreshed when it returns OK. For the XJY app type the catalogue and
 * tips views are hidden, and neither the catalogue nor the switch state is requested.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.usercenter.UserInfoHelper;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.AiXiaoSiSwitchStatusBean;
import com.garrora.xes.business.ucenter.model.SettingCatalogueBean;
import com.garrora.xes.business.ucenter.presenter.PermissionManageContract;
import com.garrora.xes.business.ucenter.presenter.PermissionManagePresenter;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionManageActivity extends BaseMvpActivity<PermissionManagePresenter> implements PermissionManageContract.View {

    private View mPlantTreeLayout;
    private View layoutMsgTips;
    private Switch mEleHandoutsSwitch;

    /**
     * Holds the state being sent to the server; mCurrentBean holds the state last accepted by the
     * server.
     */
    private PrivacySwitchBean mChangeBean;
    private PrivacySwitchBean mCurrentBean;
    private Boolean isFirstCheck = true;
    private View screenLockLayout;
    private TextView screenLockButton;
    private TextView screenLockDescription;
    /**
     * Mirrors whether a lock password is stored; setScreenLockStatus sets it and the row's click
     * listener reads it at tap time.
     */
    private Boolean isScreenLockOpen = false;

    @Override
    protected PermissionManagePresenter initInject() {
        return new PermissionManagePresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_permission_manage;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.my_setting_permission_manage));
        mPlantTreeLayout = findViewById(R.id.plantTreeLayout);
        layoutMsgTips = findViewById(R.id.layout_msg_tips);
        mEleHandoutsSwitch = findViewById(R.id.ele_handouts_switch);

        //全屏锁相关view初始化
        screenLockLayout = findViewById(R.id.screenLockLayout);
        screenLockButton = findViewById(R.id.screenLockButton);
        screenLockDescription = findViewById(R.id.screenLockDescription);

        //default 各按钮撤内容开关都是开着的
        PrivacySwitchBean bean = new PrivacySwitchBean();
        bean.setHandout_answer_switch(true);

        // Both fields get the same instance, not a copy, so edits made through mChangeBean are
        // also seen through mCurrentBean.
        mChangeBean = bean;
        mCurrentBean = mChangeBean;
        initScreenLayout();
        if (AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJY) {
            mPlantTreeLayout.setVisibility(View.GONE);
            layoutMsgTips.setVisibility(View.GONE);
        } else {
            //请求目录
            mPresenter.getSettingCatalogue();
            //请求开关
            mPresenter.getSwitchState();
        }


    }

    private void initScreenLayout() {

        // The key is worked out once here and captured by the click listener; later refreshes from
        // onActivityResult update the texts and the flag but not this captured key.
        final String key = setScreenLockStatus();

        screenLockLayout.setOnClickListener(v -> {

            // Opening the lock settings needs a logged-in user with a phone number; otherwise only
            // a hint toast is shown.
            if (UserInfoHelper.getUserInfo() != null && !TextUtils.isEmpty(UserInfoHelper.getUserInfo().getPhone())) {
                ARouter.getInstance().build("/center/screenLockConfigActivity")
                        .withBoolean("isScreenLockOpen", isScreenLockOpen)
                        .withString("key", key)
                        .navigation(this, 9987);
            } else {
                ToastUtil.show(this, R.string.screen_lock_verify_description);
            }
        });
    }

    private String setScreenLockStatus() {
        // Without a student id the key has no suffix; with student id 123 it becomes
        // "XesAppFullLockPassword123".
        String key = "XesAppFullLockPassword";
        if (UserInfoHelper.getUserInfo() != null && UserInfoHelper.getUserInfo().getStudentId() != null){
            key = "XesAppFullLockPassword" + UserInfoHelper.getUserInfo().getStudentId();
        }
        LogUtil.d("screenLock Key is " + key);

        // Any non-empty stored value counts as a lock being set.
        if (PreferenceUtil.getStr(key).isEmpty()) {
            //Status is close
            screenLockButton.setText(R.string.screen_lock_go_to_unlock);
            screenLockDescription.setText(R.string.screen_lock_close_description);
            isScreenLockOpen = false;
        } else {
            //Status is open
            screenLockButton.setText(R.string.screen_lock_go_to_lock);
            screenLockDescription.setText(R.string.screen_lock_open_description);
            isScreenLockOpen = true;
        }
        return key;
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackAgent.getInstance().track("view", "view_e0WubOyy", null);
    }

    @Override
    protected void setListener() {
        mEleHandoutsSwitch.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // The stored flag is the inverse of the switch: checking it stores false, and
            // unchecking it stores true.
            boolean enable = ((Switch) v).isChecked();
            mChangeBean.setHandout_answer_switch(!enable);
            mPresenter.updateSwitchState(mChangeBean);
            // The loading dialog is closed by either update callback.
            showLoadingDialog();
            btnTrack(getString(R.string.eletronic_handouts));
        });
    }

    @Override
    public void onGetSettingCatalogue(BaseResponse<List<SettingCatalogueBean>> data) {
        SettingCatalogueBean bean = null;
        if (data != null && data.isSuccess() && data.getData() != null) {
            for (SettingCatalogueBean item : data.getData()) {
                String id = item.getId();
                // Takes the first item whose id is "tree" and that has a URL; later matches are
                // ignored.
                if (!TextUtils.isEmpty(id) && "tree".equals(id) && !TextUtils.isEmpty(item.getUrl())) {
                    bean = item;
                    break;
                }
            }
        }

        if (bean != null) {
            mPlantTreeLayout.setVisibility(View.VISIBLE);
            ((TextView) mPlantTreeLayout.findViewById(R.id.tvPlantTrees)).setText(bean.getName());
            final SettingCatalogueBean finalBean = bean;
            mPlantTreeLayout.setOnClickListener(v -> {
                btnTrack(getString(R.string.my_catalogue));
                ARouter.getInstance()
                        .build("/xes/app/AppWebViewActivity")
                        .withString("url", finalBean.getUrl())
                        .navigation();
            });
        } else {
            // Hidden when the request failed, returned no data or had no matching entry.
            mPlantTreeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetSwitchState(PrivacySwitchBean bean, String message) {
        // A null bean means the request failed, so the message is shown instead.
        if (bean == null) {
            ToastUtil.show(this, message);
        } else {
            mChangeBean = bean;
            mCurrentBean = mChangeBean;
            // The switch is shown inverted, matching the click handler.
            mEleHandoutsSwitch.setChecked(!mChangeBean.getHandout_answer_switch());
        }
    }

    @Override
    public void onUpdateSwitchStateSuccess() {
        hideLoadingDialog();
        mCurrentBean = mChangeBean;
        // A false flag means the switch is on, so the opened hint is shown.
        if (!mCurrentBean.getHandout_answer_switch()) {
            ToastUtil.show(this, getString(R.string.eletronic_handouts_open_hint));
        } else {
            ToastUtil.show(this, getString(R.string.eletronic_handouts_close_hint));
        }
    }

    @Override
    public void onUpdateSwitchStateFailure(String message) {
        hideLoadingDialog();
        ToastUtil.show(this, message);
        mEleHandoutsSwitch.setChecked(mCurrentBean.getHandout_answer_switch());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9987) {
            // Only a confirmed change refreshes the lock row; a cancel leaves it as it was.
            if (resultCode == Activity.RESULT_OK) {
                setScreenLockStatus();
            }
        }
    }

    private void btnTrack(String button) {
        Map<String, Object> trackMap = new HashMap<>();
        // Every tracked tap sends the same event with the label as button_name.
        trackMap.put("button_name", button);
        TrackAgent.getInstance().track("click_KoyCjaSE", trackMap);
    }

    @Override
    public void onAiSwitchSetSuccess(BaseResponse<AiXiaoSiSwitchStatusBean> response) {

    }

    @Override
    public void onAiSwitchSetFailure(String errorMsg) {

    }
}
