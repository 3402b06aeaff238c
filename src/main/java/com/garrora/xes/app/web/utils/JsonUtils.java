/*
 * Serializes objects to JSON through the shared Gson instance, wrapping results in a ReturnData
 * envelope: success carries true, code 200 and the data, failure carries false with the given code
 * and message. parseJson reads JSON back into the given Type.
 */
package com.garrora.xes.app.web.utils;

import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.web.model.ReturnData;

import java.lang.reflect.Type;

public class JsonUtils {

    public static String successfulJson(Object data) {
        ReturnData returnData = new ReturnData();
        returnData.setSuccess(true);
        returnData.setErrorCode(200);
        returnData.setData(data);
        return GsonUtil.gson().toJson(returnData);
    }


    public static String failedJson(int code, String msg) {
        ReturnData returnData = new ReturnData();
        returnData.setSuccess(false);
        returnData.setErrorCode(code);
        returnData.setErrorMsg(msg);
        return GsonUtil.gson().toJson(returnData);
    }


    public static String toJsonString(Object object) {
        return GsonUtil.gson().toJson(object);
    }


    public static <T> T parseJson(String json, Type type) {
        return GsonUtil.gson().fromJson(json, type);
    }
}
