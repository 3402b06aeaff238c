/*
 * Requests jzhHomeWork/homeWorkParameter.json for one lesson of a class on behalf of the signed-in
 * student and parses the body as Response<HomeworkInfo>. execute takes the student id from the
 * shared XESUserInfo at send time. getAPIMd5 reads the same shared user id again to build the
 * signature.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.HomeworkInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetHomeworkTask extends BaseTask<HomeworkInfo, Object> {
	private final String classId;
	private final String lessonIndex;

	public GetHomeworkTask(Context context, String classId, String lessonIndex,
			TaskCallback<HomeworkInfo, Object> responseCallback) {
		super(context, responseCallback);
		this.classId = classId;
		this.lessonIndex = lessonIndex;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// lessonIndex is sent under the key lesson.
		params = put(params, "lesson", lessonIndex);
		params = put(params, "classId", classId);
		params = put(params, "studentId", XESUserInfo.sharedUserInfo().userId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<HomeworkInfo>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "jzhHomeWork/homeWorkParameter.json";
	}

	@Override
	protected String getAPIMd5() {
		// The request is signed with the user id, not the class or lesson, so only the student
		// value affects the digest.
		return JzhConfig.getAPIMd5(XESUserInfo.sharedUserInfo().userId, false);
	}
}
