/*
 * Shows a bottom-anchored window that lists course lessons in tabs, built from a
 * CurriculumTextBean passed in the launching intent. onCreate inflates the binding and sizes the
 * window, then initData reads the extras and hands the bean to classesAmountDescResult. That
 * method calls optData for the passed group and then the unpassed group; each call expands every
 * start..end range into one row per lesson, puts a header row first and appends a
 * TabClassesAmountBean to tabMapData. The filled tabMapData then backs both the ViewPager adapter
 * and the tab titles, so optData must run before the adapter is built. setListener wires the close
 * button and the bold and colour styling of the TextView tabs made by the mediator strategy.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AtcClassesAmountDescLayoutBinding
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * @Description: 课程列表详情
 */
@Deprecated(message = "使用CurriculumListDialog")
class CurriculumListDescActivity : FragmentActivity() {

    /**
     * Inflated in onCreate before initData runs, and classesAmountDescResult touches it on every
     * path, so initData must not be called before that inflate.
     */
    private lateinit var mBinding: AtcClassesAmountDescLayoutBinding

    /**
     * Stays null when the extra is missing or is not a CurriculumTextBean, which leads to the
     * empty view.
     */
    var sourceData: CurriculumTextBean? = null //原始数据

    /**
     * One entry per tab: the passed tab first, then the unpassed tab. It is cleared at the start
     * of each classesAmountDescResult call.
     */
    var tabMapData: ArrayList<TabClassesAmountBean> = ArrayList() //拆分后 的课程列表 对应的 tab数据

    private var mVpAdapter: CurriculumListDescVpAdapter? = null

    /**
     * When true, both groups get a tab even if their list is null or empty; such a tab then holds
     * only its header row.
     */
    var isNeedMultiTab = false //是否需要展示两个tab

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodAgent.ActivityManager(this, 0)
        super.onCreate(savedInstanceState)
        mBinding = AtcClassesAmountDescLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
        // Sizing runs before the content is filled, so the window is already full width and
        // bottom-anchored when the tabs are built.
        setSize()
        initData()
        setListener()
        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
            XesGrayPageManager.getInstance().setGrayWithTargetWindow(window)
        }
    }

    private fun setSize() {
        val screenWidth = ScreenUtil.getScreenWidth(this)
        val screenHeight = ScreenUtil.getScreenHeight(this)
        // layoutHeight is a fixed 0.88, so the height is a fraction of the screen; for example, a
        // 2000 px tall screen gives (2000 × 0.88).toInt() = 1760 px. The WRAP_CONTENT branch is
        // not taken with the current value.
        val mHeight = if (layoutHeight != 0f) {
            (screenHeight * layoutHeight).toInt()
        } else {
            WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.setLayout(screenWidth, mHeight)
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * 首先需要对原始数据进行拆分，将需要循环的数据 按照循环次数，拆分成 单个数据
     */
    fun initData() {
        val dataBean =
            intent.getSerializableExtra("extra_key_classes_amount_desc_bean")
        // as? gives null instead of throwing when the extra has another type.
        sourceData = dataBean as? CurriculumTextBean
        isNeedMultiTab = intent.getBooleanExtra("extra_key_classes_amount_desc_max_tab", false)
        classesAmountDescResult(sourceData)
    }


    private fun classesAmountDescResult(data: CurriculumTextBean?) {
        if (data != null) {
            tabMapData.clear()
            // Without multi-tab, a group only gets a tab when its list is non-empty. For example,
            // with the flag false, passed empty and unPassed holding items, tabMapData ends up
            // with a single entry.
            if (isNeedMultiTab) {
                //需要多tab
                optData(
                    data.curriculumPassedTitle, data.passed,
                    data.curriculumNoTitle, data.curriculumPriceTitle, true
                )
            } else if (!data.passed.isNullOrEmpty()) {
                //已结束的tab
                optData(
                    data.curriculumPassedTitle, data.passed,
                    data.curriculumNoTitle, data.curriculumPriceTitle, true
                )
            }
            if (isNeedMultiTab) {
                //需要多tab
                optData(
                    data.curriculumUnPassedTitle, data.unPassed,
                    data.curriculumNoTitle, data.curriculumPriceTitle, false
                )
            } else if (!data.unPassed.isNullOrEmpty()) {
                //未结束的tab
                optData(
                    data.curriculumUnPassedTitle, data.unPassed,
                    data.curriculumNoTitle, data.curriculumPriceTitle, false
                )
            }
            // The tab strip is shown only in multi-tab mode with at least two tabs; otherwise the
            // pager alone shows the first list.
            if (isNeedMultiTab && tabMapData.size > 1) {
                mBinding.actClassesAmountDescTab.visibility = View.VISIBLE
            } else {
                mBinding.actClassesAmountDescTab.visibility = View.GONE
            }

            // 初始化vp
            mVpAdapter = CurriculumListDescVpAdapter(this, tabMapData)
            mBinding.actClassesAmountDescVp.isUserInputEnabled = true
            mBinding.actClassesAmountDescVp.adapter = mVpAdapter
            mBinding.actClassesAmountDescVp.visibility = View.VISIBLE
            for (i in 0..tabMapData.size) {
                mBinding.actClassesAmountDescTab.addTab(
                    mBinding.actClassesAmountDescTab.newTab()
                )
            }
            // Each tab gets a TextView titled from tabMapData at the same position, in the minor
            // colour. The selection listener in setListener later casts this view back to a
            // TextView to restyle it.
            val strategy =
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    val tabString = tabMapData[position].tabTitle

                    val textView = TextView(this)
                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    textView.layoutParams = layoutParams
                    textView.text = tabString
                    textView.textSize = 15f
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.COLOR_TEXT_MINOR
                        )
                    )
                    tab.customView = textView
                }
            // attach links the tab strip to the pager, so the tab count and titles follow the
            // adapter built from tabMapData.
            TabLayoutMediator(
                mBinding.actClassesAmountDescTab,
                mBinding.actClassesAmountDescVp,
                strategy
            ).attach()
            mBinding.actClassesAmountDescEmpty.visibility = View.GONE
        } else {
            //无数据
            mBinding.actClassesAmountDescEmpty.visibility = View.VISIBLE
            // The empty view is given null arguments and the course-empty image as its background.
            mBinding.actClassesAmountDescEmpty.setNoDataView(null, null)
            mBinding.actClassesAmountDescEmpty.setTargetBgImg(R.mipmap.ajcourse_ic_spec_empty_icon)
        }


    }

    fun setListener() {
        mBinding.atcCurriculumDialogClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                // finish is reached only when MethodAgent.trackSwitch is false.
                if (MethodAgent.trackSwitch) return
                finish()
            }
        })

        mBinding.actClassesAmountDescTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView?.run {
                        // The cast relies on the custom view being the TextView from the mediator
                        // strategy; any other view type would throw a ClassCastException.
                        val textView: TextView = this as TextView
                        textView.paint.setFakeBoldText(true)
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@CurriculumListDescActivity,
                                R.color.COLOR_TEXT_MAJOR
                            )
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView?.run {
                        val textView: TextView = this as TextView
                        textView.paint.setFakeBoldText(false)
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@CurriculumListDescActivity,
                                R.color.COLOR_TEXT_MINOR
                            )
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


    }


    /**
     * 对数据进行处理
     * 1. 将List按 start..end 拆分成 具体的课程，每节课程一个数据项
     * 2. 在列表头部插入标题项
     */
    private fun optData(
        key: String?,
        resultDate: ArrayList<CurriculumListDescBean>?,
        headerLeftStr: String?,
        headerRightStr: String?,
        isAlreadyEnd: Boolean
    ) {
        // Each range item is expanded into one item per lesson number. For example, start = 3 and
        // end = 5 gives three items with current 3, 4 and 5. An item with end < start adds
        // nothing, and a null list becomes an empty list.
        val list = resultDate?.flatMap {
            val result = mutableListOf<CurriculumListDescBean>()
            if (it.end >= it.start) {
                for (i in it.start..it.end) {
                    // Every lesson keeps its item's prices and pickType, and gets its own number i
                    // as current.
                    val data = CurriculumListDescBean(
                        originPrice = it.originPrice,
                        price = it.price, current = i,
                        pickType = it.pickType,
                        passed = it.passed,
                        isAlreadyEnd = isAlreadyEnd
                    )
                    result.add(data)
                }
            }
            result
        } ?: mutableListOf<CurriculumListDescBean>()
        //头部标题
        val headerTice = CurriculumListDescBean().apply {
            curriculumNoTitle = headerLeftStr
            curriculumPriceTitle = headerRightStr
        }
        val listData = list.toMutableList()
        listData.add(0, headerTice)

        val bean =
            TabClassesAmountBean().apply {
                tabTitle = key
                // The tab gets its own ArrayList copy of the rows.
                data = ArrayList(listData)
            }
        tabMapData.add(bean)

    }

    /**
     * A constant fraction of the screen height, read by setSize.
     */
    val layoutHeight: Float
        get() = 0.88f

    override fun onResume() {
        // Each lifecycle callback reports to MethodAgent before calling super, with a different
        // number per callback.
        MethodAgent.ActivityManager(this, 2)
        super.onResume()
    }

    override fun onStart() {
        MethodAgent.ActivityManager(this, 1)
        super.onStart()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        MethodAgent.ActivityManager(this, 3)
        super.onWindowFocusChanged(hasFocus)
    }

}
