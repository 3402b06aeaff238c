/*
 * Shared base for live-stream engines that keeps listener registries and quality snapshots,
 * leaving the actual streaming work to subclasses. Callers register listeners with the add
 * methods, which ignore null, and subclasses walk these lists when dispatching events. Subclasses
 * use runOnUiThread and postDelay to queue work through the shared MainThreadExecutor. destroy
 * records its listener in destroyCallbacks and empties the other three lists, so no listener
 * receives events until new ones are added. The AIGC methods do nothing unless overridden, and the
 * nested Simple classes give empty bodies so a caller overrides only the callbacks it needs.
 */
package com.cytato.livestream.engine;

import android.graphics.Bitmap;

import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTextStatus;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.zego.WCRZegoPlayStreamQuality;
import com.cytato.livestream.interfaces.IEngineDestroyCallBack;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.interfaces.ISoundLevelCallBack;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractLiveStreamEngine implements ILiveStreamEngine {

    /**
     * A CopyOnWriteArrayList lets a subclass iterate and dispatch while another thread adds or
     * removes listeners. Each loop walks the snapshot taken when it began, so a listener removed
     * mid-dispatch can still get that one event. add does not check for duplicates, so a listener
     * registered twice is called twice.
     */
    protected CopyOnWriteArrayList<ILiveStreamCallBack> liveStreamCallbacks = new CopyOnWriteArrayList<>();
    protected CopyOnWriteArrayList<ISoundLevelCallBack> soundLevelCallbacks = new CopyOnWriteArrayList<>();
    protected CopyOnWriteArrayList<IEngineDestroyCallBack> destroyCallbacks = new CopyOnWriteArrayList<>();
    protected CopyOnWriteArrayList<OnDeviceErrorCallback> onDeviceErrorCallbacks = new CopyOnWriteArrayList<>();

    protected CopyOnWriteArrayList<String> recordUrls = new CopyOnWriteArrayList<>();
    /**
     * volatile makes a replaced quality object visible to other threads at once; it does not guard
     * changes made to the fields inside one object.
     */
    protected volatile WCRLiveStreamQuality  publishQuality = new WCRLiveStreamQuality();
    protected volatile WCRLiveStreamQuality playQuality = new WCRLiveStreamQuality();

    @Override
    public void addLiveStreamCallBack(ILiveStreamCallBack callBack) {
        if (callBack != null) {
            liveStreamCallbacks.add(callBack);
        }
    }

    @Override
    public void addSoundLevelUpdateCallBack(ISoundLevelCallBack callBack) {
        if (callBack != null) {
            soundLevelCallbacks.add(callBack);
        }
    }

    @Override
    public void addOnDeviceErrorCallback(OnDeviceErrorCallback callback) {
        if (callback != null) {
            onDeviceErrorCallbacks.add(callback);
        }
    }

    @Override
    public void removeAllLiveStreamCallback() {
        // The fields are not final, so the null check covers a subclass that reassigns them.
        // Clearing an empty list would be harmless, so the size check only skips a no-op.
        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
            liveStreamCallbacks.clear();
        }
    }

    @Override
    public void removeAllSoundCallback() {
        if (soundLevelCallbacks != null && soundLevelCallbacks.size() > 0) {
            soundLevelCallbacks.clear();
        }
    }

    @Override
    public void removeAllDeviceErrorCallback() {
        if (onDeviceErrorCallbacks != null && onDeviceErrorCallbacks.size() > 0) {
            onDeviceErrorCallbacks.clear();
        }
    }

    @Override
    public void removeLiveStreamCallback(ILiveStreamCallBack callBack) {
        // Removing inside this loop is allowed because the loop walks a snapshot. Matching uses
        // ==, so only the same instance is taken out, and a duplicate registration is seen twice
        // and removed twice. A null argument matches nothing because null entries are skipped.
        for (ILiveStreamCallBack tem : liveStreamCallbacks) {
            if (tem != null && callBack == tem) {
                liveStreamCallbacks.remove(tem);
            }
        }
    }

    @Override
    public void removeSoundCallback(ISoundLevelCallBack callBack) {
        // Same snapshot-and-identity removal as removeLiveStreamCallback.
        for (ISoundLevelCallBack tem : soundLevelCallbacks) {
            if (tem != null && callBack == tem) {
                soundLevelCallbacks.remove(tem);
            }
        }
    }

    @Override
    public void removeDeviceErrorCallback(OnDeviceErrorCallback callback) {
        // Same snapshot-and-identity removal as removeLiveStreamCallback.
        for (OnDeviceErrorCallback tem : onDeviceErrorCallbacks) {
            if (tem != null && callback == tem) {
                onDeviceErrorCallbacks.remove(tem);
            }
        }
    }

    /**
     * destroyCallbacks is appended to and never cleared here, so each destroy call with a listener
     * adds one more entry for subclasses to notify.
     */
    @Override
    public void destroy(IEngineDestroyCallBack callBack) {
        if (callBack != null)
            destroyCallbacks.add(callBack);
        liveStreamCallbacks.clear();
        soundLevelCallbacks.clear();
        onDeviceErrorCallbacks.clear();
    }

    /**
     * Both helpers only queue the runnable on the MainThreadExecutor singleton and return without
     * waiting for it.
     */
    protected void runOnUiThread(Runnable runnable) {
        MainThreadExecutor.getInstance().execute(runnable);
    }

    protected void postDelay(Runnable runnable, long delay) {
        MainThreadExecutor.getInstance().executeDelay(runnable, delay);
    }

    /**
     * When not overridden, this returns an empty string rather than null as the service ID.
     */
    @Override
    public String startAigc(AigcConfig config) {
        // 供应商实现
        return "";
    }

    @Override
    public void sendAigcMessage(AigcMessageInfo info) {
        // 供应商实现
    }

    @Override
    public void stopAigc() {
        // 供应商实现
    }

    /**
     * Every method has an empty body, so a subclass overrides just the events it handles and
     * ignores the rest.
     */
    public static class SimpleLiveStreamCallback implements ILiveStreamCallBack {

        @Override
        public void onServerRecordStart(int errorCode, String streamId, String url) {

        }

        @Override
        public void onServerRecordStop(int reason, int errorCode, String streamId, String url) {

        }

        @Override
        public void onTeacherStreamJoined(String recvStreamId) {

        }

        @Override
        public void onRemoteAudioMuted(String userId, String userName, boolean muted) {

        }

        @Override
        public void onRemoteVideoMuted(String userId, String userName, boolean muted) {

        }

        @Override
        public void onPublishSuccess(String rtmpUrl) {

        }

        @Override
        public void onPublishStop(int errorCode, String rtmpUrl) {

        }

        @Override
        public void onPlaySuccess(String rtmpUrl) {

        }

        @Override
        public void onPlayStop(int errorCode, String rtmpUrl) {

        }

        @Override
        public void onEngineChangeNotify() {

        }


        @Override
        public void onError(int result, String errorMsg) {

        }

        @Override
        public void onLoginChannelSuccess(String roomId) {

        }

        @Override
        public void onLoginChannelFail(String errorMsg) {

        }


        @Override
        public void onRenderRemoteVideoFirstFrame(String recvStreamId) {

        }

        @Override
        public void onRecvRemoteAudioFirstFrame(String rtmpUrl) {

        }

        @Override
        public void onRecvRemoteVideoFirstFrame(String rtmpUrl) {

        }

        @Override
        public void onVideoSizeChanged(String rtmpUrl, int width, int hight) {

        }

        @Override
        public void onAudioBufferingStateChanged(String rtmpUrl, int state) {

        }

        @Override
        public void onVideoBufferingStateChanged(String rtmpUrl, int state) {

        }

        @Override
        public void onCaptureVideoSize(int userWidth, int userCount) {

        }

        @Override
        public void onUserJoined(String userId, long errorCode) {

        }

        @Override
        public void onUserOffline(String userId, long errorCode) {

        }

        @Override
        public void onTeacherStreamOffline(String streamId) {

        }

        @Override
        public void onPlayAudioFrame(String streamId) {

        }

        @Override
        public void onPlayVideoFrame(String streamId) {

        }


        /**
         * onLiveEvent is not declared by ILiveStreamCallBack, so code holding only the interface
         * type cannot call it.
         */
        public void onLiveEvent(int eventType, HashMap<String, String> map) {

        }

        @Override
        public void onPublishStatusChange(int status, String rtmpUrl) {

        }

        @Override
        public void onTakeLocalViewSnapshot(Bitmap bitmap) {

        }

        @Override
        public void onTakeRemoteViewSnapshot(Bitmap bitmap, String recvStreamId) {

        }

        @Override
        public void onAudioRecordCallback(byte[] buffer, int length, int frameType) {

        }

        @Override
        public void onPublishQualityUpdate(String streamID, WCRLiveStreamQuality quality) {

        }

        @Override
        public void onPlayQualityUpdate(String streamID, WCRLiveStreamQuality quality) {

        }

        @Override
        public void onPlayQualityUpdate(String streamID, WCRZegoPlayStreamQuality quality) {

        }

        @Override
        public void onNetworkQuality(int localQuality, int remoteQuality, String userId) {

        }

        @Override
        public void onRecvMediaSideInfo(String usrId, String dataInfo) {

        }

        @Override
        public void onReportLogEvent(WCRLiveStreamEvent liveEvent) {

        }

        @Override
        public void onAigcText(String taskId, AigcTextStatus status, String result) {

        }

        @Override
        public void onAigcStatus(AigcStatus status, String msg) {

        }

        @Override
        public void onAigcTTSMessage(String taskId, String msg) {

        }
    }

    /**
     * Both sound-level methods have empty bodies, so a subclass can override only the capture or
     * only the playback update.
     */
    public static class SimpleSoundLevelCallback implements ISoundLevelCallBack {


        @Override
        public void onPlaySoundLevelUpdate(String streamData, int soundLevel) {

        }

        @Override
        public void onCaptureSoundLevelUpdate(String streamData, int soundLevel) {

        }
    }


}
