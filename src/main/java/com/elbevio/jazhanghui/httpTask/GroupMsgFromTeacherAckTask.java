/*
 * Marks a group message as received for a given student, sending both ids and expecting a
 * Response<Object>. Unlike GroupMsgAckTask, the student id comes from the caller, not from the
 * shared user info.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GroupMsgFromTeacherAckTask extends BaseTask<Object, Object> {

	// 消息id
	private final String msgId;
	private final String studentId;
	
	public GroupMsgFromTeacherAckTask(Context context,String msgId,String studentId, TaskCallback<Object, Object> responseCallback) {
		
		super(context, responseCallback);
		this.msgId = msgId;
		this.studentId = studentId;
	}
	
	@Override
	public void execute() {
		RequestParams params = null;
		// The message id is sent as messageId, and getAPIMd5 below is computed from this same
		// value.
		params = put(params, "messageId", msgId);
		params = put(params, "studentId", studentId);
		
		
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<Object>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "message/updateGroupMessagesRevievept.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(msgId, false);
	}
	
}
