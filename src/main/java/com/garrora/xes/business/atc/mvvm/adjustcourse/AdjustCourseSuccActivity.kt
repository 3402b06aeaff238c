/*
 * Shows the screen reached after a course change is confirmed. initView reads the change response,
 * request, tab and original class from the launching intent, decides whether the add-WeChat group
 * is visible, logs a page view, syncs the system calendar and asks the view model for an NPS
 * survey. When the survey result carries a URL, the first back press or toolbar home tap opens a
 * half-screen or full-screen survey dialog instead of leaving, and the dialog's callback finishes
 * the activity. The add-WeChat button either copies the WeChat ID and shows a dialog or launches a
 * mini program, depending on wxBindStatus. The three dialogs are built lazily, reused, and
 * dismissed in onDestroy.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.nps.NPSResponseBean
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.DialogCallBack
import com.garrora.xes.app.common.ktx.mvvm.nps.dialog.NPSFullScreenDialog
import com.garrora.xes.app.common.ktx.mvvm.nps.dialog.NPSHalfScreenDialog
import com.garrora.xes.app.common.ktx.utils.ClipboardUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.dialog.CommonPictureDialog
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.web.WXLaunchMiniUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseSuccActivityBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConfirmAdjustRequestBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConfirmAdjustResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseTabBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailResponse
import com.elbevio.business.calendar.bean.CalendarRequestBean
import com.elbevio.business.calendar.database.CalendarMappingDBManager
import com.elbevio.business.calendar.manager.PYCalendarManager
import com.elbevio.business.calendar.manager.PYCalendarTaskManager

/**
 * 换课成功页面
 */
public class AdjustCourseSuccActivity : BaseMvvmActivity<AjcourseSuccActivityBinding, AdjustCourseViewModel>() {
    private var addWXDialog: CommonDialog? = null
    /**
     * Copied to the clipboard by the add-WeChat button; the empty default is replaced in initView
     * by the intent extra, which may be null.
     */
    private var wechat: String? = ""
    private var addWXTipDialog: CommonPictureDialog? = null
    private var confirmAddWXDialog: CommonDialog? = null
    /**
     * Set by the add-WeChat dialog's positive button and consumed once by the next onResume, which
     * then asks whether the teacher was added.
     */
    private var isAddWX = false
    private var responseBean: ConfirmAdjustResponse? = null
    private var tabBean: CourseChooseTabBean? = null
    private var confirmAdjustRequestBean: ConfirmAdjustRequestBean? = null
    private var originClassInfo: CourseDetailResponse? = null
    /**
     * Read in initView but applied in setListener, so the detail button is only hidden if initView
     * has run before setListener.
     */
    private var isHideDetailEntrance: Boolean = false
    /**
     * Becomes true once the survey dialog is opened; after that, back and home leave the page
     * normally.
     */
    private var isShow: Boolean = false
    /**
     * Query parameter of npsUrl; "3" selects the half-screen dialog and any other value the
     * full-screen one, while null means leaving is never intercepted.
     */
    private var templateId: String? = null
    private var npsUrl: String? = null

    override fun initView() {
        wechat = intent.getStringExtra("WX_CHAT_KEY")
        isHideDetailEntrance = intent.getBooleanExtra("EXTRA_KEY_ADJUST_CLASS_HIDEDETAIL", false)
        // The as? cast yields null for a parcelable of another type, which later counts as having
        // no WeChat data.
        responseBean = intent.getParcelableExtra<Parcelable>("adjust_response_bean") as? ConfirmAdjustResponse
        // Falls back to an empty tab bean so the detail button never passes null.
        tabBean = intent?.getParcelableExtra<CourseChooseTabBean>("choose_course_tab")
                ?: CourseChooseTabBean()
        confirmAdjustRequestBean = intent?.getParcelableExtra("adjust_request_bean")
        originClassInfo = intent?.getParcelableExtra("adjust_origin_class")
        setToolbarLineVisibly(View.GONE)
        // Visible when wxBindStatus is "1", or when it is "0" or missing and wechat is non-blank.
        // For example, status "2" hides the group whatever wechat holds, while status null with a
        // non-blank wechat shows it. A null responseBean hides the group.
        mBinding.ajSuccGroup.visibleOrGone("1" == responseBean?.wxBindStatus || ("0" == responseBean?.wxBindStatus || responseBean?.wxBindStatus == null) && !responseBean?.wechat.isNullOrBlank())
        //页面埋点
        val map = HashMap<String, Any>()
        map["start_time"] = (System.currentTimeMillis())
        TrackAgent.getInstance().track("view", "129-3977", map)
        check2SyncCalendar()

        // npsResult only stores the survey URL; nothing is shown until the user tries to leave.
        observe(mViewModel.courseAdjustSuccessNpsViewData, ::npsResult);
        mViewModel.requestNPS();
    }

    /**
     * Only the first entry is used. A failure, an empty list or a blank URL leaves npsUrl and
     * templateId null. A URL whose query holds templateId=3 gives templateId "3"; a URL without
     * that parameter leaves templateId null, so back still works normally.
     */
    private fun npsResult(uiState: BaseMvvmUiState<ArrayList<NPSResponseBean>>) {
        if (uiState.isSuccess && uiState.data != null) {
            uiState.data?.let {
                if (it.size > 0) {
                    val auditsBean = it.get(0);
                    if (!TextUtils.isEmpty(auditsBean.npsUrl)) {
                        npsUrl = auditsBean.npsUrl;
                        val uri = Uri.parse(npsUrl);
                        templateId = uri.getQueryParameter("templateId");
                    }
                }
            }
        }
    }

    /**
     * With a survey available, the first press shows the dialog and stays on the page; once isShow
     * is true, the next press goes back.
     */
    override fun onBackPressed() {
        if (templateId == null || TextUtils.isEmpty(npsUrl)) {
            super.onBackPressed();
        } else {
            if (!isShow) {
                showNpsDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Mirrors onBackPressed for the toolbar up arrow; returning true consumes the tap so the page
     * stays open while the dialog shows.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (templateId != null && !TextUtils.isEmpty(npsUrl)) {
                    if (!isShow) {
                        showNpsDialog();
                        return true;
                    } else {
                        return super.onOptionsItemSelected(item);
                    }

                } else {
                    return super.onOptionsItemSelected(item);
                }
            }
            else -> {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    private fun showNpsDialog() {
        // Set before showing, so a second back or home press leaves instead of opening another
        // dialog.
        isShow = true;
        val callBack = object : DialogCallBack {
            override fun callBack() {
                finish();
            }
        };
        // Both callers only get here with a non-empty npsUrl, so the !! holds; either dialog
        // finishes the activity through the shared callback.
        if ("3".equals(templateId) && !TextUtils.isEmpty(npsUrl)) {
            NPSHalfScreenDialog.showDialog(npsUrl!!, supportFragmentManager).callBack = callBack;
        } else {
            NPSFullScreenDialog.showDialog(npsUrl!!, supportFragmentManager).callBack = callBack;
        }
    }

    /**
     * 同步课表到系统日历App
     */
    private fun check2SyncCalendar() {
        // Returns only when there is neither an old lesson to remove nor a new class to add.
        if (confirmAdjustRequestBean == null && ListUtils.isEmpty(originClassInfo?.diffList)) {
            return
        }
        val checkState = PYCalendarManager.checkCalendarPermission(applicationContext, false)
        // Only check results 2 and -5 continue; any other result skips both the deletion and the
        // sync.
        if (checkState != 2 && checkState != -5) {
            return
        }
        //发送删除原课表 删除系统日历事件
        originClassInfo?.takeIf { !ListUtils.isEmpty(it.diffList) }?.let {
            val diffBean = it.diffList!![0];
            val classId = diffBean.classId ?: null
            if (classId != null) {
                CalendarMappingDBManager.getInstance().getEventIdByTask(applicationContext, CalendarRequestBean(null, arrayListOf(CalendarRequestBean.ClazzItem("", classId, "")),
                        arrayListOf(CalendarRequestBean.CurriculumItem(classId, diffBean.lessonId ?: ""))))
                { events ->
                    if (events.isNotEmpty()) {
                        PYCalendarManager.deleteByEventIds(applicationContext, events);
                    }
                }
            }
        }

        //发送同步新课程至系统日历
        confirmAdjustRequestBean?.let {
            val clazzId = it.classId ?: null
            if (clazzId != null) {
                // The new class ID is paired with targetId as the lesson, with a missing targetId
                // becoming "", and handed to the task manager's sync queue.
                PYCalendarTaskManager.getInstance().enqueueSync(applicationContext, CalendarRequestBean(null, null,
                        arrayListOf(CalendarRequestBean.CurriculumItem(clazzId, it.targetId ?: ""))))
            }
        }
    }

    override fun setListener() {
        // Without WeChat installed, the early return also skips the click tracking below.
        mBinding.ajcourseBtnAddWX.setOnClickListener {
            // 判断是否安装微信app
            if (!XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
                ToastUtil.show(this, resources.getString(R.string.add_teacher_wx_add_noweixin))
                return@setOnClickListener
            }

            // A null status or a null responseBean falls into the else branch, as does "2".
            when (responseBean?.wxBindStatus) {
                NO_WECHAT -> { //无微信直接复制微信号显示添加提示弹框
                    ClipboardUtil.clipboardCopyText(this, wechat)
                    showAddWXDialog()
                }
                // isAddWX is not set on this path, so no confirmation dialog follows in onResume.
                NO_BIND_WECHAT -> { //未绑定小程序调起微信拉起小程序
                    val wxLaunchMiniUtil = WXLaunchMiniUtil(this)
                    wxLaunchMiniUtil.userName = responseBean?.miniProgramId
                    wxLaunchMiniUtil.path = responseBean?.wxJumpUrl
                    wxLaunchMiniUtil.miniprogramType = responseBean?.miniProgramType
                    wxLaunchMiniUtil.sendReq()
                }
                else -> { //其他情况都复制微信号 显示添加提示弹框
                    ClipboardUtil.clipboardCopyText(this, wechat)
                    showAddWXDialog()
                }
            }

            val map: HashMap<String, Any> = hashMapOf()
            TrackAgent.getInstance().track("click", "129-3967", map)
        }
        mBinding.ajcourseBtnGo2detail.setOnClickListener {
            // 去上课详情页
            val intent = Intent(this, AdjustCourseDetailActivity::class.java)
            intent.putExtra("choose_course_tab", tabBean)
            startActivity(intent)
            val map: HashMap<String, Any> = hashMapOf()
            TrackAgent.getInstance().track("click", "129-3966", map)
            finish()
        }

        if (isHideDetailEntrance) {
            mBinding.ajcourseBtnGo2detail.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAddWX) {
            // Cleared before the dialog is shown, so each positive tap on the add-WeChat dialog
            // triggers at most one confirmation.
            isAddWX = false
            //点击跳转至微信识别出用户点击添加微信按钮，跳转至微信页面，焦点返回至换课成功页，如果用户没有添加销售微信，则有“检测到您未添加老师，是否需要添加老师”的弹窗
            showConfirmAddWXDialog()
        }
    }

    /**
     * Built on the first call and reused afterwards; show() is skipped if the dialog is already
     * visible.
     */
    private fun showAddWXDialog() {
        if (addWXDialog == null) {
            addWXDialog = CommonDialog(this).also {
                it.setTitle(resources.getString(R.string.ajcourse_add_wx))
                it.setContent(resources.getString(R.string.ajcourse_add_wx_dialog_content))
                it.setNegativeButton(resources.getString(R.string.hk_to_cancel), null)
                it.setPositiveButton(resources.getString(R.string.ajcourse_add_wx_dialog_pos_btn), object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The flag is set before switching to WeChat so the next onResume can ask
                        // whether the teacher was added.
                        isAddWX = true
                        ClipboardUtil.toWX(mContext)
                    }
                })
            }
        }
        addWXDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    private fun showConfirmAddWXDialog() {
        if (confirmAddWXDialog == null) {
            confirmAddWXDialog = CommonDialog(this).also {
                it.setTitle(resources.getString(R.string.ajcourse_confirm_add_wx_dialog_title))
                it.setContent(resources.getString(R.string.ajcourse_confirm_add_wx_dialog_content))
                // The negative button leads on to the picture tip dialog; the positive button has
                // no listener attached.
                it.setNegativeButton(resources.getString(R.string.ajcourse_confirm_add_wx_dialog_neg_btn), object : View.OnClickListener {
                    override fun onClick(v: View) {
                        showAddWXTipDialog()
                    }
                })
                it.setPositiveButton(resources.getString(R.string.ajcourse_confirm_add_wx_dialog_pos_btn), null)
            }
        }
        confirmAddWXDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    private fun showAddWXTipDialog() {
        if (addWXTipDialog == null) {
            addWXTipDialog = CommonPictureDialog(this).also {
                it.setTitle(resources.getString(R.string.ajcourse_add_wx_tip_dialog_title))
                it.setContent(resources.getString(R.string.ajcourse_confirm_add_wx_dialog_content))
                it.setOneButton(resources.getString(R.string.ajcourse_add_wx_tip_dialog_btn), null)
            }
        }
        addWXTipDialog?.apply {
            if (!isShowing) {
                // The image, its size and the hidden close button are reapplied after every
                // show(), not only when the dialog is first built.
                show()
                setImageResource(R.mipmap.ajcourse_ic_add_wxtip)
                setImageWH(0, 0)
                setCloseVisibility(View.GONE)
            }
        }
    }

    /**
     * Dismisses any dialog still showing so none outlives the destroyed activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        addWXDialog?.apply {
            if (isShowing) dismiss()
        }
        confirmAddWXDialog?.apply {
            if (isShowing) dismiss()
        }
        addWXTipDialog?.apply {
            if (isShowing) dismiss()
        }
    }

    /**
     * Values compared with wxBindStatus in the button handler; "2" has no branch of its own and
     * takes the default copy-and-dialog path.
     */
    companion object {
        const val NO_BIND_WECHAT = "1"
        const val NO_WECHAT = "0"
        const val BINDED_WECHAT = "2"
    }
}
