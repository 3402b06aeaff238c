/*
 * Runs on the UI thread after a save succeeds: it hides the loading dialog, shows a "保存成功" toast
 * and reports the first share type to the page with status "0".
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;

class AppWebViewActivity$14$1 implements Runnable {
    final AppWebViewActivity$14 callback;

    AppWebViewActivity$14$1(AppWebViewActivity$14 appWebViewActivity$14) {
        this.callback = appWebViewActivity$14;
    }

    public void run() {
        this.callback.activity.hideLoadingDialog();
        ToastUtil.show(this.callback.activity, "保存成功");
        this.callback.activity.retuenResukt("" + this.callback.shareBean.shareTypes[0], "0");
    }
}
