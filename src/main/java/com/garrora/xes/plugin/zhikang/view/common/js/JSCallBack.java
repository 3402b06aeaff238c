/*
 * Callback that JSHandler hands every message to, unchanged, through handleMsg.
 */
package com.garrora.xes.plugin.zhikang.view.common.js;

import android.os.Message;

/**
 * JS回调消息
 */
public interface JSCallBack {
    void handleMsg(Message msg);
}
