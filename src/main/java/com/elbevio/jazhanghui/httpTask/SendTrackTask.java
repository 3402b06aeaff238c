/*
 * Posts a text message through the IM interface from the logged-in user to a given receiver. The
 * sender's id, name and avatar come from the shared user info when execute runs; the area code
 * comes from stored preferences; the receiver fields and the content come from the constructor.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;

/**
 * 通过IM接口发送文本消息
 */
public class SendTrackTask extends BaseTask<Object, Object> {

	private final String receiverId;
	private final String receiverName;
	private final String receiverAvatar;
	private final String content;
	
	/**
	 * content comes first in the argument list, before the receiver fields, even though it is the
	 * last field sent.
	 */
	public SendTrackTask(Context context, String content, String receiverId, String receiverName, String receiverAvatar, TaskCallback<Object, Object> responseCallback) {
		
		super(context, responseCallback);
		
		this.content = content;
		this.receiverId = receiverId;
		this.receiverName = receiverName;
		this.receiverAvatar = receiverAvatar;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "sendUserId", XESUserInfo.sharedUserInfo().userId);
		params = put(params, "userName", XESUserInfo.sharedUserInfo().name);
		params = put(params, "avatarUrl", XESUserInfo.sharedUserInfo().iconUrl);
		params = put(params, "userType", 1);
		// The city code is read from the "user" store under the key cityCode, with null passed as
		// the default.
		String cityCode = (String) CommonUtils.getMySP(this.context, "user", "cityCode", String.class, null);
		params = put(params, "areaCode", cityCode);
		params = put(params, "channel", "1");
		
		params = put(params, "receiverId", receiverId);
		params = put(params, "receiverName", receiverName);
		params = put(params, "receiverAvatar", receiverAvatar);
		params = put(params, "content", content);
		post(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<Object>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "im/sendTextMessage.json";
	}
	
	@Override
	protected String getAPIMd5() {
		// The md5 is computed from the current user id at request time, not from the receiver or
		// the content.
		return JzhConfig.getAPIMd5(XESUserInfo.sharedUserInfo().userId, false);
	}
}
