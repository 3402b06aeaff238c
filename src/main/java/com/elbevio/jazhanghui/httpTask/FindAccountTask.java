package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.AreaItem;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 找回学员账号前取可选的分校（地区）列表
 */
public class FindAccountTask extends BaseHttpTask<ArrayList<AreaItem>, Object> {

	public FindAccountTask(Context context, TaskCallback<ArrayList<AreaItem>, Object> callback) {
		super(context, callback);
	}

	@Override
	public void sendRequest() {
		request(null, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<ArrayList<AreaItem>>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "User/GetAreaList";
	}
}
