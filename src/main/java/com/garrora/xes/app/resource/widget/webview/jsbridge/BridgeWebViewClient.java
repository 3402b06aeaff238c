package com.garrora.xes.app.resource.widget.webview.jsbridge;

import android.graphics.Bitmap;

import com.garrora.xes.app.resource.widget.webview.SecureX5WebViewClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The client of a BridgeWebView: page starts, page ends and url loads go to the view's current
 * JS bridge first (it injects its script and takes its own yy:// urls); everything else is
 * handled by the secure client below.
 */
public class BridgeWebViewClient extends SecureX5WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        super(webView);
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        XesJsBridge bridge = webView.xesJsBridge;
        if (bridge != null && url != null && bridge.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        XesJsBridge bridge = webView.xesJsBridge;
        if (bridge != null) {
            bridge.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        XesJsBridge bridge = webView.xesJsBridge;
        if (bridge != null) {
            bridge.onPageFinished(view, url);
        }
    }
}
