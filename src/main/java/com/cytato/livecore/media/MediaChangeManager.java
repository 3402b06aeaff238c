/*
 * Serializes engine-switch requests for a MediaManager on a private HandlerThread. The public
 * methods only pack their arguments into Messages, and receiveMessage, running on that thread,
 * owns the switch-in-progress flag, the pending-repeat flag and the cached callback. A switch
 * starts with getStreamEngine or changeStreamSdk and stays in progress until finishChangeStreamSdk
 * is called; a change request that arrives meanwhile is held and replayed on finish. MediaManager
 * work runs either on the handler thread or on the main thread through MainThreadExecutor. destroy
 * must be the last call: once its message runs, every other event is ignored.
 */
package com.cytato.livecore.media;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.livecore.utils.CoreLog;

import java.lang.ref.WeakReference;

/**
 * 描述：因为新形态的切引擎以及切引擎未完成时其他点针对 Media/WCRRoom 的操作进行请求合并处理
 */

public class MediaChangeManager {

    /**
     * Message codes handled by receiveMessage; the Object[] layout for each code is fixed by the
     * method that sends it.
     */
    public static final int EVENT_GET_STREAM_SDK = 0x01;
    public static final int EVENT_CHANGE_STREAM_SDK = 0x02;
    public static final int EVENT_FINISH_CHANGE_STREAM_SDK = 0x03;
    public static final int EVENT_REQUEST_TOKEN = 0x04;
    public static final int EVENT_DESTROY = 0x05;

    private MediaManager mMediaManager;
    private LocalHandler mLocalHandler;
    private HandlerThread mHandlerThread;
    /**
     * Set only on the handler thread, by EVENT_DESTROY; after that, receiveMessage drops every
     * other event.
     */
    private boolean mDestroyed = false;
    /**
     * True when no switch is running. It is cleared when getStreamEngine or a change request
     * starts a switch, and set again only by a finish that finds nothing cached.
     */
    private boolean mIsFinishChangeStreamSdk = true;
    /**
     * Set when a change request arrives mid-switch. mCacheCallback keeps only the latest such
     * callback, so earlier ones are overwritten and never run.
     */
    private boolean mNeedChangeStreamSdkAgain = false;
    private MediaManager.Callback mCacheCallback;

    public MediaChangeManager(MediaManager mediaManager) {
        logI("创建引擎切换管理对象: " + this);
        // Starts the worker thread at once; it lives until destroy.
        initHandleThread();
        mMediaManager = mediaManager;
    }

    public void getStreamEngine(String curStreamEngine, MediaManager.Callback callback) {
        if (mLocalHandler != null){
            // The order {engine, callback} must match the indices that receiveMessage reads back.
            // After destroy, mLocalHandler is null and this call does nothing.
            Object[] eventArray = new Object[]{curStreamEngine, callback};
            Message message = Message.obtain(mLocalHandler, EVENT_GET_STREAM_SDK, eventArray);
            message.sendToTarget();
        }
    }

    public void changeStreamSdk(boolean requestToken, MediaManager.Callback callback) {
        if (mLocalHandler != null){
            Object[] eventArray = new Object[]{requestToken, callback};
            Message message = Message.obtain(mLocalHandler, EVENT_CHANGE_STREAM_SDK, eventArray);
            message.sendToTarget();
        }
    }

    /**
     * Must be called once for each started switch. Otherwise mIsFinishChangeStreamSdk stays false
     * and every later change request is only cached.
     */
    public void finishChangeStreamSdk() {
        if (mLocalHandler != null){
            mLocalHandler.sendEmptyMessage(EVENT_FINISH_CHANGE_STREAM_SDK);
        }
    }

    public void checkRtcStreamEngineType(String currentEngineType, String targetEngineType, MediaManager.Callback callback, boolean forceChange) {
        if (mLocalHandler != null){
            // forceChange is boxed into the array here and unboxed by the (boolean) cast in
            // receiveMessage.
            Object[] eventArray = new Object[]{currentEngineType, targetEngineType, callback, forceChange};
            Message message = Message.obtain(mLocalHandler, EVENT_REQUEST_TOKEN, eventArray);
            message.sendToTarget();
        }
    }

    public void destroy(){
        logI("销毁引擎切换管理对象: " + this);
        if (mLocalHandler != null){
            // The destroy message is queued before quitSafely, so messages already due, this one
            // included, still run. Nulling mLocalHandler turns later public calls into no-ops.
            mLocalHandler.sendEmptyMessage(EVENT_DESTROY);
            mLocalHandler = null;
        }
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
    }

    private void initHandleThread(){
        mHandlerThread = new HandlerThread("MediaChangeManager");
        mHandlerThread.start();
        mLocalHandler = new LocalHandler(mHandlerThread.getLooper(), this);
    }

    private void receiveMessage(Message msg){
        // EVENT_DESTROY nulls mMediaManager, so letting other events through afterwards would
        // dereference null.
        if (msg.what != EVENT_DESTROY && mDestroyed) return;
        if (msg.what == EVENT_GET_STREAM_SDK){
            Object[] messageObj = (Object[]) msg.obj;
            String curStreamEngine = (String) messageObj[0];
            MediaManager.Callback callback = (MediaManager.Callback) messageObj[1];
            logI("getStreamEngine <EVENT_GET_STREAM_SDK> -> WRC房间初始化"
                    + ", 引擎类型: " + curStreamEngine
                    + ", 回调句柄: " + callback
                    + ", MediaManager: " + mMediaManager
                    );
            // Marks a switch as running, so change requests that arrive before
            // finishChangeStreamSdk are deferred.
            mIsFinishChangeStreamSdk = false;
            mMediaManager.getAndParseRtcCloudConfig();
            // "TALRTC".toLowerCase() is "talrtc", so only an exact lowercase match takes the
            // TalRTC path. curStreamEngine must be non-null or equals throws.
            if (curStreamEngine.equals("TALRTC".toLowerCase())){
                mMediaManager.checkTalRTCIsFocusChangeStreamEngine(curStreamEngine, true, callback, false, false);
            }else {
                executeGetStreamEngine(curStreamEngine, callback);
            }
        }else if (msg.what == EVENT_CHANGE_STREAM_SDK){
            Object[] messageObj = (Object[]) msg.obj;
            Boolean requestToken = (Boolean) messageObj[0];
            MediaManager.Callback callback = (MediaManager.Callback) messageObj[1];
            if (!mIsFinishChangeStreamSdk){
                // 在切引擎中，但是再次接收到切引擎请求
                logI("changeStreamSdk <EVENT_CHANGE_STREAM_SDK> -> 接收到切引擎通知，当前正在切换中, 先记录下来, 回调句柄: " + callback);
                mNeedChangeStreamSdkAgain = true;
                mCacheCallback = callback;
            }else{
                // 正常切引擎
                logI("changeStreamSdk <EVENT_CHANGE_STREAM_SDK> -> 接收到切引擎通知，开始切换引擎");
                mIsFinishChangeStreamSdk = false;
                // Example: change A starts a switch, change B arrives and is cached, the first
                // finish runs B, and a second finish then clears the flag.
                changeStreamSdkWithRoomConfigInfo(callback, requestToken);
            }
        }else if (msg.what == EVENT_FINISH_CHANGE_STREAM_SDK){
            logI("finishChangeStreamSdk <EVENT_FINISH_CHANGE_STREAM_SDK> -> 接收到切引擎完成通知");
            if (mNeedChangeStreamSdkAgain){
                mNeedChangeStreamSdkAgain = false;
                logI("finishChangeStreamSdk <EVENT_FINISH_CHANGE_STREAM_SDK> -> 查找到缓存的切引擎请求记录，需要再切换引擎, 回调句柄: " + mCacheCallback);
                // The flag stays false because the replayed switch is itself in progress and needs
                // its own finish. This overload passes requestToken as false, whatever the cached
                // request asked for.
                changeStreamSdkWithRoomConfigInfo(mCacheCallback);
                mCacheCallback = null;
            }else{
                logI("finishChangeStreamSdk <EVENT_FINISH_CHANGE_STREAM_SDK> -> 未查找到缓存的切引擎请求记录，不需要再切换引擎");
                mIsFinishChangeStreamSdk = true;
            }
        }else if (msg.what == EVENT_REQUEST_TOKEN){
            Object[] messageObj = (Object[]) msg.obj;
            String currentEngineType = (String) messageObj[0];
            String targetEngineType = (String) messageObj[1];
            MediaManager.Callback callback = (MediaManager.Callback) messageObj[2];
            boolean forceChange = (boolean) messageObj[3];
            logI("接收到切引擎的通知，当前引擎: " + currentEngineType + ", 目标引擎类型: " + targetEngineType + ", 回调句柄: " + callback + ", isForceChange:" + forceChange);
            // This path does not touch the switch-in-progress flag, so it is neither deferred by a
            // running switch nor defers one.
            mMediaManager.getAndParseRtcCloudConfig();
            if (targetEngineType.equals("TALRTC".toLowerCase())){
                mMediaManager.checkTalRTCIsFocusChangeStreamEngine(targetEngineType, false, callback, true, forceChange);
            }else{
                mMediaManager.getZegoStreamEngine(currentEngineType, targetEngineType, callback, forceChange);
            }
        }else if (msg.what == EVENT_DESTROY){
            // Drops the references; the thread itself is stopped by quitSafely in destroy.
            mDestroyed = true;
            mMediaManager = null;
            mCacheCallback = null;
        }
    }

    private void executeGetStreamEngine(String curStreamEngine, MediaManager.Callback callback) {
        // Runs on the main thread. mMediaManager is read once into a local because EVENT_DESTROY
        // may null the field on the handler thread meanwhile, and a null skips the call.
        MainThreadExecutor.getInstance().postRunnable(() -> {
            logI("executeGetStreamEngine -> 开始获取 RTC 引擎实例"
                    + ", 引擎类型: " + curStreamEngine
                    + ", 回调句柄: " + callback
                    + ", MediaManager: " + mMediaManager
            );
            MediaManager mediaManager = mMediaManager;
            if (mediaManager != null){
                mediaManager.checkIsSignConfigChanged(2, false);
                mediaManager.getStreamEngine("", curStreamEngine, callback, false);
            }
        });
    }

    /**
     * Overload used only when replaying a cached request; it always passes false for requestToken.
     */
    private void changeStreamSdkWithRoomConfigInfo(MediaManager.Callback callback){
        MainThreadExecutor.getInstance().postRunnable(() -> {
            logI("changeStreamSdkWithRoomConfigInfo —> 切换到主线程，开始执行切换引擎");
            MediaManager mediaManager = mMediaManager;
            if (mediaManager != null){
                mediaManager.changeStreamSdk(callback, false);
            }
        });
    }

    private void changeStreamSdkWithRoomConfigInfo(MediaManager.Callback callback, boolean requestToken){
        MainThreadExecutor.getInstance().postRunnable(() -> {
            logI("changeStreamSdkWithRoomConfigInfo —> 切换到主线程，开始执行切换引擎");
            MediaManager mediaManager = mMediaManager;
            if (mediaManager != null){
                mediaManager.changeStreamSdk(callback, requestToken);
            }
        });
    }


    /**
     * Holds the manager weakly so queued messages do not keep it reachable; if it has been
     * collected, the message is dropped.
     */
    private static class LocalHandler extends Handler {

        private final WeakReference<MediaChangeManager> mOutReference;

        LocalHandler(Looper looper, MediaChangeManager manager) {
            super(looper);
            mOutReference = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaChangeManager manager = mOutReference.get();
            if (manager == null) {
                return;
            }
            manager.receiveMessage(msg);
        }
    }

    private void logI(String msg, Object... args) {
        // Adds a class prefix and an RTC_SWITCH tag so switch logs can be filtered together; args
        // are passed through to CoreLog.
        CoreLog.logInfo("MediaChangeManager::" +msg + "    logTag: RTC_SWITCH", args);
    }

}
