/*
 * Runs on the UI thread after a save fails: it hides the loading dialog, shows a "保存失败" toast and
 * reports the first share type with status "1", the failure code these callbacks use.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;

class AppWebViewActivity$14$2 implements Runnable {
    final AppWebViewActivity$14 callback;

    AppWebViewActivity$14$2(AppWebViewActivity$14 appWebViewActivity$14) {
        this.callback = appWebViewActivity$14;
    }

    public void run() {
        this.callback.activity.hideLoadingDialog();
        ToastUtil.show(this.callback.activity, "保存失败");
        this.callback.activity.retuenResukt("" + this.callback.shareBean.shareTypes[0], "1");
    }
}
