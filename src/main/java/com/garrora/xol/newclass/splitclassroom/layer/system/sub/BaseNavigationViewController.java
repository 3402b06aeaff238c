/*
 * Drives the top navigation bar and its "more settings" panel in the split-screen classroom.
 * Subclasses supply the binding, the top nav view, the more container, the subject box view and
 * the tutor message fragment. setupData gets activity-scoped view models, wires the more-settings
 * and top-nav listeners, and applies per-class-type visibility and frame mode. It then registers
 * observers that turn incoming class messages (interaction start and end, private chat, teach
 * mode, subjective corrections) into view state, while button presses become live-data values or
 * bus events. Frame mode is written to ClassConfigManager and mirrored into frameModeLiveData, and
 * the stored "classmete_status" flag picks mode 0 or 2 when attention mode is off.
 */
package com.garrora.xol.newclass.splitclassroom.layer.system.sub;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.eyesprotect.EyesProtectUtil;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.business.base.model.FragmentTag;
import com.garrora.xol.newclass.business.classroom.model.logics.ClassTrackLogic;
import com.garrora.xol.newclass.business.classroom.model.logics.TopNavigationTrackLogic;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.model.CustomServiceStateLogic;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.CustomServiceManager;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.TutorMsgModel;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.view.TutorPrivateMessageFragment;
import com.garrora.xol.newclass.interact.base.manager.IInteractMessageManager;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.interact.subjective.model.logic.SubjectiveTrackLogic;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ISubjectboxService;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.SubjectLog;
import com.garrora.xol.newclass.newclassroom.bean.AttentationEnable;
import com.garrora.xol.newclass.newclassroom.bean.SubjectBoxType;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.navigation.adapter.AbLineAdapter;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationMoreContainer;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.MoreSettingsListener;
import com.garrora.xol.newclass.newclassroom.subjectbox.view.AbsSubjectBoxView;
import com.garrora.xol.newclass.newclassroom.subjectbox.view.SubjectBoxViewHelper;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;
import com.garrora.xol.newclass.online.databus.MyStudentDeviceState;
import com.garrora.xol.newclass.online.databus.StudentNumberEvent;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.ui.prompt.PopupManager;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.InteractionViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.NavigationViewModel;
import com.garrora.xol.newclass.splitclassroom.view.navigation.BaseTopNavSplitView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Generic over the subclass's ViewBinding; the second type argument fixes the sub view model to
 * NavigationViewModel, which setupSubViewModel resolves.
 */
public abstract class BaseNavigationViewController<T extends ViewBinding> extends BaseViewController<T,NavigationViewModel> {
    /**
     * Used as the tag for the remote log line written when an image moderation result arrives in
     * initSubjectBox.
     */
    private static final java.lang.String TAG = "BaseNavigationViewController QX";

    /**
     * Activity-scoped classroom view model, assigned in setupData; most observers in this class
     * listen to its live data, so it must be set before initAllDataLive and initSubjectBox run.
     */
    protected ClassViewModel baseClassVM;

    /**
     * Interaction view model that holds the subject box sub-model; set in setupData and read by
     * the subject box observers and the NAV_ONCLICK handler.
     */
    protected BaseLayerInteractionVM mInteractionVM;

    /**
     * Top navigation view; subclasses must assign it before setupData, because
     * initNavigationListener and setStatusByClassType call it without null checks.
     */
    protected BaseTopNavSplitView mTopNavSplitView;
    /**
     * Used as the container argument when the customer service view is shown from the top nav.
     */
    protected ViewGroup seatNavigation;
    protected ViewGroup seatNavigationTop;
    protected TutorPrivateMessageFragment mTutorPrivateMessageFragment;
    protected SystemHintManager mSystemHintManager;

    /**
     * Flipped on every listening click; the click also posts "listening_toggle_event", so
     * listeners learn of a toggle but not the new value from the event.
     */
    protected boolean mListeningOpen =false;
    protected ViewGroup contentLayer;
    protected NavigationViewModel mNavigationViewModel;
    /**
     * Taken from InteractionViewModel in initMoreSetView; every use checks it for null, so recover
     * and remove actions do nothing on the manager when it is missing.
     */
    private IInteractMessageManager mInteractMessageManager;

    /**
     * 三分屏的教室页面的其它互动Vm
     */
    private InteractionViewModel mBaseLayerInteractionVM;
    /**
     * 更多设置视图控制
     */
    protected AbNavigationMoreContainer navigationMoreContainer;

    /**
     * Wrapped by a SubjectBoxViewHelper in initSubjectBox, so subclasses must set it before
     * setupData.
     */
    protected AbsSubjectBoxView mSubjectBoxView;

    /**
     * Hands the root view group to BaseViewController; the wiring itself waits for setupData.
     */
    public BaseNavigationViewController(ViewGroup view) {
        super(view);
    }



    /**
     * Resolving through the activity's ViewModelProvider returns the same NavigationViewModel
     * instance to every controller in that activity, so values posted here are seen by sibling
     * layers.
     */
    @Override
    public NavigationViewModel setupSubViewModel() {
       return  ViewModelProviders.of(activity).get(NavigationViewModel.class);

    }

    /**
     * The order matters: the view models must exist before the init methods use them.
     * initTutorPrivateMessageFragment runs before initAllDataLive because the settlement observers
     * call hide() on the fragment without a null check. setStatusByClassType needs the more
     * container already wired by initMoreSetView.
     */
    @Override
    public void setupData() {
        super.setupData();
        baseClassVM =  ViewModelProviders.of(activity).get(ClassViewModel.class);
        mInteractionVM = ViewModelProviders.of(activity).get(BaseLayerInteractionVM.class);
        initMoreSetView();
        initNavigationListener();
        initTutorPrivateMessageFragment();
        setStatusByClassType();
        initSubjectBox();
        initAllDataLive();
    }

    /**
     * Registers all activity-lifecycle observers that are not tied to the subject box; each stops
     * when the owner is destroyed, so nothing here is unregistered by hand.
     */
    private void initAllDataLive() {

        // Mirrors the camera on/off state coming from elsewhere into the more-settings panel so
        // its toggle matches.
        LiveDataBus.get().with("navigation_camera_state_change", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                navigationMoreContainer.setMyselfCamera(isOpen);
            }
        });
        // A private chat being present or absent is forwarded as a PRIVATE_CHAT entry on
        // attentionModeEnableLiveData; null chats are ignored, so the last value stays in force.
        baseClassVM.getPrivateChatLiveData().observe((FragmentActivity) getContext(), new Observer<ClassStateMessage.PrivateChat>() {
            @Override
            public void onChanged(ClassStateMessage.PrivateChat chat) {
                if (chat!=null){
                    mNavigationViewModel.attentionModeEnableLiveData.setValue(
                            new AttentationEnable(AttentationEnable.EnableType.PRIVATE_CHAT,chat.isHasPrivateChat()));
                }

            }
        });
        baseClassVM.getChannelMsgLiveData().observe((FragmentActivity) getContext(), new Observer<TeacherPomeloManager.ChatMessage>() {
            @Override
            public void onChanged(TeacherPomeloManager.ChatMessage chatMessage) {
                // Only the "teachMode" channel message is handled here; every other type falls
                // through to the empty default, and the subject box messages on the same live data
                // are handled in initSubjectBox.
                switch (chatMessage.type) {
                    case "teachMode":
                        setLiveType(chatMessage);
                        break;
                    default:
                        break;
                }
            }
        });
        // Lets other modules push a system message into the tutor chat; it is dropped when the
        // fragment has not been created.
        LiveDataBus.get().with("send_tutor_private_message", TutorMsgModel.class).observe(activity, new Observer<TutorMsgModel>() {
            @Override
            public void onChanged(TutorMsgModel tutorMsgModel) {
                if(mTutorPrivateMessageFragment!=null){
                    mTutorPrivateMessageFragment.sendMessageBySystem(tutorMsgModel.msgType,tutorMsgModel.content);
                }
            }
        });
        // On settlement, the tutor chat, the customer service view and all popups are closed so
        // nothing covers the settlement screen; the same steps run for the baseClassVM settlement
        // event below.
        subViewModel.getBaseClassSettlementLiveData().observe(activity, new Observer<FragmentTag>() {
            @Override
            public void onChanged(FragmentTag fragmentTag) {
                mTutorPrivateMessageFragment.hide();
                CustomServiceManager.getInstance().hideCustomer();
                PopupManager.getInstance().dismissAll();
            }
        });
        // Closes side panels that do not match the newly opened one. For example, a value of
        // "SUBJECT_BOX" hides a visible tutor chat and posts "navigation_close_more_view". A value
        // of "TUTOR_MESSAGE" keeps the chat and still closes the more view, and "AIRDROP" only
        // affects the chat.
        LiveDataBus.get().with("live_class_right_sidebar", String.class).observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.equals(s, "TUTOR_MESSAGE")
                        && mTutorPrivateMessageFragment != null && mTutorPrivateMessageFragment.isShow()) {
                    mTutorPrivateMessageFragment.hide();
                }
                if (!TextUtils.equals(s, "AIRDROP")
                        && navigationMoreContainer!=null){
                    LiveDataBus.get().with("navigation_close_more_view").setValue("");
                }
            }
        });
        // An interaction starting or stopping is fed into the attention-mode enable state with
        // type INTERACT; null statuses are skipped.
        LiveDataBus.get().with("interact_state_boolean", InteractStatus.class).observe((FragmentActivity) getContext(), new Observer<InteractStatus>() {
            @Override
            public void onChanged(InteractStatus interactStatus) {
                if (interactStatus!=null){
                    mNavigationViewModel.attentionModeEnableLiveData.setValue(
                            new AttentationEnable(AttentationEnable.EnableType.INTERACT,interactStatus.isStart));
                }

            }
        });
        // Keeps the top nav badge and the more panel's interaction info in step with the
        // interaction state. On start, the activity id goes to both; on end, the badge is cleared
        // and the panel gets -1 as its id. initSubjectBox registers a second observer on the same
        // live data.
        baseClassVM.interactStatusLiveData.observe((FragmentActivity) getContext(), new Observer<InteractStatus>() {
            @Override
            public void onChanged(InteractStatus interactStatus) {
                if (interactStatus==null){
                    return;
                }
                if(interactStatus.isStart){
                    if(mTopNavSplitView!=null){
                        mTopNavSplitView.startInteract(interactStatus.actId);
                    }
                    setInteractState(true,interactStatus.actId);
                }else {
                    if(mTopNavSplitView!=null){
                        mTopNavSplitView.endInteract();
                    }
                    setInteractState(false,-1);
                }
            }
        });
        // A true value replays the current interaction through the message manager; false is
        // ignored.
        LiveDataBus.get().with("interact_recover_from_navigation_refresh", Boolean.class).observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    if(mInteractMessageManager!=null){
                        mInteractMessageManager.recoverInteract(false);
                    }
                }
            }
        });



        baseClassVM.getNavMoreSettinginteractLiveData().observe((FragmentActivity) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {

            }
        });
        // Relays each subject answer success value from the class view model to the navigation
        // view model unchanged.
        baseClassVM.subjectAnswerSuccessLiveData.observe((FragmentActivity) getContext(),
                o -> mNavigationViewModel.subjectAnswerSuccessLiveData.setValue(o));
        // A navigation refresh replays the interaction, broadcasts "navigation_refresh_void" for
        // other listeners, and records a "refresh" click for tracking.
        baseClassVM.getNavigationRefreshLiveData().observe((FragmentActivity) getContext(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (mInteractMessageManager != null) {
                    mInteractMessageManager.recoverInteract(false);
                }
                LiveDataBus.get().with("navigation_refresh_void").setValue(new Object());
                TopNavigationTrackLogic.navSubumit("refresh",null);
            }
        });
        baseClassVM.getClassSettlementLiveData().observe((FragmentActivity) getContext(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                mTutorPrivateMessageFragment.hide();
                CustomServiceManager.getInstance().hideCustomer();
                PopupManager.getInstance().dismissAll();

            }
        });

        // A tap on the nav subject box does three things. Setting null on navSubjectBoxOnClick
        // fires the observer in initSubjectBox, which toggles the box and loads its list. The
        // unread count is then cleared. Last, the click is tracked with the box-open flag (null
        // counts as false) and hasUnRead, which is read after the clear.
        mNavigationViewModel.subjectBoxTypeLiveData.observe(activity, new Observer<SubjectBoxType>() {
            @Override
            public void onChanged(SubjectBoxType subjectBoxType) {
                if(subjectBoxType==SubjectBoxType.NAV_ONCLICK){


                    mInteractionVM.getSubjectBoxVM().getNavSubjectBoxOnClickLiveData().setValue(null);


                    mTopNavSplitView.getNavSubjectBoxView().clearUnReadCount();
                    SubjectiveTrackLogic.clickBoxIcon(mInteractionVM.getSubjectBoxVM().getIsBoxOpenLiveData().getValue()==null
                            ?false:mInteractionVM.getSubjectBoxVM().getIsBoxOpenLiveData().getValue(),
                            mTopNavSplitView.getNavSubjectBoxView().hasUnRead());

                }
            }
        });
        // Each subject item status change raises the unread count, shows the unread toast for that
        // item and then calls the onNotifySubjectStatusChange hook.
        mInteractionVM.getSubjectBoxVM().getSubjectItemStatusChangeLiveData().observe((FragmentActivity) getContext(), new Observer<SubjectItem>() {
            @Override
            public void onChanged(SubjectItem subjectItem) {
                mTopNavSplitView.getNavSubjectBoxView().notityUnReadCount();

                mTopNavSplitView.showSubjectBoxUnReadToastView(true,subjectItem);
                onNotifySubjectStatusChange();
            }
        });
        // Each new list of lecture lines replaces the line adapter in the more panel, so the rows
        // always reflect the latest selection flags.
        baseClassVM.sendLinesLiveData().observe(activity, new Observer<List<LectureLiveViewBundle>>() {
            @Override
            public void onChanged(List<LectureLiveViewBundle> bundles) {

                // Rows are plain TextViews. One is created only when no recycled view is passed
                // in, with wrap-content width, a 28dp height, 16sp text and centered gravity, so a
                // reused view keeps these settings.
                navigationMoreContainer.setLineChangeAdapter(new AbLineAdapter(bundles) {
                    @Override
                    public View getItemView(int i, View covertView, ViewGroup parent, List<LectureLiveViewBundle> bundles) {

                        if(covertView==null){
                            covertView = new TextView(parent.getContext());
                            covertView.setLayoutParams(new ViewGroup.LayoutParams(

                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    DensityUtil.dip2px(parent.getContext(),28)));

                            TextView textView = (TextView) covertView;


                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                            textView.setGravity(Gravity.CENTER);

                        }

                        TextView textView = (TextView) covertView;
                        TextPaint paint = textView.getPaint();
                        // Colour and text are set on every bind, not just on creation, because a
                        // recycled row may previously have shown a line with a different selection
                        // state.
                        if(bundles.get(i).isSelected){
                            textView.setTextColor(Color.parseColor("#FFA800"));
                        }else {
                            textView.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        paint.setFakeBoldText(true);
                        textView.setText(bundles.get(i).lineName);



                        return covertView;
                    }
                });
            }
        });
        baseClassVM.liveStatusMutableLiveData.observe((LifecycleOwner) getContext(), new Observer<String>() {
            @Override
            public void onChanged(String status) {
                // Only a status equal to "end" releases the safe lock; empty or any other status
                // leaves it unchanged.
                if(!TextUtils.isEmpty(status)&&"end".equals(status)){
                    unLockSafe();
                }
            }
        });

    }

    /**
     * Stores the lecturer teach mode from the message body's "mode" entry into the global class
     * status. A missing status object or a non-string value throws; the exception is caught and
     * printed, and the old mode is kept.
     */
    private void setLiveType(TeacherPomeloManager.ChatMessage chatMessage) {
        try {
            AppGlobal.getInstance().getClassStatus().classStatus.lecturerTeachMode = (String) chatMessage.body.get("mode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the interaction state to the more panel when it exists; an actId of -1 accompanies
     * the "ended" state.
     */
    private void setInteractState(boolean isStart,long actId) {
        if(navigationMoreContainer!=null){
            navigationMoreContainer.showInteractInfo(isStart,actId);
        }
    }
    /**
     * Wires the more-settings panel: it gets the interaction message manager, hands the navigation
     * view model to the panel, and installs a listener that turns each toggle into config,
     * tracking and live-data updates.
     */
    private void initMoreSetView(){
        mBaseLayerInteractionVM = ViewModelProviders.of(activity).get(InteractionViewModel.class);
        mInteractMessageManager = mBaseLayerInteractionVM.getMessageManager();
        navigationMoreContainer.setNavigationNewViewModel(mNavigationViewModel);
        navigationMoreContainer.setMoreSettingsListener(new MoreSettingsListener() {
            @Override
            public void onSettings() {
            }

            // Applies the classmate switch, then 2000 ms later posts 2 to
            // navigationRefreshLiveData; the delay runs on the top nav view's queue, so the
            // refresh follows the frame mode change.
            @Override
            public void onClassmates(boolean isOpen) {
                onClassmate(isOpen, true);
                mTopNavSplitView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        subViewModel.navigationRefreshLiveData.setValue(2);
                    }
                }, 2000);
            }

            @Override
            public void onMiracast() {
            }

            // Tracks the switch as "1" or "0", then works out the frame mode. Open gives 1. Closed
            // gives 0 when the stored classmate flag is true and 2 when it is false. The mode is
            // written to config and live data, attention mode is saved, and a refresh with value 2
            // follows 2000 ms later.
            @Override
            public void onAttention(boolean isOpen) {
                //上报专注模式按钮
                HashMap<String,String> extraDic = new HashMap<>();
                extraDic.put("concentration_switch",isOpen?"1":"0");
                TrackManager.track("146-2965",extraDic);
                int frame =1;
                if(!isOpen){
                    if(SpUtil.getInstance(OnlineApplication.APPLICATION).getBooleanValue("classmete_status", false)) {
                        frame =0;
                    }else {
                        frame = 2;
                    }
                }
                ClassConfigManager.get().setFrameMode(frame);
                mNavigationViewModel.attentionModeEnableLiveData.setValue(
                        new AttentationEnable(AttentationEnable.EnableType.SWITCH,true));
                LiveDataBus.get().with("attention_mode_status_changed").setValue(isOpen);
                subViewModel.frameModeLiveData.setValue(frame);
                ClassConfigManager.get().setAttentionMode(isOpen);

                mTopNavSplitView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        subViewModel.navigationRefreshLiveData.setValue(2);
                    }
                }, 2000);

            }

            // Tracking is wrapped so that a failure to report never blocks the eye-protect switch.
            // The root view's context must be an Activity for the cast below.
            @Override
            public void onEyeProtect(boolean isOpen) {
                try {
                    ClassTrackLogic.trackEyeprotectionClickDitrct(String.valueOf(isOpen));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                EyesProtectUtil.activityEyesProtect((Activity) view.getContext());
            }

            // Replays the interaction through the manager and sets the more-settings interact flag
            // to true, which disables and closes the subject box in initSubjectBox.
            @Override
            public void onRecoverInteract(long actId) {
                if(mInteractMessageManager!=null){
                    mInteractMessageManager.recoverInteract(false,false);
                }
                baseClassVM.getNavMoreSettinginteractLiveData().setValue(true);
            }

            // Removes the interaction by id and clears the top nav badge; the flag is set to false
            // either way, so the subject box can open again.
            @Override
            public void onRemoveInteract(long actId) {
                if(mInteractMessageManager!=null){
                    mInteractMessageManager.removeInteract(actId);
                    mTopNavSplitView.endInteract();
                }
                baseClassVM.getNavMoreSettinginteractLiveData().setValue(false);

            }

            // Saves the mirror setting under key 2 and broadcasts that key, so listeners know
            // which device state entry to read back.
            @Override
            public void onCameraMirror(boolean isOpen) {

                MyStudentDeviceState.saveIsOpen(2, isOpen);
                LiveDataBus.get().with("navigation_my_student_device_state_int").setValue(2);
            }

            // Saves the front-camera setting under key 1 and broadcasts that key in the same way
            // as the mirror setting.
            @Override
            public void onCameraFront(boolean isOpen) {

                MyStudentDeviceState.saveIsOpen(1, isOpen);
                LiveDataBus.get().with("navigation_my_student_device_state_int").setValue(1);
            }

            @Override
            public void onSafeUnlock() {
                unLockSafe();
            }

            @Override
            public void onCameraChange(boolean isOpen) {
                if (subViewModel != null) {
                    subViewModel.openMyCamera(isOpen);
                }
            }
        });
    }

    /**
     * Releases the safe lock: clears safeLockLiveData, swaps the lock icon for the exit icon and
     * hides the more panel. Each step is null-guarded because this also runs from the live-status
     * "end" observer, which may fire before the views are ready.
     */
    private void unLockSafe() {
        if(baseClassVM!=null)
            baseClassVM.safeLockLiveData.setValue(false);
        if(mTopNavSplitView!=null){
            if(mTopNavSplitView.iv_lock!=null) mTopNavSplitView.iv_lock.setVisibility(View.GONE);
            if(mTopNavSplitView.iv_exit!=null) mTopNavSplitView.iv_exit.setVisibility(View.VISIBLE);
        }
        if(navigationMoreContainer!=null){
            navigationMoreContainer.hide();
        }
    }

    /**
     * Open maps to frame mode 0 and closed to 2, and the hide state is the inverse of open. The
     * enable event is raised only when isSetIsClassmate is true, so the delayed "combine" path
     * changes the mode without announcing a user switch.
     */
    private void onClassmate(boolean isOpen, boolean isSetIsClassmate) {
        if(isSetIsClassmate){
            mNavigationViewModel.classmateModeEnableLiveData.setValue(
                    new AttentationEnable(AttentationEnable.EnableType.SWITCH,true));
        }
        int frameMode =0;
        if(isOpen){
            frameMode = 0;
        }else {
            frameMode = 2;
        }
        ClassConfigManager.get().setFrameMode(frameMode);
        subViewModel.frameModeLiveData.setValue(frameMode);
        ClassConfigManager.get().setHideState(!isOpen);
    }

    /**
     * The system hint manager is set on the top nav before initData, then the title comes from the
     * live info's name. The listener maps each nav button onto live data or bus events rather than
     * acting on views directly.
     */
    private void initNavigationListener() {
        mSystemHintManager = CustomServiceManager.getInstance().getSystemHintManager();
        mTopNavSplitView.setSystemHintManager(mSystemHintManager);
        mTopNavSplitView.initData();
        mTopNavSplitView.setTitle(AppGlobal.getInstance().getmLiveInfo().liveName);
        mTopNavSplitView.setListener(new BaseTopNavSplitView.TopNavigationListener() {
            @Override
            public void onRefresh() {
                // Value 1 marks a refresh from the nav button, as opposed to the value 2 posted
                // after the settings switches.
                subViewModel.navigationRefreshLiveData.setValue(1);

            }

            @Override
            public void onTutorMsg(View v) {
                mTutorPrivateMessageFragment.show(v);
            }

            @Override
            public void onConsumerSupport(View v) {
                showConsumerView(v);
            }

            @Override
            public void onSubmitShow() {
            }

            @Override
            public void onSubmitDismiss() {
            }

            @Override
            public void showSafeLock() {
                // The safe lock button only asks the more panel to open on its "safeLock" page.
                LiveDataBus.get().with("navigation_open_more_view").setValue("safeLock");
            }

            @Override
            public void onExit() {

                // Exiting is delegated to whoever handles "end_live_class_to"; this class only
                // posts "close".
                LiveDataBus.get().with("end_live_class_to", String.class).setValue("close");
            }

            @Override
            public void onRecoveryInteract(long actId) {
            }
            @Override
            public void onCancelRecoveryInteract(long actId) {

            }

            @Override
            public void onClassRank() {

                TrackManager.clickTrackNew("click_EsMY94cz",null,null,false);
                LiveDataBus.get().with("navigation_achievement_rank").setValue(new Object());
            }

            @Override
            public void onMore(View v) {
                // Opening the more panel posts an empty page name and sets the lines request to
                // null, which is taken as a request for the current line list.
                LiveDataBus.get().with("navigation_open_more_view").setValue("");
                baseClassVM.getLinesLiveData().setValue(null);
            }

            @Override
            public void subjectBox() {
                // Goes through subjectBoxTypeLiveData instead of opening the box directly, so the
                // NAV_ONCLICK observer in initAllDataLive handles the toggle, unread reset and
                // tracking together.
                subViewModel.subjectBoxTypeLiveData.setValue(SubjectBoxType.NAV_ONCLICK);
            }

            @Override
            public void onFunctionDemotion(boolean isAttention) {

            }

            @Override
            public void onListeningClick() {
                mListeningOpen=!mListeningOpen;
                LiveDataBus.get().with("listening_toggle_event").setValue("");
            }
        });
        // Pushes each online student count event straight into the top nav.
        LiveDataBus.get().withSticky("navigation_sticky_student_num_change_event_bean", StudentNumberEvent.class)
                .observe(activity, new Observer<StudentNumberEvent>() {
                    @Override
                    public void onChanged(StudentNumberEvent studentNumberEvent) {
                        mTopNavSplitView.setStudentOnlineNumber(studentNumberEvent);
                    }
                });

        CustomServiceManager.getInstance().addCustomOpenListener(new CustomServiceManager.OnCustomerOpenListener() {
            @Override
            public void onCustomerOpen(boolean isOpen) {
            }
        });

    }

    /**
     * The tapped view serves as both the context source and the anchor, with seatNavigation as the
     * host container.
     */
    private void showConsumerView(View v) {
        CustomServiceManager.getInstance().showCustomer(CustomServiceManager.EntryType.DEFAULT, v.getContext(), v, seatNavigation);
        CustomServiceStateLogic.reportCustomService();
        CustomServiceStateLogic.reportCustomService();
    }


    /**
     * Sets the nav and panel state for the current class type, then decides the starting frame
     * mode. Listening is hidden first and only "small" and "one_to_one" turn it back on. The case
     * branches may write the stored classmate flag, and the steps after the switch can clear it
     * again. The result is published 100 ms later, after the panel has applied these states.
     */
    protected void setStatusByClassType() {
        AppGlobal.getInstance().setBackAttentionMode(false);
        boolean attentionMode =  ClassConfigManager.get().isAttentionMode();
        String classType = ClassConfigManager.get().getClassType();

        LogUtil.i_class("==-  dispatchClassRoom "+classType);

        mTopNavSplitView.isShowListening=false;
        if(mTopNavSplitView.getListeningView()!=null)
            mTopNavSplitView.getListeningView().setVisibility(View.GONE);
        // Traced for "small" on a non-phone with attention off: classmete_status becomes true, so
        // frameMode below is 0. The same class on a phone keeps 0, because the phone skips the
        // classmate check.
        switch (classType) {
            case "small":
                setRankVisibility();
                mTopNavSplitView.isShowListening=true;
                navigationMoreContainer.updateClassmateState(true);
                SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",true);
                ClassConfigManager.get().setFrameMode(ClassConfigManager.get().isAttentionMode()?1:0);
                break;
            // For "x", attentionMode is forced false after the panel's attention state is updated,
            // so the final step never starts in mode 1 for this type.
            case "x":
                mTopNavSplitView.isShowSubject=false;
                mTopNavSplitView.getSubjectBoxView().setVisibility(View.GONE);
                mTopNavSplitView.getCv_class_rank().setVisibility(View.GONE);
                if (AppGlobal.getInstance().getmDeviceType() != DeviceType.PHONE) {
                    SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",true);
                }
                navigationMoreContainer.updateAttentionState(true);
                attentionMode=false;
                break;

            // On non-phones, "combine" first shows classmates (mode 1 or 0). One second later it
            // switches them off, writing mode 1 or 2, and onClassmate(false,false) then writes
            // mode 2 and publishes it. This runs after the 100 ms frame mode post below, so the
            // delayed value wins.
            case "combine":
                mTopNavSplitView.isShowSubject=false;
                mTopNavSplitView.getCv_class_rank().setVisibility(View.GONE);
                mTopNavSplitView.getSubjectBoxView().setVisibility(View.GONE);
                mTopNavSplitView.getIv_capture_img().setVisibility(View.VISIBLE);
                if (AppGlobal.getInstance().getmDeviceType() != DeviceType.PHONE) {
                    navigationMoreContainer.updateClassmateState(true);
                    SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",true);
                    ClassConfigManager.get().setFrameMode(ClassConfigManager.get().isAttentionMode()?1:0);
                    new Handler().postDelayed(()->{
                        navigationMoreContainer.updateClassmateState(false);
                        SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",false);
                        ClassConfigManager.get().setFrameMode(ClassConfigManager.get().isAttentionMode()?1:2);
                        onClassmate(false,false);
                    },1000);
                }
                break;
            case "groups":
                mTopNavSplitView.isShowSubject=false;
                mTopNavSplitView.getSubjectBoxView().setVisibility(View.GONE);
                mTopNavSplitView.getCv_class_rank().setVisibility(View.GONE);

                if (AppGlobal.getInstance().getmDeviceType() != DeviceType.PHONE) {
                    navigationMoreContainer.updateClassmateState(true);
                    SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",true);
                    ClassConfigManager.get().setFrameMode(ClassConfigManager.get().isAttentionMode()?1:0);
                }
                break;
            // On a non-phone, courseType 0 hides the classmate option and clears the stored flag;
            // any other course type shows classmates. A null course info takes the second branch.
            case "one_to_one":
                setRankVisibility();
                mTopNavSplitView.isShowListening=true;
                if (AppGlobal.getInstance().getmDeviceType() != DeviceType.PHONE) {
                    if (AppGlobal.getInstance().getCourseInfo()!=null&&AppGlobal.getInstance().getCourseInfo().courseType==0){
                        navigationMoreContainer.updateClassmateShow(false);
                        SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",false);
                        ClassConfigManager.get().setFrameMode(ClassConfigManager.get().isAttentionMode()?1:2);
                    }else {
                        navigationMoreContainer.updateClassmateState(true);
                        SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",true);
                        ClassConfigManager.get().setFrameMode(ClassConfigManager.get().isAttentionMode()?1:0);
                    }

                }

                break;
            case "local":
                mTopNavSplitView.getSubjectBoxView().setVisibility(View.GONE);
                mTopNavSplitView.getCv_class_rank().setVisibility(View.GONE);
                navigationMoreContainer.updateAttentionState(true);
                if (AppGlobal.getInstance().getmDeviceType() != DeviceType.PHONE) {
                    navigationMoreContainer.updateClassmateState(true);
                    SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",true);
                    ClassConfigManager.get().setFrameMode(ClassConfigManager.get().isAttentionMode()?1:0);
                }
                break;

            default:
                break;
        }
        // The tutor message entry is shown unless the course is in no-tutor mode. A missing course
        // info throws inside the try and hides the entry instead.
        try {
            if(!AppGlobal.getInstance().getCourseInfo().noTutorMode){
                mTopNavSplitView.getRl_tutor_msg().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            mTopNavSplitView.getRl_tutor_msg().setVisibility(View.GONE);
        }


        // These two checks come after the switch, so they override any classmate flag a case set:
        // seatSer 0 hides the classmate option, and a demotion device puts the panel into its
        // attention-style classmate state; both clear the flag.
        if(AppGlobal.getInstance().seatSer==0){
            navigationMoreContainer.updateClassmateShow(false);
            SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",false);
        }
        if(AppGlobal.getInstance().isDemotionDevice()){
            navigationMoreContainer.setClassmateStateIsAttention();
            SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean("classmete_status",false);

        }



        navigationMoreContainer.setIsAttention(attentionMode);//是否显示专注模式
        // Attention on gives mode 1 and shows a toast. Otherwise a non-phone gets 0 or 2 from the
        // stored flag, and a phone keeps 0.
        int frameMode =0;
        if(attentionMode){
            navigationMoreContainer.setClassmateStateIsAttention();
            frameMode=1;
            Toasty.showToast(getContext(),"专注模式已开启，可在更多中关闭");
        }else {
            if (AppGlobal.getInstance().getmDeviceType() != DeviceType.PHONE) {
                if(SpUtil.getInstance(OnlineApplication.APPLICATION).getBooleanValue("classmete_status", false)) {
                    frameMode =0;
                }else {
                    frameMode = 2;
                }
            }

        }
        final int finalFrameMode = frameMode;
        // The post is delayed by 100 ms and lets the panel state set above settle first;
        // finalFrameMode captures the value, since the lambda needs an effectively final copy.
        navigationMoreContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                subViewModel.frameModeLiveData.setValue(finalFrameMode);
            }
        },100);


        mTopNavSplitView.is_student_num_show(subViewModel.isMixLargeClass());//是否显示学生数量

    }


    /**
     * The class rank entry is shown whatever the server config holds; reading the config is
     * wrapped so a malformed config cannot stop the view from showing.
     */
    private void setRankVisibility(){
        try {
            if(AppGlobal.getInstance().getServerConfig()!=null&&AppGlobal.getInstance().getServerConfig().mClassConfig!=null&&
                    AppGlobal.getInstance().getServerConfig().mClassConfig.groupingAchievement!=null){
                boolean trophyIconEnable = AppGlobal.getInstance().getServerConfig().mClassConfig.groupingAchievement.trophyIconEnable;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTopNavSplitView.getCv_class_rank().setVisibility(View.VISIBLE);

    }
    /**
     * Forwards a permission request to the top nav view when it exists; calls before it is set do
     * nothing.
     */
    public void checkRequestPermission() {
        if(mTopNavSplitView!=null){
            mTopNavSplitView.requestPermission();
        }
    }


    /**
     * 初始化直播互动接口
     */
    protected  abstract BaseLayerInteractionVM initInteractionVM();


    /**
     * Builds the subject box helper and registers the observers that keep the box in step with
     * interactions, correction messages, nav clicks and the more-settings interact flag. The
     * observers use mLifecycleOwner or the activity.
     */
    private void initSubjectBox() {

      SubjectBoxViewHelper mSubjectBoxViewHelper = new SubjectBoxViewHelper(mSubjectBoxView);

        // Closes the subject box whenever another right sidebar panel is opened; this is the
        // second observer on "live_class_right_sidebar".
        LiveDataBus.get().with("live_class_right_sidebar", String.class).observe(mLifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.equals(s, "SUBJECT_BOX")) {
                    mSubjectBoxViewHelper.getISubjectBoxView().closeSubjectBoxView();
                }
            }
        });

            // During an interaction the box is closed and its image viewer and photo view are
            // removed. Only a subjective interaction keeps the box and nav icon usable; any other
            // type disables both. When the interaction ends, opening is allowed again.
            baseClassVM.interactStatusLiveData.observe(mLifecycleOwner, interactStatus -> {

                if(interactStatus==null){
                    return;
                }
                mTopNavSplitView.getNavSubjectBoxView().setClickable(!interactStatus.isStart);

                if (interactStatus.isStart) {
                    mSubjectBoxViewHelper.getISubjectBoxView().closeSubjectBoxView();
                    if (InteractEventType.SUBJECTIVE.getType().equals(interactStatus.actType)) {
                        mSubjectBoxViewHelper.getISubjectBoxView().setOpenEnable(true);
                        mTopNavSplitView.getNavSubjectBoxView().setClickable(true);
                    } else {
                        mSubjectBoxViewHelper.getISubjectBoxView().setOpenEnable(false);
                        mTopNavSplitView.getNavSubjectBoxView().setClickable(false);
                    }
                    mSubjectBoxViewHelper.getISubjectBoxView().closeBigImageViewer();
                    mSubjectBoxViewHelper.getISubjectBoxView().removeTakePhotoView();
                } else {
                    mSubjectBoxViewHelper.getISubjectBoxView().setOpenEnable(true);
                }

                if(interactStatus!=null){
                    subViewModel.attentionModeEnableLiveData.setValue(
                            new AttentationEnable(AttentationEnable.EnableType.INTERACT, interactStatus.isStart));
                }
            });

            // Two kinds of messages are handled. Correction messages need one of three commands
            // plus the "interaction" parent type and the subjective type. The other kind is
            // whatever the helper treats as a subjective answer. Anything else is ignored.
            baseClassVM.getChannelMsgLiveData().observe((FragmentActivity) getContext(), message -> {

                    //主观题批改消息
                    if(null != message && ("correctResult".equals(message.command) ||
                            "compositionGradeStatus".equals(message.command) ||
                            "correctResultSeal".equals(message.command))
                            && "interaction".equals(message.parentType)
                            && InteractEventType.SUBJECTIVE.getType().equals(message.type)) {

                        SubjectLog.log("收到批改消息");

                        // The body map is turned into JSON text for the helper's parser.
                        // "compositionGradeStatus" marks the item as a composition; both other
                        // commands mark it as subjective.
                        SubjectItem item = mSubjectBoxViewHelper.parsePomeloAnswer(new JSONObject(message.body).toString());
                        if("compositionGradeStatus".equals(message.command)){
                            item.setQueType("composition");
                            item.setComposition(true);
                        }else {
                            item.setQueType("subjective");
                            item.setComposition(false);
                        }
                        // A seal message updates an open box but raises no unread notice while the
                        // box is closed, and it returns before the tracking and incentive steps
                        // below.
                        boolean sealFlag = "correctResultSeal".equals(message.command);

                        if (mSubjectBoxViewHelper.getISubjectBoxView().isOpen()) {
                            mSubjectBoxViewHelper.notifyItem(item,sealFlag);
                        } else {
                            if(!sealFlag)
                                mInteractionVM.getSubjectBoxVM().getSubjectItemStatusChangeLiveData().setValue(item);
                        }
                        if(sealFlag)
                            return;

                        SubjectiveTrackLogic.track("146-3481",item.getInteractionId());

                        // Only non-seal corrections reach this point, so each graded answer yields
                        // one track event and one incentive.
                        mSubjectBoxViewHelper.addIncentive(item.getExcitation());

                    } else if (mSubjectBoxViewHelper.isSubjectiveAnswer(message)) {
                        //图片检黄消息
                        boolean judgeResult = "successful".equals(message.body.get("judgeResult"));
                        String token = (String) message.body.get("token");
                        String resultMessage = "";
                        try {
                            if (message.body.get("stat") != null) {
                                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) message.body.get("stat");
                                if (linkedTreeMap != null && linkedTreeMap.get("message") != null) {
                                    resultMessage = linkedTreeMap.get("message").toString();
                                }
                            }

                        } catch (Exception e) {

                        }


                        // The answer service is looked up by route path through ARouter at each
                        // message and receives the verdict, token and message.
                        ISubjectboxService newService = (ISubjectboxService) ARouter.getInstance()
                                .build("/online_new/interaction/answer")
                                .navigation();
                        newService.answer(judgeResult, token, resultMessage);

                        SubjectLog.aliLog(TAG,"收到图片检黄消息 judgeResult=" + judgeResult);
                    }

            });


        //导航栏点击打开，展示问题列表窗口
        mInteractionVM.getSubjectBoxVM().getNavSubjectBoxOnClickLiveData().observe((FragmentActivity) getContext(), s -> {
            // Fired by the null value posted from the NAV_ONCLICK handler; the list is fetched
            // each time the box is toggled, whether it opens or closes.
            mSubjectBoxViewHelper.getISubjectBoxView().toggleSubjectBoxLayout();
            mSubjectBoxViewHelper.requestSubjectBoxDatas(); //点开窗口的时候加载一次列表
        });



        // A reset request from the box reloads its list, and each open or close is written to
        // isBoxOpenLiveData, which the NAV_ONCLICK tracking reads.
        mSubjectBoxViewHelper.getISubjectBoxView().setOnResetRequestListener(mSubjectBoxViewHelper::requestSubjectBoxDatas);
        mSubjectBoxViewHelper.getISubjectBoxView().setOnBoxOpenListener(isOpen -> mInteractionVM.getSubjectBoxVM().getIsBoxOpenLiveData().setValue(isOpen));
        // True, set when an interaction is recovered from the more panel, blocks opening and
        // closes the box. False, set on removal, allows opening again.
        baseClassVM.getNavMoreSettinginteractLiveData().observe((FragmentActivity) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mSubjectBoxViewHelper.getISubjectBoxView().setOpenEnable(!aBoolean);
                if(aBoolean){
                    mSubjectBoxViewHelper.getISubjectBoxView().closeSubjectBoxView();
                }
            }
        });


    }

    /**
     * 初始化tutor私信消息
     */
    protected abstract void initTutorPrivateMessageFragment();

    /**
     * 作答窗口状态改变了通知
     */
    protected void onNotifySubjectStatusChange(){}
}
