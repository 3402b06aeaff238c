/*
 * Fetches the list of terms from the baseInfo service and turns it into search-condition items.
 * soapXML serialises the parameter map to JSON and wraps it in a SOAP envelope. preprocessResult
 * runs after the base class and expects the reply to be a top-level JSON array with one element
 * per term.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取学期列表
 */
@NBSInstrumented
public class GetTermService extends BaseDataService {


    public GetTermService(Context context, DataServiceResponder dataServiceResponder, String wsdlUrl, String action, Map<String, Object> params) {
        super(context, dataServiceResponder, wsdlUrl, action, params);
    }

    @Override
    public String soapXML(Map<String, Object> argvs) {
        String soapXML = null;
        JSONObject jsObj = new JSONObject(argvs);
        String data;
        if (!(jsObj instanceof JSONObject)) {
            data = jsObj.toString();
            soapXML = Soaputils.SoapXML(XesConfig.buildExampleNamespaceUrl("baseInfo"), data, action);
        } else {
            data = NBSJSONObjectInstrumentation.toString(jsObj);
            soapXML = Soaputils.SoapXML(XesConfig.buildExampleNamespaceUrl("baseInfo"), data, action);
        }
        return soapXML;
    }

    @Override
    public void preprocessResult(DataServiceResult result) {
        super.preprocessResult(result);
        if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            JSONArray jsonArray = null;
            try {
                // The reply is parsed as an array, not an object; a reply that is not an array
                // fails here and leads to a null result.
                jsonArray = NBSJSONArrayInstrumentation.init((String) result.result);
                ArrayList<XESSearchConditionItem> searchConditionItems = new ArrayList<XESSearchConditionItem>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject subjectInfo = jsonArray.getJSONObject(i);
                    XESSearchConditionItem searchCondition = new XESSearchConditionItem();
                    // All three fields are required in each element; one missing field abandons
                    // the whole list.
                    String termId = subjectInfo.getString("cla_term_id");
                    String yearType = subjectInfo.getString("cla_year");
                    String termName = subjectInfo.getString("cla_term_name");
                    searchCondition.id = termId;
                    searchCondition.yearType = yearType;
                    // The display name is the year and the term name joined with no separator; for
                    // example, year "A" and term "B" give "AB". The year is also kept on its own
                    // in yearType.
                    searchCondition.name = yearType + termName;
                    searchConditionItems.add(searchCondition);
                }
                result.result = searchConditionItems;
            } catch (JSONException e) {
                e.printStackTrace();
                // Parse failures null the result but keep msg at success, so callers must test
                // result.result for null.
                result.result = null;
            }
        } else {
            // Any other status also yields a null result, with msg unchanged.
            result.result = null;
        }

    }
}
