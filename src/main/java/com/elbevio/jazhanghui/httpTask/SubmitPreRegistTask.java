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
 * 报名期内为班级提交提前报名：claList为ClassPreParamsInfo的文本（班级和学员）
 */
public class SubmitPreRegistTask extends BaseBusinessTask<Object, Object> {
	private final String claList;

	public SubmitPreRegistTask(Context context, String claList, TaskCallback<Object, Object> responseCallback) {
		super(context, responseCallback);
		this.claList = claList;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "claList", claList);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "regist/submitPreRegist";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("claList", claList);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
