/*
 * Asks the baseInfo service for the subjects, terms and levels of a grade and reshapes the JSON
 * reply into a map. soapXML turns the parameter map into a JSON object and wraps its text in a
 * SOAP envelope. preprocessResult runs after the base class and replaces result.result with a
 * HashMap keyed "subject", "term" and "level", each holding a list of id-name items. A parse
 * failure or a non-success status clears the result and sets msg to the error code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按年级获取科目、学期、级别
 */
@NBSInstrumented
public class GetSubjTermLevelByGradeIdService extends BaseDataService {

    public GetSubjTermLevelByGradeIdService(Context context, DataServiceResponder dataServiceResponder, String wsdlUrl, String action, Map<String, Object> params) {
        super(context, dataServiceResponder, wsdlUrl, action, params);
    }

    @Override
    public String soapXML(Map<String, Object> argvs) {
        String soapXML = null;
        // The JSON object is built straight from the argument map, so each entry becomes one
        // top-level field of the payload.
        JSONObject jsObj = new JSONObject(argvs);

        if (!(jsObj instanceof JSONObject)) {
            String data = jsObj.toString();
            soapXML = Soaputils.SoapXML(XesConfig.buildExampleNamespaceUrl("baseInfo"), data, action);
        } else {
            // The payload is serialised through the instrumentation wrapper's toString before
            // being wrapped with the baseInfo namespace.
            String data = NBSJSONObjectInstrumentation.toString(jsObj);
            soapXML = Soaputils.SoapXML(XesConfig.buildExampleNamespaceUrl("baseInfo"), data, action);
        }

        return soapXML;
    }

    @Override
    public void preprocessResult(DataServiceResult result) {
        super.preprocessResult(result);
        if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            JSONArray item = null;
            XESSearchConditionItem searchCondition = null;

            try {
                // The base class must leave the reply as a JSON object string here; both the cast
                // and the parse depend on it.
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String) result.result);

                ArrayList<XESSearchConditionItem> subjectList = null;
                // Each of the three keys is optional and parsed the same way. A missing key leaves
                // its list null, so the map holds a null value under that key, while an empty
                // array gives an empty list.
                if (jsonObject.has("subject")) {
                    item = jsonObject.getJSONArray("subject");
                    subjectList = new ArrayList<XESSearchConditionItem>();
                    if (item != null) {
                        for (int i = 0; i < item.length(); i++) {
                            searchCondition = new XESSearchConditionItem();
                            // Every element must carry both name and id; one missing field raises
                            // JSONException and discards all three lists.
                            JSONObject innerJsonObject = item.getJSONObject(i);
                            searchCondition.name = innerJsonObject.getString("name");
                            searchCondition.id = innerJsonObject.getString("id");
                            subjectList.add(searchCondition);
                        }
                    }
                }

                ArrayList<XESSearchConditionItem> termList = null;
                if (jsonObject.has("term")) {
                    item = jsonObject.getJSONArray("term");
                    termList = new ArrayList<XESSearchConditionItem>();
                    if (item != null) {
                        for (int i = 0; i < item.length(); i++) {
                            searchCondition = new XESSearchConditionItem();
                            JSONObject innerJsonObject = item.getJSONObject(i);
                            searchCondition.name = innerJsonObject.getString("name");
                            searchCondition.id = innerJsonObject.getString("id");
                            termList.add(searchCondition);
                        }
                    }
                }

                ArrayList<XESSearchConditionItem> levelList = null;
                if (jsonObject.has("level")) {
                    item = jsonObject.getJSONArray("level");
                    levelList = new ArrayList<XESSearchConditionItem>();
                    if (item != null) {
                        for (int i = 0; i < item.length(); i++) {
                            searchCondition = new XESSearchConditionItem();
                            JSONObject innerJsonObject = item.getJSONObject(i);
                            searchCondition.name = innerJsonObject.getString("name");
                            searchCondition.id = innerJsonObject.getString("id");
                            levelList.add(searchCondition);
                        }
                    }
                }

                // All three keys are put even when their lists are null, so callers can call get
                // without containsKey but must null-check each list.
                Map<String, Object> results = new HashMap<String, Object>();
                results.put("subject", subjectList);
                results.put("term", termList);
                results.put("level", levelList);

                result.result = results;
            } catch (JSONException e) {
                e.printStackTrace();
                result.result = null;
                // A parse failure is reported as an error, not as success with no data.
                result.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
            }
        } else {
            // Any non-success status is turned into the error code, so after this method msg holds
            // either success or error.
            result.result = null;
            result.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
        }

    }
}
