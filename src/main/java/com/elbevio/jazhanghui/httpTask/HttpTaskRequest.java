package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

/**
 * Asks for the IM password of the given student in the given area: GetImPasswordTask's device
 * record request, with the student and area set by the caller. Returns a String result.
 */
public class HttpTaskRequest extends GetImPasswordTask {
	private String studentId;
	private String areaCode;

	public HttpTaskRequest(Context context, TaskCallback<String, Object> responseCallback) {
		super(context, responseCallback);
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void startRequest() {
		execute();
	}

	@Override
	protected String userId() {
		return studentId;
	}

	@Override
	protected String areaCode() {
		return areaCode;
	}
}
