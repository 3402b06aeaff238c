/*
 * Requests a class list for one student, term and year from bookClass/getKuaBaoClassList and
 * parses the body as Response<CrossGroupInfo>. execute sends the three values as query parameters.
 * getAPIMd5 puts the same three values into a key-sorted map, turns the map into a string with
 * getSortedParamsStr and hashes that string into an MD5 signature.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.CrossGroupInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

public class GetCrossClassInfoTask extends BaseBusinessTask<CrossGroupInfo, Object> {
	private final String stuId;
	private final String termId;
	private final String year;

	public GetCrossClassInfoTask(Context context, String stuId, String termId, String year,
			TaskCallback<CrossGroupInfo, Object> responseCallback) {
		super(context, responseCallback);
		this.stuId = stuId;
		this.termId = termId;
		this.year = year;
	}

	@Override
	public void execute() {
		// params starts as null, and each put's return value is carried into the next call, so the
		// reassignments must stay.
		RequestParams params = null;
		params = put(params, "stuId", stuId);
		params = put(params, "termId", termId);
		params = put(params, "year", year);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<CrossGroupInfo>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "bookClass/getKuaBaoClassList";
	}

	@Override
	protected String getAPIMd5() {
		// A TreeMap orders the keys as stuId, termId, year whatever the insertion order. The keys
		// and values must match those put in execute, or the digest no longer describes the
		// request that was sent.
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("stuId", stuId);
		paramsTreeMap.put("termId", termId);
		paramsTreeMap.put("year", year);
		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}
