/*
 * Sends a reminder to submit homework for one lesson of a class. It attaches a link body built
 * from the same ids and a fixed channel value.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.lang.reflect.Type;

public class HomeworkSubmitRemindTask extends BaseTask<Object, Object> {

	private final String classId;
	private final String lessonId;
	
	public HomeworkSubmitRemindTask(Context context, String classId, String lessonId, TaskCallback<Object, Object> responseCallback) {
		
		super(context, responseCallback);
		
		this.classId = classId;
		this.lessonId = lessonId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "classId", classId);
		// The lesson id is sent under the name lesson.
		params = put(params, "lesson", lessonId);
		// The extra body is built from classId, lessonId and the fixed flag 1, so it always
		// matches the ids sent with it.
		params = put(params, "extraBody", StringUtil.getLinkMsgExtraBody(classId, lessonId, 1 ));
		params = put(params, "channel", JzhConstants.CHANNEL_VALUE);
		
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<Object>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "jzhQuestion/alertHomeWork.json";
	}

	@Override
	protected String getAPIMd5() {
		// Only classId feeds the md5, so lessonId is not part of it.
		return JzhConfig.getAPIMd5(classId, false);
	}
	
}
