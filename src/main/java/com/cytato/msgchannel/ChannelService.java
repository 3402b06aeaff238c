/*
 * Connects a socket to a room-based message channel and drives joining as a chain of steps.
 * onJoinRoom either connects or authenticates; a connect triggers the "authenticate" request, the
 * "authenticated" event sends "join_room", and a good join ack sets IN_ROOM, notifies listeners
 * and fetches history or cached messages. Server events reach one StateListener each, which runs
 * dispatchState for the specific handler and then forwards the raw payload under the event name.
 * The inherited joined flag and channelState link the join, leave and disconnect paths. Pong
 * values collect in a list that callers read and clear.
 */
package com.cytato.msgchannel;

import android.text.TextUtils;
import android.util.Log;

import com.cytato.commonutils.time.TimeUtils;
import com.cytato.msgchannel.model.MessageAck;
import com.cytato.msgchannel.model.MessageResult;
import com.cytato.msgchannel.model.RoomMsg;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the SocketWrapper returned by getInstance for the given host and config; every connect,
 * send and disconnect goes through it.
 */
class ChannelService extends AbstractChannelService {

    /**
     * Set in the constructor; connected(), onJoinRoom and leaveRoom check it for null before use.
     */
    private SocketWrapper socketWrapper;

    // pong 包返回的耗时记录
    private List<Long> chanelDelayList = new ArrayList<>();
    /**
     * Returns the live list, not a copy, so callers see new pong entries as they arrive and
     * clearing it clears what they hold.
     */
    public List<Long> getChanelDelayList() {
        return chanelDelayList;
    }
    //清空 耗时记录
    public void clearChannelDelayList() {
        chanelDelayList.clear();
    }


    /**
     * Listeners are registered before any connect; connecting happens later, in onJoinRoom.
     */
    public ChannelService(String hostName, Config config) {
        super(config);
        socketWrapper = SocketWrapper.getInstance(hostName, config);
        registerListener();
    }

    /**
     * Each of the eleven server event names gets its own StateListener carrying that name, so all
     * events share one dispatch path.
     */
    private void registerListener() {


        // 实现 pomelo 的回调通知， 例如 链接 断开 ， 打 pong 包
        socketWrapper.setListener(socketListener);

        // 设置需要 监听的 ws 事件
        socketWrapper.onListener("authenticated", newStateListener("authenticated"));
        socketWrapper.onListener("unauthenticated", newStateListener("unauthenticated"));
        socketWrapper.onListener("join_room", newStateListener("join_room"));
        socketWrapper.onListener("leave_room", newStateListener("leave_room"));
        socketWrapper.onListener("offline", newStateListener("offline"));
        socketWrapper.onListener("stream", newStateListener("stream"));
        socketWrapper.onListener("netstate", newStateListener("netstate"));
        socketWrapper.onListener("online_counts", newStateListener("online_counts"));
        socketWrapper.onListener("force_exit", newStateListener("force_exit"));
        socketWrapper.onListener("streamservicetype", newStateListener("streamservicetype"));
        // The award payload is rewrapped in dispatchState before it is forwarded as
        // channel_notify.
        socketWrapper.onListener("award", newStateListener("award"));
    }

    private StateListener newStateListener(String eventType) {
        return new StateListener(eventType);
    }

    /**
     * Connect failures reach every callback as code 1; timeouts use code 2 and a missing socket
     * wrapper uses code 3, so listeners can tell the three apart.
     */
    private void doOnConnectError(String error) {
        logTag(TAG, "connect error -> " + error);
        if(channelListeners != null) {
            MessageResult result = new MessageResult();
            result.setCode(1);
            result.setMsg("连接失败");
            for (Callback callback : channelListeners) {
                callback.onConnectError(result);
            }
        }
    }

    /**
     * ws 连接成功后 向服务端 发送 认证 请求消息
     */
    private void doOnConnect() {
        // Without user info or class info nothing is sent and only an error is logged, so the join
        // chain stops here.
        if (userInfo != null && userInfo.getClassInfo() != null) {
            try {
                JSONObject auth = new JSONObject();
                String userToken = userInfo.getUserToken();
                String userCode = userInfo.getUserCode();
                // Only for zhiboyun classes with a non-empty token is "Bearer " put in front; an
                // empty token stays empty so the code fallback below still applies.
                if (userInfo.getClassInfo().isZhiboyun() && !TextUtils.isEmpty(userToken)) {
                    userToken = "Bearer " + userToken;
                }
                // A token takes priority over a code; with neither, the authenticate request is
                // still sent, only without credentials.
                if (!TextUtils.isEmpty(userToken)) {
                    auth.put("token", userToken);
                } else if (!TextUtils.isEmpty(userCode)) {
                    auth.put("code", userCode);
                } else {
                    logTag(TAG, "user info token and code is null");
                }
                // The class UUID goes out under both room and room_id.
                auth.put("room", userInfo.getClassInfo().getClassUUID());
                auth.put("instid", userInfo.getClassInfo().getInstitutionID());
                auth.put("userid", userInfo.getUserId());
                auth.put("room_id", userInfo.getClassInfo().getClassUUID());
                // 日志中不输出认证凭据
                JSONObject logObject = new JSONObject(auth.toString());
                logObject.remove("token");
                logObject.remove("code");
                logTag(TAG, logObject.toString());
                // The server's answer comes back as the authenticated or unauthenticated event,
                // handled in dispatchState.
                socketWrapper.sendMessage("authenticate", auth);
            } catch (JSONException e) {
                e.printStackTrace();
                logTag(TAG, "param error");
                logTag(TAG, ChannelManager.getErrorInfo(e));
            }
            return;
        }
        loge("doOnConnect [ %s ] ", userInfo);
    }


    //Action
    @Override
    public void onJoinRoom() {
        // When not connected, connect() leads to socketListener.onConnect, which calls
        // doOnConnect; when already connected, authentication starts at once, so both paths end in
        // the same request.
        if (socketWrapper != null) {
            if (!socketWrapper.connected()) {
                // 链接 ws 服务器
                socketWrapper.connect();
            } else {
                // 向socket服务端 发送 认证 请求消息
                doOnConnect();
            }
        } else {
            // Code 3 tells listeners the socket wrapper does not exist.
            MessageResult result = new MessageResult();
            result.setCode(3);
            result.setMsg("没有初始化");

            if(channelListeners != null) {
                for (Callback callback : channelListeners) {
                    callback.onJoinRoom(result);
                }
            }
        }
    }

    @Override
    public void leaveRoom() {
        if (socketWrapper == null) {
            loge("leaveRoom socketWrapper == null");
            return;
        }
        loge("begin leaveRoom joined [%s] socketWrapper.connected() [%s]",  joined, socketWrapper.connected());

        // joined is only set at the end of doJoinRoom, so before any successful join this returns
        // without telling listeners anything.
        if(!joined) {
            return;
        }

        // While disconnected the server cannot be told, so the state becomes LEAVE_ROOM locally
        // and listeners get code 0 at once.
        if (!socketWrapper.connected()) {
            logTag(TAG,"信道退出房间 ，信道未连接状态 ，直接退房。");

            channelState = ChannelStateEnum.LEAVE_ROOM;
            MessageResult result = new MessageResult();
            result.setCode(0);

            if(channelListeners != null) {
                for (Callback callback : channelListeners) {
                    callback.onLeaveRoom(result);
                }
            }
            return;
        }

        // The ack arrives on the socket's thread and is posted through runOnUiThread before it
        // changes joined or channelState.
        socketWrapper.sendMessage("leave_room", new JSONObject(), new SocketWrapper.Callback() {
            @Override
            public void call(final Object... args) {
                logTag(TAG, "leave room ack -> " + argsToString(args));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        MessageResult result = new MessageResult();
                        if (args != null && args.length > 0 && args[0] instanceof JSONObject) {
                            MessageAck<RoomMsg> ack = MessageAck.toMessageACK(((JSONObject) args[0]).toString(), RoomMsg.class);
                            // Only ack code 0 clears joined and sets LEAVE_ROOM; a non-zero code,
                            // or a reply whose first argument is not a JSONObject, still calls
                            // onLeaveRoom, but with a result whose code was never set.
                            if (ack.getCode() == 0) {
                                joined = false;
                                channelState = ChannelStateEnum.LEAVE_ROOM;
                                result.setCode(0);
                            }

                            if(channelListeners != null) {
                                for (Callback callback : channelListeners) {
                                    callback.onLeaveRoom(result);
                                }
                            }
                        } else {
                            if(channelListeners != null) {
                                for (Callback callback : channelListeners) {
                                    callback.onLeaveRoom(result);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the first argument is used, and only when it is a JSONObject; no arguments or any other
     * type give an empty string.
     */
    private String argsToString(Object... args) {
        if (args != null && args.length > 0 && args[0] instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) args[0];
            return jsonObject.toString();
        }

        return "";
    }

    /**
     * Disconnects the socket; onDisconnect then tells listeners only if joined is still true.
     */
    public void quitChannel() {
        socketWrapper.disconnect();
    }

    @Override
    protected void onDestroy() {

        // After release, isDestroy() decides in onDisconnect whether listeners get onDestroyed
        // instead of onDisconnected.
        socketWrapper.release();
    }

    @Override
    protected void sendMessage(String message, JSONObject data, final OnSendMessageListener listener) {
        // A closed socket is only logged, through loge and Log.e; the send below still goes ahead.
        if (!socketWrapper.connected()) {
            loge("sendStreamMessage exception -->\n %s", new IllegalAccessException("channel not connected"));
            Log.e(TAG, "sendStreamMessage exception -->\n " + new IllegalAccessException("channel not connected"));
        }
        // The data goes out as a stream event, and any ack counts as success: its content is
        // logged, never checked.
        socketWrapper.sendMessage("stream", data, new SocketWrapper.Callback() {
            @Override
            public void call(Object... args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logTag(TAG, "stream ack" + argsToString(args));
                        if (listener != null) {
                            listener.onSendMessageSucc();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void sendGetCacheMessage(JSONObject data, final OnSendMessageListener listener) {
        // A cache request is dropped while disconnected and its listener is never called.
        if (!socketWrapper.connected()) {
            return;
        }
        socketWrapper.sendMessage("cache_message", data, new SocketWrapper.Callback() {
            @Override
            public void call(Object... args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logTag(TAG, "request cache call back");
                        if (listener != null) {
                            listener.onSendMessageSucc();
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the first argument, as JSON text, reaches the handlers; any other payload becomes an
     * empty string, which the handlers that parse it reject through their JSONException catch.
     */
    private void dispatchState(String eventType, Object... args) {
        String message = "";
        if (args != null && args.length > 0 && args[0] instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) args[0];
            message = jsonObject.toString();
        }

        switch (eventType) {
            case "authenticated": //认证成功
                doOnAuthenticate(message);
                break;
            case "unauthenticated"://认证失败
                doOnAuthenticateFail(message);
                break;
            case "stream": //流消息
                // Live stream events carry no sender id here, so the first argument is empty, the
                // same as for replayed history.
                doOnStream("", message);
                break;
            case "offline":
                doOnOffline(message);
                break;
            case "netstate":
                doOnLowQualityMsg(message);
                break;
            case "join_room":
                doOnOtherJoinRoom(message);
                break;
            case "force_exit":
                doOnForceExit(message);
                break;
            case "leave_room"://退出房间
                doOnOtherLeaveRoom(message);
                break;
            case "online_counts":
                doOnOnlineCounts(message);
                break;
            case "award":
                JSONObject data;
                try {
                    // The award's message field is placed as raw text inside an api/award
                    // envelope, so it must itself be JSON; message {"x":1} gives
                    // {"api":"award","data": {"x":1}}.
                    data = new JSONObject(message);
                    message = data.getString("message");

                    message = String.format(Locale.ENGLISH, "{\"api\":\"award\",\"data\": %s}", message);
                    logTag(TAG, "stream received -> " + message);
                    notifyEventListener("channel_notify", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "streamservicetype":
                doStreamService(message);
                break;
        }
    }

    private void doOnLowQualityMsg(String message) {
        try {
            // netstate events carry an mtype; only streamtalker forwards its inner message text as
            // channel_notify, compared without regard to case.
            JSONObject jsonObject = new JSONObject(message);
            String uuid = jsonObject.optString("uuid");
            String index = jsonObject.optString("index");
            String realMessage = jsonObject.optString("message");
            String mtype = jsonObject.optString("mtype");

            if (TYPE_STREAM_TALKER.equalsIgnoreCase(mtype)) {
                notifyEventListener("channel_notify", realMessage);
            } else if (TYPE_NET_QUALITY.equalsIgnoreCase(mtype)) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
            logTag(TAG, ChannelManager.getErrorInfo(e));
        }

    }

    //pomelo
    private class StateListener implements Emitter.Listener {
        /**
         * The server event name this listener was registered for; it is passed both to
         * dispatchState and to notifyEventListener.
         */
        private String eventType;

        public StateListener(String eventType) {
            this.eventType = eventType;
        }

        @Override
        public void call(final Object... args) {
            // Posted through runOnUiThread like every other socket callback here, so handlers and
            // the ack callbacks change joined and channelState from the same place.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loge("------------------channel StateListener ----start---------------");
                    loge("eventType [ %s ]",eventType);
                    if (args != null && args.length > 0 ) {
                        for( int i = 0 ; i < args.length ; i ++){
                            loge("args [ %s ]",args[i]);
                        }
                    }
                    loge("------------------channel StateListener -----end----------------");
                    // Each event first goes to its specific handler and then to event listeners
                    // under its own name, so a join_room event can give both an onlinecount notice
                    // and a raw join_room notice.
                    dispatchState(eventType, args);

                    if (args != null && args.length > 0 && args[0] instanceof JSONObject) {
                        notifyEventListener(eventType, ((JSONObject) args[0]).toString());
                    } else {
                        notifyEventListener(eventType, "");
                    }
                }
            });
        }
    }

    /**
     * Failure reaches callbacks as code 1 through onAuthenticate; no join request follows.
     */
    private void doOnAuthenticateFail(String message) {
        logTag(TAG, "authenticate failed! " + message);
        MessageResult result = new MessageResult();
        result.setCode(1);
        if(channelListeners != null) {
            for (Callback callback : channelListeners) {
                callback.onAuthenticate(result);
            }
        }
    }

    /**
     * ws 认证完成 加入 房间消息
     * @param message
     */
    private void doOnAuthenticate(String message) {
        logTag(TAG, message);

        // Listeners hear of success before the join request is even sent.
        MessageResult result = new MessageResult();
        result.setCode(0);
        if(channelListeners != null) {
            for (Callback callback : channelListeners) {
                callback.onAuthenticate(result);
            }
        }

        if (userInfo == null) {
            logTag(TAG, "doOnAuthenticate userInfo is null");
            return;
        }
        JSONObject auth = new JSONObject();
        try {
            auth.put("username", userInfo.getUserName());
            // Relies on the class info that doOnConnect required before it sent authenticate.
            auth.put("room", userInfo.getClassInfo().getClassUUID());
            auth.put("userid", userInfo.getUserId());
            auth.put("role", userInfo.getUserRole());
            auth.put("avatar", userInfo.getAvatar());
            // playmode and device are fixed values sent with every join request.
            auth.put("playmode", 1);
            auth.put("device", 5);
            auth.put("classmode", userInfo.getClassInfo().getClassType());
            auth.put("room_id", userInfo.getClassInfo().getClassUUID());
            // conn_origin is only added for 51plan users.
            if (userInfo.isIs51plan()) {
                auth.put("conn_origin", "51plan");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            logTag(TAG, ChannelManager.getErrorInfo(e));
        }
        logTag(TAG, auth.toString());
        socketWrapper.sendMessage("join_room", auth, new SocketWrapper.Callback() {
            @Override
            public void call(final Object... args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply without a JSONObject as its first argument counts as a failed
                        // join.
                        if (args.length > 0 && args[0] instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) args[0];
                            String message = jsonObject.toString();
                            doJoinRoom(message);
                        } else {
                            doJoinRoomFailed();
                        }
                    }
                });
            }
        });
    }

    /**
     * 处理 加入房间 的 ack
     * 根据 ws 返回消息 判断是否 加入房间成功
     *
     * @param message
     */
    private void doJoinRoom(String message) {
        logTag(TAG, "join room ack: " + message);
        MessageAck<RoomMsg> ack = MessageAck.toMessageACK(message, RoomMsg.class);
        // A non-zero code goes to doJoinRoomFailed and leaves channelState and joined as they
        // were.
        if (ack.getCode() != 0) {
            logTag(TAG, "join room ack code is not ok");
            doJoinRoomFailed();
            return;
        }
        channelState = ChannelStateEnum.IN_ROOM;

        // joined is not cleared on disconnect, so true here means a rejoin: the first-join
        // callback and history are skipped, and cached messages are fetched and queued ones resent
        // instead.
        if (joined) {
            getCacheMessages();
            resendMessages();
        } else {

            MessageResult result = new MessageResult();
            result.setCode(0);
            if(channelListeners != null) {
                for (Callback callback : channelListeners) {
                    callback.onJoinRoom(result);
                }
            }
            getHistoryMessages();
        }

        TimeUtils.updateTimeError(ack.getData().getUnixTime());
        // The connect notice is sent on first join and rejoin alike, pairing with the disconnect
        // notice sent in onDisconnect.
        notifyEventListener("channel_notify",
                "{\"api\":\"connectstate\",\"type\":\"connect\"}");
        // Counts of zero or less are dropped by notifyMemberCountChanged.
        notifyMemberCountChanged(ack.getData().getOnlineCounts());

        // Set last, so the branch above can still see whether an earlier join had succeeded.
        joined = true;
        tickNextLoop();
    }

    private void getHistoryMessages() {
        // Skipped while disconnected; history is then not requested for this join.
        if(!socketWrapper.connected()) {
            return;
        }

        socketWrapper.sendMessage("history_message", new JSONObject(), new SocketWrapper.Callback() {
            @Override
            public void call(final Object... args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (args != null && args.length > 0 && args[0] instanceof JSONObject) {
                            String message = ((JSONObject) args[0]).toString();
                            try {
                                JSONObject jsonObject = new JSONObject(message);
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    // Each history_list entry is replayed through doOnStream in
                                    // array order, as if it had arrived live; a reply without data
                                    // or list replays nothing.
                                    JSONArray array = data.optJSONArray("history_list");
                                    int length = array == null ? 0 : array.length();
                                    for (int i = 0; i < length; i++) {
                                        // An exception at any entry ends the loop, and the entries
                                        // before it stay replayed.
                                        doOnStream("", array.getString(i));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                logTag(TAG, ChannelManager.getErrorInfo(e));
                            }
                        } else {
                            logTag(TAG, "get history message error");
                        }
                    }
                });
            }
        });
    }

    private void doOnOffline(String message) {
        try {
            memberCountChanged(new JSONObject(message), "offline");
            logTag(TAG, "notify offline: " + message);
        } catch (JSONException e) {
            logTag(TAG, ChannelManager.getErrorInfo(e));
            e.printStackTrace();
        }
    }

    /**
     * Events about other users update the count; events about the local user never do, and only
     * become a teacherstate notice when that user is the class teacher, e.g. action offline gives
     * {"api":"teacherstate","type":"offline"}.
     */
    private void memberCountChanged(JSONObject jsonObject, String action) {
        String userId = jsonObject.optString("userid");
        if(userInfo == null) {
            logTag(TAG, "UserInfo is null");
            return;
        }

        if (!userInfo.getUserId().equals(userId)) {
            notifyMemberCountChanged(jsonObject.optInt("onlinecounts"));
        } else {
            if (userInfo.getClassInfo().getTeacherID().equals(userId)) {
                notifyEventListener("channel_notify",
                        String.format("{\"api\":\"teacherstate\",\"type\":\"%s\"}", action));
            }
        }
    }

    private void doOnOtherJoinRoom(String message) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(message);
            memberCountChanged(jsonObject, "join");
            logTag(TAG, "notify join room: " + message);
        } catch (JSONException e) {
            e.printStackTrace();
            logTag(TAG, ChannelManager.getErrorInfo(e));
        }
    }

    private void doOnOtherLeaveRoom(String message) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(message);
            memberCountChanged(jsonObject, "leave");
            logTag(TAG, "notify leave room: " + message);
        } catch (JSONException e) {
            e.printStackTrace();
            logTag(TAG, ChannelManager.getErrorInfo(e));
        }
    }

    private void doOnForceExit(String message) {
        // The payload is not read; the notice always carries type exitnow.
        notifyEventListener("channel_notify",
                String.format(Locale.ENGLISH, "{\"api\":\"forceexit\",\"type\":\"%s\"}", "exitnow"));
        logTag(TAG, "force exit");
    }

    private void doOnOnlineCounts(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // A missing onlinecounts field reads as 0 and so sends no notice.
            notifyMemberCountChanged(jsonObject.optInt("onlinecounts"));
            logTag(TAG, "online counts changed");
        } catch (JSONException e) {
            e.printStackTrace();
            logTag(TAG, ChannelManager.getErrorInfo(e));
        }
    }

    private void notifyMemberCountChanged(int count) {
        // Example: count 12 gives {"api":"onlinecount","count":12}; 0 or negative counts send
        // nothing.
        if (count > 0) {
            notifyEventListener(
                    "channel_notify",
                    String.format(Locale.ENGLISH, "{\"api\":\"onlinecount\",\"count\":%d}", count));
        }
    }

    /**
     * Compared case-insensitively against the mtype of netstate events in doOnLowQualityMsg.
     */
    public static final String TYPE_STREAM_TALKER = "streamtalker";
    public static final String TYPE_NET_QUALITY = "netquality";
    /**
     * Action names matching the literals the join, leave and offline handlers pass to
     * memberCountChanged.
     */
    public static final String STATE_JOIN = "join";
    public static final String STATE_LEAVE = "leave";
    public static final String STATE_OFFLINE = "offline";

    /**
     * Returns false when no socket wrapper exists, instead of throwing.
     */
    public boolean connected() {
        if(socketWrapper == null) {
            return false;
        }
        return socketWrapper.connected();
    }

    /**
     * Receives connection-level callbacks from SocketWrapper and posts each one's work through
     * runOnUiThread.
     */
    private final SocketWrapper.Listener socketListener = new SocketWrapper.Listener() {
        @Override
        public void onConnect(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Every onConnect starts authentication again, which leads through the
                    // authenticated event to a new join_room request.
                    doOnConnect();
                }
            });
        }

        @Override
        public void onDisconnect(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logTag(TAG, "disconnect -> " + argsToString(args) + " joined -> " + joined);
                    // Disconnects before the first successful join are not reported; after one,
                    // joined stays true, so the next join goes through the rejoin branch of
                    // doJoinRoom.
                    if (!joined) {
                        return;
                    }
                    if (channelState == ChannelStateEnum.IN_ROOM && userInfo != null) {
                        userInfo.getClassInfo();
                    }
                    channelState = ChannelStateEnum.DISCONNECT;
                    notifyEventListener("channel_notify",
                            "{\"api\":\"connectstate\",\"type\":\"disconnect\"}");
                    // isDestroy picks the callback: onDestroyed after teardown, otherwise
                    // onDisconnected.
                    if (isDestroy()) {
                        if (channelListeners != null) {
                            for (Callback callback : channelListeners) {
                                callback.onDestroyed();
                            }
                        }
                    } else {
                        if (channelListeners != null) {
                            for (Callback callback : channelListeners) {
                                callback.onDisconnected();
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onConnectError(Object... args) {
            // The error text is built before posting, while the other callbacks capture args and
            // read them inside the Runnable.
            final String errStr = argsToString(args);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doOnConnectError(errStr);
                }
            });
        }

        @Override
        public void onConnectTimeout(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logTag(TAG, "connect timeout -> " + argsToString(args));
                    if(channelListeners != null) {
                        MessageResult connResult = new MessageResult();
                        // Code 2 marks a timeout, apart from code 1 for a connect error.
                        connResult.setCode(2);
                        connResult.setMsg("连接超时");
                        for (Callback callback : channelListeners) {
                            callback.onConnectError(connResult);
                        }
                    }
                }
            });
        }

        @Override
        public void onReconnect(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doOnReconnect(args);
                }
            });
        }

        @Override
        public void onReconnecting() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(channelListeners != null) {
                        for (Callback callback : channelListeners) {
                            callback.onReconnecting();
                        }
                    }
                }
            });
        }

        @Override
        public void onPing(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onPong(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a Long first argument is recorded; the list keeps growing until
                    // clearChannelDelayList is called.
                    if (args != null && args.length > 0) {
                        if (args[0] instanceof Long) {
                            chanelDelayList.add((Long)args[0]);
                        }
                    }
                }
            });
        }
    };

}
