package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.City;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 取开通的城市列表（注册、完善信息时选城市）
 */
public class GetCityListTask extends BaseHttpTask<ArrayList<City>, Object> {

	public GetCityListTask(Context context, TaskCallback<ArrayList<City>, Object> callback) {
		super(context, callback);
	}

	@Override
	public void sendRequest() {
		request(null, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<ArrayList<City>>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "User/GetCityList";
	}
}
