/*
 * Hosts a tab bar linked to a ViewPager2 with one page per class pattern passed in the intent, and
 * picks which tab to open once per-pattern results arrive. Results come in as
 * TransferClassDataEvent on EventBus and are stored by classPattern in tabStateEvent. On each
 * arrival viewDisplayLogic runs again over every stored result. It either selects a tab that has
 * data, or, once every tab has answered with no usable data, shows the empty or error view. The
 * retry button on that view posts TransferClassDataReLoadEvent. The activity registers on EventBus
 * in initEventAndData and unregisters in onDestroy.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.activity

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfChooseNewClassActivityLayoutBinding
import com.garrora.xes.business.atc.event.TransferClassDataEvent
import com.garrora.xes.business.atc.event.TransferClassDataReLoadEvent
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.ClassChooseVpAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.entity.ChooseClassesReq
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassPatternType
import com.garrora.xes.business.atc.mvvm.transfclass.viewmodel.TransfClassViewModel
import com.garrora.xes.business.atc.utils.RouteUrlUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * **描述:** 选择新班级.
 *
 **/
class ChooseNewClassActivity : BaseMvvmActivity<TransfChooseNewClassActivityLayoutBinding, TransfClassViewModel>(),
    ICidTracker {
    private val TAG = "ChooseNewClassActivity"
    private var classChooseVpAdapter: ClassChooseVpAdapter? = null

    private var stayTime: Long? = null

    //转班pattern，tab
    private var tabs: List<TransferClassPatternType>? = null

    /**
     * getStringExtra can put null here despite the "" default; initView rejects both null and
     * empty.
     */
    private var originalClassID: String? = ""

    /**
     * The intent extra defaults to 0, and initView treats 0 as a missing original class state.
     */
    private var originalClassState: Int? = 0

    //自然班的注册id
    private var originalClassRegisterID: String? = ""

    /**
     * Kept so that tabBind can detach the previous mediator before it attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    //是否已经显示view内容
    private var isContentViewDisplay: Boolean = false

    //原课态是否没有数据
    private var isOriginNoData: Boolean = false

    //记录每个课态对应的数据
    private val tabStateEvent = mutableMapOf<Int?, TransferClassDataEvent>()
    /**
     * Holds results that have data, in the order the map iteration first meets them. Its first
     * element is the fallback tab once every tab has answered.
     */
    private val tabHaveDataEvent = mutableListOf<TransferClassDataEvent>()
    /**
     * The intent extras are read before super.initEventAndData runs, and the EventBus registration
     * happens after it.
     */
    override fun initEventAndData() {
        tabs = intent.getParcelableArrayListExtra<TransferClassPatternType>("choose_class_tab")
        originalClassID = intent.getStringExtra("classId")
        originalClassState = intent.getIntExtra("originClassState", 0)
        originalClassRegisterID = intent.getStringExtra("registerId")
        super.initEventAndData()
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        this.setTitle(getString(R.string.transf_choose_new_class))
        setToolbarLineVisibly(View.GONE)
        // A missing tab list, class id or state ends the screen. For example, no originClassState
        // extra gives 0, which shows the toast and finishes.
        if (tabs.isNullOrEmpty() || originalClassID.isNullOrEmpty() || originalClassState == 0) {
            CenterToastUtil.showFail(this, "参数错误")
            finish()
            return
        }
        // Each tab gets its own request carrying the same original class id, state and register
        // id, with the first two arguments left null.
        tabs?.forEach {
            val chooseClassesReq =
                ChooseClassesReq(null, null, originalClassID, originalClassState, originalClassRegisterID)
            it.classesReq = chooseClassesReq
        }
        classChooseVpAdapter = ClassChooseVpAdapter(this, tabs)
        mBinding.vpClassChoose.adapter = classChooseVpAdapter
        // Keeps up to three pages on each side of the visible one created, rather than building
        // them on demand.
        mBinding.vpClassChoose.offscreenPageLimit = 3
        tabBind()
        // Loading stays up until an event selects a tab or all tabs have answered.
        displayLoadingView(true)

    }

    override fun setListener() {
        // Selection styling casts each custom view to TextView, which holds because tabBind
        // installs a TextView on every tab.
        mBinding.tabPattern.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        val tv = it as TextView
                        val tvPaint = tv.paint //获取画笔
                        tvPaint.isFakeBoldText = true //设置加粗
                        tv.setTextColor(ContextCompat.getColor(this@ChooseNewClassActivity, R.color.COLOR_TEXT_MAJOR))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        val tv = it as TextView
                        val tvPaint = tv.paint //获取画笔
                        tvPaint.isFakeBoldText = false //取消加粗
                        tv.setTextColor(ContextCompat.getColor(this@ChooseNewClassActivity, R.color.COLOR_TEXT_MINOR))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
    }

    override fun onStop() {
        super.onStop()
        TrackAgent.getInstance().track("view", "129-4058", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initEventAndData.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ajcourse_menu_help, menu)
        menu?.run {
            findItem(R.id.menu_customer).isVisible = SymbolUtils.showSobotButton()
            findItem(R.id.menu_help).isVisible = false
            val size = this.size()
            for (i in 0 until size) {
                val item = this.getItem(i)
                if (item.isVisible) {
                    // Clicks on a custom action view do not reach onOptionsItemSelected on their
                    // own, so each visible item's click is forwarded to it by hand.
                    item.actionView!!.setOnClickListener { onOptionsItemSelected(item) }
                }
            }


        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The customer item opens the scheme route with the customer URL. The result still
            // falls through to super.
            R.id.menu_customer ->
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", RouteUrlUtil.getCustomerUrl("转班"))
                    .navigation(this)

        }
        return super.onOptionsItemSelected(item)
    }

    private fun tabBind() {
        tabLayoutMediator?.detach()
        //TabLayoutMediator构造方法参数解析：
        //tabLayout：顶栏
        //viewPager2：要与顶栏关联的ViewPager2
        //strategy：tablayout 子tab要绑定的TabConfigurationStrategy（子tab name）
        tabLayoutMediator = TabLayoutMediator(
            mBinding.tabPattern, mBinding.vpClassChoose,
            object : TabLayoutMediator.TabConfigurationStrategy {
                // Every tab gets a 15sp TextView holding classStateName at position i, in the
                // unselected colour. Bold and the major colour are applied later by the listener
                // or setTableSelected.
                override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                    val view = TextView(this@ChooseNewClassActivity)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    view.setText(tabs?.get(i)?.classStateName ?: "")
                    view.textSize = 15f

                    view.setTextColor(
                        ContextCompat.getColor(
                            this@ChooseNewClassActivity,
                            R.color.COLOR_TEXT_MINOR
                        )
                    )
                    tab.customView = view
                }
            })
        tabLayoutMediator?.attach()
    }


    /**
     * Styles the tab directly because onTabSelected does not fire when the position is already
     * selected, such as tab 0 at start. It then switches pages without animation and records a
     * successful page load.
     */
    private fun setTableSelected(position: Int) {
        mBinding.tabPattern.getTabAt(position)?.let { tab ->
            tab.customView?.let {
                val tv = it as TextView
                val tvPaint = tv.paint //获取画笔
                tvPaint.isFakeBoldText = true //设置加粗
                tv.setTextColor(ContextCompat.getColor(this@ChooseNewClassActivity, R.color.COLOR_TEXT_MAJOR))
            }

            mBinding.vpClassChoose.setCurrentItem(position, false)
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
        }
    }


    /**
     * 接口数据请求状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferClassDataEvent(event: TransferClassDataEvent) {
        LogUtil.d(event.toString())
        // A later event for the same classPattern replaces the earlier one, so the map size counts
        // distinct patterns that have answered.
        tabStateEvent[event.classPattern] = event
        viewDisplayLogic()
    }

    /**
     * 控制view的显示逻辑
     */
    private fun viewDisplayLogic() {

        /**
         * 规则：
         * 1.原课态的任意对应课态排班有数据就切到含有数据对应的课态tab 无论时后面请求还是前面请求
         * 2.原课态没有数据，按顺序切到第一个有数据tab上（这个只需要关注原课态之前的课态接口）
         * 3.切换到有数据的tab，其他没有数据的可以切换到无数据的stateview,但是显示切到的有数据的
         * 4.比如原课态是11，但请求到31接口排班有数据，则直接展示31数据，后续其他课态请求到的有数据的都无论
         * 5.所有tab请求完都没有数据，每个对应自己的课态
         * 6.所有tab请求完都是有错误的，每个对应自己的课态
         * 7.所有tab请求完有无数据等混合的，如果原课态下有数据，则切到原课态下，如果原课态下没数据，找其他有数据的从前往后找，找到为止
         */

        /**
         * 规则1：原课态的任意对应课态排班有数据就切到含有数据对应的课态tab 无论时后面请求还是前面请求
         */
        if (!isContentViewDisplay) {
            // mutableMapOf keeps insertion order, so entries are visited in arrival order, not tab
            // order.
            tabStateEvent.forEach {
                if (it.value?.isHaveData == true && !tabHaveDataEvent.contains(it.value)) {
                    //原课态可能有多个自然班课态，一个不为空的时候，就显示
                    tabHaveDataEvent.add(it.value)
                }
                // If the original pattern has data, it is shown at once, whatever the other tabs
                // returned.
                if (it.key == originalClassState) {
                    if (it.value?.isHaveData == true) {
                        //展示view
                        displayContentView(it.key ?: 0)
                        LogUtil.i(TAG, "与原课态一样，且有数据，直接定位到原课态对应的tab下")
                    }
                }

                /**
                 * 规则2：原课态没有数据，按顺序切到第一个有数据tab上（这个只需要关注原课态之前的课态接口）
                 */
                if (!isContentViewDisplay) {
                    if (it.key == originalClassState) {
                        if (it.value?.isHaveData == false) {
                            // Once set, this flag is never cleared, so the fallback rules below
                            // apply to every later event.
                            isOriginNoData = true
                            LogUtil.i(TAG, "与原课态一样，但没数据")
                        }
                    }

                    /**
                     * 规则3：切换到有数据的tab，其他没有数据的可以切换到无数据的stateview,但是显示切到的有数据的
                     */
                    if (isOriginNoData) {
                        // Example with tabs 11, 21, 31 and original 21. Event 11 arrives with data
                        // and nothing happens. Event 21 arrives empty and sets the flag, but 11
                        // was already visited in that pass. Event 31 arrives empty, and the new
                        // pass hits 11 with data, so tab 11 is shown.
                        if (it.value?.isHaveData == true && it.key != originalClassState) {
                            displayContentView(it.key ?: 0)
                            LogUtil.i(TAG, "原课态没数据，但 ${tabs?.get(getTabPosition(it.key ?: 0))?.classStateName} 课态有数据,直接定位到其tab下")
                        }
                    }

                    /**
                     * 原课态以及前面的课请求都是没有数据的，但是请求到有数据的，且这个课态是最后一个请求返回的，则定位到有数据的
                     */
                    if (isOriginNoData) {
                        // When every tab has answered, falls back to the first pattern collected
                        // in tabHaveDataEvent.
                        if (tabStateEvent.size == tabs?.size && tabHaveDataEvent.size > 0) {
                            displayContentView(tabHaveDataEvent[0].classPattern ?: 0)
                            LogUtil.i(
                                TAG,
                                "原课态没数据，并且是最后一个返回的，但 ${tabs?.get(getTabPosition(it.key ?: 0))?.classStateName} 课态有数据,直接定位到其tab下"
                            )
                        }
                    }


                }
            }

        }


        /**
         * 所有课态都没有数据，显示空态
         * 所有课态都报错了，显示错误页面
         */
        if (tabStateEvent.size == tabs?.size && !isContentViewDisplay) {
            LogUtil.i(TAG, "所有tab下的数据请求结果都有返回还没显示view内容，那就认为所有tab下的数数据空了")
            var noDataNum = 0
            var errorNum = 0
            loop@ for (it in tabStateEvent) {
                if (it.value?.isHaveData == true) {
                    LogUtil.i(TAG, "tabs里面没有当前课态，遇到有数据的也照样展示")
                    displayContentView(it.key ?: 0)
                    continue@loop
                }
                if (it.value?.isHaveData == false) {
                    LogUtil.i(TAG, "空数据 ${++noDataNum}")
                }
                if (it.value?.isError == true) {
                    LogUtil.i(TAG, "网络请求错误 ${++errorNum}")
                }

                // The error view appears only when every tab is empty, or every tab failed, and it
                // uses the event that completed the count. For example, three empty tabs reach
                // noDataNum 3 on the third entry, and that event's message is shown.
                if (noDataNum == tabs?.size || errorNum == tabs?.size) {
                    displayErrorView(it.value)
                    if (noDataNum == tabs?.size) {
                        LogUtil.i(TAG, "所有tab下都是空数据 显示空view")
                    } else {
                        LogUtil.i(TAG, "所有tab下接口错误 显示错误view")
                    }
                }
            }
        }
    }

    /**
     * 显示加载view
     * @param isNeedLoadingTrack 是否埋点页面加载耗时
     */
    private fun displayLoadingView(isNeedLoadingTrack: Boolean = false) {
        // Hides the empty view and keeps the content group visible beneath the loading indicator.
        mBinding.transferAllEmptyView.gone()
        mBinding.groupContent.visible()
        showLoading(isNeedLoadingTrack = isNeedLoadingTrack)
    }

    /**
     * 显示正常view以及关闭加载框，切换到指定tab下
     */
    private fun displayContentView(classPattern: Int) {
        // An unknown pattern maps to position 0. Setting isContentViewDisplay stops further tab
        // selection in viewDisplayLogic.
        setTableSelected(getTabPosition(classPattern))
        dismissLoading()
        setHideTime(System.currentTimeMillis())
        apmLoadingTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
        mBinding.groupContent.visible()
        mBinding.transferAllEmptyView.gone()
        isContentViewDisplay = true
    }

    //显示错误页面
    private fun displayErrorView(transferClassDataEvent: TransferClassDataEvent?) {
        dismissLoading()
        mBinding.groupContent.gone()
        // emptyState falls back to -1 when the event is null. Retry restores loading, clears the
        // displayed flag so selection can run again, and asks for a reload over EventBus.
        mBinding.transferAllEmptyView.showEmptyView(
            transferClassDataEvent?.msg,
            transferClassDataEvent?.emptyState ?: -1,
            transferClassDataEvent?.emptyDes
        ) {
            displayLoadingView()
            isContentViewDisplay = false
            EventBus.getDefault().post(TransferClassDataReLoadEvent())
        }
        // Records the page load as failed.
        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, false)
    }

    //根据课态获取对应tab位置，找不到返回0
    private fun getTabPosition(classPattern: Int): Int {
        // A linear search by classState, which returns 0 when tabs is null or nothing matches. For
        // example, tabs 11, 21, 31 give 2 for 31 and 0 for 41.
        tabs?.forEach {
            if (it.classState == classPattern) {
                return tabs?.indexOf(it) ?: 0
            }
        }
        return 0
    }

    override fun getCid(): String {
        return "61_057"
    }
}
