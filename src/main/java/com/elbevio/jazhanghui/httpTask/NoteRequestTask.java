package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;

/**
 * 记一次看讲义的学习记录：记录类型、地区、学员、时间，班级的年份、学期、年级和学科
 */
public class NoteRequestTask extends BaseTask<Object, Object> {
	private final String type, areaCode, userId, time, year, termId, gradeId, subjectId;

	public NoteRequestTask(Context context, String type, String areaCode, String userId, String time, String year,
			String termId, String gradeId, String subjectId, TaskCallback<Object, Object> callback) {
		super(context, callback);
		this.type = type;
		this.areaCode = areaCode;
		this.userId = userId;
		this.time = time;
		this.year = year;
		this.termId = termId;
		this.gradeId = gradeId;
		this.subjectId = subjectId;
	}

	public void request() {
		executeTask();
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "type", type);
		params = put(params, "areaCode", areaCode);
		params = put(params, "userId", userId);
		params = put(params, "time", time);
		params = put(params, "year", year);
		params = put(params, "termId", termId);
		params = put(params, "gradeId", gradeId);
		params = put(params, "subjectId", subjectId);
		post(params, null);
	}

	@Override
	protected String getUrl() {
		return "userRecod/addNoteRecord.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(userId, false);
	}
}
