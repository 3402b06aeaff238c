package com.garrora.xol.base.business.bridgewebview;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeUtil;
import com.garrora.vod_play.interact.base.bridgewebview.Message;
import com.garrora.xol.base.business.webview.SafeWebViewClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * Catches the bridge's "yy://" urls and, when a page has loaded, runs the bridge script and sends
 * the messages that waited for it.
 */
public class BridgeWebViewClient extends SafeWebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (overrideUrlLoading(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (overrideUrlLoading(request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    private boolean overrideUrlLoading(String url) {
        if (url == null) {
            return false;
        }
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // keeps the url as it came
        }
        if (url.startsWith(BridgeUtil.YY_RETURN_DATA)) {
            webView.handlerReturnData(url);
            return true;
        } else if (url.startsWith(BridgeUtil.YY_OVERRIDE_SCHEMA)) {
            webView.flushMessageQueue();
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");
        List<Message> waiting = webView.getStartupMessage();
        if (waiting != null) {
            webView.setStartupMessage(null);
            for (Message m : waiting) {
                webView.dispatchMessage(m);
            }
        }
    }
}
