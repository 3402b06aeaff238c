package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;

/**
 * 发送系统通知：通知文字、自定义文字、发送人和自定义字段交给服务器推送
 */
public class NotificationTask extends BaseTask<Object, Object> {

	private final String text;
	private final String customText;
	private final String userName;
	private final String customField;

	public NotificationTask(Context context, String text, String customText, String userName, String customField,
			TaskCallback<Object, Object> responseCallback) {
		super(context, responseCallback);
		this.text = text;
		this.customText = customText;
		this.userName = userName;
		this.customField = customField;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "text", text);
		params = put(params, "customText", customText);
		params = put(params, "userName", userName);
		params = put(params, "customField", customField);
		params = put(params, "channel", JzhConstants.CHANNEL_VALUE);
		post(params, null);
	}

	@Override
	public String getUrl() {
		return "jzhMessage/sendNotification.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(userName, false);
	}
}
