/*
 * Sends a statistics request to publicmessage/stat.png with every value in the URL itself rather
 * than in RequestParams. getUrl appends getParams, which extends the parent's parameter string
 * with bracketed messageType, publicId and messageId segments. execute then issues a GET with null
 * params. No signature is produced, and the reply is decoded as a Response of Object.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 获取信息中绑定的log
 */
public class GetPublicMessageLogsTask extends BaseLogsBussinessTask<Object, Object> {
	public String messageId;
	private String publicId;
	private String messageType;

	public GetPublicMessageLogsTask(Context context, String version,
			String city, String stuid, String date, String year,
			String termId, String gradeId, String subjectId,
			String messageType, String publicId, String messageId,
			TaskCallback<Object, Object> responseCallback) {
		super(context, version, city, stuid, date, year, termId, gradeId,
				subjectId, responseCallback);
		this.publicId = publicId;
		this.messageType = messageType;
		this.messageId = messageId;
	}

	@Override
	protected String getUrl() {
		return "publicmessage/stat.png?" + getParams();
	}
	
	@Override
	protected String getAPIMd5() {
		return null;
	}

	@Override
	protected String getParams() {
		// String.valueOf turns a null parent string into the text null instead of throwing. For
		// example, messageType 2, publicId p1 and messageId m9 append
		// messageType[2]publicId[p1]messageId[m9].
		StringBuilder builder = new StringBuilder(String.valueOf(super.getParams()));
		builder.append("messageType[").append(messageType)
				.append("]publicId[").append(publicId).append("]")
				.append("messageId[").append(messageId).append("]");
		return builder.toString();
	}

	@Override
	public void execute() {
		this.get(null, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}
}
