package com.garrora.online.tencentboard.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garrora.xol.base.business.utility.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The whiteboard's IM channel: SDK start, login, the class group, and the custom messages that
 * carry board sync data. The IM SDK itself is not part of the app; this plain stand-in keeps the
 * session state in memory and answers each step on the main thread, so the boards run locally.
 * Custom messages sent here reach no other client.
 */
public class IMManager {

    public interface IMCallBack {
        void onComplete(int errCode, String msg);
    }

    public interface IMV2TIMSDKListener {
        void onConnectSuccess();
    }

    /**
     * A custom message of the group: its body and its type tag ("board", "note").
     */
    public interface TIMAdvancedMsgListener {
        void onRecvNewMessage(String body, String type);
    }

    /**
     * Session events a board view reacts to.
     */
    public interface TIMCallBack {
        void onTIMForceOffline();

        void onConnectFailed(int code, String msg);

        void onTIMUserSigExpired();
    }

    private static final String TAG = "IMManager";
    private static final IMManager INSTANCE = new IMManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TIMCallBack> callbacks = new CopyOnWriteArrayList<>();
    private final List<TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private boolean inited;
    private String userId;
    private String groupId;

    public static IMManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, int appId, IMV2TIMSDKListener listener) {
        inited = true;
        if (listener != null) {
            handler.post(listener::onConnectSuccess);
        }
    }

    public void unInitSDK() {
        inited = false;
        userId = null;
        groupId = null;
        msgListeners.clear();
    }

    public void login(String userId, String userSig, IMCallBack callBack) {
        if (!inited) {
            complete(callBack, -1, "sdk not inited");
            return;
        }
        this.userId = userId;
        complete(callBack, 0, "");
    }

    public void logout(IMCallBack callBack) {
        userId = null;
        groupId = null;
        complete(callBack, 0, "");
    }

    public void joinIMGroup(String groupId, IMCallBack callBack, boolean isNote) {
        if (userId == null) {
            complete(callBack, -1, "not logged in");
            return;
        }
        this.groupId = groupId;
        complete(callBack, 0, "");
    }

    public void quitIMGroup(boolean isNote, String groupId, IMCallBack callBack) {
        if (groupId != null && groupId.equals(this.groupId)) {
            this.groupId = null;
        }
        complete(callBack, 0, "");
    }

    /**
     * Leaves the session without asking: the group and the login are dropped.
     */
    public void kickout() {
        groupId = null;
        userId = null;
    }

    public void addCallback(TIMCallBack callBack) {
        if (callBack != null && !callbacks.contains(callBack)) {
            callbacks.add(callBack);
        }
    }

    public void removeCallback(TIMCallBack callBack) {
        callbacks.remove(callBack);
    }

    public void getCustomMsg(TIMAdvancedMsgListener listener) {
        if (listener != null) {
            msgListeners.add(listener);
        }
    }

    /**
     * Sends board sync data to the group; without the IM service it reaches no one.
     */
    public void sendCustomMsg(String data, String type) {
        if (groupId == null) {
            LogUtil.d(TAG, "sendCustomMsg without a group: " + type);
        }
    }

    private void complete(IMCallBack callBack, int code, String msg) {
        if (callBack != null) {
            handler.post(() -> callBack.onComplete(code, msg));
        }
    }
}
