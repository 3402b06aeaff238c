/*
 * Declares the public contract of a live classroom room. A caller fills a RoomBuilder with join
 * info, module exclusions, a permissions requester and a log interceptor, then calls build. The
 * resulting Room can enter, report its RoomState and stream type, take listeners, hand out typed
 * view models and leave. The int constants and @IntDef annotations name the codes for leave
 * reasons, results and stream-change failures. SimpleListener lets a caller override only the
 * callbacks it needs.
 */
package com.cytato.livecore.room;

import androidx.annotation.IntDef;

import com.cytato.livecore.WcrContext;
import com.cytato.livecore.listener.CompleteListener;
import com.cytato.livecore.listener.ILogReporterInterceptor;
import com.cytato.livecore.listener.IPermissionsRequester;
import com.cytato.livecore.listener.WCRCommonListener;
import com.cytato.livecore.model.WcrClassJoinInfo;
import com.cytato.livecore.viewmodel.ViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Room {
    /**
     * Source-retained type annotations: lint checks that an int carrying one of them holds a
     * listed constant, and they are absent from compiled classes.
     */
    @IntDef(value = {LEAVE_BY_USER, LEAVE_BY_KICK_OUT})
    @Retention(RetentionPolicy.SOURCE)
    @interface LeaveReason {
    }

    @IntDef(value = {CODE_SUCCESS, CODE_FAIL})
    @Retention(RetentionPolicy.SOURCE)
    @interface Result {
    }


    @IntDef(value = {
            ChangeStreamSdkFailedReason.REASON_CLOUD_REQUEST_FAIL,
            ChangeStreamSdkFailedReason.REASON_STREAM_INIT_FAIL
    })
    @interface ChangeStreamSdkFailedReason {
        int REASON_CLOUD_REQUEST_FAIL = 0;
        int REASON_STREAM_INIT_FAIL = 1;
    }

    int CODE_SUCCESS = 0;
    int CODE_FAIL = 1;

    int LEAVE_BY_USER = 0;
    int LEAVE_BY_KICK_OUT = 1;

    int CHANNEL_SERVICE_STATE_DISCONNECT = 1;


    /**
     * Fluent builder: every setter and exclude call mutates this instance and returns it, so calls
     * chain. build passes this builder object itself to the WcrLiveRoom constructor.
     */
    class RoomBuilder {
        protected WcrClassJoinInfo joinInfo;
        //流模块
        protected boolean streamModule = true;
        //文档模块
        protected boolean documentModule = true;
        //不使用任何模块
        protected boolean noneModule;
        //白板模块
        protected boolean doodleModule = true;
        /**
         * Chat starts disabled, while the stream, document and doodle flags start true.
         */
        protected boolean chatModule = false;

        //不使用文档模块
        public RoomBuilder excludeDocument() {
            this.documentModule = false;
            return this;
        }

        //不使用流模块
        public RoomBuilder excludeStream() {
            this.streamModule = false;
            return this;
        }

        //不使用白板模块
        public RoomBuilder excludeDoodle() {
            this.doodleModule = false;
            return this;
        }

        public RoomBuilder excludeChat() {
            this.chatModule = false;
            return this;
        }

        /**
         * Stays 0 if setCurUnixTime is never called.
         */
        protected long curUnixTime;


        protected IPermissionsRequester mPermissionsRequester;
        protected ILogReporterInterceptor mlogReporterInterceptor;

        public RoomBuilder setPermissionsRequester(IPermissionsRequester permissionsRequester) {
            mPermissionsRequester = permissionsRequester;
            return this;
        }

        public RoomBuilder setLogReporterInterceptor(ILogReporterInterceptor logReporterInterceptor) {
            this.mlogReporterInterceptor = logReporterInterceptor;
            return this;
        }

        public RoomBuilder setCurUnixTime(long curUnixTime) {
            this.curUnixTime = curUnixTime;
            return this;
        }

        public RoomBuilder setJoinInfo(WcrClassJoinInfo joinInfo) {
            this.joinInfo = joinInfo;
            return this;
        }

        /**
         * Stays false unless setIs51plan(true) is called.
         */
        protected boolean is51plan;

        public RoomBuilder setIs51plan(boolean is51plan) {
            this.is51plan = is51plan;
            return this;
        }

        /**
         * Sets a separate flag and leaves the per-module flags as they are. No method here sets
         * noneModule back to false, so this cannot be undone on the same builder.
         */
        public RoomBuilder excludeAll() {
            noneModule = true;
            return this;
        }


        /**
         * Each call constructs a new room from the same builder, so two builds share every setting
         * made so far.
         */
        public Room build() {
            return new WcrLiveRoom(this);
        }
    }


    void setEnableHttpDns(boolean enableHttpDNS, boolean enableIPV6);

    void enter(CompleteListener completeListener);

    void enter();

    void reloadEngine();

    void leave();

    void leave(WCRCommonListener.LeaveRoomListener leaveRoomListener);

    RoomState getRoomState();

    String getCurrentStreamType();

    boolean inRoom();

    void registerListener(Listener listener);

    void removeListener(Listener listener);

    <T extends ViewModel> T getViewModel(Class<T> tClass);

    WcrContext getWcrContext();

    /**
     * Callback contract for lifecycle, device errors, channel connection errors and stream
     * switching. Implementers must define all nine methods or extend SimpleListener.
     */
    interface Listener {
        void entered();

        void leaved(int reason, String classId);

        void beforeEnter(WcrClassJoinInfo joinInfo);

        void beforeLeave(int reason);

        void onDeviceError(String errorId, String message);

        void onChannelServiceConnectError(String reason, int times);

        void onBeginChangeStream(String uid, String type);

        void onChangeStreamCompleted(String uid, String type);

        void onChangeStreamFail(int reason);

    }


    /**
     * No-op adapter: every body is empty, so a subclass overrides only the events it needs and the
     * rest are ignored.
     */
    class SimpleListener implements Listener {
        @Override
        public void entered() {

        }

        @Override
        public void leaved(int reason, String classId) {

        }

        @Override
        public void beforeEnter(WcrClassJoinInfo info) {

        }

        @Override
        public void beforeLeave(int reason) {

        }

        @Override
        public void onBeginChangeStream(String uid, String type) {

        }

        @Override
        public void onChangeStreamCompleted(String uid, String type) {

        }

        @Override
        public void onChangeStreamFail(int reason) {

        }


        @Override
        public void onDeviceError(String errorId, String message) {

        }

        @Override
        public void onChannelServiceConnectError(String reason, int times) {

        }
    }
}
