/*
 * Supplies the request body and the target type for a cross-class data call whose reply is a list
 * of CrossClassInfoItem. The JSON-in-SOAP body is built like the other services, with the
 * inherited action as operation name. getDeserializeType overrides a hook of the generic base
 * class CrossClassDataService, which is parameterised with the same list type.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

public class GetPreCrossClassesDataService extends CrossClassDataService<ArrayList<CrossClassInfoItem>> {
    public GetPreCrossClassesDataService(Context dataContext,
                                         DataServiceResponder responder, String url, String action,
                                         Map<String, Object> postDate) {
        super(dataContext, responder, url, action, postDate);
    }

    @Override
    public String soapXML(Map<String, Object> value) {
        String json = "";
        try {
            json = Soaputils.generateJsonSimple(value);
        } catch (JSONException e) {
        }
        return Soaputils.SoapXML("http://www.example.org/classes/", json, action);
    }

    @Override
    protected Type getDeserializeType() {
        // The anonymous TypeToken subclass captures ArrayList<CrossClassInfoItem> together with
        // its element type, which ArrayList.class could not express.
        return new TypeToken<ArrayList<CrossClassInfoItem>>() {
        }.getType();
    }
}
