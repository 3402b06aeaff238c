/*
 * A bottom-sheet filter dialog that builds one ViewFragment page per entry of a DataType-to-model
 * map and shows them in a ViewPager2 that can't be swiped, driven by a TabLayout. The map arrives
 * as a Bundle argument through newInstance, is read back in onViewCreated, and is turned into
 * pages by initFragment; later updates go through setData. Selection changes come from the pages
 * or from the bottom result bar through the two onChange overloads, are merged into mAllSelect,
 * shown in SelectResultView and passed on to onSelectChangeListener. The ensure button and
 * onDismiss hand the final selection to onRealSelectChangeListener and onDialogInterface. While
 * the caller keeps isRequestNow true, tab taps, ensure and canClick only show the loading view.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnLeftItemClickListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.fragment.ViewFragment
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.I2VTransformHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.SelectResultHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ViewFragmentModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectLoadingView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.ResetEnsureButton
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectResultView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.viewpageradapter.FragmentListAdapter
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import java.io.Serializable

/**
 * Registers itself as the select listener on every page it creates and as the result listener on
 * the result bar, so both sides report back through the onChange overloads below.
 */
class CourseSelectDialog : BottomAnimDialog(), ViewFragment.OnFragmentSelectChangeListener,
    SelectResultView.OnResultChangeListener, OnLeftItemClickListener {
    private val LogTag = "CourseSelectDialog"
    /**
     * Iteration order matters: page order, tab titles (read from values by position) and
     * getTypeIndex all rely on the same key order of this map.
     */
    var viewData: MutableMap<DataType, ViewFragmentModel>? = null
    /**
     * TYPE_NO_TYPE leaves the pager on its first page; it is read only while the view is being
     * built.
     */
    private var showType = DataType.TYPE_NO_TYPE
    var onRealSelectChangeListener: OnRealSelectChangeListener? = null
    var onSelectChangeListener: OnSelectChangeListener? = null
    var onDialogEventListener: OnDialogEventListener? = null
    var onDialogInterface: OnDialogInterface? = null
    var siteNearByNumListener: ((Int) -> Unit)? = null
    /**
     * Before the view exists the setter finds no button; init copies the stored value onto the
     * button once the view is built.
     */
    var totalSize: Int = 0
        set(value) {
            field = value
            view?.findViewById<ResetEnsureButton>(R.id.reset_ensure)?.setEnsureNum(value)
        }
    /**
     * Clearing the flag hides the loading view, but setting it does not show it; loading appears
     * only when the user tries to act during a request.
     */
    var isRequestNow: Boolean = false
        set(value) {
            field = value
            if (!value) {
                showLoading(false)
            }
        }
    /**
     * Read by onDialogInterface in onDismiss to tell an ensure-close from any other close;
     * dismiss() sets it back to false after super.dismiss().
     */
    private var isEnsureDismiss: Boolean = false
    private var fragmentAdapter: FragmentListAdapter? = null
    private var selectResult: SelectResultView? = null
    private val fragmentList: MutableList<ViewFragment> = mutableListOf()
    /**
     * Whole selection across all pages; viewSelectChange returns a replacement list, and callers
     * outside only ever get copies.
     */
    private var mAllSelect: MutableList<DataTypeChildBean> = mutableListOf()

    companion object {
        // The map is stored only if it is Serializable; otherwise the as? cast gives null, the
        // dialog reads null back and builds no pages until setData.
        fun newInstance(viewData: MutableMap<DataType, ViewFragmentModel>?): CourseSelectDialog {
            val bundle = Bundle()
            viewData?.let {
                bundle.putSerializable("responseData", it as? Serializable)
            }
            return CourseSelectDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.common_ktx_dialog_course_select, container)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces whatever was assigned to viewData before the view was created.
        viewData = arguments?.getSerializable("responseData") as? MutableMap<DataType, ViewFragmentModel>
        init()
        onDialogInterface?.show()
    }


    /**
     * 初始化布局
     */
    private fun init() {
        // Returning here leaves the close button, ensure and reset listeners unset and builds no
        // pages.
        if (activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }

        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
        selectResult = view?.findViewById(R.id.select_result)
        val topTitle = requireContext().getString(R.string.common_ktx_dialog_title_course_select)
        setTopTitle(topTitle)
        initAdapter()

        // Applies a totalSize that was set before the view existed, since the property setter
        // found no button then.
        requireView().findViewById<ResetEnsureButton>(R.id.reset_ensure)?.setEnsureNum(totalSize)
        requireView().findViewById<ResetEnsureButton>(R.id.reset_ensure)
            ?.onButtonClickListener = (object : ResetEnsureButton.OnButtonClickListener {
                override fun onEnsureClick() {
                    // During a request ensure only shows loading; the user has to tap again after
                    // isRequestNow is cleared.
                    if (isRequestNow) {
                        showLoading(true)
                    } else {
                        // The selection is delivered before dismiss(true), so listeners have the
                        // result before onDismiss reports isEnsure = true.
                        SelectResultHelper.dealEnsureCallback(
                            mAllSelect,
                            onRealSelectChangeListener
                        )
                        onDialogEventListener?.onEventTrigger(
                            1,
                            "click",
                            false,
                            false,
                            "确定",
                            null
                        )
                        dismiss(true)
                    }
                }

                override fun onResetClick() {
                    // mAllSelect is not changed here; it changes only when pages or the result bar
                    // call onChange back.
                    onSelectChangeListener?.onChange(
                        changeList = null,
                        changeType = DataType.TYPE_CLEAR,
                        isNeedRequest = true
                    )
                    onDialogEventListener?.onEventTrigger(
                        1,
                        "click",
                        false,
                        false,
                        "重置",
                        null
                    )
                }
            })

    }


    private fun initAdapter() {
        // Pages must exist before the adapter is built from fragmentList; with a null viewData the
        // list stays empty and setData fills it later.
        initFragment(viewData)
        fragmentAdapter = FragmentListAdapter(this, fragmentList)
        // With swiping off, the page changes only through tab taps, which the touch listener below
        // can block while a request runs.
        requireView().findViewById<ViewPager2>(R.id.type_page)?.isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.type_page)?.adapter = fragmentAdapter
        if (showType != DataType.TYPE_NO_TYPE) {
            requireView().findViewById<ViewPager2>(R.id.type_page)
                ?.setCurrentItem(getTypeIndex(showType), false)
        }
        // Removals in the bottom result bar arrive in the removeList onChange overload.
        requireView().findViewById<SelectResultView>(R.id.select_result)?.mOnResultChangeListener = this
        initTabLayout()
    }

    private fun initTabLayout() {
        // Clears old tabs so the mediator doesn't add its set on top of them.
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.removeAllTabs()
        // Tab position i takes its title from the i-th value of viewData, matching the page built
        // from the i-th key; a missing title shows as an empty string.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.type_page),
            true,
            false
        ) { tab, i ->
            val tabName = viewData?.values?.toMutableList()?.get(i)?.title ?: ""
            tab.text = tabName
            // Returning true consumes the touch so the tab cannot be selected during a request;
            // false lets the tab handle it as usual, and the event fires only on ACTION_UP, once
            // per tap.
            tab.view.setOnTouchListener { _, motionEvent ->
                if (isRequestNow) {
                    showLoading(true)
                    true
                } else {
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        onDialogEventListener?.onEventTrigger(
                            3,
                            "click",
                            false,
                            false,
                            tab.text.toString(),
                            null
                        )
                    }
                    false
                }

            }
        }.attach()

        // Replaces the default indicator with a 16dp-wide, 4dp-radius pill centred under the
        // selected tab.
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setSelectedTabIndicator(
                context?.let {
                    IndicatorDrawable(
                        width = ScreenUtil.dip2px(context, 16f),
                        height = ScreenUtil.dip2px(context, 4f),
                        bgColor = it.getColor(R.color.COLOR_FF3344),
                        radius = ScreenUtil.dip2px(context, 4f).toFloat()
                    )
                }
            )
        // Keeps up to four pages on each side of the current one created.
        requireView().findViewById<ViewPager2>(R.id.type_page).offscreenPageLimit = 4
        if (showType != DataType.TYPE_NO_TYPE) {
            // The tab shown at start is bolded by hand because the selection listener below is
            // registered only after that tab was selected.
            requireView().findViewById<TabLayout>(R.id.tabLayout)
                ?.getTabAt(getTypeIndex(showType))?.view?.getChildAt(1)?.let { it as? TextView }?.paint?.isFakeBoldText =
                true
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            ?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Bold marks the selected tab's title; onTabUnselected removes it, so only one
                // title is bold at a time.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.view?.getChildAt(1)?.let { it as? TextView }?.paint?.isFakeBoldText = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.getChildAt(1)?.let { it as? TextView }?.paint?.isFakeBoldText = false
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
    }


    /**
     * 控制打开的筛选默认类型
     */
    fun showType(dataType: DataType) {
        // Takes effect only if called before the view is created, since initAdapter and
        // initTabLayout are the only readers.
        this.showType = dataType
    }

    /**
     * 设置数据，除了第一次打开弹框之外，其他时候调用该方法更新数据
     */
    fun setData() {
        // Counts models whose requestSelect holds a TYPE_SITE item.
        val haveSite = viewData?.takeIf { it.isNotEmpty() }
            ?.filter { (_, value) ->
                value.requestSelect?.firstOrNull { it.dataType == DataType.TYPE_SITE } != null
            }?.size ?: 0
        val canSelectSite = haveSite > 0
        // Each model gets haveSelectSite true only if a site is selected and some model offers
        // site; e.g. three models, one offering site, and a site selected gives all three true,
        // while no model offering site gives all false. map is used only for this side effect.
        viewData?.map { (_, value) ->
            value.haveSelectSite = mAllSelect.firstOrNull { it.dataType == DataType.TYPE_SITE } != null && canSelectSite
        }
        // With no pages yet and an adapter present, pages are built now; with no adapter the view
        // isn't built and initAdapter will build them. Existing pages are each refreshed with the
        // model of their own type.
        if (fragmentList.isEmpty()) {
            if (fragmentAdapter != null) {
                initFragment(viewData)
                fragmentAdapter?.data = fragmentList
                fragmentAdapter?.notifyDataSetChanged()
            }
        } else {
            fragmentList.forEach {
                val dataType = it.data?.dataType ?: DataType.TYPE_NO_TYPE
                it.notifyData(viewData?.get(dataType))
            }
        }
    }

    override fun onChange(
        fragmentSelect: MutableList<out DataTypeChildBean>?,
        dataType: DataType,
        isNeedRequest: Boolean,
        isCallback: Boolean,
        isReset: Boolean,
    ) {
        // A null list from a page is ignored: nothing is merged or reported.
        if (fragmentSelect == null) {
            return
        }
        mAllSelect = SelectResultHelper.viewSelectChange(mAllSelect, fragmentSelect, dataType)
        val haveSite = mAllSelect.firstOrNull { it.dataType == DataType.TYPE_SITE } != null
        // The class-form page, if present, is told whether a site is selected.
        getTypeFragment(DataType.TYPE_CLASS_FORM)?.showClassFormPointView(haveSite)
        selectResult?.data = mAllSelect.toMutableList()
        // The result bar and its divider are shown or hidden 100 ms later, based on mAllSelect at
        // that moment.
        Handler().postDelayed({
            // the dialog may be closed by then (ensure), and its view gone
            if (mAllSelect.isEmpty()) {
                view?.findViewById<View>(R.id.line1)?.visibility = View.GONE
                selectResult?.visibility = View.GONE
            } else {
                view?.findViewById<View>(R.id.line1)?.visibility = View.VISIBLE
                selectResult?.visibility = View.VISIBLE
            }

        }, 100)

        // An empty list gives a single report, as TYPE_CLEAR on reset, else as the page's own
        // type.
        if (isNeedRequest) {
            if (fragmentSelect.isEmpty()) {
                onSelectChangeListener?.onChange(
                    mutableListOf(),
                    if (isReset) DataType.TYPE_CLEAR else dataType,
                    true,
                    isCallback,
                    false
                )
            } else {
                // Items are reported one call per data type, and only the last group passes
                // isNeedRequest true so a batch triggers one request; e.g. types A, A, B give (A
                // list, false) then (B list, true). From the More page every group is reported as
                // TYPE_MORE.
                fragmentSelect.groupBy { it.dataType }.let { map ->
                    val dataTypeSet = map.keys
                    map.forEach { (type, list) ->
                        val isLastItem = dataTypeSet.indexOf(type) == dataTypeSet.size - 1
                        onSelectChangeListener?.onChange(
                            list.toMutableList(),
                            if (DataType.TYPE_MORE == dataType) DataType.TYPE_MORE else type,
                            isLastItem,
                            isCallback,
                            false
                        )
                    }
                }
            }
        }
        // Also pushes the whole merged selection to the real-result listener, as ensure does.
        if (isCallback) {
            SelectResultHelper.dealEnsureCallback(mAllSelect, this.onRealSelectChangeListener)
        }
    }

    override fun <T : DataTypeChildBean?> onChange(
        removeList: MutableList<T>?,
        isCallback: Boolean,
        isReset: Boolean,
    ) {
        LogUtil.e(LogTag, "底部点击删除:${GsonUtil.gson().toJson(removeList)}")
        // Each removed group goes to the More page when I2VTransformHelper.isInMore accepts its
        // first item's order (-1 if absent), else to the page of its own type; groups with no
        // matching page are skipped.
        removeList?.groupBy { it?.dataType }?.let {
            it.toList().forEachIndexed { index, pair ->
                val bottomBarType = if (I2VTransformHelper.isInMore(pair.second[0]?.order ?: -1)) {
                    DataType.TYPE_MORE
                } else {
                    pair.first
                }
                // Only the last group gets the second argument true and passes isCallback on, so
                // one batch of removals is flagged only once.
                getTypeFragment(bottomBarType)?.notifyFragment(
                    pair.second.filterNotNull().toMutableList(),
                    index == it.size - 1,
                    index == it.size - 1 && isCallback,
                    isReset,
                )
            }
        }
        // The event is sent only for a single removed item outside a callback.
        if (removeList != null && removeList.size == 1 && !isCallback) {
            onDialogEventListener?.onEventTrigger(
                5,
                "click",
                false,
                false,
                removeList[0]?.dataType?.typeName,
                getRealFilterName(removeList[0])
            )
        }
    }

    private fun getRealFilterName(item: DataTypeChildBean?): String? {
        // Time items are named by parentName followed by id; all other types use name.
        return if (item?.dataType == DataType.TYPE_TIME) "${item.parentName}${item.id}" else item?.name
    }

    private fun initFragment(response: MutableMap<DataType, ViewFragmentModel>?) {
        // Building only into an empty list stops repeat calls from duplicating pages; each page
        // copies the dialog's listeners as they are now, so listeners assigned later don't reach
        // existing pages.
        if (response != null && fragmentList.isEmpty()) {
            fragmentList.clear()
            response.keys.toMutableList().forEach {
                val fragment = ViewFragment.newInstance(response[it])
                fragment.mOnFragmentSelectChangeListener = this
                fragment.onDialogEventListener = onDialogEventListener
                fragment.selectDialog = this
                fragment.siteNearByNumListener = siteNearByNumListener
                fragmentList.add(fragment)
            }
        }

    }

    /**
     * 获取传入类型的角标
     */
    private fun getTypeIndex(dataType: DataType): Int {
        // Gives -1 when viewData is null or lacks the type.
        return viewData?.keys?.indexOf(dataType) ?: -1
    }

    private fun getTypeFragment(dataType: DataType?): ViewFragment? {
        // First page whose model has the type; null when no page has it.
        return fragmentList.firstOrNull {
            it.data?.dataType == dataType
        }
    }

    internal fun showLoading(show: Boolean) {
        // The helper clears isRequestNow before the dialog is shown, while it has no view yet.
        view?.findViewById<CourseSelectLoadingView>(R.id.loading)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * 判断弹框是否可以操作
     *
     * @return true：可以操作
     */
    override fun canClick(): Boolean {
        // A blocked click shows the loading view so the user sees why nothing happens.
        if (isRequestNow) {
            showLoading(true)
        }
        return !isRequestNow
    }

    /**
     * 关闭当前弹框
     *
     * @param isEnsure 是否是点击的确定按钮
     */
    fun dismiss(isEnsure: Boolean) {
        isEnsureDismiss = isEnsure
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        isEnsureDismiss = false
    }

    /**
     * dismissByDialog is always true from here, and the listener gets a copy of the selection so
     * later changes don't touch it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogInterface?.let {
            it.dismiss(isEnsureDismiss, true, mAllSelect.toMutableList())
        }
    }

    /**
     * Width and height only size the initial bounds; setBounds keeps the given top and bottom but
     * centres a fixed width, e.g. left 100, right 300, width 48 gives 176 to 224.
     */
    class IndicatorDrawable(
        val width: Int,
        val height: Int,
        val bgColor: Int = Color.WHITE,
        val radius: Float = 0f
    ) : ColorDrawable() {
        private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = bgColor
            style = Paint.Style.FILL
        }

        init {
            bounds.set(0, 0, width, height)
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(
                left + (right - left) / 2 - width / 2,
                top,
                left + (right - left) / 2 + width / 2,
                bottom
            )
        }

        override fun draw(canvas: Canvas) {
            // The rounded rectangle uses radius for both corner axes, so a 4dp radius on a
            // 4dp-high bar gives fully round ends.
            super.draw(canvas)
            canvas.drawRoundRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                radius,
                radius,
                paint
            )
        }
    }


    override fun getLayoutHeight(): Float {
        return 0.88f
    }

    /*******************************************************/
    /** 内部接口回调定义                                             **/
    /*******************************************************/
    /**
     * 筛选结果回调
     */
    interface OnRealSelectChangeListener {

        /**
         * Receives the final selection split per filter kind alongside the full list; called
         * through SelectResultHelper.dealEnsureCallback on ensure and on callback changes.
         */
        fun onChange(
            classFormList: MutableList<String>,
            timeList: MutableList<TimeConditionRequestBean>,
            siteList: MutableList<String>,
            diffList: MutableList<DiffConditionRequestBean>,
            subjectList: MutableList<String>,
            teacherList: MutableList<String>,
            bookList: MutableList<String>,
            schoolList: MutableList<String>,
            termList: MutableList<String>,
            adjustTeachers: MutableList<Teacher>,
            adjustDiffList: MutableList<DiffConditionRequestBean>,
            classCapacityLabelModel: MutableList<String>,
            learningPhaseModel: MutableList<String>,
            startEndDateModel: MutableList<DateConditionRequestBean>,
            allSelect: MutableList<DataTypeChildBean>,
        )

    }


    /**
     * 弹窗选中改变的回调接口
     */
    interface OnSelectChangeListener {

        /**
         * 筛选条件改变
         *
         * @param changeList 改变的数据
         * @param changeType 改变的类型
         * @param isNeedRequest 是否需要去接口查询，默认需要请求
         * @param isResultRequest 是否需要返回结果
         */
        fun onChange(
            changeList: MutableList<out DataTypeChildBean>?,
            changeType: DataType,
            isNeedRequest: Boolean = true,
            isResultRequest: Boolean = false,
            isClearAllSelect: Boolean = false,
        )

    }

    /**
     * show is called at the end of onViewCreated after init; dismiss is called from onDismiss with
     * the ensure flag and a copy of the selection.
     */
    interface OnDialogInterface {
        /**
         * 弹框关闭
         *
         * @param isEnsure 是否是点击的确定按钮
         * @param dismissByDialog 是否由弹框触发关闭
         * @param mAllSelect 所有筛选
         */
        fun dismiss(isEnsure: Boolean, dismissByDialog: Boolean, mAllSelect: MutableList<DataTypeChildBean>?)

        fun show()
    }
}
