package com.garrora.online.channel.pomelo.websocket;

import com.garrora.online.channel.pomelo.exception.PomeloException;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.online.channel.pomelo.utils.PomeloLog;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pomelo client over one websocket. Packages are a type byte, a 3-byte big-endian length and a
 * body: handshake (1), handshake ack (2), heartbeat (3), data (4) and kick (5). A data package
 * carries a message: a flag byte (message type << 1 | route compressed), a varint id for requests
 * and responses, the route (a 2-byte code from the handshake's dictionary, or a length byte and the
 * route text) and a json body. Handlers run on the socket's thread.
 */
public class PomeloClient {

    private static final String TAG = "PomeloClient";

    private static final int PKG_HANDSHAKE = 1;
    private static final int PKG_HANDSHAKE_ACK = 2;
    private static final int PKG_HEARTBEAT = 3;
    private static final int PKG_DATA = 4;
    private static final int PKG_KICK = 5;

    private static final int MSG_REQUEST = 0;
    private static final int MSG_NOTIFY = 1;
    private static final int MSG_RESPONSE = 2;
    private static final int MSG_PUSH = 3;

    private static final int RES_OK = 200;
    private static final int RES_OLD_CLIENT = 501;

    public interface OnHandshakeSuccessHandler {
        void onHandshakeSuccess(PomeloClient client, JSONObject data);
    }

    public interface OnErrorHandler {
        void onError(Exception e);
    }

    public interface OnCloseHandler {
        void onClose(int code, String reason, boolean remote);
    }

    public interface OnDataHandler {
        void onData(PomeloMessage.Message message);
    }

    public interface OnKickHandler {
        void onKick();
    }

    public interface OnTimeoutHandler {
        void onTimeout();
    }

    public interface ErrorCallBack {
        void onErrorMsg(String errorMsg);
    }

    private final URI mUri;
    private SSLSocketFactory mSocketFactory;
    private int mPomeloType;

    private OnClientQuitListener mOnQuitListener;
    private IHeartBeatListener mHeartBeatListener;
    private OnHandshakeSuccessHandler mOnHandshakeSuccessHandler;
    private OnErrorHandler mOnErrorHandler;
    private OnCloseHandler mOnCloseHandler;
    private OnDataHandler mOnMessageHandler;
    private OnKickHandler mOnKickHandler;
    private OnTimeoutHandler mOnTimeoutHandler;
    private ErrorCallBack mErrorCallBack;

    private volatile WebSocket mWebSocket;
    private volatile boolean mOpen;
    private volatile boolean mHandshaken;
    private volatile boolean mReleased;
    private boolean mQuitTold;

    private int mReqId;
    private final Map<Integer, OnDataHandler> mCallbacks = new ConcurrentHashMap<>();
    private final Map<Integer, String> mRequestRoutes = new ConcurrentHashMap<>();
    private final Map<String, Integer> mDict = new HashMap<>();
    private final Map<Integer, String> mAbbrs = new HashMap<>();

    private long mHeartbeatInterval;
    private long mHeartbeatTimeout;
    private final ScheduledExecutorService mTimer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pomelo-heartbeat");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> mHeartbeatSend;
    private ScheduledFuture<?> mHeartbeatTimeoutCheck;

    public PomeloClient(URI uri) {
        this.mUri = uri;
    }

    public URI getURI() {
        return mUri;
    }

    public void setSocketFactory(SSLSocketFactory factory) {
        this.mSocketFactory = factory;
    }

    public void setPomeloType(int pomeloType) {
        this.mPomeloType = pomeloType;
    }

    public void setOnQuitListener(OnClientQuitListener listener) {
        this.mOnQuitListener = listener;
    }

    public void setHeartBeatListener(IHeartBeatListener listener) {
        this.mHeartBeatListener = listener;
    }

    public void setOnHandshakeSuccessHandler(OnHandshakeSuccessHandler handler) {
        this.mOnHandshakeSuccessHandler = handler;
    }

    public void setOnErrorHandler(OnErrorHandler handler) {
        this.mOnErrorHandler = handler;
    }

    public void setOnCloseHandler(OnCloseHandler handler) {
        this.mOnCloseHandler = handler;
    }

    public void setOnMessageHandler(OnDataHandler handler) {
        this.mOnMessageHandler = handler;
    }

    public void setOnKickHandler(OnKickHandler handler) {
        this.mOnKickHandler = handler;
    }

    public void setOnTimeoutHandler(OnTimeoutHandler handler) {
        this.mOnTimeoutHandler = handler;
    }

    public void setErrorCallBack(ErrorCallBack callBack) {
        this.mErrorCallBack = callBack;
    }

    /**
     * The socket is open (the handshake may still be going on).
     */
    public boolean isOpen() {
        return mOpen;
    }

    /**
     * The socket is open and the handshake is done: requests can go out.
     */
    public boolean isConnected() {
        return mOpen && mHandshaken;
    }

    public void connect() {
        if (mReleased || mWebSocket != null) {
            return;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS);
        if (mSocketFactory != null) {
            X509TrustManager trustManager = defaultTrustManager();
            if (trustManager != null) {
                builder.sslSocketFactory(mSocketFactory, trustManager);
            }
        }
        Request request = new Request.Builder().url(mUri.toString()).build();
        mWebSocket = builder.build().newWebSocket(request, new Listener());
    }

    /**
     * Closes the socket and drops pending requests and handlers; the quit listener is still told
     * once the socket has ended.
     */
    public void closeAndRelease() {
        if (mReleased) {
            return;
        }
        mReleased = true;
        stopHeartbeat();
        mTimer.shutdown();
        mCallbacks.clear();
        mRequestRoutes.clear();
        mOnHandshakeSuccessHandler = null;
        mOnErrorHandler = null;
        mOnCloseHandler = null;
        mOnMessageHandler = null;
        mOnKickHandler = null;
        mOnTimeoutHandler = null;
        mHeartBeatListener = null;
        WebSocket socket = mWebSocket;
        mHandshaken = false;
        if (socket == null || !socket.close(1000, "release")) {
            mOpen = false;
            if (socket != null) {
                socket.cancel();
            }
            tellQuit();
        }
    }

    /**
     * Sends a request; the response reaches callback. Without a callback the message goes as a
     * notify, which gets no response.
     */
    public void request(String route, String msg, OnDataHandler callback)
            throws PomeloException, JSONException {
        if (route == null || route.isEmpty()) {
            throw new PomeloException("route is empty");
        }
        JSONObject body = new JSONObject(msg == null ? "{}" : msg);
        WebSocket socket = mWebSocket;
        if (mReleased || socket == null || !isConnected()) {
            throw new PomeloException("pomelo client is not connected: " + mUri);
        }
        int id = 0;
        int type = MSG_NOTIFY;
        if (callback != null) {
            synchronized (this) {
                id = ++mReqId;
            }
            type = MSG_REQUEST;
            mCallbacks.put(id, callback);
            mRequestRoutes.put(id, route);
        }
        byte[] message = encodeMessage(id, type, route, body.toString().getBytes(StandardCharsets.UTF_8));
        if (!socket.send(ByteString.of(encodePackage(PKG_DATA, message)))) {
            mCallbacks.remove(id);
            mRequestRoutes.remove(id);
            throw new PomeloException("pomelo send failed: " + route);
        }
    }

    private final class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            mOpen = true;
            JSONObject handshake = new JSONObject();
            try {
                JSONObject sys = new JSONObject();
                sys.put("type", "android-websocket");
                sys.put("version", "0.0.1");
                handshake.put("sys", sys);
                handshake.put("user", new JSONObject());
            } catch (JSONException ignored) {
            }
            webSocket.send(ByteString.of(encodePackage(PKG_HANDSHAKE,
                    handshake.toString().getBytes(StandardCharsets.UTF_8))));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            byte[] data = bytes.toByteArray();
            int offset = 0;
            // one frame may carry several packages
            while (offset + 4 <= data.length) {
                int type = data[offset] & 0xff;
                int length = ((data[offset + 1] & 0xff) << 16) | ((data[offset + 2] & 0xff) << 8)
                        | (data[offset + 3] & 0xff);
                offset += 4;
                if (offset + length > data.length) {
                    errorMsg("package length " + length + " beyond frame");
                    return;
                }
                byte[] body = new byte[length];
                System.arraycopy(data, offset, body, 0, length);
                offset += length;
                onPackage(webSocket, type, body);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            onMessage(webSocket, ByteString.encodeUtf8(text));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // 1005 means no status was sent and may not be echoed
            webSocket.close(code == 1005 ? 1000 : code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            ended();
            OnCloseHandler handler = mOnCloseHandler;
            if (handler != null) {
                handler.onClose(code, reason, !mReleased);
            }
            tellQuit();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            ended();
            OnErrorHandler handler = mOnErrorHandler;
            if (handler != null) {
                handler.onError(t instanceof Exception ? (Exception) t : new Exception(t));
            }
            tellQuit();
        }
    }

    private void ended() {
        mOpen = false;
        mHandshaken = false;
        stopHeartbeat();
    }

    private void onPackage(WebSocket webSocket, int type, byte[] body) {
        // any package from the server shows the link is alive
        renewHeartbeatTimeout();
        switch (type) {
            case PKG_HANDSHAKE:
                onHandshake(webSocket, body);
                break;
            case PKG_HEARTBEAT:
                onHeartbeat(webSocket);
                break;
            case PKG_DATA:
                onData(body);
                break;
            case PKG_KICK:
                mHandshaken = false;
                OnKickHandler kick = mOnKickHandler;
                if (kick != null) {
                    kick.onKick();
                }
                break;
            default:
                errorMsg("unknown package type " + type);
        }
    }

    private void onHandshake(WebSocket webSocket, byte[] body) {
        JSONObject data;
        try {
            data = new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            errorMsg("handshake body is not json");
            return;
        }
        int code = data.optInt("code");
        if (code == RES_OLD_CLIENT) {
            errorMsg("handshake: client version not fulfilled");
            return;
        }
        if (code != RES_OK) {
            errorMsg("handshake failed, code " + code);
            return;
        }
        JSONObject sys = data.optJSONObject("sys");
        if (sys != null) {
            mHeartbeatInterval = sys.optLong("heartbeat") * 1000;
            mHeartbeatTimeout = mHeartbeatInterval * 2;
            JSONObject dict = sys.optJSONObject("dict");
            if (dict != null) {
                synchronized (mDict) {
                    for (Iterator<String> it = dict.keys(); it.hasNext(); ) {
                        String route = it.next();
                        int routeCode = dict.optInt(route);
                        mDict.put(route, routeCode);
                        mAbbrs.put(routeCode, route);
                    }
                }
            }
        }
        webSocket.send(ByteString.of(encodePackage(PKG_HANDSHAKE_ACK, new byte[0])));
        mHandshaken = true;
        PomeloLog.logI(TAG, "handshake ok, type " + mPomeloType + " heartbeat " + mHeartbeatInterval);
        OnHandshakeSuccessHandler handler = mOnHandshakeSuccessHandler;
        if (handler != null) {
            handler.onHandshakeSuccess(this, data);
        }
    }

    private void onHeartbeat(WebSocket webSocket) {
        IHeartBeatListener listener = mHeartBeatListener;
        if (listener != null) {
            listener.onHeartBeatListener();
        }
        if (mHeartbeatInterval <= 0) {
            return;
        }
        synchronized (this) {
            if (mReleased || mTimer.isShutdown()
                    || (mHeartbeatSend != null && !mHeartbeatSend.isDone())) {
                return;
            }
            // answer after one interval, then wait for the next one no longer than the timeout
            mHeartbeatSend = mTimer.schedule(() -> {
                webSocket.send(ByteString.of(encodePackage(PKG_HEARTBEAT, new byte[0])));
                renewHeartbeatTimeout();
            }, mHeartbeatInterval, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void renewHeartbeatTimeout() {
        if (mHeartbeatTimeout <= 0 || mReleased || mTimer.isShutdown()) {
            return;
        }
        if (mHeartbeatTimeoutCheck != null) {
            mHeartbeatTimeoutCheck.cancel(false);
        }
        mHeartbeatTimeoutCheck = mTimer.schedule(this::onHeartbeatTimeout, mHeartbeatTimeout,
                TimeUnit.MILLISECONDS);
    }

    private void onHeartbeatTimeout() {
        PomeloLog.logE(TAG, "heartbeat timeout " + mUri);
        IHeartBeatListener listener = mHeartBeatListener;
        if (listener != null) {
            listener.onHeartBeatTimeoutListener();
        }
        OnTimeoutHandler handler = mOnTimeoutHandler;
        // released first, so the dropped socket reports no error or close besides the timeout
        closeAndRelease();
        if (handler != null) {
            handler.onTimeout();
        }
    }

    private synchronized void stopHeartbeat() {
        if (mHeartbeatSend != null) {
            mHeartbeatSend.cancel(false);
            mHeartbeatSend = null;
        }
        if (mHeartbeatTimeoutCheck != null) {
            mHeartbeatTimeoutCheck.cancel(false);
            mHeartbeatTimeoutCheck = null;
        }
    }

    private void onData(byte[] body) {
        PomeloMessage.Message message;
        try {
            message = decodeMessage(body);
        } catch (RuntimeException e) {
            errorMsg("undecodable message: " + e.getMessage());
            return;
        }
        if (message.getType() == MSG_RESPONSE) {
            OnDataHandler callback = mCallbacks.remove(message.getId());
            if (callback != null) {
                callback.onData(message);
            }
            return;
        }
        OnDataHandler handler = mOnMessageHandler;
        if (handler != null) {
            handler.onData(message);
        }
    }

    private void errorMsg(String msg) {
        PomeloLog.logE(TAG, msg);
        ErrorCallBack callBack = mErrorCallBack;
        if (callBack != null) {
            callBack.onErrorMsg(msg);
        }
    }

    private synchronized void tellQuit() {
        if (mQuitTold) {
            return;
        }
        mQuitTold = true;
        mTimer.shutdown();
        OnClientQuitListener listener = mOnQuitListener;
        if (listener != null) {
            listener.onClientQuitListener();
        }
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            PomeloLog.logE(TAG, "no trust manager: " + e);
        }
        return null;
    }

    static byte[] encodePackage(int type, byte[] body) {
        int length = body.length;
        byte[] out = new byte[4 + length];
        out[0] = (byte) type;
        out[1] = (byte) (length >> 16);
        out[2] = (byte) (length >> 8);
        out[3] = (byte) length;
        System.arraycopy(body, 0, out, 4, length);
        return out;
    }

    private byte[] encodeMessage(int id, int type, String route, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Integer routeCode;
        synchronized (mDict) {
            routeCode = mDict.get(route);
        }
        out.write((type << 1) | (routeCode != null ? 1 : 0));
        if (type == MSG_REQUEST || type == MSG_RESPONSE) {
            int rest = id;
            do {
                int b = rest & 0x7f;
                rest >>>= 7;
                out.write(rest != 0 ? b | 0x80 : b);
            } while (rest != 0);
        }
        if (routeCode != null) {
            out.write((routeCode >> 8) & 0xff);
            out.write(routeCode & 0xff);
        } else {
            byte[] routeBytes = route.getBytes(StandardCharsets.UTF_8);
            out.write(routeBytes.length);
            out.write(routeBytes, 0, routeBytes.length);
        }
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    private PomeloMessage.Message decodeMessage(byte[] data) {
        int offset = 0;
        int flag = data[offset++] & 0xff;
        int compressRoute = flag & 1;
        int type = (flag >> 1) & 0x7;
        int id = 0;
        if (type == MSG_REQUEST || type == MSG_RESPONSE) {
            int shift = 0;
            int b;
            do {
                b = data[offset++] & 0xff;
                id |= (b & 0x7f) << shift;
                shift += 7;
            } while (b >= 0x80);
        }
        String route;
        int routeCode = -1;
        if (type == MSG_RESPONSE) {
            // a response names no route: it is the one of its request
            route = mRequestRoutes.remove(id);
        } else if (compressRoute == 1) {
            routeCode = ((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff);
            offset += 2;
            synchronized (mDict) {
                route = mAbbrs.get(routeCode);
            }
        } else {
            int length = data[offset++] & 0xff;
            route = new String(data, offset, length, StandardCharsets.UTF_8);
            offset += length;
        }
        byte[] body = new byte[data.length - offset];
        System.arraycopy(data, offset, body, 0, body.length);
        return new PomeloMessage.Message(id, type, routeCode, route, body);
    }
}
