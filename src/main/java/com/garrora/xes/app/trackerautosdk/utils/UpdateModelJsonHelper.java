/*
 * Serializes an UpdateModel to a JSON object string by hand, writing version and then the upload
 * list produced by listToJson.
 */
package com.garrora.xes.app.trackerautosdk.utils;

import android.text.TextUtils;

import com.garrora.xes.app.trackerautosdk.model.UpdateModel;
import com.garrora.xes.app.trackerautosdk.model.UploadModel;

import java.util.List;

public class UpdateModelJsonHelper {
    /**
     * e.g. version 2 with a null list gives {"version":2,"uploadModelList":null}; the comma is
     * added only when the list text is non-empty.
     */
    public static String toJson(UpdateModel updateModel) {
        if (updateModel == null) {
            return null;
        }
        try {
            String uploadModelList=listToJson("uploadModelList",updateModel.uploadModelList);
            StringBuilder jsonString=new StringBuilder();
            jsonString
                    .append("{\"version\":")
                    .append(updateModel.version)
                    .append(!TextUtils.isEmpty(uploadModelList)?",":"")
                    .append(uploadModelList)
                    .append("}");
            return jsonString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns a key-value fragment rather than a full object; each element comes from
     * UploadModelJsonHelper.toJson.
     */
    private static String listToJson(String className,List<UploadModel> dataList){
        if (dataList == null) {
            return "\"" + className + "\":null";
        }
        if (dataList.isEmpty()) {
            return "\"" + className + "\":[]";
        }
        StringBuilder jsonString=new StringBuilder();
        try {
            jsonString
                    .append("\"uploadModelList\":[");
            for (int i = 0; i < dataList.size(); i++) {
                // A comma follows every element but the last.
                if (i < dataList.size() - 1) {
                    jsonString.append(UploadModelJsonHelper.toJson(dataList.get(i)));
                    jsonString.append(",");
                } else {
                    jsonString.append(UploadModelJsonHelper.toJson(dataList.get(i)));
                }
            }
            jsonString.append("]");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonString.toString();
    }
}
