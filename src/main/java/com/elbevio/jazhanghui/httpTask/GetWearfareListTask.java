/*
 * Fetches one page of welfare items and delivers the PageData<Welfare> taken from a Response
 * wrapper. Page size and page number are always sent, and the user filter only when a user id is
 * given.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.Welfare;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.lang.reflect.Type;

/**
 * 获取福利列表
 *
 */
public class GetWearfareListTask extends BaseTask<PageData<Welfare>, Object> {

	private final String pageNumber;
	private final String pageSize;
	private final String userId;
	
	/**
	 * Arguments come in the order pageSize, userId, pageNumber, which differs from the field
	 * order, so callers must follow this order.
	 */
	public GetWearfareListTask(Context context, String pageSize ,String userId, String pageNumber,
			TaskCallback<PageData<Welfare>, Object> responseCallback) {
		
		super(context, responseCallback);
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
		this.userId= userId;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "pageSize", pageSize);
		params = put(params, "pageNumber", pageNumber);
		// A null or empty userId is left out of the request, but getAPIMd5 still receives it as it
		// is.
		if(!StringUtil.isNullOrEmpty(userId)){
			params = put(params,"userId",userId);
		}
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<PageData<Welfare>>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "weal/getPublicWeal.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(userId, false);
	}

}
