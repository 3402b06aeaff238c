/*
 * Shows a list of course goods chosen by intent extras and lets the user reserve one. parseData
 * turns the extras into a header label, a tracking map and one of two request beans: a
 * ShortProGoodsRequestBean when both slotItemId and goodsId extras exist, otherwise a paged
 * GoodsRequestBean. initView observes three view-model results and sends the first request, and
 * refresh, error retry and load-more reuse the same bean. The first page replaces the adapter data
 * in goodsResult, later pages are appended in goodsMoreResult, and reservations end in a toast.
 */
package com.garrora.xes.business.course.mvvm.detail

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityGoodsListBinding
import com.garrora.xes.business.course.mvvm.detail.adapter.GoodsListAdapter
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsBean
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ShortProGoodsRequestBean
import com.elbevio.business.checklogin.CheckLogin

/**
 * @description 课程商品列表
 */
class GoodsListActivity : BaseMvvmActivity<CourseActivityGoodsListBinding, GoodsViewModel>(), ICidTracker{


    /**
     * Set only in parseData's paged branch, so every read must stay behind a shortProParamBean
     * null check or it throws as uninitialized.
     */
    lateinit var paramBean: GoodsRequestBean

    /**
     * When non-null, this selects the short-pro request for the first load, refresh and retry, and
     * disables load-more.
     */
    var shortProParamBean: ShortProGoodsRequestBean? = null

    lateinit var mAdapter:GoodsListAdapter

    /**
     * Filled in parseData and read by both tracking calls; some keys are renamed when sent, for
     * example gradeId becomes gradeid and termid becomes term_id.
     */
    lateinit var trackMap: Map<String, String?>

    override fun initView() {
        setHasToolBar(false)
        mAdapter = GoodsListAdapter(this)
        // Must follow the adapter creation because the paged branch calls mAdapter.setTerm, and
        // must precede the first request because it builds the beans.
        parseData()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GoodsListActivity)
            adapter = mAdapter
            // Load-more stays off until a first page reports more data through loadMoreEnable.
            setLoadingMoreEnabled(false)
            itemAnimator = null
        }

        observe(mViewModel.goodsList, ::goodsResult)
        observe(mViewModel.goodsMore, ::goodsMoreResult)
        observe(mViewModel.sendReservationResult, ::sendReservationResult)

        // Dismissed in goodsResult whether the request succeeds or fails.
        showLoading()
        if (shortProParamBean != null) {
            mViewModel.getShortProGoodsList(shortProParamBean!!)
        } else {
            mViewModel.getGoodsList(paramBean, false)
        }
    }

    override fun setListener() {
        mBinding.ivToolBarBack.setOnClickListener {
            finish()
        }
        // A row click goes through sendReservation, which tracks the click before asking the view
        // model to reserve.
        mAdapter.itemClick = { goodsId, goodsName, productCategoryTypeName ->
            sendReservation(goodsId, goodsName, productCategoryTypeName)
        }

        mBinding.recyclerView.addLoadingListener(object : XRecyclerView.LoadingListener {
            // Reloads the first page with the more flag false, so the result arrives on goodsList
            // and replaces the list.
            override fun onRefresh() {
                if (shortProParamBean != null) {
                    mViewModel.getShortProGoodsList(shortProParamBean!!)
                } else {
                    mViewModel.getGoodsList(paramBean, false)
                }
            }

            override fun onLoadMore() {
                // Paging uses paramBean. The short-pro path has no further pages.
                if (shortProParamBean != null) {
                    mBinding.recyclerView.loadMoreComplete()
                    return
                }
                mViewModel.getGoodsList(paramBean, true)
            }
        })
    }

    private fun parseData() {
        val subjectName = intent.getStringExtra("subject_name") ?: ""
        val subjectId = intent.getStringArrayListExtra("subject_id")?.getOrNull(0)
        val termId = intent.getStringArrayListExtra("terms")?.getOrNull(0)
        val gradeId= intent.getStringExtra("grade_id")
        val gradeName = intent.getStringExtra("grade_name") ?:""
        val termName = intent.getStringExtra("term_name") ?:""
        val stageName = intent.getStringExtra("class_states_name") ?:""
        val curriculumName = intent.getStringExtra("curriculum_name")?:""
        // Null when the extra is absent; a non-numeric value makes toInt throw.
        val groupType = intent?.getStringExtra("group_type")?.toInt()
        var info = ""
        if (!TextUtils.isEmpty(subjectName)){
            info = "【${subjectName}】 "
        }
        if (!TextUtils.isEmpty(gradeName)){
            info += gradeName
        }
        // Example: subject "Math", grade "G3", groupType 2 and term "Spring" give "【Math】
        // G3Spring"; any other groupType, null included, appends the curriculum name instead.
        if(Integer.parseInt("2") == groupType){
            if (!TextUtils.isEmpty(termName)){
                info += termName
            }
        }else{
            if (!TextUtils.isEmpty(curriculumName)){
                info += curriculumName
            }
        }
        mBinding.tvCourseList.setLableInfo(stageName, info)
        mBinding.tvCourseList.tvLable?.setBackgroundResource(R.drawable.course_bg_radius_4_1aff3345)
        mBinding.tvCourseList.tvLable?.setTextColor(getColor(R.color.COURSE_COLOR_ff3344))

        trackMap = mapOf(
            "subject_id" to subjectId,
            "subject" to subjectName,
            "termid" to termId,
            "term" to termName,
            "gradeId" to gradeId,
            "gradeName" to gradeName
        )

        // Both extras are required; goodsId is read as a string list and slotItemId as a long that
        // defaults to 0.
        if (intent.hasExtra("slotItemId") && intent.hasExtra("goodsId")) {
            shortProParamBean =ShortProGoodsRequestBean()
            val goodsId = intent.getStringArrayListExtra("goodsId")
            shortProParamBean!!.also {
                it.goodsId = goodsId
                it.slotItemId = intent.getLongExtra("slotItemId", 0)
            }
            mBinding.recyclerView.setLoadingMoreEnabled(false)
        } else {
            paramBean = GoodsRequestBean()
            paramBean.also {
                it.gradeId = gradeId
                it.gradeType = intent.getStringExtra(
                    "grade_type"
                )?.toIntOrNull() ?: 1
                it.termId = termId
                it.subjectId = subjectId
                it.years = intent.getStringArrayListExtra("year")
            }
            // The first-level content classification is only sent for groupType 3.
            if (Integer.parseInt("3") == groupType){
                paramBean.also {
                    it.contentClassify = intent.getStringExtra("content_classify_lv_first")
                }
            }
            // The year may arrive as a list or as one string; a single string becomes a
            // one-element list, and years stays null if neither exists.
            if (paramBean.years==null){
                val year = intent.getStringExtra("year")?.let { arrayListOf(it) }
                paramBean.years = year
            }

            mAdapter.setTerm(termName)
        }
    }


    /**
     * Ends the refresh spinner, hides the empty view and the loading dialog before branching; a
     * null body or empty list shows the no-data view without clearing what the adapter already
     * holds.
     */
    private fun goodsResult(uiState: BaseMvvmUiState<PageResponse<GoodsBean>>) {
        mBinding.recyclerView.refreshComplete()
        mBinding.emptyView.gone()
        dismissLoading()
        if (uiState.isSuccess) {
            val data = uiState.data
            if (data != null) {
                if (data.list.isNullOrEmpty()) {
                    mBinding.emptyView.getNoDataView()
                } else {
                    mAdapter.setData(data.list)
                    // A non-empty page then decides whether further pages can load.
                    loadMoreEnable(data.noMore)
                }
            } else {
                mBinding.emptyView.getNoDataView()
            }
            // The view event is sent only on the paged path, with num taken from uiState.ext as
            // text.
            if (shortProParamBean == null){
                TrackAgent.getInstance().track("view",
                    "view_DW42Tja4", mapOf(
                        "citycode" to XesCityUtils.getUserCity().cityCode,
                        "city_name" to XesCityUtils.getUserCity().cityName,
                        "gradeid" to trackMap["gradeId"],
                        "grade_name" to trackMap["gradeName"],
                        "subject_id" to trackMap["subject_id"],
                        "subject" to trackMap["subject"],
                        "term_id" to trackMap["termid"],
                        "term" to trackMap["term"],
                        "num" to uiState.ext.toString()
                    )
                )
            }
        } else {
            mBinding.emptyView.setSystemErrorView(uiState.errorMsg)
            // The retry listener is set again on each failure and repeats the same request path as
            // the first load.
            mBinding.emptyView.setErrorClickListener(object :EmptyView.ErrorClickListener{
                override fun onErrorClick(option: Int) {
                    showLoading()
                    if (shortProParamBean != null) {
                        mViewModel.getShortProGoodsList(shortProParamBean!!)
                    } else {
                        mViewModel.getGoodsList(paramBean, false)
                    }
                }
            })
        }
    }

    /**
     * Appends a later page; an empty page only stops the footer spinner, and a failure keeps the
     * loaded items and shows a toast.
     */
    private fun goodsMoreResult(uiState: BaseMvvmUiState<PageResponse<GoodsBean>>) {
        mBinding.recyclerView.loadMoreComplete()
        if (uiState.isSuccess) {
            uiState.data?.let {
                if (!it.list.isNullOrEmpty()) {
                    mAdapter.addData(it.list)
                    loadMoreEnable(it.noMore)
                }
            }
        } else {
            CenterToastUtil.showFail(this, uiState.errorMsg)
        }
    }

    private fun sendReservationResult(uiState: BaseMvvmUiState<String>) {
        if (uiState.isSuccess) {
            // Both branches use errorMsg as the toast text.
            CenterToastUtil.showSuccess(this, uiState.errorMsg)
        } else {
            CenterToastUtil.showFail(this, uiState.errorMsg)
        }
    }

    /**
     * Sends the click event with the row's product category as class_stage, then passes only the
     * id and name to the view model.
     */
    @CheckLogin
    private fun sendReservation(goodsId: String?, goodsName: String?, productCategoryTypeName: String?){
        TrackAgent.getInstance().track("click",
            "click_nJ1R6ea4", mapOf(
                "citycode" to XesCityUtils.getUserCity().cityCode,
                "city_name" to XesCityUtils.getUserCity().cityName,
                "gradeid" to trackMap["gradeId"],
                "grade_name" to trackMap["gradeName"],
                "subject_id" to trackMap["subject_id"],
                "subject" to trackMap["subject"],
                "term_id" to trackMap["termid"],
                "term" to trackMap["term"],
                "class_stage" to productCategoryTypeName,
            )
        )
        mViewModel.sendReservation(goodsId,goodsName)
    }

    /**
     * With more data, shows no footer end and allows loading; with no more, fewer than 4 items
     * (say 3) disables load-more, while 4 or more keeps it enabled with the no-more state set.
     */
    private fun loadMoreEnable(noMore: Boolean) {
        if (!noMore) {
            mBinding.recyclerView.apply {
                this.setNoMore(false)
                setLoadingMoreEnabled(true)
            }
        } else {
            if (mAdapter.itemCount < 4) {
                mBinding.recyclerView.apply {
                    setNoMore(true)
                    setLoadingMoreEnabled(false)
                }
            } else {
                mBinding.recyclerView.apply {
                    setNoMore(true)
                    setLoadingMoreEnabled(true)
                }
            }
        }
    }

    /**
     * Returns a fixed cid string for ICidTracker.
     */
    override fun getCid(): String ="61_115"
}
