/*
 * Submits a class change for a registration from a source class to a target class, and delivers
 * the ShiftUnit carried in the response wrapper.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.ShiftUnit;

import java.lang.reflect.Type;

public class ShiftUnitTask extends BaseBusinessTask<ShiftUnit, Object> {

	private final String registId;
	private final String sourceClassId;
	private final String targetClassId;
	
	public ShiftUnitTask(Context context, String registId, String sourceClassId, String targetClassId, TaskCallback<ShiftUnit, Object> responseCallback) {
		super(context, responseCallback);
		this.registId = registId;
		this.sourceClassId = sourceClassId;
		this.targetClassId = targetClassId;
	}

	@Override
	public void execute() {
		RequestParams params = new RequestParams();
		params.put("registId", registId);
		params.put("sourceClassId", sourceClassId);
		params.put("targetClassId", targetClassId);
		// changeType is fixed at "3" here; callers cannot choose another value.
		params.put("changeType", "3");
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<ShiftUnit>>(){}.getType();
	}

	@Override
	public String getUrl() {
		return "changeClass/addChangeClass";
	}

	@Override
	protected String getAPIMd5() {
		// Returns null, so unlike the JzhConfig-based tasks no request value is hashed.
		return null;
	}
	
}
