/*
 * Shows a horizontal row of tappable filter tabs, one per category in viewMap, and opens a shared
 * CourseSelectDialog for the tapped category. initDataByITestData must run first: it stores the
 * FragmentManager and listeners, rebuilds viewMap through I2VTransformHelper, turns each entry
 * into a DataTypeChildBean and assigns itemList, whose setter recreates one SelectItemView per
 * bean. A tab tap changes the bean's click state and opens or reuses the dialog. When the dialog
 * closes after a confirm, its selections are written back into each tab's isSelect and all tabs
 * are repainted. dispatchTouchEvent times each press, so holding for LONG_CLICK_TIME fires the
 * long-click listener and swallows the rest of that gesture.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.CourseSelectDialogHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.I2VTransformHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseConditionRequestModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseSelectResponseDataInterface
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ViewFragmentModel
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.MultipleSelectItem
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import com.garrora.xes.app.common.utils.ScreenUtil

/**
 * The context passed in must be an Activity, because the long-press runnable casts it to one
 * before notifying the listener; any other context makes that cast throw once a press is held long
 * enough.
 */
class CourseSelectItemList @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defaultStyle: Int = 0
) : LinearLayoutCompat(context, attributes, defaultStyle), OnSelectClickListener<MultipleSelectItem> {


    /**
     * Delay in milliseconds between ACTION_DOWN and the long-press callback, so a finger must stay
     * down for 5000 ms before the listener fires.
     */
    private var LONG_CLICK_TIME = 5000


    /**
     * Assigning rebuilds the whole row: the view is hidden for null or an empty list, every child
     * and every tracked tab view is dropped, and tabs are recreated in list order, so indexes in
     * itemList and itemViewList line up.
     */
    private var itemList: List<MultipleSelectItem>? = null
        set(value) {
            field = value
            visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            removeAllViews()
            itemViewList.clear()
            for (item in value ?: arrayListOf()) {
                addSelectItem(item)
            }
        }
    /**
     * Null until the first tab tap, since only showCourseDialog assigns the dialog.
     */
    val courseDialog get() = dialogCourse
    private val itemViewList: MutableList<SelectItemView<MultipleSelectItem>> = mutableListOf()

    private var fragmentManager: FragmentManager? = null
    private var totalSize: Int = 0
    private var onDialogInterfaceCourse: CourseSelectDialog.OnDialogInterface? = null
    private var onCourseSelectChangeListener: CourseSelectDialog.OnSelectChangeListener? = null
    private var onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener? = null
    /**
     * Set false on ACTION_DOWN and true on lift, cancel, or once a move exceeds the touch slop on
     * both axes; later moves in the same gesture skip the slop check while it is true.
     */
    private var isRelease: Boolean = false
    private var longClickListener: LongClickListener? = null
    private var siteNearByNumListener: ((nearByNum: Int) -> Unit)? = null

    private fun initView() {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The platform touch slop, in pixels scaled for the display, is the distance a move must
        // exceed before dispatchTouchEvent treats it as a drag.
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    /**
     * Builds one tab around itemData, wires its click handling, paints its initial state and
     * appends it both to itemViewList and to the layout.
     */
    private fun addSelectItem(itemData: MultipleSelectItem) {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        val mSelectItemView = SelectItemView<MultipleSelectItem>(
            context, selectData = itemData, selectLabelDrawable = R.mipmap.common_ktx_arrow_up_hint
        ).also {
            it.layoutParams = params
            it.setPadding(ScreenUtil.dip2px(context, 20f), 0, ScreenUtil.dip2px(context, 20f), 0)
            // A click updates the bean through onClick and repaints it. It uses setItemSelect when
            // the bean carries a confirmed selection and setItemClick otherwise, then opens the
            // dialog. The index passed on is -1 only when itemList is null.
            it.setOnClickListener { view ->
                if (it.selectData != null) {
                    val selectData = it.selectData as MultipleSelectItem
                    selectData.onClick()

                    if (selectData.isSelect) {
                        it.setItemSelect(selectData.isClick)
                    } else {
                        it.setItemClick(selectData.isClick)
                    }
                }
                onSelectClick(
                    itemList?.indexOf(it.selectData) ?: -1, it.selectData
                )
            }
        }

        // Tabs with a confirmed selection get the dark text color; others take a color chosen by
        // conditionType, for example 6 gives COLOR_TEXT_MINOR and any value other than 1 or 6
        // gives COLOR_565D66.
        if (mSelectItemView.selectData != null && (mSelectItemView.selectData as MultipleSelectItem).isSelect) {
            mSelectItemView.setItemTextColor(R.color.COLOR_0F1114)
            mSelectItemView.setItemSelect((mSelectItemView.selectData as MultipleSelectItem).isClick)
        } else {
            mSelectItemView.setItemTextColor(
                when (conditionType) {
                    1 -> R.color.COLOR_TEXT_HINT
                    6 -> R.color.COLOR_TEXT_MINOR
                    else -> R.color.COLOR_565D66
                }
            )
            mSelectItemView.setItemClick(
                (mSelectItemView.selectData as MultipleSelectItem?)?.isClick ?: false
            )
        }

        itemViewList.add(mSelectItemView)
        addView(mSelectItemView, params)
    }

    /**
     * Refreshes only the click state of the tab at pos; text color and selection are left as they
     * are, and an index outside itemViewList is ignored.
     */
    fun notifyItem(pos: Int) {
        if (pos < 0 || pos >= itemViewList.size) return
        itemViewList[pos].apply {
            setItemClick((selectData as MultipleSelectItem?)?.isClick ?: false)
        }
    }

    /**
     * Repaints every tab from its bean; unlike addSelectItem, unselected tabs get COLOR_565D66
     * here irrespective of conditionType.
     */
    private fun notifyAllItem() {
        itemViewList.forEachIndexed { index, mSelectItemView ->
            if (mSelectItemView.selectData != null && (mSelectItemView.selectData as MultipleSelectItem).isSelect) {
                mSelectItemView.setItemTextColor(R.color.COLOR_0F1114)
                mSelectItemView.setItemSelect((mSelectItemView.selectData as MultipleSelectItem).isClick)
            } else {
                mSelectItemView.setItemTextColor(R.color.COLOR_565D66)
                mSelectItemView.setItemClick(
                    (mSelectItemView.selectData as MultipleSelectItem?)?.isClick ?: false
                )
            }
        }
    }

    /**
     * Keyed by category; initViewData builds the tabs from its values and the same map is handed
     * to the dialog.
     */
    var viewMap: MutableMap<DataType, ViewFragmentModel> = mutableMapOf()
    /**
     * Only consulted when a tab is built, to pick the unselected text color.
     */
    var conditionType = 0
    var mTouchSlop = 0
    /**
     * The ACTION_DOWN position, truncated to whole pixels, is the origin for the slop test on
     * ACTION_MOVE.
     */
    var downX = 0
    var downY = 0

    init {
        initView()
    }

    /**
     * Must be called before any tab can open the dialog, since showCourseDialog returns early
     * while fragmentManager is null. Once a dialog exists, the new viewMap and totalSize are
     * pushed into it and setData is called. Before the first tap, those dialog updates are
     * skipped. The returned map is the instance now held in viewMap.
     */
    fun initDataByITestData(
        requestModel: CourseConditionRequestModel?,
        responseData: CourseSelectResponseDataInterface?,
        totalSize: Int = 0,
        fragmentManager: FragmentManager,
        onDialogInterfaceCourse: CourseSelectDialog.OnDialogInterface? = null,
        onCourseSelectChangeListener: CourseSelectDialog.OnSelectChangeListener? = null,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener? = null,
        onDialogEventListener: OnDialogEventListener? = null,
        siteNearByNumListener: ((nearByNum: Int) -> Unit)? = null
    ): Map<DataType, ViewFragmentModel> {
        this.totalSize = totalSize
        this.fragmentManager = fragmentManager
        this.onDialogInterfaceCourse = onDialogInterfaceCourse
        this.onCourseSelectChangeListener = onCourseSelectChangeListener
        this.onRealSelectChangeListener = onRealSelectChangeListener
        this.onDialogEventListener = onDialogEventListener
        this.siteNearByNumListener = siteNearByNumListener

        // viewMap is replaced before initViewData runs because the tabs are built from its values.
        viewMap = I2VTransformHelper.getViewData(context, viewMap, requestModel, responseData)
        initViewData()
        this.dialogCourse?.viewData = viewMap;

        this.dialogCourse?.totalSize = totalSize;
        this.dialogCourse?.setData();
        return viewMap
    }

    private fun showCourseDialog(
        totalSize: Int = 0,
        fragmentManager: FragmentManager?,
        onDialogInterfaceCourse: CourseSelectDialog.OnDialogInterface? = null,
        onCourseSelectChangeListener: CourseSelectDialog.OnSelectChangeListener? = null,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener? = null,
        position: Int,
        itemData: MultipleSelectItem?,
        siteNearByNumListener: ((nearByNum: Int) -> Unit)? = null
    ) {
        // Without a FragmentManager no dialog is shown, though onSelectClick still reports its
        // click event.
        if (fragmentManager == null) return
        // The current dialog is passed back to the helper and the returned instance replaces
        // dialogCourse, so later calls act on it.
        this.dialogCourse = CourseSelectDialogHelper.showSelectDialog(
            this.dialogCourse,
            fragmentManager,
            viewMap,
            totalSize,
            false,
            itemData?.dataType ?: DataType.TYPE_NO_TYPE,
            object : CourseSelectDialog.OnDialogInterface {
                override fun show() {
                    onDialogInterfaceCourse?.show()
                    onDialogEventListener?.onEventTrigger(1, "view", false, false, itemData?.name, null)
                }

                // isClick is cleared on every dismissal, while isSelect is recomputed only when
                // isEnsure is true. A tab counts as selected if mAllSelect holds a bean of its
                // dataType, or for the TYPE_MORE tab any bean whose order isInMore accepts. For
                // example, confirming with an empty mAllSelect turns every tab's selection off.
                override fun dismiss(
                    isEnsure: Boolean,
                    dismissByDialog: Boolean,
                    mAllSelect: MutableList<DataTypeChildBean>?
                ) {
                    //点击确定，取消选中状态
                    itemViewList.forEach {
                        if (it.selectData != null) {
                            (it.selectData as MultipleSelectItem).isClick = false
                            if (isEnsure) {
                                it.selectData?.apply {
                                    this.isSelect = (
                                        mAllSelect?.find { dataTypeChildBean ->
                                            if (this.dataType == DataType.TYPE_MORE) {
                                                I2VTransformHelper.isInMore(dataTypeChildBean.order)
                                            } else {
                                                dataTypeChildBean.dataType == this.dataType
                                            }
                                        } != null
                                    )
                                }
                            }
                        }
                    }
                    notifyAllItem()
                    onDialogInterfaceCourse?.dismiss(isEnsure, dismissByDialog, mAllSelect)
                    // Only dismissals initiated from the dialog itself are reported, labelled by
                    // whether the user confirmed.
                    if (dismissByDialog) {
                        onDialogEventListener?.onEventTrigger(
                            1,
                            "click",
                            false,
                            false,
                            if (isEnsure) "确定" else "收起/关闭",
                            null
                        )
                    }
                }
            },
            onCourseSelectChangeListener,
            onRealSelectChangeListener,
            onDialogEventListener,
            siteNearByNumListener
        )
    }

    var onDialogEventListener: OnDialogEventListener? = null

    /**
     * 筛选弹框
     */
    private var dialogCourse: CourseSelectDialog? = null

    /**
     * Rebuilds itemList from viewMap unless the dialog is currently resumed, so tabs are not
     * replaced while it is open.
     */
    private fun initViewData() {

        if (this.dialogCourse?.isResumed() == true) return

        val dataList = mutableListOf<DataTypeChildBean>()
        dataList.addAll(viewMap.values.map {
            // Each bean uses the category's type as both id and parentId and the category title as
            // its name.
            DataTypeChildBean(
                it.dataType.type.toString(), it.title,
                parentId = it.dataType.type.toString(),
                parentName = it.title,
                dataType = it.dataType
            ).also { newBean ->
                newBean.isSelect = (it.requestSelect?.firstOrNull { requestDataItem ->
                    if (it.dataType == DataType.TYPE_MORE) {
                        I2VTransformHelper.isInMoreByDataType(viewMap, requestDataItem.dataType)
                    } else {
                        requestDataItem.dataType == it.dataType
                    }
                }?.let { find ->
                    val listChild = mutableListOf<DataTypeChildBean>()
                    // A tab starts selected only when the first request item matching its category
                    // has an id found among the child beans of the category's ParentBean data. For
                    // TYPE_MORE, a match is any request type that isInMoreByDataType places under
                    // more. A requested id missing from the data leaves the tab unselected.
                    it.data?.forEach { allItem ->
                        listChild.addAll(((allItem as ParentBean<*>).childList ?: mutableListOf<DataTypeChildBean>()) as List<DataTypeChildBean>)
                    };
                    listChild.find { item -> item.id == find.id }
                } != null)

                // The old tab views are still in itemViewList here, so each new bean inherits the
                // click state of the tab with the same dataType; this relies on itemList, whose
                // setter clears that list, being assigned afterwards.
                val selectData = itemViewList.find { view ->
                    view.selectData?.dataType == it.dataType
                }
                newBean.isClick = if (selectData != null) selectData.selectData?.isClick ?: false else false
            }
        })
        itemList = dataList
    }

    /**
     * Clears the confirmed selection on every tab and repaints; click states stay.
     */
    fun resetView() {
        itemViewList.forEach { mSelectItemView ->
            mSelectItemView.selectData?.apply {
                isSelect = false
            }
        }
        notifyAllItem()
    }

    /**
     * Called from each tab's click handler with that tab's index and bean; the dialog is opened
     * first and the tab click reported afterwards.
     */
    override fun onSelectClick(position: Int, itemData: MultipleSelectItem?) {
        showCourseDialog(
            totalSize,
            fragmentManager,
            onDialogInterfaceCourse,
            onCourseSelectChangeListener,
            onRealSelectChangeListener,
            position,
            itemData,
            siteNearByNumListener
        )
        onDialogEventListener?.onEventTrigger(2, "click", false, false, itemData?.name, null)
    }

    /**
     * 长按监听
     *
     * @param l
     */
    fun setLongClickListener(l: LongClickListener?) {
        longClickListener = l
    }

    /**
     * Runs on the view's message queue LONG_CLICK_TIME after ACTION_DOWN unless a lift or cancel
     * removes it first; moves never remove it.
     */
    private val countDownRunnable = Runnable {
        isLongClick = true//此时长按键即可被用户检测出来
        (context as Activity).runOnUiThread {
            longClickListener?.onLongClick()
        }
    }

    /**
     * Set only by countDownRunnable and cleared on each ACTION_DOWN; while true the remaining
     * qualifying MOVE and UP events of that gesture are consumed here.
     */
    private var isLongClick = false

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                isRelease = false//手指按下后清除释放标记
                isLongClick = false //手指按下后清除长按标记
                // Each press posts a fresh timer; ACTION_UP, ACTION_CANCEL or ACTION_OUTSIDE
                // removes it.
                postDelayed(countDownRunnable, LONG_CLICK_TIME.toLong())
            }

            MotionEvent.ACTION_MOVE -> {
                // Because the test uses OR, a move counts as a drag only when both offsets reach
                // the slop. With a slop of 16 and a press at (100,100), a move to (130,105) stays
                // below on y and changes nothing, while (130,130) sets isRelease.
                if (Math.abs(event.x - downX) < mTouchSlop
                    || Math.abs(event.y - downY) < mTouchSlop
                    || isRelease
                ) {
                    //ACTION_MOVE生效前,ACTION_UP或ACTION_CANCLE已经生效,对于道理都一样
                } else {
                    isRelease = true
                    //如果没有长按就松开的话,持续监听长按事件
                    if (isLongClick) {
                        return true//检测出了长按，所有的MOVE事件也都不要进行了
                    }
                }
                // Moves that are not swallowed reach the children.
                val ret = super.dispatchTouchEvent(event)
                return if (event.action == MotionEvent.ACTION_DOWN && !ret) {
                    true
                } else ret
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                //手指抬起自然结束触摸事件改变isRelease状态
                removeCallbacks(countDownRunnable)
                isRelease = true
                //如果没有长按就松开，这种情况ACTION_UP事件需要传递到子view，否则就消费掉UP事件
                if (isLongClick) {
                    return true
                }
            }
        }

        val b = super.dispatchTouchEvent(event)

        //ACTION_DOWN 事件子节点不处理 会一直向上传，直到有viewGroup 消费该事件。
        //解决viewGroup 不消费 ACTION_DOWN 后，ACTION_UP 事件依然会传递至该viewGroup的问题。
        return if (event.action == MotionEvent.ACTION_DOWN && !b) {
            true
        } else b
    }

}
