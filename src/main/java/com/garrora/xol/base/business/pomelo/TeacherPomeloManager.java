/*
 * Keeps a two-stage Pomelo socket session alive and routes its traffic. Each connect first asks a
 * gate server for a connector host on route "gate.gateHandler.queryEntry", then closes that client
 * and opens a connector client on "connector.entryHandler.enter". The integer mState is shared by
 * both stages' callbacks, the reconnect timer task and the public methods, and it decides whether
 * a reconnect may be scheduled. Failures reschedule the gate query with a growing delay, and after
 * more than three tries backup gate or connector hosts are used. Pushed messages are parsed on the
 * main thread and fanned out to several observer lists. The post methods send messages whose
 * replies are timed and logged.
 */
package com.garrora.xol.base.business.pomelo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.middleware.IPomeloConnectCallback;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.online.channel.pomelo.websocket.IHeartBeatListener;
import com.garrora.online.channel.pomelo.websocket.OnClientQuitListener;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.common.NetReportManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.MultiHostConfigBean;
import com.garrora.xol.base.business.global.PomeloConnectorHostBean;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.pomelo.logic.PolemoTrackLogic;
import com.garrora.xol.base.business.pomelo.logic.PomeloLog;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Call connectPomelo first: it stores the scheme, gate host and port, and both request objects,
 * and the reconnect timer later reuses them. dismissPomelo stops the session, and refreshPomelo or
 * a new connectPomelo starts it again.
 */
public class TeacherPomeloManager {

    private final static String TAG = "TeacherPomeloManager";

    /**
     * Reconnect delays in milliseconds, picked by reconnectPomelo from
     * mReconnectRecord.mReconnectCount. Counts 1 to 5 use 2000, 6 to 10 use 5000 and above 10 use
     * 30000. A count of 0 matches none of these and falls back to 1000.
     */
    private static final int firstTime = 2 * 1000;
    private static final int secondTime = 5000;
    private static final int thirdTime = 30000;

    /**
     * The current client. setGatePomeloConnectManager and setRealPomeloConnectManager replace it
     * at each stage and close the previous one first, so at most one client built here is open at
     * a time.
     */
    private PomeloConnectManager mPomeloConnectManager;
    /**
     * mScheme, mGateUrl, mGatePort, mGateObject and mConnectorObject are written only by
     * connectPomelo. The reconnect timer reads them, so a gate backup host passed to connectPomelo
     * by gateReconnect stays in use for later reconnects.
     */
    private String mScheme;
    private String mGateUrl;
    private int mGatePort;
    private JSONObject mGateObject;
    private JSONObject mConnectorObject;
    /**
     * Chooses which PomeloMultiDomainUtil setter stores the gate reply (1, 2 or 3; any other value
     * stores nothing) and is passed to every log and track call.
     */
    private int mPomeloType;
    /**
     * Values written in this class: 0 at connect start; 4 on gate handshake and 1 for a gate close
     * after it; 6 on gate error or a non-200 gate reply; 7 on gate kick; 5 on connector handshake;
     * 12 on any connector reply and 11 on a 200 reply; 13 on connector failure; 2 while a
     * reconnect is pending or after dismiss; 3 on kick; 10 when the timer fires. It is volatile
     * because callbacks, the timer task and public callers all touch it.
     */
    private volatile int mState;
    /**
     * The connector host last chosen, used only in the enter-reply log line.
     */
    private String mRealUrl = "";
    /**
     * Set by dismissPomelo and cleared by connectPomelo and refreshPomelo. While it is true,
     * reconnectPomelo does nothing, and a client quit callback calls dismissPomelo again.
     */
    private volatile boolean isExit = false;
    /**
     * The connector endpoint, taken from the gate reply or from a backup host in it. The port is
     * parsed from a string.
     */
    private String mConnectorUrl;
    private int mConnectorPort;
    /** 网关域名 多域名重连 次数记录 */
    private int mGateMultiDomainRetryCount = 0;
    /** Connector 域名 多域名重连 次数记录 */
    private int mConnectorMultiDomainRetryCount = 0;
    /**
     * Counts "itsMessage" pushes so logReceiveMessage reports only every third one.
     */
    int filterSecond = 0;

    /**
     * The last parsed gate reply. Its backup host list drives connector multi-domain switching.
     */
    private PomeloConnectorHostBean mPomeloConnectorHostBean;
    /**
     * A copy-on-write list, so dispatch loops walk a snapshot. An observer removed during dispatch
     * can still receive the event in progress.
     */
    private CopyOnWriteArrayList<ITeacherPomeloManagerCallback> mObservers = new CopyOnWriteArrayList<>();
    /**
     * Checked before chat pushes reach mObservers. Returning true consumes the message.
     */
    private ITeacherPomeloInterceptMessage iTeacherPomeloInterceptMessage;
    /**
     * mAddEventObeservers and mClientObservers are plain lists. Their add and remove methods lock
     * on the manager and skip null entries.
     */
    private ArrayList<ITeacherPomeloManagerGroupUserChangeEventCallback> mAddEventObeservers = new ArrayList<>();
    private ArrayList<ITeacherPomeloManagerClientCallback> mClientObservers = new ArrayList<>();


    /**
     * Unlike the other lists, additions here are not checked for null or duplicates, so a callback
     * added twice is called twice.
     */
    private ArrayList<ITeacherPomeloManagerKickCallback> mKickCallBacks = new ArrayList<>(); //被踢回调


    /**
     * mReconnectCount goes up by one on each timer run. It is reset to 0 on connector handshake,
     * when a backup host is taken, and by dismissPomelo. mLastReconnectTime is only ever written
     * with 0.
     */
    private final ReconnectRecord mReconnectRecord = new ReconnectRecord();

    /**
     * The pending delayed reconnect. It is cancelled before a new one is scheduled and by
     * dismissPomelo.
     */
    private AbTimerTask mReconnectTimerTask;
    //链接pomelo的次数，主要是为了链接的时候打点使用
    private int mConnectCount;
    /**
     * Bound to the main looper, so every posted observer call runs on the UI thread. dismissPomelo
     * clears its queue.
     */
    private final Handler handler;

    /**
     * Package-private, so instances come from code in this package. Counters start at zero, and
     * mState starts at Java's default 0.
     */
    TeacherPomeloManager() {
        mReconnectRecord.mLastReconnectTime = 0;
        mReconnectRecord.mReconnectCount = 0;
        mConnectCount = 0;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The value is read each time a connector-stage client is built and at every log call, so set
     * it before connectPomelo.
     */
    protected void setPomeloType(int pomeloType) {
        mPomeloType = pomeloType;
    }

    /**
     * True for state 2 or 3. State 2 is also set while a reconnect is pending and after
     * dismissPomelo, so this returns true in those cases as well as after a kick.
     */
    public boolean kickOut() {
        return mState == 2 || mState == 3;
    }

    public void setTeacherPomeloInterceptMessage(ITeacherPomeloInterceptMessage iTeacherPomeloInterceptMessage) {
        this.iTeacherPomeloInterceptMessage = iTeacherPomeloInterceptMessage;
    }

    /**
     * Builds the connector-stage client. Its callbacks turn socket events into state changes,
     * observer notifications and reconnects. Error, close and heartbeat timeout all end in
     * reconnectPomelo, and only a 200 enter reply marks the session connected.
     */
    private void setRealPomeloConnectManager() {
        if (mPomeloConnectManager != null) {
            mPomeloConnectManager.closePomeloClient();
        }
        mPomeloConnectManager = new PomeloConnectManager(new IPomeloConnectCallback() {

            // The handshake zeroes the reconnect count, so the next failure starts again at the
            // 1000 ms delay. It also zeroes the backup-host threshold count.
            @Override
            public void haveHandshakeSuccessMessage() {
                mState = 5;
                mReconnectRecord.mReconnectCount = 0;
                NetReportManager.getInstance().setPomeloConnected(true);
            }

            @Override
            public void haveErrorMessage(EPomeloConnectError error) {
                // States 2 and 3 are kept so that a pending reconnect or a kick is not
                // overwritten. reconnectPomelo then returns early for them, so repeated errors do
                // not stack extra timers.
                if ((mState != 2) && (mState != 3)) {
                    mState = 13;
                }
                synchronized (this) {
                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                        ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                        observer.connectClosePomelo();
                    }
                }
                PomeloLog.logPomeloEventContent(PomeloLog.getPomeloStateContent(2), "1");
                reconnectPomelo();
            }

            // Observers hear about the close before the state check, so they are notified even
            // when a kick has blocked reconnecting.
            @Override
            public void haveCloseMessage(int state, String message, boolean remote) {
                synchronized (this) {
                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                        ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                        observer.connectClosePomelo();
                    }
                }
                AliyunLogManager.logger().addMainModule("TeacherPomeloManager")
                        .addSubModule("连接断开")
                        .addObjContent("RhaveCloseMessageState:" + mState)
                        .log();
                if ((mState != 2) && (mState != 3)) {
                    mState = 13;
                }
                reconnectPomelo();
            }

            // State 12 is set before the reply is checked. A null reply therefore still passes
            // reconnectPomelo's state checks, since 12 is not 1, 2, 3 or 11.
            @Override
            public void haveDataMessage(PomeloMessage.Message message) {
                mState = 12;
                if (message == null) {
                    mPomeloConnectManager.closePomeloClient();
                    AliyunLogManager.logger()
                            .addMainModule("TeacherPomeloManager")
                            .addSubModule("连接失败")
                            .addObjContent("RhaveDataMessage:null")
                            .log();
                    reconnectPomelo();
                    return;
                }
                final JSONObject teacherObject = message.getBodyJson();
                int code;
                // A reply without an integer "code" returns here. The state stays 12, no reconnect
                // is scheduled and observers are not told.
                try {
                    code = teacherObject.getInt("code");
                } catch (JSONException e) {
                    return;
                }
                PomeloLog.logPomeloEventContent(PomeloLog.getPomeloEnterLogContent(mRealUrl, code), "1");
                // Any code other than 200, for example 500, logs the code, closes the connector
                // client and goes through the normal delayed reconnect.
                if (code != 200) {
                    PomeloLog.logPomeloEventContent(PomeloLog.getPomeloStateContent(code), "1");
                    mPomeloConnectManager.closePomeloClient();
                    reconnectPomelo();
                    return;
                }

                Log.d(TAG, mPomeloType + "---real连接成功---" + message.toString());
                // State 11 makes connectPomelo and reconnectPomelo return early and makes
                // isStarted return true, until a failure callback or dismissPomelo changes it.
                mState = 11;
                synchronized (this) {
                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                        final ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                        // Each observer gets the enter reply body in its own main-thread post.
                        // Pending posts are dropped if dismissPomelo clears the handler first.
                        handler.post(() -> observer.getPomeloMessage(teacherObject));
                    }
                }
            }

            // All push handling runs on the main thread. Any exception from the JSON getters
            // inside, such as a missing "user" key, is caught at the end and sent to
            // aliLogException, so none of that message's remaining observers are reached.
            @Override
            public void haveOnChatMessage(PomeloMessage.Message message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (null == message || TextUtils.isEmpty(message.getRoute())) {
                                AliyunLogManager.logger()
                                        .addMainModule("TeacherPomeloManager")
                                        .addSubModule("Exception")
                                        .addObjContent("message is null or getRoute is null")
                                        .log();
                                return;
                            }
                            final JSONObject teacherObject = message.getBodyJson();
                            switch (message.getRoute()) {
                                // An onAdd push needs "user", "info" and "route". If any is
                                // missing, getString throws and the event is dropped before any
                                // observer is called.
                                case "onAdd": {
                                    if (null == teacherObject) {
                                        return;
                                    }
                                    AddMessage addMessageEvent = new AddMessage();
                                    addMessageEvent.user = teacherObject.getString("user");
                                    addMessageEvent.info = teacherObject.getString("info");
                                    addMessageEvent.route = teacherObject.getString("route");
                                    for (Iterator iterator = mAddEventObeservers.iterator(); iterator.hasNext(); ) {
                                        ITeacherPomeloManagerGroupUserChangeEventCallback observer = (ITeacherPomeloManagerGroupUserChangeEventCallback) iterator.next();
                                        observer.addInPomelo(addMessageEvent);
                                    }
                                    break;
                                }
                                // An onLeave push needs "user", "msgId" and "route", and goes to
                                // the same group-change observers as onAdd.
                                case "onLeave": {
                                    if (null == teacherObject) {
                                        return;
                                    }
                                    LeaveMessage leaveMessage = new LeaveMessage();
                                    leaveMessage.user = teacherObject.getString("user");
                                    leaveMessage.msgId = teacherObject.getString("msgId");
                                    leaveMessage.route = teacherObject.getString("route");
                                    for (Iterator iterator = mAddEventObeservers.iterator(); iterator.hasNext(); ) {
                                        ITeacherPomeloManagerGroupUserChangeEventCallback observer = (ITeacherPomeloManagerGroupUserChangeEventCallback) iterator.next();
                                        observer.livePomelo(leaveMessage);
                                    }
                                    break;
                                }
                                // The "msg" field holds a JSON string. Gson parses it into
                                // ChatReceiveMessage, whose own "body" is again a JSON string.
                                case "onChat":
                                case "onServer": {
                                    if (null == teacherObject) {
                                        return;
                                    }
                                    String msg = teacherObject.getString("msg");
                                    ChatReceiveMessage chatReceiveMessage = null;
                                    try {
                                        // If parsing fails, the raw push body goes to the client
                                        // observers instead. chatReceiveMessage stays null, so the
                                        // check below ends handling.
                                        chatReceiveMessage = GsonManager.getModelOrThrowException(ChatReceiveMessage.class, msg);
                                    } catch (Exception e) {
                                        synchronized (this) {
                                            for (Iterator iterator = mClientObservers.iterator(); iterator.hasNext(); ) {
                                                ITeacherPomeloManagerClientCallback observer = (ITeacherPomeloManagerClientCallback) iterator.next();
                                                observer.clientMessage(teacherObject);
                                            }
                                        }
                                    }
                                    if (chatReceiveMessage == null || chatReceiveMessage.body == null) {
                                        return;
                                    }
                                    ChatMessage chatMessage = new ChatMessage();
                                    try {
                                        // If the body string is not a JSON object,
                                        // chatMessage.body stays null. Dispatch still goes on, and
                                        // observers can use originalBodyStr.
                                        chatMessage.body = GsonManager.getModel(HashMap.class, chatReceiveMessage.body);
                                        if (!"itsMessage".equals(chatReceiveMessage.type)) {
                                            LogUtil.e("pomelo消息", msg);
                                        }
                                    } catch (JsonParseException e) {
                                        LogUtil.e("chatReceiveMessage.body = " + chatReceiveMessage.body);
                                        AliyunLogManager.logger()
                                                .addMainModule("TeacherPomeloManager")
                                                .addSubModule("body parse error")
                                                .addObjContent("chatReceiveMessage.body")
                                                .log();
                                    }
                                    // The trace id here comes from the "online_trace_id" field of
                                    // the inner message.
                                    logReceiveMessage(msg, chatReceiveMessage.trackId);
                                    // sendTime widens from long to double. Values above 2^53 would
                                    // lose precision.
                                    chatMessage.sendTime = chatReceiveMessage.sendTime;
                                    chatMessage.type = chatReceiveMessage.type;
                                    chatMessage.parentType = chatReceiveMessage.parentType;
                                    chatMessage.module = chatReceiveMessage.module;
                                    chatMessage.command = chatReceiveMessage.command;
                                    chatMessage.onLineTraceId = chatReceiveMessage.trackId;
                                    chatMessage.version = chatReceiveMessage.version;
                                    chatMessage.originalBodyStr = chatReceiveMessage.body;
                                    // A consumed message reaches neither mObservers nor any log
                                    // after this point.
                                    if (iTeacherPomeloInterceptMessage != null && iTeacherPomeloInterceptMessage.interceptMessage(chatMessage)) {
                                        return;
                                    }
                                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                                        ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                                        observer.haveChatMessage(chatMessage);
                                    }
                                    break;
                                }
                                // The kick type is read from push body "msg" (JSON string) →
                                // "body" (JSON string) → "kickOutType". When it equals "force",
                                // only an empty value is posted to the "show_change_class_re"
                                // LiveDataBus channel, and the usual kick observers are skipped.
                                // Any parse failure falls through to the usual kick handling.
                                case "onKick": {
                                    try {
                                        if (message.getBodyJson().has("msg")) {
                                            String msg = message.getBodyJson().getString("msg");
                                            if (!TextUtils.isEmpty(msg)) {
                                                JSONObject msgObject;
                                                msgObject = new JSONObject(msg);
                                                String bodyStr = msgObject.getString("body");
                                                JSONObject bodyObject = new JSONObject(bodyStr);
                                                String msgKickOutType = bodyObject.getString("kickOutType");
                                                LogUtil.e_class("chatReceiveMessage.message msgKickOutType=   " + msgKickOutType);
                                                if (!TextUtils.isEmpty(msgKickOutType) && "force".equals(msgKickOutType)) {
                                                    LiveDataBus.get().with("show_change_class_re", String.class).setValue("");
                                                    AliyunLogManager.logger()
                                                            .addMainModule("TeacherPomeloManager")
                                                            .addSubModule("onKick")
                                                            .addObjContent("message=当前直播课程报课发生变更，本讲次课程已取消")
                                                            .log();
                                                    return;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        LogUtil.e_class("chatReceiveMessage.message e=   " + e);
                                    }
                                    // This kick path notifies observers and kick callbacks but
                                    // leaves mState unchanged, unlike haveOnKick.
                                    PomeloLog.logPomeloEventContent(PomeloLog.getKickLogContent(), "1");
                                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                                        final ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                                        observer.kickPomelo();
                                    }
                                    publishKickEvent();
                                    break;
                                }
                            }

                        } catch (Exception e) {
                            aliLogException(e);
                        }
                    }
                });
            }

            // mState becomes 3 right away, before the posted notifications run, so any
            // reconnectPomelo call in between already returns early.
            @Override
            public void haveOnKick() {
                Log.d(TAG, mPomeloType + "---haveOnKick---");
                PomeloLog.logPomeloEventContent(PomeloLog.getKickLogContent(), "1");
                handler.post(() -> {
                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                        final ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                        observer.kickPomelo();
                    }
                    publishKickEvent();
                });
                mState = 3;
            }

            // A connector heartbeat timeout is handled like an error: observers are told the
            // connection closed, the state becomes 13 unless kicked or pending, and a reconnect is
            // scheduled.
            @Override
            public void heateTimeout() {
                synchronized (this) {
                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                        ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                        observer.connectClosePomelo();
                    }
                }
                PomeloLog.logPomeloEventContent(PomeloLog.getPomeloStateContent(1), "1");
                if ((mState != 2) && (mState != 3)) {
                    mState = 13;
                }
                reconnectPomelo();
            }
        }).setPomeloType(mPomeloType);
    }

    /**
     * The inner catch keeps a failure in remote logging from escaping the push handler's catch
     * block.
     */
    private void aliLogException(Exception e) {
        try {
            String exceptionStr = Log.getStackTraceString(e);
            AliyunLogManager.logger()
                    .addMainModule("TeacherPomeloManager")
                    .addSubModule("Exception")
                    .addObjContent(exceptionStr)
                    .log();
            LogUtil.e(TAG, exceptionStr);
        } catch (Exception se) {
            se.printStackTrace();
        }
    }

    /**
     * Builds the gate-stage client. The gate is used only to fetch a connector host. Errors and
     * heartbeat timeouts go through gateReconnect so that backup gate hosts can be tried.
     */
    private void setGatePomeloConnectManager() {
        if (mPomeloConnectManager != null) {
            mPomeloConnectManager.closePomeloClient();
        }
        mPomeloConnectManager = new PomeloConnectManager(new IPomeloConnectCallback() {
            @Override
            public void haveHandshakeSuccessMessage() {
                mState = 4;
            }

            // State 6 is kept only when not kicked or pending. gateReconnect then either switches
            // host or schedules a reconnect.
            @Override
            public void haveErrorMessage(EPomeloConnectError error) {
                synchronized (this) {
                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                        ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                        observer.closeGatePomelo();
                    }
                }
                if ((mState != 2) && (mState != 3)) {
                    mState = 6;
                }
                PomeloLog.logPomeloEventContent(PomeloLog.getPomeloStateContent(2), "1");
                gateReconnect();
            }

            // A close arriving in state 4 sets state 1, and reconnectPomelo ignores state 1, so
            // that close schedules nothing. In other states, such as 0 or 10, the close goes
            // through a normal reconnect.
            @Override
            public void haveCloseMessage(int state, String message, boolean remote) {
                if (mState == 4) {
                    mState = 1;
                }
                synchronized (this) {
                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                        ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                        observer.closeGatePomelo();
                    }
                }
                PomeloLog.logPomeloEventContent(PomeloLog.getPomeloStateContent(state), "1");
                reconnectPomelo();
            }

            // The gate client is closed as soon as a reply arrives, whatever the code.
            @Override
            public void haveDataMessage(PomeloMessage.Message message) {
                mPomeloConnectManager.closePomeloClient();

                final JSONObject teacherObject = message.getBodyJson();
                try {
                    int code = teacherObject.getInt("code");
                    // A non-200 gate code, for example 404, sets state 6 and schedules a delayed
                    // gate retry on the same host.
                    if (code != 200) {
                        mState = 6;
                        PomeloLog.logPomeloEventContent(PomeloLog.getPomeloStateContent(code), "1");
                        reconnectPomelo();
                        return;
                    }
                    // The whole reply is re-read as PomeloConnectorHostBean and stored, per
                    // mPomeloType, in PomeloMultiDomainUtil.
                    mPomeloConnectorHostBean = GsonUtil.gson().fromJson(teacherObject.toString(), PomeloConnectorHostBean.class);
                    LogUtil.e(TAG, "haveDataMessage: mPomeloConnectorHostBean:" + GsonUtil.gson().toJson(mPomeloConnectorHostBean));
                    switch (mPomeloType) {
                        case 1:
                            PomeloMultiDomainUtil.setLecturePomeloHostConfig(mPomeloConnectorHostBean);
                            break;
                        case 2:
                            PomeloMultiDomainUtil.setmTutorlPomeloHostConfig(mPomeloConnectorHostBean);
                            break;
                        case 3:
                            PomeloMultiDomainUtil.setmTutorSoloPomeloHostConfig(mPomeloConnectorHostBean);
                            break;
                        default:
                            break;
                    }
                    mConnectorUrl = mPomeloConnectorHostBean.getHost();
                    // A port that is not numeric throws NumberFormatException, which reaches the
                    // catch below and triggers a reconnect.
                    int port = Integer.parseInt(mPomeloConnectorHostBean.getPort());
                    mConnectorPort = port;

                    // Connector 多域名重连逻辑
                    if (pomeloConnectorMultiDomainEnabled() && mReconnectRecord.mReconnectCount > 3 && mConnectorMultiDomainRetryCount <= mPomeloConnectorHostBean.getBackUpHost().size() - 1) {
                        mReconnectRecord.mReconnectCount = 0;
                        PomeloConnectorHostBean.BackUpHost backUpHost = mPomeloConnectorHostBean.getBackUpHost().get(mConnectorMultiDomainRetryCount);
                        LogUtil.e(TAG, "Connector 重连第" + mConnectorMultiDomainRetryCount + "个备用域名, host =" + backUpHost.getHost() + ", PomeloType = " + mPomeloType);
                        AliyunLogManager.logger()
                                .addMainModule(TAG)
                                .addSubModule("Connector多域名重连")
                                .addContent("Connector重连第" + mConnectorMultiDomainRetryCount + "个备用域名, host =" + backUpHost.getHost() + ", PomeloType = " + mPomeloType)
                                .log();
                        mConnectorUrl = backUpHost.getHost();
                        mConnectorPort = Integer.parseInt(backUpHost.getPort());
                        mConnectorMultiDomainRetryCount++;
                    }

                    PomeloLog.logPomeloBaseContent(PomeloLog.getPomeloBaseLogContent("chat",
                            mReconnectRecord.mReconnectCount, mConnectorUrl, mConnectorPort, mPomeloType, getRid(mConnectorObject)));
                    PomeloLog.logPomeloEventContent(PomeloLog.getPomeloConLogContent(mConnectorUrl, code), "1");
                    // setRealPomeloConnectManager closes the gate client again and installs the
                    // connector callbacks before the enter request starts. The heartbeat listener
                    // here only records track events. Recovery comes from the client's
                    // heateTimeout callback.
                    mRealUrl = mConnectorUrl;
                    setRealPomeloConnectManager();
                    mPomeloConnectManager.startClient(mScheme, mConnectorUrl, mConnectorPort, mConnectorObject, "connector.entryHandler.enter", new IHeartBeatListener() {
                        @Override
                        public void onHeartBeatTimeoutListener() {
                            PomeloLog.logPomeloEventContent(PomeloLog.getPomeloStateContent(1), "1");
                            PolemoTrackLogic.pomeloTrack(PolemoTrackLogic.EventName.pomelo_timeout,
                                    PolemoTrackLogic.RunningGround.FOREGROUND, String.valueOf(mPomeloType));
                        }

                        @Override
                        public void onHeartBeatListener() {
                            PolemoTrackLogic.pomeloTrack(PolemoTrackLogic.EventName.pomelo_heartbeat,
                                    PolemoTrackLogic.RunningGround.FOREGROUND, String.valueOf(mPomeloType));
                        }
                    });
                } catch (Exception e) {
                    mPomeloConnectManager.closePomeloClient();
                    reconnectPomelo();
                }
            }

            // A gate kick only logs and sets state 7. No observer or kick callback is told, and 7
            // does not block reconnectPomelo.
            @Override
            public void haveOnKick() {
                PomeloLog.logPomeloEventContent(PomeloLog.getKickLogContent(), "1");
                mState = 7;
            }

            // The gate stage ignores pushed messages.
            @Override
            public void haveOnChatMessage(PomeloMessage.Message message) {
            }

            // Unlike the connector's timeout, this notifies closeGatePomelo and goes through
            // gateReconnect rather than reconnecting directly.
            @Override
            public void heateTimeout() {
                synchronized (this) {
                    for (Iterator iterator = mObservers.iterator(); iterator.hasNext(); ) {
                        ITeacherPomeloManagerCallback observer = (ITeacherPomeloManagerCallback) iterator.next();
                        observer.closeGatePomelo();
                    }
                }
                if ((mState != 2) && (mState != 3)) {
                    mState = 13;
                }
                PomeloLog.logPomeloEventContent(PomeloLog.getPomeloStateContent(1), "1");
                LogUtil.e(TAG, "setGatePomeloConnectManager - heateTimeout: ");
                gateReconnect();
            }
        });
    }

    /**
     * 网关多域名重连逻辑
     */
    private void gateReconnect() {
        // Switches gate hosts only after more than 3 reconnect attempts and only while secondary
        // hosts remain. It calls connectPomelo right away, with no delay, and resets the count, so
        // four more failures are needed before the next host. Example with one secondary: index 0
        // is used and becomes 1, and later failures take the delayed reconnectPomelo path on that
        // secondary host, which is now stored as mGateUrl.
        LogUtil.e(TAG, "gateReconnect");
        if (mReconnectRecord.mReconnectCount > 3) {
            if (pomeloGateMultiDomainEnabled()) {
                LogUtil.e(TAG, "gateReconnect:gateMultiDomainRetryCount = " + mGateMultiDomainRetryCount);
                if (mGateMultiDomainRetryCount > PomeloMultiDomainUtil.getmPomeloGateHostConfig().getSecondary().size() - 1) {
                    reconnectPomelo();
                } else {
                    mReconnectRecord.mReconnectCount = 0;
                    MultiHostConfigBean.HostConfig backUpHost = PomeloMultiDomainUtil.getmPomeloGateHostConfig().getSecondary().get(mGateMultiDomainRetryCount);
                    LogUtil.e(TAG, "Gate重连第" + mGateMultiDomainRetryCount + "个备用域名, host =" + backUpHost.getHost() + ", PomeloType = " + mPomeloType);
                    AliyunLogManager.logger()
                            .addMainModule(TAG)
                            .addSubModule("Gate多域名重连")
                            .addContent("Gate重连第" + mGateMultiDomainRetryCount + "个备用域名, host =" + backUpHost.getHost() + ", PomeloType = " + mPomeloType)
                            .log();
                    connectPomelo(mScheme, backUpHost.getHost(), backUpHost.getPort(), mGateObject, mConnectorObject);
                    mGateMultiDomainRetryCount++;
                }
            } else {
                reconnectPomelo();
            }
        } else {
            reconnectPomelo();
        }
    }

    /**
     * Requires both the server-config switch, treated as off when any config level is null, and a
     * non-empty secondary gate host list.
     */
    private boolean pomeloGateMultiDomainEnabled() {
        boolean enableSecondaryHost = AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.multiHostEnableConfig != null ?
                AppGlobal.getInstance().getServerConfig().mClassConfig.multiHostEnableConfig.enableSecondaryHost : false;
        boolean hasSecondaryHost = PomeloMultiDomainUtil.getmPomeloGateHostConfig() != null
                && PomeloMultiDomainUtil.getmPomeloGateHostConfig().getSecondary() != null
                && PomeloMultiDomainUtil.getmPomeloGateHostConfig().getSecondary().size() > 0;
        return enableSecondaryHost && hasSecondaryHost;
    }

    /**
     * Uses the same server switch as the gate check, but looks at the backup list of the last gate
     * reply. It is false before any gate reply has been parsed.
     */
    private boolean pomeloConnectorMultiDomainEnabled() {
        boolean enableSecondaryHost = AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.multiHostEnableConfig != null ?
                AppGlobal.getInstance().getServerConfig().mClassConfig.multiHostEnableConfig.enableSecondaryHost : false;
        boolean hasBackUpHost = mPomeloConnectorHostBean != null
                && mPomeloConnectorHostBean.getBackUpHost() != null
                && mPomeloConnectorHostBean.getBackUpHost().size() > 0;
        return enableSecondaryHost && hasBackUpHost;
    }

    /**
     * Returns "" when the object is null or has no string "rid", so log calls always receive a
     * non-null value.
     */
    private String getRid(JSONObject object) {
        String rid = "";
        try {
            if (null != object) {
                rid = object.getString("rid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rid;
    }

    /**
     * Does nothing while state is 11, so a live connection is not replaced. The new gate client is
     * built before the parameters are stored, and its quit listener calls dismissPomelo only when
     * isExit is true. The connect track event fires once per manager instance, because
     * mConnectCount is never reset.
     */
    public void connectPomelo(String scheme, String gateUrl, int gatePort, JSONObject gateObject, JSONObject connectorObject) {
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
        //开始网关请求
        mPomeloConnectManager.startClient(scheme, gateUrl, gatePort, gateObject, "gate.gateHandler.queryEntry", new OnClientQuitListener() {
            @Override
            public void onClientQuitListener() {
                LogUtil.d(TAG, "isExit:" + isExit);
                if (isExit) {
                    AliyunLogManager.logger()
                            .addMainModule(TAG)
                            .addSubModule("onClientQuitListener")
                            .addObjContent("connect")
                            .log();
                    dismissPomelo();
                }
            }
        }, null);
        // The current reconnect count is logged with the gate endpoint, so a call from
        // gateReconnect logs the count just reset to 0.
        PomeloLog.logPomeloBaseContent(PomeloLog.getPomeloBaseLogContent("gate",
                mReconnectRecord.mReconnectCount, mGateUrl, mGatePort, mPomeloType, getRid(mGateObject)));
        if (mConnectCount == 0) {
            PolemoTrackLogic.pomeloTrack(PolemoTrackLogic.EventName.pomelo_connect,
                    PolemoTrackLogic.RunningGround.FOREGROUND, String.valueOf(mPomeloType));
            ++mConnectCount;
        }
    }

    /**
     * With no client yet, the callback immediately receives a null response and nothing is sent.
     */
    public void postMessage(JsonObject teacherObject, PomeloConnectManager.IPostMessageCallback message) {
        if (mPomeloConnectManager == null) {
            if (message != null) {
                message.haveResponseMessage(null);
            }
            return;
        }
        this.mPomeloConnectManager.postMessage(teacherObject, "chat.chatHandler.send", getIPostCallWrapper("chat.chatHandler.send", message));
    }

    /**
     * Adds "protocolVersion" and copies "online_trace_id" into "traceid" inside body.content
     * before sending. If body, content or online_trace_id is missing, the exception is only logged
     * and the message is still sent. When only online_trace_id is missing, protocolVersion has
     * already been added.
     */
    public void postInteractMessage(JsonObject teacherObject, PomeloConnectManager.IPostMessageCallback message) {
        if (mPomeloConnectManager == null) {
            if (message != null) {
                message.haveResponseMessage(null);
            }
            return;
        }

        try {
            //add dimenssion protocolVersion
            JsonObject jsonObjectContent = teacherObject.getAsJsonObject("body").getAsJsonObject("content");
            jsonObjectContent.addProperty("protocolVersion", OnlineApplication.PROTOCOL_VERSION);
            jsonObjectContent.addProperty("traceid", jsonObjectContent.get("online_trace_id").getAsString());


        } catch (Exception e) {
            LogUtil.d("protocolVersion add Exception");
        }
        this.mPomeloConnectManager.postMessage(teacherObject, "producer.msgHandler.publish", getIPostCallWrapper("producer.msgHandler.publish", message));
    }

    /**
     * The same send flow as postInteractMessage on the publish route, but only the "traceid" copy
     * is added.
     */
    public void postAckMessage(JsonObject teacherObject, PomeloConnectManager.IPostMessageCallback message) {
        if (mPomeloConnectManager == null) {
            if (message != null) {
                message.haveResponseMessage(null);
            }
            return;
        }
        dealJsonAndAddTraceId(teacherObject);
        this.mPomeloConnectManager.postMessage(teacherObject, "producer.msgHandler.publish", getIPostCallWrapper("producer.msgHandler.publish", message));
    }

    /**
     * Edits the caller's object in place. If body.content.online_trace_id is missing, the object
     * is left unchanged and only a debug line is written.
     */
    private void dealJsonAndAddTraceId(JsonObject object) {
        try {
            //add dimenssion
            JsonObject jsonObjectContent = object.getAsJsonObject("body").getAsJsonObject("content");
            jsonObjectContent.addProperty("traceid", jsonObjectContent.get("online_trace_id").getAsString());
        } catch (Exception e) {
            LogUtil.d("protocolVersion add Exception");
        }
    }

    /**
     * postInteractRecover and postLiveRecover send to the same temporary-recover route, and
     * postGroupInfoRecover and postSynScreenInfoRecover use their own recover routes. Each copies
     * the trace id first.
     */
    public void postInteractRecover(JsonObject teacherObject, PomeloConnectManager.IPostMessageCallback message) {
        if (mPomeloConnectManager == null) {
            if (message != null) {
                message.haveResponseMessage(null);
            }
            return;
        }
        dealJsonAndAddTraceId(teacherObject);
        this.mPomeloConnectManager.postMessage(teacherObject, "recover.recoverHandler.msgRecoverTemporary", getIPostCallWrapper("recover.recoverHandler.msgRecoverTemporary", message));
    }

    public void postGroupInfoRecover(JsonObject teacherObject, PomeloConnectManager.IPostMessageCallback message) {
        if (mPomeloConnectManager == null) {
            if (message != null) {
                message.haveResponseMessage(null);
            }
            return;
        }
        dealJsonAndAddTraceId(teacherObject);
        this.mPomeloConnectManager.postMessage(teacherObject, "recover.recoverHandler.msgRecoverClassroom", getIPostCallWrapper("recover.recoverHandler.msgRecoverClassroom", message));
    }

    public void postSynScreenInfoRecover(JsonObject teacherObject, PomeloConnectManager.IPostMessageCallback message) {
        if (mPomeloConnectManager == null) {
            if (message != null) {
                message.haveResponseMessage(null);
            }
            return;
        }
        dealJsonAndAddTraceId(teacherObject);
        this.mPomeloConnectManager.postMessage(teacherObject, "recover.recoverHandler.msgRecoverDataInClass", getIPostCallWrapper("recover.recoverHandler.msgRecoverDataInClass", message));
    }

    public void postLiveRecover(JsonObject object, PomeloConnectManager.IPostMessageCallback message) {
        if (mPomeloConnectManager == null) {
            if (message != null) {
                message.haveResponseMessage(null);
            }
            return;
        }
        dealJsonAndAddTraceId(object);
        this.mPomeloConnectManager.postMessage(object, "recover.recoverHandler.msgRecoverTemporary", getIPostCallWrapper("recover.recoverHandler.msgRecoverTemporary", message));
    }

    /**
     * 包装发送回调，记录发送结果与耗时
     */
    private PomeloConnectManager.IPostMessageWrapperCallback getIPostCallWrapper(final String router, final PomeloConnectManager.IPostMessageCallback message) {
        // The start time is taken when the wrapper is built, just before postMessage, so the
        // logged time includes queuing in the client. The millisecond difference is cast to int,
        // and the caller's callback runs after logging.
        long sendTimestamp = System.currentTimeMillis();
        return new PomeloConnectManager.IPostMessageWrapperCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message_, JsonObject teacherJsonObject) {
                long receiveTimestamp = System.currentTimeMillis();
                int time = (int) (receiveTimestamp - sendTimestamp);
                logSendMessage(router, time, 3100, teacherJsonObject);
                if (message != null) {
                    message.haveResponseMessage(message_);
                }
            }

            @Override
            public void connectError(EPomeloConnectError errorType, JsonObject teacherJsonObject) {
                long receiveTimestamp = System.currentTimeMillis();
                int time = (int) (receiveTimestamp - sendTimestamp);
                // CONNECT_ERROR is logged with result 3101 and every other error type with 3102. A
                // successful response uses 3100.
                if (errorType == EPomeloConnectError.CONNECT_ERROR) {
                    logSendMessage(router, time, 3101, teacherJsonObject);
                } else {
                    logSendMessage(router, time, 3102, teacherJsonObject);
                }
                if (message != null) {
                    message.connectError(errorType);
                }
            }
        };
    }

    /**
     * 记录发送事件
     */
    private void logSendMessage(String router, int time, int result, JsonObject teacherObject) {
        // Adds "result" and "time" to the JSON object given to the wrapper callback. Only routes
        // other than "chat.chatHandler.send" are reported: the publish route as event type "3" and
        // recover routes as "5", each with body.content.traceid or "".
        teacherObject.addProperty("result", result);
        teacherObject.addProperty("time", time);
        String traceId = "";
        try {
            if (teacherObject.has("body")) {
                JsonObject jsonObjectBody = teacherObject.getAsJsonObject("body");
                if (jsonObjectBody.has("content")) {
                    JsonObject jsonObjectContent = jsonObjectBody.getAsJsonObject("content");
                    if (jsonObjectContent.has("traceid")) {
                        traceId = jsonObjectContent.get("traceid").getAsString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 互动消息遥测
        if (TextUtils.equals("producer.msgHandler.publish", router)) {
            PomeloLog.logPomeloEventContent(PomeloLog.getPomeloSend(teacherObject), "3", traceId);
        } else if (!TextUtils.equals("chat.chatHandler.send", router)) {
            PomeloLog.logPomeloEventContent(PomeloLog.getPomeloSend(teacherObject), "5", traceId);
        }
    }

    /**
     * Every "itsMessage" push increments filterSecond. Counts 1 and 2 are skipped, and at 3 it is
     * logged and reset, so one in three is reported. Other types are always logged, and a msg
     * without a string "type" throws and is not logged.
     */
    private void logReceiveMessage(String msg, String trackId) {
        if (null != msg) {
            JsonParser parser = new JsonParser();
            try {
                JsonObject msgObj = parser.parse(msg).getAsJsonObject();
                if (TextUtils.equals("itsMessage", msgObj.get("type").getAsString())) {
                    ++filterSecond;
                    if (filterSecond < 3) {
                        LogUtil.d(TAG, "filter-itsMessage");
                        return;
                    }
                    filterSecond = 0;
                }
                PomeloLog.logPomeloEventContent(PomeloLog.getPomeloReceiver(msgObj), "4", trackId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ignores null and already registered observers. The lock is on the manager, while dispatch
     * loops read the copy-on-write list without it.
     */
    public void addObserver(ITeacherPomeloManagerCallback observer) {
        synchronized (this) {
            if (observer != null && !mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }
    }

    public void addPomeloGroupUserChangeEventObserver(ITeacherPomeloManagerGroupUserChangeEventCallback observer) {
        synchronized (this) {
            if (observer != null && !mAddEventObeservers.contains(observer)) {
                mAddEventObeservers.add(observer);
            }
        }
    }


    public void addPomeloClientCallback(ITeacherPomeloManagerClientCallback callback) {
        synchronized (this) {
            if (callback != null && !mClientObservers.contains(callback)) {
                mClientObservers.add(callback);
            }
        }
    }

    public void addKickPomeloCallback(ITeacherPomeloManagerKickCallback callback) {
        synchronized (this) {
            if (mKickCallBacks != null) {
                mKickCallBacks.add(callback);
            }
        }
    }

    public void removeKickPomeloCallBack(ITeacherPomeloManagerKickCallback callback) {
        synchronized (this) {
            if (mKickCallBacks != null) {
                mKickCallBacks.remove(callback);
            }
        }
    }

    /**
     * Runs under the manager lock, so add and remove calls from other threads wait until every
     * kick callback has returned.
     */
    private void publishKickEvent() {
        synchronized (this) {
            if (mKickCallBacks != null) {
                for (Iterator iterator = mKickCallBacks.iterator(); iterator.hasNext(); ) {
                    final ITeacherPomeloManagerKickCallback callback = (ITeacherPomeloManagerKickCallback) iterator.next();
                    callback.kickPomelo();
                }
            }
        }
    }

    public void removePomeloClientCallback(ITeacherPomeloManagerClientCallback callback) {
        synchronized (this) {
            if (callback != null) {
                mClientObservers.remove(callback);
            }
        }
    }

    /**
     * Removal only affects later dispatches. A dispatch already walking the snapshot still calls
     * the removed observer.
     */
    public void removeObserve(ITeacherPomeloManagerCallback observer) {
        synchronized (this) {
            if (observer != null) {
                mObservers.remove(observer);
            }
        }
    }

    public void removeGroupUserChangeEventObserver(ITeacherPomeloManagerGroupUserChangeEventCallback observer) {
        synchronized (this) {
            if (observer != null) {
                mAddEventObeservers.remove(observer);
            }
        }
    }

    /**
     * 重连，如果被踢了不进行重连操作
     */
    public void reconnectPomelo() {
        // Does nothing after dismiss, before any client exists, while kicked or already pending (2
        // or 3), in state 1, or while connected (11). Otherwise it closes the client, sets state 2
        // and schedules one delayed gate query, replacing any earlier pending task.
        if (isExit) {
            return;
        }

        if (mPomeloConnectManager == null) {
            return;
        }

        synchronized (TeacherPomeloManager.this) {
            if ((mState == 2) || (mState == 3)) {
                return;
            }
            if (mState == 1) {
                return;
            }
            if (mState == 11) {
                return;
            }
            // Delay example: count 0 waits 1000 ms, count 3 waits 2000, count 7 waits 5000 and
            // count 12 waits 30000.
            int timerTime = 0;
            if ((mReconnectRecord.mReconnectCount > 0) &&
                    (mReconnectRecord.mReconnectCount <= 5)) {
                timerTime = firstTime;
            } else if ((mReconnectRecord.mReconnectCount > 5) &&
                    (mReconnectRecord.mReconnectCount <= 10)) {
                timerTime = secondTime;
            } else if (mReconnectRecord.mReconnectCount > 10) {
                timerTime = thirdTime;
            }
            timerTime = timerTime == 0 ? 1000 : timerTime;
            LogUtil.i(TAG, "计数器=" + mReconnectRecord.mReconnectCount);
            mPomeloConnectManager.closePomeloClient();
            // State 2 is set before the task is scheduled. Failure callbacks that arrive while the
            // task waits therefore see state 2 and schedule nothing more.
            mState = 2;
            try {
                cancelReconnectTask();
                // When the task fires, state 10 reopens the normal failure paths. The count goes
                // up before logging, and a fresh gate client is started with the stored gate
                // parameters. As in connectPomelo, its quit listener dismisses only if isExit was
                // set meanwhile.
                mReconnectTimerTask = new AbTimerTask(AbTimerTask.TimerTaskType.TIMER, timerTime, TimeUnit.MILLISECONDS) {
                    @Override
                    public void run() {
                        mState = 10;
                        mReconnectRecord.mReconnectCount++;
                        setGatePomeloConnectManager();
                        PomeloLog.logPomeloBaseContent(PomeloLog.getPomeloBaseLogContent("gate",
                                mReconnectRecord.mReconnectCount, mGateUrl, mGatePort, mPomeloType, getRid(mGateObject)));
                        PomeloLog.logPomeloEventContent(PomeloLog.getPomeloRecoverContent(), "1");
                        mPomeloConnectManager.startClient(mScheme, mGateUrl, mGatePort, mGateObject, "gate.gateHandler.queryEntry", () -> {
                            if (isExit) {
                                dismissPomelo();
                            }
                        }, null);

                        PolemoTrackLogic.pomeloTrack(PolemoTrackLogic.EventName.pomelo_reconnect,
                                PolemoTrackLogic.RunningGround.FOREGROUND, String.valueOf(mPomeloType));
                    }
                };
                AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(mReconnectTimerTask);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancelling through the shared timer service and dropping the reference ensures a fired or
     * replaced task is never cancelled twice.
     */
    private void cancelReconnectTask() {
        if (mReconnectTimerTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(mReconnectTimerTask);
            mReconnectTimerTask = null;
        }
    }

    /**
     * Resetting to state 0 and clearing isExit lets reconnectPomelo pass its checks even after a
     * kick or dismiss. Nothing happens if no client has been built yet.
     */
    public void refreshPomelo() {
        mState = 0;
        isExit = false;
        reconnectPomelo();
    }

    /**
     * Clearing the handler first drops every queued main-thread dispatch, including unhandled
     * pushes. The state and exit flag are set under the manager lock together with timer
     * cancellation. The retry counters are reset only when a client exists.
     */
    public void dismissPomelo() {
        handler.removeCallbacksAndMessages(null);
        synchronized (this) {
            // 停掉重连的计时器
            cancelReconnectTask();
            mState = 2;
            isExit = true;
        }

        PomeloLog.logPomeloEventContent(PomeloLog.getPomeloDisContent(), "1");

        if (mPomeloConnectManager == null) {
            return;
        }
        mReconnectRecord.mReconnectCount = 0;
        mReconnectRecord.mLastReconnectTime = 0;
        mGateMultiDomainRetryCount = 0;
        mConnectorMultiDomainRetryCount = 0;
        mPomeloConnectManager.closePomeloClient();
    }

    /**
     * True only when the client reports started and the state is 11. In states 5 or 12, the
     * handshake is done but the enter reply has not yet been accepted, so this returns false.
     */
    public boolean isStarted() {
        if (mPomeloConnectManager == null) {
            return false;
        }
        LogUtil.d(TAG + ":" + mState + mPomeloConnectManager.isClinetStarted());
        if (mPomeloConnectManager.isClinetStarted()) {
            return mState == 11;
        }
        return false;
    }

    /**
     * A mutable counter record shared by the timer task and callbacks, held in a final field so
     * the instance never changes.
     */
    public static final class ReconnectRecord {

        public long mLastReconnectTime;
        public int mReconnectCount;
    }

    /**
     * Built from an onLeave push. Each field is copied from the push body's string key of the same
     * name.
     */
    public static class LeaveMessage {

        public String route;
        public String user;
        public String msgId;

    }

    /**
     * Built from an onAdd push and passed to group-change observers. toString prints all three
     * fields.
     */
    public static class AddMessage {

        public String route;
        public String user;
        public String info;

        @Override
        public String toString() {
            return "AddMessage{" +
                    "route='" + route + '\'' +
                    ", user='" + user + '\'' +
                    ", info='" + info + '\'' +
                    '}';
        }
    }


    /**
     * The Gson model for the JSON string in a push's "msg" field. body stays a raw JSON string and
     * is parsed separately into ChatMessage.body.
     */
    private static class ChatReceiveMessage {

        public String type;
        public String body;
        public long sendTime;
        public String parentType;
        public String module;
        public String command;
        public String version;

        /**
         * Mapped from the JSON key "online_trace_id" and copied into ChatMessage.onLineTraceId.
         */
        @SerializedName("online_trace_id")
        public String trackId;


    }

    /**
     * The form of a chat or server push handed to the interceptor and to mObservers. body holds
     * the parsed map, or null when parsing failed, and originalBodyStr holds the raw string.
     */
    public static class ChatMessage {

        public String type;
        public Map body;
        public double sendTime;
        public String parentType;
        public String module;
        public String command;
        public String version;
        public String originalBodyStr;
        public String onLineTraceId;


        public String channelType;

        @Override
        public String toString() {
            return "ChatMessage{" +
                    "type='" + type + '\'' +
                    ", body=" + body +
                    ", sendTime=" + sendTime +
                    ", parentType='" + parentType + '\'' +
                    ", module='" + module + '\'' +
                    ", command='" + command + '\'' +
                    ", onLineTraceId='" + onLineTraceId + '\'' +
                    ", channelType='" + channelType + '\'' +
                    ", version='" + version + '\'' +
                    ", originalBodyStr='" + originalBodyStr + '\'' +
                    '}';
        }
    }


}
