/*
 * Deprecated controller for the older "more settings" panel. It binds attention, eye, device,
 * camera and mirror controls from a given view group. It shows the screen-cast entry only for the
 * business type whose server config enables casting on this platform. It also shows a state label
 * for cast state 3, and always hides the attention group.
 */
package com.garrora.online_new_phone.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationMoreSetViewControl;
import com.garrora.xol.newclass.newclassroom.navigation.vm.NavigationViewModelOld;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

@Deprecated
//TODO 废弃页面
public class NavigationPhoneMoreSetViewControl extends AbNavigationMoreSetViewControl {
    private static final String TAG = "LayerSystemController setview";

    public NavigationPhoneMoreSetViewControl(Context context, ViewGroup groupSettingView, NavigationViewModelOld vmNavigation) {
        super(context, groupSettingView, vmNavigation);
    }

    @Override
    protected BaseClassVM bindClassVM() {
        // The context passed to the constructor must be a FragmentActivity, or the cast fails. The
        // ViewModel is shared at activity scope.
        return ViewModelProviders.of((FragmentActivity) mContext).get(ClassViewModel.class);
    }

    @Override
    public int getContentLayout() {
        // Layout that the base class inflates into groupSettingView. intViews must be given a view
        // group already holding it.
        return R.layout.online_xolsc_phone_navigation_more_set_view;
    }

    @Override
    public void intViews(ViewGroup viewGroup) {
        // Ids are resolved inside the passed viewGroup, not inside the activity, so the views must
        // be descendants of that group.
        ivSwitchAttention = viewGroup.findViewById(R.id.online_nav_setting_attention_switch);
        tvSwitchAttention = viewGroup.findViewById(R.id.online_nav_setting_attention_text);
        groupAttentionControl = viewGroup.findViewById(R.id.group_attention);
        mSelectChannelView = viewGroup.findViewById(R.id.nscv_select_channel);
        mGraffitiSelectChannelView = viewGroup.findViewById(R.id.graffiti_select_channel);
        ivSwitchEye = viewGroup.findViewById(R.id.iv_eyes_switch);
        moreSetView = viewGroup.findViewById(R.id.view_more_set);
        viewTouchClose = viewGroup.findViewById(R.id.view_touch_close);

        deviceClickView = viewGroup.findViewById(R.id.view_device_click);
        deviceSetView = viewGroup.findViewById(R.id.view_device_set);
        settingBack = viewGroup.findViewById(R.id.setting_back);
        ivCameraOpen = viewGroup.findViewById(R.id.iv_camera_switch);
        tvCameraDescribe = viewGroup.findViewById(R.id.tv_camera_describe);
        tvCameraShieldDesc = viewGroup.findViewById(R.id.tv_camera_shield_desc);

        frontChangeBackView = viewGroup.findViewById(R.id.view_camera_switch_bg);
        frontChangeDescribeView = viewGroup.findViewById(R.id.tv_camera_change_describe);
        ivCameraFrontChange = viewGroup.findViewById(R.id.iv_camera_front_change);
        ivLineCameraOver = viewGroup.findViewById(R.id.view_line_device_camera_over);
        ivMirrorChange = viewGroup.findViewById(R.id.iv_camera_change_mirror);
        groupMirrorControl = viewGroup.findViewById(R.id.group_mirror);
        ivLineCameraMirror = viewGroup.findViewById(R.id.view_line_device_camera_mirror);

        mProjectionScreen = viewGroup.findViewById(R.id.online_business_tv_text);
        mProjectionState = viewGroup.findViewById(R.id.online_business_tv_state);
        mProjectionImg = viewGroup.findViewById(R.id.online_business_image_icon_tv);
        mProjectionNext = viewGroup.findViewById(R.id.online_business_tv_next);
        mViewLine = viewGroup.findViewById(R.id.view_line);

        // The screen-cast row (text, icon, arrow and divider) starts hidden. The block below shows
        // it again only when every condition holds.
        mProjectionScreen.setVisibility(View.GONE);
        mProjectionImg.setVisibility(View.GONE);
        mProjectionNext.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);

        // TextUtils.equals treats two nulls as equal and a single null as unequal, so a null
        // businessType does not throw here.
        if (TextUtils.equals(OnlineApplication.businessType, OnlineApplication.BUSINESS_TYPE_SUYANG)) {
            ServerConfig serverConfig = AppGlobal.getInstance().getServerConfig();
            // Each link of the config chain is null-checked, and any missing link leaves the row
            // hidden. For example, a matching business type whose castScreen is null keeps all
            // four views GONE.
            if (serverConfig != null && serverConfig.mClassConfig != null && serverConfig.mClassConfig.castScreen != null) {
                ServerConfig.CastScreenEnable castScreenEnable = serverConfig.mClassConfig.castScreen.castScreenEnable;
                // The four views are shown only when castScreenEnable exists and its aphone flag
                // is true.
                if (castScreenEnable != null && castScreenEnable.aphone) {
                    mProjectionScreen.setVisibility(View.VISIBLE);
                    mProjectionImg.setVisibility(View.VISIBLE);
                    mProjectionNext.setVisibility(View.VISIBLE);
                    mViewLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void setTvState(int tvState) {
        // state 3: screen cast connected
        if (tvState == 3) {
            mProjectionState.setVisibility(View.VISIBLE);
        } else {
            // Any state other than 3, including 0 or negative values, hides the state label.
            mProjectionState.setVisibility(View.GONE);
        }
    }

    @Override
    protected void dealAttentionViewStatus() {
        // On this page the attention group is hidden unconditionally, with no class-type check.
        groupAttentionControl.setVisibility(View.GONE);
    }
}
