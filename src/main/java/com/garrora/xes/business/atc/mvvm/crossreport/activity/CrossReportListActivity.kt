package com.garrora.xes.business.atc.mvvm.crossreport.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.base.BaseMVVMAppLayoutActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.ToolbarTextView
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.guideview.GuideBuilder
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportListActivityLayoutBinding
import com.garrora.xes.business.adjust.databinding.CrossreportListHeaderLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.adapter.CrossReportListAdapter
import com.garrora.xes.business.atc.mvvm.crossreport.bean.ClassGroupsBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossListRequestBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReporQueryKeyResutBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportGroupBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportGroupItemBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportListBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportResultBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportTermBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportTermsBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.ReportTermItemBean
import com.garrora.xes.business.atc.mvvm.crossreport.viewmodel.CrossReportViewModel
import com.garrora.xes.business.atc.widget.CrossPreReportDialog
import com.garrora.xes.business.atc.widget.CrossReportSuccessGuideDialog
import unnamed.showEmptyView

/**
 * The cross-term renewal list (route /crossreport/CrossReportListActivity): the student's terms,
 * then the class groups that can be renewed into them. Optional groups are ticked and reported
 * together; the batch's result is queried by its key until the queue is done.
 */
class CrossReportListActivity : BaseMVVMAppLayoutActivity<CrossReportViewModel>(false) {

    internal lateinit var mBinding: CrossreportListActivityLayoutBinding
    private lateinit var headerBinding: CrossreportListHeaderLayoutBinding
    private lateinit var listAdapter: CrossReportListAdapter

    internal val classGroups = mutableListOf<ClassGroupsBean>()
    internal var crossReportTermBean: CrossReportTermBean? = null
    internal var isGoPreselect = false
    internal var isCrossFinishRefresh = false
    internal var sCount = 0
    internal val checkedImg = R.mipmap.crossreport_list_choose_checked
    internal val unCheckedImg = R.mipmap.crossreport_list_choose_unchecked

    private val crossListRequestBean = CrossListRequestBean()
    private var preReportDialog: CrossPreReportDialog? = null
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        /** Delay between two queries of a batch whose queue is not done. */
        const val QUERY_INTERVAL = 1000L
    }

    override fun getUIView(parentView: ViewGroup?): View {
        mBinding = CrossreportListActivityLayoutBinding.inflate(layoutInflater, parentView, false)
        return mBinding.root
    }

    override fun getExpendLayout(): View? = null

    override fun getToolbarLayout(): View {
        val toolbarTitle = ToolbarTextView(mContext)
        toolbarTitle.text = getString(R.string.crossreport_reprot)
        val param = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        param.gravity = Gravity.CENTER
        param.marginEnd = ScreenUtil.dip2px(mContext, 70f)
        toolbarTitle.layoutParams = param
        return toolbarTitle
    }

    override fun initView() {
        super.initView()
        listAdapter = CrossReportListAdapter(this)
        listAdapter.mListener = CrossReportListActivitySetListener1(this)
        headerBinding = CrossreportListHeaderLayoutBinding.inflate(layoutInflater)
        mBinding.crossreportListRv.layoutManager = LinearLayoutManager(this)
        mBinding.crossreportListRv.setPullRefreshEnabled(false)
        mBinding.crossreportListRv.setLoadingMoreEnabled(false)
        mBinding.crossreportListRv.addHeaderView(headerBinding.root)
        mBinding.crossreportListRv.adapter = listAdapter

        mBinding.llChooseAll.setOnClickListener { chooseAll(!mBinding.llChooseAll.isSelected) }
        mBinding.crossreportGoReportTv.setOnClickListener { crossReport() }
        mBinding.crossreportSuccessRecord.setOnClickListener {
            startActivityForResult(Intent(this, CrossReportSucRecordActivity::class.java), 1)
        }

        observe(this, mViewModel.crossReportTermLiveData) { termResult(it) }
        observe(this, mViewModel.crossReportLiveData) { listResult(it) }
        observe(this, mViewModel.crossReportGroupBean) { reportResult(it) }
        observe(this, mViewModel.crossReportPreResultBean) { reportResult(it) }
        observe(this, mViewModel.crossReporQueryKeyResutBean) { queryKeyResult(it) }
    }

    override fun initEventAndData() {
        super.initEventAndData()
        requestTermList()
        // A batch reported earlier may still be in the queue: its result is shown when done.
        mViewModel.getCrossPreResult()
    }

    override fun onResume() {
        super.onResume()
        // Back from the course pages a group was chosen on: the list may have changed.
        if (isGoPreselect) {
            isGoPreselect = false
            requestCorssList(crossReportTermBean?.rt_kuabao_term)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            requestCorssList(crossReportTermBean?.rt_kuabao_term)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun requestTermList() {
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            showEmpty(getString(R.string.crossreport_no_result_cross_success), 0)
            return
        }
        showLoading()
        mViewModel.getCrossReportTermList()
    }

    private fun termResult(response: BaseMvvmUiState<CrossReportTermBean>) {
        if (!response.isSuccess) {
            dismissLoading()
            showEmpty(response.errorMsg, 2)
            return
        }
        crossReportTermBean = response.data
        requestCorssList(response.data?.rt_kuabao_term)
    }

    /** Asks the class groups of the given terms (year and term id each) for the stored student. */
    fun requestCorssList(terms: List<ReportTermItemBean>?) {
        if (terms.isNullOrEmpty()) {
            dismissLoading()
            showEmpty(getString(R.string.crossreport_no_result_cross_success), 0)
            return
        }
        crossListRequestBean.studentUid = PreferenceUtil.getStr("uid")
        crossListRequestBean.termGroup = terms.map {
            CrossReportTermsBean().apply {
                year = it.rt_year
                termId = it.rt_term_id
            }
        }
        mViewModel.getCrossReportList(crossListRequestBean)
    }

    private fun listResult(response: BaseMvvmUiState<CrossReportListBean>) {
        dismissLoading()
        isCrossFinishRefresh = false
        val data = response.data
        if (!response.isSuccess || data == null) {
            showEmpty(response.errorMsg, 2)
            return
        }
        sCount = data.successCount
        if (sCount > 0) mBinding.crossreportSuccessRecord.visible() else mBinding.crossreportSuccessRecord.gone()
        if (data.kuaBaoTips.isNullOrEmpty()) {
            headerBinding.crossreportTipsLl.gone()
        } else {
            headerBinding.crossreportTipsLl.visible()
            headerBinding.crossreportTipsTv.text = data.kuaBaoTips
        }
        // Each report's title heads its first group; its time line goes with every group.
        classGroups.clear()
        data.kuaBaoData.forEach { report ->
            report.classGroups.forEachIndexed { index, group ->
                if (index == 0 && group.showTitle == null) group.showTitle = report.title
                if (group.registTime == null) group.registTime = report.registTime
                if (group.showMsg == null) group.showMsg = report.showMsg
                classGroups.add(group)
            }
        }
        if (classGroups.isEmpty()) {
            showEmpty(getString(R.string.crossreport_no_result_cross_success), 0)
            return
        }
        mBinding.crossreportListEmptyView.gone()
        mBinding.crossreportListRv.visible()
        mBinding.crossreportBottomRlLayout.visible()
        listAdapter.setData(classGroups)
        updateChosen()
    }

    private fun showEmpty(msg: String?, state: Int) {
        mBinding.crossreportListRv.gone()
        mBinding.crossreportBottomRlLayout.gone()
        mBinding.crossreportListEmptyView.visible()
        mBinding.crossreportListEmptyView.showEmptyView(msg, state, object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                requestTermList()
            }
        })
    }

    private fun chooseAll(choose: Boolean) {
        classGroups.filter { it.isOptional == 1 }.forEach { it.choosed = choose }
        listAdapter.notifyDataSetChanged()
        updateChosen()
    }

    /** Select-all and the report button's count follow the ticked optional groups. */
    private fun updateChosen() {
        val optional = classGroups.filter { it.isOptional == 1 }
        val chosen = optional.count { it.choosed }
        val all = optional.isNotEmpty() && chosen == optional.size
        mBinding.llChooseAll.isSelected = all
        mBinding.cbChooseAll.setBackgroundResource(if (all) checkedImg else unCheckedImg)
        mBinding.crossreportGoReportTv.text = if (chosen > 0) {
            "${getString(R.string.crossreport_reprot)}($chosen)"
        } else {
            getString(R.string.crossreport_reprot)
        }
    }

    /** Reports every ticked optional group in one batch. */
    private fun crossReport() {
        val chosen = classGroups.filter { it.isOptional == 1 && it.choosed }
        if (chosen.isEmpty()) {
            CenterToastUtil.showFail(this, getString(R.string.crossreport_fail_tips))
            return
        }
        val bean = CrossReportGroupBean()
        bean.groups = chosen.map { group ->
            CrossReportGroupItemBean().apply {
                classIds = group.classItems?.mapNotNull { it.classId }
                groupId = group.groupId
                registId = group.registId
                sourceClassId = group.sourceClassId
            }
        }
        preReportDialog = CrossPreReportDialog(this).also { it.show() }
        mViewModel.crossReportCourse(bean)
    }

    /** A batch accepted (now or earlier) gives the key its result is queried by. */
    private fun reportResult(response: BaseMvvmUiState<CrossReportResultBean>) {
        val queryKey = response.data?.queryKey
        if (response.isSuccess && !queryKey.isNullOrEmpty()) {
            mViewModel.getQueryKeyResult(CrossReportResultBean(queryKey))
            return
        }
        if (preReportDialog?.isShowing == true) {
            preReportDialog?.dismiss()
            CenterToastUtil.showFail(this, response.errorMsg)
        }
    }

    private fun queryKeyResult(response: BaseMvvmUiState<CrossReporQueryKeyResutBean>) {
        val result = response.data
        if (!response.isSuccess || result == null) {
            preReportDialog?.dismiss()
            CenterToastUtil.showFail(this, response.errorMsg)
            return
        }
        // Groups still queued: the same key is asked again a moment later.
        if ((result.unfinishedCount?.toIntOrNull() ?: 0) > 0 || (result.queueLeft?.toIntOrNull() ?: 0) > 0) {
            preReportDialog?.setText(result.resultTips)
            handler.postDelayed({ reQuery() }, QUERY_INTERVAL)
            return
        }
        preReportDialog?.dismiss()
        showQueryKeyResult(result)
    }

    private fun reQuery() {
        val last = mViewModel.crossReportGroupBean.value?.data?.queryKey
            ?: mViewModel.crossReportPreResultBean.value?.data?.queryKey
        if (!last.isNullOrEmpty()) mViewModel.getQueryKeyResult(CrossReportResultBean(last))
    }

    /**
     * The batch's outcome: with successes the record page can be opened, with unpaid orders the
     * refund tip shows; every choice reloads the list.
     */
    private fun showQueryKeyResult(bean: CrossReporQueryKeyResutBean) {
        val dialog = CommonDialog(this)
        dialog.setTitle(getString(R.string.crossreport_tip_title))
        dialog.setContent(bean.resultTips ?: "")
        val successes = bean.successCount?.toIntOrNull() ?: 0
        val failures = bean.failureCount?.toIntOrNull() ?: 0
        if (successes > 0) {
            dialog.setNegativeButton(getString(R.string.crossreport_close), CrossReportQueryKeyResultOnClick1(dialog, bean, this))
            dialog.setPositiveButton(getString(R.string.crossreport_success_record_page_title), CrossReportQueryKeyResultOnClick3(dialog, bean, this))
        } else {
            dialog.setOneButton(getString(R.string.crossreport_close), CrossReportQueryKeyResultOnClick2(dialog, bean, this))
        }
        dialog.show()
        sCount = successes
        // The success record entry the guides point at shows as soon as the batch has a success;
        // its guide is laid over it once the entry has its place (after that layout pass).
        if (successes > 0) mBinding.crossreportSuccessRecord.visible()
        // The failure guide shows once; it clears the flag when shown.
        if (failures > 0 && PreferenceUtil.getBoolTrue("cross_result")) {
            handler.post(CrossReportListActivityShowCrossFailedGuide1(this))
        } else if (successes > 0) {
            mBinding.crossreportSuccessRecord.doOnLayout { handler.post { showCrossSuccessGuide() } }
        }
    }

    /** Shows or hides the tip that unpaid orders of the reported classes will be refunded. */
    fun showRefundTip(show: Boolean) {
        if (show) mBinding.llRefund.visible() else mBinding.llRefund.gone()
    }

    /** Points at the success record entry; a tap on the guide closes it. */
    fun showCrossSuccessGuide() {
        val component = CrossReportSuccessGuideDialog()
        val guide = GuideBuilder()
            .setTargetView(mBinding.crossreportSuccessRecord)
            .setAlpha(150)
            .addComponent(component)
            .createGuide()
        component.btnClick = CrossReportListActivityShowCrossSuccessGuide1Lambda(guide)
        guide.show(this)
    }
}
