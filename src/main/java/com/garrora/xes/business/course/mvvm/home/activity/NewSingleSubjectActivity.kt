/*
 * Shows one subject's course listing as a collapsing header over a tab strip and a ViewPager2 with
 * one page per content category. parseData reads the launch extras into paramBean and the category
 * list; initView then builds the views and asks NewSubjectModeViewModel for data. onRequesResult
 * receives every response: it fills the pager on the first success and passes later responses to
 * the current fragment. setHeaderColors picks a light or dark header theme only once per activity.
 * Scrolling the app bar, pulling to refresh or scrolling a page runs setScrollAnimation and folds
 * away the floating ad.
 */
package com.garrora.xes.business.course.mvvm.home.activity

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.constant.ValueMap
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.mvvm.coupon.XesRefreshHeader
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesHomeGradeInfo
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityNewSingleSubjectLayoutBinding
import com.garrora.xes.business.course.mvvm.coursepattern.entity.StyleBg
import com.garrora.xes.business.course.mvvm.home.adapter.NewSubjectAdapter
import com.garrora.xes.business.course.mvvm.home.entity.ContentClassifyItem
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.view.HomeRefreshHeader
import com.garrora.xes.business.course.mvvm.home.viewmodel.NewSubjectModeViewModel
import com.garrora.xes.business.course.mvvm.home.viewmodel.RequestFrom
import com.garrora.xes.business.course.widget.listener.AppBarStateChangeListener
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.floatwindow.FloatAdHelper
import com.elbevio.business.floatwindow.FloatAdManager
import com.elbevio.business.floatwindow.FloatPageType

import unnamed.showEmptyView

/**
 * Tracked under a fixed page id, returned by getCid.
 */
class NewSingleSubjectActivity : BaseMvvmActivity<CourseActivityNewSingleSubjectLayoutBinding, NewSubjectModeViewModel>(), ICidTracker {
    /**
     * Filled by parseData before any other step reads it; the view model requests and the adapter
     * all take their filters from it.
     */
    lateinit var paramBean: SubjectDataParamBean
    /**
     * Categories that become tabs, from the subjects_classifys extra or from the first successful
     * response; empty means one untabbed page named after the subject.
     */
    var classifyItems = arrayListOf<ContentClassifyItem>()

    lateinit var adapter: NewSubjectAdapter

    /**
     * Category whose data is requested on refresh or retry, kept in step with the selected tab.
     */
    var selectedClassifyItem: ContentClassifyItem? = null

    private var subjectBackgroudParam: StyleBg? = null
    /**
     * Makes setHeaderColors run only once, so colours passed in the intent win over those in the
     * response.
     */
    private var hasSetHeaderColors = false
    private var isWhiteHeaderColor = false
    /**
     * Once true, later responses are routed to the current page instead of rebuilding the pager.
     */
    private var hasSuccessfulRequested = false//是否已请求到数据（成功）

    /**
     * Orange indicator for the dark-text theme and white indicator for the light-text theme; both
     * are 16dp wide, 2dp tall and rounded by 4dp.
     */
    private lateinit var blackIndicatorDrawable: IndicatorDrawable
    private lateinit var whiteIndicatorDrawable: IndicatorDrawable
    /**
     * Set asynchronously by FloatAdManager; null until its callback runs, and hideFloatAdView does
     * nothing until then.
     */
    private var mFloatAdHelper: FloatAdHelper? = null

    /**
     * Float-ad page type, kept so onDestroy can remove the same helper.
     */
    private var mPageType: String? = null
    override fun getCid() = "61_100"

    override fun initView() {
        // Must run first because paramBean is lateinit and every later step reads it.
        parseData()
        setHasToolBar(false)
        setFullScreen(true)
        // The indicators are built before bindViews and setHeaderColors, which both install one of
        // them.
        blackIndicatorDrawable = IndicatorDrawable(
            ScreenUtil.dip2px(this, 16f), ScreenUtil.dip2px(this, 2f),
            getColor(R.color.COURSE_COLOR_FA9E00), ScreenUtil.dip2px(this, 4f).toFloat()
        )
        whiteIndicatorDrawable = IndicatorDrawable(
            ScreenUtil.dip2px(this, 16f), ScreenUtil.dip2px(this, 2f),
            getColor(R.color.COURSE_COLOR_FFFFFF), ScreenUtil.dip2px(this, 4f).toFloat()
        )
        newFloatAdHelper()
        bindViews()
        // If the intent carried a colour or image, the header is themed now and the response's
        // subjectBackgroud is ignored later.
        subjectBackgroudParam?.let {
            setHeaderColors(it)
        }
        observe(this, mViewModel.subjectModeLiveData, this::onRequesResult)
        // The loading view stays up until onRequesResult dismisses it, on success or failure.
        showLoading()
        mViewModel.queryModeList(paramBean, selectedClassifyItem, RequestFrom.FIRST_LOAD)
    }

    private fun bindViews() {
        mBinding.tvTitle.text = paramBean.subjectName
        mBinding.tvContentTitle.text = paramBean.subjectName

        mBinding.refreshLayout.setRefreshHeader(
            XesRefreshHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind)
                .apply { setBackgroundColor(Color.TRANSPARENT) },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtil.dip2px(this, 72f)
        )
        // contentScrollListener goes to the pages so that scrolling a list also folds the floating
        // ad.
        adapter = NewSubjectAdapter(this, paramBean, contentScrollListener)
        // Keeps one neighbouring page on each side alive, so switching to an adjacent tab does not
        // rebuild it.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.adapter = adapter
        // The default dark-text theme; setHeaderColors may swap in the white indicator.
        mBinding.tabLayout.setSelectedTabIndicator(blackIndicatorDrawable)
        // Tabs are generated from the adapter's items, so they change whenever setItems changes
        // the page list.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                val bean = adapter.getItem(i)
                tab.text = bean?.name
                // Each tab gets 20dp of side padding, keeping the view's own top and bottom
                // padding.
                val paddingHorizontal = ScreenUtil.dip2px(this@NewSingleSubjectActivity, 20f)
                val view = tab.view
                view.setPadding(
                    paddingHorizontal,
                    view.paddingTop,
                    paddingHorizontal,
                    view.paddingBottom
                )
            }
        }).attach()
    }

    override fun setListener() {
        mBinding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // The refresh header offset is positive while pulling down, so the negation gives
            // setScrollAnimation a negative scroll that enlarges the cover.
            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                setScrollAnimation(-offset)//SmartRefreshLayout header的移动是负数代表手指往下滑，图片实际是向下移动了offset
                hideFloatAdView()
            }
        })
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // Remembers the last offset so repeated callbacks with the same value do not redo the
            // animation.
            var lastVerticalOffset = 0
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
            }

            override fun onOffsetChanged(state: State, offsetPrecent: Float, verticalOffset: Int) {
                if (lastVerticalOffset == verticalOffset) return
                lastVerticalOffset = verticalOffset
                // verticalOffset goes from 0 to negative as the app bar collapses, so the negated
                // value grows as the content scrolls up.
                setScrollAnimation(-verticalOffset)//appbar header的移动是负数代表手指网上滑，图片实际是向上移动了verticalOffset
                hideFloatAdView()
            }
        })
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Re-requests the selected category; the response reaches onRequesResult and,
                // after the first success, only updates the current page.
                mViewModel.queryModeList(paramBean, selectedClassifyItem, RequestFrom.MANUAL_REFRESH)
            }
        })
        // The click goes to MethodAgent first, and finish runs only when MethodAgent.trackSwitch
        // is false.
        mBinding.ivBack.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            finish()
        }
        mBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Handles three cases: any response after the first success, a failure before any success, and
     * the first success.
     */
    private fun onRequesResult(response: BaseMvvmUiState<HomeSubjectModeBean>) {
        dismissLoading()
        mBinding.refreshLayout.finishRefresh()
        // ext carries the category the request was made for, so a late response is applied to that
        // category rather than to whatever tab is now showing.
        val params = response.ext as NewSubjectModeViewModel.ExtParams?
        val dataBean = response.data
        val requestClassifyItem: ContentClassifyItem? = params?.classifyItem
        // After the first success the pager already exists, so the response is passed to one
        // fragment, the requested category's or the first one's.
        if (hasSuccessfulRequested) {
            if (classifyItems.size > 0) {
                adapter.notifyFragmentDataChanged(response, requestClassifyItem ?: classifyItems[0])
            } else {
                //将科目名称当做无分类的分类选项
                val contentClassifyItem = ContentClassifyItem(paramBean.subjectId, paramBean.subjectName)
                adapter.notifyFragmentDataChanged(response, contentClassifyItem)
            }
        } else if (response?.isSuccess != true) {
            mBinding.viewPager.isVisible = false
            mBinding.tabLayout.isVisible = false
            mBinding.emptyView.isVisible = true
            mBinding.emptyView.showEmptyView(
                getString(R.string.common_ktx_net_error),
                1,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        showLoading()
                        // The retry keeps the current category and shows loading again until the
                        // next response arrives.
                        mViewModel.queryModeList(paramBean, selectedClassifyItem, RequestFrom.ERROR_REFRESH)
                    }
                })
        } else {
            hasSuccessfulRequested = true
            mBinding.viewPager.isVisible = true
            mBinding.emptyView.isVisible = false
            //设置顶部颜色
            setHeaderColors(dataBean?.subjectBackgroud)
            // With no course groups the pages are still built, each given an empty
            // HomeSubjectModeBean, so tabs appear without the no-data page.
            if (dataBean == null
                || dataBean.courseGroups == null
                || dataBean.courseGroups!!.size == 0
            ) {
                //只更新空数据，不显示没有数据的页面
                if (classifyItems.size > 0) {
                    adapter.setItems(classifyItems, requestClassifyItem ?: classifyItems[0], HomeSubjectModeBean())
                } else {
                    val contentClassifyItem = ContentClassifyItem(paramBean.subjectId, paramBean.subjectName)
                    adapter.setItems(arrayListOf(contentClassifyItem), contentClassifyItem, HomeSubjectModeBean())
                }
            } else if (classifyItems.size > 0) {
                // Categories from the intent take precedence over those in the response.
                adapter.setItems(classifyItems, requestClassifyItem ?: classifyItems[0], dataBean)
            } else if (dataBean.contentClassifys != null && dataBean.contentClassifys!!.size > 0) {
                // Categories from the response are stored here, so later responses and tab clicks
                // index into the same list.
                classifyItems.clear()
                classifyItems.addAll(dataBean.contentClassifys!!)
                val selectClassify = requestClassifyItem ?: classifyItems[0]
                adapter.setItems(classifyItems, selectClassify, dataBean)
                //如果有传值，就选择传值
                val curI = if (requestClassifyItem != null && classifyItems.contains(requestClassifyItem)) {
                    classifyItems.indexOf(requestClassifyItem)
                } else {
                    0
                }
                if (mBinding.viewPager.currentItem != curI) {
                    // 如果当前item不是要选中的item，就去选中
                    mBinding.viewPager.setCurrentItem(curI)
                }
            } else {
                //将科目名称当做无分类的分类选项
                val contentClassifyItem = ContentClassifyItem(paramBean.subjectId, paramBean.subjectName)
                // A single page whose category is the subject itself; classifyItems stays empty,
                // so the tab strip is hidden below.
                adapter.setItems(arrayListOf(contentClassifyItem), contentClassifyItem, dataBean)
            }
            // The cover grows from 220dp to 264dp when tabs show, giving 44dp of extra height for
            // the tab row behind them.
            if (classifyItems.size == 0) {
                mBinding.tabLayout.isVisible = false
                mBinding.ivCoverbg.layoutParams = mBinding.ivCoverbg.layoutParams.apply {
                    height = ScreenUtil.dip2px(this@NewSingleSubjectActivity, 220f)
                }
            } else {
                mBinding.tabLayout.isVisible = true
                mBinding.ivCoverbg.layoutParams = mBinding.ivCoverbg.layoutParams.apply {
                    height = ScreenUtil.dip2px(this@NewSingleSubjectActivity, 264f)
                }
            }
        }
    }

    /**
     * @des 设置顶部颜色
     */
    private fun setHeaderColors(subjectBackgrou: StyleBg?) {
        // Only the first call has any effect, whether it came from the intent or from the
        // response.
        if (hasSetHeaderColors) return
        hasSetHeaderColors = true
        val dataBean = subjectBackgrou ?: StyleBg()
        // Stays 0, which is fully transparent, when no colour is given or parsing fails.
        var headerColor = 0
        if (TextUtils.isEmpty(dataBean.colour)) {
            isWhiteHeaderColor = false
        } else {
            try {
                headerColor = Color.parseColor(dataBean.colour)
                val hsv = FloatArray(3)
                Color.colorToHSV(headerColor, hsv)//方法也可以获取颜色hsv值
                // Saturated or dark colours get white text: #FF0000 has saturation 1 and so gets
                // white, while #F5F5F5 has saturation 0 and brightness about 0.96 and so gets
                // black.
                isWhiteHeaderColor = hsv[1] * 100 > 50 || hsv[2] * 100 < 50
            } catch (e: Exception) {
                //颜色设置失败，就用原图的黑色
                isWhiteHeaderColor = false
            }
        }
        if (isWhiteHeaderColor) {
            // Five evenly spaced stops keep the solid colour down to 75% of the height and fade to
            // transparent over the last quarter.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(headerColor, headerColor, headerColor, headerColor, 0x00000000)
            )
            mBinding.ivCoverbg.background = drawable
            mBinding.ivBack.setImageDrawable(getDrawable(R.mipmap.course_page_back_white_icon))
            mBinding.tvTitle.setTextColor(Color.WHITE)
            mBinding.tvContentTitle.setTextColor(Color.WHITE)
            mBinding.tabLayout.setSelectedTabIndicator(whiteIndicatorDrawable)
            mBinding.tabLayout.setTabTextColors(
                getColor(R.color.COURSE_COLOR_FFFFFF),
                getColor(R.color.COURSE_COLOR_FFFFFF)
            )
            // Alpha is removed so the bars start transparent; setScrollAnimation adds alpha from
            // the scroll position and keeps these RGB bits.
            mBinding.tabLayout.setBackgroundColor(headerColor and 0x00FFFFFF)
            mBinding.titleBar.setBackgroundColor(headerColor and 0x00FFFFFF)
            // Swaps the refresh header for HomeRefreshHeader on the light-text theme.
            mBinding.refreshLayout.setRefreshHeader(
                HomeRefreshHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind)
                    .apply { setBackgroundColor(Color.TRANSPARENT) },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dip2px(this, 72f)
            )
        } else {
            // Two stops fade the colour out over the whole height; with an empty colour both stops
            // are transparent.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(headerColor, 0x00000000)
            )
            mBinding.ivCoverbg.background = drawable
            mBinding.ivBack.setImageDrawable(getDrawable(R.mipmap.course_icon_detail_back))
            mBinding.tvContentTitle.setTextColor(Color.BLACK)
            mBinding.tvTitle.setTextColor(Color.BLACK)
            mBinding.tabLayout.setSelectedTabIndicator(blackIndicatorDrawable)
            mBinding.tabLayout.setTabTextColors(
                getColor(R.color.COURSE_COLOR_565D66),
                getColor(R.color.COURSE_COLOR_0F1114)
            )
            // 0xFFFFFF is white with zero alpha, so the bars stay see-through until
            // setScrollAnimation sets their alpha.
            mBinding.tabLayout.setBackgroundColor(0xFFFFFF)//remembar to setAlpha
            mBinding.titleBar.setBackgroundColor(0xFFFFFF)//remembar to setAlpha
            mBinding.refreshLayout.setRefreshHeader(
                XesRefreshHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind)
                    .apply { setBackgroundColor(Color.TRANSPARENT) },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dip2px(this, 72f)
            )
        }
        // The foreground image is loaded only when a path is given, and CenterInside keeps it from
        // being cropped.
        if (!TextUtils.isEmpty(dataBean.filePath)) {
            Glide.with(this)
                .load(dataBean.filePath)
                .apply(RequestOptions().transform(CenterInside()))
                .into(mBinding.ivCoverFg)
        }

    }

    //改变appbar或顶部刷新时头部所有view的显示和隐藏
    private fun setScrollAnimation(scrollY: Int) {
        //背景渐隐
        mBinding.ivCoverbg.isInvisible = scrollY >= mBinding.tabLayout.top
        //刷新的时候放大 填充顶部
        var fg1Scale = Math.max(0f, 1f - scrollY * 1f / mBinding.ivCoverbg.height)
        // Pivot at the top, so scaling only stretches or shrinks the bottom edge.
        mBinding.ivCoverbg.pivotY = 0f
        mBinding.ivCoverbg.scaleY = fg1Scale
        //头部颜色渐变
        val anBarBgAlpha = Math.min(
            Math.max(0, scrollY) * 1f / Math.max(
                0,
                mBinding.tvContentTitle.top + mBinding.tvContentTitle.height / 2
            ), 1f
        )
        // Puts that fraction in the alpha byte, so 0.5 becomes alpha 127, over the bar's RGB. This
        // needs titleBar's background to be a ColorDrawable, which setBackgroundColor in
        // setHeaderColors gives it.
        val tabLayoutBgColor =
            ((anBarBgAlpha * 255).toInt() shl 24) + ((mBinding.titleBar.background as ColorDrawable).color and 0x00FFFFFF)
        // The small title fades in as the header image fades out.
        mBinding.tvTitle.alpha = anBarBgAlpha
        mBinding.titleBar.setBackgroundColor(tabLayoutBgColor)
        mBinding.tabLayout.setBackgroundColor(tabLayoutBgColor)
        mBinding.ivCoverFg.alpha = 1 - anBarBgAlpha
    }

    //解析传递过来的数据
    private fun parseData() {
        // Any exception is printed and ignored; paramBean is assigned first, so it is always
        // initialised even if a later extra fails to parse.
        try {
            paramBean = SubjectDataParamBean()
            val entranceTraceId = intent?.getStringExtra("entranceTraceId") ?: ""
            // Written to a shared ValueMap field that stays set while this page is alive;
            // onDestroy clears it.
            ValueMap.PageSourceForm.ORDER_AND_PY_COURSE_PAGE_SOURCE_FORM = entranceTraceId
            paramBean.gradeId = intent.getStringExtra("grade_id")
            // subject_id is read as a string list and only its first entry is used.
            paramBean.subjectId =
                if (intent.hasExtra("subject_id")) intent.getStringArrayListExtra("subject_id")?.getOrNull(0) else null
            paramBean.termIds = intent.getStringArrayListExtra("terms")
            paramBean.serviceCenterId = intent.getStringExtra("service_center_id")
            paramBean.classModelLevelIds = intent.getStringArrayListExtra("class_diffs") ?: arrayListOf()
            paramBean.classModeIds = intent.getStringArrayListExtra("class_mode_ids") ?: arrayListOf()
            paramBean.year = intent?.getStringExtra("year") ?: ""
            paramBean.gradeType = intent.getStringExtra("grade_type")?.toIntOrNull() ?: 0
            paramBean.pageSource = intent.getStringExtra("page_source")?.toIntOrNull()
            paramBean.groupType = intent.getStringExtra("group_type")?.toIntOrNull()
            paramBean.iconType = intent.getStringExtra("icon_type")?.toIntOrNull()
            paramBean.subjectName = intent.getStringExtra("subject_name") ?: ""
            paramBean.targetPage = intent.getStringExtra("target_page") ?: ""
            paramBean.chooseSlot = "1"
            val bgColor = intent.getStringExtra("color")
            val bgFilePath = intent.getStringExtra("file_path")
            // A background param is created when either the colour or the image path is present.
            if (!(bgColor.isNullOrEmpty() && bgFilePath.isNullOrEmpty())) {
                subjectBackgroudParam = StyleBg(bgColor, bgFilePath)
            }
            val classifyStr = intent.getStringExtra("subjects_classifys")
            if (!TextUtils.isEmpty(classifyStr)) {
                // The categories arrive as a JSON array; the first one starts selected, so the
                // first request is for that category.
                val list =
                    Gson().fromJson<ArrayList<ContentClassifyItem>>(
                        classifyStr,
                        object : TypeToken<ArrayList<ContentClassifyItem>>() {}.type
                    )
                if (list != null && list.size > 0) {
                    classifyItems.clear()
                    classifyItems.addAll(list)
                    selectedClassifyItem = list[0]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the click_NYVJkYxv event with the user's city, the home-page grade, the subject name
     * and the chosen tab's name.
     */
    private fun reportTabClick(tabName: String) {
        val params = LinkedHashMap<String, Any?>()
        val userCity = XesCityUtils.getUserCity()
        params["citycode"] = userCity.cityCode
        params["city_name"] = userCity.cityName
        params["gradeid"] = XesHomeGradeInfo.getGradeId()
        params["grade_name"] = XesHomeGradeInfo.getGradeName()
        params["page_name"] = paramBean.subjectName
        // targetPage 4 and 5 share one source label, and every other value gets the default label.
        params["from"] = when (paramBean.targetPage) {
            "4" -> "金刚区"
            "5" -> "金刚区"
            else -> "首页课程组"
        }
        params["filter_type"] = tabName
        TrackAgent.getInstance().track("click", "click_NYVJkYxv", params)
    }

    /**
     * Bolds the selected tab's text and sets it back to normal on unselect, by walking the
     * TextView children of the tab view.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            try {

                val linearLayout = tab.view
                val length = linearLayout.childCount
                for (i in 0 until length) {
                    val childView = linearLayout.getChildAt(i)
                    if (childView !is TextView) continue
                    childView.typeface = Typeface.DEFAULT_BOLD
                }
            } catch (e: Exception) {
                LogUtil.e("NewSingleSubjectActivity: onTabSelected.error=${e.message}")
            }
            // Skipped when the single subject-name tab is showing, since classifyItems is then
            // empty.
            if (tab.position < classifyItems.size) {
                val classifyItem = classifyItems[tab.position]
                if (selectedClassifyItem != classifyItem) {
                    // The first selection, made when the tabs are built, is recorded but not
                    // reported; only later changes send a click event.
                    val hadSelection = selectedClassifyItem != null
                    selectedClassifyItem = classifyItem
                    if (hadSelection) reportTabClick(selectedClassifyItem!!.name ?: "")
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            try {

                val linearLayout = tab.view
                val length = linearLayout.childCount
                for (i in 0 until length) {
                    val childView = linearLayout.getChildAt(i)
                    if (childView !is TextView) continue
                    childView.typeface = Typeface.DEFAULT
                }
            } catch (e: Exception) {
                LogUtil.e("NewSingleSubjectActivity: onTabUnselected.error=${e.message}")
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }

    }

    /**
     * Picks the float-ad page type from targetPage: 5, 4 and 1 each map to their own type, and
     * anything else gets the course-selection type.
     */
    fun newFloatAdHelper() {
        val dataParam: HashMap<String, String> = HashMap()

        val typeName: String = when (paramBean.targetPage) {
            "5" ->
                FloatPageType.AGGREGATION_SUBJECT_TYPE.typeName
            "4" ->
                FloatPageType.MODIFIED_SUBJECT_TYPE.typeName
            "1" ->
                FloatPageType.SUBJECT_TYPE.typeName
            else -> FloatPageType.COURSE_SELECTION_TYPE.typeName
        }
        mPageType = typeName
        dataParam["position"] = typeName
        // An empty string is sent when there is no subject id.
        dataParam["subjectId"] = if (paramBean.subjectId.isNullOrEmpty()) "" else paramBean.subjectId!!
        FloatAdManager.createFloatAdInActivity(this, dataParam) { _, floatAdHelper ->
            mFloatAdHelper = floatAdHelper
        }
    }

    private fun hideFloatAdView() {
        // Called on every header move, app bar offset change and page scroll.
        mFloatAdHelper?.floatEntranceTakeUpAndAutoFinish()
    }

    private val contentScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            hideFloatAdView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the ad using the page type recorded at creation, then clears the page-source
        // value set in parseData.
        mPageType?.let { FloatAdManager.removeAdHelperAndView(this, it) }
        ValueMap.PageSourceForm.ORDER_AND_PY_COURSE_PAGE_SOURCE_FORM = ""
    }

    /**
     * Tab indicator with a fixed width and rounded corners, centred in whatever width TabLayout
     * gives it.
     */
    class IndicatorDrawable(
        val width: Int, val height: Int,
        val bgColor: Int = Color.WHITE,
        val radius: Float = 0f,
    ) : ColorDrawable() {
        private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            // Sets the starting bounds to width by height at the origin, before TabLayout
            // positions it.
            bounds.set(0, 0, width, height)
            paint.color = bgColor
            paint.style = Paint.Style.FILL
        }

        /**
         * Keeps the width fixed around the given centre: bounds 100..300 with width 48 become
         * 176..224, and top and bottom are kept.
         */
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            val center = left + (right - left) / 2
            super.setBounds(center - width / 2, top, center + width / 2, bottom)
        }

        override fun draw(canvas: Canvas) {
            // Draws the ColorDrawable base colour, which is never set here, then the rounded bar
            // in bgColor.
            super.draw(canvas)
            canvas.drawRoundRect(
                bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(),
                radius, radius, paint
            )
        }
    }
}
