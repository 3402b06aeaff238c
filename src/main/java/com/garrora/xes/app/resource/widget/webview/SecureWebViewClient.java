/*
 * Enforces the shared security policy on a platform android.webkit WebView. Each resource request
 * and each top-level navigation is checked first by WebViewSecurityPolicy.checkRequestAllowed.
 * Allowed resource requests may then be served through the policy's httpdns path, and otherwise
 * fall back to default loading. SSL errors go to the policy through an adapter, and the captured
 * WebView lets the policy's dialog reload it.
 */
package com.garrora.xes.app.resource.widget.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SecureWebViewClient extends WebViewClient {
    /**
     * Each client owns its own policy instance, so the httpdns flag and dialog state are not
     * shared between WebViews, while the policy's static settings are.
     */
    private  WebViewSecurityPolicy mSecurityPolicy = WebViewSecurityPolicy.newInstance();
    private WebViewSecurityPolicy.WebViewAction mWebViewAction;

    public SecureWebViewClient(WebView webView) {
        // 如果希望全局都不允许Http请求
        if (mSecurityPolicy.isSupportSecurityVerification() && mSecurityPolicy.isHttpHostWhiteListEmpty()) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Passed to processSslError so the dialog's continue button can reload this same WebView.
        mWebViewAction = new WebViewSecurityPolicy.WebViewAction() {
            @Override
            public void reload() {
                webView.reload();
            }
        };
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // 1、判断是否是Http请求
        if (!mSecurityPolicy.checkRequestAllowed(url)) {
            // A response with no MIME type, encoding or data is returned, so the blocked http
            // resource loads as empty instead of reaching the network.
            return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // 1、判断是否是Http请求
        if (!mSecurityPolicy.checkRequestAllowed(url)) {
            return new WebResourceResponse(null, null, null);
        }
        // 2、httpdns解析
        WebResourceResponse webResourceResponse = mSecurityPolicy.processInterceptNativeRequest(webView.getContext(), request);
        if (webResourceResponse == null) {
            webResourceResponse = super.shouldInterceptRequest(webView, request);
        }
        return webResourceResponse;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // 3、拦截执行跳转的操作
        if (!mSecurityPolicy.checkRequestAllowed(url)) {
            // Returning true tells the WebView not to load the blocked URL, so the current page
            // stays.
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // 3、拦截执行跳转的操作
        if (!mSecurityPolicy.checkRequestAllowed(request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Wraps the platform SslError and handler in the policy's interface, so one
        // processSslError implementation serves both this client and the X5 one.
        WebViewSecurityPolicy.SslErrorHandlerExt sslErrorHandlerExt = new WebViewSecurityPolicy.SslErrorHandlerExt() {
            @Override
            public int getPrimaryError() {
                return sslError.getPrimaryError();
            }

            @Override
            public String getUrl() {
                return sslError.getUrl();
            }

            @Override
            public void proceed() {
                sslErrorHandler.proceed();
            }

            @Override
            public void cancel() {
                sslErrorHandler.cancel();
            }
        };
        mSecurityPolicy.processSslError(view.getContext(), sslErrorHandlerExt, mWebViewAction);
    }

    /**
     * The body is empty, so this legacy error callback is consumed without calling super.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String url) {
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }


}
