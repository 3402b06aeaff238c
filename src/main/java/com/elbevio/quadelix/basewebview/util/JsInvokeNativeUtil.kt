/*
 * Lets JavaScript running in a BridgeWebView call native features by name. Each public method
 * registers one BridgeHandler under a fixed name and does nothing when the webview is null. When
 * the page calls that name, the handler reads the payload as a Gson bean or a JSONObject. It then
 * acts itself through NativeAbilityUtil, RouteManager or EventBus, or passes the raw payload to a
 * WebToNativeCallback supplied by the host. Replies go back through the CallBackFunction: some
 * handlers answer at once, some hand the function to the callback to answer later, and some never
 * answer.
 */
package com.elbevio.quadelix.basewebview.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.web.model.UserInfoForNews
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.R
import com.elbevio.quadelix.basewebview.bean.GameCompleteBean
import com.elbevio.quadelix.basewebview.bean.PhotoPreviewBean
import com.elbevio.quadelix.basewebview.bean.ShowDialogBoxBean
import com.elbevio.quadelix.basewebview.bean.ShowLoadingViewBean
import com.elbevio.quadelix.basewebview.bean.ShowSelectBean
import com.elbevio.quadelix.basewebview.bean.ShowToastBean
import com.elbevio.quadelix.basewebview.bean.VideoPlayBean
import com.elbevio.quadelix.basewebview.listener.WebToNativeCallback
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.EventBusBean
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.ClassCourseInfoUtil
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds no mutable state of its own. Every value a handler uses is either parsed from the page's
 * payload at call time or captured from the arguments of the register method that created the
 * handler.
 */
object JsInvokeNativeUtil {
    //点播跟读媒体编辑页面
    private const val GRINDINGEAR_PLAYER = "/grindingear/player"

    //点播跟读列表页
    private const val GRINDINGEAR_HOME = "/grindingear/home"

    //拍照搜题
    private const val TAKE_PHOTO_SEARCH = "xesApp_nativeAbility_takePhotoAndSearch"
    //裁剪图片搜题
    private const val CUT_PHOTO_SEARCH = "xesApp_nativeAbility_cutPhotoAndSearch"

    //通用bridge切换用户
    private const val COMMON_BRIDGE_SWITCH_USER = "xesApp_nativeAbility_switchUser"

    //本地删除文件
    private const val DELETE_FILE = "xesApp_nativeAbility_deleteFile"

    //上传阿里云
    private const val ALIYUN_UPLOAD = "xesApp_nativeAbility_uploadToAliyun"

    //显示弹窗
    private const val SHOW_DIALOG_BOX = "dialogBox"

    //h5问答结果
    private const val LECTURER_QUESTION_DATA = "xesApp_nativeAbility_lecturerQuestionData"

    //截图分享图片
    private const val SHARE_PICTURE_SNAPSHOT = "xesApp_nativeAbility_shareSnapshot"

    //作业图片分享
    private const val HOMEWORK_PICTURE_SHARE = "xesApp_nativeAbility_homeworkPictureShare"

    //错题本图片分享
    private const val ERROR_BOOK_PICTURE_SHARE = "xesApp_nativeAbility_errorBookPictureShare"

    //小小讲解员图片分享
    private const val LITTLE_LECTURER_PICTURE_SHARE = "xesApp_nativeAbility_littlelecturerPictureShare"

    //通用分享
    private const val COMMON_SHARE = "xesApp_nativeAbility_commonShare"

    //图片预览
    private const val SCANNER_IMAGE = "xesApp_nativeAbility_scannerImg"

    //获取用户信息
    private const val USER_INFO = "getUserInfo"

    //分享
    private const val SHARE = "xesApp_nativeAbility_share"

    //拍照或相册选择图片
    private const val CAMERA_OR_ALBUM_AND_UPLOAD = "xesApp_nativeAbility_cameraOrAlbumAndUpload"

    //录课
    private const val RECORD_VIDEO_AND_UPLOAD = "xesApp_nativeAbility_recordVideoAndUpload"

    //播放视频
    private const val PLAY_VIDEO = "xesApp_nativeAbility_playVideo"

    //返回
    private const val BACK_CLICK = "xesApp_nativeAbility_backClickAction"

    //NPS
    private const val SHOW_NPS = "xesApp_nativeAbility_showNps"

    //获取NATIVE INFO
    private const val NATIVE_INFO = "xesApp_nativeAbility_getNativeInfo"



    //js调用显示吐司
    private const val SHOW_TOAST = "showToast"
    //展示加载弹窗
    private const val SHOW_LOADING_VIEW = "showLoadingView"

    //唤醒录音
    private const val START_RECORD = "xesApp_nativeAbility_startRecord"

    //关闭录音
    private const val STOP_RECORD = "xesApp_nativeAbility_stopRecord"

    //唤醒音频播放
    private const val START_AUDIO = "xesApp_nativeAbility_startAudio"

    //关闭音频播放
    private const val STOP_AUDIO = "xesApp_nativeAbility_stopAudio"

    //暂停播放
    private const val PAUSE_AUDIO = "xesApp_nativeAbility_pauseAudio"

    //继续播放
    private const val RESUME_AUDIO = "xesApp_nativeAbility_resumeAudio"

    //取消录音
    private const val CANCEL_RECORD = "xesApp_nativeAbility_cancelRecord"


    //原生处理返回按键
    private const val NATIVE_BACK_CLICK = "xesApp_nativeAbility_nativeBackClickAction"

    //刷新任务列表
    private const val REFRESH_TASK_LIST = "xesApp_nativeAbility_refreshTaskList"

    //设置分享图片
    private const val SHARE_IMAGE = "xesApp_base_setShareImg"

    //分享pdf文件
    private const val SHARE_PDF_FILE = "xesApp_nativeAbility_sharePdfFile"

    //录课通知
    private const val LECTURER_VIDEO_RECORD = "xesApp_nativeAbility_recordLecturerVideo"

    //互动游戏完成
    private const val INTERACTIVE_GAME_COMPLETE_ACTION = "xesApp_nativeAbility_interactiveGameCompleteAction"
    //自动作答开关标识 设置
    private const val SET_AUTO_MEDIA = "xesApp_nativeAbility_setAutoMedia"
    //自动作答开关标识 读取
    private const val GET_AUTO_MEDIA = "xesApp_nativeAbility_getAutoMedia"

    /**
     * 显示吐司
     */
    fun showToastRegister(activity: Activity?, bridgeWebView: BridgeWebView?){
        // The handler ignores the reply function, so the page gets no answer for a toast.
        bridgeWebView?.registerHandler(SHOW_TOAST, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Gson returns null for a null or empty payload, and the safe call below then
                // skips the whole block. A payload without content likewise shows nothing.
                val jsBean = GsonUtil.gson().fromJson(data, ShowToastBean::class.java)
                jsBean?.apply {
                    jsBean.content?.let { NativeAbilityUtil.showToast(activity, it) }
                }
            }
        })
    }

    /**
     * 显示加载弹窗
     */
    fun showLoadingViewRegister(activity: Activity?, bridgeWebView: BridgeWebView?){
        bridgeWebView?.registerHandler(SHOW_LOADING_VIEW, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val jsBean = GsonUtil.gson().fromJson(data, ShowLoadingViewBean::class.java)
                jsBean?.apply {
                    // The show field is passed as given. A payload without it leaves the loading
                    // view unchanged, because the let block is skipped.
                    jsBean.show?.let { NativeAbilityUtil.showLoadingView(activity, it) }
                }
            }
        })
    }

    /**
     * 显示弹窗
     */
    fun showDialogBoxRegister(activity: Activity, bridgeWebView: BridgeWebView?){
        bridgeWebView?.registerHandler(SHOW_DIALOG_BOX, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val jsBean = GsonUtil.gson().fromJson(data, ShowDialogBoxBean::class.java)
                jsBean?.apply {
                    // Unlike the toast and loading handlers, this one hands the reply function to
                    // the dialog code, so the page's answer comes from there rather than from this
                    // handler.
                    NativeAbilityUtil.showDialogBox(activity, jsBean, function!!)
                }
            }
        })
    }

    /**
     * h5调用native 显示选择图片弹窗
     * @param activity
     */
    fun showSelectPhotoDialogRegister(activity: Activity,webview: BridgeWebView?){
        webview?.registerHandler(CAMERA_OR_ALBUM_AND_UPLOAD, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val jsBean = GsonUtil.gson().fromJson(data, ShowSelectBean::class.java)
                jsBean?.apply {
                    // The three fields go straight to showSelectDialog below, and this handler
                    // never replies to the page itself.
                    showSelectDialog(activity,jsBean.maxPhotoCount,jsBean.clipImage,jsBean.clipImageSizeType)
                }
            }
        })
    }

    /**
     * js调用native图片预览
     */
    fun photoPreviewRegister(activity: Activity, webview: BridgeWebView?) {
        webview?.registerHandler(SCANNER_IMAGE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // When FastClickUtil reports a repeated call, the request is dropped before
                // parsing and without any reply. The video handlers below use the same guard.
                if(FastClickUtil.isFastClick()){
                    return
                }

                val bean = GsonUtil.gson().fromJson(data, PhotoPreviewBean::class.java)
                bean?.apply {
                    // The start index is the position of current in urls. For urls [a, b, c] and
                    // current b it is 1, and a current that is not in the list gives -1 from
                    // indexOf.
                    NativeAbilityUtil.photoPreview(activity, bean.urls, bean.urls.indexOf(bean.current), true)
                }
            }
        })
    }

    /**
     * js调用native录课
     */
    fun videoRecordRegister(activity: Activity, webview: BridgeWebView?,classId:String) {
        webview?.registerHandler(RECORD_VIDEO_AND_UPLOAD, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if(FastClickUtil.isFastClick()){
                    return
                }
                // The page payload is not read. classId is fixed at registration, while the course
                // id and level id are read from the ClassCourseInfoUtil instance each time the
                // handler runs, so they reflect whatever it holds at that moment. The number 3003
                // differs from the numbers used by the photo paths below.
                NativeAbilityUtil.videoRecord(activity,3003,classId,ClassCourseInfoUtil.getInstance().course_courseid,ClassCourseInfoUtil.getInstance().course_courselevelid,false)
            }
        })
    }
    /**
     * js调用native播放视频
     */
    fun videoPlayRegister(activity: Activity, webview: BridgeWebView?) {
        webview?.registerHandler(PLAY_VIDEO, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if(FastClickUtil.isFastClick()){
                    return
                }
                val bean = GsonUtil.gson().fromJson(data, VideoPlayBean::class.java)
                // A missing bean and a bean without videoUrl both give null here, so playback
                // starts only when the page sent a url. The last argument to videoPlay is always
                // an empty string.
                val videoUrl = bean?.videoUrl
                videoUrl?.apply {
                    NativeAbilityUtil.videoPlay(activity,videoUrl,"")
                }
            }
        })
    }

    /**
     * js调用native返回事件
     */
    fun backClickRegister(activity: Activity?, webview: BridgeWebView?) {
        webview?.registerHandler(BACK_CLICK, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Ends the activity whatever the payload is and sends no reply, so the page gets
                // no confirmation of the finish.
                NativeAbilityUtil.finishActivity(activity)
            }
        })
    }


    /**
     * js调用native设备信息
     */
    fun <T> nativeInfoRegister(webview: BridgeWebView?, extendInfo: T?, webviewStartInitTime: Long,context: Context? = null,isNeedSafeArea:Boolean = false) {
        webview?.registerHandler(NATIVE_INFO, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // The info is built anew on each call from extendInfo and webviewStartInitTime,
                // both captured at registration, together with context and isNeedSafeArea. It is
                // then serialized to JSON as the reply.
                val nativeInfo = NativeAbilityUtil.getNativeInfo(extendInfo, webviewStartInitTime,context,isNeedSafeArea)
                function!!.onCallBack(GsonUtil.gson().toJson(nativeInfo))
            }
        })
    }

    /**
     * js调用native获取用户信息
     */
    fun userInfoRegister(webview: BridgeWebView?, context: Context? = null) {
        webview?.registerHandler(USER_INFO, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // User info is fetched on every call rather than cached, so a page sees changes
                // made after registration. The result goes back as a JSON string.
                function!!.onCallBack(GsonUtil.gson().toJson(UserInfoForNews.getUserInfoForNews(context)))
            }
        })
    }

    /**
     * Shows a dialog with album, camera and cancel choices, and maps clicks on the camera or album
     * view to a native capture call. The number passed with each call tells the paths apart: 3001
     * for every camera path, 3004 for a cropped album pick, and 3002 for a plain album pick, which
     * is the only one that carries imgCount.
     */
    private fun showSelectDialog(activity: Activity,imgCount :Int,clipImage:Int,clipImageSizeType:Int){
        DialogNewUtils.getInstance().showSelectPhotoDialog(activity, true, "选择照片获取方式", "去相册选择", "拍照", "取消",
                View.OnClickListener { view ->
                    MethodAgent.onViewClicked(view)
                    MethodAgent.visualizedOnViewClicked(view)
                    // The two MethodAgent calls run on every click, but a capture happens only
                    // while trackSwitch is false. Views other than tv_camera and tv_file, such as
                    // the cancel choice, match no branch.
                    if (!MethodAgent.trackSwitch){
                        if (view.id == R.id.tv_camera) {
                            if(clipImage == 1){//剪切图片
                                // Cropping is on only when clipImage is exactly 1, so 0 or 2 both
                                // take plain takePhoto. With cropping on, clipImageSizeType 0
                                // selects takePhotoAndCrop and any other value selects
                                // takePhotoRegular.
                                if(clipImageSizeType == 0){
                                    NativeAbilityUtil.takePhotoAndCrop(activity,3001)
                                }else{
                                    NativeAbilityUtil.takePhotoRegular(activity,3001)
                                }
                            }else{
                                NativeAbilityUtil.takePhoto(activity, 3001)
                            }
                        } else if (view.id == R.id.tv_file) {
                            if(clipImage == 1){//剪切图片
                                // A cropped album pick passes no count, so imgCount only affects
                                // the plain album path.
                                NativeAbilityUtil.albumSelect(activity, 3004)
                            }else{
                                NativeAbilityUtil.albumSelect(activity, 3002, imgCount)
                            }
                        }
                    }
                })
    }

    /**
     * js调用native执行录音
     */
    fun startRecordRegister(webview: BridgeWebView?, callback: WebToNativeCallback?) {
        webview?.registerHandler(START_RECORD, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==startRecordRegister:$data")
                // The reply function is handed over before recording starts, so the receiver
                // already holds it when startRecord runs with the raw payload.
                callback?.startRecordCallback(function!!)
                callback?.startRecord(data)
            }
        })
    }

    /**
     * js停止录音
     */
    fun stopRecordRegister(webview: BridgeWebView?, callback: WebToNativeCallback?) {
        webview?.registerHandler(STOP_RECORD, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==stopRecordRegister")
                // Forwards the raw payload and sends no reply from here.
                callback?.stopRecord(data)
            }
        })
    }

    /**
     * js调用native分享
     */
    fun shareRegister(mActivity: AppCompatActivity,webview: BridgeWebView?, callback: CallBackFunction?) {
        webview?.registerHandler(SHARE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==shareRegister:$data")
                // If the WEIXIN share target is not installed, the page gets "false" and nothing
                // is forwarded. Otherwise the page gets "true" first, and the raw payload then
                // goes to the callback given at registration. The answer therefore reflects only
                // installation, not the share's outcome.
                val isInstallApp = XesShareTool.isShareAppInstalled(mActivity, SHARE_MEDIA.WEIXIN)
                if (!isInstallApp) {
                    function!!.onCallBack("false")
                } else {
                    function!!.onCallBack("true")
                    callback?.onCallBack(data)
                }
            }
        })
    }

    /**
     * js调用native设置分享图片
     */
    fun shareImageRegister(mActivity: AppCompatActivity, webview: BridgeWebView?, callback: CallBackFunction?) {
        webview?.registerHandler(SHARE_IMAGE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==shareRegister:$data")
                // Uses the same check and order as shareRegister: "true" reaches the page before
                // the payload reaches callback, and a missing target stops the payload.
                val isInstallApp = XesShareTool.isShareAppInstalled(mActivity, SHARE_MEDIA.WEIXIN)
                if (!isInstallApp) {
                    function!!.onCallBack("false")
                } else {
                    function!!.onCallBack("true")
                    callback?.onCallBack(data)
                }
            }
        })
    }

    /**
     * js调用native执行音频播放
     */
    fun startAudioRegister(webview: BridgeWebView?, callback: WebToNativeCallback?, jsCallback: WebToNativeCallback?) {
        webview?.registerHandler(START_AUDIO, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==startAudioRegister:$data")
                // Only the url field is read. optString gives an empty value rather than null when
                // the field is absent, so startAudio always receives a string.
                val jsObject = JSONObject(data)
                val url = jsObject.optString("url")
                callback?.startAudio(url)
                // Playback starts through callback, but the reply function goes to jsCallback, a
                // second receiver. Any answer about playback stopping therefore comes from
                // jsCallback, and either receiver is skipped when null.
                jsCallback?.audioPlayStopJsCallBack(function!!)
            }
        })
    }

    /**
     * js停止音频播放
     */
    fun stopAudioRegister(webview: BridgeWebView?, callback: WebToNativeCallback?) {
        webview?.registerHandler(STOP_AUDIO, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==stopAudioRegister:$data")
                // The payload is logged but not passed on, since stopAudio takes no arguments.
                callback?.stopAudio()
            }
        })
    }

    /***
     * 暂停播放
     */
    fun pauseAudioRegister(webview: BridgeWebView?, callback: WebToNativeCallback?) {
        webview?.registerHandler(PAUSE_AUDIO, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==pauseAudioRegister:$data")
                // Pause and resume both forward the raw payload and never reply.
                callback?.pauseAudio(data)
            }
        })
    }

    /***
     * 继续播放
     */
    fun resumeAudioRegister(webview: BridgeWebView?, callback: WebToNativeCallback?) {
        webview?.registerHandler(RESUME_AUDIO, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==resumeAudioRegister:$data")
                callback?.resumeAudio(data)
            }
        })
    }

    /**
     * js上传阿里云和回调
     */
    fun aliyunUploadRegister(webview: BridgeWebView?, callback: WebToNativeCallback?) {
        webview?.registerHandler(ALIYUN_UPLOAD, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==aliyunUploadRegister:$data")
                // The payload goes first and the reply function second, the reverse of the record
                // handler's order, so the upload data is handed over before the receiver gets the
                // means to answer.
                callback?.submitCallBack(data!!)
                callback?.aliyunUploadCallBack(function!!)
            }
        })
    }

    /**
     * js取消音频录制
     */
    fun cancelAudioRegister(webview: BridgeWebView?, callback: WebToNativeCallback?) {
        webview?.registerHandler(CANCEL_RECORD, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("==cancelAudioRegister:$data")
                // Cancelling forwards nothing from the payload and sends no reply.
                callback?.cancelRecord()
            }
        })
    }

    /**
     * native 做返回按键的js处理
     */
    fun nativeBackKeyClickRegister(activity: AppCompatActivity?, webView: BridgeWebView?, callback: WebToNativeCallback?) {
        webView?.registerHandler(NATIVE_BACK_CLICK, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("data=$data")
                // Only the request field is read, and it is passed to setBackControledByH5 as a
                // string, empty when absent.
                val jsObject = JSONObject(data)
                val request = jsObject.optString("request")
                callback?.setBackControledByH5(request)
            }
        })
    }
    /**
     * 刷新任务列表
     */
    fun refreshTaskList(webView: BridgeWebView?) {
        webView?.registerHandler(REFRESH_TASK_LIST, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Posts a fresh EventBusBean with code 0 on the default bus, so every subscriber
                // for that type receives it. The payload is ignored and no reply is sent.
                val eventBusBean = EventBusBean()
                eventBusBean.code = 0
                EventBus.getDefault().post(eventBusBean)
            }
        })
    }
    /**
     * 拍照搜题
     */
    fun takePhotoAndSearchRegister(bridgeWebView: BridgeWebView?, callback: WebToNativeCallback?) {
        bridgeWebView?.registerHandler(TAKE_PHOTO_SEARCH,object :BridgeHandler{
            override fun handler(data: String?, function: CallBackFunction?) {
                // The raw payload goes first and the reply function second, the same order as the
                // upload handler.
                callback?.takePhotoAndSearch(data!!)
                callback?.takePhotoAndSearchCallBack(function!!)
            }
        })
    }
    /**
     * native 截屏分享
     */
    fun nativeShareImgRegister(mActivity: AppCompatActivity?, webView: BridgeWebView?, callback: WebToNativeCallback?) {
        webView?.registerHandler(SHARE_PICTURE_SNAPSHOT, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // The page is told "true" right after the payload is handed to the callback,
                // whatever the callback does with it. The log line runs last.
                callback?.sharePictureCallBack(data)
                function!!.onCallBack("true")
                Logger.e("data=$data")
            }
        })
    }

    /**
     * native 分享pdf文件
     */
    fun nativeSharePdfFileRegister(mActivity: AppCompatActivity?, webView: BridgeWebView?) {
        webView?.registerHandler(SHARE_PDF_FILE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("data=$data")
                // If the WEIXIN target is missing, the user sees a toast through the application
                // context and the page gets "false". Otherwise the PDF is shared only when both
                // mActivity and data are non-null, yet "true" is sent in every installed case.
                val isInstallApp = XesShareTool.isShareAppInstalled(mActivity, SHARE_MEDIA.WEIXIN)
                if (!isInstallApp) {
                    ToastUtil.showShortToast(BcmptInitor.context, "请先安装微信")
                    function!!.onCallBack("false")
                } else {
                    mActivity?.apply {
                        if(data != null){
                            NativeAbilityUtil.sharePdfFile(mActivity,data)
                        }
                    }
                    function!!.onCallBack("true")
                }
            }
        })
    }

    /**
     * native 作业图片分享
     */
    fun nativeHomeworkSharePictureRegister(activity: AppCompatActivity?, webView: BridgeWebView?) {
        webView?.registerHandler(HOMEWORK_PICTURE_SHARE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("data=$data")
                // Hands the raw payload to NativeAbilityUtil and sends no reply, unlike the error
                // book and little lecturer handlers, which pass the reply function on.
                NativeAbilityUtil.homeworkSharePicture(activity,data)
            }
        })
    }

    /**
     * native 错题本分享
     */
    fun nativeErrorBookSharePictureRegister(activity: AppCompatActivity?,webView: BridgeWebView?, callback: WebToNativeCallback?) {
        webView?.registerHandler(ERROR_BOOK_PICTURE_SHARE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("data=$data")
                // The share starts first, then the reply function goes to callback, so the page's
                // answer comes from the callback side.
                NativeAbilityUtil.errorBookSharePicture(activity,data)
                callback?.errorBookSharePictureCallBack(function!!)
            }
        })
    }

    /**
     * native 小小讲解员分享
     */
    fun nativeLittleLecturerSharePictureRegister(activity: AppCompatActivity?,
                                                 webView: BridgeWebView?,
                                                 callback: WebToNativeCallback?) {
        webView?.registerHandler(LITTLE_LECTURER_PICTURE_SHARE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("data=$data")
                // Follows the error book handler's order: share with the raw payload, then hand
                // over the reply function.
                NativeAbilityUtil.littleLecturerSharePicture(activity, data)
                callback?.littleLecturerSharePictureCallBack(function!!)
            }
        })
    }

    /**
     * 隐藏状态栏
     */
    fun nativeHiddenStatusBar(activity: AppCompatActivity, webView: BridgeWebView?, callback: WebToNativeCallback?) {
        // Registered under a literal name rather than a constant. Nothing happens for an empty
        // payload or when DeviceUtil.isBydDevice() returns true.
        webView?.registerHandler("xesApp_base_hiddenStatusBar", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if (!TextUtils.isEmpty(data)&&!DeviceUtil.isBydDevice()) {
                    try {
                        val jsonObject = JSONObject(data)
                        // optBoolean gives false when the key is missing or not a boolean, so a
                        // payload without hiddenStatusBar shows the bars.
                        val isHiddenStatus = jsonObject.optBoolean("hiddenStatusBar")
                        if(isHiddenStatus){
                            // True hides only the status bar. False shows all bars again, with
                            // dark status bar text and dark navigation icons.
                            ImmersionBar.with(activity)
                                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                    .init()
                        }else{
                            ImmersionBar.with(activity)
                                    .statusBarDarkFont(true)
                                    .navigationBarDarkIcon(true)
                                    .hideBar(BarHide.FLAG_SHOW_BAR)
                                    .init()
                        }

                    } catch (e: Exception) {
                        // Malformed JSON is caught and printed here, leaving the bars as they
                        // were.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * 跳转原生，调用原生中转页
     */
    private const val OPEN_NATIVE = "xesApp_nativeAbility_openNativeView"

    /**
     * Reads five string fields and chooses between a web page and a native page. A url starting
     * with http, which also matches https, opens in a web activity unless checkToImmersiveListen
     * already routed it. Anything else, including an empty url, goes to jsCallback with all five
     * fields.
     */
    fun openNativeViewRegister(activity: Activity?, webView: BridgeWebView?, jsCallback: WebToNativeCallback?) {
        webView?.registerHandler(OPEN_NATIVE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val jsonObject = JSONObject(data)
                val title = jsonObject.optString("title")
                val name = jsonObject.optString("name")
                val url = jsonObject.optString("url")
                val pageData = jsonObject.optString("data")
                // needPush is passed on as a raw string and is not interpreted here.
                val needPush = jsonObject.optString("needPush")//是否可以被推送事件打开

                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    //跳转到web
                    if (!checkToImmersiveListen(url)) {
                        // ClConfig.isXesPhone picks the web activity route: the phone route when
                        // true, the pad route otherwise. Only url is passed along, so title, name,
                        // data and needPush are dropped on this path.
                        RouteManager.build(if (ClConfig.isXesPhone) {
                            "/xes/app/AppWebViewActivity"
                        } else {
                            "/pad/h5/PadWebViewActivity"
                        })
                                .withString("url", url)
                                .navigation(activity)
                    }
                } else {
                    // title, name and url may be empty values here, because optString never
                    // returns null for a missing key.
                    jsCallback?.openNativeView(title, name, url, pageData, needPush)
                }
            }
        })
    }

    /**
     * js跳转原生的一些页面拦截，目前只拦截跟读页面
     */
    private fun checkToImmersiveListen(url: String): Boolean {
        // Only the path part of the url is compared, so the query and fragment make no difference,
        // but the match is exact. A url whose path is /grindingear/home opens the immersive page,
        // while /grindingear/home/ with a trailing slash does not.
        val uri = Uri.parse(url)
        if (uri.path != null && isEligiblePath(uri.path)) {
            //这几个路径跳转沉浸原生页面
            RouteManager.build("/subjective/immersiveListen")
                .withString("immersive_url", "h5Path=$url")
                .navigation(BcmptInitor.context)
            // Returning true tells openNativeViewRegister that the url was handled, so it does not
            // open the web activity. The route receives the whole original url behind an h5Path=
            // prefix and is started from BcmptInitor.context, not from the calling activity.
            return true
        }
        return false
    }

    private fun isEligiblePath(path: String): Boolean {
        // Exactly two paths match: GRINDINGEAR_HOME and GRINDINGEAR_PLAYER. Adding another
        // immersive page means adding its path here.
        return GRINDINGEAR_HOME == path || GRINDINGEAR_PLAYER == path
    }

    /**
     * 本地删除文件
     */
    fun nativeDeleteFileRegister(webView: BridgeWebView?, callback: WebToNativeCallback?) {
        webView?.registerHandler(DELETE_FILE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("data=$data")
                val jsonObject = JSONObject(data)
                val urls = jsonObject.optJSONArray("urls")
                // Only a non-empty urls array reaches the callback, and the whole array is passed
                // on. No reply is sent either way.
                if (urls.length() > 0) {
                    callback?.deleteFileCallBack(urls)
                }
            }
        })
    }

    /**
     * js分享接口调用
     */
    fun nativeCommonShareRegister(webView: BridgeWebView?, callback: WebToNativeCallback?) {
        webView?.registerHandler(COMMON_SHARE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("data=$data")
                callback?.commonShareCallBack(data)
                // The page is told "true" as soon as the payload is handed over, not when the
                // share finishes.
                function!!.onCallBack("true")
            }
        })
    }

    /**
     * 裁剪图片搜题
     */
    fun cutPhotoAndSearchRegister(bridgeWebView: BridgeWebView?, callback: WebToNativeCallback?) {
        bridgeWebView?.registerHandler(CUT_PHOTO_SEARCH, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Uses cutPhotoAndSearch for the payload, but passes the reply function to the
                // same takePhotoAndSearchCallBack that the take-photo handler uses.
                callback?.cutPhotoAndSearch(data!!)
                callback?.takePhotoAndSearchCallBack(function!!)
            }
        })
    }

    /**
     * 显示NPS
     */
    fun showNPSRegister(activity: Activity?, bridgeWebView: BridgeWebView?, callback: WebToNativeCallback?) {
        bridgeWebView?.registerHandler(SHOW_NPS, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Both checks must pass. A null activity, or one without window focus, drops the
                // request: the NPS page is not opened and the reply function is never handed to
                // callback.
                if (activity != null && activity.hasWindowFocus()) {//防止nps弹窗时，页面在后台时弹出
                    RouteManager.build("/basewebview/NPSActivity")
                            .withString("npsData", data)
                            .navigation(activity)
                    // The NPS activity is launched first with the raw payload as npsData, and only
                    // then does the reply function go to callback.
                    callback?.showNpsCallBack(function!!)
                }
            }
        })
    }

    /**
     * 录课通知
     */
    fun lecturerVideoRecordRegister(activity: AppCompatActivity?, webView: BridgeWebView?, callback: WebToNativeCallback?) {
        webView?.registerHandler(LECTURER_VIDEO_RECORD, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Logger.e("data=$data")
                // Navigation starts with the raw payload before the reply function is handed to
                // callback.
                NativeAbilityUtil.gotoLecturerVideoRecord(activity,data)
                callback?.recordLecturerVideoCallBack(function!!)
            }
        })
    }

    /**
     * 把问答数据回传给H5
     */
    fun lecturerQuestionDataRegister(webView: BridgeWebView?, questionData: String) {
        webView?.registerHandler(LECTURER_QUESTION_DATA, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // questionData is fixed when the handler is registered, so every call returns that
                // same string and the payload is ignored.
                function!!.onCallBack(questionData)
            }
        })
    }

    /**
     * js上传游戏ID和结果
     */
    fun interactiveGameCompleteActionRegister(bridgeWebView: BridgeWebView?){
        bridgeWebView?.registerHandler(INTERACTIVE_GAME_COMPLETE_ACTION,object :BridgeHandler{
            override fun handler(data: String?, function: CallBackFunction?) {
                val bean = GsonUtil.gson().fromJson(data, GameCompleteBean::class.java)
                // The parsed bean is posted on the default EventBus as is, with no reply, and
                // subscribers for GameCompleteBean receive it.
                EventBus.getDefault().post(bean)
            }
        })
    }
    /**
     * js设置 是否自动作答
     */
    fun setAutoMedia(bridgeWebView: BridgeWebView?, callback: WebToNativeCallback?){
        bridgeWebView?.registerHandler(SET_AUTO_MEDIA,object :BridgeHandler{
            override fun handler(data: String?, function: CallBackFunction?) {
                // Setting forwards the raw payload with no reply. getAutoMedia below hands over
                // only the reply function, so the stored value comes back to the page from the
                // callback side.
                callback?.setAutoMedia(data!!)
            }
        })
    }
    /**
     * js获取 是否自动作答
     */
    fun getAutoMedia(bridgeWebView: BridgeWebView?, callback: WebToNativeCallback?){
        bridgeWebView?.registerHandler(GET_AUTO_MEDIA,object :BridgeHandler{
            override fun handler(data: String?, function: CallBackFunction?) {
                callback?.getAutoMedia(function!!)
            }
        })
    }

    /**
     * 切换用户
     */
    fun switchUserRegister(bridgeWebView: BridgeWebView?, callback: WebToNativeCallback?){
        bridgeWebView?.registerHandler(COMMON_BRIDGE_SWITCH_USER, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Only the reply function is handed over, and the payload is not read.
                callback?.switchUserCallBack(function!!)
            }
        })
    }

}
