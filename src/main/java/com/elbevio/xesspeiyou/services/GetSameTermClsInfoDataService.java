/*
 * Fetches the classes of the same term and leaves decoding of the reply to CrossClassDataService,
 * which it parameterises with CrossClassInfo.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.CrossClassInfo;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;

/**
 * 同学期的课程
 *
 */

public class GetSameTermClsInfoDataService extends CrossClassDataService<CrossClassInfo> {

    public GetSameTermClsInfoDataService(Context context, DataServiceResponder responder, String wsdlUrl, String action, Map<String, Object> params) {
        super(context, responder, wsdlUrl, action, params);
    }

    @Override
    public String soapXML(Map<String, Object> argvs) {
        // A JSONException while serialising the parameters is swallowed, so the envelope then
        // carries this empty payload.
        String data = "";
        try {
            data = Soaputils.generateJsonSimple(argvs);
        } catch (JSONException e) {
        }
        return Soaputils.SoapXML("http://www.example.org/classes/", data, action);
    }

    @Override
    protected Type getDeserializeType() {
        // Must name the same type as the generic argument CrossClassInfo; change both together.
        return new TypeToken<CrossClassInfo>() {
        }.getType();
    }

}
