package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 消息里的作业页：进度条跟着加载进度走；加载完一次后记下这页已缓存（没网时也可从缓存打开）
 */
class HomeworkWebChromeClient extends WebChromeClient {

    private final HomeworkByMsgActivity activity;
    private final String url;

    HomeworkWebChromeClient(HomeworkByMsgActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress >= 100) {
            activity.progressBar.setVisibility(View.GONE);
            CommonUtils.setMySP(activity, "config", url, false);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }
}
