package com.elbevio.jazhanghui.im.nim.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What a chat session's list and input panel ask of the screen that holds them.
 */
public interface MessageSessionListener {

    /** Sends the message; false when the session refuses it. */
    boolean sendMessage2(IMMessage message);

    void loadMoreMessages();

    void resetSession();

    boolean canLoadMore();
}
