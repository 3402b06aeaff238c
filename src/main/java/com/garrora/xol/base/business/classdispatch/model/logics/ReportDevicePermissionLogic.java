/*
 * Sends the microphone and camera permission states, together with the student's name and avatar,
 * to a server endpoint in one request; the response and any error are only logged.
 */
package com.garrora.xol.base.business.classdispatch.model.logics;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.LogUtil;

public class ReportDevicePermissionLogic {

    /**
     * Storage permission is not part of this report.
     */
    public static void reportDevicePermissionLogic(){
        JsonObject param = new JsonObject();
        String stuName = "";
        String avatar = "";
        // Any exception while reading user info, including a null user info object, is swallowed;
        // name and avatar stay empty strings and the report is still sent.
        try{
            stuName = AppGlobal.getInstance().getUserInfo().userName;
            avatar = AppGlobal.getInstance().getUserInfo().avatar;
        } catch (Exception e) {
            e.printStackTrace();
        }

        param.addProperty("microphone",getPermissionState(Manifest.permission.RECORD_AUDIO));
        param.addProperty("camera",getPermissionState(Manifest.permission.CAMERA));
        param.addProperty("avatar",avatar);
        param.addProperty("stuName",stuName);

        LogUtil.d("reportDevicePermissionLogic");
        // Neither callback retries or changes any state; success and failure differ only in the
        // line written to the log.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().reportDevicePermission(param), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                LogUtil.d("reportDevicePermission:Success");
            }

            @Override
            public void onErr(Throwable t) {
                LogUtil.d("report:permission:err");
            }
        });
    }


    /**
     * Same PERMISSION_DENIED check as the tracking logic, but reported as "permission" or "forbidden".
     */
    private static String getPermissionState(String pranssion) {
        return ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, pranssion) != PackageManager.PERMISSION_DENIED ? "permission" : "forbidden";
    }
}
