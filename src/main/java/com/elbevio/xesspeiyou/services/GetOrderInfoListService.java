/*
 * Builds the SOAP request for the price-info operation and turns its reply into an
 * OrderInfoClassList. soapXML serialises the caller's parameter map to JSON and wraps it in an
 * envelope with a fixed namespace and operation name. preprocessResult first unpacks the status
 * envelope held in msg. Only when that yields the success code does it deserialise the result
 * string with the shared Gson instance.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.beans.OrderInfoClassList;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GetOrderInfoListService extends BaseDataService {

    public GetOrderInfoListService(Context context,
                                   DataServiceResponder responder, String url, String action,
                                   Map<String, Object> postDate) {
        super(context, responder, url, action, postDate);

    }

    @Override
    public String soapXML(Map<String, Object> value) {
        String json = "";
        try {
            json = Soaputils.generateJsonSimple(value);
        } catch (JSONException e) {
        }
        return Soaputils.SoapXML("http://www.example.org/pay/",
                json, "getPriceInfo");
    }
    @Override
    public void preprocessResult(DataServiceResult serviceResult) {
        // This call must come first because msg arrives as a JSON text carrying errorCode and
        // errorMsg. Afterwards msg holds only the code, so the comparison on the next line can
        // work. The base class preprocessing is not called by this override.
        this.preprocessResultMy(serviceResult);
        if (serviceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            // An empty string, "{}" or the literal "null" counts as no data, and so does any
            // non-string result in the last branch.
            if (serviceResult.result == null || serviceResult.result.equals("{}") || serviceResult.result.equals("") || serviceResult.result.equals("null")) {
                serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
            } else if (serviceResult.result instanceof String) {
                serviceResult.result = GsonHelper.getGson().fromJson((String)serviceResult.result, OrderInfoClassList.class);
            } else {
                serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
            }
        }
    }
    /**
     * msg is replaced by its errorCode field, and errorMsg goes into msgText when present. A
     * non-JSON msg or a missing errorCode sets the JSON-error code, and a null or empty msg sets
     * the generic error code.
     */
    private void preprocessResultMy(DataServiceResult serviceResult) {
        if (serviceResult.msg != null && serviceResult.msg.length() > 0)
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(serviceResult.msg);
                serviceResult.msg = jsonObject.getString("errorCode");
                if (jsonObject.has("errorMsg")) {
                    serviceResult.msgText = jsonObject.getString("errorMsg");
                }
            } catch (JSONException e) {
                serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
                e.printStackTrace();
            }
        else serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
    }
}
