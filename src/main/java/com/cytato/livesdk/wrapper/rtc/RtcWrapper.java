/*
 * Turns the process-wide media SDK into a singleton shared by counting registered callbacks: each
 * user joins through init and leaves through destroyRtcEngine, and teardown starts only when the
 * last callback leaves. An RtcMachineState shared by these methods orders the steps, so an init
 * arriving during teardown is parked in the wait state. dealDestory then either sets the SDK up
 * again and notifies every registered callback, or drops the singleton. The class also creates and
 * releases capture and player objects, sets app, user and room ids, and sends server-side RTMP
 * recording requests whose replies reach listeners through ThreadTransformUtils.
 */
package com.cytato.livesdk.wrapper.rtc;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.mediasdk.RtcSdkCommon;
import com.garrora.mediasdk.TalMediaSdk;
import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.WcrCommonExecutors;
import com.cytato.livesdk.CommonListener;
import com.cytato.livesdk.utils.SdkLogPrinter;
import com.cytato.livesdk.utils.ThreadTransformUtils;
import com.cytato.logger.log.LogConfig;

import java.io.File;
import java.util.HashSet;

/**
 * rtc sdk 单例，多个使用方通过回调登记初始化和销毁
 */
public class RtcWrapper {

    /**
     * Volatile so double-checked locking in getInstance never publishes a half-built instance;
     * dealDestory clears it so the next getInstance builds a new wrapper with a fresh state
     * machine and callback set.
     */
    private static volatile RtcWrapper sInstance = null;

    /**
     * Written by the public init and read by the private init, including the re-initialization
     * that dealDestory performs after teardown.
     */
    private String appId;

    private final RtcMachineState machineState;
    // 小组课是否已经设置过 configId
    private boolean isGroupAlreadySetConfigId;
    /**
     * One message object is shared by all three recording methods and reused, so each request
     * overwrites fields set by the previous one; fields a method does not assign, such as
     * m_rtmpPublishAll on some stop paths, keep their earlier values.
     */
    private RtcSdkCommon.TALRtmpRecordingMsg rtmpRecordingMsg;

    private RtcWrapper() {
        machineState = new RtcMachineState();
    }

    public static RtcWrapper getInstance() {
        // 双重检查锁
        if (sInstance == null) {
            synchronized (RtcWrapper.class) {
                if (sInstance == null) {
                    sInstance = new RtcWrapper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化 rtc SDK。
     */
    public void init(String appId, IRTCCallBack iRTCCallBack) {
        SdkLogPrinter.logi("--------RtcWrapper init start appID [ %s ] isInit [ %s ] callback [ %s ]", appId, machineState.getState(), iRTCCallBack);
        // Overwritten on every call, so the latest caller's appId is used by whichever
        // initialization runs next.
        this.appId = appId;
        // Registered before the state check so a caller parked in the wait state is still in the
        // set when dealDestory notifies it; HashSet ignores a second add of the same callback, so
        // one destroyRtcEngine call releases it.
        callBacks.add(iRTCCallBack);
        // While teardown is running the SDK must not be touched, so the caller gets no initSuccess
        // here and is answered later by dealDestory.
        if (machineState.isDestorying() || machineState.isWaitInit()) {
            SdkLogPrinter.logi("当前状态是 【 %s 】 ， 不是销毁态 ， 需要等待", machineState.getState());
            // 初始化回调排队
            machineState.setState(RtcMachineState.RTC_MACHINE_STATE_WAIT_INIT);
            return;
        }
        // 这里进行DoubleCheck，内部方法进行同步
        if (!machineState.isInited()) {
            synchronized (RtcWrapper.this) { // 只用保证有一个线程初始化，
                if (!machineState.isInited()) {
                    init();
                }
            }
        }
        // Reached both when this call set the SDK up and when it was already initialized; for
        // example, with A registered, B's init skips setup, receives initSuccess, and the set
        // holds A and B.
        ThreadTransformUtils.transform(() -> iRTCCallBack.initSuccess());
        SdkLogPrinter.logi("---------RtcWrapper init end appID [ %s ] isInit [ %s ] callback [ %s ] version [ %s ]", appId, machineState.getState(), iRTCCallBack, TalMediaSdk.getVersion());
    }

    /**
     * 初始化 sdk 并设置 appId、日志目录和默认用户名
     */
    private synchronized void init() {
        // Being synchronized, this also serializes the direct call from dealDestory.
        SdkLogPrinter.logi("RTC 开始 初始化");
        // An exception from any setup step is only printed, and the state is still set to
        // initialized afterward whether or not the steps succeeded.
        try {
            TalMediaSdk.initMediaSdk(ApplicationUtils.getApplication());
            TalMediaSdk.setAppId(appId);
            // The log folder is created first so the SDK is given a directory that exists.
            String sdkLogDirPath = LogConfig.getFolder("TM");
            File sdkLogDirFile = new File(sdkLogDirPath);
            if (!sdkLogDirFile.exists()) {
                sdkLogDirFile.mkdirs();
            }
            TalMediaSdk.setMediaSdkLogPath(sdkLogDirPath);
            TalMediaSdk.setUserName("Android");
        } catch (Exception e) {
            e.printStackTrace();
        }
        SdkLogPrinter.logi("RTC 结束 初始化");
        SdkLogPrinter.logi("RTC version [ %s ]", TalMediaSdk.getVersion());
        machineState.setState(RtcMachineState.RTC_MACHINE_STATE_INITIALIZED);
        SdkLogPrinter.logi("RTC 初始化成功 【 %s 】", machineState.getState());
    }


    /**
     * Registered users of the engine; destroyRtcEngine starts teardown when this set becomes
     * empty, and dealDestory notifies whatever it holds after a deferred init.
     */
    private HashSet<IRTCCallBack> callBacks = new HashSet<>();

    /*** 销毁
     * */
    public synchronized void destroyRtcEngine(final IRTCCallBack iRTCCallBack) {
        SdkLogPrinter.loge("destroyRtcEngine inInit [ %s ] , callBacks [ %s ] contains [ %s ]", machineState.getState(), callBacks.contains(iRTCCallBack), iRTCCallBack);
        // When not initialized (destroyed, destroying or waiting), the caller is answered at once
        // on the current thread without ThreadTransformUtils, and its callback is not removed from
        // the set.
        if (!machineState.isInited()) {
            SdkLogPrinter.logi("RTC sdk 已经不是初始化状态，直接返回卸载成功");
            iRTCCallBack.uninitSuccess();
        } else {
            // A callback that was never registered gets no uninitSuccess; the problem is only
            // logged.
            if (callBacks.contains(iRTCCallBack)) {
                callBacks.remove(iRTCCallBack);
                // 如果没有回调监听 且 当前sdk是初始化状态，则去销毁
                if (callBacks.size() == 0) {
                    // Example: with A and B registered, destroying A just answers A; destroying B
                    // empties the set and reaches here. Switching to destroying before the task
                    // runs makes any init that arrives meanwhile wait instead of setting up an SDK
                    // being torn down.
                    machineState.setState(RtcMachineState.RTC_MACHINE_STATE_DESTORYING);
                    SdkLogPrinter.logi("RTC sdk 进入正在销毁状态");
                    // Teardown runs on the IO executor; the caller's uninitSuccess is posted only
                    // after uninitMediaSdk returns, and dealDestory is posted after that, so it
                    // sees any init that came in during teardown.
                    WcrCommonExecutors.getInstance().iOThread().execute(() -> {
                        SdkLogPrinter.loge("RTC 开始销毁 destroy success");
                        uninitMediaSdk();
                        ThreadTransformUtils.transform(() -> iRTCCallBack.uninitSuccess());
                        SdkLogPrinter.loge("RTC 结束销毁 destroy success");
                        ThreadTransformUtils.transform(RtcWrapper.this::dealDestory);
                    });
                } else {
                    ThreadTransformUtils.transform(() -> iRTCCallBack.uninitSuccess());
                }
            } else {
                SdkLogPrinter.loge("destroyRtcEngine exception -- > \n", new IllegalArgumentException("callBack not found or Never initialized"));
                Log.e("RtcWrapper", " destroyRtcEngine: exception --> \n" + new IllegalArgumentException("callBack not found or Never initialized"));
            }
        }
    }


    /**
     * 销毁完成后，按是否等待初始化决定重新初始化或结束
     */
    private void dealDestory() {
        isGroupAlreadySetConfigId = false; // 重置configId ,这样才可以重新设置
        // Only init sets the wait state, so at least one caller arrived during teardown; those
        // callbacks are in the set and are all told initSuccess once setup is done.
        if (machineState.isWaitInit()) {
            SdkLogPrinter.logi("RTC sdk 销毁成功，进入重新初始化的状态");
            init();
            for (IRTCCallBack initCallBack : callBacks) {
                // Called directly rather than through ThreadTransformUtils, on the thread that
                // dealDestory was posted to.
                initCallBack.initSuccess();
            }
        } else {
            // With no pending init, clearing sInstance makes the next getInstance create a new
            // wrapper with an empty callback set and a destroyed state.
            machineState.setState(RtcMachineState.RTC_MACHINE_STATE_DESTORYED);
            sInstance = null;
            SdkLogPrinter.logi("销毁完成，不需要重新初始化");
        }
    }

    /**
     * 反初始化
     */
    public synchronized void uninitMediaSdk() {
        // Called from the teardown task; being synchronized, it waits for any other synchronized
        // call on this wrapper to finish first.
        SdkLogPrinter.logi("uninitMediaSdk: start");
        TalMediaSdk.uninitMediaSdk();
        SdkLogPrinter.logi("uninitMediaSdk: end");
    }

    /**
     * 创建RtcCapture
     */
    public synchronized WCRRtcCapture createRtcCapture() {
        SdkLogPrinter.logi("createRtcCapture:");
        // Each create method wraps a new SDK object, and the matching destroy method below unwraps
        // it and hands it back to the SDK.
        return new WCRRtcCapture(TalMediaSdk.createRtcCapture());
    }

    /**
     * 创建RtcPlayer
     */
    public synchronized WCRRtcPlayer createRtcPlayer() {
        SdkLogPrinter.logi("createRtcPlayer:");
        return new WCRRtcPlayer(TalMediaSdk.createRtcPlayer());
    }

    /**
     * 创建LivePlayer
     */
    public synchronized WCRLivePlayer createLivePlayer() {
        SdkLogPrinter.logi("createLivePlayer: ");
        return new WCRLivePlayer(TalMediaSdk.createLivePlayer());
    }

    /**
     * 创建LiveCapture
     */
    public synchronized WCRLiveCapture createLiveCapture() {
        SdkLogPrinter.logi("createLiveCapture: ");
        return new WCRLiveCapture(TalMediaSdk.createLiveCapture());
    }

    public synchronized void destroyRtcPlayer(WCRRtcPlayer wcrRtcPlayer) {
        SdkLogPrinter.logi("destroyRtcPlayer: ");
        TalMediaSdk.destroyRtcPlayer(wcrRtcPlayer.getRelPlayer());
    }

    public synchronized void destroyRtcCapture(WCRRtcCapture wcrRtcCapture) {
        SdkLogPrinter.logi("destroyRtcCapture: ");
        TalMediaSdk.destroyRtcCapture(wcrRtcCapture.getRelCapture());
    }

    public synchronized void destroyLivePlayer(WCRLivePlayer wcrLivePlayer) {
        SdkLogPrinter.logi("destroyLivePlayer: ");
        TalMediaSdk.destroyLivePlayer(wcrLivePlayer.getRelLivePlayer());
    }

    /**
     * Accepts the interface type, but only WCRLivePlayer instances can be unwrapped and released;
     * any other implementation is logged and left alone.
     */
    public synchronized void destroyLivePlayer(IBaseLivePlayer player) {
        if (player instanceof WCRLivePlayer) {
            SdkLogPrinter.logi("destroyLivePlayer: ");
            TalMediaSdk.destroyLivePlayer(((WCRLivePlayer) player).getRelLivePlayer());
        } else {
            SdkLogPrinter.logi("destroyLivePlayer: 异常 IBaseLivePlayer 不是 WCRLivePlayer");
        }
    }


    public synchronized void destroyLiveCapture(WCRLiveCapture wcrLiveCapture) {
        SdkLogPrinter.logi("destroyLiveCapture: ");
        TalMediaSdk.destroyLiveCapture(wcrLiveCapture.getRealLiveCapture());
    }

    public synchronized void muteAudioRender(boolean mute) {
        SdkLogPrinter.logi("muteAudioRender: mute=" + mute);
        TalMediaSdk.muteAudioRender(mute);
    }

    public synchronized void setAppId(String appId) {
        // Forwards the id only once initialized; otherwise it logs an error and returns without
        // throwing. The saved appId is not updated, so a later re-initialization uses the value
        // last given to init.
        if (machineState.isInited()) {
            TalMediaSdk.setAppId(appId);
        } else {
            Log.e("RtcWrapper", "setAppId cause exception", new IllegalArgumentException("Please initialize first"));
        }
    }


    public synchronized void setUserId(String userId) {
        // Null or empty ids are rejected with a logged error and no exception.
        if (!TextUtils.isEmpty(userId)) {
            TalMediaSdk.setUserId(userId);
        } else {
            Log.e("RtcWrapper", "setUserId cause exception", new IllegalArgumentException("user id is" + userId));
        }
    }

    /**
     * 设置用户名，为空时使用"Android"
     */
    public synchronized void setUserName(String userName) {
        if (TextUtils.isEmpty(userName)) {
            TalMediaSdk.setUserName("Android");
        } else {
            TalMediaSdk.setUserName(userName);
        }
    }

    /**
     * 设置是否可控制系统音频焦点
     */
    public void activeControlAudioFocus(boolean active) {
        SdkLogPrinter.logi("activeControlAudioFocus: active=" + active);
        TalMediaSdk.activeControlAudioFocus(active);
    }

    /*** 设置房间号confid(即configId)
     * 小组课设置房间号以后，大班课不再设置，防止大班课把小组课的房间号给覆盖掉
     */
    public synchronized void setConfId(String confId, boolean isCheck) {
        // Example: after a call with isCheck true, a call with isCheck false is skipped and the
        // first id stays; once dealDestory clears the flag, an isCheck false call is forwarded
        // again.
        if (isCheck) {
            TalMediaSdk.setConfId(confId);
            isGroupAlreadySetConfigId = true;
            SdkLogPrinter.logi("小组课设置configId 【%s】", confId);
        } else {
            if (!isGroupAlreadySetConfigId) {
                TalMediaSdk.setConfId(confId);
                SdkLogPrinter.logi("大班课设置configId 【%s】", confId);
            } else {
                SdkLogPrinter.logi("大班课设置configId 小组课已经设置过，不需要重新设置 【%s】", confId);
            }
        }
    }

    public synchronized void setConfId(String confId) {
        // The one-argument form takes the isCheck path, so it always forwards and blocks later
        // isCheck false calls.
        setConfId(confId, true);
    }

    /**
     * 获取rtc SDK的版本号
     */
    public synchronized String getVersion() {
        return TalMediaSdk.getVersion();
    }

    /**
     * Returns what the SDK's send call reports; the recording outcome arrives later in
     * OnRecordRsp, and m_rtmpPublishAll is set to true on every start.
     */
    public boolean SendStartRtmpRecordingMsg(String m_configId, String m_streamId, String[] m_rtmpUrl, final CommonListener.RecordListener callBack) {
        if (rtmpRecordingMsg == null) {
            rtmpRecordingMsg = new RtcSdkCommon.TALRtmpRecordingMsg();
        }
        rtmpRecordingMsg.m_configId = m_configId;
        rtmpRecordingMsg.m_cmd = RtcSdkCommon.TALRtmpRecordCmd.TALRecordingCmdStart.getValue();
        rtmpRecordingMsg.m_rtmpPublishAll = true;
        rtmpRecordingMsg.m_streamId = m_streamId;
        rtmpRecordingMsg.m_rtmpUrl = m_rtmpUrl;
        return RtcSdkCommon.SendRtmpRecordingMsg(rtmpRecordingMsg, new RtcSdkCommon.OnRecordRspListener() {
            @Override
            public void OnRecordRsp(final RtcSdkCommon.TALRtmpRecordingRspMsg talRtmpRecordingRspMsg) {
                ThreadTransformUtils.transform(new Runnable() {
                    @Override
                    public void run() {
                        SdkLogPrinter.logi("RTC 录制 回调 -> " + talRtmpRecordingRspMsg.m_rsp.toString());
                        if (callBack != null) {
                            // Any reply other than OK is reported as onRecordStop(12), the same
                            // code the stop path gives a non-OK reply.
                            if (talRtmpRecordingRspMsg.m_rsp == RtcSdkCommon.TALRtmpRecordRsp.TALRecordingResOK) {
                                callBack.onRecordSuccess();
                            } else {
                                callBack.onRecordStop(12);
                            }
                        }
                    }
                });
            }
        });
    }


    // 取消录制操作
    //
    // m_configId 房间id
    // m_streamId 流Id
    // m_rtmpUrl  需要停止的录制的rtmp地址列表，如果长度为0，默认停止所有
    // callback   结果回调，返回录制成功或失败
    //

    /**
     * 停止录制
     */
    public void SendStopRtmpRecordingMsg(String[] m_rtmpUrl, String m_configId, String m_streamId, final CommonListener.RecordListener callback) {
        if (rtmpRecordingMsg == null) {
            rtmpRecordingMsg = new RtcSdkCommon.TALRtmpRecordingMsg();
        }
        // An empty array is the stop-all case; this branch leaves m_rtmpPublishAll as the shared
        // message last had it, while the other sets it to true. A null array throws
        // NullPointerException here.
        if (m_rtmpUrl.length == 0) {
            SdkLogPrinter.logi(" stopServerRecord: TALRecordingCmdStop alll");
            rtmpRecordingMsg.m_configId = m_configId;
            rtmpRecordingMsg.m_streamId = m_streamId;
            rtmpRecordingMsg.m_rtmpUrl = m_rtmpUrl;
            rtmpRecordingMsg.m_cmd = RtcSdkCommon.TALRecordingCmdStop;
        } else {
            rtmpRecordingMsg.m_cmd = RtcSdkCommon.TALRecordingCmdStop;
            rtmpRecordingMsg.m_configId = m_configId;
            rtmpRecordingMsg.m_rtmpPublishAll = true;
            rtmpRecordingMsg.m_streamId = m_streamId;
            rtmpRecordingMsg.m_rtmpUrl = m_rtmpUrl;
        }
        RtcSdkCommon.SendRtmpRecordingMsg(rtmpRecordingMsg, new RtcSdkCommon.OnRecordRspListener() {
            @Override
            public void OnRecordRsp(final RtcSdkCommon.TALRtmpRecordingRspMsg talRtmpRecordingRspMsg) {
                ThreadTransformUtils.transform(new Runnable() {
                    @Override
                    public void run() {
                        SdkLogPrinter.logi("RTC stopServerRecord 停止录制 -> " + talRtmpRecordingRspMsg.m_rsp.toString());
                        // Maps the reply to the listener's code: 11 for OK, 12 for any other
                        // reply.
                        int result = (talRtmpRecordingRspMsg.m_rsp == RtcSdkCommon.TALRtmpRecordRsp.TALRecordingResOK) ? 11 : 12;
                        if (callback != null) {
                            callback.onRecordStop(result);
                        }
                    }
                });
            }
        });
    }

    //   停止所有的rtmp服务端录制，该接口不提供结果回调
    //
    public void SendStopAllRtmpRecordingMsg(String m_configId, String m_streamId, String[] m_rtmpUrl) {
        // Sends a stop without assigning m_rtmpPublishAll; the reply is only logged and no
        // listener is called.
        if (rtmpRecordingMsg == null) {
            rtmpRecordingMsg = new RtcSdkCommon.TALRtmpRecordingMsg();
        }
        rtmpRecordingMsg.m_configId = m_configId;
        rtmpRecordingMsg.m_streamId = m_streamId;
        rtmpRecordingMsg.m_cmd = RtcSdkCommon.TALRecordingCmdStop;
        rtmpRecordingMsg.m_rtmpUrl = m_rtmpUrl;
        RtcSdkCommon.SendRtmpRecordingMsg(rtmpRecordingMsg, new RtcSdkCommon.OnRecordRspListener() {
            @Override
            public void OnRecordRsp(final RtcSdkCommon.TALRtmpRecordingRspMsg msg) {
                ThreadTransformUtils.transform(() -> {
                    SdkLogPrinter.logi(" RTC 停止录制 stopAllServerRecord -> " + msg.m_rsp.toString());
                    RtcSdkCommon.TALRtmpRecordRsp m_rsp = msg.m_rsp;
                    RtcSdkCommon.TALRtmpRecordRsp rsp = RtcSdkCommon.TALRtmpRecordRsp.TALRecordingResOK;
                });
            }
        });
    }
}
