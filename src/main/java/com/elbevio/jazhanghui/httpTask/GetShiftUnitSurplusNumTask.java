/*
 * Looks up remaining change-class counts for the registrations in registIds through
 * changeClass/getLeftTime and returns a list of ShiftUnitSurplusNumInfo. The registIds string is
 * sent unchanged as a single GET parameter. It is also the only entry in the MD5 signature, so the
 * request and the digest carry the same value.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftUnitSurplusNumInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

public class GetShiftUnitSurplusNumTask extends BaseBusinessTask<ArrayList<ShiftUnitSurplusNumInfo>, Object> {
	private final String registIds;

	public GetShiftUnitSurplusNumTask(Context context,
									  String registIds,
									  TaskCallback<ArrayList<ShiftUnitSurplusNumInfo>, Object> responseCallback) {
		super(context, responseCallback);
		this.registIds = registIds;
	}

	@Override
	public void execute() {
		RequestParams params = new RequestParams();
		params.put("registIds", registIds);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<ArrayList<ShiftUnitSurplusNumInfo>>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "changeClass/getLeftTime";
	}

	@Override
	protected String getAPIMd5() {
		// With a single key, the sorted map only serves to reuse getSortedParamsStr, which keeps
		// the digest format the same as in the multi-key tasks.
		SortedMap<String, String> paramsTreeMap = new TreeMap<>();
		paramsTreeMap.put("registIds", registIds);
		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}
