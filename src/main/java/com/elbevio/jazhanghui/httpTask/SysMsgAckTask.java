/*
 * Confirms receipt of a system notice by sending its id, and the same id feeds the md5. The reply
 * is a Response<Object> whose payload the callback does not use.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 确认收到系统通知
 *
 */
public class SysMsgAckTask extends BaseTask<Object, Object> {

	// 消息id
	private final String msgid;
	
	public SysMsgAckTask(Context context, String msgid, TaskCallback<Object, Object> responseCallback) {
		
		super(context, responseCallback);
		
		this.msgid = msgid;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// The parameter is named msgid in lower case, unlike messageId and gmId in the other
		// acknowledge tasks.
		params = put(params, "msgid", msgid);
		
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<Object>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "pubacc/publicAccIKnow.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(this.msgid, false);
	}
	
}
