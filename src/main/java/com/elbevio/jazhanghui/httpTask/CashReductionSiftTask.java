package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.CashReductionSiftData;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 减免活动（activityId）可选的学年、学期、年级、学科和班次，用start发出
 */
public class CashReductionSiftTask extends BaseBusinessTask<CashReductionSiftData, Object> {
	private final String activityId;

	public CashReductionSiftTask(Context context, String activityId, TaskCallback<CashReductionSiftData, Object> responseCallback) {
		super(context, responseCallback);
		this.activityId = activityId;
	}

	public void start() {
		executeTask();
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "activityId", activityId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<CashReductionSiftData>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "discount/getSiftCondition";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("activityId", activityId);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
