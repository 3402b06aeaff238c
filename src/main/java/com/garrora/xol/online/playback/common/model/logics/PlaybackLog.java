/*
 * Builds playback telemetry events and sends them through the full-link logger with business type
 * 5 and fixed first and second log types. Each public report method fills a string map with its
 * fields, then playbackEventJson turns the map into a JSON object and getLogContent wraps it as
 * event_name plus event_content, writing it to the debug log before basePlayback sends it. alLog
 * and log are separate paths to the cloud logger and the local log.
 */
package com.garrora.xol.online.playback.common.model.logics;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class PlaybackLog {

    /**
     * basePlayback always uses FIRST_TAG as the first log type, and every caller in this class
     * passes SECOND_EVENT as the second.
     */
    private static final String FIRST_TAG = "2";

    private static final String SECOND_EVENT = "2";
    private static final String TAG = "PlaybackLog";


    /**
     * @param eventContent 具体日志内容
     */
    private static void basePlayback(String secondTag, String eventContent) {
        // The builder takes business type and both log types before the content, and log() sends
        // the assembled event.
        FullLinkLogManager.logger().setBusinessType(5)
                .setFirstLogType(FIRST_TAG)
                .setSecondLogType(secondTag)
                .setContent(eventContent)
                .log();
    }


    /**
     * 【回放页】视频加载时间上报
     */

    public static void loadPlayback(String url, String time, String msg) {
        // For url u, time 120 and msg timeout, the event becomes event_name load_playback with
        // event_content holding load_time 120, url u and error_msg timeout; HashMap iteration
        // leaves the key order in the JSON unfixed.
        HashMap<String, String> eventContent = new HashMap<>();

        eventContent.put("load_time", time);
        eventContent.put("url", url);
        // TextUtils.isEmpty treats null and the empty string alike, so either one leaves error_msg
        // out instead of sending an empty value.
        if (!TextUtils.isEmpty(msg)) {
            eventContent.put("error_msg", msg);
        }
        basePlayback(SECOND_EVENT, playbackEventJson("load_playback", eventContent));
    }



    /**
     * 【回放页】开始播放时间上报
     */

    public static void startPlayback(String time, String msg) {
        // Same shape as loadPlayback without a url: frame_time plus an optional error_msg, sent as
        // start_playback.
        HashMap<String, String> eventContent = new HashMap<>();

        eventContent.put("frame_time", time);
        if (!TextUtils.isEmpty(msg)) {
            eventContent.put("error_msg", msg);
        }
        basePlayback(SECOND_EVENT, playbackEventJson("start_playback", eventContent));
    }

    /**
     * 【回放页】视频退出时间上报
     */
    public static void exitPlayback(String time, String msg) {
        // Sent as exit_playback, with exit_time and, only when msg is non-empty, error_msg.
        HashMap<String, String> eventContent = new HashMap<>();

        eventContent.put("exit_time", time);
        if (!TextUtils.isEmpty(msg)) {
            eventContent.put("error_msg", msg);
        }
        basePlayback(SECOND_EVENT, playbackEventJson("exit_playback", eventContent));
    }

    /**
     * 【回放页】视图切换时间上报
     */
    public static void switchPlayback(String time) {
        // Carries only switch_time; this event never has an error_msg field.
        HashMap<String, String> eventContent = new HashMap<>();

        eventContent.put("switch_time", time);
        basePlayback(SECOND_EVENT, playbackEventJson("switch", eventContent));
    }



    /**
     * @param eventName    事件的名称
     * @param eventContent 事件的内容
     */
    private static String playbackEventJson(final String eventName, final Map<String, String> eventContent) {
        // Each map value goes in as a JSON string property, and a null value becomes JSON null; a
        // null map throws NullPointerException here.
        JsonObject eventContentJson = new JsonObject();

        try {
            for (String k : eventContent.keySet()) {
                eventContentJson.addProperty(k, eventContent.get(k));
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        return getLogContent(eventName, eventContentJson);
    }

    /**
     * @param eventName    事件的名称
     * @param eventContent 事件的内容
     */
    private static String getLogContent(String eventName, JsonObject eventContent) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("event_name", eventName);
            // event_content is omitted when null, though playbackEventJson always passes a built
            // object.
            if (eventContent != null) {
                jsonObject.add("event_content", eventContent);
            }
        } catch (JsonIOException e) {
            // On failure the returned text starts with exception instead of being JSON, and
            // basePlayback still sends it as the content.
            return "exception" + e.getMessage();
        }

        LogUtil.d(TAG, jsonObject.toString());
        return jsonObject.toString();
    }


    /**
     * 回放播放质量上报
     */
    public static void reportPlayBack(int draw_state, float acc) {

        // draw_state and acc are turned into decimal text, so 1 and 0.5f become the strings 1 and
        // 0.5.
        HashMap<String, String> eventContent = new HashMap<>();
        eventContent.put("play_playback", String.valueOf(draw_state));
        eventContent.put("play_mcl", String.valueOf(acc));
        eventContent.put("type_ver", "1");
        // Requires the app-wide class info to be set, since dereferencing a null result throws
        // NullPointerException before anything is sent.
        eventContent.put("class_id", AppGlobal.getInstance().getmClassInfo().stdClassId);

        // Error-level local log of the map with nulls kept, in addition to the debug log of the
        // final event JSON.
        LogUtil.e(TAG, "reportPlayBack: " + GsonUtils.toJsonWithSerializeNulls(eventContent));
        basePlayback(SECOND_EVENT, playbackEventJson("back_quality_hb", eventContent));
    }

    /**
     * @param mainTag:  大tag
     * @param subTag:   子tag
     * @param contents: 具体的传入内容
     */
    public static void alLog(String mainTag, String subTag, Object contents) {
        // Any exception from the cloud logger is caught and printed here, so callers never see it.
        try {
            AliyunLogManager.logger().addMainModule(mainTag)
                    .addSubModule(subTag)
                    .addObjContent(contents)
                    .log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void log(String msg)
    {
        // Debug level only; nothing goes to either remote logger.
        LogUtil.d(TAG,msg);
    }
}
