/*
 * Drives a student's hold-to-speak microphone in class. A long press opens the mic locally and
 * sends an "open" request; releasing, hiding the control or losing permission closes it and sends
 * "close". View state, visibility and toast messages go out through LiveData. Numbered forbidden
 * states in speakDataMode, set from mic permission, teacher authorization messages and class
 * recovery, block presses, as does the teacher-opened flag. micStateMode tracks whether the mic is
 * open and who opened it, and only a mic opened by "press" is closed here. setClassVM must run
 * before any press, because startSpeak reads the open-mic count through classVM.
 */
package com.garrora.xol.newclass.newclassroom.speak.vm;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.utility.NetworkUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.common.mic.MicLogic;
import com.garrora.xol.newclass.newclassroom.seat.model.AreasMicState;
import com.garrora.xol.newclass.newclassroom.speak.logic.SpeakLog;
import com.garrora.xol.newclass.newclassroom.speak.logic.SpeakLogic;
import com.garrora.xol.newclass.newclassroom.speak.logic.SpeakTrack;
import com.garrora.xol.newclass.newclassroom.speak.mode.MicStateMode;
import com.garrora.xol.newclass.newclassroom.speak.mode.SpeakPressState;
import com.garrora.xol.newclass.newclassroom.speak.mode.SpeakToastType;
import com.garrora.xol.newclass.newclassroom.speak.mode.SpeakViewState;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.tools.vm.StuToolsViewModel;

import java.util.List;
import java.util.Map;

public class SpeakVM extends BaseViewModel {

    /**
     * The check in startSpeak is openMicNum > OPEN_MIC_MAX, so a count of 25 still lets a press
     * open the mic and 26 blocks it.
     */
    public static final int OPEN_MIC_MAX = 25;

    private StuToolsViewModel classVM;

    public MutableLiveData<Boolean> isShowState = new MutableLiveData<>();
    /**
     * While true, setOtherShowState is ignored, so only setInteractShow controls the component's
     * visibility.
     */
    private boolean isInteractShow = false;

    public MutableLiveData<SpeakViewState> speakViewState = new MutableLiveData<>();
    public MutableLiveData<SpeakToastType> toastContent = new MutableLiveData<>();

    private String myStuId = "";

    private static final String GROUP_TIPS = "长按参与小组讨论";
    private static final String CLICK_TIPS = "请按住发言";
    private static final String FORBIDDEN_TIPS = "老师收回了发言权限，好好聆听吧";
    private static final String FORBIDDEN_OPEN_TIPS = "老师正在等你积极发言哦";
    private static final String DEFAULT_TIPS = "发言功能无法使用";
    private static final String MIC_OPEN_TIPS = "老师已经为你打开麦克风啦";

    public SpeakVM(Application application) {
        super(application);
        // The forbidden entries are registered in the constructor, before any setForbiddenState
        // call can look them up by type.
        initForbiddenData();
    }

    public void setClassVM(StuToolsViewModel classVM) {
        this.classVM = classVM;
        // Loads the student id and publishes the first view state, so it must be called before
        // presses or pushed messages can match this student.
        initDatas();
    }

    public StuToolsViewModel getClassVM() {
        return classVM;
    }

    private final AreasMicState areasMicState = new AreasMicState();

    private MicStateMode micStateMode = new MicStateMode();
    private final SpeakPressState speakDataMode = new SpeakPressState();

    private final SpeakViewState speakViewMode = new SpeakViewState();

    private void initForbiddenData() {
        speakDataMode.addForbiddenState(new SpeakPressState.
                SpeakPressForbiddenState(-1, false, FORBIDDEN_TIPS));

        speakDataMode.addForbiddenState(new SpeakPressState.
                SpeakPressForbiddenState(2, false, DEFAULT_TIPS));

        speakDataMode.addForbiddenState(new SpeakPressState.
                SpeakPressForbiddenState(1, false, DEFAULT_TIPS));

        speakDataMode.addForbiddenState(new SpeakPressState.
                SpeakPressForbiddenState(3, false, DEFAULT_TIPS));
    }

    private void initDatas() {
        if (AppGlobal.getInstance().getUserInfo() != null) {
            myStuId = AppGlobal.getInstance().getUserInfo().stuId + "";
        }
        speakViewState.setValue(speakViewMode);
        if (speakViewMode != null) {
            SpeakLog.logI("initData", speakViewMode.toString());
        } else {
            SpeakLog.logI("initData", "speakViewMode == Null");
        }

        // Forbids pressing at once when the app lacks the record-audio permission.
        setForbiddenState(2, !isMicPermission());
    }

    /**
     * 当权限改变的时候
     **/
    public void onResume() {
        // Rechecks the permission on resume, because the user may have granted or revoked it in
        // settings while the screen was away.
        setForbiddenState(2, !isMicPermission());
    }

    public void setForbiddenState(int type, boolean isForbidden) {
        // The view is refreshed and side effects run only when this call reports that the entry
        // for the type actually changed, so repeated identical updates do nothing.
        boolean updateState = speakDataMode.updateForbiddenState(type, isForbidden);
        if (updateState) {
            updateSpeakViewState(1);
            if (isForbidden) {
                //收回权限的时候优先更改长按状态。
                speakDataMode.isLongPressState = false;
                speakViewMode.isLongPressState = false;
                if (isOpenMicByPress()) {
                    cancelSpeak();
                }
            }

            if (type == -1) {
                // Only the authorization type (-1) shows a toast to the student, whether the right
                // is granted or revoked.
                dealForbiddenOpenByT(isForbidden);
            }

            SpeakLog.logI("setForbiddenState:type", type, "value:" + speakDataMode);
        }
    }

    private void dealForbiddenOpenByT(boolean isForbidden) {
        if (isForbidden) {
            toastContent.setValue(new SpeakToastType(FORBIDDEN_TIPS));
        } else {
            // A "granted again" toast appears only when no other forbidden entry is still active,
            // so a student still without mic permission gets no prompt to speak.
            if (speakDataMode.isForbidden() == null) {
                toastContent.setValue(new SpeakToastType(FORBIDDEN_OPEN_TIPS));
            }
        }
    }

    public void setGroupTips() {
        toastContent.setValue(new SpeakToastType(GROUP_TIPS, true));
    }

    public void setRtcState(boolean isShareRtc) {
        speakDataMode.isShareRtc = isShareRtc;
    }

    private void updateSpeakViewState(int refreshSource) {
        // The button looks disabled while any forbidden entry is active or the mic was opened by
        // the teacher, because presses are refused in both cases.
        speakViewMode.isForbiddenState = speakDataMode.isTeacherOpenMicState ||
                (speakDataMode.isForbidden() != null);

        speakViewMode.isLongPressState = speakDataMode.isLongPressState;

        // The same speakViewMode object is published each time. Observers get the mutated
        // instance, not a copy.
        speakViewState.setValue(speakViewMode);

        // refreshSource only tags the log line with the call site that refreshed the view.
        SpeakLog.logI(speakViewMode, ":", speakDataMode, " locationType=" + refreshSource);
    }

    public void dealClassRecover(ClassStateMessage message) {
        if (message == null) {
            return;
        }

        ClassStateMessage.MessageGroupInfo groupInfo = message.getGroupInfo();

        if (groupInfo == null) {
            return;
        }

        // Finds this student's entry in the recovered class state by comparing stuId as a string
        // with myStuId, and stops at the first match.
        List<ClassStateMessage.StudentInfo> infoRecover = groupInfo.getInfoRecover();
        if (infoRecover != null && infoRecover.size() > 0) {
            ClassStateMessage.StudentInfo studentInfo = null;
            for (ClassStateMessage.StudentInfo info : infoRecover
            ) {
                if (TextUtils.equals(info.getStuId() + "", myStuId)) {
                    studentInfo = info;
                    break;
                }
            }
            if (studentInfo != null) {
                SpeakLog.logI("dealClassRecover", "content:" + studentInfo);
                // Any pressSpeakAuthState other than "authorized", including null, makes type -1
                // forbidden.
                setForbiddenState(-1, !TextUtils.equals(studentInfo.getPressSpeakAuthState(), "authorized"));
                // If the server still thinks this student is press-speaking, a local press mic is
                // closed and a "close" request is sent either way, so both sides end up closed.
                if (TextUtils.equals(studentInfo.getPressSpeakState(), "open")) {
                    if (isOpenMicByPress()) {
                        speakDataMode.isLongPressState = false;
                        updateSpeakViewState(2);
                        closeMic();
                    }
                    request("close");
                }
            }
        }
    }

    public void setInteractShow(boolean isShow) {
        isInteractShow = isShow;
        // Shows the speak component only while the interactive layer is hidden.
        setIsShowState(!isInteractShow);
    }

    //发言组件专属的展示状态。
    private void setIsShowState(boolean isShow) {
        // Filters out a value equal to the current one, so observers and the cancel path run only
        // on a real change.
        if ((isShowState.getValue() != null) && (isShowState.getValue() == isShow)) {
            SpeakLog.logI("setIsShowState", "filter:" + isShow);
        } else {
            SpeakLog.logI("setIsShowState", "value:" + isShow);
            isShowState.setValue(isShow);
            // Hiding the control while the press mic is open ends the speech, since the user can
            // no longer release the button.
            if (!isShow && isOpenMicByPress()) {
                speakDataMode.isLongPressState = false;
                updateSpeakViewState(3);
                cancelSpeak();
            }
        }
    }

    //内部组件的展示状态。
    public void setOtherShowState(boolean isShow) {
        if (isInteractShow) {
            SpeakLog.logI("setOtherShowState", "filter:isShowState");
            return;
        }
        setIsShowState(isShow);
    }

    public void clickUp() {
        SpeakLog.logI("clickUp");
        // A short tap checks the forbidden filter first, so a blocked student sees that reason
        // rather than the hold hint.
        if (dealForbiddenFilter()) return;
        if (!micStateMode.isOpen()) {
            toastContent.setValue(new SpeakToastType(CLICK_TIPS));
        }
    }

    public void longCancel() {
        SpeakLog.logI("longCancel");
        if (speakDataMode.isLongPressState) {
            speakDataMode.isLongPressState = false;
            updateSpeakViewState(4);
        }
        // Only a mic opened by the press is closed on release. A mic opened any other way is left
        // alone.
        if (isOpenMicByPress()) {
            cancelSpeak();
        }
    }

    public void longPress() {
        SpeakLog.logI("longPress");
        startSpeak();
    }

    /**
     * Returns true and shows a toast when pressing is blocked. Forbidden entries take priority
     * over the teacher-opened state, so their tip is shown first.
     */
    private boolean dealForbiddenFilter() {
        SpeakPressState.SpeakPressForbiddenState state = speakDataMode.isForbidden();
        if (state != null) {
            toastContent.setValue(new SpeakToastType(state.forbiddenTip));
            SpeakLog.logI("startSpeak", "forbidden", state);
            return true;
        } else if (speakDataMode.isTeacherOpenMicState) {
            SpeakLog.logI("startSpeak", "teacherOpen");
            toastContent.setValue(new SpeakToastType(MIC_OPEN_TIPS));
            return true;
        }
        return false;
    }

    private void startSpeak() {
        if (dealForbiddenFilter()) return;
        SpeakLog.logI("startSpeak", "value:" + micStateMode);
        // Pressing while the mic is already open does nothing.
        if (!micStateMode.isOpen()) {
            // Publishes the shared areasMicState through classVM's LiveData, then reads its
            // openMicNum. setValue notifies active observers synchronously, so the count read here
            // is whatever the object holds once they return.
            classVM.getOpenMicNumber.setValue(areasMicState);
            // Any failed precondition (too many open mics, no network, no record permission,
            // Pomelo not started) gives the generic failure tip and nothing is opened or
            // requested.
            if (areasMicState.openMicNum > OPEN_MIC_MAX || !isNetWork() || !isMicPermission() || !isPomeloConnect()) {
                toastContent.setValue(new SpeakToastType(DEFAULT_TIPS));
                SpeakLog.logI("startSpeak", "exception:");
            } else {
                openMic();
                MediaPlayUtil.getInstance().playMedia(getApplication(), R.raw.online_hold_down_speek);
                request("open");
            }
        }
    }

    private void cancelSpeak() {
        SpeakLog.logI("cancel", "speakMode:" + micStateMode);
        // Tracking runs before closeMic because it reads micStateMode.getOpenBy() and the
        // forbidden state as they stood when the speech ended.
        trackCancelSpeak();
        closeMic();
        request("close");
    }

    private void trackCancelSpeak() {
        SpeakPressState.SpeakPressForbiddenState forbiddenState = speakDataMode.isForbidden();
        if (forbiddenState != null) {
            // When forbidden, only type -1 is tracked. Code "2" is used for it, and other
            // forbidden types record nothing.
            if (forbiddenState.type == -1) {
                SpeakTrack.trackCancelSpeak("2");
                SpeakLog.logI("trackTfor:" + micStateMode);
            }
        } else {
            // When not forbidden, code "0" is used if the mic was opened by "press" and "1"
            // otherwise.
            if (TextUtils.equals(micStateMode.getOpenBy(), "press")) {
                SpeakTrack.trackCancelSpeak("0");
                SpeakLog.logI("trackS:" + micStateMode);
            } else {
                SpeakTrack.trackCancelSpeak("1");
                SpeakLog.logI("trackT:" + micStateMode);
            }
        }
    }

    private void request(final String action) {
        SpeakLogic.postPressRequest(action, new SpeakLogic.NetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                SpeakLog.logI("request", "value:" + micStateMode);
            }

            @Override
            public void onError(String err) {
                // After onCleared, late failures only log, so a cleared ViewModel's LiveData and
                // mic are left untouched.
                if (isRelease) {
                    SpeakLog.logI("request", "err:" + err);
                    return;
                }

                // A failed "open" rolls back a mic this press opened. Failed "close" requests are
                // not retried.
                if (TextUtils.equals(action, "open") && isOpenMicByPress()) {
                    speakDataMode.isLongPressState = false;
                    updateSpeakViewState(5);
                    closeMic();
                }
            }
        });
    }

    private void openMic() {
        SpeakTrack.trackSpeak();
        // Marking long-press before setting micStateMode lets the view show the pressed state, and
        // later lets updateMicState see that a press was active when the mic closes from outside.
        speakDataMode.isLongPressState = true;
        updateSpeakViewState(6);
        micStateMode.setOpenBy("press");
        micStateMode.setOpen(true);
        MicLogic.controlMic(myStuId, true, "press");
    }

    private void closeMic() {
        // Closing does not reset openBy, so isOpenMicByPress becomes false only through the open
        // flag.
        micStateMode.setOpen(false);
        MicLogic.controlMic(myStuId, false, "press");
    }

    private boolean isOpenMicByPress() {
        return micStateMode.isOpen() && TextUtils.equals(micStateMode.getOpenBy(), "press");
    }

    public void receive(TeacherPomeloManager.ChatMessage content) {
        try {
            if (TextUtils.equals("pressSpeakAuthorized", content.type)) {
                dealSpeakAuthorized(content.body);
            }
        } catch (Exception e) {
            SpeakLog.logI("receive", "err:+" + Log.getStackTraceString(e));
        }
    }

    public void updateMicState(MicStateMode micMode) {
        if (micMode == null) {
            return;
        }
        // The caller's object replaces micStateMode, so later checks read the external state
        // directly.
        micStateMode = micMode;
        if (!micMode.isOpen()) {
            // An external close while a press was active is treated like a teacher close: code "1"
            // is tracked and a "close" request is sent so the server drops the press state.
            if (speakDataMode.isLongPressState || speakDataMode.isTeacherOpenMicState) {
                if (speakDataMode.isLongPressState) {
                    SpeakLog.logI("updateMicState->t_close");
                    speakDataMode.isLongPressState = false;
                    SpeakTrack.trackCancelSpeak("1");
                    request("close");
                }
                if (speakDataMode.isTeacherOpenMicState) {
                    speakDataMode.isTeacherOpenMicState = false;
                }
                updateSpeakViewState(7);
            }
        } else {
            // Only an open with openBy "normal" sets the teacher-opened flag. A "press" open
            // reported back here changes nothing.
            if (TextUtils.equals(micMode.getOpenBy(), "normal")) {
                speakDataMode.isTeacherOpenMicState = true;
                updateSpeakViewState(8);
            }
        }
    }

    private void dealSpeakAuthorized(Map body) {
        if (body == null) {
            return;
        }
        // Expects body.students to be a list of maps, each with a numeric stuId and a string
        // status.
        List<Map> statusList = (List<Map>) body.get("students");
        if (statusList == null || statusList.size() <= 0) {
            return;
        }
        for (Object map : statusList
        ) {
            if (map instanceof Map) {
                Map mmap = (Map) map;
                Number stuId = (Number) mmap.get("stuId");
                // The number is reduced to its int value before comparison, so a parsed 1234.0
                // matches myStuId "1234".
                if (stuId != null && TextUtils.equals(stuId.intValue() + "", myStuId)) {
                    String status = (String) mmap.get("status");
                    setForbiddenState(-1, !TextUtils.equals(status, "authorized"));
                }
            }
        }
    }

    boolean isMicPermission() {
        int checkResult = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.RECORD_AUDIO);
        // Returns true for any result other than PERMISSION_DENIED.
        return checkResult != PackageManager.PERMISSION_DENIED;
    }

    boolean isNetWork() {
        return NetworkUtil.isNetAvailable(getApplication());
    }

    boolean isPomeloConnect() {
        return TutorPomeloManager.getInstance().isStarted();
    }

    private boolean isRelease = false;

    @Override
    protected void onCleared() {
        super.onCleared();
        SpeakLog.logI("onCleared:");
        // Read by request callbacks that may finish after the ViewModel is cleared.
        isRelease = true;
    }
}
