/*
 * Shows the signed-in student's classes as a paged list, with actions to view, transfer or get
 * help for each class. initView creates TransfClassViewModel, observes its transfClassesData and
 * makes the first request only when the network is up and the "student_id" preference is
 * non-empty; otherwise it shows the empty view. Requests come from the first load, a retry click
 * on the empty view or scrolling the nested scroll view to the bottom. All of them end in
 * onTransfClassesResult, which appends rows to TransfClassesAdapter and advances mPage after a
 * full page. It also switches the load-more footer and the empty view. mPage and firstTransfListId
 * are shared between these paths and the menu handlers.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.garrora.xes.app.common.ktx.base.BaseAppLayoutActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.LoadingMoreFooter
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfClassesActivityLayoutBinding
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.TransfClassesAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassesBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCourseBale
import com.garrora.xes.business.atc.mvvm.transfclass.viewmodel.TransfClassViewModel
import com.garrora.xes.business.atc.utils.RouteUrlUtil
import com.garrora.xes.business.atc.widget.TransfLoadMoreFootView
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter

class TransfClassActivity : BaseAppLayoutActivity(true), ICidTracker {

    private lateinit var mBinding: TransfClassesActivityLayoutBinding
    lateinit var mAdapter: TransfClassesAdapter
    /**
     * Page number passed to getTransfClassesData, starting at 1. Only onTransfClassesResult
     * advances it, after a page of 10 or more classes, so retries and scroll loads ask for the
     * same page until then.
     */
    var mPage = 1
    private var mTitle: String = ""
    var url: String? = null
    /**
     * Base hosts for menu option 2, chosen by Occasion.buildMode: a value of 1 picks the test host
     * and any other value picks the release host.
     */
    var H5_TEST_HOST = "https://h5-beta.example/"
    var H5_RELEASE_HOST = "https://h5.example/"
    /**
     * Stays null until a first page containing at least one class arrives.
     */
    var firstTransfListId: String? = null
    /**
     * Shared by every empty view this screen shows, so its click retries loading the current page.
     */
    var mErrorListener: EmptyView.ErrorClickListener? = null

    lateinit var mFootView: TransfLoadMoreFootView
    lateinit var mViewModel: TransfClassViewModel

    override fun getUIView(parentView: ViewGroup?): View {
        mBinding = TransfClassesActivityLayoutBinding.inflate(layoutInflater, parentView, false)
        return mBinding.root
    }

    override fun getToolbarLayout(): View? {
        return null
    }

    /**
     * Builds the large bold title view and, as a side effect, fills mTitle, which initView copies
     * into the menu title.
     */
    override fun getExpendLayout(): View? {
        return TextView(this).apply {
            mTitle = resources.getString(R.string.transf_mine_classes_title)
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Margins are given in dp and converted to pixels for the current screen density.
                marginStart = ScreenUtil.dip2px(this@TransfClassActivity, 20f)
                topMargin = ScreenUtil.dip2px(this@TransfClassActivity, 54f)
                bottomMargin = ScreenUtil.dip2px(this@TransfClassActivity, 10f)
            }
            typeface = Typeface.DEFAULT_BOLD
            textSize = 24f
            setTextColor(ContextCompat.getColor(this@TransfClassActivity, R.color.COLOR_0F1114))
            text = mTitle
        }
    }

    override fun getFlowUIView(): View? {
        return null
    }

    override fun isShowMenu(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        mMenuTitleView?.text = mTitle
        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(TransfClassViewModel::class.java)
        // Every result, for the first page and for later pages alike, goes through
        // onTransfClassesResult.
        observe(mViewModel.transfClassesData) { onTransfClassesResult(it) }
        mNewToolbar?.navigationIcon = null

        mAdapter = TransfClassesAdapter()
        mBinding.transfClassesRecyclerView.adapter = mAdapter
        mBinding.transfClassesRecyclerView.layoutManager = LinearLayoutManager(this)

        (mEmptyView?.layoutParams as CoordinatorLayout.LayoutParams).run {
            // With no top margin and a ScrollingViewBehavior, the empty view is laid out below the
            // app bar and scrolls with it.
            topMargin = 0
            behavior = AppBarLayout.ScrollingViewBehavior()
        }

        mBinding.transfClassesRecyclerView.run {
            setNestedScrollingEnabled(true)
            // Pull-to-refresh is off, so the list only grows through load-more; the footer stays
            // hidden until a result sets it.
            setPullRefreshEnabled(false)
            setLoadingMoreEnabled(true)
            mFootView = TransfLoadMoreFootView(this@TransfClassActivity)
            setFootView(mFootView)
            footView.visibility = View.GONE
        }

        setToolbarLineVisibly(View.GONE)

        // On click the empty view is hidden first. If the network is still down, the network error
        // is shown again with this same listener. If a student id is stored, loading is shown and
        // mPage is requested. With no student id, nothing is requested and the empty view stays
        // hidden.
        mErrorListener = object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                mEmptyView?.visibility = View.GONE
                if (!NetworkUtil.isNetAvailable(this@TransfClassActivity)) {
                    mEmptyView?.showEmptyView(
                        this@TransfClassActivity.getString(R.string.common_ktx_net_error),
                        1,
                        this
                    )
                } else if (!TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
                    showLoading()
                    mViewModel.getTransfClassesData(mPage)
                }
            }

        }
        // The empty-view option codes passed in this file are 1 for no network, 0 for no classes
        // and 2 for a failed request.
        if (!NetworkUtil.isNetAvailable(this)) {
            mEmptyView?.showEmptyView(
                getString(R.string.common_ktx_net_error),
                1,
                mErrorListener
            )
        } else {
            // Without a stored student id there is nothing to ask for, so the no-classes view is
            // shown at once.
            if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
                mFootView.visibility = View.GONE
                mEmptyView?.showEmptyView(
                    resources.getString(R.string.transf_no_transclass),
                    0,
                    mErrorListener
                )
            } else {
                // A cancelable loading dialog covers only this first request; scroll-triggered
                // loads show no dialog.
                showLoading(cancelable = true)
                mViewModel.getTransfClassesData(mPage)
            }
        }
    }


    override fun setListener() {
        super.setListener()
        // Loads the next page once the scroll view reaches the bottom
        mNestScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (mNestScrollView?.canScrollVertically(1)?.not() == true) {
                // In this file, footer state 2 is set once the last page has arrived and state 0
                // just before a scroll request. Skipping both stops requests after the end and
                // avoids a second request while one is pending.
                if (2 != (mBinding.transfClassesRecyclerView.footView as LoadMoreClickToAddMoreFooter).curState
                    && (mBinding.transfClassesRecyclerView.footView as LoadMoreClickToAddMoreFooter).curState != 0
                ) {
                    (mBinding.transfClassesRecyclerView.footView as? LoadingMoreFooter)?.setState(0)
                    // Scroll loads need a stored student id, just like the first load.
                    if (!TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
                        mViewModel.getTransfClassesData(mPage)
                    }
                }
            }
        })

        mAdapter.itemClickListener = (object : TransfClassesAdapter.TransfClassesCardClickListener {
            override fun onCardClick(bale: TransfCourseBale) {
                // Opens the class learning detail for the card's class and registration.
                ARouter.getInstance().build("/ClassLearn/ClassLearnDetail")
                    .withString("classId", bale.classId)
                    .withString("registId", bale.registerId)
                    .navigation()
            }

            // registerID may be null; it is passed through to the transfer detail screen as given.
            override fun onTransferDetailClick(registerID: String?) {
                ARouter.getInstance().build("/transf/TransfClassDetailActivity")
                    .withString("registerID", registerID)
                    .navigation(this@TransfClassActivity)
            }

            // The click is tracked first. ChooseNewClassActivity then receives the class's tab
            // items, its id, its categoryType as the original class state, and the registration
            // id.
            override fun onTransferBtnClick(bale: TransfCourseBale) {
                CommonTrackUtil.track("129-4057")
                startActivity(Intent(this@TransfClassActivity,   ChooseNewClassActivity::class.java).apply {
                    putParcelableArrayListExtra("choose_class_tab", bale.classStateItems)
                    putExtra("classId", bale.classId)
                    putExtra("originClassState", bale.categoryType)
                    putExtra("registerId", bale.registerId)
                })
            }
        })
        // Menu option 0 closes the screen, 1 opens the help page and 2 opens the self-service web
        // page; each option other than 0 is tracked first.
        setMenuTitleListener { option ->
            when (option) {
                0 -> {
                    this@TransfClassActivity.finish()
                }
                1 -> {
                    CommonTrackUtil.track("129-4056")
                    ARouter.getInstance()
                        .build("/xes/app/SchemeManagerActivity")
                        .withString(
                            "xes_url",
                            RouteUrlUtil.getHelpUrl()
                        )
                        .navigation(this@TransfClassActivity)
                }
                2 -> {
                    CommonTrackUtil.track("129-4055")
                    // Example: with buildMode 1 the URL is the test host plus
                    // selfService/?uid=…&user_name=…&courseId=…&ingress=5. Only user_name is
                    // passed through Uri.encode; uid and courseId are appended as stored.
                    this@TransfClassActivity.url =
                        if (Occasion.buildMode == 1) H5_TEST_HOST else H5_RELEASE_HOST
                    url += "selfService/?uid=" + PreferenceUtil.getStr("uid")
                    url += "&user_name=" + Uri.encode(PreferenceUtil.getStr("user_name"))
                    url += "&courseId=" + firstTransfListId
                    url += "&ingress=5"

                    ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url", url)
                        .navigation()
                }
            }
        }
    }

    /**
     * Every result first closes the loading dialog, records the hide time and reports the load to
     * the APM tracker with its success flag.
     */
    private fun onTransfClassesResult(state: BaseMvvmUiState<TransfClassesBean>) {
        dismissLoading()
        setHideTime(System.currentTimeMillis())
        apmLoadingTracker(
            ApmViewCountUtils.PageType.ACTIVITY,
            state.isSuccess
        )
        if (state.isSuccess) {
            // Rows are appended, never replaced, so the adapter holds every page received so far.
            mAdapter.addList(state.data?.classList)
            // firstTransfListId is set from the first class of the first page, full or short; menu
            // option 2 puts it into the self-service URL as courseId.
            if (mPage == 1) state.data?.classList?.firstOrNull()?.let { firstTransfListId = it.classId }
            // A page of 10 or more is treated as full. For example, 10 classes on page 1 move
            // mPage to 2 and set footer state 1 so the next scroll can load; a page of 3 leaves
            // mPage unchanged and sets footer state 2.
            if (state.data?.classList?.run { size >= 10 } == true) {
                mPage++
                mEmptyView?.visibility = View.GONE
                mFootView.visibility = View.VISIBLE
                (mBinding.transfClassesRecyclerView.footView as? LoadingMoreFooter)?.setState(1)
            } else {
                // A short or empty page ends paging. An empty page with no rows loaded yet shows
                // the no-classes view; otherwise the footer shows state 2.
                state.data?.classList?.run {
                    if (isEmpty()) {
                        if (mAdapter.sourceData.isEmpty()) {
                            mFootView.visibility = View.GONE
                            mEmptyView?.showEmptyView(
                                resources.getString(R.string.transf_no_transclass),
                                0,
                                mErrorListener
                            )
                        } else {
                            mFootView.run {
                                visibility = View.VISIBLE
                                setState(2)
                            }
                        }
                    } else {
                        mFootView.run {
                            visibility = View.VISIBLE
                            setState(2)
                        }
                    }
                } ?: run {
                    if (mAdapter.sourceData.isEmpty()) {
                        mFootView.visibility = View.GONE
                        mEmptyView?.showEmptyView(
                            resources.getString(R.string.transf_no_transclass),
                            0,
                            mErrorListener
                        )
                    } else {
                        mFootView.run {
                            visibility = View.VISIBLE
                            setState(2)
                        }
                    }
                }
            }
        } else {
            // After a failure, setNoMore(true) stops further load-more until the footer is reset
            // below, and mPage is not advanced, so a retry asks for the same page again.
            mBinding.transfClassesRecyclerView.setNoMore(true)
            mFootView.visibility = View.GONE
            // With nothing loaded, the failure message fills the empty view so it can be retried
            // by clicking. With rows already shown, they stay visible, the footer is reset to
            // state 1 so scrolling can retry, and the message is shown as a toast.
            if (mAdapter.sourceData.isEmpty()) {
                mEmptyView?.showEmptyView(
                    state.errorMsg,
                    2,
                    mErrorListener
                )
            } else {
                mFootView.run {
                    visibility = View.VISIBLE
                    setState(1)
                }
                ToastUtil.show(this, state.errorMsg)
            }
        }
    }

    /**
     * Fixed page id reported through ICidTracker for tracking.
     */
    override fun getCid(): String? {
        return "61_056"
    }

}
