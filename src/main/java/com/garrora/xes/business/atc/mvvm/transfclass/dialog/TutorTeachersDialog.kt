/*
 * Shows a bottom dialog that lists tutor teachers ten per page and passes a tapped class id back
 * to a caller-supplied request object. initView sets up the list, subscribes to the view model's
 * tutorTeachersLiveData and sends the first request. Scrolling to the end asks for the next page.
 * onTutorTeachers handles each response by showing an empty or error view, replacing or appending
 * rows, or ending paging. pageInfo is shared between requests and responses, and tutorTeachersReq
 * must be set before the dialog's views are created.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.PageInfo
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfTutorTeachersDialogLayoutBinding
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.TutorTeachersAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeacher
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeachersReq
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeachersRes
import com.garrora.xes.business.atc.mvvm.transfclass.transferinterface.ITutorTeacherCreateReq
import com.garrora.xes.business.atc.mvvm.transfclass.viewmodel.NewClassChooseViewModel

class TutorTeachersDialog : MVVMBottomAnimDialog<NewClassChooseViewModel>(), TutorTeachersAdapter.OnTutorsItemClickListener {

    private lateinit var vBinding: TransfTutorTeachersDialogLayoutBinding

    private lateinit var _tutorTeachersReq: ITutorTeacherCreateReq
    /**
     * Must be assigned before initView runs, because the first request reads it. Reading it
     * earlier throws. It shapes every page request and receives item clicks.
     */
    var tutorTeachersReq:ITutorTeacherCreateReq
     get() = _tutorTeachersReq
     set(value) {
         _tutorTeachersReq = value
     }

    /**
     * Paging cursor read when building requests and advanced in onTutorTeachers. Its page size is
     * set to 10 in init.
     */
    private val pageInfo = PageInfo()

    private var tutorTeachersAdapter: TutorTeachersAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vBinding = TransfTutorTeachersDialogLayoutBinding.inflate(layoutInflater)
        return vBinding.root
    }

    override fun initView() {
        super.initView()
        vBinding.run {
            maxLL.maxRatio = 0.88f
            maxLL.minRatio = 0.5f
            maxLL.resetView()
            emptyView.setErrorImagePosition(45)
            initTeachersView()
            ivDialogClose.setOnClickListener { dismiss() }
            // Subscribes before the first request is sent, so the first page also goes through
            // onTutorTeachers.
            this@TutorTeachersDialog.observe(mViewModel.tutorTeachersLiveData, this@TutorTeachersDialog::onTutorTeachers)
            createTutorsBodyAndReq(false)
        }
    }

    private fun initTeachersView() {
        vBinding.run {
            rvTutorTeachers.layoutManager = LinearLayoutManager(this@TutorTeachersDialog.context)
            tutorTeachersAdapter = TutorTeachersAdapter()
            tutorTeachersAdapter?.onTutorsItemClickListener = this@TutorTeachersDialog
            rvTutorTeachers.adapter = tutorTeachersAdapter
            // Only load-more paging is used. Pull-refresh is off, so onRefresh is left empty.
            rvTutorTeachers.setLoadingMoreEnabled(true)
            rvTutorTeachers.setPullRefreshEnabled(false)
            rvTutorTeachers.setLoadingMoreProgressStyle(22)
            rvTutorTeachers.setFootViewText(this@TutorTeachersDialog.getString(R.string.common_ktx_footer_loading), this@TutorTeachersDialog.getString(R.string.common_ktx_no_more))
            rvTutorTeachers.footView.setPadding(0, ScreenUtil.dip2px(this@TutorTeachersDialog.context,30f),0,ScreenUtil.dip2px(this@TutorTeachersDialog.context,90f))
            rvTutorTeachers.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {

                }

                override fun onLoadMore() {
                    createTutorsBodyAndReq(true)
                }


            })
        }
    }

    /**
     * With false, starts over from the first page: it shows loading and resets both pageInfo and
     * the list footer. With true, it keeps the page that onTutorTeachers last advanced to. Without
     * a network, it hides the list and shows an error whose retry starts again from page one.
     */
    fun createTutorsBodyAndReq(isLoadingMore: Boolean) {
        if (!NetworkUtil.isNetAvailable(context)) {
            vBinding.rvTutorTeachers.gone()
            vBinding.emptyView.showEmptyView(getString(R.string.common_ktx_net_error), 1, object : EmptyView.ErrorClickListener {
                override fun onErrorClick(option: Int) {
                    createTutorsBodyAndReq(false)
                }
            })
            return
        }
        vBinding.emptyView.gone()
        if(!isLoadingMore){
            showLoading()
            pageInfo.reset()
            vBinding.rvTutorTeachers.reset()
        }
        // Builds a request from the current page and size. tutorTeachersReq may reshape it before
        // the view model sends it.
        mViewModel.requestTutorTeachersData(tutorTeachersReq.tutorTeacherReq(TutorTeachersReq(pageInfo.page, pageInfo.pageSize)))

    }

    private fun onTutorTeachers(response: BaseMvvmUiState<TutorTeachersRes>) {
        dismissLoading()
        // A failed first page shows an error view with a retry. A failed later page only stops the
        // footer and leaves the page unchanged, so the next scroll asks for the same page again.
        if (!response.isSuccess) {
            if (pageInfo.isFirstPage) {
                vBinding.rvTutorTeachers.gone()
                vBinding.emptyView.showEmptyView(response.errorMsg, 2, object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        createTutorsBodyAndReq(false)
                    }
                })
            } else {
                vBinding.rvTutorTeachers.loadMoreComplete()
            }
            return
        }
        val data = response.data
        if (data == null && pageInfo.isFirstPage) {
            vBinding.rvTutorTeachers.gone()
            vBinding.emptyView.showEmptyView(getString(R.string.transf_no_tutor_teachers), 0)

            return
        }
        // Missing data on a later page becomes an empty list. Nothing is appended, and the size
        // check below ends paging because 0 is less than 10.
        val tutorList: List<TutorTeacher>? = data?.tutorList ?: ArrayList()
        if (tutorList.isNullOrEmpty() && pageInfo.isFirstPage) {
            vBinding.rvTutorTeachers.gone()
            vBinding.emptyView.showEmptyView(getString(R.string.transf_no_tutor_teachers), 0)

            return
        }
        if (pageInfo.isFirstPage) {
            vBinding.rvTutorTeachers.visible()
            tutorTeachersAdapter?.setData(tutorList!!)
        } else {
            tutorTeachersAdapter?.addData(tutorList!!)
        }
        // A full page of 10 rows advances the page and allows more loading. A page of 7 rows marks
        // the list as having no more.
        if (tutorList?.size!! < pageInfo.pageSize) {
            vBinding.rvTutorTeachers.setNoMore(true)
        } else {
            pageInfo.nextPage()
            vBinding.rvTutorTeachers.loadMoreComplete()
        }
    }

    /**
     * Forwards the class id unchanged, even when it is null.
     */
    override fun onTutorsItemClick(classId:String?) {
        tutorTeachersReq.tutorTeacherItemClick(classId)
    }

    override fun getLayoutHeight(): Float {
        return 0f
    }

    /**
     * Runs at construction, before initView, so the very first request already uses a page size of
     * 10.
     */
    init {
        pageInfo.pageSize = 10
    }
}
