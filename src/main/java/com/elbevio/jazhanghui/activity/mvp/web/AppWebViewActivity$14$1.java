package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;

class AppWebViewActivity$14$1 implements Runnable {
    final AppWebViewActivity$14 this$1;

    AppWebViewActivity$14$1(AppWebViewActivity$14 appWebViewActivity$14) {
        this.this$1 = appWebViewActivity$14;
    }

    /**
     * Replies with the first share type as text and status "0", e.g. type 3 gives "3".
     */
    public void run() {
        this.this$1.this$0.hideLoadingDialog();
        ToastUtil.show(this.this$1.this$0, "保存成功");
        this.this$1.this$0.retuenResukt("" + this.this$1.val$shareBean.shareTypes[0], "0");
    }
}
