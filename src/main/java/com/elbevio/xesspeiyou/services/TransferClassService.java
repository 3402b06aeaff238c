/*
 * Handles class-transfer calls, and how it treats a reply depends on res.action. For "chclVerify"
 * it parses res.msg itself as JSON, taking "errorCode" as the new status and "info" as
 * res.msgText, with no base preprocessing. For "chclProcess" it runs the base step and maps
 * "success" and "queue" into res.result; other actions are left untouched. soapXML sends the
 * parameters as a JSON string under the changeClasses namespace.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调班相关的Data service
 */
@NBSInstrumented
public class TransferClassService extends BaseDataService{
    private final String TAG = TransferClassService.class.getName();

    public TransferClassService(Context context, DataServiceResponder responder, String action,
                                String optName, Map<String, Object> params) {
        super(context, responder, action, optName, params);
    }

      @Override
    public void preprocessResult(DataServiceResult res) {
          try {
              // A null action throws here, and the outer catch sets res.result to null.
              if (res.action.equals("chclVerify")) {
                  if(res.msg != null && res.msg.length() > 0) {
                      try {
                          // If res.msg is not JSON, or has no "errorCode", the inner catch prints
                          // the error and res.msg keeps its raw text.
                          JSONObject json = NBSJSONObjectInstrumentation.init(res.msg);
                          res.msg = json.getString("errorCode");
                          if(json.has("info")) {
                              res.msgText = json.getString("info");
                          }
                      } catch (JSONException e) {
                          e.printStackTrace();
                      }
                  } else {
                      // A null or empty message becomes the generic error code.
                      res.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
                  }
              } else if (res.action.equals("chclProcess")) {
                  // Only this branch runs the base preprocessing, before res.result is read as the
                  // reply string.
                  super.preprocessResult(res);
                  Map<String, String> result = new HashMap<String, String>();
                  // A parse failure or a missing key reaches the outer catch, which nulls
                  // res.result and keeps res.msg.
                  JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String) res.result);
                  String handled = jsonObject.getString("success");
                  String queue = jsonObject.getString("queue");
                  result.put("success", handled);
                  result.put("queue", queue);
                  res.result = result;
              }
          } catch (Exception e) {
              // 封装失败数据类
              res.result = null;
              // res.msg 不用做修改
          }
    }

    @Override
    public String soapXML(Map<String, Object> params) {
        String paramsStr = "";
        try {
            paramsStr = Soaputils.generateJsonSimple(params);
        } catch (JSONException e) {
        }
        // The request's action becomes the SOAP operation name, and on a JSONException the body is
        // empty.
        return Soaputils.SoapXML("http://www.example.org/changeClasses/", paramsStr, action);
    }
}
