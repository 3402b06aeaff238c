/*
 * A share listener whose outcome is not acted on: every callback body is empty, so the page gets
 * no report and the user sees no toast.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.listener.ShareListener;

class AppWebViewActivity$23 implements ShareListener {
    final AppWebViewActivity activity;

    AppWebViewActivity$23(AppWebViewActivity appWebViewActivity) {
        this.activity = appWebViewActivity;
    }

    public void onStart(SHARE_MEDIA platform) {
    }

    public void onResult(SHARE_MEDIA platform) {
    }

    public void onError(SHARE_MEDIA platform, Throwable error) {
    }

    public void onCancel(SHARE_MEDIA platform) {
    }
}
