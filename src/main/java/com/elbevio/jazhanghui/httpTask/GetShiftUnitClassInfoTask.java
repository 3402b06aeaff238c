/*
 * Fetches class details for a set of class ids from changeClass/queryClassList and decodes a
 * Response wrapping an ArrayList of BusinessClassInfo. classIds is sent and signed under the same
 * key as a single string, so the signature covers exactly the query sent.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.BusinessClassInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取班级信息
 * 
 */
public class GetShiftUnitClassInfoTask extends
		BaseBusinessTask<ArrayList<BusinessClassInfo>, Object> {
	private final String classIds;

	public GetShiftUnitClassInfoTask(Context context, String classIds,
			TaskCallback<ArrayList<BusinessClassInfo>, Object> responseCallback) {
		super(context, responseCallback);
		this.classIds = classIds;
	}

	@Override
	public void execute() {
		RequestParams params = new RequestParams();
		params.put("classIds", classIds);
		this.get(params, null);
	}
	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<ArrayList<BusinessClassInfo>>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "changeClass/queryClassList";
	}

	@Override
	protected String getAPIMd5() {
		// getSortedParamsStr turns the sorted map into text, and CommonUtils.getMD5Str produces
		// the signature value returned from it.
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("classIds", classIds);
		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}
