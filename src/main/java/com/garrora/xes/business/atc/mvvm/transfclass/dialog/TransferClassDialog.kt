/*
 * Shows a bottom-sheet dialog where the user compares a source class with a target class and
 * confirms moving a registration between them. The companion showDialog puts the ids into the
 * arguments, initData reads them back, and initView starts the course-diff query and observes four
 * streams from mViewModel. A successful diff fills both class views and starts the time-conflict
 * query, and the conflict callback builds the confirm text in the shared commonDialog. Confirming
 * calls addChangeClass, whose status either navigates to another screen or starts one result query
 * handled by queryChangeClassResult.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.web.utils.JsonUtils
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfClassDialogBinding
import com.garrora.xes.business.atc.mvvm.transfclass.activity.TransferClassConfirmActivity
import com.garrora.xes.business.atc.mvvm.transfclass.entity.FutureClassInfo
import com.garrora.xes.business.atc.mvvm.transfclass.entity.OperaBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.SelectedClassBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassTimeConflict
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassDialogRespBean
import com.garrora.xes.business.atc.mvvm.transfclass.viewmodel.TransferClassDialogViewModule

/**
 * 转班 dialog
 * @param dialogHeight dialog占屏幕比例
 *
 */
class TransferClassDialog(var dialogHeight: Float = 0.88f) : MVVMBottomAnimDialog<TransferClassDialogViewModule>() {


    /**
     * The three ids are filled from the arguments in initData and are sent unchanged to every
     * view-model call and failure report.
     */
    var originalClassId = ""
    var targetClassId = ""
    var registerId = ""
    /**
     * operationType and beginNum are not read from the arguments, so addChangeClass gets these
     * defaults unless a caller sets them before confirming.
     */
    var operationType = "0"
    var beginNum = ""

    /**
     * Read only on the polling success path, where "0" sends the user to the course cart instead
     * of the success page.
     */
    private var payStatus = ""

    /**
     * Set in onCreateView, so every use in initView and the callbacks needs the view to be
     * inflated first.
     */
    private lateinit var mBinding: TransfClassDialogBinding
    /**
     * Built once by initDialog and reused, and its text is rebuilt on each conflict result.
     * onDestroy sets it back to null.
     */
    private var commonDialog: CommonDialog? = null

    /**
     * Filled from the diff response's adjustTipArrays, and the conflict tip is put in front of it
     * before the confirm text is built.
     */
    private var secondaryConfirmTips: MutableList<String>? = null  //转班二次提示语
    private var conflictTips: String? = ""  //冲突提示语
    /**
     * Kept from a 5001 response only so that a failed result query can report which key it polled.
     */
    private var queryKey: String? = ""  //用于查询转班状态

    /**
     * A fraction of the screen height, 0.88 unless the caller passes another value.
     */
    override fun getLayoutHeight(): Float {
        return dialogHeight
    }

    override fun getAnimations(): Int {
        return R.style.dialogBottomAnimation200
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TransfClassDialogBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // Missing keys become empty strings, so the queries always get non-null ids.
        originalClassId = arguments?.getString("originalClassId") ?: ""
        targetClassId = arguments?.getString("targetClassId") ?: ""
        registerId = arguments?.getString("registerId") ?: ""
        payStatus = arguments?.getString("payStatus") ?: ""
    }

    override fun initView() {
        super.initView()
        // The content stays hidden until onClassInfoCallback gets a valid two-entry diff.
        mBinding.viewGroup.gone()
        mBinding.btnDialogTransferClassInfoClose.setOnClickListener {
            dismiss()
        }
        //确认转班
        mBinding.btnConfirm.setOnClickListener {
            CommonTrackUtil.track("129-4060")
            // If the conflict result has not arrived yet, showDialog builds the dialog with
            // whatever tips are known at that point.
            showDialog()
        }
        mBinding.emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            // Retrying repeats the same diff query, and the result comes back through
            // onClassInfoCallback.
            override fun onErrorClick(option: Int) {
                showLoading()
                mViewModel.queryCourseDiff(originalClassId, targetClassId, registerId)
            }
        })
        // The diff observer is registered before the first query so that its result is handled.
        observe(this, mViewModel.viewData, ::onClassInfoCallback)
        showLoading()
        mViewModel.queryCourseDiff(originalClassId, targetClassId, registerId)
        observe(this, mViewModel.queryKey, ::addChangeClassResult)
        observe(this, mViewModel.queryResult, ::queryChangeClassResult)
        observe(this, mViewModel.conflictData, ::onClassConflict)
    }

    private fun onClassInfoCallback(viewData: BaseMvvmUiState<TransferClassDialogRespBean>) {
        dismissLoading()
        // On failure only the empty view's error state is touched, viewGroup stays hidden and the
        // error click is the way to retry.
        if (!viewData.isSuccess) {
            mBinding.emptyView.systemErrorView
            return
        }
        // Exactly two entries are required, index 0 being the source class and index 1 the target
        // class. A list of one or three entries shows the no-data view.
        if (viewData.data?.diffList.isNullOrEmpty() || viewData.data?.diffList?.size != 2) {
            mBinding.emptyView.noDataView
        } else {
            mBinding.viewGroup.visible()
            mBinding.emptyView.gone()
            mBinding.sourceClass.setData(viewData.data?.diffList?.get(0))
            mBinding.targetClass.setData(viewData.data?.diffList?.get(1))
            secondaryConfirmTips = viewData.data?.adjustTipArrays
            // The conflict check runs only after a valid diff, so the confirm dialog text is first
            // built at that point.
            mViewModel.queryConflict(targetClassId, registerId)
        }
    }

    private fun onClassConflict(state: BaseMvvmUiState<TransfClassTimeConflict>) {
        // Only conflictFlag 1 shows the banner. Any other flag, a missing body or a failed request
        // hides it, and both paths then rebuild the dialog text.
        if (state.isSuccess && state.data?.conflictFlag == 1) {
            val timeConflict = state.data
            // Kept in the field so updateSecondaryConfirmTipsContent can put it at the head of the
            // tips.
            conflictTips = timeConflict?.conflictTips
            mBinding.vTimeConflict.visible()
            mBinding.tvTipContent.text = timeConflict?.conflictRemind
            mBinding.vTimeConflict.setOnClickListener {
                // The target class is wrapped in a one-entry list and sent as JSON under
                // "futureClassInfo" to the schedule screen, together with the conflict date and
                // both ids.
                val futureInfo = FutureClassInfo(
                    true,
                    2,
                    timeConflict?.conflictDate,
                    mutableListOf<SelectedClassBean>().also {
                        it.add(SelectedClassBean(targetClassId))
                    },
                    registerId,
                    originalClassId
                )
                ARouter.getInstance().build("/classroom/FutureClassScheduleActivity").withString(
                    "futureClassInfo",
                    JsonUtils.toJsonString(futureInfo)
                ).navigation()
                TrackAgent.getInstance().track("129-4707")
            }
        } else {
            mBinding.vTimeConflict.gone()
        }
        updateSecondaryConfirmTipsContent()
        initDialog()
    }

    //更新二次提示语
    private fun updateSecondaryConfirmTipsContent(){
        if(secondaryConfirmTips == null){
            secondaryConfirmTips = ArrayList()
        }
        conflictTips?.let {
            if(!(secondaryConfirmTips!!.contains(it)) && !TextUtils.isEmpty(it)){
                secondaryConfirmTips!!.add(0,it)
            }
        }

    }


    /**
     * Creates the dialog only once, but resets its text on every call so the text follows the
     * latest tips. The positive button reads the id fields when it is clicked, not when the dialog
     * is built.
     */
    private fun initDialog() {
        if (commonDialog == null) {
            commonDialog = CommonDialog(context).apply {
                setTitle(getString(R.string.transf_transf_class_dialog_title))
                setNegativeButton(getString(R.string.transf_wait_me)) {
                    dismiss()
                }
                setPositiveButton(getString(R.string.transf_confirm)) {
                    dismiss()
                    CommonTrackUtil.track("129-4061")
                    showLoading()
                    // The result of this request arrives in addChangeClassResult through the
                    // queryKey observer.
                    mViewModel.addChangeClass(
                        registerId,
                        originalClassId,
                        targetClassId,
                        operationType,
                        beginNum
                    )
                }
            }
        }
        val strb = StringBuilder()
        val data = secondaryConfirmTips
        val size = data?.size ?: 0
        // With more than one tip, the non-empty tips are numbered by count, so ["C","","A"] gives
        // "1.C\n2.A", aligned to the start. A single tip is shown as it is and centred. No tips
        // gives empty text.
        if (size > 0) {
            if (size > 1) {
                data?.let {
                    var count = 0
                    for (item in it) {
                        if (!item.isNullOrEmpty()) {
                            if (count >= 1) {
                                strb.append("\n")
                            }
                            count++
                            strb.append("$count.").append(item)
                        }
                    }
                }
            } else {
                strb.append(data?.get(0))
            }
        }
        commonDialog?.setContent(strb.toString())
        commonDialog?.setMessageTextGravity(if (size > 1) Gravity.START else Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Handles the result of addChangeClass. It hides the loading view first, then picks a screen
     * or a follow-up query from operateStatus.
     */
    private fun addChangeClassResult(data: BaseMvvmUiState<OperaBean>) {
        dismissLoading()
        if (data.isSuccess && data.data != null) {
            // This msgCode is checked before operateStatus: its message is shown as a toast and
            // the dialog stays open.
            if(data.data?.msgCode == "600100"){
                data.data?.msg?.let { ToastUtil.show(context, it) }
                return
            }
            when (data.data?.operateStatus) {
                "0" -> {
                    context?.let {
                        dismiss()
                        ARouter.getInstance()
                            .build("/transf/TransfSuccActivity")
                            .withString("originalClassId", originalClassId)
                            .withString("targetClassId", targetClassId)
                            .withString("registerID", registerId)
                            .navigation(it)
                    }
                    SignUpPayBusinessTrack.track("10-3", "转班-转班成功", targetClassId, "", data.requestId, "end", "", "1", "")
                }
                // One result query is made. A further 5001 coming back from it falls into the else
                // branch of queryChangeClassResult and is shown as a toast.
                FLAG_LOOP -> {
                    showLoading()
                    queryKey = data.data?.queryKey
                    mViewModel.queryChangeClassResult(registerId, data.data?.queryKey ?: "")
                }
                FLAG_CREAT_ORIDER -> {
                    context?.let {
                        dismiss()
                        TransferClassConfirmActivity.startActivity(
                            it,
                            registerId,
                            originalClassId,
                            targetClassId
                        )
                        SignUpPayBusinessTrack.track("10-5", "转班-转班确认订单", targetClassId, "", data.requestId, "end", "", "1", "")
                    }
                }
                FLAG_WAIT_PAY -> {
                    dismiss()
                    val bundle = Bundle()
                    bundle.putInt("paytype", 0)
                    // paytype 0 is passed to the order-payment screen unchanged.
                    ARouter.getInstance().build("/purchase/OrderPayActivity").with(bundle).navigation(context)
                }
                else -> {
                    ToastUtil.show(context, data.data?.operateMessage)
                }
            }
        } else {
            // Failures show errorMsg and report the sent parameters with the endpoint path.
            ToastUtil.show(context, data.errorMsg)
            val params = mapOf(
                "registId" to registerId,
                "sourceClassId" to originalClassId,
                "targetClassId" to targetClassId,
                "operationType" to operationType,
                "beginNum" to beginNum
            )
            SignUpPayBusinessTrack.setTransfFailed(null, data.requestId, GsonUtil.gson().toJson(params), "/backstage/xes/changeClass/v1/course/addChangeClass", data.errorMsg, data.code, targetClassId)
        }
    }

    /**
     * Handles the single result query that starts after a 5001 status. It differs from
     * addChangeClassResult because it also closes the confirm dialog before an order, sends
     * payStatus "0" to the course cart, and passes payStatus on to the success page.
     */
    private fun queryChangeClassResult(data: BaseMvvmUiState<OperaBean>) {
        dismissLoading()
        if (data.isSuccess) {
            when (data.data?.operateStatus) {
                FLAG_CREAT_ORIDER -> {
                    commonDialog?.dismiss()
                    context?.let {
                        dismiss()
                        TransferClassConfirmActivity.startActivity(
                            it,
                            registerId,
                            originalClassId,
                            targetClassId
                        )
                        SignUpPayBusinessTrack.track("10-5", "转班-转班确认订单", targetClassId, "", data.requestId, "end", "", "1", "")
                    }
                }
                FLAG_WAIT_PAY -> {
                    dismiss()
                    val bundle = Bundle()
                    bundle.putInt("paytype", 0)
                    ARouter.getInstance().build("/purchase/OrderPayActivity").with(bundle).navigation(context)
                }
                "0" -> {
                    context?.let {
                        dismiss()
                        if ("0" == payStatus) {
                            toCourseCart()
                        } else {
                            ARouter.getInstance()
                                .build("/transf/TransfSuccActivity")
                                .withString("originalClassId", originalClassId)
                                .withString("targetClassId", targetClassId)
                                .withString("registerID", registerId)
                                .withString("payStatus", payStatus)
                                .navigation(it)
                        }
                    }
                    SignUpPayBusinessTrack.track("10-3", "转班-转班成功", targetClassId, "", data.requestId, "end", "", "1", "")
                }
                else -> {
                    ToastUtil.show(context, data.data?.operateMessage)
                }
            }
        } else {
            ToastUtil.show(context, data.errorMsg)
            // The failure report holds registId and the polled queryKey instead of the full
            // request parameters.
            val params = mapOf(
                "registId" to registerId,
                "queryKey" to queryKey
            )
            SignUpPayBusinessTrack.setTransfFailed(null, data.requestId, GsonUtil.gson().toJson(params), "/backstage/xes/changeClass/v1/course/queryChangeClassResult", data.errorMsg, data.code, targetClassId)
        }
    }

    /**
     * Does nothing when the fragment has no context. It builds the dialog if the conflict callback
     * has not yet done so, then shows it.
     */
    private fun showDialog() {

        if (context == null) {
            return
        }
        if (commonDialog == null) {
            initDialog()
        }
        commonDialog?.show()
    }

    /**
     * Closes an open confirm dialog and drops the reference, so a later initDialog would build a
     * new one.
     */
    override fun onDestroy() {
        commonDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            commonDialog = null
        }
        super.onDestroy()
    }

    /**
     * 订单支付转班状态
     * */
    private fun toCourseCart() {
        // Opened instead of the success page when the polling succeeds with payStatus "0".
        ARouter.getInstance().build("/purchase/CourseCartActivity").navigation(context)
    }
    companion object {

        /**
         * 转班成功
         */
        private const val FLAG_SUCCEED = "0"

        /**
         * 转班中
         */
        private const val FLAG_LOOP = "5001"

        /**
         * 创建订单/继续付款
         */
        private const val FLAG_CREAT_ORIDER = "6001"

        /**
         * 待支付
         */
        private const val FLAG_WAIT_PAY = "6003"

        /**
         * The bundle keys must match those read in initData. dialogHeight is set on the instance
         * rather than stored in the bundle. runCatching swallows any exception thrown by show,
         * such as one raised after state has been saved, and the instance is returned even if it
         * was never shown.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            originalClassId: String,
            targetClassId: String,
            registerId: String,
            dialogHeight: Float = 0.88f,
            payStatus: String = ""
        ): TransferClassDialog {
            val bundle = Bundle()
            bundle.putString("originalClassId", originalClassId)
            bundle.putString("targetClassId", targetClassId)
            bundle.putString("registerId", registerId)
            bundle.putString("payStatus", payStatus)
            return TransferClassDialog().apply {
                arguments = bundle
                this.dialogHeight = dialogHeight
                kotlin.runCatching {
                    show(fragmentManager, "TeacherDetailDialog")
                }
            }
        }
    }

}
