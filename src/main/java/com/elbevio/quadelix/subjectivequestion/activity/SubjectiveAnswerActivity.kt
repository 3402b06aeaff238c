/*
 * Hosts a web task-answering page in a bridged WebView and supplies the native abilities it calls.
 * onCreate reads the intent extras, registers the bridge handlers on mWebView (video recording,
 * item behaviour info, speech evaluation, screen orientation, writing base64 images to a sandbox
 * folder and deleting that folder, opening native routes), then picks a page URL and passes it to
 * getWebViewHead. Loading starts from the getWebViewHeadEnd override and is guarded by a 30-second
 * timeout that is cleared when progress reaches 100. Photo and video results return through
 * onActivityResult. Photos are compressed and uploaded one at a time, using the shared photoList,
 * uploadIndex and imageList, and the collected results are then sent back to the page.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ecryption.MD5Utils
import com.garrora.xes.app.picker.album.model.PhotoInfo
import com.garrora.xes.app.picker.photo.widget.PhotoUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.xesapm.TalApm
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.bean.GetItemBehaviorData
import com.elbevio.quadelix.basewebview.bean.ShowImageBean
import com.elbevio.quadelix.basewebview.bean.ShowVideoBean
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.basewebview.util.BaseWebviewTrackUtil
import com.elbevio.quadelix.basewebview.util.DialogNewUtils
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.basewebview.util.photoSelect.PhotoMutiSelectUtil
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.manager.UploadFileHelper
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.ClassCourseInfoUtil
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.util.JsonCallback
import com.elbevio.quadelix.subjectivequestion.util.SpeechEvaluationUtil
import com.elbevio.quadelix.subjectivequestion.util.WriteJsonToSandboxBean
import com.elbevio.quadelix.subjectivequestion.util.WriteJsonToSandboxBeanCallback
import com.garrora.xes.app.common.utils.storeage.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import org.json.JSONObject

class SubjectiveAnswerActivity : BaseWebViewActivity() {

    companion object {
        private const val TAG = "SubjectiveAnswerActivity"
        /**
         * Folder that receives the images written by the sandbox bridge handler. It is computed
         * once, when the companion is first used, so BcmptInitor.context must already be set by
         * then. The trailing separator lets callers append a bare file name, as in xes_en_island +
         * fileName.
         */
        val xes_en_island = BcmptInitor.context.filesDir.absolutePath + File.separator + "commonAnswer" + File.separator
        var TEST_URL = "https://h5-fz.school.example/taskanswer-fe/index.html"
        /**
         * When non-empty, LOCAL_URL takes priority over the intent's h5Url and over the mode-based
         * choice in initData.
         */
        var LOCAL_URL = ""
    }

    private lateinit var btn_go: Button
    private lateinit var et_url: EditText
    /**
     * When true, loadWeb shows the URL box and waits for a tap instead of loading h5Url directly.
     */
    private var isDebugMode = false
    /**
     * Set as the first statement of onCreate. It is later passed to nativeInfoRegister and to
     * webViewStartTrack together with endTime.
     */
    private var startTime = 0L
    private var endTime = 0L

    private var taskId = ""
    private var classId = ""
    private var taskStatus = 0
    private var taskType = 0
    private var curriculumNo = 0
    private var h5Url = ""

    /**
     * Index into photoList for the sequential compress-then-upload chain. It is reset to 0 before
     * each chain starts.
     */
    private var uploadIndex = 0
    private var photoList = arrayListOf<PhotoInfo>()
    /**
     * Collects the upload results of one batch. It is cleared before each batch and sent whole to
     * the page once the batch finishes.
     */
    private var imageList = arrayListOf<ShowImageBean>()
    /**
     * Starts true. loadLearnUrl sets it to false and initX5JSMonitor sets it back to true at
     * progress 100; the 30-second check reads it.
     */
    private var loadFinish = true


    override fun onCreate(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        // Order matters: getIntentData fills taskId, classId and the other fields that initView
        // bakes into the bridge registrations, and initData relies on the h5Url it resolves.
        getIntentData()
        initView()
        initData()
    }

    override fun getLayout(): Int {
        return R.layout.subjective_activity_answer
    }

    private fun getIntentData() {
        taskId = intent.getStringExtra("taskId") ?: ""
        classId = intent.getStringExtra("classId") ?: ""
        taskStatus = intent?.getIntExtra("taskStatus", 0) ?: 0
        taskType = intent?.getIntExtra("taskType", 0) ?: 0
        curriculumNo = intent?.getIntExtra("curriculumNo", 0) ?: 0
        val url = intent.getStringExtra("h5Url") ?: ""

        // Example: if LOCAL_URL is empty and the extra is empty too, h5Url stays "" and initData
        // fills it from ClConfig.currentMode.
        if (LOCAL_URL.isNotEmpty()) {
            h5Url = LOCAL_URL
        } else if (url.isNotEmpty()) {
            h5Url = url
        }
    }

    private fun initView() {
        et_url = findViewById<View>(R.id.et_url) as EditText
        btn_go = findViewById<View>(R.id.btn_go) as Button

        //录像
        JsInvokeNativeUtil.videoRecordRegister(this, mWebView, classId)
        // 返回埋点信息及练习数据
        JsInvokeNativeUtil.nativeInfoRegister(
            mWebView, ExtendInfo(
                GetItemBehaviorData(
                    taskId, classId, taskStatus.toString(),
                    taskType.toString(), curriculumNo.toString()
                )
            ),
            startTime
        )

        // 语音测评
        track("初始化语音测评")
        SpeechEvaluationUtil.init(this, mWebView)

        // 横竖屏
        mWebView.registerHandler(
            "xesApp_nativeAbility_screenOrientation",
            BridgeHandler { data, function ->
                val string = JSONObject(data).optString("orientation")
                // Only "0" and "1" are acted on. Any other orientation value is ignored, and this
                // handler never calls back to the page.
                when (string) {
                    "0" -> {
                        //横屏
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        // The fullscreen flag change is posted to the main looper's queue instead
                        // of being applied inline with the orientation request.
                        Handler(mainLooper).post {
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN
                            )
                        }
                    }
                    "1" -> {
                        //竖屏
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        Handler(mainLooper).post {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        }
                    }
                }
            })

        //将base64转换的json写入沙盒
        mWebView.registerHandler(
            "xesApp_nativeAbility_writeBase64ImageToSandbox",
            BridgeHandler { data, function ->
                val writeJsonToSandboxBean = GsonUtil.gson().fromJson(data, WriteJsonToSandboxBean::class.java)
                // Collects one jsonId-to-path pair per decoded entry, in the same order as
                // jsonList.
                val callBackList = arrayListOf<JsonCallback>()
                writeJsonToSandboxBean.jsonList.forEach {
                    // A random UUID name keeps entries in the same request, and across requests,
                    // from overwriting each other inside xes_en_island.
                    val fileName = UUID.randomUUID().toString() + "-android.jpeg"
                    decoderBase64File(it.json, xes_en_island, fileName)
                    callBackList.add(JsonCallback(it.jsonId, xes_en_island + fileName))
                }
                val writeJsonToSandboxBeanCallback = WriteJsonToSandboxBeanCallback(callBackList)
                // The page receives the saved absolute paths, keyed by its own jsonIds, as a
                // single JSON object.
                function.onCallBack(GsonUtil.gson().toJson(writeJsonToSandboxBeanCallback))
            })

        //删除沙盒中的json数据
        mWebView.registerHandler(
            "xesApp_nativeAbility_deleteJsonFromSandbox",
            BridgeHandler { data, function ->
                FileUtil.deleteDir(xes_en_island)
            })

        //打开native
        JsInvokeNativeUtil.openNativeViewRegister(this, mWebView, webToNativeListener)
    }

    /**
     * Page loading is chained here, after the superclass's getWebViewHeadEnd has run, rather than
     * being started from onCreate.
     */
    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadWeb()
    }

    private fun loadWeb() {
        // The debug branch disables the WebView cache and shows the URL input instead of loading
        // right away.
        if (isDebugMode) {
            // 测试环境
            mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE // 不用缓存

            et_url.visibility = View.VISIBLE
            btn_go.visibility = View.VISIBLE
            btn_go.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When MethodAgent.trackSwitch is on, the tap is consumed and no page is loaded.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                et_url.visibility = View.GONE
                btn_go.visibility = View.GONE
                if (et_url.text.toString().isNotEmpty()) {
                    loadLearnUrl("http://" + et_url.text + ":8080")
                } else {
                    loadLearnUrl(h5Url)
                }
            }
        } else {
            // 外网
            if (h5Url.isNotEmpty()) {
                loadLearnUrl(h5Url)
                // endTime is taken right after loadUrl is issued, so the tracked span runs from
                // onCreate to that call.
                endTime = System.currentTimeMillis()
                BaseWebviewTrackUtil.webViewStartTrack(startTime, endTime, "xes-app-h5")
            }
        }
    }

    /**
     * Starts a load and arms a 30000 ms check. If progress has not reached 100 by then, a toast is
     * shown and the activity finishes.
     */
    private fun loadLearnUrl(url: String) {
        loadFinish = false
        loadUrl(url)
        // Uses the WebView's post queue, so the delayed check runs on the thread that owns the
        // view.
        mWebView?.postDelayed({
            if (!loadFinish) {
                ToastUtil.showToastShort(BcmptInitor.context, "加载页面失败，请重试")
                finish()
            }
        }, 30000)
    }

    override fun initX5JSMonitor(view: WebView?, newProgress: Int) {
        super.initX5JSMonitor(view, newProgress)
        // Only a progress of exactly 100 counts as finished. Lower values leave the timeout armed.
        if (newProgress == 100) {
            loadFinish = true
        }
    }

    private fun initData() {
        // A URL from LOCAL_URL or the intent skips this mode table. Modes 0 and 1 share TEST_URL.
        if (h5Url.isEmpty()){
            // 按运行环境选择页面地址
            when (ClConfig.currentMode) {
                0 -> {
                    h5Url = TEST_URL
                }
                1 -> {
                    h5Url = TEST_URL
                }
                2 -> {
                    h5Url = "https://h5-nc.school.example/taskanswer-fe/index.html"
                }
                3 -> {
                    h5Url = "https://h5.school.example/taskanswer-fe/index.html"
                }
            }
        }

        // getWebViewHead is handed the resolved URL. The actual load is done later by loadWeb.
        getWebViewHead(h5Url)
    }

    /**
     * 用户操作回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other non-OK results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            //拍照返回
            3001 -> {
                val photoPath = data?.getStringExtra(NativeAbilityUtil.takePhotoPathKey)
                // A null path does nothing. An empty path shows the retry toast.
                if (photoPath != null) {
                    if (photoPath.isNotEmpty()) {
                        // The camera path uploads a single image, so the list is emptied before
                        // the one new result is added.
                        imageList.clear()
                        LoadingDialogUtils.getInstance().showLoadingDialog(this)
                        takePhotoCompression(photoPath)
                    } else {
                        showMapSimpleTextToast("拍照出错啦，请再试一次吧")
                    }
                }
            }
            //相册多次选择返回
            3002 -> {
                // Multi-select result. Each picked URI is first re-encoded into a local JPEG cache
                // file, and that path goes into photoList.
                val selectResult = PhotoMutiSelectUtil.getSelectPhotoResultUri(data)
                if (selectResult.isEmpty()) {
                    showMapSimpleTextToast("选取照片出错啦，请再试一次吧")
                    return
                }
                photoList.clear()
                selectResult.forEach {
                    val convertToCache = convertToCache(it)
                    photoList.add(PhotoInfo().also {
                        it.absolutePath = convertToCache
                    })
                }
                // Starts the sequential chain at index 0 of the freshly rebuilt photoList.
                beginUploadAndCompression()
            }
            //录制视频返回
            3003 -> {
                val finishUrl = data?.getStringExtra("url") ?: ""
                val duration = data?.getIntExtra("duration", 0)
                // Duration arrives in milliseconds and is integer-divided. For example, 12500
                // becomes 12 seconds, and a missing extra becomes 0.
                val durationInSeconds = (duration ?: 0) / 1000
                // 是否使用了撤回功能
                val hasRetracted = data?.getBooleanExtra("hasRetracted", false)
                // 视频请求标识
                val requestId = data?.getStringExtra("requestId")
                // 视频资源状态
                val imgSourceStatus = data?.getStringExtra("imgSourceStatus")
                val image = data?.getStringExtra("image") ?: ""

                val videoList = arrayListOf<ShowVideoBean>().apply {
                    add(ShowVideoBean(image, finishUrl, durationInSeconds.toString()))
                }
                // One video entry, made of thumbnail, url and seconds, is passed to the page
                // through NativeInvokeJsUtil.showVideoCall.
                NativeInvokeJsUtil.showVideoCall(mWebView, videoList)
            }
            //调用系统相册返回
            3004 -> {
                val imageFileUrl = data!!.data
                if (imageFileUrl == null) {
                    showMapSimpleTextToast("选取照片出错啦，请再试一次吧")
                    return
                }
                // The single system-album pick is copied to the cache and then sent to crop. The
                // crop returns under 3005.
                val cacheLocalPath = convertToCache(imageFileUrl)
                PhotoUtil.cropPhoto(this, 3005, cacheLocalPath)
            }
            //裁剪截图返回
            3005 -> {
                if (data != null) {
                    val cropLocalPath = data.getStringExtra("path")
                    // Replaces photoList with a one-element list holding the cropped path, then
                    // runs the same compress-and-upload chain from index 0.
                    photoList = arrayListOf<PhotoInfo>().apply {
                        add(PhotoInfo().also {
                            it.absolutePath = cropLocalPath
                        })
                    }
                    if (photoList.isNotEmpty()) {
                        uploadIndex = 0
                        imageList.clear()
                        LoadingDialogUtils.getInstance().showLoadingDialog(this)
                        albumSelectCompression(photoList[uploadIndex].absolutePath)
                    } else {
                        showMapSimpleTextToast("选取照片出错啦，请再试一次吧")
                    }
                }
            }
        }
    }


    /**
     * Shows the loading dialog once for the whole batch. The dialog is dismissed by the last
     * upload's success or by the first failure.
     */
    private fun beginUploadAndCompression() {
        Log.d(TAG, "beginUploadAndCompression")
        if (photoList.isNotEmpty()) {
            uploadIndex = 0
            imageList.clear()
            LoadingDialogUtils.getInstance().showLoadingDialog(this)
            albumSelectCompression(photoList[uploadIndex].absolutePath)
        } else {
            showMapSimpleTextToast("选取照片出错啦，请再试一次吧")
        }
    }

    /**
     * Reads the URI's bytes, decodes them, and rewrites the image as an 80-quality JPEG in
     * external files storage. The cache file name comes from the MD5 of the URI string, so the
     * same URI always maps to the same file and overwrites it. Returns the absolute path, or "" if
     * an IOException is thrown.
     */
    private fun convertToCache(uri: Uri): String {
        var iStream: InputStream? = null
        var fos: FileOutputStream? = null
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        try {
            iStream = contentResolver.openInputStream(uri)

            var bitmap: Bitmap? = iStream?.readBytes()?.run {
                if (isNotEmpty()) {
                    // If a full-size decode returns null, the bytes are retried with downsampling.
                    // An empty stream yields a null bitmap.
                    BitmapFactory.decodeByteArray(this, 0, this.size).let {
                        it ?: downsizeBitmap(this)
                    }
                } else {
                    null
                }
            }
            val cacheFile = File(getExternalFilesDir(null), "img${MD5Utils.getStringMD5(uri.toString())}.jpg")
            fos = FileOutputStream(cacheFile)
            // Flushes only when compress reports success. The path is returned either way.
            if (bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, fos) == true) {
                fos.flush()
            }
            return cacheFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both streams are closed here on success and on failure. A close error is only
            // printed.
            try {
                iStream?.close()
                fos?.close()
            } catch (ie: IOException) {
                ie.printStackTrace()
            }
        }

        return ""
    }

    /**
     * Retries the decode with inSampleSize 2 and then 4, stopping at the first non-null bitmap.
     * When i becomes 8 the loop ends, so there are at most two attempts and null is returned if
     * both fail.
     */
    private fun downsizeBitmap(original: ByteArray): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        var result: Bitmap? = null

        // 依次以 2、4 倍采样重试解码
        var i = 2
        while (i <= 4) {
            options.inSampleSize = i
            result = BitmapFactory.decodeByteArray(original, 0, original.size, options)
            if (result != null) {
                break
            }
            i *= 2
        }

        return result
    }

    /**
     * Camera flow: compress, then upload the compressed file. A compression error dismisses the
     * dialog and shows a toast, and nothing is uploaded.
     */
    private fun takePhotoCompression(compressionStr: String) {
        NativeAbilityUtil.pictureCompression(this, compressionStr, object : NativeAbilityUtil.PictureCompressionCallBack {
            override fun onErrorAccept(throwable: Throwable) {
                LoadingDialogUtils.getInstance().dismissDialog()
                showMapSimpleTextToast("拍照出错啦，请再试一次吧")
                throwable.printStackTrace()
            }

            override fun SuccessAccept(file: File) {
                takePhotoUpload(file.absolutePath)
            }
        })
    }

    private fun takePhotoUpload(compressPath: String) {
        NativeAbilityUtil.photoUpload(compressPath, classId, ClassCourseInfoUtil.getInstance().course_courseid, ClassCourseInfoUtil.getInstance().course_courselevelid, object :
                UploadFileHelper.UploadFileListener {
            override fun progress(currentLength: Long, totalLength: Long) {
            }

            override fun success(successModule: FileUploadSuccessModule) {
                // The first argument adds a resize query to the remote URL, which yields a 150 by
                // 150 filled thumbnail. The second argument keeps the original URL.
                imageList.add(ShowImageBean(successModule.remoteURL + "?x-oss-process=image/resize,m_fill,h_150,w_150",
                        successModule.remoteURL
                ))
                LoadingDialogUtils.getInstance().dismissDialog()
                showMapSimpleTextToast("上传成功")
                // Sends imageList, which holds just this upload because 3001 cleared it first.
                NativeInvokeJsUtil.showImageCall(mWebView, imageList)
            }

            override fun failure(
                errorCode: String,
                errorMessage: String
            ) {
                LoadingDialogUtils.getInstance().dismissDialog()
                showMapSimpleTextToast("上传失败")
            }
        })
    }

    /**
     * Album counterpart of takePhotoCompression. Each success moves to albumSelectUpload for the
     * photo at uploadIndex.
     */
    private fun albumSelectCompression(compressionStr: String) {
        NativeAbilityUtil.pictureCompression(this, compressionStr, object : NativeAbilityUtil.PictureCompressionCallBack {
            override fun onErrorAccept(throwable: Throwable) {
                LoadingDialogUtils.getInstance().dismissDialog()
                showMapSimpleTextToast("选取照片出错啦，请再试一次吧")
                throwable.printStackTrace()
            }

            override fun SuccessAccept(file: File) {
                albumSelectUpload(file.absolutePath)
            }
        })
    }

    private fun albumSelectUpload(compressPath: String) {
        NativeAbilityUtil.photoUpload(compressPath, classId, ClassCourseInfoUtil.getInstance().course_courseid, ClassCourseInfoUtil.getInstance().course_courselevelid, object :
                UploadFileHelper.UploadFileListener {
            override fun progress(currentLength: Long, totalLength: Long) {
            }

            override fun success(successModule: FileUploadSuccessModule) {
                imageList.add(ShowImageBean(successModule.remoteURL + "?x-oss-process=image/resize,m_fill,h_150,w_150",
                        successModule.remoteURL
                ))
                // Pre-increments before comparing. With 3 photos, uploads run at indices 0, 1 and
                // 2; after the third, ++uploadIndex gives 3, which is not below 3, so the batch
                // ends and the page receives all three results.
                if (++uploadIndex < photoList.size) {
                    albumSelectCompression(photoList[uploadIndex].absolutePath)
                } else {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    showMapSimpleTextToast("上传成功")
                    NativeInvokeJsUtil.showImageCall(mWebView, imageList)
                }
            }

            override fun failure(
                errorCode: String,
                errorMessage: String
            ) {
                // A failure stops the chain at the current index. The results collected so far are
                // not sent to the page.
                LoadingDialogUtils.getInstance().dismissDialog()
                showMapSimpleTextToast("上传失败")
            }
        })
    }

    /**
     * Shows a multi-line toast dialog with an empty dismiss listener.
     */
    private fun showMapSimpleTextToast(message: String) {
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(
            this@SubjectiveAnswerActivity, message,
            DialogInterface.OnDismissListener {

            }
        )
    }


    /**
     * 将base64字符解码保存文件
     */
    private fun decoderBase64File(base64Code: String, savePath: String, fileName: String) {
        try {
            val file = File(savePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            // Expects a "prefix,payload" string and decodes only the part after the first comma.
            // Input with no comma throws, and the catch below only prints it.
            val bytes = Base64.decode(base64Code.split(",")[1], Base64.DEFAULT)
            // savePath must end with a separator, as xes_en_island does, because the file name is
            // joined by plain concatenation.
            val out = FileOutputStream(savePath + fileName)
            out.write(bytes)
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A property initializer runs during construction, so this listener already exists when
     * initView registers it in onCreate.
     */
    private val webToNativeListener = object : WebToNativeListener() {
        override fun openNativeView(title: String?, name: String?, url: String?, data: String?, needPush: String?) {
            super.openNativeView(title, name, url, data, needPush)
            // After the superclass handling, the url is opened through RouteManager with this
            // activity as the context.
            RouteManager.build(url).navigation(this@SubjectiveAnswerActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        // Speech evaluation is notified after the superclass's onStop.
        SpeechEvaluationUtil.onStop()
    }

    override fun onDestroy() {
        // Speech evaluation is released before super.onDestroy.
        SpeechEvaluationUtil.onDestroy()
        super.onDestroy()
    }

    private fun track(message: String) {
        LogUtil.w(TAG, "message:$message")
        // The message is always written to the warning log. It is reported to the real-time log
        // only when the reporter says it is initialized, tagged with this class's TAG as source.
        if (TalApm.isInitialized()) {
            val extraInfoMap = HashMap<String, String>()
            extraInfoMap["source"] = TAG
            extraInfoMap["message"] = message
            TalApm.reportRealTimeLog(extraInfoMap)
        }
    }
}
