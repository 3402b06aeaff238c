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
 * 为学员预选一个班级；失败时XesHttpException带服务器的返回码（见ResponseStatus的STATUSCODE_PRE_*）
 */
public class PreselectTask extends BaseBusinessTask<Object, Object> {
	private final String stuId;
	private final String claId;

	public PreselectTask(Context context, String stuId, String claId, TaskCallback<Object, Object> responseCallback) {
		super(context, responseCallback);
		this.stuId = stuId;
		this.claId = claId;
	}

	public void request() {
		executeTask();
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "stuId", stuId);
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
		return "bookClass/preSelect";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("stuId", stuId);
		paramsTreeMap.put("claId", claId);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
