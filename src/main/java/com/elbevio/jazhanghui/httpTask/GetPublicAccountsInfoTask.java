/*
 * Fetches detailed info for public accounts from pubacc/getAccountDetail.json and decodes a
 * Response wrapping PublicAccountsInfo. The accountId string is both the sole query parameter and
 * the value handed to JzhConfig.getAPIMd5, so changing one without the other breaks their pairing.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.PublicAccountsInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 获取多个公众号详细信息
 */
public class GetPublicAccountsInfoTask extends BaseTask<PublicAccountsInfo, Object> {
	private final String accountId;
	
	public GetPublicAccountsInfoTask(Context context, String accountId,
			TaskCallback<PublicAccountsInfo, Object> responseCallback) {
		super(context, responseCallback);
		this.accountId = accountId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// put's return value is kept because params starts as null here and is never constructed
		// in this method.
		params = put(params, "accountId", accountId);
		this.get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<PublicAccountsInfo>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "pubacc/getAccountDetail.json";
	}
	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(accountId, false);
	}
}
