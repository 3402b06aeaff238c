/*
 * Holds the LiveData streams the student tools layer shares, covering chat, microphone and
 * interaction state, connection and display flags. Callers set values through the returned
 * MutableLiveData objects, with setInteractStatus as the one setter. The tools controller obtains
 * this view model scoped to the activity and observes it, so the same instance and values are
 * shared across that activity.
 */
package com.garrora.xol.newclass.splitclassroom.layer.tools.vm;

import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.newclassroom.seat.model.AreasMicState;
import com.garrora.xol.newclass.newclassroom.speak.mode.MicStateMode;
import com.garrora.xol.newclass.online.model.ClassStateMessage;

public class StuToolsViewModel extends ViewModel {
    /**
     * Package-private, so code outside this package reaches it through getChannelMsgLiveData; the
     * tools controller forwards each non-null message to the speak view model.
     */
    MutableLiveData<TeacherPomeloManager.ChatMessage> channelMsgLiveData = new MutableLiveData<>();


    public MutableLiveData<AreasMicState> getOpenMicNumber = new MutableLiveData<>();

    /**
     * 互动状态
     */
    public MutableLiveData<InteractStatus> interactStatusLiveData = new MutableLiveData<>();



    public MutableLiveData<Boolean> pomeloConnectState = new MutableLiveData<>();

    private MutableLiveData<ClassStateMessage.PrivateChat> privateChatLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShareRtc = new MutableLiveData<>();

    /**
     * A Void LiveData can only carry null, so observers learn only that an event was posted, with
     * no payload.
     */
    private MutableLiveData<Void> classSettlementLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> courseModeLiveData = new MutableLiveData<>();

    /**
     * Observed by the tools controller, which on each value creates the speak holder if needed and
     * updates speakVm's mic state.
     */
    public MutableLiveData<MicStateMode> myMicStatusLiveData = new MutableLiveData<>();// 麦克风状态

    private MutableLiveData<RectF> courseWarePosLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> attentionModeLiveData = new MutableLiveData<>();


    /**
     * Plain copy of the last status passed to setInteractStatus, kept beside the LiveData value.
     */
    private InteractStatus currentInteractStatus; //记录当前的互动状态

    private MutableLiveData<Boolean> graffitiState = new MutableLiveData<>();



    public MutableLiveData<Boolean> getAttentionModeLiveData() {
        return attentionModeLiveData;
    }


    public MutableLiveData<Boolean> getIsShareRtc() {
        return isShareRtc;
    }


    public MutableLiveData<Boolean> getPomeloConnectState() {
        return pomeloConnectState;
    }


    public MutableLiveData<InteractStatus> getInteractStatusLiveData() {
        return interactStatusLiveData;
    }


    public MutableLiveData<AreasMicState> getGetOpenMicNumber() {
        return getOpenMicNumber;
    }

    public MutableLiveData<MicStateMode> getMyMicStatusLiveData() {
        return myMicStatusLiveData;
    }

    public MutableLiveData<Integer> getBaseClassCourseModeLiveData() {
        return courseModeLiveData;
    }

    public MutableLiveData<Void> getClassSettlementLiveData() {
        return classSettlementLiveData;
    }

    public MutableLiveData<TeacherPomeloManager.ChatMessage> getChannelMsgLiveData() {
        return channelMsgLiveData;
    }


    /**
     * Updates the field and the LiveData together; setValue must run on the main thread, and
     * observers are notified even when the status is null.
     */
    public void setInteractStatus(InteractStatus currentInteractStatus) {
        this.currentInteractStatus = currentInteractStatus;
        this.interactStatusLiveData.setValue(currentInteractStatus);
    }

    public MutableLiveData<ClassStateMessage.PrivateChat> getPrivateChatLiveData() {
        return privateChatLiveData;
    }


    // 课件位置
    public MutableLiveData<RectF> getCourseWarePosLiveData() {
        return  courseWarePosLiveData;
    }

    public MutableLiveData<Boolean> getGraffitiState() {
        return  graffitiState;
    }


}
