/*
 * Shows a PDF in a portrait page. The PDF is downloaded once into a folder under the app's
 * external files directory, keyed by the MD5 of its URL, and then rendered with PDFView. onCreate
 * reads the intent extras and then builds the views. The views start downloadPdf, which either
 * renders the cached file or downloads it, showing progress in the shared LoadingDialogUtils
 * dialog. When the file exists, the title-bar share button opens a dialog that sends the PDF's
 * remote URL to WeChat as a link. onDestroy cancels any running download and closes that dialog.
 */
package com.elbevio.quadelix.home.courselearn.view

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.ecryption.MD5Utils
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.net.download.DownloadHelper
import com.garrora.xes.app.net.download.DownloadListener
import com.garrora.xes.app.resource.eyes.EyeProtection
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.bean.XesShareBean
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.viewtools.util.StatusBarUtil
import com.elbevio.home.R

import java.io.File

class ClassNoteDetailActivity : BaseActivity() {
    private lateinit var ivLeftBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var rightText: TextView
    /**
     * A value of 0 selects the class-note title and dialog texts; any other value selects the
     * other set.
     */
    private var resourceType = 0     //0课堂笔记，1教学材料
    private lateinit var pdfUrl: String     //pdf pdfUrl
    /**
     * The path ends with a separator, so appending pdfFileName gives the full file path used by
     * every existence check, the download target and the render.
     */
    private lateinit var pdfFilePath: String //pdf下载到本地路径
    private lateinit var pdfFileName: String    //pdf下载文件名
    /**
     * cla_id and cuc_id are only passed along to the DataBuriedPointUtil click events.
     */
    private var cla_id = ""
    private var cuc_id = ""

    private lateinit var pdfView: PDFView
    /**
     * This field stays null when the PDF was already cached. It is assigned just before a download
     * starts so that onDestroy can cancel it.
     */
    private var downloadHelper: DownloadHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_class_note_detail)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // initData must run first: initView reads resourceType and calls downloadPdf, which reads
        // the lateinit pdfUrl, pdfFilePath and pdfFileName.
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This does nothing when no download was started, because the field is still null.
        downloadHelper?.cancel()
        // The download dialog belongs to a singleton, so it is closed here so it does not stay
        // tied to this finished page.
        LoadingDialogUtils.getInstance().dismissDowloadDialog()
    }

    private fun initData() {
        resourceType = intent.getIntExtra("resourcetype", 0)
        pdfUrl = intent.getStringExtra("url") ?: ""
        // The same URL always maps to the same folder, <externalFilesDir>/classnote/<md5(url)>/,
        // so a later visit finds the earlier download.
        pdfFilePath =
            "${BcmptInitor.context.getExternalFilesDir(null)}${File.separator}classnote${File.separator}${MD5Utils.encodeMD5(
                pdfUrl
            )}${File.separator}"
        pdfFileName = intent.getStringExtra("filename") ?: ""
        try {
            cla_id = intent.getStringExtra("cla_id") ?: ""
            cuc_id = intent.getStringExtra("cuc_id") ?: ""
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun initView() {
        StatusBarUtil.setTransparent(this)
        // When setLightMode reports failure, a translucent view with value 255 is added instead.
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        ivLeftBack = findViewById(com.elbevio.quadelix.viewtools.R.id.common_iv_left_back)
        rightText = findViewById(com.elbevio.quadelix.viewtools.R.id.common_right_text)
        mTvTitle = findViewById(com.elbevio.quadelix.viewtools.R.id.common_tv_title)
        pdfView = findViewById(R.id.pdfview)
        // The back button gets 20 dp of left padding only when ClConfig.isXesPhone is false.
        if (!ClConfig.isXesPhone) {
            ivLeftBack.setPadding(ScreenUtil.dip2px(this@ClassNoteDetailActivity, 20f), 0, 0, 0)
        }
        if (resourceType == 0) {
            mTvTitle.text = getString(R.string.home_class_note)
        } else {
            mTvTitle.text = getString(R.string.home_class_buchong)
        }
        // The share entry is hidden for the XESLITE and XESKEXUE app types.
        if (AppUtils.getAppType(this) == AppUtils.APP_TYPE.XESLITE || AppUtils.getAppType(this) == AppUtils.APP_TYPE.XESKEXUE) {
            rightText.visibility = View.GONE
        } else {
            rightText.visibility = View.VISIBLE
        }
        var drawable: Drawable? =
            resources.getDrawable(R.drawable.home_class_resource_share)
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // here; otherwise the icon would not be drawn.
        if (drawable != null) {
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
        }
        rightText.setCompoundDrawables(drawable, null, null, null)
        // The text is cleared so that only the share icon shows.
        rightText.text = ""
        ivLeftBack.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // While MethodAgent.trackSwitch is true, the click stops after the two agent calls and
            // the page does not close.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            finish()
        }
        // This runs after pdfView is bound, because both branches of downloadPdf render into it.
        downloadPdf(pdfUrl)
        rightText.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            DataBuriedPointUtil.sensorsClassNoteDownloadClick(cla_id,cuc_id)
            // While the download is still running the file is missing, so a tap only logs the
            // event and no dialog opens.
            if (FileUtil.isFileExists(File(pdfFilePath + pdfFileName))) {
                showShareDialog()
            }
        }
    }

    /**
     * 下载pdf
     */
    private fun downloadPdf(pdf: String) {
        // A cached file is rendered directly and no DownloadHelper is created.
        if (FileUtil.isFileExists(pdfFilePath + pdfFileName)) {
            val file = File(pdfFilePath + pdfFileName)

            pdfView.fromFile(file)
                .enableSwipe(true)
                .onError(OnErrorListener { t ->
                    if (file.exists()) {
                        // A file that fails to render is deleted, so the recursive call below sees
                        // no file and takes the download branch.
                        file.delete()
                    }
                    downloadPdf(pdfUrl)
                })
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .load()
        } else {
            // Every callback checks isDestroyed first, so a late callback never touches the views
            // or the dialog of a closed page.
            val mDownloadHelper =
                DownloadHelper(object : DownloadListener {
                    override fun onStart(fileSize: Long) {
                    }

                    override fun onProgress(progress: Int) {
                        if (isDestroyed) return
                        // The shared dialog is refreshed with the current progress value on each
                        // progress callback.
                        LoadingDialogUtils.getInstance().showDownLoadLoadingDialog(
                            this@ClassNoteDetailActivity,
                            progress,
                            "已加载",
                            "%",
                            "加载完成",
                            -1,
                            null
                        )
                    }

                    override fun onFinish(downloadLength: Long) {
                        if (isDestroyed) return
                        LoadingDialogUtils.getInstance().dismissDowloadDialog()
                        // This renders the same path that was passed as the download target.
                        pdfView.fromFile(File(pdfFilePath + pdfFileName))
                            .enableSwipe(true)
                            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                            .load()
                    }

                    override fun onError(message: String) {
                        if (isDestroyed) {
                            // The folder is removed even when the page is gone, so a later visit
                            // does not mistake a partial file for a cached one.
                            FileUtil.deleteDir(pdfFilePath)
                            return
                        }
                        LoadingDialogUtils.getInstance().dismissDowloadDialog()
                        ToastUtil.showShortToast(
                            BcmptInitor.context,
                            "下载文件失败，请稍后重试"
                        )
                        // The partial folder is removed before the page closes, so the next
                        // attempt downloads again.
                        FileUtil.deleteDir(pdfFilePath)
                        this@ClassNoteDetailActivity.finish()
                    }

                    override fun onCancel() {
                        // The cancel at destroy leaves the folder and the shared dialog to a new
                        // page for the same URL.
                        if (isDestroyed) return
                        LoadingDialogUtils.getInstance().dismissDowloadDialog()
                        // A cancel while the page is alive discards whatever was written so far.
                        FileUtil.deleteDir(pdfFilePath)
                    }

                })
            downloadHelper = mDownloadHelper
            // Progress, finish, error and cancel are reported through the listener above.
            mDownloadHelper.download(pdfUrl, File(pdfFilePath + pdfFileName))
        }
    }

    /**
     * 下载资料弹窗
     */
    private fun showShareDialog() {
        /**
         * 创建弹窗
         */
        val dialog = AlertDialog.Builder(this).create()
        var view =
            View.inflate(this, R.layout.home_course_learn_dialog, null)
        // This content layout is the view passed to the eye-protection tint at the end.
        var rl = view.findViewById<ConstraintLayout>(R.id.cl_home_share_contentView)  //内容布局
        dialog.setView(view)
        val closeImage = view.findViewById<ImageView>(R.id.iv_close)          //关闭按钮
        val mainTextView = view.findViewById<TextView>(R.id.tv_main)          //主标题
        val subTextView = view.findViewById<TextView>(R.id.tv_sub)            //副标题
        val button = view.findViewById<TextView>(R.id.tv_button)       //发送按钮
        mainTextView.text = if (resourceType == 0) "课堂笔记已生成" else "资料已生成"
        subTextView.text = if (resourceType == 0) "快转发到微信，通过电脑去下载、打印吧～" else "快转发到微信去下载、打印吧～"
        button.text = "立即发送"
        closeImage.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            dialog.dismiss()
        }
        button.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // The dialog closes before the WeChat check, so it is gone even when WeChat is
            // missing.
            dialog.dismiss()
            DataBuriedPointUtil.sensorsClassNoteSendToWeixinClick(cla_id,cuc_id)
            //立即发送
            if (!XesShareTool.isShareAppInstalled(
                    this@ClassNoteDetailActivity,
                    SHARE_MEDIA.WEIXIN
                )
            ) {
                ToastDialog.getInstance()
                    .showSimpleTextToast(BcmptInitor.context, "您没有安装微信，请先安装微信哦～")
                return@setOnClickListener
            }
            // The shared link is the remote pdfUrl, not the local file; pdfFileName serves as its
            // title.
            sharePdfLink(pdfFileName, "使用电脑下载、打印，体验会更流畅哦～",pdfUrl)
        }
        dialog.show()
        if (!ClConfig.isXesPhone) {
            // Posting delays the resize until after dialog.show(), when the inflated view has been
            // measured. Width is derived from height: a measured height of 816 gives 816 * 418 /
            // 408 = 836 with integer division.
            Handler(Looper.getMainLooper()).post {
                val attr = dialog.window!!.attributes
                attr.height = view.measuredHeight
                attr.width = attr.height * 418 / 408
                dialog.window!!.attributes = attr
            }
        }
        EyeProtection.trySetEyeProtectionColor(rl)
    }

    /**
     * pdf链接微信分享
     */
    private fun sharePdfLink(title:String, content: String, url: String) {
        val bean = XesShareBean(title, "", content, url)
        XesShareTool.shareLink(this@ClassNoteDetailActivity, bean,  SHARE_MEDIA.WEIXIN,null)
    }
}
