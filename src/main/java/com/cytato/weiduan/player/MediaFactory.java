/*
 * Builds a configured live player. A Builder collects lines, render view, listener and identity
 * fields, and build() constructs a MediaFactory whose constructor checks the required ids, creates
 * a TALLivePlayer, copies every field onto it and calls init. Several Builder setters write static
 * Constants values or the environment instead of Builder fields, so they affect every player in
 * the process. Callers then fetch the player with getLivePlayer.
 */
package com.cytato.weiduan.player;

import android.text.TextUtils;
import android.util.Log;

import com.cytato.weiduan.listener.TALLivePlayerListener;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.utils.Constants;

import java.util.List;

public class MediaFactory {
    private static final String TAG = MediaFactory.class.getSimpleName();
    /**
     * Assigned once in the constructor and never replaced, so getLivePlayer returns the same
     * instance every time.
     */
    private ITALLivePlayer livePlayer;

    public ITALLivePlayer getLivePlayer() {
        return livePlayer;
    }

    private MediaFactory(Builder builder) {
        // The check only logs, so construction goes on even when a required field is missing.
        checkParam(builder);
        // The Builder's lines, view and listener are passed on as given, without copying.
        livePlayer = new TALLivePlayer(builder.listener, builder.lines, builder.playerView, builder.playViewMode);
        livePlayer.setUserId(builder.userid);
        livePlayer.setUserName(builder.userName);
        livePlayer.setProjectId(builder.projectId);
        livePlayer.setVersion(builder.version);
        livePlayer.setTeacherId(builder.teacherId);
        livePlayer.setRoomId(builder.roomId);
        livePlayer.setInstId(builder.instId);
        livePlayer.setStreamId(builder.streamId);
        livePlayer.setAssistantTeacher(builder.assistantTeacherId);
        livePlayer.setClassStatus(builder.classStatus);
        livePlayer.setLiveId(builder.liveId);
        livePlayer.setOsVersion(builder.os_version);
        livePlayer.setDeviceType(builder.device_type);
        livePlayer.setGuid(builder.guid);
        // init runs last, after every setter above has been applied.
        livePlayer.init();
        WeiduanManager.loge("创建播放器 设置参数 builder %s" ,builder);
    }

    /**
     * Checks userid, roomId, instId, version and projectId in that order and reports only the
     * first empty one; teacherId, streamId and the rest are not checked. userid defaults to an
     * empty string, so never calling setUserId is reported the same way as setting it empty.
     */
    private void checkParam(Builder builder) {
        if (TextUtils.isEmpty(builder.userid)) {
            printException(new IllegalArgumentException("Please call Builder's setUserId() , when created player"));
        } else if (TextUtils.isEmpty(builder.roomId)) {
            printException(new IllegalArgumentException("Please call Builder's setRoomId() , when created player"));
        } else if (TextUtils.isEmpty(builder.instId)) {
            printException(new IllegalArgumentException("Please call Builder's setInstId() , when created player"));

        } else if (TextUtils.isEmpty(builder.version)) {
            printException(new IllegalArgumentException("Please call Builder's setVersion() , when created player"));

        } else if (TextUtils.isEmpty(builder.projectId)) {
            printException(new IllegalArgumentException("Please call Builder's setProjectId() , when created player"));
        }
    }

    /**
     * Logs the exception to the Android log and to the manager's log without throwing it.
     */
    private void printException(Exception ex) {
        Log.e(TAG, "checkParam: ", ex);
        WeiduanManager.loge("MediaFactory checkParam ----------->\n %s" ,ex);
    }


    public static class Builder {
        private final List<LineInfo> lines;
        private final Object playerView;
        private TALLivePlayerListener listener;
        public int classStatus = 0;//1是上课  0是下课

        private String assistantTeacherId;

        private String streamId;

        private String projectId;
        private String userid = "";
        private String userName = "";

        public Builder setUserId(String userid) {
            this.userid = userid;
            return this;
        }

        private String instId;

        private String teacherId;
        private String roomId;
        private String version;
        private int playViewMode;
        private String liveId ;
        private String os_version ;
        private String device_type ;
        private String guid ;

        /***********************************************************************************************
         *
         * 大班参数设置
         *
         **********************************************************************************************/

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * Writes the static Constants.CONNECT_TIMEOUT, so the value holds for every player created
         * afterwards and is not reset by a new Builder. The timeout, buffer, limit and
         * clear-on-stop setters below work the same way.
         */
        public Builder setLiveConnectTimeOut(long connectTimeOut) {
            Constants.CONNECT_TIMEOUT = connectTimeOut;
            return this;
        }

        public Builder setliveFirstVideoSizeTimeout(long firstVideoSizeTimeout) {
            Constants.FIRST_VIDEOSIZET_IMEOUT = firstVideoSizeTimeout;
            return this;

        }

        public Builder setLiveSeriousBufferPeriod(long seriousBufferPeriod) {
            Constants.LIVE_SERIOUS_BUFFER_PERIOD = seriousBufferPeriod;
            return this;

        }

        public Builder setLiveSeriousBufferTimeout(long seriousBufferTimeout) {
            Constants.SERIOUS_BUFFERT_IMEOUT = seriousBufferTimeout;
            return this;
        }

        /**
         * Takes a float, unlike the other limits, which are long.
         */
        public Builder setLiveSeriousBufferMinBuffer(float seriousBufferMinBuffer) {
            Constants.SERIOUSBUFFER_MIN_BUFFER = seriousBufferMinBuffer;
            return this;
        }

        public Builder setLiveChangeLineNumberLimit(long liveChangeLineNumberLimit) {
            Constants.LIVE_CHANGELINE_NUMBER_LIMIT = liveChangeLineNumberLimit;
            return this;

        }

        public Builder setIsClearWhenStop(boolean isClearWhenStop) {
            Constants.IS_CLEAR_WHEN_STOP = isClearWhenStop;
            return this;
        }


        /**
         * Chooses between the two ids by the environment that WeiduanManager reports at the moment
         * of this call, not at build(). Only ONLINE selects instIdOnline; any other value selects
         * instIdDebug.
         */
        public Builder setInstId(String instIdOnline, String instIdDebug) {
            WeiduanManager.loge("-------------大班设置机构ID start-----------------");
            WeiduanManager.loge("大班设置机构id instIdOnline [ %s ] , instIdDebug [ %s ] Environment [ %s ]", instIdOnline, instIdDebug, WeiduanManager.getInstance().getEnvironment());
            if (WeiduanManager.getInstance().getEnvironment() ==Constants.ENVIRONMENT_VARIABLE.ONLINE) {
                this.instId = instIdOnline;
            } else {
                this.instId = instIdDebug;
            }
            WeiduanManager.loge("大班当前使用的机构id 【 %s 】 ", this.instId);
            WeiduanManager.loge("-------------大班设置机构ID start-----------------");
            return this;
        }

        public Builder setTeacherId(String teacherId) {
            this.teacherId = teacherId;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Writes the static Constants.environment and calls Constants.RELOAD, so, like the timeout
         * setters, it changes process-wide state rather than this Builder.
         */
        public Builder setEnvironment(Constants.ENVIRONMENT_VARIABLE environment) {
            Constants.environment = environment;
            Constants.RELOAD();
            return this;
        }

        public Builder setAssistantTeacherId(String assistantTeacherId) {
            this.assistantTeacherId = assistantTeacherId;
            return this;
        }

        /**
         * 设置媒体文件标记
         *
         * @param streamId
         * @return
         */
        public Builder setStreamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        /**
         * 1是上课  0是下课
         * @param classStatus 上下课状态标志
         * @return  Builder 对象
         *
         * @see ITALLivePlayer.ClassStatus
         */
        public Builder setClassStatus(int classStatus) {
            this.classStatus = classStatus;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setOs_version(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public Builder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder setDevice_type(String device_type) {
            this.device_type = device_type;
            return this;
        }

        /**
         * 创建对象
         *
         * @return MediaFactory
         */
        public MediaFactory build() {
            // Each call makes a new MediaFactory, and so a new player, from the Builder's current
            // state; the Builder itself is not changed and can be reused.
            return new MediaFactory(this);
        }

        /**
         * 拼装参数
         *
         * @param lines        线路列表
         * @param playerView   渲染View
         * @param playViewMode 渲染模式 {@link ITALLivePlayer.PlayViewMode}
         * @param listener     播放器回调
         */
        public Builder(List<LineInfo> lines, Object playerView,int playViewMode, TALLivePlayerListener listener) {
            // The list and view are kept by reference, so later changes the caller makes to the
            // list are seen here.
            this.listener = listener;
            this.lines = lines;
            this.playerView = playerView;
            this.playViewMode = playViewMode;
        }

        @Override
        public String toString() {
            // userName, liveId, os_version, device_type and guid are left out of this text, so the
            // creation log in the constructor does not show them.
            return "Builder{" +
                    "lines=" + lines +
                    ", playerView=" + playerView +
                    ", classStatus=" + classStatus +
                    ", listener=" + listener +
                    ", assistantTeacherId='" + assistantTeacherId + '\'' +
                    ", streamId='" + streamId + '\'' +
                    ", projectId='" + projectId + '\'' +
                    ", userid='" + userid + '\'' +
                    ", instId='" + instId + '\'' +
                    ", teacherId='" + teacherId + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", version='" + version + '\'' +
                    ", playViewMode=" + playViewMode +
                    '}';
        }
    }
}
