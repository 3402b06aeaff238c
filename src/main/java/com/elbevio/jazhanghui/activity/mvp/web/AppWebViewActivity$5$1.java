/*
 * Runs on the UI thread after a successful save: it hides the loading dialog, shows a "保存成功" toast
 * and reports the first share type with status "0".
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;

class AppWebViewActivity$5$1 implements Runnable {
    final AppWebViewActivity$5 callback;

    AppWebViewActivity$5$1(AppWebViewActivity$5 appWebViewActivity$5) {
        this.callback = appWebViewActivity$5;
    }

    public void run() {
        // Any exception, such as one from an empty shareTypes array, is printed and swallowed.
        try {
            this.callback.activity.hideLoadingDialog();
            ToastUtil.show(this.callback.activity, "保存成功");
            this.callback.activity.retuenResukt("" + this.callback.shareBean.shareTypes[0], "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
