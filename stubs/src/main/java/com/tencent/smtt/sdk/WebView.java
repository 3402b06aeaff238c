// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
// Like the X5 view it is a FrameLayout around the view that renders: here an android.webkit.WebView,
// whose client callbacks are handed on to the X5-style WebViewClient and WebChromeClient.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Picture;
import android.net.http.SslCertificate;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

import java.util.Map;

public class WebView extends FrameLayout {

    public static class HitTestResult {

        public static final int SRC_ANCHOR_TYPE = android.webkit.WebView.HitTestResult.SRC_ANCHOR_TYPE;
        public static final int SRC_IMAGE_ANCHOR_TYPE = android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;

        private final int mType;
        private final String mExtra;

        HitTestResult(int type, String extra) {
            mType = type;
            mExtra = extra;
        }

        public int getType() {
            return mType;
        }

        public String getExtra() {
            return mExtra;
        }
    }

    /** Carries the web view a WebChromeClient.onCreateWindow override opens the new window in. */
    public static class WebViewTransport {

        WebView mWebView;

        public synchronized void setWebView(WebView webView) {
            mWebView = webView;
        }
    }

    /** The rendering view; its touch events go through this view's onTouchEvent, so overrides see them. */
    final class SystemWebView extends android.webkit.WebView {

        private boolean mInOwnerTouch;

        SystemWebView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mInOwnerTouch) {
                return super.onTouchEvent(event);
            }
            mInOwnerTouch = true;
            try {
                return WebView.this.onTouchEvent(event);
            } finally {
                mInOwnerTouch = false;
            }
        }

        int horizontalScrollRange() {
            return computeHorizontalScrollRange();
        }

        int verticalScrollRange() {
            return computeVerticalScrollRange();
        }
    }

    final SystemWebView mSystemWebView;
    private final WebSettings mSettings;
    private WebViewClient mWebViewClient;
    private WebChromeClient mWebChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSystemWebView = new SystemWebView(context);
        addView(mSystemWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mSettings = new WebSettings(mSystemWebView.getSettings());
        // Focus asked of this view goes to the page first.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** Null: no X5 kernel runs here, so callers take their system-kernel path. */
    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    public WebSettings getSettings() {
        return mSettings;
    }

    public void setWebViewClient(WebViewClient client) {
        mWebViewClient = client;
        mSystemWebView.setWebViewClient(client == null
                ? new android.webkit.WebViewClient() : new SystemWebViewClient(this, client));
    }

    public WebViewClient getWebViewClient() {
        return mWebViewClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebChromeClient = client;
        mSystemWebView.setWebChromeClient(client == null ? null : new SystemWebChromeClient(this, client));
    }

    public WebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }

    public void setDownloadListener(final DownloadListener listener) {
        mSystemWebView.setDownloadListener(listener == null ? null : new android.webkit.DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
    }

    public void loadUrl(String url) {
        mSystemWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        mSystemWebView.loadUrl(url, additionalHttpHeaders);
    }

    public void postUrl(String url, byte[] postData) {
        mSystemWebView.postUrl(url, postData);
    }

    public void loadData(String data, String mimeType, String encoding) {
        mSystemWebView.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                                    String historyUrl) {
        mSystemWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        mSystemWebView.evaluateJavascript(script, resultCallback);
    }

    public void addJavascriptInterface(Object object, String name) {
        mSystemWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        mSystemWebView.removeJavascriptInterface(name);
    }

    public String getUrl() {
        return mSystemWebView.getUrl();
    }

    public String getOriginalUrl() {
        return mSystemWebView.getOriginalUrl();
    }

    public String getTitle() {
        return mSystemWebView.getTitle();
    }

    public int getProgress() {
        return mSystemWebView.getProgress();
    }

    public SslCertificate getCertificate() {
        return mSystemWebView.getCertificate();
    }

    public boolean canGoBack() {
        return mSystemWebView.canGoBack();
    }

    public void goBack() {
        mSystemWebView.goBack();
    }

    public void goForward() {
        mSystemWebView.goForward();
    }

    public void reload() {
        mSystemWebView.reload();
    }

    public void stopLoading() {
        mSystemWebView.stopLoading();
    }

    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(mSystemWebView.copyBackForwardList());
    }

    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult result = mSystemWebView.getHitTestResult();
        return new HitTestResult(result.getType(), result.getExtra());
    }

    public void setInitialScale(int scaleInPercent) {
        mSystemWebView.setInitialScale(scaleInPercent);
    }

    public int getWebScrollY() {
        return mSystemWebView.getScrollY();
    }

    public int getContentWidth() {
        return mSystemWebView.getContentWidth();
    }

    public int getContentHeight() {
        return mSystemWebView.getContentHeight();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mSystemWebView.horizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollRange() {
        return mSystemWebView.verticalScrollRange();
    }

    public Picture capturePicture() {
        return mSystemWebView.capturePicture();
    }

    public void clearCache(boolean includeDiskFiles) {
        mSystemWebView.clearCache(includeDiskFiles);
    }

    public void clearHistory() {
        mSystemWebView.clearHistory();
    }

    public void clearFormData() {
        mSystemWebView.clearFormData();
    }

    public void freeMemory() {
        mSystemWebView.freeMemory();
    }

    public void onPause() {
        mSystemWebView.onPause();
    }

    public void onResume() {
        mSystemWebView.onResume();
    }

    public void destroy() {
        mSystemWebView.destroy();
    }

    /** Reached from the rendering view's onTouchEvent; hands the event back to it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSystemWebView.mInOwnerTouch) {
            return super.onTouchEvent(event);
        }
        return mSystemWebView.onTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        mSystemWebView.setOnTouchListener(listener);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        mSystemWebView.setOnLongClickListener(listener);
    }

    @Override
    public void setLongClickable(boolean longClickable) {
        super.setLongClickable(longClickable);
        if (mSystemWebView != null) {
            mSystemWebView.setLongClickable(longClickable);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (mSystemWebView != null) {
            mSystemWebView.setBackgroundColor(color);
        }
    }

    @Override
    public void setLayerType(int layerType, Paint paint) {
        super.setLayerType(layerType, paint);
        if (mSystemWebView != null) {
            mSystemWebView.setLayerType(layerType, paint);
        }
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        super.setVerticalScrollBarEnabled(enabled);
        if (mSystemWebView != null) {
            mSystemWebView.setVerticalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        if (mSystemWebView != null) {
            mSystemWebView.setHorizontalScrollBarEnabled(enabled);
        }
    }
}
