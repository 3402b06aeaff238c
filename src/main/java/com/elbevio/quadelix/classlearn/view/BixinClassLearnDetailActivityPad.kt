/*
 * Shows a pad-layout class detail screen for one goods id: it reads goodsId and registType from
 * the launching intent, asks the presenter for class info, and draws a header card plus one tab
 * and one pager page per product. Results come back through the BixinHomeContract.View callbacks,
 * and each callback first dismisses the delayed loading dialog and ends pull-to-refresh.
 * mClassInfo is shared state: while it is non-null, failures leave the shown content in place, and
 * pull-to-refresh clears it so the next answer rebuilds the tabs. onResume asks again once more
 * than an hour has passed since the last answer.
 */
package com.elbevio.quadelix.classlearn.view

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.BixinPadClassLearnCourseFragmentAdapter
import com.elbevio.quadelix.classlearn.adapter.ClassLearnTeacherAdapter
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.EnterpriseWechatBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.presenter.BixinHomeContract
import com.elbevio.quadelix.classlearn.presenter.BixinHomePresenter
import com.elbevio.quadelix.classlearn.request.ClassLearnRequest
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SectionUtil
import com.elbevio.quadelix.classlearn.util.StatusBarUtil
import com.elbevio.quadelix.classlearn.util.VideoDataUtil
import com.elbevio.quadelix.classlearn.viewholder.ClassInfoViewHolder
import com.elbevio.quadelix.classlearn.widget.BixinTabView
import com.elbevio.quadelix.classlearn.widget.EnhanceTabLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BixinClassLearnDetailActivityPad : BaseActivity(), BixinHomeContract.View,
    EnterpriseWechatClickCallback, OnRefreshListener {
    /**
     * Created in initData and replaceable through setPresenter; requestInfo needs it set before it
     * is called.
     */
    private lateinit var mPresenter: BixinHomeContract.Presenter
    private var loadingDialog: LoadingDialogBlack? = null
    /**
     * Built in initData and posted with a delay by showLoadingDialog, so it must exist before the
     * first load starts.
     */
    private lateinit var mRunnable: Runnable
    /**
     * Holds the pending dialog show; removeCallbacksAndMessages(null) drops every post still
     * waiting on it.
     */
    private val mHandler = Handler()
    /**
     * The last class info whose tabs were built; null means nothing is shown yet or a
     * pull-to-refresh is in progress.
     */
    private var mClassInfo: ClassInfoBean? = null
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var tabLayout: EnhanceTabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var noDataView: EmptyView
    private lateinit var mEmptyView: EmptyView
    private lateinit var fixClassInfo: RelativeLayout
    private lateinit var ivLeftBack: ImageView
    private lateinit var mTvTitle: TextView
    /**
     * elapsedRealtime of the last answer, success or failure; 0 means no answer yet, so onResume
     * does not send a second request during the first load.
     */
    private var onRefreshDataTime: Long = 0
    /**
     * Falls back to an empty string when the intent has no goodsId extra.
     */
    private lateinit var goodsId: String
    private var registType: Int = 0
    /**
     * initData must run before initView, because initView starts the first load, which uses
     * mRunnable and mPresenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.classlearn_activity_classlearn_detail_pad_bixin)
        StatusBarUtil.setTransparent(this)
        if (!StatusBarUtil.setLightMode(this)) {
            // Used only when setLightMode returns false.
            StatusBarUtil.addTranslucentView(this, 0xFF)
        }

        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        //距上次请求超过一小时，重新请求数据
        if (onRefreshDataTime != 0L && SystemClock.elapsedRealtime() - onRefreshDataTime > 60 * 60 * 1000) {
            showLoadingDialog()
            requestInfo()
        }
    }

    private fun initData() {
        loadingDialog = LoadingDialogBlack(this, R.style.classlearn_dialogStyle)
        // Shows a dialog the user cannot cancel; it runs only if it is not removed within 100 ms.
        mRunnable = Runnable {
            loadingDialog?.setCancelable(false)
            loadingDialog?.setMessage("加载中...")
            loadingDialog?.show()
        }

        goodsId = intent.getStringExtra("goodsId") ?: ""
        registType = intent.getIntExtra("registType", 0)
        mPresenter = BixinHomePresenter(this)
    }

    private fun initView() {
        ivLeftBack = findViewById(R.id.iv_left_back)
        srlRefresh = findViewById(R.id.srlRefresh)
        fixClassInfo = findViewById(R.id.classInfo)
        mTvTitle = findViewById(R.id.tv_title)
        mTvTitle.visibility = View.GONE
        ivLeftBack.setOnClickListener {
            // Tracking calls come first; when MethodAgent.trackSwitch is true, the click is only
            // recorded and the screen stays open.
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            finish()
        }
        noDataView = findViewById(R.id.noDataView)

        mEmptyView = findViewById(R.id.emptyView)
        mEmptyView.setErrorImagePosition(150)

        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        appBarLayout = findViewById(R.id.appBarLayout)

        // Links tabs to pages; the listener on the inner tabLayout also moves the selected tab
        // when the user swipes pages.
        tabLayout.setupWithViewPager(viewPager)
        //tabLayout 和 viewPager 绑定 ，事件监听
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout.tabLayout))

        val header = XesSmartRefreshHeader(this).apply {
            setFinishDuration(300)
        }
        srlRefresh.setRefreshHeader(header)
        srlRefresh.setOnRefreshListener(this)
        // Content ignores touches while a refresh runs, and load-more is turned off, so only
        // pull-down triggers onRefresh.
        srlRefresh.setDisableContentWhenRefresh(true)
        srlRefresh.setDisableContentWhenLoading(true)
        srlRefresh.setEnableLoadMore(false)

        // First load; the dialog appears only if no answer arrives within 100 ms.
        showLoadingDialog()
        requestInfo()

    }

    /**
     * 查询咨询 跳转至 小程序
     */
    private fun queryEnterpriseWechat(classId: String) {
        // Called with goodsId from onEnterpriseWechatClick.
        ClassLearnRequest.queryEnterpriseWechat(
            classId,
            object : NetDialogCallback<EnterpriseWechatBean>() {
                override fun onSuccess(p0: EnterpriseWechatBean?) {
                    // A null body does nothing. Status 0 opens the mini program with the returned
                    // bean; any other status shows its toastMsg.
                    p0?.apply {
                        if (p0.status == 0) { //0----跳到小程序   其余---跳到toast
                            ClasslearnConfig.getInstance().jumpUtils.jumpToMiniProgram(
                                this@BixinClassLearnDetailActivityPad, p0
                            )
                        } else {
                            ToastDialog.getInstance().showSimpleTextToast(
                                this@BixinClassLearnDetailActivityPad,
                                p0.toastMsg
                            )
                        }
                    }
                }

                override fun onError(exception: ClHttpException?, netFailMsg: String?) {
                    // Toasts the exception's message; netFailMsg is not shown.
                    ToastDialog.getInstance().showSimpleTextToast(this@BixinClassLearnDetailActivityPad, exception?.message)
                }
            })
    }

    /**
     * Acts only when nothing is shown yet. With no network it hands off to showNoNetPage;
     * otherwise it shows the load-failure page, whose retry button shows the dialog and requests
     * again.
     */
    override fun showLoadFailedPage() {
        dismissLoadingDialog()
        if (mClassInfo == null) {
            if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                showNoNetPage()
            } else {
                mClassInfo = null
                mEmptyView.visibility = View.VISIBLE
                mEmptyView.setErrorImagePosition(150)
                mEmptyView.getEmptyViewNew(
                    getString(R.string.classlearn_course_list_get_fail),
                    getString(R.string.classlearn_reload),
                    true,
                    R.drawable.classlearn_empy_book,
                    R.drawable.classlearn_shape_empty_button_bg,
                    R.color.classlearn_color_ffffff
                )
                mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(errorType: Int) {
                        showLoadingDialog()
                        requestInfo()
                    }
                })
            }
        }
    }

    /**
     * Same guard as showLoadFailedPage, but with the network-error text and image; retry sends the
     * same request.
     */
    override fun showNoNetPage() {
        dismissLoadingDialog()
        if (mClassInfo == null) {
            mClassInfo = null
            mEmptyView.visibility = View.VISIBLE
            mEmptyView.setErrorImagePosition(150)
            mEmptyView.getEmptyViewNew(
                getString(R.string.classlearn_net_error),
                getString(R.string.classlearn_refresh),
                true,
                R.drawable.classlearn_error,
                R.drawable.classlearn_shape_empty_button_bg,
                R.color.classlearn_color_ffffff
            )
            mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(errorType: Int) {
                    showLoadingDialog()
                    requestInfo()
                }
            })
        }
    }

    /**
     * The header is refreshed by setClassInfo before the product checks, so it updates even when
     * the tabs are kept.
     */
    override fun classInfoGetSuccess(classInfo: ClassInfoBean) {
        dismissLoadingDialog()
        onRefreshDataTime = SystemClock.elapsedRealtime()
        setClassInfo(classInfo)
        mEmptyView.visibility = View.GONE
        val productInfos = classInfo.productInfos
        // With no products it shows the no-course view and returns early, leaving mClassInfo
        // unchanged, so a later failure can still show the error page.
        if (productInfos.isNullOrEmpty()) {
            noDataView.visibility = View.VISIBLE
            noDataView.setErrorImagePosition(100)
            noDataView.getNoDataViewBook(getString(R.string.classlearn_no_course))
            return
        } else {
            noDataView.visibility = View.GONE
            // When SectionUtil.productEquals accepts the previous and new info, only the stored
            // info and title change; the tabs and pages are not rebuilt.
            mClassInfo?.let {
                if (SectionUtil.productEquals(it, classInfo)) {
                    mClassInfo = classInfo
                    mTvTitle.text = classInfo.className
                    return
                }
            }
            viewPager.visibility = View.VISIBLE
            // Clears old tabs so a rebuild never adds to the previous set.
            tabLayout.removeAllTab()
            //循环注入标签数据
            productInfos?.let { products ->
                for (product in products) {
                    // One BixinTabView per product, in list order, so tab i matches page i.
                    tabLayout.addTab(BixinTabView(this).apply {
                        setText(product.productName)
                    } as View)
                }
                // The adapter is built with an empty list, and dataList is set to the products
                // right after.
                val fragmentAdapter = BixinPadClassLearnCourseFragmentAdapter(
                    supportFragmentManager,
                    ArrayList()
                ).apply {
                    goodsName = classInfo.goodsName ?: ""
                    this.registType = this@BixinClassLearnDetailActivityPad.registType
                    dataList = products
                }
                tabLayout.visibility = View.VISIBLE
                // Keeps every page alive; with 3 products the limit is 3, so swiping never
                // recreates a product page.
                viewPager.offscreenPageLimit = products.size
                viewPager.adapter = fragmentAdapter
                // A rebuild always opens the first product.
                viewPager.currentItem = 0
            }
        }
        mClassInfo = classInfo
        mTvTitle.text = classInfo.className
    }

    /**
     * The timestamp is updated on failure too, so onResume waits an hour before trying again; any
     * content already shown is kept.
     */
    override fun classInfoGetFail() {
        dismissLoadingDialog()
        onRefreshDataTime = SystemClock.elapsedRealtime()
        if (mClassInfo == null) {
            showLoadFailedPage()
        }
    }

    /**
     * Replaces the presenter created in initData; later requests go to this one.
     */
    override fun setPresenter(presenter: BixinHomeContract.Presenter) {
        this.mPresenter = presenter
    }

    override fun onEnterpriseWechatClick() {
        queryEnterpriseWechat(goodsId)
    }

    /**
     * 设置班级信息
     */
    private fun setClassInfo(classInfoBean: ClassInfoBean) {
        //班级标题
        val llClassTitle = fixClassInfo.findViewById<CourseLabelView>(R.id.classTitle)
        // Fills the fixed header card from the bean: label, time and pass counts, venue and
        // teachers. It runs on every successful answer, so each view is set to visible or gone
        // explicitly.
        llClassTitle.setLabelInfo(
            R.drawable.classlearn_bg_bixin_course_label,
            classInfoBean.tagName,
            classInfoBean.goodsName
        )
        //时间信息
        val tvClassTime = fixClassInfo.findViewById<TextView>(R.id.tvClassTime)
        //班级人数信息
        val tvPassData = classInfoBean.passCount?.let {
            val studentCount = classInfoBean.totalCount
            if (studentCount != null) {
                getString(R.string.classlearn_pass_count, it.toString(), studentCount.toString())
            } else {
                ""
            }
        } ?: ""
        //班级时间信息，使用课程时间
        var time: String? = null
        val startTime = classInfoBean.effectiveStartTime
        val endTime = classInfoBean.effectiveEndTime
        // Both times are epoch milliseconds formatted as MMdd and passed through dateClearZero.
        // classTimeDisplay, if present, is added after " · ". If either time is missing,
        // classTimeDisplay alone is used.
        if (startTime != null && endTime != null) {
            val sdf = SimpleDateFormat("MMdd", Locale.CHINA)
            val startMD = sdf.format(Date(startTime))
            val sdf2 = SimpleDateFormat("MMdd", Locale.CHINA)
            val endMD = sdf2.format(Date(endTime))
            time = ("${VideoDataUtil.dateClearZero(startMD)} - ${
                VideoDataUtil.dateClearZero(
                    endMD
                )
            }${classInfoBean.classTimeDisplay?.let { " · $it" } ?: ""}")
        } else {
            time = classInfoBean.classTimeDisplay
        }
        // The row hides only when both parts are empty; otherwise they are joined with four
        // spaces.
        if (time.isNullOrEmpty() && tvPassData.isEmpty()) {
            tvClassTime.visibility = View.GONE
        } else {
            tvClassTime.visibility = View.VISIBLE
            tvClassTime.text = "${time ?: ""}    ${tvPassData}"
        }
        //班级课次信息
        val rlClassCourseData = fixClassInfo.findViewById<View>(R.id.rlClassCourseData)
        val llClassCourseData = fixClassInfo.findViewById<RelativeLayout>(R.id.rlClassLocation)
        val tvClassCourseData = fixClassInfo.findViewById<TextView>(R.id.tvClassLocation)
        //隐藏，不显示
        rlClassCourseData.visibility = View.GONE

        //班级位置信息
        val venueBean = classInfoBean.venue
        venueBean?.let {
            val venueAddress = venueBean.venueAddress
            // Uses areaName alone when the address is empty, otherwise "area-address".
            val localText = when {
                venueAddress.isNullOrEmpty() -> venueBean.areaName
                else -> "${venueBean.areaName}-${venueBean.venueAddress}"
            }

            // The row is hidden when the text is null, empty or the literal "null".
            if (localText.isNullOrEmpty() || localText == "null") {
                llClassCourseData.visibility = View.GONE
            } else {
                llClassCourseData.visibility = View.VISIBLE
                tvClassCourseData.text = localText
            }
        } ?: run {
            llClassCourseData.visibility = View.GONE
        }

        //班级老师信息
        classInfoBean.teachers?.let {
            val teacherDataRv = fixClassInfo.findViewById<RecyclerView>(R.id.rvTeacher)
            val teacherDataAdapter = ClassLearnTeacherAdapter(it)
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            if (teacherDataRv.itemDecorationCount == 0) {
                val spaceItemDecoration =
                    ClassInfoViewHolder.SpaceItemDecoration(ScreenUtil.dip2px(this, 20f))
                teacherDataRv.addItemDecoration(spaceItemDecoration)
            }
            teacherDataRv.layoutManager = linearLayoutManager
            teacherDataRv.adapter = teacherDataAdapter
        }
    }

    private fun showLoadingDialog() {
        // No dialog is scheduled once the activity is finishing.
        if (isFinishing) return
        // 延时100ms后显示加载框
        mHandler.postDelayed(mRunnable, 100)
    }

    private fun dismissLoadingDialog() {
        // Cancels a show that has not fired yet, before dismissing one that has.
        mHandler.removeCallbacksAndMessages(null)
        if (!isFinishing) {
            loadingDialog?.dismiss()
        }
        // Also ends the pull-to-refresh animation, so every result callback closes both
        // indicators.
        srlRefresh.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing this makes the next success rebuild the tabs, and a failure show the error page
        // in place of the old content.
        mClassInfo = null
        requestInfo()
    }

    private fun requestInfo() {
        // registType is sent as its decimal string, "0" when the intent had none.
        mPresenter.getClassInfo(
            goodsId,
            registType.toString()
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending show and closes the dialog, so it does not run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }
}
