/*
 * Fetches Alipay configuration and turns the reply into an AlipayCfg, always using the
 * getAlipayCfg action. The reply JSON holds seller and partner ids, an expiry time, and a private
 * key. The key arrives Base64-encoded and encrypted. It is decoded, decrypted through the native
 * JNIInterface with the app secret, and stored as text.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.AlipayCfg;
import com.elbevio.xesspeiyou.jni.JNIInterface;
import com.elbevio.xesspeiyou.pay.Base64;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GetAlipayConfigService extends BaseDataService {

	public GetAlipayConfigService(Context context,
			DataServiceResponder dataServiceResponder, String url,
			String action, Map<String, Object> map) {
		super(context, dataServiceResponder, url, action, map);
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		String result = "";
		try {
			result = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {

		}
		String nameSpace = "http://www.example.org/pay/";
		return Soaputils.SoapXML(nameSpace, result, "getAlipayCfg");
	}
	
	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);

		if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
			if (dataServiceResult.result == null
					|| dataServiceResult.result.equals("{}")
					|| dataServiceResult.result.equals("")
					|| dataServiceResult.result.equals("null")) {
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
			} else {
				try {
					String json = (String)dataServiceResult.result;
					JSONObject jObject = NBSJSONObjectInstrumentation.init(json);
					AlipayCfg cfg = new AlipayCfg();
					cfg.sellerID = jObject.getString("sellerID");
					cfg.partnerID = jObject.getString("partnerID");
					String base64 = jObject.getString("resPrivateKey");
					// Base64 decoding must come first because decrypt takes raw bytes. The
					// decrypted bytes are turned into a String using the platform default charset.
					byte[] pri =  JNIInterface.decrypt(XesConfig.appSecret, Base64.decode(base64));
					cfg.resPrivateKey = new String(pri);
					cfg.expiredTime = jObject.getString("expiredTime");
					
					dataServiceResult.result = cfg;
					// msg is set to success again only after every field has been read and result
					// replaced.
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
				} catch (JSONException e) {
					// When a field is missing, result keeps the raw JSON String while msg still
					// reads success.
					e.printStackTrace();
				}
			}
		}
	}
}
