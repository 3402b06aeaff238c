/*
 * Shows the result page after a class transfer and handles leaving it. On start it reads the class
 * ids from the intent, requests the transfer result and an NPS survey link, and updates the phone
 * calendar: events for the old class are removed and the new class is queued for sync. The
 * transfer result decides whether the teacher-WeChat block is shown. That block either opens a
 * mini program or copies the WeChat id and walks the user through three chained dialogs. Back and
 * the toolbar home button show the NPS survey once, if a link was loaded, before goBack closes the
 * page.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.nps.NPSResponseBean
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.DialogCallBack
import com.garrora.xes.app.common.ktx.mvvm.nps.dialog.NPSFullScreenDialog
import com.garrora.xes.app.common.ktx.mvvm.nps.dialog.NPSHalfScreenDialog
import com.garrora.xes.app.common.ktx.utils.ClipboardUtil
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.dialog.CommonPictureDialog
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.web.WXLaunchMiniUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfSuccActivityBinding
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfSuccBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfSuccTargetTeacher
import com.garrora.xes.business.atc.mvvm.transfclass.viewmodel.TransfClassViewModel
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.abtet.ABTestConfig
import com.elbevio.business.calendar.bean.CalendarRequestBean
import com.elbevio.business.calendar.database.CalendarMappingDBManager
import com.elbevio.business.calendar.manager.PYCalendarManager
import com.elbevio.business.calendar.manager.PYCalendarTaskManager

/**
 * @desc :转班成功页面
 */
class TransfSuccActivity : BaseMvvmActivity<TransfSuccActivityBinding, TransfClassViewModel>() {

    /**
     * Set only by npsResult, and only when the first NPS entry has a non-empty URL; back
     * navigation offers the survey only while this is non-empty.
     */
    private var npsUrl: String? = null
    /**
     * Set to true the first time the NPS dialog is shown, so a later back press leaves the page
     * directly.
     */
    private var isShow = false
    /**
     * The `templateId` query parameter of npsUrl. When it is null, back navigation skips the
     * survey, and only the value "3" selects the half-screen dialog.
     */
    private var templateId: String? = null
    /**
     * When null or empty, goBack routes to the transfer-class list before finishing.
     */
    private var payStatus: String? = ""
    /**
     * Set when the user leaves for WeChat from the add-WeChat dialog; onResume reads it once to
     * ask whether the friend was added.
     */
    private var isAddWX: Boolean = false
    var wechat: String? = null
    /**
     * Each of the three dialogs is created on first use and then reused, so its title, content and
     * buttons are set only once.
     */
    private var addWXDialog: CommonDialog? = null
    private var addWXTipDialog: CommonPictureDialog? = null
    private var confirmAddWXDialog: CommonDialog? = null
    var responseBean: TransfSuccTargetTeacher? = null
    private var mRegisterID: String? = null


    /**
     * Values "0" and "1" are compared against `wxBindStatus`; any other non-null status hides the
     * WeChat block.
     */
    companion object {
        //微信绑定状态
        const val BINDED_WECHAT = "2"
        const val NO_WECHAT = "0"
        const val NO_BIND_WECHAT = "1"
        const val originalClassIdKey = "originalClassId"
        const val targetClassIdKey = "targetClassId"
        /**
         * Used both to read the register id from the incoming intent and to pass it on to the
         * detail page.
         */
        const val registerid = "registerID"
        const val payStatusKey = "payStatus"
    }

    override fun initView() {

    }

    override fun initEventAndData() {
        super.initEventAndData()
        val originalClassId = intent?.getStringExtra(originalClassIdKey)
        val targetClassId = intent?.getStringExtra(targetClassIdKey)
        mRegisterID = intent.getStringExtra(registerid)
        payStatus = intent?.getStringExtra(payStatusKey)
        setToolbarLineVisibly(View.GONE)
        // The observer is registered before the request is sent, and its handler also dismisses
        // the loading state.
        observe(mViewModel.transfSuccData) { onTransfSuccessResult(it) }
        mViewModel.getTransfSuccessData(originalClassId, targetClassId)

        observe(mViewModel.transfSuccNpsViewData, ::npsResult)
        mViewModel.requestNPS()
        CommonTrackUtil.track("129-4063")
        // Runs once per creation, separately from the transfer-result request.
        check2SyncCalendar(originalClassId, targetClassId)
    }

    //转入、转出课刷新系统课程表
    private fun check2SyncCalendar(originalClassId: String?, targetClassId: String?) {
        // The `false` argument is passed straight through; the method's return code alone decides
        // whether any calendar work happens.
        val code = PYCalendarManager.checkCalendarPermission(applicationContext,false)
        // only sync when the permission check returns 2 or -5
        if (code == 2 || code == -5) {
            //转出课删除系统课程表事件
            if (originalClassId != null) {
                // Looks up the calendar events mapped to the old class id. Deletion happens in the
                // callback, so it finishes after this method returns, and an empty result deletes
                // nothing.
                CalendarMappingDBManager.getInstance().getEventIdByTask(
                    applicationContext,
                    CalendarRequestBean(
                        null,
                        arrayListOf(CalendarRequestBean.ClazzItem("", originalClassId, "")),
                        null
                    )
                ) { eventIds ->
                    if (eventIds.isNotEmpty()) {
                        PYCalendarManager.deleteByEventIds(applicationContext, eventIds)
                    }
                }
            }
            //转入课新增课程表事件
            if (targetClassId != null)
                // Queues the new class for calendar sync instead of writing events here. It is
                // skipped when the intent carried no target class id.
                PYCalendarTaskManager.getInstance().enqueueSync(
                    applicationContext,
                    CalendarRequestBean(null, arrayListOf(CalendarRequestBean.ClazzItem("", targetClassId, "")), null)
                )
        }
    }

    private fun npsResult(viewData: BaseMvvmUiState<ArrayList<NPSResponseBean>>) {
        // Only the first element of the list is used. For a failed, null or empty result, npsUrl
        // and templateId keep their earlier values.
        if (viewData.isSuccess && viewData.data != null && (viewData.data?.size ?: 0) > 0) {
            val npsResponseBean = viewData.data?.get(0)
            if (!TextUtils.isEmpty(npsResponseBean?.npsUrl)) {
                npsUrl = npsResponseBean?.npsUrl
                // A URL without a `templateId` parameter leaves templateId null, which makes back
                // navigation skip the survey.
                templateId = Uri.parse(npsUrl).getQueryParameter("templateId")
            }
        }
    }

    private fun showNpsDialog() {
        // Set before the dialog is shown, so even a dismissed survey is not offered again.
        isShow = true
        val callBack: DialogCallBack = object : DialogCallBack {
            override fun callBack() {
                // Both dialog types close the page through goBack when their callback fires.
                goBack()
            }
        }

        // Callers reach this method only after checking that npsUrl is not empty, which is what
        // the `!!` below relies on. Example: templateId "3" gives the half-screen dialog, while
        // "1" gives the full-screen one.
        if ("3" == templateId && !TextUtils.isEmpty(npsUrl)) {
            NPSHalfScreenDialog.showDialog(npsUrl!!, supportFragmentManager).callBack = callBack
        } else {
            NPSFullScreenDialog.showDialog(npsUrl!!, supportFragmentManager).callBack = callBack
        }
    }

    override fun onBackPressed() {
        // Same decision as the toolbar home button, so both exits behave alike.
        if (templateId == null || TextUtils.isEmpty(npsUrl) || isShow) {
            goBack()
        } else {
            showNpsDialog()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (templateId == null || TextUtils.isEmpty(npsUrl) || isShow) {
                goBack()
            } else {
                showNpsDialog()
            }
            // Returning true marks the home press as handled, so the base class does not also act
            // on it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goBack() {
        // With no pay status, the transfer-class list is brought forward with CLEAR_TOP; in every
        // case this page then finishes.
        if (payStatus.isNullOrEmpty()) {
            ARouter.getInstance().build("/transf/TransfClassActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this)
        }
        finish()
    }

    override fun setListener() {
        mBinding.transfAddWxTv.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // The click logic below runs only while `trackSwitch` is false; otherwise the click is
            // only reported to MethodAgent.
            if (!MethodAgent.trackSwitch) {
                CommonTrackUtil.track("129-4064")
                if (XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
                    // Status "1" opens the teacher's mini program, using the id, path and type
                    // from the transfer result. Any other status copies the saved WeChat id and
                    // shows the add-WeChat dialog.
                    if (NO_BIND_WECHAT == responseBean?.wxBindStatus) {
                        val util = WXLaunchMiniUtil(this)
                        util.userName = responseBean?.miniProgramId
                        util.path = responseBean?.wxJumpUrl
                        util.miniprogramType = responseBean?.miniProgramType
                        util.sendReq()
                    } else {
                        ClipboardUtil.clipboardCopyText(this, wechat)
                        showAddWXDialog()
                    }
                } else {
                    // Shown when WeChat is not installed; neither the mini program nor the
                    // clipboard path runs.
                    ToastUtil.show(this, resources.getString(R.string.transf_add_teacher_wx_add_noweixin))
                }
            }
        }
        mBinding.transfGoDetail.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (!MethodAgent.trackSwitch) {
                // Reads the stored student id from preferences and attaches it to the tracking
                // event.
                val map: Map<String, String> = mapOf("stu_id" to PreferenceUtil.getStr("student_id"))
                CommonTrackUtil.track("129-4065", map)
                // goBack finishes this page and may first route to the transfer list; the detail
                // page is then opened with the register id from the intent.
                goBack()
                ARouter.getInstance().build("/transf/TransfClassDetailActivity")
                        .withString(registerid, mRegisterID).navigation(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the dialog is shown, so returning from WeChat asks only once
        // per trip.
        if (isAddWX) {
            isAddWX = false
            showConfirmAddWXDialog()
        }
    }

    /**
     * 展示确定添加微信dialog
     */
    private fun showConfirmAddWXDialog() {
        if (confirmAddWXDialog == null) {
            confirmAddWXDialog = CommonDialog(this)
            confirmAddWXDialog?.setTitle(resources.getString(R.string.transf_confirm_add_wx_dialog_title))
            confirmAddWXDialog?.setContent(resources.getString(R.string.transf_confirm_add_wx_dialog_content))
            confirmAddWXDialog?.setNegativeButton(resources.getString(R.string.transf_confirm_add_wx_dialog_neg_btn)) { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // The negative button leads to the picture tip dialog; the positive button only
                // closes the dialog.
                if (!MethodAgent.trackSwitch) showAddWXTipDialog()
            }
            confirmAddWXDialog?.setPositiveButton(resources.getString(R.string.transf_confirm_add_wx_dialog_pos_btn), null)
        }
        // The isShowing check stops a second show call from stacking the dialog when onResume runs
        // again.
        if (confirmAddWXDialog != null && !confirmAddWXDialog!!.isShowing) {
            confirmAddWXDialog!!.show()
        }
    }

    /**
     * 展示添加微信提示 dialog
     */
    private fun showAddWXTipDialog() {
        if (addWXTipDialog == null) {
            addWXTipDialog = CommonPictureDialog(this)
            addWXTipDialog?.setTitle(resources.getString(R.string.transf_add_wx_tip_dialog_title))
            addWXTipDialog?.setContent(resources.getString(R.string.transf_confirm_add_wx_dialog_content))
            addWXTipDialog?.setOneButton(resources.getString(R.string.transf_add_wx_tip_dialog_btn), null)
        }
        if (addWXTipDialog != null && !addWXTipDialog!!.isShowing) {
            // The image, its size and the hidden close button are set after show() on every
            // display, not only when the dialog is created.
            addWXTipDialog!!.show()
            addWXTipDialog?.setImageResource(R.mipmap.transf_ic_add_wxtip)
            addWXTipDialog?.setImageWH(0, 0)
            addWXTipDialog?.setCloseVisibility(View.GONE)
        }
    }

    /**
     * 展示添加微信dialog
     */
    private fun showAddWXDialog() {
        if (addWXDialog == null) {
            addWXDialog = CommonDialog(this)
            addWXDialog?.setTitle(resources.getString(R.string.transf_add_wx))
            addWXDialog?.setContent(resources.getString(R.string.transf_add_wx_dialog_content))
            addWXDialog?.setNegativeButton(resources.getString(R.string.hk_to_cancel), null)
            addWXDialog?.setPositiveButton(resources.getString(R.string.transf_add_wx_dialog_pos_btn)) { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                if (!MethodAgent.trackSwitch) {
                    // Set before switching to WeChat, so onResume can show the confirmation when
                    // the user comes back.
                    isAddWX = true
                    ClipboardUtil.toWX(mContext)
                }
            }
        }
        if (addWXDialog != null && !addWXDialog!!.isShowing) {
            addWXDialog!!.show()
        }
    }

    private fun onTransfSuccessResult(state: BaseMvvmUiState<TransfSuccBean>) {
        dismissLoading()
        // Stored even when the request fails; the click handler reads it later.
        responseBean = state.data?.targetTeacher
        //非 已绑定微信或 无绑定微信  则重置页面
        if (state.isSuccess) {
            // Example: status "2" hides the block. Status null, "0" or "1" moves on to the
            // WeChat-number check.
            if (NO_BIND_WECHAT != responseBean?.wxBindStatus && NO_WECHAT != responseBean?.wxBindStatus && responseBean?.wxBindStatus != null) {
                mBinding.transfGroup.gone()
            } else {
                // With status null or "0", a blank WeChat number hides the block; status "1" shows
                // it even without a number, because that path opens the mini program.
                if (NO_BIND_WECHAT != responseBean?.wxBindStatus && responseBean?.wxNumber.isNullOrBlank()) {
                    mBinding.transfGroup.gone()
                    return
                }
                wechat = responseBean?.wxNumber
                mBinding.transfGroup.visible()
            }
        } else {
            mBinding.transfGroup.gone()
        }
    }

    private fun goHome() {
        when(ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS){
            0 -> {

            }
        }
        // Opens the home screen as a new task that clears the existing back stack, selects tab
        // item 3 and passes `login` as true.
        ARouter.getInstance().build("/xes/app/HomeActivity").withBoolean("login", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("tabChange_Item", 3).navigation()
    }
}
