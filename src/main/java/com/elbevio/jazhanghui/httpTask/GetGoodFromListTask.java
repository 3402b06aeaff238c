/*
 * Queries jzhClass/countTeacherClassPraise.json for one teacher and class and parses the body as
 * Response<GoodFrom>. Both ids go out as query parameters. The request signature is derived from
 * the teacher id alone through JzhConfig.getAPIMd5.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.GoodFrom;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetGoodFromListTask extends BaseTask<GoodFrom, Object> {
	private final String teacherId;
	private final String classId;

	public GetGoodFromListTask(Context context, String teacherId, String classId,
			TaskCallback<GoodFrom, Object> responseCallback) {
		super(context, responseCallback);
		this.teacherId = teacherId;
		this.classId = classId;
	}

	@Override
	public void execute() {
		// params starts as null; each put returns the instance to use for the next call.
		RequestParams params = null;
		params = put(params, "teacherId", teacherId);
		params = put(params, "classId", classId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<GoodFrom>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "jzhClass/countTeacherClassPraise.json";
	}

	@Override
	protected String getAPIMd5() {
		// classId is not part of the signature, so changing only the class leaves the digest the
		// same.
		return JzhConfig.getAPIMd5(teacherId, false);
	}
}
