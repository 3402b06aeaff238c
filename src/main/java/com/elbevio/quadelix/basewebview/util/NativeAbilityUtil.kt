/*
 * Groups native Android actions behind one object: toasts, loading and choice dialogs, photo
 * capture and album selection, image compression and upload, video recording and playback, image
 * and PDF sharing, the clipboard, and routing to other screens. Most methods are thin adapters
 * that forward to shared helpers or start a routed screen; screens started for a result report
 * back to the caller's activity under the request code it passed in. getNativeInfo builds one bean
 * of user, device and environment data. Permission-gated flows run as chains of callbacks: video
 * recording asks for audio, then camera, then routes, and PDF sharing asks for storage, downloads
 * into pdfFilePath, builds a shareable Uri and sends it.
 */
package com.elbevio.quadelix.basewebview.util

import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.provider.MediaStore
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.scwang.smartrefresh.layout.util.DensityUtil
import com.garrora.camera.ui.activity.TakePhotoActivity
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.SystemUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.net.download.DownloadHelper
import com.garrora.xes.app.net.download.DownloadListener
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.picker.photo.widget.PhotoUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.listener.ShareListener
import com.elbevio.quadelix.basewebview.R
import com.elbevio.quadelix.basewebview.bean.DeviceInfo
import com.elbevio.quadelix.basewebview.bean.DeviceInfoWithSafeArea
import com.elbevio.quadelix.basewebview.bean.EnvInfo
import com.elbevio.quadelix.basewebview.bean.NativeInfoBean
import com.elbevio.quadelix.basewebview.bean.SafeArea
import com.elbevio.quadelix.basewebview.bean.ShowDialogBoxBean
import com.elbevio.quadelix.basewebview.bean.UserInfo
import com.elbevio.quadelix.basewebview.util.photoSelect.PhotoMutiSelectUtil
import com.elbevio.quadelix.basewebview.view.TxtCustomDialog
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.manager.UploadFileHelper
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.LuBanUtils
import com.elbevio.quadelix.bcmpt.utils.SystemUtils

import java.io.File
import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

object NativeAbilityUtil {
    /**
     * Computed once, when the object is first used, from the shared application context. The value
     * ends with a separator, so a file name can be appended directly, as pdfFileInFolder does.
     */
    val pdfFilePath =
        BcmptInitor.context.getExternalFilesDir(null).toString() + File.separator + "wrongbook" + File.separator

    val albumSelectPathKey: String
        get() = "photo_list"
    val takePhotoPathKey: String
        get() = "FILE_PATH"

    /**
     * A null activity is ignored, so callers holding a possibly destroyed activity can call this
     * without checking.
     */
    fun showToast(activity: Activity?, msg: String) {
        if (activity != null) {
            ToastUtil.show(activity, msg)
        }
    }

    /**
     * Only the value 1 shows the dialog. Every other value, including 0 and negatives, dismisses
     * it, and a null activity does nothing either way.
     */
    fun showLoadingView(activity: Activity?, show: Int) {
        if (activity != null) {
            if (show == 1) {
                LoadingDialogUtils.getInstance().showLoadingDialog(activity)
            } else {
                LoadingDialogUtils.getInstance().dismissDialog()
            }
        }
    }

    /**
     * Title and content are set only when non-empty, so the dialog keeps its own defaults
     * otherwise. The chosen button's type string is sent back through function.
     */
    fun showDialogBox(context: Context, jsDialog: ShowDialogBoxBean, function: CallBackFunction) {
        val dialog = TxtCustomDialog(context)
        if (!TextUtils.isEmpty(jsDialog.title)) {
            dialog.setTitle(jsDialog.title)
        }
        if (!TextUtils.isEmpty(jsDialog.content)) {
            dialog.setContent(jsDialog.content)
        }
        // With no buttons the method returns before show(), so nothing appears and function is
        // never called.
        if (ListUtils.isEmpty(jsDialog.button)) {
            return
        }
        // With exactly one button there is no cancel action, and confirming reports
        // button[0].type.
        if (jsDialog.button.size <= 1) {
            dialog.setHasCancel(false)
            dialog.setItemClick(object : TxtCustomDialog.ItemClick {
                override fun ok() {
                    function.onCallBack(jsDialog.button[0].type)
                }

                override fun cancel() {}
            })
            // The button text is set after show() in both branches.
            dialog.show()
            dialog.setOnlyBtnText(jsDialog.button[0].text)
        } else {
            // With two or more buttons only the first two are used: index 1 is the confirm button
            // and index 0 the cancel button. For buttons [A, B], confirming reports B's type and
            // cancelling reports A's; a third button is ignored.
            dialog.setItemClick(object : TxtCustomDialog.ItemClick {
                override fun ok() {
                    function.onCallBack(jsDialog.button[1].type)
                }

                override fun cancel() {
                    function.onCallBack(jsDialog.button[0].type)
                }
            })
            dialog.show()
            dialog.setOkBtnText(jsDialog.button[1].text)
            dialog.setCancelBtnText(jsDialog.button[0].text)
        }
    }

    const val REQUEST_CODE_TAKE_PHOTO = 3001
    const val REQUEST_CODE_ALBUM_SELECT = 3002
    const val REQUEST_CODE_VIDEO_RECORD = 3003
    const val REQUEST_CODE_CROP = 3004
    const val REQUEST_CODE_CROP_COMPLETE = 3005

    /**
     * 拍照
     */
    fun takePhoto(activity: Activity, requestCode: Int) {
        // The result comes back through the activity's onActivityResult under requestCode. The
        // extra marks the request's source for the camera screen.
        val intent = Intent(activity, TakePhotoActivity::class.java)
        intent.putExtra("photoRequestFrom", "answer")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 拍照裁切
     */
    fun takePhotoAndCrop(activity: Activity, requestCode: Int) {
        PhotoUtil.takePhotoAndCrop(activity, requestCode)
    }

    /**
     * 拍照
     */
    fun takePhotoRegular(activity: Activity, requestCode: Int) {
        PhotoUtil.takePhotoRegular(activity, requestCode)
    }

    /**
     * Up to imgCount images can be chosen, 9 when the caller omits it. The result returns to the
     * activity under requestCode.
     */
    fun albumSelect(activity: Activity, requestCode: Int, imgCount: Int = 9) {
        PhotoMutiSelectUtil.selectPhoto(activity, imgCount, requestCode)
    }

    fun photoPreview(context: Context, urls: ArrayList<String>,
                     position: Int, canGestures: Boolean) {
        // context must really be an Activity, or the cast throws ClassCastException. canGestures
        // is not passed on.
        PhotoUtil.previewPhoto(context as Activity, position, urls)
    }

    fun pictureCompression(
        activity: Activity,
        url: String,
        pictureCompressionCallBack: PictureCompressionCallBack
    ) {
        // Adapts the library's callback to this object's own PictureCompressionCallBack,
        // forwarding the compressed file or the error unchanged.
        LuBanUtils.getInstance().pictureCompression(url, activity, "",
            object : LuBanUtils.PictureCompressionCallBack {
                override fun onErrorAccept(throwable: Throwable) {
                    pictureCompressionCallBack.onErrorAccept(throwable)
                }

                override fun SuccessAccept(file: File) {
                    pictureCompressionCallBack.SuccessAccept(file)
                }
            })
    }

    fun photoUpload(
        uploadFilePath: String, classId: String, courseId: String, courseLevelId: String,
        photoUploadListener: UploadFileHelper.UploadFileListener
    ) {
        // A fresh helper is made on each call, so concurrent uploads do not share state. The type,
        // category and flag values are fixed here; only the path and ids come from the caller.
        val uploadFileHelper = UploadFileHelper()
        uploadFileHelper.initData("image",
            "subjective", classId, courseId, courseLevelId, uploadFilePath,
            "1", object : UploadFileHelper.UploadFileListener {
                // Progress, success and failure are each forwarded unchanged to the caller's
                // listener.
                override fun progress(currentLength: Long, totalLength: Long) {
                    photoUploadListener.progress(currentLength, totalLength)
                }

                override fun success(successModule: FileUploadSuccessModule) {
                    photoUploadListener.success(successModule)
                }

                override fun failure(errorCode: String, errorMessage: String) {
                    photoUploadListener.failure(errorCode, errorMessage)
                }
            })
    }

    fun videoRecord(
        activity: Activity, requestCode: Int, classId: String, courseId: String,
        courseLevelId: String, hasRetract: Boolean
    ) {
        // The route runs only after both grants: requestAudioPermission asks for audio, and on
        // grant chains to requestCameraPermission, whose grant callback performs this navigation.
        requestAudioPermission(activity, object : AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                RouteManager.build("/basewebview/captureAnswer")
                    .withString("classId", classId)
                    .withString("courseId", courseId)
                    .withString("courseLevelId", courseLevelId)
                    .withBoolean("hasRetract", hasRetract)
                    .withInt("intentQuesType", 1)
                    .navigation(activity, requestCode)
            }
        })
    }

    /**
     * 视频回放
     */
    fun videoPlay(context: Context, url: String, title: String) {
        // The screen is started without a request code, so no result comes back to the caller.
        RouteManager.build("/viewtools/video")
            .withString("VIDEO_URL", url)
            .withString("VIDEO_TITLE", title)
            .navigation(context)
    }

    /**
     * Does nothing for null.
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activity.finish()
        }
    }

    private fun showSimpleTextToast(activity: Activity, message: String) {
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(activity, message
        ) { }
    }

    /**
     * extendInfo is placed into the bean untouched, so the caller chooses its type T. context is
     * read only when isNeedSafeArea is true.
     */
    fun <T> getNativeInfo(
        extendInfo: T,
        webviewStartInitTime: Long,
        context: Context? = null,
        isNeedSafeArea: Boolean
    ): NativeInfoBean<T>? {


        // The values are read from the shared user singleton at call time, so a later login change
        // needs a new call.
        val userInfo = UserInfo(
            ClUserInfo.getInstance().getGradeType(),
            ClUserInfo.getInstance().getName(),
            ClUserInfo.getInstance().getUid(),
            ClUserInfo.getInstance().getUserSex(),
            ClUserInfo.getInstance().getToken(),
            ClUserInfo.getInstance().getAreaCode(),
            ClUserInfo.getInstance().getAreaCode(),
            ClUserInfo.getInstance().getGrd_name(),
            ClUserInfo.getInstance().getBirthday(),
            ClUserInfo.getInstance().getPhotoUrl(),
            ClUserInfo.getInstance().getToken(),
            ClUserInfo.getInstance().getScore(),
            ClUserInfo.getInstance().getGradeId(),
            ClUserInfo.getInstance().getStudentId()
        )

        // Prefers the app-specific device id and falls back to the device UUID only when that id
        // is null or empty.
        val deviceId: String =
            if (!TextUtils.isEmpty(XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context, false))) {
                XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context, false)
            } else {
                SystemUtil.getDeviceUUID(BcmptInitor.context)
            }

        val appVersion: String = SystemUtils.getVersionName(BcmptInitor.context)
        val appName = if (ClConfig.isXesPhone) "XesApp" else "XESIPS"
        val deviceType: String = SystemUtils.getPlatform(BcmptInitor.context)
        val userAgent: String = HttpCommonHeader.VALUE_USER_AGENT
        val appOnlyV = XesSafeSystemUtils.xesAppOnlyV(BcmptInitor.context, false)
        val aesDeviceId = XesSafeSystemUtils.getAesStr(deviceId)
        val aesUserAgent = XesSafeSystemUtils.getAesStr(userAgent)
        // 学练机使用固定的客户端类型
        if (DeviceUtil.isXueLianJi()) {
            // Set before DeviceInfo is built so the new value is included. It is a global write,
            // so every later reader of ClConfig.clientType sees it too.
            ClConfig.clientType = "105"
        }
        val appOnlyBm = XesSafeSystemUtils.xesAppOnlyBm(BcmptInitor.context, false)
        // A var because the safe-area branch below can replace it with the subclass that carries
        // the same fields plus four insets.
        var deviceInfo: DeviceInfo = DeviceInfo(
            deviceId,
            appVersion,
            "Android",
            appName,
            "3",
            deviceType,
            userAgent,
            appOnlyV,
            aesDeviceId,
            aesUserAgent,
            ClConfig.clientType,
            appOnlyBm
        )
        // The subclass repeats every base argument in the same order; a field added to one
        // constructor must be added to the other.
        if (isNeedSafeArea) {
            val safeArea = createSafeArea(context)
            deviceInfo = DeviceInfoWithSafeArea(
                deviceId,
                appVersion,
                "Android",
                appName,
                "3",
                deviceType,
                userAgent,
                appOnlyV,
                aesDeviceId,
                aesUserAgent,
                ClConfig.clientType,
                appOnlyBm,
                safeArea.safeAreaInsetLeft, safeArea.safeAreaInsetTop,
                safeArea.safeAreaInsetRight, safeArea.safeAreaInsetBottom
            )
        }
        // Both values are passed as strings, the mode via toString() and the start time as its
        // decimal millisecond value.
        var envInfo = EnvInfo(ClConfig.currentMode.toString(), webviewStartInitTime.toString())

        return NativeInfoBean(
            userInfo, deviceInfo,
            extendInfo, envInfo
        )
    }

    /**
     * Only top and bottom are filled; left and right keep "0". Heights are converted from px to
     * dp, e.g. a 72 px status bar at density 3 gives 24.
     */
    private fun createSafeArea(context: Context?): SafeArea {
        val safeArea = SafeArea()
        val top = DensityUtil.px2dp(ScreenUtil.getStatusBarHeight(context))
        val bottom = DensityUtil.px2dp(ScreenUtil.getNavigationBarHeight(context))
        safeArea.safeAreaInsetTop = top.toString()
        safeArea.safeAreaInsetBottom = bottom.toString()
        return safeArea
    }

    /**
     * 分享图片
     */
    @Throws(JSONException::class)
    fun shareImg(
        activity: Activity, data: String?,
        filePath: String?, shareListener: ShareListener
    ) {
        // A null payload returns silently with no listener call; malformed JSON throws
        // JSONException to the caller.
        if (null == data) {
            return
        }
        val jsonObject = JSONObject(data)
        val platformType = jsonObject.optString("platformType")
        val cutBottomHeight = jsonObject.optString("cutBottomHeight")
        val cutNavHeight = jsonObject.optString("cutNavHeight")
        var shareMedia: SHARE_MEDIA? = null
        // "1" maps to WEIXIN and every other value to null at this step.
        shareMedia = if ("1" == platformType) {
            SHARE_MEDIA.WEIXIN
        } else {
            null
        }
        // The second check overrides only for "2" (WEIXIN_CIRCLE) and otherwise keeps the first
        // result. Any value other than "1" or "2" passes null on.
        shareMedia = if ("2" == platformType) {
            SHARE_MEDIA.WEIXIN_CIRCLE
        } else {
            shareMedia
        }
        shareImge(activity, filePath, shareMedia, shareListener)
    }

    fun shareImge(
        activity: Activity, filePath: String?, shareMedia: SHARE_MEDIA?,
        shareListener: ShareListener
    ) {
        // Shares the file at filePath; shareMedia may be null when the payload named no known
        // platform.
        XesShareTool.shareLocalImg(activity, filePath, shareMedia, shareListener)
    }

    /**
     * The work runs only inside the grant callback, after both storage permissions are granted.
     */
    fun sharePdfFile(mActivity: AppCompatActivity, data: String?) {
        val callback: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                // The loading dialog shown here is dismissed on every exit below: a rejected name,
                // a finished download, a cancel or an error.
                LoadingDialogUtils.getInstance().showLoadingDialog(mActivity)
                val jsonObject = JSONObject(data)
                val platformType = jsonObject.optString("platformType")
                val name = jsonObject.optString("name")
                // Removes every backslash from the URL, so an escaped value such as a\/b.pdf
                // becomes a/b.pdf before download.
                val pdfUrl = jsonObject.optString("pdfUrl").replace("\\", "")
                // A null result means the name resolves outside the PDF folder; the flow stops
                // with a failure toast and no download.
                val pdfFile = pdfFileInFolder(name)
                if (pdfFile == null) {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    com.elbevio.quadelix.bcmpt.utils.ToastUtil
                        .showShortToast(BcmptInitor.context, "分享文件失败")
                    return
                }
                val downloadHelper = DownloadHelper(object : DownloadListener {
                    override fun onStart(fileSize: Long) {}
                    override fun onProgress(progress: Int) {}
                    // This flow always shares through the "wechat" target, whatever platformType
                    // held.
                    override fun onFinish(downloadLength: Long) {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        shareNativePdfFile(
                            mActivity,
                            pdfFile,
                            "wechat"
                        )
                    }

                    override fun onCancel() {
                        LoadingDialogUtils.getInstance().dismissDialog()
                    }

                    override fun onError(message: String) {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        com.elbevio.quadelix.bcmpt.utils.ToastUtil
                            .showShortToast(BcmptInitor.context, "分享文件失败")
                    }
                })
                // Downloads into the checked file; sharing happens only from onFinish.
                downloadHelper.download(pdfUrl, pdfFile)
            }
        }
        // Asks for write and read external storage together, with localized title and intro text,
        // and runs callback on grant.
        XesPadPermissionRequestUitl.request(
            mActivity,
            String.format(
                mActivity.resources.getString(R.string.basewebview_permission_to_apply_for),
                mActivity.resources.getString(R.string.basewebview_permission_write_external_storage)
            ),
            mActivity.resources.getString(R.string.basewebview_permission_write_external_storage_intro),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            mActivity.resources.getString(R.string.basewebview_permission_write_external_storage),
            callback,
            null,
            true,
            true,
            0
        )
    }

    /**
     * Returns the file for name + ".pdf" inside pdfFilePath, or null if its resolved path leaves
     * that folder.
     */
    private fun pdfFileInFolder(name: String): File? {
        // The trailing separator keeps a sibling folder whose name begins with the same text from
        // passing the prefix check.
        val basePath = File(pdfFilePath).canonicalPath + File.separator
        val file = File(pdfFilePath + name + ".pdf")
        // For example "report" gives …/wrongbook/report.pdf and is returned, while "../x" resolves
        // to the folder's parent and gives null.
        return if (file.canonicalPath.startsWith(basePath)) file else null
    }

    fun shareNativePdfFile(mActivity: AppCompatActivity, file: File, mKeyword: String?) {
        try {
            // Any failure while building or starting the intent, such as ActivityNotFoundException
            // when the target app is missing, is caught and only printed.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "application/pdf"
            if (mKeyword != null) {
                // The keywords "qq", "wechat" and "wxcircle" each pin an explicit activity. A null
                // or other keyword leaves the intent implicit, so the system resolves a receiver
                // for application/pdf.
                when (mKeyword) {
                    "qq" -> intent.setClassName(
                        "com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity"
                    )

                    "wechat" -> intent
                        .setClassName(
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI"
                        )

                    "wxcircle" -> intent
                        .setClassName(
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                        )
                }
            }
            // NEW_TASK is added so the target can be started outside the caller's task; the grant
            // flags cover content Uris passed in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The Uri can be null when getFileContentUri finds no file on API 30 and above; the
            // intent is still sent.
            intent.putExtra(Intent.EXTRA_STREAM, getFileContentUri(mActivity, file))
            mActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses a Uri scheme by API level: below N a file Uri, from N through Q a MediaStore lookup,
     * above Q a FileProvider Uri.
     */
    fun getFileContentUri(context: Context, file: File): Uri? {
        var uri: Uri? = null
        // Below API 24 the raw file Uri is returned directly, without checking that the file
        // exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file)
            return uri
        }
        // The check is strictly greater than Q, so API 29 takes the MediaStore path below and API
        // 30 and later come here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!file.exists()) {
                return null
            }
            // The authority must match a provider declared in the manifest as packageName +
            // ".file.provider", or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.packageName + ".file.provider", file)
            // Read access is granted explicitly to the package that the "wechat" keyword targets.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return uri
        }
        // Looks up a MediaStore row whose DATA column equals the absolute path and uses its _ID.
        // If no row matches, or the query returns null, uri stays null.
        val filePath = file.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DATA + "=? ", arrayOf(filePath), null
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                uri = MediaStore.Files.getContentUri("external", id.toLong())
            }
            cursor.close()
        }
        // When the lookup found nothing, falls back to a plain file Uri.
        return uri ?: forceGetFileUri(file)
    }

    private fun forceGetFileUri(shareFile: File): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val m: Method =
                    StrictMode::class.java.getDeclaredMethod("disableDeathOnFileUriExposure")
                m.invoke(null)
            } catch (e: Exception) {
                Logger.e("e=" + e.message)
            }
        }
        return Uri.parse("file://" + shareFile.absolutePath)
    }

    /**
     * 作业下的分享
     */
    fun homeworkSharePicture(
        activity: Activity?,
        data: String?
    ) {
        if (activity != null) {
            // The raw JSON string is passed on unparsed under "shareData"; a null activity skips
            // navigation.
            RouteManager.build("/basewebview/HomeWorkShareActivity")
                .withString("shareData", data)
                .navigation(activity)
        }
    }

    /**
     * 错题本下的分享
     */
    fun errorBookSharePicture(
        activity: Activity?,
        data: String?
    ) {
        if (activity != null) {
            // Same pattern as the homework share: the payload is forwarded unparsed to another
            // routed screen.
            RouteManager.build("/basewebview/ErrorBookShareActivity")
                .withString("shareData", data)
                .navigation(activity)
        }
    }

    fun littleLecturerSharePicture(
        activity: Activity?,
        data: String?
    ) {
        if (activity != null) {
            // Same forwarding pattern, to a route outside this module's path prefix.
            RouteManager.build("/subjective/LittleLecturerShareActivity")
                .withString("shareData", data)
                .navigation(activity)
        }
    }

    private fun requestAudioPermission(
        activity: Activity,
        allPermissionsGrantCallback: AllPermissionsGrantCallback
    ) {
        // First link of the chain: on grant it moves on to the camera request, so the camera is
        // never requested unless audio was granted.
        val callback: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                requestCameraPermission(activity, allPermissionsGrantCallback)
            }
        }
        // The intro text here is a fixed literal, unlike the title, which is formatted from
        // resources.
        XesPadPermissionRequestUitl.request(
            activity,
            String.format(
                activity.resources.getString(R.string.basewebview_permission_to_apply_for),
                activity.resources.getString(R.string.basewebview_permission_record_audio)
            ),
            "题目录制需要录制音频权限",
            arrayOf(Manifest.permission.RECORD_AUDIO),
            activity.resources.getString(R.string.basewebview_permission_record_audio),
            callback,
            null,
            true,
            true,
            0
        )
    }

    internal fun requestCameraPermission(
        activity: Activity,
        allPermissionsGrantCallback: AllPermissionsGrantCallback
    ) {
        // Last link of the chain: on grant it calls onAllPermissionsGranted. It is internal, so
        // code elsewhere in the module can request only the camera through it.
        val callback: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                allPermissionsGrantCallback.onAllPermissionsGranted()
            }
        }
        XesPadPermissionRequestUitl.request(
            activity,
            String.format(
                activity.resources.getString(R.string.basewebview_permission_to_apply_for),
                activity.resources.getString(R.string.basewebview_permission_permission_camera)
            ),
            "题目录制需要相机权限",
            arrayOf(Manifest.permission.CAMERA),
            activity.resources.getString(R.string.basewebview_permission_permission_camera),
            callback,
            null,
            true,
            true,
            0
        )
    }

    /**
     * pdf分享保存下载
     */
    fun shareCommonPdfFile(mActivity: AppCompatActivity, data: String?, mKeyword: String?) {
        // Works like sharePdfFile but reads "url" and "title" and shares through the caller's
        // mKeyword, so a null or unknown keyword leaves the share target to the system.
        val callback: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                LoadingDialogUtils.getInstance().showLoadingDialog(mActivity)
                val jsonObject = JSONObject(data)
                // optString with "" returns an empty string for missing keys; an empty title
                // yields a file named ".pdf" inside the folder, which still passes the check.
                val url = jsonObject.optString("url", "")
                val title = jsonObject.optString("title", "")
                // A title that resolves outside the PDF folder ends the flow with a failure toast
                // before any download starts.
                val pdfFile = pdfFileInFolder(title)
                if (pdfFile == null) {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    com.elbevio.quadelix.bcmpt.utils.ToastUtil
                        .showShortToast(BcmptInitor.context, "分享文件失败")
                    return
                }
                val downloadHelper = DownloadHelper(object : DownloadListener {
                    override fun onStart(fileSize: Long) {}
                    override fun onProgress(progress: Int) {}
                    override fun onFinish(downloadLength: Long) {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        // The keyword is captured from the outer call and used only after the
                        // download finishes.
                        shareNativePdfFile(
                            mActivity,
                            pdfFile,
                            mKeyword
                        )
                    }

                    override fun onCancel() {
                        LoadingDialogUtils.getInstance().dismissDialog()
                    }

                    override fun onError(message: String) {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        com.elbevio.quadelix.bcmpt.utils.ToastUtil
                            .showShortToast(BcmptInitor.context, "分享文件失败")
                    }
                })
                downloadHelper.download(url, pdfFile)
            }
        }
        XesPadPermissionRequestUitl.request(
            mActivity,
            String.format(
                mActivity.resources.getString(R.string.basewebview_permission_to_apply_for),
                mActivity.resources.getString(R.string.basewebview_permission_write_external_storage)
            ),
            mActivity.resources.getString(R.string.basewebview_permission_write_external_storage_intro),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            mActivity.resources.getString(R.string.basewebview_permission_write_external_storage),
            callback,
            null,
            true,
            true,
            0
        )
    }

    /**
     * Description: 复制到剪贴板
     *
     * @param context Activity
     */
    fun putTextIntoClip(context: Context, plainText: String?) {
        // Throws ClassCastException if the system service is not a ClipboardManager. The copy
        // replaces the current primary clip.
        val cm = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is fixed; plainText may be null, which newPlainText accepts.
        val mClipData = ClipData.newPlainText("simple text copy", plainText)
        cm.setPrimaryClip(mClipData)
        // The confirmation toast uses the application context, so it works whatever context was
        // passed in.
        com.elbevio.quadelix.bcmpt.utils.ToastUtil
            .showShortToast(BcmptInitor.context, "已复制到剪贴板")
    }

    fun gotoLecturerVideoRecord(activity: Activity?, data: String?) {
        // data must be a JSON object string; parsing happens before the activity check, so bad
        // input throws even when activity is null. Missing keys become "".
        val jsonObject = JSONObject(data)
        val questionHtml = jsonObject.optString("questionHtml")
        val submitData = jsonObject.optString("submitData")
        val mode = jsonObject.optString("mode")
        val classId = jsonObject.optString("classId")
        val curriculumId = jsonObject.optString("curriculumId")
        // A null activity skips navigation after parsing has already run.
        if (activity != null) {
            RouteManager.build("/subjective/LittleLecturerCaptureActivity")
                .withString("questionHtml", questionHtml)
                .withString("submitData", submitData)
                .withString("mode", mode)
                .withString("classId", classId)
                .withString("curriculumId", curriculumId)
                .navigation(activity)
        }
    }


    /**
     * This object's own callback shape for pictureCompression, so callers need not implement the
     * compression library's interface.
     */
    interface PictureCompressionCallBack {
        fun SuccessAccept(file: File)
        fun onErrorAccept(throwable: Throwable)
    }

    /**
     * Called once, and only after every permission in the chain has been granted.
     */
    interface AllPermissionsGrantCallback {
        fun onAllPermissionsGranted()
    }

}
