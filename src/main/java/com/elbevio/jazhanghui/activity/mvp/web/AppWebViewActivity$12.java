/*
 * Relays a web-page dialog's confirm click back to JavaScript through the bridge callback; cancel
 * sends no reply at all.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.JSDialog;

class AppWebViewActivity$12 implements TxtCustomDialog.ItemClick {
    final AppWebViewActivity activity;
    final CallBackFunction function;
    final JSDialog jsDialog;

    AppWebViewActivity$12(AppWebViewActivity appWebViewActivity, CallBackFunction callBackFunction, JSDialog dialog) {
        this.activity = appWebViewActivity;
        this.function = callBackFunction;
        this.jsDialog = dialog;
    }

    public void ok() {
        // Replies with the first button's type, so the dialog must carry at least one button or
        // get(0) throws.
        this.function.onCallBack(this.jsDialog.button.get(0).type);
    }

    public void cancel() {
    }
}
