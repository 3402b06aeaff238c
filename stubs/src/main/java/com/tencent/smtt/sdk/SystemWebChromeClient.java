// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
// The android.webkit.WebChromeClient that WebView installs: it hands each callback on to the
// X5-style WebChromeClient, with the arguments in their X5-style types.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

class SystemWebChromeClient extends android.webkit.WebChromeClient {

    private final WebView mWebView;
    private final WebChromeClient mClient;

    SystemWebChromeClient(WebView webView, WebChromeClient client) {
        mWebView = webView;
        mClient = client;
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        mClient.onProgressChanged(mWebView, newProgress);
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        mClient.onReceivedTitle(mWebView, title);
    }

    /**
     * The override puts the new X5-style view into a WebView.WebViewTransport and sends the message;
     * when it arrives, its rendering view goes into the system transport and the system message goes.
     */
    @Override
    public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture,
                                  final Message resultMsg) {
        final android.webkit.WebView.WebViewTransport systemTransport =
                (android.webkit.WebView.WebViewTransport) resultMsg.obj;
        final WebView.WebViewTransport transport = new WebView.WebViewTransport();
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                WebView newWebView;
                synchronized (transport) {
                    newWebView = transport.mWebView;
                }
                systemTransport.setWebView(newWebView == null ? null : newWebView.mSystemWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        return mClient.onCreateWindow(mWebView, isDialog, isUserGesture, Message.obtain(handler, 0, transport));
    }

    @Override
    public void onCloseWindow(android.webkit.WebView window) {
        mClient.onCloseWindow(mWebView);
    }

    @Override
    public boolean onJsAlert(android.webkit.WebView view, String url, String message,
                             final android.webkit.JsResult result) {
        return mClient.onJsAlert(mWebView, url, message, new JsResult() {
            @Override
            public void confirm() {
                result.confirm();
            }
        });
    }

    @Override
    public boolean onConsoleMessage(final android.webkit.ConsoleMessage consoleMessage) {
        return mClient.onConsoleMessage(new ConsoleMessage() {
            @Override
            public MessageLevel messageLevel() {
                return MessageLevel.valueOf(consoleMessage.messageLevel().name());
            }

            @Override
            public String message() {
                return consoleMessage.message();
            }

            @Override
            public String sourceId() {
                return consoleMessage.sourceId();
            }

            @Override
            public int lineNumber() {
                return consoleMessage.lineNumber();
            }
        });
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView,
                                     final android.webkit.ValueCallback<Uri[]> filePathCallback,
                                     final FileChooserParams fileChooserParams) {
        return mClient.onShowFileChooser(mWebView, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                filePathCallback.onReceiveValue(value);
            }
        }, new WebChromeClient.FileChooserParams() {
            @Override
            public String[] getAcceptTypes() {
                return fileChooserParams.getAcceptTypes();
            }
        });
    }

    @Override
    public void onPermissionRequest(final android.webkit.PermissionRequest request) {
        mClient.onPermissionRequest(new PermissionRequest() {
            @Override
            public String getOrigin() {
                return request.getOrigin().toString();
            }

            @Override
            public String[] getResources() {
                return request.getResources();
            }

            @Override
            public void grant(String[] resources) {
                request.grant(resources);
            }
        });
    }

    @Override
    public void onShowCustomView(View view, final CustomViewCallback callback) {
        mClient.onShowCustomView(view, new IX5WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                callback.onCustomViewHidden();
            }
        });
    }

    @Override
    public void onHideCustomView() {
        mClient.onHideCustomView();
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return mClient.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return mClient.getVideoLoadingProgressView();
    }
}
