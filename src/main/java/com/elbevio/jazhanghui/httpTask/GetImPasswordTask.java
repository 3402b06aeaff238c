/*
 * Adds or updates a user record for this device with a GET to userRecod/addOrUpdateUserRecod.json.
 * The request sends the stored user id, the device id as deviceToken, the channel and the stored
 * city code, along with fixed type values. The user id is read from the user preferences at
 * construction and is used for both the parameter and the signature. The city code is read again
 * on each execute, and the response is parsed as Response<String>.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;

public class GetImPasswordTask extends BaseTask<String, Object> {
	private final String userId;

	@SuppressWarnings("unchecked")
	public GetImPasswordTask(Context context, TaskCallback<String, Object> responseCallback) {
		super(context, responseCallback);
		// Read once here, so a later change to the stored user does not reach this task.
		userId = (String) CommonUtils.getMySP(context, "user", "userId", String.class, null);
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// This goes through userId(), so a subclass that overrides it changes the sent value and
		// the signature together.
		params = put(params, "userId", userId());
		params = put(params, "userType", "1");
		params = put(params, "deviceToken", CommonUtils.getDeviceId(context));
		params = put(params, "deviceType", "1");
		params = put(params, "channel", JzhConstants.CHANNEL_VALUE);
		params = put(params, "areaCode", areaCode());
		get(params, null);
	}

	/** The user the record is for: the stored user, read at construction. */
	protected String userId() {
		return userId;
	}

	/** The record's area: the stored city, read when the request is sent, unlike userId. */
	protected String areaCode() {
		return (String) CommonUtils.getMySP(context, "user", "cityCode", String.class, null);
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
		// Uses the same accessor as the parameter, which keeps the digest in step with the userId
		// that was sent.
		return JzhConfig.getAPIMd5(userId(), false);
	}
}
