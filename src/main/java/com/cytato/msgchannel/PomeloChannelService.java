/*
 * Connects a user to a room over an online channel, turns pushed chat messages into stream
 * callbacks and sends outgoing payloads to named routes. onJoinRoom opens the connection and
 * registers a listener. Pushes are posted to a private HandlerThread, parsed by dispatchMessage
 * and dealMessage, then delivered on the UI thread through doOnStream. Each successful connect
 * goes through doJoinRoom, which sets IN_ROOM and either reports the first join or, after a
 * reconnect, requests cached messages and resends. Sends go straight to the channel, or through a
 * MessageQueueManager when Config.isEnablePomeloQpsControl is set, and the joined flag and
 * channelState gate every path.
 */
package com.cytato.msgchannel;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.garrora.online.channel.IOnlineChannelListener;
import com.garrora.online.channel.IOnlineChannelSendResult;
import com.garrora.online.channel.IOnlineChannelServices;
import com.garrora.online.channel.pomelo.PomeloResponse;
import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.WcrCommonExecutors;
import com.cytato.commonutils.device.DevicesUtils;
import com.cytato.commonutils.json.JSONUtils;
import com.cytato.msgchannel.model.MessageResp;
import com.cytato.msgchannel.model.MessageResult;
import com.cytato.msgchannel.model.UserInfo;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PomeloChannelService extends AbstractChannelService {

    /**
     * Route for ordinary room messages, used by both the direct send and the queued send.
     */
    private static final String ROUTER_CHAT_CHATHANDLER_SEND = "chat.chatHandler.send";
    /**
     * Route for cache recovery requests; dealCacheMessages also compares the response router with
     * this string and treats any other router as a failure.
     */
    private static final String ROUTER_RECOVER_RECOVERHANDLER_MSGRECOVERSTREAM = "recover.recoverHandler.msgRecoverStream";

    /**
     * The handler dispatches only messages with this what value that also carry a JSONObject
     * payload; all others are dropped.
     */
    private static final int MESSAGE_TYPE_NOMAL = 1;
    private static final int MESSAGE_TYPE_CACHE = 2;

    /**
     * Created only when QPS control is enabled; otherwise it stays null and sends skip the queue.
     * onDestroy destroys it and builds a new manager so a later join gets a new one.
     */
    private MessageQueueManager messageQueueManager;

    /**
     * 重连次数
     */
    private int reconnectCount = 0;

    private final IOnlineChannelServices pomeloChannelService = new LiveOnlineChannelConnectWrap();

    /**
     * Parsing of pushed messages runs on this thread, one message at a time in arrival order, so
     * it stays off the channel callback thread.
     */
    private final HandlerThread mMessageThread;
    private final Handler mMessageHandler;

    public PomeloChannelService(Config config) {
        super(config);

        // The thread must be started before getLooper is called, because a HandlerThread that is
        // not running has no looper to give the Handler.
        mMessageThread = new HandlerThread("PomeloChannelService");
        mMessageThread.start();
        mMessageHandler = new Handler(mMessageThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MESSAGE_TYPE_NOMAL) {
                    if (msg.obj instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) msg.obj;
                        PomeloChannelService.this.dispatchMessage(jsonObject);
                    }
                }

            }
        };
        // The queue manager is built here as well as in onDestroy, so it exists before the first
        // send.
        if (Config.isEnablePomeloQpsControl) {
            createMessageQueueManager();
        }

    }

    @Override
    public void onJoinRoom() {
        log("pomelo 开始进房链接 %s", userInfo);
        // Secure websocket on port 443; both entry payloads read userInfo, so userInfo must be set
        // before joining.
        pomeloChannelService.connectChannel("wss", getOriginalURL(), 443, gateEntry(userInfo), connectorEntry(userInfo));
        // onDestroy removes this listener through clearChannelListener, which cuts this instance
        // off from later connection events.
        pomeloChannelService.addChannelListener(new IOnlineChannelListener() {
            /**
             * 链接成功
             *
             * @param connectResult
             */
            @Override
            public void connectSuccess(JSONObject connectResult) {
                log("pomelo 链接成功 %s", connectResult);

                //检查是否重连成功，用于回调
                if (joined) {
                    log("链接成功，重连成功");
                    //进过房间，说明是重连成功的,回调
                    doOnReconnect(reconnectCount++);
                }
                // Runs on both first connect and reconnect; doJoinRoom picks the branch from the
                // joined flag.
                doJoinRoom(connectResult);
            }

            /**
             * 链接错误
             */
            @Override
            public void connectErr() {
                //当未进房的时候，我们直接忽略后续的断开链接通知
                if (!joined) {
                    return;
                }
                // Setting DISCONNECT makes sendMessage and sendGetCacheMessage reject sends until
                // the next successful connect sets IN_ROOM again.
                channelState = ChannelStateEnum.DISCONNECT;
                //通知断开消息
                notifyEventListener("channel_notify", "{\"api\":\"connectstate\",\"type\":\"disconnect\"}");
                //如果已经销毁，则通知销毁
                if (isDestroy()) {
                    if (channelListeners != null) {
                        for (IChannelService.Callback listener : channelListeners) {
                            listener.onDestroyed();
                        }
                    }
                } else {
                    //如果没有销毁，通知断开连接
                    if (channelListeners != null) {
                        for (IChannelService.Callback listener : channelListeners) {
                            listener.onDisconnected();
                        }
                    }
                }


            }

            @Override
            public void reconnecting() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (channelListeners != null) {
                            for (IChannelService.Callback listener : channelListeners) {
                                listener.onReconnecting();
                            }
                        }
                    }
                });

            }

            /**
             * 接收到消息
             *
             * @param jsonObject
             */
            @Override
            public void haveChatMessage(JSONObject jsonObject) {
                log("收到消息 %s", jsonObject);
                // The push is handed to the message thread rather than parsed here, which keeps
                // JSON parsing off the channel callback thread.
                if (mMessageHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = MESSAGE_TYPE_NOMAL;
                    msg.obj = jsonObject;
                    mMessageHandler.sendMessage(msg);
                }
            }

            /**
             * 被踢出房间
             */
            @Override
            public void kick() {
                log("pomelo消息信道被踢");
                // Only the event notification is sent; channelState and joined stay as they are.
                notifyEventListener("channel_notify", " {\"api\":\"forceexit\",\"type\":\"exitnow\"} ");
            }
        });
    }

    /**
     * Expects a msg field holding a JSON string whose type picks the path. "streamMessage" passes
     * the whole msg string to dealMessage, and "streamsdk" passes only its body string to
     * doStreamService. An empty msg or any other type is dropped, and malformed msg JSON is caught
     * and printed.
     */
    private void dispatchMessage(JSONObject jsonObject) {
        //分发消息
        if (jsonObject != null) {
            String msg = jsonObject.optString("msg");
            if (!TextUtils.isEmpty(msg)) {
                try {
                    JSONObject msgJs = new JSONObject(msg);
                    String type = msgJs.optString("type");
                    switch (type) {
                        case "streamMessage":
                            dealMessage(msg, false);
                            break;
                        case "streamsdk":
                            String body = msgJs.optString("body");
                            doStreamService(body);
                            break;
                        default:
                            log("收到未知的pomelo消息");
                            break;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Called from the message thread for live pushes and from the IO thread for cache replies.
     * Messages whose from equals the own user id are skipped, so echoes of this client's sends are
     * not delivered. The body string is parsed into MessageResp, and only a non-null result
     * reaches doOnStream on the UI thread, tagged with isCache. Any parse exception is caught.
     */
    private void dealMessage(String jsonString, boolean isCache) {
        if (!TextUtils.isEmpty(jsonString) && userInfo != null) {
            try {
                //解析消息中的Message内容
                JSONObject jsonObject = new JSONObject(jsonString);
                //过滤用户自己的消息
                if (!TextUtils.equals(jsonObject.optString("from"), userInfo.getUserId())) {
                    final String uuid = jsonObject.optString("uuid");
                    String content = jsonObject.optString("body");
                    final MessageResp messageResp = JSONUtils.toObject(content, MessageResp.class);
                    if (messageResp != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                doOnStream(uuid, messageResp, isCache);
                            }
                        });
                    } else {
                        log("消息转换失败 doOnStream");
                    }

                } else {
                    log("**********************************************************");
                    log("收到自己消息 ： %s [ %s ]", jsonString, Thread.currentThread().getName());
                    log("**********************************************************");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A connect result whose code is not 200 aborts without changing state or joined; for example,
     * {"code":500} only logs. A null result is treated as success.
     */
    private void doJoinRoom(JSONObject connectResult) {
        if (connectResult != null) {
            int code = connectResult.optInt("code");
            if (code != 200) {
                log("pomelo 进房失败");
                return;
            }
        }
        //进房成功
        channelState = ChannelStateEnum.IN_ROOM;
        // joined still holds its value from before this connect, because it is set only further
        // down. The reconnect branch recovers cached messages and resends; the first-join branch
        // reports code 0 to every listener.
        if (joined) {
            getCacheMessages();
            resendMessages();
        } else {
            MessageResult messageResult = new MessageResult();
            messageResult.setCode(0);
            //第一次链接成功回调
            if (channelListeners != null) {
                for (IChannelService.Callback listener : channelListeners) {
                    listener.onJoinRoom(messageResult);
                }
            }
            getHistoryMessages();
        }
        // The connect notification is sent for both first join and reconnect.
        notifyEventListener("channel_notify", "{\"api\":\"connectstate\",\"type\":\"connect\"}");
        // Set after the branch, so the next successful connect takes the reconnect path.
        joined = true;
        tickNextLoop();

    }

    private void getHistoryMessages() {

    }

    @Override
    public void leaveRoom() {
        log("pomelo 离开房间");
        if (pomeloChannelService != null) {
            //发送离开房间消息
            pomeloChannelService.dismissChannel();
            MessageResult messageResult = new MessageResult();
            //加一个退出状态
            joined = false;
            channelState = ChannelStateEnum.LEAVE_ROOM;
            messageResult.setCode(0);
            if (channelListeners != null) {
                for (IChannelService.Callback listener : channelListeners) {
                    listener.onLeaveRoom(messageResult);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (pomeloChannelService != null) {
            pomeloChannelService.clearChannelListener();
        }
        reconnectCount = 0;
        if (Config.isEnablePomeloQpsControl) {
            if (messageQueueManager != null) {
                messageQueueManager.destroy();
                messageQueueManager = null;
            }
            createMessageQueueManager();
        }
    }

    @Override
    protected void sendMessage(String targetId, JSONObject msgContent, OnSendMessageListener listener) {
        // Both early returns log and exit without calling the listener, so the caller gets no
        // callback.
        if (userInfo == null) {
            loge("发送 pomelo 消息时 userInfo 为 null! message: " + msgContent);
            return;
        }
        if (channelState != ChannelStateEnum.IN_ROOM) {
            loge("发送 pomelo 消息失败, 已经不在房间中, message: " + msgContent);
            return;
        }

        // The payload is wrapped into the route/target/content envelope before either send path.
        JSONObject messageContent = assembleMessageContent(targetId, msgContent);
        final String message = messageContent.toString();

        // With QPS control on, the queue decides when to send; OnlineChannelSendCallback with
        // isCacheMessage false reports the result.
        if (Config.isEnablePomeloQpsControl) {
            if (messageQueueManager != null) {
                messageQueueManager.enqueueMessage(ROUTER_CHAT_CHATHANDLER_SEND, messageContent, new OnlineChannelSendCallback(
                        message, listener, false, this));
            }
        } else {
            log("发送 pomelo 消息完成, 内容: " + messageContent);
            // Counts the send as it is made; on the queued path the count is taken in
            // onSendMessage when the queue releases the message.
            Config.sendMessageCount++;
            pomeloChannelService.sendMessageByRouter(ROUTER_CHAT_CHATHANDLER_SEND, messageContent, new IOnlineChannelSendResult() {
                @Override
                public void onErr() {
                    log("pomelo 消息发送失败, message: " + message);
                    if (listener != null) {
                        listener.onSendMessageFail();
                    }
                }

                @Override
                public void onSuccess(PomeloResponse res) {
                    log("pomelo 消息发送成功 response : %s router: %s", res.body, res.router);
                    if (listener != null) {
                        listener.onSendMessageSucc();
                    }
                }
            });
        }
    }

    @Override
    protected void sendGetCacheMessage(JSONObject msgContent, OnSendMessageListener listener) {

        if (userInfo == null) {
            log("发送 pomelo 获取缓存消息失败, userInfo 为 null --> %s", msgContent);
            return;
        }
        if (channelState != ChannelStateEnum.IN_ROOM) {
            log("发送 pomelo 获取缓存消息失败, pomelo 已经不在房间中");
            return;
        }
        // The request carries own user id, class UUID and the uuid from msgContent; a missing uuid
        // becomes an empty string through optString.
        final JSONObject body = new JSONObject();
        try {
            body.put("stuId", userInfo.getUserId());
            body.put("rid", userInfo.getClassInfo().getClassUUID());
            body.put("uuid", msgContent.optString("uuid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Config.isEnablePomeloQpsControl) {
            if (messageQueueManager != null) {
                messageQueueManager.enqueueMessage(ROUTER_RECOVER_RECOVERHANDLER_MSGRECOVERSTREAM, body, new OnlineChannelSendCallback(body.toString(), listener, true, this));
            }
        } else {
            log("发送 pomelo 消息完成(缓存消息), 内容: " + body);
            Config.sendMessageCount++;
            pomeloChannelService.sendMessageByRouter(ROUTER_RECOVER_RECOVERHANDLER_MSGRECOVERSTREAM, body, new IOnlineChannelSendResult() {
                @Override
                public void onErr() {
                    log("-----》 pomelo 获取缓存消息发送失败 《------");
                    if (listener != null) {
                        listener.onSendMessageFail();
                    }
                }

                @Override
                public void onSuccess(final PomeloResponse res) {
                    log("----》 pomelo 获取缓存消息发送成功 《------" + res.body + " router:  " + res.router);
                    // The reply may hold a list of messages, so it is unpacked on the IO thread
                    // instead of the channel callback thread.
                    WcrCommonExecutors.getInstance().iOThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            dealCacheMessages(res, listener);
                        }
                    });

                }
            });
        }
    }

    /**
     * The manager receives the QPS and alert limits from Config and calls onSendMessage when it
     * releases a queued message; that callback performs the actual routed send. Overflow warnings
     * reach every listener as the "pomelo_messag_overflow" log event with no data.
     */
    private void createMessageQueueManager() {
        messageQueueManager = new MessageQueueManager(Config.pomeloOptimizeQps, Config.pomeloSendDurationAlertLimit, new MessageQueueManager.MessageQueueCallback() {
                    @Override
                    public void onSendMessage(String route, JSONObject message, IOnlineChannelSendResult onlineChannelSendResult) {
                        log("发送 pomelo 消息完成, 内容: " + message);
                        Config.sendMessageCount++;
                        pomeloChannelService.sendMessageByRouter(route, message, onlineChannelSendResult);
                    }

                    @Override
                    public void onMessageOverflowWarning() {
                        if (channelListeners != null) {
                            for (IChannelService.Callback listener : channelListeners) {
                                listener.onLogEvent("pomelo_messag_overflow", null);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 处理获取到的缓存消息
     *
     * @param res
     */
    private void dealCacheMessages(PomeloResponse res, final OnSendMessageListener listener) {
        // A null response or one from another router fails at once. Success needs body code 200
        // and a result.cacheList array of message strings, each sent through dealMessage with
        // isCache true. For example, {"code":200,"result":{"cacheList":["{…}","{…}"]}} leads to
        // two dealMessage calls. All listener callbacks are posted to the UI thread.
        if (res == null || !TextUtils.equals(ROUTER_RECOVER_RECOVERHANDLER_MSGRECOVERSTREAM, res.router)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSendMessageFail();
                    }
                }
            });
        } else {
            JSONObject resp = res.body;
            if (resp != null && resp.optInt("code") == 200) {
                //成功
                //现在将缓存的消息，全部加入到消息列表中
                try {
                    JSONObject result = resp.getJSONObject("result");
                    JSONArray array = result.getJSONArray("cacheList");
                    for (int i = 0; i < array.length(); i++) {
                        String msg = array.optString(i);
                        dealMessage(msg, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSendMessageSucc();
                        }
                    }
                });

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSendMessageFail();
                        }
                    }
                });
            }
        }
    }

    /**
     * retrytime is the current epoch time in milliseconds, so it differs for each connect attempt.
     */
    private JSONObject gateEntry(UserInfo userInfo) {
        JSONObject result = new JSONObject();
        try {

            result.put("uid", userInfo.getUserId());
            result.put("retrytime", System.currentTimeMillis());
            result.put("rtype", "4");
            result.put("utype", userInfo.getUserRole());
            log("gateEntry -> %s", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private JSONObject connectorEntry(UserInfo userInfo) {
        JSONObject result = new JSONObject();
        try {
            // rid and classid both carry the class UUID, and uniqId carries the device id from the
            // application context.
            result.put("rid", userInfo.getClassInfo().getClassUUID());
            result.put("rtype", "4");
            result.put("username", userInfo.getUserId());
            result.put("role", userInfo.getUserRole());
            result.put("ulevel", "");
            result.put("uname", userInfo.getUserName());
            result.put("classid", userInfo.getClassInfo().getClassUUID());
            result.put("uniqId", DevicesUtils.getDeviceId(ApplicationUtils.getApplication()));
            log("connectorEntry -> %s", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a nested envelope in which content is itself a JSON string holding a JSON string
     * body. Its type "streamMessage" is the type dispatchMessage routes to dealMessage on the
     * receiving side. targetId must be non-null because it is trimmed. A blank target such as "  "
     * becomes "*", while a non-blank one is kept untrimmed.
     */
    private JSONObject assembleMessageContent(String targetId, JSONObject msgContent) {
        JSONObject message = new JSONObject();
        try {
            message.put("route", "onServer");
            message.put("target", TextUtils.isEmpty(targetId.trim()) ? "*" : targetId);
            JSONObject content = new JSONObject();
            content.put("type", "streamMessage");
            content.put("online_trace_id", genTraceId());
            content.put("body", msgContent.toString());
            message.put("content", content.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Produces 32 random lowercase hex characters laid out like a version-4 UUID without dashes,
     * prefixed with "androidStudent-", for 47 characters in total.
     */
    private String genTraceId() {
        char[] uuid = new char[32];
        char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        int i;
        for (i = 0; i < 32; i++) {
            // Math.random() is below 1, so the index falls in 0 through 15.
            uuid[i] = hexDigits[(int) Math.floor(Math.random() * 0x10)];
        }


        // Position 14 is fixed to '4' as the version digit.
        uuid[14] = '4';
        // The mask uses the low two bits of the character code, not of the digit value, and then
        // adds 8, giving one of '8', '9', 'a', 'b'. For example, 'f' is 0x66, 0x66 & 3 = 2 and 2 |
        // 8 = 10, which gives 'a'.
        uuid[19] = hexDigits[(uuid[19] & 0x3) | 0x8];
        return "androidStudent-" + new String(uuid);
    }

    /**
     * Result callback for the queued send path. It is static and holds the service only weakly, so
     * a pending queued send does not keep the service reachable. If the service has been
     * collected, both callbacks return without notifying the listener.
     */
    public static class OnlineChannelSendCallback implements IOnlineChannelSendResult {
        private final String message;
        private final OnSendMessageListener listener;
        private final boolean isCacheMessage;
        private final WeakReference<PomeloChannelService> pomeloChannelServiceRef;

        public OnlineChannelSendCallback(String message, OnSendMessageListener listener, boolean isCacheMessage, PomeloChannelService channelService) {
            this.message = message;
            this.listener = listener;
            this.isCacheMessage = isCacheMessage;
            this.pomeloChannelServiceRef = new WeakReference<>(channelService);
        }

        @Override
        public void onErr() {
            PomeloChannelService channelService = pomeloChannelServiceRef.get();
            if (channelService == null) {
                return;
            }
            if (isCacheMessage) {
                channelService.log("-----》 pomelo 获取缓存消息发送失败 《------");
            } else {
                channelService.log("pomelo 消息发送失败, message: " + message);
            }
            if (listener != null) {
                listener.onSendMessageFail();
            }
        }

        @Override
        public void onSuccess(PomeloResponse res) {
            PomeloChannelService channelService = pomeloChannelServiceRef.get();
            if (channelService == null) {
                return;
            }
            if (isCacheMessage) {
                channelService.log("----》 pomelo 获取缓存消息发送成功 《------" + res.body + " router: " + res.router);
                // Cache replies get the same IO-thread unpacking as on the direct send path.
                WcrCommonExecutors.getInstance().iOThread().execute(() -> channelService.dealCacheMessages(res, listener));
            } else {
                channelService.log("pomelo 消息发送成功, response: %s, router: %s", res.body, res.router);
                if (listener != null) {
                    listener.onSendMessageSucc();
                }
            }
        }
    }
}
