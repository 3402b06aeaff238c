/*
 * Asks the server at User/SendCode to send a verification code to a phone for a given mode,
 * expecting a Response that wraps a plain Object. The phone is DES-encoded with AppConfig.DES_KEY
 * in both the request parameters and the sorted query, and mode is passed as given.
 */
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

/** 发送验证码
 * 
 *
 */
public class SendVerifyCodeTask extends BaseHttpTask<Object, Object> {
	private final String phone;
	private final String mode;
	
	/**
	 * Each constant carries its server string through getMode; the constructor takes mode as a
	 * plain String, so this task never reads the enum itself.
	 */
	public enum Mode {
		FIND_PWD("findPwd"),//找回密码
		REG_CODE("regCode"),//注册
		RESET_PWD("resetPwd"),//重置密码
		BING_CODE("bindCode"),//绑定手机
		UNBIND_CODE("unbindCode"),//解绑定手机
		UPDATE_BIND_PHONE("updateBindPhone"),//更换绑定手机
        STU_CARDSCODE("stuCardsCode");

		private String mode;

		Mode(String mode) {
			this.mode = mode;
		}

		public String getMode() {
			return mode;
		}
	}
	
	/**
	 * @param phone 用户手机号
	 * @param mode 验证模式
	 */
	public SendVerifyCodeTask(Context context, String phone, String mode, HttpCallback<Object, Object> listener) {
		super(context,listener);
		
		this.phone = phone;
		this.mode = mode;
	}
	
	@Override
	public void sendRequest() {
		// If encoding the phone throws, the error is only printed and request is still called,
		// with params still null.
		RequestParams params = null;
		try {
			params = addParam(params, "phone", DES.encode(AppConfig.DES_KEY, phone));
			params = addParam(params, "mode", mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		request(params,null);
	}
	
	@Override
	protected Type getResponseType() {
		// The anonymous TypeToken subclass keeps the generic type Response<Object> for parsing.
		return new TypeToken<Response<Object>>() {
		}.getType();
	}
	
	@Override
	public String getUrlPath() {
		return "User/SendCode";
	}

	@Override
	protected String buildSortedQuery() {
		// The keys sort as mode, then phone. If encoding the phone throws, the map stays empty and
		// the query is built from no entries.
		SortedMap<String, String> map = new TreeMap<String, String>();
		try {
			map.put("phone", DES.encode(AppConfig.DES_KEY, phone));
			map.put("mode", mode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return toQueryString(map);
	}
}
