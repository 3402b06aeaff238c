// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.network;

import com.garrora.speech.Interface.TalCallbackSocket;
import com.garrora.speech.speechrecognizer.TalResultCode;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** The socket of online evaluation (okhttp): audio and "end" go out, each reply goes to the last sender's callback. */
public class TalWebSocketManager {
    private static final TalWebSocketManager INSTANCE = new TalWebSocketManager();
    private final OkHttpClient client = new OkHttpClient();
    private WebSocket webSocket;
    private volatile TalCallbackSocket callback;

    public static TalWebSocketManager getInstance() {
        return INSTANCE;
    }

    public synchronized void connect(String url) {
        closeConnect();
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                TalCallbackSocket cb = callback;
                if (cb != null) {
                    cb.onResult(text);
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                TalCallbackSocket cb = callback;
                if (cb != null) {
                    cb.onResult("{\"code\":" + TalResultCode.ERR_NETWORK + ",\"msg\":" + JSONObject.quote(String.valueOf(t)) + "}");
                }
            }
        });
    }

    public synchronized void sendData(byte[] data, TalCallbackSocket cb) {
        callback = cb;
        if (webSocket == null || !webSocket.send(ByteString.of(data))) {
            notConnected(cb);
        }
    }

    public synchronized void sendData(String text, TalCallbackSocket cb) {
        callback = cb;
        if (webSocket == null || !webSocket.send(text)) {
            notConnected(cb);
        }
    }

    private void notConnected(TalCallbackSocket cb) {
        if (cb != null) {
            cb.onResult("{\"code\":" + TalResultCode.ERR_NETWORK + ",\"msg\":\"not connected\"}");
        }
    }

    public synchronized void closeConnect() {
        if (webSocket != null) {
            webSocket.close(1000, "end");
            webSocket = null;
        }
    }
}
