package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.AppConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.DES;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/** 注册：手机号、密码（加密）、孩子的姓名、性别、年级、城市和短信验证码
 */
public class PerfectRegisterTask extends BaseHttpTask<Object, Object> {
	private final SortedMap<String, String> fields = new TreeMap<String, String>();

	public PerfectRegisterTask(Context context, String phone, String password, String realName, String sex,
			String gradeCode, String areaCode, String verifyCode, HttpCallback<Object, Object> listener) {
		super(context, listener);
		try {
			fields.put("phone", DES.encode(AppConfig.DES_KEY, phone));
			fields.put("password", DES.encode(AppConfig.DES_KEY, password));
		} catch (Exception e) {
			e.printStackTrace();
		}
		fields.put("realName", realName);
		fields.put("sex", sex);
		fields.put("gradeCode", gradeCode);
		fields.put("areaCode", areaCode);
		fields.put("code", verifyCode);
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		for (String key : fields.keySet()) {
			params = addParam(params, key, fields.get(key));
		}
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	public String getUrlPath() {
		return "User/Register";
	}

	@Override
	protected String buildSortedQuery() {
		return toQueryString(fields);
	}
}
