package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.CouponList;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 学员在某班可用和已用的优惠券
 */
public class GetCouponListTask extends BaseBusinessTask<CouponList, Object> {
	private final String classId;

	public GetCouponListTask(Context context, String classId, TaskCallback<CouponList, Object> responseCallback) {
		super(context, responseCallback);
		this.classId = classId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "stuId", XESUserInfo.sharedUserInfo().getUserId());
		params = put(params, "classId", classId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<CouponList>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "coupon/getCouponList";
	}

	@Override
	protected String getAPIMd5() {
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
		paramsTreeMap.put("classId", classId);
		return CommonUtils.getMD5Str(getSortedParamsStr(paramsTreeMap));
	}
}
