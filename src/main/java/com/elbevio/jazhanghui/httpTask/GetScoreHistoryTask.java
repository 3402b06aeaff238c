/*
 * Fetches a student's completion record for weekly practice from jzhQuestion/completeRecord.json.
 * The reply is decoded as a Response wrapping ScoreHistoryPageData of ScoreHistoryItem; the nested
 * TypeToken keeps both generic levels, which a plain class literal would erase.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.ScoreHistoryItem;
import com.elbevio.jazhanghui.dto.ScoreHistoryPageData;

import java.lang.reflect.Type;

/**
 * 获取每周一练完成记录
 *
 */
public class GetScoreHistoryTask extends BaseTask<ScoreHistoryPageData<ScoreHistoryItem>, Object> {
	private final String studentId, classId, gradeId;
	public GetScoreHistoryTask(Context context,String studentId,String classId,String gradeId,
			TaskCallback<ScoreHistoryPageData<ScoreHistoryItem>, Object> responseCallback) {
		super(context, responseCallback);
		this.studentId = studentId;
		this.classId = classId;
		this.gradeId = gradeId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "studentId", studentId);
		params = put(params, "classId", classId);
		params = put(params, "gradeId", gradeId);
		this.get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<ScoreHistoryPageData<ScoreHistoryItem>>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "jzhQuestion/completeRecord.json";
	}

	@Override
	protected String getAPIMd5() {
		// Only classId enters the signature, though studentId and gradeId are also sent.
		return JzhConfig.getAPIMd5(classId, false);
	}
}
