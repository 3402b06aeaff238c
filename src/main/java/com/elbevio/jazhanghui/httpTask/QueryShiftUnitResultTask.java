/*
 * Asks for the outcome of a class change request, named by a registration id and a query key, and
 * delivers the QueryShiftUnitQueue from the response wrapper.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.QueryShiftUnitQueue;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class QueryShiftUnitResultTask extends BaseBusinessTask<QueryShiftUnitQueue, Object> {

	private final String registId;
	private final String queryKey;

	public QueryShiftUnitResultTask(Context context, String registId, String queryKey, TaskCallback<QueryShiftUnitQueue, Object> responseCallback) {
		super(context, responseCallback);
		this.registId = registId;
		this.queryKey = queryKey;
	}

	@Override
	public void execute() {
		// The params object is built here directly, so the values go straight to RequestParams.put
		// and not through the base put helper.
		RequestParams params = new RequestParams();
		params.put("registId", registId);
		params.put("queryKey", queryKey);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<QueryShiftUnitQueue>>(){}.getType();
	}
	
	@Override
	public String getUrl() {
		return "changeClass/queryChangeClassResult";
	}
	
	@Override
	protected String getAPIMd5() {
		// Returns null, so unlike the JzhConfig-based tasks no request value is hashed for this
		// endpoint.
		return null;
	}
	
}
