/*
 * Looks up one welfare item by its wealId and passes the data of a Response<String> to the
 * callback as plain text. The same id is used for the API md5.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetWelfareDetailTask  extends BaseTask<String, Object> {
	
	private final String wealId;
	
	public GetWelfareDetailTask(Context context, String wealId, TaskCallback<String, Object> responseCallback) {
		super(context, responseCallback);
		this.wealId = wealId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "wealId", wealId);
		
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		// Only the String payload of the wrapper reaches the TaskCallback, which matches the
		// String type argument.
		Type listType = new TypeToken<Response<String>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "weal/getWealById.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(this.wealId, false);
	}
	
}
