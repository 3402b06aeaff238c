/*
 * Fetches one page of system messages for a user from systemMessage/messageList.json and parses
 * the body as Response<PageData<JzhMessage>>. The user id and page number are passed through as
 * strings. The signature comes from the user id only, so it is the same for every page.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.JzhMessage;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetMessageListTask extends BaseTask<PageData<JzhMessage>, Object> {
	private final String userId; // 用户id
	private final String pageNumber; // 分页数

	public GetMessageListTask(Context context, String uid, String page,
			TaskCallback<PageData<JzhMessage>, Object> responseCallback) {
		super(context, responseCallback);
		userId = uid;
		pageNumber = page;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "userId", userId);
		// The page number is sent as given; no range check is done here.
		params = put(params, "pageNumber", pageNumber);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<PageData<JzhMessage>>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "systemMessage/messageList.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(userId, false);
	}
}
