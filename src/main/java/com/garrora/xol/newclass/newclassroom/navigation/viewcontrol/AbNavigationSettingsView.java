/*
 * Abstract settings panel for the camera, with rows for on/off, front/back and mirror. Displayed
 * state merges four sources: flags 0, 1 and 2 in MyStudentDeviceState (open, front, mirror), the
 * teacher-shield flag, the runtime CAMERA permission, and a server value chosen by live class
 * type. toUpdateCameraViewState combines them, and toLoadServiceConfigState applies the server
 * value last. Switch taps go to MoreSettingsListener. LiveDataBus events save new state and
 * redraw, so the Context must be a LifecycleOwner. Subclasses supply the layout and bind the view
 * fields in setupView before listeners are attached.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DeviceOSUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.navigation.mode.NavigationTrackLogic;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemDeviceState;
import com.garrora.xol.newclass.online.databus.MyStudentDeviceState;
import com.garrora.xol.newclass.online.utility.ViewSetUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多设置页面
 */
public abstract class AbNavigationSettingsView extends FrameLayout {
    private static final String TAG = AbNavigationSettingsView.class.getSimpleName();
    protected View settingsBack, cameraItemLine;
    protected TextView cameraShieldDesc;
    protected ImageView cameraSwitch;
    protected View cameraFrontItem;
    protected View cameraFrontLine;
    protected ImageView cameraFrontSwitch;
    protected View cameraMirrorItem;
    protected View cameraMirrorItemLine;
    protected ImageView cameraMirrorSwitch;
    private PageChangeListener pageChangeListener;
    private MoreSettingsListener moreSettingsListener;
    /**
     * Set only through setTeacherShield. While true, every camera row is hidden, whatever the
     * stored flags say.
     */
    private boolean isShield = false;
    /**
     * isOpenCamera, isChangeFrontCamera and isMirrorCamera are caches that toUpdateCameraViewState
     * refreshes from MyStudentDeviceState. isOpenCamera is also forced false when permission is
     * missing.
     */
    private boolean isOpenCamera = true;
    private boolean isChangeFrontCamera = true;
    private boolean isMirrorCamera = false;
    /**
     * Buffers camera_state_start events until the next camera_state_end event. Only the last
     * buffered entry is then saved.
     */
    private List<ItemDeviceState> cameraOpen_info = new ArrayList<>();

    public AbNavigationSettingsView(Context context) {
        this(context, null);
    }

    public AbNavigationSettingsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AbNavigationSettingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // After setupView and setupEvent, setupData resets the stored open flag to true and draws
        // the first state.
        inflate(context, getLayoutId(), this);
        setupView();
        setupEvent();
        setupData();
    }

    private void setupEvent() {
        // Listeners are only attached to views the subclass bound. However,
        // toUpdateCameraViewState, which runs from setupData, uses every camera view without
        // checks.
        if (settingsBack != null) {
            // 点击屏幕，回到设置首页
            settingsBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (pageChangeListener != null) {
                        pageChangeListener.back();
                    }
                }
            });
        }
        if (cameraSwitch != null) {
            cameraSwitch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Without CAMERA permission, the tap opens system settings, posts a sticky
                    // close event for this panel, and returns without notifying the listener.
                    if (!toCheckCameraPermission()) {//判断相机权限
                        gotoSetActivity(getContext());
                        //在设置页面将更多设置页面收起
                        LiveDataBus.get().withSticky("navigation_close_more_view").setValue("");
                        return;
                    }
                    if (moreSettingsListener != null) {
                        // The requested state is the inverse of the current selection. This
                        // handler does not change cameraSwitch selection itself; it changes when
                        // toUpdateCameraViewState or setMyselfCamera runs. Only the switch-off
                        // action is tracked.
                        boolean isOpen = !cameraSwitch.isSelected();
                        moreSettingsListener.onCameraChange(isOpen);
                        if (!isOpen) {
                            NavigationTrackLogic.trackCloseCamera();
                        }
                    }
                }
            });
        }
        if (cameraFrontSwitch != null) {
            cameraFrontSwitch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (moreSettingsListener != null) {
                        ViewSetUtil.setViewAlpha(cameraFrontSwitch,200L);
                        // Unlike the on/off switch, this one updates its own selection and the
                        // mirror row right away, before calling the listener. The mirror row is
                        // shown only for the front camera.
                        boolean isOpen = !cameraFrontSwitch.isSelected();
                        //配置实时更新是前置摄像头还是后置摄像头,高亮表示前置摄像头
                        isChangeFrontCamera = isOpen;
                        //如果是前置摄像头，需要展示是否镜像
                        if(isChangeFrontCamera){
                            cameraMirrorItem.setVisibility(View.VISIBLE);
                            cameraMirrorItemLine.setVisibility(View.VISIBLE);
                        }else {
                            cameraMirrorItem.setVisibility(View.GONE);
                            cameraMirrorItemLine.setVisibility(View.GONE);
                        }
                        //更新摄像头切换
                        cameraFrontSwitch.setSelected(isOpen);
                        //回调摄像头切换
                        moreSettingsListener.onCameraFront(isOpen);
                        if(isChangeFrontCamera){
                            // The tracking value is "1" for front and "2" for back.
                            NavigationTrackLogic.trackCameraSwitch("1");
                        }else{
                            NavigationTrackLogic.trackCameraSwitch("2");
                        }
                    }
                }
            });
        }
        if (cameraMirrorSwitch != null) {
            cameraMirrorSwitch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (moreSettingsListener != null) {
                        // The mirror switch flips its own selection before calling back. Only
                        // turning mirror on is tracked.
                        boolean isOpen = !cameraMirrorSwitch.isSelected();
                        //更新镜像开关状态
                        cameraMirrorSwitch.setSelected(isOpen);
                        moreSettingsListener.onCameraMirror(isOpen);//回调镜像切换
                        if(isOpen){
                            NavigationTrackLogic.trackMirrorMode();
                        }
                    }
                }
            });
        }
    }

    private void setupData() {
        //更新本地缓存的数据，更新view展示
        MyStudentDeviceState.saveIsOpen(0, true);
        toUpdateCameraViewState();
        cameraOpen_info.clear();
        LiveDataBus.get()
                .with("camera_state_start", ItemDeviceState.class)
                .observe((LifecycleOwner) getContext(), new Observer<ItemDeviceState>() {
                    @Override
                    public void onChanged(ItemDeviceState itemCameraState) {
                        // Each start event is only queued here. Nothing is saved until an end
                        // event arrives.
                        cameraOpen_info.add(itemCameraState);
                    }
                });
        LiveDataBus.get()
                .with("camera_state_end", Boolean.class)
                .observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean clear) {
                        // The Boolean payload is not read. An end event with an empty buffer does
                        // nothing. Example: start events A and B, then end, saves B's open, front
                        // and mirror flags into indexes 0, 1 and 2, redraws, then empties the
                        // buffer.
                        if(cameraOpen_info.size()>0) {
                            //保存结果只保存最后一次的信息
                            MyStudentDeviceState.saveIsOpen(0, cameraOpen_info.get(cameraOpen_info.size()-1).cameraOpen);
                            MyStudentDeviceState.saveIsOpen(1, cameraOpen_info.get(cameraOpen_info.size()-1).cameraFront);
                            MyStudentDeviceState.saveIsOpen(2, cameraOpen_info.get(cameraOpen_info.size()-1).cameraMirror);
                            //开启状态改变，更新视图展示
                            toUpdateCameraViewState();
                            cameraOpen_info.clear();
                        }
                    }
                });

        // Any event on this key redraws from the stored flags without saving anything.
        LiveDataBus.get()
                .with("NavigationView_camera_change")
                .observe((LifecycleOwner) getContext(),new Observer<Object>() {
                            @Override
                            public void onChanged(Object o) {
                                //摄像头状态改变时候
                                toUpdateCameraViewState();
                            }
                        });

    }

    /**
     * Precedence: shield hides all rows and skips the server check. Otherwise the stored flags set
     * the selections. The front row shows only when the camera is open, and the mirror row only
     * when it is open and front. The server value can then hide everything.
     */
    private void toUpdateCameraViewState(){
        LogUtil.i_class("CAM isShield  "+isShield);
        //更新摄像头按钮展示
        if(isShield){//屏蔽view
            cameraShieldDesc.setVisibility(View.VISIBLE);
            cameraSwitch.setVisibility(View.GONE);
            cameraItemLine.setVisibility(View.GONE);
            cameraFrontItem.setVisibility(View.GONE);
            cameraFrontLine.setVisibility(View.GONE);
            cameraMirrorItem.setVisibility(View.GONE);
            cameraMirrorItemLine.setVisibility(View.GONE);
        }else {
            cameraShieldDesc.setVisibility(View.GONE);
            isOpenCamera = MyStudentDeviceState.getIsOpen(0);
            // Missing permission shows the switch as off. The stored flag is left unchanged.
            if(!toCheckCameraPermission())isOpenCamera = false;
            cameraSwitch.setVisibility(View.VISIBLE);
            cameraItemLine.setVisibility(View.VISIBLE);
            cameraSwitch.setSelected(isOpenCamera);
            isChangeFrontCamera = MyStudentDeviceState.getIsOpen(1);
            cameraFrontSwitch.setSelected(isChangeFrontCamera);
            isMirrorCamera = MyStudentDeviceState.getIsOpen(2);
            cameraMirrorSwitch.setSelected(isMirrorCamera);
            if(isOpenCamera){
                cameraFrontItem.setVisibility(View.VISIBLE);
                cameraFrontLine.setVisibility(View.VISIBLE);
                if(isChangeFrontCamera){
                    cameraMirrorItem.setVisibility(View.VISIBLE);
                    cameraMirrorItemLine.setVisibility(View.VISIBLE);
                }else{
                    cameraMirrorItem.setVisibility(View.GONE);
                    cameraMirrorItemLine.setVisibility(View.GONE);
                }
            }else{
                // With the camera off, the divider under the switch is hidden too, because no row
                // follows it.
                cameraItemLine.setVisibility(View.GONE);
                cameraFrontItem.setVisibility(View.GONE);
                cameraFrontLine.setVisibility(View.GONE);
                cameraMirrorItem.setVisibility(View.GONE);
                cameraMirrorItemLine.setVisibility(View.GONE);
            }
            //服务端的数据加载，判断view是否可以展示
            toLoadServiceConfigState();

        }
    }

    /**
     * cameraState starts at "1", meaning shown. If the config chain throws NullPointerException,
     * the assignment never completes, so it stays "1". If the chain works but the field itself is
     * null, the else branch hides the rows.
     */
    private void toLoadServiceConfigState(){
        //刷新服务端的配置，判断摄像头是否可以配置显示
        String cameraState = "1";
        try {
            switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                // ONE_ON_ONE_CLASS reads the same isSmallOpen field as SMALL_CLASS.
                case SMALL_CLASS:
                    cameraState = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isSmallOpen;
                    break;
                case GROUP_CLASS:
                    cameraState = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isGroupOpen;
                    break;
                case X_CLASS:
                    cameraState = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isGeneralOpen;
                    break;
                case ONE_ON_ONE_CLASS:
                    cameraState = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isSmallOpen;
                    break;
                case LOCAL_CLASS_MODE:
                    cameraState = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isLocalCityOpen;
                    break;
                case COMBINE_SMALL_CLASS_MODE:
                    cameraState = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isCombineOpen;
                    break;
                default:
                    cameraState = "1";
                    break;
            }
        }catch (NullPointerException n){
            n.printStackTrace();
        }
        // Only "1" passes. This branch restores the switch and its divider, and leaves the front
        // and mirror rows as toUpdateCameraViewState set them.
        if(TextUtils.equals(cameraState,"1")){//服务端允许显示view
            cameraShieldDesc.setVisibility(View.GONE);
            cameraSwitch.setVisibility(View.VISIBLE);
            cameraItemLine.setVisibility(isOpenCamera ? View.VISIBLE : View.GONE);
        }else {
            cameraShieldDesc.setVisibility(View.VISIBLE);
            cameraSwitch.setVisibility(View.GONE);
            cameraItemLine.setVisibility(View.GONE);
            cameraItemLine.setVisibility(View.GONE);
            cameraFrontItem.setVisibility(View.GONE);
            cameraFrontLine.setVisibility(View.GONE);
            cameraMirrorItem.setVisibility(View.GONE);
            cameraMirrorItemLine.setVisibility(View.GONE);
        }
    }

    /**
     * 检查相机权限
     */
    private boolean toCheckCameraPermission() {
        // Checked at runtime on each call, so a permission granted in system settings takes effect
        // on the next redraw.
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 设置布局{@link LayoutRes}。
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 设置View。
     */
    protected abstract void setupView();

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setMoreSettingsListener(MoreSettingsListener moreSettingsListener) {
        this.moreSettingsListener = moreSettingsListener;
    }


    /**
     * 老师是否屏蔽
     */
    public void setTeacherShield(boolean isShield) {
        // Stores the flag and redraws. Shield takes precedence over permission, stored flags and
        // server config.
        LogUtil.d(TAG,"老师屏蔽" + isShield);
        this.isShield = isShield;
        toUpdateCameraViewState();
    }

    /**
     * 自己是否屏蔽
     */
    public void setMyselfCamera(boolean isPermission) {
        // Persists the open flag at index 0 and redraws. The selection is then recomputed, so it
        // shows as off when permission is missing, even if true was passed.
        LogUtil.d(TAG,"自己屏蔽" + isPermission);
        MyStudentDeviceState.saveIsOpen(0, isPermission);
        cameraSwitch.setSelected(isPermission);
        toUpdateCameraViewState();
    }

    /**
     * Any failure to start the activity is caught and printed, so the tap does not crash when the
     * target activity is absent.
     */
    private void gotoSetActivity(Context context) {
        try {
            Intent intent = getSetActivity(context);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Intent getSetActivity(Context context) {
        // The package name is used as the initial action. On the EMUI path it is kept, and an
        // explicit vendor component is set instead. On the other path it is replaced by the
        // app-details settings action for this package.
        Intent intent = new Intent(context.getPackageName());

        if (DeviceOSUtils.isEmui()) {
            ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(componentName);
        } else {

            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        }
        // NEW_TASK allows starting the activity from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

}
