/*
 * Shows a list of course resources handed over in the launching intent and sends each tap to the
 * matching viewer, to in-app audio playback or to a WeChat share dialog. onCreate reads the intent
 * extras, initialises the shared PlayerManager with the student id, binds the views and then
 * builds the adapter. Item clicks switch on the item type and, for type 9 non-folder items, on the
 * lowercased file extension. Most branches check the network, open a screen through JumpUtils and
 * then close the audio control and release audio. The activity registers itself as the player
 * listener only when it starts an mp3, and clears that registration in onDestroy.
 */
package com.elbevio.quadelix.home.courselearn.view

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.home.courselearn.adapter.CourseResourceAdapter
import com.elbevio.quadelix.home.courselearn.bean.CourseResourceItemBeanV0303
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils
import com.elbevio.quadelix.viewtools.util.StatusBarUtil
import com.elbevio.quadelix.viewtools.view.EmptyView
import com.elbevio.home.R

/**
 * Acts as its own OnPlayManagerListener, so the player can ask this screen to show or hide the
 * floating audio control through controlAudioDialog.
 */
class CourseResourceChildActivity: BaseActivity(), OnPlayManagerListener {
    private var mClassId         = ""
    private var mCurriculumId    = ""
    /**
     * Click handlers look up items in this list by adapter position, so it has to be the same list
     * the adapter was built with.
     */
    private var mCourseReources  = arrayListOf<CourseResourceItemBeanV0303>()
    private lateinit var mAdapter: CourseResourceAdapter
    private lateinit var ivLeftBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var rvCourseResource : RecyclerView
    private lateinit var courseResoursEmptyView: EmptyView
    /**
     * Becomes true the first time the mp3 branch registers this activity with the player, and
     * onDestroy reads it.
     */
    private var playListenerSet = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_course_resource)

        // getIntentParams must run before initData because showData builds the adapter from
        // mCourseReources, and initView must run before it because showData uses the lateinit
        // views.
        getIntentParams()
        initAudioPlayer()
        initView()
        initData()
    }


    private fun getIntentParams() {
        // Missing ids become empty strings, which are passed unchanged to jumpToClassNote.
        mClassId       = intent.getStringExtra("classId")?:""
        mCurriculumId  = intent.getStringExtra("curriculumId")?:""
        // The launcher has to put a serializable ArrayList of items under "data", because the
        // unchecked cast fails with an exception when the extra is absent.
        mCourseReources = intent.getSerializableExtra("data") as ArrayList<CourseResourceItemBeanV0303>
    }

    private fun initAudioPlayer() {
        // Initialises the shared player singleton with the logged-in student id, or an empty
        // string when it is null, before any mp3 item can be played.
        PlayerManager.getInstance()?.init(this,ClUserInfo.getInstance().studentId?:"")
    }

    private fun initView() {
        //设置上下状态栏透明/沉浸
        StatusBarUtil.setTransparent(this)

        // When setLightMode reports false, the code falls back to addTranslucentView with 255.
        if (!StatusBarUtil.setLightMode(this)) {//设置亮色模式
            StatusBarUtil.addTranslucentView(this, 255)
        }
        ivLeftBack = findViewById(com.elbevio.quadelix.viewtools.R.id.common_iv_left_back)
        // Builds that are not isXesPhone get a 20dp left padding on the back button, converted to
        // pixels by dip2px.
        if (!ClConfig.isXesPhone) {
            ivLeftBack.setPadding(ScreenUtil.dip2px(this, 20f), 0, 0, 0)
        }
        mTvTitle = findViewById(com.elbevio.quadelix.viewtools.R.id.common_tv_title)
        rvCourseResource = findViewById(R.id.rvCourseResource)
        mTvTitle.text = "学习资料"
        courseResoursEmptyView = findViewById(R.id.courseResoursEmptyView)
        ivLeftBack.setOnClickListener { finish() }
    }

    /**
     * Also used as the retry action of the failure page, so a retry rebuilds the list from the
     * same intent data without loading anything new.
     */
    private fun initData() {
        showData()
    }


    /**
     * Closes the shared loading dialog before the empty view is made visible.
     */
    private fun showNoNetPage() {
        LoadingDialogUtils.getInstance().dismissDialog()
        courseResoursEmptyView.visibility = View.VISIBLE
        courseResoursEmptyView.noNetView
    }

    private fun showLoadFailPage() {
        LoadingDialogUtils.getInstance().dismissDialog()
        courseResoursEmptyView.visibility = View.VISIBLE
        courseResoursEmptyView.systemErrorView
        courseResoursEmptyView.setRetryClickListener { initData() }
    }

    /**
     * Hides the empty view and creates a new adapter on every call, attaching the click listeners
     * again.
     */
    private fun showData() {
        courseResoursEmptyView.visibility = View.GONE
        val jumpUtils = JumpUtils(this)
        mAdapter = CourseResourceAdapter(mCourseReources)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val v = mCourseReources[position]
            // Types other than 0, 6 and 9 get no action, and within each handled branch an empty
            // itemUrl does nothing either.
            when (v.type) {
                0 -> {
                    if (!TextUtils.isEmpty(v.itemUrl)) {
                        if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                            ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                        } else {
                            jumpUtils.jumoToWebView(v.type, "讲义资料", v.itemUrl)
                        }
                        // Runs whether or not the network check passed, so a tap without network
                        // still stops audio playback.
                        AudioPlayerControlHelper.getInstance()?.dismiss()
                        PlayerManager.getInstance()?.releaseAudio()
                    }
                }
                6 -> {
                    if (!TextUtils.isEmpty(v.itemUrl)) {
                        if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                            ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                        } else {
                            // Class notes open with mode 0 and an empty name, while the pdf branch
                            // below uses mode 1 and the item name.
                            jumpUtils.jumpToClassNote(0, "课堂笔记", v.itemUrl, v.itemParams, mClassId, mCurriculumId,"")
                        }
                        AudioPlayerControlHelper.getInstance()?.dismiss()
                        PlayerManager.getInstance()?.releaseAudio()
                    }
                }
                9 -> {
                    // Folder items of type 9 ignore taps.
                    if (!v.isFolder) {
                        val fileType : String? = v.fileType
                        // Lowercasing lets "PDF" match "pdf"; a null fileType goes to the else
                        // branch and shows the unsupported-preview toast.
                        when (fileType?.lowercase()) {
                            "pdf"  -> {
                                if (!TextUtils.isEmpty(v.itemUrl)) {
                                    if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                        ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                    } else {
                                        jumpUtils.jumpToClassNote(1, "补充资料", v.itemUrl, v.itemParams, mClassId, mCurriculumId,v.itemName)
                                    }
                                    AudioPlayerControlHelper.getInstance()?.dismiss()
                                    PlayerManager.getInstance()?.releaseAudio()
                                }
                            }
                            "png", "jpeg","jpg"  -> {
                                if (!TextUtils.isEmpty(v.itemUrl)) {
                                    if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                        ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                    } else {
                                        jumpUtils.jumpToPictureView(v.itemUrl)
                                    }
                                    AudioPlayerControlHelper.getInstance()?.dismiss()
                                    PlayerManager.getInstance()?.releaseAudio()
                                }
                            }
                            "mp3"  -> {
                                if (!TextUtils.isEmpty(v.itemUrl)) {
                                    if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                        ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                        // Unlike the other branches, mp3 returns early without
                                        // releasing audio, because the same player is reused to
                                        // play the file.
                                        return@setOnItemClickListener
                                    }
                                    // Builds a one-item playlist and starts it at index 0.
                                    val list : ArrayList<AudioModel> = arrayListOf()
                                    list.add(AudioModel(v.itemUrl,v.itemName, false))
                                    PlayerManager.getInstance()?.preferences?.savePlayMode(2)
                                    PlayerManager.getInstance()?.playAudio(list, 0, false, false)
                                    PlayerManager.getInstance()?.setPlayCountFinish(true,1)
                                    // The activity is set as the player listener here, and the
                                    // flag lets onDestroy clear it.
                                    PlayerManager.getInstance()?.setOnPlayManagerListener(this)
                                    playListenerSet = true
                                    // Non-isXesPhone builds call setShowListAndJump(true, true) on
                                    // the audio control helper.
                                    if (!ClConfig.isXesPhone) {
                                        AudioPlayerControlHelper.getInstance().setShowListAndJump(true,true)
                                    }
                                }
                            }
                            "mp4"  -> {
                                if (!TextUtils.isEmpty(v.itemUrl)) {
                                    if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                        ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                    } else {
                                        jumpUtils.jumpToVideoPlay(v.itemUrl, v.itemName)
                                    }
                                    AudioPlayerControlHelper.getInstance()?.dismiss()
                                    PlayerManager.getInstance()?.releaseAudio()
                                }
                            }
                            else   -> {
                                // Any other extension, such as "doc", gets a toast saying preview
                                // is not supported and suggesting a WeChat share.
                                ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "此文件不支持预览，请分享到微信查看")
                            }
                        }
                    }
                }
            }
        }

        // Only taps on the ivShare child react, passing the item's name, url and fileType, which
        // chooses the dialog text.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivShare) {
                val  v = mCourseReources[position]
                showShareDialog(v.itemName, v.itemUrl, v.fileType)
            }
        }
        // Vertical, non-reversed list.
        rvCourseResource.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvCourseResource.adapter = mAdapter
    }


    //分享弹窗
    private fun showShareDialog(name: String?, shareUrl: String?, fileType: String?) {
        // Builds an AlertDialog around a custom layout rather than using the builder's own title
        // and buttons.
        val dialog = AlertDialog.Builder(this).create()
        val view = View.inflate(this, R.layout.home_course_learn_dialog, null)
        val  clShareContentView  = view.findViewById<ConstraintLayout>(R.id.cl_home_share_contentView)
        dialog.setView(view)
        val ivClose: ImageView = view.findViewById(R.id.iv_close)
        val tvHead: TextView = view.findViewById(R.id.tv_main)
        val tvContent: TextView = view.findViewById(R.id.tv_sub)
        val tvOK: TextView = view.findViewById(R.id.tv_button)
        tvHead.text = "资料已生成"

        // mp3 and mp4 get the same text, and every other type, null included, gets the else text.
        when(fileType?.lowercase()) {
            "mp4"  -> tvContent.text = "快转发到微信去查看、下载吧～"
            "mp3"  -> tvContent.text = "快转发到微信去查看、下载吧～"
            else   -> tvContent.text = "快转发到微信去下载、打印吧～"
        }

        tvOK.text = "立即发送"
        ivClose.setOnClickListener { dialog.dismiss() }
        tvOK.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed first; when WeChat is not installed, only a toast appears
            // and audio keeps playing.
            if (!XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
                ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "您没有安装微信，请先安装微信哦～")
            } else {
                var hintStr = ""
                when(fileType?.lowercase()) {
                    "mp4"  -> hintStr = "使用电脑查看、下载，体验会更流畅哦～"
                    "mp3"  -> hintStr = "使用电脑查看、下载，体验会更流畅哦～"
                    else  -> hintStr = "使用电脑下载、打印，体验会更流畅哦～"
                }
                shareLink(name, hintStr, shareUrl)
                AudioPlayerControlHelper.getInstance()?.dismiss()
                PlayerManager.getInstance()?.releaseAudio()
            }
        }
        dialog.show()
        // The resize is posted to the main looper so it runs after show(), once the view has a
        // measured height; the width is height * 418 / 408 in integer math, e.g. 408 gives 418 and
        // 300 gives 125400 / 408 = 307.
        if (!ClConfig.isXesPhone) {
            // 按内容高度设置弹窗宽高比
            Handler(Looper.getMainLooper()).post {
                val params: WindowManager.LayoutParams = dialog.window!!.attributes
                params.height = view.measuredHeight
                params.width = (view.measuredHeight * 418 / 408)
                dialog.window!!.attributes = params
            }
        }

        // Applies the eye-protection colour to the dialog's content view after it is shown.
        EyeProtection.trySetEyeProtectionColor(clShareContentView)

    }


    /**
     * 分享微信
     * @param title String
     * @param hintStr String
     */
    private fun shareLink(title: String?, hintStr: String, shareUrl: String?) { //分享接口
        // The bean gets the item name as title, an empty second argument, the hint text and the
        // item url.
        val bean = XesShareBean(title, "", hintStr, shareUrl)
        XesShareTool.shareLink(this, bean, SHARE_MEDIA.WEIXIN, null)
    }

    override fun onDestroy() {
        // Only a listener this screen set is cleared; the parent page may still hold its own.
        if (playListenerSet) {
            // The player listener is cleared before the superclass teardown.
            PlayerManager.getInstance()?.setOnPlayManagerListener(null)
        }
        super.onDestroy()
    }

    /**
     * Player status callbacks have an empty body here, as do toLogin and showTips below.
     */
    override fun dispatch(status: Int) {
    }

    /**
     * Shows the floating audio control attached to this activity when the player asks for it, and
     * dismisses it otherwise.
     */
    override fun controlAudioDialog(audioDialog: ControlAudioDialog) {
        if (audioDialog.showAudioDialog) {
            AudioPlayerControlHelper.getInstance().add(this,true)
        } else {
            AudioPlayerControlHelper.getInstance().dismiss()
        }
    }

    override fun toLogin() {
    }

    override fun showTips() {
    }

}
