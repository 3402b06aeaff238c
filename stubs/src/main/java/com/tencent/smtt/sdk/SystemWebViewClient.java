// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
// The android.webkit.WebViewClient that WebView installs: it hands each callback on to the X5-style
// WebViewClient, with the arguments in their X5-style types.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Bundle;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

class SystemWebViewClient extends android.webkit.WebViewClient {

    private final WebView mWebView;
    private final WebViewClient mClient;

    SystemWebViewClient(WebView webView, WebViewClient client) {
        mWebView = webView;
        mClient = client;
    }

    static WebResourceRequest request(final android.webkit.WebResourceRequest request) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return request.getUrl();
            }

            @Override
            public boolean isForMainFrame() {
                return request.isForMainFrame();
            }

            @Override
            public boolean isRedirect() {
                return request.isRedirect();
            }

            @Override
            public boolean hasGesture() {
                return request.hasGesture();
            }

            @Override
            public String getMethod() {
                return request.getMethod();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return request.getRequestHeaders();
            }
        };
    }

    static android.webkit.WebResourceResponse systemResponse(WebResourceResponse response) {
        if (response == null) {
            return null;
        }
        if (response.getReasonPhrase() == null) {
            android.webkit.WebResourceResponse result = new android.webkit.WebResourceResponse(
                    response.getMimeType(), response.getEncoding(), response.getData());
            result.setResponseHeaders(response.getResponseHeaders());
            return result;
        }
        return new android.webkit.WebResourceResponse(response.getMimeType(), response.getEncoding(),
                response.getStatusCode(), response.getReasonPhrase(), response.getResponseHeaders(),
                response.getData());
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        return mClient.shouldOverrideUrlLoading(mWebView, request(request));
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        mClient.onPageStarted(mWebView, url, favicon);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        mClient.onPageFinished(mWebView, url);
    }

    @Override
    public void onPageCommitVisible(android.webkit.WebView view, String url) {
        mClient.onPageCommitVisible(mWebView, url);
    }

    @Override
    public void onLoadResource(android.webkit.WebView view, String url) {
        mClient.onLoadResource(mWebView, url);
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                                     android.webkit.WebResourceRequest request) {
        return systemResponse(mClient.shouldInterceptRequest(mWebView, request(request), new Bundle()));
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                final android.webkit.WebResourceError error) {
        mClient.onReceivedError(mWebView, request(request), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return error.getErrorCode();
            }

            @Override
            public CharSequence getDescription() {
                return error.getDescription();
            }
        });
    }

    @Override
    public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                    android.webkit.WebResourceResponse errorResponse) {
        InputStream data = errorResponse.getData();
        WebResourceResponse response = new WebResourceResponse(errorResponse.getMimeType(),
                errorResponse.getEncoding(), data);
        response.setStatusCodeAndReasonPhrase(errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
        response.setResponseHeaders(errorResponse.getResponseHeaders());
        mClient.onReceivedHttpError(mWebView, request(request), response);
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler,
                                   final android.net.http.SslError error) {
        mClient.onReceivedSslError(mWebView, new SslErrorHandler() {
            @Override
            public void proceed() {
                handler.proceed();
            }

            @Override
            public void cancel() {
                handler.cancel();
            }
        }, new SslError() {
            @Override
            public SslCertificate getCertificate() {
                return error.getCertificate();
            }

            @Override
            public int getPrimaryError() {
                return error.getPrimaryError();
            }

            @Override
            public String getUrl() {
                return error.getUrl();
            }

            @Override
            public String toString() {
                return error.toString();
            }
        });
    }

    @Override
    public void onReceivedLoginRequest(android.webkit.WebView view, String realm, String account, String args) {
        mClient.onReceivedLoginRequest(mWebView, realm, account, args);
    }

    @Override
    public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
        mClient.doUpdateVisitedHistory(mWebView, url, isReload);
    }

    @Override
    public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
        mClient.onScaleChanged(mWebView, oldScale, newScale);
    }

    @Override
    public boolean onRenderProcessGone(android.webkit.WebView view,
                                       final android.webkit.RenderProcessGoneDetail detail) {
        return mClient.onRenderProcessGone(mWebView, new WebViewClient.RenderProcessGoneDetail() {
            @Override
            public boolean didCrash() {
                return detail.didCrash();
            }

            @Override
            public int rendererPriorityAtExit() {
                return detail.rendererPriorityAtExit();
            }
        });
    }
}
