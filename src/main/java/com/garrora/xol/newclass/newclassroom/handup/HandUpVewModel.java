/*
 * Holds the student's raise-hand state for the classroom screen and delegates requests to
 * HandUpLogic, always with source "1" so each call is also tracked. handState is written by
 * callers and only read here; isHandUp logs its result to the Aliyun logger on every call.
 */
package com.garrora.xol.newclass.newclassroom.handup;

import android.app.Application;
import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

/**
 * <dl>
 * <dt>HandUpVewModel</dt>
 * <dd>Description:举手下台状态管理</dd>
 * </dl>
 */
public class HandUpVewModel extends BaseViewModel implements HandUpEvent {

    public String handState = HandUpEvent.HAND_DOWN;

    public HandUpVewModel(Application application) {
        super(application);
    }

    /**
     * 学生举手下台
     *  @param isHand "up" : 举手    "down" :下台
     * @param back 结果回调
     */
    public void handUdOrDown(String isHand, OnlineNetCallBack<String> back) {
        HandUpLogic.reportsWithTrack(isHand, "1", back);
    }

    /**
     * 学生是否举手
     */
    public boolean isHandUp() {
        boolean isHandUp = TextUtils.equals(handState, HandUpEvent.HAND_UP);
        AliyunLogManager.logger()
            .addMainModule("HandUpVewModel")
            .addSubModule("HandUp")
            .addContent(isHandUp + "")
            .log();
        return isHandUp;
    }

    /**
     * 发送台下的事件
     * @param msg 下台信息
     */
    public void sendStateEvent(String msg) {
        // setValue delivers msg to observers of HAND_TO_SEAT_EVENT; LiveData requires setValue on
        // the main thread.
        LiveDataBus.get().with(HAND_TO_SEAT_EVENT, String.class).setValue(msg);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A hand still up when the view model is cleared is lowered on the server, with no
        // callback since nothing remains to receive it.
        if (TextUtils.equals(handState,HAND_UP)){
            handUdOrDown(HAND_DOWN,null);
        }
    }
}
