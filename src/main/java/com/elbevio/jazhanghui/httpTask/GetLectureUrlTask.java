/*
 * Asks jzhClass/getLecture.json about one lesson of a class and parses the body as
 * Response<String>, so the callback receives a plain string. The lesson and class ids are sent,
 * but only the class id is signed.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetLectureUrlTask extends BaseTask<String, Object> {
	private final String classId;
	private final String lessonIndex;

	public GetLectureUrlTask(Context context, String classId, String lessonIndex,
			TaskCallback<String, Object> responseCallback) {
		super(context, responseCallback);
		this.classId = classId;
		this.lessonIndex = lessonIndex;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// The lesson index goes out under the key lesson.
		params = put(params, "lesson", lessonIndex);
		params = put(params, "classId", classId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<String>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "jzhClass/getLecture.json";
	}

	@Override
	protected String getAPIMd5() {
		// The lesson is not part of the digest.
		return JzhConfig.getAPIMd5(classId, false);
	}
}
