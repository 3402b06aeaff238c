package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.RegQueueQueryInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 按排队号查询跨报报名是否已处理完（RegQueueQueryInfo的code：5成功，2、4、6失败，其余继续排队）
 */
public class CheckRegIsSuccessTask extends BaseBusinessTask<RegQueueQueryInfo, Object> {
	private final String regKey;

	public CheckRegIsSuccessTask(Context context, String regKey, TaskCallback<RegQueueQueryInfo, Object> responseCallback) {
		super(context, responseCallback);
		this.regKey = regKey;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "key", regKey);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<RegQueueQueryInfo>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "regist/checkRegIsSuccess";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("key", regKey);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
