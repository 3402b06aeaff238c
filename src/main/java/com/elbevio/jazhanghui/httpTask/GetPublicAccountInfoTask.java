/*
 * Fetches public account info for one id from pubacc/getAccountInfo.json and decodes it as a
 * Response wrapping PublicAccountInfo. The userId field is sent under the query key accountId.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.PublicAccountInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 获取公众号信息
 */
public class GetPublicAccountInfoTask extends BaseTask<PublicAccountInfo, Object> {
	private final String userId;
	
	public GetPublicAccountInfoTask(Context context, String userId,
			TaskCallback<PublicAccountInfo, Object> responseCallback) {
		super(context, responseCallback);
		this.userId = userId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "accountId", userId);
		this.get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<PublicAccountInfo>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "pubacc/getAccountInfo.json";
	}
	@Override
	protected String getAPIMd5() {
		// The signature input is an empty string with the flag false. It therefore does not depend
		// on the id being requested, whereas GetPublicAccountsInfoTask passes its accountId.
		return JzhConfig.getAPIMd5("", false);
	}
}
