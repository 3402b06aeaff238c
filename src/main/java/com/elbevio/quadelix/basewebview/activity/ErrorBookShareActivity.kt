/*
 * Shows a shareable summary card for a finished error-book practice session and reports back
 * whether sharing began. onCreate binds the views, reads a JSON extra and fills the card from it
 * and from stored user data. A share click hides the button and points badge, asks for storage
 * permission and then opens a share board. Picking a platform captures the card layout as a
 * bitmap, saves it under NativeAbilityUtil.pdfFilePath and hands that file to
 * NativeAbilityUtil.shareImge. Every share outcome, board dismissal or permission denial finishes
 * the activity, and onDestroy posts an ErrorBookShareCallbackBean over EventBus with the value
 * held in shareStatus.
 */
package com.elbevio.quadelix.basewebview.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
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
import com.elbevio.quadelix.basewebview.bean.ErrorBookShareBean
import com.elbevio.quadelix.basewebview.bean.ErrorBookShareCallbackBean
import com.elbevio.quadelix.basewebview.homework.HomeWorkImgUtil
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.BaseWebviewTrackUtil
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.utils.DateUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

import java.util.Random

import org.greenrobot.eventbus.EventBus

class ErrorBookShareActivity : BaseActivity() {
    /**
     * File name of the captured card; it is joined to NativeAbilityUtil.pdfFilePath both when the
     * bitmap is saved and when the path is given to the share board and shareImge.
     */
    val pictureName = "error_book_share_capture.jpg"
    /**
     * Raw JSON from the intent extra "shareData"; when it is null the class name, counts and
     * points views keep their layout defaults.
     */
    private var shareData: String? = null
    /**
     * Stays 0 unless the share listener's onStart runs, which sets it to 1; onDestroy posts this
     * value.
     */
    var shareStatus:Int = 0
    private lateinit var iv_avatar: ImageView
    private lateinit var tv_name: TextView
    private lateinit var tv_class_name: TextView
    private lateinit var tv_discover_wrongques_1: TextView
    private lateinit var tv_discover_wrongques_2: TextView
    private lateinit var tv_solve_wrongques_1: TextView
    private lateinit var tv_solve_wrongques_2: TextView
    private lateinit var rl_points: RelativeLayout
    private lateinit var tv_points: TextView
    private lateinit var btn_share: Button
    private lateinit var iv_close: ImageView
    private lateinit var tv_tips: TextView
    private lateinit var tv_date_month: TextView
    private lateinit var tv_date_year: TextView
    private lateinit var layout_share_image: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basewebview_activity_error_book_newshare)
        iv_avatar = findViewById<ImageView>(R.id.iv_avatar)
        tv_name = findViewById<TextView>(R.id.tv_name)
        tv_class_name = findViewById<TextView>(R.id.tv_class_name)
        tv_discover_wrongques_1 = findViewById<TextView>(R.id.tv_discover_wrongques_1)
        tv_discover_wrongques_2 = findViewById<TextView>(R.id.tv_discover_wrongques_2)
        tv_solve_wrongques_1 = findViewById<TextView>(R.id.tv_solve_wrongques_1)
        tv_solve_wrongques_2 = findViewById<TextView>(R.id.tv_solve_wrongques_2)
        rl_points = findViewById<RelativeLayout>(R.id.rl_points)
        tv_points = findViewById<TextView>(R.id.tv_points)
        btn_share = findViewById<Button>(R.id.btn_share)
        iv_close = findViewById<ImageView>(R.id.iv_close)
        tv_tips = findViewById<TextView>(R.id.tv_tips)
        tv_date_month = findViewById<TextView>(R.id.tv_date_month)
        tv_date_year = findViewById<TextView>(R.id.tv_date_year)
        layout_share_image = findViewById<RelativeLayout>(R.id.layout_share_image)
        // getIntentParams must run before initView, because initView reads shareData.
        getIntentParams()
        initView()
    }

    private fun getIntentParams() {
        shareData = intent.getStringExtra("shareData")
    }

    private fun initView() {
        // The avatar placeholder depends on the stored "user_sex" value: empty uses the generic
        // icon, "1" uses one default, and any other non-empty value uses the other.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_sex"))){
            ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"),R.drawable.basewebview_ic_me_useravatar_icon,iv_avatar)
        } else if ("1" == PreferenceUtil.getStr("user_sex")) {
            ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"),
                R.drawable.basewebview_consult_man_user_default_icon,iv_avatar)
        } else {
            ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"),
                R.drawable.basewebview_consult_girl_default_icon,iv_avatar)
        }
        tv_name.text = ClUserInfo.getInstance().name
        if (shareData != null) {
            // Gson maps the JSON onto ErrorBookShareBean; malformed JSON would throw here during
            // onCreate.
            val shareBean =
                GsonUtil.gson().fromJson<ErrorBookShareBean>(shareData, ErrorBookShareBean::class.java)
            tv_class_name.text = "我刚刚练习了\n" + shareBean.className + "的错题"
            // Only answerMode 0 and 1 set the count rows, each from a different pair of bean
            // fields; any other value leaves the four text views unchanged.
            when (shareBean.answerMode) {
                0 -> {
                    tv_discover_wrongques_1.text = "发现顽固错题"
                    tv_discover_wrongques_2.text = shareBean.discoverWrongQuesNum.toString()
                    tv_solve_wrongques_1.text = "本次攻克错题"
                    tv_solve_wrongques_2.text = shareBean.rightQuesNum.toString()
                }
                1 -> {
                    tv_discover_wrongques_1.text = "本次练习顽固错题"
                    tv_discover_wrongques_2.text = shareBean.totalWrongQuesNum.toString()
                    tv_solve_wrongques_1.text = "成功消灭顽固错题"
                    tv_solve_wrongques_2.text = shareBean.solveWrongQuesNum.toString()
                }
            }
            // A fragmentNum of 0 hides the points badge; any other value shows it with a plus
            // prefix, so 5 displays as "+5".
            if (shareBean.fragmentNum == 0) {
                rl_points.visibility = View.GONE
            } else {
                rl_points.visibility = View.VISIBLE
                tv_points.text = "+" + shareBean.fragmentNum
            }
        }


        btn_share.setOnClickListener {
            // The badge and the button are hidden before the card is captured, so neither appears
            // in the shared image; the capture only happens later, when a platform is picked on
            // the board.
            rl_points.visibility = View.GONE
            btn_share.visibility = View.GONE
            checkPermission()
            // Clears the share directory of earlier files; the new capture is written there only
            // after a platform is chosen.
            deleteFiles()
            BaseWebviewTrackUtil.errorBookShareDialogClick()
        }
        iv_close.setOnClickListener {
            finish()

        }

        tv_tips.text = getRandomTip()
        tv_date_month.text = getMonthDay()
        tv_date_year.text = getYear()
    }

    /**
     * DateUtils returns text in the form yyyy/MM/dd; splitting on "/" gives three parts, and
     * joining parts 1 and 2 yields MM/dd.
     */
    private fun getMonthDay(): String {
        val date = DateUtils.getCurrentDate("yyyy/MM/dd")
        val strings = date.split("/")
        return strings[1] + "/" + strings[2]
    }

    /**
     * Uses the same yyyy/MM/dd split and returns only part 0, the year.
     */
    private fun getYear(): String {
        val date = DateUtils.getCurrentDate("yyyy/MM/dd")
        val strings = date.split("/")
        return strings[0]
    }

    private fun getRandomTip(): String {
        val mlist = arrayOf("错题本的精髓在于再做再练，搞懂才是王道", "错题是一块绊脚石，但不要埋怨它，而是感激它", "每一棵树最好的时间是十年前，其次是现在", "大考前的秘籍：\n重练错题，分析错因，避免再错")
        val random = Random()
        // nextInt(4) returns 0 to 3 with equal odds, so each of the four tips is equally likely.
        return mlist[random.nextInt(mlist.size)]
    }

    /**
     * 检测写文件读于SD卡权限
     */
    private fun checkPermission() {
        // Permission granted continues into showShare; denial closes the activity whatever the
        // neverAsk flag is.
        val grantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {

                showShare()
            }
        }

        val deniedCallback = object : XesPermissionDeniedCallback {
            override fun call(neverAsk: Boolean) {
                finish()
            }
        }

        val permissionF = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val context: Activity = this
        val msgTmp = resources.getString(R.string.basewebview_permission_to_apply_for)
        // The name of the write-storage permission is inserted into the generic request-message
        // template.
        val msg = String.format(msgTmp, resources.getString(R.string.basewebview_permission_write_external_storage))
        val READ_STORAGE = resources.getString(R.string.basewebview_permission_write_external_storage)
        val readStorageMsg = resources.getString(R.string.basewebview_permission_write_external_storage_intro)

        BaseWebPermissionRequestUitl.request(context, msg, readStorageMsg, permissionF, READ_STORAGE, grantedCallback, deniedCallback, true, true, 0)
    }

    /**
     * 显示分享弹窗
     */
    private fun showShare() {
        // The same directory is used for saving the capture and for building the share-image path,
        // so the two stay in step.
        val pdfFilePath = NativeAbilityUtil.pdfFilePath
        val shareBean = XesShareBean()
        shareBean.isBgNoAlphaNoDismiss = true
        // 根据是否安装微信生成不同的分享平台
        if (!XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
            shareBean.shareTypes = intArrayOf(4)
        } else if (AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJY || AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJYHD || AppUtils.getAppType(this) == AppUtils.APP_TYPE.XESLITE || AppUtils.getAppType(this) == AppUtils.APP_TYPE.XESKEXUE) {
            shareBean.shareTypes = intArrayOf(4)
        } else {
            shareBean.shareTypes = intArrayOf(1, 2, 4)
        }
        // This path is set before the file exists; the bitmap is written to it only inside
        // onClick.
        shareBean.shareImage = pdfFilePath + pictureName

        XesShareTool.showShareBoard(this, object : ShareBoardListener {
            override fun onClick(platform: Platform?, shareMedia: SHARE_MEDIA?) {
                // The capture happens at click time, so the card is drawn with the badge and
                // button already hidden.
                val webViewBp = captureWebView()
                HomeWorkImgUtil.saveBitmap(webViewBp, pdfFilePath, pictureName)
                Logger.e("p0?.mKeyword=" + platform?.mKeyword)
                // The WeChat keywords do nothing extra here; the save-picture keyword also stores
                // the bitmap through XesShareTool and calls finish.
                when (platform?.mKeyword) {
                    "wechat", "wxcircle" -> {
                    }
                    "socialize_custom_save_picture" -> {
                        Logger.e("XesShareTool.MEDIA_TYPE_SAVE_PICTURE====")
                        XesShareTool.saveBitmap(BcmptInitor.context, webViewBp)
                        finish()
                    }

                }
                // Runs for every keyword after the when block, sending the saved file to the
                // chosen media.
                NativeAbilityUtil.shareImge(this@ErrorBookShareActivity, pdfFilePath + pictureName, shareMedia, object : ShareListener {
                    override fun onResult(media: SHARE_MEDIA?) {
                        Logger.e("onResult====")
                        Logger.e("p0====" + media)
                        finish()
                    }

                    override fun onCancel(media: SHARE_MEDIA?) {
                        Logger.e("onCancel====")
                        finish()
                    }

                    override fun onStart(media: SHARE_MEDIA?) {
                        Logger.e("onStart====")
                        // Only onStart marks the share as started; the other callbacks finish
                        // without changing shareStatus, so onDestroy posts 0 for them.
                        shareStatus=1
                        finish()
                    }

                    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                        Logger.e("onError====")
                        finish()
                    }
                })
            }
        }, null, shareBean, ShareBoardDismissListener {
            Logger.e("onDismiss====")
            finish()
        })
    }

    /**
     * 截取分享图片布局
     */
    internal fun captureWebView(): Bitmap {

        // Renders the current state of the card layout into a bitmap through HomeWorkImgUtil.
        return HomeWorkImgUtil.getViewBp(layout_share_image)

    }

    private fun deleteFiles() {
        // Any exception from the delete is caught and ignored, so the click handler still records
        // the track event after it.
        try {
            FileUtil.deleteFilesInDir(NativeAbilityUtil.pdfFilePath)
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts 1 when onStart ran and 0 otherwise, including after a permission denial or a plain
        // close.
        if (shareStatus==1){
            EventBus.getDefault().post(ErrorBookShareCallbackBean(1))
        } else {
            EventBus.getDefault().post(ErrorBookShareCallbackBean(0))
        }
    }
}
