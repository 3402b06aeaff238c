/*
 * Builds SOAP requests for student calls through the base generator under the "student" namespace
 * that XesConfig builds, and leaves all reply handling to BaseDataService.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;

import java.util.Map;

public class StudentDataService extends BaseDataService {
    private static final String LOG_TAG = "StudentDataService";

    public StudentDataService(Context context, DataServiceResponder responder, String action,
                              String optName, Map<String, Object> params) {
        super(context, responder, action, optName, params);
    }

    @Override
    public String soapXML(Map<String, Object> params) {
        return super.generateSoapXML(XesConfig.buildExampleNamespaceUrl("student"), params);
    }
}
