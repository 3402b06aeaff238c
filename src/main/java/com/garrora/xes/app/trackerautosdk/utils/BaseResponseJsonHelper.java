/*
 * Parses the server's code/msg/data envelope into a BaseResponse, decoding data through
 * UploadModelJsonHelper either as a list of UploadModel or as one UploadModel. A missing key
 * leaves the matching BaseResponse field unset. Null input or any parse error returns null.
 */
package com.garrora.xes.app.trackerautosdk.utils;

import com.garrora.xes.app.trackerautosdk.base.BaseResponse;
import com.garrora.xes.app.trackerautosdk.model.UploadModel;

import java.util.List;

import org.json.JSONObject;

public class BaseResponseJsonHelper {
    public static BaseResponse<List<UploadModel>> fromJsonToList(String data){
        if (data == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            BaseResponse<List<UploadModel>> baseResponse = new BaseResponse<>();
            if (jsonObject.has("code")) {
                // getInt throws if code isn't numeric, which turns the whole result into null.
                baseResponse.setCode(jsonObject.getInt("code"));
            }
            if (jsonObject.has("msg")) {
                baseResponse.setMsg(jsonObject.getString("msg"));
            }
            if (jsonObject.has("data")) {
                // getString turns the data array back into text for UploadModelJsonHelper; an
                // unparsable array gives a null list rather than an exception.
                baseResponse.setData(UploadModelJsonHelper.fromJsonToList(jsonObject.getString("data")));
            }
            return baseResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static BaseResponse<UploadModel> fromJsonToBean(String data){
        if (data == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            BaseResponse<UploadModel> baseResponse = new BaseResponse<>();
            if (jsonObject.has("code")) {
                baseResponse.setCode(jsonObject.getInt("code"));
            }
            if (jsonObject.has("msg")) {
                baseResponse.setMsg(jsonObject.getString("msg"));
            }
            if (jsonObject.has("data")) {
                // If data is not a JSON object, fromJsonToObj returns null and the response's data
                // is set to null.
                baseResponse.setData(UploadModelJsonHelper.fromJsonToObj(jsonObject.getString("data")));
            }
            return baseResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
