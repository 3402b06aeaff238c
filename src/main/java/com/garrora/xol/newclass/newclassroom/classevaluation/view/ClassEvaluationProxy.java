/*
 * Wraps an IBridgeWebView so callers can load or reload the evaluation page and push messages to
 * it without knowing which concrete bridge view is in use. Loading and reloading need the concrete
 * BridgeWebView or X5BridgeWebView type, while sending goes through the interface's callHandler.
 * Replies from the page are only logged.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation.view;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.vod_play.interact.base.bridgewebview.IBridgeWebView;
import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class ClassEvaluationProxy implements IProxy {
    private IBridgeWebView webView;

    public ClassEvaluationProxy(IBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void loading(String url) {
        // The startup message list is replaced with an empty one before each load. A view of any
        // other type, or a null view, fails both instanceof checks, and nothing is loaded.
        if (webView instanceof BridgeWebView) {
            ((BridgeWebView) webView).setStartupMessage(new ArrayList<>());
            ((BridgeWebView) webView).loadUrl(url);
        } else if(webView instanceof X5BridgeWebView){
            ((X5BridgeWebView) webView).setStartupMessage(new ArrayList<>());
            ((X5BridgeWebView) webView).loadUrl(url);
        }
    }

    @Override
    public void sendMsg(JSONObject jsonObject) {
        if (webView == null) {
            return;
        }
        LogUtil.d("ClassEvaluationProxy ", "sendMsg " + jsonObject);
        // Sends the JSON under the SEND_MESSAGE bridge name; the page's reply is logged and not
        // passed back to the caller.
        webView.callHandler(Constant.SEND_MESSAGE, jsonObject, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                //收到js的回调数据
                LogUtil.d("ClassEvaluationProxy", "sendMsg 收到js的回调数据：" + data);
            }
        });
    }

    /**
     * 重新加载url
     */
    @Override
    public void reloadUrl() {
        if (webView instanceof BridgeWebView) {
            ((BridgeWebView) webView).setStartupMessage(new ArrayList<>());
            ((BridgeWebView) webView).reload();
        } else if(webView instanceof X5BridgeWebView){
            ((X5BridgeWebView) webView).setStartupMessage(new ArrayList<>());
            ((X5BridgeWebView) webView).reload();
        }
    }

    /**
     * 重连后通知js
     */
    @Override
    public void reconnect() {
        if (webView == null) {
            return;
        }
        LogUtil.d("flag ", "reconnect ");
        // The reconnect notice carries an empty string as its payload.
        webView.callHandler(Constant.SEND_RECONNECT, "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                //收到js的回调数据
                LogUtil.d("flag", "reconnect 收到js的回调数据：" + data);
            }
        });
    }
}
