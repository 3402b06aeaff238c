/*
 * Relays both outcomes of a two-button web-page dialog back to JavaScript, replying with the type
 * of the button that matches the choice.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.JSDialog;

class AppWebViewActivity$13 implements TxtCustomDialog.ItemClick {
    final AppWebViewActivity activity;
    final CallBackFunction function;
    final JSDialog jsDialog;

    AppWebViewActivity$13(AppWebViewActivity appWebViewActivity, CallBackFunction callBackFunction, JSDialog dialog) {
        this.activity = appWebViewActivity;
        this.function = callBackFunction;
        this.jsDialog = dialog;
    }

    public void ok() {
        // Confirm maps to the first button in the list.
        this.function.onCallBack(this.jsDialog.button.get(0).type);
    }

    public void cancel() {
        // Cancel maps to the second entry, so the list needs two buttons or get(1) throws.
        this.function.onCallBack(this.jsDialog.button.get(1).type);
    }
}
