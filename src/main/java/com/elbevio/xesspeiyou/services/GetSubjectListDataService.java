/*
 * Loads the subject list together with each subject's levels and reshapes it into nested
 * search-condition items. The constructor fixes the endpoint to the baseInfo city WSDL and the
 * getSubjectById action, so callers pass only the parameters. preprocessResult runs after the base
 * class and, on success, replaces result.result with a list of subjects whose cascadeData holds
 * their levels.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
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
 * 获得学科，学科下面的级别
 */
@NBSInstrumented
public class GetSubjectListDataService extends BaseDataService {

    public GetSubjectListDataService(Context context, DataServiceResponder dataServiceResponder, Map<String, Object> params) {
        // Unlike the sibling services, the URL and action here cannot be chosen by the caller.
        super(context, dataServiceResponder, XesConfig.buildCityWsdlUrl("baseInfo"), "getSubjectById", params);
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
        // Only a success status is parsed; any other status leaves result and msg as the base
        // class set them.
        if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            JSONObject jsonObject = null;
            JSONArray subjects = null;
            try {
                jsonObject = NBSJSONObjectInstrumentation.init((String) result.result);
                // The subject array is required; without it JSONException ends parsing.
                subjects = jsonObject.getJSONArray("subject");
                ArrayList<XESSearchConditionItem> subjectList = new ArrayList<XESSearchConditionItem>();
                for (int i = 0; i < subjects.length(); i++) {
                    JSONObject subjectInfo = subjects.getJSONObject(i);
                    XESSearchConditionItem searchCondition = new XESSearchConditionItem();
                    // Subjects read their id and name from cla_subject_ids and cla_subject_names,
                    // while levels read theirs from lev_degree and lev_name, so the same item type
                    // is filled from different keys at each depth.
                    searchCondition.id = subjectInfo.getString("cla_subject_ids");
                    searchCondition.name = subjectInfo.getString("cla_subject_names");
                    JSONArray levels = subjectInfo.getJSONArray("level");
                    ArrayList<XESSearchConditionItem> levelSearchConditions = new ArrayList<XESSearchConditionItem>();
                    for (int j = 0; j < levels.length(); j++) {
                        JSONObject levelInfo = levels.getJSONObject(j);
                        XESSearchConditionItem levelSearchCondition = new XESSearchConditionItem();
                        levelSearchCondition.id = levelInfo.getString("lev_degree");
                        levelSearchCondition.name = levelInfo.getString("lev_name");
                        levelSearchConditions.add(levelSearchCondition);
                    }

                    // Each subject owns its own level list; for example, a subject with two level
                    // entries gets a cascadeData of size two, in reply order.
                    searchCondition.cascadeData = levelSearchConditions;
                    subjectList.add(searchCondition);
                }
                result.result = subjectList;
            } catch (JSONException e) {
                // On a JSONException nothing is reassigned, so result.result keeps the value it
                // held before parsing and msg still reports success.
                e.printStackTrace();
            }
        }

    }
}
