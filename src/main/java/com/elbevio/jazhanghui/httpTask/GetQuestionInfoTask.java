/*
 * Fetches weekly practice data from jzhHomeWork/getHomeWork.json and decodes a Response wrapping
 * QuestionList. execute sends six query values in the order term, gradeId, classId, classCode,
 * course, coursenum. Only classId feeds the signature through JzhConfig.getAPIMd5, so two requests
 * that differ only in the other fields share the same signature input.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.QuestionList;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 获取每周一练信息
 *
 */
public class GetQuestionInfoTask extends BaseTask<QuestionList, Object> {
	private final String term, gradeId, classId, classCode, course, coursenum;
	public GetQuestionInfoTask(Context context,String term,String gradeId,String classId,String classCode,String course,String coursenum,
			TaskCallback<QuestionList, Object> responseCallback) {
		super(context, responseCallback);
		this.term = term;
		this.gradeId = gradeId;
		this.classId = classId;
		this.classCode = classCode;
		this.course = course;
		this.coursenum = coursenum;
	}

	@Override
	public void execute() {
		// params starts as null and each put call's return value is reassigned. The instance that
		// put returns is the one the next call and get receive.
		RequestParams params = null;
		params = put(params, "term", term);
		params = put(params, "gradeId", gradeId);
		params = put(params, "classId", classId);
		params = put(params, "classCode", classCode);
		params = put(params, "course", course);
		params = put(params, "coursenum", coursenum);
		this.get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<QuestionList>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "jzhHomeWork/getHomeWork.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(classId, false);
	}
}
