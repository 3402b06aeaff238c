/*
 * Sends download and slim-package tracking events through TrackAgent. Each method builds a fresh
 * map of the given fields, adding the app version for the batch-download and enter events. Event
 * ids and field names are fixed per method.
 */
package com.garrora.xes.app.common.ktx.download.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.trackersdk.TrackAgent;

import java.util.HashMap;

public class DownloadTrackUtil {
    /**
     * Reports a batch-download result under event "129-2607". A null or empty message becomes "",
     * and scene is always sent empty, so every key is present.
     */
    public static void resBatchDownSensor(String status,String code,String msg){
        HashMap hashMap = new HashMap();
        hashMap.put("app_version", AppUtils.getAppVersionName(XesApplicationUtil.application));
        hashMap.put("status", status);
        hashMap.put("code", code);
        if (!TextUtils.isEmpty(msg)){
            hashMap.put("message", msg);
        }else {
            hashMap.put("message", "");
        }
        hashMap.put("scene", "");
        TrackAgent.getInstance().track("129-2607", hashMap);
    }

    /**
     * Same message rule as above but without code or scene, logged under
     * "slim_batch_down_internal".
     */
    public static void resBatchDownInternalSensor(String status,String msg){
        HashMap hashMap = new HashMap();
        hashMap.put("app_version", AppUtils.getAppVersionName(XesApplicationUtil.application));
        hashMap.put("status", status);
        if (!TextUtils.isEmpty(msg)){
            hashMap.put("message", msg);
        }else {
            hashMap.put("message", "");
        }
        TrackAgent.getInstance().track("slim_batch_down_internal", hashMap);
    }

    /**
     * The only event here that passes the explicit "click" type. Both values are sent as given,
     * even when null.
     */
    public static void resSlimEnterSensor(String file_exist,String rtag_name){
        HashMap hashMap = new HashMap();
        hashMap.put("app_version", AppUtils.getAppVersionName(XesApplicationUtil.application));
        hashMap.put("file_exist", file_exist);
        hashMap.put("rtag_name", rtag_name);
        TrackAgent.getInstance().track("click", "129-2608", hashMap);
    }

    /**
     * Fires with an empty map, with no app version and no fields.
     */
    public static void resSlimTabDownBeginSensor(){
        HashMap hashMap = new HashMap();
        TrackAgent.getInstance().track("slim_tab_down_begin", hashMap);
    }

    /**
     * The step value is passed through unchanged.
     */
    public static void resSlimDownloadNoNet(String step){
        HashMap hashMap = new HashMap();
        hashMap.put("step",step);
        TrackAgent.getInstance().track("slim_download_no_net", hashMap);
    }

    /**
     * Neither value is normalized, so null is stored as is.
     */
    public static void resSlimDownloadNoData(String no_data_status,String data){
        HashMap hashMap = new HashMap();
        hashMap.put("no_data_status",no_data_status);
        hashMap.put("data",data);
        TrackAgent.getInstance().track("slim_download_no_data", hashMap);
    }
}
