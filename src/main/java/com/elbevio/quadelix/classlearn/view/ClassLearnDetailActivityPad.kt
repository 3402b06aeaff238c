/*
 * Shows one class's detail page on a tablet: a header card, a pull-to-refresh area, one pager page
 * per lesson section with matching tabs, a "more" tools dialog and a class-resources entry with an
 * unread red dot. Start-up reads ids from the intent. It either resolves the class id from
 * registId through the presenter (getClassId, then classIdGetSuccess) or uses classId directly,
 * and then asks for class info and resources. Presenter callbacks (classInfoGetSuccess,
 * classInfoGetFail, showLoadFailedPage, showNoNetPage) drive the UI. A null mClassInfo means
 * nothing is shown yet: error pages appear only in that state, and onRefresh sets it back to null
 * so pages are rebuilt. The loading dialog is shown through a 100 ms delayed runnable that every
 * dismiss path cancels, and search results come back through onActivityResult to select the
 * section holding the chosen lesson.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.garrora.xes.app.common.utils.ScreenUtil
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
import com.elbevio.quadelix.classlearn.adapter.ClassLearnTeacherAdapter
import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.ClassResourceDataBean
import com.elbevio.quadelix.classlearn.bean.ClassResourceItemBean
import com.elbevio.quadelix.classlearn.bean.EventBusFold
import com.elbevio.quadelix.classlearn.bean.EventBusRefBean
import com.elbevio.quadelix.classlearn.bean.SearchLessonResponse
import com.elbevio.quadelix.classlearn.bean.SectionBean
import com.elbevio.quadelix.classlearn.bean.SubjectModuleBean
import com.elbevio.quadelix.classlearn.bean.TransferClassEntity
import com.elbevio.quadelix.classlearn.bean.UpdateLessonModel
import com.elbevio.quadelix.classlearn.model.ClassLearnDataSource
import com.elbevio.quadelix.classlearn.presenter.ClassLearnHomeContract
import com.elbevio.quadelix.classlearn.presenter.ClassLearnHomePresenter
import com.elbevio.quadelix.classlearn.request.ClassLearnRequest
import com.elbevio.quadelix.classlearn.request.QueryGroupByClassId
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.SectionUtil
import com.elbevio.quadelix.classlearn.util.StatusBarUtil
import com.elbevio.quadelix.classlearn.util.VideoDataUtil
import com.elbevio.quadelix.classlearn.view.search.SearchLessonActivity
import com.elbevio.quadelix.classlearn.view.search.UpdateListener
import com.elbevio.quadelix.classlearn.viewholder.ClassInfoViewHolder
import com.elbevio.quadelix.classlearn.widget.EnhanceTabLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Serves as the presenter's view, as the listener for items in the more-menu dialog and as the
 * pull-to-refresh listener, so those three sources all call back into this activity.
 */
class ClassLearnDetailActivityPad : BaseActivity(), ClassLearnHomeContract.View, ClassLearnMenuMoreAdapter.MoreMenuItemClickListener, OnRefreshListener {

    /**
     * Read from the intent, empty when absent, and passed unchanged into every getClassInfo call.
     */
    private lateinit var curriculumId: String
    /**
     * Public flag set when a search result is applied in onActivityResult and cleared again by
     * onRefresh.
     */
    var isFromSearch = false
    private lateinit var registId: String
    /**
     * Starts as the intent value, which may be empty, and is replaced by classIdGetSuccess when
     * the id is resolved from registId; every later load, key and route uses the current value.
     */
    private lateinit var classId: String
    /**
     * Value 1 takes the direct classId path in initView, hides the more-menu button and suppresses
     * the guide bubble; any other value prefers registId.
     */
    private var registType: Int = 0
    /**
     * Null means no class info is on screen. The error pages only draw while it is null, and
     * classInfoGetSuccess rebuilds the section pages when it is null or when the sections differ.
     */
    private var mClassInfo: ClassInfoBean? = null
    private val mHandler = Handler()
    /**
     * Assigned in onCreate before initView, because initView may already call showLoadingDialog,
     * which posts this runnable.
     */
    private lateinit var mRunnable: Runnable
    private lateinit var tabLayout: EnhanceTabLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var mEmptyView: EmptyView
    private lateinit var viewPager: ViewPager
    /**
     * Created anew each time showMoreMenuDialog runs. onMoreMenuItemClicked dismisses it, which
     * works because those clicks come only from the adapter inside this dialog.
     */
    private lateinit var moreMenuDialog: Dialog

    private lateinit var ivLeftBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var rlMoreMenu: RelativeLayout
    private lateinit var tvMoreItemGuide: LinearLayout
    private lateinit var ivGuideClose: ImageView

    private lateinit var fixClassInfo: RelativeLayout
    private lateinit var rlClassResources: RelativeLayout
    private lateinit var ivClassResourcesRedPoint: ImageView
    private lateinit var srlRefresh: SmartRefreshLayout
    private lateinit var moreMenuItemAdapter: ClassLearnMenuMoreAdapter
    private lateinit var clTab: View
    private lateinit var tabLine: View
    private lateinit var btnPadSearch: TextView

    private lateinit var mPresenter: ClassLearnHomeContract.Presenter
    private var loadingDialog: LoadingDialogBlack? = null
    /**
     * Kept as one list instance that is cleared and refilled, then handed as a serializable extra
     * to the resource page.
     */
    private var mClassResources = ArrayList<ClassResourceItemBean>()
    private var source = 2
    /**
     * Lesson number taken from the intent, overwritten by a search result and restored from the
     * intent on every refresh.
     */
    var curriculumNo = 0
    /**
     * Maps a section number (SectionBean.section, not a pager position) to the listener that the
     * page for that section registered through setListener.
     */
    private var listenerList = HashMap<Int, UpdateListener>()
    /**
     * Section number of the selected page, not its pager index. It is compared with
     * EventBusFold.checkSection and used as the key into listenerList, and it is set to 1 when
     * there is only one page.
     */
    private var currentIndex = 0

    /**
     * Set by an EventBusRefBean event and consumed in onResume, so the reload runs when the page
     * is visible again rather than when the event arrives.
     */
    var needRefresh = false

    companion object {
        /**
         * Identifies the search screen's result in onActivityResult.
         */
        private const val REQUEST_CODE = 10000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.classlearn_activity_classlearn_detail_pad_new)
        StatusBarUtil.setTransparent(this)
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        loadingDialog = LoadingDialogBlack(this, R.style.classlearn_dialogStyle)
        mRunnable = object : Runnable {
            override fun run() {
                loadingDialog?.setCancelable(false)
                loadingDialog?.setMessage("加载中...")
                loadingDialog?.show()
            }
        }
        // The order matters: initView reads classId and registType and calls mPresenter, so the
        // intent must be read and the presenter created first.
        getIntentData()
        mPresenter = ClassLearnHomePresenter(this, ClassLearnDataSource())
        initView()
    }

    private fun getIntentData() {
        // Missing string extras become "" and missing int extras become 0, so every lateinit id is
        // initialised before initView uses it.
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
        rlClassResources = findViewById(R.id.rlResource)
        ivClassResourcesRedPoint = findViewById(R.id.ivRedPoint)
        srlRefresh = findViewById(R.id.srlRefresh)
        clTab = findViewById(R.id.clTab)
        tabLine = findViewById(R.id.tabLine)
        btnPadSearch = findViewById(R.id.btnPadSearch)

        // Storing the flag makes classInfoGetSuccess keep the guide hidden on every later visit.
        ivGuideClose.setOnClickListener {
            PreferenceUtil.put("MoreItemsGuideShown", true)
            tvMoreItemGuide.visibility = View.GONE
        }

        mTvTitle = findViewById(R.id.tv_title)
        // The title gets a fixed 238 dp width whatever its text length.
        val layoutParams = mTvTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ScreenUtil.dip2px(this, 238f)
        mTvTitle.layoutParams = layoutParams
        ivLeftBack.setOnClickListener {
            this@ClassLearnDetailActivityPad.finish()
        }
        mTvTitle.text = this.getString(R.string.classlearn_page_title)
        mTvTitle.visibility = View.VISIBLE
        fixClassInfo = findViewById(R.id.classInfo)

        if (registType == 1) {
            rlMoreMenu.visibility = View.GONE
        } else {
            rlMoreMenu.visibility = View.VISIBLE
        }

        // The dialog opens only when the class has at least one tool left after filtering. The
        // first open also dismisses the guide bubble for good, just as its close button does.
        rlMoreMenu.setOnClickListener {
            if (mClassInfo?.subjectTools != null && mClassInfo!!.subjectTools!!.size > 0) {
                if (tvMoreItemGuide?.visibility == View.VISIBLE) {
                    PreferenceUtil.put("MoreItemsGuideShown", true)
                    tvMoreItemGuide.visibility = View.GONE
                }
                showMoreMenuDialog(mClassInfo!!.subjectTools!!)
                DataReportUtil.reportMoreButtonClick()
            }
        }

        //刷新
        val xesSmartRefreshHeader = XesSmartRefreshHeader(this)
        // Pull-to-refresh is the only gesture enabled. Content is blocked while refreshing,
        // load-more is off, and a pull calls onRefresh on this activity.
        xesSmartRefreshHeader.setFinishDuration(300)
        srlRefresh.setRefreshHeader(xesSmartRefreshHeader)
        srlRefresh.setOnRefreshListener(this)
        srlRefresh.setDisableContentWhenRefresh(true)
        srlRefresh.setDisableContentWhenLoading(true)
        srlRefresh.setEnableLoadMore(false)

        mEmptyView = findViewById(R.id.emptyView)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById<EnhanceTabLayout>(R.id.tabLayout)

        appBarLayout = findViewById(R.id.appBarLayout)
        // The title shows only once the bar has scrolled more than 100 px, so an offset of -150
        // shows it and -50 hides it. While tabs are visible, the divider under them is hidden once
        // the bar is fully collapsed, that is, when the offset's magnitude reaches
        // totalScrollRange.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) > 100) {
                mTvTitle.visibility = View.VISIBLE
            } else {
                mTvTitle.visibility = View.GONE
            }
            if (clTab.visibility == View.VISIBLE) {
                if (Math.abs(verticalOffset) >= this.appBarLayout.totalScrollRange) {
                    tabLine.visibility = View.GONE
                } else {
                    tabLine.visibility = View.VISIBLE
                }
            }
        }
        tabLayout.setupWithViewPager(viewPager)
        // EnhanceTabLayout wraps an inner TabLayout, and this listener keeps that inner indicator
        // in step with swipes on the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout.tabLayout))

        rlClassResources.setOnClickListener {
            // Opening resources clears the red dot and stores the current time under a key built
            // from classId; queryClassResource compares that stored time with the server's
            // lastModifyTime.
            if (mClassResources != null && mClassResources!!.size > 0) {
                ivClassResourcesRedPoint.visibility = View.GONE
                SPUtil.putLong(this, classId + "classResourceLastViewTime", System.currentTimeMillis())
                RouteManager.build("/ClassLearn/ClassResource")
                    .withSerializable("data", mClassResources)
                    .navigation(this)
            }
        }
        // This condition matches the branches below exactly, so the loading dialog appears only
        // when a request is actually sent. With registType 1 and no classId, nothing is loaded and
        // no dialog shows.
        if (!TextUtils.isEmpty(classId) || (registType != 1 && !TextUtils.isEmpty(registId))) {
            showLoadingDialog()
        }
        // With registType 1 the intent's classId is used directly. Otherwise registId wins:
        // getClassId resolves the id first, and classIdGetSuccess then makes the same two loads as
        // here.
        if (registType == 1) {
            if (!TextUtils.isEmpty(classId)) {
                mPresenter.getClassInfo(classId, true, registType.toString(), curriculumId, curriculumNo)
                queryClassResource(classId)
            }
        } else {
            if (!TextUtils.isEmpty(registId)) {
                mPresenter.getClassId(registId)
            } else if (!TextUtils.isEmpty(classId)) {
                mPresenter.getClassInfo(classId, true, registType.toString(), curriculumId, curriculumNo)
                queryClassResource(classId)
            }
        }

        // Passes the loaded class's id and name, which are null if info has not arrived yet;
        // classInfoGetSuccess only makes this button visible when there are several sections.
        btnPadSearch.setOnClickListener {
            val intent = Intent(this, SearchLessonActivity::class.java)
            intent.putExtra("classId", mClassInfo?.classId)
            intent.putExtra("className", mClassInfo?.className)
            startActivityForResult(intent, REQUEST_CODE)

            btnTrack("click", "click_VNQvrAL1")
        }
    }

    /**
     * Shows the resource entry only for a non-empty list. The red dot appears when the stored view
     * time is older than lastModifyTime, so a view at 1000 and a modification at 2000 shows it. An
     * empty or null result, or an error, hides the entry.
     */
    private fun queryClassResource(classId: String) {
        ClassLearnRequest.queryClassResources(classId, object : NetDialogCallback<ClassResourceDataBean>() {
            override fun onSuccess(resourceData: ClassResourceDataBean?) {
                if (resourceData != null && resourceData.resources != null && resourceData.resources.size > 0) {
                    mClassResources.clear()
                    mClassResources.addAll(resourceData.resources)
                    rlClassResources.visibility = View.VISIBLE
                    val longValue = SPUtil.getLong(this@ClassLearnDetailActivityPad, classId + "classResourceLastViewTime")
                    if (longValue < resourceData.lastModifyTime) {
                        ivClassResourcesRedPoint.visibility = View.VISIBLE
                    } else {
                        ivClassResourcesRedPoint.visibility = View.GONE
                    }
                } else {
                    rlClassResources.visibility = View.GONE
                }
            }

            override fun onError(e: ClHttpException?, msg: String?) {
                rlClassResources.visibility = View.GONE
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
     * Acts only while nothing is on screen; a failure after content has loaded leaves that content
     * in place. When the device is offline it hands over to showNoNetPage instead.
     */
    override fun showLoadFailedPage() {
        dismissLoadingDialog()
        if (mClassInfo == null) {
            if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                showNoNetPage()
                return
            }
            mClassInfo = null
            mEmptyView.visibility = View.VISIBLE
            mEmptyView.getEmptyViewNew(getString(R.string.classlearn_course_list_get_fail), getString(R.string.classlearn_reload), true, R.drawable.classlearn_empy_book, R.drawable.classlearn_shape_empty_button_bg, R.color.classlearn_color_ffffff)
            mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(errCode: Int) {
                    showLoadingDialog()
                    // Retry uses the current classId and passes false as the second argument,
                    // where the first load passes true.
                    mPresenter.getClassInfo(classId, false, registType.toString(), curriculumId, curriculumNo)
                }
            })
            // Hiding the pager leaves the empty view as the visible content.
            viewPager.visibility = View.GONE
        }
    }

    override fun showNoNetPage() {
        dismissLoadingDialog()
        // Same guard as showLoadFailedPage: the offline page replaces nothing that is already
        // loaded, and its retry reloads through getClassInfo.
        if (mClassInfo == null) {
            mClassInfo = null
            mEmptyView.visibility = View.VISIBLE
            mEmptyView.getEmptyViewNew(getString(R.string.classlearn_nonet), getString(R.string.classlearn_reload), true, R.drawable.classlearn_error, R.drawable.classlearn_shape_empty_button_bg, R.color.classlearn_color_ffffff)
            mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(errCode: Int) {
                    showLoadingDialog()
                    mPresenter.getClassInfo(classId, false, registType.toString(), curriculumId, curriculumNo)
                }
            })
            viewPager.visibility = View.GONE
        }
    }

    private fun showErrorToast(msg: String) {
        ToastDialog.getInstance().showSimpleTextToast(this, msg)
    }

    override fun classIdGetSuccess(classIdBean: ClassIdBean) {
        // The resolved id replaces classId, so later loads, resource keys, feedback links and
        // refreshes all use it.
        classId = "${classIdBean.xesClassId}"
        mPresenter.getClassInfo(classId, true, registType.toString(), curriculumId, curriculumNo)
        queryClassResource(classId)
    }

    override fun classInfoGetSuccess(classInfo: ClassInfoBean, useCache: Boolean) {
        dismissLoading()
        // Rebuild the section pages only when the sections have changed
        if (mClassInfo == null || !SectionUtil.sectionEquals(mClassInfo!!, classInfo)) {
            // Hidden by default and shown again only in the branch with more than one section.
            btnPadSearch.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
            tabLayout.removeAllTab()

            // A fresh adapter is built for every rebuild, starting from an empty list; its
            // dataList is filled in the branch below.
            val adapter = ClassLearnCourseFragmentAdapter(supportFragmentManager, this, ArrayList(), true, className = classInfo.className)
            adapter.classId = classId
            adapter.registType = registType
            adapter.curriculumId = curriculumId
            adapter.curriculumNo = curriculumNo
            // A null passCount becomes 0.
            adapter.passCount = classInfo.passCount ?: 0

            // Only with two or more sections are tabs shown: one tab per section, labelled with
            // its start and end. The page whose section has check == 1 is selected, the last such
            // one wins, and the first page is used when none is checked.
            if (classInfo.lessonSections != null && classInfo.lessonSections!!.size > 1) {
                var viewPagerIndex = 0
                btnPadSearch.visibility = View.VISIBLE
                classInfo.lessonSections?.forEach {
                    val tabString = getString(R.string.classlearn_section_count, it.start, it.end)
                    tabLayout.addTab(tabString)
                    if (it.check == 1) {
                        viewPagerIndex = classInfo.lessonSections!!.indexOf(it)
                        currentIndex = it.section
                    }
                }

                adapter.dataList = classInfo.lessonSections!!
                clTab.visibility = View.VISIBLE
                // The limit equals the section count, so every section page stays alive; with 4
                // sections all 4 pages are kept.
                viewPager.offscreenPageLimit = classInfo.lessonSections!!.size
                viewPager.adapter = adapter

                viewPager.currentItem = viewPagerIndex

                btnTrack("view", "view_uWppQKC0")
            } else {
                // With zero or one section, a single blank SectionBean page is shown, the tabs are
                // hidden and currentIndex is fixed at 1.
                val sectionList = ArrayList<SectionBean>()
                sectionList.add(SectionBean())
                adapter.dataList = sectionList
                clTab.visibility = View.GONE
                viewPager.offscreenPageLimit = 1
                viewPager.adapter = adapter
                viewPager.currentItem = 0
                currentIndex = 1
            }
        }
        // Assigned after the rebuild decision, so the next call compares against this info.
        mClassInfo = classInfo

        mTvTitle.text = classInfo.className

        // Removes these modelIds from the bean's own tools list in place, so the more-menu dialog,
        // which receives that same list, never lists them.
        val iterator = mClassInfo?.subjectTools?.iterator()
        if (iterator != null) {
            while (iterator.hasNext()) {
                val tool = iterator.next()
                if ("zhuanban" == tool.modelId || "tiaoke" == tool.modelId || "zhuanbanjilu" == tool.modelId
                    || "banjiqun" == tool.modelId || "fankui" == tool.modelId) {
                    iterator.remove()
                }
            }
        }
        // This method only ever hides the button; it never shows it again.
        if (mClassInfo?.subjectTools != null && mClassInfo!!.subjectTools!!.size <= 0) {
            rlMoreMenu.visibility = View.GONE
        }
        mClassInfo?.let { setClassInfo(it) }

        // The guide stays hidden once dismissed or when registType is 1, and shows only when tools
        // remain; in any other case its visibility is left as it was.
        if (PreferenceUtil.getBoolFalse("MoreItemsGuideShown")) {
            tvMoreItemGuide.visibility = View.GONE
        } else if (registType == 1) {
            tvMoreItemGuide.visibility = View.GONE
        } else if (mClassInfo?.subjectTools != null && mClassInfo!!.subjectTools!!.size > 0) {
            tvMoreItemGuide.visibility = View.VISIBLE
        }
    }


    /**
     * Attaches the class id and name to each tracking event; both are null before class info
     * loads.
     */
    private fun btnTrack(type: String, id: String) {
        val map = HashMap<String, Any?>()
        map["class_id"] = mClassInfo?.classId
        map["course_name"] = mClassInfo?.className
        TrackAgent.getInstance().track(type, id, map)
    }

    /**
     * A failure while content is shown is ignored, which keeps the current pages instead of
     * replacing them with an error page.
     */
    override fun classInfoGetFail() {
        if (mClassInfo == null) {
            showLoadFailedPage()
        }
    }

    override fun setPresenter(presenter: ClassLearnHomeContract.Presenter) {
        this.mPresenter = presenter
    }

    /**
     * A new dialog and adapter are built on every open. The adapter gets this activity as its
     * listener, so item clicks arrive in onMoreMenuItemClicked.
     */
    private fun showMoreMenuDialog(itemList: ArrayList<SubjectModuleBean>) {
        val contentView = View.inflate(this, R.layout.classlearn_more_menu_dialog, null)
        val rvMoreItems = contentView.findViewById<MaxHeightRecyclerView>(R.id.rvMoreItems)
        val tvMore = contentView.findViewById<TextView>(R.id.tv_more)
        val rl_more_menu_dialog_contentView = contentView.findViewById<RelativeLayout>(R.id.rl_more_menu_dialog_contentView)
        val tp = tvMore.paint //获取到TextPaint对象
        tp.isFakeBoldText = true //设置加粗
        moreMenuItemAdapter = ClassLearnMenuMoreAdapter(itemList, this)
        var layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvMoreItems.layoutManager = layoutManager
        rvMoreItems.adapter = moreMenuItemAdapter

        moreMenuDialog = Dialog(this, R.style.BottomDialogStyle)
        moreMenuDialog.setContentView(contentView)
        moreMenuDialog.show()
        // Applied after show(), once the dialog's content view is attached.
        EyeProtection.trySetEyeProtectionColor(rl_more_menu_dialog_contentView)
        val rlClose = contentView.findViewById<RelativeLayout>(R.id.rlClose)
        rlClose.setOnClickListener {
            moreMenuDialog.dismiss()
        }
        // Pins the sheet to the bottom at full width with no window padding, so it reads as a
        // bottom sheet.
        val window = moreMenuDialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
    }

    private fun showLoadingDialog() {
        if (!isFinishing) {
            // The 100 ms delay means that a response arriving sooner, whose dismissLoadingDialog
            // removes the pending runnable, never shows the dialog at all.
            mHandler.postDelayed(mRunnable, 100L)
        }
    }

    private fun dismissLoadingDialog() {
        // Removing every callback and message on this handler cancels any loading runnable not yet
        // run. It also ends the pull-to-refresh animation, so every completion path stops the
        // spinner.
        mHandler.removeCallbacksAndMessages(null)
        if (!isFinishing) {
            loadingDialog?.dismiss()
        }
        srlRefresh.finishRefresh()
    }

    private fun queryGroupByClassId() {
        val queryGroupByClassId = QueryGroupByClassId(classId)
        queryGroupByClassId.enqueue(object : NetDialogCallback<Map<String, String>>(this, true) {
            override fun onSuccess(map: Map<String, String>?) {
                if (!isFinishing) {
                    // A non-empty "message" from the server is shown as a toast instead of
                    // navigating. Otherwise the chat page opens with groupId, which is null when
                    // the map itself is null.
                    if (map != null && !TextUtils.isEmpty(map.get("message"))) {
                        ToastUtil.showToastShort(this@ClassLearnDetailActivityPad, map.get("message"))
                    } else {
                        var groupId = map?.get("groupId")
                        RouteManager.build("/ChatsManager/pushDetail")
                            .withString("account", groupId)
                            .withString("backToClass", null)
                            .navigation(this@ClassLearnDetailActivityPad)
                    }
                }
            }

            override fun onError(clHttpException: ClHttpException?, failureString: String?) {
                if (!isFinishing) {
                    ToastUtil.showToastShort(this@ClassLearnDetailActivityPad, clHttpException?.message)
                }
            }
        })
    }

    override fun onMoreMenuItemClicked(item: SubjectModuleBean) {
        moreMenuDialog.dismiss()
        // The order of checks matters. Model "6" is blocked on non-phone builds before anything
        // else and returns without reporting. "banjiqun" is handled next. Any http or https
        // modelUrl then wins over the later modelId checks, which therefore run only for items
        // without such a URL.
        if (!ClConfig.isXesPhone && !TextUtils.isEmpty(item.modelId) && "6" == item.modelId) {
            ToastDialog.getInstance().showSimpleTextToast(this, "当前版本暂不支持此功能")
            return
        }
        if (!TextUtils.isEmpty(item.modelId) && "banjiqun" == item.modelId) {
            if (!ClConfig.isXesPhone) {
                if (AppUtils.getAppType(this) === AppUtils.APP_TYPE.XJY) {
                    ToastDialog.getInstance().showSimpleTextToast(this, "请在学而思学习空间app手机端查看")
                } else {
                    ToastDialog.getInstance().showSimpleTextToast(this, "请在学而思培优app手机端查看")
                }
            } else {
                queryGroupByClassId()
            }
        } else if (!TextUtils.isEmpty(item.modelUrl) && (item.modelUrl!!.startsWith("https") ||
                item.modelUrl!!.startsWith("http"))) {
            // Web URLs open in the web page, except for "jiangyigonggu", which goes to the
            // homework list with the same title and URL.
            RouteManager.build(if ("jiangyigonggu" == item.modelId)
                    "/xes/app/HomeWorkListActivity"
                else
                    "/xes/app/AppWebViewActivity")
                .withString("title", item.modelName)
                .withString("url", item.modelUrl)
                .navigation(this)
        } else if (!TextUtils.isEmpty(item.modelId) && "tiaoke" == item.modelId) {
            if (mClassInfo != null) {
                jumpToCourseChange(mClassInfo!!)
            }
        } else if (!TextUtils.isEmpty(item.modelId) && "zhuanban" == item.modelId) {
            if (mClassInfo != null) {
                jumpToClassChange(mClassInfo!!)
            }
        } else if (!TextUtils.isEmpty(item.modelId) && "zhuanbanjilu" == item.modelId) {
            var registerId = ""
            item.params?.let {
                // Reads "registID" from the item's params JSON; the JSONObject constructor throws
                // if params is not valid JSON, and a missing key yields an empty string.
                registerId = JSONObject(it).optString("registID")
            }
            RouteManager.build("/transf/TransfClassDetailActivity")
                .withString("registerID", registerId)
                .navigation(this)
        } else if (!TextUtils.isEmpty(item.modelId) && "fankui" == item.modelId) {
            // The class name, type and classId are appended to the feedback base URL by plain
            // concatenation, so a null class info gives the text "null" in those places.
            RouteManager.build("/xes/app/AppWebViewActivity")
                .withString("url", ClConfig.FEED_BACK + mClassInfo?.className + "&courseType=" + mClassInfo?.classType + "&classId=" + classId + "&fromType=1")
                .withString("title", getString(R.string.classlearn_feedback))
                .navigation(this)
        } else if (!TextUtils.isEmpty(item.modelUrl)) {
            // Any other non-empty modelUrl is treated as a route path and receives the item's
            // modelId and params.
            RouteManager.build(item.modelUrl)
                .withString("modelId", item.modelId)
                .withString("params", item.params)
                .navigation(this)
        }
        // Reached for every click except the blocked model "6" case, which returns earlier.
        DataReportUtil.reportMoreItemClick(item.modelName, mClassInfo?.classId)
    }

    private fun jumpToCourseChange(classInfo: ClassInfoBean) {
        ARouter.getInstance().build("/adjust/AdjustSelectLessonActivity")
            .withString("registerId", classInfo.registId)
            .withString("classId", classInfo.classId)
            .navigation()
        // Tracks this jump with the stored student id.
        TrackAgent.getInstance().track("129-3975", mapOf("stu_id" to PreferenceUtil.getStr("student_id")))
    }

    /**
     * Builds the entity from mClassInfo rather than the parameter. classType uses !!, so a null
     * class type throws, class_over is true only when isEnd is 1, and tagId becomes the text
     * "null" when absent. The entity is serialised with Gson and passed with the id and type.
     */
    private fun jumpToClassChange(classInfo: ClassInfoBean) {
        val transferClassEntity = TransferClassEntity()
        transferClassEntity.classId = mClassInfo?.classId
        transferClassEntity.classType = mClassInfo?.classType!!
        transferClassEntity.registId = mClassInfo?.registId
        transferClassEntity.className = mClassInfo?.className
        transferClassEntity.class_over = mClassInfo?.isEnd == 1
        transferClassEntity.tagId = "" + mClassInfo?.tagId
        transferClassEntity.tagName = mClassInfo?.tagName
        transferClassEntity.courseId = ""
        transferClassEntity.changeClassTime = ""
        var data = GsonUtil.gson().toJson(transferClassEntity)
        var classId = mClassInfo?.classId
        var classType = "" + mClassInfo?.classType
        ARouter.getInstance().build("/xes/app/TargetTransferActivity")
            .withString("classId", classId)
            .withString("classType", classType)
            .withString("classInfoJson", data)
            .navigation(this)
    }

    /**
     * Collapses the app bar with animation only when the event names the section currently
     * selected, so events from other pages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshFromFragment(fold: EventBusFold) {
        if (currentIndex == fold.checkSection) {
            appBarLayout.setExpanded(false, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshFromChest(chest: EventBusRefBean) {
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()

        if (needRefresh) {
            needRefresh = false
            // Runs the same reload as a user pull, after clearing the flag so it happens once per
            // event.
            onRefresh(srlRefresh)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus, cancels any pending loading runnable and closes the dialog so
        // nothing touches the finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mHandler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }

    private fun setClassInfo(classInfoBean: ClassInfoBean?) {
        if (classInfoBean == null) {
            return
        }

        (fixClassInfo.findViewById(R.id.classTitle) as CourseLabelView).setLabelInfo("${classInfoBean.tagId}", classInfoBean.tagName, classInfoBean.className)
        // Counts are joined into the label, so passCount 3 and totalCount 10 give "已学习3次 · 共10次";
        // a null count prints as "null".
        fixClassInfo.findViewById<TextView>(R.id.tvClassCourseData).text = "已学习" + classInfoBean.passCount + "次 · 共" + classInfoBean.totalCount + "次"
        fixClassInfo.findViewById<TextView>(R.id.tvClassLocation).text = classInfoBean.venue?.position

        // Start and end dates are millisecond timestamps formatted as month and day, then joined
        // with the display time. A missing date shows as empty.
        val tvClassTimeText = (classInfoBean.startDate?.let {
            VideoDataUtil.dateClearZero(SimpleDateFormat("MMdd", Locale.CHINA).format(Date(it)))
        } ?: "") + " - " + (classInfoBean.endDate?.let {
            VideoDataUtil.dateClearZero(SimpleDateFormat("MMdd", Locale.CHINA).format(Date(it)))
        } ?: "") + " · " + classInfoBean.classTimeDisplay
        fixClassInfo.findViewById<TextView>(R.id.tvClassTime).text = tvClassTimeText

        // The location row is hidden when venue is null or its position is empty.
        val visibility = if (TextUtils.isEmpty(classInfoBean.venue?.position)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        fixClassInfo.findViewById<RelativeLayout>(R.id.rlClassLocation).visibility = visibility

        val rvTeacher = fixClassInfo.findViewById<RecyclerView>(R.id.rvTeacher)
        // Null teachers give a null adapter, which leaves the list empty.
        val teacherAdapter = classInfoBean.teachers?.let { ClassLearnTeacherAdapter(it) }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The spacing decoration is added only once, so repeated calls to setClassInfo on refresh
        // do not stack extra 20 dp gaps.
        if (rvTeacher.itemDecorationCount == 0) {
            rvTeacher.addItemDecoration(ClassInfoViewHolder.SpaceItemDecoration(ScreenUtil.dip2px(this, 20f)))
        }

        rvTeacher.layoutManager = layoutManager
        rvTeacher.adapter = teacherAdapter

        // The go-to-location link and icon are always hidden on this page.
        fixClassInfo.findViewById<TextView>(R.id.tvGotoLocation).visibility = View.GONE
        fixClassInfo.findViewById<ImageView>(R.id.ivGotoLocation).visibility = View.GONE
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing mClassInfo forces the pages to be rebuilt and lets error pages show if the
        // reload fails. Restoring curriculumNo from the intent discards any lesson picked through
        // search.
        mClassInfo = null
        isFromSearch = false
        curriculumNo = intent.getIntExtra("curriculumNo", 0)
        mPresenter.getClassInfo(classId, false, registType.toString(), curriculumId, curriculumNo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any result, before the request code is checked. Offline, it clears the info so
        // showNoNetPage actually replaces the content.
        if (!NetworkUtil.isNetAvailable(this)) {
            mClassInfo=null
            showNoNetPage()
            return
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            var info: SearchLessonResponse? = null
            if (data != null) {
                info = data.getParcelableExtra("search_result")
            }

            if (info != null) {
                isFromSearch = true
                // The !! and toInt() throw if curriculumNum is null or not numeric.
                var cNo = info.curriculumNum!!.toInt()
                curriculumNo = cNo
                val sectionList = mClassInfo?.lessonSections
                if (sectionList != null) {
                    // Finds the first section whose inclusive range holds the lesson. With
                    // sections 1–10 and 11–20 and lesson 15, page 1 is selected, currentIndex
                    // becomes that section's number and its page listener is told. The return
                    // leaves onActivityResult entirely, and if no section matches only
                    // curriculumNo changes.
                    sectionList.forEach {
                        if (cNo >= it.start && cNo <= it.end) {
                            val i = sectionList.indexOf(it)
                            currentIndex = it.section
                            viewPager.currentItem = i
                            listenerList[currentIndex]?.onUpdate(UpdateLessonModel(cNo, it.section, true))
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * A later registration for the same section replaces the earlier listener.
     */
    fun setListener(listener: UpdateListener, section: Int) {
        listenerList[section] = listener
    }
}
