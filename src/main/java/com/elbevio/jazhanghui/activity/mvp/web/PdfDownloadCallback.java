package com.elbevio.jazhanghui.activity.mvp.web;

import android.app.Activity;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.app.hd.basecommon.utils.LoadingDialogUtils;

import java.io.File;

/**
 * Ends the download of a PDF the page asked to share: on finish the file saved under the page's
 * PDF folder with the title as its name goes to the chosen channel; every end closes the loading
 * dialog, a failure with a toast.
 */
class PdfDownloadCallback implements DownloadListener {

    private final AppWebViewActivity webViewActivity;
    private final Activity activity;
    private final String title;
    private final String thirdChannel;

    PdfDownloadCallback(AppWebViewActivity webViewActivity, Activity activity, String title, String thirdChannel) {
        this.webViewActivity = webViewActivity;
        this.activity = activity;
        this.title = title;
        this.thirdChannel = thirdChannel;
    }

    @Override
    public void onStart(long totalLength) {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFinish(long downloadLength) {
        LoadingDialogUtils.getInstance().dismissDialog();
        webViewActivity.shareNativePdfFile(activity, new File(webViewActivity.pdfFilePath + title + ".pdf"), thirdChannel);
    }

    @Override
    public void onError(String message) {
        LoadingDialogUtils.getInstance().dismissDialog();
        ToastUtil.show(activity, "分享文件失败");
    }

    @Override
    public void onCancel() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }
}
