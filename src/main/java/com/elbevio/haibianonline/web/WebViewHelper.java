package com.elbevio.haibianonline.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Sets up the (X5) web view of a seaside page: script on, the progress reported while a page loads,
 * the end of a load reported, and one retry when the page itself fails to load.
 */
public class WebViewHelper {

    public interface ReloadCallback {
        void reload();
    }

    public interface ProgressCallback {
        /** hide is true once the page has loaded (progress 100). */
        void hideProgressBar(boolean hide, int newProgress);
    }

    public interface LoadFinishCallback {
        void onLoadFinish();
    }

    /**
     * @param useCache whether pages may come from the web view's cache
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void init(Activity activity, WebView webView, final ReloadCallback reloadCallback,
                            final ProgressCallback progressCallback, boolean useCache,
                            final LoadFinishCallback loadFinishCallback) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(useCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressCallback != null) {
                    progressCallback.hideProgressBar(newProgress >= 100, newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            private boolean retried;

            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadFinishCallback != null) {
                    loadFinishCallback.onLoadFinish();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself is retried, and only once.
                if (request.isForMainFrame() && !retried && reloadCallback != null) {
                    retried = true;
                    reloadCallback.reload();
                }
            }
        });
    }
}
