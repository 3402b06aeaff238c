package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.ClassworkInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * Fetches one lesson's classwork detail for a class: its questions, averages and the students'
 * scores. The lesson is 1-based.
 */
public class GetClassworkDetailTask extends BaseTask<ClassworkInfo, Object> {
	private final String gradeId;
	private final String classId;
	private final int lesson;
	private final String year;
	private final String subjectId;
	private final String termId;

	public GetClassworkDetailTask(Context context, String gradeId, String classId, int lesson, String year,
			String subjectId, String termId, TaskCallback<ClassworkInfo, Object> responseCallback) {
		super(context, responseCallback);
		this.gradeId = gradeId;
		this.classId = classId;
		this.lesson = lesson;
		this.year = year;
		this.subjectId = subjectId;
		this.termId = termId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "gradeId", gradeId);
		params = put(params, "classId", classId);
		params = put(params, "lesson", String.valueOf(lesson));
		params = put(params, "year", year);
		params = put(params, "subjectId", subjectId);
		params = put(params, "termId", termId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<ClassworkInfo>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "jzhQuestion/classworkDetail.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(classId, false);
	}
}
