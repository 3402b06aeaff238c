/*
 * Asks the server for version information, sending a fixed type of 1 and the given version. The
 * response is parsed straight into DownloadResponse with no Response wrapper, so this class
 * overrides onSuccess and does its own parsing instead of relying on the base class.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.DownloadResponse;
import com.elbevio.jazhanghui.json.GsonHelper;

import java.lang.reflect.Type;

/**
 * 获取版本信息
 *
 */
public class GetVersionInfoTask extends BaseTask<DownloadResponse, Object>{
	
	private final String version;
	
	public GetVersionInfoTask(Context context, String version, TaskCallback<DownloadResponse, Object> responseCallback) {
		super(context, responseCallback);
		this.version = version;
	}

	@Override
	public void execute() {
		// params starts as null and each put result is kept, so the returned object carries every
		// field forward.
		RequestParams params = null;
		params = put(params, "type", 1);
		params = put(params, "version", version);
		
		get(params, null);
	}

	@Override
	protected void onSuccess(String content) {
		// Any parse exception is swallowed and res stays null, so the callback still gets
		// onSuccess, with null, not onFailure.
		DownloadResponse res = null;
		try {
			// The task leaves its TaskManager group before parsing, so it is removed even when
			// parsing throws or the task was canceled.
			TaskManager.removeTask(context, this);
			Type listType = getDeserializeType();
			res = GsonHelper.getGson().fromJson(content, listType);
		} catch (Exception e) {
		}
		if (!isCanceled && responseCallback != null) {
			responseCallback.onSuccess(res);
		}
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<DownloadResponse>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "version/checkVersion.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(this.version, false);
	}

}
