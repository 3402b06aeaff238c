/*
 * Fetches filter conditions from changeClass/getConditionList for a registration and a group, and
 * decodes a Response wrapping SiftCondition.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.SiftCondition;

import java.lang.reflect.Type;

/**
 * 筛选条件
 *
 */
public class GetShiftUnitConditionTask extends
BaseBusinessTask<SiftCondition, Object> {
	
	private final String registId,group;
	public GetShiftUnitConditionTask(Context context, String registId, String group,
			TaskCallback<SiftCondition, Object> responseCallback) {
		super(context, responseCallback);
		this.registId = registId;
		this.group = group;
	}
	@Override
	public void execute() {
		// params starts as null and takes whatever put returns, so registId and group accumulate
		// on the instance that put hands back.
		RequestParams params = null;
		params = put(params, "registId", registId);
		params = put(params, "group", group);
		this.get(params, null);
	}
	
	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<SiftCondition>>() {
		}.getType();
	}
	
	@Override
	public String getUrl() {
		return "changeClass/getConditionList";
	}
	@Override
	protected String getAPIMd5() {
		// Returns null, so unlike the other shift tasks no signature is built from registId or
		// group.
		return null;
	}
}
