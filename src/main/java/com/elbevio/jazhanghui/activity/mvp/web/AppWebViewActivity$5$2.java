/*
 * Runs on the UI thread after a failed save: it hides the loading dialog, shows a "保存失败" toast and
 * reports the first share type with status "1".
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;

class AppWebViewActivity$5$2 implements Runnable {
    final AppWebViewActivity$5 callback;

    AppWebViewActivity$5$2(AppWebViewActivity$5 appWebViewActivity$5) {
        this.callback = appWebViewActivity$5;
    }

    public void run() {
        // A failure in any of these steps is printed and skips the later steps, without escaping
        // the runnable.
        try {
            this.callback.activity.hideLoadingDialog();
            ToastUtil.show(this.callback.activity, "保存失败");
            this.callback.activity.retuenResukt("" + this.callback.shareBean.shareTypes[0], "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
