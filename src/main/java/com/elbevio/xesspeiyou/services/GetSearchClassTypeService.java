/*
 * Builds the SOAP request for the class-type lookup under the baseInfo namespace; with no
 * preprocessResult override, reply handling is entirely BaseDataService's.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

/**
 * 班级类型
 */
public class GetSearchClassTypeService extends BaseDataService {
    @Override
    public String soapXML(Map<String, Object> argvs) {
        // Starts as null rather than an empty string, so a serialisation failure passes null on to
        // SoapXML.
        String data = null;
        try {
            data = Soaputils.generateJsonSimple(argvs);
        } catch (JSONException e) {

        }
        return Soaputils.SoapXML("http://www.example.org/baseInfo/", data, action);
    }

    public GetSearchClassTypeService(Context context, DataServiceResponder dataServiceResponder, String wsdlUrl, String action, Map<String, Object> params) {
        super(context, dataServiceResponder, wsdlUrl, action, params);
    }
}
