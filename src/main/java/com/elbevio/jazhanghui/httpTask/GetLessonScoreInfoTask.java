/*
 * Queries jzhQuestion/queryHomeWorkRecord.json with lesson, grade, class and student ids supplied
 * by the caller, and parses the body as Response<LessonScoreInfo>. All four values are fixed at
 * construction. The signature is taken from the class id alone, so the other three fields do not
 * change it.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.LessonScoreInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetLessonScoreInfoTask extends BaseTask<LessonScoreInfo, Object> {
	private final String lesson;
	private final String gradeId;
	private final String classId;
	/**
	 * Sent as studentId. The caller supplies it here, rather than the task reading it from the
	 * shared user info.
	 */
	private final String userId;

	public GetLessonScoreInfoTask(Context context, String lesson, String gradeId, String classId, String userId,
			TaskCallback<LessonScoreInfo, Object> responseCallback) {
		super(context, responseCallback);
		this.lesson = lesson;
		this.gradeId = gradeId;
		this.classId = classId;
		this.userId = userId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "lesson", lesson);
		params = put(params, "gradeId", gradeId);
		params = put(params, "classId", classId);
		// The userId field is sent on the wire under the key studentId.
		params = put(params, "studentId", userId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<LessonScoreInfo>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "jzhQuestion/queryHomeWorkRecord.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(classId, false);
	}
}
