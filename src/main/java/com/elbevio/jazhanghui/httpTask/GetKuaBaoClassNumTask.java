/*
 * Requests bookClass/getKuaBaoClassNum for one student and parses the body as
 * Response<PreClassNums>. The same stuId is sent as the single query parameter. It is also fed,
 * through a sorted map and getSortedParamsStr, into an MD5 signature.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.PreClassNums;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

public class GetKuaBaoClassNumTask extends BaseBusinessTask<PreClassNums, Object> {
	private final String stuId;

	public GetKuaBaoClassNumTask(Context context, String stuId, TaskCallback<PreClassNums, Object> responseCallback) {
		super(context, responseCallback);
		this.stuId = stuId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// stuId is the only parameter, matching the single key signed in getAPIMd5.
		params = put(params, "stuId", stuId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<PreClassNums>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "bookClass/getKuaBaoClassNum";
	}

	@Override
	protected String getAPIMd5() {
		// With one key the sorting changes nothing, but using the same map-and-string path keeps
		// the signature format identical to requests with several keys.
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("stuId", stuId);
		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}
