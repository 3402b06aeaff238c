/*
 * Runs a two-pane selection widget: a left list of parent items and a right list of header and
 * child rows built from them, kept in step so that tapping a left item scrolls or filters the
 * right list and scrolling the right list moves the left highlight. Tapping a right child row
 * toggles it together with rows sharing its id, updates selectList, recomputes each left item's
 * isSelect from its children and notifies onSelectChangeListener. setData loads new content,
 * restores the clicked left position, rebuilds the right rows and decides whether the reputation
 * seek bar shows. That bar filters TeacherChildModel rows when released.
 */
package com.garrora.xes.app.common.ktx.widget.leftrightlist

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnLeftItemClickListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnSelectItemClickListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.RecyclerViewItemType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ChildBeanAddHeaderHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.I2VTransformHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectEmptyView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.LeftListAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightListAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.MultipleSelectItem
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.interfaces.OnSelectChangeListener

/**
 * T is the left-hand parent type, whose childList holds H rows; H is also the row type of the
 * right list. showLeft decides whether the left list is visible. isOnlyOneType makes the right
 * list show only rows of the selected left item's dataType.
 */
open class LeftRightSelectView<T : ParentBean<H>, H : DataTypeChildBean> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var showLeft: Boolean = true,
    var isOnlyOneType: Boolean = false
) :
    FrameLayout(context, attrs, defStyleAttr) {
    var leftRecyclerView: RecyclerView? = null
    var rightRecyclerView: RecyclerView? = null
    /**
     * Its progress snaps to multiples of 10 between 0 and 90, and its released value drives
     * filterTeacherData.
     */
    private var reputationBar: AppCompatSeekBar? = null
    var reputationTitle: TextView? = null
    private var leftData: MutableList<T>? = null
    /**
     * Holds the full right rows before reputation filtering. filterTeacherData always starts from
     * this list, so the adapter can show fewer rows than this list holds.
     */
    var rightData: MutableList<H>? = null
        set(value) {
            field = value
            //右侧无数据时显示空视图
            rightEmptyView?.visibility = View.GONE
            if (value.isNullOrEmpty()) {
                rightEmptyView?.visibility = View.VISIBLE
            }
        }
    private var rightEmptyView: SelectEmptyView? = null
    var rightFrame: FrameLayout? = null
    var filterReputationData: MutableList<H> = mutableListOf()
    /**
     * Recomputed by setData from the loaded rows and read through isShowReputation.
     */
    private var isShowFilterBar = false
    /**
     * Index of the highlighted left item. setLeftClickPos resets it to 0 when it falls outside the
     * list, and the one-type filters read it to pick the current dataType.
     */
    private var leftPos = 0
    /**
     * Assigning an adapter attaches the left click handler and takes its data as leftData. It
     * reports the dataType at leftPos, or null through getOrNull when leftPos is out of range.
     */
    var leftAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
        set(value) {
            field = value
            field?.onItemClickListener = leftAdapterItemClickListener
            leftData = field?.data
            onLeftTypeChangeListener?.apply {
                var leftData = leftAdapter?.data
                this.onTypeChange(leftData?.getOrNull(leftPos)?.dataType)
            }
            leftRecyclerView?.adapter = field
        }
        get() = field
    /**
     * With isOnlyOneType set, the new adapter's data is first replaced by the rows matching the
     * current left item's dataType. rightData is then taken from that filtered list.
     */
    private var rightAdapter: BaseQuickAdapter<H, BaseViewHolder>? = null
        set(value) {
            field = value
            field?.onItemClickListener = rightAdapterItemClickListener
            if (isOnlyOneType && value != null) {
                // 设置选中类型时
                val filter = value.data.filter {
                    it.dataType == leftData?.get(leftPos)?.dataType
                }.toMutableList()
                value.setNewData(filter)
            }
            rightData = field?.data
            rightRecyclerView?.adapter = value
        }
        get() = field
    /**
     * initView installs a default toggle handler while this is still null. Assigning a handler
     * later replaces that default on the current right adapter.
     */
    var rightAdapterItemClickListener: BaseQuickAdapter.OnItemClickListener? = null
        set(value) {
            field = value
            rightAdapter?.onItemClickListener = field
        }
        get() = field
    @JvmField
    var onSelectChangeListener: OnSelectChangeListener<H>? = null
    var onLeftItemClickListener: OnLeftItemClickListener? = null
    @JvmField
    var onLeftTypeChangeListener: OnLeftTypeChangeListener? = null
    fun setOnSelectChangeListener(listener: OnSelectChangeListener<H>?) { onSelectChangeListener = listener }
    fun setOnLeftTypeChangeListener(listener: OnLeftTypeChangeListener?) { onLeftTypeChangeListener = listener }
    fun setOnSelectItemClickListener(listener: OnSelectItemClickListener?) { onSelectItemClickListener = listener }
    private var layoutId = -1
    //最多可选数量
    private val maxSelectLen = Integer.MAX_VALUE
    /**
     * Only assigning a new list runs this setter. The in-place add and remove calls elsewhere do
     * not, and they depend on changeLeftItemByRightHaveSelect for the left refresh.
     */
    var selectList: MutableList<H>? = mutableListOf()
        set(value) {
            field = value
            //根据右侧选中列表的数据，回调通知左侧去修改每个左侧数据的isSelect
            leftData?.apply {
                for (leftItem in leftData!!) {
                    leftItem?.isSelect = isListHaveSelect(leftItem.childList)
                }
            }
            leftAdapter?.notifyDataSetChanged()
        }
        get() = field
    @JvmField
    var onSelectItemClickListener: OnSelectItemClickListener? = null
    private var leftAdapterItemClickListener: BaseQuickAdapter.OnItemClickListener? = null
        set(value) {
            field = value
            leftAdapter?.onItemClickListener = value
        }
        get() = field
    /**
     * Created on the first smoothToPosition call and reused for every later call.
     */
    private var smoothScroller: LinearSmoothScroller? = null

    /**
     * initView must run first because the visibility below is applied to the RecyclerView it
     * inflates.
     */
    init {
        initView()
        leftRecyclerView?.visibility = if (showLeft) View.VISIBLE else View.GONE
    }

    open fun showLeftRecyclerView(showLeft: Boolean) {
        this.showLeft = showLeft
        leftRecyclerView?.visibility = if (showLeft) View.VISIBLE else View.GONE
    }

    /**
     * This runs from the constructor's init block. An override therefore executes before any
     * subclass property initializers. It picks layoutId when it is not -1 and otherwise uses the
     * default layout.
     */
    open fun initView() {
        //todo 重写如果传入layoutId，则用自传入的layout，否则用默认的
        val ID_LAYOUT =
            if (layoutId != -1) layoutId else R.layout.common_ktx_multiple_choice_list_in_one_layout
        // Inflating with this as root attaches the layout and returns this view, so the lookups
        // below search the inflated children.
        val inflate = LayoutInflater.from(context).inflate(ID_LAYOUT, this)
        rightFrame = inflate.findViewById(R.id.rightFrame)
        leftRecyclerView = inflate.findViewById(R.id.list_left)
        rightRecyclerView = inflate.findViewById(R.id.list_right)
        rightEmptyView = inflate.findViewById(R.id.rightEmptyView)
        reputationTitle = inflate.findViewById(R.id.reputationTitle)
        reputationBar = inflate.findViewById(R.id.reputationBar)

        leftRecyclerView?.layoutManager = LinearLayoutManager(context)
        rightRecyclerView?.layoutManager = LinearLayoutManager(context)
        // The title starts at 0 to match the bar's initial progress.
        reputationTitle?.text = decorTitle("0")
        reputationBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags are snapped: 57 becomes 50 and 100 becomes 90. Setting
                    // progress here calls back with fromUser false, so the snap does not repeat.
                    val dealProgress = if (progress > 90) 90 else progress
                    val result = dealProgress / 10 * 10
                    seekBar?.progress = result
                    reputationTitle?.text = decorTitle(result.toString())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Filtering runs once on release, with the already snapped value, not on every
                // drag step.
                filterTeacherData(seekBar.progress)
            }
        })

        //todo 点击左侧每个选项后触发的事件
        if (leftAdapter == null) {
            // The adapter is assigned through its setter, which attaches the still-null listener.
            // The listener is attached again further down once it exists.
            leftAdapter = LeftListAdapter(leftData)
        }
        if (leftAdapterItemClickListener == null) {
            // Default left tap flow: check canClick, scroll the right list to the parent's first
            // row, move the highlight, toggle the reputation bar, report the type, refilter in
            // one-type mode, then report items that isInMore accepts.
            leftAdapterItemClickListener = OnItemClickListener { adapter, view, position ->
                //todo 点击是否通过的回调，默认通过
                onLeftItemClickListener?.apply {
                    // Returning here leaves the highlight, the scroll and all callbacks untouched.
                    if (!this.canClick()) return@OnItemClickListener
                }
                //点击左侧item后右侧列表滚动到对应位置，仅保留一类时不走此逻辑
                if (!isHaveOnlyOneType() && leftListData != null && position >= 0
                    && position < (leftListData?.size ?: 0)
                ) {
                    // This finds the first right row whose parentId and parentName equal the
                    // tapped item's id and name. On no match it returns -1, which scrollToPosition
                    // ignores.
                    val targetPos = findParentInChildPos(
                        rightListData,
                        this@LeftRightSelectView.leftListData?.get(position)?.id,
                        this@LeftRightSelectView.leftListData?.get(position)?.name
                    )
                    scrollToPosition(rightRecyclerView, targetPos)
                }

                //切换选择进行点击item的判断
                leftPos = position
                // The new index is stored before setLeftClickPos, so exactly that item gets
                // isClick true.
                setLeftClickPos(leftData)
                leftAdapter?.notifyDataSetChanged()
                val itemData = leftData?.get(leftPos)
                //点击老师部分时显示口碑过滤栏，其余选择时不显示
                if (itemData?.dataType == DataType.TYPE_TEACHER && isShowReputation()) {
                    reputationTitle?.visibility = View.VISIBLE
                    reputationBar?.visibility = View.VISIBLE
                } else {
                    reputationTitle?.visibility = View.GONE
                    reputationBar?.visibility = View.GONE
                }
                onLeftTypeChangeListener?.onTypeChange(itemData?.dataType)

                //仅保留一类时，右侧切换为当前类型的数据
                if (isHaveOnlyOneType()) {
                    // Right data is rebuilt with headers and then limited to the tapped item's
                    // dataType, as in setData.
                    rightData = ChildBeanAddHeaderHelper.addHeaderToChildList(leftData)
                        .filter { it.dataType == itemData?.dataType }.toMutableList()
                    rightAdapter?.setNewData(rightData)
                }

                //左侧为更多类型时回调点击
                if (I2VTransformHelper.isInMore(itemData?.order ?: 0)) {
                    // The return is the last statement, so it only ends the lambda early. It skips
                    // nothing that would otherwise run.
                    onSelectItemClickListener?.onClick(false, itemData as MultipleSelectItem?, null, false)
                    return@OnItemClickListener
                }
            }
        }
        leftAdapter?.onItemClickListener = leftAdapterItemClickListener
        leftRecyclerView?.adapter = leftAdapter

        if (rightAdapter == null) {
            rightAdapter = RightListAdapter(rightData)
        }
        if (rightAdapterItemClickListener == null) {
            // Default right tap flow: only child lines react. The tapped row and every same-id row
            // flip together, selectList is updated, then listeners and both lists are refreshed.
            rightAdapterItemClickListener = OnItemClickListener { adapter, view, pos ->
                //处理点击右侧的行为，（点击与否，点击后的状态和去取消取消选中）
                val listData = rightListData
                if (adapter != null && pos >= 0 && pos < (listData?.size ?: 0) && listData != null) {
                    val item = listData[pos]
                    //可选中的是子行
                    if (item != null && RecyclerViewItemType.isChildLine(item)) {
                        // 1. 如果已经选择过，点击后则要移除
                        // 2. 选择时，选中，限制选择数量
                        if (item.isSelect) {
                            // On deselect, same-id siblings are unflagged and removed from
                            // selectList one by one before the tapped row itself.
                            item.isSelect = false
                            // 相同id的其他子行一并取消选中
                            getOtherSameIdItem(item)?.apply {
                                for (otherItem in this) {
                                    otherItem.isSelect = false
                                    removeSelectList(otherItem)
                                }
                            }
                            // 移除选中的方法
                            removeSelectList(item)
                        } else {
                            // On select, only the tapped row is inserted into selectList, at index
                            // 0, so the newest choice comes first. Same-id siblings are only
                            // flagged.
                            if ((selectList?.size ?: 0) < maxSelectLen) {
                                //当前选中
                                item.isSelect = true
                                // 相同id的其他子行一并选中
                                getOtherSameIdItem(item)?.apply {
                                    for (otherItem in this) {
                                        otherItem.isSelect = true
                                    }
                                }
                                // 添加选中的方法
                                selectList?.add(0, item)
                            }
                        }
                        //同步到外层，选中的左侧数据
                        onSelectChangeListener?.onChange(
                            getRealSelectByLeftSelect(), item.dataType, true
                        )
                        //刷新右侧
                        rightAdapter?.notifyDataSetChanged()
                        //判断左侧条目数据选中状态并刷新
                        changeLeftItemByRightHaveSelect()
                        //回调右侧条目点击
                        onSelectItemClickListener?.onClick(true, null, item, false)
                    }
                }
            }
        }
        rightAdapter?.onItemClickListener = rightAdapterItemClickListener
        rightRecyclerView?.adapter = rightAdapter

        //思路，右侧滚动，联动左侧对应的点击
        //记录右侧子行对应的左侧的positions
        rightRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The left highlight follows the right list each time the scroll state changes, for
            // example when a fling settles. getChildAt(0) is the first laid-out child, which may
            // be only partly visible.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //1. 获取整体右侧数据
                val rightListData = rightListData
                //2. 获取子行数据 根据滚动条件进行处理,需要父行的数值获取
                val findFirstVisibleItemPosition =
                    recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))

                if (rightListData != null && findFirstVisibleItemPosition >= 0 && findFirstVisibleItemPosition < rightListData.size) {
                    val currentPosData = rightListData[findFirstVisibleItemPosition]
                    //3. 找到对应的左侧位置
                    val parentInChildPos = findChildInParentPos(leftListData, currentPosData)
                    if (parentInChildPos >= 0 && parentInChildPos < (leftListData?.size ?: 0)) {
                        leftPos = parentInChildPos
                        setLeftClickPos(leftListData)
                        leftAdapter?.notifyDataSetChanged()
                        leftRecyclerView?.scrollToPosition(parentInChildPos)
                    }
                }
            }
        })
    }

    /**
     * Progress 0 restores the full rightData. Otherwise every row sharing an id with a type-12
     * TeacherChildModel scored below the progress is hidden, of any type. Scores that are null or
     * non-numeric count as 0. With progress 30, scores "25" and "abc" are hidden and "30" stays.
     * rightData itself is never changed.
     */
    private fun filterTeacherData(progress: Int) {
        if (progress == 0) {
            rightAdapter?.setNewData(rightData)
            return
        }
        val rightData = mutableListOf<H>()
        this@LeftRightSelectView.rightData?.let {
            rightData.addAll(it)
        }
        // 找出老师
        // 找出老师中type 12
        // 找出type 12 的teacherReputationScore小于滑动值的item的id
        // 在原始数据中过滤掉id相同的item
        val toList = rightData
            .filterIsInstance<TeacherChildModel>()
            .filter {
                if (it.type == 12) {
                    (it.teacherReputationScore?.toIntOrNull() ?: 0) < progress
                } else {
                    false
                }
            }

        val data = this@LeftRightSelectView.rightData?.filter {
            toList.none { chil -> chil.id == it.id }
        }
        // The pair cleanup runs only on this filtered path. The progress-0 path shows rightData
        // unchanged.
        rightAdapter?.setNewData(data?.let { removeAdjacentZeroTwo(it) })
    }

    /**
     * This scans left to right and drops each non-overlapping pair where a type-0 row is directly
     * followed by a type-2 row. Types [0,2,1,0,1] give [1,0,1], and [0,0,2] gives [0].
     */
    private fun removeAdjacentZeroTwo(arr: List<H>): List<H> {
        val result = mutableListOf<H>()
        var i = 0

        while (i < arr.size) {
            if (i < arr.size - 1 && arr[i].type == 0 && arr[i + 1].type == 2) {
                // 找到"两两相邻"，遇到一次加2，跳过这两个元素
                i += 2
            } else {
                result.add(arr[i])
                i++
            }
        }

        return result
    }

    //设置文字
    private fun decorTitle(number: String): SpannableStringBuilder {
        val textStr = "口碑值 $number - 100"
        val spannable = SpannableStringBuilder(textStr)
        val indexOf = textStr.indexOf(number)
        val lastPos = textStr.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), indexOf, lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.COMMON_KTX_COLOR_FA9E00,
                    null
                )
            ), indexOf, lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    //仅保留一类时，按当前左侧类型过滤选中列表
    private fun getRealSelectByLeftSelect(): MutableList<H>? {
        if (isHaveOnlyOneType()) {
            selectList?.apply {
                return this.filter {
                    it.dataType == leftData?.get(leftPos)?.dataType
                }.toMutableList()
            }
            return null
        }
        return selectList
    }

    //重新赋值，提供外部调用
    fun setData(newData: List<T>?) {
        // A MutableList argument is kept as is, so later flag changes write into the caller's
        // objects. Any other List is copied.
        leftData = newData?.let { it as? MutableList<T> ?: it.toMutableList() }
        //根据点击状态恢复左侧点击位置
        val clickData = leftData?.find {
            it.isClick
        }
        if (clickData != null) {
            leftPos = leftData?.indexOf(clickData) ?: 0
        }
        setLeftClickPos(leftData)

        leftAdapter?.setNewData(leftData)
        onLeftTypeChangeListener?.apply {
            this.onTypeChange(leftData?.getOrNull(leftPos)?.dataType)
        }

        // Right rows are rebuilt from all left items through the header helper, or set to null
        // when there is nothing to show. The setter then shows the empty view.
        rightData = if (leftData.isNullOrEmpty() || leftPos < 0 || leftPos >= (leftData?.size ?: 0)) {
            null
        } else {
            //添加头部
            ChildBeanAddHeaderHelper.addHeaderToChildList(leftData)
        }
        if (isHaveOnlyOneType()) {
            //仅保留当前左侧类型的数据
            rightData =
                rightData?.filter {
                    it.dataType == leftData?.get(leftPos)?.dataType
                }?.toMutableList()
        }

        //老师口碑过滤：数据中存在teacherReputationValueScreeningShowSwitch开关时开启过滤展示
        isShowFilterBar = false
        run loop@{
            rightData?.apply {
                for (itemChild in rightData!!) {
                    if (itemChild is TeacherChildModel && itemChild.teacherReputationValueScreeningShowSwitch) {
                        //找到老师+口碑值的开关
                        this@LeftRightSelectView.isShowFilterBar = true
                        return@loop
                    }
                }
            }
        }
        // The bar shows only when the first right row is TYPE_TEACHER. Both branches reapply the
        // current bar progress, and that call is what fills the right adapter with the new rows.
        if (!rightData.isNullOrEmpty() && rightData?.first()?.dataType == DataType.TYPE_TEACHER && isShowReputation()) {
            reputationTitle?.visibility = View.VISIBLE
            reputationBar?.visibility = View.VISIBLE
            filterTeacherData(reputationBar?.progress ?: 0)
            //更新左侧选中状态
            changeLeftItemByRightHaveSelect()
        } else {
            reputationTitle?.visibility = View.GONE
            reputationBar?.visibility = View.GONE
            filterTeacherData(reputationBar?.progress ?: 0)
            //更新左侧选中状态
            changeLeftItemByRightHaveSelect()
        }
    }

    private fun isHaveOnlyOneType(): Boolean {
        //todo 提供options选择，仅保留一类默认为false,如果存在多个type通行的情况需要设置过滤类型进行条目设置
        return isOnlyOneType
    }

    //根据右侧选中情况更新左侧条目选中状态
    private fun changeLeftItemByRightHaveSelect() {
        leftListData?.also {
            for (i in it) {
                i.isSelect = i.childList?.find { it.isSelect } != null
            }
        }
        //刷新当前所有的左侧数据
        leftAdapter?.notifyDataSetChanged()
    }

    //根据右侧数据计算选中列表情况
    fun dealRightListToSelect(): MutableList<H>? {
        selectList?.apply {
            this.clear()
        }
        rightListData?.apply {
            for (selectItem in this) {
                if (selectItem.isSelect) {
                    selectList?.add(selectItem)
                }
            }
        }
        return selectList
    }

    //移除选中列表的某一item
    fun removeItemListSelect(
        removeList: MutableList<out DataTypeChildBean>?, //删除选中的list集合
        isRequest: Boolean,//是否需要联动请求
        isCallback: Boolean,//是否回调选中值
        isReset: Boolean = false//是否重置可选择状态
    ) {    //在右侧的选中状态设置未选中并移除选中列表
        //移除成功需要修改右侧的list属性值，告知是未选中状态
        removeList?.apply {
            // Every left item's children are searched, so an item appearing under several parents
            // is unflagged under each match. TYPE_SITE rows also match when their parentId is the
            // fixed literal.
            for (need2RemoveItem in removeList) {
                leftListData?.apply {
                    for (left in this) {
                        val findItem = left.childList?.find {
                            if (it.dataType == DataType.TYPE_SITE) {
                                it.id == need2RemoveItem.id && (it.parentId == need2RemoveItem.parentId || it.parentId == "xxxx")
                            } else {
                                it.id == need2RemoveItem.id && it.parentId == need2RemoveItem.parentId
                            }
                        }
                        findItem?.let {
                            //找到对应后选中变未选中
                            it.isSelect = false
                            rightAdapter?.notifyDataSetChanged()
                            //移除列表中对应需要移除的item
                            removeSelectList(it)
                        }
                    }
                }
            }
        }
        //需要判断是否为多选/单选移除，根据不同回调不同类型
        val judgeType =
            if (removeList != null && removeList.size == 1) getIsInMoreType(removeList.get(0)) else DataType.TYPE_CLEAR

        val judgeCallType =
            if (removeList != null && removeList.size == 1) removeList.get(0).dataType else DataType.TYPE_CLEAR

        onSelectChangeListener?.apply {
            //更多类型时只回调同类型的选中数据
            onChange(
                if (judgeType == DataType.TYPE_MORE) {
                    // Example: removing one more-type item of dataType X sends only the selectList
                    // entries of type X.
                    selectList?.filter {
                        it.dataType == judgeCallType
                    }?.toMutableList()
                } else {
                    selectList
                }, judgeCallType, isRequest, isCallback, isReset
            )
        }
        //判断左侧条目数据选中状态并刷新
        changeLeftItemByRightHaveSelect()
    }

    //判断需要对应移除的数据 是否为进入更多类型
    private fun getIsInMoreType(item: DataTypeChildBean?): DataType? {
        //判断删除数据是否为更多类型
        return if (I2VTransformHelper.isInMore(item?.order ?: -1)) {
            DataType.TYPE_MORE
        } else {
            item?.dataType ?: DataType.TYPE_NO_TYPE
        }
    }

    //移除选中list的方法，注意选中区分多选班级和单选点位
    open fun removeSelectList(item: H?) {
        if (item == null) {
            return
        }
        if (item.dataType == DataType.TYPE_SITE) {
            //移除所有id相同的项
            selectList?.filter {
                item.id == it.id
            }?.toMutableList()?.also {
                selectList?.removeAll(it)
            }
        } else {
            selectList?.find {
                item.id == it.id && item.parentId == it.parentId
            }?.also {
                selectList?.remove(it)
            }
        }
    }

    //刷新所有数据
    fun notifyAllData() {
        leftAdapter?.notifyDataSetChanged()
        rightAdapter?.notifyDataSetChanged()
    }

    //外部替换右侧adapter
    open fun setNewRightAdapter(adapter: BaseQuickAdapter<H, BaseViewHolder>) {
        rightAdapter = adapter
    }

    //获取与选中项id相同的其他子行，用于一起改变选中状态
    open fun getOtherSameIdItem(selectItem: H?): MutableList<H>? {
        rightData?.apply {
            if (rightData.isNullOrEmpty() || selectItem == null) {
                return null
            }
            return rightData?.let { data ->
                data.filter {
                    if (RecyclerViewItemType.isChildLine(it)) {
                        when (selectItem.dataType) {
                            DataType.TYPE_SITE -> {
                                it !== selectItem
                                        && it.id != null
                                        && it.id == selectItem.id
                            }
                            else -> {
                                it !== selectItem
                                        && selectItem.parentId == it.parentId
                                        && it.id != null
                                        && it.id == selectItem.id
                            }
                        }
                    } else false
                }.toMutableList()
            }
        }
        return null
    }

    /**
     * scrollToPositionWithOffset with 0 puts the target row at the top edge, not just on screen.
     */
    open fun scrollToPosition(recycle: RecyclerView?, position: Int) {
        if (position != -1) {
            recycle?.scrollToPosition(position)
            val mLayoutManger = recycle?.getLayoutManager()
            if (mLayoutManger is LinearLayoutManager) {
                mLayoutManger.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    //切换左侧数据展示Item的背景
    open fun setLeftClickPos(itemBeanList: List<T>?) {
        if (itemBeanList.isNullOrEmpty()) {
            return
        }
        if (leftPos < 0 || leftPos >= itemBeanList.size) {
            leftPos = 0
        }
        for (i in 0 until itemBeanList.size) {
            itemBeanList[i].isClick = i == leftPos
        }
    }

    //根据parentId和parentName查找右侧位置
    open fun findParentInChildPos(
        childList: List<H>?,
        parentId: String?,
        parentName: String?
    ): Int {
        if (childList.isNullOrEmpty()) {
            return -1
        }
        //有主id的情况，就判断ParentId是否相同
        for (i in 0 until childList.size) {
            if (parentId == null && childList[i].id == null) {
                return i
            } else if (parentId != null && parentId == childList[i].parentId && parentName != null && parentName == childList[i].parentName) {
                return i
            }
        }
        return -1
    }

    //根据右侧child的父id和父名称，查找左侧对应的位置
    open fun findChildInParentPos(
        parentList: List<T>?,
        child: H?
    ): Int {
        if (parentList.isNullOrEmpty() || child == null) {
            return -1
        }
        for (i in 0 until parentList.size) {
            val parent = parentList[i]
            if (child.parentId != null && child.parentId == parent.id && child.parentName == parent.name) {
                //头部行直接返回
                if (child.itemType == 0) {
                    return i
                }

                //子行需要在父元素的子列表中找到相同id
                val childList = parent.childList
                if (!childList.isNullOrEmpty()) {
                    for (item in childList) {
                        if (item.id != null && item.id == child.id) {
                            return i
                        }
                    }
                }

            }
        }
        return -1
    }

    /**
     * Open, so a subclass can force the bar on or off regardless of the data switch.
     */
    open fun isShowReputation(): Boolean {
        //最外层是否显示口碑值
        return isShowFilterBar
    }

    //判断列表中是否有选中项，判断条件有差异时可重写
    open fun isListHaveSelect(itemBeanList: List<H?>?): Boolean {
        if (itemBeanList.isNullOrEmpty()) {
            return false
        }
        for (child in itemBeanList) {
            if (child?.isSelect == true) {
                return true
            }
        }
        return false
    }

    //根据类型和名称查找右侧位置
    @JvmOverloads
    fun findItemByName(itemType: Int = 0, name: String?): Int {
        if (name == null) return -1
        rightListData?.forEachIndexed { index, item ->
            if (item.type == itemType && item.name == name) return index
        }
        return -1
    }

    /**
     * SNAP_TO_START aligns the target row with the top of the list once the smooth scroll ends.
     */
    open fun smoothToPosition(recyclerView: RecyclerView?, position: Int) {
        if (recyclerView == null || position < 0) { // 边界检查
            return
        }

        try {
            // 惰性初始化SmoothScroller
            if (smoothScroller == null) {
                smoothScroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START // 设置滚动到顶部
                    }
                }
            }

            // 复用并设置目标位置
            smoothScroller?.targetPosition = position

            // 获取LayoutManager并触发滚动
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        } catch (e: Exception) {
            // 异常处理：避免滚动失败导致崩溃
            e.printStackTrace()
        }
    }

    /**
     * This is the adapter's live list, so it reflects whatever was last given to setNewData.
     */
    val leftListData: MutableList<T>?
        get() = leftAdapter?.data

    /**
     * After reputation filtering this holds only the displayed rows, which can be fewer than
     * rightData.
     */
    val rightListData: MutableList<H>?
        get() = rightAdapter?.data

    /**
     * Receives the dataType of the left item at leftPos, or null when there is none.
     */
    interface OnLeftTypeChangeListener {
        fun onTypeChange(type: DataType?)
    }
}
