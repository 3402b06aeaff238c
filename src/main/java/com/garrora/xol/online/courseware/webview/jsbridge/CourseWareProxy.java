/*
 * Forwards commands from the native view to the courseware page through the bridge web view it is
 * given. loading and reloadUrl cast to the concrete web view type, clear its startup message list,
 * then load or reload. The other methods call a named JavaScript handler with a JSON payload or an
 * empty string, and only log what the page sends back. The web view reference is the only state,
 * and every call goes through it.
 */
package com.garrora.xol.online.courseware.webview.jsbridge;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.vod_play.interact.base.bridgewebview.IBridgeWebView;
import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 课件代理持有JSWebView类
 * 处理 view 层和 course 层通讯
 */
public class CourseWareProxy implements IProxy {
    /**
     * May be a BridgeWebView, an X5BridgeWebView or null; the load and reload paths act only on
     * the first two.
     */
    private IBridgeWebView webView;
    public CourseWareProxy(IBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void loading(String url) {
        // If the view is null or of neither type, neither branch runs and nothing is loaded.
        if(webView instanceof BridgeWebView) {
            ((BridgeWebView)webView).setStartupMessage(new ArrayList<>());
            ((BridgeWebView)webView).loadUrl(url);
        } else if(webView instanceof X5BridgeWebView) {
            ((X5BridgeWebView)webView).setStartupMessage(new ArrayList<>());
            ((X5BridgeWebView)webView).loadUrl(url);
        }
    }

    @Override
    public void sendMsg(JSONObject info) {
        // A null view makes every JavaScript call below a silent no-op.
        if (webView == null) {
            return;
        }
        LogUtil.d("flag ", "sendMsg " + info);
        // The page's reply is only logged; no result reaches the caller, so failures on the page
        // side go unnoticed here.
        webView.callHandler("handleRoomItsMessage", info, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtil.d("flag", "sendMsg " + "收到js的回调数据：" + data);
            }
        });
    }

    /**
     * js重新加载
     */
    @Override
    public void reloadUrl() {
        // Clears the startup message list before reloading, as loading does.
        if(webView instanceof BridgeWebView) {
            ((BridgeWebView)webView).setStartupMessage(new ArrayList<>());
            ((BridgeWebView)webView).reload();
        } else if(webView instanceof X5BridgeWebView) {
            ((X5BridgeWebView)webView).setStartupMessage(new ArrayList<>());
            ((X5BridgeWebView)webView).reload();
        }
    }

    /**
     * js重新连接成功通知
     */
    @Override
    public void reconnect() {
        if (webView == null) {
            return;
        }
        LogUtil.d("flag ", "reconnect ");
        // An empty string is sent because this notice carries no payload.
        webView.callHandler("handleReconnected", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtil.d("flag", "reconnect " + "收到js的回调数据：" + data);
            }
        });
    }

    @Override
    public void reloadIts() {
        if (webView == null) {
            return;
        }
        LogUtil.d("flag ", "reloadIts ");
        webView.callHandler("reloadIts", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtil.d("flag", "reloadIts " + "收到js的回调数据：" + data);
            }
        });
    }

    /**
     * 通知js调整课件尺寸
     */
    @Override
    public void resizeCW(JSONObject info) {
        if (webView == null) {
            return;
        }
        LogUtil.d("flag ", "sendMsg " + info);
        // Passes the size information straight through as the JSON payload.
        webView.callHandler("resizeCW", info, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtil.d("flag", "sendMsg " + "收到js的回调数据：" + data);
            }
        });
    }

}
