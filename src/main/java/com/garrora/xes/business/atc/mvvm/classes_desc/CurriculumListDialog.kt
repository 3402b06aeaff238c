/*
 * Shows a bottom-anchored dialog listing a course's lessons, split into an unpassed tab and a
 * passed tab, each shown as a pager page. showDialog packs a CurriculumTextBean and the multi-tab
 * flag into the arguments. initData reads them back, reports a view event and passes the bean to
 * classesAmountDescResult. That method fills tabMapData through optData, which turns each numbered
 * range into one row per lesson after a header row. It then gives the list to
 * CurriculumListDescVpAdapter and links the pager to the tab strip, and the same list also drives
 * the tab titles.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AtcClassesAmountDescLayoutBinding
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * 课时列表
 */
class CurriculumListDialog(
    var dialogHeight: Float = 0.88F     // 课时列表 展示的高度 默认试 0.88
) : MVVMBottomAnimDialog<BaseViewModel>(){

    private lateinit var mBinding: AtcClassesAmountDescLayoutBinding
    /**
     * Read from the arguments in initData. When true, both tabs are built even if their lists are
     * empty.
     */
    var isNeedMultiTab = false  // 是否需要多个  tab，可能 tab 只有两个
    var sourceData: CurriculumTextBean? = null

    /**
     * Shared by the pager adapter and the tab-title callback. It is cleared and refilled on each
     * classesAmountDescResult call, with the unpassed tab before the passed tab.
     */
    var tabMapData= arrayListOf<TabClassesAmountBean>()
    var mVpAdapter: CurriculumListDescVpAdapter? = null

    override fun getLayoutHeight(): Float = dialogHeight

    override fun getLayoutPosition(): Int = Gravity.BOTTOM

    override fun getAnimations(): Int {
        return R.style.dialogBottomAnimation200
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = AtcClassesAmountDescLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        // These keys must match the literals used in showDialog. A missing or wrong-typed bean
        // becomes null, which leads to the empty view.
        sourceData = arguments?.getSerializable(EXTRA_KEY_CLASSES_AMOUNT_DESC) as? CurriculumTextBean
        isNeedMultiTab = arguments?.getBoolean(EXTRA_KEY_CLASSES_AMOUNT_DESC_MAX_TAB) ?: false
        // Sends empty strings for the source page and tag name when the bean or those fields are
        // null.
        TrackAgent.getInstance().track("view", "view_jLHLqHwl",linkedMapOf("from" to sourceData?.fromPage.orEmpty(),"course_type" to sourceData?.tagName.orEmpty()))
        classesAmountDescResult(sourceData)
    }

    private val EXTRA_KEY_CLASSES_AMOUNT_DESC = "extra_key_classes_amount_desc_bean"
    private val EXTRA_KEY_CLASSES_AMOUNT_DESC_MAX_TAB = "extra_key_classes_amount_desc_max_tab"

    /**
     * 课次列表
     */
    private fun classesAmountDescResult(data: CurriculumTextBean?) {
        // With no data, only the empty view is shown and no adapter or tabs are set up.
        if (data == null) {
            mBinding.actClassesAmountDescEmpty.visibility = View.VISIBLE
            mBinding.actClassesAmountDescEmpty.setNoDataView(null,null)
            mBinding.actClassesAmountDescEmpty.setTargetBgImg(R.mipmap.ajcourse_ic_spec_empty_icon)
            return
        }
        tabMapData.clear()
        // In multi-tab mode the unpassed tab is always added, and with a null list it holds just
        // its header row. Otherwise it is added only when its list has entries.
        if (isNeedMultiTab) {
            optData(data.curriculumUnPassedTitle, data.unPassed, data.curriculumNoTitle, data.curriculumPriceTitle, false)
        } else {
            if (!data.unPassed.isNullOrEmpty()) {
                optData(data.curriculumUnPassedTitle, data.unPassed, data.curriculumNoTitle, data.curriculumPriceTitle, false)
            }
        }

        // The passed tab follows the same rule and is added second, so it is at position 1 when
        // both tabs exist. Its rows get true as their last constructor argument.
        if (isNeedMultiTab) {
            optData(data.curriculumPassedTitle, data.passed, data.curriculumNoTitle, data.curriculumPriceTitle, true)
        } else {
            if (!data.passed.isNullOrEmpty()) {
                optData(data.curriculumPassedTitle, data.passed, data.curriculumNoTitle, data.curriculumPriceTitle, true)
            }
        }
        // In multi-tab mode both tabs were just added, so the strip shows. In single mode it stays
        // hidden even when both tabs exist, and pages are reached only by swiping.
        if (isNeedMultiTab && tabMapData.size > 1) {
            mBinding.actClassesAmountDescTab.visibility = View.VISIBLE
        } else {
            mBinding.actClassesAmountDescTab.visibility = View.GONE
        }
        // The adapter holds this same list, so tabMapData must be complete before the adapter is
        // set.
        mVpAdapter = CurriculumListDescVpAdapter(activity as FragmentActivity, tabMapData)
        mBinding.apply {
            actClassesAmountDescVp.isUserInputEnabled = true
            actClassesAmountDescVp.adapter = mVpAdapter
            actClassesAmountDescVp.visibility = View.VISIBLE
            for (position in 0..tabMapData.size) {
                actClassesAmountDescTab.addTab(actClassesAmountDescTab.newTab())
            }
            // tab-vp 绑定
            val tabMediator = TabLayoutMediator(actClassesAmountDescTab, actClassesAmountDescVp, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // position indexes tabMapData directly, which relies on the adapter reporting
                    // tabMapData.size pages.
                    val title =  tabMapData[position].tabTitle
                    // 设置tab名称
                    val tabTextView = TextView(context)
                    tabTextView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    tabTextView.text = title
                    tabTextView.textSize = 15f
                    tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.COLOR_TEXT_MINOR))
                    tab.customView = tabTextView
                }

            })
            // attach rebuilds the tab strip from the pager adapter, calling onConfigureTab once
            // for each page.
            tabMediator.attach()
            // The empty view is hidden even when no tabs were built because both lists were empty
            // in single-tab mode.
            actClassesAmountDescEmpty.visibility = View.GONE
        }
    }

    /**
     * 课次时间的 tab
     */
    private fun optData(key: String?,
                        resultDate: List<CurriculumListDescBean>?,
                        headerLeftStr: String?,
                        headerRightStr: String?,
                        isAlreadyEnd: Boolean) {
        // Each bean covers lessons start..end inclusive. For example, start 3 and end 5 give rows
        // 3, 4 and 5 with that bean's prices, pick type and passed values. A start above end gives
        // no rows, and a null list gives an empty tab body.
        val items = resultDate?.flatMap { bean ->
            (bean.start..bean.end).map {
                CurriculumListDescBean(
                    0,
                    0,
                    it,
                    bean.originPrice,
                    bean.price,
                    bean.pickType,
                    bean.passed,
                    null,
                    null,
                    isAlreadyEnd
                )
            }
        } ?: emptyList()


        // This header row carries the column titles. It is inserted at index 0, so a tab with
        // three lessons holds four rows.
        val headerCurriculumDialog = CurriculumListDescBean()
        headerCurriculumDialog.curriculumNoTitle = headerLeftStr
        headerCurriculumDialog.curriculumPriceTitle = headerRightStr

        val tabData = ArrayList<CurriculumListDescBean>(items).apply {
            add(0, headerCurriculumDialog)
        }

        val tab = TabClassesAmountBean()
        tab.tabTitle = key
        tab.data = tabData
        tabMapData.add(tab)
    }

    override fun initView() {
        super.initView()
        // The close button reports the click to MethodAgent, then dismisses the dialog unless
        // MethodAgent.trackSwitch is set.
        mBinding.atcCurriculumDialogClose.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Stores the arguments under the keys initData reads, then shows the dialog. Any exception
         * from show is swallowed, and the dialog is returned either way, never null.
         */
        fun showDialog(
            curriculumTextBean: CurriculumTextBean,
            isNeedMultiTab: Boolean,
            fragmentManager: FragmentManager
        ): CurriculumListDialog? {
            val bundler = Bundle()
            bundler.putSerializable("extra_key_classes_amount_desc_bean", curriculumTextBean)
            bundler.putBoolean("extra_key_classes_amount_desc_max_tab", isNeedMultiTab)
            val dialog = CurriculumListDialog()
            dialog.arguments = bundler
            kotlin.runCatching {
                dialog.show(fragmentManager, "CurriculumListDialog")
            }
            return dialog
        }
    }

}
