/*
 * Shows the study materials of one lesson and opens each one in a viewer that suits it. onCreate
 * reads the class and curriculum ids from the intent, sets up the shared audio PlayerManager and
 * builds the views, then loads the list from HomeCourseLearnRequest. A successful response is
 * filtered into mCourseReources, and the adapter's click listeners read that same list by
 * position. A tap first passes the child-lock check, then handleResourceClick dispatches on
 * item.type and, for type 9, on the file extension. The activity also acts as the player's
 * listener to show or hide the floating audio control, and sends tracking events for the page
 * view, item clicks, the lock dialog and share clicks.
 */
package com.elbevio.quadelix.home.courselearn.view

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.player.helper.AudioPlayerControlHelper
import com.garrora.xes.app.player.listener.OnPlayManagerListener
import com.garrora.xes.app.player.model.AudioModel
import com.garrora.xes.app.player.player.ControlAudioDialog
import com.garrora.xes.app.player.player.PlayerManager
import com.garrora.xes.app.resource.eyes.EyeProtection
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.bean.XesShareBean
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.TrackUtil
import com.elbevio.quadelix.home.courselearn.adapter.CourseResourceAdapter
import com.elbevio.quadelix.home.courselearn.bean.CourseResourceItemBeanV0303
import com.elbevio.quadelix.home.courselearn.fragment.ChildLockDialogFragment
import com.elbevio.quadelix.home.courselearn.request.HomeCourseLearnRequest
import com.elbevio.quadelix.home.courselearn.utils.ChildLockManager
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils
import com.elbevio.quadelix.viewtools.util.StatusBarUtil
import com.elbevio.quadelix.viewtools.view.EmptyView
import com.elbevio.home.R

/**
 * @description ： 某一节课对应的目录
 */
class CourseResourceActivity : BaseActivity(), OnPlayManagerListener {

    /**
     * Bound in initView from the content layout and the shared title bar; every later method that
     * touches them relies on initView having run first.
     */
    private lateinit var ivLeftBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var rvCourseResource: RecyclerView
    private lateinit var courseResoursEmptyView: EmptyView

    /**
     * Intent extras pass through orEmpty, so the request, the routes and the tracking maps get an
     * empty string rather than null when an extra is absent.
     */
    private var mClassId: String = ""
    private var mClassName: String = ""
    private var mCurriculumId = ""
    /**
     * Holds the filtered items behind the list; click handlers index it with the adapter position,
     * so its order must match what the adapter shows.
     */
    private var mCourseReources = arrayListOf<CourseResourceItemBeanV0303>()
    /**
     * Assigned only in showData, so the child-lock success callback that reads it can only run
     * after a successful load.
     */
    private lateinit var mAdapter: CourseResourceAdapter

    /**
     * Order matters: the ids must be read before initData sends the request, and initView must
     * bind courseResoursEmptyView before initData's offline or failure paths make it visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_course_resource)
        getIntentParams()
        initAudioPlayer()
        initView()
        initData()
        ChildLockManager.resetPrefs()
    }

    private fun getIntentParams() {
        mClassId = intent.getStringExtra("classId").orEmpty()
        mClassName = intent.getStringExtra("className").orEmpty()
        mCurriculumId = intent.getStringExtra("curriculumId").orEmpty()
        ChildLockManager.setCurrentPageUnlocked(false)
    }

    private fun initAudioPlayer() {
        // getInstance can return null here, in which case player setup is skipped; the later calls
        // use ?. and tolerate the same null.
        val playerManager = PlayerManager.getInstance() ?: return
        playerManager.init(this, ClUserInfo.getInstance().studentId.orEmpty())
    }

    private fun initView() {
        // 透明状态栏，浅色模式设置失败时添加半透明遮罩
        StatusBarUtil.setTransparent(this)
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        ivLeftBack = findViewById(com.elbevio.quadelix.viewtools.R.id.common_iv_left_back)
        // Only builds where isXesPhone is false get a 20dp left padding on the back button,
        // converted to pixels by dip2px.
        if (!ClConfig.isXesPhone) {
            ivLeftBack.setPadding(ScreenUtil.dip2px(this, 20f), 0, 0, 0)
        }
        mTvTitle = findViewById(com.elbevio.quadelix.viewtools.R.id.common_tv_title)
        rvCourseResource = findViewById(R.id.rvCourseResource)

        mTvTitle.text = "学习资料"
        courseResoursEmptyView = findViewById(R.id.courseResoursEmptyView)

        // The click is reported to MethodAgent first; while trackSwitch is true the listener
        // returns early and the page is not closed. The dialog buttons below use the same pattern.
        ivLeftBack.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            finish()
        }
    }

    /**
     * Also the retry handler of the failure page, so the list is cleared before each load to keep
     * items from being added twice.
     */
    private fun initData() {
        LoadingDialogUtils.getInstance().showLoadingDialog(this)
        mCourseReources.clear()
        // When offline, no request is sent; the no-network page is shown, and this path sets no
        // retry listener.
        if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
            LoadingDialogUtils.getInstance().dismissDialog()
            showNoNetPage()
            return
        }

        HomeCourseLearnRequest.queryCourseResourcesV0303(
            mClassId,
            mCurriculumId,
            object : NetCallback<List<CourseResourceItemBeanV0303>>() {

                override fun onSuccess(data: List<CourseResourceItemBeanV0303>?) {
                    LoadingDialogUtils.getInstance().dismissDialog()

                    // The loading dialog is dismissed before this check, so it closes even when
                    // the activity is finishing, but no views are touched afterwards.
                    if (isFinishing) {
                        return
                    }
                    // A null or empty response returns without calling showData or trackPageView,
                    // so no list is built and no page view is recorded.
                    if (data.isNullOrEmpty()) {
                        return
                    }
                    // An item is kept if it has both a name and a URL, or if it lacks either one
                    // but is a folder. For example, a folder with no URL is kept, while a
                    // non-folder with a name but an empty URL is dropped.
                    data.forEach { item ->
                        if (item.itemName.isNullOrEmpty() || item.itemUrl.isNullOrEmpty()) {
                            if (item.isFolder) {
                                mCourseReources.add(item)
                            }
                        } else {
                            mCourseReources.add(item)
                        }
                    }
                    showData()
                    trackPageView()
                }

                override fun onError(exception: ClHttpException?, message: String?) {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    if (isFinishing) {
                        return
                    }
                    // Shows the error page with a retry action that reruns initData from the
                    // start, loading dialog included.
                    showLoadFailPage()
                }
            })
    }

    private fun showNoNetPage() {
        LoadingDialogUtils.getInstance().dismissDialog()
        courseResoursEmptyView.visibility = View.VISIBLE
        courseResoursEmptyView.noNetView
    }

    private fun showLoadFailPage() {
        LoadingDialogUtils.getInstance().dismissDialog()
        courseResoursEmptyView.visibility = View.VISIBLE
        courseResoursEmptyView.systemErrorView
        courseResoursEmptyView.setRetryClickListener { //系统错误，点击操作
            initData()
        }
    }

    /**
     * Called after each successful load; it hides the empty view, reports the list display and
     * creates one JumpUtils that every item click shares.
     */
    private fun showData() {
        courseResoursEmptyView.visibility = View.GONE
        DataBuriedPointUtil.sensorsCourseMateiraListShow(mClassId, mCurriculumId, "1")
        val jumpUtils = JumpUtils(this)
        mAdapter = CourseResourceAdapter(mCourseReources).apply {
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position: Int ->
                    val item = mCourseReources[position]
                    DataBuriedPointUtil.sensorsCourseMateiraListClick(
                        mClassId,
                        mCurriculumId,
                        item.itemName,
                        "1"
                    )
                    // 加童锁的资料需先通过验证
                    if (ChildLockManager.isLocked(item.childLock)) {
                        // On successful verification only the adapter's lock state is refreshed;
                        // the material is not opened, so the user taps again to open it.
                        showChildLockDialog(
                            courseName = mClassName,
                            lessonId = mCurriculumId,
                            materialName = item.itemName,
                            onSuccess = { mAdapter.refreshChildLockState() }
                        )
                        trackLockDialogView(item.itemName)
                    } else {
                        handleResourceClick(item, jumpUtils)
                    }
                    // Runs for every tap, whether it was locked or not, after the branch above.
                    trackItemClick(item.itemName)
                }
            onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { _, view: View, position: Int ->
                    if (view.id == R.id.ivShare) {
                        val item = mCourseReources[position]
                        showShareDialog(item.type, item.itemName, item.itemUrl, item.fileType)
                        trackItemShareClick(item.itemName)
                    }
                }
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvCourseResource.layoutManager = linearLayoutManager
        rvCourseResource.adapter = mAdapter
    }

    /**
     * 处理资源点击跳转逻辑
     */
    internal fun handleResourceClick(item: CourseResourceItemBeanV0303, jumpUtils: JumpUtils) {
        // Types 0, 6, 9 and 10 are handled and any other type does nothing. The extension is
        // lowercased, so "PDF" matches "pdf", and a null fileType falls to the else branch under
        // type 9.
        val jumpToWebView = item.type
        val extension = item.fileType?.lowercase()
        when (jumpToWebView) {
            // With an empty URL nothing happens. With a URL the offline case shows a toast, and in
            // both cases the audio control is then dismissed and audio released, even when no page
            // was opened.
            0 -> {
                if (!TextUtils.isEmpty(item.itemUrl)) {
                    if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                        ToastDialog.getInstance().showSimpleTextToast(
                            BcmptInitor.context,
                            "网络不可用，请检查网络设置"
                        )
                    } else {
                        jumpUtils.jumoToWebView(
                            item.type,
                            "讲义资料",
                            item.itemUrl
                        )
                    }
                    // 关闭音频播放框
                    AudioPlayerControlHelper.getInstance()?.dismiss()
                    PlayerManager.getInstance()?.releaseAudio()
                }
            }
            6 -> {
                if (!TextUtils.isEmpty(item.itemUrl)) {
                    if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                        ToastDialog.getInstance().showSimpleTextToast(
                            BcmptInitor.context,
                            "网络不可用，请检查网络设置"
                        )
                    } else {
                        // Passes 0 and an empty last argument, where the pdf and type 10 paths
                        // pass 1 and the item name.
                        jumpUtils.jumpToClassNote(
                            0,
                            "课堂笔记",
                            item.itemUrl,
                            item.itemParams,
                            mClassId,
                            mCurriculumId,
                            ""
                        )
                    }
                    AudioPlayerControlHelper.getInstance()?.dismiss()
                    PlayerManager.getInstance()?.releaseAudio()
                }
            }
            9 -> {
                // A folder opens the child page with the same ids and its nested item list passed
                // as "data", regardless of the extension.
                if (item.isFolder) {
                    RouteManager.build("/home/CourseResourceChildActivity")
                        .withString("classId", mClassId)
                        .withString("curriculumId", mCurriculumId)
                        .withSerializable("data", item.list as ArrayList<CourseResourceItemBeanV0303>)
                        .navigation(this)
                } else {
                    when (extension) {
                        "lnk" -> {
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(
                                        BcmptInitor.context,
                                        "网络不可用，请检查网络设置"
                                    )
                                } else {
                                    // A non-empty toastMsg replaces the jump, so the message is
                                    // shown instead of the web page.
                                    if (!item.toastMsg.isNullOrEmpty()) {
                                        ToastDialog.getInstance().showSimpleTextToast(
                                            BcmptInitor.context, item.toastMsg
                                        )
                                    } else
                                        jumpUtils.jumoToWebView(
                                            item.type,
                                            item.itemName,
                                            item.itemUrl
                                        )
                                }
                                AudioPlayerControlHelper.getInstance()?.dismiss()
                                PlayerManager.getInstance()?.releaseAudio()
                            }
                        }

                        "jpg", "png", "jpeg" -> {
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(
                                        BcmptInitor.context,
                                        "网络不可用，请检查网络设置"
                                    )
                                } else {
                                    jumpUtils.jumpToPictureView(item.itemUrl)
                                }
                                AudioPlayerControlHelper.getInstance()?.dismiss()
                                PlayerManager.getInstance()?.releaseAudio()
                            }
                        }

                        "pdf" -> {
                            // Same call as the type 10 branch below, so a pdf under type 9 and a
                            // type 10 item open the same way.
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(
                                        BcmptInitor.context,
                                        "网络不可用，请检查网络设置"
                                    )
                                } else {
                                    jumpUtils.jumpToClassNote(
                                        1,
                                        "补充资料",
                                        item.itemUrl,
                                        item.itemParams,
                                        mClassId,
                                        mCurriculumId,
                                        item.itemName
                                    )
                                }
                                AudioPlayerControlHelper.getInstance()?.dismiss()
                                PlayerManager.getInstance()?.releaseAudio()
                            }
                        }

                        "mp4" -> {
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(
                                        BcmptInitor.context,
                                        "网络不可用，请检查网络设置"
                                    )
                                } else {
                                    jumpUtils.jumpToVideoPlay(item.itemUrl, item.itemName)
                                }
                                AudioPlayerControlHelper.getInstance()?.dismiss()
                                PlayerManager.getInstance()?.releaseAudio()
                            }
                        }

                        "mp3" -> {
                            // Unlike the other branches, the offline case here returns before
                            // anything else runs, and audio is not released, because this branch
                            // starts playback itself.
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(
                                        BcmptInitor.context,
                                        "网络不可用，请检查网络设置"
                                    )
                                    return
                                }
                                // Plays a one-item list starting at index 0. Play mode 2 is saved
                                // before playAudio is called.
                                val audioModelList: ArrayList<AudioModel> = ArrayList()
                                audioModelList.add(AudioModel(item.itemUrl, item.itemName, false))
                                PlayerManager.getInstance()?.preferences?.savePlayMode(2)
                                PlayerManager.getInstance()
                                    ?.playAudio(audioModelList, 0, false, false)
                                PlayerManager.getInstance()
                                    ?.setPlayCountFinish(true, 1) // 播放一遍后停止播放
                                // Registers this activity so the player's dialog callbacks reach
                                // controlAudioDialog; onDestroy clears the registration.
                                PlayerManager.getInstance()?.setOnPlayManagerListener(this)
                                // Here getInstance is called without ?., unlike the dismiss calls
                                // in the other branches.
                                if (!ClConfig.isXesPhone) {
                                    AudioPlayerControlHelper.getInstance()
                                        .setShowListAndJump(true, true)
                                }
                            }
                        }

                        else -> {
                            // Covers every other extension, including a null fileType: the item's
                            // toastMsg is shown if it is non-empty, otherwise a default message.
                            ToastDialog.getInstance().showSimpleTextToast(
                                BcmptInitor.context,
                                item.toastMsg.takeUnless { it.isNullOrEmpty() } ?: "此文件不支持预览，请分享到微信查看"
                            )
                        }
                    }
                }
            }
            // Behaves the same as the pdf branch of type 9, without checking isFolder or the
            // extension.
            10 -> {
                if (!TextUtils.isEmpty(item.itemUrl)) {
                    if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                        ToastDialog.getInstance().showSimpleTextToast(
                            BcmptInitor.context,
                            "网络不可用，请检查网络设置"
                        )
                    } else {
                        jumpUtils.jumpToClassNote(
                            1,
                            "补充资料",
                            item.itemUrl,
                            item.itemParams,
                            mClassId,
                            mCurriculumId,
                            item.itemName
                        )
                    }
                    AudioPlayerControlHelper.getInstance()?.dismiss()
                    PlayerManager.getInstance()?.releaseAudio()
                }
            }
        }
    }

    /**
     * Builds the lock dialog from the names and lesson id, attaches the success callback and shows
     * it under a fixed tag through the fragment's showSafely.
     */
    internal fun showChildLockDialog(
        courseName: String,
        lessonId: String,
        materialName: String,
        onSuccess: () -> Unit
    ) {
        val dialog = ChildLockDialogFragment.newInstance(
            courseName = courseName,
            lessonId = lessonId,
            materialName = materialName
        )
        dialog.setOnVerifySuccessListener(onSuccess)
        dialog.showSafely(supportFragmentManager, "ChildLockDialogFragment")
    }

    /**
     * 分享弹窗
     */
    private fun showShareDialog(
        itemType: Int,
        title: String?,
        url: String?,
        fileType: String?
    ) {
        // The texts depend on the inputs: type 6 changes the headline, and mp4 or mp3 get
        // view-and-download wording while every other fileType, including null, gets
        // download-and-print wording.
        val dialog = AlertDialog.Builder(this).create()
        val view = View.inflate(
            this, R.layout.home_course_learn_dialog, null
        )
        val contentView: ConstraintLayout =
            view.findViewById(R.id.cl_home_share_contentView)
        dialog.setView(view)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvMain = view.findViewById<TextView>(R.id.tv_main)
        val tvSub = view.findViewById<TextView>(R.id.tv_sub)
        val tvBtn = view.findViewById<TextView>(R.id.tv_button)
        if (itemType == 6) {
            tvMain.text = "课堂笔记已生成"
        } else {
            tvMain.text = "资料已生成"
        }
        tvSub.text = when (fileType?.lowercase()) {
            "mp4" -> "快转发到微信去查看、下载吧～"
            "mp3" -> "快转发到微信去查看、下载吧～"
            else -> "快转发到微信去下载、打印吧～"
        }
        tvBtn.text = "立即发送"
        ivClose.setOnClickListener { clickedView ->
            MethodAgent.onViewClicked(clickedView)
            MethodAgent.visualizedOnViewClicked(clickedView)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            dialog.dismiss()
        }
        tvBtn.setOnClickListener { clickedView ->
            MethodAgent.onViewClicked(clickedView)
            MethodAgent.visualizedOnViewClicked(clickedView)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // The dialog is dismissed before the WeChat check, so the missing-app toast appears
            // after the dialog has closed.
            dialog.dismiss()
            if (!XesShareTool.isShareAppInstalled(
                    this@CourseResourceActivity, SHARE_MEDIA.WEIXIN
                )
            ) {
                ToastDialog.getInstance().showSimpleTextToast(
                    BcmptInitor.context, "您没有安装微信，请先安装微信哦～"
                )
            } else {
                val content = when (fileType?.lowercase()) {
                    "mp4" -> "使用电脑查看、下载，体验会更流畅哦～"
                    "mp3" -> "使用电脑查看、下载，体验会更流畅哦～"
                    else -> "使用电脑下载、打印，体验会更流畅哦～"
                }
                // The shared link carries the item title and URL, with wording that depends on the
                // extension; the audio control is then closed and playback released.
                shareLink(title, content, url)
                // 关闭音频播放框
                AudioPlayerControlHelper.getInstance()?.dismiss()
                PlayerManager.getInstance()?.releaseAudio()
            }
        }
        dialog.show()
        // Only when isXesPhone is false, the window is resized in a Runnable posted to the main
        // looper, so it runs after show() and reads the view's measured height. The width follows
        // that height, e.g. a measured height of 816 px gives a width of 816 * 418 / 408 = 836 px
        // in integer math.
        if (!ClConfig.isXesPhone) {
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    val window = dialog.window!!
                    val attributes = window.attributes
                    // 弹窗宽高比固定为 418:408
                    attributes.height = view.measuredHeight
                    attributes.width = attributes.height * 418 / 408
                    dialog.window!!.attributes = attributes
                }
            })
        }
        // Applies the eye-protection colour to the dialog's content container.
        EyeProtection.trySetEyeProtectionColor(contentView)
    }

    /**
     * 分享链接到微信
     */
    private fun shareLink(title: String?, content: String, url: String?) {
        // The second XesShareBean argument is passed as an empty string, and the body text is the
        // content chosen in the share dialog.
        val shareBean = XesShareBean(
            title, "", content, url
        )
        XesShareTool.shareLink(this, shareBean, SHARE_MEDIA.WEIXIN, null)
    }

    /**
     * Releases audio and clears the listener, so the player no longer calls back into this
     * activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PlayerManager.getInstance()?.releaseAudio()
        PlayerManager.getInstance()?.setOnPlayManagerListener(null)
    }

    /**
     * toLogin, dispatch and showTips are listener callbacks left with empty bodies here.
     */
    override fun toLogin() {
    }

    /**
     * The showAudioDialog flag decides whether the floating audio control is added to this
     * activity or dismissed.
     */
    override fun controlAudioDialog(audioDialog: ControlAudioDialog) {
        if (audioDialog.showAudioDialog) {
            AudioPlayerControlHelper.getInstance().add(this, true)
        } else {
            AudioPlayerControlHelper.getInstance().dismiss()
        }
    }

    override fun dispatch(code: Int) {
    }

    override fun showTips() {
    }

    /**
     * Event names are picked by ClConfig.isXesPhone; each event carries the course name and lesson
     * id from the intent.
     */
    private fun trackPageView() {
        TrackUtil.track(
            "view",
            if (ClConfig.isXesPhone) "view_V8ywRL6J"
            else "view_gt5u1IaK",
            hashMapOf(
                "course_name" to mClassName,
                "lesson_id" to mCurriculumId
            )
        )
    }

    /**
     * Adds the tapped material's name to the course and lesson fields; called for every item tap.
     */
    internal fun trackItemClick(materialName: String) {
        TrackUtil.track(
            "click",
            if (ClConfig.isXesPhone) "click_NpI72idw"
            else "click_SYYGCjQG",
            hashMapOf(
                "material_name" to materialName,
                "course_name" to mClassName,
                "lesson_id" to mCurriculumId
            )
        )
    }

    /**
     * Recorded each time the child-lock dialog is shown for a material.
     */
    internal fun trackLockDialogView(materialName: String) {
        TrackUtil.track(
            "view",
            if (ClConfig.isXesPhone) "view_bws5ivEu"
            else "view_RxXnDigD",
            hashMapOf(
                "material_name" to materialName,
                "course_name" to mClassName,
                "lesson_id" to mCurriculumId
            )
        )
    }

    /**
     * Recorded when the share icon of an item is tapped, before the share dialog gets any input.
     */
    private fun trackItemShareClick(materialName: String) {
        TrackUtil.track(
            "click",
            if (ClConfig.isXesPhone) "click_hnh37EDJ"
            else "click_79Ha2lQK",
            hashMapOf(
                "material_name" to materialName,
                "course_name" to mClassName,
                "lesson_id" to mCurriculumId
            )
        )
    }
}
