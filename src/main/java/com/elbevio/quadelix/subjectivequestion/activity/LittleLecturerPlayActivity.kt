/*
 * Shows the recorded lecture video on a loop, then on submit uploads it together with a
 * first-frame image and sends the resulting answer to the server. onCreate parses the passed
 * answer JSON according to mode, where "0" means a new commit and "1" means a fix-up. The submit
 * click first reads duration and the first frame synchronously, then calls upLoadAliYun for the
 * video. The video's success callback uploads the image, and the image's success dialog writes
 * both remote URLs and the duration into the parsed bean before doSubmit or doFixupSubmit. The
 * shared mType field tells the single listener which upload stage is reporting.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule
import com.elbevio.quadelix.basewebview.util.DialogNewUtils
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule
import com.elbevio.quadelix.bcmpt.constant.LoginConstant
import com.elbevio.quadelix.bcmpt.manager.UploadFileHelper
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.CommitAnswerBean
import com.elbevio.quadelix.subjectivequestion.bean.CommitAnswerResult
import com.elbevio.quadelix.subjectivequestion.bean.CorrectionRequestBean
import com.elbevio.quadelix.subjectivequestion.bean.FixUpAnswerResult
import com.elbevio.quadelix.subjectivequestion.bean.LecturerEventBusBean
import com.elbevio.quadelix.subjectivequestion.request.CommitLecturerAnswerRequest
import com.elbevio.quadelix.subjectivequestion.request.FixUpLecturerAnswerRequest
import com.elbevio.quadelix.subjectivequestion.util.LecturerDataReportUtil
import com.elbevio.sdk.rabbitplayer.base.RepeatMode
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import org.greenrobot.eventbus.EventBus

class LittleLecturerPlayActivity : BaseActivity() {

    private lateinit var videoUrl: String
    private lateinit var videoView: DefaultRabbitPlayerView
    private lateinit var iv_back: ImageView
    private lateinit var tvRecapture: TextView
    private lateinit var tvSubmit: TextView
    /**
     * Raw JSON from the intent, re-sent unchanged to the capture screen when the user records
     * again.
     */
    private lateinit var submitData: String
    private lateinit var fixupData: String
    private lateinit var mode: String
    private lateinit var questionHtml: String
    private lateinit var classId: String
    private lateinit var curriculumId: String
    /**
     * Filled only in mode "0"; its first question's first subjective answer receives the uploaded
     * URLs and duration.
     */
    internal lateinit var submitDataJson: CommitAnswerBean
    /**
     * Filled only in mode "1"; its first subjective answer receives the uploaded URLs and
     * duration.
     */
    internal lateinit var fixupDataJson: CorrectionRequestBean

    /**
     * Set by the video upload's success callback and read later inside the image upload's dialog
     * callback, so it must survive between the two uploads.
     */
    internal lateinit var videoRemoteUrl: String
    internal lateinit var imageRemoteUrl: String
    internal lateinit var mType: String
    /**
     * Local path of the saved first-frame JPEG, set by getVideoDurationAndFirstFrame before the
     * upload chain starts.
     */
    internal lateinit var image: String
    /**
     * Video length in milliseconds, as reported by the media metadata; it is sent as a string in
     * videoTime.
     */
    internal var duration: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subjective_activity_littlelecturer_play)
        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        submitData = intent.getStringExtra("submitData") ?: ""
        fixupData = intent.getStringExtra("submitData") ?: ""
        mode = intent.getStringExtra("mode") ?: ""
        questionHtml = intent.getStringExtra("questionHtml") ?: ""
        curriculumId = intent.getStringExtra("curriculumId") ?: ""
        // The mode picks which bean the JSON is parsed into, and classId is taken from that bean
        // for the page-view report and navigation extras.
        if (mode == "0") {
            submitDataJson = GsonUtil.gson().fromJson(submitData, CommitAnswerBean::class.java)
            classId = submitDataJson.classId
        } else if (mode == "1") {
            fixupDataJson = GsonUtil.gson().fromJson(fixupData, CorrectionRequestBean::class.java)
            classId = fixupDataJson.classId
        }
        initView()
        LecturerDataReportUtil.LecturerPageView(2, classId, curriculumId)
    }

    /**
     * Reapplied on every resume, because immersive flags can be cleared while the activity is in
     * the background.
     */
    override fun onResume() {
        super.onResume()
        val _window = window
        val decorView = _window.decorView
        val option =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = option
    }

    private fun initView() {
        videoView = findViewById(R.id.cl_video_player)
        tvRecapture = findViewById(R.id.tvRecapture)
        iv_back = findViewById(R.id.iv_back)
        tvSubmit = findViewById(R.id.tvSubmit)

        videoView.setBackCloseListener { finish() }

        val mediaItem = SingleMediaItem(videoUrl)
        videoView.initPlayerAndSetData(
            true, mediaItem,
            PlayerBusinessModule.MODULE_CLOUDLEARN
        )
        // Repeat-all keeps the preview looping until the user submits or leaves.
        videoView.getPlayer().setRepeatMode(RepeatMode.REPEAT_MODE_ALL)
        // Re-recording and the back arrow both reopen the capture screen with the same extras and
        // close this one; only this path reports a click event. In mode "0" it passes submitData,
        // otherwise fixupData.
        tvRecapture.setOnClickListener {
            LecturerDataReportUtil.LecturerReRecordClick(classId, curriculumId)
            RouteManager.build("/subjective/LittleLecturerCaptureActivity")
                .withString("questionHtml", questionHtml)
                .withString("submitData", if (mode == "0") submitData else fixupData)
                .withString("mode", mode)
                .withString("classId", classId)
                .withString("curriculumId", curriculumId)
                .navigation(this@LittleLecturerPlayActivity)
            finish()
        }
        iv_back.setOnClickListener {
            RouteManager.build("/subjective/LittleLecturerCaptureActivity")
                .withString("questionHtml", questionHtml)
                .withString("submitData", if (mode == "0") submitData else fixupData)
                .withString("mode", mode)
                .withString("classId", classId)
                .withString("curriculumId", curriculumId)
                .navigation(this@LittleLecturerPlayActivity)
            finish()
        }
        // The duration and frame are read synchronously before the upload starts, because the
        // image path and duration must already exist when the video upload succeeds.
        tvSubmit.setOnClickListener {
            if (videoView.getPlayer().isPlaying)
                videoView.getPlayer().pause()
            LecturerDataReportUtil.LecturerSubmitClick(classId, curriculumId)
            LoadingDialogUtils.getInstance().showLoadingDialog(this@LittleLecturerPlayActivity)
            getVideoDurationAndFirstFrame(videoUrl)
            upLoadAliYun(videoUrl, "video")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != videoView) videoView.releaseVideo()
    }

    /**
     * Uploads one file and drives the whole chain from its callbacks: the video stage starts the
     * image stage, and the image stage triggers the answer submission. The type is stored in mType
     * so that callbacks can tell which stage they belong to.
     */
    internal fun upLoadAliYun(path: String, type: String) {
        mType = type
        // When the network is unavailable, the loading dialog opened by the submit click is closed
        // here and no upload starts.
        if (!CommonUtils.isNetWorkAvailable(this)) {
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(
                this,
                "网络出问题了，请检查网络",
                DialogInterface.OnDismissListener { })
            LoadingDialogUtils.getInstance().dismissDialog()
            return
        }
        val uploadFileHelper = UploadFileHelper().setIdentifyPath()
        val userInfo = ClUserInfo.getInstance()
        uploadFileHelper.initData(
            "video", "littlelecturer",
            userInfo.studentId,
            path, object : UploadFileHelper.UploadFileListener {
                // Upload progress is shown only while mType is "video". For example, 50 of 200
                // bytes gives (49*100)/200 = 24 in integer arithmetic. Once current reaches total,
                // the percentage dialog is swapped for a plain loading dialog until the server
                // responds.
                override fun progress(currentLength: Long, totalLength: Long) {
                    if ("video" == mType) {
                        if (currentLength < totalLength) {
                            LoadingDialogUtils.getInstance().showDownLoadLoadingDialog(
                                this@LittleLecturerPlayActivity,
                                ((currentLength - 1) * 100 / totalLength).toInt(),
                                "资源上传", "%", "", -1, null
                            )
                        } else {
                            LoadingDialogUtils.getInstance().dismissDowloadDialog()
                            LoadingDialogUtils.getInstance()
                                .showLoadingDialog(this@LittleLecturerPlayActivity)
                        }
                    }
                }

                override fun success(successModule: FileUploadSuccessModule) {
                    if ("video" == mType) {
                        videoRemoteUrl = successModule.remoteURL
                        // Changing mType to "image" here also silences progress reporting for the
                        // second upload.
                        upLoadAliYun(image, "image")
                    } else {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        // The answer fields are written and submitted only when the success dialog
                        // is dismissed, so nothing is sent until the user closes it. The local
                        // image file is deleted at that point.
                        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(
                            this@LittleLecturerPlayActivity,
                            "上传成功", { dialog ->
                                imageRemoteUrl = successModule.remoteURL
                                FileUtil.deleteFile(path)
                                // Only the first answer entry is filled. This assumes the parsed
                                // list holds at least one entry of the expected subtype.
                                if ("0" == mode) {
                                    (submitDataJson.questionAnswerList[0].subjectiveAnswersList[0] as CommitAnswerBean.QuestionAnswerListBean.SubjectiveAnswerBean).imageUrl =
                                        imageRemoteUrl
                                    (submitDataJson.questionAnswerList[0].subjectiveAnswersList[0] as CommitAnswerBean.QuestionAnswerListBean.SubjectiveAnswerBean).videoUrl =
                                        videoRemoteUrl
                                    (submitDataJson.questionAnswerList[0].subjectiveAnswersList[0] as CommitAnswerBean.QuestionAnswerListBean.SubjectiveAnswerBean).videoTime =
                                        duration.toString()
                                    doSubmit()
                                } else if ("1" == mode) {
                                    (fixupDataJson.subjectiveAnswersList[0] as CorrectionRequestBean.SubjectiveAnswerBean).imageUrl =
                                        imageRemoteUrl
                                    (fixupDataJson.subjectiveAnswersList[0] as CorrectionRequestBean.SubjectiveAnswerBean).videoUrl =
                                        videoRemoteUrl
                                    (fixupDataJson.subjectiveAnswersList[0] as CorrectionRequestBean.SubjectiveAnswerBean).videoTime =
                                        duration.toString()
                                    doFixupSubmit()
                                }
                            })
                    }
                }

                // Failure at either stage shows the server message and closes both the loading and
                // the progress dialog, since it is unknown which one is visible.
                override fun failure(errorCode: String, errorMessage: String) {
                    DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(
                        this@LittleLecturerPlayActivity, errorMessage,
                        DialogInterface.OnDismissListener { })
                    LoadingDialogUtils.getInstance().dismissDialog()
                    LoadingDialogUtils.getInstance().dismissDowloadDialog()
                }
            })
    }

    //获取视频时长和第一帧
    private fun getVideoDurationAndFirstFrame(videoUrl: String) {
        var duration = "0"
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoUrl)
            val time = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )
            duration = time ?: "0"
        } catch (e: Exception) {
            e.printStackTrace()
            duration = "0"
        }
        try {
            // The data source is set again so that a failure in the duration step does not affect
            // frame extraction; the retriever is released once, in finally.
            retriever.setDataSource(videoUrl)
            bitmap = retriever.getFrameAtTime(0) ?: BitmapFactory.decodeResource(
                resources,
                R.drawable.subjective_capture_default
            )
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.subjective_capture_default
            )
        } finally {
            retriever.release()
        }
        // Metadata duration is a millisecond string, so "125000" becomes 125000; a non-numeric
        // value would throw here, outside the try blocks.
        this.duration = duration.toLong().toInt()
        image = saveBitmap(this, bitmap)
    }

    private fun generateFileName(): String {
        return UUID.randomUUID().toString()
    }

    //保存bitmap到本地并返回文件路径
    fun saveBitmap(context: Context, mBitmap: Bitmap?): String {
        val filePath = LoginConstant.SD_SAVE_PATH
        val sdCardDir = filePath
        val file: File
        try {
            file = File(sdCardDir + generateFileName() + ".jpg")//生成jpg文件
            if (!file.exists()) {
                file.parentFile.mkdirs()//需要写文件流，先创建父目录
                file.createNewFile()//再创建文件
            }
            val os = FileOutputStream(file)
            mBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, os)//转换IO流并写入至本地
            os.flush()
            os.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // On any I/O error an empty path is returned instead of throwing, and the caller
            // stores it as the image to upload.
            return ""
        }

        return file.absolutePath
    }

    /**
     * Sends the commit request. Success notifies listeners through a LecturerEventBusBean and
     * closes the screen; errors show a toast and also close it, so the user never stays here after
     * submitting.
     */
    internal fun doSubmit() {
        LoadingDialogUtils.getInstance().showLoadingDialog(this)
        val request = CommitLecturerAnswerRequest(submitDataJson)
        request.enqueue(object : NetCallback<CommitAnswerResult>() {
            override fun onSuccess(t: CommitAnswerResult?) {
                LoadingDialogUtils.getInstance().dismissDialog()
                EventBus.getDefault().post(LecturerEventBusBean())
                finish()
            }

            override fun onError(clHttpException: ClHttpException, failureString: String) {
                LoadingDialogUtils.getInstance().dismissDialog()
                ToastUtil.showToastShort(this@LittleLecturerPlayActivity, failureString)
                finish()
            }
        })
    }

    /**
     * Same flow as doSubmit, but sends the correction bean through the fix-up request used in mode
     * "1".
     */
    internal fun doFixupSubmit() {
        LoadingDialogUtils.getInstance().showLoadingDialog(this)
        val request = FixUpLecturerAnswerRequest(fixupDataJson)
        request.enqueue(object : NetCallback<FixUpAnswerResult>() {
            override fun onSuccess(t: FixUpAnswerResult?) {
                LoadingDialogUtils.getInstance().dismissDialog()
                EventBus.getDefault().post(LecturerEventBusBean())
                finish()
            }

            override fun onError(clHttpException: ClHttpException, failureString: String) {
                LoadingDialogUtils.getInstance().dismissDialog()
                ToastUtil.showToastShort(this@LittleLecturerPlayActivity, failureString)
                finish()
            }
        })
    }

}
