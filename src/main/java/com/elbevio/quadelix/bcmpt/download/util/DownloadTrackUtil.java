/*
 * Sends resource download analytics through TrackUtil. Each method with a body builds a string map
 * holding the local version looked up in SoUtil.sourceName, the app version, the tag name and
 * version, a type of "1" for a first download or "0" otherwise, and a status. It then posts that
 * map as a click event with a fixed event id. The other methods have empty bodies, so calls to
 * them record nothing.
 */
package com.elbevio.quadelix.bcmpt.download.util;

import com.garrora.xes.app.common.utils.AppUtils;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

public class DownloadTrackUtil {

    public static void resVerifySensor(String version,String resource_tag_name,boolean isFirst,String status,String exception_msg,String error_code){

    }

    /**
     * Sends the same keys and event id as resDownEvent; the size and spend_time arguments are not
     * put in the map, and the exception message goes under the progress key.
     */
    public static void resDownSensor(String version, String resource_tag_name, boolean isFirst,
                                    String status, String size, String spend_time, String exception_msg){
        Map<String,String > map = new HashMap<>();
        map.put("local_version", SoUtil.sourceName.get(resource_tag_name));
        map.put("app_version", AppUtils.getAppVersionName(BcmptInitor.context));
        map.put("rtag_name",resource_tag_name);
        map.put("rtag_version",version);
        map.put("type",isFirst?"1":"0");
        map.put("status",status);
        map.put("progress",exception_msg);
        TrackUtil.track("click","129-1374",map);
    }

    public static void resDiffMergeSensor(String version,String resource_tag_name,boolean isFirst,String status,String exception_msg){

    }

    public static void resUnZipSensor(String version,String resource_tag_name,boolean isFirst,String status,String exception_msg,String unzipTime){

    }

    public static void resBatchDownSensor(String result,String full_rtag,String exception_info){

    }


    //更新资源点击事件
    public static void resDownEvent(String version,String resource_tag_name,boolean isFirst,String status,String exception_msg){
        Map<String,String > map = new HashMap<>();
        map.put("local_version", SoUtil.sourceName.get(resource_tag_name));
        map.put("app_version", AppUtils.getAppVersionName(BcmptInitor.context));
        map.put("rtag_name",resource_tag_name);
        map.put("rtag_version",version);
        map.put("type",isFirst?"1":"0");
        map.put("status",status);
        map.put("progress",exception_msg);

        TrackUtil.track("click","129-1374",map);
    }

    //版本校验事件
    public static void resVerifyEvent(String version, String resource_tag_name, boolean isFirst ,
                                      String status, String exception_msg){
        Map<String,String > map = new HashMap<>();
        map.put("local_version", SoUtil.sourceName.get(resource_tag_name));
        map.put("app_version", AppUtils.getAppVersionName(BcmptInitor.context));
        map.put("rtag_name",resource_tag_name);
        map.put("rtag_version",version);
        map.put("type",isFirst?"1":"0");
        map.put("status",status);
        map.put("md5_info",exception_msg);

        TrackUtil.track("click","129-1375",map);
    }

    //解压事件
    public static void resUnZipEvent(String version,String resource_tag_name,boolean isFirst,
                                String status,String exception_msg){
        Map<String,String > map = new HashMap<>();
        map.put("local_version", SoUtil.sourceName.get(resource_tag_name));
        map.put("app_version", AppUtils.getAppVersionName(BcmptInitor.context));
        map.put("rtag_name",resource_tag_name);
        map.put("rtag_version",version);
        map.put("type",isFirst?"1":"0");
        map.put("status",status);
        map.put("exception_info",exception_msg);

        TrackUtil.track("click","129-1376",map);
    }

    public static void resSlimCancelSensor(String version,String resource_tag_name,boolean isFirst,String status){

    }

    public static void resSlimTabDownBeginSensor(){

    }

    public static void resSlimBeginSensor(String version,String resource_tag_name,boolean isFirst,String status){

    }
    public static void resSlimDownloadingSensor(String version,String resource_tag_name,boolean isFirst,String status){

    }

    public static void resSlimBatchDownBeginSensor(String resource_tag_name, String full_rtag_split, String status, String version){

    }

    public static void resSlimNeedUpdateSensor(String resource_tag_name,String version,String current_version,String update_type,String full_rtag_split){

    }

    /**
     * The interceptor calls this with "1" when a navigation passes and "0" when it is held; the
     * body is empty, so neither is recorded.
     */
    public static void resSlimEnterSensor(String need_update,String resource_tag_name){

    }
    public static void resSlimDownloadException(String exceptionInfo){

    }

    public static void resSlimDownloadNoData(String errorMsg){

    }

    public static void resSlimDownloadNoNet(String excptionMsg){

    }

    public static void resSlimDownloadNot206(String rspHeasders){

    }

    public static void resSlimResumeTransferSensor(String resource_tag_name,String full_rtag_split,String full_rtag_size,boolean resume_upport,String srv_filemtime,long cur_filemtime,long cur_filesize,long cur_download_size){

    }



}
