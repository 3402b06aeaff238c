/*
 * Shows a paged list of evaluations under a header that carries a total count and tag labels for
 * filtering. initView builds the header from intent extras, sets up the list, passes the teacher
 * ids and tag to the view model, observes evaluateData and requests the first page. setListener
 * sends tag clicks, load-more and error retries to requestFirstPage or requestNextPage, and a
 * scroll listener switches the toolbar title on and off. onEvaluateResult handles each result, and
 * the view model's requestPageNum decides whether a result replaces the list or is appended to it.
 */
package com.garrora.xes.business.course.mvvm.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityClassEvaluateBinding
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailEvaluateAdapter
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailEvaluateLabelsAdapter
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.view.ClassEvaluateHeaderView

class ClassEvaluateActivity : BaseMvvmActivity<CourseActivityClassEvaluateBinding, ClassEvaluateViewModel>() {
    /**
     * Tags passed in by the caller; the header shows its label row only when this list is
     * non-empty.
     */
    private var transTagList: List<EvaluateBean.TagItem>? = null
    private var transTagItem: EvaluateBean.TagItem? = null
    private val titleViewLocationInWindow = IntArray(2)
    /**
     * The title's window y minus its height, measured once after layout; while it is null the
     * scroll listener changes nothing.
     */
    private var titleVisibilityPos: Int? = null
    private var evaluateInfoAdapter: DetailEvaluateAdapter? = null
    private var evaluateInfoLayoutManager: LinearLayoutManager? = null
    private var headerView: ClassEvaluateHeaderView? = null

    override fun initView() {
        super.setHasToolBar(false)
        transTagItem = intent?.getParcelableExtra("tagItem")
        transTagList = intent?.getParcelableArrayListExtra("tagList")
        mBinding.recyclerView.setPullRefreshEnabled(false)
        headerView = ClassEvaluateHeaderView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A missing intent or extra falls back to a total of 0 until a first-page result
            // replaces it.
            setTotalCount(intent?.getIntExtra("total", 0) ?: 0)
            if (transTagList.isNullOrEmpty()) {
                labelsRv?.visibility = View.GONE
            } else {
                labelsRv?.visibility = View.VISIBLE
                // Labels are filled here only when both the tag list and a selected tag item were
                // passed in.
                transTagItem?.let { setData(transTagList, it) }
            }
        }
        mBinding.recyclerView.addHeaderView(headerView)
        evaluateInfoLayoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        mBinding.recyclerView.layoutManager = evaluateInfoLayoutManager
        evaluateInfoAdapter = DetailEvaluateAdapter()
        mBinding.recyclerView.adapter = evaluateInfoAdapter

        mViewModel.initParams(intent?.getStringArrayListExtra("teacherIds"), transTagItem)
        observe(mViewModel.evaluateData, ::onEvaluateResult)
        // The observer is registered before this request, so the first result reaches
        // onEvaluateResult.
        mViewModel.requestFirstPage(null)

        try {
            headerView?.titleView?.let {
                // post defers the measurement until after layout, when the height and position are
                // valid; a title at y=400 with height 50 gives titleVisibilityPos 350.
                it.post {
                    val locations = IntArray(2)
                    it.getLocationInWindow(locations)
                    titleVisibilityPos = locations[1] - it.height
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setListener() {
        mBinding.btnBack.onNoDoubleClick { onBackPressed() }
        // A tag click restarts paging from the first page with that tag; the loading overlay is
        // dismissed in onEvaluateResult.
        headerView?.callback = object : DetailEvaluateLabelsAdapter.OnItemClickListener {
            override fun onItemClicked(position: Int, item: EvaluateBean.TagItem?) {
                showLoading(resources.getString(R.string.common_ktx_loading))
                mViewModel.requestFirstPage(item)
            }
        }
        mBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            // Pull refresh is turned off in initView, so nothing is needed here.
            override fun onRefresh() {}
            override fun onLoadMore() {
                mViewModel.requestNextPage()
            }
        })
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                titleVisibilityPos?.let {
                    evaluateInfoLayoutManager?.let { lm ->
                        if (lm.findFirstVisibleItemPosition() == 1) {
                            try {
                                headerView?.titleView?.getLocationInWindow(titleViewLocationInWindow)
                                if (titleViewLocationInWindow[1] < it) {
                                    mBinding.tvToolbarTitle.visibility = View.VISIBLE
                                } else {
                                    mBinding.tvToolbarTitle.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            mBinding.tvToolbarTitle.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        mBinding.emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(from: Int) {
                showLoading(resources.getString(R.string.common_ktx_loading))
                // A retry repeats the request that failed: the first page with the same tag while
                // requestPageNum is at most 1, otherwise the next page.
                if (mViewModel.requestPageNum <= 1) {
                    mViewModel.requestFirstPage(mViewModel.requestTag)
                } else {
                    mViewModel.requestNextPage()
                }
            }
        })
    }

    private fun onEvaluateResult(uiState: BaseMvvmUiState<EvaluateBean>) {
        if (!uiState.isSuccess) {
            // A failed first page shows the error view; a failed later page rolls requestPageNum
            // back, so the next load-more or retry asks for the same page again.
            if (mViewModel.requestPageNum <= 1) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.emptyView.getSystemErrorView()
                mBinding.tvToolbarTitle.visibility = View.VISIBLE
            } else {
                mViewModel.requestPageNum--
                mBinding.recyclerView.loadMoreComplete()
            }
            dismissLoading()
            return
        }
        mBinding.recyclerView.loadMoreComplete()

        val evaluateBean = uiState.data
        if (mViewModel.requestPageNum > 1) {
            // On later pages an empty or null result ends paging, and non-empty results are
            // appended.
            if (evaluateBean == null || evaluateBean.evaluateList.isNullOrEmpty()) {
                mBinding.recyclerView.setNoMore(true)
                return
            } else {
                evaluateInfoAdapter?.addData(evaluateBean.evaluateList)
            }
        } else {
            mBinding.tvToolbarTitle.visibility = View.GONE
            // The header count and labels are refreshed only when no tag with an id is selected,
            // so filtering by a tag keeps the labels from the unfiltered load.
            if (mViewModel.requestTag?.id == null) {
                evaluateBean?.totalCount?.let { headerView?.setTotalCount(it) }
                if (evaluateBean?.evaluateTags.isNullOrEmpty()) {
                    headerView?.labelsRv?.visibility =View.GONE
                } else {
                    headerView?.labelsRv?.visibility =View.VISIBLE
                    headerView?.setData(evaluateBean?.evaluateTags, null)
                }
            }
            // An empty first page shows the no-data view with its text replaced by the
            // no-evaluation string.
            if (evaluateBean == null || evaluateBean.evaluateList.isNullOrEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.emptyView.getNoDataView()
                mBinding.tvToolbarTitle.visibility = View.VISIBLE
                mBinding.emptyView.findViewById<TextView?>(R.id.errorText)?.text =
                    resources.getString(R.string.course_detail_current_no_evaluate)
            } else {
                mBinding.emptyView.visibility = View.GONE
                evaluateInfoAdapter?.setData(evaluateBean.evaluateList)
            }
        }
        // Paging stops once the adapter's loaded count reaches totalCount; for example, 20 loaded
        // of 20 total turns load-more off, while 10 of 20 keeps it on.
        evaluateBean?.let {
            val totalCount = it.totalCount
            evaluateInfoAdapter?.let {
                mBinding.recyclerView.setNoMore(it.getLoadCount() >= totalCount)
            }
        }
        dismissLoading()
    }
}
