package com.elbevio.jazhanghui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 消息里的作业页：页内链接都在本页打开
 */
class HomeworkWebViewClient extends WebViewClient {

    private final HomeworkByMsgActivity activity;

    HomeworkWebViewClient(HomeworkByMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
