/*
 * Holds the state of one live-room participant: identity, role and online status, stream id and
 * pull addresses, play and device flags, the render view and capture size, plus running frame-gap
 * totals and a queue of sound levels. Callers feed timing and volume data through the inner
 * Operater returned by operate(), which writes straight into this object's fields, and then read
 * the totals through the getters. Sound levels sit in a list guarded by one lock: updateSoundLevel
 * fills it and getVolume drains it, so each reading is handed out once. The playing flag has
 * paired public and inner accessors that differ only in logging.
 */
package com.cytato.livecore.model;

import android.view.View;

import com.cytato.livecore.utils.CoreLog;

import java.util.ArrayList;
import java.util.List;

public class WcrUser {
    /**
     * Values meant for streamType; the class stores whatever setStreamType receives and never
     * branches on these constants itself.
     */
    public final static int STREAM_TYPE_NONE = 0; // 0表示关闭视频和音频
    public final static int STREAM_TYPE_VIDEO = 1; //1表示视频
    public final static int STREAM_TYPE_AUDIO = 2; // 2表示音频
    public final static int STREAM_TYPE_ALL = 3; //3表示音视频
    public final static int STREAM_TYPE_SCREEN_VIDEO = 4; //4表示共享屏幕
    public final static int STREAM_TYPE_SCREEN_ALL = 6; //6表示共享



    /**
     * Values for status; the int field starts at 0, so a new user counts as offline until
     * setStatus is called.
     */
    public final static int STATUS_OFFLINE = 0; // 表示离线，缺省状态
    public final static int STATUS_ONLINE = 1; // 表示在线

    /**
     * Role strings that fit the actorType field; this class stores actorType as given and does not
     * compare it with them.
     */
    public final static String ROLE_TEACHER = "teacher";
    public final static String ROLE_ASSISTANT = "assistant";
    public final static String ROLE_STUDENT = "student";

    private String userId; // 用户id
    private String userName; // 用户名
    private String streamId;
    /**
     * Play-side flags reached through isAudioOpen/setAudioOpen and isVideoOpen/setVideoOpen, whose
     * names differ from the field names.
     */
    private boolean audioPlayingOpen;
    private boolean videoPlayingOpen;
    /**
     * Both device statuses start as the string "1" and are replaced whole by their setters, with
     * no check on the value.
     */
    private String audioDevicesStatus = "1"; // 音频采集状态
    private String videoDevicesStatus = "1"; // 视频采集状态

    /**
     * One flag shared by two readers and two writers; see isPlaying and setPlaying.
     */
    private boolean playing;
    private int playMode;
    private int status; // 在线状态
    private int streamType; // 流类型
    private String actorType; // 人员类型
    private String teacherStreamUrl; // 老师拉流地址
    private String screenStreamUrl; // 屏幕共享的地址
    /**
     * Frame-gap totals and the reference times they are measured from, written only by Operater; a
     * reference time of 0 tells the no-argument update methods that no frame has been seen yet.
     */
    private int videoInterval = 0; // 视频帧间隔
    private long lastVideoFrameTime = 0; // 上一个视频帧时间
    private long lastAudioFrameTime = 0; // 上一个音频帧时间
    private int audioInterval = 0; // 音频帧间隔
    private boolean isStreamAdd;
    private boolean isFirstframe;

    private View playView;
    /**
     * Has a setter but no getter; only toString shows it.
     */
    private boolean innerCreate;
    /**
     * Set through setters that return this, so they chain, e.g.
     * setCaptureVideoWidth(640).setCaptureVideoHeight(360); toString leaves them out.
     */
    private int mCaptureVideoWidth;
    private int mCaptureVideoHeight;

    private String mCrossRoomId;

    /**
     * Sound levels queued between drains; every access holds mVolumeLock, so Operater's add and
     * getVolume's copy-and-clear cannot interleave.
     */
    private final List<Integer> mVolume = new ArrayList<>();
    private final Object mVolumeLock = new Object();
    /**
     * One Operater per user, built with the object; as an inner class it updates this user's
     * fields directly.
     */
    private Operater mOperater = new Operater();


    public WcrUser() {

    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setInnerCreate(boolean innerCreate) {
        this.innerCreate = innerCreate;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public boolean isAudioOpen() {
        return audioPlayingOpen;
    }

    public void setAudioOpen(boolean audioPlayingOpen) {
        this.audioPlayingOpen = audioPlayingOpen;
    }

    public boolean isVideoOpen() {
        return videoPlayingOpen;
    }

    public void setVideoOpen(boolean videoPlayingOpen) {
        this.videoPlayingOpen = videoPlayingOpen;
    }

    public String getAudioDevicesStatus() {
        return audioDevicesStatus;
    }

    public void setAudioDevicesStatus(String audioDevicesStatus) {
        this.audioDevicesStatus = audioDevicesStatus;
    }

    public String getVideoDevicesStatus() {
        return videoDevicesStatus;
    }

    public void setVideoDevicesStatus(String videoDevicesStatus) {
        this.videoDevicesStatus = videoDevicesStatus;
    }

    /**
     * Logs on every call so that upper-layer queries show up in the log; isPlayingInner returns
     * the same value without logging.
     */
    public boolean isPlaying() {
        CoreLog.logInfo("上层查询拉流状态, streamId: "+ streamId +", playing: " + playing );
        return playing;
    }

    public boolean isPlayingInner() {
        return playing;
    }

    /**
     * setPlaying and setPlayingInner write the same field; only the log text differs, which
     * separates an upper-layer change from an internal one.
     */
    public void setPlaying(boolean playing) {
        CoreLog.logInfo("上层设置拉流状态, streamId: "+ streamId +", playing: " + playing );
        this.playing = playing;
    }

    public void setPlayingInner(boolean playing) {
        CoreLog.logInfo("设置拉流状态, streamId: "+ streamId +", playing: " + playing );
        this.playing = playing;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActorType() {
        return actorType;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    public String getTeacherStreamUrl() {
        return teacherStreamUrl;
    }

    public int getStreamType() {
        return this.streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setTeacherStreamUrl(String teacherStreamUrl) {
        this.teacherStreamUrl = teacherStreamUrl;
    }

    public String getScreenStreamUrl() {
        return screenStreamUrl;
    }

    public void setScreenStreamUrl(String screenStreamUrl) {
        this.screenStreamUrl = screenStreamUrl;
    }

    /**
     * Sum in milliseconds of the accepted gaps between video frames since the last
     * resetFrameSpacing. Example: frames at 0, 700 and 1000 ms add 700 and skip the 300 ms gap,
     * giving 700.
     */
    public int getVideoInterval() {
        return videoInterval;
    }


    /**
     * Same sum for audio frames, where the lower bound of the accepted window is 200 ms.
     */
    public int getAudioInterval() {
        return audioInterval;
    }

    public boolean isStreamAdd() {
        return isStreamAdd;
    }

    public void setStreamAdd(boolean isStreamAdd) {
        this.isStreamAdd = isStreamAdd;
    }

    public boolean isFirstframe() {
        return isFirstframe;
    }

    public void setFirstframe(boolean isFirstframe) {
        this.isFirstframe = isFirstframe;
    }

    public View getPlayView() {
        return playView;
    }

    public void setPlayView(View playView) {
        this.playView = playView;
    }

    /**
     * Returns the queued levels oldest first and empties the queue, so two calls in a row give the
     * batch and then null; null rather than an empty array means nothing arrived since the last
     * drain.
     */
    public Integer[] getVolume() {
        synchronized (mVolumeLock) {
            if(mVolume.size() == 0) return null;
            Integer[] integers = mVolume.toArray(new Integer[0]);
            mVolume.clear();
            return integers;
        }
    }

    /**
     * Returns the same Operater on every call; it is the entry point for the timing and volume
     * updates.
     */
    public Operater operate() {
        return mOperater;
    }

    public int getCaptureVideoWidth() {
        return mCaptureVideoWidth;
    }

    public WcrUser setCaptureVideoWidth(int mCaptureVideoWidth) {
        this.mCaptureVideoWidth = mCaptureVideoWidth;
        return this;
    }

    public int getCaptureVideoHeight() {
        return mCaptureVideoHeight;
    }

    public WcrUser setCaptureVideoHeight(int mCaptureVideoHeight) {
        this.mCaptureVideoHeight = mCaptureVideoHeight;
        return this;
    }

    /**
     * Leaves out the capture size and the queued volumes, so it takes no lock.
     */
    @Override
    public String toString() {
        return "WcrUser{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", streamId='" + streamId + '\'' +
                ", audioPlayingOpen=" + audioPlayingOpen +
                ", videoPlayingOpen=" + videoPlayingOpen +
                ", audioDevicesStatus='" + audioDevicesStatus + '\'' +
                ", videoDevicesStatus='" + videoDevicesStatus + '\'' +
                ", playing=" + playing +
                ", playMode=" + playMode +
                ", status=" + status +
                ", streamType=" + streamType +
                ", actorType='" + actorType + '\'' +
                ", teacherStreamUrl='" + teacherStreamUrl + '\'' +
                ", screenStreamUrl='" + screenStreamUrl + '\'' +
                ", videoInterval=" + videoInterval +
                ", lastVideoFrameTime=" + lastVideoFrameTime +
                ", lastAudioFrameTime=" + lastAudioFrameTime +
                ", audioInterval=" + audioInterval +
                ", isStreamAdd=" + isStreamAdd +
                ", isFirstframe=" + isFirstframe +
                ", playView=" + playView +
                ", innerCreate=" + innerCreate +
                ", mOperater=" + mOperater +
                ", mCrossRoomId='" + mCrossRoomId + '\'' +
                '}';
    }

    public String getCrossRoomId() {
        return mCrossRoomId;
    }

    public void setCrossRoomId(String crossRoomId) {
        mCrossRoomId = crossRoomId;
    }

    /**
     * Has no state of its own, which is why its toString prints nothing; every method works on the
     * enclosing user's fields.
     */
    public class Operater {

        /**
         * 计算音频帧时间间隔
         */
        public void updateAudioFrameInterval() {
            // A zero reference means no earlier frame, so the first call only records the time.
            // Example: calls at 1000, 1150 and 1400 ms skip the 150 ms gap and add 250.
            if (lastAudioFrameTime == 0) {
                lastAudioFrameTime = System.currentTimeMillis();
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                long interval = currentTimeMillis
                        - lastAudioFrameTime;
                // The reference moves forward on every call, so a gap that is skipped still resets
                // the baseline for the next one.
                lastAudioFrameTime = currentTimeMillis;
                // Both ends are excluded: a gap of exactly 200 or 6000 ms is dropped.
                if (interval > 200 && interval < 6000) {// 超过200小于6000
                    audioInterval += interval;
                }
            }
        }

        /**
         * 计算视频帧时间间隔
         */
        public void updateVideoFrameInterval() {
            // Same scheme as the audio method with a 600 ms lower bound; e.g. gaps of 600 and 601
            // ms add only 601.
            if (lastVideoFrameTime == 0) {
                lastVideoFrameTime = System.currentTimeMillis();
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                long interval = currentTimeMillis
                        - lastVideoFrameTime;
                lastVideoFrameTime = currentTimeMillis;
                if (interval > 600 && interval < 6000) {// 超过600小于6000
                    videoInterval += interval;
                }
            }
        }

        /**
         * The caller marks the start of a measurement with isFirst=true, which only records the
         * time. Later calls measure from the previous call and move the reference time forward.
         */
        public void updateAudioFrameInterval(boolean isFirst) {
            // The caller decides which call is first instead of relying on a zero reference, so a
            // measurement can restart without lastAudioFrameTime being cleared.
            if(isFirst) {
                lastAudioFrameTime = System.currentTimeMillis();
            } else {
                // If isFirst is false and no time was recorded yet, the reference is 0 and the gap
                // equals the current epoch time, far above 6000, so nothing is added.
                long currentTimeMillis = System.currentTimeMillis();
                long interval = currentTimeMillis
                        - lastAudioFrameTime;
                lastAudioFrameTime = currentTimeMillis;
                if (interval > 200 && interval < 6000) {// 超过200小于6000
                    audioInterval += interval;
                }
            }

        }

        /**
         * Like the audio variant; every call moves the reference time forward.
         */
        public void updateVideoFrameInterval(boolean isFirst) {
            if(isFirst) {
                lastVideoFrameTime = System.currentTimeMillis();
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                long interval = currentTimeMillis
                        - lastVideoFrameTime;
                lastVideoFrameTime = currentTimeMillis;
                // 超过600小于6000
                if (interval > 600 && interval < 6000) {
                    videoInterval += interval;
                }
            }

        }

        /**
         * Appends under the same lock getVolume drains with; the value is stored as given, with no
         * range check.
         */
        public void updateSoundLevel(int volume) {
            synchronized (mVolumeLock) {
                mVolume.add(volume);
            }
        }

        /**
         * Clears only the totals; the reference times stay, so the next update still measures from
         * the last frame.
         */
        public void resetFrameSpacing() {
            videoInterval = 0;
            audioInterval = 0;
        }

        /**
         * Discards queued levels without returning them.
         */
        public void resetVolume() {
            synchronized (mVolumeLock) {
                mVolume.clear();
            }
        }

        @Override
        public String toString() {
            return "Operater{}";
        }
    }
}
