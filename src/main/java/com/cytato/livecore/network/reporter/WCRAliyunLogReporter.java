/*
 * Builds JSON log events for a live room session and hands each one to an injected interceptor for
 * upload. Each report method fills a ParamBuilder with an event_name and an event_content object,
 * then calls doReport. doReport adds the shared role, room, stream and SDK fields through
 * addCommonReportBody and wraps the JSON string in ReportParams. Ordinary events use second log
 * type "2", the quality heartbeat uses "5", and custom reports bring their own type and trace id.
 * The heartbeat task is registered in the constructor but runs only after startHeartBeatTimer, and
 * nothing leaves this class until setReporterInterceptor supplies a receiver.
 */
package com.cytato.livecore.network.reporter;

import android.text.TextUtils;

import com.midatec.omni.RTCEngine;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytato.livecore.listener.ILogReporterInterceptor;
import com.cytato.livecore.viewmodel.ReporterViewModel;
import com.cytato.livereporter.timer.ITimer;
import com.cytato.livereporter.timer.TimerFactory;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.logger.log.LogManager;
import com.cytato.msgchannel.Config;

import java.util.List;

/**
 * Implements both the reporter interface and the report-listener interface, which lets the
 * constructor pass this same object to TimerFactory.createTimer.
 */
class WCRAliyunLogReporter implements IGroupLogReporter, IGroupLogReportListener {

    /**
     * The constructor's addTask and the startTimer and stopTimer calls all find the heartbeat task
     * by this key, so all three must use the same string.
     */
    public static final String TIMER_TASK_HEART_BEAT = "timer_task_heart_beat";
    /**
     * Sets the heartbeat task's delay and divides the report interval: 30 / 2 gives the 15 slots
     * that push_type_ex is padded to.
     */
    public static final int HEARTBEAT_COLLECT_DATA_INTERVAL = 2;
    public static final int HEARTBEAT_COLLECT_VOLUME_INTERVAL = 500;
    public static final int HEARTBEAT_REPORT_INTERVAL = 30;
    public static final int HEARTBEAT_VOLUME_POINT_PER_INTERVAL = 4;
    public static final String RTC_GROUP_CMD_ID = "620";

    private final LogManager logger = LogManager.getLogger("WCR_REPORT");

    /**
     * Created once in the constructor and never reassigned, so the heartbeat task can be started
     * and stopped repeatedly on the same timer.
     */
    private ITimer iTimer;
    private ILogReporterInterceptor mLogReporterInterceptor;
    /**
     * Written only by reportStartPublish and reportStopPublish and read by reportHeartBeat to
     * choose push_type; it is false until the first start_publish.
     */
    private boolean isPublishing;

    /**
     * Registers a heartbeat task with the collect-interval delay and a need-times count of 1, but
     * does not start it; startHeartBeatTimer does that.
     */
    public WCRAliyunLogReporter() {
        iTimer = TimerFactory.createTimer(this);
        HeartbeatTimerTask heartbeatTimerTask = new HeartbeatTimerTask();
        heartbeatTimerTask.setDelayTime(HEARTBEAT_COLLECT_DATA_INTERVAL);
        heartbeatTimerTask.setNeedTimes(1);
        iTimer.addTask(TIMER_TASK_HEART_BEAT, heartbeatTimerTask);
    }

    @Override
    public void setReporterInterceptor(ILogReporterInterceptor value) {
        // While this is null, doReportWithTraceId still builds the payload but sends it nowhere,
        // so events reported before this call are dropped.
        this.mLogReporterInterceptor = value;
    }

    @Override
    public void reportJoinRoomEvent() {
        JsonObject params = new ParamBuilder().addEventNameParam("join_room").getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> join_room %s", params);
    }


    @Override
    public void reportJoinRoomResult(int code) {
        // The cloud URL, cloud response and chat URL come from ReportDataManager at call time; a
        // null or empty value goes out as "-" through the String overload.
        JsonObject params = new ParamBuilder().addEventNameParam("join_room_result")
                .addEventContentParam("code", code)
                .addEventContentParam("cloud_api_url", ReportDataManager.getInstance().getCloudUrl())
                .addEventContentParam("cloud_api_response", ReportDataManager.getInstance().getCloudResponse())
                .addEventContentParam("chat_url", ReportDataManager.getInstance().getChatUrl())
                .getParam();
        log("小组课上报 REPORT ACTION==>> join_room_result %s", params.toString());
        doReport("2", params);
    }

    @Override
    public void reportStartPublish(String streamId) {
        isPublishing = true;  // 提前设标记, 使心跳上报确认 非观看状态
        JsonObject params = new ParamBuilder().addEventNameParam("start_publish").getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> start_publish %s", params);
    }


    @Override
    public void reportPublishResult(String streamId, int code, boolean isV3Group, boolean videoOn) {
        // Only the code goes into event_content; streamId and the two boolean arguments are not
        // added to the payload.
        JsonObject params = new ParamBuilder().addEventNameParam("publish_result")
                .addEventContentParam("code", code).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> publish_result %s", params);
    }

    @Override
    public void reportStopPublish(String streamId) {
        // Cleared before the stop_publish event, so every later heartbeat sends push_type "none"
        // until publishing starts again.
        isPublishing = false;
        JsonObject params = new ParamBuilder().addEventNameParam("stop_publish").getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> stop_publish %s", params);
    }

    @Override
    public void reportStartPull(String pullUid, String pullStreamId) {
        JsonObject params = new ParamBuilder().addEventNameParam("start_pull")
                .addEventContentParam("pull_uid", pullUid)
                .addEventContentParam("pull_streamid", pullStreamId).getParam();

        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> start_pull %s", params);
    }

    @Override
    public void reportPullResult(String code, String pullUid, String pullStreamId, String mediaType) {
        JsonObject params = new ParamBuilder().addEventNameParam("pull_result")
                .addEventContentParam("code", code)
                .addEventContentParam("pull_uid", pullUid)
                .addEventContentParam("pull_streamid", pullStreamId)
                .addEventContentParam("media_type", mediaType).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> pull_result %s    logTag: PULL_RESULT_WATCH", params);
    }

    @Override
    public void reportStopPull(String pullUid, String pullStreamId) {
        JsonObject params = new ParamBuilder().addEventNameParam("stop_pull")
                .addEventContentParam("pull_uid", pullUid)
                .addEventContentParam("pull_streamid", pullStreamId).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> stop_pull %s", params);
    }

    @Override
    public void reportLeaveRoomEvent() {
        JsonObject params = new ParamBuilder().addEventNameParam("leave_room").getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> leave_room %s", params);
    }

    @Override
    public void reportChangeStreamSDK(String from, String to) {
        JsonObject params = new ParamBuilder().addEventNameParam("sdk_change")
                .addEventContentParam("from", from)
                .addEventContentParam("to", to).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> sdkchange %s", params);
    }

    @Override
    public void reportDeviceChange(String deviceType, String code) {
        // device_name and device_id are always sent as the literal "-", whatever device is
        // involved.
        JsonObject params = new ParamBuilder().addEventNameParam("device_change")
                .addEventContentParam("device_type", deviceType)
                .addEventContentParam("device_name", "-")
                .addEventContentParam("device_id", "-")
                .addEventContentParam("code", code).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> reportDeviceChange %s", params);

    }

    @Override
    public void reportOpenCamera(boolean deviceState, String errorInfo) {

    }

    @Override
    public void reportDeviceError(String deviceType, String deviceName, String errorInfo) {
        JsonObject params = new ParamBuilder().addEventNameParam("device_error")
                .addEventContentParam("deviceName", deviceName)
                .addEventContentParam("code", errorInfo).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> reportDeviceError %s", params);
    }

    @Override
    public void reportSetPullVoice(String code, String pullUid, String pullStreamId) {
        JsonObject params = new ParamBuilder().addEventNameParam("set_pull_voice")
                .addEventContentParam("code", code)
                .addEventContentParam("pull_uid", pullUid)
                .addEventContentParam("pull_streamid", pullStreamId).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> reportSetPullVoice %s", params);
    }

    @Override
    public void reportSetPushVoice(String errorInfo) {
        JsonObject params = new ParamBuilder().addEventNameParam("set_push_voice").addEventContentParam("code", errorInfo).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> reportSetPushVoice %s", params);
    }

    @Override
    public void reportDeviceTestEvent(boolean camera, boolean mic, boolean sd) {
        // Joins the selected tests with commas in the fixed order camera, mic, sd; for example
        // camera=true, mic=false, sd=true gives "camera,sd".
        String deviceTest = null;
        if (camera) {
            deviceTest = "camera";
        }

        if (mic) {
            if (TextUtils.isEmpty(deviceTest)) {
                deviceTest = "mic";
            } else {
                deviceTest += ",mic";
            }
        }

        if (sd) {
            if (TextUtils.isEmpty(deviceTest)) {
                deviceTest = "sd";
            } else {
                deviceTest += ",sd";
            }
        }

        // When no test is selected the string is still null here, and "-" is sent instead.
        if (TextUtils.isEmpty(deviceTest)) {
            deviceTest = "-";
        }

        JsonObject params = new ParamBuilder().addEventNameParam("device_test")
                .addEventContentParam("permission_test", deviceTest).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> device_test %s", params);
    }

    @Override
    public void reportChannelStateEvent(int state, String desc) {
        // state goes in as a JSON number through the int overload, while an empty desc becomes
        // "-".
        JsonObject params = new ParamBuilder().addEventNameParam("pomelo_state")
                .addEventContentParam("state", state)
                .addEventContentParam("desc", desc).getParam();
        doReport("2", params);
        log("POMELO_WATCH 小组课上报 REPORT ACTION==>> pomelo_state %s", params);
    }

    @Override
    public void reportChannelMessageOverflowEvent() {
        JsonObject params = new ParamBuilder().addEventNameParam("pomelo_messag_overflow").getParam();
        doReport("2", params);
        log("POMELO_QUEUE 小组课上报 REPORT ACTION==>> pomelo_messag_overflow %s", params);
    }

    @Override
    public void reportRtcJoinChannelResult(String channel, int result, int errorCode) {
        JsonObject params = new ParamBuilder().addEventNameParam("join_rtc_channel")
                .addEventContentParam("channel", channel)
                .addEventContentParam("result", result)
                .addEventContentParam("error_code", errorCode).getParam();
        doReport("2", params);
        log("小组课上报 REPORT ACTION==>> join_rtc_channel %s", params);
    }

    @Override
    public void reportHeartBeat(String volume, List<String> pushTypeExList, WCRLiveStreamQuality[] qualitys, List<Integer> msgSendQpsList, JsonArray pullInfo) {
        // Each quality sample adds one element to every metric array, so index i of ctime,
        // video_fps, push_loss and the others describe the same sample.
        ParamBuilder paramBuilder = new ParamBuilder().addEventNameParam("live_quality_hb");

        JsonArray pushTypeEx = new JsonArray();

        // pad the push type list to one entry per collect interval, oldest slots first
        if (pushTypeExList == null || pushTypeExList.size() == 0) {
            for (int i = 0; i < HEARTBEAT_REPORT_INTERVAL / HEARTBEAT_COLLECT_DATA_INTERVAL; i++) {
                pushTypeEx.add("none");
            }
        } else {
            // A shorter list is padded at the front; for example 10 entries give 15 - 10 = 5
            // "none" values followed by the 10 entries. A list longer than 15 makes the padding
            // loop run zero times and is sent whole.
            if (pushTypeExList.size() != HEARTBEAT_REPORT_INTERVAL / HEARTBEAT_COLLECT_DATA_INTERVAL) {
                for (int i = 0; i < (HEARTBEAT_REPORT_INTERVAL / HEARTBEAT_COLLECT_DATA_INTERVAL - pushTypeExList.size()); i++) {
                    pushTypeEx.add("none");
                }
            }
            for (int i = 0; i < pushTypeExList.size(); i++) {
                pushTypeEx.add(pushTypeExList.get(i));
            }
        }

        // A null array is treated as empty, so the metric arrays are sent as empty JSON arrays
        // rather than left out.
        if (qualitys == null) {
            qualitys = new WCRLiveStreamQuality[0];
        }


        JsonArray ctime = new JsonArray();
        JsonArray videoFps = new JsonArray();
        JsonArray videoBitrate = new JsonArray();
        JsonArray audioFps = new JsonArray();
        JsonArray audioBitrate = new JsonArray();
        JsonArray pushLoss = new JsonArray();
        JsonArray pushDelay = new JsonArray();
        JsonArray typeBackend = new JsonArray();

        for (WCRLiveStreamQuality quality : qualitys) {
            // Null samples are skipped in every array together, so the arrays stay the same length
            // as each other but may be shorter than qualitys.
            if (quality != null) {
                // The sample's current time is divided by 1000 before it is stored in ctime.
                ctime.add(quality.getCurrentTime() / 1000);
                videoFps.add(formatData(quality.getVideoFPS()));
                videoBitrate.add(formatData(quality.getVideoBitrate()));
                audioFps.add(formatData(quality.getAudioFps()));
                audioBitrate.add(formatData(quality.getAudioBitrate()));
                pushLoss.add(quality.getPktLostRate());
                pushDelay.add(quality.getRtt());
                // The background flag is stored as 1 or 0 instead of a JSON boolean.
                typeBackend.add(quality.getInBackground() ? 1 : 0);
            }
        }

        // push_type holds the stream type from ReportDataManager only while isPublishing is true;
        // otherwise it holds "none". volume uses the String overload, so an empty value becomes
        // "-".
        paramBuilder.addEventContentParam("ctime", ctime)
                .addEventContentParam("push_type", isPublishing ? ReportDataManager.getInstance().getStreamType() : "none")
                .addEventContentParam("push_type_ex", pushTypeEx)
                .addEventContentParam("video_fps", videoFps)
                .addEventContentParam("video_bitrate", videoBitrate)
                .addEventContentParam("audio_fps", audioFps)
                .addEventContentParam("audio_bitrate", audioBitrate)
                .addEventContentParam("volume", volume)
                .addEventContentParam("push_loss", pushLoss)
                .addEventContentParam("push_delay", pushDelay);
        // Goes through the JsonElement overload; Gson stores a null pullInfo as JsonNull, so the
        // key is still present.
        paramBuilder.addEventContentParam("pull_info", pullInfo);
        paramBuilder.addEventContentParam("type_backend", typeBackend);
        // msg_send_qps is added only when the channel's QPS-control flag is on; otherwise the key
        // is absent from the heartbeat.
        if (Config.isEnablePomeloQpsControl) {
            JsonArray msgSendQps = new JsonArray();
            for (Integer value : msgSendQpsList) {
                msgSendQps.add(value);
            }
            paramBuilder.addEventContentParam("msg_send_qps", msgSendQps);
        }

        JsonObject params = paramBuilder.getParam();
        // Heartbeats use second log type "5" to keep them apart from the "2" used by the other
        // events.
        doReport("5", params);
        log("小组课上报 REPORT ACTION==>> heartbeat %s    [ LOG_HEARTBEAT ]", params);
    }

    /**
     * Rounds to the nearest whole number through Math.round and narrows it to int; for example
     * 29.5 gives 30 and 29.4 gives 29.
     */
    private int formatData(Double data) {
        return (int) Math.round(data);
    }


    @Override
    public void ReportFirstFrame(String pullUid, String pullStreamId) {

    }

    @Override
    public void ReportFirstFrame(int isVideo, String code, String pullStreamId, String pullUid) {
        JsonObject params = null;

        ParamBuilder builder = new ParamBuilder();

        builder.addEventContentParam("code", code)
                .addEventContentParam("pull_streamid", pullStreamId)
                .addEventContentParam("pull_uid", pullUid);

        if (isVideo == 1) {
            params = builder.addEventNameParam("first_video").getParam();
            log("小组课上报 REPORT ACTION==>> first_video %s", params);
        } else if (isVideo == 2) {
            params = builder.addEventNameParam("first_audio").getParam();
            log("小组课上报 REPORT ACTION==>> first_audio %s", params);
        } else {
            return;
        }
        doReport("2", params);
    }

    @Override
    public void reportCustom(ReporterViewModel.ParamBuilder builder) {
        if (builder != null) {
            JsonObject params = builder.getParam();
            doReportWithTraceId(builder.getSecondLogType(), builder.getTraceId(), params);
        }
    }

    @Override
    public void startHeartBeatTimer() {
        // Starts the task the constructor registered under TIMER_TASK_HEART_BEAT.
        iTimer.startTimer(TIMER_TASK_HEART_BEAT);
        log("开启心跳定时器");
    }

    @Override
    public void stopHeartBeatTimer() {
        iTimer.stopTimer(TIMER_TASK_HEART_BEAT);
        log("关闭心跳定时器");
    }

    /**
     * The common fields are written into params itself, even when no interceptor is set. The JSON
     * is turned into a string once and passed as the lc field.
     */
    private void doReportWithTraceId(String secondLogType, String traceId, JsonObject params) {
        addCommonReportBody(params);
        if (mLogReporterInterceptor != null) {
            String lc = params.toString();
            ILogReporterInterceptor.ReportParams reportParams = new ILogReporterInterceptor.ReportParams();
            reportParams.setLc(lc).setTraceId(traceId).setSecondLogType(secondLogType);
            mLogReporterInterceptor.report(reportParams);
        }
    }

    /**
     * Every fixed event goes through here with an empty trace id; only reportCustom supplies a
     * real one.
     */
    private void doReport(String secondLogType, JsonObject params) {
        doReportWithTraceId(secondLogType, "", params);
    }


    /**
     * Writes the shared fields at the top level of the event, beside event_name and event_content.
     * An existing property with the same key is replaced.
     */
    private void addCommonReportBody(JsonObject json) {
        String role = ReportDataManager.getInstance().getUserRole();
        // Codes "1", "2" and "3" become teacher, student and assistant; any other role string is
        // sent unchanged.
        switch (role) {
            case "1":
                role = "teacher";
                break;
            case "2":
                role = "student";
                break;
            case "3":
                role = "assistant";
                break;
        }

        json.addProperty("role", role);
        json.addProperty("room_id", ReportDataManager.getInstance().getRoomId());
        String mediaSdkVersion = ReportDataManager.getInstance().getMediaSdkVersion();
        String mediaCoreSdkVersion = mediaSdkVersion;
        String liveSdkType = ReportDataManager.getInstance().getCurrentStreamType();
        String liveSdkTypeEx = liveSdkType;
        // The constant is lowercased before the comparison, so only the exact lowercase type takes
        // this branch. Here live_sdk_type_ex and the core version come from the underlying engine,
        // while media_sdk_version is the fixed literal.
        if (liveSdkType.equals("TALRTC".toLowerCase())) {
            liveSdkTypeEx = getTalRtcRealType();
            mediaCoreSdkVersion = getTalRtcRealVersion();
            mediaSdkVersion = "3.29.16003";
        } else if (liveSdkType.equals("ZEGO".toLowerCase())) {
            mediaSdkVersion = SDKConfig.ZegoSDKConfig.version;
            mediaCoreSdkVersion = SDKConfig.ZegoSDKConfig.version;
        }
        json.addProperty("media_sdk_version", mediaSdkVersion);
        json.addProperty("media_core_sdk_version", mediaCoreSdkVersion);
        json.addProperty("streamid", ReportDataManager.getInstance().getPublishStreamId());
        json.addProperty("live_sdk_version", "2.0.6.206");
        json.addProperty("live_sdk_type", liveSdkType);
        json.addProperty("live_sdk_type_ex", liveSdkTypeEx);

    }

    /**
     * Maps the engine type from SDKConfig.TalSDKConfig to a name by comparing it with four
     * RTCEngine.EngineType values; any other value gives "unknown".
     */
    private String getTalRtcRealType() {
        int engine = SDKConfig.TalSDKConfig.getRealEngineType();
        if (engine == RTCEngine.EngineType.OMNI.getValue()) {
            return "talrtc";
        } else if (engine == RTCEngine.EngineType.VOLC.getValue()) {
            return "volcrtc";
        } else if (engine == RTCEngine.EngineType.YUNXIN.getValue()) {
            return "nertc";
        } else if (engine == RTCEngine.EngineType.Zego.getValue()) {
            return "zego-express";
        }
        return "unknown";
    }

    /**
     * Uses the same engine comparison as getTalRtcRealType but returns a version literal; an
     * unmatched engine gives "-".
     */
    private String getTalRtcRealVersion() {
        int engine = SDKConfig.TalSDKConfig.getRealEngineType();
        if (engine == RTCEngine.EngineType.OMNI.getValue()) {
            return "3.9.166";
        } else if (engine == RTCEngine.EngineType.VOLC.getValue()) {
            return "3.58.1.64600";
        } else if (engine == RTCEngine.EngineType.YUNXIN.getValue()) {
            return "5.3.113";
        } else if (engine == RTCEngine.EngineType.Zego.getValue()) {
            return "3.22.60.47858";
        }
        return "-";
    }

    @Override
    public void destory() {

    }



    /**
     * Passes the format string and arguments to the logger, so the %s markers in the messages are
     * filled in there.
     */
    private void log(String message, Object... objs) {
        if (logger != null) {
            logger.log(message, objs);
        }
    }

    @Override
    public String getLoggerTag() {
        return "WCR_REPORT";
    }

    /**
     * Builds one event as a top-level object holding event_name, with a separate event_content
     * object that getParam attaches under the key event_content.
     */
    static class ParamBuilder {

        JsonObject param;

        JsonObject eventContent;

        public ParamBuilder() {
            param = new JsonObject();
            eventContent = new JsonObject();
        }

        /**
         * Goes through the String addParam, so a null or empty name is sent as "-".
         */
        public ParamBuilder addEventNameParam(String value) {
            addParam("event_name", value);
            return this;
        }

        /**
         * Replaces a null or empty value with "-", so string fields are never sent empty or
         * missing.
         */
        private void addParam(String key, String value) {
            if (TextUtils.isEmpty(value)) {
                value = "-";
            }
            param.addProperty(key, value);
        }

        private void addParam(String key, JsonObject value) {
            param.add(key, value);
        }

        /**
         * Uses the same "-" rule for string content; the int and JsonElement overloads store their
         * values without substitution.
         */
        public ParamBuilder addEventContentParam(String key, String value) {
            if (TextUtils.isEmpty(value)) {
                value = "-";
            }
            eventContent.addProperty(key, value);
            return this;
        }

        public ParamBuilder addEventContentParam(String key, int value) {
            eventContent.addProperty(key, value);
            return this;
        }

        public ParamBuilder addEventContentParam(String key, JsonElement value) {
            eventContent.add(key, value);
            return this;
        }

        /**
         * Leaves out event_content when it has no keys, as with join_room or leave_room. The same
         * param object is returned on every call, so later changes to the builder show up in the
         * JSON already returned.
         */
        public JsonObject getParam() {
            if (eventContent.size() > 0) {
                addParam("event_content", eventContent);
            }
            return param;
        }
    }
}
