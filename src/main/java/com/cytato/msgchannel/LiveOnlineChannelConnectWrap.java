/*
 * Keeps a two-stage Pomelo channel alive. connectChannel opens the gate server and sends
 * gate.gateHandler.queryEntry; the gate reply gives a connector host and port, and a new client
 * then enters the connector with connector.entryHandler.enter. Failure callbacks funnel into
 * reconnectPomelo, which schedules a delayed restart from the gate, with the delay taken from
 * mReconnectCount. Once that count reaches three, gateReconnect and the gate reply handler switch
 * to backup gate or connector addresses. The integer mState is shared by all callbacks and decides
 * whether a reconnect may be scheduled, while listeners receive connect, chat, kick, error and
 * reconnect events.
 */
package com.cytato.msgchannel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.online.channel.IOnlineChannelListener;
import com.garrora.online.channel.IOnlineChannelSendResult;
import com.garrora.online.channel.IOnlineChannelServices;
import com.garrora.online.channel.pomelo.PomeloResponse;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.middleware.IPomeloConnectCallback;
import com.garrora.online.channel.pomelo.middleware.OnlineChannelConnect;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.online.channel.pomelo.utils.PomeloLog;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One OnlineChannelConnect at a time is held in mPomeloConnectManager; each stage switch closes
 * the current client before building the next.
 */
public class LiveOnlineChannelConnectWrap implements IOnlineChannelServices {

    private static final String TAG = "OnlineChannelConnectWra";
    /**
     * Phase code written by the callbacks. reconnectPomelo refuses to schedule while it is 2, 3, 1
     * or 11. The error, close and timeout callbacks leave 2 and 3 in place, so a pending reconnect
     * or a kick is not overwritten.
     */
    private volatile int mState;
    /**
     * Holds either the gate-stage or the connector-stage client. setGatePomeloConnectManager and
     * setRealPomeloConnectManager close the current one and replace it.
     */
    private OnlineChannelConnect mPomeloConnectManager;
    /**
     * connectPomelo saves the gate address, scheme, port and both handshake bodies so the
     * reconnect timer can restart from the gate with the same arguments.
     */
    private String mGateUrl;
    private String mScheme;
    private int mGatePort;
    private int mConnectorPort;
    private JSONObject mGateObject;
    private JSONObject mConnectorObject;
    /**
     * Pending back-off timer. cancelReconnectTask clears it before a new one is created, so this
     * class queues at most one reconnect.
     */
    private AbTimerTask mReconnectTimerTask;
    private String mConnectorUrl;
    /**
     * dismissPomelo sets it; connectPomelo and reconnect clear it. While it is true,
     * reconnectPomelo does nothing, and startClient completions dismiss the new client again.
     */
    private volatile boolean isExit = false;
    /**
     * Bound to the main looper, so posted listener calls run on the UI thread. dismissPomelo
     * removes any posts that have not run yet.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<IOnlineChannelListener> mObservers = new CopyOnWriteArrayList<>();
    /**
     * Connector backups parsed from the gate reply's backUpHost array. The list is rebuilt on each
     * gate reply that arrives after three failed reconnects.
     */
    private final CopyOnWriteArrayList<DomainBean> mConnectorDomainList = new CopyOnWriteArrayList<>();
    /**
     * Next untried entry of IChannelService.mGateDomainList. It only grows until dismissPomelo
     * resets it to 0, so each backup gate is tried once per session.
     */
    private int mGateMultiDomainRetryIndex;
    /**
     * Next untried entry of mConnectorDomainList. Like the gate index, only dismissPomelo resets
     * it.
     */
    private int mConnectorMultiDomainRetryIndex;

    private final ReconnectRecord mReconnectRecord = new ReconnectRecord();
    /**
     * Back-off steps in milliseconds, picked by reconnect count in reconnectPomelo.
     */
    private static final int firstTime = 1000 * 2;
    private static final int secondTime = 1000 * 5;
    private static final int thirdTime = 1000 * 30;

    public LiveOnlineChannelConnectWrap() {
        mReconnectRecord.mLastReconnectTime = 0;
        mReconnectRecord.mReconnectCount = 0;
    }

    /**
     * Installs the connector-stage client. Its callbacks report success, chat and kick to
     * listeners and route every failure into reconnectPomelo.
     */
    private void setRealPomeloConnectManager() {
        if (mPomeloConnectManager != null) {
            mPomeloConnectManager.closePomeloClient();
        }
        mPomeloConnectManager = new OnlineChannelConnect(new IPomeloConnectCallback() {
            @Override
            public void haveHandshakeSuccessMessage() {
                PomeloLog.logI(TAG, "Real:TeacherPomeloManager haveHandshakeSuccessMessage");
                // A handshake success resets the reconnect count, so the next back-off restarts at
                // its shortest step even before the enter reply arrives.
                mState = 5;
                mReconnectRecord.mReconnectCount = 0;
                log("setRealPomeloConnectManager::haveHandshakeSuccessMessage -> connector 地址连接握手成功");
            }

            @Override
            public void haveErrorMessage(EPomeloConnectError pomeloConnectError) {
                PomeloLog.logI(TAG, "Real:TeacherPomeloManager haveErrorMessage" + LiveOnlineChannelConnectWrap.this);
                // Keeps a kick (3) or an already scheduled reconnect (2). Otherwise 13 marks the
                // failure, and reconnectPomelo applies its own guards.
                if (mState != 2 && mState != 3) {
                    mState = 13;
                }
                loge("setRealPomeloConnectManager::haveErrorMessage -> connector 地址连接失败，pomeloConnectError: " + pomeloConnectError);
                reconnectPomelo();
            }

            @Override
            public void haveCloseMessage(int code, String msg, boolean wasClean) {
                synchronized (this) {
                }
                PomeloLog.logI(TAG, "Real:TeacherPomeloManager haveCloseMessage code:" + code + "msg:" + msg);
                PomeloLog.logI(TAG, "Real:TeacherPomeloManager haveCloseMessage" + LiveOnlineChannelConnectWrap.this);
                if (mState != 2 && mState != 3) {
                    mState = 13;
                }
                loge("setRealPomeloConnectManager::haveCloseMessage -> connector 地址连接失败，msg: " + msg);
                reconnectPomelo();
            }

            @Override
            public void haveDataMessage(PomeloMessage.Message message) {
                // 12 marks a reply that has arrived but is not yet accepted. It is not one of
                // reconnectPomelo's skip states, so the failures below do schedule a reconnect.
                mState = 12;
                if (message == null) {
                    mPomeloConnectManager.closePomeloClient();
                    loge("setRealPomeloConnectManager::haveDataMessage -> connector 地址连接失败，message 为空");
                    reconnectPomelo();
                    return;
                }
                final JSONObject result = message.getBodyJson();
                int code;
                // A body without an integer code is dropped silently. The state stays at 12 and no
                // reconnect is scheduled.
                try {
                    code = result.getInt("code");
                } catch (JSONException e) {
                    return;
                }
                if (code != 200) {
                    mPomeloConnectManager.closePomeloClient();
                    loge("setRealPomeloConnectManager::haveDataMessage -> connector 地址连接失败，code: " + code);
                    reconnectPomelo();
                    return;
                }
                log("setRealPomeloConnectManager::haveDataMessage -> connector 地址连接成功");
                // 11 is the only connected state. While it holds, connectPomelo returns at once
                // and reconnectPomelo refuses to run.
                mState = 11;
                synchronized (this) {
                    for (IOnlineChannelListener observer : mObservers) {
                        handler.post(() -> observer.connectSuccess(result));
                    }
                }
            }

            @Override
            public void haveOnChatMessage(PomeloMessage.Message message) {
                // Each route name maps to a local type code. Only onKick (2), onChat (4) and
                // onServer (5) reach listeners; onAdd, onLeave, onNotice and unknown routes are
                // ignored. Any exception, including one thrown by a listener, is caught and
                // printed.
                handler.post(() -> {
                    try {
                        final JSONObject result = message.getBodyJson();
                        int onChatType = -1;
                        switch (message.getRoute()) {
                            case "onAdd":
                                onChatType = 0;
                                break;
                            case "onLeave":
                                onChatType = 1;
                                break;
                            case "onKick":
                                onChatType = 2;
                                break;
                            case "onNotice":
                                onChatType = 3;
                                break;
                            case "onChat":
                                onChatType = 4;
                                break;
                            case "onServer":
                                onChatType = 5;
                                break;
                        }
                        switch (onChatType) {
                            case 2:
                                for (IOnlineChannelListener observer : mObservers) {
                                    observer.kick();
                                }
                                break;
                            case 4:
                            case 5:
                                for (IOnlineChannelListener observer : mObservers) {
                                    observer.haveChatMessage(result);
                                }
                                break;
                            case 0:
                            case 1:
                            case 3:
                            default:
                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void haveOnKick() {
                handler.post(() -> {
                    for (IOnlineChannelListener observer : mObservers) {
                        observer.kick();
                    }
                });
                // State 3 blocks reconnectPomelo, and the connector's error, close and timeout
                // callbacks leave it unchanged.
                mState = 3;
                PomeloLog.logI(TAG, "Real:TeacherPomeloManager haveOnKick");
            }

            @Override
            public void heateTimeout() {
                if (mState != 2 && mState != 3) {
                    mState = 13;
                }
                loge("setRealPomeloConnectManager::haveDataMessage -> connector 地址连接超时");
                reconnectPomelo();
            }
        });
    }

    /**
     * Installs the gate-stage client. Its useful reply is the data message carrying the connector
     * address. Error, close and timeout go through gateReconnect, so backup gate domains can be
     * tried.
     */
    private void setGatePomeloConnectManager() {
        if (mPomeloConnectManager != null) {
            mPomeloConnectManager.closePomeloClient();
        }

        mPomeloConnectManager = new OnlineChannelConnect(new IPomeloConnectCallback() {
            @Override
            public void haveHandshakeSuccessMessage() {
                mState = 4;
                PomeloLog.logI(TAG, "gate:TeacherPomeloManager haveHandshakeSuccessMessage" + LiveOnlineChannelConnectWrap.this);
            }

            @Override
            public void haveErrorMessage(EPomeloConnectError pomeloConnectError) {
                loge("setGatePomeloConnectManager::haveErrorMessage -> gate 地址连接失败，pomeloConnectError: " + pomeloConnectError);
                if (mState != 2 && mState != 3) {
                    mState = 6;
                }
                gateReconnect();
            }

            @Override
            public void haveCloseMessage(int code, String msg, boolean wasClean) {
                loge("setGatePomeloConnectManager::haveCloseMessage -> gate 地址连接失败，msg: " + msg);
                // A close after a gate handshake (4) becomes 1, which makes reconnectPomelo
                // return. Only gateReconnect's switch to a backup gate can still restart the
                // connection in that case.
                if (mState == 4) {
                    mState = 1;
                }
                gateReconnect();
            }

            @Override
            public void haveDataMessage(PomeloMessage.Message message) {
                // The gate client is closed as soon as its reply arrives; the rest of the session
                // uses a connector client.
                mPomeloConnectManager.closePomeloClient();
                PomeloLog.logI(TAG, "gate:TeacherPomeloManager haveDataMessage" + LiveOnlineChannelConnectWrap.this);
                final JSONObject result = message.getBodyJson();
                try {
                    int code = result.getInt("code");
                    if (code != 200) {
                        loge("setGatePomeloConnectManager::haveDataMessage -> gate 地址连接成功，但应答错误，code: " + code);
                        // A non-200 gate reply goes straight to reconnectPomelo and bypasses the
                        // backup gate logic.
                        mState = 6;
                        reconnectPomelo();
                        return;
                    }

                    String host = result.getString("host");
                    // The port arrives as a string. A non-numeric value throws, and the catch
                    // below reconnects.
                    int port = Integer.parseInt(result.getString("port"));

                    log("setGatePomeloConnectManager::haveDataMessage -> 连接 gate 服务器成功，开始连接 connector 地址：" + host + "，端口：" + port);
                    // The backup connector list is consulted only after three or more failed
                    // attempts. Example: count 3, two usable backUpHost entries, index 0. The
                    // connector becomes the first entry, the count resets to 0 and the index moves
                    // to 1. Once the index reaches 2, the gate's own host is kept.
                    if (mReconnectRecord.mReconnectCount >= 3) {
                        mConnectorDomainList.clear();
                        JSONArray backUpHosts = result.optJSONArray("backUpHost");
                        if (null != backUpHosts && backUpHosts.length() > 0) {
                            for (int i = 0; i < backUpHosts.length(); i++) {
                                JSONObject errorObj = backUpHosts.optJSONObject(i);
                                if (null != errorObj) {
                                    String errorHost = errorObj.optString("host");
                                    String erroPort = errorObj.optString("port");
                                    // Entries missing a host or port, or whose port does not
                                    // parse, are skipped without failing the whole reply.
                                    if (!TextUtils.isEmpty(errorHost) && !TextUtils.isEmpty(erroPort)) {
                                        int errorPort;
                                        try {
                                            errorPort = Integer.parseInt(erroPort);
                                        } catch (Exception e) {
                                            continue;
                                        }
                                        DomainBean bean = new DomainBean(errorHost, errorPort);
                                        mConnectorDomainList.add(bean);
                                    }
                                }
                            }
                        }

                        log("setGatePomeloConnectManager::haveDataMessage -> 获取 connector 备用地址状态 retry index：" + mConnectorMultiDomainRetryIndex + "，地址列表大小：" + mConnectorDomainList.size());
                        if (mConnectorDomainList.size() > 0) {
                            for (DomainBean bean : mConnectorDomainList) {
                                log("setGatePomeloConnectManager::haveDataMessage -> connector 备用地址：" + bean);
                            }
                        }

                        if (mConnectorDomainList.size() > 0 && mConnectorMultiDomainRetryIndex < mConnectorDomainList.size()) {
                            mReconnectRecord.mReconnectCount = 0;
                            DomainBean bean = mConnectorDomainList.get(mConnectorMultiDomainRetryIndex);
                            host = bean.mHostUrl;
                            port = bean.mPort;
                            mConnectorMultiDomainRetryIndex++;
                        }
                    }

                    log("setGatePomeloConnectManager::haveDataMessage -> 开始连接 connector 地址：" + host + "，端口：" + port + "，retry index：" + mConnectorMultiDomainRetryIndex);
                    // Replacing the manager closes the gate client again before the connector
                    // client starts on the chosen host and port.
                    setRealPomeloConnectManager();
                    mPomeloConnectManager.startClient(mScheme, host, port, mConnectorObject, "connector.entryHandler.enter");
                } catch (Exception e) {
                    loge("setGatePomeloConnectManager::haveDataMessage -> gate 地址连接异常，exception: " + e.getLocalizedMessage());
                    mPomeloConnectManager.closePomeloClient();
                    reconnectPomelo();
                }
            }

            @Override
            public void haveOnChatMessage(PomeloMessage.Message message) {
                PomeloLog.logI(TAG, "gate:TeacherPomeloManager haveOnChatMessage" + LiveOnlineChannelConnectWrap.this);
            }

            @Override
            public void haveOnKick() {
                PomeloLog.logI(TAG, "gate:TeacherPomeloManager haveOnKick" + LiveOnlineChannelConnectWrap.this);

                mState = 7;
            }

            @Override
            public void heateTimeout() {
                loge("setGatePomeloConnectManager::haveCloseMessage -> gate 地址连接超时");
                if (mState != 2 && mState != 3) {
                    mState = 13;
                }
                gateReconnect();
            }
        });

    }

    /**
     * Returns at once when already connected (11). Otherwise it clears isExit, resets the state to
     * 0 and saves the arguments for later reconnects. When gateReconnect calls it with a backup
     * gate, mGateUrl and mGatePort are overwritten, so later timer reconnects target that backup.
     */
    private void connectPomelo(String scheme, String gateUrl, int gatePort, JSONObject gateObject, JSONObject connectorObject) {
        if (mState == 11) {
            return;
        }
        isExit = false;
        mState = 0;
        setGatePomeloConnectManager();
        mScheme = scheme;
        mGateUrl = gateUrl;
        mGatePort = gatePort;
        mGateObject = gateObject;
        mConnectorObject = connectorObject;

        log("connectPomelo -> 开始连接 gate 地址：" + gateUrl + ", 端口：" + gatePort);
        // When startClient invokes this callback, it checks isExit. If dismissChannel ran while
        // the client was starting, the new client is dismissed as well.
        mPomeloConnectManager.startClient(mScheme, mGateUrl, mGatePort, gateObject, "gate.gateHandler.queryEntry", () -> {
            PomeloLog.logI(TAG, "OnlineChannelContectWrap" + "isExit:" + isExit);
            if (isExit) {
                dismissPomelo();
            }
        });

    }

    /**
     * The message is dropped without notice when no client exists yet.
     */
    private void postMessage(String route, JSONObject message) {
        if (mPomeloConnectManager == null) {
            return;
        }
        mPomeloConnectManager.postMessage(message, route);
    }

    /**
     * With no client, the callback receives null. The adapter in sendMessageByRouter ignores null
     * messages, so the caller hears neither onSuccess nor onErr.
     */
    private void postMessage(String route, JSONObject message, OnlineChannelConnect.IPostMessageCallback iPostMessageCallback) {
        if (mPomeloConnectManager == null) {
            if (iPostMessageCallback != null) {
                iPostMessageCallback.haveResponseMessage(null);
            }
            return;
        }
        mPomeloConnectManager.postMessage(message, route, iPostMessageCallback);
    }

    /**
     * Null and duplicate listeners are ignored. Because the list is copy-on-write, callbacks
     * iterating it see a snapshot while listeners are added or removed.
     */
    private void addMessageListener(IOnlineChannelListener observer) {
        synchronized (this) {
            if (observer != null && !mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }
    }

    private void removeListener(IOnlineChannelListener observer) {
        synchronized (this) {
            if (observer != null && mObservers.contains(observer)) {
                mObservers.remove(observer);
            }
        }
    }

    private void clearListener() {
        if (mObservers != null) {
            mObservers.clear();
        }
    }

    /**
     * Chooses between switching to the next backup gate and a normal back-off reconnect. It
     * switches only when the count is at least three and IChannelService.mGateDomainList still has
     * an untried index. An empty list, an exhausted index or any exception falls back to
     * reconnectPomelo.
     */
    private void gateReconnect() {
        boolean needChangeRecord = false;
        List<DomainBean> mDomainList = null;
        try {
            if (mReconnectRecord.mReconnectCount >= 3) {
                needChangeRecord = true;
                // Works on a copy, so the size check and the get below see the same list.
                mDomainList = new ArrayList<>(IChannelService.mGateDomainList);
                log("gateReconnect -> 重连次数用完，检查是否有 gate 备用地址地址：" + mDomainList);
                if (mDomainList.size() > 0) {
                    if (mGateMultiDomainRetryIndex < mDomainList.size()) {
                        log("gateReconnect -> 切换到备用域名，重试 index: " + mGateMultiDomainRetryIndex);
                    } else {
                        loge("gateReconnect -> 所有的备用域名均尝试完成，继续重连当前域名");
                        needChangeRecord = false;
                    }
                } else {
                    needChangeRecord = false;
                    loge("gateReconnect -> 没有可用的 gate 备用地址，继续重连当前域名");
                }
            }
        } catch (Exception e) {
            needChangeRecord = false;
            loge("gateReconnect -> 检查重连次数异常，exception: " + e.getLocalizedMessage());
        }

        if (needChangeRecord) {
            // Resetting the count gives the backup three fresh attempts. Example: count 3, two
            // backups, index 0. Backup 0 is connected and the index becomes 1; once the count
            // reaches three again, backup 1 is used. At index 2, normal reconnects continue
            // against the last backup address.
            mReconnectRecord.mReconnectCount = 0;
            DomainBean bean = mDomainList.get(mGateMultiDomainRetryIndex);
            log("gateReconnect -> 开始连接备用 gate 地址：" + bean.mHostUrl + ", 端口：" + bean.mPort);
            // connectPomelo does nothing if the state is 11 at this moment.
            connectPomelo(mScheme, bean.mHostUrl, bean.mPort, mGateObject, mConnectorObject);
            mGateMultiDomainRetryIndex++;
        } else {
            reconnectPomelo();
        }
    }

    /**
     * Schedules one delayed restart from the gate. It is skipped after a dismiss, before any
     * client exists, and in states 2, 3, 1 and 11.
     */
    private void reconnectPomelo() {
        if (isExit) {
            return;
        }
        if (mPomeloConnectManager == null) {
            return;
        }

        synchronized (this) {
            if (mState == 2 || mState == 3 || mState == 1
                    || mState == 11) {
                return;
            }

            // connectErr is called directly on the thread that reported the failure, not posted to
            // the main thread.
            for (IOnlineChannelListener observer : mObservers) {
                observer.connectErr();
            }

            // back-off grows with the number of reconnect attempts
            int delayTime = 1000;
            // Example: count 0 gives 1000 ms, counts 1 to 5 give 2000 ms, 6 to 10 give 5000 ms,
            // and 11 or more give 30000 ms.
            if (mReconnectRecord.mReconnectCount > 0 && mReconnectRecord.mReconnectCount <= 5) {
                delayTime = firstTime;
            } else if (mReconnectRecord.mReconnectCount > 5 && mReconnectRecord.mReconnectCount <= 10) {
                delayTime = secondTime;
            } else if (mReconnectRecord.mReconnectCount > 10) {
                delayTime = thirdTime;
            }

            // Closing the old client and setting 2 before scheduling means later error, close and
            // timeout callbacks find state 2 and return early, so one failure burst yields one
            // timer.
            mPomeloConnectManager.closePomeloClient();
            mState = 2;
            cancelReconnectTask();
            mReconnectTimerTask = new AbTimerTask(AbTimerTask.TimerTaskType.TIMER, delayTime, TimeUnit.MILLISECONDS) {

                @Override
                public void run() {
                    // reconnecting runs on the timer's thread, not on the main thread.
                    for (IOnlineChannelListener observer : mObservers) {
                        observer.reconnecting();
                    }
                    mState = 10;
                    log("reconnectPomelo -> 开始重连 gate 地址：" + mGateUrl + "，端口：" + mGatePort + "，重连次数：" + mReconnectRecord.mReconnectCount);
                    // The count rises when the timer fires, not when it is scheduled. So the delay
                    // before attempt n is chosen from the count left after n-1 attempts.
                    mReconnectRecord.mReconnectCount++;
                    setGatePomeloConnectManager();
                    mPomeloConnectManager.startClient(mScheme, mGateUrl, mGatePort, mGateObject, "gate.gateHandler.queryEntry", () -> {
                        if (isExit) {
                            dismissPomelo();
                        }
                    });
                }
            };

            // If the timer service rejects the task, the exception is only printed. The state
            // stays 2, so reconnectPomelo schedules nothing until reconnect or connectPomelo
            // changes it.
            try {
                AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(mReconnectTimerTask);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Forces a new back-off cycle. Resetting the state to 0 and isExit to false clears
     * reconnectPomelo's guards, even a connected 11 or a kicked 3. The count is not reset, so the
     * delay still follows earlier failures.
     */
    private void reconnect() {

        mState = 0;
        isExit = false;
        reconnectPomelo();
    }

    private void cancelReconnectTask() {
        if (mReconnectTimerTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(mReconnectTimerTask);
            mReconnectTimerTask = null;
        }
    }

    /**
     * Tears the session down. Pending main-thread posts and the reconnect timer are dropped, and
     * state 2 with isExit true stops late callbacks from rescheduling. Counters and backup indices
     * are reset only when a client exists.
     */
    private void dismissPomelo() {
        handler.removeCallbacksAndMessages(null);
        synchronized (this) {
            cancelReconnectTask();
            mState = 2;
            isExit = true;
        }
        if (mPomeloConnectManager == null) {
            return;
        }
        mReconnectRecord.mReconnectCount = 0;
        mReconnectRecord.mLastReconnectTime = 0;
        mGateMultiDomainRetryIndex = 0;
        mConnectorMultiDomainRetryIndex = 0;

        mPomeloConnectManager.closePomeloClient();
    }

    /**
     * True only when the current client reports started and the connector accepted the enter
     * request (11). A gate-stage client never counts.
     */
    private boolean isStarted() {
        if (mPomeloConnectManager == null) {
            return false;
        }
        return mPomeloConnectManager.isClinetStarted() && mState == 11;
    }

    @Override
    public void addChannelListener(IOnlineChannelListener listener) {
        addMessageListener(listener);
    }

    @Override
    public void removeChannelListener(IOnlineChannelListener listener) {
        removeListener(listener);
    }

    @Override
    public void clearChannelListener() {
        clearListener();
    }

    @Override
    public void reconnectChannel() {
        reconnect();
    }

    @Override
    public void dismissChannel() {
        dismissPomelo();
        // Unlike dismissPomelo alone, dismissChannel also removes every listener.
        clearListener();
    }

    @Override
    public void connectChannel(String scheme, String gateUrl, int gatePort, JSONObject gateObject, JSONObject connectorObject) {
        connectPomelo(scheme, gateUrl, gatePort, gateObject, connectorObject);
    }

    @Override
    public void sendMessageByRouter(String router, JSONObject bodyObj) {
        postMessage(router, bodyObj);
    }

    @Override
    public void sendMessageByRouter(final String router, final JSONObject bodyObj, final IOnlineChannelSendResult callback) {
        // Adapts the internal callback: a non-null message becomes a PomeloResponse carrying its
        // route and JSON body, and a connect error becomes onErr.
        postMessage(router, bodyObj, new OnlineChannelConnect.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                if (callback != null && message != null) {
                    PomeloResponse response = new PomeloResponse();
                    response.router = message.getRoute();
                    response.body = message.getBodyJson();
                    callback.onSuccess(response);
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                if (callback != null) {
                    callback.onErr();
                }
            }
        });
    }

    private void log(String msg) {
        // Appends a fixed tag so these multi-domain connection logs can be filtered together.
        ChannelManager.logInfo(msg + "    logTag: POMELO_MULTI_DOMAIN");
    }

    private void loge(String msg) {
        ChannelManager.loge(msg + "    logTag: POMELO_MULTI_DOMAIN");
    }

    /**
     * mReconnectCount drives both the back-off delay and backup switching. mLastReconnectTime is
     * only ever set to 0 in this class.
     */
    public static class ReconnectRecord {

        public int mReconnectCount;
        public long mLastReconnectTime;
    }
}
