package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/** 完善当前学员的信息：城市、孩子的姓名、性别、年级，要绑定的手机号和它的验证码（不换号时为空）
 */
public class ModifyUserInfoTask extends BaseHttpTask<Object, Object> {
	private final SortedMap<String, String> fields = new TreeMap<String, String>();

	public ModifyUserInfoTask(Context context, String areaCode, String realName, String sex, String gradeCode,
			String phone, String verifyCode, HttpCallback<Object, Object> listener) {
		super(context, listener);
		fields.put("uid", XESUserInfo.sharedUserInfo().uid);
		fields.put("areaCode", areaCode);
		fields.put("realName", realName);
		fields.put("sex", sex);
		fields.put("gradeCode", gradeCode);
		fields.put("phone", phone);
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
		return "User/ModifyUserInfo";
	}

	@Override
	protected String buildSortedQuery() {
		return toQueryString(fields);
	}
}
