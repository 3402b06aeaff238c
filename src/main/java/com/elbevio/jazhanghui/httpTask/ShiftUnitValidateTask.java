/*
 * Asks the server to validate a proposed class change for the current student, sending the
 * registration, source and target class ids. It delivers a ShiftUnitValidate.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.ShiftUnitValidate;

import java.lang.reflect.Type;

public class ShiftUnitValidateTask extends BaseBusinessTask<ShiftUnitValidate, Object> {

	private final String registId;
	private final String sourceClassId;
	private final String targetClassId;
	
	/**
	 * Takes the same three ids as ShiftUnitTask and in the same order, so one set of values can be
	 * passed to both.
	 */
	public ShiftUnitValidateTask(Context context, String registId, String sourceClassId, String targetClassId, TaskCallback<ShiftUnitValidate, Object> responseCallback) {
		super(context, responseCallback);
		this.registId = registId;
		this.sourceClassId = sourceClassId;
		this.targetClassId = targetClassId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// Unlike ShiftUnitTask, this also sends the current student id, read from the shared user
		// info when execute runs.
		params = put(params, "studentId", XESUserInfo.sharedUserInfo().userId);
		params = put(params, "registId", registId);
		params = put(params, "targetClassId", targetClassId);
		params = put(params, "sourceClassId", sourceClassId);
		
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<ShiftUnitValidate>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "changeClass/queryValidateChange";
	}

	@Override
	protected String getAPIMd5() {
		// Returns null, so no request value is hashed, as in the other class change tasks.
		return null;
	}
	
}
