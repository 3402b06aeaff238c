/*
 * Shows a paged list of course entries fetched through AdjustCourseViewModel and lets the user
 * load further pages by scrolling to the list footer. onCreate subscribes onMyCourseData to
 * myCourseLiveData and then starts the first request. createBodyAndReq sends the request, and
 * onMyCourseData receives the result and either fills AdjustCourseAdapter or shows EmptyView. The
 * shared pageInfo links the two steps: a fresh load resets it, every request reads its page, and
 * only a full page moves it forward.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.mycourse

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.PageInfo
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseMyCourseActivityLayoutBinding
import com.garrora.xes.business.atc.base.AdjustCourseBaseActivity
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.adjustcourse.AdjustCourseViewModel
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.MyCourseList
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.MyCourseListReq

/**
 * 我的课程
 */
class AdjustCourseActivity : AdjustCourseBaseActivity<AjcourseMyCourseActivityLayoutBinding, AdjustCourseViewModel>(),
    ICidTracker {

    /**
     * Read by createBodyAndReq for the request's page and size, and by onMyCourseData through
     * isFirstPage and nextPage.
     */
    private val pageInfo = PageInfo()

    /**
     * Assigned in initCourseListView, which initView calls; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adjustCourseAdapter: AdjustCourseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the first request so that request's result reaches
        // onMyCourseData.
        observe(mViewModel.myCourseLiveData, ::onMyCourseData)
        // The first load counts as a fresh load: it shows the loading view with tracking and
        // starts again from the first page.
        createBodyAndReq(false, true)
    }

    override fun setListener() {
    }

    override fun initView() {
        setToolbarLineVisibly(View.GONE)
        setTitle(getString(R.string.ajcourse_my_course))
        initCourseListView()
    }

    override fun getCid(): String {
        return "61_053"
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ajcourse_menu_help, menu)
        menu?.let {
            it.findItem(R.id.menu_customer).isVisible = SymbolUtils.showSobotButton()
            //隐藏帮助
            it.findItem(R.id.menu_help).isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    //初始化课程列表
    private fun initCourseListView() {
        mBinding.xrvCourseList.layoutManager = LinearLayoutManager(this)
        // Paging works only through load-more; pull refresh is off, so onRefresh is left empty.
        mBinding.xrvCourseList.setLoadingMoreEnabled(true)
        mBinding.xrvCourseList.setPullRefreshEnabled(false)
        adjustCourseAdapter = AdjustCourseAdapter(this)
        mBinding.xrvCourseList.adapter = adjustCourseAdapter
        mBinding.xrvCourseList.setLoadingMoreProgressStyle(22)
        mBinding.xrvCourseList.setFootViewText(
            getString(R.string.ajcourse_footer_loading),
            getString(R.string.ajcourse_data_no_more)
        )
        // The footer padding is given in dp and converted to pixels: 20dp above and 35dp below.
        mBinding.xrvCourseList.footView.setPadding(0, ScreenUtil.dip2px(this, 20f), 0, ScreenUtil.dip2px(this, 35f))
        mBinding.xrvCourseList.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
            }

            override fun onLoadMore() {
                // A load-more does not reset pageInfo, so it asks for the page that the last full
                // response moved to.
                createBodyAndReq(true)
            }
        })
    }

    private fun createBodyAndReq(isLoadMore: Boolean, isNeedLoadingTrack: Boolean = false) {
        // With no network, the error view's retry does a fresh load. On a load-more, the footer is
        // also completed so scrolling can trigger another load.
        if (!NetworkUtil.isNetAvailable(this)) {
            mBinding.emptyView.showEmptyView(getString(R.string.common_ktx_net_error), 1,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        createBodyAndReq(false)
                    }
                })
            if (isLoadMore) {
                mBinding.xrvCourseList.loadMoreComplete()
            }
            return
        }
        mBinding.emptyView.gone()
        // Only a fresh load resets pageInfo, so the coming response counts as the first page and
        // replaces the adapter data.
        if (!isLoadMore) {
            showLoading(isNeedLoadingTrack = isNeedLoadingTrack)
            pageInfo.reset()
            mBinding.xrvCourseList.reset()
        }
        // The request carries the location from LatLngEncryptUtil plus the current page and size;
        // its result comes back through myCourseLiveData.
        mViewModel.requestCourseListData(
            MyCourseListReq(
                LatLngEncryptUtil.getLat(mContext),
                LatLngEncryptUtil.getLng(mContext),
                pageInfo.page, pageInfo.pageSize
            )
        )
    }

    private fun onMyCourseData(response: BaseMvvmUiState<MyCourseList>) {
        // Tracking and dismissing the loading view happen before the success check, so they run
        // for failures too.
        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, response.isSuccess)
        dismissLoading()
        setHideTime(System.currentTimeMillis())
        apmLoadingTracker(ApmViewCountUtils.PageType.ACTIVITY, response.isSuccess)
        if (!response.isSuccess) {
            // A failed first page shows the error with a fresh-load retry. A failed later page
            // only completes the footer, and because pageInfo was not advanced, the next load-more
            // asks for the same page again.
            if (pageInfo.isFirstPage) {
                mBinding.emptyView.showEmptyView(response.errorMsg, 2,
                    object : EmptyView.ErrorClickListener {
                        override fun onErrorClick(option: Int) {
                            createBodyAndReq(false)
                        }
                    })
            } else {
                mBinding.xrvCourseList.loadMoreComplete()
            }
            return
        }
        val data = response.data
        // On the first page, null data or an empty classList shows the empty hint. On later pages,
        // null data is treated as an empty list.
        if (data == null && pageInfo.isFirstPage) {
            mBinding.emptyView.showEmptyView(getString(R.string.ajcourse_not_adjust_class), 0)
            return
        }
        val list = data?.classList ?: mutableListOf()
        if (list.isEmpty() && pageInfo.isFirstPage) {
            mBinding.emptyView.showEmptyView(getString(R.string.ajcourse_not_adjust_class), 0)
            return
        }
        if (pageInfo.isFirstPage) {
            adjustCourseAdapter.setData(list)
        } else {
            adjustCourseAdapter.addData(list)
        }
        // A short page ends paging. If pageSize were 20, a page of 7 items sets no-more. A page of
        // exactly 20 advances pageInfo and re-enables load-more.
        if (list.size < pageInfo.pageSize) {
            mBinding.xrvCourseList.setNoMore(true)
        } else {
            pageInfo.nextPage()
            mBinding.xrvCourseList.loadMoreComplete()
        }
       // Each non-empty page overwrites the stored id with its own first item's classId, so the
       // value ends up as the first item of the latest page.
       if (list.isNotEmpty()){
           setAdjustCourseId(list[0].classId)
       }
    }



}
