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
 * 上报班级详情页的关注操作：action为统计点（如bjxq_gz），type为1关注、2取消
 */
public class ClassAttentionTask extends BaseBusinessTask<Object, Object> {
	private final String classId;
	private final String action;
	private final String type;

	public ClassAttentionTask(Context context, String classId, String action, String type) {
		super(context, null);
		this.classId = classId;
		this.action = action;
		this.type = type;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "classId", classId);
		params = put(params, "action", action);
		params = put(params, "type", type);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "action/classAttention.json";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("classId", classId);
		paramsTreeMap.put("action", action);
		paramsTreeMap.put("type", type);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
