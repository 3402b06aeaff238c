/*
 * Calls the registration-list operation and reduces a successful reply to its "count" value. Base
 * preprocessing runs first. On success, a non-empty body is parsed as a JSON object. Any other
 * status is mapped to the generic error code and result is cleared.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

@NBSInstrumented
public class GetRegistListCountService extends BaseDataService {

    private int mode = 0;

    public GetRegistListCountService(Context context,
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
        // The operation name is fixed regardless of the action passed in, and is the same one
        // GetRegistListService sends.
        return Soaputils.SoapXML("http://www.example.org/classes/",
                json, "getRegistList");
    }

    @Override
    public void preprocessResult(DataServiceResult serviceResult) {
        super.preprocessResult(serviceResult);
        if (serviceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            try {
                // An empty, "{}", "" or "null" body leaves result untouched, so callers may get
                // that raw value alongside the success code.
                if (serviceResult.result == null || serviceResult.result.equals("{}") || serviceResult.result.equals("") || serviceResult.result.equals("null")) {
                } else {
                    serviceResult.result = NBSJSONObjectInstrumentation.init((String) serviceResult.result).get("count");
                }
            } catch (JSONException e) {
                // A body that is not a JSON object or lacks count gets the JSON-error code, and
                // result keeps the raw text.
                serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
            }
        } else {
            // Whatever non-success code the base left is overwritten with the generic error code.
            serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
            serviceResult.result = null;
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
