package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;

/**
 * 提交入学测试预约：params是请求参数，signParams是同样的键值（排好序），用来算签名
 */
public class ApplySubmitTask extends BaseBusinessTask<Object, Object> {
	private final RequestParams params;
	private final SortedMap<String, String> signParams;

	public ApplySubmitTask(Context context, RequestParams params, SortedMap<String, String> signParams,
			TaskCallback<Object, Object> responseCallback) {
		super(context, responseCallback);
		this.params = params;
		this.signParams = signParams;
	}

	@Override
	public void execute() {
		post(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "entryTest/applyFor";
	}

	@Override
	protected String getAPIMd5() {
		return CommonUtils.getMD5Str(getSortedParamsStr(signParams));
	}
}
