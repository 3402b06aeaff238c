/*
 * Holds the shared client logic of a message channel. It builds outgoing stream messages and
 * tracks them in postQueue until each is acknowledged, expires or is resent. Incoming stream
 * payloads have duplicates dropped and are then turned into "channel_notify" events. Subclasses
 * supply the transport through onJoinRoom, sendMessage and sendGetCacheMessage, and call back into
 * doOnStream, doOnReconnect, doStreamService and doJoinRoomFailed. A Handler on the main looper
 * drives the periodic loopMessage pass and the delayed quick resend, while a send's success
 * callback runs loopMessage on whatever thread the subclass invokes it from. joinRoom must supply
 * a userInfo before anything can be sent.
 */
package com.cytato.msgchannel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.commonutils.json.JSONUtils;
import com.cytato.commonutils.time.TimeUtils;
import com.cytato.msgchannel.model.MessageContent;
import com.cytato.msgchannel.model.MessageResp;
import com.cytato.msgchannel.model.MessageResult;
import com.cytato.msgchannel.model.StreamMessage;
import com.cytato.msgchannel.model.UserInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

abstract class AbstractChannelService implements IChannelService {

    protected String TAG = "Message Channel > ";

    private static final int MSG_CONNECT_TIMEOUT = 1;

    /**
     * Codes dispatched by MyHandler: MSG_LOOP_QUEUE runs loopMessage and MSG_RESEND_MESSAGE runs
     * quickResendMessages.
     */
    private static final int MSG_LOOP_QUEUE = 2;

    private static final int MSG_RESEND_MESSAGE = 3;

    private static final boolean DEBUG_MODE = false;

    protected void logTag(String tag, String msg) {
        ChannelManager.logTag(tag, msg);
    }


    // 后台发送消息到主线程
    private MyHandler mainHandler;

    // 是否缓存回调的消息
    private boolean caching;

    /**
     * The URL the service was created for; ChannelManager reads it back as the key of its service
     * map.
     */
    private String originalURL;

    // 频道的监听者
    protected CopyOnWriteArrayList<ChannelService.Callback> channelListeners;

    // 事件发送者 key:eventName
    protected Map<String, LinkedList<EventListener>> callbacksMap = new HashMap<>();

    // 加入房间
    protected boolean joined;

    /**
     * Set by joinRoom and cleared by destroy; while it is null, sends and resends return early and
     * generateUUID yields an empty string.
     */
    protected UserInfo userInfo;

    // 是否退出销毁了
    private boolean destroyed;

    // 频道状态
    protected volatile ChannelStateEnum channelState = ChannelStateEnum.NONE;

    /**
     * Within this class only IN_ROOM is tested. destroy sets NONE and doOnReconnect sets IN_ROOM;
     * DISCONNECT and LEAVE_ROOM are not assigned here.
     */
    public enum ChannelStateEnum {
        NONE, IN_ROOM, DISCONNECT, LEAVE_ROOM
    }

    // 最后收到的消息
    private String lastMsgUUID;

    // 消息队列
    private LinkedList<MessageResp> messageQueue = new LinkedList<>();

    // 用来过滤重复的消息
    private Map<String, String> cachedUUID = new HashMap<>();
    // 已发送到服务器的消息
    private ConcurrentLinkedQueue<StreamMessage> postQueue = new ConcurrentLinkedQueue<>();

    // 消息顺序序列
    private long msgIndex;

    // 队列循环时间（毫秒）
    private long loopInterval = 1000 * 30;

    // 消息响应超时时间
    private long connectTimeout = 1000 * 180;

    private int retryCount = 5;

    /**
     * Config values replace the defaults only when positive, so zero, a negative value or a null
     * config keeps 180000 ms for timeout and 30000 ms for the loop interval.
     */
    public AbstractChannelService(Config config) {
        // The handler is bound to the main looper and holds this service only weakly, so pending
        // messages do not keep a discarded service alive.
        mainHandler = new MyHandler(this);
        if (config != null) {
            if (config.timeout > 0) {
                connectTimeout = config.timeout;
            }
            if (config.loopInterval > 0) {
                loopInterval = config.loopInterval;
            }
        }
    }

    @Override
    public void setOriginalURL(String url) {
        originalURL = url;
    }

    @Override
    public String getOriginalURL() {
        return originalURL;
    }

    @Override
    public void registerChannelListener(ChannelService.Callback l) {
        if (channelListeners == null) {
            channelListeners = new CopyOnWriteArrayList<>();
        }
        // The list is created lazily and is copy-on-write, so a listener can unregister while
        // others are being notified; a listener added twice is called twice.
        channelListeners.add(l);
    }

    @Override
    public void unRegisterChannelListener(ChannelService.Callback l) {
        if (channelListeners != null) {
            channelListeners.remove(l);
        }
    }

    @Override
    public void registerEventListener(String event, EventListener l) {
        // callbacksMap is a plain HashMap with no locking; duplicate listeners for one event are
        // kept and each one is notified.
        LinkedList<EventListener> lists = callbacksMap.get(event);
        if (lists == null) {
            lists = new LinkedList<>();
            callbacksMap.put(event, lists);
        }
        lists.add(l);
    }

    @Override
    public void unregisterEventListener(String event, EventListener l) {
        LinkedList<EventListener> lists = callbacksMap.get(event);
        if (lists == null) {
            return;
        }
        // Removes only the first entry that is the same instance (==, not equals), so a listener
        // registered twice remains registered once.
        for (Iterator<EventListener> it = lists.iterator(); it.hasNext(); ) {
            EventListener e = it.next();
            if (l == e) {
                it.remove();
                return;
            }
        }
    }

    @Override
    public void joinRoom(UserInfo userInfo) {
        logTag(TAG, "joinRoom + --- > " + userInfo);
        if (userInfo == null) {
            return;
        }
        // The cache is cleared before the in-room check. A repeat joinRoom while IN_ROOM therefore
        // still drops pending sends, the duplicate filter and buffered messages, and it swaps
        // userInfo, but it does not call onJoinRoom.
        clearCache();

        this.userInfo = userInfo;
        if (channelState == ChannelStateEnum.IN_ROOM) {
            logTag(TAG, "already in room");
            return;
        }
        onJoinRoom();
    }

    @Override
    public void destroy() {

        caching = false;
        joined = false;

        // Resets flags, listeners and the scheduled loop pass; postQueue, cachedUUID and
        // messageQueue are not emptied here, since clearCache does that.
        callbacksMap.clear();

        if (channelListeners != null) {
            channelListeners.clear();
        }

        mainHandler.removeMessages(MSG_LOOP_QUEUE);
        mainHandler.removeCallbacks(null);

        channelState = ChannelStateEnum.NONE;

        lastMsgUUID = "";

        userInfo = null;

        // Config.sendMessageCount is reached through the class, so this reset affects every
        // service instance, not only this one.
        Config.sendMessageCount = 0;

        destroyed = true;

        // onDestroy runs last, so subclasses already see the cleared state and destroyed set to
        // true.
        onDestroy();
    }

    protected abstract void onDestroy();

    protected abstract void onJoinRoom();

    protected abstract void sendMessage(String to, JSONObject msg, OnSendMessageListener onSendMessageListener);

    protected abstract void sendGetCacheMessage(JSONObject message, OnSendMessageListener onSendMessageListener);

    @Override
    public void sendDirectMessage(String message, String to, StreamMessage.Callback callback) {
        // Uses type "stream" and save "0"; the zero retry count and zero timeout tell
        // sendStreamMessage to keep the StreamMessage defaults.
        sendStreamMessage("stream", to, message, "0", 0, 0, callback);
    }

    @Override
    public void sendBroadcast(String message, StreamMessage.Callback callback) {
        sendDirectMessage(message, "", callback);
    }

    protected void notifyEventListener(String eventName, String msg) {
        // Listeners run synchronously on the caller's thread; null entries are skipped and an
        // event with no listeners is dropped.
        LinkedList<EventListener> lists = callbacksMap.get(eventName);
        if (lists != null) {
            for (Iterator<EventListener> it = lists.iterator(); it.hasNext(); ) {
                EventListener listener = it.next();
                if (listener != null) {
                    listener.onEvent(msg);
                }
            }
        }
    }

    /**
     * Builds the wire JSON from a MessageContent and wraps it in a StreamMessage that carries the
     * callback, target, retry budget and timeout.
     */
    protected void sendStreamMessage(String messageType, String to, String message, String save, int retryCount, long timeout, StreamMessage.Callback callback) {

        if (userInfo == null) {
            logTag(TAG, "sendStreamMessage userInfo is null");
            return;
        }

        MessageContent msgContent = new MessageContent();
        // generateUUID increments msgIndex before building the id, so the index set next matches
        // the one inside the id. For example, msgIndex 4 gives an id of userId_role_5_millis and
        // an index of 5.
        final String msgId = generateUUID(userInfo.getUserId());
        msgContent.setUuid(msgId);
        msgContent.setIndex(msgIndex);
        msgContent.setMessage(message);
        msgContent.setSave(save);
        msgContent.setTargetId(to);
        msgContent.setTraceId(TimeUtils.getRandomNumber());
        msgContent.setType(messageType);
        msgContent.setUserid(userInfo.getUserId());

        final StreamMessage streamMessage = new StreamMessage();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(JSONUtils.getString(msgContent));
        } catch (JSONException e) {
            e.printStackTrace();
            logTag(TAG, ChannelManager.getErrorInfo(e));
        }
        streamMessage.setData(jsonObject);
        streamMessage.setCallback(callback);
        streamMessage.setMsgId(msgId);
        streamMessage.setTargetId(to);
        // A zero or negative retryCount or timeout leaves whatever the StreamMessage holds by
        // default.
        if (retryCount > 0) {
            streamMessage.setRetryCount(retryCount);
        }

        if (timeout > 0) {
            streamMessage.setTimeout(timeout);
        }

        // With the flag on, the message is queued once, here; otherwise the private overload
        // queues it on its first post.
        if (Config.isEnablePomeloOptimize) {
            postQueue.add(streamMessage);
        }

        sendStreamMessage(streamMessage);
    }

    /**
     * Resends each unacknowledged message that still has retries and spends one retry on it. With
     * retryCount 2, a message goes out at most twice more before loopMessage can expire it.
     */
    protected void resendMessages() {

        if (postQueue.isEmpty()) {
            logTag(TAG, "resendMessages postQueue.isEmpty");
            return;
        }

        if (userInfo == null) {
            logTag(TAG, "resendMessages userInfo is null");
            return;
        }

        for (StreamMessage msg : postQueue) {

            if (!msg.isAck() && msg.getRetryCount() > 0) {

                msg.setRetryCount(msg.getRetryCount() - 1);
                msg.setPostTime(System.currentTimeMillis());
                sendStreamMessage(msg);
            }
        }

        // Cancels any pending quick resend, because this pass has already resent what that one
        // would.
        if (Config.isEnablePomeloOptimize) {
            mainHandler.removeMessages(MSG_RESEND_MESSAGE);
        }
    }

    /**
     * Runs from MSG_RESEND_MESSAGE, which loopMessage schedules when it finds an ack behind an
     * earlier entry; it resends the same way as resendMessages.
     */
    protected void quickResendMessages() {

        if (postQueue.isEmpty()) {
            logTag(TAG, "quickResendMessages postQueue.isEmpty");
            return;
        }

        if (userInfo == null) {
            logTag(TAG, "quickResendMessages userInfo is null");
            return;
        }

        for (StreamMessage msg : postQueue) {

            if (!msg.isAck() && msg.getRetryCount() > 0) {

                msg.setRetryCount(msg.getRetryCount() - 1);
                msg.setPostTime(System.currentTimeMillis());
                sendStreamMessage(msg);
            }
        }
    }

    protected void removeLoopQueueMessage() {
        mainHandler.removeMessages(MSG_LOOP_QUEUE);
    }

    /**
     * Walks postQueue in send order. Acknowledged entries at the head get the callback with code 0
     * and are removed. Unacknowledged entries that have timed out with no retries left get code 1
     * and are removed. The first ack found behind any other entry stops the pass. One
     * MessageResult instance is shared by every callback in a pass.
     */
    protected void loopMessage() {

        if (postQueue.isEmpty()) {
            return;
        }
        MessageResult result = new MessageResult();
        result.setCode(0);

        // index counts entries already passed. With the optimize flag, an acked head is removed
        // without counting, so [A acked, B acked, C pending] drains A and B in one pass. Without
        // the flag, A is removed, index becomes 1, and B stops the pass until the next call.
        int index = 0;
        for (Iterator<StreamMessage> iterator = postQueue.iterator(); iterator.hasNext(); ) {

            StreamMessage msg = iterator.next();
            if (msg.isAck()) {

                if (index != 0) {
                    // An out-of-order ack replaces any pending quick resend with one delayed by
                    // Config.pomeloOptimizeDelayMs.
                    if (Config.isEnablePomeloOptimize) {
                        mainHandler.removeMessages(MSG_RESEND_MESSAGE);
                        mainHandler.sendEmptyMessageDelayed(MSG_RESEND_MESSAGE, Config.pomeloOptimizeDelayMs);
                    }
                    break;
                }
                if (msg.getCallback() != null) {
                    msg.getCallback().call(result);
                }
                iterator.remove();
                if (Config.isEnablePomeloOptimize) {
                    continue;
                }

            } else {
                // Timed-out messages that still have retries stay queued for a resend; only those
                // with none left fail here.
                if (System.currentTimeMillis() - msg.getPostTime() > msg.getTimeout()) {
                    if (msg.getRetryCount() <= 0) {
                        result.setCode(1);
                        if (msg.getCallback() != null) {
                            msg.getCallback().call(result);
                        }
                        iterator.remove();
                    }
                }
            }

            index++;
        }

        // Each pass that finds work schedules the next one, so the loop stops only when a pass
        // sees postQueue empty, until tickNextLoop is called again.
        tickNextLoop();
    }

    protected boolean tickNextLoop() {
        return mainHandler.sendEmptyMessageDelayed(MSG_LOOP_QUEUE, loopInterval);
    }

    protected void clearCache() {
        postQueue.clear();
        cachedUUID.clear();
        messageQueue.clear();
    }

    protected boolean isDestroy() {
        return destroyed;
    }

    /**
     * Not being IN_ROOM is only logged; the message is still handed to sendMessage.
     */
    private void sendStreamMessage(final StreamMessage message) {

        if (channelState != ChannelStateEnum.IN_ROOM) {
            loge("sendStreamMessage exception -->\n %s", new IllegalAccessException("channel not in room"));
            Log.e(TAG, "sendStreamMessage exception -->\n " + new IllegalAccessException("channel not in room"));
        }

        // postTime is reset on every attempt, so the timeout in loopMessage counts from the latest
        // send.
        message.setPostTime(System.currentTimeMillis());
        // Without the flag, the message is queued on its first post; contains compares with
        // equals, so resends do not add it again.
        if (!Config.isEnablePomeloOptimize && !postQueue.contains(message)) {
            postQueue.add(message);
        }

        // On success the message is marked acked, the pending loop tick is cancelled and a pass
        // runs at once, which schedules a new tick. On failure the message stays queued for a
        // resend or expiry.
        sendMessage(message.getTargetId(), message.getData(), new OnSendMessageListener() {
            @Override
            public void onSendMessageSucc() {
                message.setAck(true);
                removeLoopQueueMessage();
                loopMessage();
            }

            @Override
            public void onSendMessageFail() {

            }
        });
    }

    /**
     * Asks for messages after lastMsgUUID. While caching is true, doOnStream buffers live
     * messages; either outcome clears the flag and replays them in arrival order.
     */
    protected void getCacheMessages() {

        logTag(TAG, "get cached msg: " + lastMsgUUID);
        JSONObject json = new JSONObject();
        try {
            json.put("uuid", lastMsgUUID);
        } catch (JSONException e) {
            e.printStackTrace();
            logTag(TAG, ChannelManager.getErrorInfo(e));
        }

        caching = true;
        sendGetCacheMessage(json, new OnSendMessageListener() {

            @Override
            public void onSendMessageFail() {
                caching = false;
                dealMessageQueue();
            }

            @Override
            public void onSendMessageSucc() {
                caching = false;
                dealMessageQueue();
            }
        });
    }

    /**
     * Parses the raw JSON into a MessageResp; a payload that fails to parse is only logged and
     * produces no event.
     */
    protected void doOnStream(String uuid, String msg) {
        log("====================================================");
        log(msg);
        log("====================================================");
        MessageResp resp = JSONUtils.toObject(msg, MessageResp.class);
        if (resp != null) {
            doOnStream(uuid, resp, resp.isCache());
        } else {
            log("消息转换失败 doOnStream");
        }
    }

    /**
     * Live messages that arrive during a cache fetch are buffered. Otherwise, messages with a uuid
     * are checked against cachedUUID and recorded as the last one seen, then turned into
     * channel_notify events.
     */
    protected void doOnStream(String uuid, MessageResp resp, boolean isCache) {

        if (caching && !isCache) {
            messageQueue.add(resp);
            return;
        }

        // A message with an empty uuid skips the duplicate filter entirely and is always
        // dispatched.
        if (!TextUtils.isEmpty(resp.getUuid())) {
            // 已处理过
            if (cachedUUID.containsKey(resp.getUuid())) {
                return;
            }

            String unixTime = resp.getUnixTime();
            if (!TextUtils.isEmpty(unixTime)) {
                // Long.parseLong throws NumberFormatException for a non-numeric unixTime, and
                // nothing in this method catches it.
                long curUnixTime = Long.parseLong(unixTime);

                // Forgets ids whose stored time differs from this message's by more than 180000 in
                // unixTime's units. The walk stops at the first entry stored with an empty time,
                // and HashMap order decides which entries come before it.
                Iterator<Map.Entry<String, String>> iterator = cachedUUID.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (TextUtils.isEmpty(entry.getValue())) {
                        break;
                    }

                    long valTime = Long.parseLong(entry.getValue());

                    if (Math.abs(curUnixTime - valTime) > 1000 * 60 * 3) {
                        iterator.remove();
                    }
                }
            }

            // The stored key is the uuid argument when one is given, else the message's own uuid;
            // it becomes lastMsgUUID for the next getCacheMessages.
            if (TextUtils.isEmpty(uuid)) {
                uuid = resp.getUuid();
            }

            cachedUUID.put(uuid, unixTime);
            this.lastMsgUUID = uuid;

            log("最后收到的消息：%s", uuid);
        }

        // Stream messages pass their text through unchanged; every other type is read as a JSON
        // class command.
        if ("stream".equalsIgnoreCase(resp.getType())) {
            notifyEventListener("channel_notify", resp.getMessage());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(resp.getMessage());
                String roomId = jsonObject.optString("roomId");
                String cmdType = jsonObject.optString("cmdtype");
                String params = "";
                // With roomId "r1", cmdtype "start" and unixTime "42", this yields
                // {"api":"startclass","room":"r1","unixtime":"42"}; any other cmdtype sends an
                // empty string.
                if ("start".equalsIgnoreCase(cmdType)) {
                    params = String.format(Locale.ENGLISH, "{\"api\":\"startclass\",\"room\":\"%s\",\"unixtime\":\"%s\"}", roomId, resp.getUnixTime());
                } else if ("end".equalsIgnoreCase(cmdType)) {
                    params = String.format(Locale.ENGLISH, "{\"api\":\"endclass\",\"room\":\"%s\",\"unixtime\":\"%s\"}", roomId, resp.getUnixTime());
                }
                notifyEventListener("channel_notify", params);
            } catch (Exception e) {
                e.printStackTrace();
                logTag(TAG, ChannelManager.getErrorInfo(e));
                logTag(TAG, "parse class message error : " + resp.getMessage());
            }
        }
    }

    /**
     * Only a joined service is put back IN_ROOM, has its unacknowledged messages resent and has
     * its loop restarted; channel listeners hear onReconnect either way.
     */
    protected void doOnReconnect(Object... args) {

        if (joined) {
            channelState = ChannelStateEnum.IN_ROOM;

            // 重连成功后，把消息全发出
            resendMessages();

            notifyEventListener("channel_notify", "{\"api\":\"connectstate\",\"type\":\"connect\"}");

            tickNextLoop();
        }

        if (channelListeners != null) {
            int time = 0;

            if (args != null && args.length > 0) {
                // The first argument must be an Integer, or the cast throws ClassCastException;
                // with no arguments the time is 0.
                time = (Integer) args[0];
            }

            for (Iterator<ChannelService.Callback> it = channelListeners.iterator(); it.hasNext(); ) {
                ChannelService.Callback l = it.next();
                l.onReconnect(time);
            }
        }
    }

    /**
     * 流媒体服务
     */
    protected void doStreamService(final String type) {
        // Unlike the other listener notifications here, this one is posted to the main thread
        // through MainThreadExecutor.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (channelListeners != null) {
                    for (Iterator<ChannelService.Callback> it = channelListeners.iterator(); it.hasNext(); ) {
                        ChannelService.Callback l = it.next();
                        l.onChangeStreamServiceType(type);
                    }
                }
            }
        });
    }

    protected void doJoinRoomFailed() {
        MessageResult result = new MessageResult();
        // Listeners receive code 4 through onJoinRoom, on the calling thread.
        result.setCode(4);
        if (channelListeners != null) {
            for (Iterator<ChannelService.Callback> it = channelListeners.iterator(); it.hasNext(); ) {
                ChannelService.Callback l = it.next();
                l.onJoinRoom(result);
            }
        }
    }

    private static class MyHandler extends Handler {

        private WeakReference<AbstractChannelService> host;

        public MyHandler(AbstractChannelService service) {
            super(Looper.getMainLooper());
            host = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the service has been garbage-collected, the message is dropped silently.
            final AbstractChannelService service = host.get();
            if (service != null) {
                switch (msg.what) {
                    case MSG_LOOP_QUEUE:
                        service.loopMessage();
                        break;
                    case MSG_RESEND_MESSAGE:
                        service.quickResendMessages();
                        break;
                    // MSG_CONNECT_TIMEOUT and any other code land here and do nothing.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs after caching has been cleared, so doOnStream dispatches each buffered message instead
     * of buffering it again; each entry is removed once handled.
     */
    private void dealMessageQueue() {
        if (messageQueue.isEmpty()) {
            return;
        }

        for (Iterator<MessageResp> it = messageQueue.iterator(); it.hasNext(); ) {
            MessageResp resp = it.next();
            // Passes the queued MessageResp through the object overload as-is.
            doOnStream(resp.getUuid(), resp, resp.isCache());
            it.remove();
        }
    }

    /**
     * Ids combine the user id, role, the incremented msgIndex and the current millis. msgIndex is
     * not reset anywhere in this class, so indexes keep growing across joinRoom and destroy.
     */
    private String generateUUID(String uid) {
        if (userInfo == null) {
            loge("generateUUID userInfo is null");
            return "";
        }
        msgIndex++;
        return String.format(Locale.ENGLISH, "%s_%s_%s_%s", uid, userInfo.getUserRole(), msgIndex, System.currentTimeMillis());
    }


    protected void log(String format, Object... args) {
        ChannelManager.logInfo(format, args);
    }

    protected void loge(String format, Object... args) {
        ChannelManager.loge(format, args);
    }


    protected void runOnUiThread(Runnable r) {
        MainThreadExecutor.getInstance().execute(r);
    }

    /**
     * Outcome callback handed to sendMessage and sendGetCacheMessage. For a send, only success has
     * an effect; for a cache fetch, both outcomes end caching.
     */
    interface OnSendMessageListener {

        void onSendMessageSucc();

        void onSendMessageFail();
    }
}
