/*
 * Keeps one Pomelo-style channel alive through two connection stages: a gate connection asks
 * "gate.gateHandler.queryEntry" for a host and port, then a connector connection is opened there
 * with "connector.entryHandler.enter". Each stage is an OnlineChannelConnect built with its own
 * callback set, and each callback set drives the shared mState, mPomeloConnectManager and
 * mReconnectRecord. Errors, closes and heartbeat timeouts end in reconnectPomelo, which schedules
 * a timer task that restarts from the gate with a delay that grows with the retry count. Listener
 * events are posted to the main thread through handler, and dismissPomelo sets isExit so that no
 * further retries start.
 */
package com.garrora.online.channel.pomelo.middleware;

import android.os.Handler;
import android.os.Looper;

import com.garrora.online.channel.IOnlineChannelListener;
import com.garrora.online.channel.IOnlineChannelSendResult;
import com.garrora.online.channel.IOnlineChannelServices;
import com.garrora.online.channel.pomelo.PomeloResponse;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.online.channel.pomelo.utils.PomeloLog;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineChannelConnectWrap implements IOnlineChannelServices {
    private static final String TAG = "OnlineChannelConnectWra";
    /**
     * Set by dismissPomelo and cleared by connectPomelo and reconnect; while true, reconnectPomelo
     * returns at once and the startClient callbacks dismiss the channel again.
     */
    private volatile boolean isExit = false;
    /**
     * Bound to the main looper, so every listener call posted through it runs on the Android main
     * thread, whichever thread raised the connection event.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OnlineChannelConnectWrap() {
        mReconnectRecord.mLastReconnectTime = 0;
        mReconnectRecord.mReconnectCount = 0;
    }

    /**
     * Closes any current client and installs the connector-stage callbacks; the caller must call
     * startClient on the new mPomeloConnectManager afterwards.
     */
    private void setRealPomeloConnectManager(){
        if (mPomeloConnectManager!=null) {
            mPomeloConnectManager.closePomeloClient();
        }
        mPomeloConnectManager = new OnlineChannelConnect(new IPomeloConnectCallback() {
            @Override
            public void haveHandshakeSuccessMessage() {
                PomeloLog.logI(TAG,"Real:TeacherPomeloManager haveHandshakeSuccessMessage");
                mState = 5;

                // A completed connector handshake resets the retry count, so the next failure
                // waits only the base 1000 ms.
                mReconnectRecord.mReconnectCount = 0;
            }

            @Override
            public void haveErrorMessage(EPomeloConnectError error) {
                PomeloLog.logI(TAG,"Real:TeacherPomeloManager haveErrorMessage" + OnlineChannelConnectWrap.this);
                // States 2 (retry pending or dismissed) and 3 (kicked) are left as they are, so
                // the following reconnectPomelo call returns without scheduling a second retry.
                if(mState != 2 && mState != 3){
                    mState = 13;
                }
                reconnectPomelo();
            }

            @Override
            public void haveCloseMessage(int code, String reason, boolean remote) {
                synchronized (this){

                }
                PomeloLog.logI(TAG,"Real:TeacherPomeloManager haveCloseMessage code:" + code + "msg:" + reason);
                PomeloLog.logI(TAG,"Real:TeacherPomeloManager haveCloseMessage" + OnlineChannelConnectWrap.this);
                if(mState != 2 && mState != 3){
                    mState = 13;
                }
                reconnectPomelo();
            }

            @Override
            public void haveDataMessage(PomeloMessage.Message message) {
                // State 12 is set before the body is checked. If the code is missing, the early
                // return leaves the channel in 12 and starts no reconnect.
                mState = 12;
                if (message==null) {
                    mPomeloConnectManager.closePomeloClient();
                    PomeloLog.logI(TAG,"Real:TeacherPomeloManager haveData message==null");
                    reconnectPomelo();
                    return;
                }
                JSONObject bodyObject = message.getBodyJson();
                int code = 0;
                try {
                    code = bodyObject.getInt("code");
                } catch (JSONException e) {
                    return;
                }
                // A reply from "connector.entryHandler.enter" with a code other than 200 is
                // treated as a failed login: the client is closed and a retry is scheduled.
                if (code != 200) {
                    mPomeloConnectManager.closePomeloClient();
                    PomeloLog.logI(TAG,"Real:TeacherPomeloManager haveData code!=200");
                    reconnectPomelo();
                    return;
                }
                PomeloLog.logI(TAG, "pomelo->success");
                mState = 11;
                final JSONObject bodyObject2 = bodyObject;
                // Each observer gets its own post, so connectSuccess runs on the main thread after
                // this callback returns.
                synchronized (this){
                    for (final IOnlineChannelListener observer : mObservers) {
                        handler.post(() -> observer.connectSuccess(bodyObject2));
                    }
                }


            }

            @Override
            public void haveOnChatMessage(PomeloMessage.Message message1) {

                // Parsing the route and reading the body both happen inside the posted task, on
                // the main thread. Any exception, including one from a null route in the switch,
                // is caught and printed there.
                handler.post(() -> {
                    JSONObject outJSON = null;
                    try {
                        outJSON = message1.getBodyJson();
                        String route = message1.getRoute();
                        // 0 add, 1 leave, 2 kick, 3 notice, 4 chat, 5 server, -1 unknown
                        int type = -1;
                        switch (route){
                            case "onLeave":
                                type = 1;
                                break;
                            case "onChat":
                                type = 4;
                                break;
                            case "onKick":
                                type = 2;
                                break;
                            case "onAdd":
                                type = 0;
                                break;
                            case "onNotice":
                                type = 3;
                                break;
                            case "onServer":
                                type = 5;
                                break;
                            default:
                                break;
                        }
                        // Only kick (2) and chat/server (4, 5) reach the listeners; add, leave,
                        // notice and unknown routes are mapped and then dropped.
                        switch (type){
                            case 2:
                                for (IOnlineChannelListener observer : mObservers) {
                                    observer.kick();
                                }
                                break;
                            case 4:
                            case 5:
                                for (IOnlineChannelListener observer : mObservers) {
                                    observer.haveChatMessage(outJSON);
                                }
                                break;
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

                // State 3 makes reconnectPomelo refuse retries until reconnect or connectPomelo
                // resets the state.
                mState = 3;
                PomeloLog.logI(TAG,"Real:TeacherPomeloManager haveOnKick");
            }

            @Override
            public void heateTimeout() {
                PomeloLog.logI("Real","TeacherPomeloManager heateTimeout" + OnlineChannelConnectWrap.this);
                if(mState != 2 && mState != 3){
                    mState = 13;
                }
                reconnectPomelo();
            }
        });

    }
    /**
     * Installs the gate-stage callbacks. This stage only learns the connector address; a
     * successful reply hands over to setRealPomeloConnectManager.
     */
    private void setGatePomeloConnectManager(){
        if (mPomeloConnectManager!=null) {
            mPomeloConnectManager.closePomeloClient();
        }
        mPomeloConnectManager = new OnlineChannelConnect(new IPomeloConnectCallback() {
            @Override
            public void haveHandshakeSuccessMessage() {
                mState = 4;
                PomeloLog.logI(TAG,"gate:TeacherPomeloManager haveHandshakeSuccessMessage" + OnlineChannelConnectWrap.this);
            }

            @Override
            public void haveErrorMessage(EPomeloConnectError error) {
                if(mState != 2 && mState != 3){
                    mState = 6;
                }
                PomeloLog.logI(TAG,"gate:TeacherPomeloManager gate haveErrorMessage" + OnlineChannelConnectWrap.this);
                reconnectPomelo();
            }

            @Override
            public void haveCloseMessage(int code, String reason, boolean remote) {
                // A close right after the gate handshake becomes state 1, which reconnectPomelo
                // ignores. In any other state a close goes on to retry, subject to the state
                // checks there.
                if(mState == 4){
                    mState = 1;
                }
                reconnectPomelo();
                PomeloLog.logI(TAG,"gate:TeacherPomeloManager haveCloseMessage" + OnlineChannelConnectWrap.this);
            }

            @Override
            public void haveDataMessage(PomeloMessage.Message message) {
                // The gate client is closed before the reply is read. Its only purpose is the host
                // and port in this reply.
                mPomeloConnectManager.closePomeloClient();
                PomeloLog.logI(TAG,"gate:TeacherPomeloManager haveDataMessage" + OnlineChannelConnectWrap.this);
                JSONObject bodyObject = message.getBodyJson();
                String entryHost = "";
                String entryPort = "";
                try {
                    int code = bodyObject.getInt("code");
                    if (code != 200) {
                        mState = 6;
                        PomeloLog.logI("gate","TeacherPomeloManager haveDataMessage code!=200");
                        reconnectPomelo();
                        return;
                    }
                    entryHost = bodyObject.getString("host");
                    entryPort = bodyObject.getString("port");


                    // Replaces mPomeloConnectManager with the connector-stage instance and
                    // connects it with the stored scheme and connectorObject.
                    setRealPomeloConnectManager();
                    mPomeloConnectManager.startClient(mScheme, entryHost, Integer.parseInt(entryPort), mConnectorObject, "connector.entryHandler.enter");
                } catch (Exception e) {
                    mPomeloConnectManager.closePomeloClient();
                    reconnectPomelo();
                    PomeloLog.logE("gate","TeacherPomeloManager haveDataMessage Exception");
                }
            }

            @Override
            public void haveOnChatMessage(PomeloMessage.Message message) {
                PomeloLog.logI(TAG,"gate:TeacherPomeloManager haveOnChatMessage" + OnlineChannelConnectWrap.this);
            }

            @Override
            public void haveOnKick() {
                PomeloLog.logI(TAG,"gate:TeacherPomeloManager haveOnKick" + OnlineChannelConnectWrap.this);
                // A kick at the gate stage only records state 7; no reconnect is scheduled from
                // here.
                mState = 7;
            }

            @Override
            public void heateTimeout() {
                if(mState != 2 && mState != 3){
                    mState = 13;
                }
                reconnectPomelo();
            }
        });

    }
    /**
     * Retry bookkeeping. mReconnectCount picks the delay tier in reconnectPomelo, rises once per
     * timer run, and goes back to 0 on a connector handshake or a dismissal.
     */
    public static class ReconnectRecord{
        public long mLastReconnectTime;
        public int mReconnectCount;
    }

    /**
     * Copy-on-write lets the callbacks iterate while listeners are added or removed, because each
     * loop walks a snapshot of the list.
     */
    private final CopyOnWriteArrayList<IOnlineChannelListener> mObservers = new CopyOnWriteArrayList<>();
    /**
     * Holds the stage currently in use, gate or connector. Each set…PomeloConnectManager call
     * closes the previous instance before replacing it.
     */
    private OnlineChannelConnect mPomeloConnectManager;
    // 0 idle, 1 gate reset, 2 dismissed or waiting to reconnect, 3 kicked, 4 gate handshake done,
    // 5 connector handshake done, 6 gate error, 7 kicked at gate, 10 reconnecting,
    // 11 connected, 12 connector data received, 13 connector error
    private volatile int mState;
    /**
     * These five connection parameters are saved by connectPomelo so that each timed retry can
     * start again from the gate without the caller.
     */
    private String mScheme;
    private String mGateUrl;
    private int mGatePort;
    private JSONObject mGateObject;
    private JSONObject mConnectorObject;
    private final ReconnectRecord mReconnectRecord = new ReconnectRecord();
    private AbTimerTask mReconnectTimerTask;
    /**
     * Retry delays in milliseconds: 2 s for retries 1–5, 5 s for 6–10 and 30 s after that. Count 0
     * uses 1000 ms.
     */
    private static final int firstTime = 2000;
    private static final int secondTime = 1000*5;
    private static final int thirdTime = 1000*30;

    /**
     * Returns with no effect while state is 11 (connected). Otherwise it clears isExit, resets the
     * state to 0, builds a fresh gate stage and stores the parameters for later retries.
     */
    private  void connectPomelo(String scheme, String gateUrl, int gatePort, JSONObject gateObject, JSONObject connectorObject){
        if (mState == 11) {
            return;
        }
        isExit = false;
        mState = 0;
        setGatePomeloConnectManager();
        this.mScheme = scheme;
        this.mGateUrl = gateUrl;
        this.mGatePort = gatePort;
        this.mGateObject = gateObject;
        this.mConnectorObject = connectorObject;
        // When startClient invokes this callback, it closes everything again if dismissPomelo ran
        // while the connection was being started.
        mPomeloConnectManager.startClient(scheme, gateUrl, gatePort, gateObject, "gate.gateHandler.queryEntry",() -> {
            PomeloLog.logI(TAG,"OnlineChannelContectWrapisExit:" + isExit);
            if(isExit){
                dismissPomelo();
            }
        });
    }
    /**
     * A fire-and-forget send, silently dropped when no connection has ever been created.
     */
    private void postMessage(String route, JSONObject jsonObject){
        if (null==mPomeloConnectManager) return;
        mPomeloConnectManager.postMessage(jsonObject, route);
    }
    /**
     * Without a connection the callback is still called once, with a null message, so a caller
     * waiting on it is not left hanging.
     */
    private void postMessage(String route, JSONObject jsonObject, OnlineChannelConnect.IPostMessageCallback callback){
        if (null==mPomeloConnectManager) {
            if(null != callback){
                callback.haveResponseMessage(null);
            }
            return;
        }
        mPomeloConnectManager.postMessage(jsonObject, route, callback);
    }

    /**
     * contains and add share one lock, so the same listener cannot be registered twice by
     * concurrent calls.
     */
    private void addMessageListener(IOnlineChannelListener observer) {
        synchronized (this) {
            if (observer != null && !mObservers.contains(observer))
                mObservers.add(observer);
        }
    }
    private void removeListener(IOnlineChannelListener observer) {
        synchronized (this) {
            if (observer != null && mObservers.contains(observer))
                mObservers.remove(observer);
        }
    }

    private void clearListener(){
        if(null != mObservers) {
            mObservers.clear();
        }
    }

    /**
     * Schedules at most one pending retry: the checks below return early in states 3, 2, 1 and 11,
     * and state 2 is set before the timer is built.
     */
    private void reconnectPomelo(){
        if(isExit){//如果业务层主动退出 则不重试
            return;
        }
        if(mPomeloConnectManager == null){
            return;
        }
        synchronized (this) {
            if(mState == 3) {
                return;
            }
            if(mState == 2){
                return;
            }
            if (mState == 1){
                return;
            }
            if (mState == 11) {
                return;
            }
            // connectErr is announced before any retry, on every call that passes the checks
            // above.
            for (IOnlineChannelListener observer : mObservers) {
                handler.post(observer::connectErr);
            }
            // Example: the first failure, with count 0, waits 1000 ms. After that timer runs the
            // count is 1, so the next failure waits 2000 ms. Counts 6–10 wait 5000 ms, and from 11
            // on each retry waits 30000 ms.
            long runTime = 1000;
            if (mReconnectRecord.mReconnectCount > 0 && mReconnectRecord.mReconnectCount <= 5) {
                runTime = firstTime;
            }
            else if(mReconnectRecord.mReconnectCount > 5  && mReconnectRecord.mReconnectCount <= 10){
                runTime = secondTime;
            }
            else if(mReconnectRecord.mReconnectCount > 10 ){
                runTime = thirdTime;
            }
            // Closing first and setting state 2 means any close or error raised by this shutdown
            // finds state 2 and returns early. cancelReconnectTask then drops an older timer, so
            // it cannot fire alongside the new one.
            mPomeloConnectManager.closePomeloClient();
            mState = 2;
            cancelReconnectTask();
            mReconnectTimerTask = new AbTimerTask(AbTimerTask.TimerTaskType.TIMER, runTime, TimeUnit.MILLISECONDS) {
                @Override
                public void run() {
                    for (IOnlineChannelListener observer : mObservers) {
                        handler.post(observer::reconnecting);
                    }
                    // The timer marks state 10 and bumps the count before it rebuilds the gate
                    // stage, so the next failure picks its delay from the updated count.
                    mState = 10;
                    mReconnectRecord.mReconnectCount++;
                    setGatePomeloConnectManager();
                    mPomeloConnectManager.startClient(mScheme, mGateUrl, mGatePort, mGateObject, "gate.gateHandler.queryEntry",() -> {
                        if (isExit) {
                            dismissPomelo();
                        }
                    });
                }
            };//使用定时器进行重连
            // If the timer service refuses the task, the exception is only printed. The state
            // stays at 2, which blocks later automatic retries until reconnect or connectPomelo
            // resets it.
            try {
                AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(mReconnectTimerTask);
            }
            catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Resetting state to 0 and isExit lets a caller force a retry even after a kick or a
     * dismissal. It still does nothing if no connection was ever created.
     */
    private void reconnect(){
        mState = 0;
        isExit = false;
        reconnectPomelo();
    }
    private void cancelReconnectTask(){
        if (mReconnectTimerTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(mReconnectTimerTask);
            mReconnectTimerTask = null;
        }
    }

    /**
     * Removing every pending handler message first stops queued listener posts from running after
     * the dismissal. State 2 and isExit together block every later reconnectPomelo call.
     */
    private void dismissPomelo(){
        handler.removeCallbacksAndMessages(null);
        synchronized(this){
            cancelReconnectTask();
            mState = 2;
            isExit = true;
        }
        if(mPomeloConnectManager != null) {
            mReconnectRecord.mReconnectCount = 0;
            mReconnectRecord.mLastReconnectTime = 0;
            mPomeloConnectManager.closePomeloClient();
        }
    }

    /**
     * True only when the underlying client reports it has started and the connector reply with
     * code 200 has arrived (state 11).
     */
    private boolean isStarted(){
        if(mPomeloConnectManager == null){
            return false;
        }
        else{
            return mPomeloConnectManager.isClinetStarted() && mState == 11;
        }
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

    /**
     * Listeners are cleared after the dismissal, so posts already removed from the handler cannot
     * reach them.
     */
    @Override
    public void dismissChannel() {
        dismissPomelo();
        clearListener();
    }

    @Override
    public void connectChannel(String scheme, String gateUrl, int gatePort, JSONObject gateObject, JSONObject connectorObject) {
        connectPomelo(scheme, gateUrl, gatePort, gateObject, connectorObject);
    }

    @Override
    public void sendMessageByRouter(String routerPath, JSONObject params) {
        postMessage(routerPath, params);
    }

    @Override
    public void sendMessageByRouter(String routerPath, JSONObject params, IOnlineChannelSendResult callback) {
        // Adapts the Pomelo response to IOnlineChannelSendResult: a route and body become a
        // PomeloResponse, and a connection error becomes onErr.
        postMessage(routerPath, params, new OnlineChannelConnect.IPostMessageCallback() {

            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                // A null message, which postMessage sends when there is no connection, ends here
                // without calling onSuccess or onErr.
                if(null != callback && null != message){
                    PomeloResponse response = new PomeloResponse();
                    response.router = message.getRoute();
                    response.body = message.getBodyJson();
                    callback.onSuccess(response);
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                if(null != callback){
                    callback.onErr();
                }
            }
        });

    }
}
