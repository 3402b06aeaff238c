/*
 * Shows a paged picker of classes grouped by class state, with one CourseChooseFragment page for
 * each state item read from the launching intent, and decides which page to open once the pages
 * report back. initView builds the pages and a tab strip bound by TabLayoutMediator, both hidden
 * behind a loading state, and setListener then wires the tab styling and gives each fragment a
 * callback. Each fragment report goes through notifyMainView, which records per-class-type results
 * in shared collections and calls displayContentView to reveal the tabs on a chosen page. When
 * every page reports and none has data, it shows an empty view or a retryable error view instead.
 * The stay time between resume and stop is sent as a tracking event.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.activity

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseActivityCourseChooseBinding
import com.garrora.xes.business.atc.base.AdjustCourseBaseActivity
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.adapter.CourseChooseVpAdapter
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.fragment.CourseChooseFragment
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.viewmodel.CourseChooseViewModel
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseTabBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.TransferEventModel

/**
 * mBinding, the loading helpers and apmPageLoadTimeTracker are inherited from the base class, and
 * getCid satisfies ICidTracker.
 */
class CourseChooseActivity : AdjustCourseBaseActivity<AjcourseActivityCourseChooseBinding, CourseChooseViewModel>(),
    ICidTracker {
    private val TAG = "CourseChooseActivity"

    /**
     * Parsed from the intent in initView. Its classStateItems decide the page count and tab
     * labels, and their size is what the all-reported checks compare against.
     */
    private var tabBean: CourseChooseTabBean? = null
    private var adapter: CourseChooseVpAdapter? = null
    /**
     * Holds only the last fragment created in initPagerView; the pages themselves are kept in
     * fragmentList.
     */
    private var fragment: CourseChooseFragment? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Set to true in displayContentView and reset only by a retry. While it is true,
     * notifyMainView only records incoming reports.
     */
    private var haveShowed = false
    /**
     * Set when the original class type reports no data. From then on, any other type that has data
     * may be opened.
     */
    private var isOriginNoData = false
    private var stayTime: Long? = null

    private var havingStatusMap: MutableMap<Int?, TransferEventModel> = LinkedHashMap()
    /**
     * Taken from tabBean.tabPosition but compared against the class-type keys of the reports.
     */
    private var mClassType: Int? = 0
    private var fragmentList: MutableList<Fragment> = arrayListOf()
    /**
     * Keeps the latest report for each class type. A repeated report overwrites the old one but
     * keeps its first-arrival order, and the map's size counts how many types have reported.
     */
    private val tabStateEvent: MutableMap<Int?, TransferEventModel> = LinkedHashMap()
    /**
     * Reports that have data, in the order they were first seen. Its first entry is the fallback
     * page once every listed type has reported.
     */
    private val tabHaveDataEvent: MutableList<TransferEventModel> = ArrayList()

    /**
     * 初始化view
     */
    override fun initView() {
        setTitle(resources.getString(R.string.ajcourse_select_new_class))
        tabBean = intent?.getParcelableExtra<CourseChooseTabBean>("choose_course_tab")
        mClassType = tabBean?.tabPosition
         setToolbarLineVisibly(View.GONE)
        initPagerView()
    }

    /**
     * ViewPager
     */
    private fun initPagerView() {
        // Items with a null classState get no page, so fragmentList can be shorter than
        // classStateItems.
        tabBean?.classStateItems?.forEach {
            it.classState?.let { classState ->
                fragment = CourseChooseFragment.newInstance(tabBean, classState)
                fragmentList.add(fragment!!)
            }
        }
        adapter = CourseChooseVpAdapter(this, tabBean, fragmentList)
        mBinding.vpCourseChoose.adapter = adapter
        // The limit equals the item count, so every page is created up front and each fragment can
        // load and report without being scrolled to.
        mBinding.vpCourseChoose.offscreenPageLimit = tabBean?.classStateItems?.size!!
        mBinding.vpCourseChoose.isUserInputEnabled = true
        tabBind(mBinding.vpCourseChoose)
        // The tabs stay hidden and loading stays visible until notifyMainView either opens a page
        // or shows the empty or error view.
        mBinding.tabCourseChoose.visibility = View.GONE
        showLoading()
    }

    /**
     * TabLayout与ViewPager联动
     */
    private fun tabBind(pager2: ViewPager2) {
        // Detaching first keeps a second call from leaving an old mediator bound to the same
        // pager.
        tabLayoutMediator?.detach()
        // Each tab gets a custom TextView in the unselected style. The selection listener and
        // setTableSelected restyle it later, and both cast customView back to TextView.
        tabLayoutMediator = TabLayoutMediator(mBinding.tabCourseChoose, pager2) { tab, position ->
            var textMinor = tabBean?.classStateItems?.get(position)?.classStateName
            val textView = TextView(this)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.text = textMinor
            textView.textSize = 15F
            textView.setTextColor(ContextCompat.getColor(this, R.color.COLOR_TEXT_MINOR))
            tab.customView = textView
        }
        tabLayoutMediator?.attach()
    }

    /**
     * Only fragments already in fragmentList receive the callback, so this has to run after
     * initPagerView has filled the list.
     */
    override fun setListener() {
        mBinding.tabCourseChoose.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    (it as TextView).apply {
                        paint.isFakeBoldText = true
                        setTextColor(
                            ContextCompat.getColor(
                                this@CourseChooseActivity,
                                R.color.COLOR_TEXT_MAJOR
                            )
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    (it as TextView).apply {
                        paint.isFakeBoldText = false
                        setTextColor(
                            ContextCompat.getColor(
                                this@CourseChooseActivity,
                                R.color.COLOR_TEXT_MINOR
                            )
                        )
                    }
                }
            }
        })

        // Each page's load result comes back through refreshView and is wrapped in a
        // TransferEventModel for notifyMainView.
        fragmentList.forEach {
             (it as CourseChooseFragment).setAdjust(object : CourseChooseFragment.IAdjust {
                override fun refreshView(classType: Int?, error: Boolean, haveData: Boolean) {
                    notifyMainView(
                        TransferEventModel(
                            classType,
                            haveData,
                            error
                        )
                    )
                }
            })
        }
    }

    /**
     * 根据各tab返回的数据状态决定显示的内容
     */
    @Synchronized
    private fun notifyMainView(model: TransferEventModel) {
        //保存所有的tab下的请求数据状态和tab类型
        tabStateEvent[model.classType] = model

        // Example with pages for types 1, 2 and 3 and mClassType 2. Type 1 reports data: it is
        // stored and collected, and nothing opens. Type 2 reports none: isOriginNoData becomes
        // true, but only two of the three types have reported. Type 3 reports none: the loop
        // revisits type 1, which has data while the original is empty, so type 1's page opens.
        if (!haveShowed) {
            //遍历存放的tab下的请求数据状态
            tabStateEvent.forEach {
                //如果有数据tab,且有数据的不在集合里面就添加进去
                if (it.value?.haveData!! && !tabHaveDataEvent.contains(it.value!!)) {
                    tabHaveDataEvent.add(it.value!!)
                }


                //判断请求过来的tab类型是否和原始课态进来的一样，有数据就展示到这个tab下
                if (it.key == mClassType && it.value?.haveData!!) {
                    displayContentView(it.key?:0)
                    LogUtil.i(TAG, "与原课态一样，且有数据，直接定位到原课态对应的tab下")
                    // return@forEach only skips to the next entry. Later entries are still
                    // collected into tabHaveDataEvent, while haveShowed now blocks the checks
                    // below.
                    return@forEach
                }

                // Checked again for each entry, because an earlier step of this same loop may
                // already have opened a page.
                if (!haveShowed) {
                    // 判断当前tab类型与原课态类型是否相同,并且当前返回数据状态和当前tab类型与原课态类型相同，但是没数据
                    if (it.key == mClassType && !it.value?.haveData!!) {
                        isOriginNoData = true
                        LogUtil.i(TAG, "与原课态一样，但没数据")
                    }

                    //当前tab类型与原课态类型不相同,并且当前返回数据状态和附带tab类型只要不是原课态类型且有数据，就直接定位到非原课态类型所在的tab
                    if (isOriginNoData && it.value?.haveData!! && it.key != mClassType) {
                        displayContentView(it.key?:0)
                        LogUtil.i(
                            TAG,
                            "原课态没数据，但 ${tabBean?.classStateItems?.get(getTabPosition(it.key?:0))?.classStateName} 课态有数据,直接定位到其tab下"
                        )
                    }

                    //如果原课态是没数据,且返回的这个tab类型刚好是填有课态的最后一个,那就将定位到这个有数据的位置下展示
                    if (isOriginNoData) {
                        // Applies once every listed type has reported. It opens the first
                        // collected type that has data, even when the entry being visited has
                        // none.
                        var tabStateEventSize = tabStateEvent.size
                        tabBean?.classStateItems?.apply {
                            if (size == tabStateEventSize && tabHaveDataEvent.size > 0) {
                                //显示第一个有数据的tab
                                var positionTab = tabHaveDataEvent[0].classType
                                displayContentView(positionTab?:0)
                                LogUtil.i(
                                    TAG,
                                    "原课态没数据，并且是最后一个返回的，但 ${tabBean?.classStateItems?.get(getTabPosition(it.key?:0))?.classStateName} 课态有数据,直接定位到其tab下"
                                )
                            }
                        }
                    }

                }
            }
        }
        val tabStateEventSize = tabStateEvent.size
        var tabBeanSize = tabBean?.classStateItems?.size
        // Every listed type has reported and nothing has opened yet. This also covers the case
        // where mClassType matches no report, so isOriginNoData was never set and the loop above
        // could not open anything.
        if (tabStateEventSize == tabBeanSize && !haveShowed) {
            LogUtil.i(
                TAG,
                "所有tab下的数据请求结果都有返回还没显示view内容，那就认为所有tab下的数数据空了"
            )
            var emptyData = 0  //空数据
            var netError = 0   //网络错误
            // A type with data still opens its page here, and haveShowed then suppresses the empty
            // or error choice below. All other entries are counted as empty, and those with errors
            // are also counted as network errors.
            tabStateEvent.forEach {
                if (it.value?.haveData!!) {
                    LogUtil.i(TAG, "tabs里面没有当前课态，遇到有数据的也照样展示")
                    displayContentView(it.key?:0)
                    return@forEach
                }
                if (!it.value?.haveData!!) {
                    emptyData += 1
                    LogUtil.i(TAG, "空数据 $emptyData")
                }
                if (it.value?.error!!) {
                    netError += 1
                    LogUtil.i(TAG, "网络请求错误 $netError")
                }

            }
            // Decided once every entry has been counted: nothing had data, so any failed tab
            // shows the error view with retry, otherwise the empty view.
            if (!haveShowed) {
                if (netError == 0) {
                    emptyAndErrorView(false)
                    LogUtil.i(TAG, "所有tab下都是空数据 显示空view")
                } else {
                    emptyAndErrorView(true)
                    LogUtil.i(TAG, "所有tab下接口错误 显示错误view")
                }
            }
        }
    }

    /**
     * Returns the index of the first item whose classState equals the given type, or 0 when none
     * matches. For states 3, 5 and 7, type 5 gives 1 and type 9 gives 0. Callers also pass 0 in
     * place of a null key.
     */
    private fun getTabPosition(classPattern: Int): Int {
        tabBean?.classStateItems?.forEach {
            if (it.classState == classPattern) {
                return tabBean?.classStateItems?.indexOf(it) ?: 0
            }
        }
        return 0
    }

    /**
     * 显示正常请求的数据
     */
    private fun displayContentView(classPattern: Int) {
        // The page is selected first, then the tabs are revealed and swiping is turned back on in
        // case emptyAndErrorView disabled it. Setting haveShowed stops later reports from moving
        // the page.
        setTableSelected(getTabPosition(classPattern))
        dismissLoading()
        mBinding.tabCourseChoose.visibility = View.VISIBLE
        mBinding.evChooseCourse.visibility = View.GONE
        mBinding.vpCourseChoose.isUserInputEnabled = true
        haveShowed = true
    }

    /**
     * 显示允许点击切换和点击不可切换的 空数据或者接口错误
     */
    private fun emptyAndErrorView(error: Boolean) {
        dismissLoading()
        // Swiping is locked so the user stays on the empty or error state until a later
        // displayContentView unlocks it.
        mBinding.vpCourseChoose.isUserInputEnabled = false
        if (error) {
            // In the error case a retry view is shown. In the empty case the view is only hidden,
            // and the tabs stay hidden as well.
            mBinding.evChooseCourse.showEmptyView(
                "",
                2,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        // A retry clears every aggregate and flag so that the fresh reports are
                        // judged from scratch. Each fragment then resets its request and selection
                        // before reloading, and its new result returns through refreshView.
                        havingStatusMap.clear()
                        tabStateEvent.clear()
                        tabHaveDataEvent.clear()
                        isOriginNoData = false
                        haveShowed = false
                        fragmentList.forEach {
                            val fragment = it as CourseChooseFragment
                            fragment.requestBeanInit()
                            fragment.selectHelper()
                            fragment.requestData()
                        }
                    }
                }
            )
            mBinding.evChooseCourse.visibility = View.VISIBLE
        } else {
            mBinding.evChooseCourse.visibility = View.GONE
        }
        // The page load is tracked with false here and with true in setTableSelected.
        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, false)
    }

    /**
     * 初始化tab选中样式
     */
    private fun setTableSelected(position: Int) {
        // A position with no tab skips the styling, the page switch and the load tracking. The tab
        // is styled directly because selecting a tab that is already selected does not fire
        // onTabSelected.
        mBinding.tabCourseChoose.getTabAt(position)?.let { tab ->
            tab.customView?.let {
                (it as TextView).apply {
                    paint.isFakeBoldText = true
                    setTextColor(ContextCompat.getColor(this@CourseChooseActivity, R.color.COLOR_TEXT_MAJOR))
                }
            }
            //显示切换的position的内容
            try {
                // Jumps without animation. Any exception is printed and swallowed, so the rest of
                // the reveal still runs.
                mBinding.vpCourseChoose.setCurrentItem(position, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
        }
    }

    /**
     * 打开客服按钮相关
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ajcourse_menu_help, menu)
        // The customer-service entry is shown only when SymbolUtils allows it, and the help entry
        // is always hidden.
        menu?.findItem(R.id.menu_customer)?.let {
            it.isVisible = SymbolUtils.showSobotButton()
        }
        menu?.findItem(R.id.menu_help)?.let {
            it.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so onStop reports only the latest visible stretch, in
        // milliseconds.
        stayTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        val map = mutableMapOf<String, Any>()
        stayTime?.let {
            map["stay_time"] = System.currentTimeMillis() - it
        }
        // Sent on every stop. stay_time is left out if onResume never ran.
        TrackAgent.getInstance().track("view", "129-3978", map)
    }

    /**
     * A fixed page identifier reported through ICidTracker.
     */
    override fun getCid(): String? {
        return "61_055"
    }
}
