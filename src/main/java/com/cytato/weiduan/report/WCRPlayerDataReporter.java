/*
 * Builds and sends player event reports: load, connect, start and stop, buffering, line changes,
 * heartbeats, ping loss and delay, local pull statistics, HTTP DNS and log upload results. Each
 * report method fills a map with an "action" and its event fields, and most first call
 * log_setParam to add the line, stream, URL and time; the map then goes to doReport. genReportBody
 * wraps a map as AES-encrypted JSON inside a plaintext envelope of device, SDK and project fields.
 * setAutoChangeLine must be called before any method that uses log_setParam. Network errors are
 * queued and sent later in one batch, and buffering reports are sent only while bufferReportEnable
 * is true.
 */
package com.cytato.weiduan.report;

import android.os.Build;
import android.text.TextUtils;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.Utils;
import com.cytato.commonutils.time.TimeUtils;
import com.cytato.livereporter.WCRBaseReporter;
import com.cytato.logger.log.LogManager;
import com.cytato.weiduan.bean.PlayerParamsInfo;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.player.ITALLivePlayer;
import com.cytato.weiduan.player.LineInfo;
import com.cytato.weiduan.player.PlayerInfo;
import com.cytato.weiduan.player.TALPlayerAutoChangeLine;
import com.cytato.weiduan.player.TALPlayerStaticsModel;
import com.cytato.weiduan.utils.TimeUnits;
import com.cytato.weiduan.utils.WeiduanAESUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class WCRPlayerDataReporter extends WCRBaseReporter {

    /**
     * When an upload completes, this sends a file_upload report and unregisters itself, so a later
     * upload needs reportLogFile to register it again.
     */
    private LogManager.LogUploadListener listener = new LogManager.LogUploadListener() {
        @Override
        public void onComplete(String logName) {
            reportUploadLogResult(logName);
            LogManager.unRegistUploadListener(listener);
        }
    };

    @Override
    protected String getLogTag() {
        return "TAL_REPORT";
    }

    @Override
    public HashMap<String, String> genReportBody(Map<String, Object> map) {
        // These three fields go into the caller's map, which is modified in place, so they travel
        // inside the encrypted data payload rather than in the plaintext envelope.
        map.put("os_version", WeiduanManager.getInstance().getOsVersion());
        map.put("guid", WeiduanManager.getInstance().getGuid());
        map.put("device_type", WeiduanManager.getInstance().getDeviceType());

        String sdkVersion = WeiduanManager.getInstance().versionName();
        String relProjectId = WeiduanManager.getInstance().getPlayerParamsInfo().getRelProjectId();
        String uid = WeiduanManager.getInstance().getPlayerParamsInfo().getUserId();
        String version = WeiduanManager.getInstance().getVersion();

        HashMap<String, String> baseMap = new HashMap<>();
        baseMap.put("part_id", "100");
        baseMap.put("project_id", relProjectId);
        if (Utils.isPad(ApplicationUtils.getApplication())){
            baseMap.put("terminal_type", "pad");
        }else{
            baseMap.put("terminal_type", "phone");
        }
        baseMap.put("cmd_id", PLAYER_STREAM_CMD_ID);
        baseMap.put("ptl_version", "8");
        baseMap.put("sdk_version", sdkVersion);
        // sdk_type is "zego" when the player params say Zego is in use; otherwise it is "Tal".
        baseMap.put("sdk_type", WeiduanManager.getInstance().getPlayerParamsInfo().isUseZego() ? "zego" : "Tal");
        baseMap.put("va_version", WeiduanManager.getInstance().getVaVersion());
        baseMap.put("os_type", "android");

        /**
         * 区分是32位APP还是64位APP
         */
        boolean bit64 = false;
        // Any supported ABI whose name contains "64" makes os_bit "2", otherwise "1". For example,
        // ["arm64-v8a", "armeabi-v7a"] gives "2" and ["armeabi-v7a"] gives "1".
        String[] abis = Build.SUPPORTED_ABIS;

        for (int i = 0; i < abis.length; i++) {
            if (abis[i].contains("64")){
                bit64 = true;
            }
        }

        baseMap.put("os_bit", bit64 ? "2" : "1");
        baseMap.put("uid", uid);
        baseMap.put("version", version);

        baseMap.put("time", TimeUnits.getCurTimeStr());

        // stream_id, url and lineid are added only when a current line exists; otherwise these
        // keys are absent from the envelope.
        if (WeiduanManager.getInstance().getPlayerParamsInfo().getCurrentLineInfo() != null){
            baseMap.put("stream_id", WeiduanManager.getInstance().getPlayerParamsInfo().getCurrentLineInfo().getStreamid());
            baseMap.put("url", WeiduanManager.getInstance().getPlayerParamsInfo().getCurrentLineInfo().getPlayUrl());
            baseMap.put("lineid", WeiduanManager.getInstance().getPlayerParamsInfo().getCurrentLineInfo().getLineId());
        }

        // videotype and entryMode are static, so changing them affects the envelope of every
        // reporter instance.
        baseMap.put("videotype", videotype);
        baseMap.put("entry_mode", entryMode);
        baseMap.put("class_type", "1");
        // The whole event map is converted to JSON and encrypted, so its values must be types that
        // JSONObject can serialize.
        baseMap.put("data", WeiduanAESUtils.encrypt(new JSONObject(map).toString()));

        return baseMap;
    }


    public static final String PLAYER_STREAM_CMD_ID = "350";
    /**
     * Defaults to false, so buffering, bufferplay and buffernull reports are skipped until
     * setBufferReportEnable(true) is called.
     */
    private boolean bufferReportEnable;  //是否开始 buffer 上报


    /**
     * Grows by one map per recordNetErrorData call and is emptied only by
     * reportExistedNetworkCacheList; it has no synchronization.
     */
    private List<Map> networkReportCacheList = new ArrayList<>();

    private TALPlayerAutoChangeLine autoChangeLine;


    public static String videotype = "live";
    public static String entryMode = "0";   // 入口

    private static final String TAG = "Reporter";

    public WCRPlayerDataReporter(){
        // Reads the user id and inst id from the current player params, so those params must be
        // set before a reporter is constructed.
        create(WeiduanManager.getInstance().getPlayerParamsInfo().getUserId(), WeiduanManager.getInstance().getPlayerParamsInfo().getInstId());
    }

    public void reportLoadPlayer(){
        Map<String, Object> map = new HashMap<>();
        map.put("action", "loadplayer");
        log_setParam(map);
        doReport(map);
        log("REPORT ACTION==>> loadplayer %s", map);
    }

    public void recordNetErrorData(){
        Map<String, Object> map = new HashMap<>();
        map.put("action", "networkerror");
        log_setParam(map);
        // The event is queued rather than sent, and its time is stamped now, so the later report
        // keeps the time the error happened.
        networkReportCacheList.add(map);
        log("REPORT ACTION==>> networkerror %s   【 networkReportCacheList size is --》 %s 】", map, networkReportCacheList.size());
    }

    /** 将网络异常的情况上报出去*/
    public void reportExistedNetworkCacheList(){
        log("REPORT ACTION==>> networkerror size %s", networkReportCacheList.size());
        // Sends the queued events in the order they were recorded and then clears the list, so
        // each queued error is sent once.
        for (Map map : networkReportCacheList) {
            doReport(map);
        }
        networkReportCacheList.clear();
    }

    /***
     * 上报网络恢复
     */
    public void reportNetworkResume(){
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "networkresume");
        doReport(map);
        log("REPORT ACTION==>> networkresume %s", map.toString());
    }


    /***
     * 首屏
     */
    public void reportFirstvideosize(TALPlayerStaticsModel model) {
        Map<String, Object> map = new HashMap<>();
        map.put("action", "firstvideosize");
        log_setParam(map);
        doReport(map);
        log("REPORT ACTION==>> firstvideosize %s", map);
    }


    public void reportNetworkConect(){
        Map<String, Object> map = new HashMap<>();
        map.put("action", "connected");
        log_setParam(map);
        doReport(map);
        log("REPORT ACTION==>> connected , %s ", map);
    }


    public void reportStartPlay(){
        Map<String, Object> map = new HashMap<>();
        map.put("action", "startplay");
        log_setParam(map);
        doReport(map);
        log("REPORT ACTION==>> startplay , %s", map.toString());
    }

    /***
     * 停止播放上报
     */
    public void reportStopPlay(PlayerInfo mPlayerInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("action", "stopplay");
        log_setParam(map);
        doReport(map);
        log("REPORT ACTION==>> stopplay , %s ", map.toString());
    }

    /***
     * 卡顿时间上报
     */
    public void reportStopBuffering(PlayerInfo mPlayerInfo) {
        if (isBufferReportEnable()){
            Map<String, Object> map = new HashMap<>();
            log_setParam(map);
            map.put("action", "buffering");
            // The buffering duration comes from the caller's PlayerInfo and is sent as a string.
            map.put("buffertime", String.valueOf(mPlayerInfo.bufferTime));
            doReport(map);
            log("REPORT ACTION==>> buffering %s", map);
        }
    }

    /***
     * 重新播放上报
     */
    public void reportBufferPlay() {
        if (isBufferReportEnable()){
            Map<String, Object> map = new HashMap<>();
            log_setParam(map);
            map.put("action", "bufferplay");
            doReport(map);
            log("REPORT ACTION==>> bufferplay %s", map.toString());
        }
    }

    public void reportBufferNull() {
        if (isBufferReportEnable()){
            Map<String, Object> map = new HashMap<>();
            log_setParam(map);
            map.put("action", "buffernull");
            doReport(map);
            log("REPORT ACTION==>> buffernull %s", map.toString());
        }

    }

    /***
     * 手动切换线路上报
     */
    public void reportManualChangeLine(PlayerInfo playerInfo) {
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "changeline");
        map.put("old_line_id", playerInfo.lastLineId);
        doReport(map);
        log("REPORT ACTION==>> changeline %s ", map.toString());
    }

    public void reportAutoChangeLineForReason(ITALLivePlayer.PlayerAutoChangeLineReason playerAutoChangeLineReason, PlayerInfo playerInfo) {
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "autochangeline");
        map.put("old_line_id", playerInfo.lastLineId);
        // 自动切换理由
        map.put("autochange_cause", String.valueOf(playerAutoChangeLineReason.getValue()));
        doReport(map);
        log("REPORT ACTION==>> autochangeline %s", map.toString());
    }

    public void reportHeartbeat(double memTotal, double memUsed, double diskTotal, double diskUsed, float speed, TALPlayerStaticsModel model) {
        // A raw Map is used so string and numeric values can sit together under the heartbeat
        // keys.
        Map map = new HashMap<>();
        log_setParam(map);
        map.put("action", "heartbeat");
        // Two decimals with Locale.ENGLISH keep a dot as the decimal separator whatever the device
        // locale; for example, speed 1.5 becomes "1.50".
        map.put("speed", String.format(Locale.ENGLISH, "%.2f", speed));
        map.put("teacher_master_id", WeiduanManager.getInstance().getPlayerParamsInfo().getTeacherId());
        map.put("teacher_assist_id", WeiduanManager.getInstance().getPlayerParamsInfo().getAssistentId());
        // CPU率以 - 占位
        map.put("cpu_rate", "-");
        map.put("mem_total", String.format(Locale.ENGLISH, "%.2f", memTotal));
        map.put("mem_used", String.format(Locale.ENGLISH, "%.2f", memUsed));
        map.put("disk_total", String.format(Locale.ENGLISH, "%.2f", diskTotal));
        map.put("disk_used", String.format(Locale.ENGLISH, "%.2f", diskUsed));
        // Requires a non-null model; for example, width 1280 and height 720 give "1280x720".
        map.put("resolution", model.videoWidth + "x" + model.videoHeight);
        map.put("status_class", WeiduanManager.getInstance().getPlayerParamsInfo().getClassStatus());
        map.put("terminal_delay", WeiduanManager.getInstance().getPlayerParamsInfo().getTerminalDelay());

        doReport(map);
        log("REPORT ACTION==>> heartbeat %s", map.toString());
    }

    /***
     * 严重卡顿
     */
    public void reportSeriousBuffer() {
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "seriousbuffer");
        doReport(map);
        log("REPORT ACTION==>> seriousbuffer %s", map.toString());
    }

    /***
     * 播放失败
     */
    public void reportConnectStreamFiled(PlayerInfo playerInfo, TALPlayerStaticsModel model, String errorCode) {
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "playerror");
        // Play time in milliseconds since playerInfo.beginPlayTime.
        map.put("playtime", String.valueOf(totalPlayTime(playerInfo)));
        // The errorcode key is added only for a non-null, non-empty code.
        if (!TextUtils.isEmpty(errorCode)){
            map.put("errorcode", errorCode);
        }
        doReport(map);
        log("REPORT ACTION==>> playerror 【 %s 】", map.toString());
    }

    /**
     * 丢包延时上报
     */
    public void reportLossAndDelay(PingStats pingStats){
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "lossdelay");
        double packetsLost = pingStats.getPacketsLost();
        double noPings = pingStats.getNoPings();
        // Loss is a truncated percentage: 3 lost of 10 pings gives 30, and 1 of 3 gives 33.
        // Math.max(1, noPings) avoids dividing by zero, so with 0 pings the loss is 0.
        int loss = (int) ((packetsLost / Math.max(1, noPings)) * 100);
        map.put("loss", loss);
        // The average ping time is truncated to an int, so an average below 1 becomes 0 and is
        // then reported as 9999.
        int delay = (int) (pingStats.getAverageTimeTaken());

        // 获取不到延时（为0）时上报 9999
        map.put("delay", delay == 0 ? 9999 : delay);
        doReport(map);
        log("reportLossAndDelay packetsLost %s , noPings %s , loss %s", packetsLost, noPings, loss);
        log("REPORT ACTION==>> lossdelay %s ", map);
    }

    /***
     * web url ping 丢包延时上报
     * */
    public void reportLossSocialWeb(PingStats pingStats, String webType) {
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "lossdelay_social_web");
        double packetsLost = pingStats.getPacketsLost();
        double noPings = pingStats.getNoPings();
        int loss = (int) ((packetsLost / Math.max(1, noPings)) * 100);
        map.put("loss_social_web", loss);
        int delay = (int) (pingStats.getAverageTimeTaken());
        map.put("delay_social_web", delay == 0 ? 9999 : delay);
        map.put("web_type", webType);
        doReport(map);
        log("reportLossSocialWeb packetsLost %s , noPings %s , loss %s", packetsLost, noPings, loss);
        log("REPORT ACTION==>> lossdelay_social_web %s ", map);
    }

    /***
     * 本地拉流上报
     * */
    public void reportLocalStreamPull(PlayerInfo mPlayerInfo, TALPlayerStaticsModel model) {
        Map map = new HashMap<>();
        log_setParam(map);
        map.put("action", "localnums");
        // Each rate at or below zero is sent as the string "0"; other rates are sent with two
        // decimals, so 24.5 becomes "24.50".
        map.put("video_decode_framerate", model.videoDecFrames <= 0 ? "0" : String.format(Locale.ENGLISH, "%.2f", model.videoDecFrames));
        map.put("video_render_framerate", model.videoRecvFrames <= 0 ? "0" : String.format(Locale.ENGLISH, "%.2f", model.videoRecvFrames));
        map.put("audio_decode_framerate", model.audioDecFrames <= 0 ? "0" : String.format(Locale.ENGLISH, "%.2f", model.audioDecFrames));
        map.put("audio_render_framerate", model.audioRecvFrames <= 0 ? "0" : String.format(Locale.ENGLISH, "%.2f", model.audioRecvFrames));
        // client_loss is either the string "0" or the raw int, and network_quality is always the
        // raw int, so value types differ within this map.
        map.put("client_loss", model.clientLoss <= 0 ? "0" : model.clientLoss);
        map.put("video_decode_bitrate", model.videoRecvBytes <= 0 ? "0" : String.format(Locale.ENGLISH, "%.2f", model.videoRecvBytes));
        map.put("audio_decode_bitrate", model.audioRecvBytes <= 0 ? "0" : String.format(Locale.ENGLISH, "%.2f", model.audioRecvBytes));
        map.put("network_quality", model.networkQuality);
        doReport(map);
        log("REPORT ACTION==>> reportLocalStreamPull %s \ntalPlayerStaticsModel : %s ", map, model);
    }


    /***
     * 开始httpDNS解析
     * */
    public void reportStartHttpDNS() {
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "start_httpDNS");
        doReport(map);
        log("REPORT ACTION==>> reportStartHttpDNS %s ", map);
    }


    /***
     * 结束httpDNS解析
     * */
    public void reportStopHttpDNS() {
        Map<String, Object> map = new HashMap<>();
        log_setParam(map);
        map.put("action", "stop_httpDNS");
        doReport(map);
        log("REPORT ACTION==>> reportStopHttpDNS %s ", map);
    }

    private void error(String logString, Object... args){
        WeiduanManager.e(logString, args);
    }

    public boolean isBufferReportEnable() {
        // Every check also writes the flag to the log.
        log("isBufferReportEnable [ %s ]", bufferReportEnable);
        return bufferReportEnable;
    }

    public void setBufferReportEnable(boolean bufferReportEnable) {
        this.bufferReportEnable = bufferReportEnable;
    }


    /**
     * The listener is registered before the upload is triggered, so the completion callback has a
     * receiver.
     */
    public void reportLogFile(){
        // 上报log文件
        LogManager.registUploadListener(listener);
        PlayerParamsInfo paramsInfo = WeiduanManager.getInstance().getPlayerParamsInfo();
        WeiduanManager.getInstance().reportLog(paramsInfo.getUserId(), paramsInfo.getRoomId(), paramsInfo.getInstId());
    }

    /**
     * Skips log_setParam, so this report carries no line, stream or URL fields, and its time comes
     * from TimeUtils.
     */
    public void reportUploadLogResult(String logName){
        Map<String, Object> map = new HashMap<>();
        map.put("action", "file_upload");
        map.put("file_name", logName);
        map.put("time", TimeUtils.getCurTimeStr());
        doReport(map);
    }


    private long totalPlayTime(PlayerInfo playerInfo){
        // Milliseconds elapsed; for example, a beginPlayTime 5000 ms ago gives 5000.
        return System.currentTimeMillis() - playerInfo.beginPlayTime;
    }

    private void log_setParam(Map<String, Object> param){
        // autoChangeLine must have been set through setAutoChangeLine; otherwise this call throws
        // a NullPointerException.
        LineInfo lineInfo = autoChangeLine.getCurrentLineInfo();
        param.put("videotype", "live");
        if (lineInfo != null){
            // The URL is taken from the player params' current line, while streamid and lineid
            // come from the auto-change line's current line.
            param.put("url", WeiduanManager.getInstance().getPlayerParamsInfo().getCurrentLineInfo().getPlayUrl());
            param.put("streamid", lineInfo.getStreamid());
            param.put("lineid", lineInfo.getLineId());
        }else {
            // Empty strings keep the url, streamid and lineid keys present even when no line is
            // known.
            param.put("url", "");
            param.put("streamid", "");
            param.put("lineid", "");
        }
        param.put("time", TimeUnits.getCurTimeStr());
    }

    public void setAutoChangeLine(TALPlayerAutoChangeLine mTALPlayerAutoChangeLine) {
        autoChangeLine = mTALPlayerAutoChangeLine;
    }

    @Override
    public void destory() {
        // Only delegates to the base reporter's cleanup.
        super.destory();
    }
}
