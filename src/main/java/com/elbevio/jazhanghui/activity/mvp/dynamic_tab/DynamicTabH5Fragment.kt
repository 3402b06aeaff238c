/*
 * Hosts one H5 page inside a tab. It builds a custom user agent, registers JavaScript bridge
 * handlers, then loads the URL from the fragment arguments, or shows an empty view when the
 * network is down. Page calls arrive through the handlers set up in setBridgeHandler and lead to
 * native screens, status-bar styling, permission checks, the share board, the camera or the
 * gallery. Results that return later are pushed back with callHandler on the single JS handler
 * "h5RegisterHandler", whose JSON names the target in handlerName and carries handlerResult. State
 * spanning calls: mImageUri holds the camera target until the result arrives, isCancelDismiss
 * tracks whether the picture dialog led to a choice, and mPageTitleStr keeps the last title for
 * scheme labels.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.SystemUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.permission.PermissionUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.base.BaseFragment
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
import com.garrora.xes.app.web.XesSecurityWebView
import com.garrora.xes.app.web.XesWebViewActivity
import com.garrora.xes.business.ucenter.dialog.XesAvatarDialog
import com.tencent.smtt.sdk.WebView
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl
import com.elbevio.app.hd.basecommon.utils.LoadingDialogUtils
import com.elbevio.business.practice.correct.utils.SchemeJumpUtils
import com.elbevio.jazhanghui.activity.R
import com.elbevio.jazhanghui.activity.mvp.home.HomeActivity
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity
import com.elbevio.jazhanghui.activity.mvp.web.TalXesUriChange
import com.elbevio.jazhanghui.activity.mvp.web.model.FileHandout
import com.garrora.xes.app.web.model.WebBean
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.seaside.OnLineDetailData
import com.elbevio.jazhanghui.activity.utils.XesRequestPermissionHelper
import com.elbevio.jazhanghui.activity.widget.dialog.PictureSelectorPopup

import java.io.File
import java.io.Serializable
import java.net.URLDecoder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DynamicTabH5Fragment : BaseFragment() {

    private var mPictureSelectorPopup: PictureSelectorPopup? = null
    /**
     * Set to true whenever the page opens a file chooser, and to false once the user picks camera
     * or album in the picture dialog. The dialog's cancel callback answers the chooser with null
     * only while it is still true.
     */
    private var isCancelDismiss = true
    /**
     * Last title reported by WebViewLoadCallBack.onReceivedTitle. It stays empty until the page
     * sends one and is used after "H5-" as the label in scheme jumps.
     */
    private var mPageTitleStr: String = ""
    lateinit var mWebView: XesSecurityWebView
    lateinit var mToolBar: Toolbar
    lateinit var mToolBarTv: TextView
    lateinit var mToolBarLine: View

    /**
     * Written by the xesApp_popGestureRecognizerEnabled handler from the page's
     * popGestureRecognizer flag.
     */
    private var isCanGoBanck = true

    /**
     * Folder of shareable files. showCommonShare rebuilds it as <external files dir>/wrongbook/
     * before each share board, and shareCommonPdfFile reads it.
     */
    var pdfFilePath = ""

    lateinit var mEmptyView: EmptyView

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_tab_layout
    }

    /**
     * initWeb looks up its views with requireView(), which throws unless the fragment's view
     * already exists, so setup must run after the layout is inflated.
     */
    override fun initEventAndData() {
        initWeb()
    }

    private fun initWeb() {
        // Each lateinit view is assigned here. Later methods such as onResume use mWebView without
        // an isInitialized check, so they rely on this having run first.
        mWebView = requireView().findViewById<XesSecurityWebView>(R.id.tab_page_webView)!!
        mToolBar = requireView().findViewById<Toolbar>(R.id.tab_page_toolbar)!!
        mToolBarLine = requireView().findViewById<View>(R.id.tab_page_title_line)!!
        mToolBarTv = requireView().findViewById<TextView>(R.id.tab_page_title)!!
        mEmptyView = requireView().findViewById<EmptyView>(R.id.tab_page_empty_view)!!
        mToolBar.visibility = View.GONE
        mToolBarLine.visibility = View.GONE

        // Tapping the error view reruns the full network check and load, so a page that failed for
        // lack of network loads once the network is back.
        mEmptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                preLoadUrl()
            }
        })
        // The user agent has to be set before the first loadUrl, which preLoadUrl issues at the
        // end, so the page's first request already carries the extra tokens.
        generateUA()
        // Remote debugging of WebView content is switched on only for debuggable builds, and only
        // on KITKAT or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            AppUtils.isApkDebuggable(requireContext()))
            WebView.setWebContentsDebuggingEnabled(true)

        mWebView.setCallback(WebViewLoadCallBack())
        mWebView.isVerticalScrollBarEnabled = false

        mWebView.setOnOpenSystemFileListener { ss ->
            isCancelDismiss = true
            if (ss.size == 1 && "image/*" == ss[0]) {
                requestPermissionsAndShowPopup()
            }
        }
        // Handlers and the tracker script are set up before preLoadUrl, so they are in place when
        // the page starts calling the bridge.
        setBridgeHandler()
        TrackerJsTool.injectTracker(mWebView)
        preLoadUrl()
    }

    /**
     * generate user agent
     */
    private fun generateUA() {
        // Appends space-separated tokens to the WebView's default user agent: " lang=<lang>
        // dv=<dv> version=<v> cityCode=<code> XesApp/<v>", then an optional " source=" token, then
        // " clientType=<type> buildDeviceType=AndroidPhone".
        val settings = mWebView.settings
        val ua = settings.userAgentString
        val language = SystemUtil.getRealLanguage()
        val cityCode = XesCityUtils.getUserCity().cityCode
        val buffer = StringBuilder(ua)
        buffer.append(" lang=").append(language).append(" dv=").append(XesSafeSystemUtils.xesAppOnlyDv(activity, false))
            .append(" version=").append(WebUtils.getVersionName(activity)).append(" cityCode=").append(cityCode)
            .append(" XesApp/").append(WebUtils.getVersionName(activity))
        val appType = AppUtils.getAppType(activity)
        // Only these four app types add a source token, and XJY and XJYHD share one value. Every
        // other type adds none.
        if (appType === AppUtils.APP_TYPE.XJY || appType === AppUtils.APP_TYPE.XJYHD) {
            buffer.append(" source=").append("senior")
        } else if (appType === AppUtils.APP_TYPE.XESLITE) {
            buffer.append(" source=").append("tongxi")
        } else if (appType === AppUtils.APP_TYPE.XESKEXUE) {
            buffer.append(" source=").append("kexue")
        }
        buffer.append(" clientType=").append(AppUtils.getAppClientType())
            .append(" buildDeviceType=").append("AndroidPhone")
        settings.userAgentString = buffer.toString()
    }

    private fun setBridgeHandler() {
        // Names built with COMMON_JS_PREFIX register as, for example, xesApp_base_hiddenTabar. The
        // tab bar changes only when the page passed a callback, isHiddenTabar is a non-empty
        // string and the host is a HomeActivity. The string is passed on unchanged.
        mWebView.registerHandler(COMMON_JS_PREFIX + "hiddenTabar") { s, callBackFunction ->
            if (callBackFunction != null) {
                var s = org.json.JSONObject(s)
                var isHiddenTabar = s.optString("isHiddenTabar")
                if (isHiddenTabar.isNotEmpty() && activity != null && activity is HomeActivity) {
                    (activity as HomeActivity).hideOrShowTabBar(isHiddenTabar)
                }
            }
        }

        // The same body is registered under this plain name and, below, under the prefixed name,
        // so the page may call either. The payload is parsed as WebBean<*> only to choose a route.
        // A parse failure leaves webBean null, and the call is dropped.
        mWebView.registerHandler("openNativeView") { s, callBackFunction ->
            if (!TextUtils.isEmpty(s)) {
                var webBean: WebBean<*>? = null
                try {
                    webBean = GsonUtil.gson().
                    fromJson<WebBean<*>>(s, object : TypeToken<WebBean<*>>() {
                    }.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (webBean == null) {
                    return@registerHandler
                }
                if (webBean.isTowerPath) {
                    openTowerPage(webBean)

                } else {
                    // The raw JSON is handed on so that openNativePage can parse it again with a
                    // concrete data type.
                    openNativePage(webBean, s)

                }
            }
        }


        // Same routing as the plain openNativeView handler, reachable as
        // xesApp_base_openNativeView. Keep both bodies in step.
        mWebView.registerHandler(COMMON_JS_PREFIX + "openNativeView") { s, callBackFunction ->
            if (!TextUtils.isEmpty(s)) {
                var webBean: WebBean<*>? = null
                try {
                    webBean = GsonUtil.gson().
                    fromJson<WebBean<*>>(s, object : TypeToken<WebBean<*>>() {
                    }.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (webBean == null) {
                    return@registerHandler
                }
                if (webBean.isTowerPath) {
                    openTowerPage(webBean)

                } else {
                    openNativePage(webBean, s)

                }
            }
        }

        // These names are registered with empty bodies. Calls from the page are accepted but do
        // nothing and never invoke the callback.
        mWebView.registerHandler(COMMON_JS_PREFIX + "tokeninvalid") { _, _ -> }
        mWebView.registerHandler("getUserInfo") { _, _ -> }
        mWebView.registerHandler("backWebViewConfirm") { _, _ -> }
        mWebView.registerHandler("getStatusBarHeight") { _, _ -> }
        mWebView.registerHandler("xesApp_business_safe_getClientInfo") { _, _ -> }
        // Answers "1" when RECORD_AUDIO is granted, either already or after the request, and "0"
        // when the request is denied. Without a callback there is no one to answer, so no
        // permission is requested.
        mWebView.registerHandler("requestRecordAuthorizePermissionWithResult") { s, callBackFunction ->
            LogUtil.i("requestRecordAuthorizePermissionWithResult")
            if (callBackFunction == null) {
                return@registerHandler
            }
            val bool = PermissionUtil.isGranted(activity, Manifest.permission.RECORD_AUDIO)
            LogUtil.i("requestRecordAuthorizePermissionWithResult:$bool")
            if (bool) {
                callBackFunction.onCallBack("1")
                return@registerHandler
            }
            XesRequestPermissionHelper.requestRecordAudio(requireActivity(), object : XesPermissionGrantedCallback {
                override fun call() {
                    callBackFunction.onCallBack("1")
                }
            }, XesPermissionDeniedCallback { callBackFunction.onCallBack("0") })

        }

        // hiddenStatusBar true hides only the status bar. False, or a missing key, shows the bars
        // again with dark status font and dark navigation icons. Malformed JSON is printed and
        // otherwise ignored.
        mWebView.registerHandler(COMMON_JS_PREFIX + "hiddenStatusBar") { s, callBackFunction ->
            if (TextUtils.isEmpty(s)) {
                return@registerHandler
            }
            try {
                val jsonObject = JSONObject(s)
                val hiddenStatusBar = jsonObject.optBoolean("hiddenStatusBar")
                if (hiddenStatusBar) {
                    ImmersionBar.with(requireActivity())
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .init()
                } else {
                    ImmersionBar.with(requireActivity())
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        mWebView.registerHandler("xesApp_business_getClientInfo") { _, _ -> }
        mWebView.registerHandler("getUserToken") { _, _ -> }
        // lightStatusBar true turns the status font and navigation icons light. False, or a
        // missing key, makes them dark. Both branches keep the bars shown.
        mWebView.registerHandler(COMMON_JS_PREFIX + "statusBarColor") { s, callBackFunction ->
            if (TextUtils.isEmpty(s)) {
                return@registerHandler
            }
            try {
                val json = JSONObject(s)
                val lightStatusBar = json.optBoolean("lightStatusBar")
                if (lightStatusBar) {
                    ImmersionBar.with(mActivity)
                        .statusBarDarkFont(false)
                        .navigationBarDarkIcon(false)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init()
                } else {
                    ImmersionBar.with(mActivity)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // optBoolean gives false for an absent key, so a payload without popGestureRecognizer sets
        // isCanGoBanck to false.
        mWebView.registerHandler("xesApp_popGestureRecognizerEnabled") { s, callBackFunction ->
            if (TextUtils.isEmpty(s)) {
                return@registerHandler
            }
            try {
                val json = JSONObject(s)
                isCanGoBanck = json.optBoolean("popGestureRecognizer")

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        mWebView.registerHandler(COMMON_JS_PREFIX + "nativeToolbarHidden") { _, _ -> }
        // Empty payloads are ignored. Any other payload goes to SchemeJumpUtils as received.
        mWebView.registerHandler(COMMON_JS_PREFIX + "notebook_go_correct") { s, callBackFunction ->
            if (!TextUtils.isEmpty(s)) {
                LogUtil.d("错题本去订正，传递给学练机SDK的数据：$s")
                // It comes back as the request code in onTaskPracticeResult.
                SchemeJumpUtils.schemeGoCorrect(mActivity, s, SchemeJumpUtils.REQUEST_CODE_SCHEME_TEACHER_PAGE_DYNAMIC_CORRECT)
            }
        }
        mWebView.registerHandler(COMMON_JS_PREFIX + "task_go_practice") { s, callBackFunction ->
            if (!TextUtils.isEmpty(s)) {
                LogUtil.d("考点地图，传递给学练机SDK的数据：$s")
                // It comes back as the request code in onTaskPracticeResult.
                SchemeJumpUtils.schemeGoPractice(mActivity, s, SchemeJumpUtils.REQUEST_CODE_SCHEME_TEACHER_PAGE_DYNAMIC_MAP)
            }
        }

        // The payload is not parsed here. It becomes the pictureConfig extra of the photo screen
        // and should come back with the photo result.
        mWebView.registerHandler("xesApp_business_wrongBookOpenTakePicture") { s, callBackFunction ->
            if (TextUtils.isEmpty(s)) {
                return@registerHandler
            }
            gotoCorrectionNotebookTakePhoto(s)
        }

        // Only the empty payload is filtered out here. All parsing and error handling happen
        // inside showCommonShare.
        mWebView.registerHandler("xesApp_nativeAbility_commonShare") { s, callBackFunction ->
            if (s.length == 0) return@registerHandler
            showCommonShare(s)
        }
    }

    /**
     * Reads the share options with defaults: platforms "0", shareType "1" and the rest empty. It
     * maps platform codes to share-board types and opens the board, and the item the user taps
     * decides between a link share and a file share. Any exception, such as a non-numeric platform
     * code, is caught and the share is dropped.
     */
    fun showCommonShare(data: String?) {
        if (data != null) {
            try {
                val jsonObject = JSONObject(data)
                val platforms = jsonObject.optString("platforms", "0")
                val shareType = jsonObject.optString("shareType", "1")
                val url = jsonObject.optString("url", "")
                val remoteCoverUrl = jsonObject.optString("remoteCoverUrl", "")
                val title = jsonObject.optString("title", "")
                val desc = jsonObject.optString("description", "")
                val isBgNoAlphaNoDismiss = jsonObject.optString("isBgNoAlphaNoDismiss", "0")

                // For example, an external files dir of /x gives "/x/wrongbook/".
                pdfFilePath = String.format("%s%swrongbook%s", context?.getExternalFilesDir(null), File.separator, File.separator)
                val xesShareBean = XesShareBean()
                //情况1、url 为普通链接，根据title、description、image、url调用原生分享
                //情况2、pdf file文件，调用原生共享文件功能
                if (TextUtils.isEmpty(platforms)) {
                    ToastUtil.show(context, getString(R.string.select_share_platform), 0)
                    return
                }
                // Code mapping: 1→1, 2→2, 3→0, 4→3, anything else→4. For "1,3,9" the list becomes
                // [1, 0, 4]. A trailing comma is harmless because trailing empty parts are
                // dropped, but an empty part in the middle fails parseInt.
                val platformToIntent = platforms.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                val shareTypeList = ArrayList<Int>()
                for (s1 in platformToIntent) {
                    when (Integer.parseInt(s1)) {
                        1 -> shareTypeList.add(1)
                        2 -> shareTypeList.add(2)
                        3 -> shareTypeList.add(0)
                        4 -> shareTypeList.add(3)
                        else -> shareTypeList.add(4)
                    }
                }
                xesShareBean.shareTitle = title
                xesShareBean.shareContent = desc
                xesShareBean.shareImage = remoteCoverUrl
                xesShareBean.shareURL = url
                xesShareBean.isBgNoAlphaNoDismiss = "1" == isBgNoAlphaNoDismiss
                //判断微信是否安装
                if (!XesShareTool.isShareAppInstalled(context, SHARE_MEDIA.WEIXIN)) {
                    shareTypeList.remove(1)
                    shareTypeList.remove(2)
                } else {
                    //判断QQ是否安装
                    if (!isQQInstalled) {
                        shareTypeList.remove(0)
                    }
                }
                val platformSelectLst = shareTypeList.size
                xesShareBean.shareTypes = shareTypeList.toIntArray()
                // Example: platforms "1" without the WEIXIN app turns [1] into []. The toast shows
                // and no board opens.
                if (TextUtils.equals(platforms, "1") && platformSelectLst == 0) {        //选择分享到微信后，微信未安装
                    ToastUtil.show(context, getString(R.string.uninstall_wx_error))
                    return
                } else {
                    XesShareTool.showShareBoard(activity, object : ShareBoardListener {
                        override fun onClick(platform: Platform?, share_media: SHARE_MEDIA) {
                            // shareType "1" shares title, description, cover and url as a link.
                            // "2" treats url as a file. Any other value makes the tap do nothing.
                            // The link-share listener ignores every outcome.
                            if ("1" == shareType) {
                                XesShareTool.shareLink(activity, xesShareBean, share_media, object : ShareListener {
                                    override fun onStart(media: SHARE_MEDIA?) {
                                    }

                                    override fun onResult(media: SHARE_MEDIA?) {
                                    }

                                    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                                    }

                                    override fun onCancel(media: SHARE_MEDIA?) {
                                    }
                                })
                            } else if ("2" == shareType) {
                                // The custom copy item puts the url text on the clipboard. Every
                                // other item shares the local file named after the url.
                                if ("socialize_custom_copy" == platform?.mKeyword) {
                                    // 复制到剪贴板
                                    context?.apply {
                                        putTextIntoClip(this, url)
                                    }
                                } else {
                                    context?.apply {
                                        shareCommonPdfFile(this, data, platform?.mKeyword)
                                    }
                                }
                            }
                        }
                    }, null, xesShareBean, ShareBoardDismissListener { })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置到剪贴板里！
     * @param context
     * @param plainText
     */
    fun putTextIntoClip(context: Context, plainText: String) {
        //1.拿到ClipboardManager
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        //2.创建一个newPlainText它就是 ClipData 里装的数据类型。
        val clipText = ClipData.newPlainText("simple text copy", plainText)

        //3.把ClipData内容放到系统剪贴板中
        cmb.setPrimaryClip(clipText)
        ToastUtil.show(context, "已复制到剪贴板")
    }

    /**
     * The callback is called at once. The file is the last path segment of url inside pdfFilePath:
     * a url ending in /a/b.pdf gives <pdfFilePath>/b.pdf. A url without "/" is used whole as the
     * name, since lastIndexOf returns -1.
     */
    fun shareCommonPdfFile(context: Context, data: String, mKeyword: String?) {
        val storageGrantCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                val url = JSONObject(data).optString("url", "")
                val file = File(pdfFilePath, url.substring(url.lastIndexOf("/") + 1))
                shareNativePdfFile(mActivity, file, mKeyword)
            }
        }
        storageGrantCallback.call()
    }

    val isQQInstalled: Boolean
        get() = try {
            // getPackageInfo throws for a package the manager does not know. The catch turns that
            // into false.
            val packageManager: PackageManager = requireContext().packageManager
            packageManager.getPackageInfo("com.tencent.mobileqq", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            LogUtil.e(e.toString())
            false
        }

    fun shareNativePdfFile(mActivity: Activity, file: File?, mKeyword: String?) {
        // Sends the file as application/pdf with ACTION_SEND. The keywords wechat, wxcircle and qq
        // pin the intent to a fixed activity class, and a null or other keyword leaves it
        // implicit. If no activity matches, startActivity throws, and that failure, like any
        // other, is only printed.
        try {
            //由文件得到uri
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "application/pdf"
            if (mKeyword != null) {
                when (mKeyword) {
                    "wechat" -> {
                        intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                    }
                    "wxcircle" -> {
                        intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                    }
                    "qq" -> {
                        intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
                    }
                }
            }
            // The grant flags pass read and write access on a content URI in EXTRA_STREAM to the
            // receiving app. NEW_TASK lets the target start in its own task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Intent.EXTRA_STREAM, getFileContentUri(mActivity, file))
            mActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getFileContentUri(context: Context, file: File?): Uri? {
        var imageUri: Uri? = null
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (file != null && file.exists()) {
                // getUriForFile throws for a file outside the provider's configured paths. Here
                // that exception ends in shareNativePdfFile's catch. Read access is also granted
                // to the one package named in the next call.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".file.provider", file)
                context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                imageUri = uri
            } else {
                imageUri = null
            }
        } else {
            val filePath = file?.absolutePath
            val cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=? ", arrayOf(filePath), null
            )
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                    imageUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL, id.toLong())
                }
            }

            // 媒体库中查不到分享文件的uri时，通过forceGetFileUri获取
            if (imageUri == null && file != null) {
                imageUri = forceGetFileUri(file)
            }
        }

        return imageUri
    }

    /**
     * 通过反射调用StrictMode的私有API，使file uri在android 7.0及以上版本可以直接使用
     *
     * @param shareFile
     * @return
     */
    fun forceGetFileUri(shareFile: File): Uri {
        try {
            val cls = Class.forName("android.os.StrictMode")
            val disableDeathOnFDERMethod = cls.getDeclaredMethod("disableDeathOnFileUriExposure")
            disableDeathOnFDERMethod.invoke(null)
        } catch (e: Exception) {
            android.util.Log.e("forceGetFileUri", "e=" + e.message)
        }

        // The file URI is returned even when the reflective call failed. In that case the error
        // message is only logged.
        return Uri.parse("file://" + shareFile.absolutePath)
    }

    /**
     * 错题本去拍照
     * @param dataResult H5传递过来的数据参数
     */
    private fun gotoCorrectionNotebookTakePhoto(dataResult: String) {
        val callback = object : XesPermissionGrantedCallback {
            override fun call() {
                // Runs only from the granted callback. PHOTO_ACTIVITY_REQUEST_CODE tags the
                // result, and the raw H5 payload travels as the pictureConfig string.
                ARouter.getInstance().build("/subjective/TakePhotoActivity")
                    .withString("pictureConfig", dataResult).navigation(mActivity, PHOTO_ACTIVITY_REQUEST_CODE)
            }
        }
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        XesPadPermissionRequestUitl.request(mActivity, resources.getString(R.string.take_picture_permissions),
            resources.getString(R.string.take_picture_request_details),
            permissions, "", callback, null, true, true, 0)
    }

    /**
     * 拍照返回给H5
     */
    fun onCorrectTakePictureResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode and resultCode are not checked here. The send step ignores the result when
        // either extra is null or empty.
        val pictureUrl = data?.getStringExtra("pictureUrl")
        val pictureConfig = data?.getStringExtra("pictureConfig")
        correctionNotebookSendTakePhoto(pictureUrl, pictureConfig)
    }

    private fun correctionNotebookSendTakePhoto(pictureUrl: String?, pictureConfig: String?) {
        if (TextUtils.isEmpty(pictureUrl) || TextUtils.isEmpty(pictureConfig)) {
            return
        }
        // Resulting message:
        // {"handlerName":"wrongBookPictureUploadResult","handlerResult":{"name":…,"type":…,"pictureUrlList":[pictureUrl]}},
        // with name and type copied from pictureConfig.
        val jsonData = JSONObject()
        val handlerResult = JSONObject()
        try {
            val pictureConfigObject = if (pictureConfig != null) JSONObject(pictureConfig) else null
            val pictureUrlArray = JSONArray()
            pictureUrlArray.put(pictureUrl)

            jsonData.put("handlerName", "wrongBookPictureUploadResult")
            handlerResult.put("name", pictureConfigObject?.get("name"))
            handlerResult.put("type", pictureConfigObject?.get("type"))
            handlerResult.put("pictureUrlList", pictureUrlArray)
            jsonData.put("handlerResult", handlerResult)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data = jsonData.toString()
        Log.e("PadWebViewActivity", "错题本拍照客户端返回给H5的content:$data")
        mWebView.callHandler("h5RegisterHandler", data, CallBackFunction { })
    }

    private fun requestPermissionsAndShowPopup() {
        // Same three permissions as the notebook camera flow but with a different details string.
        // The picture dialog appears only from the granted callback.
        val callback = object : XesPermissionGrantedCallback {
            override fun call() {
                showPictureSelectorPopup()
            }
        }
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        XesPadPermissionRequestUitl.request(
            mActivity, resources.getString(R.string.take_picture_permissions), resources.getString(R.string.take_photo_permissions_details),
            permissions, "", callback, null, true, true, 0
        )
    }

    private fun showPictureSelectorPopup() {
        // A new dialog is built on every call, and its callbacks capture this instance.
        var xesAvatarDialog = XesAvatarDialog(mActivity as Context)
        xesAvatarDialog.show()
        xesAvatarDialog.setiTakePhoto(object : XesAvatarDialog.ITakePhoto {
            override fun takPhoto() {
                // The flag is cleared before dismiss(), so any cancel callback that the dismissal
                // triggers finds false and leaves the chooser to the camera or gallery result.
                takePhoto()
                isCancelDismiss = false
                xesAvatarDialog.dismiss()
            }
        })

        xesAvatarDialog.setiAblum(object : XesAvatarDialog.IAblum {
            override fun ablum() {
                pickPhoto()
                isCancelDismiss = false
                xesAvatarDialog.dismiss()
            }
        })
        xesAvatarDialog.setiCancel(object : XesAvatarDialog.ICancel {
            override fun cancel() {
                // On a real cancel, the page gets null through mWebView.onReceiveValue, the same
                // call onActivityResultAboveL makes when nothing was chosen.
                if (isCancelDismiss && this@DynamicTabH5Fragment::mWebView.isInitialized) {
                    mWebView.onReceiveValue(null)
                }
            }
        })
    }


    /**
     * Camera output URI. takePhoto stores it, and onActivityResultAboveL reads and clears it for
     * REQ_TAKE_CAMERA.
     */
    private var mImageUri: Uri? = null

    /**
     * 从相册获取照片
     */
    private fun pickPhoto() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        // EXTRA_ALLOW_MULTIPLE lets gallery apps return several images through clipData. The
        // request goes through the host activity, so the result arrives at the activity's
        // onActivityResult with REQ_SELECT_PHOTO, not at this fragment.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity?.startActivityForResult(intent, REQ_SELECT_PHOTO)
    }

    private fun takePhoto() {
        // Target file example: <external pictures dir>/images/<current millis>.jpg. The parent
        // folder is created when missing.
        val imagesFilePath =
            (mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "images" + File.separator)
        val photoFile =
            File(imagesFilePath, System.currentTimeMillis().toString() + ".jpg")
        if (!photoFile.parentFile.exists()) {
            photoFile.parentFile.mkdirs()
        }
        mImageUri = Uri.fromFile(photoFile)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mImageUri =
                FileProvider.getUriForFile(mActivity, mActivity.packageName + ".file.provider", photoFile)
        }
        Log.d("AppWebViewActivity", "mImageUri=$mImageUri")
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
        activity?.startActivityForResult(intent, REQ_TAKE_CAMERA)
    }

    fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Handles only the two picker request codes. The host must pass the activity result in,
        // because both requests were started on the activity.
        if (requestCode != REQ_TAKE_CAMERA && requestCode != REQ_SELECT_PHOTO) return
        // A missing intent is accepted only for the camera, whose output goes to mImageUri rather
        // than the returned data. For the gallery it means nothing was picked, and the page gets
        // null.
        if (intent == null && requestCode != REQ_TAKE_CAMERA) {
            if (this::mWebView.isInitialized) {
                mWebView.onReceiveValue(null)
            }
            return
        }
        var uris: Array<Uri?>? = null
        // Any non-OK result, such as a cancel, leaves uris null, so the page still gets an answer.
        if (resultCode == Activity.RESULT_OK) {
            // 只有拍照返回时才使用拍照生成的uri
            if (requestCode == REQ_TAKE_CAMERA && mImageUri != null) {
                uris = arrayOf(mImageUri)
                mImageUri = null
            } else {
                var dataString: String? = intent?.dataString
                var clipData: ClipData? = intent?.clipData
                // Several picks come through clipData, one entry per item. If dataString is also
                // set, it replaces that list with a single URI.
                if (clipData != null) {
                    val n = clipData.itemCount
                    uris = arrayOfNulls(n)
                    for (i in 0 until n) {
                        val item = clipData.getItemAt(i)
                        uris[i] = item.uri
                    }
                }
                if (dataString != null) uris = arrayOf(Uri.parse(dataString))
            }
        }
        if (this::mWebView.isInitialized) {
            mWebView.onReceiveValue(uris)
        }
    }

    /**
     * 学练机SDK做题回调给H5
     */
    fun onTaskPracticeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing or empty body extra sends nothing to the page.
        val resultData = data?.getStringExtra("body") ?: return
        if (TextUtils.isEmpty(resultData)) return
        val json = JSONObject()
        try {
            // These are the request codes passed to SchemeJumpUtils by the correct and
            // practice handlers. Any other code sends a message with no handlerName.
            when (requestCode) {
                SchemeJumpUtils.REQUEST_CODE_SCHEME_TEACHER_PAGE_DYNAMIC_CORRECT -> json.put("handlerName", "notebookGoCorrectH5Handler")
                SchemeJumpUtils.REQUEST_CODE_SCHEME_TEACHER_PAGE_DYNAMIC_MAP -> json.put("handlerName", "taskGoPracticeH5Handler")
            }
            // handlerResult carries the body as a plain string, not as nested JSON.
            json.put("handlerResult", resultData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data = json.toString()
        mWebView.callHandler("h5RegisterHandler", data, CallBackFunction { })
    }

    private fun loadPageUrl() {
        // The URL comes from the "pageUrl" argument. With no arguments, nothing loads.
        arguments?.let {
            val pageUrl = it.getString("pageUrl")
            mWebView.loadUrl(pageUrl)
        }
    }

    private fun preLoadUrl() {
        // Offline, the no-network view is shown and nothing loads until the error view is tapped.
        // Online, the view is reset to its error form and hidden before loading.
        if (!NetworkUtil.isNetAvailable(context)) {
            mEmptyView.getNoNetView()
            mEmptyView.visibility = View.VISIBLE
        } else {
            mEmptyView.getSystemErrorView()
            mEmptyView.visibility = View.GONE
            loadPageUrl()
        }
    }

    private fun openTowerPage(bean: WebBean<*>) {
        // Example: "/a/report?reportH5Url=x%2Fy" splits into two parts on "?", and the route
        // "/a/report" opens with reportH5Url "x/y". Paths starting with "http", or lacking a
        // non-empty reportH5Url, go through SchemeManagerActivity instead.
        val params = TalXesUriChange.urlSplit(bean.nativepath)
        val paths = bean.nativepath.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (bean.nativepath.startsWith("http")) {
            SchemeManagerActivity.startScheme(requireActivity(), bean.nativepath, "H5-" + getScreenTitle())
        } else if (paths.size == 2 && !TextUtils.isEmpty(params["reportH5Url"])) {
            ARouter.getInstance().build(paths[0])
                .withString("reportH5Url", URLDecoder.decode(params["reportH5Url"]))
                .navigation(activity)
        } else {
            SchemeManagerActivity.startScheme(requireActivity(), bean.nativepath, "H5-" + getScreenTitle())
        }
    }

    /**
     * With an empty url, the name picks the screen. With a url, the prefix or contained text picks
     * how it opens. Both online_* cases pass the raw JSON along as data.
     */
    private fun openNativePage(bean: WebBean<*>?, data: String) {
        if (bean != null) {
            if (TextUtils.isEmpty(bean.url)) {
                if (!TextUtils.isEmpty(bean.name)) {
                    if (bean.name == "XesAppOnlineDaichayue") {
                        // The raw JSON is parsed again with the concrete data type, so data
                        // reaches the next screen typed.
                        val webBean = GsonUtil.gson().fromJson<WebBean<OnLineDetailData>>(
                            data, object : TypeToken<WebBean<OnLineDetailData>>() {
                            }.type)
                        AppWebViewActivity.startWebView(activity, webBean.title, webBean.url, webBean.data)
                    } else if (bean.name == "XesAppHandoutDetailPage") {
                        val webBean = GsonUtil.gson().fromJson<WebBean<FileHandout>>(
                            data, object : TypeToken<WebBean<FileHandout>>() {
                            }.type)
                        val fileHandout = webBean.data
                        // A request code of -1 makes ARouter start the screen without waiting for
                        // a result.
                        ARouter.getInstance().build("/app/FileDetailsActivity")
                            .withSerializable("FILE_HANDOUT", fileHandout as Serializable)
                            .withBoolean("IS_FROM_HANDOUT", true)
                            .navigation(activity, -1)
                    } else {
                        AppWebViewActivity.startHomeWorkListActivity(activity, bean.title, bean.url,
                            XesWebViewActivity.ThemeType.white)
                    }
                } else {
                    AppWebViewActivity.startHomeWorkListActivity(activity, bean.title, bean.url,
                        XesWebViewActivity.ThemeType.white)
                }
            } else {
                if (bean.url.startsWith("http")) {
                    AppWebViewActivity.startWebView(mContext, bean.title, bean.url)
                } else if (bean.url.contains("online_advisor_session")) {
                    SchemeManagerActivity.startSchemeWithData(requireActivity(), bean.url, data)
                } else if (bean.url.contains("online_new_class")) {
                    SchemeManagerActivity.startSchemeWithData(requireActivity(), bean.url, data)
                } else {
                    SchemeManagerActivity.startScheme(requireActivity(), bean.url, "H5-" + getScreenTitle())
                }
            }
        }
    }

    private fun getScreenTitle(): String {
        return mPageTitleStr
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the tab is shown again, the page gets
        // {"handlerName":"refreshGrowUpPage","handlerResult":"0"}. The isInitialized check covers
        // calls that come before initWeb.
        if (!hidden && this::mWebView.isInitialized) {
            var json = JSONObject()
            try {
                json.put("handlerName", "refreshGrowUpPage")
                json.put("handlerResult", "0")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            mWebView.callHandler("h5RegisterHandler", json.toString(), CallBackFunction { })
        }
    }


    /**
     * Receives load events from XesSecurityWebView. Only the title, error and finish events do
     * anything; the other overrides are empty.
     */
    inner class WebViewLoadCallBack : XesSecurityWebView.Callback {

        override fun onReceivedTitle(title: String) {
            mPageTitleStr = title
        }


        override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {

            // The error text falls back to a fixed message when the WebView gives no description.
            mEmptyView.setSystemErrorView(description ?: "加载失败")
            Log.i(
                "成长页异常日志",
                "onReceivedError() called with: p0 = $errorCode, p1 = $description, p2 = $failingUrl"
            );

        }

        override fun onPageStart() {

        }

        override fun onPageFinished() {
            // Closes the shared loading dialog held by the LoadingDialogUtils singleton.
            LoadingDialogUtils.getInstance().dismissDialog()

        }

        override fun closeCloudLeaningDialog() {

        }

        override fun initJSMonitorX5ForWebview(webView: com.tencent.smtt.sdk.WebView, newProgress: Int) {
        }

        override fun finishActivity() {
        }

        override fun isSecondPage() {
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's lifecycle to the WebView. This reads the lateinit mWebView
        // directly.
        mWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {

        /**
         * Tags the notebook photo screen's result, which is read back through
         * onCorrectTakePictureResult.
         */
        val PHOTO_ACTIVITY_REQUEST_CODE = 50103

        /**
         * Request codes for the gallery and the camera. onActivityResultAboveL ignores every other
         * code.
         */
        val REQ_SELECT_PHOTO = 120300
        val REQ_TAKE_CAMERA = 120301
        /**
         * Prepended to shared handler names, so "statusBarColor" registers as
         * "xesApp_base_statusBarColor".
         */
        private val COMMON_JS_PREFIX = "xesApp_base_"
    }


}
