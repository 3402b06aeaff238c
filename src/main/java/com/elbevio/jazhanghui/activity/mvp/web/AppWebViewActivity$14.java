/*
 * Receives the outcome of a save started for a share request and hands the follow-up to the UI
 * thread, since the follow-up runnables touch dialogs and toasts.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.share.bean.XesShareBean;
import com.elbevio.jazhanghui.activity.widget.ResultCallBack;

class AppWebViewActivity$14 implements ResultCallBack {
    final AppWebViewActivity activity;
    final XesShareBean shareBean;

    AppWebViewActivity$14(AppWebViewActivity appWebViewActivity, XesShareBean xesShareBean) {
        this.activity = appWebViewActivity;
        this.shareBean = xesShareBean;
    }

    public void onSuccess(Object data) {
        // The payload is ignored; only the share bean captured at construction is used.
        this.activity.runOnUiThread(new AppWebViewActivity$14$1(this));
    }

    public void onFailure(Exception e, String error) {
        this.activity.runOnUiThread(new AppWebViewActivity$14$2(this));
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }
}
