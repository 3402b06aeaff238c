package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.PreNumItem;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 一批班级的预选人数：claList为ClassPreParamsInfo的文本（班级和学员），结果按班级id给出，用start发出
 */
public class ClassPreNumTask extends BaseBusinessTask<Map<String, PreNumItem>, Object> {
	private final String claList;

	public ClassPreNumTask(Context context, String claList, TaskCallback<Map<String, PreNumItem>, Object> responseCallback) {
		super(context, responseCallback);
		this.claList = claList;
	}

	public void start() {
		executeTask();
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "claList", claList);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<Map<String, PreNumItem>>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "bookClass/getPreNums";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("claList", claList);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
