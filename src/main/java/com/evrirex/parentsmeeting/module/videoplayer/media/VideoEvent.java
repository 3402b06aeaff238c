/*
 * Per-surface record kept by RtcCutVideo. It holds the type, uid, id and rectangle set when a
 * stream starts, the native start status and start time from onStart, and the code from the latest
 * window initialisation. onStop and onPlaying only log.
 */
package com.evrirex.parentsmeeting.module.videoplayer.media;

import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoEvent {
    private String TAG = "VideoEvent";
    private int type;//流类型
    private long uid;//用户id
    private int hashCode;//用户操作对象id
    private RectF rect;//窗口位置信息
    private int status;//状态
    /**
     * Code from the most recent onWindowInit.
     */
    private int windcode;
    /**
     * Set by onStart from elapsedRealtime, in milliseconds.
     */
    private long starttime;//打开设置时间
    private String eventid = "video_event_v5";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public RectF getRect() {
        return rect;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Overwrites status with the native start result and restarts the clock; hashCode and from are
     * not stored.
     */
    public void onStart(int status, int hashCode, String from) {
        this.status = status;
        this.starttime = SystemClock.elapsedRealtime();
        Log.e(TAG, "onStart:uid=" + uid + ",status=" + status);
    }

    /**
     * Logs the stored start status beside the stop result, with nothing else changed.
     */
    public void onStop(int status, int hashCode, AtomicInteger drawTime, AtomicInteger errorCount, String to) {
        Log.e(TAG, "onStop:uid=" + uid + ",status=" + this.status + ",thisStatus=" + status);
    }

    public void onPlaying(int playstatus) {
        Log.e(TAG, "onPlaying:code=" + playstatus);

    }

    public void onWindowInit(int code, int f, String fstr, int openerror, long winsurfacePoint) {
        windcode = code;
    }

    /**
     * Builds a string map of the event fields. time is the milliseconds since onStart: started at
     * 5000 with an error at 12500 gives "7500". If onStart never ran, starttime is 0 and time is
     * the full elapsedRealtime since boot.
     */
    public void onSwapBuffersError(long uid, int index, int errorCount, int drawtime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("logtype", "onSwapBuffersError");
        map.put("type", type + "");
        map.put("uid", uid + "");
        map.put("hashCode", index + "");
        map.put("errorCount", errorCount + "");
        map.put("drawtime", drawtime + "");
        long time = SystemClock.elapsedRealtime() - starttime;
        map.put("time", time + "");
        map.put("eventid", eventid);

    }
}
