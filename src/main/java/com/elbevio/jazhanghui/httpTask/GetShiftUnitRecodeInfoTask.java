/*
 * Asks the server for a registration's change-class records, filtered by type, and delivers them
 * as a list of ShiftUnitRecordInfo. execute() sends registId and type as GET parameters to
 * changeClass/queryChangeClassList. The base task decodes the reply through the Response type from
 * getDeserializeType(), and getAPIMd5() signs the same two values.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftUnitRecordInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

public class GetShiftUnitRecodeInfoTask extends BaseBusinessTask<ArrayList<ShiftUnitRecordInfo>, Object> {
	private final String registId;
	private final String type;

	public GetShiftUnitRecodeInfoTask(Context context,
									  String registIds,String type,
									  TaskCallback<ArrayList<ShiftUnitRecordInfo>, Object> responseCallback) {
		super(context, responseCallback);
		this.registId = registIds;
		this.type = type;
	}

	@Override
	public void execute() {
		RequestParams params = new RequestParams();
		params.put("registId", registId);
		params.put("type",type);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<ArrayList<ShiftUnitRecordInfo>>>() {
		}.getType();
	}

	@Override
	protected String getUrl() {
		return "changeClass/queryChangeClassList";
	}

	@Override
	protected String getAPIMd5() {
		// The sorted map always orders registId before type, so the digest input has a fixed order
		// whatever the put order. It must hold the same keys that execute() sends.
		SortedMap<String, String> paramsTreeMap = new TreeMap<>();
		paramsTreeMap.put("registId", registId);
		paramsTreeMap.put("type", type);
		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}
