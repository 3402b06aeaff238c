/*
 * Fixes the chat SDK settings for this app: read acknowledgements off, speaker off for new
 * messages, debug mode off, and a constant process name, with everything else from
 * DefaultHXSDKModel.
 */
package com.elbevio.jazhanghui.im.easymob;

import android.content.Context;

import com.easemob.applib.model.DefaultHXSDKModel;

/**
 * 配置model
 */
public class XesHXSDKModel extends DefaultHXSDKModel {
    public XesHXSDKModel(Context ctx) {
        super(ctx);
    }

    @Override
    public boolean getRequireReadAck() {
        return false;
    }

    @Override
    public boolean getSettingMsgSpeaker() {// 新消息是否开启扬声器
        return false;
    }

    @Override
    public String getAppProcessName() {
        return "com.elbevio.jazhanghui.activity";
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }
}
