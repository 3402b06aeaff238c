/*
 * Shows a homework share page. It reads the class id, lesson id, tip text and source from the
 * launch intent, either as one JSON "shareData" string or as separate extras. It then fetches the
 * homework summary and fills in the avatar, name, counts and task list. Next it asks for storage
 * write permission, and a grant opens a share board. Clicking a board entry captures the content
 * area, saves it under a fixed name in NativeAbilityUtil.pdfFilePath, logs an analytics event and
 * shares that file; any share callback or board dismissal then closes the page.
 */
package com.elbevio.quadelix.basewebview.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.Platform
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.bean.XesShareBean
import com.garrora.xes.app.share.listener.ShareBoardDismissListener
import com.garrora.xes.app.share.listener.ShareBoardListener
import com.garrora.xes.app.share.listener.ShareListener
import com.elbevio.quadelix.basewebview.R
import com.elbevio.quadelix.basewebview.adapter.HomeWorkShareAdapter
import com.elbevio.quadelix.basewebview.bean.HomeWorkShareBean
import com.elbevio.quadelix.basewebview.homework.HomeShareDataBuriedPointUtil
import com.elbevio.quadelix.basewebview.homework.HomeWorkImgUtil
import com.elbevio.quadelix.basewebview.request.BaseWebRequest
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil
import com.elbevio.quadelix.basewebview.util.ZoomTransformation
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * 作业分享页
 */
class HomeWorkShareActivity : BaseActivity() {
    /**
     * Raw JSON from the intent; when it is null or empty, the separate extras are read instead.
     */
    private var shareData: String? = null
    private var shareTips: String? = null
    /**
     * Assigned in both branches of getIntentParams, so it is set before queryData and the share
     * events read it.
     */
    lateinit var classId: String
    lateinit var curriculumId: String
    /**
     * Defaults to "0" and is passed as the source to both the entrance event and every share
     * event.
     */
    var shareSource: String = "0"
    /**
     * Set only in the queryData success callback, so it is null until the response arrives;
     * initView and showShare read it with safe calls.
     */
    private var shareBean: HomeWorkShareBean? = null
    private lateinit var top_tips: TextView
    private lateinit var scrollLayout: View
    private lateinit var avatar: ImageView
    private lateinit var name: TextView
    private lateinit var curriculumTitle: TextView
    private lateinit var commitTaskCount: TextView
    private lateinit var sumCount: TextView
    private lateinit var answerLayout: View
    private lateinit var moreToApp: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var contentLayout: View
    private lateinit var shareBg: ImageView
    private var adapter: HomeWorkShareAdapter? = null
    /**
     * The file name is fixed, so each capture overwrites the last. Paths are built as pdfFilePath
     * + pictureName with no separator added between them.
     */
    val pictureName = "homework_share_capture.jpg"
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basewebview_activity_home_work_share)
        // Views are looked up first because getIntentParams already writes to top_tips.
        top_tips = findViewById(R.id.top_tips)
        scrollLayout = findViewById(R.id.scrollLayout)
        avatar = findViewById(R.id.avatar)
        name = findViewById(R.id.name)
        curriculumTitle = findViewById(R.id.curriculumTitle)
        commitTaskCount = findViewById(R.id.commitTaskCount)
        sumCount = findViewById(R.id.sumCount)
        answerLayout = findViewById(R.id.answerLayout)
        moreToApp = findViewById(R.id.moreToApp)
        recyclerView = findViewById(R.id.recyclerView)
        contentLayout = findViewById(R.id.contentLayout)
        shareBg = findViewById(R.id.shareBg)
        // Must come before queryData, which reads the lateinit ids and would throw if they were
        // unset.
        getIntentParams()
        queryData()
        // The directory is cleared at startup, while the request from queryData is still running
        // asynchronously.
        deleteFiles()
    }

    /**
     * 获取参数
     */
    private fun getIntentParams() {
        shareData = intent?.getStringExtra("shareData")
        if (!TextUtils.isEmpty(shareData)) {
            // optString returns an empty string for absent keys, so classId and curriculumId end
            // up empty rather than null when the JSON lacks them.
            val jsonObject = JSONObject(shareData)
            classId = jsonObject.optString("classId")
            curriculumId = jsonObject.optString("curriculumId")
            shareTips = jsonObject.optString("shareTips")
            // optString yields the fallback for a missing key, so shareSource is "0" then.
            shareSource = jsonObject.optString("shareSource", "0")
        } else {
            // The elvis fallbacks keep the lateinit fields non-null when an extra is missing.
            classId = intent?.getStringExtra("classId") ?: ""
            curriculumId = intent?.getStringExtra("curriculumId") ?: ""
            shareTips = intent?.getStringExtra("shareTips")
            shareSource = intent?.getStringExtra("shareSource") ?: "0"
        }
        // Fires once per creation, with the resolved ids, before any data has loaded.
        HomeShareDataBuriedPointUtil.sensorsTaskClassEntranceShow(
            this,
            shareSource, classId, curriculumId
        )
        // TextUtils.isEmpty treats null and "" alike, so a missing tip hides the banner.
        if (TextUtils.isEmpty(shareTips)) {
            top_tips.visibility = View.GONE
        } else {
            top_tips.visibility = View.VISIBLE
            top_tips.text = shareTips
        }
    }

    private fun queryData() {
        BaseWebRequest.queryWordInfoByPaperId(classId, curriculumId, object :
            NetDialogCallback<HomeWorkShareBean>(this, true) {
            override fun onSuccess(data: HomeWorkShareBean) {
                // The response can arrive after the page is closing; the check skips view updates
                // in that case.
                if (!isFinishing) {
                    shareBean = data
                    scrollLayout.visibility = View.VISIBLE
                    initView()
                    // Views are filled before permission is requested, and a grant goes straight
                    // to the share board.
                    checkPermission()
                }
            }

            override fun onError(exception: ClHttpException?, failureString: String?) {
                if (!isFinishing) {
                    // exception may be null, so the toast text can be null too; the page closes
                    // either way.
                    ToastUtil.showShortToast(BcmptInitor.context, exception?.message)
                    finish()
                }
            }
        })
    }

    /**
     * 初始化view相关
     */
    private fun initView() {
        //头像
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_sex"))) {
            // The placeholder depends on user_sex: empty gives the generic avatar, "1" gives the
            // man icon and any other value gives the girl icon. The URL is py_avatar in every
            // case.
            ImageLoaderManager.getInstance()
                .loadCircleImage(
                    PreferenceUtil.getStr("py_avatar"), R.drawable.basewebview_ic_me_useravatar_icon,
                    avatar
                )
        } else if ("1" == PreferenceUtil.getStr("user_sex")) {
            ImageLoaderManager.getInstance()
                .loadCircleImage(
                    PreferenceUtil.getStr("py_avatar"),
                    R.drawable.basewebview_consult_man_user_default_icon,
                    avatar
                )
        } else {
            ImageLoaderManager.getInstance()
                .loadCircleImage(
                    PreferenceUtil.getStr("py_avatar"),
                    R.drawable.basewebview_consult_girl_default_icon,
                    avatar
                )
        }
        //姓名
        name.text = ClUserInfo.getInstance().name
        // If the bean is null, none of the summary fields or the list are filled.
        shareBean?.let {
            //第几课
            curriculumTitle.text = it.curriculumName
            //提交作业题
            commitTaskCount.text = it.submitTaskNumber

            sumCount.text = it.summationTaskNumber
            //提交答案题
            if ((it.submitQuestionNumber ?: 0) > 0) {
                // A null submitQuestionNumber counts as 0, so the answer row shows only for 1 or
                // more.
                answerLayout.visibility = View.VISIBLE
            } else {
                answerLayout.visibility = View.GONE
            }
            //了解更多小题
            if ((it.taskList?.size
                    ?: 0) > 8
            ) {
                // The link is shown only when the list has more than 8 tasks: 9 shows it, while 8
                // or a null list hides it.
                moreToApp.visibility = View.VISIBLE
            } else {
                moreToApp.visibility = View.GONE
            }

            val layoutManager = LinearLayoutManager(this)
            recyclerView.layoutManager = layoutManager
            // The adapter gets the whole taskList, so the list is not cut at 8 here.
            adapter = HomeWorkShareAdapter(this, it.taskList)
            recyclerView.adapter = adapter
        }
        // Only these two app types get the stretched background image.
        if (AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJY || AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJYHD) {
            // The sizes are read 100 ms later on the main thread, not inside initView, where the
            // views just made visible may not have been measured yet.
            Observable.just("")
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(t: String?) {
                        val height = scrollLayout.height
                        val measuredHeight = scrollLayout.measuredHeight
                        val width = contentLayout.width
                        val measuredWidth = contentLayout.measuredWidth
                        LogUtil.e("height=${height }    measuredHeight=${measuredHeight}" +
                                "    width=${width}    measuredWidth=${measuredWidth}    ")
                        Logger.e("height=${height }    measuredHeight=${measuredHeight}" +
                                "    width=${width}    measuredWidth=${measuredWidth}    ")
                        // Glide.with throws for a destroyed activity, and the delayed callback can
                        // run after the page is gone.
                        if (!isDestroyed) {
                            Glide.with(this@HomeWorkShareActivity)
                                .asBitmap()
                                .load(R.drawable.basewebview_home_work_share_bg)
                                .override(contentLayout.width, scrollLayout.height + 10)
                                .apply(RequestOptions().transform(ZoomTransformation()))
                                .into(shareBg)
                        }
                    }
                })
        }
    }

    /**
     * 检查权限
     */
    private fun checkPermission() {
        // A grant opens the share board. A denial closes the page whether or not it is permanent.
        val granted = object : XesPermissionGrantedCallback {
            override fun call() {
                showShare()
            }
        }
        val denied = object : XesPermissionDeniedCallback {
            override fun call(isPermanentlyDenied: Boolean) {
                finish()
            }
        }
        // Storage write access is requested because the capture is saved as a file in pdfFilePath
        // before sharing.
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The permission name is formatted into the title template; its string also serves as the
        // name argument.
        BaseWebPermissionRequestUitl.request(
            this,
            String.format(
                resources.getString(R.string.basewebview_permission_to_apply_for),
                resources.getString(R.string.basewebview_permission_write_external_storage)
            ),
            resources.getString(R.string.basewebview_permission_write_external_storage_intro),
            permissions,
            resources.getString(R.string.basewebview_permission_write_external_storage),
            granted, denied, true, true, 0
        )
    }

    /**
     * 内容区域截图
     */
    fun captureWebView(): Bitmap? {
        // Only contentLayout is captured, not the whole scroll layout.
        return HomeWorkImgUtil.getViewBp(contentLayout)
    }

    /**
     * 分享
     */
    private fun showShare() {
        // This reads the loaded bean field; from the next declaration on, the local shareBean
        // shadows it.
        val taskNum = shareBean?.taskList?.size ?: 0
        val pdfFilePath = NativeAbilityUtil.pdfFilePath
        // The local XesShareBean configures the board and is separate from the fetched
        // HomeWorkShareBean.
        val shareBean = XesShareBean()
        shareBean.isBgNoAlphaNoDismiss = true
        //没有安装微信的,只给保存相册
        if (!XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
            shareBean.shareTypes = intArrayOf(4)
        } else {
            // These four app types get that same single type even with WeChat installed; other
            // types get 1, 2 and 4.
            if (AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJY || AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJYHD
                || AppUtils.getAppType(this) == AppUtils.APP_TYPE.XESLITE || AppUtils.getAppType(this) == AppUtils.APP_TYPE.XESKEXUE) {
                shareBean.shareTypes = intArrayOf(4)
            } else {
                shareBean.shareTypes = intArrayOf(1, 2, 4)
            }
        }
        // The path is set when the board opens, but the file is written only when an entry is
        // clicked.
        shareBean.shareImage = pdfFilePath + pictureName
        XesShareTool.showShareBoard(this, object : ShareBoardListener {
            override fun onClick(platform: Platform?, shareMedia: SHARE_MEDIA?) {
                //截图
                val bitmap = captureWebView()
                HomeWorkImgUtil.saveBitmap(bitmap, pdfFilePath, pictureName)
                Logger.e("p0?.mKeyword=" + platform?.mKeyword)
                // Each keyword maps to an event code: wechat "0", wxcircle "1" and the save entry
                // "2". Other keywords log no event.
                when (platform?.mKeyword) {
                    "wechat" -> {
                        HomeShareDataBuriedPointUtil.sensorsFriendShare(
                            "0", taskNum.toString(), classId, curriculumId,
                            shareSource
                        )
                    }
                    "wxcircle" -> {
                        HomeShareDataBuriedPointUtil.sensorsFriendShare(
                            "1", taskNum.toString(), classId, curriculumId,
                            shareSource
                        )
                    }
                    "socialize_custom_save_picture" -> {
                        HomeShareDataBuriedPointUtil.sensorsFriendShare(
                            "2", taskNum.toString(), classId, curriculumId,
                            shareSource
                        )
                        Logger.e("XesShareTool.MEDIA_TYPE_SAVE_PICTURE====")
                        // finish only schedules closing; execution still goes past the when to the
                        // shareImge call below.
                        XesShareTool.saveBitmap(BcmptInitor.context, bitmap)
                        finish()
                    }
                }
                // The saved file is shared to the clicked media. All four callbacks, onStart
                // included, close the page.
                NativeAbilityUtil.shareImge(this@HomeWorkShareActivity, pdfFilePath + pictureName, shareMedia, object :
                    ShareListener {
                    override fun onResult(media: SHARE_MEDIA?) {
                        Logger.e("onResult====")
                        Logger.e("p0====" + media)
                        finish()
                    }

                    override fun onCancel(media: SHARE_MEDIA?) {
                        Logger.e("onCancel====")
                        finish()
                    }

                    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                        Logger.e("onError====")
                        finish()
                    }

                    override fun onStart(media: SHARE_MEDIA?) {
                        Logger.e("onStart====")
                        finish()
                    }
                })
            }
        }, null, shareBean, object : ShareBoardDismissListener {
            // Closing the board without choosing also ends the page.
            override fun onDismiss() {
                Logger.e("onDismiss====")
                finish()
            }
        })
    }

    private fun deleteFiles() {
        try {
            // Every file in pdfFilePath is deleted. Any exception is swallowed, so startup
            // continues when deletion fails.
            FileUtil.deleteFilesInDir(NativeAbilityUtil.pdfFilePath)
        } catch (e: Exception) {
        }
    }
}
