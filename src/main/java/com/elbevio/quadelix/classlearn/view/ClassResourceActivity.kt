/*
 * Shows a list of class resources handed in through the intent, and lets the user open, play or
 * share each one. onCreate reads the list, starts the shared audio player for the current student,
 * binds the views, then builds the adapter in showData. Tapping an item of type 9 either navigates
 * into a folder with its child list, or branches on the file extension to an image, note, audio,
 * video or web viewer after a network check. The share icon opens a dialog that sends a link to
 * WeChat. The activity also acts as the player's listener to show or hide the floating audio
 * control, and on destroy it releases audio and clears that listener.
 */
package com.elbevio.quadelix.classlearn.view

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
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassResourceAdapter
import com.elbevio.quadelix.classlearn.bean.ClassResourceItemBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.StatusBarUtil

class ClassResourceActivity : BaseActivity(), OnPlayManagerListener {
    private lateinit var mAdapter: ClassResourceAdapter
    private lateinit var ivLeftBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var rvCourseResource: RecyclerView
    private lateinit var courseResoursEmptyView: EmptyView

    /**
     * Filled from the intent before the adapter is built; the click handlers index into it by
     * adapter position, so it must stay the same list the adapter was given.
     */
    private var mCourseReources: ArrayList<ClassResourceItemBean> = ArrayList()
    /**
     * Only read when a pdf item is opened, where it is passed to jumpToClassNote together with
     * mCurriculumId.
     */
    private var mClassId = ""
    private var mCurriculumId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.classlearn_activity_class_resource)

        // Order matters: the list must be read before showData builds the adapter, and initView
        // must bind courseResoursEmptyView and the RecyclerView before showData touches them.
        getIntentParams()
        initAudioPlayer()
        initView()
        initData()
    }

    /**
     * 接受下一级页面数据
     */
    private fun getIntentParams() {
        // If the "data" extra is absent, casting null to this non-null type throws, so every
        // caller must supply the list. The folder branch below passes the child list under this
        // same key.
        mCourseReources = intent.getSerializableExtra("data") as ArrayList<ClassResourceItemBean>
    }

    /**
     * 音频播放器初始化
     */
    private fun initAudioPlayer() {
        // A null studentId falls back to an empty string, so init always receives a non-null id.
        PlayerManager.getInstance()?.init(this, ClUserInfo.getInstance().studentId ?: "")
    }

    private fun initView() {
        //状态栏透明和间距处理
        StatusBarUtil.setTransparent(this)
        // When setLightMode reports failure, a translucent view is added under the status bar
        // instead.
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        ivLeftBack = findViewById(R.id.common_iv_left_back)
        if (!ClConfig.isXesPhone) {
            //非学而思手机上给返回按钮加左边距
            ivLeftBack.setPadding(ScreenUtil.dip2px(this, 20f), 0, 0, 0)
        }
        mTvTitle = findViewById(R.id.common_tv_title)
        rvCourseResource = findViewById(R.id.rvCourseResource)
        mTvTitle.text = "学习资料"
        courseResoursEmptyView = findViewById(R.id.courseResoursEmptyView)
        ivLeftBack.setOnClickListener { finish() }
    }

    private fun initData() {
        // Also used as the retry action from showLoadFailPage, so a retry rebuilds the adapter
        // from the same list.
        showData()
    }

    /**
     * 没网的布局
     */
    private fun showNoNetPage() {
        LoadingDialogUtils.getInstance().dismissDialog()
        courseResoursEmptyView.visibility = View.VISIBLE
        courseResoursEmptyView.noNetView
    }

    /**
     * 校验报错布局
     */
    private fun showLoadFailPage() {
        LoadingDialogUtils.getInstance().dismissDialog()
        courseResoursEmptyView.visibility = View.VISIBLE
        courseResoursEmptyView.systemErrorView
        // Retry simply reruns initData; no data is fetched again, because the list comes only from
        // the intent.
        courseResoursEmptyView.setRetryClickListener { initData() }
    }

    /**
     * 显示列表
     */
    private fun showData() {
        // The empty view is hidden first so that it cannot cover the list once the adapter is set.
        courseResoursEmptyView.visibility = View.GONE
        DataReportUtil.sensorsClassResourceListShow("2")
        val jumpUtils = ClasslearnConfig.getInstance().jumpUtils
        mAdapter = ClassResourceAdapter(mCourseReources)
        // i is the adapter position and indexes mCourseReources directly. Items whose type is not
        // 9 get no action at all.
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mCourseReources[i]
            DataReportUtil.sensorsClassResourceListClick(item.itemName, "2")
            if (item.type == 9) {
                // A folder opens the resource route with its own children as the new "data" list,
                // so each folder level gets a new page that reads its list the same way.
                if (item.isFolder) {
                    //文件夹点击 跳转下一级页面
                    RouteManager.build("/ClassLearn/ClassResource")
                            .withSerializable("data", item.list as ArrayList<ClassResourceItemBean>)
                            .navigation(this@ClassResourceActivity)
                } else {
                    // The extension is lowercased, so "PNG" matches "png". A null fileType gives
                    // null, which falls to the else branch and shows the "not supported, share to
                    // WeChat" toast.
                    when (item.fileType?.lowercase()) {
                        "jpg", "png", "jpeg" -> {
                            //图片使用图片查看器显示
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                } else {
                                    jumpUtils.jumpToPictureView(this@ClassResourceActivity, item.itemUrl)
                                }
                                // The floating audio control is dismissed and audio released even
                                // when the network check failed, because these calls sit outside
                                // the else.
                                AudioPlayerControlHelper.getInstance()?.dismiss()
                                PlayerManager.getInstance()?.releaseAudio()
                            }
                        }
                        "pdf" -> {
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                } else {
                                    jumpUtils.jumpToClassNote(this@ClassResourceActivity, 1, "补充资料", item.itemUrl, item.itemParams,
                                            mClassId, mCurriculumId, item.itemName)
                                }
                                AudioPlayerControlHelper.getInstance()?.dismiss()
                                PlayerManager.getInstance()?.releaseAudio()
                            }
                        }
                        "mp3" -> {
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                } else {
                                    // The audio is played as a one-item playlist starting at index
                                    // 0. This branch registers the activity as the player listener
                                    // and, unlike the other branches, does not release audio.
                                    val audioModelList = ArrayList<AudioModel>()
                                    audioModelList.add(AudioModel(item.itemUrl, item.itemName, false))
                                    PlayerManager.getInstance()?.preferences?.savePlayMode(2)
                                    PlayerManager.getInstance()?.playAudio(audioModelList, 0, false, false)
                                    PlayerManager.getInstance()?.setPlayCountFinish(true, 1)
                                    PlayerManager.getInstance()?.setOnPlayManagerListener(this@ClassResourceActivity)
                                    if (!ClConfig.isXesPhone) {
                                        // Called only on non-XES phones.
                                        AudioPlayerControlHelper.getInstance().setShowListAndJump(true, true)
                                    }
                                }
                            }
                        }
                        "mp4" -> {
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                } else {
                                    //点播视频播放器显示
                                    jumpUtils.jumpToVideoPlay(this@ClassResourceActivity, item.itemUrl, item.itemName)
                                }
                                AudioPlayerControlHelper.getInstance()?.dismiss()
                                PlayerManager.getInstance()?.releaseAudio()
                            }
                        }
                        "lnk" -> {
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                                    ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "网络不可用，请检查网络设置")
                                } else {
                                    // A non-empty toastMsg blocks the link: the message is shown
                                    // in place of opening the web view.
                                    if (TextUtils.isEmpty(item.toastMsg)) {
                                        jumpUtils.jumoToWebView(this@ClassResourceActivity, item.type, item.itemName, item.itemUrl)
                                    } else {
                                        ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, item.toastMsg)
                                    }
                                }
                                AudioPlayerControlHelper.getInstance()?.dismiss()
                                PlayerManager.getInstance()?.releaseAudio()
                            }
                        }
                        else -> ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "此文件不支持预览，请分享到微信查看")
                    }
                }
            }
        }
        // Only a tap on the ivShare child opens the share dialog; taps on other children are
        // ignored.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            if (R.id.ivShare == view.id) {
                //点击分享按钮弹出分享框
                val item = mCourseReources[i]
                showShareDialog(item.itemName, item.itemUrl, item.fileType)
            }
        }
        //响应UI
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvCourseResource.layoutManager = linearLayoutManager
        rvCourseResource.adapter = mAdapter
    }

    /**
     * 分享弹框
     */
    private fun showShareDialog(title: String?, url: String?, type: String?) {
        val shareDialog = AlertDialog.Builder(this).create()
        val contentView = View.inflate(this, R.layout.classlearn_course_learn_dialog, null)
        val clContentView = contentView.findViewById<ConstraintLayout>(R.id.cl_resource_share_contentView)
        shareDialog!!.setView(contentView)
        val closeView = contentView.findViewById<ImageView>(R.id.iv_close)
        val tvMainTitle = contentView.findViewById<TextView>(R.id.tv_main)
        val tvSubTitle = contentView.findViewById<TextView>(R.id.tv_sub)
        val tvSend = contentView.findViewById<TextView>(R.id.tv_button)
        tvMainTitle.text = "资料已生成"
        // mp3 and mp4 get the "view and download" subtitle. Any other type, or a null type, gets
        // the "download and print" wording.
        if (type != null) {
            when (type.lowercase()) {
                "mp3" -> tvSubTitle.text = "快转发到微信去查看、下载吧～"
                "mp4" -> tvSubTitle.text = "快转发到微信去查看、下载吧～"
                else -> tvSubTitle.text = "快转发到微信去下载、打印吧～"
            }
        } else {
            tvSubTitle.text = "快转发到微信去下载、打印吧～"
        }
        tvSend.text = "立即发送"
        closeView.setOnClickListener {
            shareDialog.dismiss()
        }
        tvSend.setOnClickListener {
            // The dialog closes before the WeChat check, so it is gone in both outcomes.
            shareDialog.dismiss()
            //外部分享
            if (XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
                // This default text covers doc, pdf, null and unknown types; only mp3 and mp4
                // switch to the "view and download" wording.
                var content = "使用电脑下载、打印，体验会更流畅哦～"
                if (type != null) {
                    when (type.lowercase()) {
                        "doc" -> content = "使用电脑下载、打印，体验会更流畅哦～"
                        "pdf" -> content = "使用电脑下载、打印，体验会更流畅哦～"
                        "mp3" -> content = "使用电脑查看、下载，体验会更流畅哦～"
                        "mp4" -> content = "使用电脑查看、下载，体验会更流畅哦～"
                    }
                }
                shareLink(title, content, url)
                // After the share is started, the audio control is dismissed and audio released.
                AudioPlayerControlHelper.getInstance()?.dismiss()
                PlayerManager.getInstance()?.releaseAudio()
            } else {
                ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "您没有安装微信，请先安装微信哦～")
            }

        }
        shareDialog!!.show()

        if (!ClConfig.isXesPhone) {
            //屏幕宽高适配处理
            val handler = Handler(Looper.getMainLooper())
            // Posting to the main looper runs the resize after show() has queued layout, so
            // measuredHeight can be read. Width is height*418/408 in integer math; for example, a
            // height of 816 gives 341088/408 = 836.
            handler.post {
                val layoutParams = shareDialog!!.window?.attributes
                layoutParams?.let {
                    it.height = contentView!!.measuredHeight
                    // 宽高比418:408
                    it.width = it.height.times(418).div(408)
                }

                shareDialog!!.window?.attributes = layoutParams
            }
        }


        // The eye-protection colour is applied to the dialog's content layout after the dialog is
        // shown.
        EyeProtection.trySetEyeProtectionColor(clContentView)
    }

    /**
     * 链接分享
     */
    private fun shareLink(title: String?, content: String, url: String?) {
        // The second constructor argument is passed as an empty string; the share goes to WeChat
        // with a null callback.
        val xesShareBean = XesShareBean(title,
                "",
                content,
                url)
        XesShareTool.shareLink(this, xesShareBean, SHARE_MEDIA.WEIXIN, null)
    }

    /**
     * Required by OnPlayManagerListener; this activity takes no action for these callbacks.
     */
    override fun dispatch(isSucc: Int) {

    }

    override fun showTips() {

    }

    override fun toLogin() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any audio started from the mp3 branch and clears the listener it registered, so
        // the player stops calling back into this activity.
        PlayerManager.getInstance()?.releaseAudio()
        PlayerManager.getInstance()?.setOnPlayManagerListener(null)
    }

    override fun controlAudioDialog(audioDialog: ControlAudioDialog) {
        // The player asks for the floating control: when showAudioDialog is true it is attached to
        // this activity, otherwise it is dismissed.
        if (audioDialog.showAudioDialog) {
            AudioPlayerControlHelper.getInstance().add(this, true)
        } else {
            AudioPlayerControlHelper.getInstance().dismiss()
        }
    }
}
