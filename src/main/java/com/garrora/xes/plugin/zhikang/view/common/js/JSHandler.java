/*
 * A Handler that forwards each incoming Message to one JSCallBack, so work posted from bridge
 * threads runs on the Looper this handler was created on.
 */
package com.garrora.xes.plugin.zhikang.view.common.js;

import android.os.Handler;
import android.os.Message;

/**
 * 将JS发来的消息转交给回调处理
 */
public class JSHandler<T extends JSCallBack> extends Handler {

    private T mT;

    public JSHandler(T t){
        this.mT = t;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        mT.handleMsg(msg);
    }
}
