package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;

/**
 * Asks for the IM password of the given student in the given area (the device record request
 * of GetImPasswordTask, with the student and area set by the caller). Returns a String result.
 */
public class HttpTaskRequest extends BaseTask<String, Object> {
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
	public void execute() {
		RequestParams params = null;
		params = put(params, "userId", studentId);
		params = put(params, "userType", "1");
		params = put(params, "deviceToken", CommonUtils.getDeviceId(context));
		params = put(params, "deviceType", "1");
		params = put(params, "channel", JzhConstants.CHANNEL_VALUE);
		params = put(params, "areaCode", areaCode);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<String>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "userRecod/addOrUpdateUserRecod.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(studentId, false);
	}
}
