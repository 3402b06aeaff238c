/*
 * Drives a slide-in "more settings" panel and a nested device-settings panel for a classroom
 * screen. Subclasses supply the layout, bind the protected views in intViews, provide the class
 * view model and set up the attention views. The constructor binds the view model, inflates, wires
 * listeners and then subscribes to LiveData, so those overrides run before the subclass's own
 * field initialisers. Taps on the camera, front-camera, mirror, screen-cast, eye-protection and
 * attention controls update the icons, persist some toggles and forward the choice to a
 * MoreSetViewListener. moreSetState records which panel is open so closeMoreSetView slides out the
 * right one. The attention switch is enabled or disabled from four AttentationEnable slots fed
 * through a view-model LiveData.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.eyesprotect.EyesProtectUtil;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DeviceOSUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.newclass.newclassroom.bean.AttentationEnable;
import com.garrora.xol.newclass.newclassroom.navigation.adapter.AbLineAdapter;
import com.garrora.xol.newclass.newclassroom.navigation.mode.NavigationTrackLogic;
import com.garrora.xol.newclass.newclassroom.navigation.view.AbNavigationSelectChannelView;
import com.garrora.xol.newclass.newclassroom.navigation.view.DisClickImageView;
import com.garrora.xol.newclass.newclassroom.navigation.vm.NavigationViewModelOld;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.online.databus.MyStudentDeviceState;
import com.garrora.xol.newclass.online.interpolator.AnimManager;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public abstract class AbNavigationMoreSetViewControl implements View.OnClickListener {
    /**
     * Preference key under which dealAttentionProtect stores the attention toggle.
     */
    public static final String ATTENTION_STATUS = "attention_status";
    private static final String TAG = "AbNavigationMoreSetView";
    /**
     * Used both as the displayed graffiti line names and to map a selection to channel numbers 1
     * and 2 in onSwitchGraffiti and updateGraffitiSelection.
     */
    public static final String CHANNEL_MARS = "线路一";
    public static final String CHANNEL_AGORA = "线路二";
    /**
     * Values of moreSetState: CLOSE_STATE, OPEN_STATE for the more panel and DEVICE_OPEN_STATE for
     * the device panel; closeMoreSetView reads it to choose which view to animate out.
     */
    private static final int OPEN_STATE = 1001;
    private static final int CLOSE_STATE = 1000;
    /**
     * Milliseconds after an attention toggle before attentionEnableRunnable posts a SWITCH entry
     * with disenable false.
     */
    private static final int ENABLE_DURATION = 3000;
    private static final int DEVICE_OPEN_STATE = 1002;
    /**
     * Fixed duration for the device-panel open and the more-panel close; the other two animations
     * take AnimManager's duration and interpolators.
     */
    private static final int ANIM_DURATION = 300;


    protected View moreSetView;//更多设置面板
    protected View deviceSetView;
    protected View groupAttentionControl;
    protected View deviceClickView;
    protected View groupMirrorControl;
    protected ImageView ivCameraOpen;
    protected ImageView ivCameraFrontChange;
    protected View frontChangeDescribeView;
    protected View frontChangeBackView;
    protected ImageView ivMirrorChange;
    protected TextView tvCameraDescribe;
    protected TextView tvCameraShieldDesc;
    protected ImageView settingBack;
    protected ImageView ivSwitchEye;
    protected DisClickImageView ivSwitchAttention;
    protected TextView tvSwitchAttention;
    /**
     * One slot per EnableType: 0 SWITCH, 1 INTERACT, 2 PRIVATE_CHAT and 3 GROUPING. Each new value
     * overwrites its slot, and an empty slot counts as enabled.
     */
    private AttentationEnable[] attentionEnables=new AttentationEnable[4];
    private int moreSetState=CLOSE_STATE;
    protected View viewTouchClose;


    protected ImageView mProjectionImg;//投屏图片
    protected TextView mProjectionState;//投屏标题
    protected TextView mProjectionScreen;//投屏
    protected ImageView mProjectionNext;
    protected View ivLineCameraMirror;
    protected View ivLineCameraOver;
    protected SystemHintManager mSystemHintManager;
    /**
     * Starts true, so the camera area shows only the shield text until setTeacherShield(false) is
     * called.
     */
    private boolean isShield = true;
    /**
     * Front-camera choice, seeded from MyStudentDeviceState slot 1; while it is false the mirror
     * group stays hidden.
     */
    private boolean isChangeFrontCamera = true;
    protected NavigationViewModelOld navigationViewModelOld;
    /**
     * Both open animations share this field, so opening either panel ends an open animation of the
     * other that is still running.
     */
    private ObjectAnimator moreSetStartAnim;
    private ObjectAnimator moreSetCloseAnim;
    protected Context mContext;
    protected AbNavigationSelectChannelView mSelectChannelView;
    protected AbNavigationSelectChannelView mGraffitiSelectChannelView;//涂抹选线
    private List<LectureLiveViewBundle> graffitiChannelData;
    /**
     * Interaction id from the last showInteract call, passed to onRemoveInteract; it stays 0 until
     * showInteract is called.
     */
    private long actId = 0;
    /**
     * Package-private so the line adapter can throttle switches; 0 disables the throttle.
     */
    long channelTime;
    /**
     * Tracking parameters sent with each panel open; initView sets "more_list_state" to "1".
     */
    private HashMap<String, String> trackMap = new HashMap<>();
    protected View mViewLine;
    private final boolean GRIFFITI_ENBLE = false;

    protected BaseClassVM baseClassVM;
    protected MoreSetViewListener moreSetViewListener;


    /**
     * Order matters: bindClassVM must return a non-null model before initViewModelObservable uses
     * it, and intViews must bind every view before initListener touches them. The context must be
     * a FragmentActivity, because the observers cast it to one.
     */
    public AbNavigationMoreSetViewControl(Context context, ViewGroup parent, NavigationViewModelOld navigationViewModelOld) {
        this.mContext = context;
        this.navigationViewModelOld = navigationViewModelOld;
        baseClassVM = bindClassVM();
        initView(context, parent);
        initViewModelObservable();

    }


    private void initViewModelObservable() {
        // The observers are tied to the activity's lifecycle, so they stop delivering when it is
        // destroyed.
        navigationViewModelOld.attentionModeEnableLiveData.observe((FragmentActivity) mContext
                , this::updateAttentationSwitch);
        baseClassVM.getTeachingTypeMutableLiveData().observe((FragmentActivity) mContext, this::updateTeachingType);
        // A successful subject answer is handled like a leave message: the panel closes and the
        // interaction removal is reported.
        navigationViewModelOld.subjectAnswerSuccessLiveData.observe((FragmentActivity) mContext, o->processLeave());
    }

    /**
     * Null values are ignored. A type matching none of the four branches leaves the slots
     * unchanged, but the switch state is still recomputed.
     */
    private void updateAttentationSwitch(AttentationEnable enable) {
        if(enable==null)return;
        if(enable.enableType== AttentationEnable.EnableType.SWITCH) {
            attentionEnables[0]=enable;
        }else if(enable.enableType== AttentationEnable.EnableType.INTERACT) {
            attentionEnables[1]=enable;
        }else if(enable.enableType== AttentationEnable.EnableType.PRIVATE_CHAT) {
            attentionEnables[2]=enable;
        }else if(enable.enableType== AttentationEnable.EnableType.GROUPING) {
            attentionEnables[3]=enable;
        }
        setAttentionSwitch();
    }


    private void setAttentionSwitch() {
        /**
         * 如果有任何一项不可用则禁用。
         */
        if((attentionEnables[0]!=null&&attentionEnables[0].disenable)
                ||(attentionEnables[1]!=null&&attentionEnables[1].disenable)
                ||(attentionEnables[2]!=null&&attentionEnables[2].disenable)
                ||(attentionEnables[3]!=null&&attentionEnables[3].disenable)){
            ivSwitchAttention.setEnabled(false);
            tvSwitchAttention.setEnabled(false);
        }else{
            ivSwitchAttention.setEnabled(true);
            tvSwitchAttention.setEnabled(true);
        }
    }

    /**
     * Saves the choice before updating the icon; the listener call is skipped while no listener is
     * set.
     */
    private void dealAttentionProtect(boolean isOpen){
        SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean(ATTENTION_STATUS, isOpen);
        ivSwitchAttention.setSelected(isOpen);
        if (moreSetViewListener != null)
            moreSetViewListener.onSwitchAttentionProtect(isOpen);
    }


    /**
     * Posted with postDelayed on the attention view, so it runs on the main thread, as
     * LiveData.setValue requires.
     */
    private Runnable attentionEnableRunnable= () -> {
        navigationViewModelOld.attentionModeEnableLiveData.setValue(new AttentationEnable(AttentationEnable.EnableType.SWITCH,false));
    };

    /**
     * Removes a pending attentionEnableRunnable so it cannot post after the screen is gone.
     */
    public void release() {
        if(ivSwitchAttention!=null) {
            ivSwitchAttention.removeCallbacks(attentionEnableRunnable);
        }
    }



    public void setStartTextDescribe() {

    }

    /**
     * 重新设置图标
     *
     * @param dialState 投屏图标状态
     */
    protected abstract void setTvState(int dialState);

    /**
     * 初始化视图
     *
     */
    public abstract void intViews(ViewGroup parent);

    /**
     * 获得页面布局
     */
    public abstract int getContentLayout();

    /**
     * Runs from the constructor before any view exists, so it must not touch views or subclass
     * fields.
     */
    protected abstract BaseClassVM bindClassVM();


    protected abstract void dealAttentionViewStatus();


    public void setSystemHintManager(SystemHintManager systemHintManager) {
        this.mSystemHintManager = systemHintManager;
    }

    /**
     * Chooses the toast for a tap on the disabled switch. An INTERACT or PRIVATE_CHAT block takes
     * priority over GROUPING. Otherwise it falls back to "don't switch too often", as when only
     * the SWITCH slot disables it.
     */
    private String getAttentationToastText() {
        if((attentionEnables[1]!=null&&attentionEnables[1].disenable)
             ||(attentionEnables[2]!=null&&attentionEnables[2].disenable)) {
            return "互动中无法变更专注模式";
        } else if(attentionEnables[3]!=null&&attentionEnables[3].disenable){
            return "小组活动中，无法进入专注模式";
        }
        return "不可频繁切换哦";
    }

    /**
     * The line picker is shown only for the RTMP teaching type, and the graffiti picker is always
     * hidden; teachingType must be non-null.
     */
    private void updateTeachingType(TeachingType teachingType) {
        if (teachingType.getType() == TeachingType.Type.RTMP) {
            mSelectChannelView.setVisibility(View.VISIBLE);
        } else {
            mSelectChannelView.setVisibility(View.GONE);
        }
        AppGlobal.getInstance().getClassStatus();
        mGraffitiSelectChannelView.setVisibility(View.GONE);
    }


    private void initView(Context context, ViewGroup parent) {

        this.mContext = context;
        // Inflates with parent as the root, so intViews can find the panel views inside parent.
        View.inflate(context, getContentLayout(), parent);
        trackMap.put("more_list_state", "1" );
        intViews(parent);
        initCameraDevice();
        initListener();
        initGraffitiData();
        dealAttentionViewStatus();
        // The initial attention icon comes from the view model, not from the ATTENTION_STATUS
        // preference.
        ivSwitchAttention.setSelected(navigationViewModelOld.isAttentionMode());

    }

    /**
     * The value arrives as a String. "-1" only clears the throttle; "1" selects CHANNEL_MARS, "2"
     * selects CHANNEL_AGORA, and any other value clears every entry. Example: "2" over
     * [CHANNEL_MARS, CHANNEL_AGORA] leaves only the second selected. graffitiChannelData must be
     * non-null.
     */
    private void updateGraffitiSelection(Object o) {
        String currentChannel = (String) o;
        if ("-1".equals(currentChannel)){
            channelTime = 0;
            return;
        }
        Log.i(TAG, "initGraffitiData currentChannel: " + currentChannel);
        for (LectureLiveViewBundle bundle : graffitiChannelData) {
            bundle.isSelected = false;
            String lineName = bundle.lineName;
            switch (currentChannel) {
                case "1":
                    if (lineName.equals(CHANNEL_MARS)) {
                        bundle.isSelected = true;
                    }
                    break;
                case "2":
                    if (lineName.equals(CHANNEL_AGORA)) {
                        bundle.isSelected = true;
                    }
                    break;
                default:
                    break;
            }

        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds at most two entries in a fixed order, and the first one present is selected. Example:
     * with a null MarsConfig and an AgoraConfig present, the result is a single selected
     * CHANNEL_AGORA entry.
     */
    private List<LectureLiveViewBundle> getGraffitiChannelData(ClassStatusAndConf config) {
        List<LectureLiveViewBundle> graffitiChannel = new ArrayList<>();

        ClassStatusAndConf.MarsConfig marsConfig = config.getMarsConfig();
        ClassStatusAndConf.AgoraConfig agoraConfig = config.getAgoraConfig();
        if (marsConfig != null) {
            LectureLiveViewBundle bundle = new LectureLiveViewBundle();
            bundle.isSelected = true;
            bundle.lineName = CHANNEL_MARS;
            graffitiChannel.add(bundle);
        }
        if (agoraConfig != null) {
            LectureLiveViewBundle bundle = new LectureLiveViewBundle();
            bundle.lineName = CHANNEL_AGORA;
            bundle.isSelected = graffitiChannel.isEmpty();
            graffitiChannel.add(bundle);
        }
        return graffitiChannel;
    }

    //初始化打开本地摄像头的逻辑
    private void initCameraDevice() {
        // In this class MyStudentDeviceState slot 0 is camera on, slot 1 is front camera and slot
        // 2 is mirror.
        isChangeFrontCamera = MyStudentDeviceState.getIsOpen(1);
        ivCameraFrontChange.setSelected(isChangeFrontCamera);
        boolean isMirror = MyStudentDeviceState.getIsOpen(2);
        ivMirrorChange.setSelected(isMirror);
        setCameraViewState();
    }

    /**
     * 设置视图状态
     */
    public void setCameraViewState() {
        // When shielded, only the shield text is visible, and the server camera flag is not
        // consulted.
        if (isShield) {
            tvCameraShieldDesc.setVisibility(View.VISIBLE);
            ivCameraOpen.setVisibility(View.INVISIBLE);
            frontChangeBackView.setVisibility(View.INVISIBLE);
            frontChangeDescribeView.setVisibility(View.INVISIBLE);
            ivCameraFrontChange.setVisibility(View.INVISIBLE);
            groupMirrorControl.setVisibility(View.GONE);
            ivLineCameraOver.setVisibility(View.GONE);
        } else {
            // The stored on-state is overridden to off when CAMERA permission is missing, so the
            // icon never shows on without permission.
            boolean isOpen = MyStudentDeviceState.getIsOpen(0);
            if (!checkCameraPermission()) {//没有权限
                isOpen = false;
            }
            ivCameraOpen.setVisibility(View.VISIBLE);
            tvCameraShieldDesc.setVisibility(View.INVISIBLE);
            ivCameraOpen.setSelected(isOpen);

            if (isOpen) {
                frontChangeBackView.setVisibility(View.VISIBLE);
                frontChangeDescribeView.setVisibility(View.VISIBLE);
                ivCameraFrontChange.setVisibility(View.VISIBLE);
                ivLineCameraOver.setVisibility(View.VISIBLE);
                // The mirror controls appear only while the front camera is chosen.
                if (isChangeFrontCamera) {
                    groupMirrorControl.setVisibility(View.VISIBLE);
                } else {
                    groupMirrorControl.setVisibility(View.GONE);
                }
            } else {
                frontChangeBackView.setVisibility(View.INVISIBLE);
                frontChangeDescribeView.setVisibility(View.INVISIBLE);
                ivCameraFrontChange.setVisibility(View.INVISIBLE);
                groupMirrorControl.setVisibility(View.GONE);
                ivLineCameraOver.setVisibility(View.GONE);
            }
            //如果生效了(根据服务端配置)显示相机配置
            setServiceConfigState();
        }
    }

    /**
     * Reads the server flag for the current live type: "1" shows the camera toggle and its
     * description, and any other value hides them. A NullPointerException anywhere in the lookup
     * chain, or an unlisted type, falls back to "1". It runs after the visibility set above, so it
     * can hide ivCameraOpen again.
     */
    private void setServiceConfigState() {
        String flag = "1";
        try {
            switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                case SMALL_CLASS:
                case ONE_ON_ONE_CLASS:
                    flag = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isSmallOpen;
                    break;
                case X_CLASS:
                    flag = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isGeneralOpen;
                    break;
                case GROUP_CLASS:
                    flag = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isGroupOpen;
                    break;
                case LOCAL_CLASS_MODE:
                    flag = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isLocalCityOpen;
                    break;
                case COMBINE_SMALL_CLASS_MODE:
                    flag = AppGlobal.getInstance().getServerConfig().mClassConfig.deviceCameraSet.isCombineOpen;
                    break;
                default:
                    flag = "1";
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            flag = "1";
        }
        if (TextUtils.equals(flag, "1")) {
            ivCameraOpen.setVisibility(View.VISIBLE);
            tvCameraDescribe.setVisibility(View.VISIBLE);
        } else {
            ivCameraOpen.setVisibility(View.GONE);
            tvCameraDescribe.setVisibility(View.GONE);
        }
    }

    //检测是否有相机权限
    private boolean checkCameraPermission() {
        // Checked against the view's context each time, so a permission granted in settings takes
        // effect on the next refresh.
        return ContextCompat.checkSelfPermission(ivCameraOpen.getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 跳转到app详情界面
     */
    private void gotoSetActivity(Context context) {
        // Failures such as a missing target activity are only printed, so the tap just closes the
        // panel.
        try {
            Intent intent = getSetActivity(context);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Intent getSetActivity(Context context) {
        // The intent starts with the package name as its action. Where DeviceOSUtils.isEmui() is
        // true, only an explicit vendor permission-manager component is added. Otherwise the
        // action becomes app details settings for this package. FLAG_ACTIVITY_NEW_TASK allows
        // starting from a non-activity context.
        Intent intent = new Intent(context.getPackageName());
        if (DeviceOSUtils.isEmui()) {
            ComponentName comp = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 设置镜像状态
     *
     * @param isOpen 状态数据
     */
    private void setMirrorViewState(boolean isOpen) {
        if (isOpen) {
            groupMirrorControl.setVisibility(View.VISIBLE);
        } else {
            groupMirrorControl.setVisibility(View.GONE);
        }
    }

    /**
     * Re-renders the camera area immediately; it does not touch the stored camera state.
     */
    public void setTeacherShield(boolean isShield) {
        LogUtil.d(TAG,"老师屏蔽"+isShield);
        this.isShield = isShield;
        setCameraViewState();
    }

    /**
     * Stores the on-state in slot 0 and then re-renders, which may still show off when permission
     * is missing.
     */
    public void setMyselfOpenCamera(boolean open){
        LogUtil.d(TAG,"自己屏蔽"+open);
        MyStudentDeviceState.saveIsOpen(0, open);
        ivCameraOpen.setSelected(open);
        setCameraViewState();
    }

    private void initListener() {
        /**
         * 摄像头
         */
        ivCameraOpen.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (!checkCameraPermission()) {
                gotoSetActivity(ivCameraOpen.getContext());
                closeMoreSetView();
                return;
            }
            if (moreSetViewListener != null){
                boolean cameraOpen = !ivCameraOpen.isSelected();
                moreSetViewListener.onCameraOpen(cameraOpen);
                if(!cameraOpen) {
                    NavigationTrackLogic.trackCloseCamera();
                }
            }

        });
        /**
         *前后转换
         */
        ivCameraFrontChange.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (moreSetViewListener != null) {
                isChangeFrontCamera = !ivCameraFrontChange.isSelected();
                setMirrorViewState(isChangeFrontCamera);
                ivCameraFrontChange.setSelected(isChangeFrontCamera);
                moreSetViewListener.onCameraFrontOpen(isChangeFrontCamera);
                //埋点，前后摄像头状态
                if(isChangeFrontCamera) {
                    NavigationTrackLogic.trackCameraSwitch("1");
                }else {
                    NavigationTrackLogic.trackCameraSwitch("2");
                }
            }
        });

        /**
         *镜像
         */
        ivMirrorChange.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (moreSetViewListener != null) {
                boolean isMirror = !ivMirrorChange.isSelected();
                ivMirrorChange.setSelected(isMirror);
                moreSetViewListener.onCameraMirrorOpen(isMirror);
                //埋点，选择了镜像模式
                if (isMirror) {
                    NavigationTrackLogic.trackMirrorMode();
                }
            }
        });

        /**
         *投屏
         */
        mProjectionScreen.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            LogUtil.d("mProjectionScreen", "你点击了投屏");
            if (ClickUtils.isFastClick())
                return;
            TrackManager.track("146-5345",TrackManager.getMiraCastMap(true),null);
            if (moreSetViewListener != null)
                moreSetViewListener.onMiracast();
        });

        //打开设备设置界面
        deviceClickView.setOnClickListener(v -> {
            // The more panel is hidden at once, without animation, before the device panel slides
            // in and moreSetState becomes DEVICE_OPEN_STATE.
            MethodAgent.onViewClicked(v);
            moreSetView.setVisibility(View.INVISIBLE);
            showDeviceSetView();
            NavigationTrackLogic.trackClickDeviceSet();
        });

        //点空白关闭面板
        viewTouchClose.setOnClickListener(v -> {
            // Closing does not change panel visibility, so hiding this full-screen catcher is what
            // stops it swallowing further taps.
            MethodAgent.onViewClicked(v);
            closeMoreSetView();
            viewTouchClose.setVisibility(View.GONE);
        });
        //护眼
        ivSwitchEye.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dealEyesProtect(!ivSwitchEye.isSelected());
        });

        // When Build.BRAND is "E3" on a phone, eye protection is forced off and the second
        // listener is not set; the listener set just above stays in place either way.
        if("E3".equals(Build.BRAND) && AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE){
            //E3品牌手机关闭护眼
            dealEyesProtect(false);
        } else {
            //护眼
            ivSwitchEye.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                dealEyesProtect(!ivSwitchEye.isSelected());
            });
        }

        //专注保护
        ivSwitchAttention.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dealAttentionProtect(!ivSwitchAttention.isSelected());
            ivSwitchAttention.postDelayed(attentionEnableRunnable, ENABLE_DURATION);
        });
        //disenable的点击去掉禁用状态的CD, 只做响应
        ivSwitchAttention.setDisEnableOnClickListener(() -> {
            // Fires when the disabled switch is tapped; the toast appears only once a hint manager
            // is set.
            if(mSystemHintManager==null)return;
            if(!ivSwitchAttention.isEnabled()) {
                Toasty.showToast(mContext,getAttentationToastText());
            }

        });
        //观察下麦消息
        LiveDataBus.get().with("live_leave_interact").observe((LifecycleOwner) mContext, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                processLeave();
            }
        });
        //投屏图标状态
        LiveDataBus.get().withSticky("navigation_miracast_icon_state", String.class).observe((FragmentActivity) mContext, state ->
            setTvState(Integer.parseInt(state))
        );

        //进入面板
        LiveDataBus.get().withSticky("navigation_open_more_view", String.class).observe((FragmentActivity) mContext, isOpen ->
            showMoreSetView()
        );
        // A click listener makes the panel roots clickable, so taps on empty panel space are
        // consumed instead of reaching viewTouchClose behind them.
        moreSetView.setOnClickListener(this);
        deviceSetView.setOnClickListener(this);

    }

    /**
     * Does nothing until a listener is set; otherwise it closes the panel and reports the actId
     * from the last showInteract call.
     */
    private void processLeave() {
        if (moreSetViewListener != null) {
            closeMoreSetView();
            moreSetViewListener.onRemoveInteract(actId);
        }
    }

    /**
     * The icon, the global eye-protection setting and the listener are updated in that order.
     */
    private void dealEyesProtect(boolean isProtect){
        ivSwitchEye.setSelected(isProtect);
        EyesProtectUtil.setEyesProtectOpen(isProtect);
        if (moreSetViewListener != null)
            moreSetViewListener.onSwitchEyeProtect(isProtect);
    }


    /**
     * Setting the listener immediately pushes the current eye-protection state to it.
     */
    public void setMoreSetViewListener(MoreSetViewListener moreSetViewListener) {
        this.moreSetViewListener = moreSetViewListener;
        dealEyesProtect(EyesProtectUtil.isEyesProtectOpen());
    }


    //显示更多设置界面
    public void showMoreSetView() {
        // Ends a running open animation and hides the view, then posts the work so getWidth
        // returns the measured width. The view becomes visible only when the animation starts.
        if (moreSetView != null) {
            if (moreSetStartAnim != null && moreSetStartAnim.isStarted()) {
                moreSetStartAnim.end();
            }
            moreSetView.setVisibility(View.INVISIBLE);
            moreSetState=OPEN_STATE;
            moreSetView.post(() -> {
                // Example: a panel 600 px wide animates translationX from 600 to 0, sliding in
                // from the right edge.
                moreSetStartAnim = ObjectAnimator.ofFloat(moreSetView, "translationX", moreSetView.getWidth(), 0);
                moreSetStartAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        moreSetView.setVisibility(View.VISIBLE);
                        viewTouchClose.setVisibility(View.VISIBLE);
                    }
                });
                moreSetStartAnim.setDuration(AnimManager.getDuration());
                moreSetStartAnim.setInterpolator(AnimManager.getIn());
                moreSetStartAnim.start();
            });
            NavigationTrackLogic.trackClickMore(trackMap);
        }
    }

    //显示设备设置
    public void showDeviceSetView() {
        // Refreshes the camera controls first, so the permission and shield state are current when
        // the panel appears.
        setCameraViewState();
        if (deviceSetView != null) {
            if (moreSetStartAnim != null && moreSetStartAnim.isStarted()) {
                moreSetStartAnim.end();
            }
            moreSetState=DEVICE_OPEN_STATE;
            deviceSetView.post(() -> {
                moreSetStartAnim = ObjectAnimator.ofFloat(deviceSetView, "translationX", deviceSetView.getWidth(), 0);
                moreSetStartAnim.setDuration(ANIM_DURATION);
                moreSetStartAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        deviceSetView.setVisibility(View.VISIBLE);
                        viewTouchClose.setVisibility(View.VISIBLE);
                    }
                });
                moreSetStartAnim.start();
            });
        }
        //返回更多设置
        settingBack.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            closeMoreSetView();
            LogUtil.d("settingBack", "你点击了返回按钮");
            showMoreSetView();
        });
    }

    //关闭设置界面
    public void closeMoreSetView() {
        if (moreSetView != null) {
            // Ignored while a close animation is running. Panels slide off-screen but keep their
            // visibility.
            if (moreSetCloseAnim != null && moreSetCloseAnim.isStarted()) {
                return;
            }

            // With CLOSE_STATE neither branch runs, so closing an already closed panel animates
            // nothing.
            if (moreSetState == OPEN_STATE) {
                moreSetView.post(() -> {
                    moreSetCloseAnim = ObjectAnimator.ofFloat(moreSetView, "translationX", 0, moreSetView.getWidth());
                    moreSetCloseAnim.setDuration(ANIM_DURATION);
                    moreSetCloseAnim.start();
                });
            } else if (moreSetState == DEVICE_OPEN_STATE) {
                deviceSetView.post(() -> {
                    moreSetCloseAnim = ObjectAnimator.ofFloat(deviceSetView, "translationX", 0, deviceSetView.getWidth());
                    moreSetCloseAnim.setDuration(AnimManager.getDuration());
                    moreSetCloseAnim.setInterpolator(AnimManager.getOut());
                    moreSetCloseAnim.start();
                });
            }


            // Reset synchronously even though the animation runs later, so a show called right
            // afterwards sets its own state cleanly.
            moreSetState=CLOSE_STATE;
        }
    }




    //拦截面板上的点击事件
    @Override
    public void onClick(View v) {
        // Consumes taps on the panel backgrounds and reports them to MethodAgent's click tracking.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
        }
    }


    public void showInteract(boolean isShow, long actId) {
        // Only records actId for the next processLeave call.
        this.actId = actId;
    }


    private AbLineAdapter adapter;

    /**
     * Line clicks from the adapter go to onSwitchLine, which pushes the position to the class view
     * model's change-line LiveData.
     */
    public void setLineChangeAdapter(AbLineAdapter lineChangeAdapter) {
        mSelectChannelView.setAdapter(lineChangeAdapter);
        lineChangeAdapter.setOnChangeLineListener((position, bundle) -> onSwitchLine(position,bundle));
    }


    public void setGraffitiChangeAdapter(AbLineAdapter changeAdapter) {
        mGraffitiSelectChannelView.setAdapter(changeAdapter);
        changeAdapter.setOnChangeLineListener((position, bundle) -> onSwitchGraffiti(position, bundle));
    }

    private void onSwitchGraffiti(int position, LectureLiveViewBundle bundle) {
        LogUtil.e(TAG, "涂鸦切换" + ":" + position);
        // Any line name other than CHANNEL_MARS maps to channel 2.
        int changeChannel = bundle.lineName.equals(CHANNEL_MARS) ? 1 : 2;
        LiveDataBus.get().with("navigation_change_graffiti_channel").setValue(changeChannel);
    }


    private void onSwitchLine(int position, LectureLiveViewBundle bundle) {
        LogUtil.e(TAG, "线路切换" + ":" + position);
        navigationViewModelOld.getBaseClassVM().getChangeLineLiveData().setValue(position);
    }



    /**
     * 分组时候关闭专注模式
     */
    public void isGroupingStatus(int flag) {
        // During group discussion, an active attention mode is turned off through performClick,
        // which saves false, notifies and schedules the re-enable runnable. The GROUPING slot is
        // then marked disabled. Outside group discussion, the GROUPING slot is marked enabled. The
        // flag argument is not read.
        if(CourseMode.isGroupDiscuss()) {
            if (ivSwitchAttention.isSelected()){
                ivSwitchAttention.performClick();
            }
            navigationViewModelOld.attentionModeEnableLiveData.setValue(new AttentationEnable(AttentationEnable.EnableType.GROUPING,true));
        }else{
            navigationViewModelOld.attentionModeEnableLiveData.setValue(new AttentationEnable(AttentationEnable.EnableType.GROUPING,false));
        }
    }

    private void initGraffitiData() {
    }

    /**
     * Receives the user's panel choices; none of the click-driven callbacks fire until
     * setMoreSetViewListener is called.
     */
    public interface MoreSetViewListener {
        void onCameraOpen(boolean isOpen);//摄像头是否开启

        void onCameraFrontOpen(boolean isOpen);//前后摄像头切换

        void onCameraMirrorOpen(boolean isOpen);//镜像模式是否开启

        void onSwitchEyeProtect(boolean isOpen);//护眼是否开启

        void onSwitchAttentionProtect(boolean isOpen);//专注保护

        void onRemoveInteract(long actId);//下麦

        void onRecoverInteract(long actId);

        void onMiracast();//投屏


    }

}
