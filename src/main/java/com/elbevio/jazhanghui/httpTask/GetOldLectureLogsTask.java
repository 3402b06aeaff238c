/*
 * Sends a statistics hit to oldteaching/stat.png using only the base log task's parameters, with
 * no publicId. The URL carries all the data, so execute sends no parameters. getAPIMd5 returns
 * null, and the body is parsed as Response<Object>.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetOldLectureLogsTask extends BaseLogsBussinessTask<Object, Object> {
	public GetOldLectureLogsTask(Context context, String version, String city, String stuid,
			String date, String year, String termId, String gradeId, String subjectId,
			TaskCallback<Object, Object> responseCallback) {
		super(context, version, city, stuid, date, year, termId, gradeId, subjectId, responseCallback);
	}

	@Override
	protected String getUrl() {
		// The query string is whatever the base getParams builds from the constructor values.
		return "oldteaching/stat.png?" + getParams();
	}

	@Override
	protected String getAPIMd5() {
		return null;
	}

	@Override
	protected String getParams() {
		// Delegates unchanged; unlike the studywork and teaching log tasks, no publicId is
		// appended.
		return super.getParams();
	}

	@Override
	public void execute() {
		get(null, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}
}
