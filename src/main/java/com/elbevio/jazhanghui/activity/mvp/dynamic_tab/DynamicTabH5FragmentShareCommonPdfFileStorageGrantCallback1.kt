/*
 * Once storage permission is granted, shows a loading dialog and downloads the PDF named by the
 * page's url and title into the fragment's PDF folder. The paired download listener dismisses the
 * dialog and either shares the file or toasts a failure. Failures before the download starts are
 * handled here the same way.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.net.download.DownloadHelper
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.elbevio.app.hd.basecommon.utils.LoadingDialogUtils

import java.io.File

import org.json.JSONObject

internal
class DynamicTabH5FragmentShareCommonPdfFileStorageGrantCallback1(
    val fragment: DynamicTabH5Fragment,
    private val data: String,
    val mKeyword: String
) : XesPermissionGrantedCallback {

    override fun call() {
        LoadingDialogUtils.getInstance().showLoadingDialog(fragment.activity)
        try {
            val json = JSONObject(data)
            val url = json.optString("url", "")
            val title = json.optString("title", "")
            val file = File(fragment.pdfFilePath + title + ".pdf")
            // The title comes from the page, so one containing ../ could point outside the folder.
            // Such a path is rejected and ends in the catch block.
            if (!isInsidePdfDir(file)) {
                throw IllegalArgumentException("invalid file title")
            }
            DownloadHelper(DynamicTabH5FragmentShareCommonPdfFileStorageGrantCallback1Download1(this, title))
                .download(
                    url,
                    file
                )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialogUtils.getInstance().dismissDialog()
            ToastUtil.show(fragment.activity, "分享文件失败")
        }
    }

    private fun isInsidePdfDir(file: File): Boolean {
        // The base is the canonical parent of pdfFilePath plus ".pdf". Both "/a/pdf/x" and
        // "/a/pdf/" give "/a/pdf".
        val baseDir = File(fragment.pdfFilePath + ".pdf").canonicalFile.parentFile ?: return false
        // The trailing separator stops a sibling such as /a/pdfs from matching the prefix /a/pdf.
        val basePath = if (baseDir.path.endsWith(File.separator)) baseDir.path else baseDir.path + File.separator
        return file.canonicalPath.startsWith(basePath)
    }
}
