package com.elbevio.jazhanghui.im.nim.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * One chat session as its message list and input panel see it: the screen, the other party's
 * account, the session type and the listener they report to.
 */
public class NimSessionConfig {

    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final MessageSessionListener listener;

    public NimSessionConfig(Activity activity, String account, SessionTypeEnum sessionType,
            MessageSessionListener listener) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.listener = listener;
    }
}
