/*
 * Requests a class count over SOAP and reduces the reply to the bare count value. The base class
 * preprocessing runs first. Only on the success code is the result string parsed as a JSON object
 * and replaced by its "count" member.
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
public class GetPreClassInfoCountService extends BaseDataService {
    private final String TAG = GetPreClassInfoService.class.getName();


    public GetPreClassInfoCountService(Context context,
                                       DataServiceResponder responder, String url, String action,
                                       Map<String, Object> postDate) {
        super(context, responder, url, action, postDate);
    }

    @Override
    public void preprocessResult(DataServiceResult serviceResult) {
        // The success check below reads msg after this call, so this call has to stay first.
        super.preprocessResult(serviceResult);
        try {
            if (serviceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                // An empty body, "{}", "" or "null" is reported with the data-error code instead
                // of success.
                if (serviceResult.result == null || serviceResult.result.equals("{}") || serviceResult.result.equals("") || serviceResult.result.equals("null")) {
                    serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
                } else if (serviceResult.result == null || serviceResult.result.equals("{}")) {
                    serviceResult.result = null;
                } else {
                    // get returns the raw JSON value, so {"count":3} yields the number 3 and not
                    // the string "3". A body without count throws JSONException, which clears
                    // result while msg stays at the success code.
                    serviceResult.result = NBSJSONObjectInstrumentation.init((String) serviceResult.result).get("count");
                }
            }
        } catch (JSONException e) {
            serviceResult.result = null;
        }
    }

    @Override
    public String soapXML(Map<String, Object> value) {
        String json = "";
        try {
            json = Soaputils.generateJsonSimple(value);
        } catch (JSONException e) {
        }
        // The SOAP operation is the inherited action given to the constructor.
        return Soaputils.SoapXML("http://www.example.org/classes/",
                json, action);
    }
}
