/*
 * Hosts a screen where the user records a video of themselves beside a question page, or picks a
 * video from the device, and then passes the video path to LittleLecturerPlayActivity. Startup is
 * gated: onCreate asks for storage, then camera, then audio permission, in a chain. Only after the
 * last grant does it inflate the layout and run getIntentData, initView and initData in that
 * order. Two CustomeConstraintLayout panes, a question page holding a BridgeWebView and a capture
 * page holding the camera preview, trade places between full screen and a small draggable window;
 * CAPTURE_STATUS and mCapturePageMode decide which controls show. A main-thread Handler ticks once
 * a second to drive the timer and progress ring, and the extras questionHtml, submitData, mode and
 * curriculumId go to the play page on every path that produces a video.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.Manifest
import android.animation.Animator
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.DialogNewUtils
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.util.LecturerDataReportUtil
import com.elbevio.quadelix.subjectivequestion.videorecorder.AutoFitTextureView
import com.elbevio.quadelix.subjectivequestion.videorecorder.CameraController
import com.elbevio.quadelix.subjectivequestion.view.CircleProgressView
import com.elbevio.quadelix.subjectivequestion.view.CustomeConstraintLayout

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URISyntaxException
import java.util.Random

import org.json.JSONObject

/**
 * 录制讲题视频界面
 */
class LittleLecturerCaptureActivity : BaseActivity() {

    /**
     * When true, initData shows the URL box and Go button and waits for a tap before loading
     * anything, instead of loading h5Url at once.
     */
    private var isDebugMode = false

    /**
     * Set by initData from ClConfig.currentMode; modes 0 to 3 each pick a question page address,
     * and any other mode leaves this empty.
     */
    private var h5Url = ""

    private lateinit var mTextureView: AutoFitTextureView
    /**
     * initView fetches the controller again from getmInstance before giving it a folder and the
     * texture view, so the configured instance is whatever getmInstance returns at that point.
     */
    private var mCameraController: CameraController = CameraController.getmInstance(this)
    /**
     * Pixel size of the display, read in initView and used only to give the small windows the
     * screen's aspect ratio.
     */
    private var mScreenHeight = 0
    private var mScreenWidth = 0
    /**
     * Small-window width in px for both panes; the height is the width scaled by screen height
     * over width, e.g. 80 dp wide on a 1080x2340 screen gives 80 * 2340 / 1080 ≈ 173.3 dp tall.
     */
    private var mSmallWindowWidth = 0
    private var mSmallWindowHeight = 0
    /**
     * Side of the square tiezhi view in px, 100 dp on both phone and pad; moveTiezhi also uses it
     * to keep the view inside the capture pane.
     */
    private var mTiezhiSize = 0
    /**
     * 30 dp side of the expand icons that zoomQuestionPage and zoomCapturePage pin to the top-end
     * corner of the small pane.
     */
    private var mExpandIconSize = 0

    /**
     * Created in startTimingAndCapture and only touched while CAPTURE_STATUS is 1, which the idle
     * capture button sets just before that call.
     */
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable
    /**
     * Whole seconds recorded so far, one per timer tick; it is both the progress ring value out of
     * 360 and the value stopRecord checks against the minimum length.
     */
    private var mProgress = 0

    /**
     * Set to 1 by the idle capture button and back to 0 by stopRecord and onStop; onBackPressed,
     * moveTiezhi and both restore methods branch on it.
     */
    private var CAPTURE_STATUS = 0//0 未启动录制，1 录制中

    /**
     * Every lateinit view below is bound in initView, which runs only after the whole permission
     * chain succeeds, so nothing may read them before then.
     */
    private lateinit var capture_lottie: LottieAnimationView
    private lateinit var iv_album_entry: ImageView
    private lateinit var tv_album: TextView
    private lateinit var iv_capture_idle: ImageView
    private lateinit var iv_back: ImageView
    private lateinit var rl_switch: View
    private lateinit var tv_capture_time: TextView
    private lateinit var rl_tiezhi: View
    private lateinit var iv_capture_bg: ImageView
    private lateinit var cpv_capture: CircleProgressView
    private lateinit var iv_tiezhi: ImageView

    /**
     * Shows the question page; initData configures and loads it, and registerWebToNative attaches
     * the native bridges.
     */
    private lateinit var webView: BridgeWebView
    private lateinit var et_url: EditText
    private lateinit var btn_go: View

    // 题目页返回
    private lateinit var que_iv_back: ImageView

    //拖动布局
    private lateinit var questionPage: CustomeConstraintLayout
    /**
     * Full-screen camera pane when mCapturePageMode is 1, the small draggable window when it is 0.
     */
    private lateinit var capturePage: CustomeConstraintLayout
    /**
     * Created by zoomQuestionPage and changed in place by moveQuestionPage and
     * restoreQuestionPage, so restoring relies on zoomQuestionPage having run first, as initView
     * ensures.
     */
    private lateinit var queLayoutParams: ConstraintLayout.LayoutParams
    /**
     * Built fresh on each zoomCapturePage call; restoreCapturePage can only be reached through the
     * touch listener set in that same call.
     */
    private lateinit var capLayoutParams: ConstraintLayout.LayoutParams
    /**
     * Built once in setTiezhiMovement and changed in place by moveTiezhi.
     */
    private lateinit var tiezhiLayoutParams: ConstraintLayout.LayoutParams
    // 题目页缩小的图标
    private lateinit var iv_ques_shadow: ImageView
    /**
     * Expand icon on the small question window, shown by zoomQuestionPage and hidden by
     * restoreQuestionPage.
     */
    private lateinit var iv_ques_expand: ImageView
    //录制页缩小的图标
    private lateinit var iv_capture_shadow: ImageView
    /**
     * Expand icon on the small capture window, shown by zoomCapturePage and hidden by
     * restoreCapturePage.
     */
    private lateinit var iv_capture_expand: ImageView

    //生成视频相关的View
    private lateinit var tv_generate: TextView
    /**
     * Only reset to 0 and hidden, in resetCapturePage.
     */
    private lateinit var pgb_generate: ProgressBar

    // 权限
    private var mAllPermissionGranted = false

    //贴纸图片
    private var mTiezhiPool = arrayOf(R.raw.jiayou1, R.raw.jiayou2)
    /**
     * initView replaces this with a random pick from mTiezhiPool; with two entries each has an
     * even chance.
     */
    private var mTiezhiUsed = R.raw.jiayou1

    //当前的页面模式。0：最小化，1：全屏展示
    private var mCapturePageMode = 1

    /**
     * Request code for the video picker, matched in onActivityResult.
     */
    private val GET_LOCAL_VIDEO_CODE = 8001
    /**
     * 150 * 1024 * 1024 = 157,286,400 bytes, the largest picked file checkVideoFile accepts.
     */
    private val MAX_LOCAL_VIDEO_FILE_SIZE = 150 * 1024 * 1024L
    /**
     * In milliseconds, the unit of METADATA_KEY_DURATION: 360,000 ms is six minutes.
     */
    private val MAX_TIME = 360000L

    /**
     * Set by onStop when the screen stops during a recording; onResume then sends the interrupted
     * file to the play page and clears the flag.
     */
    private var mOnStopWhenCapturing = false

    /**
     * While this equals 1 and nothing is recording, onBackPressed ignores the back press.
     */
    private var MIX_STATUS = 0

    /**
     * From the intent; registerWebToNative hands it to the web page, and every route to the play
     * page forwards it.
     */
    private var questionHtml = ""

    /**
     * Passed through unchanged to the play page.
     */
    private var submitData = ""

    /**
     * Passed through unchanged to the play page.
     */
    private var mode = ""

    /**
     * Used only as a field in the LecturerDataReportUtil reports.
     */
    private var classId = ""

    /**
     * Used in the reports and forwarded to the play page.
     */
    private var curriculumId = ""

    /**
     * Apart from super, all setup happens inside the permission callback; if any permission is
     * refused the chain calls finish, so the layout is never inflated and mAllPermissionGranted
     * stays false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback fires once, from requestAudioPermission, after storage, camera and audio
        // have all been granted in turn.
        requestStoragePermission(object : AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                mAllPermissionGranted = true
                // The order matters: the views must exist before initView binds them, and the
                // extras must be read before initData puts questionHtml into the bridge payload
                // and before the report uses classId.
                setContentView(R.layout.subjective_activity_littlelecturer_capture)
                getIntentData()
                initView()
                initData()

                //页面进入成功上报
                LecturerDataReportUtil.LecturerPageView(1, classId, curriculumId)
            }
        })
    }

    /**
     * Absent extras become empty strings, so the fields are never null when forwarded or reported.
     */
    private fun getIntentData() {
        questionHtml = intent.getStringExtra("questionHtml") ?: ""
        submitData = intent.getStringExtra("submitData") ?: ""
        mode = intent.getStringExtra("mode") ?: ""

        classId = intent.getStringExtra("classId") ?: ""
        curriculumId = intent.getStringExtra("curriculumId") ?: ""
    }

    /**
     * The immersive flags are set again on every resume, so the bars are hidden again after coming
     * back from another screen.
     */
    override fun onResume() {
        super.onResume()
        val activity = this
        val decorView = activity.window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        decorView.systemUiVisibility = option
        // Skips the check while permissions are pending or were refused, because the views and
        // camera setup only exist after the grant chain.
        if (mAllPermissionGranted) {
            // A recording that onStop cut short is handed to the play page on return instead of
            // restarting; onStop has already set CAPTURE_STATUS to 0.
            if (CAPTURE_STATUS != 1 && mOnStopWhenCapturing) {
                jumpToPlayPage()
                mOnStopWhenCapturing = false
            }
        }
    }

    /**
     * Binds the views, starts the intro animation, gives the camera a save folder and a preview
     * surface, works out window sizes, wires every control, and finally shrinks the question page
     * into its small window.
     */
    private fun initView() {
        capture_lottie = findViewById(R.id.capture_lottie)
        iv_album_entry = findViewById(R.id.iv_album_entry)
        tv_album = findViewById(R.id.tv_album)
        iv_capture_idle = findViewById(R.id.iv_capture_idle)
        iv_back = findViewById(R.id.iv_back)
        rl_switch = findViewById(R.id.rl_switch)
        tv_capture_time = findViewById(R.id.tv_capture_time)
        rl_tiezhi = findViewById(R.id.rl_tiezhi)
        iv_capture_bg = findViewById(R.id.iv_capture_bg)
        cpv_capture = findViewById(R.id.cpv_capture)
        iv_tiezhi = findViewById(R.id.iv_tiezhi)
        webView = findViewById(R.id.webView)
        et_url = findViewById(R.id.et_url)
        btn_go = findViewById(R.id.btn_go)
        que_iv_back = findViewById(R.id.que_iv_back)
        iv_ques_shadow = findViewById(R.id.iv_ques_shadow)
        iv_ques_expand = findViewById(R.id.iv_ques_expand)

        tv_generate = findViewById(R.id.tv_generate)
        pgb_generate = findViewById(R.id.pgb_generate)
        iv_capture_shadow = findViewById(R.id.iv_capture_shadow)
        iv_capture_expand = findViewById(R.id.iv_capture_expand)

        //手机加载手机版动画，否则加载平板动画
        capture_lottie.visibility = View.VISIBLE
        // Both the phone and the pad animation read their image assets from this same folder.
        capture_lottie.imageAssetsFolder = "phone/images/"
        if (ClConfig.isXesPhone) {
            capture_lottie.setAnimation("phone/lalian_shouji_android.json")
        } else {
            capture_lottie.setAnimation("phone/lalian_pad.json")
        }
        capture_lottie.addAnimatorListener(object:Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            // The question page and the idle controls stay hidden until the intro animation ends;
            // only this callback reveals them.
            override fun onAnimationEnd(animation: Animator) {
                questionPage.visibility = View.VISIBLE//在动画显示结束之后显示详情页
                iv_album_entry.visibility = View.VISIBLE
                tv_album.visibility = View.VISIBLE
                iv_capture_idle.visibility = View.VISIBLE
                iv_back.visibility = View.VISIBLE
                rl_switch.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        capture_lottie.playAnimation()

        //公共目录不可用时改用应用私有目录
        mCameraController = CameraController.getmInstance(this)
        try {
            mCameraController.setFolderPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/littlelecturer")
        } catch (e: Exception) {
            // Reached only if building or setting the public Pictures path throws; the
            // app-specific external directory is used instead.
            mCameraController.setFolderPath(getExternalFilesDir(null).toString() + "/capture")
        }
        mTextureView = findViewById(R.id.textureView)
        // The controller gets the preview surface before the window sizes are computed.
        mCameraController.InitCamera(mTextureView)
        val dm = DisplayMetrics()
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels

        // Phone windows are 80 dp wide and pad windows 160 dp, both keeping the screen's aspect
        // ratio; the tiezhi size is the same on both.
        if (ClConfig.isXesPhone) {
            mSmallWindowWidth = ScreenUtil.dip2px(this, 80f)
            mSmallWindowHeight = ScreenUtil.dip2px(this, 80F * mScreenHeight / mScreenWidth)
            mTiezhiSize = ScreenUtil.dip2px(this, 100f)
        } else {
            mSmallWindowWidth = ScreenUtil.dip2px(this, 160f)
            mSmallWindowHeight = ScreenUtil.dip2px(this, 160F * mScreenHeight / mScreenWidth)
            mTiezhiSize = ScreenUtil.dip2px(this, 100f)
        }
        mExpandIconSize = ScreenUtil.dip2px(this, 30f)

        //全屏展示，隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The album icon and its label do the same thing: open the system video picker.
        iv_album_entry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                // Every click handler here passes the view to MethodAgent first and then returns
                // before acting whenever MethodAgent.trackSwitch is set.
                if (MethodAgent.trackSwitch)
                    return
                chooseVideoFromLocalKitKat()
            }
        })
        tv_album.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch)
                    return
                chooseVideoFromLocalKitKat()
            }
        })
        //首次开启录制
        iv_capture_idle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch)
                    return
                // The status is set before the timer starts, so onStop and onBackPressed treat the
                // screen as recording from this tap on.
                CAPTURE_STATUS = 1
                iv_capture_idle.visibility = View.GONE
                iv_album_entry.visibility = View.GONE
                tv_album.visibility = View.GONE
                tv_capture_time.visibility = View.VISIBLE
                rl_switch.visibility = View.GONE
                rl_tiezhi.visibility = View.GONE
                iv_capture_bg.visibility = View.VISIBLE
                cpv_capture.visibility = View.VISIBLE
                //录制开始上报
                LecturerDataReportUtil.LecturerRecordClick(0, classId, curriculumId)
                startTimingAndCapture()
            }
        })
        //停止录制
        cpv_capture.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch)
                    return
                // Taps on the ring are ignored unless a recording is running.
                if (CAPTURE_STATUS == 1) {
                    stopRecord()
                    //录制结束/生成短片则上报
                    LecturerDataReportUtil.LecturerRecordClick(1, classId, curriculumId)
                }
            }
        })
        //切换前后置摄像头
        rl_switch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch)
                    return
                //切换摄像头上报，0-前置，1-后置
                LecturerDataReportUtil.LecturerCameraSwitchClick(if (mCameraController.isCameraFront) 0 else 1, classId, curriculumId)
                mCameraController.switchCamera()
            }
        })

        val random = Random()
        // nextInt(size) returns an index from 0 to size - 1, so any pool entry can be chosen.
        mTiezhiUsed = mTiezhiPool[random.nextInt(mTiezhiPool.size)]
        Glide.with(this).load(mTiezhiUsed).into(iv_tiezhi)

        //点击贴纸隐藏
        rl_tiezhi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch)
                    return
                iv_tiezhi.visibility = if (iv_tiezhi.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        })
        //设置贴纸可拖动
        setTiezhiMovement()

        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch)
                    return
                // Goes through onBackPressed so the exit confirmation during recording still
                // applies.
                onBackPressed()
            }
        })

        //题目页可拖动
        questionPage = findViewById<CustomeConstraintLayout>(R.id.question)
        capturePage = findViewById<CustomeConstraintLayout>(R.id.capture)

        // Must come after questionPage and capturePage are bound, since it rearranges questionPage
        // inside the container.
        zoomQuestionPage()//一开始的题目页为缩小状态

    }

    /**
     * Anchors the tiezhi 100 dp from the start and 160 dp from the top of the capture pane, then
     * lets it be dragged by feeding finger movement to moveTiezhi.
     */
    private fun setTiezhiMovement() {
        tiezhiLayoutParams = ConstraintLayout.LayoutParams(mTiezhiSize, mTiezhiSize)
        tiezhiLayoutParams.topToTop = R.id.capture
        tiezhiLayoutParams.startToStart = R.id.capture
        tiezhiLayoutParams.setMarginStart(ScreenUtil.dip2px(this, 100f))
        tiezhiLayoutParams.topMargin = ScreenUtil.dip2px(this, 160f)
        iv_tiezhi.layoutParams = tiezhiLayoutParams

        var downX = 0.0f
        var downY = 0.0f
        var oldX = 0.0f
        var oldY = 0.0f
        iv_tiezhi.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    oldX = event.rawX
                    oldY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Deltas are measured from the previous event in raw screen coordinates, not
                    // from the down point, so each move shifts by the latest step; e.g. rawX going
                    // from 300 to 312 moves the tiezhi 12 px toward the end.
                    val dx = event.rawX - oldX
                    val dy = event.rawY - oldY
                    moveTiezhi(dx, dy)
                    oldX = event.rawX
                    oldY = event.rawY
                }
            }
            // Returning true consumes every event, so a drag on the tiezhi never reaches the pane
            // underneath.
            true
        }
    }

    /**
     * Ends a recording and, after a 300 ms pause, routes to the play page with the file path and
     * the forwarded extras, then finishes.
     */
    private fun stopRecord() {
        // mProgress counts whole timer ticks, so values 0 to 3 are refused with a toast; the
        // recording can only stop once the fourth tick has run, about four seconds in.
        if (mProgress <= 3) {
            ToastDialog.getInstance().showSimpleTextToast(this, "最少录制3s以上哦")
            return
        }
        mCameraController.stopRecordingVideo()
        // Removing the pending tick stops the timer chain, so no later tick updates the ring or
        // calls stopRecord again.
        mHandler.removeCallbacksAndMessages(null)
        CAPTURE_STATUS = 0

        //稍作停顿后跳转到播放页面
        resetCapturePage()
        // The UI is reset at once, and navigation waits 300 ms on a Handler.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                RouteManager.build("/subjective/LittleLecturerPlayActivity")
                    .withString("videoUrl", mCameraController.mCurVideoFilePath)
                    .withString("submitData", submitData)
                    .withString("mode", mode)
                    .withString("questionHtml", questionHtml)
                    .withString("curriculumId", curriculumId)
                    .navigation(this@LittleLecturerCaptureActivity)
                // The capture screen closes right after navigation, so back from the play page
                // does not return here.
                finish()
            }
        }, 300L)
    }

    /**
     * Starts the play page by sending a PendingIntent for an explicit intent; if building or
     * sending it throws, it falls back to RouteManager with the same extras, and finish runs in
     * both cases.
     */
    private fun jumpToPlayPage() {
        var intent = Intent(applicationContext, LittleLecturerPlayActivity::class.java)
        intent.putExtra("videoUrl", mCameraController.mCurVideoFilePath)
        intent.putExtra("submitData", submitData)
        intent.putExtra("mode", mode)
        intent.putExtra("questionHtml", questionHtml)
        intent.putExtra("curriculumId", curriculumId)
        try {
            // Request code 0 with FLAG_IMMUTABLE; the extras are fixed when the PendingIntent is
            // created.
            val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            pendingIntent.send()
        } catch (e: Exception) {
            RouteManager.build("/subjective/LittleLecturerPlayActivity")
                .withString("videoUrl", mCameraController.mCurVideoFilePath)
                .withString("submitData", submitData)
                .withString("mode", mode)
                .withString("questionHtml", questionHtml)
                .withString("curriculumId", curriculumId)
                .navigation(this)
        }

        finish()
    }

    /**
     * Returns the capture controls to the idle layout and clears the generate progress.
     */
    private fun resetCapturePage() {
        iv_capture_idle.visibility = View.VISIBLE
        iv_capture_bg.visibility = View.GONE
        cpv_capture.visibility = View.GONE
        iv_album_entry.visibility = View.VISIBLE
        tv_album.visibility = View.VISIBLE
        tv_capture_time.visibility = View.GONE

        tv_generate.visibility = View.GONE
        pgb_generate.progress = 0
        pgb_generate.visibility = View.GONE

        // The switch button comes back only while the capture pane is full screen; in small mode
        // zoomCapturePage keeps it hidden.
        if (mCapturePageMode == 1) {
            rl_switch.visibility = View.VISIBLE
            rl_tiezhi.visibility = View.GONE
        }
    }

    /**
     * Chooses the question page address, configures the WebView, loads the page (or waits for the
     * debug Go button), registers the bridges and wires the question page's back icon.
     */
    private fun initData() {
        // Any mode other than 0 to 3 matches no branch and leaves h5Url empty.
        when (ClConfig.currentMode) {
            0 -> h5Url = "https://h5-test.example/lecturer-fe/#/QuestionPage/"
            1 -> h5Url = "https://h5-test.example/lecturer-fe/#/QuestionPage/"
            2 -> h5Url = "https://h5-staging.example/lecturer-fe/#/QuestionPage/"
            3 -> h5Url = "https://h5.example/lecturer-fe/#/QuestionPage/"
        }
        val webSetting = webView.settings
        // JavaScript and DOM storage are on for the web page; LOAD_NO_CACHE fetches every load
        // from the network, and textZoom 100 keeps the system font scale from resizing the page.
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.allowFileAccess = true
        webSetting.setSupportZoom(false)
        webSetting.textZoom = 100
        webSetting.displayZoomControls = false
        webSetting.builtInZoomControls = false
        webSetting.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
        webSetting.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allows passive http resources such as images inside an https page, which the WebView
            // blocks by default from 5.0 on. Insecure scripts stay blocked.
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE) //android的webview在5.0之上 默认不会加载网页http资源,需要在webview上进行设置mixedContentMode
        }

        // In debug mode the page stays blank until Go is tapped.
        if (isDebugMode) {
            et_url.visibility = View.VISIBLE
            btn_go.visibility = View.VISIBLE
            btn_go.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if (MethodAgent.trackSwitch)
                        return
                    et_url.visibility = View.GONE
                    btn_go.visibility = View.GONE
                    // An empty box falls back to h5Url.
                    if (et_url.text.toString().length > 0) {
                        webView.loadUrl(et_url.text.toString())
                    } else {
                        webView.loadUrl(h5Url)
                    }
                }
            })
        } else {
            webView.loadUrl(h5Url)
        }
        registerWebToNative()

        que_iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch)
                    return
                onBackPressed()
            }
        })
    }

    /**
     * Moves the question pane into a small window at the bottom-end corner, 20 dp from the end and
     * 40 dp from the bottom, with rounded corners, and makes it draggable, with a tap restoring it
     * to full screen.
     */
    private fun zoomQuestionPage() {
        val prt = findViewById<View>(R.id.container) as ConstraintLayout
        prt.removeView(questionPage)
        // Set to true while the pane is small and to false again in restoreQuestionPage.
        questionPage.shouldInterceptTouchEvent = true
        queLayoutParams = ConstraintLayout.LayoutParams(mSmallWindowWidth, mSmallWindowHeight)
        queLayoutParams.endToEnd = R.id.container
        queLayoutParams.setMarginEnd(ScreenUtil.dip2px(this, 20f))
        queLayoutParams.bottomToBottom = R.id.container
        queLayoutParams.bottomMargin = ScreenUtil.dip2px(this, 40f)
        questionPage.layoutParams = queLayoutParams
        // Re-adding at child index 1 puts the pane after the first child in drawing order, so it
        // draws above that child; restoreQuestionPage re-adds it at index 0 to send it to the
        // back.
        prt.addView(questionPage, 1, queLayoutParams)
        // The radius is 24 px, not dp.
        setViewCornerRadius(questionPage, 24)

        iv_ques_shadow.visibility = View.VISIBLE
        val expandParams = ConstraintLayout.LayoutParams(mExpandIconSize, mExpandIconSize)
        expandParams.endToEnd = R.id.question
        expandParams.topToTop = R.id.question
        iv_ques_expand.visibility = View.VISIBLE
        iv_ques_expand.layoutParams = expandParams

        // In the small window the WebView fills the pane with no margins, and the back icon is
        // hidden.
        val webParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        webParams.setMarginStart(0)
        webParams.setMarginEnd(0)
        webParams.topMargin = 0
        webView.layoutParams = webParams
        que_iv_back.visibility = View.GONE

        var downX = 0.0f
        var downY = 0.0f
        var oldX = 0.0f
        var oldY = 0.0f
        questionPage.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    oldX = event.rawX
                    oldY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - oldX
                    val dy = event.rawY - oldY
                    moveQuestionPage(dx, dy)
                    oldX = event.rawX
                    oldY = event.rawY
                }
                // An up event within 10 px of the down point on both axes counts as a tap and
                // restores the pane; e.g. down at (500, 800) and up at (506, 795) restores it,
                // while up at (520, 800) was only a drag.
                MotionEvent.ACTION_UP -> if (Math.abs(event.rawX - downX) <= 10f && Math.abs(event.rawY - downY) <= 10f) {
                    restoreQuestionPage()
                }
            }
            true
        }
    }

    /**
     * Brings the question pane to full screen at the back of the container, inset the WebView by
     * 20 dp on each side, 50 dp at the top and 130 dp at the bottom, drops the drag listener, and
     * then shrinks the capture pane so the two panes trade places.
     */
    private fun restoreQuestionPage() {
        val prt = findViewById<View>(R.id.container) as ConstraintLayout
        prt.removeView(questionPage)
        questionPage.shouldInterceptTouchEvent = false
        // The same params object from zoomQuestionPage is changed in place and then reassigned.
        queLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        queLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        queLayoutParams.setMarginEnd(0)
        queLayoutParams.bottomMargin = 0
        questionPage.layoutParams = queLayoutParams
        prt.addView(questionPage, 0, queLayoutParams)

        iv_ques_shadow.visibility = View.GONE
        iv_ques_expand.visibility = View.GONE

        que_iv_back.visibility = View.VISIBLE
        val webParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        webParams.setMarginStart(ScreenUtil.dip2px(this, 20f))
        webParams.setMarginEnd(ScreenUtil.dip2px(this, 20f))
        webParams.topMargin = ScreenUtil.dip2px(this, 50f)
        webParams.bottomMargin = ScreenUtil.dip2px(this, 130f)
        webView.layoutParams = webParams
        // Only turns clipping off; the outline provider set earlier stays on the view.
        clearViewCornerRadius(questionPage)
        questionPage.setOnTouchListener(null)

        // While idle, the album icon and label switch to the grey variants; restoreCapturePage
        // switches them back to white.
        if (CAPTURE_STATUS == 0) {
            que_iv_back.visibility = View.VISIBLE
            iv_album_entry.setImageResource(R.drawable.subjective_lecturer_album_grey)
            tv_album.setTextColor(Color.rgb(150, 156, 163))
        } else {
            que_iv_back.visibility = View.VISIBLE
        }

        //录制页也缩小
        zoomCapturePage()
    }

    /**
     * Shrinks the capture pane into the same bottom-end small window, hides the back, switch and
     * tiezhi controls, and installs the same drag-or-tap listener as the question pane, with a tap
     * calling restoreCapturePage.
     */
    private fun zoomCapturePage() {
        mCapturePageMode = 0
        // Unlike the question pane, the capture pane is not removed and re-added, so its drawing
        // order stays as it is.
        capturePage.shouldInterceptTouchEvent = true
        val expandParams = ConstraintLayout.LayoutParams(mExpandIconSize, mExpandIconSize)
        expandParams.endToEnd = R.id.capture
        expandParams.topToTop = R.id.capture
        iv_capture_expand.visibility = View.VISIBLE
        iv_capture_expand.layoutParams = expandParams

        capLayoutParams = ConstraintLayout.LayoutParams(mSmallWindowWidth, mSmallWindowHeight)
        capLayoutParams.endToEnd = R.id.container
        capLayoutParams.setMarginEnd(ScreenUtil.dip2px(this, 20f))
        capLayoutParams.bottomToBottom = R.id.container
        capLayoutParams.bottomMargin = ScreenUtil.dip2px(this, 40f)
        capturePage.layoutParams = capLayoutParams

        iv_capture_shadow.visibility = View.VISIBLE
        setViewCornerRadius(capturePage, 24)
        iv_back.visibility = View.GONE
        rl_switch.visibility = View.GONE
        rl_tiezhi.visibility = View.GONE//缩小时隐藏贴纸

        var downX = 0.0f
        var downY = 0.0f
        var oldX = 0.0f
        var oldY = 0.0f
        capturePage.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    oldX = event.rawX
                    oldY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - oldX
                    val dy = event.rawY - oldY
                    moveCapturePage(dx, dy)
                    oldX = event.rawX
                    oldY = event.rawY
                }
                // Uses the same 10 px tap threshold as the question pane.
                MotionEvent.ACTION_UP -> if (Math.abs(event.rawX - downX) <= 10f && Math.abs(event.rawY - downY) <= 10f) {
                    restoreCapturePage()
                }
            }
            true
        }
    }

    /**
     * Brings the capture pane back to full screen and first sends the question pane back into its
     * small window, so exactly one pane is small after this call.
     */
    private fun restoreCapturePage() {
        mCapturePageMode = 1
        // zoomQuestionPage runs first, so the question pane is re-added at index 1 and draws over
        // the capture pane that is about to fill the screen.
        zoomQuestionPage()
        capturePage.shouldInterceptTouchEvent = false
        capLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        capLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        capLayoutParams.setMarginEnd(0)
        capLayoutParams.bottomMargin = 0
        capturePage.layoutParams = capLayoutParams
        clearViewCornerRadius(capturePage)
        iv_capture_shadow.visibility = View.GONE
        iv_capture_expand.visibility = View.GONE
        iv_back.visibility = View.VISIBLE
        // During a recording the controls keep the layout the idle capture button set; only while
        // idle do the switch and album controls come back.
        if (CAPTURE_STATUS == 0) {
            rl_switch.visibility = View.VISIBLE
            rl_tiezhi.visibility = View.GONE
            iv_album_entry.visibility = View.VISIBLE
            tv_album.visibility = View.VISIBLE
            iv_album_entry.setImageResource(R.drawable.subjective_lecturer_album_white)
            tv_album.setTextColor(Color.rgb(255, 255, 255))
        }
        // Removing the listener stops a full-screen pane from treating touches as drags or taps.
        capturePage.setOnTouchListener(null)
    }

    /**
     * 题目页拖动
     *
     * @param dx
     * @param dy
     */
    private fun moveQuestionPage(dx: Float, dy: Float) {
        // Moves the small question window by the drag delta through its end and bottom margins:
        // dragging right (dx > 0) shrinks the end margin, e.g. dx = 15 turns a 60 px end margin
        // into 45.
        val prt = findViewById<ConstraintLayout>(R.id.container)
        queLayoutParams.endToEnd = R.id.container
        queLayoutParams.setMarginEnd(queLayoutParams.getMarginEnd() - dx.toInt())
        // The end margin is capped at container width minus window width, so the window's start
        // edge stops at the container's start; e.g. 1080 px wide with a 220 px window caps it at
        // 860.
        if (queLayoutParams.getMarginEnd() >= prt.measuredWidth - mSmallWindowWidth) {
            queLayoutParams.setMarginEnd(prt.measuredWidth - mSmallWindowWidth)
        }
        queLayoutParams.bottomToBottom = R.id.container
        // Dragging down (dy > 0) shrinks the bottom margin, moving the window down; the cap below
        // keeps its top edge inside the container.
        queLayoutParams.bottomMargin = queLayoutParams.bottomMargin - dy.toInt()
        if (queLayoutParams.bottomMargin >= prt.measuredHeight - mSmallWindowHeight) {
            queLayoutParams.bottomMargin = prt.measuredHeight - mSmallWindowHeight
        }
        // Reassigning the layout params makes the pane lay itself out again at the new margins.
        questionPage.layoutParams = queLayoutParams
    }

    /**
     * 录屏页拖动
     *
     * @param dx
     * @param dy
     */
    private fun moveCapturePage(dx: Float, dy: Float) {
        // Same movement and caps as moveQuestionPage, applied to the capture window's params.
        val prt = findViewById<ConstraintLayout>(R.id.container)
        capLayoutParams.endToEnd = R.id.container
        capLayoutParams.setMarginEnd(capLayoutParams.getMarginEnd() - dx.toInt())
        if (capLayoutParams.getMarginEnd() >= prt.measuredWidth - mSmallWindowWidth) {
            capLayoutParams.setMarginEnd(prt.measuredWidth - mSmallWindowWidth)
        }
        capLayoutParams.bottomToBottom = R.id.container
        capLayoutParams.bottomMargin = capLayoutParams.bottomMargin - dy.toInt()
        if (capLayoutParams.bottomMargin >= prt.measuredHeight - mSmallWindowHeight) {
            capLayoutParams.bottomMargin = prt.measuredHeight - mSmallWindowHeight
        }
        capturePage.layoutParams = capLayoutParams
    }

    /**
     * 贴纸移动
     *
     * @param dx
     * @param dy
     */
    private fun moveTiezhi(dx: Float, dy: Float) {
        // Moves the tiezhi only while idle, so it stays fixed during a recording; it is anchored
        // to the capture pane's top-start, so deltas are added to the margins.
        if (CAPTURE_STATUS == 0) {
            tiezhiLayoutParams.topToTop = R.id.capture
            tiezhiLayoutParams.topMargin = tiezhiLayoutParams.topMargin + dy.toInt()
            val capture = findViewById<ConstraintLayout>(R.id.capture)
            // The top margin is capped at pane height minus tiezhi size, e.g. 1920 - 300 = 1620
            // px, so the tiezhi cannot slide past the bottom edge.
            if (tiezhiLayoutParams.topMargin >= capture.measuredHeight - mTiezhiSize) {
                tiezhiLayoutParams.topMargin = capture.measuredHeight - mTiezhiSize
            }

            tiezhiLayoutParams.startToStart = R.id.capture
            tiezhiLayoutParams.setMarginStart(tiezhiLayoutParams.getMarginStart() + dx.toInt())
            // The start margin gets the same cap against pane width.
            if (tiezhiLayoutParams.getMarginStart() >= capture.measuredWidth - mTiezhiSize) {
                tiezhiLayoutParams.setMarginStart(capture.measuredWidth - mTiezhiSize)
            }
            iv_tiezhi.layoutParams = tiezhiLayoutParams
        }
    }

    //计时
    private fun startTimingAndCapture() {
        // Keeps the screen on, resets the counter, ring and clock to zero, schedules the first
        // tick one second out and then starts recording.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mHandler = Handler(Looper.getMainLooper())
        mProgress = 0
        cpv_capture.setProgress(0)
        setTimeDisplay(0)
        cpv_capture.setMaxProgress(360)
        mRunnable = object : Runnable {
            override fun run() {
                // Tick n sets mProgress to n; the tick that finds it above 360 stops the recording
                // through stopRecord, whose length check passes by then.
                if (mProgress > 360) {
                    mHandler.removeCallbacksAndMessages(null)
                    stopRecord()
                } else {
                    // Each tick posts the next one before updating, keeping a one-second chain
                    // that only removeCallbacksAndMessages in stopRecord or onStop breaks.
                    mHandler.postDelayed(mRunnable, 1000)
                    mProgress++
                    cpv_capture.setProgress(mProgress)
                    setTimeDisplay(mProgress)
                }
            }
        }
        mHandler.postDelayed(mRunnable, 1000)
        mCameraController.startRecordingVideo()
    }

    /**
     * Formats seconds as mm:ss with a "0" put before the minute digit, e.g. 75 gives "01:15" and 9
     * gives "00:09"; anything above 360 shows a fixed "06:00".
     */
    private fun setTimeDisplay(progress: Int) {
        if (progress > 360) {
            tv_capture_time.text = "06:00"
        } else {
            val minute = "0" + progress / 60
            val second0 = progress % 60
            val second = if (second0 > 9) "" + second0 else "0$second0"
            tv_capture_time.text = "$minute:$second"
        }
    }

    /**
     * Opens a picker over the device's external video collection, limited to local items; if no
     * app can handle it or a SecurityException is thrown, nothing happens. The choice arrives in
     * onActivityResult.
     */
    private fun chooseVideoFromLocalKitKat() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        try {
            startActivityForResult(intent, GET_LOCAL_VIDEO_CODE)
        } catch (e: ActivityNotFoundException) {

        } catch (e: SecurityException) {

        }
    }

    /**
     * During a recording, back opens a confirmation dialog whose first button finishes without
     * stopping through stopRecord, so no video goes to the play page; the second button's branch
     * does nothing here.
     */
    override fun onBackPressed() {
        //录制中返回时弹窗确认是否退出
        if (CAPTURE_STATUS == 1) {//录制中
            DialogNewUtils.getInstance().showDialogOneOrDoublebtn(this, "是否退出录制", "退出将中断录制，视频不保存哦", true, false, "退出", "继续", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if (MethodAgent.trackSwitch)
                        return
                    if (v?.id == com.elbevio.quadelix.viewtools.R.id.tv_btn_first) {
                        finish()
                    } else if (v?.id == com.elbevio.quadelix.viewtools.R.id.tv_btn_second) {

                    }
                }
            }, DialogInterface.OnDismissListener { })
        } else if (MIX_STATUS != 1) {
            super.onBackPressed()
        }
    }

    //申请存储权限
    private fun requestStoragePermission(grantCallback: AllPermissionsGrantCallback) {
        // First link of the permission chain: a grant moves on to the camera request, and a
        // refusal finishes the activity.
        val permissionGranted = XesPermissionGrantedCallback { requestCameraPermission(grantCallback) }

        val permissionRefuse = XesPermissionDeniedCallback { finish() }

        val permissionsApply = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val title = String.format(resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for),
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_write_external_storage))
        val description = resources.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_permission_write_external_storage_intro)
        val permissionManagerString = resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_write_external_storage)

        BaseWebPermissionRequestUitl.request(this, title, description, permissionsApply, permissionManagerString, permissionGranted,
            permissionRefuse, true, true, 0)
    }

    //申请相机权限
    private fun requestCameraPermission(grantCallback: AllPermissionsGrantCallback) {
        // Second link: a grant moves on to the audio request, and a refusal finishes the activity.
        val permissionGranted = XesPermissionGrantedCallback { requestAudioPermission(grantCallback) }

        val permissionRefuse = XesPermissionDeniedCallback { finish() }

        val permissionsApply = arrayOf(Manifest.permission.CAMERA)

        val title = String.format(resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for),
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_permission_camera))
        val description = "录制功能需要相机权限"
        val permissionManagerString = resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_permission_camera)

        BaseWebPermissionRequestUitl.request(this, title, description, permissionsApply, permissionManagerString, permissionGranted,
            permissionRefuse, true, true, 0)
    }

    //申请录音权限
    private fun requestAudioPermission(grantCallback: AllPermissionsGrantCallback) {
        // Last link: only this grant calls onAllPermissionsGranted, and a refusal finishes the
        // activity.
        val audioRecordGrantCallback = XesPermissionGrantedCallback { grantCallback.onAllPermissionsGranted() }

        val permissionRefuse = XesPermissionDeniedCallback { finish() }

        val permissionsApply = arrayOf(Manifest.permission.RECORD_AUDIO)

        val title = String.format(resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for),
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio))
        val description = "录制功能需要录音权限"
        val permissionManagerString = resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio)

        BaseWebPermissionRequestUitl.request(this, title, description, permissionsApply, permissionManagerString, audioRecordGrantCallback,
            permissionRefuse, true, true, 0)
    }

    /**
     * Handles the picker result: turns the returned Uri into a file path, reads its duration, and
     * on a passing checkVideoFile routes to the play page with that path and finishes; otherwise
     * the user stays here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GET_LOCAL_VIDEO_CODE) {
            if (data == null)
                return
            val uri = data.data
            var localVideoPath: String = ""
            try {
                // A null Uri fails at !! inside the try, so the path stays empty and the picked
                // item is ignored.
                localVideoPath = getPath(this, uri!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val media = MediaMetadataRetriever()
            var duration = "0"
            try {
                media.setDataSource(localVideoPath)
                // A missing duration becomes "0", which fails checkVideoFile's 3-second minimum
                // once the file checks pass.
                duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                media.release()
            }
            if (!TextUtils.isEmpty(localVideoPath)) {
                // checkVideoFile shows its own toast on failure, so this branch only handles
                // success.
                val checkResult = checkVideoFile(localVideoPath, duration.toLong())
                if (checkResult) {
                    RouteManager.build("/subjective/LittleLecturerPlayActivity")
                        .withString("videoUrl", localVideoPath)
                        .withString("submitData", submitData)
                        .withString("mode", mode)
                        .withString("questionHtml", questionHtml)
                        .withString("curriculumId", curriculumId)
                        .navigation(this)
                    finish()
                }
            }
        }
    }

    //从uri中获取文件路径
    @Throws(URISyntaxException::class)
    fun getPath(context: Context, uri: Uri): String {
        // Resolves a content Uri through the MediaStore DATA column of the first row and a file
        // Uri through its path; any other scheme, or any failure in the query, gives an empty
        // string.
        var result = ""
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val proj = arrayOf(MediaStore.Video.Media.DATA)//Video.Media.DATA
            try {
                val cursor: Cursor? = context.contentResolver.query(uri, proj, null, null, null)
                // use closes the cursor even if reading the column throws; a null cursor fails at
                // !! and is caught below, giving an empty result.
                cursor!!.use {
                    val column_index = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    if (it.moveToFirst()) {
                        result = it.getString(column_index)
                    }
                }
            } catch (e: Exception) {

            }
        }

        if ("file".equals(uri.scheme, ignoreCase = true)) {
            result = uri.path ?: ""
        }
        return result
    }


    /**
     * Checks a picked file in order: it exists, it is not empty, it is at most 150 MB, its name
     * ends in .mp4, and the duration fi in ms is from 3,000 to 360,000; the first failure returns
     * false, with a toast for all but a missing file.
     */
    private fun checkVideoFile(localPath: String, fi: Long): Boolean {
        if (!isFileExist(localPath)) {
            return false
        }
        var filesize = File(localPath).length()
        if (filesize <= 0) {
            Toast.makeText(this, "视频文件无内容，请重新录制上传", Toast.LENGTH_LONG).show()
            return false
        }
        if (filesize > MAX_LOCAL_VIDEO_FILE_SIZE) {
            Toast.makeText(this, "视频超过150M，建议您低分辨率录制或直接使用示例app录制", Toast.LENGTH_LONG).show()
            return false
        }
        // Lowercasing first makes the extension check case-insensitive, so "Clip.MP4" passes.
        var lowerCase = localPath.lowercase()
        if (!lowerCase.endsWith(".mp4")) {
            Toast.makeText(this, "该视频格式不支持（目前仅支持mp4格式）", Toast.LENGTH_LONG).show()
            return false
        }

        if (fi > MAX_TIME) {
            Toast.makeText(this, "视频需在6分钟之内，请重新选择", Toast.LENGTH_LONG).show()
            return false
        }

        if (fi < 3000) {
            Toast.makeText(this, "视频时长需大于3秒，请重新选择", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * False for an empty path or a path with no file behind it.
     */
    private fun isFileExist(localPath: String): Boolean {
        return !(TextUtils.isEmpty(localPath) || File(localPath).exists() == false)
    }

    /**
     * If the screen stops mid-recording, this ends the recording directly rather than through
     * stopRecord, so neither the minimum-length check nor the UI reset runs; onResume then sends
     * the file to the play page.
     */
    override fun onStop() {
        if (CAPTURE_STATUS == 1) {
            mOnStopWhenCapturing = true
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mCameraController.stopRecordingVideo()
            mHandler.removeCallbacksAndMessages(null)
            CAPTURE_STATUS = 0
        }
        super.onStop()
    }

    /**
     * Releases the camera and clears the controller's camera id, then drops the keep-screen-on
     * flag; this also runs when permissions were refused and the layout was never built.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Clearing the id means the next setup of the controller starts without a remembered
        // camera.
        mCameraController.releaseCamera()
        mCameraController.mCurrentCameraId = null
    }

    /**
     * Wraps questionHtml in a JSON object under the key questionHtml and hands it to the web page,
     * then registers the photo-preview and video-play bridges on the same WebView.
     */
    private fun registerWebToNative() {
        val jsonObj = JSONObject()
        jsonObj.put("questionHtml", questionHtml)
        JsInvokeNativeUtil.lecturerQuestionDataRegister(webView, jsonObj.toString())
        JsInvokeNativeUtil.photoPreviewRegister(this, webView)
        JsInvokeNativeUtil.videoPlayRegister(this, webView)
    }

    /**
     * A null view or a radius of zero or less is ignored; otherwise the outline is a rounded
     * rectangle built from the view's size whenever the outline is asked for, so it follows the
     * pane between small and full size.
     */
    private fun setViewCornerRadius(view: View?, cornerRadius: Int) {
        if (view == null || cornerRadius<=0 )
            return
        // 按视图大小裁剪为圆角矩形
        view.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect = Rect(0, 0, view.width, view.height)
                outline.setRoundRect(rect, cornerRadius.toFloat())
            }
        })
        view.setClipToOutline(true)
    }

    /**
     * Leaves the outline provider in place and only stops clipping to it.
     */
    private fun clearViewCornerRadius(view: View) {
        view.setClipToOutline(false)
    }

    /**
     * Signals the end of the permission chain; only requestAudioPermission's grant calls it.
     */
    interface AllPermissionsGrantCallback {
        fun onAllPermissionsGranted()
    }

    /**
     * Creates the target folder if needed, then writes the raw resource srcId to path/fileName
     * through readInputStream.
     */
    private fun copyFileFromRaw(context: Context, srcId: Int, fileName: String, path: String) {
        val inputStream = context.resources.openRawResource(srcId)
        val file = File(path)
        if (!file.exists()) {//如果文件夹不存在，则创建新的文件夹
            file.mkdirs()
        }
        readInputStream(path + File.separator + fileName, inputStream)
    }

    // 将输入流写入文件
    private fun readInputStream(storagePath: String, inputStream: InputStream) {
        // Writes the stream to storagePath only when no file exists there yet; an existing file is
        // left as it is. The copy buffer is sized from inputStream.available().
        val file = File(storagePath)
        try {
            if (!file.exists()) {
                // 1.建立通道对象
                val fos = FileOutputStream(file)
                // 2.定义存储空间
                val buffer: ByteArray = ByteArray(inputStream.available())
                // 3.开始读文件
                var lenght = 0
                // Each read returns the number of bytes filled, and only that many are written; -1
                // marks the end of the stream.
                while ((inputStream.read(buffer)).also { lenght = it } != -1) {
                    // 将Buffer中的数据写到outputStream对象中
                    fos.write(buffer, 0, lenght)
                }
                // 5.关闭数据流
                fos.flush()
                fos.close()
                inputStream.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
