package com.elbevio.quadelix.subjectivequestion.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.net.download.DownloadHelper
import com.garrora.xes.app.net.download.DownloadListener
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.web.WebUtils
import com.garrora.xes.app.web.XesWebViewActivity
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R

import java.io.File

class StudyReportAndResourceActivity : XesWebViewActivity() {

    /**
     * Evaluated once per instance. Files are named pdfFileName plus ".pdf" in this folder, e.g.
     * "report" becomes <externalFilesDir>/handout/report.pdf.
     */
    private val pdfFilePath = "${BcmptInitor.context.getExternalFilesDir(null)}${File.separator}handout${File.separator}"

    /**
     * Both lateinit fields must be assigned before downloadPdf or the dialog's send button runs;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pdfUrl: String
    private lateinit var pdfFileName: String

    override fun generateUA(useXesAppUA: Boolean) {
        // The base is always called with false, whatever was passed in, and then one suffix is
        // appended: " XesApp/" plus the version name on phones, otherwise " XESIPS/" plus the
        // stored app_version and a fixed pad descriptor.
        super.generateUA(false)
        if (mWebView != null) {
            val settings: WebSettings = mWebView.settings
            val userAgentString = settings.userAgentString
            val sb = StringBuilder(userAgentString)
            if (ClConfig.isXesPhone) {
                sb.append(" XesApp/")
                sb.append(WebUtils.getVersionName(this))
            } else {
                sb.append(" XESIPS/" + PreferenceUtil.getStr("app_version") + "(Pad; Android 9.0.0; Scale/3.0)")
            }
            settings.userAgentString = sb.toString()
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // On non-phone devices only, the title gets larger, and portrait is locked when the "type"
        // extra is 0, which is also its value when the extra is absent.
        if (!ClConfig.isXesPhone) {
            tvTitle.textSize = 22f
            if (intent.getIntExtra("type", 0) == 0) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    private fun downloadPdf(url: String) {
        val file = File("$pdfFilePath$pdfFileName.pdf")
        // An existing file skips the network and goes straight to the dialog.
        if (FileUtil.isFileExists(file)) {
            showShareDialog()
        } else {
            // onStart opens the loading dialog and each end callback closes it; only onFinish goes
            // on to sharing, while onError shows a toast.
            DownloadHelper(object : DownloadListener {
                override fun onFinish(downloadLength: Long) {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    showShareDialog()
                }

                override fun onProgress(progress: Int) {

                }

                override fun onCancel() {
                    LoadingDialogUtils.getInstance().dismissDialog()
                }

                override fun onError(error: String) {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    ToastUtil.showShortToast(BcmptInitor.context, "下载文件失败，请稍后重试")
                }

                override fun onStart(totalLength: Long) {
                    LoadingDialogUtils.getInstance().showLoadingDialog(this@StudyReportAndResourceActivity)
                }

            }).download(pdfUrl, file)
        }
    }

    private fun showShareDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        val dialogView = View.inflate(this, R.layout.subjective_handout_download_dialog, null)
        dialog.setView(dialogView)
        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
        val tvMain = dialogView.findViewById<TextView>(R.id.tv_main)
        val tvSub = dialogView.findViewById<TextView>(R.id.tv_sub)
        val tvButton = dialogView.findViewById<TextView>(R.id.tv_button)
        tvMain.text = "电子讲义已生成"
        tvSub.text = "快转发到微信去下载、打印吧～"
        tvButton.text = "立即发送"
        ivClose.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When trackSwitch is true, the dialog stays open.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            dialog.dismiss()
        }
        tvButton.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            dialog.dismiss()
            // The dialog closes first; sending continues only if XesShareTool reports the target
            // installed, otherwise a toast is shown.
            if (!XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
                ToastUtil.showShortToast(BcmptInitor.context, "请先安装微信")
            } else {
                shareNativePdfFile(this, File("$pdfFilePath$pdfFileName.pdf"))
            }
        }
        dialog.show()
        // Posted so it runs after show() has laid out dialogView and measuredHeight is known.
        // Width keeps a fixed ratio, e.g. a phone height of 546 gives 546*279/273 = 558, and
        // integer division truncates.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                val attributes = dialog.window!!.attributes
                attributes.height = dialogView.measuredHeight
                attributes.width = if (ClConfig.isXesPhone) {
                    attributes.height * 279 / 273
                } else {
                    attributes.height * 418 / 408
                }
                dialog.window!!.attributes = attributes
            }
        })

    }

    /**
     * 原生pdf分享
     */
    fun shareNativePdfFile(mActivity: AppCompatActivity, file: File) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "application/pdf"
            // Explicit component, so the send goes only to that package's share screen; if it
            // cannot start, the exception is printed and nothing else happens.
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, getFileContentUri(mActivity, file))
            mActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取文件uri，7.0以下直接使用file uri，查不到时强制获取
     */
    fun getFileContentUri(context: Context, file: File): Uri? {
        // Below API 24 the plain file Uri is returned with no query.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file)
        }
        val filePath: String = file.absolutePath
        var uri: Uri? = null
        // Searches the MediaStore Files collection for a row whose data column equals the absolute
        // path; the first match's id becomes the content Uri.
        val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=? ",
                arrayOf(filePath), null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val id: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                uri = MediaStore.Files.getContentUri("external", id.toLong())
            }
            cursor.close()
        }
        // Never returns null: with no cursor or no matching row it falls back to forceGetFileUri.
        return uri ?: forceGetFileUri(file)
    }

    /**
     * 强制获取uri
     */
    private fun forceGetFileUri(shareFile: File): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val method = StrictMode::class.java.getDeclaredMethod("disableDeathOnFileUriExposure")
                method.invoke(null)
            } catch (e: java.lang.Exception) {
                Logger.e("e=" + e.message)
            }
        }
        return Uri.parse("file://" + shareFile.absolutePath)
    }

    /**
     * Empty override without a super call, so the base class's code for this hook does not run
     * here.
     */
    override fun AddX5WebviewBridge() {

    }

    /**
     * Empty override without a super call, so the base class's code for this hook does not run
     * here.
     */
    override fun initX5JSMonitor(webView: WebView?, progress: Int) {

    }

}
