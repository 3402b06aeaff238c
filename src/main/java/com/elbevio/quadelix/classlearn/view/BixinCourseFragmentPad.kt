/*
 * Shows a product's courses as a three-column grid of cards, with empty and failure states, in a
 * layout with tablet spacing. The arguments written by newInstance are read in doBusiness, which
 * creates the presenter. The presenter's results come back through courseListGetSuccess or
 * courseListGetFail, and both hide the loading dialog first. The fetch waits until the fragment is
 * visible: while it is hidden, doBusiness only sets doRequest, and setUserVisibleHint sends the
 * request later. The dialog is shown through a runnable posted on mHandler, and dismissLoading
 * cancels it.
 */
package com.elbevio.quadelix.classlearn.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.elbevio.quadelix.bcmpt.base.BaseFragment
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.BixinCLassLearnCourseAdapter
import com.elbevio.quadelix.classlearn.bean.BixinCourseInfoBean
import com.elbevio.quadelix.classlearn.presenter.BixinCourseContract
import com.elbevio.quadelix.classlearn.presenter.BixinCoursePresenter

class BixinCourseFragmentPad : BaseFragment(), BixinCourseContract.View {

    private lateinit var rvCourseCards: RecyclerView
    private var registType = 0
    private var chapterId = ""
    private lateinit var mPresenter: BixinCourseContract.Presenter
    private var productId = ""
    private var goodsId = ""
    private var goodsName = ""
    private var scheduleNo = ""
    private var source = 2

    private lateinit var mEmptyView: EmptyView
    private var loadingDialog: LoadingDialogBlack? = null
    /**
     * Every show of the dialog goes through this handler, so dismissLoading can drop a show that
     * is still queued.
     */
    private val mHandler = Handler()
    private lateinit var mRunnable: Runnable

    /**
     * Holds the last visibility hint, and doRequest marks a fetch still owed while the fragment
     * was hidden.
     */
    private var visible = false
    private var doRequest = false

    private lateinit var mainAdapter: BixinCLassLearnCourseAdapter

    companion object {
        /**
         * The bundle keys here must match the keys doBusiness reads, or those fields fall back to
         * their defaults.
         */
        fun newInstance(goodsId: String, productId: String, chapterId: String, goodsName: String, scheduleNo: String, registType: Int)
                : BixinCourseFragmentPad {
            val fragment = BixinCourseFragmentPad()
            val bundle = Bundle()
            bundle.putString("goodsId", goodsId)
            bundle.putString("productId", productId)
            bundle.putString("chapterId", chapterId)
            bundle.putString("goodsName", goodsName)
            bundle.putString("scheduleNo", scheduleNo)
            bundle.putInt("registType", registType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindLayout(): Int {
        return R.layout.classlearn_fragment_selfstudy_course_pad
    }


    override fun initView(view: View) {
        mEmptyView = view.findViewById(R.id.emptyView) as EmptyView
        mEmptyView.setBackground(null)
        rvCourseCards = view.findViewById<RecyclerView>(R.id.rvCourseCards).apply {
            // The padding is 30dp on the left and right, 12dp on top and zero at the bottom,
            // converted to pixels.
            setPadding(ScreenUtil.dip2px(requireContext(), 30f), ScreenUtil.dip2px(requireContext(), 12f),
                    ScreenUtil.dip2px(requireContext(), 30f), 0)
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        loadingDialog = LoadingDialogBlack(requireContext(), R.style.classlearn_dialogStyle)
        mRunnable = Runnable {
            // The activity is checked again when the runnable runs, because it may have finished
            // after the post.
            if (activity != null && !activity!!.isDestroyed && !activity!!.isFinishing) {
                loadingDialog?.run {
                    setCancelable(false)
                    setMessage(getString(R.string.classlearn_listview_loading))
                    show()
                }
            }
        }
    }

    override fun doBusiness(context: Context) {
        arguments?.let {
            // A missing registType reads as 0, and a missing string reads as an empty string.
            registType = it.getInt("registType")
            goodsId = it.getString("goodsId", "")
            chapterId = it.getString("chapterId", "")
            productId = it.getString("productId", "")
            goodsName = it.getString("goodsName", "")
            scheduleNo = it.getString("scheduleNo", "")
        }
        mPresenter = BixinCoursePresenter(this)
        // If the visibility hint came before this point, the fetch starts now; otherwise
        // setUserVisibleHint starts it once the page becomes visible.
        if (visible) {
            requestCourseList()
        } else {
            doRequest = true
        }
    }

    override fun courseListGetSuccess(courseList: List<BixinCourseInfoBean>?) {
        dismissLoading()
        // A null list and an empty list both show the no-course view.
        if (courseList.isNullOrEmpty()) {
            mEmptyView.visibility = View.VISIBLE
            mEmptyView.setErrorImagePosition(50)
            mEmptyView.getNoDataViewBook(getString(R.string.classlearn_no_course))
        } else {
            mEmptyView.visibility = View.GONE
            // A new adapter is built on each success, replacing any earlier grid contents.
            mainAdapter = BixinCLassLearnCourseAdapter(requireContext(), goodsId, chapterId,
                    goodsName, scheduleNo, courseList)
            rvCourseCards.adapter = mainAdapter
            mainAdapter.notifyDataSetChanged()
        }
    }

    override fun courseListGetFail() {
        dismissLoading()
        showLoadFailedPage()
    }

    fun showLoadFailedPage() {
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setErrorImagePosition(50)
        mEmptyView.getEmptyViewNew(getString(R.string.classlearn_course_list_get_fail),
                getString(R.string.classlearn_reload), true,
                R.drawable.classlearn_empy_book, R.drawable.classlearn_shape_empty_button_bg, R.color.classlearn_color_ffffff)
        // Retry goes through requestCourseList, so the loading dialog shows again.
        mEmptyView.setRetryClickListener { requestCourseList() }
    }

    private fun showLoading() {
        if (activity != null && !activity!!.isFinishing) {
            mHandler.post(mRunnable)
        }
    }

    private fun dismissLoading() {
        // Passing null removes every pending message, so a response that arrives before the posted
        // show runs never leaves the dialog on screen.
        mHandler.removeCallbacksAndMessages(null)
        if (activity != null && !activity!!.isDestroyed) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }

    fun requestCourseList() {
        doRequest = false
        showLoading()
        // registType is sent as text, so 0 becomes "0".
        mPresenter.getCourseList(goodsId, productId, registType.toString())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        if (doRequest && isVisibleToUser) {
            // The hint can arrive before doBusiness has created the presenter, and this check
            // avoids touching it uninitialized.
            if (this::mPresenter.isInitialized) {
                requestCourseList()
            }
        }
    }

    /**
     * This replaces the presenter created in doBusiness, and later requests use whichever was
     * assigned last.
     */
    override fun setPresenter(presenter: BixinCourseContract.Presenter) {
        mPresenter = presenter
    }


}
