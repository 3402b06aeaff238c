package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;

/**
 * Bridge callback whose reply from the page is ignored.
 */
class AppWebViewActivity$36 implements CallBackFunction {
    final AppWebViewActivity activity;

    AppWebViewActivity$36(AppWebViewActivity appWebViewActivity) {
        this.activity = appWebViewActivity;
    }

    public void onCallBack(String data) {
    }
}
