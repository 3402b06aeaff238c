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
 * 删除一条跨报预选的班级（预选记录的id），成功后由调用方从列表里移除
 */
public class DelCrossPreClsTask extends BaseBusinessTask<Object, Object> {
	private final String preClassId;

	public DelCrossPreClsTask(Context context, String preClassId, TaskCallback<Object, Object> responseCallback) {
		super(context, responseCallback);
		this.preClassId = preClassId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "id", preClassId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "bookClass/delPreClass";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("id", preClassId);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
