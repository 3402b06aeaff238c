package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;

class AppWebViewActivity$5$1 implements Runnable {
    final AppWebViewActivity$5 this$1;

    AppWebViewActivity$5$1(AppWebViewActivity$5 appWebViewActivity$5) {
        this.this$1 = appWebViewActivity$5;
    }

    /**
     * Status "0" marks success. Any exception, such as from an empty shareTypes array, is printed
     * and swallowed.
     */
    public void run() {
        try {
            this.this$1.this$0.hideLoadingDialog();
            ToastUtil.show(this.this$1.this$0, "保存成功");
            this.this$1.this$0.retuenResukt("" + this.this$1.val$shareBean.shareTypes[0], "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
