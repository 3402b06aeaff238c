package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 提交退费申请：退课原因、短信验证码，以及退费页显示的已上课次和各项金额（原样提交）
 */
public class ApplyRefundTask extends BaseHttpTask<Object, Object> {
	private final SortedMap<String, String> values = new TreeMap<String, String>();

	public ApplyRefundTask(Context context, String registId, String userId, String reasonId, String reason,
			String msgCode, String absentCurriculumCount, String tuitionRefundFee, String deductedTextbookFee,
			String deductedTaxs, String actualRefundAmount, HttpCallback<Object, Object> callback) {
		super(context, callback);
		values.put("registId", registId);
		values.put("userId", userId);
		values.put("reasonId", reasonId);
		values.put("reason", reason);
		values.put("msgCode", msgCode);
		values.put("absentCurriculumCount", absentCurriculumCount);
		values.put("tuitionRefundFee", tuitionRefundFee);
		values.put("deductedTextbookFee", deductedTextbookFee);
		values.put("deductedTaxs", deductedTaxs);
		values.put("actualRefundAmount", actualRefundAmount);
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		for (String key : values.keySet()) {
			params = addParam(params, key, values.get(key));
		}
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "refund/applyRefund.json";
	}

	@Override
	protected String buildSortedQuery() {
		return toQueryString(values);
	}
}
