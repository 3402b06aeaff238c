/*
 * Turns the raw JSON reply of a registration-queue call into a map of strings, after the base
 * class has done its own preprocessing. preprocessResult reads the required "code" and the
 * optional "msg" and "info", and then puts the map in place of res.result. If parsing fails,
 * res.result becomes null and res.msg keeps its value.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@NBSInstrumented
public class RegistQueueService extends BaseDataService{
    private final int mode;
    public  RegistQueueService(Context context, DataServiceResponder responder, String action,
                               String optName, Map<String, Object> params) {
        super(context, responder, action, optName, params);
        mode = 0;
    }
    @Override
    public void preprocessResult(DataServiceResult res) {
        super.preprocessResult(res);
        try{
            Map<String,String> result = new HashMap<String, String>();
            // res.result must hold the reply as a String at this point; any other type throws
            // ClassCastException, and the catch turns that into a null result.
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String)res.result);
            String code = jsonObject.getString("code");
            result.put("code", code);
            // res.msg is overwritten only when the reply carries "msg"; otherwise the status left
            // by the base step stands.
            if(jsonObject.has("msg")){
                String msg = jsonObject.getString("msg");
                result.put("msg", msg);
                res.msg = msg;
            }
            if(jsonObject.has("info")) {
                String info = jsonObject.getString("info");
                result.put("info", info);
            }else{
                // The "info" key defaults to "" so that a parsed result always holds it and
                // callers need no null check.
                result.put("info", "");
            }
            res.result = result;
        }catch (Exception e){
            // 封装失败数据类
            res.result = null;
            // res.msg 不用做修改
        }

    }
}
