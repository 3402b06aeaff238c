package com.elbevio.jazhanghui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 消息网页：“native://”开头的链接交给页面自己处理（报班、分享、键盘、班级详情），其他在本页打开；
 * 加载出错时显示无数据
 */
class PageWebViewClient extends WebViewClient {

    private final IMWebViewActivity activity;

    PageWebViewClient(IMWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("native://")) {
            activity.handleNativeUrl(url);
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.showNoDataView();
    }
}
