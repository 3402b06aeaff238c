package com.elbevio.jazhanghui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * “如何上课”页：链接在本页打开；加载出错时记下，加载结束后按是否出错显示网页或无数据页
 */
class HowToLearnWebViewClient extends WebViewClient {

    private final HowToLearnActivity activity;

    HowToLearnWebViewClient(HowToLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        HowToLearnActivity.setLoadError(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
        activity.reloading = false;
        if (activity.loadError) {
            HowToLearnActivity.showNoDataLayout(activity);
        } else {
            HowToLearnActivity.showWebLayout(activity);
        }
    }
}
