/*
 * Adds an input-panel button that sends a local tip message into the current chat session.
 */
package com.elbevio.jazhanghui.beans;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.CommonUtils;

public class TipAction extends BaseAction {
	public TipAction() {
		super(R.drawable.nim_message_plus_tip_selector, R.string.input_panel_tip);
	}

	@Override
	public void onClick() {

		// The tip text comes from the "adviser" preferences key "out_of_worktime", and it is empty
		// when that key has not been stored.
		String str =(String) CommonUtils.getMySP(getActivity(), "adviser", "out_of_worktime", String.class, "");

		IMMessage message = MessageBuilder.createTipMessage(getAccount(), getSessionType());
		message.setContent(str);
		CustomMessageConfig config = new CustomMessageConfig();
		// Push notification is turned off for this tip before it is sent.
		config.enablePush = false; // 不推送
		message.setConfig(config);
		sendMessage(message);
	}


}
