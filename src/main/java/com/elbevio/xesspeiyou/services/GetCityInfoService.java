/*
 * Fetches city information. When from is 20, it copies the payment switches, city name and
 * teacher-link fields from the reply into shared singletons and saves them. The work happens in
 * preprocessResult after the base class has set msg and result. Other from values leave the result
 * as it was returned. soapXML builds the envelope through the base helper under a namespace built
 * by XesConfig.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.beans.SisiTeacherInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESCityInfo;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市地域信息
 */
@NBSInstrumented
public class GetCityInfoService extends BaseDataService {

	/**
	 * Chooses how the reply is handled; only 20 triggers parsing and saving.
	 */
	private final int from;

	public GetCityInfoService(Context context,
			DataServiceResponder dataServiceResponder, String url,
			String action, Map<String, Object> map, int from) {
		super(context, dataServiceResponder, url, action, map);
		this.from = from;
	}

	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);

		if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
			switch (from) {
			case 10:
				break;

			case 20:
				// An empty object or array is reported as no data, and the method returns before
				// any shared state is touched.
				if (dataServiceResult.result == null
						|| dataServiceResult.result.equals("{}")
						|| dataServiceResult.result.equals("[]")) {
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
					return;
				}
				try {
					JSONObject json = NBSJSONObjectInstrumentation.init((String)dataServiceResult.result);
					JSONArray names = json.names();
					SisiTeacherInfo sisi = SisiTeacherInfo.getInstance();
					// json.names() returns null for an empty object, so nothing is read or saved
					// in that case.
					if (names != null) {
						for (int i = 0; i < names.length(); i++) {
							String key = names.get(i).toString();
							// Keys not listed here are ignored. The Alipay key is stored both in
							// XESCityInfo and in XesConfig.publicKey.
							if ("xesAppAlipayPublicKey".equals(key)) {
								XESCityInfo.sharedUserInfo().xesAppAlipayPublicKey = json.getString(key);
								XesConfig.publicKey =  json.getString(key);
							} else if ("unionpay".equals(key)) {
								XESCityInfo.sharedUserInfo().isUnionPay = json.getInt(key);
							} else if ("alipay".equals(key)) {
								XESCityInfo.sharedUserInfo().isAliPay = json.getInt(key);
							} else if ("cmbpay".equals(key)) {
								XESCityInfo.sharedUserInfo().isCmbPay = json.getInt(key);
							} else if ("name".equals(key)) {
								XESUserInfo.sharedUserInfo().cityName = json.getString(key);
							} else if ("sisiName".equals(key)) {
								sisi.sisiName = json.getString(key);
							}else if ("sisiUrl".equals(key)) {
								sisi.sisiUrl = json.getString(key);
							}else if ("sisiKey".equals(key)) {
								sisi.sisiKey = json.getString(key);
							}
						}
						// Teacher fields absent from this reply are reset to empty strings, so
						// values saved from an earlier reply are cleared.
						if (!json.has("sisiName")) {
							sisi.sisiName = "";
						}
						if (!json.has("sisiUrl")) {
							sisi.sisiUrl = "";
						}
						if (!json.has("sisiKey")) {
							sisi.sisiKey = "";
						}
						// The three singletons are saved only after the loop has read every key
						// successfully.
						SisiTeacherInfo.saveUserInfo();
						XESUserInfo.saveUserInfo();
						XESCityInfo.savePayTypeInfo();
					}
				} catch (JSONException e) {
					// A parse error partway through leaves the fields already set in memory, but
					// none of them are saved.
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
					dataServiceResult.result = null;
				}
			default:
				break;
			}
		} else if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
			dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
		}
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		// The namespace comes from XesConfig built with the "ios" argument, unlike the inline
		// namespaces used by the other services.
		String nameSpace = XesConfig.buildExampleNamespaceUrl("ios");
		return super.generateSoapXML(nameSpace, map);
	}

}
