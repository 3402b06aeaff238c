/*
 * Defines the contract of a room messaging channel: joining and leaving a room, sending direct and
 * broadcast messages, and registering two kinds of listeners. It also holds shared constants for
 * connect states, timing values and event names. Connection-level changes reach callers through
 * Callback. Named events reach EventListener as plain strings. SimpleChannleListener lets callers
 * override only the callbacks they need.
 */
package com.cytato.msgchannel;

import com.cytato.msgchannel.model.MessageResult;
import com.cytato.msgchannel.model.StreamMessage;
import com.cytato.msgchannel.model.UserInfo;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public interface IChannelService {

    /**
     * Interface fields are implicitly public static final, so this one list is shared by every
     * implementation and caller. Being copy-on-write, iterators see a snapshot while others add or
     * remove entries.
     */
    CopyOnWriteArrayList<DomainBean> mGateDomainList = new CopyOnWriteArrayList<>();

    /**
     * 链接成功
     */
    int CHANNEL_CONNECT_STATE_SUCCESS = 1;
    /**
     * 链接失败
     */
    int CHANNEL_CONNECT_STATE_FAILED = 2;
    /**
     * 重连成功
     */
    int CHANNEL_CONNECT_STATE_RECONNECT_SUCCESS = 3;
    /**
     * 重连失败
     */
    int CHANNEL_CONNECT_STATE_RECONNECT_FAILED = 4;


    /**
     * Evaluates to 180000, which is three minutes when read as milliseconds; MESSAGE_TIMEOUT below
     * has the same value.
     */
    long CONNECTION_TIMEOUT = 1000 * 60 * 3;

    long MESSAGE_TIMEOUT = 1000 * 60 * 3;

    /**
     * Evaluates to 30000, which is thirty seconds in the same unit.
     */
    long LOOP_INTERVAL = 1000 * 30;

    int RETRY_COUNT = 5;

    String EVENT_STREAMSERVICE_TYPE = "streamservicetype";
    String EVENT_STREAM = "stream";
    String EVENT_CHANNEL = "channel_notify";
    String EVENT_ONLINE_COUNTS = "online_counts";

    /**
     * Pomelo客户端与连接中心认证
     */
    String EVENT_AUTHENTICATE = "authenticate";

    /**
     * 已经认证
     */
    String EVENT_AUTHENTICATED = "authenticated";


    /**
     * 认证失败
     */
    String EVENT_AUTHENTICATE_FAIL = "unauthenticated";
    /**
     * 未认证
     */
    String EVENT_UNAUTHENTICATED = "unauthenticated";

    /**
     * 离线消息
     */
    String EVENT_OFFLINE = "offline";

    /**
     * 历史消息
     */
    String EVENT_HISTORY_MESSAGE = "history_message";

    /**
     * 缓存消息
     */
    String EVENT_CACHE_MESSAGE = "cache_message";

    /**
     * 加入房间
     */
    String EVENT_JOIN_ROOM = "join_room";

    /**
     * 离开房间
     */
    String EVENT_LEAVE_ROOM = "leave_room";

    /**
     * 强制退出房间
     */
    String EVENT_FORCE_EXIT = "force_exit";


    /**
     * 用户奖励
     */
    String EVENT_AWARD = "award";


    /**
     * 网络状态
     */
    String EVENT_NET_STATE = "netstate";



    void joinRoom(UserInfo user);

    void sendDirectMessage(String message,String to,StreamMessage.Callback callback);

    void sendBroadcast(String str, StreamMessage.Callback callback);

    void leaveRoom();

    void setOriginalURL(String originalURL);

    String getOriginalURL();

    void destroy();

    void registerChannelListener(Callback channelListener);

    void unRegisterChannelListener(Callback channelListener);

    void registerEventListener(String eventName, EventListener eventListener);

    void unregisterEventListener(String eventName, EventListener eventListener);


    interface EventListener {

        void onEvent(String msg);

    }

    interface Callback {
        void onDisconnected();

        void onReconnecting();

        void onReconnect(int status);

        void onChangeStreamServiceType(String streamserviceType);

        void onJoinRoom(MessageResult messageResult);

        void onLeaveRoom(MessageResult messageResult);

        void onAuthenticate(MessageResult messageResult);

        void onConnectError(MessageResult messageResult);

        void onDestroyed();

        void onLogEvent(String event, HashMap<String, Object> log);


    }

    /**
     * Every method is an empty no-op, so a subclass overrides only the callbacks it cares about
     * and silently ignores the rest.
     */
    class SimpleChannleListener implements Callback {


        @Override
        public void onDisconnected() {

        }

        @Override
        public void onReconnecting() {

        }

        @Override
        public void onReconnect(int status) {

        }

        @Override
        public void onChangeStreamServiceType(String streamserviceType) {

        }

        @Override
        public void onJoinRoom(MessageResult messageResult) {

        }

        @Override
        public void onLeaveRoom(MessageResult messageResult) {

        }

        @Override
        public void onAuthenticate(MessageResult messageResult) {

        }

        @Override
        public void onConnectError(MessageResult messageResult) {

        }

        @Override
        public void onDestroyed() {


        }

        @Override
        public void onLogEvent(String event, HashMap<String, Object> log) {


        }

    }

    /**
     * An annotation type used only as a constant holder; its fields are implicitly public static
     * final strings, and the two service types differ only by the values "1" and "2".
     */
    @interface ChannelServiceType {
        String CHANNEL_SERVICE_TYPE_ZHIBOYUN = "1";
        String CHANNEL_SERVICE_TYPE_POMELO = "2";

    }
}
