/*
 * Requests province and school lists, and a stored information-collection record, over
 * AnyNetWorkManager, reporting results through SchoolInfoCollectNetWorkCallBack. The two list
 * requests pass the raw response string to onSuccess unparsed. The recovery request first unwraps
 * and parses the response into CollectInfo and delivers only its school. Every network failure is
 * logged to Aliyun and passed on as onError with the exception's message.
 */
package com.garrora.xol.newclass.interact.utility;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.exam.CollectInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;

import org.json.JSONObject;

public class SchoolInfoCollectNetWorkLogic {

    /**
     * callBack must be non-null. The try covers only onSuccess itself, so an exception thrown by
     * the caller's handler is logged as a parse error and also reported through onError.
     */
    public static void getProvinceListNetWorkInfo(final SchoolInfoCollectNetWorkCallBack callBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getProvinceList(), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    callBack.onSuccess(response);
                } catch (Exception e) {
                    AliyunLogManager.logger().addMainModule("SchoolInfoCollectNetWorkLogic").addSubModule("getProvinceListNetWorkInfo").addObjContent("parse error").log();
                    callBack.onError(e.getMessage());
                }
            }

            @Override
            public void onErr(Throwable e) {
                AliyunLogManager.logger().addMainModule("SchoolInfoCollectNetWorkLogic").addSubModule("getProvinceListNetWorkInfo").addObjContent("onErr").log();
                callBack.onError(e.getMessage());
            }
        });
    }

    /**
     * The three region codes are passed to the API unchanged, and success and failure are handled
     * as in the province request.
     */
    public static void getCitySchoolListNetWorkInfo(String provinceCode, String cityCode, String countryCode, final SchoolInfoCollectNetWorkCallBack callBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getCitySchoolList(provinceCode, cityCode, countryCode), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    callBack.onSuccess(response);
                } catch (Exception e) {
                    AliyunLogManager.logger().addMainModule("SchoolInfoCollectNetWorkLogic").addSubModule("getProvinceListNetWorkInfo").addObjContent("parse error").log();
                    callBack.onError(e.getMessage());
                }
            }

            @Override
            public void onErr(Throwable e) {
                AliyunLogManager.logger().addMainModule("SchoolInfoCollectNetWorkLogic").addSubModule("getProvinceListNetWorkInfo").addObjContent("onErr").log();
                callBack.onError(e.getMessage());
            }
        });
    }

    /**
     * Unwraps an optional data layer and then an optional informationCollect layer before parsing
     * with Gson. For example, data holding informationCollect parses the innermost object, and a
     * response without data starts from the top level. A null input, a null data value or a data
     * value that is not an object returns null.
     */
    public static CollectInfo parseRecoverCollectInfo(String str) {

        if (str == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.has("data")) {
                if (jsonObject.isNull("data")) {
                    return null;
                } else {
                    jsonObject = jsonObject.optJSONObject("data");
                }
            }
            if (jsonObject == null) {
                return null;
            }

            if (jsonObject.has("informationCollect")) {
                jsonObject = jsonObject.optJSONObject("informationCollect");
            }

            if (jsonObject == null) {
                return null;
            }

            String json = jsonObject.toString();


            return GsonUtils.parseJsonWithGson(json, CollectInfo.class);

        } catch (Exception e) {
            // Invalid JSON and Gson failures are logged and turned into null instead of thrown.
            AliyunLogManager.logger().addMainModule("SchoolInfoCollectNetWorkLogic").addSubModule("parseRecoverCollectInfo").addObjContent("parse error " + e).log();
            return null;
        }
    }

    public static void getRecoverInfo(final SchoolInfoCollectNetWorkCallBack callBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().informationCollectRevertInteractMsg(), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    CollectInfo info = parseRecoverCollectInfo(response);
                    // Only the School overload is called, and only when both the record and its
                    // school exist; otherwise neither onSuccess nor onError fires.
                    if (info != null && info.school != null) {
                        callBack.onSuccess(info.school);
                    }
                } catch (Exception e) {
                    AliyunLogManager.logger().addMainModule("SchoolInfoCollectNetWorkLogic").addSubModule("getRecoverInfo").addObjContent("parse error").log();
                    callBack.onError(e.getMessage());
                }
            }

            @Override
            public void onErr(Throwable e) {
                AliyunLogManager.logger().addMainModule("SchoolInfoCollectNetWorkLogic").addSubModule("getRecoverInfo").addObjContent("onErr").log();
                callBack.onError(e.getMessage());
            }
        });
    }

    public interface SchoolInfoCollectNetWorkCallBack {
        void onSuccess(String response);

        /**
         * Empty default, so implementations that only handle raw string results need not override
         * it.
         */
        default void onSuccess(CollectInfo.School school) {

        }

        void onError(String error);
    }
}
