/*
 * Holds the state streams used by the graffiti and courseware layer: channel messages, mic counts,
 * interaction status, connection state, private chat, split screen, settlement, course mode,
 * courseware position, window mode and graffiti on or off. Some streams are public fields that
 * also have getters; both return the same MutableLiveData instance. The only behaviour is
 * setInteractStatus, which keeps a copy of the last status in a field and publishes it to
 * interactStatusLiveData.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.vm;

import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.newclassroom.seat.model.AreasMicState;
import com.garrora.xol.newclass.newclassroom.speak.mode.MicStateMode;
import com.garrora.xol.newclass.online.model.ClassStateMessage;

public class GraffitiViewModel extends ViewModel {

    /**
     * This field is package-private and is exposed through getChannelMsgLiveData().
     */
    MutableLiveData<TeacherPomeloManager.ChatMessage> channelMsgLiveData = new MutableLiveData<>();
    // 接收讲台开麦数
    public MutableLiveData<AreasMicState> getOpenMicNumber = new MutableLiveData<>();
    // 互动类型
    public MutableLiveData<InteractStatus> interactStatusLiveData = new MutableLiveData<>();
    // pomelo 连接状态
    public MutableLiveData<Boolean> pomeloConnectState = new MutableLiveData<>();
    // 设置私聊
    private MutableLiveData<ClassStateMessage.PrivateChat> privateChatLiveData = new MutableLiveData<>();
    // 是否开启分屏
    public MutableLiveData<Boolean> isShareRtc = new MutableLiveData<>();
    // 课结算
    private MutableLiveData<Void> classSettlementLiveData = new MutableLiveData<>();
    // 课程类型
    private MutableLiveData<Integer> courseModeLiveData = new MutableLiveData<>();
    // 我的麦状态
    public MutableLiveData<MicStateMode> myMicStatusLiveData = new MutableLiveData<>();
    // 课件位置
    private MutableLiveData<RectF> courseWarePosLiveData = new MutableLiveData<>();
    // 课件窗口模式
    private MutableLiveData<Boolean> attentionModeLiveData = new MutableLiveData<>();
    // 涂鸦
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

    /**
     * The getter name repeats "get" because the field is itself named getOpenMicNumber; it returns
     * that field.
     */
    public MutableLiveData<AreasMicState> getGetOpenMicNumber() {
        return getOpenMicNumber;
    }

    public MutableLiveData<MicStateMode> getMyMicStatusLiveData() {
        return myMicStatusLiveData;
    }

    /**
     * Holds the last status passed to setInteractStatus, including null, and starts as null.
     */
    private InteractStatus currentInteractStatus;

    /**
     * Returns courseModeLiveData, the Integer course mode stream, even though the method name
     * differs from the field name.
     */
    public MutableLiveData<Integer> getBaseClassCourseModeLiveData() {
        return courseModeLiveData;
    }
    /**
     * This stream carries only null, so observers use it as a settlement event signal rather than
     * as data.
     */
    public MutableLiveData<Void> getClassSettlementLiveData() {
        return classSettlementLiveData;
    }

    public MutableLiveData<TeacherPomeloManager.ChatMessage> getChannelMsgLiveData() {
        return channelMsgLiveData;
    }

    /**
     * The field is written before the LiveData is set, so an observer that reads
     * currentInteractStatus during dispatch sees the new value. setValue must run on the main
     * thread, so this method must too.
     */
    public void setInteractStatus(InteractStatus currentInteractStatus) {
        this.currentInteractStatus = currentInteractStatus;
        interactStatusLiveData.setValue(currentInteractStatus);
    }

    public MutableLiveData<ClassStateMessage.PrivateChat> getPrivateChatLiveData() {
        return privateChatLiveData;
    }


    public MutableLiveData<RectF> getCourseWarePosLiveData() {
        return courseWarePosLiveData;
    }

    public MutableLiveData<Boolean> getGraffitiState() {
        return graffitiState;
    }
}
