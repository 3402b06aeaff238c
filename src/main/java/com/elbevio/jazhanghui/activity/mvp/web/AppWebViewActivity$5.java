/*
 * Takes the result of a save started for a share request and posts the matching follow-up to the
 * UI thread, where dialogs and toasts must be touched.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.share.bean.XesShareBean;
import com.elbevio.jazhanghui.activity.widget.ResultCallBack;

class AppWebViewActivity$5 implements ResultCallBack {
    final AppWebViewActivity activity;
    final XesShareBean shareBean;

    AppWebViewActivity$5(AppWebViewActivity appWebViewActivity, XesShareBean xesShareBean) {
        this.activity = appWebViewActivity;
        this.shareBean = xesShareBean;
    }

    public void onSuccess(Object data) {
        // runOnUiThread runs the runnable at once when already on the UI thread; otherwise it is
        // queued.
        this.activity.runOnUiThread(new AppWebViewActivity$5$1(this));
    }

    public void onFailure(Exception e, String error) {
        this.activity.runOnUiThread(new AppWebViewActivity$5$2(this));
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }
}
