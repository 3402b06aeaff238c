/*
 * Shows the class-transfer records for one registration ID taken from the launching intent.
 * initView reads the ID, sets up the adapter and view model, and observes transfDetailData. It
 * then either shows a network-error empty view or starts a load. onTransfClassesDetailResult ends
 * the loading state and either fills the adapter or shows an empty or error view. That view's
 * retry listener repeats the same check-then-load sequence. The page title is read in
 * getExpendLayout and stored in mTitle, which getToolbarLayout reuses.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.activity

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.garrora.xes.app.common.ktx.base.BaseAppLayoutActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.ToolbarTextView
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfClassesActivityLayoutBinding
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.TransfClassDetailAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCourseBale
import com.garrora.xes.business.atc.mvvm.transfclass.viewmodel.TransfClassViewModel

/**
 *@desc 转班详情
 */
class TransfClassDetailActivity : BaseAppLayoutActivity(true), ICidTracker {

    /**
     * Assigned in getUIView, so getUIView has to run before initView touches the recycler view.
     */
    private lateinit var mBinding: TransfClassesActivityLayoutBinding
    lateinit var viewModel: TransfClassViewModel

    private var mAdapter: TransfClassDetailAdapter? = null
    private var mTitle: String = ""
    /**
     * Used both to fetch the detail data and as the "registryIds" extra when opening the payment
     * history page.
     */
    private var registerID :String? = null

    var mErrorListener: EmptyView.ErrorClickListener? = null

    override fun initView() {
        super.initView()

        registerID = intent.getStringExtra("registerID")
        // With no ID there is nothing to load, so the activity closes before the adapter exists;
        // setListener's safe calls on a null mAdapter then do nothing.
        if (registerID.isNullOrEmpty()){
            finish()
            return
        }

        mAdapter = TransfClassDetailAdapter()
        viewModel = ViewModelProviders.of(this).get(TransfClassViewModel::class.java)

        (mEmptyView?.layoutParams as CoordinatorLayout.LayoutParams).also {
            it.topMargin = 0
            it.behavior = AppBarLayout.ScrollingViewBehavior()
        }

        mBinding.transfClassesRecyclerView.setPullRefreshEnabled(false)
        mBinding.transfClassesRecyclerView.setAdapter(mAdapter)
        mBinding.transfClassesRecyclerView.setLayoutManager(LinearLayoutManager(this))

        // Every load result, from the first request or a retry, arrives through this observer.
        observe(viewModel.transfDetailData) {onTransfClassesDetailResult(it)}

        // Retry hides the empty view, then checks the network again. When still offline it
        // re-shows the error with itself as listener, so the user can keep retrying.
        mErrorListener = object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                mEmptyView?.visibility = View.GONE
                if (!NetworkUtil.isNetAvailable(this@TransfClassDetailActivity)) {
                    mEmptyView?.showEmptyView(getString(R.string.common_ktx_net_error), 1,this)
                } else {
                    showLoading()
                    viewModel.getTransfDetailData(registerID)
                }
            }
        }

        if (!NetworkUtil.isNetAvailable(this)) {
            mEmptyView?.showEmptyView(
                getString(R.string.common_ktx_net_error),
                1,
                mErrorListener
            )
        } else {
            // The first load happens here; initData is left empty.
            showLoading(null,true)
            viewModel.getTransfDetailData(registerID)
        }
    }

    override fun getCid(): String {
        return "61_058"
    }

    private fun onTransfClassesDetailResult(state: BaseMvvmUiState<List<TransfCourseBale>>) {
        dismissLoading()

        // Timing and loading tracking are recorded for every result, successful or not.
        setHideTime(System.currentTimeMillis())
        apmLoadingTracker(ApmViewCountUtils.PageType.ACTIVITY, true)

        // Three outcomes: success with items fills the list, success with null or empty data shows
        // the no-record message with option 0, and failure shows the server message with option 2.
        if (state.isSuccess) {
            if (state.data.isNullOrEmpty()) {
                mEmptyView?.showEmptyView(
                    resources.getString(R.string.transf_no_class_change_record),
                    0,
                    mErrorListener
                )
            } else {
                mEmptyView?.visibility = View.GONE
                // addList receives a mutable copy of the returned list.
                mAdapter?.addList(state.data?.toMutableList())
            }
        } else {
            mEmptyView?.showEmptyView(
                state.errorMsg, 2, mErrorListener
            )
        }
    }

    override fun getExpendLayout(): View {

        // Large bold title with margins converted from dp to pixels; this also stores the title
        // text that the toolbar uses.
        return TextView(this).also {
            mTitle = it.resources.getString(R.string.transf_transfer_class_detail)
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.marginStart = ScreenUtil.dip2px(this, 20f)
                params.topMargin = ScreenUtil.dip2px(this, 54f)
                params.bottomMargin = ScreenUtil.dip2px(this, 10f)
                it.layoutParams = params
            }
            it.typeface = Typeface.DEFAULT_BOLD
            it.textSize = 24f
            it.setTextColor(ContextCompat.getColor(this, R.color.COLOR_0F1114))
            it.text = mTitle
        }
    }

    override fun setListener() {
        super.setListener()
        // Opens the payment history route for the same registration ID.
        mAdapter?.onPayHistory = {
            ARouter.getInstance().build("/purchase/PayHistoryActivity")
                .withString("registryIds", registerID)
                .navigation(this)
        }

        // Loading is dismissed again once the adapter reports its drawing is complete.
        mAdapter?.onDrawComListener = {
            dismissLoading()
        }
    }

    override fun getToolbarLayout(): View {
        return ToolbarTextView(this).also {
            it.text = mTitle
        }
    }

    override fun getFlowUIView(): View? = null

    /**
     * Nothing to do here because initView already requests the data.
     */
    override fun initData() {

    }

    override fun getUIView(parentView: ViewGroup?): View? {
        // Inflated without attaching; the parent only supplies layout parameters, and the base
        // class adds the returned root.
        mBinding = TransfClassesActivityLayoutBinding.inflate(layoutInflater, parentView, false)
        return mBinding.root
    }
}
