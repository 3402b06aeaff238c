/*
 * Shows a row of subject tabs above a ViewPager2, where each page gets its own copy of the
 * fragment's SubjectDataParamBean narrowed to one subject. initView reads the arguments, registers
 * with EventBus, observes the view model's subject list, builds the pager and sends the first
 * query. showSubjects then rebuilds the ordered paramsMap, which the adapter and the
 * TabLayoutMediator both read by position. A grade or city change event, or refreshByActivity,
 * runs the query again. In home mode (type 0), a fixed "00" home page stays first across every
 * rebuild, and with dynamic height on, pages report their heights and the pager is resized to
 * match.
 */
package com.garrora.xes.business.course.mvvm.home.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentSubjectsBinding
import com.garrora.xes.business.course.entity.SubjectBean
import com.garrora.xes.business.course.mvvm.home.adapter.SubjectPagerAdapter
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectParamBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.viewmodel.SubjectsViewModel
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.util.SceneStackManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The fragment passes itself to the adapter as the height callback only when isDynamicSetHeight is
 * true; otherwise onHeightChanged is never wired in.
 */
class HomeSubjectsFragment :
    BaseMvvmFragment<CourseFragmentSubjectsBinding, SubjectsViewModel>(),
    BaseMvvmFragment.OnViewHeightChanged {
    /**
     * Template for every page: each subject's page receives a copy of it with the subject fields
     * replaced, or a default SubjectDataParamBean when it is null.
     */
    var params: SubjectDataParamBean? = null
    /**
     * Only type 0 adds the home page and uses the scene-stack tracking; any type other than 0
     * reports to onDataListenerListener, and type 2 tracks tab clicks differently.
     */
    var type = 1
    var isDynamicSetHeight = false
    var onDataListenerListener: OnNoDataListener? = null
    var isEventBus = false

    /**
     * Insertion order is the tab and page order. The same map instance is handed to the adapter
     * and later changed in place, followed by notifyDataSetChanged.
     */
    lateinit var paramsMap: LinkedHashMap<SubjectBean, SubjectDataParamBean>
    lateinit var adapter: SubjectPagerAdapter
    var subjectCache: List<SubjectBean>? = null
    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Keyed by subject id, so a page that is removed and re-added keeps its last known height.
     */
    var viewPager2Heights: MutableMap<String, Int> = mutableMapOf()

    override fun initView() {
        // params must be read before initPagerView, which copies it for the home page.
        params = arguments?.getParcelable(PARAMS)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments itself is null.
        type = arguments?.getInt(TYPE) ?: 1
        isDynamicSetHeight = arguments?.getBoolean(IS_DYNAMIC_SET_HEIGHT) ?: false
        EventBus.getDefault().register(this)
        observe(mViewModel.subjectsData, ::showSubjects)
        initPagerView()
        querySubjectList()
    }


    private fun initPagerView() {
        paramsMap = LinkedHashMap()
        if (type == 0) {
            // 添加第一个主页
            val bean =
                SubjectBean("00", getString(R.string.course_home_page))
            // The copy clones termIds and classModeIds into new lists, so the home page does not
            // share mutable lists with the template.
            val params = if (params != null) params!!.copy(
                subjectId = "00",
                subjectName = getString(R.string.course_home_page),
                isHot = 1,
                termIds = params!!.termIds?.toMutableList(),
                classModeIds = params!!.classModeIds?.toMutableList(),
                year = params!!.year
            )
            else SubjectDataParamBean()
            paramsMap[bean] = params
        }
        // 如果设置高度动态适应，则动态设置高度（适用于和scrollView嵌套的场景）
        adapter = SubjectPagerAdapter(
            this,
            paramsMap,
            type,
            if (isDynamicSetHeight) this else null
        )
        mBinding.viewpagerHomeParent.adapter = adapter
        // Keeps up to five pages on each side of the current one alive, so their state is not
        // rebuilt while swiping.
        mBinding.viewpagerHomeParent.offscreenPageLimit = 5
        tabBind(mBinding.viewpagerHomeParent)
        // A non-empty serviceCenterId disables swiping; pages can then only be changed by tapping
        // tabs.
        if (!params?.serviceCenterId.isNullOrEmpty()) {
            mBinding.viewpagerHomeParent.isUserInputEnabled = false
        }
    }

    private fun tabBind(viewPager2: ViewPager2) {
        // Detaching the previous mediator first stops two mediators from driving the same
        // TabLayout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            mBinding.tabHomeParent, viewPager2
        ) { tab, position ->
            // 设置科目名称
            val subjectBean = paramsMap.keys.elementAt(position)
            tab.customView = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                text = subjectBean.name
                textSize = 15f
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrora.xes.business.course.R.color.COLOR_TEXT_MINOR
                    )
                )
            }
            // This tag is what SceneStackManager.pushAndPop receives when a tab is selected in
            // type 0: "001" for the home page and "002" for any subject.
            if (subjectBean.id == "00") {
                tab.tag = "001"
            } else {
                tab.tag = "002"
            }
        }
        tabLayoutMediator!!.attach()
    }

    override fun setListener() {
        mBinding.tabHomeParent.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The custom view is the TextView created in tabBind; tabs without one leave
                // tabView null and skip the styling.
                val tabView = tab?.customView as TextView?
                tabView?.paint?.isFakeBoldText = true
                tabView?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.garrora.xes.business.course.R.color.COLOR_TEXT_MAJOR
                        )
                    )
                }
                // Sent on every selection, whatever the type.
                TrackAgent.getInstance().track("129-3344")

                if (type == 0) {
                    //棱镜埋点
                    SceneStackManager.pushAndPop(tab?.tag.toString())


                    // runCatching drops the tracking silently if the position has no key, for
                    // example while the map is being rebuilt.
                    runCatching {
                        val pageMap = HashMap<String, Any>()
                        val key = paramsMap.keys.elementAt(tab?.position ?: 0)
                        LogUtil.i("TTTTT", key.name)
                        pageMap["tab_name"] = key.name
                        TrackAgent.getInstance().track("129-3244", pageMap)
                    }
                } else if (type == 2) {
                    runCatching {
                        val key = paramsMap.keys.elementAt(tab?.position ?: 0)
                        val itemMap = mapOf(
                            "tab_name" to key.name
                        )
                        TrackAgent.getInstance().track("click", "click_o5MVwdeZ", itemMap)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView as TextView?
                tabView?.paint?.isFakeBoldText = false
                tabView?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.garrora.xes.business.course.R.color.COLOR_TEXT_MINOR
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * A successful result replaces subjectCache, while a failure keeps the previous list. A
     * network-cache result never rebuilds the pages. For example, with [Math, English] cached, a
     * failed live request still rebuilds those two pages and shows a toast if loading is visible.
     */
    private fun showSubjects(uiState: BaseMvvmUiState<List<SubjectBean>>) {
        uiState.run {
            if (isSuccess) {
                subjectCache = data
            }
            if (!isNetCache) {
                val subjectList = subjectCache
                if (subjectList == null) {
                    // A null cache means no successful load yet, which is reported as 0; a loaded
                    // list reports 2 when non-empty and 1 when empty.
                    if (type != 0) {
                        onDataListenerListener?.onNoData(0)
                    }
                } else {
                    // 移除非第一个科目外的其他科目（创建时是有序的，因为用的LinkedHashMap）
                    paramsMap.iterator().run {
                        while (hasNext()) {
                            val item = next()
                            if (item.key.id != "00") {
                                remove()
                            }
                        }
                    }
                    if (type != 0) {
                        if (subjectCache!!.isNotEmpty()) {
                            onDataListenerListener?.onNoData(2)
                        } else {
                            onDataListenerListener?.onNoData(1)
                        }
                    }
                    // 添加科目
                    for (bean in subjectList) {
                        // The same copy as the home page, but with a null template each subject
                        // gets a default bean with no subject fields set.
                        val params = params?.copy(
                            subjectId = bean.id,
                            subjectName = bean.name,
                            isHot = 1,
                            termIds = params!!.termIds?.toMutableList(),
                            classModeIds = params!!.classModeIds?.toMutableList(),
                            year = params!!.year
                        ) ?: SubjectDataParamBean()
                        paramsMap[bean] = params
                    }
                    // TabLayoutMediator re-creates the tabs when the adapter reports changes, so
                    // the tab row follows the new map.
                    adapter.notifyDataSetChanged()
                    mBinding.tabHomeParent.scrollTo(0, 0)
                }
            }
            // The toast appears only when a loading indicator is showing, so background refreshes
            // fail quietly.
            if (!isSuccess) {
                if (this@HomeSubjectsFragment.isLoading()) {
                    CenterToastUtil.showFail(
                        context,
                        getString(R.string.course_home_retry_later)
                    )
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Resets to the first tab and re-queries. isEventBus makes onResume repeat the reset, since
     * the event can arrive while this fragment is not on screen.
     */
    @Subscribe
    fun refreshSubjects(event: HomeChangeGradeCityEvent) {
        isEventBus = true
        mBinding.tabHomeParent.selectTab(mBinding.tabHomeParent.getTabAt(0))
        mBinding.tabHomeParent.scrollTo(0, 0)
        querySubjectList()
    }

    fun refreshByActivity() {
        querySubjectList()
    }

    private fun querySubjectList() {
        // 创建请求网络的参数
        val paramBean = HomeSubjectParamBean()
        params?.run {
            paramBean.gradeId = gradeId
            paramBean.gradeType = gradeType
            paramBean.termIds = termIds
            paramBean.classModeIds = classModeIds
            paramBean.classModelLevelIds = classModelLevelIds
            paramBean.iconType = iconType
            paramBean.serviceCenterId = serviceCenterId
            // A non-null subjectId narrows the query to that single subject.
            subjectId?.run {
                paramBean.subjectIds = mutableListOf(this)
            }
        }
        mViewModel.querySubjects(paramBean)
    }

    override fun onResume() {
        super.onResume()
        if (isEventBus) {
            mBinding.run {
                // Posting delays the reset until after the pager's pending layout, so the
                // selection is not overridden.
                viewpagerHomeParent.post {
                    tabHomeParent.selectTab(tabHomeParent.getTabAt(0))
                    tabHomeParent.scrollTo(0, 0)
                    isEventBus = false
                }
            }
        }
        /**** MethodAgent Buried Point ****/
        MethodAgent.onFragmentResume(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in initView; without it, EventBus would keep delivering to a
        // destroyed view.
        EventBus.getDefault().unregister(this)
        paramsMap.clear()
    }

    /**
     * Only positive heights are applied. For example, if page "02" reports 1200, the map stores
     * 1200 for it and the pager's layoutParams.height becomes 1200.
     */
    override fun onHeightChanged(subjectId: String, height: Int) {
        if (isDynamicSetHeight && height > 0) {
            // 可能子View先移除再添加，所以先判断一下高度是否已经保存了
            val nowHeight = viewPager2Heights[subjectId]
            if (nowHeight == null || nowHeight != height) {
                viewPager2Heights[subjectId] = height
            }
            mBinding.viewpagerHomeParent.layoutParams.apply {
                this.height = viewPager2Heights[subjectId] ?: ScreenUtil.dip2px(context, 380f)
            }.also {
                // Reassigning layoutParams makes the pager request a new layout; changing the
                // field alone would not.
                mBinding.viewpagerHomeParent.layoutParams = it
            }
        }
    }

    interface OnNoDataListener {
        // 0:全部显示     1:全部隐藏       2:第一个显示其他隐藏
        fun onNoData(isNodata: Int)
    }

    companion object {
        // 参数
        private const val PARAMS = "params"

        // 类型 0是主页 1是科目列表
        private const val TYPE = "type"

        // 是否动态改变高度，一般用在和scrollView嵌套的场景下
        private const val IS_DYNAMIC_SET_HEIGHT = "isDynamicSetHeight"

        /**
         * IS_DYNAMIC_SET_HEIGHT is not put in the arguments, so getBoolean in initView yields
         * false and the fixed pager height is kept.
         */
        fun newInstance(
            params: SubjectDataParamBean?,
            type: Int
        ): HomeSubjectsFragment {
            return HomeSubjectsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAMS, params)
                    putInt(TYPE, type)
                }
            }
        }

        fun newInstance(
            params: SubjectDataParamBean?,
            type: Int,
            isDynamicSetHeight: Boolean
        ): HomeSubjectsFragment {
            return HomeSubjectsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAMS, params)
                    putInt(TYPE, type)
                    putBoolean(IS_DYNAMIC_SET_HEIGHT, isDynamicSetHeight)
                }
            }
        }
    }

    /**
     * This override and the ones after it forward lifecycle changes to MethodAgent for tracking.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        /**** MethodAgent Buried Point ****/
        MethodAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        /**** MethodAgent Buried Point ****/
        MethodAgent.onFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        /**** MethodAgent Buried Point ****/
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
