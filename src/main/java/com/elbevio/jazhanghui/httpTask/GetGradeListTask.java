package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.beans.Grade;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 取年级列表（完善信息时选年级）
 */
public class GetGradeListTask extends BaseHttpTask<ArrayList<Grade>, Object> {

	public GetGradeListTask(Context context, TaskCallback<ArrayList<Grade>, Object> callback) {
		super(context, callback);
	}

	@Override
	public void sendRequest() {
		request(null, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<ArrayList<Grade>>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "User/GetGradeList";
	}
}
