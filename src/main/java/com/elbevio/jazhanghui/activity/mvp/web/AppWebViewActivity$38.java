/*
 * Listens for a PDF download and, once it finishes, shares the saved file natively; every terminal
 * outcome dismisses the shared loading dialog first.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import android.app.Activity;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.app.hd.basecommon.utils.LoadingDialogUtils;

import java.io.File;

class AppWebViewActivity$38 implements DownloadListener {
    final AppWebViewActivity webViewActivity;
    final Activity activity;
    final String keyword;
    final String title;

    /**
     * The parameter order is activity, title, keyword, which differs from the field order.
     */
    AppWebViewActivity$38(AppWebViewActivity appWebViewActivity, Activity activity, String title, String keyword) {
        this.webViewActivity = appWebViewActivity;
        this.activity = activity;
        this.title = title;
        this.keyword = keyword;
    }

    public void onStart(long totalSize) {
    }

    public void onProgress(int progress) {
    }

    public void onFinish(long current) {
        LoadingDialogUtils.getInstance().dismissDialog();
        // The file path is plain concatenation, so any separator must already end pdfFilePath:
        // "/cache/pdf/" with title "report" gives "/cache/pdf/report.pdf".
        this.webViewActivity.shareNativePdfFile(this.activity, new File(this.webViewActivity.pdfFilePath + this.title + ".pdf"), this.keyword);
    }

    public void onError(String error) {
        LoadingDialogUtils.getInstance().dismissDialog();
        ToastUtil.show(this.activity, "分享文件失败");
    }

    public void onCancel() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }
}
