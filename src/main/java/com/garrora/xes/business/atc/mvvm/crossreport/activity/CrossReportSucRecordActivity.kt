/*
 * Shows a student's successful cross-report records, grouped by term, and handles the actions
 * offered on each group. initEventAndData calls requestTermList, which checks the network and the
 * stored student id and then asks the view model for terms. crossReportTermListResult turns those
 * terms into crossListRequestBean and asks for the record list. crossReportSucListResult then
 * fills the adapter or shows the empty view. Adapter button callbacks open dialogs, start a
 * re-cross-report, or open routes with REFRESH_CODE so that coming back reloads everything from
 * the term list.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMVVMAppLayoutActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.ToolbarTextView
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportSucRecordListLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.adapter.SuccessRecordGroupAdapter
import com.garrora.xes.business.atc.mvvm.crossreport.bean.ClassItemsBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossListRequestBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportGroup
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportSucRes
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportTermBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportTermsBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.ReportTermItemBean
import com.garrora.xes.business.atc.mvvm.crossreport.dialog.CrossReportMyPreselectionDialog
import com.garrora.xes.business.atc.mvvm.crossreport.dialog.CrossReportOriginalClassDialog
import com.garrora.xes.business.atc.mvvm.crossreport.viewmodel.CrossReportViewModel
import unnamed.showEmptyView

/**
 * Implements the adapter's dispatcher, so taps on buttons inside a record group are handled by the
 * override methods below.
 */
class CrossReportSucRecordActivity : BaseMVVMAppLayoutActivity<CrossReportViewModel>(),
    SuccessRecordGroupAdapter.OnSubViewClickEventDispatcher {

    private val TAG = "CrossReportSucRecordActivity"

    private lateinit var mBinding: CrossreportSucRecordListLayoutBinding
    /**
     * Created once for the activity's lifetime; each successful load replaces its contents through
     * setData.
     */
    private val recordGroupAdapter = SuccessRecordGroupAdapter()

    /**
     * Filled in by requestCrossSucList and then reused, without fetching terms again, by the
     * failure retry and by the reload after a successful re-cross-report.
     */
    internal val crossListRequestBean = CrossListRequestBean()

    companion object {
        // Request code of pages whose return reloads the list
        const val REFRESH_CODE = 101
    }

    override fun getUIView(parentView: ViewGroup?): View {
        // Inflated without attaching, because the base class places the returned root; mBinding
        // must be set here before initView uses it.
        mBinding = CrossreportSucRecordListLayoutBinding.inflate(layoutInflater, parentView, false)
        return mBinding.root
    }


    /**
     * Large bold page title shown in the expandable app bar area; setEmptyUI collapses that area
     * and the success path expands it again.
     */
    override fun getExpendLayout(): View {
        val textView = TextView(this)
        val param = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        param.marginStart = ScreenUtil.dip2px(this, 20f)
        param.topMargin = ScreenUtil.dip2px(this, 58f)
        param.bottomMargin = ScreenUtil.dip2px(this, 10f)
        textView.layoutParams = param
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextSize(24f)
        textView.setTextColor(ContextCompat.getColor(this, R.color.COLOR_0F1114))
        textView.text = getString(R.string.crossreport_success_record_page_title)
        return textView
    }

    override fun getToolbarLayout(): View {
        val toolbarTitle = ToolbarTextView(mContext)
        toolbarTitle.text = getString(R.string.crossreport_success_record_page_title)
        val param =
            Toolbar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        param.gravity = Gravity.CENTER
        // The 70dp end margin makes the title's area narrower on the end side than the full
        // toolbar width.
        param.marginEnd = ScreenUtil.dip2px(toolbarTitle.context!!, 70f)
        toolbarTitle.layoutParams = param
        return toolbarTitle
    }

    override fun getFlowUIView(): View? {
        return null
    }

    override fun initView() {
        super.initView()
        // Passes the activity lifecycle to the adapter so the adapter can tie its own work to this
        // page.
        recordGroupAdapter.setLifeCycle(this.lifecycle)
        mBinding.rvRecord.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvRecord.adapter = recordGroupAdapter
        recordGroupAdapter.setOnSubViewClickEventDispatcher(this)

        // The three view model calls below report their results only through these observers, so
        // they are registered before initEventAndData sends the first request.
        observe(this, mViewModel.crossReportTermLiveData) {
            crossReportTermListResult(it)
        }
        observe(this, mViewModel.crossReportSucData) {
            crossReportSucListResult(it)
        }
        observe(this, mViewModel.reCrossReportData) {
            reCrossReportResult(it)
        }
    }

    override fun initEventAndData() {
        super.initEventAndData()
        requestTermList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so any result from the routes opened with
        // REFRESH_CODE, including a cancel, reloads the whole chain.
        if (requestCode == REFRESH_CODE) {
            requestTermList()
        }
    }

    fun requestTermList() {
        // When offline, the list is hidden and the app bar collapsed before the error is shown;
        // its retry runs this method again.
        if (!NetworkUtil.isNetAvailable(this)) {
            setEmptyUI()
            mEmptyView?.showEmptyView(
                getString(R.string.common_ktx_net_error),
                1,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        requestTermList()
                    }
                }
            )
            return
        }
        // With no stored student id, no request is made; unlike the other empty paths, setEmptyUI
        // is not called here.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            mEmptyView?.showEmptyView(
                getString(R.string.crossreport_no_result_cross_success),
                0
            )
            return
        }

        // Loading stays on through both requests and is dismissed only by an empty or failed term
        // result or by crossReportSucListResult.
        showLoading()
        mViewModel.getCrossReportTermList()
    }

    private fun crossReportTermListResult(response: BaseMvvmUiState<CrossReportTermBean>) {
        // On failure the retry starts again from the term list, not from the record list.
        if (!response.isSuccess) {
            dismissLoading()
            mEmptyView?.showEmptyView(response.errorMsg, 2,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        requestTermList()
                    }
                })
            return
        }

        // Null data and an empty term list are both shown as the no-result message.
        if (response.data?.rt_kuabao_term.isNullOrEmpty()) {
            dismissLoading()
            mEmptyView?.showEmptyView(
                getString(R.string.crossreport_no_result_cross_success),
                0
            )
        } else {
            requestCrossSucList(response.data?.rt_kuabao_term)
        }
    }

    private fun requestCrossSucList(reportItems: List<ReportTermItemBean>?) {
        // The request's student uid comes from the "uid" preference, while the guards check
        // "student_id".
        crossListRequestBean.studentUid = PreferenceUtil.getStr("uid")

        val termList = mutableListOf<CrossReportTermsBean>()
        // Each term item becomes one bean holding its year and term id; a null list leaves
        // termGroup empty.
        reportItems?.forEach {
            val bean = CrossReportTermsBean()
            bean.year = it.rt_year
            bean.termId = it.rt_term_id
            termList.add(bean)
        }
        crossListRequestBean.termGroup = termList
        // The student id is checked again before the second request, and loading is dismissed
        // because requestTermList turned it on.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            dismissLoading()
            setEmptyUI()
            mEmptyView?.showEmptyView(
                getString(R.string.crossreport_no_result_cross_success),
                0
            )
            return
        }
        mViewModel.getCrossReportSucList(crossListRequestBean)
    }

    private fun crossReportSucListResult(response: BaseMvvmUiState<CrossReportSucRes>) {
        dismissLoading()
        // Reports the outcome of each record-list response to page load tracking, whether it
        // succeeded or failed.
        apmLoadingTracker(ApmViewCountUtils.PageType.ACTIVITY, response.isSuccess)
        if (response.isSuccess) {
            // run is inline, so the returns inside it leave the whole method; if data is null the
            // block is skipped and the no-result view below is shown.
            response.data?.run {
                if (response.data?.kuaBaoData.isNullOrEmpty()) {
                    setEmptyUI()
                    mEmptyView?.showEmptyView(
                        getString(R.string.crossreport_no_result_cross_success),
                        0
                    )
                    return
                }

                // Expands the app bar again, because every empty path collapses it through
                // setEmptyUI.
                mBaseAppBarLayout?.setExpanded(true)
                mBinding.rvRecord.visible()
                mEmptyView?.gone()
                recordGroupAdapter.setData(response.data?.kuaBaoData)
                return
            }

            setEmptyUI()
            mEmptyView?.showEmptyView(
                getString(R.string.crossreport_no_result_cross_success),
                0
            )
        } else {
            // The retry here resends only the record-list request with the stored
            // crossListRequestBean; it does not fetch terms again.
            setEmptyUI()
            mEmptyView?.showEmptyView(
                response.errorMsg,
                2,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
                            dismissLoading()
                            setEmptyUI()
                            mEmptyView?.showEmptyView(
                                getString(R.string.crossreport_no_result_cross_success),
                                0
                            )
                            return
                        }
                        mViewModel.getCrossReportSucList(crossListRequestBean)
                    }
                })
        }
    }

    /**
     * Collapses the app bar and hides the list; the success path in crossReportSucListResult
     * undoes both.
     */
    internal fun setEmptyUI() {
        mBaseAppBarLayout?.setExpanded(false)
        mBinding.rvRecord.gone()
    }

    /**
     * Ends the loading started by the confirm button in requestReCrossReport; on success a
     * follow-up dialog is shown, on failure a toast.
     */
    private fun reCrossReportResult(response: BaseMvvmUiState<Any>) {
        dismissLoading()
        if (response.isSuccess) {
            reCrossReportSuccess()
        } else {
            CenterToastUtil.showFail(this, response.errorMsg)
        }
    }

    override fun popOriginalClassInfo(group: CrossReportGroup?) {
        // Passes the group's regist id to the dialog, which may be null when the group is null.
        CrossReportOriginalClassDialog.showDialog(supportFragmentManager, group?.registId)
    }

    override fun popMyPreselection(group: CrossReportGroup?) {
        TrackAgent.getInstance().track(
            "129-1128",
            hashMapOf("button_name" to "我的预选")
        )
        // The cast needs classItems to be an ArrayList or null; any other List type throws
        // ClassCastException.
        CrossReportMyPreselectionDialog.showDialog(
            supportFragmentManager,
            group?.classItems as ArrayList<ClassItemsBean>?,
            true
        )
    }

    override fun reCrossReport(group: CrossReportGroup?) {
        TrackAgent.getInstance().track(
            "129-1128",
            hashMapOf("button_name" to "重新跨报")
        )
        // Only asks for confirmation; requestReCrossReport returns at once when the group id is
        // null or empty.
        requestReCrossReport(group?.groupId)
    }

    override fun goPay(group: CrossReportGroup?) {
        TrackAgent.getInstance().track(
            "129-1128",
            hashMapOf("button_name" to "去结算")
        )
        // 购物车
        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
            .withString("xes_url", "talxesapp://mine/shop_cart")
            .navigation(this, REFRESH_CODE)
    }

    override fun goWaitOrder(group: CrossReportGroup?) {
        TrackAgent.getInstance().track(
            "129-1128",
            hashMapOf("button_name" to "去结算")
        )
        // 待付款订单界面
        ARouter.getInstance().build("/purchase/OrderPayActivity").withInt("paytype", 0)
            .navigation(this, REFRESH_CODE)
    }

    override fun goTransferOrder(group: CrossReportGroup?) {
        TrackAgent.getInstance().track(
            "129-1128",
            hashMapOf("button_name" to "去结算")
        )

        // Passes the source regist and class ids, the target class id, the group id and the
        // reserved regist id; each extra is null when the group is null.
        ARouter.getInstance().build("/transf/TransferClassConfirmActivity")
            .withString("originalRegistId", group?.registId)
            .withString("originalClassId", group?.sourceClassId)
            .withString("targetClassId", group?.classId)
            .withString("kuabaoGroupId", group?.groupId)
            .withString("reserveId", group?.reservedRegistId)
            .navigation(this, REFRESH_CODE)
    }

    /**
     * Shown instead of the confirm dialog from reCrossReport; the positive button leads to the
     * pending-payment order page and reloads when it returns.
     */
    override fun reCrossReportDialog(group: CrossReportGroup?) {
        TrackAgent.getInstance().track(
            "129-1128",
            hashMapOf("button_name" to "重新跨报")
        )
        val dialog = CommonDialog(this)
        dialog.setTitle(getString(R.string.crossreport_order_tips))
        dialog.setMessageTextGravity(Gravity.CENTER)
        dialog.setContent(getString(R.string.crossreport_exist_order))
        dialog.setNegativeButton(getString(R.string.common_ktx_dialog_btn)) {
            dialog.dismiss()
        }
        dialog.setPositiveButton(getString(R.string.crossreport_look_order)) {
            dialog.dismiss()
            // 待付款订单界面
            ARouter.getInstance().build("/purchase/OrderPayActivity").withInt("paytype", 0)
                .navigation(this, REFRESH_CODE)
        }
        dialog.show()
    }

    private fun requestReCrossReport(groupId: String?) {
        if (groupId.isNullOrEmpty()) return

        // The negative button, labeled with the re-cross-report text, sends the request; the
        // positive button only cancels.
        val dialog = CommonDialog(this)
        dialog.setNegativeButton(getString(R.string.crossreport_re_cross_report)) {
            dialog.dismiss()
            // Loading is shown before the request and dismissed in reCrossReportResult.
            showLoading()
            mViewModel.reCrossReport(groupId)
            TrackAgent.getInstance().track("129-1127")
        }
        dialog.setPositiveButton(getString(R.string.crossreport_cancel)) {
            dialog.dismiss()
        }
        dialog.setTitle(getString(R.string.crossreport_re_cross_report_tips))
        dialog.setTitleTextSize(16f)
        dialog.show()
    }

    private fun reCrossReportSuccess() {
        // Close reloads the record list with the stored request bean after checking the student id
        // again; the other button returns RESULT_OK and closes the page.
        val dialog = CommonDialog(this)
        dialog.setNegativeButton(getString(R.string.crossreport_close)) {
            dialog.dismiss()
            if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
                dismissLoading()
                setEmptyUI()
                mEmptyView?.showEmptyView(
                    getString(R.string.crossreport_no_result_cross_success),
                    0
                )
                return@setNegativeButton
            }
            showLoading()
            mViewModel.getCrossReportSucList(crossListRequestBean)
        }
        dialog.setPositiveButton(getString(R.string.crossreport_go_back_cross_report)) {
            dialog.dismiss()
            setResult(Activity.RESULT_OK)
            finish()
        }
        dialog.setTitle(getString(R.string.crossreport_re_cross_report_suc))
        dialog.setTitleTextSize(16f)
        dialog.show()
    }

    override fun onBackPressed() {
        // The caller gets RESULT_OK however the page was left by back, whether or not anything
        // changed.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed, so RESULT_OK is set on that path
        // too.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
