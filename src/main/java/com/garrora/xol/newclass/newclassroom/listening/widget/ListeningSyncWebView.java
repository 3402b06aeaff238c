/*
 * Hosts the listening sync-screen H5 page in a bridge web view and talks to it over one bridge
 * channel. Every constructor runs the same setup, which tunes the web settings and registers a
 * ListeningSyncHandler under the channel name with this view. Outgoing messages go through
 * callInit, callPomelo and callEnd. Each of them hands a name and payload to send, which wraps
 * them in a type/name/data envelope and pushes it through callHandler. This class only stores the
 * Listener for getListener and never calls it itself.
 */
package com.garrora.xol.newclass.newclassroom.listening.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;

import org.json.JSONObject;

public class ListeningSyncWebView extends BridgeWebView {

    private static final String TAG = "ListeningSyncWebView";
    /**
     * The same value names the registered handler, is the callHandler target, and fills the "type"
     * field of every envelope, so all three stay in step.
     */
    private static final String TYPE = "listeningSyncScreenH5";

    private Listener mListener;

    public ListeningSyncWebView(Context context) {
        super(context);
        initView();
    }

    public ListeningSyncWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ListeningSyncWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Runs from each constructor, so views built in code and views inflated from XML get identical
     * settings. The minimum height is the full screen height, and caching is off, so every load
     * fetches fresh content. The current user agent gets "; android" appended, so "X" becomes "X;
     * android".
     */
    private void initView() {
        setEscapeControlChar(true);
        setMinimumHeight(DensityUtil.getScreenHeight(getContext()));
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        String userAgentString = getSettings().getUserAgentString();
        getSettings().setUserAgentString(userAgentString + "; android");
        getSettings().setDomStorageEnabled(true);
        getSettings().setBlockNetworkImage(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setLoadsImagesAutomatically(true);

        registerHandler(TYPE, new ListeningSyncHandler(TYPE, this));
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public Listener getListener() {
        return mListener;
    }

    /**
     * headerParams is always put; with org.json, a null value removes the key rather than storing
     * null. Optional fields are added only when present, and sequence only when it is positive.
     * For example, sequence 0 with isRecover false yields headerParams, interactionType, mode,
     * recover=false and role, with no sequence key.
     */
    public void callInit(JSONObject headerParam, String interactionId, String syncScreenId, Object syncScreenData, boolean isRecover, long sequence) {
        JSONObject data = new JSONObject();
        try {
            data.put("headerParams", headerParam);
            if (interactionId != null) {
                data.put("interactionId", interactionId);
            }
            data.put("interactionType", "listening");
            data.put("mode", "syncScreen");
            data.put("recover", isRecover);
            data.put("role", "student");
            if (sequence > 0) {
                data.put("sequence", sequence);
            }
            if (syncScreenId != null) {
                data.put("syncScreenId", syncScreenId);
            }
            if (syncScreenData != null) {
                data.put("syncScreenData", syncScreenData);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "callInit err " + e);
        }
        LogUtil.d(TAG, "\u3010callInit sync\u3011recover=" + isRecover + " sequence=" + sequence + " data=" + data);
        send("init", data);
    }

    /**
     * The data object is forwarded unchanged as the payload of a "pomelo" message.
     */
    public void callPomelo(JSONObject data) {
        send("pomelo", data);
    }

    public void callEnd() {
        callEnd(null);
    }

    /**
     * With a null reason the payload is an empty object, so the page still receives a data field,
     * just with no reason key.
     */
    public void callEnd(String reason) {
        JSONObject content = new JSONObject();
        if (reason != null) {
            try {
                content.put("reason", reason);
            } catch (Exception e) {
                LogUtil.d(TAG, "callEnd err " + e);
            }
        }
        send("end", content);
    }

    /**
     * The reply callback is empty, so responses from the page are ignored. If building the
     * envelope or calling the bridge throws, the message is logged and dropped.
     */
    private void send(String name, Object data) {
        JSONObject content = new JSONObject();
        try {
            content.put("type", TYPE);
            content.put("name", name);
            content.put("data", data);
            callHandler(TYPE, content, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        } catch (Exception e) {
            LogUtil.d(TAG, "send " + name + " err " + e);
        }
    }

    public interface Listener {
        void onReady();

        void onError(String name, String detail, String xrpc_request_id, String data, long timeCost);
    }
}
