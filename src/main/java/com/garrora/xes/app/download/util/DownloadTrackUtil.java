/*
 * Reports stages of a resource download, such as progress, verification, unzip, diff merge,
 * resume, cancel, no network, non-206 ranges and speed, as tracking events. Each method fills a
 * fresh HashMap, sends it through TrackAgent under a fixed event name and logs it; shared fields
 * such as rtag_name, rtag_version, type and url come from a FilePoint or from plain arguments.
 * Every reporting method is synchronized on the single instance from getInstance, so concurrent
 * download threads emit one event at a time, and exceptions inside them are caught and printed so
 * tracking does not throw into the caller.
 */
package com.garrora.xes.app.download.util;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xes.app.trackersdk.TrackAgent;

import java.util.HashMap;

/**
 * 描述：增量更新埋点工具类
 * */
public class DownloadTrackUtil {

    /**
     * Instance field used as the log tag for every event line.
     */
    public final String TAG = "DownloadTrackUtil";

    /**
     * 取消、下载中、下载异常、恢复正常下载、
     */
    public synchronized void resDownSensor(FilePoint filePoint, String status, String netStatus, String progress, String afterDownload) {
        // Only this method returns early for a null FilePoint; the others hit a
        // NullPointerException on the first getter, which their catch block swallows, so no event
        // is sent either way.
        if (filePoint == null) {
            return;
        }
        try {
            HashMap<String, Object> map = new HashMap<>();
            // getRealString turns null or empty values into "", so these keys are always present
            // with a non-null string.
            map.put("local_version", getRealString(filePoint.getLocalVersion()));
            // The app version is read from the Application held by the DownloadEngine singleton,
            // not from the context passed to init.
            map.put("app_version", getRealString(AppUtils.getAppVersionName(DownloadEngine.getInstance().getApplication())));
            map.put("rtag_name", getRealString( filePoint.getFileName()));
            map.put("rtag_version", getRealString( filePoint.getVersion()));
            // type is "1" for a diff package and "0" otherwise.
            map.put("type", filePoint.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("net_status", getRealString(netStatus));
            map.put("url", getRealString(filePoint.getRealUrl()));
            // ipUrl is always sent as an empty string.
            map.put("ipUrl", "");
            map.put("progress", getRealString(progress));
            // exceptionInfo is added only when afterDownload is non-empty, so such events omit the
            // key rather than sending "".
            if (!TextUtils.isEmpty(afterDownload)) {
                map.put("exceptionInfo", afterDownload);
            }
            //下载耗时
            if(filePoint.getDownloadDuration() > 0){
                // The duration is stored as a boxed long rather than a string, and only when
                // positive, so a duration of 0 leaves the key out.
                map.put("downloadDuration", filePoint.getDownloadDuration());
            }
            TrackAgent.getInstance().track("slim_download", map);
            // Logging follows the track call, so an exception from track skips the log line as
            // well.
            LogUtil.i(TAG, "eventName：slim_download " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验结果
     *
     * @param status
     */
    public synchronized void resVerifySensor(FilePoint filePoint, String status, String million, String afterDownload) {
        // Same base fields as resDownSensor without net_status or progress; million is sent as
        // md5_info and afterDownload, when non-empty, as localPath.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("local_version", getRealString(filePoint.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.getAppVersionName(DownloadEngine.getInstance().getApplication())));
            map.put("rtag_name", getRealString( filePoint.getFileName()));
            map.put("rtag_version", getRealString( filePoint.getVersion()));
            map.put("type", filePoint.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("url", getRealString(filePoint.getRealUrl()));
            map.put("md5_info", getRealString( million));
            if (!TextUtils.isEmpty(afterDownload)) {
                map.put("localPath", afterDownload);
            }
            TrackAgent.getInstance().track("slim_verify", map);
            LogUtil.i(TAG, "eventName：slim_verify " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压
     */
    public synchronized void resUnZipSensor(FilePoint filePoint, String status, String exception) {
        // The exception text is always sent, as "" when null or empty, unlike resDownSensor, which
        // leaves exceptionInfo out in that case.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("local_version", getRealString(filePoint.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.getAppVersionName(DownloadEngine.getInstance().getApplication())));
            map.put("rtag_name", getRealString( filePoint.getFileName()));
            map.put("rtag_version", getRealString( filePoint.getVersion()));
            map.put("type", filePoint.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("url", getRealString(filePoint.getRealUrl()));

            map.put("exception_info", getRealString( exception));
            TrackAgent.getInstance().track("slim_unzip", map);
            LogUtil.i(TAG, "eventName：slim_unzip " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 差分包合成
     */
    public synchronized void resDiffMergeSensor(FilePoint filePoint, String status, String exception) {
        // Reports the merge result with the exception text under the key message.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("local_version", getRealString(filePoint.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.getAppVersionName(DownloadEngine.getInstance().getApplication())));
            map.put("rtag_name", getRealString( filePoint.getFileName()));
            map.put("rtag_version", getRealString( filePoint.getVersion()));
            map.put("type", filePoint.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("url", getRealString(filePoint.getRealUrl()));
            map.put("message", getRealString( exception));
            TrackAgent.getInstance().track("slim_diff_merge", map);
            LogUtil.i(TAG, "eventName：slim_diff_merge " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 文件动转的情况
     *
     * @param status
     */
    public synchronized void resSlimResumeTransferSensor(String status, String version, String fileName,
                                            boolean isDiff, String url,
                                            long startIndex, long endIndex,
                                            long realStart
    ) {
        // Takes plain values instead of a FilePoint, so it carries no local_version or
        // app_version; byte indexes become strings by concatenation, e.g. startIndex 1048576 gives
        // "1048576".
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("rtag_name", getRealString( fileName));
            map.put("rtag_version", getRealString( version));
            map.put("type", isDiff ? "1" : "0");
            map.put("url", getRealString(url));
            map.put("status", getRealString( status));
            map.put("startIndex", "" + startIndex);
            map.put("endIndex", "" + endIndex);
            map.put("realStart", "" + realStart);
            TrackAgent.getInstance().track("slim_resume_transfer", map);
            LogUtil.i(TAG, "eventName：slim_resume_transfer " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件动转的情况
     */
    public synchronized void resSlimResumeFinishSensor(String version, String fileName,
                                          boolean isDiff, String url,
                                          long endIndex,
                                          long realStart
    ) {
        // Like the transfer event but with no status or startIndex, only endIndex and realStart.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("rtag_name", getRealString( fileName));
            map.put("rtag_version", getRealString( version));
            map.put("type", isDiff ? "1" : "0");
            map.put("url", getRealString(url));
            map.put("endIndex", "" + endIndex);
            map.put("realStart", "" + realStart);
            TrackAgent.getInstance().track("slim_resume_finish", map);
            LogUtil.i(TAG, "eventName：slim_resume_finish " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件动转的情况
     */
    public synchronized void resSlimDownloadingSensor(String version, String fileName,
                                         boolean isDiff, String url) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("rtag_name", getRealString( fileName));
            map.put("rtag_version", getRealString( version));
            map.put("type", isDiff ? "1" : "0");
            map.put("url", getRealString(url));
            // The same map is sent twice: to TrackAgent as slim_downloading, then to
            // TrackUtil.track with the "click" type and the fixed id "129-2604".
            TrackAgent.getInstance().track("slim_downloading", map);

            TrackUtil.track("click", "129-2604", map);
            LogUtil.i(TAG, "eventName：slim_downloading " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消下载
     *
     * @param version  下载的版本
     * @param fileName 下载的文件名
     * @param isDiff   是否是差分包
     * @param url      地址
     */
    public synchronized void resSlimCancelSensor(String version, String fileName, boolean isDiff, String url) {
        // Carries only the four identifying fields, with no status or progress.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("rtag_name", getRealString( fileName));
            map.put("rtag_version", getRealString( version));
            map.put("type", isDiff ? "1" : "0");
            map.put("url", getRealString(url));
            TrackAgent.getInstance().track("slim_download_cancel", map);
            LogUtil.i(TAG, "eventName：slim_download_cancel " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一直等待网络/无网络编译
     *
     * @param step
     */
    public synchronized void resSlimDownloadNoNet(String step) {
        // The only property is step, sent as "" when null or empty.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("step", getRealString(step));
            TrackAgent.getInstance().track("slim_download_no_net", map);
            LogUtil.i(TAG, "eventName：slim_download_no_net " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分段下载响应码不是206
     */
    public synchronized void resSlimDownloadNot206(FilePoint filePoint, String state, long startIndex, long endIndex, int currentBlock) {
        // Besides the shared FilePoint fields, this event adds the range position: rangeIndex is
        // the block number as text, e.g. currentBlock 3 gives "3", and startIndex and endIndex are
        // sent as decimal strings.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("local_version", getRealString(filePoint.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.getAppVersionName(DownloadEngine.getInstance().getApplication())));
            map.put("rtag_name", getRealString( filePoint.getFileName()));
            map.put("rtag_version", getRealString( filePoint.getVersion()));
            map.put("type", filePoint.isDiff() ? "1" : "0");
            map.put("status", getRealString(state));
            map.put("url", getRealString(filePoint.getRealUrl()));
            //下载耗时
            if(filePoint.getDownloadDuration() > 0){
                map.put("downloadDuration", filePoint.getDownloadDuration());
            }
            map.put("rangeIndex", getRealString( String.valueOf(currentBlock)));
            // fileSize is a long turned into text by String.valueOf, so it is never empty and
            // getRealString leaves it unchanged.
            map.put("fileSize", getRealString( String.valueOf(filePoint.getFileSize())));
            map.put("startIndex", String.valueOf(startIndex));
            map.put("endIndex", String.valueOf(endIndex));
            TrackAgent.getInstance().track("slim_download_not_206", map);
            LogUtil.i(TAG, "eventName：slim_download_not_206 " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * speed is passed through as given, with null or empty mapped to "".
     */
    public synchronized void resSlimDownloadSpeed(String string) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("speed", getRealString(string));
            TrackAgent.getInstance().track("slim_download_speed", map);
            LogUtil.i(TAG, "eventName：slim_download_speed " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" for null or empty input and the input unchanged otherwise; TextUtils.isEmpty
     * treats null and length 0 alike.
     */
    private String getRealString(String str){
        if(TextUtils.isEmpty(str)){
            return "";
        }
        return str;
    }


    /**
     * Private constructor; the only instance is Holder.INSTANCE.
     */
    private DownloadTrackUtil() {
    }

    public static DownloadTrackUtil getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder is loaded on the first getInstance call, and JVM class initialisation builds INSTANCE
     * once even with concurrent callers.
     */
    private static final class Holder {
        public static final DownloadTrackUtil INSTANCE = new DownloadTrackUtil();
    }

    private Context mContext;

    /**
     * Each call replaces any context stored by an earlier call.
     */
    public void init(Context mContext) {
        this.mContext = mContext;
    }
}
