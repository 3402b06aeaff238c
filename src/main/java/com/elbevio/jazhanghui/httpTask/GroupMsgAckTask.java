/*
 * Tells the server with a GET that the current student has read a teacher's group notice, sending
 * the teacher, notice and student ids.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 群通知确认
 *和{@link SysMsgAckTask}类似
 *
 */
public class GroupMsgAckTask extends BaseTask<Object, Object> {

	// 老师id
	private final String teacherId;
	// 消息id
	private final String msgId;
	
	public GroupMsgAckTask(Context context, String teacherId, String msgId, TaskCallback<Object, Object> responseCallback) {
		
		super(context, responseCallback);
		
		this.teacherId = teacherId;
		this.msgId = msgId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "teacherId", teacherId);
		// The notice id is sent under the name gmId, not msgId.
		params = put(params, "gmId", msgId);
		// The student id is read from the shared user info when execute runs, not when the task is
		// built, so it is whoever is logged in at that moment.
		params = put(params, "studentId", XESUserInfo.sharedUserInfo().userId);
		
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<Object>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "message/studentKnow.json";
	}

	@Override
	protected String getAPIMd5() {
		// Only the teacher id feeds the md5; the notice id is not part of it.
		return JzhConfig.getAPIMd5(teacherId, false);
	}
	
}
