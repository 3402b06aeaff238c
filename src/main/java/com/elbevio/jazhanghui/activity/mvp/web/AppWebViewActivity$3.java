/*
 * Passes a web-page dialog's confirm click back to JavaScript through the stored bridge callback;
 * a cancel click is dropped without a reply.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.JSDialog;

class AppWebViewActivity$3 implements TxtCustomDialog.ItemClick {
    final AppWebViewActivity activity;
    final CallBackFunction function;
    final JSDialog jsDialog;

    AppWebViewActivity$3(AppWebViewActivity appWebViewActivity, CallBackFunction callBackFunction, JSDialog dialog) {
        this.activity = appWebViewActivity;
        this.function = callBackFunction;
        this.jsDialog = dialog;
    }

    public void ok() {
        // Sends the type of the first button, which therefore must exist or get(0) throws.
        this.function.onCallBack(this.jsDialog.button.get(0).type);
    }

    public void cancel() {
    }
}
