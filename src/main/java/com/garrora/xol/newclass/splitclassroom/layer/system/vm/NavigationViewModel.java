/*
 * Holds navigation-bar state for the split classroom as LiveData that views observe or set. The
 * constructor derives two flags, attention mode and mixed large class, from the class type and
 * device type through ClassTypeUtil callbacks. openMyCamera sends a shield or cancel request for
 * the current student. Only when that request succeeds does it publish a ShieldMode event and then
 * the new camera state. The remaining fields, exposed directly or through getters, are channels
 * for events such as subject-box clicks, question status changes and interaction status.
 */
package com.garrora.xol.newclass.splitclassroom.layer.system.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.business.base.model.FragmentTag;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.newclassroom.bean.AttentationEnable;
import com.garrora.xol.newclass.newclassroom.bean.SubjectBoxType;
import com.garrora.xol.newclass.newclassroom.navigation.mode.ShieldMode;
import com.garrora.xol.newclass.online.model.logic.StudentAreaLogic;

public class NavigationViewModel extends ViewModel {
    public final MutableLiveData<Integer> navigationRefreshLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> frameModeLiveData = new MutableLiveData<>();
    public MutableLiveData<AttentationEnable> classmateModeEnableLiveData = new MutableLiveData<>();//同学模式使能
    public MutableLiveData<AttentationEnable> attentionModeEnableLiveData = new MutableLiveData<>();//专注模式使能
    public MutableLiveData<Void> subjectAnswerSuccessLiveData = new MutableLiveData<>();//回答成功
    /**
     * Set to the requested camera state only after the shield call succeeds. A failed call leaves
     * it at its previous value.
     */
    public final MutableLiveData<Boolean> openCameraLiveData = new MutableLiveData<>();
    //是否处于专注模式
    public MutableLiveData<Boolean> attentionModeLiveData = new MutableLiveData<>();
    //是否是混合大班
    public MutableLiveData<Boolean> mixLargeClassLiveData = new MutableLiveData<>();
    //作答框类型
    public MutableLiveData<SubjectBoxType> subjectBoxTypeLiveData = new MutableLiveData<>();

    /**
     * 事件
     */
    private MutableLiveData<ShieldMode> shieldEvent = new MutableLiveData<>();

    private MutableLiveData<FragmentTag> baseClassSettlementLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> baseClassNavMoreSettinginteractLiveData = new MutableLiveData<>();
    private MutableLiveData<InteractStatus> baseClassInteractStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<TeacherPomeloManager.ChatMessage> baseClassChannelMsgLiveData = new MutableLiveData<>();
    private MutableLiveData<Void> navSubjectBoxOnClickLiveData = new MutableLiveData<>();//作答框点击
    private MutableLiveData<SubjectItem> subjectItemStatusChangeLiveData = new MutableLiveData<>();//题状态变化
    private MutableLiveData<Boolean> isBoxOpenLiveData = new MutableLiveData<>();

    /**
     * Calls initClassType so attentionModeLiveData and mixLargeClassLiveData receive their initial
     * values when the view model is created.
     */
    public NavigationViewModel() {
        initClassType();
    }

    /**
     * 屏蔽或取消屏蔽自己的摄像头
     */
    public void openMyCamera(final boolean open) {
        // open true sends "cancel" to lift the shield on the own camera, and open false sends
        // "shield".
        String shieldType = open ? "cancel" : "shield";
        // The request always targets the logged-in student's stuId from AppGlobal, never another
        // group member.
        StudentAreaLogic.shieldGroupMember(AppGlobal.getInstance().getUserInfo().stuId, shieldType, new StudentAreaLogic.IShieldGroupMemberNetWorkCallBack() {
            @Override
            public void onSuccess(String stuId, String shieldType) {
                // The ShieldMode is built from the stuId and shieldType echoed back by the
                // callback, not from the local arguments.
                ShieldMode shieldMode = new ShieldMode();
                shieldMode.shieldType = shieldType;
                shieldMode.userId = stuId;
                // shieldEvent is set before openCameraLiveData, so active observers of the event
                // see it before the camera state changes. LiveData.setValue is only allowed on the
                // main thread.
                shieldEvent.setValue(shieldMode);
                openCameraLiveData.setValue(open);
            }

            @Override
            public void onError() {

            }
        });
    }

    public MutableLiveData<FragmentTag> getBaseClassSettlementLiveData() {
        return baseClassSettlementLiveData;
    }

    public void initClassType() {
        // Read once from shared preferences, false when never saved. Only the small-class and
        // combined-small-class cases on non-phone devices use it.
        final boolean attentionStatus = SpUtil.getInstance(OnlineApplication.APPLICATION).getBooleanValue("attention_status", false);
        // Only the callbacks below write the two flags, and this instance is not kept or called
        // again here. Each callback sets both flags. For example, a combined small class on a
        // tablet gives attention equal to the saved preference and mix false, while a new large
        // class gives attention false and mix true.
        new ClassTypeUtil() {
            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                //手机端关闭专注模式，其他端使用本地保存的设置
                if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
                    attentionModeLiveData.setValue(false);
                } else {
                    attentionModeLiveData.setValue(attentionStatus);
                }
                mixLargeClassLiveData.setValue(false);
            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                //手机端关闭专注模式，其他端使用本地保存的设置
                if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
                    attentionModeLiveData.setValue(false);
                } else {
                    attentionModeLiveData.setValue(attentionStatus);
                }
                mixLargeClassLiveData.setValue(false);
            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                //混排大班前端默认关闭专注模式
                attentionModeLiveData.setValue(false);
                // Both large-class variants mark the class as mixed. They differ only in the
                // attention default: false here, true for the attend variant.
                mixLargeClassLiveData.setValue(true);
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {
                //专注模式默认开启
                attentionModeLiveData.setValue(true);
                mixLargeClassLiveData.setValue(true);
            }

            @Override
            public void onLocalClass(LiveInfo liveInfo) {
                // A local class inverts the small-class rule and ignores the saved preference:
                // phones get attention mode on, other devices get it off.
                if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
                    attentionModeLiveData.setValue(true);
                } else {
                    attentionModeLiveData.setValue(false);
                }
                mixLargeClassLiveData.setValue(false);
            }
        };
    }

    public boolean isAttentionMode(){
        // A value never set reads as null and counts as false, so this returns false before any
        // callback has run and avoids unboxing null.
        return attentionModeLiveData.getValue() != null && attentionModeLiveData.getValue();
    }
    public boolean isMixLargeClass(){
        // Applies the same null-as-false rule to the mixed large class flag.
        return mixLargeClassLiveData.getValue() != null && mixLargeClassLiveData.getValue();
    }

    public MutableLiveData<Boolean> getBaseClassNavMoreSettinginteractLiveData() {
        return baseClassNavMoreSettinginteractLiveData;
    }

    public MutableLiveData<InteractStatus> getBaseClassInteractStatusLiveData() {
        return baseClassInteractStatusLiveData;
    }

    public MutableLiveData<TeacherPomeloManager.ChatMessage> getBaseClassChannelMsgLiveData() {
        return baseClassChannelMsgLiveData;
    }

    public MutableLiveData<Void> getNavSubjectBoxOnClickLiveData() {
        return navSubjectBoxOnClickLiveData;
    }

    public MutableLiveData<SubjectItem> getSubjectItemStatusChangeLiveData() {
        return subjectItemStatusChangeLiveData;
    }

    public MutableLiveData<Boolean> getIsBoxOpenLiveData() {
        return isBoxOpenLiveData;
    }
}
