/*
 * Builds analytics events for each resource download stage and sends them through TrackUtil,
 * either as a named event or as a "click" event with an id. Per-resource events share base fields:
 * local_version, looked up in SoUtil.sourceName by file name; rtag_name; rtag_version, which is
 * the requested version passed as res; type, "1" for a diff file and "0" otherwise; and often
 * app_version. The methods keep no state, and each call builds a fresh map. Most fill the map
 * inside a try and track after it, so an exception while filling still sends whatever fields were
 * already put.
 */
package com.elbevio.app.hd.basecommon.download.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.AppUtils;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

public class DownloadTrackUtil {

    /**
     * Sends click event 129-1374 with status and progress. It has no try, so an exception while
     * filling the map reaches the caller and nothing is tracked.
     */
    public static void resDownEvent(String res, String soFileName, boolean isDiffFile, String status, String progress) {
        Map<String, String> event = new HashMap<>();
        event.put("local_version", SoUtil.sourceName.get(soFileName));
        event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
        event.put("rtag_name", soFileName);//资源名称
        event.put("rtag_version", res);//当前请求版本
        event.put("type", isDiffFile?"1":"0");//1, 0
        event.put("status", status);
        event.put("progress", progress);
        TrackUtil.track("click", "129-1374", event);
    }

    /**
     * Sends click event 129-1375 for the md5 check, with the md5 under md5_info; like
     * resDownEvent, it has no try.
     */
    public static void resVerifyEvent(String res, String soFileName, boolean isDiffFile, String status, String md5) {
        Map<String, String> event = new HashMap<>();
        event.put("local_version", SoUtil.sourceName.get(soFileName));
        event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
        event.put("rtag_name", soFileName);//资源名称
        event.put("rtag_version", res);//当前请求版本
        event.put("type", isDiffFile?"1":"0");//1, 0
        event.put("status", status);//成功失败
        event.put("md5_info", md5);
        TrackUtil.track("click", "129-1375", event);
    }

    /**
     * Sends click event 129-1376 for an unzip result, with exceptionInfo under exception_info.
     */
    public static void resUnZipEvent(String res, String soFileName, boolean isDiffFile, String status, String exceptionInfo) {
        Map<String, String> event = new HashMap<>();
        event.put("local_version", SoUtil.sourceName.get(soFileName));
        event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
        event.put("rtag_name", soFileName);//资源名称
        event.put("rtag_version", res);//当前请求版本
        event.put("type", isDiffFile?"1":"0");//1, 0
        event.put("status", status);//成功失败
        event.put("exception_info", exceptionInfo);
        TrackUtil.track("click", "129-1376", event);
    }

    /**
     * Sends two events: slim_download with net_status and url, then click 129-1374 with the same
     * fields as resDownEvent. Both track calls are inside the try, so a failure while building or
     * sending the first skips the second.
     */
    public static void resDownSensor(String res, String soFileName, boolean isDiffFile, String status, String code, String downloadUrl, String progress) {
        try {
            Map<String, String> event = new HashMap<>();

            event.put("local_version", SoUtil.sourceName.get(soFileName));
            event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
            event.put("rtag_name", soFileName);//资源名称
            event.put("rtag_version", res);//当前请求版本
            event.put("type", isDiffFile?"1":"0");//1, 0
            event.put("status", status);
            event.put("net_status", code);//网络状态
            event.put("url", downloadUrl);//url
            event.put("progress", progress);
            TrackUtil.track("slim_download", event);

            Map<String, String> event_1 = new HashMap<>();
            event_1.put("local_version", SoUtil.sourceName.get(soFileName));
            event_1.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
            event_1.put("rtag_name", soFileName);//资源名称
            event_1.put("rtag_version", res);//当前请求版本
            event_1.put("type", isDiffFile?"1":"0");//1, 0
            event_1.put("status", status);//成功失败
            event_1.put("progress", progress);
            TrackUtil.track("click", "129-1374", event_1);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends slim_verify, adding url and md5_info to the base fields.
     */
    public static void resVerifySensor(String res, String soFileName, boolean isDiffFile, String status, String url, String md5) {
        Map<String, String> event = new HashMap<>();
        try{
            event.put("local_version", SoUtil.sourceName.get(soFileName));
            event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
            event.put("rtag_name", soFileName);//资源名称
            event.put("rtag_version", res);//当前请求版本
            event.put("type", isDiffFile?"1":"0");//1, 0
            event.put("status", status);
            event.put("url", url);
            event.put("md5_info", md5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_verify", event);
    }

    /**
     * Sends slim_unzip; exceptionCode goes under exception_info.
     */
    public static void resUnZipSensor(String res, String soFileName, boolean isDiffFile, String status, String url, String exceptionCode) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("local_version", SoUtil.sourceName.get(soFileName));
            event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
            event.put("rtag_name", soFileName);//资源名称
            event.put("rtag_version", res);//当前请求版本
            event.put("type", isDiffFile?"1":"0");//1, 0
            event.put("status", status);//成功失败
            event.put("url", url);
            event.put("exception_info", exceptionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_unzip", event);
    }

    /**
     * Sends slim_diff_merge with the base fields plus status and url.
     */
    public static void resDiffMergeSensor(String res, String soFileName, boolean isDiffFile, String status,String url) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("local_version", SoUtil.sourceName.get(soFileName));
            event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
            event.put("rtag_name", soFileName);//资源名称
            event.put("rtag_version", res);//当前请求版本
            event.put("type", isDiffFile ? "1" : "0");//1, 0
            event.put("status", status);
            event.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_diff_merge", event);
    }

    /**
     * A batch-level event with no resource fields. message is put only when msg is non-empty, so a
     * null or empty msg leaves the key out.
     */
    public static void resBatchDownSensor(String status, String code, String msg) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
            event.put("status", status);
            event.put("code", code);
            if (!TextUtils.isEmpty(msg)) {
                event.put("message", msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_batch_down", event);
    }

    /**
     * Sends slim_begin; unlike the verify and unzip events, it carries no app_version and no
     * status.
     */
    public static void resSlimBeginSensor(String res, String soFileName, boolean isDiffFile, String url) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("local_version", SoUtil.sourceName.get(soFileName));
            event.put("rtag_name", soFileName);//资源名称
            event.put("rtag_version", res);//当前请求版本
            event.put("type", isDiffFile ? "1" : "0");//1, 0
            event.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_begin", event);
    }

    /**
     * The three long offsets become decimal strings by concatenation, e.g. startIndex 1024 becomes
     * "1024"; no app_version is sent.
     */
    public static void resSlimResumeTransferSensor(String status, String res, String soFileName, boolean isDiffFile, String url, long startIndex, long endIndex, long realStart) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("local_version", SoUtil.sourceName.get(soFileName));
            event.put("rtag_name", soFileName);//资源名称
            event.put("rtag_version", res);//当前请求版本
            event.put("type", isDiffFile ? "1" : "0");//1, 0
            event.put("url", url);
            event.put("status", status);//成功失败
            event.put("startIndex", startIndex + "");
            event.put("endIndex", endIndex + "");
            event.put("realStart", realStart + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_resume_transfer", event);
    }

    /**
     * Sends slim_downloading with the same five fields as resSlimBeginSensor.
     */
    public static void resSlimDownloadingSensor(String res, String soFileName, boolean isDiffFile, String url) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("local_version", SoUtil.sourceName.get(soFileName));
            event.put("rtag_name", soFileName);//资源名称
            event.put("rtag_version", res);//当前请求版本
            event.put("type", isDiffFile ? "1" : "0");//1, 0
            event.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_downloading", event);
    }
    /**
     * Sends slim_download_cancel with the same five fields as resSlimBeginSensor.
     */
    public static void resSlimCancelSensor(String res, String soFileName, boolean isDiffFile, String url) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("local_version", SoUtil.sourceName.get(soFileName));
            event.put("rtag_name", soFileName);//资源名称
            event.put("rtag_version", res);//当前请求版本
            event.put("type", isDiffFile ? "1" : "0");//1, 0
            event.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_download_cancel", event);
    }

    /**
     * fileIsExist is passed through unchanged as file_exist, and ResourceLoadInterceptor.process
     * passes "1". No local_version is sent.
     */
    public static void resSlimEnterSensor(String fileIsExist, String soFileName) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
            event.put("file_exist", fileIsExist);
            event.put("rtag_name", soFileName);//资源名称
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_enter", event);
    }
    /**
     * Sends slim_tab_down_begin with an empty map.
     */
    public static void resSlimTabDownBeginSensor() {
        Map<String, String> event = new HashMap<>();
        TrackUtil.track("slim_tab_down_begin", event);
    }

    /**
     * All five arguments are passed through unchanged next to app_version, with batchDown keeping
     * its camel-case key.
     */
    public static void resSlimNeedUpdateSensor(String isNormal,String needUpdate, String rtagName, String rtagVersion, String batchDown) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("app_version", AppUtils.getAppVersionName(BaseCommonInitor.context));
            event.put("is_normal", isNormal);
            event.put("need_update", needUpdate);
            event.put("rtag_name", rtagName);
            event.put("rtag_version", rtagVersion);
            event.put("batchDown", batchDown);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_need_update", event);
    }

    /**
     * 资源下载没有网
     */
    public static void resSlimDownloadNoNet(String step) {
        // Only the step label is sent, without app_version or resource fields.
        Map<String, String> event = new HashMap<>();
        try {
            event.put("step",step);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_download_no_net", event);
    }

    /**
     * A single-field event; state goes under no_data_status.
     */
    public static void resSlimDownloadNoData(String state) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("no_data_status",state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_download_no_data", event);
    }

    /**
     * The code argument is sent under the key status.
     */
    public static void resSlimDownloadNot206(String code) {
        Map<String, String> event = new HashMap<>();
        try {
            event.put("status",code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_download_not_206", event);
    }
    /**
     * desc is the only field, sent under exceptionInfo.
     */
    public static void resSlimDownloadException(String desc) {
            Map<String, String> event = new HashMap<>();
        try {
            event.put("exceptionInfo",desc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUtil.track("slim_download_exception", event);
    }
}
