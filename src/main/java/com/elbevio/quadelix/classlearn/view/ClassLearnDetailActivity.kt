/*
 * Shows the detail page of one class: it reads the class ids from the Intent, loads the class info
 * through the presenter and fills a header, a tab strip and a ViewPager with one page per lesson
 * section. It also builds a bottom "more" menu that routes to other pages, and it tracks a
 * class-resource entry with a red point. Results come back through the ClassLearnHomeContract.View
 * callbacks, which write the shared mClassInfo; a null mClassInfo means nothing is shown yet, and
 * the error pages and the tab rebuild depend on that. Pull-to-refresh, EventBus events and
 * onActivityResult all start new loads or move between sections, and they use currentIndex and
 * listenerList to find the page that is shown. getIntentData must run before initView, because
 * initView reads the ids to start the first requests.
 */
package com.elbevio.quadelix.classlearn.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.eyes.EyeProtection
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.garrora.xes.app.trackersdk.TrackAgent
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.basedatasupport.utils.SPUtil
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnCourseFragmentAdapter
import com.elbevio.quadelix.classlearn.adapter.ClassLearnMenuMoreAdapter
import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.ClassResourceDataBean
import com.elbevio.quadelix.classlearn.bean.ClassResourceItemBean
import com.elbevio.quadelix.classlearn.bean.EnterpriseWechatBean
import com.elbevio.quadelix.classlearn.bean.EventBusFold
import com.elbevio.quadelix.classlearn.bean.EventBusRefBean
import com.elbevio.quadelix.classlearn.bean.SearchLessonResponse
import com.elbevio.quadelix.classlearn.bean.SectionBean
import com.elbevio.quadelix.classlearn.bean.SubjectModuleBean
import com.elbevio.quadelix.classlearn.bean.TransferClassEntity
import com.elbevio.quadelix.classlearn.bean.UpdateLessonModel
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.model.ClassLearnDataSource
import com.elbevio.quadelix.classlearn.practice.correct.model.TaskPracticeResultBean
import com.elbevio.quadelix.classlearn.practice.correct.request.CorrectRequest
import com.elbevio.quadelix.classlearn.practice.correct.utils.SchemeJumpUtils
import com.elbevio.quadelix.classlearn.presenter.ClassLearnHomeContract
import com.elbevio.quadelix.classlearn.presenter.ClassLearnHomePresenter
import com.elbevio.quadelix.classlearn.request.ClassLearnRequest
import com.elbevio.quadelix.classlearn.request.QueryGroupByClassId
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SectionUtil
import com.elbevio.quadelix.classlearn.util.StatusBarUtil
import com.elbevio.quadelix.classlearn.view.search.SearchLessonActivity
import com.elbevio.quadelix.classlearn.view.search.UpdateListener
import com.elbevio.quadelix.classlearn.widget.EnhanceTabLayout

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 我的课堂详情页
 */
class ClassLearnDetailActivity : BaseActivity(),
    ClassLearnHomeContract.View,
    ClassLearnMenuMoreAdapter.MoreMenuItemClickListener,
    EnterpriseWechatClickCallback,
    OnRefreshListener {

    /**
     * Created in onCreate and replaceable through setPresenter. Every class-info load goes through
     * it, and its results come back through the View callbacks below.
     */
    private lateinit var mPresenter: ClassLearnHomeContract.Presenter

    /**
     * Shown only by mRunnable after a short delay, and dismissed in dismissLoadingDialog and
     * onDestroy.
     */
    private var loadingDialog: LoadingDialogBlack? = null

    private lateinit var mTvTitle: TextView
    private lateinit var rlMoreMenu: RelativeLayout
    private lateinit var tvMoreItemGuide: LinearLayout
    private lateinit var ivGuideClose: ImageView
    private lateinit var rlGuide: RelativeLayout
    private lateinit var rlClassResources: RelativeLayout
    private lateinit var ivClassResourcesRedPoint: ImageView
    private lateinit var ivLeftBack: ImageView
    private lateinit var tabLayout: EnhanceTabLayout
    private lateinit var mEmptyView: EmptyView
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var classInfoView: ClassLearnClassInfoView
    private lateinit var moreMenuDialog: Dialog
    private lateinit var moreMenuItemAdapter: ClassLearnMenuMoreAdapter
    private lateinit var viewPager: ViewPager
    private lateinit var btnSearch: ImageView
    private lateinit var clTab: View

    private lateinit var appBarLayout: AppBarLayout

    private lateinit var mDividerView: View

    /**
     * registId, registType and classId come from the Intent. When registType is 1, the more menu
     * is hidden and classId is used directly. In other cases a non-empty registId is first
     * resolved to a classId, and classIdGetSuccess then overwrites classId.
     */
    private lateinit var registId: String
    private var registType: Int = 0
    private lateinit var classId: String
    private var curriculumId: String? = null
    var curriculumNo: Int? = null

    /**
     * Set to true when a search result moves the pager, and reset to false by onRefresh.
     */
    var isFromSearch: Boolean = false
    /**
     * Set by an EventBusRefBean event and consumed in onResume, so that the reload happens only
     * when the page is visible.
     */
    var needRefresh: Boolean = false
    private var source: Int = 2

    private var lessonType = ""

    /**
     * Posted with a 100 ms delay by showLoadingDialog. dismissLoadingDialog removes every pending
     * callback, so a load that finishes within 100 ms never shows the dialog at all.
     */
    private lateinit var mRunnable: Runnable


    /**
     * The last class info applied. null means no data is shown: the failure and no-net pages act
     * only while it is null, and onRefresh clears it so that classInfoGetSuccess rebuilds the
     * tabs.
     */
    private var mClassInfo: ClassInfoBean? = null
    private val mHandler = Handler()

    /**
     * Filled by queryClassResource and passed whole to the resource page when rlClassResources is
     * tapped.
     */
    private var mClassResources = ArrayList<ClassResourceItemBean>()

    /**
     * 初始化数据
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters here: the Intent is read before the presenter and initView exist,
        // because initView uses classId, registId and registType to decide which request to send.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.classlearn_activity_classlearn_detail_new)
        StatusBarUtil.setTransparent(this)
        // When the light status-bar mode cannot be applied, a translucent view is added under the
        // status bar instead.
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        // Registering twice would throw, so the check keeps a repeated onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        loadingDialog = LoadingDialogBlack(this, R.style.classlearn_dialogStyle)
        // Builds the loading dialog lazily inside the runnable, so a cancelled post leaves the
        // dialog untouched.
        mRunnable = Runnable {
            loadingDialog?.setCancelable(false)
            loadingDialog?.setMessage("加载中...")
            loadingDialog?.show()
        }
        getIntentData()
        mPresenter = ClassLearnHomePresenter(this, ClassLearnDataSource())
        initView()
    }

    /**
     * 获取intent数据
     */
    private fun getIntentData() {
        // Missing string extras become empty strings, and curriculumNo defaults to 0. The empty
        // checks in initView depend on these defaults instead of null.
        classId = intent.getStringExtra("classId") ?: ""
        curriculumId = intent.getStringExtra("curriculumId") ?: ""
        registId = intent.getStringExtra("registId") ?: ""
        registType = intent.getIntExtra("registType", 0)
        curriculumNo = intent.getIntExtra("curriculumNo", 0)
    }

    /**
     * 初始化view
     */
    private fun initView() {

        ivLeftBack = findViewById(R.id.iv_left_back)
        rlMoreMenu = findViewById(R.id.rlMoreMenu)
        tvMoreItemGuide = findViewById(R.id.tvMoreItemsGuide)

        ivGuideClose = findViewById(R.id.ivGuideClose)
        rlGuide = findViewById(R.id.rlGuide)


        rlClassResources = findViewById(R.id.rlResource)
        ivClassResourcesRedPoint = findViewById(R.id.ivRedPoint)

        classInfoView = findViewById(R.id.classInfoView)
        clTab = findViewById(R.id.clTab)

        srlRefresh = findViewById(R.id.srlRefresh)

        /**
        点击关闭引导
         */
        ivGuideClose.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // In every click handler here, the click is first reported to MethodAgent. When
            // MethodAgent.trackSwitch is set, the handler stops there and the normal action is
            // skipped.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            // Storing the flag keeps the guide hidden on later loads, because classInfoGetSuccess
            // checks "MoreItemsGuideShown" before showing it.
            PreferenceUtil.put("MoreItemsGuideShown", true)
            tvMoreItemGuide.visibility = View.GONE
        }

        mTvTitle = findViewById(R.id.tv_title)
        mTvTitle.visibility = View.GONE // 隐藏

        mDividerView = findViewById(R.id.divider_line)
        btnSearch = findViewById(R.id.btnSearch)

        ivLeftBack.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            finish()
        }

        mTvTitle.text = getString(R.string.classlearn_page_title)
        // registType 1 has no more menu. The same value also suppresses the more-items guide in
        // classInfoGetSuccess.
        if (registType == 1) { // 没有更多按钮
            rlMoreMenu.visibility = View.GONE
        } else {
            rlMoreMenu.visibility = View.VISIBLE
        }
        rlMoreMenu.setOnClickListener(View.OnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@OnClickListener
            // The menu opens only after class info has loaded and has at least one subjectTools
            // entry. Before that, or with an empty list, the tap does nothing.
            if (mClassInfo == null || mClassInfo!!.subjectTools == null
                || mClassInfo!!.subjectTools!!.size <= 0
            ) {
                return@OnClickListener
            }
            // Opening the menu also counts as seeing the guide, so the guide is hidden and the
            // flag is stored.
            if (tvMoreItemGuide.visibility == View.VISIBLE) {
                PreferenceUtil.put("MoreItemsGuideShown", true)
                tvMoreItemGuide.visibility = View.GONE
            }
            showMoreMenuDialog(mClassInfo!!.subjectTools!!)
            //埋点
            DataReportUtil.reportMoreButtonClick()
        })

        mEmptyView = findViewById(R.id.emptyView)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        appBarLayout = findViewById(R.id.appBarLayout)
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
                // verticalOffset is zero or negative while collapsing, so the absolute value is
                // the number of pixels scrolled.
                var offset = Math.abs(verticalOffset)
                if (offset > 100) { // 阈值是100
                    mTvTitle.visibility = View.GONE
                } else {
                    mTvTitle.visibility = View.GONE
                }
                // Any offset change hides rlGuide and stores "GuideAlreadyShown", so the guide is
                // never shown again once the header has moved.
                if (rlGuide.visibility == View.VISIBLE) {
                    rlGuide.visibility = View.GONE
                    PreferenceUtil.put("GuideAlreadyShown", true)
                }
                if (tabLayout.visibility == View.VISIBLE) {
                    // When the bar is fully collapsed the tab background is white, and otherwise
                    // it uses the light grey colour. Example: with totalScrollRange 300, an offset
                    // of 300 gives white and an offset of 120 gives grey.
                    if (offset >= appBarLayout.totalScrollRange) {
                        //设置科目tab背景色
                        tabLayout.setBackgroundColor(resources.getColor(R.color.classlearn_color_ffffff))
                    } else {
                        //设置科目tab背景色
                        tabLayout.setBackgroundColor(resources.getColor(R.color.classlearn_color_F7F9FA))
                    }
                }
            }
        })

        // Links the tab strip to the pager in both directions: tab taps change the page, and page
        // swipes update the inner TabLayout's indicator.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout.tabLayout))

        rlGuide.visibility = View.GONE

        // Custom pull header that holds its finish state for 300 ms before closing.
        val headerView = XesSmartRefreshHeader(this)
        headerView.setFinishDuration(300)
        srlRefresh.setRefreshHeader(headerView as RefreshHeader)
        srlRefresh.setOnRefreshListener(this)

        // Content is blocked during refresh and load-more is off, so only a pull-down gesture
        // triggers onRefresh.
        srlRefresh.setDisableContentWhenRefresh(true)
        srlRefresh.setDisableContentWhenLoading(true)
        srlRefresh.setEnableLoadMore(false)

        rlClassResources.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            // Navigates only after resources have loaded. The current time is saved under classId
            // plus a fixed suffix, and queryClassResource compares that time with lastModifyTime
            // to decide whether to show the red point.
            if (mClassResources.size > 0) {
                ivClassResourcesRedPoint?.visibility = View.GONE
                SPUtil.putLong(this, classId + "classResourceLastViewTime", System.currentTimeMillis())
                RouteManager.build("/ClassLearn/ClassResource")
                        .withSerializable("data", mClassResources)
                        .navigation(this)
            }
        }

        // The loading dialog is shown only when a request will actually be sent. Example: with
        // registType 1, an empty classId and a non-empty registId, nothing is requested and no
        // dialog appears.
        if (!TextUtils.isEmpty(classId) || (registType != 1 && !TextUtils.isEmpty(registId))) {
            showLoadingDialog()
        }
        // registType 1 always loads by classId. Other types prefer resolving registId through
        // getClassId, which continues in classIdGetSuccess, and fall back to classId when registId
        // is empty.
        if (registType == 1) {
            if (!TextUtils.isEmpty(classId)) {
                mPresenter.getClassInfo(classId, true, registType.toString() + "", curriculumId, curriculumNo)
                queryClassResource(classId)
            }
        } else {
            if (!TextUtils.isEmpty(registId)) {
                mPresenter.getClassId(registId)
            } else {
                if (!TextUtils.isEmpty(classId)) {
                    mPresenter.getClassInfo(classId, true, registType.toString() + "", curriculumId, curriculumNo)
                    queryClassResource(classId)
                }
            }
        }

        btnSearch.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            // Started for a result with REQUEST_CODE. The chosen lesson is handled in
            // onActivityResult, which moves the pager to the matching section.
            startActivityForResult(Intent(this@ClassLearnDetailActivity,
                SearchLessonActivity::class.java).apply {
                putExtra("classId", mClassInfo?.classId)
                putExtra("className", mClassInfo?.className)
            }, REQUEST_CODE)
            btnTrack("click", "click_TwUo4uN1")
        }
    }

    /**
     * 查询班级资源
     */
    private fun queryClassResource(classId: String) {
        ClassLearnRequest.queryClassResources(classId, object : NetDialogCallback<ClassResourceDataBean>() {
            override fun onSuccess(data: ClassResourceDataBean?) {
                // A non-empty list replaces the cached resources and shows the entry. The red
                // point is shown when the last view time is earlier than the server's
                // lastModifyTime. Example: last viewed 1000 and modified 2000 shows the point;
                // last viewed 3000 hides it.
                if (data?.resources != null && data!!.resources.size>0){
                    mClassResources.clear()
                    mClassResources.addAll(data.resources)
                    rlClassResources.visibility = View.VISIBLE
                    val lastViewTime = SPUtil.getLong(this@ClassLearnDetailActivity, classId + "classResourceLastViewTime")
                    val lastModifyTime = data.lastModifyTime
                    if (lastViewTime < lastModifyTime){
                        ivClassResourcesRedPoint?.visibility = View.VISIBLE
                    } else {
                        ivClassResourcesRedPoint?.visibility = View.GONE
                    }
                } else {
                    rlClassResources.visibility = View.GONE
                }
            }

            // On any failure the entry is hidden, so a stale resource list is never offered.
            override fun onError(exception: ClHttpException?, failureString: String?) {
                rlClassResources.visibility = View.GONE
            }
        })
    }


    /**
     * 查询企业微信
     */
    private fun queryEnterpriseWechat(classId: String) {
        ClassLearnRequest.queryEnterpriseWechat(classId, object : NetDialogCallback<EnterpriseWechatBean>() {
            override fun onSuccess(bean: EnterpriseWechatBean?) {
                // A status of 0 hands the bean to the configured jumpUtils to open the mini
                // program, and any other status shows the server's toastMsg. A null bean and
                // request errors produce no feedback.
                bean?.let {
                    if (it.status == 0) {
                        //跳转小程序
                        ClasslearnConfig.getInstance().jumpUtils.jumpToMiniProgram(this@ClassLearnDetailActivity, bean)
                    } else {
                        ToastDialog.getInstance().showSimpleTextToast(this@ClassLearnDetailActivity, it.toastMsg)
                    }
                }
            }

            override fun onError(exception: ClHttpException?, failureString: String?) {

            }
        })
    }

    /**
     * 正在加载,菊花界面
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * 加载完成
     */
    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * 加载失败
     */
    override fun showLoadFailedPage() {
        // The error page replaces the content only when nothing has been loaded yet, so a failed
        // refresh keeps the data already on screen. Without network it shows the no-net page
        // instead. Retry reloads with useCache set to false.
        dismissLoadingDialog()
        if (mClassInfo == null) {
            if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                showNoNetPage()
                return
            } else {//显示空态页
                mClassInfo = null
                mEmptyView.visibility = View.VISIBLE

                mEmptyView.getEmptyViewNew(
                        getString(R.string.classlearn_course_list_get_fail),
                        getString(R.string.classlearn_reload),
                        true,
                        R.drawable.classlearn_empy_book, R.drawable.classlearn_shape_empty_button_bg, R.color.classlearn_color_ffffff
                )
                mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(i: Int) {
                        showLoadingDialog()
                        mPresenter.getClassInfo(classId, false, registType.toString() + "", curriculumId, curriculumNo)
                    }

                })
                rlGuide.visibility = View.GONE
            }
        }

    }

    /**
     * 展示无网络状态页面
     */
    override fun showNoNetPage() {
        // Shows the no-net empty view only while no class info is shown. Its retry, like the
        // failure page, asks the presenter for fresh data without cache.
        dismissLoadingDialog()
        if (mClassInfo == null) {
            mClassInfo = null
            mEmptyView.visibility = View.VISIBLE
            mEmptyView.getEmptyViewNew(getString(R.string.classlearn_nonet),
                    getString(R.string.classlearn_reload),
                    true,
                    R.drawable.classlearn_error,
                    R.drawable.classlearn_shape_empty_button_bg,
                    R.color.classlearn_color_ffffff)
            mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(i: Int) {
                    showLoadingDialog()
                    mPresenter.getClassInfo(classId, false, registType.toString() + "", curriculumId, curriculumNo)
                }

            })
            rlGuide.visibility = View.GONE
        }
    }

    /**
     * classId 获取成功
     */
    override fun classIdGetSuccess(classIdBean: ClassIdBean) {
        // The resolved xesClassId replaces the Intent's classId, so every later request, retry and
        // route uses this value. The class info and the resource list then load in parallel.
        classId = classIdBean.xesClassId.toString() + ""
        mPresenter.getClassInfo(this.classId, true, registType.toString() + "", curriculumId, curriculumNo)
        queryClassResource(classId)
    }


    /**
     * classInfo 获取成功
     */
    override fun classInfoGetSuccess(classInfo: ClassInfoBean, useCache: Boolean) {
        // The tabs and pages are rebuilt only when nothing was shown before or when
        // SectionUtil.sectionEquals reports different sections. A repeat delivery with the same
        // sections updates only the header and the guides, which keeps the current page and its
        // fragments.
        dismissLoading()
        //设置班级信息
        classInfoView.setData(classInfo)
        //设置科目课程列表
        if (mClassInfo == null || !SectionUtil.sectionEquals(mClassInfo!!, classInfo)) {
            btnSearch.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
            tabLayout.removeAllTab()
            classInfoView.setEnterpriseWechatClickCallback(this@ClassLearnDetailActivity)

            val classLearnCourseFragmentAdapter = ClassLearnCourseFragmentAdapter(
                    supportFragmentManager,
                    this@ClassLearnDetailActivity,
                    ArrayList(), false, false, classInfo.className)
            classLearnCourseFragmentAdapter.classId = classId
            classLearnCourseFragmentAdapter.registType = registType
            classLearnCourseFragmentAdapter.curriculumId = curriculumId
            classLearnCourseFragmentAdapter.curriculumNo = curriculumNo
            // A missing passCount is passed as 0.
            classLearnCourseFragmentAdapter.passCount = classInfo.passCount ?: 0

            //小节列表
            if (classInfo.lessonSections != null && classInfo.lessonSections!!.size > 1) {
                btnSearch.visibility = View.VISIBLE
                var index = 0
                classInfo.lessonSections?.apply {
                    forEach {
                        tabLayout.addTab(getString(R.string.classlearn_section_count, it.start, it.end))
                        if (it.check == 1) {
                            // If more than one section is checked, the last one in the list wins,
                            // because the loop keeps overwriting index.
                            index = indexOf(it)
                            currentIndex = it.section
                        }
                    }
                    classLearnCourseFragmentAdapter.dataList = this
                    clTab.visibility = View.VISIBLE
                    //设置适配器
                    viewPager.offscreenPageLimit = size
                    viewPager.adapter = classLearnCourseFragmentAdapter
                    viewPager.currentItem = index
                }
                btnTrack("view", "view_nz81NCBV")
            } else {
                // With zero or one section, a single page backed by an empty SectionBean is shown,
                // the tab strip is hidden, and currentIndex is 1, so that listeners and fold
                // events registered for section 1 still match.
                val list: ArrayList<SectionBean> = arrayListOf(SectionBean())
                classLearnCourseFragmentAdapter.dataList = list
                //设置适配器
                viewPager.offscreenPageLimit = 1
                clTab.visibility = View.GONE
                viewPager.adapter = classLearnCourseFragmentAdapter
                //设置默认加载
                viewPager.currentItem = 0
                currentIndex = 1
            }
        }
        // Assigned only after the comparison above, so sectionEquals always compares the previous
        // info with the new info.
        mClassInfo = classInfo
        mTvTitle.text = classInfo.className

        // Each guide is shown until its preference flag is stored. The more-items guide is never
        // shown for registType 1, which has no more menu.
        if (PreferenceUtil.getBoolFalse("GuideAlreadyShown")) {
            rlGuide.visibility = View.GONE
        } else {
            rlGuide.visibility = View.VISIBLE
        }

        mEmptyView.visibility = View.GONE

        if (PreferenceUtil.getBoolFalse("MoreItemsGuideShown")) {
            tvMoreItemGuide.visibility = View.GONE
        } else {
            if (registType == 1) {
                tvMoreItemGuide.visibility = View.GONE
            } else {
                tvMoreItemGuide.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Prefers the classId of the loaded info and falls back to the field while nothing has loaded.
     */
    fun getGoodsId(): String {
        return mClassInfo?.classId ?: classId
    }

    /**
     * Sends a tracking event with the class id and name. Both are null if the event fires before
     * the class info arrives.
     */
    private fun btnTrack(eventType: String, eventId: String) {
        val map = HashMap<String, Any?>()
        map["class_id"] = mClassInfo?.classId
        map["course_name"] = mClassInfo?.className
        TrackAgent.getInstance().track(eventType, eventId, map)
    }

    /**
     * classInfo 获取失败
     */
    override fun classInfoGetFail() {
        // A failure after data is already shown is ignored, so the existing content stays visible.
        if (mClassInfo == null) {
            showLoadFailedPage()
        }
    }

    /**
     * Allows the presenter to install itself. It replaces the instance created in onCreate.
     */
    override fun setPresenter(presenter: ClassLearnHomeContract.Presenter) {
        mPresenter = presenter
    }


    /**
     * Invoked by classInfoView, which receives this activity as its callback in
     * classInfoGetSuccess.
     */
    override fun onEnterpriseWechatClick() {
        queryEnterpriseWechat(classId)
    }

    /**
     * 点击更多弹框菜单显示dialog
     */
    private fun showMoreMenuDialog(itemList: ArrayList<SubjectModuleBean>) {
        // Each call inflates a new dialog and replaces moreMenuDialog. onMoreMenuItemClicked
        // dismisses that field, so it closes the dialog opened most recently.
        val dialogView = View.inflate(this, R.layout.classlearn_more_menu_dialog, null)
        val rvMoreItems = dialogView.findViewById<MaxHeightRecyclerView>(R.id.rvMoreItems)
        val tvMore = dialogView.findViewById<TextView>(R.id.tv_more)
        val rlContentView = dialogView.findViewById<RelativeLayout>(R.id.rl_more_menu_dialog_contentView)
        val paint: TextPaint = tvMore.paint
        paint.isFakeBoldText = true
        moreMenuItemAdapter = ClassLearnMenuMoreAdapter(itemList, this)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvMoreItems.layoutManager = layoutManager
        rvMoreItems.adapter = moreMenuItemAdapter

        moreMenuDialog = Dialog(this, R.style.BottomDialogStyle)
        moreMenuDialog.setContentView(dialogView)
        moreMenuDialog.show()

        // Applied after show, once the dialog's content view is attached.
        EyeProtection.trySetEyeProtectionColor(rlContentView)

        val rlClose = dialogView.findViewById<RelativeLayout>(R.id.rlClose)

        rlClose.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            moreMenuDialog.dismiss()
        }
        // Anchors the dialog to the bottom edge at full width with no decor padding, so it acts as
        // a bottom sheet whose height follows the list.
        val window = moreMenuDialog.window
        window?.let {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
    }

    /**
     * Only schedules the dialog, and does nothing once the activity is finishing. The delay gives
     * dismissLoadingDialog a chance to cancel it.
     */
    private fun showLoadingDialog() {
        if (!this.isFinishing) {
            mHandler.postDelayed(mRunnable, 100)
        }
    }

    private fun dismissLoadingDialog() {
        // Clears every pending post on this handler, including a scheduled mRunnable. It also
        // always ends the pull-refresh animation, so every load path that ends here stops the
        // spinner.
        mHandler.removeCallbacksAndMessages(null)
        if (!this.isFinishing) {
            loadingDialog?.dismiss()
        }
        srlRefresh?.finishRefresh()
    }

    /**
     * A non-empty "message" in the response is shown as a toast. Otherwise the chat page opens
     * with the returned groupId, which may be null when the data is null. Errors show the
     * exception message. Both callbacks do nothing once the activity is finishing.
     */
    private fun queryGroupByClassId() {
        val query = QueryGroupByClassId(classId)
        query.enqueue(object : NetDialogCallback<Map<String, String>>(this, true) {

            override fun onSuccess(data: Map<String, String>?) {
                if (!this@ClassLearnDetailActivity.isFinishing) {
                    if (data != null && !TextUtils.isEmpty(data.get("message"))) {
                        ToastUtil.showToastShort(this@ClassLearnDetailActivity, data.get("message"))
                    } else {
                        RouteManager.build("/ChatsManager/pushDetail")
                                .withString("account", data?.get("groupId"))
                                .withString("backToClass", null)
                                .navigation(this@ClassLearnDetailActivity)
                    }
                }
            }

            override fun onError(e: ClHttpException?, errMsg: String?) {
                if (!this@ClassLearnDetailActivity.isFinishing) {
                    ToastUtil.showToastShort(this@ClassLearnDetailActivity, e?.message)
                }
            }
        })
    }

    /**
     * 更多弹框每个item点击
     */
    override fun onMoreMenuItemClicked(item: SubjectModuleBean) {
        // Branches are tested in order, and the first match wins. The blocked "6" branch returns
        // without reporting. The http(s) branch reports and returns itself. Every other outcome,
        // including no match, falls through to the single report at the end.
        moreMenuDialog.dismiss()
        when {
            !ClConfig.isXesPhone && !TextUtils.isEmpty(item?.modelId) && ("6" == item?.modelId) -> {
                ToastDialog.getInstance().showSimpleTextToast(this, "当前版本暂不支持此功能")
                return
            }

            (!TextUtils.isEmpty(item?.modelId) && "banjiqun" == item?.modelId) -> { //  班级群
                // Only XesPhone builds can open the class group. Other builds show a toast whose
                // text depends on the app type.
                if (!ClConfig.isXesPhone) {
                    if (AppUtils.getAppType(this@ClassLearnDetailActivity) == AppUtils.APP_TYPE.XJY) {
                        ToastDialog.getInstance().showSimpleTextToast(this@ClassLearnDetailActivity, "请在晨光学堂app手机端查看")
                    } else {
                        ToastDialog.getInstance().showSimpleTextToast(this@ClassLearnDetailActivity, "请在晨光课堂app手机端查看")
                    }
                } else {
                    queryGroupByClassId()
                }
            }

            // An http or https modelUrl opens in a web view, except for "jiangyigonggu", which
            // routes to the homework list. Because this test comes before the named modelId
            // branches, a matching URL takes precedence over them.
            !TextUtils.isEmpty(item?.modelUrl) && (item.modelUrl!!.startsWith("https")
                        || item.modelUrl!!.startsWith("http")) -> {
                val url = if ("jiangyigonggu" == item?.modelId)
                    "/xes/app/HomeWorkListActivity" else "/xes/app/AppWebViewActivity"
                RouteManager.build(url)
                        .withString("title", item?.modelName)
                        .withString("url", item?.modelUrl)
                        .navigation(this)
                DataReportUtil.reportMoreItemClick(item?.modelName, mClassInfo?.classId)
                return
            }

            !TextUtils.isEmpty(item?.modelId) && ("tiaoke" == item?.modelId) -> {
                //调课
                mClassInfo?.let { jumpToCourseChange(it) }
            }
            !TextUtils.isEmpty(item?.modelId) && ("zhuanban" == item?.modelId) -> {
                //转班
                mClassInfo?.let { jumpToClassChange(it) }
            }
            !TextUtils.isEmpty(item?.modelId) && ("zhuanbanjilu" == item?.modelId) -> {
                //转班记录
                val registId = if (item?.params != null) {
                    // params is parsed as JSON, and optString gives an empty string when
                    // "registID" is absent. A non-null params string that is not valid JSON makes
                    // JSONObject throw.
                    JSONObject(item?.params).optString("registID")
                } else ""
                RouteManager.build("/transf/TransfClassDetailActivity").withString("registerID", registId).navigation(this)
            }
            !TextUtils.isEmpty(item?.modelId) && ("fankui" == item?.modelId) -> {
                //反馈跳转
                RouteManager.build("/xes/app/AppWebViewActivity")
                        .withString("url", ClConfig.FEED_BACK + mClassInfo?.className
                                + "&courseType=" + mClassInfo?.classType + "&classId=" + classId + "&fromType=1")
                        .withString("title", getString(R.string.classlearn_feedback))
                        .navigation(this)
            }
            // Fallback for a non-http modelUrl: it is treated as a route path, and modelId and
            // params are passed to the target.
            !TextUtils.isEmpty(item?.modelUrl) -> {
                RouteManager
                        .build(item?.modelUrl)
                        .withString("modelId", item?.modelId)
                        .withString("params", item?.params)
                        .navigation(this)
            }
        }

        // Reached by every branch that does not return early, so one menu tap produces exactly one
        // report.
        DataReportUtil.reportMoreItemClick(item?.modelName, mClassInfo?.classId)
    }

    /**
     * 调课
     * @param classInfo 班级详情
     */
    private fun jumpToCourseChange(classInfo: ClassInfoBean) {
        // Opens the lesson-adjust page with the class's registId and classId, then tracks the
        // action with the stored student_id.
        ARouter.getInstance().build("/adjust/AdjustSelectLessonActivity")
                .withString("registerId", classInfo.registId)
                .withString("classId", classInfo.classId)
                .navigation()
        TrackAgent.getInstance().track("129-3975", mapOf("stu_id" to PreferenceUtil.getStr("student_id")))

    }

    /**
     * 转班
     * @param classInfo 班级详情
     */
    private fun jumpToClassChange(classInfo: ClassInfoBean) {
        // The fields are read from mClassInfo, not from the classInfo parameter. class_over is
        // true only when isEnd equals 1, and courseId and changeClassTime are sent empty. The
        // entity is serialised with Gson and passed as classInfoJson.
        val transferClassEntity = TransferClassEntity()
        transferClassEntity.classId = mClassInfo?.classId
        transferClassEntity.classType = mClassInfo?.classType!!
        transferClassEntity.registId = mClassInfo?.registId
        transferClassEntity.className = mClassInfo?.className
        transferClassEntity.class_over = mClassInfo?.isEnd == 1
        transferClassEntity.tagId = mClassInfo?.tagId.toString()
        transferClassEntity.tagName = mClassInfo?.tagName
        transferClassEntity.courseId = ""
        transferClassEntity.changeClassTime = ""
        val classInfoJson: String = GsonUtil.gson().toJson(transferClassEntity)

        ARouter.getInstance().build("/xes/app/TargetTransferActivity")
                .withString("classId", mClassInfo?.classId)
                .withString("classType", mClassInfo?.classType.toString())
                .withString("classInfoJson", classInfoJson)
                .navigation(this)
    }

    /**
     * 接收课堂详情，学习情况刷新的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshFromFragment(bean: EventBusFold) {
        // Collapses the app bar with animation only when the event refers to the section currently
        // shown.
        if (currentIndex == bean.checkSection) {
            appBarLayout.setExpanded(false, true)
        }
    }

    /**
     * Holds the section number of the page shown, not its pager index. It is the key into
     * listenerList and is compared with EventBusFold.checkSection.
     */
    private var currentIndex: Int = 0

    /**
     * 接收需要刷新的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshFromChest(bean: EventBusRefBean) {
        // Only sets a flag. The reload happens in onResume, so events received while another page
        // is in front cause one refresh on return.
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            // Calls onRefresh directly, without the pull gesture.
            onRefresh(srlRefresh)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing mClassInfo forces classInfoGetSuccess to rebuild the tabs, and it lets the
        // error pages show if the reload fails. curriculumNo is restored from the Intent, which
        // drops any lesson chosen by search. The load skips the cache.
        mClassInfo = null
        isFromSearch = false
        curriculumNo = intent.getIntExtra("curriculumNo", 0)
        mPresenter.getClassInfo(classId, false, registType.toString() + "", curriculumId, curriculumNo)
    }

    override fun onDestroy() {
        // Unregisters from EventBus, cancels a pending loading post and closes the dialog, so
        // nothing touches the destroyed activity.
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mHandler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }

    companion object {
        /**
         * Request code for the search page, and the only value that the search branch in
         * onActivityResult accepts.
         */
        private const val REQUEST_CODE = 10000
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked before the request codes: any result received without network clears the info
        // and shows the no-net page, and no other result is processed.
        if (!NetworkUtil.isNetAvailable(this)) {
            mClassInfo = null
            showNoNetPage()
            return
        }
        // The chosen curriculumNum selects the first section whose start..end range contains it.
        // The pager moves to that page, currentIndex updates, and the listener registered for that
        // section is asked to show the lesson. Example: 15 with sections 1–10 and 11–20 selects
        // page 1. A section without a listener is only switched to.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val response = data?.getParcelableExtra<SearchLessonResponse>("search_result")
            response?.let {
                isFromSearch = true
                val num = response.curriculumNum!!.toInt()
                curriculumNo = num
                mClassInfo?.let {
                    it.lessonSections?.run {
                        forEach { sectionBean ->
                            if (num in sectionBean.start..sectionBean.end) {
                                val index = indexOf(sectionBean)
                                currentIndex = sectionBean.section
                                viewPager.currentItem = index
                                val listener = listenerList[currentIndex]
                                listener?.onUpdate(UpdateLessonModel(num,sectionBean.section,true))
                                // Leaves the run block, so only the first matching section is
                                // applied.
                                return@run
                            }
                        }
                    }
                }
            }
        }
        // 从学练机返回后上传作答结果
        if (resultCode == Activity.RESULT_OK && requestCode == SchemeJumpUtils.REQUEST_CODE_SCHEME_TEACHER_PAGE_STUDY_PRACTICE) {
            // A result from the study-practice page is uploaded. An empty body is ignored. The
            // body is parsed into TaskPracticeResultBean, and each question image is collected in
            // order, including null entries.
            LogUtil.d("从学练机返回，返回的数据：" + data?.getStringExtra("body"))
            val studentId: String?=PreferenceUtil.getStr("student_id")
            val uid: String?=PreferenceUtil.getStr("uid")
            val body=data?.getStringExtra("body")
            if (TextUtils.isEmpty(body)){
                return
            }
            val bean = GsonUtil.gson().fromJson( body, TaskPracticeResultBean::class.java)
            val questionImages=ArrayList<String?>()
            bean.questionResult?.forEach {
                questionImages.add(it?.question_img)
            }
            // Task details come from the courseTaskItemBean held by ClasslearnConfig. The upload
            // callbacks only log the outcome, and nothing is shown to the user.
            val courseTaskItemBean= ClasslearnConfig.getInstance().courseTaskItemBean
            LogUtil.e("===================-=-=-=-=-=-=-=获取数据" + courseTaskItemBean.taskName + "====="+courseTaskItemBean.curriculumNo+"===="+courseTaskItemBean.taskId)
            LogUtil.e("===================-=-=-=-=-=-=-=获取数据" + GsonUtil.gson().toJson(courseTaskItemBean))

            CorrectRequest.postStudentAnswer(studentId,uid,classId,courseTaskItemBean.taskType,
                courseTaskItemBean.curriculumNo,questionImages as ArrayList<String>,courseTaskItemBean.taskName,
                courseTaskItemBean.taskId,
                { data1 ->
                    LogUtil.e("===================-=-=-=-=-=-=-=上传成功" + data1?.data.toString())
                }, { errorMsg ->
                    LogUtil.e("===================-=-=-=-=-=-=-=上传失败" + errorMsg.toString())
                })

        }

    }

    /**
     * Maps a section number to the UpdateListener registered through setListener. A later
     * registration for the same section replaces the earlier one, and onActivityResult looks
     * entries up by currentIndex.
     */
    private var listenerList = HashMap<Int,UpdateListener>()
    fun setListener(listener: UpdateListener, section: Int) {
        listenerList[section] = listener
    }

}
