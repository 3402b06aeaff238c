/*
 * Requests regist/getOriginClass for one registration id and decodes the reply as a Response
 * wrapping a CrossClassInfoItem. execute sends registId as the only query parameter, and getAPIMd5
 * signs that same single key, so the request and its signature stay in step.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

public class GetOriginClassTask extends BaseBusinessTask<CrossClassInfoItem, Object> {
	private final String registId;
	
	public GetOriginClassTask(Context context, String registId,
			TaskCallback<CrossClassInfoItem, Object> responseCallback) {
		super(context, responseCallback);
		this.registId = registId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "registId", registId);
		this.get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<CrossClassInfoItem>>() {}.getType();
	}

	@Override
	public String getUrl() {
		return "regist/getOriginClass";
	}

	@Override
	protected String getAPIMd5() {
		// A TreeMap orders keys in natural string order. With a single key the order changes
		// nothing, but the map has the same shape that the multi-key tasks sign.
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("registId", registId);
		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}
