/*
 * Shows a course page in an X5 WebView. When paperType is 1, it downloads an HTML file into a
 * cache folder, reads it as text and loads it with a file base URL; any other type loads the URL
 * directly. Link clicks carrying the video or image markers are stripped of the marker and pushed
 * into RxJava emitters. These are throttled to one per second and open the native video player or
 * image preview. The emitters are only created in loadLocalFile, so marker clicks in the
 * direct-URL mode are swallowed without action. onDestroy disposes both streams before tearing the
 * WebView down.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.resource.widget.webview.SecureX5WebViewClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.util.DialogNewUtils
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.util.CourseLookCacheUtils
import com.elbevio.quadelix.subjectivequestion.util.FileDownloadUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Download callbacks from FileDownloadUtil are switched to the UI thread before they touch dialogs
 * or the WebView.
 */
class CourseLookActivity : BaseWebViewActivity(), FileDownloadUtil.OnDownloadListener {
    private var mTitle = ""

    private lateinit var ivBack: ImageView
    private lateinit var tvVideoTopicTitle: TextView

    private var videoDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Emitter stored when the video stream is subscribed; it stays null until
     * createIntentToVideoPlayerObservable runs, and putVideoUrl drops URLs while it is null.
     */
    private var videoSubscriber: io.reactivex.ObservableEmitter<String>? = null
    private var imageDisposable: io.reactivex.disposables.Disposable? = null
    private var imageSubscriber: io.reactivex.ObservableEmitter<String>? = null


    /**
     * Taken from the "url" extra and may be null; it is the download source for type 1 and the
     * page address otherwise.
     */
    private var webDownloadUrl: String? = ""
    /**
     * Type 1 means download and load locally; every other value loads webDownloadUrl directly.
     */
    private var paperType = 1
    /**
     * Name of the downloaded file, used to rebuild its path under the cache folder.
     */
    private var htmlName = ""

    override fun getLayout(): Int {
        return R.layout.subjective_activity_course_look
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        initView()
        initData()
    }

    /**
     * 获取数据
     */
    private fun getIntentData() {
        mTitle = intent.getStringExtra("title") ?: "课程看一看"
        webDownloadUrl = intent.getStringExtra("url")
        paperType = intent.getIntExtra("paperType", 1)
    }


    /**
     * 初始化
     */
    private fun initView() {
        setFullScreen(false)
        ivBack = findViewById(R.id.common_iv_left_back)
        ivBack.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When MethodAgent.trackSwitch is true, the click is only tracked and the screen stays
            // open.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            finish()
        }
        tvVideoTopicTitle = findViewById<TextView>(R.id.common_tv_title)
        tvVideoTopicTitle.text = mTitle
        // Both shouldOverrideUrlLoading overloads check the same markers, so old and new WebView
        // callback paths behave alike.
        mWebView.webViewClient = object : SecureX5WebViewClient(mWebView) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 视频、图片拦截
                when {
                    url.contains(videoIntercept) -> {
                        putVideoUrl(url.replace(videoIntercept, ""))
                        return true
                    }
                    url.contains(imageIntercept) -> {
                        putImageUrl(url.replace(imageIntercept, ""))
                        return true
                    }
                }
                // URLs without a marker get the secure client's default handling.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // 视频、图片拦截
                request?.url?.let {
                    // 跳转链接
                    val url =request.url.toString()
                    when {
                        url.contains(videoIntercept) -> {
                            putVideoUrl(url.replace(videoIntercept, ""))
                            return true
                        }
                        url.contains(imageIntercept) -> {
                            putImageUrl(url.replace(imageIntercept, ""))
                            return true
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Without a network, only the error toast is shown, and neither the dialog nor a load is
        // started.
        if (!NetworkUtil.isNetAvailable(this)) {
            onErrorMessage(resources.getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error))
            return
        }
        if (paperType == 1) {
            showDialog()
            downloadWeb()
        } else {
            mWebView.loadUrl(webDownloadUrl)
        }
    }

    /**
     * 获取课程文件
     */
    private fun downloadWeb() {
        // The target folder is dataPath and htmlPath joined by plain concatenation; loadLocalFile
        // later appends htmlName to the same string.
        FileDownloadUtil.getInstance().download(webDownloadUrl, CourseLookCacheUtils.dataPath + CourseLookCacheUtils.htmlPath, this)
    }

    override fun onDownloading(progress: Int) {
    }

    override fun onDownloadSuccess(file: File?) {
        runOnUiThread {
            dismissDialog()
            htmlName = file?.name!!
            loadLocalFile()
        }
    }

    override fun onDownloadFailed(e: Exception?) {
        runOnUiThread {
            dismissDialog()
            onErrorMessage("文件加载失败  请稍后重试!")
        }
    }

    /**
     * 加载本地文件
     */
    private fun loadLocalFile() {
        createIntentToVideoPlayerObservable()
        createIntentToImageShowObservable()
        val localFile = File(CourseLookCacheUtils.dataPath + CourseLookCacheUtils.htmlPath + htmlName)
        if (localFile.exists() && localFile.canRead()) {
            mWebView.loadDataWithBaseURL(Uri.fromFile(localFile).toString(), getDataForFile(localFile), "text/html", "UTF-8", null)
            dismissDialog()
        } else {
            dismissDialog()
            // Closing the error toast finishes the activity unless it is already finishing.
            onErrorMessage("文件加载失败  请稍后重试!") {
                if (!this.isFinishing) {
                    finish()
                }
            }
        }
    }

    /**
     * 直接根据文件内容加载
     */
    private fun getDataForFile(localFile: File?): String {
        // Returns an empty string for a null or unreadable file or a read exception, so the
        // WebView shows an empty page instead of crashing.
        if (null != localFile && localFile.canRead()) {
            try {
                // readText decodes as UTF-8 by default, matching the encoding passed to
                // loadDataWithBaseURL.
                return localFile.readText()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    //H5调用  创建onNext回调
    private val videoIntercept = "xesmath-video-"
    /**
     * Markers are matched anywhere in the URL with contains, not only as a prefix.
     */
    private val imageIntercept = "xesmath-img-"

    /**
     * 初始化视频跳转
     */
    private fun createIntentToVideoPlayerObservable() {
        // The create block runs when the subscription executes on the main thread, and it saves
        // the emitter so putVideoUrl can feed it later.
        videoDisposable = Observable.create(ObservableOnSubscribe<String> {
            videoSubscriber = it
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(Consumer<String> {
                    intentToVideoPlayer(it)
                })
    }

    /**
     * 初始化图片跳转
     */
    private fun createIntentToImageShowObservable() {
        // Same wiring as the video stream, feeding intentToImageShow through imageSubscriber.
        imageDisposable = Observable.create(ObservableOnSubscribe<String> {
            imageSubscriber = it
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(Consumer<String> {
                    intentToImageShow(it)
                })
    }

    private fun putVideoUrl(url: String) {
        // A marker with nothing after it gives an empty URL, which is ignored.
        if (!StringUtils.isNullOrEmpty(url)) {
            if (null != videoSubscriber) {
                videoSubscriber?.onNext(url)
            }
        }
    }

    private fun putImageUrl(url: String) {
        if (!StringUtils.isNullOrEmpty(url)) {
            if (null != imageSubscriber) {
                imageSubscriber?.onNext(url)
            }
        }
    }

    private fun intentToVideoPlayer(url: String) {
        // Delivery comes after the click, so the activity may be closing; in that case nothing is
        // launched.
        if (isDestroyed || isFinishing) return
        NativeAbilityUtil.videoPlay(this, url, "")
    }

    private fun intentToImageShow(url: String) {
        if (isDestroyed || isFinishing) return
        val urls = arrayListOf<String>()
        // The preview gets a one-item list and opens at index 0.
        urls.add(url)
        NativeAbilityUtil.photoPreview(this, urls, 0, true)
    }

    private fun deleteWeb() {
        try {
            deleteDirWithFile(File(CourseLookCacheUtils.dataPath + CourseLookCacheUtils.htmlPath + htmlName))
        } catch (e: IOException) {
            e.printStackTrace()
            Logger.e("删除文件" + CourseLookCacheUtils.dataPath + CourseLookCacheUtils.htmlPath + "失败")
        }
    }

    /**
     * deleteRecursively removes either a single file or a whole folder tree.
     */
    private fun deleteDirWithFile(dir: File?) {
        if (dir == null) return
        dir.deleteRecursively()
    }

    /**
     * 显示自定义加载进度框
     */
    private fun showDialog() {
        // The loading dialog comes from a shared singleton, and dismissDialog closes it through
        // the same instance.
        LoadingDialogUtils.getInstance().showLoadingDialog(this)
    }


    /**
     * 隐藏自定义加载进度框
     */
    private fun dismissDialog() {
        LoadingDialogUtils.getInstance().dismissDialog()
    }


    /**
     * 失败回调解析
     */
    private fun onErrorMessage(msg: String?) {
        dismissDialog()
        // A null or empty message shows nothing; the empty listener makes dismissal do nothing.
        if (!StringUtils.isNullOrEmpty(msg)) DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(this, msg, DialogInterface.OnDismissListener {
        })
    }


    /**
     * 失败回调解析
     */
    private fun onErrorMessage(msg: String?, dismissListener: DialogInterface.OnDismissListener) {
        // Variant whose listener runs when the toast is dismissed, used to close the screen after
        // a failed load.
        dismissDialog()
        if (!StringUtils.isNullOrEmpty(msg)) DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(this, msg, dismissListener)
    }

    override fun onDestroy() {
        // Disposing first stops any throttled click from launching a screen during teardown.
        videoDisposable?.dispose()
        imageDisposable?.dispose()
        if (null != mWebView) {
            val parent = contentLayout
            (parent as ConstraintLayout).removeAllViews()
            mWebView.stopLoading()
            mWebView.clearHistory()
            mWebView.clearCache(true)
            // The page is swapped for about:blank before memory is freed and the view destroyed.
            mWebView.loadUrl("about:blank")
            mWebView.freeMemory()
            mWebView.removeAllViews()
            mWebView.destroy()
        }
        // super.onDestroy runs last, after the WebView cleanup.
        super.onDestroy()
    }
}
