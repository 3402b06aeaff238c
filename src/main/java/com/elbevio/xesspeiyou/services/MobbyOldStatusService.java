/*
 * Replaces an empty reply to the old-student status query with an empty list, and builds the
 * request with the base envelope under the pay namespace.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;

import java.util.ArrayList;
import java.util.Map;

/**
 * 查询家长老生查询状态
 *
 */
public class MobbyOldStatusService extends BaseDataService {

	public MobbyOldStatusService(Context context, DataServiceResponder delegate, String action,
			String type, Map<String, Object> params) {
		super(context, delegate, action, type, params);
	}

	@Override
	public void preprocessResult(DataServiceResult result) {

		super.preprocessResult(result);
		if (result.action.equals("getMobbyOldSatus ")) {
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				// On success, null, "" or "{}" become an empty ArrayList, so callers can iterate
				// without a null check; any other payload stays the raw string.
				if (result.result == null || result.result.equals("") || result.result.equals("{}")) {
					ArrayList<Object> emptyList = new ArrayList<Object>();
					result.result = emptyList;
					result.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
				}
			}
		} 

	}

	@Override
	public String soapXML(Map<String, Object> map) {
		return super.generateSoapXML(XesConfig.buildExampleNamespaceUrl("pay"), map);
	}

}
