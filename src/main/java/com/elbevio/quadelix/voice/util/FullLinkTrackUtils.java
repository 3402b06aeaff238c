/*
 * Sends tracking events for the voice evaluation flow to several sinks. init stores app, user and
 * device details in static fields and registers a feature with EagleReportHelper; setTraceId and
 * setEvalId change the shared ids later. Each track call builds a FullLinkTrackBean from that
 * state and serializes it once. It passes the same JSON to the log manager, to TalApm when that is
 * initialized, and to a debug log, while EagleReportHelper gets the raw arguments. Calling track
 * before init leaves the stored fields null and hands a null application to EagleReportHelper.
 */
package com.elbevio.quadelix.voice.util;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.garrora.aliyun.AliyunLogManager;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.EagleReportHelper;
import com.garrora.xes.app.common.utils.Feature;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.quadelix.voice.online.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FullLinkTrackUtils {
    private static final String TAG = "TalVoiceEvalManager";

    private static final String APP_ID_TEST = "<eagle-app-id-test>";
    private static final String APP_ID_PROD = "<eagle-app-id-prod>";

    private static String f_appid; //应用编码
    private static String f_appName; //应用名称
    private static String f_uid; //用户Uid
    private static String f_sn; //用户sn
    private static String f_version; //版本号
    private static String f_clientType; //终端类型
    private static String f_traceId; //链路ID
    /**
     * Starts as the empty string, unlike the other fields, so a track call before setEvalId sends
     * "" rather than null.
     */
    private static String f_evalId = ""; //会话ID

    private static Application application;

    public static void init(Application application, String clientType, String sn, String version, String uid, boolean isTest) {
        FullLinkTrackUtils.application = application;
        f_sn = sn;
        f_uid = uid;
        f_version = version;
        f_clientType = clientType;
        // isTest picks both the app id and the mode passed to EagleReportHelper.init, so the two
        // stay in step.
        f_appid = isTest ? APP_ID_TEST : APP_ID_PROD;
        f_appName = Util.getAppName(FullLinkTrackUtils.application);

        EagleReportHelper.init(FullLinkTrackUtils.application, isTest);
        EagleReportHelper.registerFeature(new Feature(FullLinkTrackUtils.f_appid, FullLinkTrackUtils.f_appName, TAG, TAG,
                FullLinkTrackUtils.f_uid, sn, clientType));
    }

    public static void setTraceId(String traceId) {
        f_traceId = traceId;
    }

    public static void setEvalId(String evalId) {
        f_evalId = evalId;
    }


    /**
     * 全链路跟踪发送数据
     *
     * @param customtraceid 链路ID
     * @param eventname     事件名称
     * @param desc          事件描述
     */
    public static void track(String customtraceid, String eventname, String desc) {
        FullLinkTrackBean fullLinkTrackBean = new FullLinkTrackBean();
        fullLinkTrackBean.evalId = f_evalId;
        fullLinkTrackBean.appid = f_appid;
        fullLinkTrackBean.appName = f_appName;
        // An empty stored client type falls back to AppUtils.getAppClientType on each call; the
        // resolved value is also used as the log sub-module and the APM clientType.
        fullLinkTrackBean.client_type = TextUtils.isEmpty(f_clientType) ? AppUtils.getAppClientType() : f_clientType;
        fullLinkTrackBean.uid = f_uid;
        fullLinkTrackBean.sn = f_sn;
        fullLinkTrackBean.version = f_version;
        fullLinkTrackBean.os = Build.BRAND + "：" + Build.MODEL;
        // An empty argument falls back to the id from setTraceId for the bean only;
        // EagleReportHelper.report below still receives the argument as passed.
        fullLinkTrackBean.customtraceid = TextUtils.isEmpty(customtraceid) ? f_traceId : customtraceid;
        fullLinkTrackBean.eventname = eventname;
        fullLinkTrackBean.desc = desc;
        // Wall-clock milliseconds as a decimal string, taken when the bean is built.
        fullLinkTrackBean.timestamp = String.valueOf(System.currentTimeMillis());

        String fullLinkTrackString = GsonUtil.gson().toJson(fullLinkTrackBean);

        AliyunLogManager.logger().addMainModule(TAG).addSubModule(fullLinkTrackBean.client_type)
                .addObjContent(fullLinkTrackString)
                .log();

        // APM reporting is skipped until TalApm is initialized; the other sinks have no such
        // check.
        if (TalApm.isInitialized()) {
            Map<String, String> map = new HashMap<>();
            map.put("source", TAG);
            map.put("clientType", fullLinkTrackBean.client_type);
            map.put("type", eventname);
            map.put("message", fullLinkTrackString);
            TalApm.reportRealTimeLog(map);
        }

        EagleReportHelper.report(application, TAG, desc, customtraceid, eventname, "");

        LogUtil.d("----fullLinkTrackString---:" + fullLinkTrackString);
    }

    /**
     * Random-based UUID in its 36-character hyphenated form, e.g. for setTraceId or the track
     * argument.
     */
    public static String generateUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

}
