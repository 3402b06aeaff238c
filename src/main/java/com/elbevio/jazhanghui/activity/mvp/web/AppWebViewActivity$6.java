/*
 * Closes out a page-triggered share: on result, error or cancel it hides the loading dialog, shows
 * a resource-string toast and reports the captured bean's first share type to the page, with "0"
 * meaning success and "1" error or cancel.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.ShareListener;
import com.elbevio.jazhanghui.activity.R;

class AppWebViewActivity$6 implements ShareListener {
    final AppWebViewActivity activity;
    final XesShareBean shareBean;

    AppWebViewActivity$6(AppWebViewActivity appWebViewActivity, XesShareBean xesShareBean) {
        this.activity = appWebViewActivity;
        this.shareBean = xesShareBean;
    }

    public void onStart(SHARE_MEDIA platform) {
    }

    public void onResult(SHARE_MEDIA platform) {
        this.activity.hideLoadingDialog();
        ToastUtil.show(this.activity, this.activity.getResources().getString(R.string.operation_succ));
        // The first share type becomes a string by concatenation, so 1 is reported as "1"; an
        // empty shareTypes array throws here.
        this.activity.retuenResukt("" + this.shareBean.shareTypes[0], "0");
    }

    public void onError(SHARE_MEDIA platform, Throwable error) {
        this.activity.hideLoadingDialog();
        // Errors of any kind show the wx_not_install resource string.
        ToastUtil.show(this.activity, this.activity.getResources().getString(R.string.wx_not_install));
        this.activity.retuenResukt("" + this.shareBean.shareTypes[0], "1");
    }

    public void onCancel(SHARE_MEDIA platform) {
        this.activity.hideLoadingDialog();
        ToastUtil.show(this.activity, this.activity.getResources().getString(R.string.cancel_share));
        this.activity.retuenResukt("" + this.shareBean.shareTypes[0], "1");
    }
}
