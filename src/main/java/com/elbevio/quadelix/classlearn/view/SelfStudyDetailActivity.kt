/*
 * Shows one class's learning detail screen. It resolves the class id, first through the presenter
 * when a registration id was passed in, then loads the class info and the class resources, and
 * builds a section-tabbed ViewPager of course fragments. Presenter callbacks drive the UI. While
 * mClassInfo is null, nothing has been shown yet, so failure callbacks show the empty view, and a
 * null value also forces the pager to be rebuilt. Reloads come from pull-to-refresh, from an
 * EventBus flag consumed in onResume and from the empty view's retry. A search result is sent to
 * the matching section fragment through listeners registered per section. The bottom "more" menu
 * dispatches each item by its modelId or modelUrl.
 */
package com.elbevio.quadelix.classlearn.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.eyes.EyeProtection
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.garrora.xes.app.trackersdk.TrackAgent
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
import com.elbevio.quadelix.classlearn.presenter.SelfStudyHomeContract
import com.elbevio.quadelix.classlearn.presenter.SelfStudyHomePresenter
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
 * Acts as the presenter's view, the more-menu item listener, the class info view's
 * enterprise-wechat callback and the pull-to-refresh listener.
 */
open class SelfStudyDetailActivity : BaseActivity(), SelfStudyHomeContract.View,
    ClassLearnMenuMoreAdapter.MoreMenuItemClickListener,
    EnterpriseWechatClickCallback, OnRefreshListener {
    private lateinit var clTab: View
    private lateinit var mTvTitle: TextView
    private lateinit var btnSearch: ImageView
    private lateinit var tabLayout: EnhanceTabLayout
    private lateinit var ivLeftBack: ImageView
    private lateinit var rlMoreMenu: RelativeLayout
    private lateinit var viewPager: ViewPager
    private lateinit var tvMoreItemGuide: LinearLayout
    private lateinit var ivClassResourcesRedPoint: ImageView
    private lateinit var ivGuideClose: ImageView
    private lateinit var rlGuide: RelativeLayout
    private lateinit var rlClassResources: RelativeLayout
    private lateinit var classInfoView: ClassLearnClassInfoView

    /**
     * Comes from the intent but is replaced by classIdGetSuccess when a registration id was given.
     * It also prefixes the preference key that stores when class resources were last viewed.
     */
    private lateinit var classId: String

    /**
     * When non-empty, initView asks the presenter for the class id instead of loading class info
     * directly.
     */
    private lateinit var registId: String

    /**
     * The value 1 hides the more menu and its guide text. The value is sent to getClassInfo as a
     * string.
     */
    private var registType = 0
    private lateinit var curriculumId: String
    /**
     * Set to the intent value or 0, cleared to 0 by onRefresh, and overwritten by a search
     * result's curriculum number.
     */
    var curriculumNo: Int? = null
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var moreMenuItemAdapter: ClassLearnMenuMoreAdapter
    private lateinit var moreMenuDialog: Dialog
    private lateinit var emptyView: EmptyView
    private var mClassInfo: ClassInfoBean? = null
    private lateinit var mDividerView: View
    private lateinit var mPresenter: SelfStudyHomeContract.Presenter
    private lateinit var srlRefresh: SmartRefreshLayout
    private var source = 2
    private var lessonType = ""
    /**
     * Set true when a search result arrives and reset by onRefresh.
     */
    var isFromSearch = false
    /**
     * Set by an EventBus event and consumed once in onResume.
     */
    var needRefresh = false
    /**
     * Holds the section number of the selected section, not its tab position; it is 1 when there
     * is only one page. It is compared with EventBusFold.checkSection and used as the key into
     * listenerList.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.classlearn_activity_classlearn_detail_new)
        StatusBarUtil.setTransparent(this)
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        loadingDialog = LoadingDialogBlack(this, R.style.classlearn_dialogStyle)
        // Must be assigned before initView, because initView calls showLoadingDialog, which posts
        // this lateinit runnable.
        mRunnable = Runnable {
            if (loadingDialog != null) {
                loadingDialog?.setCancelable(false)
                loadingDialog?.setMessage("加载中...")
                loadingDialog?.show()
            }
        }

        // Intent data is read before initView, since initView branches on registId, classId and
        // registType.
        getIntentData()
        mPresenter = SelfStudyHomePresenter(this, ClassLearnDataSource())
        initView()
    }

    /**
     * Missing string extras become empty strings and missing ints become 0, so curriculumNo is
     * never null after this runs.
     */
    private fun getIntentData() {
        classId = intent.getStringExtra("classId") ?: ""
        curriculumId = intent.getStringExtra("curriculumId") ?: ""
        registId = intent.getStringExtra("registId") ?: ""
        registType = intent.getIntExtra("registType", 0)
        curriculumNo = intent.getIntExtra("curriculumNo", 0)
    }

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
        // Persisting the flag keeps classInfoGetSuccess from showing the more-items guide again.
        ivGuideClose.setOnClickListener {
            PreferenceUtil.put("MoreItemsGuideShown", true)
            tvMoreItemGuide.visibility = View.GONE
        }
        mTvTitle = findViewById(R.id.tv_title)
        mTvTitle.visibility = View.GONE
        mDividerView = findViewById(R.id.divider_line)
        btnSearch = findViewById(R.id.btnSearch)
        ivLeftBack.setOnClickListener { finish() }
        mTvTitle.text = getString(R.string.classlearn_page_title)
        if (registType == 1) {
            rlMoreMenu.visibility = View.GONE
        } else {
            rlMoreMenu.visibility = View.VISIBLE
        }
        // Content is blocked while refreshing and load-more is off, so only a pull-down gesture
        // reaches onRefresh.
        val header = XesSmartRefreshHeader(this)
        header.setFinishDuration(300)
        srlRefresh.setRefreshHeader(header)
        srlRefresh.setOnRefreshListener(this)
        srlRefresh.setDisableContentWhenRefresh(true)
        srlRefresh.setDisableContentWhenLoading(true)
        srlRefresh.setEnableLoadMore(false)
        // Ignored until class info has loaded and has at least one subject tool. Opening the menu
        // also hides the guide for good.
        rlMoreMenu.setOnClickListener {
            if (mClassInfo == null) {
                return@setOnClickListener
            }
            val subjectToolsBeans = mClassInfo!!.subjectTools
            if (subjectToolsBeans != null && subjectToolsBeans.size > 0) {
                if (tvMoreItemGuide.visibility == View.VISIBLE) {
                    PreferenceUtil.put("MoreItemsGuideShown", true)
                    tvMoreItemGuide.visibility = View.GONE
                }
                showMoreMenuDialog(subjectToolsBeans)
                DataReportUtil.reportMoreButtonClick()
            }
        }

        emptyView = findViewById(R.id.emptyView)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        appBarLayout = findViewById(R.id.appBarLayout)
        // Any scroll of the app bar hides the first-time guide and records it as shown. The tab
        // background turns white only at full collapse. For example, with a scroll range of 300,
        // an offset of -300 gives white and -120 gives the F7F9FA color.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //头部折叠处理
            val absVerticalOffset = Math.abs(verticalOffset)
            if (absVerticalOffset > 100) {
                mTvTitle.visibility = View.GONE
            } else { //展开时不显标题
                mTvTitle.visibility = View.GONE
            }
            if (rlGuide.visibility == View.VISIBLE) {
                rlGuide.visibility = View.GONE
                PreferenceUtil.put("GuideAlreadyShown", true)
            }
            if (tabLayout.visibility == View.VISIBLE) {
                if (absVerticalOffset >= appBarLayout.totalScrollRange) {
                    tabLayout.setBackgroundColor(resources.getColor(R.color.classlearn_color_ffffff))
                } else {
                    tabLayout.setBackgroundColor(resources.getColor(R.color.classlearn_color_F7F9FA))
                }
            }
        })
        tabLayout.setupWithViewPager(viewPager)
        // Keeps the inner TabLayout's selection in step with ViewPager swipes.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()))
        rlGuide.visibility = View.GONE
        // Records the current time as the last view time for this class, so the red dot stays
        // hidden until the server's lastModifyTime is later than this time.
        rlClassResources.setOnClickListener {
            if (mClassResources.size > 0) {
                ivClassResourcesRedPoint.visibility = View.GONE
                SPUtil.putLong(this@SelfStudyDetailActivity, classId + "classResourceLastViewTime", System.currentTimeMillis())
                RouteManager.build("/ClassLearn/ClassResource")
                    .withSerializable("data", mClassResources)
                    .navigation(this@SelfStudyDetailActivity)
            }
        }
        // A registration id takes precedence over a class id. If both are empty, no request is
        // made here.
        showLoadingDialog()
        if (!TextUtils.isEmpty(registId)) {
            mPresenter.getClassId(registId)
        } else {
            if (!TextUtils.isEmpty(classId)) {
                mPresenter.getClassInfo(classId, true, registType.toString(), curriculumId, curriculumNo)
                queryClassResource(classId)
            }
        }
        // The result comes back in onActivityResult under REQUEST_CODE.
        btnSearch.setOnClickListener {
            val intent = Intent(this@SelfStudyDetailActivity, SearchLessonActivity::class.java)
            intent.putExtra("classId", mClassInfo?.classId)
            intent.putExtra("className", mClassInfo?.className)
            startActivityForResult(intent, REQUEST_CODE)
            btnTrack("click", "click_TwUo4uN1")
        }
    }

    /**
     * Replaced on each successful non-empty query and passed as a serializable extra to the class
     * resource page.
     */
    private var mClassResources = ArrayList<ClassResourceItemBean>()

    /**
     * The resources entry is shown only when the list is non-empty and is hidden on error. The red
     * dot shows when the stored view time is earlier than lastModifyTime; for example, a view at
     * 1000 and a modification at 1500 shows the dot.
     */
    private fun queryClassResource(classId: String) {
        ClassLearnRequest.queryClassResources(classId, object : NetDialogCallback<ClassResourceDataBean>() {
            override fun onSuccess(classResourceDataBean: ClassResourceDataBean?) {
                if (classResourceDataBean != null && classResourceDataBean.resources != null && classResourceDataBean.resources.size > 0) {
                    mClassResources.clear()
                    mClassResources.addAll(classResourceDataBean.resources)
                    rlClassResources.visibility = View.VISIBLE
                    val lastViewTime = SPUtil.getLong(this@SelfStudyDetailActivity, classId + "classResourceLastViewTime")
                    val lastModifyTime = classResourceDataBean.lastModifyTime
                    if (lastViewTime < lastModifyTime) {
                        ivClassResourcesRedPoint.visibility = View.VISIBLE
                    } else {
                        ivClassResourcesRedPoint.visibility = View.GONE
                    }
                } else {
                    rlClassResources.visibility = View.GONE
                }
            }

            override fun onError(e: ClHttpException?, failureString: String?) {
                rlClassResources.visibility = View.GONE
            }
        })
    }

    /**
     * Status 0 opens the mini program through the configured jump utility. Any other status shows
     * the response's toastMsg, and a null response does nothing.
     */
    private fun queryEnterpriseWechat(classId: String) {
        ClassLearnRequest.queryEnterpriseWechat(classId, object : NetDialogCallback<EnterpriseWechatBean>() {
            public override fun onSuccess(response: EnterpriseWechatBean?) {
                if (response != null) {
                    if (response.status == 0) {
                        ClasslearnConfig.getInstance().jumpUtils.jumpToMiniProgram(this@SelfStudyDetailActivity, response)
                    } else {
                        ToastDialog
                            .getInstance()
                            .showSimpleTextToast(this@SelfStudyDetailActivity, response.toastMsg)
                    }
                }
            }

            override fun onError(e: ClHttpException?, s: String?) {
                ToastUtil.showToastShort(this@SelfStudyDetailActivity, e?.message)
            }
        })
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * Acts only when nothing is on screen, so a failed reload leaves earlier content in place.
     * Offline it shows the no-network page; otherwise it shows an error view whose retry reloads
     * class info.
     */
    override fun showLoadFailedPage() {
        dismissLoadingDialog()
        if (mClassInfo == null) {
            if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                showNoNetPage()
            } else {
                mClassInfo = null
                emptyView.visibility = View.VISIBLE
                emptyView
                    .getEmptyViewNew(getString(R.string.classlearn_course_list_get_fail), getString(R.string.classlearn_reload),
                        true, R.drawable.classlearn_empy_book, R.drawable.classlearn_shape_empty_button_bg,
                        R.color.classlearn_color_ffffff)
                emptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(errorCode: Int) {
                        showLoadingDialog()
                        // Retries pass false as the second argument, where the first load passes
                        // true.
                        mPresenter.getClassInfo(classId, false, registType.toString(), curriculumId, curriculumNo)
                    }
                })
                rlGuide.visibility = View.GONE
            }
        }
    }

    /**
     * Like showLoadFailedPage, this does nothing once class info is displayed.
     */
    override fun showNoNetPage() {
        dismissLoadingDialog()
        if (mClassInfo == null) {
            mClassInfo = null
            emptyView.visibility = View.VISIBLE
            emptyView
                .getEmptyViewNew(getString(R.string.classlearn_nonet), getString(R.string.classlearn_reload),
                    true, R.drawable.classlearn_error, R.drawable.classlearn_shape_empty_button_bg,
                    R.color.classlearn_color_ffffff)
            emptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(errorCode: Int) {
                    showLoadingDialog()
                    mPresenter.getClassInfo(classId, false, registType.toString(), curriculumId, curriculumNo)
                }
            })
            rlGuide.visibility = View.GONE
        }
    }

    /**
     * Swaps in the resolved class id, then issues the same two requests as the direct class-id
     * path in initView.
     */
    override fun classIdGetSuccess(classIdBean: ClassIdBean) {
        classId = classIdBean.xesClassId.toString()
        mPresenter.getClassInfo(classId, true, registType.toString(), curriculumId, curriculumNo)
        queryClassResource(classId)
    }

    /**
     * Rebuilds the tabs and pager only when there is no current info or SectionUtil reports
     * different sections. The header, guides and empty view are updated on every call, cached or
     * not.
     */
    override fun classInfoGetSuccess(classInfo: ClassInfoBean, isCache: Boolean) {
        dismissLoading()
        val isEqual = mClassInfo != null && SectionUtil.sectionEquals(mClassInfo!!, classInfo)
        if (!isEqual) {
            // Search stays hidden unless the multi-section branch below shows it.
            btnSearch.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
            tabLayout.removeAllTab()
            classInfoView.setEnterpriseWechatClickCallback(this)
            //设置fragment数据
            val titles = ArrayList<SectionBean>()
            val className = classInfo.className
            val fragmentAdapter = ClassLearnCourseFragmentAdapter(supportFragmentManager, this, titles, false, true, className)
            fragmentAdapter.classId = classId
            fragmentAdapter.registType = registType
            fragmentAdapter.curriculumId = curriculumId
            fragmentAdapter.curriculumNo = curriculumNo
            fragmentAdapter.passCount = classInfo.passCount ?: 0

            //设置tab数据
            val sectionBeans = classInfo.lessonSections
            var section = 0
            // With zero or one section, a single page backed by an empty SectionBean is shown, the
            // tab bar is hidden and currentIndex becomes 1.
            if (sectionBeans == null || sectionBeans.size <= 1) {
                fragmentAdapter.dataList = arrayListOf(SectionBean())
                viewPager.offscreenPageLimit = 1
                clTab.visibility = View.GONE
                viewPager.adapter = fragmentAdapter
                viewPager.currentItem = 0
                currentIndex = 1
            } else {
                //tabLayout 设置章节
                btnSearch.visibility = View.VISIBLE
                // Each tab is labelled from start and end. The section marked check == 1 picks the
                // initial page. For example, with sections 1-10, 11-20 and 21-30 and the second
                // one checked, page 1 opens and currentIndex takes that bean's section number.
                // With none checked, page 0 opens and currentIndex keeps its previous value.
                for (sectionBean in sectionBeans) {
                    val tabName = getString(R.string.classlearn_section_count, sectionBean.start, sectionBean.end)
                    tabLayout.addTab(tabName)
                    if (sectionBean.check == 1) {
                        section = sectionBeans.indexOf(sectionBean)
                        currentIndex = sectionBean.section
                    }
                }
                fragmentAdapter.dataList = sectionBeans
                clTab.visibility = View.VISIBLE
                // Keeping every section fragment alive keeps the listeners they register through
                // setListener usable for search results.
                viewPager.offscreenPageLimit = sectionBeans.size
                viewPager.adapter = fragmentAdapter
                viewPager.currentItem = section
                btnTrack("view", "view_nz81NCBV")
            }
        }
        // Stored after the comparison above, so the next call compares against this info.
        mClassInfo = classInfo
        mTvTitle.text = classInfo.className
        classInfoView.setData(classInfo)
        classInfoView.setSelfData(classInfo)
        // The first-time guide appears until a scroll records GuideAlreadyShown.
        if (PreferenceUtil.getBoolFalse("GuideAlreadyShown")) {
            rlGuide.visibility = View.GONE
        } else {
            rlGuide.visibility = View.VISIBLE
        }
        emptyView.visibility = View.GONE
        // The more-items guide appears until it is dismissed, and never for registType 1.
        if (PreferenceUtil.getBoolFalse("MoreItemsGuideShown")) {
            tvMoreItemGuide.visibility = View.GONE
        } else {
            if (registType == 1) {
                tvMoreItemGuide.visibility = View.GONE //课包不展示更多按钮引导文案
            } else {
                tvMoreItemGuide.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A failure after content is on screen is ignored.
     */
    override fun classInfoGetFail() {
        if (mClassInfo == null) {
            showLoadFailedPage()
        }
    }

    /**
     * Sends the class id and name with each event; both are null before class info loads.
     */
    private fun btnTrack(mode: String, id: String) {
        val args: MutableMap<String, String?> = HashMap()
        args["class_id"] = mClassInfo?.classId
        args["course_name"] = mClassInfo?.className
        TrackAgent.getInstance().track(mode, id, args)
    }

    /**
     * Lets the presenter replace the instance created in onCreate.
     */
    override fun setPresenter(presenter: SelfStudyHomeContract.Presenter) {
        mPresenter = presenter
    }

    override fun onEnterpriseWechatClick() {
        queryEnterpriseWechat(classId)
    }

    /**
     * Builds a new bottom dialog on each call and stores it in moreMenuDialog, which
     * onMoreMenuItemClicked dismisses. The window is set to full width and content height with no
     * decor padding, and eye-protection coloring is applied after show.
     */
    private fun showMoreMenuDialog(itemList: ArrayList<SubjectModuleBean>) {
        val contentView: View = View.inflate(this, R.layout.classlearn_more_menu_dialog, null)
        val rvMoreItems = contentView.findViewById<MaxHeightRecyclerView>(R.id.rvMoreItems)
        val tvMore = contentView.findViewById<TextView>(R.id.tv_more)
        val rlClose = contentView.findViewById<RelativeLayout>(R.id.rlClose)
        val rlMoreMenuDialog = contentView.findViewById<RelativeLayout>(R.id.rl_more_menu_dialog_contentView)
        val textPaint = tvMore.paint
        textPaint.isFakeBoldText = true
        moreMenuItemAdapter = ClassLearnMenuMoreAdapter(itemList, this)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvMoreItems.layoutManager = linearLayoutManager
        rvMoreItems.adapter = moreMenuItemAdapter
        moreMenuDialog = Dialog(this, R.style.BottomDialogStyle)
        moreMenuDialog.setContentView(contentView)
        moreMenuDialog.show()
        //适配眼保健
        EyeProtection.trySetEyeProtectionColor(rlMoreMenuDialog)
        rlClose.setOnClickListener {
            moreMenuDialog.dismiss()
        }
        val window = moreMenuDialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
    }

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    private val mHandler = Handler()
    private var loadingDialog: LoadingDialogBlack? = null
    private lateinit var mRunnable: Runnable
    /**
     * The 100 ms delay lets a response that arrives sooner cancel the pending runnable in
     * dismissLoadingDialog, so no dialog flashes.
     */
    private fun showLoadingDialog() {
        if (!isFinishing) {
            mHandler.postDelayed(mRunnable, 100)
        }
    }

    /**
     * Clears every pending callback on mHandler, including a queued show, dismisses the dialog and
     * ends the pull-to-refresh animation. This is how a refresh finishes once the presenter
     * reports success or failure.
     */
    private fun dismissLoadingDialog() {
        mHandler.removeCallbacksAndMessages(null)
        if (!isFinishing) {
            if (null != loadingDialog) {
                loadingDialog!!.dismiss()
            }
        }
        srlRefresh.finishRefresh()
    }

    /**
     * Results are ignored once the activity is finishing. A non-empty "message" is shown as a
     * toast; otherwise the chat page opens with groupId, which is null when the map is null.
     */
    private fun queryGroupByClassId() {
        val query = QueryGroupByClassId(classId)
        query.enqueue(object : NetDialogCallback<Map<String?, String?>?>(this, true) {
            override fun onSuccess(map: Map<String?, String?>?) {
                if (isFinishing) {
                    return
                }
                if (map != null && !TextUtils.isEmpty(map["message"])) {
                    ToastUtil.showToastShort(this@SelfStudyDetailActivity, map["message"])
                } else {
                    val account = map?.get("groupId")
                    RouteManager.build("/ChatsManager/pushDetail")
                        .withString("account", account)
                        .withString("backToClass", null)
                        .navigation(this@SelfStudyDetailActivity)
                }
            }

            override fun onError(e: ClHttpException?, s: String?) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showToastShort(this@SelfStudyDetailActivity, e?.message)
            }
        })
    }

    /**
     * The dialog is closed first. Checks run in order: the blocked modelId on non-phone builds,
     * then the class group, then any http URL, then the named modelIds, and finally any other
     * non-empty URL used as a route path. The click is reported afterwards, except after the early
     * return.
     */
    override fun onMoreMenuItemClicked(itemData: SubjectModuleBean) {
        moreMenuDialog.dismiss()
        if (!ClConfig.isXesPhone && !TextUtils.isEmpty(itemData.modelId) && "6" == itemData.modelId) {
            ToastDialog.getInstance().showSimpleTextToast(this, "当前版本暂不支持此功能")
            return
        }
        if (!TextUtils.isEmpty(itemData.modelId) && "banjiqun" == itemData.modelId) {
            // Only phone builds query the group; other builds show a toast chosen by app type.
            if (ClConfig.isXesPhone) {
                queryGroupByClassId()
            } else {
                val appType: AppUtils.APP_TYPE = AppUtils.getAppType(this)
                if (appType == AppUtils.APP_TYPE.XJY) {
                    ToastDialog.getInstance().showSimpleTextToast(this, "请在示例课堂app手机端查看")
                } else {
                    ToastDialog.getInstance().showSimpleTextToast(this, "请在示例书院app手机端查看")
                }
            }
        } else {
            if (!TextUtils.isEmpty(itemData.modelUrl) && (itemData.modelUrl!!.startsWith("https") || itemData.modelUrl!!.startsWith("http"))) {
                // An http URL opens the homework list for "jiangyigonggu" and the web view for
                // every other id.
                RouteManager.build(if ("jiangyigonggu" == itemData.modelId) "/xes/app/HomeWorkListActivity" else "/xes/app/AppWebViewActivity")
                    .withString("title", itemData.modelName)
                    .withString("url", itemData.modelUrl)
                    .navigation(this)
            } else if (!TextUtils.isEmpty(itemData.modelId) && "tiaoke" == itemData.modelId) { // 调课
                mClassInfo?.let { jumpToCourseChange(it) }
            } else if (!TextUtils.isEmpty(itemData.modelId) && "zhuanban" == itemData.modelId) { // 转班
                mClassInfo?.let { jumpToClassChange(it) }
            } else if (!TextUtils.isEmpty(itemData.modelId) && "zhuanbanjilu" == itemData.modelId) { // 转班记录
                // registID is read from the item's params JSON string and stays empty when params
                // is null. A malformed string makes the JSONObject constructor throw.
                var registerId = ""
                val jsonObject = itemData.params
                if (jsonObject != null) {
                    registerId = JSONObject(jsonObject).optString("registID")
                }
                RouteManager.build("/transf/TransfClassDetailActivity").withString("registerID", registerId).navigation(this)
            } else if (!TextUtils.isEmpty(itemData.modelId) && "fankui" == itemData.modelId) {
                RouteManager.build("/xes/app/AppWebViewActivity")
                    .withString("url", ClConfig.FEED_BACK + mClassInfo?.className + "&courseType=" + mClassInfo?.classType + "&classId=" + classId + "&fromType=" + 1)
                    .withString("title", getString(R.string.classlearn_feedback))
                    .navigation(this)
            } else if (!TextUtils.isEmpty(itemData.modelUrl)) {
                // Here a non-http modelUrl is treated as a route path, and the item's id and
                // params are passed along.
                RouteManager.build(itemData.modelUrl)
                    .withString("modelId", itemData.modelId)
                    .withString("params", itemData.params)
                    .navigation(this)
            }
        }
        DataReportUtil.reportMoreItemClick(itemData.modelName, mClassInfo?.classId)
    }

    /**
     * Opens lesson adjustment with the class info's registration and class ids, then tracks the
     * event with the stored student id.
     */
    private fun jumpToCourseChange(classInfo: ClassInfoBean) {
        ARouter.getInstance()
            .build("/adjust/AdjustSelectLessonActivity")
            .withString("registerId", classInfo.registId)
            .withString("classId", classInfo.classId)
            .navigation()
        // 上报调课
        TrackAgent.getInstance().track("129-3975", mapOf("stu_id" to PreferenceUtil.getStr("student_id")))
    }

    /**
     * Reads from mClassInfo rather than from the parameter. class_over is true only when isEnd is
     * 1, and courseId and changeClassTime are sent empty. The entity is serialized with Gson into
     * the classInfoJson extra.
     */
    private fun jumpToClassChange(classInfo: ClassInfoBean) {
        val taObject = TransferClassEntity()

        taObject.classId = mClassInfo?.classId
        taObject.setClassType(mClassInfo?.classType!!)
        taObject.setRegistId(mClassInfo?.registId)
        taObject.className = mClassInfo?.className
        taObject.class_over = mClassInfo?.isEnd == 1
        taObject.tagId = mClassInfo?.tagId.toString()
        taObject.tagName = mClassInfo?.tagName
        taObject.setCourseId("")
        taObject.changeClassTime = ""
        val taContent = GsonUtil.gson().toJson(taObject)

        ARouter.getInstance().build("/xes/app/TargetTransferActivity").withString("classId", mClassInfo?.classId).withString("classType", mClassInfo?.classType.toString()).withString("classInfoJson", taContent).navigation(this)
    }

    /**
     * Removes any pending loading runnable so it cannot show the dialog after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mHandler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }

    /**
     * Collapses the app bar with animation only when the event names the currently selected
     * section number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshFromFragment(bean: EventBusFold) {
        if (currentIndex == bean.checkSection) {
            appBarLayout.setExpanded(false, true)
        }
    }

    /**
     * Only sets a flag, so the reload runs in onResume when the activity is visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshFromChest(bean: EventBusRefBean) {
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            onRefresh(srlRefresh)
        }
    }

    /**
     * Clearing the curriculum target and mClassInfo forces classInfoGetSuccess to rebuild the
     * pager with default selection. It also lets a failure show the empty view. The refresh
     * animation ends through dismissLoadingDialog.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        curriculumId = ""
        curriculumNo = 0
        mClassInfo = null
        isFromSearch = false
        mPresenter.getClassInfo(classId, false, registType.toString(), curriculumId, curriculumNo)
    }

    /**
     * Keyed by section number; a later registration for the same section replaces the earlier one.
     */
    private var listenerList = HashMap<Int, UpdateListener>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any returning activity: offline, it drops the current info and shows the
        // no-network page.
        if (!NetworkUtil.isNetAvailable(this)) {
            mClassInfo = null
            showNoNetPage()
            return
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            val result = data?.getParcelableExtra<SearchLessonResponse>("search_result")
            if (result != null) {
                isFromSearch = true
                // The curriculum number is kept even when no class info is loaded yet, but the
                // pager is left untouched.
                curriculumNo = result.curriculumNum!!.toInt()
                if (mClassInfo == null) {
                    return
                }
                val titles = mClassInfo?.lessonSections
                if (titles != null) {
                    // Picks the first section whose inclusive start..end range contains the
                    // number. For example, 15 in 11..20 selects page 1 and asks that section's
                    // listener to update to lesson 15.
                    for (title in titles) {
                        //所属章节
                        if (curriculumNo!! in title.start..title.end) {
                            val position = titles.indexOf(title)
                            currentIndex = title.section

                            //切换课程上方的章节
                            viewPager.currentItem = position

                            //更新当前列表
                            val updateListener = listenerList[currentIndex]
                            updateListener?.onUpdate(UpdateLessonModel(curriculumNo!!.toInt(), title.section, true))
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 按章节注册列表更新监听
     */
    fun setListener(listener: UpdateListener, section: Int) {
        // Uses the same section-number key that onActivityResult reads through currentIndex.
        listenerList[section] = listener
    }

    companion object {
        /**
         * Marks results that come from SearchLessonActivity.
         */
        private const val REQUEST_CODE = 10000
    }
}
