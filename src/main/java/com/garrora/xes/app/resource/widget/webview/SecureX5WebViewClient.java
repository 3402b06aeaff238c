/*
 * Applies the same security policy as the platform client, but to X5 WebView types. Every resource
 * request and navigation passes WebViewSecurityPolicy.checkRequestAllowed first. Allowed resource
 * requests may be served through processInterceptX5Request, and SSL errors reach the policy
 * through an adapter. Unlike the platform client, it sets no mixed-content mode, so http blocking
 * rests only on these callbacks.
 */
package com.garrora.xes.app.resource.widget.webview;

import android.os.Bundle;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class SecureX5WebViewClient extends WebViewClient {
    /**
     * Being public, this instance can be reached by code holding the client, for example to call
     * setShowSSLErrorDialog. The static settings it reads must be in place before the client is
     * built, because enableHttpdns is fixed in the policy's constructor.
     */
    public WebViewSecurityPolicy mSecurityPolicy = WebViewSecurityPolicy.newInstance();
    private WebViewSecurityPolicy.WebViewAction mWebViewAction;

    public SecureX5WebViewClient(WebView webView) {
        // Captures the WebView so the policy's SSL dialog can reload it after the user chooses to
        // continue.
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
            // Blocked http requests get an empty response with no MIME type, encoding or data,
            // rather than a network load.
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
        WebResourceResponse webResourceResponse = mSecurityPolicy.processInterceptX5Request(webView.getContext(), request);
        if (webResourceResponse == null) {
            webResourceResponse = super.shouldInterceptRequest(webView, request);
        }
        return webResourceResponse;
    }

    /**
     * Runs the same two steps for the overload that also carries a Bundle. The Bundle is passed
     * only to the default fallback, not to the httpdns helper.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request, Bundle bundle) {
        // 1、判断是否是Http请求
        if (!mSecurityPolicy.checkRequestAllowed(request.getUrl().toString())) {
            return new WebResourceResponse(null, null, null);
        }
        // 2、httpdns解析
        WebResourceResponse webResourceResponse = mSecurityPolicy.processInterceptX5Request(webView.getContext(), request);
        if (webResourceResponse == null) {
            webResourceResponse = super.shouldInterceptRequest(webView, request, bundle);
        }
        return webResourceResponse;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // 3、拦截执行跳转的操作
        if (!mSecurityPolicy.checkRequestAllowed(url)) {
            // Returning true keeps X5 from navigating to a blocked http URL.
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
        // Adapts X5's SslError and handler to the policy's interface, so the choice between
        // proceed and cancel is made in processSslError.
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

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * The legacy error callback is left empty and does not call super.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String url) {
    }
}
