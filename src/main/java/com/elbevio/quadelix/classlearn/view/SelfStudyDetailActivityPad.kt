/*
 * Shows one class's lesson list in a tablet layout. It resolves a class id, either from the intent
 * or by looking up the registration id through the presenter, then loads the class info and builds
 * one tab and ViewPager page per lesson section. It also fills the fixed class header and fetches
 * class resources in a separate request. The presenter reports back through the contract's View
 * methods, and loading is shown by a delayed runnable on mHandler that dismissLoadingDialog
 * cancels. EventBus events either collapse the app bar or flag a refresh that runs in onResume,
 * and search results are forwarded to the per-section UpdateListener registered through
 * setListener.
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
import com.elbevio.quadelix.classlearn.presenter.SelfStudyHomeContract
import com.elbevio.quadelix.classlearn.presenter.SelfStudyHomePresenter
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
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Acts as the presenter's view, the listener for the "more" menu items, and the pull-to-refresh
 * listener for srlRefresh.
 */
class SelfStudyDetailActivityPad : BaseActivity(), SelfStudyHomeContract.View, ClassLearnMenuMoreAdapter.MoreMenuItemClickListener,
    OnRefreshListener {

    private lateinit var rlMoreMenu: RelativeLayout
    private lateinit var rlClassResources: RelativeLayout
    private lateinit var ivClassResourcesRedPoint: ImageView
    private var source = 2
    private lateinit var mTvTitle: TextView //标题
    private lateinit var clTab: View
    private lateinit var tabLine:View
    private lateinit var btnPadSearch: TextView
    private lateinit var mEmptyView: EmptyView //空数据页面
    private lateinit var viewPager: ViewPager //分段页面
    private lateinit var tabLayout: EnhanceTabLayout //分段标签view
    private lateinit var srlRefresh: SmartRefreshLayout //刷新布局
    /**
     * Set true when a search result moves the pager to a lesson, and reset to false by onRefresh.
     */
    var isFromSearch = false //换课返回
    private lateinit var mPresenter: SelfStudyHomeContract.Presenter //presenter
    /**
     * Created during construction, so it posts to the main looper; it only ever carries mRunnable,
     * which lets removeCallbacksAndMessages(null) cancel a pending dialog.
     */
    private val mHandler = Handler()
    private var loadingDialog: LoadingDialogBlack? = null
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Assigned in onCreate before initView, because initView calls showLoadingDialog, which posts
     * it; posting an unassigned lateinit would throw.
     */
    private lateinit var mRunnable: Runnable //等待弹窗提示框的Runnable
    private lateinit var moreMenuDialog: Dialog
    private lateinit var fixClassInfo: RelativeLayout //班级信息
    /**
     * Holds the section number of the selected tab (item.section), not the pager index, and is 1
     * when there is only one page. It is matched against EventBusFold.checkSection and used as the
     * key into listenerList.
     */
    private var currentIndex: Int = 0

    private lateinit var ivLeftBack: ImageView
    private lateinit var ivGuideClose: ImageView
    private lateinit var tvMoreItemGuide: LinearLayout
    private lateinit var moreMenuItemAdapter: ClassLearnMenuMoreAdapter

    /**
     * Null means nothing is shown yet: the failure pages only replace content while it is null,
     * and onRefresh resets it so the next success rebuilds the pages.
     */
    private var mClassInfo: ClassInfoBean? = null

    /**
     * Filled only by queryClassResource; the resource entry opens the resource page only while
     * this list is non-empty.
     */
    private var mClassResources: ArrayList<ClassResourceItemBean> = ArrayList()
    //详情接口递参
    var curriculumNo: Int = 0 //换课课次编号
    var needRefresh: Boolean = false
    /**
     * classId, curriculumId and registId are assigned in getIntentData, each becoming "" when its
     * extra is missing; classId may later be replaced in classIdGetSuccess.
     */
    private lateinit var classId: String //班级id
    private lateinit var curriculumId: String //课次id
    private lateinit var registId: String //报名id
    /**
     * A value of 1 hides the "more" menu and its guide and loads info straight from classId,
     * skipping the registration lookup.
     */
    private var registType = 0//班级类型
    /**
     * Keyed by section number and filled by setListener; a second registration for the same
     * section replaces the first.
     */
    private  var listenerList = HashMap<Int, UpdateListener>()


    /**
     * Order matters here: getIntentData must run before initView, which reads registType and
     * classId, and mRunnable must exist before initView posts it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.classlearn_activity_classlearn_detail_pad_new)
        //设置页面沉浸，状态栏暗色字体
        StatusBarUtil.setTransparent(this)

        // When setLightMode returns false, addTranslucentView is used as the fallback for the
        // status bar.
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        // The isRegistered guard keeps the activity from registering with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        loadingDialog = LoadingDialogBlack(this, R.style.classlearn_dialogStyle)
        mRunnable = Runnable {
            loadingDialog?.setCancelable(false)
            loadingDialog?.setMessage("加载中...")
            loadingDialog?.show()
        }
        getIntentData()
        mPresenter = SelfStudyHomePresenter(this, ClassLearnDataSource())
        initView()
    }

    companion object {
        /**
         * Ties the search launch in initView to the check in onActivityResult.
         */
        private const val REQUEST_CODE = 10000
    }

    private fun getIntentData() {
        // getStringExtra returns null for a missing key, so each id falls back to an empty string,
        // which the TextUtils.isEmpty checks in initView then skip.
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
        clTab = findViewById(R.id.clTab)
        srlRefresh = findViewById(R.id.srlRefresh)
        tabLine=findViewById(R.id.tabLine)
        // Stores the MoreItemsGuideShown flag so that classInfoGetSuccess keeps the guide hidden
        // on later loads.
        ivGuideClose.setOnClickListener {
            PreferenceUtil.put("MoreItemsGuideShown", true)
            tvMoreItemGuide.visibility = View.GONE
        }
        mTvTitle = findViewById(R.id.tv_title)
        // Fixes the title width at 238 dp, converted to pixels for the current screen density.
        var params = mTvTitle.layoutParams as ConstraintLayout.LayoutParams
        params.width = ScreenUtil.dip2px(this@SelfStudyDetailActivityPad, 238f)
        mTvTitle.layoutParams = params

        btnPadSearch = findViewById(R.id.btnPadSearch)
        ivLeftBack.setOnClickListener { finish() }
        mTvTitle.text = getString(R.string.classlearn_page_title)
        mTvTitle.visibility = View.VISIBLE
        fixClassInfo = findViewById(R.id.classInfo)
        if (registType == 1) {
            rlMoreMenu.visibility = View.GONE
        } else {
            rlMoreMenu.visibility = View.VISIBLE
        }

        // Does nothing while the class info has no subject tools. Otherwise it dismisses the
        // guide, stores its flag, and opens the menu with the live subjectTools list.
        rlMoreMenu.setOnClickListener {
            //更多 item
            val subjectTools = mClassInfo?.subjectTools
            if (subjectTools == null || subjectTools.size <= 0) return@setOnClickListener
            if (tvMoreItemGuide.visibility == View.VISIBLE) {
                PreferenceUtil.put("MoreItemsGuideShown", true)
                tvMoreItemGuide.visibility = View.GONE
            }
            showMoreMenuDialog(subjectTools)
            DataReportUtil.reportMoreButtonClick()
        }
        //设置刷新
        val refreshHeader = XesSmartRefreshHeader(this)
        refreshHeader.setFinishDuration(300)
        srlRefresh.setRefreshHeader(refreshHeader)
        srlRefresh.setOnRefreshListener(this)
        // Blocks touches on the content while a refresh runs; load-more is off because only
        // pull-to-refresh is used.
        srlRefresh.setDisableContentWhenRefresh(true)
        srlRefresh.setDisableContentWhenLoading(true)
        srlRefresh.setEnableLoadMore(false)


        mEmptyView = findViewById(R.id.emptyView)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        appBarLayout = findViewById(R.id.appBarLayout)
        //设置tab跟随页面滚动的逻辑
        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val offsetAbs = abs(verticalOffset)
            if (offsetAbs > 100) {
                mTvTitle.visibility = View.VISIBLE
            } else {
                mTvTitle.visibility = View.GONE
            }
            if (clTab.visibility == View.VISIBLE) {
                if (offsetAbs >= appBarLayout.totalScrollRange) {
                    //悬停状态(吸顶)
                    tabLine.visibility=View.GONE
                } else {
                    //展开状态
                    tabLine.visibility=View.VISIBLE
                }

            }

        }
        tabLayout.setupWithViewPager(viewPager)
        // An extra page listener keeps the indicator of the inner TabLayout in step with swipes.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout.tabLayout))

        // Stores the time of viewing under classId + "classResourceLastViewTime", so the red point
        // stays off until the server reports a later lastModifyTime.
        rlClassResources.setOnClickListener {
            if (mClassResources.size > 0) {

                ivClassResourcesRedPoint.visibility = View.GONE
                SPUtil.putLong(
                    this@SelfStudyDetailActivityPad, classId + "classResourceLastViewTime",
                    System.currentTimeMillis()
                )
                RouteManager.build("/ClassLearn/ClassResource")
                    .withSerializable("data", mClassResources as Serializable).navigation(this)
            }
        }
        //显示等待的dialog
        showLoadingDialog()

        //查询班级信息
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
        // Launched for a result, so the chosen lesson comes back through onActivityResult under
        // REQUEST_CODE.
        btnPadSearch.setOnClickListener {
            val intent = Intent(this, SearchLessonActivity::class.java)
            intent.putExtra("classId", mClassInfo?.classId)
            intent.putExtra("className", mClassInfo?.className)
            startActivityForResult(intent, REQUEST_CODE)
            btnTrack("click", "click_VNQvrAL1")
        }
    }

    /**
     * The entry is shown only for a non-empty resource list, and a failed request hides it. The
     * red point appears when the stored view time is older than lastModifyTime: a stored 1000
     * against a server value of 2000 shows it.
     */
    private fun queryClassResource(classId: String) {
        ClassLearnRequest.queryClassResources(classId, object : NetDialogCallback<ClassResourceDataBean>() {
            override fun onSuccess(xesBaseResponse: ClassResourceDataBean?) {
                if (xesBaseResponse != null && xesBaseResponse.resources != null && xesBaseResponse.resources.size > 0) {
                    mClassResources.clear()
                    mClassResources.addAll(xesBaseResponse.resources)
                    rlClassResources.visibility = View.VISIBLE
                    val localLastViewTime =
                        SPUtil.getLong(this@SelfStudyDetailActivityPad, classId + "classResourceLastViewTime")
                    if (localLastViewTime < xesBaseResponse.lastModifyTime) {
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

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * Acts only while nothing is displayed, so a failed refresh keeps the existing pages. When
     * offline it delegates to the no-network page; otherwise it shows a retry page whose retry
     * loads with useCache false.
     */
    override fun showLoadFailedPage() {
        dismissLoadingDialog()
        if (mClassInfo == null) {
            if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                showNoNetPage()
            } else {
                mClassInfo = null
                mEmptyView.visibility = View.VISIBLE
                mEmptyView.getEmptyViewNew(
                    getString(R.string.classlearn_course_list_get_fail),
                    getString(R.string.classlearn_reload), true, R.drawable.classlearn_empy_book,
                    R.drawable.classlearn_shape_empty_button_bg, R.color.classlearn_color_ffffff
                )
                mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(index: Int) {
                        showLoadingDialog()
                        mPresenter.getClassInfo(classId, false, registType.toString(), curriculumId, curriculumNo)
                    }
                })
                viewPager.visibility = View.GONE
            }
        }

    }

    /**
     * Has the same rule as showLoadFailedPage: the no-network page with retry replaces the content
     * only when no class info is held.
     */
    override fun showNoNetPage() {
        dismissLoadingDialog()
        if (mClassInfo == null) {
            mClassInfo = null
            mEmptyView.visibility = View.VISIBLE
            mEmptyView.getEmptyViewNew(
                getString(R.string.classlearn_nonet),
                getString(R.string.classlearn_reload), true, R.drawable.classlearn_error,
                R.drawable.classlearn_shape_empty_button_bg, R.color.classlearn_color_ffffff
            )
            mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(index: Int) {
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

    /**
     * Replaces classId with the server's xesClassId before loading, so both the info request and
     * the resource request use the resolved id.
     */
    override fun classIdGetSuccess(classIdBean: ClassIdBean) {
        classId = classIdBean.xesClassId.toString()
        mPresenter.getClassInfo(classId, true, registType.toString(), curriculumId, curriculumNo)
        queryClassResource(classId)
    }

    /**
     * Pages are rebuilt only when no info is held or when SectionUtil.sectionEquals reports
     * different sections. The title, header, tool list and guide are updated on every success.
     */
    override fun classInfoGetSuccess(classInfo: ClassInfoBean, useCache: Boolean) {
        dismissLoading()
        val sameClassInfo = mClassInfo
        if (sameClassInfo != null && SectionUtil.sectionEquals(sameClassInfo, classInfo)) {
            //不需要刷新
        } else {
            //根据课程所处分段设置当前所在页面
            btnPadSearch.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
            //清除tabLayout
            tabLayout.removeAllTab()

            //创建适配器
            val fragmentList: ArrayList<SectionBean> = ArrayList()
            // A new adapter is built for each rebuild, carrying the ids, registType and curriculum
            // values it needs for its pages.
            val mAdapter = ClassLearnCourseFragmentAdapter(supportFragmentManager, this, fragmentList, true, true, classInfo.className)
            mAdapter.classId = classId
            mAdapter.registType = registType
            mAdapter.curriculumId = curriculumId
            mAdapter.curriculumNo = curriculumNo
            //增加已完成课程数量
            mAdapter.passCount = classInfo.passCount ?: 0
            var checkIndex = 0
            val lessonSections = classInfo.lessonSections
            // With zero or one section, a single empty SectionBean page is shown, the tab strip is
            // hidden, and currentIndex becomes 1.
            if (lessonSections == null || lessonSections.size <= 1) {
                mAdapter.dataList = arrayListOf(SectionBean())
                clTab.visibility = View.GONE
                viewPager.offscreenPageLimit = 1
                viewPager.adapter = mAdapter
                viewPager.currentItem = 0
                currentIndex = 1

            } else {
                btnPadSearch.visibility = View.VISIBLE
                lessonSections.forEach {
                    val pageTitle =
                        getString(R.string.classlearn_section_count, it.start, it.end)
                    tabLayout.addTab(pageTitle)
                    // For sections 1–10 and 11–20, with the second having check 1, the tabs get
                    // the classlearn_section_count titles for (1,10) and (11,20), checkIndex
                    // becomes 1, and currentIndex takes the second section's number. If no section
                    // is checked, the first page opens and currentIndex keeps its old value.
                    if (it.check == 1) {
                        checkIndex = lessonSections.indexOf(it)
                        currentIndex = it.section
                    }
                }

                mAdapter.dataList = lessonSections
                clTab.visibility = View.VISIBLE
                // The limit equals the section count, so every section page stays alive once
                // created.
                viewPager.offscreenPageLimit = lessonSections.size
                viewPager.adapter = mAdapter
                viewPager.currentItem = checkIndex
                btnTrack("view", "view_uWppQKC0")
            }
        }
        mClassInfo = classInfo
        mTvTitle.text = classInfo.className
        // Removes the change-class, adjust-lesson, change-record, class-group and feedback modules
        // in place through the iterator, which avoids a ConcurrentModificationException. The
        // "more" menu later shows this same filtered list.
        var itr: MutableIterator<SubjectModuleBean>? = mClassInfo?.subjectTools?.iterator()
        if (itr != null) {
            while (itr.hasNext()) {
                val next = itr.next()
                if ("zhuanban" == next.modelId ||
                    "tiaoke" == next.modelId ||
                    "zhuanbanjilu" == next.modelId ||
                    "banjiqun" == next.modelId ||
                    "fankui" == next.modelId
                ) {
                    itr.remove()//使用迭代器的删除方法删除
                }
            }
        }
        // Hides the menu button when filtering leaves no tools.
        if (mClassInfo?.subjectTools != null && mClassInfo?.subjectTools!!.size <= 0) {
            rlMoreMenu.visibility = View.GONE
        }



        setClassInfo(classInfo)
        //初始化“更多item”的引导页
        if (PreferenceUtil.getBoolFalse("MoreItemsGuideShown")) {
            tvMoreItemGuide.visibility = View.GONE
        } else if (registType == 1) {
            tvMoreItemGuide.visibility = View.GONE
        } else if (mClassInfo?.subjectTools != null && mClassInfo?.subjectTools!!.size > 0) {
            tvMoreItemGuide.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the current class id and name to the event; both are null until class info has loaded.
     */
    private fun btnTrack(eventType: String, eventId: String) {
        val map = HashMap<String, String?>()
        map["class_id"] = mClassInfo?.classId
        map["course_name"] = mClassInfo?.className
        TrackAgent.getInstance().track(eventType, eventId, map)
    }

    /**
     * Shows the failure page only when no earlier load succeeded.
     */
    override fun classInfoGetFail() {
        if (mClassInfo == null) {
            showLoadFailedPage()
        }
    }

    override fun setPresenter(presenter: SelfStudyHomeContract.Presenter) {
        mPresenter = presenter
    }


    /**
     * 显示“更多 item”弹框
     */
    private fun showMoreMenuDialog(itemList: MutableList<SubjectModuleBean>) {
        val context = this
        val contentView: View = View.inflate(context, R.layout.classlearn_more_menu_dialog, null)
        val rvMoreMenuList: MaxHeightRecyclerView = contentView.findViewById(R.id.rvMoreItems)
        val tvMore = contentView.findViewById<TextView>(R.id.tv_more)
        var rl_more_menu_dialog_contentView = contentView.findViewById<RelativeLayout>(R.id.rl_more_menu_dialog_contentView)
        tvMore.getPaint().setFakeBoldText(true)

        moreMenuItemAdapter =
            ClassLearnMenuMoreAdapter(itemList, this)
        val linearManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvMoreMenuList.layoutManager = linearManager
        rvMoreMenuList.adapter = moreMenuItemAdapter
        moreMenuDialog = Dialog(context, R.style.BottomDialogStyle)
        moreMenuDialog.setContentView(contentView)
        moreMenuDialog.show()
        EyeProtection.trySetEyeProtectionColor(rl_more_menu_dialog_contentView)
        val rlClose = contentView.findViewById<RelativeLayout>(R.id.rlClose)
        rlClose.setOnClickListener {
            moreMenuDialog.dismiss()
        }

        moreMenuDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }


    /**
     * 显示加载dialog
     */

    private fun showLoadingDialog() {
        // Posting with a 100 ms delay means a dismiss within that time cancels the runnable before
        // the dialog appears. Repeated calls queue repeated posts, and all of them are cleared
        // together on dismiss.
        if (!isFinishing) {
            mHandler?.postDelayed(mRunnable, 100)
        }
    }

    /**
     * 关闭加载Dialog
     */
    private fun dismissLoadingDialog() {
        // Clears every pending post on this handler, then finishes the pull-to-refresh header so
        // it stops whichever path ended the load.
        mHandler.removeCallbacksAndMessages(null)
        if (!isFinishing) {
            loadingDialog?.dismiss()
        }
        srlRefresh.finishRefresh()

    }


    /**
     * A non-empty "message" in the response is shown as a toast and stops the flow; otherwise
     * "groupId" is passed as the account to the chat route.
     */
    private fun queryGroupByClassId() {
        val queryGroupByClassId = QueryGroupByClassId(classId)
        queryGroupByClassId.enqueue(object : NetDialogCallback<Map<String, String>>(this, true) {
            override fun onSuccess(response: Map<String, String>?) {
                if (!isFinishing) {
                    if (response != null && !TextUtils.isEmpty(response["message"])) {
                        ToastUtil.showToastShort(this@SelfStudyDetailActivityPad, response["message"])
                        return
                    }
                    val account = response?.get("groupId")
                    RouteManager.build("/ChatsManager/pushDetail")
                        .withString("account", account)
                        .withString("backToClass", null)
                        .navigation(this@SelfStudyDetailActivityPad)
                }
            }

            override fun onError(clHttpException: ClHttpException?, failureString: String?) {
                if (!isFinishing) {
                    ToastUtil.showToastShort(this@SelfStudyDetailActivityPad, clHttpException?.message)
                }
            }
        })
    }

    /**
     * “更多 item”item点击事件
     */
    override fun onMoreMenuItemClicked(item: SubjectModuleBean) {
        moreMenuDialog.dismiss()
        if (!ClConfig.isXesPhone && !TextUtils.isEmpty(item.modelId)) {
            if ("6" == item.modelId) {
                ToastDialog.getInstance().showSimpleTextToast(this, "当前版本暂不支持此功能")
                return
            }
        }
        if (!TextUtils.isEmpty(item.modelId) && "banjiqun" == item.modelId) {
            if (!ClConfig.isXesPhone) {
                if (AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJY) {
                    ToastDialog.getInstance().showSimpleTextToast(this, "请在学而思学习空间app手机端查看")
                } else {
                    ToastDialog.getInstance().showSimpleTextToast(this, "请在学而思培优app手机端查看")
                }
            } else {
                queryGroupByClassId()
            }
        } else if (!TextUtils.isEmpty(item.modelUrl) && (item.modelUrl!!.startsWith("https") || item.modelUrl!!.startsWith("http"))) {
            // "jiangyigonggu" goes to the homework list route, and every other web module goes to
            // the web view route.
            RouteManager.build(
                if ("jiangyigonggu" == item.modelId)
                    "/xes/app/HomeWorkListActivity"
                else
                    "/xes/app/AppWebViewActivity"
            )
                .withString("title", item.modelName)
                .withString("url", item.modelUrl)
                .navigation(this)
            DataReportUtil.reportMoreItemClick(item.modelName, mClassInfo?.classId)
            return
        } else if (!TextUtils.isEmpty(item.modelId) && "tiaoke" == item.modelId) {
            //跳转调课
            mClassInfo?.let { jumpToCourseChange(it) }
        } else if (!TextUtils.isEmpty(item.modelId) && "zhuanban" == item.modelId) {
            //跳转转班
            mClassInfo?.let { jumpToClassChange(it) }
        } else if (!TextUtils.isEmpty(item.modelId) && "zhuanbanjilu" == item.modelId) {
            //转班记录
            var registrID = ""
            if (item.params != null) {
                // Expects the params to be a JSON object; optString yields "" when "registID" is
                // absent, and malformed JSON makes the constructor throw.
                val jsonObject = JSONObject(item.params)
                registrID = jsonObject.optString("registID")
            }
            RouteManager.build("/transf/TransfClassDetailActivity")
                .withString("registerID", registrID)
                .navigation(this)
        } else if (!TextUtils.isEmpty(item.modelId) && "fankui" == item.modelId) {
            // Builds the page URL by string concatenation: ClConfig.FEED_BACK, followed by
            // className, courseType, classId and fromType=1.
            RouteManager.build("/xes/app/AppWebViewActivity")
                .withString(
                    "url",
                    ClConfig.FEED_BACK + mClassInfo?.className + "&courseType=" + mClassInfo?.classType
                            + "&classId=" + classId + "&fromType=1"
                )
                .withString("title", getString(R.string.classlearn_feedback))
                .navigation(this)
        } else if (!TextUtils.isEmpty(item.modelUrl)) {
            // Here the modelUrl is used as a route path, with modelId and params passed along as
            // extras.
            RouteManager.build(item.modelUrl)
                .withString("modelId", item.modelId).withString("params", item.params)
                .navigation(this)
        }

        DataReportUtil.reportMoreItemClick(item.modelName, mClassInfo?.classId)

    }

    /**
     * 跳转到调课页面
     */
    private fun jumpToCourseChange(classInfo: ClassInfoBean) {
        // Passes the class's registration and class ids to the adjust route, then tracks the event
        // with the stored student id.
        ARouter.getInstance().build("/adjust/AdjustSelectLessonActivity")
            .withString("registerId", classInfo.registId)
            .withString("classId", classInfo.classId)
            .navigation()
        TrackAgent.getInstance().track("129-3975", mapOf("stu_id" to PreferenceUtil.getStr("student_id")))
    }


    /**
     * 跳转到转班页面
     */
    private fun jumpToClassChange(classInfo: ClassInfoBean) {
        // Reads mClassInfo rather than the parameter. classType is force-unwrapped, class_over is
        // true only when isEnd == 1, and courseId and changeClassTime are sent empty. The entity
        // goes to the route as Gson JSON.
        val classInfoJson: String
        val entity = TransferClassEntity()
        entity.classId = mClassInfo?.classId
        entity.classType = mClassInfo?.classType!!
        entity.registId = mClassInfo?.registId
        entity.className = mClassInfo?.className
        entity.class_over = mClassInfo?.isEnd == 1
        entity.tagId = mClassInfo?.tagId.toString()
        entity.tagName = mClassInfo?.tagName
        entity.courseId = ""
        entity.changeClassTime = ""
        classInfoJson = GsonUtil.gson().toJson(entity)
        //跳转转班
        ARouter.getInstance().build("/xes/app/TargetTransferActivity")
            .withString("classId", mClassInfo?.classId)
            .withString("classType", mClassInfo?.classType.toString())
            .withString("classInfoJson", classInfoJson)
            .navigation(this)
    }

    /**
     * Collapses the app bar only when the event's section matches the selected one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshFromFragment(bean: EventBusFold) {
        if (currentIndex == bean.checkSection) {
            appBarLayout.setExpanded(false, true)
        }
    }

    /**
     * Only sets a flag; the reload waits for the next onResume so that it runs while the page is
     * visible.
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
     * Unregisters from EventBus, drops any pending loading runnable, and dismisses the dialog so
     * nothing outlives the activity.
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
     * Returns early on null. The count label says "served" for one package name and "unlocked" for
     * all others. The time row shows only when both dates exist, each formatted as MMdd and passed
     * through dateClearZero.
     */
    private fun setClassInfo(classInfoBean: ClassInfoBean?) {
        classInfoBean ?: return
        val classTitleView = fixClassInfo.findViewById<CourseLabelView>(R.id.classTitle)
        classTitleView.setLabelInfo(
            classInfoBean.tagId.toString(),
            classInfoBean.tagName,
            classInfoBean.className
        )
        val appContext = applicationContext
        val packageName = appContext.packageName
        if ("com.elbevio.banxue.hd" == packageName) {
            val serviceCount = fixClassInfo.findViewById<TextView>(R.id.tvClassCourseData)
            serviceCount.text =
                "已服务" + classInfoBean.passCount + "次 · 共" + classInfoBean.totalCount + "次"
        } else {
            val serviceCount = fixClassInfo.findViewById<TextView>(R.id.tvClassCourseData)
            serviceCount.text =
                "已解锁" + classInfoBean.passCount + "次 · 共" + classInfoBean.totalCount + "次"
        }

        fixClassInfo.findViewById<TextView>(R.id.tvClassLocation).text = classInfoBean.venue?.position
        if (classInfoBean.startDate != null && classInfoBean.endDate != null) {
            fixClassInfo.findViewById<View>(R.id.rlClassTime).visibility = View.VISIBLE
            fixClassInfo.findViewById<TextView>(R.id.tvClassTime).text = VideoDataUtil.dateClearZero(
                SimpleDateFormat("MMdd", Locale.CHINA)
                    .format(classInfoBean.startDate?.let { Date(it) })
            ) + " - " + VideoDataUtil.dateClearZero(
                SimpleDateFormat("MMdd", Locale.CHINA)
                    .format(classInfoBean.endDate?.let { Date(it) })
            ) + " · " + classInfoBean.classTimeDisplay
        } else {
            fixClassInfo.findViewById<View>(R.id.rlClassTime).visibility = View.GONE
        }
        fixClassInfo.findViewById<RelativeLayout>(R.id.rlClassLocation).visibility =
            if (TextUtils.isEmpty(classInfoBean.venue?.position)) View.GONE else View.VISIBLE
        val rvTeacher = fixClassInfo.findViewById<RecyclerView>(R.id.rvTeacher)
        val adapter = classInfoBean.teachers?.let { ClassLearnTeacherAdapter(it) }
        val mTeacherLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // setClassInfo runs on every successful load, so the spacing decoration is added only
        // once; null teachers set a null adapter, which empties the list.
        if (rvTeacher.itemDecorationCount == 0)
            rvTeacher.addItemDecoration(
                ClassInfoViewHolder.SpaceItemDecoration(
                    ScreenUtil.dip2px(this, 20f)
                )
            )
        rvTeacher.layoutManager = mTeacherLayoutManager
        rvTeacher.adapter = adapter
        fixClassInfo.findViewById<TextView>(R.id.tvGotoLocation).visibility = View.GONE
        fixClassInfo.findViewById<ImageView>(R.id.ivGotoLocation).visibility = View.GONE

    }


    /**
     * Clearing the curriculum values lets the server choose the checked section. Nulling
     * mClassInfo forces the pages to rebuild and lets the failure page show if the load fails.
     * Class resources are not queried again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        curriculumId = ""
        curriculumNo = 0

        mClassInfo = null//刷新的时候清空头数据
        isFromSearch = false
        mPresenter.getClassInfo(classId, false, registType.toString(), curriculumId, curriculumNo)
    }

    /**
     * When offline, the held info is cleared and the no-network page is shown, whatever the
     * request. Otherwise the curriculumNum string is parsed to an int and the section containing
     * it is found, bounds included. For lesson 15 with sections 1–10 and 11–20, the pager moves to
     * index 1 and that section's listener is notified. With no match, only curriculumNo changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!NetworkUtil.isNetAvailable(this)) {
            this.mClassInfo = null
            showNoNetPage()
        } else {
            val extra: SearchLessonResponse?
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
                extra = data?.getParcelableExtra<SearchLessonResponse>("search_result");
                if (extra != null) {
                    isFromSearch = true
                    var cNo = extra.curriculumNum!!.toInt()
                    curriculumNo = cNo
                    mClassInfo?.lessonSections?.let { list ->
                        for (item in list) {
                            if (cNo >= item.start && cNo <= item.end) {
                                //判断tab所对应的页
                                var index: Int = list.indexOf(item)
                                currentIndex = item.section
                                viewPager.currentItem = index
                                var listener = listenerList.get(currentIndex)
                                listener?.onUpdate(UpdateLessonModel(cNo, item.section, true))
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by section pages so that search results reach the page showing that section.
     */
    fun setListener(listener: UpdateListener, section:Int) {
        this.listenerList[section] = listener
    }
}
