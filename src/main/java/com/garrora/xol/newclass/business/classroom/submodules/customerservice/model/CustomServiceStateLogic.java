/*
 * Static helpers for customer service. The first queries the on/off switch for a class type id and
 * reports the result through a callback. The second tells the server that customer service was
 * triggered. Both log their steps to Aliyun. getCustomServiceStatus answers once per call, on
 * success or on error, unless parsing the response throws first.
 */
package com.garrora.xol.newclass.business.classroom.submodules.customerservice.model;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.Map;

/**
 * 客服状态存取逻辑
 */
public class CustomServiceStateLogic {

    /**
     * Receives true when the service is considered open.
     */
    public interface StatusChangedCallBack{
        void onStatusChanged(boolean open);
    }

    /**
     * 获取客服系统开关状态
     * @param callBack
     */
    public static void getCustomServiceStatus(String classTypeId,StatusChangedCallBack callBack){
        // Logging failures are swallowed so they cannot stop the request.
        try {
            AliyunLogManager.logger().addMainModule("CustomServiceStateLogic").addSubModule("getCustomServiceStatus")
                    .addObjContent("areaCode", classTypeId)
                    .log();
        }catch (Exception e){}
        // A null or empty id is sent as "".
        String areaCode = !TextUtils.isEmpty(classTypeId) ? classTypeId : "";
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getCustomServiceStatus(areaCode), new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String responseString) {
                        try {
                            AliyunLogManager.logger().addMainModule("CustomServiceStateLogic").addSubModule("getCustomServiceStatus")
                                    .addObjContent("string", responseString)
                                    .log();
                        }catch (Exception e){}
                        // Expects JSON with a "gray" object, inside it an object under "604", and
                        // inside that a string under "1". A missing level or a non-string value
                        // throws here, and the callback is then not reached from this method.
                        Map map = GsonUtils.parseJsonWithGson(responseString, CustomerServiceStatusModel.class).getGray();
                        int status = CommonUtils.parseInt((String) ((Map) map.get("604")).get("1"));
                        if (callBack != null) {
                            // Status 1 or 2 means open, and any other number means closed.
                            // Example: "2" gives true, and "0" gives false.
                            callBack.onStatusChanged(status == 1 || status == 2);
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        LogUtil.e("caopan---CustomServiceStateLogic--onErr", "--" + e.toString());
                        try {
                            AliyunLogManager.logger().addMainModule("CustomServiceStateLogic").addSubModule("onErr")
                                    .addObjContent(e.toString())
                                    .log();
                        }catch (Exception exception){}
                        if (callBack != null) {
                            // A request error is reported as closed.
                            callBack.onStatusChanged(false);
                        }
                    }
                });
    }

    /**
     * 上报客服系统触发情况
     */
    public static void reportCustomService() {
        // Fires the request without waiting for it. The Aliyun entry records only that the call
        // was issued. Only a NullPointerException raised while setting up the call is caught, and
        // it is logged as an error entry.
        try {
            AnyNetWorkManager.getInstance()
                    .request(AnyNetWorkManager.getInstance().getApi().reportCustomService(), new CustomResourceSubscriber<String>() {
                        @Override
                        public void onResponse(String responseString) {
                            LogUtil.d("reportCustomService " + responseString);
                        }

                        @Override
                        public void onErr(Throwable e) {
                            LogUtil.d("reportCustomService onErr" + e.getMessage());
                        }
                    });
            AliyunLogManager.logger().addMainModule("CustomServiceStateLogic").addSubModule("reportCustomService")
                    .addObjContent("").log();
        } catch (NullPointerException nullPointerException) {
            AliyunLogManager.logger().addMainModule("CustomServiceStateLogic").addSubModule("reportCustomService")
                    .addObjContent("error NullPointerException").log();
        }
    }
}
