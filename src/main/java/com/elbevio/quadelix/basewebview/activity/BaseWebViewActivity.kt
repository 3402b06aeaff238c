/*
 * Hosts H5 pages in an X5 web view and connects them to native features: photo search, image
 * cropping, page screenshots, sharing, file deletion, user switching and back-key handling. Bridge
 * handlers registered in registerOthersJsBridgerHandler pass H5 calls to the single
 * superWebToNativeListener. Its overrides either act at once or store a CallBackFunction so a
 * later reply can be sent. Replies come back through main-thread EventBus subscribers or
 * onActivityResult, and each one calls its stored callback only if it is set. The activity
 * registers on EventBus in onCreate and unregisters in onDestroy, so subscribers fire only between
 * those two calls.
 */
package com.elbevio.quadelix.basewebview.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.camera.bean.CameraBean
import com.garrora.camera.ui.activity.MultiCropperActivity
import com.garrora.camera.ui.activity.TakePhotoActivity
import com.garrora.camera.util.CommonUtil
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.dynamic.skin.ProxyResources
import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils
import com.garrora.xes.app.net.download.DownloadHelper
import com.garrora.xes.app.net.download.DownloadListener
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.Platform
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.bean.XesShareBean
import com.garrora.xes.app.share.listener.ShareBoardDismissListener
import com.garrora.xes.app.share.listener.ShareBoardListener
import com.garrora.xes.app.share.listener.ShareListener
import com.garrora.xes.app.trackerjssdk.TrackerJsTool
import com.garrora.xes.app.web.WebUtils
import com.garrora.xes.app.web.XesWebViewActivity
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.elbevio.quadelix.basewebview.R
import com.elbevio.quadelix.basewebview.bean.CutPhotoAndSearchBean
import com.elbevio.quadelix.basewebview.bean.ErrorBookShareCallbackBean
import com.elbevio.quadelix.basewebview.bean.GameCompleteBean
import com.elbevio.quadelix.basewebview.bean.HandlerToJsBean
import com.elbevio.quadelix.basewebview.bean.NpsCallbackBean
import com.elbevio.quadelix.basewebview.bean.TakePhotoAndSearchBean
import com.elbevio.quadelix.basewebview.bean.WebCacheSpBean
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.DeviceUtil
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.basewebview.util.WebCallHandlerUtils
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.ToastUtil

import java.io.File
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

abstract class BaseWebViewActivity : XesWebViewActivity() {
    /**
     * Set when H5 registers for photo-search results and invoked by commitResult. Until H5
     * registers, it stays null and camera results are dropped.
     */
    private var takePhotoAndSearchCallBack: CallBackFunction? = null
    private var errorBookSharePictureCallBack: CallBackFunction? = null
    private var shareImage: ImageView? = null
    private var xesResources: Resources? = null
    /**
     * Holds the screenshotTime of the last capture. checkPermission compares it with the incoming
     * value to decide whether the saved image file can be reused. It starts empty, so the first
     * request always captures.
     */
    private var screenshotTime: String = ""
    /**
     * The file name under NativeAbilityUtil.pdfFilePath. Every capture overwrites it, and both
     * sharing paths read the image back from it.
     */
    private val pictureName = "webview_capture.jpg"
    /**
     * Back-key mode chosen by H5 and read in onBackPressed. "1" lets JS handle the key, "2"
     * finishes the activity, and any other value, including the initial "0", uses the default
     * behaviour.
     */
    private var h5BackRequestCode = "0"
    /**
     * Key written as false in onCreate before the inherited setup runs.
     */
    private val SP_CLEAR_WEB_CACHE = "clear_web_cache"
    private var showNPsCallBack: CallBackFunction? = null

    /**
     * Receiver for every bridge handler that is given a listener. Each override runs the H5
     * request or stores the callback that a later native event answers.
     */
    private val superWebToNativeListener: WebToNativeListener = object : WebToNativeListener() {
        override fun setBackControledByH5(request: String) {
            Logger.e("request=$request")
            // Only stored here; the mode takes effect the next time the back key is pressed.
            h5BackRequestCode = request
        }

        override fun showNpsCallBack(cb: CallBackFunction) {
            showNPsCallBack = cb
        }

        override fun takePhotoAndSearch(photoData: String) {
            super.takePhotoAndSearch(photoData)
            // Gson parses the H5 JSON into the bean. Missing fields stay null, and jumpToPhoto
            // replaces them with defaults.
            val bean = GsonUtil.gson().fromJson(photoData, TakePhotoAndSearchBean::class.java)
            jumpToPhoto(bean)
        }

        override fun takePhotoAndSearchCallBack(cb: CallBackFunction) {
            super.takePhotoAndSearchCallBack(cb)
            takePhotoAndSearchCallBack = cb
        }

        override fun sharePictureCallBack(photoData: String?) {
            // The screenshot and share only run after the storage permission callback fires.
            checkPermission(photoData)
        }

        override fun deleteFileCallBack(paths: JSONArray) {
            super.deleteFileCallBack(paths)
            deleteFile(paths)
        }

        override fun commonShareCallBack(dataString: String?) {
            super.commonShareCallBack(dataString)
            val appType = AppUtils.getAppType(mContext)
            // Common share is skipped entirely for the XESLITE and XESKEXUE app types. Nothing is
            // shown and no reply is sent.
            if (appType != AppUtils.APP_TYPE.XESLITE && appType != AppUtils.APP_TYPE.XESKEXUE) {
                showCommonShare(dataString)
            }
        }

        override fun cutPhotoAndSearch(photoData: String) {
            super.cutPhotoAndSearch(photoData)
            val bean = GsonUtil.gson().fromJson(photoData, CutPhotoAndSearchBean::class.java)
            downloadImage(bean)
        }

        override fun errorBookSharePictureCallBack(cb: CallBackFunction) {
            super.errorBookSharePictureCallBack(cb)
            errorBookSharePictureCallBack = cb
        }

        override fun switchUserCallBack(cb: CallBackFunction) {
            // The callback is kept until onActivityResult gets REQUEST_CODE_SWITCH_USER. The
            // request code is also passed as the "resultCode" extra of the started screen.
            switchUserCallBack = cb
            ARouter.getInstance()
                .build("/center/StudentCardActivity")
                .withInt("resultCode", REQUEST_CODE_SWITCH_USER)
                .navigation(this@BaseWebViewActivity, REQUEST_CODE_SWITCH_USER)
        }
    }
    /**
     * Declared after the listener that assigns it. This works because the listener only touches
     * the field when H5 calls it.
     */
    private var switchUserCallBack: CallBackFunction? = null
    /**
     * Request code that links the student card screen started by switchUserCallBack to
     * onActivityResult.
     */
    private val REQUEST_CODE_SWITCH_USER = 3001

    /**
     * Overridden with an empty body, so nothing runs when this hook is called.
     */
    override fun AddX5WebviewBridge() {

    }

    /**
     * Appends a marker, the app version name and " pad" to the web view's user agent. For example,
     * a base UA "Mozilla/5.0 …" becomes "Mozilla/5.0 … XesApp/<version> pad" when
     * ClConfig.isXesPhone is true, and "… XESIPS/<version> pad" otherwise.
     */
    override fun generateUA(useXesAppUA: Boolean) {
        super.generateUA(useXesAppUA)
        val ws = mWebView.settings
        val userAgent = ws.userAgentString
        ws.setUserAgent(StringBuilder(userAgent).apply {
            append(if (ClConfig.isXesPhone) " XesApp/" else " XESIPS/")
                .append(WebUtils.getVersionName(this@BaseWebViewActivity))
                .append(" pad")
        }.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Android WebView API requires this to be called before any WebView is created. That
        // is why it comes before super.onCreate. It lets whole-document drawing capture content
        // outside the visible area.
        WebView.enableSlowWholeDocumentDraw()
        // Both assignments come before super.onCreate, so the inherited setup already sees these
        // values.
        useXesAppUA = false
        PreferenceUtil.put(this, "my_sp", SP_CLEAR_WEB_CACHE, false, false)
        super.onCreate(savedInstanceState)
        setHasToolBar(false)
        setFullScreen(true)
        // Runs after super.onCreate so that mWebView already exists when the tracker is injected.
        TrackerJsTool.injectTracker(mWebView)
        getInitX5()
        // The guard prevents a second registration, which EventBus would reject, if onCreate runs
        // again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // On devices matched by isBydDevice, full-screen mode is turned back off and the layout
        // fits the system windows. This overrides the setFullScreen(true) call above.
        if(DeviceUtil.isBydDevice()){
            baseView.fitsSystemWindows= true
            setFullScreen(false)
        }
    }

    /**
     * Registers the native handlers H5 can call. The ones given superWebToNativeListener deliver
     * their requests to its overrides, and the rest are handled inside JsInvokeNativeUtil.
     */
    override fun registerOthersJsBridgerHandler() {
        super.registerOthersJsBridgerHandler()
        JsInvokeNativeUtil.showToastRegister(this, mWebView)
        JsInvokeNativeUtil.showLoadingViewRegister(this, mWebView)
        JsInvokeNativeUtil.showDialogBoxRegister(this, mWebView)
        JsInvokeNativeUtil.showSelectPhotoDialogRegister(this, mWebView)
        JsInvokeNativeUtil.photoPreviewRegister(this, mWebView)
        JsInvokeNativeUtil.videoPlayRegister(this, mWebView)
        JsInvokeNativeUtil.backClickRegister(this, mWebView)
        JsInvokeNativeUtil.refreshTaskList(mWebView)
        JsInvokeNativeUtil.nativeHomeworkSharePictureRegister(this, mWebView)
        JsInvokeNativeUtil.nativeBackKeyClickRegister(this, mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.takePhotoAndSearchRegister(mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.nativeShareImgRegister(this, mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.nativeSharePdfFileRegister(this, mWebView)
        JsInvokeNativeUtil.nativeDeleteFileRegister(mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.nativeCommonShareRegister(mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.nativeErrorBookSharePictureRegister(this, mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.cutPhotoAndSearchRegister(mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.showNPSRegister(this, mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.interactiveGameCompleteActionRegister(mWebView)
        JsInvokeNativeUtil.switchUserRegister(mWebView, superWebToNativeListener)
        JsInvokeNativeUtil.userInfoRegister(mWebView, this)
    }

    /**
     * Wraps the base resources in ProxyResources on first access and returns the same wrapper
     * every time after that, so skin lookups go through one instance.
     */
    override fun getResources(): Resources {
        if (xesResources == null) {
            xesResources = ProxyResources(super.getResources())
        }
        return xesResources!!
    }

    override fun getAssets(): AssetManager {
        // Uses the skin asset manager when SkinResourcesUtils has one, and falls back to the
        // activity's own assets otherwise.
        return if (SkinResourcesUtils.getInstance().assetManager != null) {
            SkinResourcesUtils.getInstance().assetManager
        } else {
            super.getAssets()
        }
    }

    private fun getInitX5() {
        // A null x5WebViewExtension means the X5 core is not active for this view, so the X5
        // environment is initialised.
        if (mWebView.x5WebViewExtension == null) {
            initX5()
        }
    }

    /**
     * Starts the camera screen with the H5 search parameters as string extras. A null bean or null
     * field becomes "0" for photoSearchType and "" for every other extra.
     */
    private fun jumpToPhoto(takePhotoAndSearchBean: TakePhotoAndSearchBean?) {
        val intent = Intent(this, TakePhotoActivity::class.java)
        intent.putExtra("photoSearchType", takePhotoAndSearchBean?.photoSearchType ?: "0")
        intent.putExtra("taskId", takePhotoAndSearchBean?.taskId ?: "")
        intent.putExtra("classId", takePhotoAndSearchBean?.classId ?: "")
        intent.putExtra("subjectId", takePhotoAndSearchBean?.subjectId ?: "")
        intent.putExtra("curriculumId", takePhotoAndSearchBean?.curriculumId ?: "")
        intent.putExtra("taskType", takePhotoAndSearchBean?.taskType ?: "")
        intent.putExtra("courseNum", takePhotoAndSearchBean?.courseNum ?: "")
        intent.putExtra("pageFrom", takePhotoAndSearchBean?.pageFrom ?: "")
        startActivity(intent)
    }

    /**
     * 下载图片并编辑
     */
    private fun downloadImage(bean: CutPhotoAndSearchBean) {
        // The random UUID name gives each download its own file in the cropper cache directory, so
        // concurrent or repeated downloads don't overwrite each other. The loading dialog shown
        // here is dismissed on finish, error and cancel alike.
        val fileName = UUID.randomUUID().toString() + ".jpg"
        val path = MultiCropperActivity.getAbleCacheDir(this).toString() + "/" + fileName
        LoadingDialogUtils.getInstance().showLoadingDialog(this)
        DownloadHelper(object : DownloadListener {
            override fun onStart(totalSize: Long) {

            }

            override fun onProgress(progress: Int) {
            }

            override fun onFinish(fileSizeInByte: Long) {
                LoadingDialogUtils.getInstance().dismissDialog()
                val intent = Intent(this@BaseWebViewActivity, MultiCropperActivity::class.java);
                intent.putExtra("taskId", bean.taskId)
                intent.putExtra("classId", bean.classId)
                intent.putExtra("subjectId", bean.subjectId)
                intent.putExtra("curriculumId", bean.curriculumId)
                intent.putExtra("imageUrl", bean.imageUrl)
                // The cropper receives the downloaded file path, the original imageUrl and the
                // position, which is passed as a Serializable extra.
                intent.putExtra("position", bean.position as Serializable)
                intent.putExtra("param_file_path", path)
                startActivity(intent)
            }

            override fun onError(msg: String?) {
                LoadingDialogUtils.getInstance().dismissDialog()
                ToastUtil.showShortToast(BcmptInitor.context, "下载图片失败")
            }

            override fun onCancel() {
                LoadingDialogUtils.getInstance().dismissDialog()
            }
        }).download(
            bean.imageUrl,
            File(path)
        )
    }

    /**
     * Forwards a camera result to H5 through the stored photo-search callback. Every open instance
     * of this activity is registered, so each one that holds a callback receives the same result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commitResult(cameraBean: CameraBean) {
        takePhotoAndSearchCallBack?.onCallBack(cameraBean.data.toString())
    }

    /**
     * Replies to the stored error-book share callback with the event serialized by Gson. Nothing
     * happens if H5 never registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorBookShareSuccess(callbackBean: ErrorBookShareCallbackBean) {
        errorBookSharePictureCallBack?.onCallBack(GsonUtil.gson().toJson(callbackBean))
    }

    /**
     * Replies to the callback saved by showNpsCallBack with the event as JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun npsCallback(callbackBean: NpsCallbackBean) {
        showNPsCallBack?.onCallBack(GsonUtil.gson().toJson(callbackBean))
    }

    /**
     * 截屏
     *
     * @return 返回bitmap
     */
    private fun captureWebView(): Bitmap? {
        // The bitmap is sized to the full scroll range, not the visible area. The canvas is scaled
        // by range divided by content size: a 1080 px range over a 540 px contentWidth gives scale
        // 2. ARGB_4444 stores each pixel in 2 bytes.
        val snapShot = mWebView.computeHorizontalScrollRange()
        val webHeight = mWebView.computeVerticalScrollRange()
        val bitmap = Bitmap.createBitmap(snapShot, webHeight, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        val scale = snapShot / mWebView.contentWidth.toFloat()
        canvas.scale(scale, webHeight / mWebView.contentHeight.toFloat())

        // Without the X5 extension the whole-page snapshot is unavailable, so the picture-based
        // capture is returned instead.
        if (mWebView.x5WebViewExtension == null) {
            Logger.e("mWebView.x5WebViewExtension == null")
            return captureNativeWebPage(mWebView)
        }
        // The X5 snapshot draws the whole page into the scaled canvas, filling the bitmap created
        // above.
        mWebView.x5WebViewExtension.snapshotWholePage(canvas, false, false)
        Logger.e("bitmap======")
        return bitmap
    }

    /**
     * 截屏
     *
     * @return 返回bitmap
     */
    private fun captureNativeWebPage(webView: com.tencent.smtt.sdk.WebView): Bitmap? {
        // Returns null when there is no picture or it has zero width or height. Otherwise it draws
        // the picture into a same-size bitmap.
        val picture = webView.capturePicture()
        return if (picture == null || picture.width == 0 || picture.height == 0) {
            null
        } else {
            val width = picture.width
            val height = picture.height
            val matrix = Matrix()
            val bounds = Rect(0, 0, width, height)
            // ARGB_8888 keeps alpha for hardware-accelerated views. RGB_565 uses 2 bytes per pixel
            // and has no alpha.
            val config = if (webView.isHardwareAccelerated) {
                Bitmap.Config.ARGB_8888
            } else {
                Bitmap.Config.RGB_565
            }
            val b = Bitmap.createBitmap(bounds.width(), bounds.height(), config)
            val c = Canvas(b)
            // The matrix is the identity, so the picture is drawn unscaled at the origin.
            c.concat(matrix)
            picture.draw(c)
            b
        }
    }

    /**
     * 检测写内存卡权限
     */
    private fun checkPermission(data: String?) {
        // The callback runs only once the storage permission is granted. It parses the H5 JSON,
        // produces the screenshot file and then shares it. Malformed JSON makes the JSONObject
        // constructor throw inside the callback.
        val xesPermissionGrantedCallback: XesPermissionGrantedCallback =
            object : XesPermissionGrantedCallback {
                override fun call() {
                    val jsonObject = JSONObject(data)
                    val stringScreenshotTime = jsonObject.optString("screenshotTime")
                    val platformType = jsonObject.optString("platformType")
                    val cutBottomHeight = jsonObject.optInt("cutBottomHeight")
                    val cutNavHeight = jsonObject.optInt("cutNavHeight")
                    val sdPath: String = NativeAbilityUtil.pdfFilePath
                    var watertImage: Bitmap? = null
                    // A repeated screenshotTime reuses the saved file. For example, two requests
                    // with "t1": the first differs from the stored value, so it captures and
                    // records "t1"; the second matches, so it loads the file and captures again
                    // only if the file can't be read.
                    if (stringScreenshotTime == screenshotTime) {
                        val bitmapFile = CommonUtil.getFileBitmap("$sdPath$pictureName")
                        watertImage =
                            bitmapFile ?: saveCaptureBitmap(sdPath, cutBottomHeight, cutNavHeight)
                    } else {
                        screenshotTime = stringScreenshotTime
                        watertImage = saveCaptureBitmap(sdPath, cutBottomHeight, cutNavHeight)
                    }
                    // "-2" opens the in-app preview and share board. Any other platformType hands
                    // the raw data and the file path to NativeAbilityUtil.shareImg.
                    if (platformType == "-2") {
                        showshare(watertImage, "$sdPath$pictureName")
                    } else {
                        NativeAbilityUtil.shareImg(
                            this@BaseWebViewActivity,
                            data,
                            "$sdPath$pictureName",
                            object : ShareListener {
                                override fun onStart(share_media: SHARE_MEDIA) {

                                }

                                override fun onResult(share_media: SHARE_MEDIA) {

                                }

                                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

                                }

                                override fun onCancel(share_media: SHARE_MEDIA) {

                                }
                            })
                    }
                }
            }
        // The request passes the prompt titles, the intro text from resources and the granted
        // callback. The remaining arguments are passed through to the permission utility.
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        BaseWebPermissionRequestUitl.request(
            this,
            "存储权限",
            this.resources.getString(R.string.basewebview_permission_write_external_storage_intro),
            permissions,
            "存储权限",
            xesPermissionGrantedCallback,
            null,
            true,
            true,
            0
        )
    }

    /**
     * Captures the page and passes it to CommonUtil.saveBitmap. That call writes it under sdPath
     * with pictureName and receives the bottom and nav heights sent by H5. Its return value
     * becomes the image to share.
     */
    private fun saveCaptureBitmap(
        sdPath: String,
        cutBottomHeight: Int,
        cutNavHeight: Int
    ): Bitmap? {
        val bitmap = captureWebView()
        return CommonUtil.saveBitmap(bitmap, sdPath, pictureName, cutBottomHeight, cutNavHeight)
    }

    /**
     * 展示分享图类型
     */
    private fun showshare(shareImageBitmap: Bitmap?, fileName: String) {
        // A null bitmap does nothing: no preview or board is shown. The overlay ImageView is
        // created and added to contentView only once and reused after that.
        if (shareImageBitmap != null) {
            if (shareImage == null) {
                shareImage = ImageView(this)
                //背景为 80% 不透明的黑色
                shareImage?.setBackgroundColor(Color.parseColor("#CC000000"))
                shareImage?.scaleType = ImageView.ScaleType.FIT_CENTER
                shareImage?.setPadding(
                    0,
                    DisplayUtil.dipToPx(this, 30f),
                    0,
                    500
                )
                contentView.addView(shareImage)
            }
            shareImage?.setImageBitmap(shareImageBitmap)
            shareImage?.visibility = View.VISIBLE
            // The board offers types 1, 2 and 4 when the WEIXIN app is installed, and only 4
            // otherwise. The bean's shareImage is the file path, which is separate from the
            // overlay view field.
            val shareBean = XesShareBean().apply {
                shareTypes = if (XesShareTool.isShareAppInstalled(
                        this@BaseWebViewActivity,
                        SHARE_MEDIA.WEIXIN
                    )
                ) {
                    intArrayOf(1, 2, 4)
                } else {
                    intArrayOf(4)
                }
                isBgNoAlphaNoDismiss = true
                shareImage = fileName
            }
            XesShareTool.showShareBoard(
                this,
                object : ShareBoardListener {
                    override fun onClick(platform: Platform?, share_media: SHARE_MEDIA?) {
                        // The save-picture entry stores the bitmap and hides the preview. After
                        // that, every click, including this one, is still passed to shareImge with
                        // the file path.
                        when (platform?.mKeyword) {
                            "socialize_custom_save_picture" -> {
                                XesShareTool.saveBitmap(BcmptInitor.context, shareImageBitmap)
                                hideSharePreview(shareImageBitmap)
                            }
                        }
                        NativeAbilityUtil.shareImge(
                            this@BaseWebViewActivity,
                            fileName,
                            share_media,
                            object : ShareListener {
                                override fun onStart(share_media: SHARE_MEDIA) {
                                    // Each share outcome hides the preview, so the overlay
                                    // disappears whichever way the share ends.
                                    hideSharePreview(shareImageBitmap)
                                }

                                override fun onResult(share_media: SHARE_MEDIA) {
                                    hideSharePreview(shareImageBitmap)
                                }

                                override fun onError(
                                    share_media: SHARE_MEDIA,
                                    throwable: Throwable
                                ) {
                                    hideSharePreview(shareImageBitmap)
                                }

                                override fun onCancel(share_media: SHARE_MEDIA) {
                                    hideSharePreview(shareImageBitmap)
                                }
                            })
                    }
                },
                null,
                shareBean,
                object : ShareBoardDismissListener {
                    // Dismissing the board also hides the preview. This can run after a listener
                    // already hid it.
                    override fun onDismiss() {
                        Logger.e("onDismiss====")
                        hideSharePreview(shareImageBitmap)
                    }
                })
        }
    }

    /**
     * Clears and hides the overlay and recycles the bitmap. After this the bitmap can't be drawn
     * again, so a later share of the same screenshot must reload it from the saved file.
     */
    fun hideSharePreview(shareImageBitmap: Bitmap?) {
        shareImage?.setImageBitmap(null)
        shareImage?.visibility = View.GONE
        shareImageBitmap?.recycle()
    }

    /**
     * 初始化 X5 环境
     */
    private fun initX5() {
        // Any exception from X5 initialisation is logged and swallowed. The result reported in
        // onViewInitFinished is only logged.
        try {
            QbSdk.initX5Environment(BcmptInitor.context, object : QbSdk.PreInitCallback {
                override fun onCoreInitFinished() {}
                override fun onViewInitFinished(success: Boolean) {
                    Logger.e("x5=======${success}")
                }
            })
        } catch (e: Exception) {
            Logger.e("e==" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 删除文件
     */
    private fun deleteFile(array: JSONArray) {
        // Each entry of the H5 array is turned into a path string with toString and deleted one by
        // one. An empty array deletes nothing.
        val size = array.length()
        for (index in 0 until size) {
            val path = array.get(index).toString()
            FileUtil.deleteFile(path)
        }
    }

    /**
     * 展示通用分享
     */
    private fun showCommonShare(dataString: String?) {
        // Null data returns without showing anything. A missing key takes the default given here,
        // so an absent "platforms" becomes "0" and an absent "shareType" becomes "1".
        dataString ?: return
        val data = JSONObject(dataString)
        val platforms = data.optString("platforms", "0")
        val shareType = data.optString("shareType", "1")
        val url = data.optString("url", "")
        val remoteCoverUrl = data.optString("remoteCoverUrl", "")
        val title = data.optString("title", "")
        val description = data.optString("description", "")
        val isBgNoAlphaNoDismiss = data.optString("isBgNoAlphaNoDismiss", "0")
        val shareBean = XesShareBean().apply {
            if (!platforms.isNullOrEmpty()) {
                // A non-numeric entry in the comma list makes toInt throw, so the board is not
                // shown.
                val shareTypes: MutableList<Int> =
                    platforms.split(",").map { it.toInt() }.toMutableList()
                //将 H5 传入的平台编号转换为分享面板的类型
                shareTypes.forEachIndexed { index, item ->
                    val shareType = when (item) {
                        1 -> 1
                        2 -> 2
                        3 -> 0
                        4 -> 3
                        else -> 4
                    }
                    shareTypes[index] = shareType
                }
                this.shareTitle = title
                this.shareContent = description
                this.shareImage = remoteCoverUrl
                this.shareURL = url
                this.isBgNoAlphaNoDismiss = isBgNoAlphaNoDismiss == "1"

                // The remove calls drop values, not positions, and only their first occurrence.
                // With WEIXIN missing, [1, 0, 4] becomes [0, 4], and if isQQInstalled is also
                // false, it becomes [4].
                if (!XesShareTool.isShareAppInstalled(this@BaseWebViewActivity, SHARE_MEDIA.WEIXIN)) {
                    shareTypes.remove(1)
                    shareTypes.remove(2)
                }
                if (!isQQInstalled()) {
                    shareTypes.remove(0)
                }
                this.shareTypes = shareTypes.toIntArray()
                // The bean itself is passed as the board's data. onClick sends a link share for
                // shareType "1", copies the url or shares a PDF for "2", and does nothing for any
                // other value.
                XesShareTool.showShareBoard(this@BaseWebViewActivity, object : ShareBoardListener {
                    override fun onClick(platform: Platform?, media: SHARE_MEDIA?) {
                        Logger.e("p0?.mKeyword=${platform?.mKeyword}")
                        when (shareType) {
                            "1" -> {
                                XesShareTool.shareLink(
                                    this@BaseWebViewActivity,
                                    this@apply,
                                    media,
                                    object : ShareListener {
                                        override fun onStart(share_media: SHARE_MEDIA) {

                                        }

                                        override fun onResult(share_media: SHARE_MEDIA) {

                                        }

                                        override fun onError(
                                            share_media: SHARE_MEDIA,
                                            throwable: Throwable
                                        ) {

                                        }

                                        override fun onCancel(share_media: SHARE_MEDIA) {

                                        }
                                    })
                            }
                            "2" -> {
                                if (platform?.mKeyword == "socialize_custom_copy") {
                                    NativeAbilityUtil.putTextIntoClip(this@BaseWebViewActivity, url)
                                } else {
                                    NativeAbilityUtil.shareCommonPdfFile(
                                        this@BaseWebViewActivity,
                                        dataString,
                                        platform?.mKeyword
                                    )
                                }
                            }
                        }
                    }
                }, null, this, object : ShareBoardDismissListener {
                    override fun onDismiss() {

                    }
                })
            } else {
                // Reached only when H5 sends "platforms" as an empty string, because a missing key
                // defaults to "0".
                ToastUtil.showToastShort(BcmptInitor.context, getString(R.string.basewebview_select_share_platform))
            }
        }
    }

    /**
     * Empty override, so no X5 JS monitoring runs on progress updates.
     */
    override fun initX5JSMonitor(webView: com.tencent.smtt.sdk.WebView?, newProgress: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The reload and the "reload" reply happen only when the student card screen returns
        // isSwitchUserSuccess as true. A cancelled screen or missing extra leaves the page
        // unchanged.
        if(requestCode==REQUEST_CODE_SWITCH_USER){
            val isSwitchUserSuccess=intent?.getBooleanExtra("isSwitchUserSuccess",false)?:false
            if(isSwitchUserSuccess){
                reLoadUrl()
                switchUserCallBack?.onCallBack("reload")
            }
        }
    }

    /**
     * 是否包含qq应用
     *
     * @return  true 包含   false  没包含
     */
    private fun isQQInstalled(): Boolean {
        // Scans every installed package for the name "com.tencent.mobileqq". A null or empty list
        // returns false.
        var packageInfos: List<PackageInfo>? =
            packageManager.getInstalledPackages(0)
        if (packageInfos != null && packageInfos.isNotEmpty()) {
            for (element in packageInfos) {
                if (element.packageName.equals("com.tencent.mobileqq")) {
                    return true
                }
            }
        }
        return false
    }

    override fun onBackPressed() {
        Logger.e("h5BackRequestCode=$h5BackRequestCode")
        // "1" sends the back event to JS and keeps the page open. "2" closes the activity without
        // going back through the web history. Any other value falls through to the inherited
        // handling.
        when (h5BackRequestCode) {
            "1" -> {
                Logger.e("==xesApp_webAbility_appInActive")
                NativeInvokeJsUtil.handleNativeBack(mWebView)
                return
            }
            "2" -> {
                finish()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check matches the guarded registration in onCreate, so unregistering never runs on
        // an instance that isn't registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sends a conditional HEAD request using the first ETag and Last-Modified values saved from
     * the previous call. It stores the new response headers and posts the status code to the
     * main-thread handler. Any exception posts -100 instead.
     */
    fun getWebViewHead(stringUrl: String) {
        var eTag: String? = null
        var lastModified: String? = null
        val spAbilityLocalBean =
            PreferenceUtil.getStr("webview_cache_header_quadelix")
        if (!spAbilityLocalBean.isNullOrEmpty()) {
            val map = GsonUtil.gson().fromJson(
                spAbilityLocalBean,
                WebCacheSpBean::class.java
            ).map
            val eTagList = map["ETag"]
            // Only the first value of each header list is used. Missing or empty lists leave the
            // matching request header unset, so the request becomes unconditional.
            if (eTagList != null && eTagList.isNotEmpty()) {
                eTag = eTagList[0]
            }
            val lastModifiedList = map["Last-Modified"]
            if (lastModifiedList != null && lastModifiedList.isNotEmpty()) {
                lastModified = lastModifiedList[0]
            }
        }
        val thread = object : Thread() {
            override fun run() {
                var mConnection: HttpURLConnection? = null
                try {
                    val url = URL(stringUrl)
                    mConnection = url.openConnection() as HttpURLConnection
                    if (!eTag.isNullOrEmpty()) {
                        mConnection.setRequestProperty("If-None-Match", eTag)
                    }
                    if (!lastModified.isNullOrEmpty()) {
                        mConnection.setRequestProperty("If-Modified-Since", lastModified)
                    }
                    // A 304 means the stored validators still match. A 200 means the content
                    // changed, and the handler then turns off the cache.
                    mConnection.requestMethod = "HEAD"
                    val responseCode: Int = mConnection.responseCode
                    val headerFields = mConnection.headerFields
                    Logger.d("responseCode=" + responseCode)
                    // Headers are saved even on a 304, so the next call sends whatever validators
                    // this response returned.
                    PreferenceUtil.put(
                        "webview_cache_header_quadelix",
                        GsonUtil.gson().toJson(WebCacheSpBean(headerFields))
                    )
                    mConnection.inputStream.close()
                    handlerPostMessage(responseCode)
                } catch (e: Exception) {
                    handlerPostMessage(-100)
                } finally {
                    mConnection?.disconnect()
                }
            }
        }
        thread.start()
    }

    open fun getWebViewHeadEnd() {
    }

    /**
     * Created with the no-argument Handler, so it is bound to the looper of the thread that
     * constructs the activity. That lets the background thread's result run there.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only HTTP_OK switches the web view to LOAD_NO_CACHE. Both 304 and the -100 failure
            // code keep the current mode. getWebViewHeadEnd runs in every case.
            if (msg.what == HttpURLConnection.HTTP_OK) {
                mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            }
            getWebViewHeadEnd()
        }
    }

    private fun handlerPostMessage(responseCode: Int) {
        val msg: Message = Message.obtain()
        msg.what = responseCode
        handler.sendMessage(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getOnEvent(gameCompleteBean: GameCompleteBean) {
        // Reduces the class name to its simple form, for example "a.b.FooActivity" becomes
        // "FooActivity". Only the activity whose name matches receiveMessageClassName forwards the
        // game-complete event to JS. Other registered instances ignore it.
        val componentName: ComponentName = componentName
        val cn = componentName.className
        val tname = cn.substring(cn.lastIndexOf(".") + 1)
        if (gameCompleteBean.receiveMessageClassName == tname) {
            WebCallHandlerUtils.callHandler(
                mWebView,
                HandlerToJsBean("xesApp_webAbility_game_complete", gameCompleteBean)
            )
        }

    }
}
