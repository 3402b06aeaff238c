/*
 * Fetches the list of tutor teachers for the classes namespace and decodes the JSON reply into an
 * ArrayList of TutorTeacherInfo with GsonHelper's Gson. preprocessResult runs after the base class
 * and acts only on a success status.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.beans.TutorTeacherInfo;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.xesspeiyou.config.XesConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * 获取班主任列表
 *
 */

public class GetTutorTeacherListService extends BaseDataService {

    public GetTutorTeacherListService(Context context, DataServiceResponder dataServiceResponder, String wsdlUrl, String action, Map<String, Object> params) {
        super(context, dataServiceResponder, wsdlUrl, action, params);
    }

    @Override
    public void preprocessResult(DataServiceResult result) {
        super.preprocessResult(result);
        if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            // An empty reply in any of four spellings turns msg into the no-data code but leaves
            // result.result untouched, so it may still hold "{}" or "".
            if (result.result == null || result.result.equals("{}") || result.result.equals("") || result.result.equals("null")) {
                result.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
            } else {
                try {
                    // Only a String can be decoded; any other object already in result is treated
                    // as an error.
                    if (result.result instanceof String) {
                        String _result = (String) result.result;
                        // The anonymous subclass keeps the element type through erasure, so the
                        // decoder knows to build TutorTeacherInfo items.
                        Type type = new TypeToken<ArrayList<TutorTeacherInfo>>() {
                        }.getType();
                        result.result = GsonHelper.getGson().fromJson(_result, type);
                    } else {
                        result.result = null;
                        result.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result.result = null;
                    result.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
                }
            }
        }
    }

    @Override
    public String soapXML(Map<String, Object> argvs) {
        // Delegates envelope building to the base class with the classes namespace, unlike the
        // sibling services that call Soaputils directly.
        return super.generateSoapXML(XesConfig.buildExampleNamespaceUrl("classes"), argvs);
    }
}
