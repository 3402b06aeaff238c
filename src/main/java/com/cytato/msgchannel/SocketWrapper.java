/*
 * Wraps one Socket.IO client socket that uses only the websocket transport and passes its
 * lifecycle events on to a single replaceable Listener. getInstance builds the socket from an
 * optional Config, then registers internal handlers that forward connect, disconnect, error,
 * timeout, ping, pong, reconnect and reconnecting events. Reconnect errors, reconnect failures and
 * reconnect attempts are only logged and are not forwarded. Outgoing messages go through
 * sendOriginalMessage, which logs the event and its arguments, returns without sending when the
 * socket is not connected, and passes the server's acknowledgement to an optional Callback.
 * release disconnects the socket and removes every handler, so no callback reaches the Listener
 * afterwards.
 */
package com.cytato.msgchannel;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONObject;

/**
 * Socket.IO ws通道
 */
public class SocketWrapper {
    /**
     * The handlers read this field each time an event fires, so a listener set after connect()
     * still receives later events; while it is null, forwarded events are dropped.
     */
    private Listener mListener;

    public void setListener(Listener l) {
        mListener = l;
    }

    /**
     * Only a null Config gets the 180000 ms (3 minute) timeout. A non-null Config whose fields are
     * 0 or negative keeps the library defaults; for example, a Config with timeout 0 gets the
     * library timeout, not 3 minutes.
     */
    private SocketWrapper(String url, Config config) {
        //这里添加socket连接
        ChannelManager.logInfo("SocketWrapper----------> [ %s ] , config [ %s ] ", url, config);

        IO.Options options = new IO.Options();
        // Restricting transports to websocket means the client never falls back to HTTP polling.
        options.transports = new String[]{"websocket"};

        if (config != null) {
            // Only positive values override the library's reconnection-attempt default.
            if (config.reconnectionAttempts > 0) {
                options.reconnectionAttempts = config.reconnectionAttempts;
            }
            if (config.timeout > 0) {
                options.timeout = config.timeout;
            }
        } else {
            // 3分钟
            options.timeout = 180000;
        }

        try {
            mSocket = IO.socket(url, options);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // A malformed url is rethrown unchecked, so getInstance fails at once instead of
            // returning a wrapper without a socket.
            throw new IllegalArgumentException("Invalid socket url: " + url, e);
        }
        // This must run after mSocket is assigned, because initListener dereferences it.
        initListener();
    }

    /**
     * Assigned only in the constructor, which throws when the socket cannot be created.
     */
    private Socket mSocket;

    /**
     * Each call constructs a new wrapper; nothing is cached or shared between calls.
     */
    public static SocketWrapper getInstance(String url, Config config) {
        return new SocketWrapper(url, config);
    }

    public static SocketWrapper getInstance(String url) {
        return getInstance(url, null);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // EVENT_ERROR shares the connect-error handler, EVENT_RECONNECT_FAILED shares the
        // reconnect-error handler, and "reconnecting" is registered by its literal name.
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeout);
        mSocket.on(Socket.EVENT_ERROR, onConnectError);
        mSocket.on(Socket.EVENT_PONG, onPong);
        mSocket.on(Socket.EVENT_PING, onPing);
        mSocket.on(Socket.EVENT_RECONNECT, onReconnect);
        mSocket.on(Socket.EVENT_RECONNECT_ERROR, onReconnectError);
        mSocket.on(Socket.EVENT_RECONNECT_FAILED, onReconnectError);
        mSocket.on(Socket.EVENT_RECONNECT_ATTEMPT, onReconnectAttampt);
        mSocket.on("reconnecting", onReconnecting);
    }

    /**
     * 是否连接上
     */
    public boolean connected() {
        return mSocket.connected();
    }

    public void connect() {
        // Returns early when already connected, so repeated calls do not start a second
        // connection.
        if (connected()) return;
        mSocket.connect();
    }

    public void disconnect() {
        // Returns early when not connected, so a connection attempt still in progress is not
        // stopped by this method.
        if (!connected()) return;
        mSocket.disconnect();
    }

    /**
     * The forwarding handlers pass the raw Socket.IO event arguments to the Listener unchanged.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mListener != null) {
                mListener.onConnect(args);
            }
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mListener != null) {
                mListener.onDisconnect(args);
            }
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mListener != null) {
                mListener.onConnectError(args);
            }
        }
    };

    private Emitter.Listener onConnectTimeout = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mListener != null) {
                mListener.onConnectTimeout(args);
            }
        }
    };

    private Emitter.Listener onPong = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mListener != null) {
                mListener.onPong(args);
            }
        }
    };

    private Emitter.Listener onPing = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mListener != null) {
                mListener.onPing(args);
            }
        }
    };

    private Emitter.Listener onReconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChannelManager.logInfo("重连成功");
            if (mListener != null) {
                mListener.onReconnect(args);
            }
        }
    };

    /**
     * Only the first argument, the error if present, is logged; nothing is passed to mListener.
     */
    private Emitter.Listener onReconnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                ChannelManager.loge("重连失败 %s", args[0]);
            } else {
                ChannelManager.loge("重连失败");
            }
        }
    };
    /**
     * The first argument is logged as the attempt number; nothing is forwarded to mListener.
     */
    private Emitter.Listener onReconnectAttampt = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                ChannelManager.loge("重连次数 %s", args[0]);
            } else {
                ChannelManager.loge("重连次数");
            }
        }
    };

    private Emitter.Listener onReconnecting = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The event arguments are dropped because onReconnecting takes none.
            if (mListener != null) {
                mListener.onReconnecting();
            }
        }
    };

    /**
     * 消息监听器
     */
    public interface Listener {
        /**
         * Each args array holds the raw arguments Socket.IO emitted for that event and may be
         * empty.
         */
        void onConnect(Object... args);

        void onDisconnect(Object... args);

        void onConnectError(Object... args);

        void onConnectTimeout(Object... args);

        void onPong(Object... args);

        void onPing(Object... args);

        void onReconnect(Object... args);

        void onReconnecting();
    }

    /**
     * 简化消息监听器
     */
    public static class SimpleListener implements Listener {
        /**
         * Every method is empty, so a subclass overrides only the events it cares about.
         */
        @Override
        public void onConnect(Object... args) {
        }

        @Override
        public void onDisconnect(Object... args) {
        }

        @Override
        public void onConnectError(Object... args) {
        }

        @Override
        public void onConnectTimeout(Object... args) {
        }

        @Override
        public void onPong(Object... args) {
        }

        @Override
        public void onPing(Object... args) {
        }

        @Override
        public void onReconnect(Object... args) {
        }

        @Override
        public void onReconnecting() {
        }
    }

    /**
     * 消息发送结果回调
     */
    public interface Callback {
        /**
         * Receives the arguments the server passed when it acknowledged the emitted event.
         */
        void call(Object... args);
    }

    /**
     * 释放资源
     */
    public void release() {
        // The socket is disconnected first, even while still connecting or reconnecting.
        // offListener() then removes every handler, including the internal
        // ones from initListener, so no further callbacks reach mListener afterwards.
        mSocket.disconnect();

        offListener();
    }

    /**
     * 发送消息
     */
    public void sendOriginalMessage(final String event, final Object[] args, final Callback callback) {
        // The event and its arguments are logged before the connection check, so messages that are
        // never sent still appear in the log.
        ChannelManager.logInfo("-------------------------------- sendOriginalMessage start --------------------------------");
        ChannelManager.logInfo("event [ %s ]", event);
        if (args != null) {
            for (Object arg : args) {
                ChannelManager.logInfo("args [ %s ] \n", arg);
            }
        }
        ChannelManager.logInfo("-------------------------------- sendOriginalMessage end   --------------------------------");

        // When not connected the method returns without emitting, and the callback is never
        // invoked, so a caller waiting on it gets no signal.
        if (!connected()) return;

        if (mSocket != null) {
            // The args array is spread into separate Socket.IO arguments. The Ack runs only if the
            // server acknowledges the event, so without an acknowledgement the callback never
            // fires.
            mSocket.emit(event, args, new Ack() {
                @Override
                public void call(Object... args) {
                    // The caller's callback runs before the response arguments are logged.
                    if (callback != null) {
                        callback.call(args);
                    }
                    ChannelManager.logInfo("-------------------------------- sendOriginalMessage- call start --------------------------------");
                    if (args != null) {
                        for (Object arg : args) {
                            ChannelManager.logInfo("args [ %s ]", arg);
                        }
                    }
                    ChannelManager.logInfo("-------------------------------- sendOriginalMessage- call end   --------------------------------");
                }
            });
        }
    }

    /**
     * 发送消息
     */
    public void sendOriginalMessage(final String event, final Object... args) {
        // With no varargs, args is an empty array, so the event is emitted without payload and
        // without an acknowledgement callback.
        sendOriginalMessage(event, args, null);
    }

    /**
     * 发送消息
     *
     * @param event    事件名称
     * @param msg      消息参数
     * @param callback 消息发送回调
     */
    public void sendMessage(final String event, final JSONObject msg, final Callback callback) {
        // The JSON object becomes the single Socket.IO argument of the event.
        sendOriginalMessage(event, new Object[]{msg}, callback);
    }

    /**
     * 发送消息
     *
     * @param event 事件名称
     * @param msg   消息参数
     */
    public void sendMessage(final String event, final JSONObject msg) {
        sendMessage(event, msg, null);
    }

    /**
     * 监听事件
     *
     * @param event    事件名称
     * @param listener 事件监听器
     */
    public void onListener(final String event, final Emitter.Listener listener) {
        // Listeners added here are also removed by release(), because it clears every handler.
        if (mSocket != null) {
            mSocket.on(event, listener);
        }
    }

    /**
     * 取消监听
     *
     * @param event 事件名称
     */
    public void offListener(final String event) {
        // A null listener removes every handler for the event. For names such as
        // Socket.EVENT_CONNECT this includes the internal forwarder, so mListener stops receiving
        // that event.
        offListener(event, null);
    }

    /**
     * 取消监听
     *
     * @param event    事件名称
     * @param listener 事件监听器
     */
    public void offListener(final String event, final Emitter.Listener listener) {
        if (mSocket != null) {
            if (listener != null) {
                mSocket.off(event, listener);
            } else {
                mSocket.off(event);
            }
        }
    }

    /**
     * Also removes the internal handlers, and initListener is only called from the constructor, so
     * forwarding cannot be restored on this instance.
     */
    public void offListener() {
        if (mSocket != null) {
            mSocket.off();
        }
    }
}
