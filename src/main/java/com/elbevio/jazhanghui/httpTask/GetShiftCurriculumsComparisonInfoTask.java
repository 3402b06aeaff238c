/*
 * Fetches comparison data for curricula from curriculum/getCurriculum and decodes a Response
 * wrapping an ArrayList of ShiftCurriculumsClassInfo. The curriculumIds string is the one query
 * value and also the one signed key, so the request and its signature see identical text.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsClassInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取课次对比信息
 * 
 */
public class GetShiftCurriculumsComparisonInfoTask extends
		BaseBusinessTask<ArrayList<ShiftCurriculumsClassInfo>, Object> {

	/**
	 * Signs through getSortedParamsStr like the other shift tasks.
	 */
	private final String curriculumIds;

	public GetShiftCurriculumsComparisonInfoTask(Context context,
			String curriculumIds,
			TaskCallback<ArrayList<ShiftCurriculumsClassInfo>, Object> responseCallback) {
		super(context, responseCallback);
		this.curriculumIds = curriculumIds;
	}

	@Override
	public void execute() {
		RequestParams params = new RequestParams();
		params.put("curriculumIds", curriculumIds);
		this.get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		// The anonymous TypeToken subclass captures the nested generic type, so list elements
		// decode as ShiftCurriculumsClassInfo.
		return new TypeToken<Response<ArrayList<ShiftCurriculumsClassInfo>>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "curriculum/getCurriculum";
	}

	@Override
	protected String getAPIMd5() {
		// Changing the key here without changing execute would sign a parameter name that the
		// request never carries.
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("curriculumIds", curriculumIds);
		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}
