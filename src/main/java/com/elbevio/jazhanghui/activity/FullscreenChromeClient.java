package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elbevio.jazhanghui.views.VideoChromeClient;
import com.elbevio.jazhanghui.views.VideoEnabledWebView;

/**
 * 消息网页：进度条跟着加载进度走，加载完收起；外部链接用网页自己的标题；视频可全屏
 */
class FullscreenChromeClient extends VideoChromeClient {

    private final IMWebViewActivity activity;

    FullscreenChromeClient(IMWebViewActivity activity, View webContainer, ViewGroup fullscreenContainer,
                           VideoEnabledWebView webView) {
        super(webContainer, fullscreenContainer, null, webView);
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (activity.isFromOutside && title != null) {
            activity.titleView.setText(title);
        }
    }
}
