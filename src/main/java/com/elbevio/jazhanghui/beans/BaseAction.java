package com.elbevio.jazhanghui.beans;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息输入面板"+"里的一项（图片、拍照、提示语）：图标和名称，点击时在当前会话里做事。
 * 面板把会话（页面、对方账号、会话类型）和它在面板中的序号交给它；发出的消息走云信的消息服务。
 */
public abstract class BaseAction {

	private final int iconResId;
	private final int titleId;
	private Activity activity;
	private String account;
	private SessionTypeEnum sessionType;
	private int index;

	protected BaseAction(int iconResId, int titleId) {
		this.iconResId = iconResId;
		this.titleId = titleId;
	}

	/** 面板打开会话时调用：index为本项在面板中的位置 */
	public void setContainer(Activity activity, String account, SessionTypeEnum sessionType, int index) {
		this.activity = activity;
		this.account = account;
		this.sessionType = sessionType;
		this.index = index;
	}

	public int getIconResId() {
		return iconResId;
	}

	public int getTitleId() {
		return titleId;
	}

	public Activity getActivity() {
		return activity;
	}

	public String getAccount() {
		return account;
	}

	public SessionTypeEnum getSessionType() {
		return sessionType;
	}

	public abstract void onClick();

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	protected void sendMessage(IMMessage message) {
		NIMClient.getService(MsgService.class).sendMessage(message, false);
	}

	/** 本项的请求码：高位是面板序号，低8位是本项内部的码，面板据此把结果交回给发起的一项 */
	protected int makeRequestCode(int requestCode) {
		if ((requestCode & 0xffffff00) != 0) {
			throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
		}
		return ((index + 1) << 8) + (requestCode & 0xff);
	}
}
