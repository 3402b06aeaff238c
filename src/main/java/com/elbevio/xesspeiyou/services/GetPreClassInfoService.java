/*
 * Fetches pre-selection class data over SOAP and, depending on mode, turns the reply into either a
 * list of PreClassInfos or a count string. Callers pick the shape by calling setMode before the
 * response is processed, and the default mode of 1 yields the list. Base preprocessing runs first,
 * and conversion happens only on the success code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.PreClassInfos;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回值格式：
 *   列表
 *   整数 count
 */

@NBSInstrumented
public class GetPreClassInfoService extends BaseDataService {
    private final String TAG = GetPreClassInfoService.class.getName();

    private int mode = 1; // 1:列表     2：count


    public GetPreClassInfoService(Context context,
                                  DataServiceResponder responder, String url, String action,
                                  Map<String, Object> postDate) {
        super(context, responder, url, action, postDate);
    }

    @Override
    public void preprocessResult(DataServiceResult serviceResult) {
        super.preprocessResult(serviceResult);
        try {
            if (serviceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                if (serviceResult.result == null || serviceResult.result.equals("{}") || serviceResult.result.equals("") || serviceResult.result.equals("null")) {
                    // An empty or "null" body is reported with the data-error code, whatever the
                    // mode.
                    serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
                } else if (serviceResult.result == null || serviceResult.result.equals("{}")) {
                    serviceResult.result = null;
                } else if (mode == 2) {
                    JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String) serviceResult.result);
                    if (jsonObject.has("count")) {
                        serviceResult.result = jsonObject.getString("count");
                    }
                } else {
                    // The anonymous TypeToken subclass keeps the element type PreClassInfos, which
                    // List.class alone would lose, so Gson builds PreClassInfos objects.
                    Type type = new TypeToken<List<PreClassInfos>>() {}.getType();
                    Gson gson = new Gson();
                    String serverData = (String) serviceResult.result;
                    // Parsing goes through the instrumentation wrapper, which takes the Gson
                    // instance, the JSON text and the target type.
                    List list = (List) (gson instanceof Gson ? NBSGsonInstrumentation.fromJson(gson, serverData, type) : gson.fromJson(serverData, type));
                    serviceResult.result = list;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a malformed body or a non-string result, leaves result null
            // while msg stays at the success code. Callers therefore see a null result on success.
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
        return Soaputils.SoapXML("http://www.example.org/classes/",
                json, action);
    }

    /**
     * Pass 2 for the count form. Any other value falls through to list parsing.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
