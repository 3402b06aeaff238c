/*
 * Download listener for the shared PDF. On finish it dismisses the loading dialog and passes the
 * file, rebuilt from pdfFilePath and the title, to the fragment's share method along with the
 * keyword. Error and cancel also dismiss the dialog, and error additionally shows a failure toast.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.net.download.DownloadListener
import com.elbevio.app.hd.basecommon.utils.LoadingDialogUtils

import java.io.File

class
DynamicTabH5FragmentShareCommonPdfFileStorageGrantCallback1Download1 internal constructor(
    private val callback: DynamicTabH5FragmentShareCommonPdfFileStorageGrantCallback1,
    private val title: String,
) : DownloadListener {
    override fun onProgress(progress: Int) {

    }

    override fun onStart(totalLength: Long) {
    }

    override fun onFinish(downloadLength: Long) {
        LoadingDialogUtils.getInstance().dismissDialog()
        // If the fragment no longer has an activity, the file stays downloaded but is not shared.
        val activity = callback.fragment.activity ?: return
        callback.fragment.shareNativePdfFile(
            activity,
            File(callback.fragment.pdfFilePath + this.title + ".pdf"),
            callback.mKeyword
        )
    }

    override fun onError(message: String?) {
        LoadingDialogUtils.getInstance().dismissDialog()
        ToastUtil.show(callback.fragment.activity, "分享文件失败")
    }

    override fun onCancel() {
        LoadingDialogUtils.getInstance().dismissDialog()
    }
}
