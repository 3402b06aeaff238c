/*
 * Builds the classroom navigation "more" panel, with a screencast entry, classmates and attention
 * switches, an eye-protection switch, a settings entry and line selectors, on a layout that a
 * subclass supplies. User taps are saved to SpUtil under the two status keys and passed to a
 * MoreSettingsListener. LiveData from NavigationViewModel decides whether the attention and
 * classmates switches are enabled, and the attention side combines four separate disable sources.
 * After a switch is toggled, a runnable posted 3 seconds later pushes a non-disabling state back
 * through that view model. The observers cast the Context to FragmentActivity, so the view must be
 * created with one.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.newclass.newclassroom.bean.AttentationEnable;
import com.garrora.xol.newclass.newclassroom.navigation.adapter.AbLineAdapter;
import com.garrora.xol.newclass.newclassroom.navigation.view.AbNavigationSelectChannelView;
import com.garrora.xol.newclass.newclassroom.navigation.view.DisClickImageView;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.NavigationViewModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class AbNavigationMoreView extends FrameLayout {

    /**
     * SharedPreferences keys for the two switches; CLASSMETE_STATUS is read back when focus mode
     * is turned off, to restore the classmates choice.
     */
    public static final String ATTENTION_STATUS = "attention_status";
    public static final String CLASSMETE_STATUS = "classmete_status";

    /**
     * Delay in milliseconds before the attention or classmates runnable posts its re-enabling
     * state.
     */
    private static final int ENABLE_DURATION = 3000;

    /**
     * Display names of the two lines, also compared against bundle names to map a chosen graffiti
     * line to index 1 or 2.
     */
    public static final String CHANNEL_MARS = "线路一";
    public static final String CHANNEL_AGORA = "线路二";

    protected SystemHintManager mSystemHintManager;

    private MoreSettingsListener moreSettingsListener;

    protected View settingsItem;

    protected DisClickImageView classmatesSwitch;

    protected ImageView eyeSwitch;

    protected View eyeItem;

    protected View classmatesItem;

    protected View classmatesLine;

    protected View attentionItem;

    protected View attentionLine;

    protected DisClickImageView attentionSwitch;

    protected TextView screencastState;

    protected View tvOperateInteract;

    protected View screencastItem;

    protected View screencastLine;

    /**
     * Shown only while the teaching type is RTMP; the graffiti selector is always set to GONE by
     * the same observer.
     */
    protected AbNavigationSelectChannelView nscvSelectChannel;
    protected AbNavigationSelectChannelView graffitiSelectChannel;

    private ClassViewModel baseClassVM;
    private List<LectureLiveViewBundle> graffitiChannelData;
    //上次切换线路的时间
    long channelTime;

    private NavigationViewModel navigationViewModel;
    private boolean isOpenInteract;
    /**
     * Saved by showInteractInfo and passed to onRemoveInteract when an answer succeeds or the
     * interaction is left.
     */
    private long actionId;

    /**
     * One slot for each EnableType: 0 SWITCH, 1 INTERACT, 2 PRIVATE_CHAT, 3 GROUPING. The
     * attention and classmates switches stay disabled while any filled slot has disenable set.
     */
    private final AttentationEnable[] attentionEnables = new AttentationEnable[4];

    //涂鸦线路切换功能关闭
    private final boolean GRAFFITI_CHANNEL_ENABLE = false;

    public AbNavigationMoreView(Context context) {
        this(context, null);
    }

    public AbNavigationMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated before setupView so that the subclass can find its children, and
     * setupView must run before setupEvent and setupData, which skip any view field left null.
     */
    public AbNavigationMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, getLayoutId(), this);
        setupView();
        setupEvent();
        setupData();
        setupGraffitiData();
        dealAttentionViewStatus();
    }

    protected abstract int getLayoutId();

    /**
     * Applies the screencast entry at once and again on each class_server_config event. It then
     * takes the subclass view model and ties selector visibility to the teaching type.
     */
    protected void setupData() {
        showScreencastIfEnabled();
        // The class config comes from the server while the class opens, often after this panel
        // is built: the entry is checked again once it has come.
        LiveDataBus.get().with("class_server_config").observe((FragmentActivity) getContext(),
                config -> showScreencastIfEnabled());

        baseClassVM = setupBaseClassVM();
        if (baseClassVM != null) {
            baseClassVM.getTeachingTypeMutableLiveData()
                    .observe((FragmentActivity) getContext(), new Observer<TeachingType>() {
                        @Override
                        public void onChanged(TeachingType teachingType) {
                            if (nscvSelectChannel != null) {
                                nscvSelectChannel.setVisibility(teachingType.getType() ==
                                        TeachingType.Type.RTMP ? VISIBLE : GONE);
                            }

                            AppGlobal.getInstance().getClassStatus();
                            if (graffitiSelectChannel != null) {
                                graffitiSelectChannel.setVisibility(GONE);
                            }
                        }
                    });
        }
    }

    /**
     * Acts only for the SUYANG business type, and only shows the entry; it never hides it. For
     * example, a PHONE with aphone true shows the item and its divider, while a PAD with apad
     * false leaves them unchanged. Any null level of the server config leaves the views as they
     * are.
     */
    private void showScreencastIfEnabled() {
        if (TextUtils.equals(OnlineApplication.businessType, OnlineApplication
                .BUSINESS_TYPE_SUYANG)) {
            ServerConfig serverConfig = AppGlobal.getInstance().getServerConfig();
            if (serverConfig != null && serverConfig.mClassConfig != null && serverConfig
                    .mClassConfig.castScreen != null) {
                ServerConfig.CastScreenEnable enable = serverConfig
                        .mClassConfig.castScreen.castScreenEnable;
                if (enable != null) {
                    if (DeviceType.PHONE == AppGlobal.getInstance()
                            .getmDeviceType() && enable.aphone) {
                        if (screencastItem != null) {
                            screencastItem.setVisibility(VISIBLE);
                        }

                        if (screencastLine != null) {
                            screencastLine.setVisibility(VISIBLE);
                        }
                    }
                    if (DeviceType.PAD == AppGlobal.getInstance()
                            .getmDeviceType() && enable.apad) {
                        if (screencastItem != null) {
                            screencastItem.setVisibility(VISIBLE);
                        }

                        if (screencastLine != null) {
                            screencastLine.setVisibility(VISIBLE);
                        }
                    }
                }
            }
        }
    }

    protected abstract void setupView();

    protected abstract ClassViewModel setupBaseClassVM();

    /**
     * Re-applies the persisted eye-protection state, so a newly set listener gets onEyeProtect
     * right away. Branded phones may be forced off.
     */
    public void setMoreSettingsListener(MoreSettingsListener listener) {
        this.moreSettingsListener = listener;
        //刷新眼睛的状态
        toUpdateEyeState(EyesProtectUtil.isEyesProtectOpen());

    }

    public void setSystemHintManager(SystemHintManager systemHintManager) {
        mSystemHintManager = systemHintManager;
    }

    /**
     * Until this is called, navigationViewModel is null and the 3-second runnables do nothing. The
     * classmates observer uses only the disenable flag, while the attention observer merges each
     * value into its slot.
     */
    public void setNavigationNewViewModel(NavigationViewModel navigationViewModel) {

        this.navigationViewModel = navigationViewModel;

        this.navigationViewModel.classmateModeEnableLiveData.observe((FragmentActivity) getContext
                        (),
                new Observer<AttentationEnable>() {
                    @Override
                    public void onChanged(AttentationEnable attentationEnable) {
                        toUpdateClassmateSwitch(attentationEnable.disenable);
                    }
                });
        this.navigationViewModel.attentionModeEnableLiveData.observe((FragmentActivity)
                        getContext(),
                new Observer<AttentationEnable>() {
                    @Override
                    public void onChanged(AttentationEnable attentationEnable) {
                        toUpdateAttentionSwitch(attentationEnable);
                    }
                });
        this.navigationViewModel.subjectAnswerSuccessLiveData.observe((FragmentActivity)
                getContext(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                toProcessAnswerLeave();
            }
        });
    }

    /**
     * Does nothing without a listener. Otherwise it posts a sticky close event for the panel, then
     * asks the listener to remove the interaction saved by showInteractInfo.
     */
    private void toProcessAnswerLeave() {
        if (moreSettingsListener != null) {
            LiveDataBus.get().withSticky("navigation_close_more_view")
                    .setValue("");
            moreSettingsListener.onRemoveInteract(actionId);
        }
    }

    /**
     * lineChangeAdapter is dereferenced even when the selector view is null, so it must not be
     * null. The chosen index goes to the class view model's change-line LiveData.
     */
    public void setLineChangeAdapter(AbLineAdapter lineChangeAdapter) {
        if (nscvSelectChannel != null) {
            nscvSelectChannel.setAdapter(lineChangeAdapter);
        }
        lineChangeAdapter.setOnChangeLineListener(new AbLineAdapter.OnChangeLineListener() {
            @Override
            public void onSwitchLine(int index, LectureLiveViewBundle bundle) {
                if (baseClassVM != null) {
                    baseClassVM.getChangeLineLiveData().setValue(index);
                }
            }
        });
    }

    public void setGraffitiChangeAdapter(AbLineAdapter graffitiAdapter) {
        if (graffitiSelectChannel != null) {
            graffitiSelectChannel.setAdapter(graffitiAdapter);
        }
        graffitiAdapter.setOnChangeLineListener(new AbLineAdapter.OnChangeLineListener() {
            @Override
            public void onSwitchLine(int index, LectureLiveViewBundle bundle) {
                // lineName must not be null; CHANNEL_MARS maps to 1 and any other name maps to 2.
                int lineIndex = bundle.lineName.equals(CHANNEL_MARS) ? 1 : 2;
                LiveDataBus.get().with("navigation_change_graffiti_channel")
                        .setValue(lineIndex);
            }
        });
    }

    public void showInteractInfo(boolean isOpenInteract, long actionId) {
        this.isOpenInteract = isOpenInteract;
        this.actionId = actionId;
    }

    private void setupEvent() {
        if (screencastItem != null) {
            screencastItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every click handler first reports the view to MethodAgent and does nothing
                    // more while trackSwitch is true.
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Repeated fast taps are dropped before tracking and before the listener is
                    // called.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    TrackManager.track("146-5345", TrackManager.getMiraCastMap
                            (true), null);
                    if (null != moreSettingsListener) {
                        moreSettingsListener.onMiracast();
                    }
                }
            });
        }

        // Sticky, so the latest state is delivered as soon as the observer is attached. The state
        // must parse as an integer, or parseInt throws; only 3 shows the status label.
        LiveDataBus.get().withSticky("navigation_miracast_icon_state",
                String.class).observe(((FragmentActivity) getContext()), state -> {
            if (Integer.parseInt(state) == 3) {
                screencastState.setVisibility(VISIBLE);
            } else {
                screencastState.setVisibility(GONE);
            }
        });

        if (null != classmatesSwitch) {
            classmatesSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // The classmates view cannot be turned on while focus mode is selected; the
                    // user gets a toast instead.
                    if (attentionSwitch.isSelected()) {
                        Toasty.showToastContentCenter(getContext(),
                                "请先关闭专注模式，再选择看到同学", -1);
                    } else {
                        // The new value is persisted before the view and the listener are updated,
                        // so CLASSMETE_STATUS always matches the last user choice.
                        boolean isSelected = !classmatesSwitch.isSelected();
                        SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean
                                (CLASSMETE_STATUS, isSelected);
                        classmatesSwitch.setSelected(isSelected);

                        if (moreSettingsListener != null) {
                            moreSettingsListener.onClassmates(isSelected);
                        }
                        //3秒后恢复开关可点击
                        classmatesSwitch.postDelayed(classmateRunnable, ENABLE_DURATION);
                        //click_seeothers_switch查看同学开关
                        HashMap<String, String> map = new HashMap<>();
                        // The tracking value is "1" when the switch turns on and "0" when it turns
                        // off.
                        map.put("seeothers_switch", isSelected ? "1" : "0");
                        TrackManager.track("click_seeothers", map);
                    }
                }
            });

            // Runs as DisClickImageView's disabled-click handler, and acts only if the switch
            // really is disabled. Demotion devices get no toast.
            classmatesSwitch.setDisEnableOnClickListener(new DisClickImageView
                    .DisEnableOnClickListener() {
                @Override
                public void onClick() {
                    if (AppGlobal.getInstance().isDemotionDevice()) {
                        //降级设备不提示
                        return;
                    }

                    if (!classmatesSwitch.isEnabled()) {
                        if (attentionSwitch.isSelected()) {
                            Toasty.showToastContentCenter(getContext(),
                                    "请先关闭专注模式，再选择看到同学", -1);
                        } else {
                            // Type 1 picks the classmates wording for whichever slot is disabling
                            // the switch.
                            Toasty.showToastContentCenter(getContext(),
                                    getAttentionToastText(1),
                                    -1);
                        }
                    }
                }
            });
        }

        if (attentionSwitch != null) {
            attentionSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Toggles focus mode and persists it before notifying the listener. The
                    // coupling below runs only when a listener is set.
                    boolean isSelected = !attentionSwitch.isSelected();
                    SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean(ATTENTION_STATUS,
                            isSelected);
                    attentionSwitch.setSelected(isSelected);
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onAttention(isSelected);

                        //降级设备、手机端、线下不控制"看到同学"按钮
                        if (!AppGlobal.getInstance().isDemotionDevice()
                                && AppGlobal.getInstance().getmDeviceType() != DeviceType.PHONE
                                && AppGlobal.getInstance().seatSer != 0) {
                            // Turning focus on disables classmates and clears its selection in the
                            // view only; CLASSMETE_STATUS keeps the user's choice. Turning focus
                            // off re-selects classmates if that saved choice is true. For example,
                            // classmates on, then focus on, then focus off brings classmates back
                            // on.
                            if (isSelected) {
                                //选择
                                classmatesSwitch.setEnabled(false);
                                if (classmatesSwitch.isSelected()) {
                                    classmatesSwitch.setSelected(false);
                                }
                            } else {
                                if (SpUtil.getInstance(OnlineApplication.APPLICATION)
                                        .getBooleanValue(CLASSMETE_STATUS, false)) {
                                    classmatesSwitch.setSelected(true);
                                }
                                classmatesSwitch.setEnabled(true);
                            }
                        }
                    }
                    //3秒后恢复开关可点击
                    attentionSwitch.postDelayed(attentionRunnable, ENABLE_DURATION);
                }
            });

            attentionSwitch.setDisEnableOnClickListener(new DisClickImageView
                    .DisEnableOnClickListener() {
                @Override
                public void onClick() {
                    // Type 0 picks the focus-mode wording; if no interaction slot is disabling,
                    // the fallback text covers the 3-second SWITCH lockout.
                    if (!attentionSwitch.isEnabled()) {
                        Toasty.showToastContentCenter(getContext(),
                                getAttentionToastText(0), -1);
                    }
                }
            });
        }

        if (eyeSwitch != null) {
            eyeSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // toUpdateEyeState updates the view, the global eye-protection setting and the
                    // listener together.
                    boolean isSelected = !eyeSwitch.isSelected();
                    toUpdateEyeState(isSelected);
                }
            });
        }
        if (settingsItem != null) {
            settingsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (null != moreSettingsListener) {
                        moreSettingsListener.onSettings();
                    }
                }
            });
        }
        // Leaving an interaction follows the same close-and-remove path as a successful answer.
        LiveDataBus.get().with("live_leave_interact").observe((LifecycleOwner) getContext(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                toProcessAnswerLeave();
            }
        });
    }

    /**
     * On phones whose Build.BRAND is "E3", eye protection is forced off whatever the argument is.
     * Otherwise the requested state is applied to the switch, to EyesProtectUtil and to the
     * listener.
     */
    private void toUpdateEyeState(boolean isEye) {
        if ("E3".equals(android.os.Build.BRAND) && AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            if (eyeSwitch != null) {
                eyeSwitch.setSelected(false);
            }
            EyesProtectUtil.setEyesProtectOpen(false);
            if (null != moreSettingsListener) {
                moreSettingsListener.onEyeProtect(false);
            }
        } else {
            if (eyeSwitch != null) {
                eyeSwitch.setSelected(isEye);
            }
            EyesProtectUtil.setEyesProtectOpen(isEye);
            if (null != moreSettingsListener) {
                moreSettingsListener.onEyeProtect(isEye);
            }
        }
    }

    /**
     * Stores the value in the slot for its type, and any other type is ignored; then both switches
     * are enabled only when no slot disables. For example, INTERACT true followed by SWITCH false
     * keeps both disabled until INTERACT false arrives.
     */
    private void toUpdateAttentionSwitch(AttentationEnable attentationEnable) {
        if (attentationEnable == null) {
            return;
        }

        if (attentationEnable.enableType == AttentationEnable.EnableType.SWITCH) {
            attentionEnables[0] = attentationEnable;
        } else if (attentationEnable.enableType == AttentationEnable.EnableType.INTERACT) {
            attentionEnables[1] = attentationEnable;
        } else if (attentationEnable.enableType == AttentationEnable.EnableType.PRIVATE_CHAT) {
            attentionEnables[2] = attentationEnable;
        } else if (attentationEnable.enableType == AttentationEnable.EnableType.GROUPING) {
            attentionEnables[3] = attentationEnable;
        }

        if ((attentionEnables[0] != null && attentionEnables[0].disenable)
                || (attentionEnables[1] != null && attentionEnables[1].disenable)
                || (attentionEnables[2] != null && attentionEnables[2].disenable)
                || (attentionEnables[3] != null && attentionEnables[3].disenable)) {
            attentionSwitch.setEnabled(false);
            classmatesSwitch.setEnabled(false);
        } else {
            attentionSwitch.setEnabled(true);
            classmatesSwitch.setEnabled(true);
        }
    }

    /**
     * An active focus mode overrides the incoming flag: classmates stays disabled and is
     * deselected in the view.
     */
    private void toUpdateClassmateSwitch(boolean disenable) {
        if (disenable) {
            classmatesSwitch.setEnabled(false);
        } else {
            classmatesSwitch.setEnabled(true);
        }

        if (attentionSwitch.isSelected()) {
            classmatesSwitch.setEnabled(false);
            if (classmatesSwitch.isSelected()) {
                classmatesSwitch.setSelected(false);
            }
        }
    }

    //type: 1 看到同学开关, 其他 专注模式开关
    private String getAttentionToastText(int type) {
        // Messages follow the priority INTERACT, then PRIVATE_CHAT, then GROUPING; otherwise the
        // too-frequent message is used.
        boolean isClassmate = type == 1;
        String text;
        if (attentionEnables[1] != null && attentionEnables[1].disenable) {
            text = isClassmate ? "互动中无法变更" : "互动中无法变更专注模式";
        } else if (attentionEnables[2] != null && attentionEnables[2].disenable) {
            text = isClassmate ? "互动中无法变更" : "互动中无法变更专注模式";
        } else if (attentionEnables[3] != null && attentionEnables[3].disenable) {
            text = isClassmate ? "互动中无法变更" : "小组活动中，无法进入专注模式";
        } else {
            text = "不可频繁切换哦";
        }
        return text;
    }

    /**
     * Clears the SWITCH slot through the view model, so the attention switch returns to enabled
     * unless another slot still disables it.
     */
    private final Runnable attentionRunnable = new Runnable() {
        @Override
        public void run() {
            if (navigationViewModel != null) {
                navigationViewModel.attentionModeEnableLiveData.setValue(new AttentationEnable(AttentationEnable.EnableType.SWITCH, false));
            }
        }
    };

    private final Runnable classmateRunnable = new Runnable() {
        @Override
        public void run() {
            if (navigationViewModel != null) {
                navigationViewModel.classmateModeEnableLiveData.setValue(new AttentationEnable(AttentationEnable.EnableType.SWITCH, false));
            }
        }
    };

    /**
     * Removes pending runnables so they cannot post to the view model after the view leaves the
     * window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (classmatesSwitch != null) {
            classmatesSwitch.removeCallbacks(classmateRunnable);
        }

        if (attentionSwitch != null) {
            attentionSwitch.removeCallbacks(attentionRunnable);
        }
    }


    private void setupGraffitiData() {
    }

    /**
     * "-1" resets channelTime to 0, which lifts the adapter's 6-second throttle. "1" selects the
     * Mars-named line and "2" the Agora-named one; any other value leaves every bundle deselected
     * before the list is refreshed.
     */
    private void onGraffitiLineChanged(AbLineAdapter graffitiAdapter, Object o) {
        String s = (String) o;
        if ("-1".equals(s)) {
            channelTime = 0;
            return;
        }
        for (LectureLiveViewBundle bundle : graffitiChannelData) {
            bundle.isSelected = false;
            String lineName = bundle.lineName;
            switch (s) {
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
            }
        }
        graffitiAdapter.notifyDataSetChanged();
    }

    /**
     * Mars comes first and is selected when present. Agora is selected only if it is the only
     * line, so with both configs Mars is selected.
     */
    private List<LectureLiveViewBundle> getGraffitiChannelData(ClassStatusAndConf conf) {
        List<LectureLiveViewBundle> graffitiChannelData = new ArrayList<>();
        ClassStatusAndConf.MarsConfig marsConfig = conf.getMarsConfig();
        ClassStatusAndConf.AgoraConfig agoraConfig = conf.getAgoraConfig();
        if (marsConfig != null) {
            LectureLiveViewBundle marsBundle = new LectureLiveViewBundle();
            marsBundle.isSelected = true;
            marsBundle.lineName = CHANNEL_MARS;
            graffitiChannelData.add(marsBundle);
        }
        if (agoraConfig != null) {
            LectureLiveViewBundle agoraBundle = new LectureLiveViewBundle();
            agoraBundle.lineName = CHANNEL_AGORA;
            agoraBundle.isSelected = graffitiChannelData.isEmpty();
            graffitiChannelData.add(agoraBundle);
        }
        return graffitiChannelData;
    }

    /**
     * In group discussion, an active focus mode is first turned off through performClick, which
     * goes through the normal click path (persist, listener, runnable). The GROUPING slot is then
     * set to disabling; outside group discussion it is cleared.
     */
    public void updateGroupState(int groupState) {
        if (CourseMode.isGroupDiscuss()) {
            if (attentionSwitch.isSelected()) {    //已经在专注模式状态
                attentionSwitch.performClick();
            }

            navigationViewModel.attentionModeEnableLiveData.setValue(new AttentationEnable(AttentationEnable.EnableType.GROUPING, true));
        } else {
            navigationViewModel.attentionModeEnableLiveData.setValue(new AttentationEnable(AttentationEnable.EnableType.GROUPING, false));
        }
    }

    /**
     * Changes only the visibility of the attention row and its divider, never its selection.
     */
    public void updateAttentionState(boolean selected) {
        if (attentionItem != null) {
            attentionItem.setVisibility(selected ? VISIBLE : GONE);
        }

        if (attentionLine != null) {
            attentionLine.setVisibility(selected ? VISIBLE : GONE);
        }
    }

    public void updateClassmateShow(boolean show) {
        if (classmatesItem != null) {
            classmatesItem.setVisibility(show ? VISIBLE : GONE);
        }

        if (classmatesLine != null) {
            classmatesLine.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void updateClassmateState(boolean show) {
        if (classmatesSwitch != null) {
            classmatesSwitch.setSelected(show);
        }
    }

    /**
     * Disables the classmates switch outright, and clears its selection only when focus mode is
     * on; attentionSwitch must not be null here.
     */
    public void setClassmateStateIsAttention() {
        if (null != classmatesSwitch) {
            classmatesSwitch.setEnabled(false);

            if (attentionSwitch.isSelected()) {//专注模式下取消看到同学
                classmatesSwitch.setSelected(false);
            }
        }
    }
    /**
     * Sets only the view state; nothing is persisted and the listener is not called.
     */
    public void setIsAttention(boolean isAttention) {
        if (null != attentionSwitch) {
            attentionSwitch.setSelected(isAttention);
        }
    }

    protected abstract void dealAttentionViewStatus();
}
