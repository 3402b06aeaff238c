/*
 * Asks over SOAP for per-class student numbers and turns the reply into a map from class id to
 * number. The base class preprocessing runs first. On success, the result JSON array is walked and
 * each element contributes one entry.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GetPreselectionAppStuNumService extends BaseDataService {
    private final String TAG = GetPreselectionAppStuNumService.class.getName();

    public GetPreselectionAppStuNumService(Context context,
                                           DataServiceResponder responder, String url, String action,
                                           Map<String, Object> postDate) {
        super(context, responder, url, action, postDate);
    }


    @Override
    public void preprocessResult(DataServiceResult serviceResult) {
        super.preprocessResult(serviceResult);
        // The map is created before parsing so that result is replaced by a map in every case. It
        // is empty when the status is not success or the body is null or "{}", and partial when
        // parsing stops part way through the array.
        Map<String, String> map = new HashMap<String, String>();
        try {
            if (serviceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                if (serviceResult.result == null || serviceResult.result.equals("{}")) {

                } else {
                    // The body must be a JSON array. Any other text throws and is caught below,
                    // still leaving the empty map.
                    JSONArray jsonArray = NBSJSONArrayInstrumentation.init((String) serviceResult.result);
                    JSONObject jsonObject = null;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        // getString returns numbers as text, so [{"claId":"c1","num":3}] gives
                        // {"c1":"3"}. A repeated claId keeps the last num, and an element missing
                        // either key ends the loop.
                        map.put(jsonObject.getString("claId"), jsonObject.getString("num"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try, so the Map replaces the raw string even after a parse
        // failure.
        serviceResult.result = (Object) map;
    }

    @Override
    public String soapXML(Map<String, Object> value) {
        String json = "";
        try {
            json = Soaputils.generateJsonSimple(value);
        } catch (JSONException e) {
        }
        return Soaputils.SoapXML("http://www.example.org/classes/",
                json, action);
    }
}
