package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elbevio.jazhanghui.views.VideoChromeClient;
import com.elbevio.jazhanghui.views.VideoEnabledWebView;

/**
 * “如何上课”页的网页视频：全屏时把视频放进全屏容器；页面加载完成时收起加载框
 */
class FullscreenVideoChromeClient extends VideoChromeClient {

    private final HowToLearnActivity activity;

    FullscreenVideoChromeClient(HowToLearnActivity activity, View webContainer, ViewGroup fullscreenContainer,
                                VideoEnabledWebView webView) {
        super(webContainer, fullscreenContainer, null, webView);
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress >= 100) {
            activity.hideLoading();
        }
    }
}
