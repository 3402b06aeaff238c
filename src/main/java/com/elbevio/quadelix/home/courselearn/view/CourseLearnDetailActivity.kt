/*
 * Shows the learning detail of one class: a header with course label, date range and class times,
 * a horizontal row of subject tool entries, and a tabbed ViewPager with one CourseLearnFragment
 * per lesson. Each pull-to-refresh asks for class info through the formal or audition endpoint,
 * chosen by registType, and then for the lesson list; the results fill infoBean and tabBeans,
 * which feed setCourseInfo, initTabLayout and initViewPager. The fields observable1 and
 * observable2 hold one flag per request, and initZip combines them to decide when to show the
 * no-data view. One CommonNavigator is moved between an in-content indicator and a pinned top
 * indicator as the page scrolls. The activity also serves the feedback popup and two adapter
 * callbacks: joining the class group and copying a teacher's WeChat number.
 */
package com.elbevio.quadelix.home.courselearn.view

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrora.xes.app.common.utils.DateUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.SystemUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.resource.eyes.EyesProtect
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.elbevio.quadelix.bcmpt.R as BcmptR
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.constant.ClConfig.isXesPhone
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.home.alltask.view.FeedBackPopup
import com.elbevio.quadelix.home.courselearn.adapter.CoursePagerAdapter
import com.elbevio.quadelix.home.courselearn.adapter.CourseSubjectAdapter
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.CourseSubjectBean
import com.elbevio.quadelix.home.courselearn.bean.CourseSubjectInfoBean
import com.elbevio.quadelix.home.courselearn.bean.TeacherInfoBean
import com.elbevio.quadelix.home.courselearn.request.HomeCourseLearnApi
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.home.request.QueryGroupByClassId
import com.elbevio.quadelix.home.view.DisciplineLabelView
import com.elbevio.quadelix.home.view.HomeCenterImageSpan
import com.elbevio.quadelix.viewtools.R as ViewToolsR
import com.elbevio.quadelix.viewtools.util.DialogNewUtils
import com.elbevio.quadelix.viewtools.util.StatusBarUtil
import com.elbevio.quadelix.viewtools.view.CourseLabelView
import com.elbevio.quadelix.viewtools.view.EmptyView
import com.elbevio.quadelix.viewtools.view.XesSmartRefreshHeader
import com.elbevio.home.R

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Locale

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @describe 课程学习详情页
 */
class CourseLearnDetailActivity : BaseActivity(), View.OnClickListener, OnRefreshListener, CourseSubjectAdapter.QueryGroupByClassId, CourseSubjectAdapter.ShowAddWeixinDialog, EmptyView.ErrorClickListener {
    private lateinit var ivLeftBack: ImageView
    private lateinit var rightText: TextView
    private lateinit var mTvTitle: TextView
    /**
     * Divider under the in-content indicator; it is hidden and shown together with courseIndicator
     * when the tabs swap.
     */
    private var dLine: View? = null
    /**
     * Divider under the pinned top indicator; it follows courseIndicatorTop's visibility.
     */
    private lateinit var courseIndicatorTopHLine: View

    private lateinit var courseTitle: CourseLabelView
    private lateinit var courseDate: TextView
    private lateinit var courseTime: TextView
    private lateinit var quickList: RecyclerView

    private lateinit var subjectAdapter: CourseSubjectAdapter

    /**
     * Indicator that scrolls with the content; at most one of this and courseIndicatorTop holds
     * commonNavigator at a time.
     */
    private lateinit var courseIndicator: MagicIndicator
    /**
     * Pinned copy of the tab strip, shown in place of courseIndicator once the content has
     * scrolled past it.
     */
    private lateinit var courseIndicatorTop: MagicIndicator
    private lateinit var courseViewPager: ScrollCourseViewPager

    /**
     * Created on the first showPopu call and reused after that, so its listener is set again on
     * each call.
     */
    private var popupWindow: FeedBackPopup? = null

    private lateinit var scroll: NestedScrollView

    /**
     * Lesson tabs from the lesson query. They are replaced only when a response carries data, so a
     * failed or empty query keeps the previous tabs. The navigator adapter and initViewPager both
     * read this list.
     */
    private val tabBeans = ArrayList<CourseNameBean>()
    /**
     * Shared with subjectAdapter: setCourseInfo changes it in place and then calls
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private val subjects = ArrayList<CourseSubjectBean>()
    private lateinit var fragmentAdapter: CoursePagerAdapter
    /**
     * One fragment per entry of tabBeans, rebuilt from scratch on each initViewPager call.
     */
    private val fragments = ArrayList<CourseLearnFragment>()

    /**
     * Replaced on each initTabLayout call; initScroll attaches whichever instance is current to
     * the visible indicator.
     */
    private lateinit var commonNavigator: CommonNavigator


    /**
     * Class type codes compared in getSymbolIconSpanString to pick a label type and text.
     */
    private val CLASSTYPE_ONLINE = 1//1:网络班
    private val CLASSTYPE_DOUBLE_TEACHER = 2//2:双师班
    private val CLASSTYPE_FACE = 4//4:面授班
    private var classId = ""
    private var classState = "0"
    /**
     * Starts as the intent extra, or "" when it is missing. Tab selection and the checked tab in
     * initViewPager overwrite it. A successful info response sets it to null before the lesson
     * query reads it, and the analytics calls read its current value.
     */
    private var curriculumId: String? = "0"
    private var firstCurriculumId: String? = null
    /**
     * Recomputed in showPopu from infoBean.classState == 1 just before the popup is shown.
     */
    private var hasTransferClass = false
    /**
     * Last class info received; stays set after a later failed refresh, which lets
     * queryWordInfoByPaperIdFailed keep the old content instead of showing the error view.
     */
    private var infoBean: CourseSubjectInfoBean? = null

    //根据registType不同，调用不同的接口（0-正式注册，1-试听注册）
    private var registType = 0

    private var registTypeName = ""

    private lateinit var courseEmpty: EmptyView
    private lateinit var courseRefresh: SmartRefreshLayout
    private lateinit var courseDetailContent: View
    private var commonDividerLine: View? = null

    /**
     * Flag for the info request. Successful responses set it to Observable.just(false); it is
     * cleared when the error or no-data view is shown.
     */
    private var observable1: Observable<Boolean>? = null
    /**
     * Flag for the lesson request: just(true) when the query failed with no tabs to fall back on,
     * just(false) on success.
     */
    private var observable2: Observable<Boolean>? = null

    var isFirstShow = true

    /**
     * The empty view and refresh layout are looked up before initTitle because initTitle and
     * initRefresh use these lateinit fields; in the other order they would throw
     * UninitializedPropertyAccessException. initView then starts the first refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_course_learn_detail)

        //隐藏TitleBar下面的分隔线
        commonDividerLine = findViewById(ViewToolsR.id.common_divider_line)
        // The layout may lack the shared title divider, so the null check avoids a crash.
        if (commonDividerLine != null) {
            commonDividerLine!!.visibility = View.GONE
        }

        courseEmpty = findViewById(R.id.courseEmpty)
        courseRefresh = findViewById(R.id.courseRefresh)

        initTitle()
        initView()
    }

    /**
     * Language and eye-protection settings are applied again on every resume, so changes made on
     * other screens take effect when the user returns.
     */
    protected override fun onResume() {
        super.onResume()
        //设置AppCompat(support包)v7版本所有activity语言
        loadLanguage(this)
        //设置护眼模式
        EyesProtect.getInstance().activityEyesProtect(this)
    }

    /**
     * Uses the language stored under "language_id" unless it is empty or equals the SYSTEM
     * option's id; in either of those cases it falls back to the device language from SystemUtil.
     */
    private fun loadLanguage(activity: Activity) {
        val localLanguage = PreferenceUtil.getStr("language_id")
        val langeuage = SystemUtil.getSystemLanguage()
        if (!TextUtils.isEmpty(localLanguage) && localLanguage != SystemUtil.SupportLanguage.SYSTEM.getId()) {
            val language = SystemUtil.SupportLanguage.getById(localLanguage)
            updateLanguage(activity, language)
        } else {
            updateLanguage(activity, langeuage)
        }
    }

    /**
     * Only the country decides the locale: a language whose country is "HK" gives zh_HK, and any
     * other language, including a non-Chinese one, gives zh_CN. The change is written into the
     * activity's Resources with the deprecated updateConfiguration call.
     */
    private fun updateLanguage(context: Context, language: SystemUtil.SupportLanguage) {
        val res = context.resources
        // 应用用户选择语言
        val config = res.configuration
        val dm = res.displayMetrics
        if (language.getCountry() == "HK") {
            config.locale = Locale("zh", "HK")
        } else {
            config.locale = Locale("zh", "CN")
        }
        res.updateConfiguration(config, dm)
    }

    /**
     * Makes the status bar transparent, adding a translucent view when light mode cannot be set,
     * then reads the launch extras and sets up the refresh layout.
     */
    private fun initTitle() {
        StatusBarUtil.setTransparent(this)
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        // Missing string extras become "", so classId and classState are never null when passed to
        // the requests.
        classId = intent.getStringExtra("classId") ?: ""
        classState = intent.getStringExtra("classState") ?: ""
        // curriculumId may be null here; the empty check below turns both null and "" into "".
        curriculumId = intent.getStringExtra("curriculumId")
        // Keeps the raw extra, so it stays null if the extra is absent.
        firstCurriculumId = intent.getStringExtra("curriculumId")

        // Defaults to 0, which sends the requests to the formal endpoints; only 1 selects the
        // audition endpoints.
        registType = intent.getIntExtra("registType", 0)
        registTypeName = intent.getStringExtra("registTypeName") ?: ""

        classId = if (TextUtils.isEmpty(classId)) "" else classId
        classState = if (TextUtils.isEmpty(classState)) "" else classState
        curriculumId = if (TextUtils.isEmpty(curriculumId)) "" else curriculumId
        // Retry taps on the empty view arrive in onErrorClick.
        courseEmpty.setRetryClickListener(this)

        initRefresh()
    }

    /**
     * Pull-down calls onRefresh. Content touches are blocked while refreshing, and pull-up loading
     * is off because the lessons come in one list.
     */
    private fun initRefresh() {
        courseRefresh.setRefreshHeader(XesSmartRefreshHeader(this))
        courseRefresh.setOnRefreshListener(this)
        courseRefresh.setDisableContentWhenRefresh(true)
        courseRefresh.setEnableLoadMore(false)
    }

    /**
     * Binds the title bar and content views, sets up the tool list and the scroll handling, and
     * then calls autoRefresh, which starts the first load through onRefresh.
     */
    private fun initView() {
        ivLeftBack = findViewById(ViewToolsR.id.common_iv_left_back)
        rightText = findViewById(ViewToolsR.id.common_right_text)
        mTvTitle = findViewById(ViewToolsR.id.common_tv_title)
        courseTitle = findViewById(R.id.courseTitle)
        courseDate = findViewById(R.id.courseDate)
        courseTime = findViewById(R.id.courseTime)
        quickList = findViewById(R.id.quickList)
        courseDetailContent = findViewById(R.id.contentView)
        scroll = findViewById(R.id.scroll)

        courseIndicator = findViewById(R.id.courseIndicator)
        dLine = findViewById(R.id.courseIndicHLine)
        courseIndicatorTopHLine = findViewById(R.id.courseIndicatorTopHLine)
        courseIndicatorTop = findViewById(R.id.courseIndicatorTop)
        // Cast to ScrollCourseViewPager; the layout must declare that type under this id or a
        // ClassCastException is thrown.
        courseViewPager = findViewById<View>(R.id.courseViewPager) as ScrollCourseViewPager

        setOnClick(this, ivLeftBack, rightText)
        mTvTitle.text = getString(R.string.home_course_study)
        // On isXesPhone the right button shows only the feedback icon and no text; otherwise it is
        // hidden, although its text is still set.
        rightText.visibility = if (isXesPhone) View.VISIBLE else View.GONE
        rightText.text = if (isXesPhone) "" else getString(R.string.home_feedback)
        val drawable = resources.getDrawable(R.drawable.home_course_more_feadback)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (isXesPhone) {
            rightText.setCompoundDrawables(drawable, null, null, null)
        }

        quickList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter receives the classId and curriculumId strings held at this moment; later
        // reassignment of these fields does not change the values passed here.
        subjectAdapter = CourseSubjectAdapter(this, subjects, this, this, classId, curriculumId)
        quickList.adapter = subjectAdapter

        initScroll()

        courseRefresh.autoRefresh()
    }

    /**
     * Swaps the shared navigator between the two indicators. MagicIndicator.setNavigator removes
     * the old navigator view, so assigning null to one indicator frees the navigator before it is
     * added to the other. The visibility checks make each swap happen once per crossing. Example:
     * with courseIndicator.top at 400 and bottom at 500, scrolling up to scrollY 450 moves the
     * tabs to the pinned bar; any later downward step with scrollY at most 500 moves them back.
     */
    private fun initScroll() {
        scroll.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                // Scrolling up: the in-content strip's top has reached the scroll offset, so the
                // strip is leaving the screen.
                if (courseIndicator.top <= scrollY) {
                    //判断完全显示 旧的头部 上拉
                    if (courseIndicator.visibility == View.VISIBLE) {
                        //隐藏掉旧的头部（含有分割线）
                        courseIndicator.visibility = View.GONE
                        dLine?.visibility = View.GONE
                        courseIndicator.navigator = null
                        //显示新的头部
                        courseIndicatorTopHLine.visibility = View.VISIBLE
                        courseIndicatorTop.visibility = View.VISIBLE
                        courseIndicatorTop.navigator = commonNavigator
                        // Binds the newly visible indicator so that it follows ViewPager page
                        // changes.
                        ViewPagerHelper.bind(courseIndicatorTop, courseViewPager)
                    }
                }
            }
            // Scrolling down while the strip's bottom is still at or below the offset brings back
            // the in-content strip.
            if (scrollY < oldScrollY) {
                //下拉
                if (courseIndicator.bottom >= scrollY) {
                    //判断完全显示 新的头部
                    if (courseIndicatorTop.visibility == View.VISIBLE) {
                        //隐藏掉新的头部（含有分割线）
                        courseIndicatorTopHLine.visibility = View.GONE
                        courseIndicatorTop.visibility = View.GONE
                        courseIndicatorTop.navigator = null
                        //显示旧的头部
                        courseIndicator.visibility = View.VISIBLE
                        dLine?.visibility = View.VISIBLE
                        courseIndicator.navigator = commonNavigator
                        ViewPagerHelper.bind(courseIndicator, courseViewPager)
                    }
                }
            }
        }
    }


    /**
     * Back arrow closes the screen; the right title button toggles the feedback popup.
     */
    override fun onClick(v: View?) {
        if (v == ivLeftBack) {
            onBackPressed()
        } else if (v == rightText) {
            showPopu()
        }
    }


    /**
     * Picks the selected lesson as the last tab whose check is "1" and stores its curriculumId; if
     * none matches, position stays 0. Every fragment receives that same position together with its
     * own index and tab bean. Example: tabs [a, b(check=1), c] give position 1 and curriculumId
     * b.curriculumId, and fragments get index 0, 1 and 2 with position 1.
     */
    private fun initViewPager() {
        fragments.clear()

        var position = 0
        try {
            // If an exception is thrown while scanning, the catch keeps the position found so far.
            for ((index, value) in tabBeans.withIndex()) {
                if (value.check == "1") {
                    courseViewPager.currentItem = index
                    curriculumId = value.curriculumId
                    position = index
                }
            }
        } catch (e: Exception) {
            // 定位选中课次出错时沿用已找到的位置
        }
        for ((i, value) in tabBeans.withIndex()) {
            val fragment = CourseLearnFragment()
            val bundle = Bundle()
            bundle.putString("title", value.cName)
            bundle.putString("classId", value.classId)
            bundle.putString("classState", classState)
            // subjectIPSIds comes from infoBean and is null if no class info has arrived yet.
            bundle.putString("subjectIPSIds", infoBean?.subjectIPSIds)
            bundle.putInt("index", i)
            bundle.putInt("position", position)
            bundle.putInt("registType", registType)
            bundle.putSerializable("tabBean", value)

            fragment.arguments = bundle
            fragments.add(fragment)

        }

        val manager = supportFragmentManager
        // Keeps one page on each side of the current page alive.
        courseViewPager.offscreenPageLimit = 1
        fragmentAdapter = CoursePagerAdapter(manager, fragments)
        courseViewPager.adapter = fragmentAdapter
        // Applied after the new adapter is set, so the checked lesson opens first.
        courseViewPager.setCurrentItem(position)
    }

    /**
     * Builds a new navigator whose title count and texts come from tabBeans, attaches it to the
     * in-content indicator, and then rebuilds the pages, so tabs and pages come from the same
     * list.
     */
    private fun initTabLayout() {
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(mContext: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = object : ColorTitleView(mContext) {
                    // Selecting a tab (by swipe or tap) makes its lesson the current curriculumId,
                    // which the feedback and analytics calls then use; the size check guards
                    // against a list that has shrunk.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        if (tabBeans.size > index) {
                            curriculumId = tabBeans[index].curriculumId
                        }

                    }
                }
                colorTransitionPagerTitleView.setTextAllBold(true)
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(this@CourseLearnDetailActivity, R.color.home_color_66000000)
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(this@CourseLearnDetailActivity, R.color.home_color_333333)
                // A lesson with no name is labelled by its 1-based position, for example index 0
                // gives "第1讲".
                colorTransitionPagerTitleView.text = if (TextUtils.isEmpty(tabBeans[index].cName)) "第" + (index + 1) + "讲" else tabBeans[index].cName
                // isXesPhone uses 17dp padding and 16dp text; other devices use 30dp padding and
                // 22dp text.
                if (isXesPhone) {
                    colorTransitionPagerTitleView.setPadding(ScreenUtil.dip2px(mContext, 17f), 0, ScreenUtil.dip2px(mContext, 17f), 0)
                    colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    colorTransitionPagerTitleView.setPadding(ScreenUtil.dip2px(mContext, 30f), 0, ScreenUtil.dip2px(mContext, 30f), 0)
                    colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                }
                // A tap changes the page, which selects the title through the ViewPager binding,
                // and records a task-list analytics event.
                colorTransitionPagerTitleView.setOnClickListener {
                    courseViewPager.setCurrentItem(index)
                    DataBuriedPointUtil.sensorsTasklist(classId)
                }

                return colorTransitionPagerTitleView
            }

            // Read on each call, so the count follows tabBeans as it stands when the navigator
            // asks.
            override fun getCount(): Int {
                return tabBeans.size

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at lineWidth rather than at the title width:
                // 20dp on isXesPhone and 30dp otherwise.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                if (isXesPhone) {
                    linePagerIndicator.lineHeight = ScreenUtil.dip2px(context, 3f).toFloat()
                    linePagerIndicator.lineWidth = ScreenUtil.dip2px(context, 20f).toFloat()
                    linePagerIndicator.roundRadius = ScreenUtil.dip2px(context, 3f).toFloat()
                    linePagerIndicator.setColors(ContextCompat.getColor(this@CourseLearnDetailActivity, R.color.home_color_FFAA0A))
                    linePagerIndicator.yOffset = ScreenUtil.dip2px(context, 1f).toFloat()
                    linePagerIndicator.xOffset = ScreenUtil.dip2px(context, 4f).toFloat()
                } else {
                    linePagerIndicator.lineHeight = ScreenUtil.dip2px(context, 6f).toFloat()
                    linePagerIndicator.lineWidth = ScreenUtil.dip2px(context, 30f).toFloat()
                    linePagerIndicator.roundRadius = ScreenUtil.dip2px(context, 6f).toFloat()
                    linePagerIndicator.yOffset = ScreenUtil.dip2px(context, 1f).toFloat()
                    linePagerIndicator.xOffset = ScreenUtil.dip2px(context, 4f).toFloat()
                    linePagerIndicator.setColors(ContextCompat.getColor(this@CourseLearnDetailActivity, R.color.home_color_FFAA0A))
                }

                // The underline's leading and trailing edges use different interpolators, so it
                // stretches and then catches up while moving between tabs.
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                return linePagerIndicator
            }
        }
        courseIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(courseIndicator, courseViewPager)


        initViewPager()
    }

    /**
     * A second tap while the popup is showing only dismisses it. Otherwise the popup is created if
     * needed, its listener is set again and it is shown below the right button, raised by 10dp.
     */
    private fun showPopu() {
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
                return
            }
        } else {
            popupWindow = FeedBackPopup(this)
        }
        popupWindow?.setOnItemClickListener(object : FeedBackPopup.OnItemClickListener {
            override fun onItemClick(message: String?, state: Int) {
                // Both menu actions open network pages, so without a network only an error toast
                // is shown.
                if (!NetworkUtil.isNetAvailable(this@CourseLearnDetailActivity)) {
                    val netErrorToast = DialogNewUtils.getInstance()
                    netErrorToast.showDialogToast(this@CourseLearnDetailActivity, resources.getString(BcmptR.string.bcm__net_error))
                    return
                }
                // State 0 opens the feedback web page with the class name, type and id appended to
                // ClConfig.FEED_BACK; state 1 opens the transfer records. Both do nothing while
                // infoBean is null.
                if (state == 0) {
                    infoBean?.let {
                        DataBuriedPointUtil.sensorsTaskFeedBackClick(it.classId, curriculumId)
                        RouteManager.build("/xes/app/AppWebViewActivity")
                            .withString("url", ClConfig.FEED_BACK + it.className + "&courseType=" + it.classType + "&classId=" + it.classId + "&fromType=1")
                            .withString("title", getString(R.string.home_feedback)).navigation(this@CourseLearnDetailActivity)
                    }

                } else if (state == 1) {
                    infoBean?.let {
                        DataBuriedPointUtil.sensorsTaskChangeClassClick(it.classId, curriculumId)
                        RouteManager.build("/xes/app/TransferRecordsActivity")
                            .withString("registerId", it.changeRegistId)
                            .withString("classId", it.classId).navigation(this@CourseLearnDetailActivity)
                    }
                }
            }
        })
        // False when no class info is loaded.
        hasTransferClass = infoBean?.classState == 1
        // The transfer entry is offered only on isXesPhone and only for a class whose classState
        // is 1.
        popupWindow?.hasTransferClass(isXesPhone && hasTransferClass)//目前只有鲜花客户端显示
        popupWindow?.showAsDropDown(rightText, 0, -ScreenUtil.dip2px(this, 10f))
    }

    /**
     * Shows the content again in case an error view was up, then loads class info with no
     * curriculumId; registType 1 uses the audition endpoint and any other value the formal one.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        courseEmpty.visibility = View.GONE
        courseDetailContent.visibility = View.VISIBLE
        when (registType) {
            1 -> {
                queryWordInfoByPaperIdAudition(classState, classId, null)
            }
            else -> {
                queryWordInfoByPaperId(classState, classId, null)
            }
        }

    }

    private fun refreshFinish() {
        courseRefresh.finishRefresh()
    }

    /**
     * Formal-registration info query. The audition variant differs only in the endpoint, and both
     * pass the user's uid and studentId and share the same success and failure handlers.
     */
    private fun queryWordInfoByPaperId(classState: String, classId: String, curriculumId: String?) {
        NetHelper.getInstance().request(APIObj.getInstance(HomeCourseLearnApi::class.java, ClConfig.NEW_BASE_URL).queryWordInfoByPaperId(classState, classId, curriculumId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId), object : NetSubscriber<BaseResponse<CourseSubjectInfoBean>>() {
            override fun onSuccess(t: BaseResponse<CourseSubjectInfoBean>?) {
                queryWordInfoByPaperIdSuccess(t, classState, classId)
            }

            override fun onFailed(e: ClHttpException?, message: String?) {
                queryWordInfoByPaperIdFailed(classState, classId)
            }
        })
    }

    private fun queryWordInfoByPaperIdAudition(classState: String, classId: String, curriculumId: String?) {
        NetHelper.getInstance().request(APIObj.getInstance(HomeCourseLearnApi::class.java, ClConfig.NEW_BASE_URL).queryWordInfoByPaperIdAudition(classState, classId, curriculumId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId), object : NetSubscriber<BaseResponse<CourseSubjectInfoBean>>() {
            override fun onSuccess(t: BaseResponse<CourseSubjectInfoBean>?) {
                queryWordInfoByPaperIdSuccess(t, classState, classId)
            }

            override fun onFailed(e: ClHttpException?, message: String?) {
                queryWordInfoByPaperIdFailed(classState, classId)
            }
        })
    }

    /**
     * Returns at once if the activity is finishing. When class info from an earlier load exists,
     * it keeps that content and still loads the lessons. When nothing has loaded yet, it clears
     * both flags and shows the error view over an INVISIBLE content area, which keeps its layout
     * space.
     */
    private fun queryWordInfoByPaperIdFailed(classState: String, classId: String) {
        if (isFinishing) return
        refreshFinish()
        if (infoBean != null) {
            when (registType) {
                1 -> {
                    queryLessonsAudition(classState, classId)
                }
                else -> {
                    queryLessons(classState, classId)
                }
            }
            initZip()
        } else {
            observable1 = null
            observable2 = null
            courseEmpty.visibility = View.VISIBLE
            courseDetailContent.visibility = View.INVISIBLE
            courseEmpty.systemErrorView
        }
    }

    /**
     * Cached and network responses both set observable1 to false, clear curriculumId and show the
     * info, but only a network response goes on to query lessons. curriculumId is cleared before
     * queryLessons because that query reads the field, so the lesson request carries no curriculum
     * id.
     */
    private fun queryWordInfoByPaperIdSuccess(response: BaseResponse<CourseSubjectInfoBean>?, classState: String, classId: String) {
        val isNetCache = response?.isNetCache ?: false
        if (!isNetCache) {
            if (isFinishing) return
            curriculumId = null
            observable1 = Observable.just(false)
            when (registType) {
                1 -> {
                    queryLessonsAudition(classState, classId)
                }
                else -> {
                    queryLessons(classState, classId)
                }
            }
            initZip()
            infoBean = response?.data
            setCourseInfo(infoBean)
            refreshFinish()

        } else {
            if (isFinishing) return
            curriculumId = null
            observable1 = Observable.just(false)
            initZip()
            infoBean = response?.data
            setCourseInfo(infoBean)
            refreshFinish()
        }
    }

    /**
     * Does nothing for null info. Tools are copied into subjects, and the loop then walks the
     * response's own list while removing from subjects, so the removal cannot disturb the
     * iteration. An analytics event is sent for every tool, including a "banjiqun" tool that is
     * dropped on devices other than isXesPhone.
     */
    private fun setCourseInfo(infoBean: CourseSubjectInfoBean?) {
        infoBean?.let {
            courseTitle.setLabelInfo(it.courseTypeCodeV1021?.toString(), it.courseTypeNameV1021, it.className)
            courseDate.text = formatDate(it.startDate, it.endDate)
            courseDate.letterSpacing = 0.05f//字间距
            courseTime.text = it.classTimeNames
            courseTime.letterSpacing = 0.05f//字间距

            if (it.subjectTools != null) {
                // Visibility is decided from the full response list, before any entry is removed.
                quickList.visibility = if (it.subjectTools!!.size > 0) View.VISIBLE else View.GONE
                subjects.clear()
                subjects.addAll(it.subjectTools!!)

                for (subjectTool in it.subjectTools!!) {
                    DataBuriedPointUtil.sensorsTaskClassEntranceShow(subjectTool.modelName, classId, curriculumId)
                    if (!isXesPhone && subjectTool.modelId == "banjiqun") { //如果不是鲜花客户端, 不显示官方班级群
                        subjects.remove(subjectTool)
                    }
                }
                subjectAdapter.notifyDataSetChanged()
            } else {
                quickList.visibility = View.GONE
            }
        }
    }

    /**
     * Audition lesson query. It passes the curriculumId field as it stands when called, which is
     * null after a successful info response.
     */
    private fun queryLessonsAudition(classState: String, classId: String) {
        NetHelper.getInstance().request(APIObj.getInstance(HomeCourseLearnApi::class.java, ClConfig.NEW_BASE_URL).queryLessonsAudition(classState, classId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId, curriculumId), object : NetSubscriber<BaseResponse<ArrayList<CourseNameBean>>>() {
            override fun onSuccess(t: BaseResponse<ArrayList<CourseNameBean>>?) {
                queryLessonsSuccess(t)
            }

            override fun onFailed(e: ClHttpException?, message: String?) {
                queryLessonsFailed(e)
            }
        })
    }

    /**
     * Formal lesson query; same parameters and handlers as the audition one.
     */
    private fun queryLessons(classState: String, classId: String) {
        NetHelper.getInstance().request(APIObj.getInstance(HomeCourseLearnApi::class.java, ClConfig.NEW_BASE_URL).queryLessons(classState, classId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId, curriculumId), object : NetSubscriber<BaseResponse<ArrayList<CourseNameBean>>>() {
            override fun onSuccess(t: BaseResponse<ArrayList<CourseNameBean>>?) = queryLessonsSuccess(t)
            override fun onFailed(e: ClHttpException?, message: String?) = queryLessonsFailed(e)
        })
    }

    /**
     * If tabs from an earlier load exist, the tabs and pages are rebuilt from them. Otherwise the
     * lesson flag is set to true, the flags are checked together, refresh ends and the error
     * message is shown as a toast.
     */
    private fun queryLessonsFailed(e: ClHttpException?) {
        if (tabBeans.size > 0) {
            initTabLayout()
        } else {
            observable2 = Observable.just(true)
            initZip()
            refreshFinish()
            ToastUtil.showToastShort(this, e?.message)
        }
    }

    /**
     * Marks the lesson request as having returned data and replaces tabBeans when data is present.
     * The tabs and pages are rebuilt only for a network response, so a cached list updates
     * tabBeans without redrawing.
     */
    private fun queryLessonsSuccess(response: BaseResponse<ArrayList<CourseNameBean>>?) {
        val isNetCache = response?.isNetCache ?: false
        if (isFinishing) return
        firstCurriculumId = null
        observable2 = Observable.just(false)
        initZip()
        refreshFinish()
        response?.data?.let {
            tabBeans.clear()
            tabBeans.addAll(it)
        }
        if (!isNetCache) {
            initTabLayout()
        }
    }


    /**
     * The fields are copied into locals so the null checks allow smart casts. Both sources are
     * Observable.just, so the zip emits once as soon as it is subscribed. The no-data view appears
     * only when both flags are true; for example false from the info request and true from the
     * lessons gives false, and the content stays. Clearing the fields afterwards makes the next
     * check wait for fresh results.
     */
    private fun initZip() {
        val first = observable1
        val second = observable2
        if (first != null && second != null) {
            Observable.zip(first, second, BiFunction<Boolean, Boolean, Boolean> { result1, result2 -> result1 && result2 }).subscribe(Consumer { result ->
                if (result) {
                    observable1 = null
                    observable2 = null
                    courseEmpty.visibility = View.VISIBLE
                    courseDetailContent.visibility = View.INVISIBLE
                    courseEmpty.noDataView
                }
            })
        }
    }

    /**
     * Called by the subject adapter for the class group entry. A non-empty "message" in the
     * response is shown as a toast; otherwise the user is sent to the chat page with the returned
     * groupId, which is null if the response or the key is missing.
     */
    override fun queryGroupByClassId() {
        QueryGroupByClassId(classId).enqueue(object : NetDialogCallback<Map<String, String>>(this, true) {
            override fun onSuccess(response: Map<String, String>?) {
                if (isFinishing) return

                if (response != null && !TextUtils.isEmpty(response["message"])) {
                    ToastUtil.showToastShort(this@CourseLearnDetailActivity, response["message"])
                } else {
                    RouteManager.build("/ChatsManager/pushDetail")
                        .withString("account", response?.get("groupId"))
                        .withString("backToClass", null).navigation(this@CourseLearnDetailActivity)
                }

            }

            override fun onError(e: ClHttpException?, message: String?) {
                if (isFinishing) return
                ToastUtil.showToastShort(this@CourseLearnDetailActivity, e?.message)
            }
        })
    }

    /**
     * Shows the teacher's name and avatar with a copy button. Copying is offered only when WeChat
     * is installed. The number goes to the clipboard, a toast is shown, and WeChat is launched two
     * seconds later.
     */
    override fun showAddWeixinDialog(teacherinfo: TeacherInfoBean) {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()

        val view = View.inflate(this, R.layout.home_course_learn_add_weixin_dialog, null)
        dialog.setView(view)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvMain = view.findViewById<TextView>(R.id.tv_main)
        val tvSub = view.findViewById<TextView>(R.id.tv_sub)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)
        val dialogIcon = view.findViewById<ImageView>(R.id.dialog_icon)
        tvMain.text = teacherinfo.realName
        tvSub.text = getString(R.string.home_courselearn_add_weixin_tip)
        tvButton.text = getString(R.string.home_courselearn_copy_weixin)

        ImageLoaderManager.getInstance().loadCircleBorderTopImage(teacherinfo.pictureUrl, R.drawable.home_course_teacher_defalut_avatar, dialogIcon, 0.5f, this.resources.getColor(R.color.home_color_e5e5e5))
        ivClose.setOnClickListener { dialog.dismiss() }
        tvButton.setOnClickListener {
            dialog.dismiss()
            DataBuriedPointUtil.sensorsTeacherWeixinCopyClick(classId, curriculumId)
            if (!XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
                ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, getString(R.string.home_courselearn_no_weixin))
            } else {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("teacherWeixin", teacherinfo.wxNumber)
                cmb.setPrimaryClip(clipData)
                ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, getString(R.string.home_courselearn_open_weixin))
                Handler(mainLooper).postDelayed({
                    try {
                        // getLaunchIntentForPackage returns null when the app cannot be launched;
                        // the resulting exception from the !! is caught and only logged.
                        val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        startActivity(intent!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 2000)
            }
        }
        dialog.show()
        // On devices other than isXesPhone the window is resized after show(), in a posted task so
        // the content view has already been measured. Width is height * 418 / 408 with integer
        // division, for example a height of 816 gives a width of 836.
        if (!ClConfig.isXesPhone) {
            Handler(Looper.getMainLooper()).post {
                val dialogWindow = dialog.window!!
                val params = dialogWindow.attributes
                params.height = view.measuredHeight
                params.width = params.height * 418 / 408
                dialogWindow.attributes = params
            }
        }


    }

    /**
     * Builds "start - end" with the default locale's pattern. With only an end date the result
     * begins with " - ", with only a start date it has no separator, and with neither it is empty.
     */
    private fun formatDate(startDate: Long?, endDate: Long?): StringBuffer {
        val dateStringBuffer = StringBuffer()
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        if (startDate != null) {
            dateStringBuffer.append(DateUtil.formatTime(startDate, simpleDateFormat))
        }
        if (endDate != null) {
            dateStringBuffer.append(" - ")
            dateStringBuffer.append(DateUtil.formatTime(endDate, simpleDateFormat))
        }
        return dateStringBuffer
    }

    /**
     * Draws a DisciplineLabelView for the class type into a bitmap and places it as an image span
     * over the first of two leading spaces before the name. Type 2 gives label type 6, type 4
     * gives type 4 and type 1 gives type 5, each with its text. Any other type leaves the label
     * text empty, and the plain name is returned.
     */
    private fun getSymbolIconSpanString(context: Context, name: String?, classType: Int): SpannableString {
        val label = DisciplineLabelView(context)
        label.setTextSize(ScreenUtil.dip2px(context, if (isXesPhone) 12f else 16f).toFloat())

        if (classType == CLASSTYPE_DOUBLE_TEACHER) {
            label.setLabelType(6)
            label.text = context.getString(R.string.home_class_type_double_teacher)
        } else if (classType == CLASSTYPE_FACE) {
            label.setLabelType(4)
            label.text = context.getString(R.string.home_class_type_face_to_face)
        } else if (classType == CLASSTYPE_ONLINE) {
            label.setLabelType(5)
            label.text = context.getString(R.string.home_class_type_online)
        } else {
            label.setLabelType(0)
        }
        //创建一个 SpannableString对象
        val sb: SpannableString
        if (!StringUtils.isNullOrEmpty(label.text.toString())) {
            sb = SpannableString("  $name")
            label.isDrawingCacheEnabled = true
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isXesPhone) 12f else 16f)
            label.setPadding(ScreenUtil.dip2px(context, 1f), ScreenUtil.dip2px(context, -1f), ScreenUtil.dip2px(context, 1f), 0)
            label.gravity = Gravity.CENTER
            // Measuring with UNSPECIFIED lets the label take its natural size; layout must follow
            // so the drawing cache has non-zero bounds.
            label.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            label.layout(0, 0, label.measuredWidth, label.measuredHeight)
            // The bitmap is made from the cache before destroyDrawingCache is called on the label.
            val bitmap = Bitmap.createBitmap(label.drawingCache)
            val drawable = BitmapDrawable(context.resources, bitmap)
            label.destroyDrawingCache()
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//必须设置图片大小，否则不显示
            val span = HomeCenterImageSpan(drawable)
            //用空格来替代图片
            sb.setSpan(span, 0, 1, 1)
        } else {
            sb = SpannableString(name)
        }

        return sb
    }

    /**
     * Only option 2 retries: it clears the error view and starts a refresh through onRefresh.
     * Other options are ignored.
     */
    override fun onErrorClick(option: Int) {
        if (option == 2) {
            courseEmpty.visibility = View.GONE
            courseDetailContent.visibility = View.VISIBLE
            courseRefresh.autoRefresh()
        }
    }

    /**
     * Unregisters the activity from EyesProtect, pairing with the registration made in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        EyesProtect.getInstance().removeActivity(this)
    }

    companion object
}
