package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 取消对一个班级名额的关注
 */
public class CancelQuotaNotifyTask extends BaseBusinessTask<Object, Object> {
	private final String claId;

	public CancelQuotaNotifyTask(Context context, String claId, TaskCallback<Object, Object> responseCallback) {
		super(context, responseCallback);
		this.claId = claId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "claId", claId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "bookClass/cancelQuotaNotify";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("claId", claId);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
