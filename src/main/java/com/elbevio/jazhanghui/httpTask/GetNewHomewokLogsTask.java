/*
 * Sends a statistics hit to studywork/stat.png, with all of its data encoded in the URL: the base
 * log task's getParams output followed by publicId[...]. Because of this, execute passes no
 * request parameters. getAPIMd5 returns null, so no signature is supplied, and the body is parsed
 * loosely as Response<Object>.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetNewHomewokLogsTask extends BaseLogsBussinessTask<Object, Object> {
	private String publicId;

	public GetNewHomewokLogsTask(Context context, String version, String city, String stuid,
			String date, String year, String termId, String gradeId, String subjectId,
			String publicId, TaskCallback<Object, Object> responseCallback) {
		super(context, version, city, stuid, date, year, termId, gradeId, subjectId, responseCallback);
		this.publicId = publicId;
	}

	@Override
	protected String getUrl() {
		return "studywork/stat.png?" + getParams();
	}

	@Override
	protected String getAPIMd5() {
		return null;
	}

	@Override
	protected String getParams() {
		// String.valueOf turns a null base string into "null". For example, publicId 7 appends
		// publicId[7] directly after the base text; no separator is added here.
		return new StringBuilder(String.valueOf(super.getParams())).append("publicId[").append(publicId).append("]").toString();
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
