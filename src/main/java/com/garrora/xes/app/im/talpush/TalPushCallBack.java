package com.garrora.xes.app.im.talpush;

import com.tal100.pushsdk.model.PushMsgEntity;
import com.tal100.pushsdk.model.ResultCode;

/**
 * talPush回调
 */
public interface TalPushCallBack {
    /**
     * 绑定回调
     */
    void onBind(boolean isSuccess, ResultCode resultCode);

    /**
     * 解绑回调
     */
    void onUnbind(boolean isSuccess, ResultCode resultCode);

    /**
     * talPush 信息回调
     */
    void onMessage(PushMsgEntity msg);

    /**
     * 自定义消息回调
     */
    void onCustomMessage(PushMsgEntity msg);

    /**
     * talPush 消息点击回调
     */
    void onMessageClicked(PushMsgEntity msg);

    /**
     * talPush 获取ClientId
     */
    void onReceiveClientId(String msg);
}
