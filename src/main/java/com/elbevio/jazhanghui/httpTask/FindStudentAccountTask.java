package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.StudentInfo;
import com.elbevio.jazhanghui.config.AppConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.DES;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 找回学员账号：按预留手机号、城市和短信验证码（模式 stuCardsCode）查出该号码下的学员账号
 */
public class FindStudentAccountTask extends BaseHttpTask<ArrayList<StudentInfo>, Object> {

	private final String phone;
	private final String cityName;
	private final String code;

	public FindStudentAccountTask(Context context, String phone, String cityName, String code,
			TaskCallback<ArrayList<StudentInfo>, Object> callback) {
		super(context, callback);
		this.phone = phone;
		this.cityName = cityName;
		this.code = code;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		try {
			params = addParam(params, "phone", DES.encode(AppConfig.DES_KEY, phone));
		} catch (Exception e) {
			e.printStackTrace();
		}
		params = addParam(params, "cityName", cityName);
		params = addParam(params, "code", code);
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<ArrayList<StudentInfo>>>() {
		}.getType();
	}

	@Override
	public String getUrlPath() {
		return "User/FindStuAccount";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		try {
			map.put("phone", DES.encode(AppConfig.DES_KEY, phone));
		} catch (Exception e) {
			e.printStackTrace();
		}
		map.put("cityName", cityName);
		map.put("code", code);
		return toQueryString(map);
	}
}
