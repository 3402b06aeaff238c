/*
 * Posts a long url to the short-link endpoint and delivers the list of UrlData from the response.
 * Its own onSuccess replaces the base parsing: it reads the wrapper's result flag and code and
 * calls either onSuccess or onFailure with a typed XesHttpException.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.UrlData;
import com.elbevio.jazhanghui.json.GsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 批量将长url转换成短url
 *
 */
public class LongHttp2ShortTask extends BaseTask<ArrayList<UrlData>, Object> {
	private final String url;
	public LongHttp2ShortTask(Context context, String url, TaskCallback<ArrayList<UrlData>, Object> responseCallback) {
		super(context, responseCallback);
		this.url = url;
	}

	@Override
	public void execute() {
		RequestParams params = null;

		params = put(params, "url", url);

		post(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<ArrayList<UrlData>>>(){}.getType();
	}

	@Override
	public String getUrl() {
		return "tool/dwz.json";
	}

	@Override
	protected void onSuccess(String content) {
		// Set just before a callback runs, so if the callback itself throws, the catch block does
		// not send a second onFailure.
		boolean delivering = false;
		try {
			// The task is removed first, so it leaves its group even when parsing fails.
			TaskManager.removeTask(context, this);
			Type listType = getDeserializeType();
			Response<ArrayList<UrlData>> res = GsonHelper.getGson().fromJson(content, listType);
			if (!isCanceled && responseCallback != null) {
				delivering = true;
				// There are three outcomes: result true with code 000000 delivers the data; result
				// true with any other code fails with that code and the server message; a null
				// response, a false result or a null code fails with CODE_NO_DATA.
				if(res != null && res.result && res.code != null) {
					if(res.code.equals("000000")) {
						responseCallback.onSuccess(res.data);
					} else {
						responseCallback.onFailure(new XesHttpException(res.code, res.message, null), content);
					}
				} else {
					responseCallback.onFailure(new XesHttpException(JzhConstants.CODE_NO_DATA, "服务器返请求失败", null), content);
				}
			}
		} catch(Exception e) {
			// Any exception while parsing becomes CODE_JSON_ERROR.
			if (!delivering && !isCanceled && responseCallback != null) {
				responseCallback.onFailure(new XesHttpException(JzhConstants.CODE_JSON_ERROR, "json解析错误", null), content);
			}
		}
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(this.url, false);
	}

}
