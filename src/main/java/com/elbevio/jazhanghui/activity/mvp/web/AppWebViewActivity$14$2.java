package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;

class AppWebViewActivity$14$2 implements Runnable {
    final AppWebViewActivity$14 this$1;

    AppWebViewActivity$14$2(AppWebViewActivity$14 appWebViewActivity$14) {
        this.this$1 = appWebViewActivity$14;
    }

    /**
     * Same reply as the success path but with status "1"; an empty shareTypes array throws.
     */
    public void run() {
        this.this$1.this$0.hideLoadingDialog();
        ToastUtil.show(this.this$1.this$0, "保存失败");
        this.this$1.this$0.retuenResukt("" + this.this$1.val$shareBean.shareTypes[0], "1");
    }
}
