/*
 * Sends a phone number, a mode string and a user-entered verification code to the server path
 * User/AddValidateCode, expecting a Response that wraps a plain Object. The phone is DES-encoded
 * with AppConfig.DES_KEY both in the request parameters and in the sorted query, while mode and
 * code go in as given.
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

/***验证验证码是否输入有效
 */
public class ProvingVeriCodeTask extends BaseHttpTask<Object, Object> {
	private String phone;
	private String mode;
	private String verifyCode;
	
	/**
	 * Each constant carries its server string through getMode; the constructor takes mode as a
	 * plain String, so this task never reads the enum itself.
	 */
	public enum Mode {
		FIND_PWD("findPwd"),//找回密码
		REG_CODE("regCode"),//注册
		RESET_PWD("resetPwd"),//重置密码
		BING_CODE("bindCode"),//绑定手机
		UN_BIND_CODE("unbindCode"),//解绑定
		UPDATE_BIND_PHONE("updateBindPhone"),//更换绑定手机
        STU_CARDS_CODE("stuCardsCode");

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
	public ProvingVeriCodeTask(Context context, String phone, String mode, String verifyCode, HttpCallback<Object, Object> listener) {
		super(context, listener);
		
		this.phone = phone;
		this.mode = mode;
		this.verifyCode = verifyCode;
	}

	@Override
	public void sendRequest() {
		// If DES.encode throws, the exception is only printed and the request still goes out;
		// phone is the first parameter, so params is then still null.
		RequestParams params = null;
		try {
			params = addParam(params, "phone", DES.encode(AppConfig.DES_KEY, phone));
			params = addParam(params, "mode", mode);
			params = addParam(params, "code", verifyCode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		// The anonymous TypeToken subclass keeps the generic type Response<Object> for parsing.
		return new TypeToken<Response<Object>>() {}.getType();
	}

	@Override
	protected String buildSortedQuery() {
		// TreeMap orders keys alphabetically, so the entries come out as code, mode, phone
		// whatever the insertion order. An encoding failure leaves the map empty because phone is
		// put first.
		SortedMap<String, String> map = new TreeMap<String, String>();
		try {
			map.put("phone", DES.encode(AppConfig.DES_KEY, phone));
			map.put("mode", mode);
			map.put("code", verifyCode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return toQueryString(map);
	}

	@Override
	public String getUrlPath() {
		return "User/AddValidateCode";
	}
}
