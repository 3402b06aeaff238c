package com.elbevio.jazhanghui.im.nim.message;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 云信消息的发送结果和新收到的消息
 */
public interface NimMessageListener {
	void onMessageSent(Context context, IMMessage message);

	void onMessageReceived(Context context, IMMessage message);
}
