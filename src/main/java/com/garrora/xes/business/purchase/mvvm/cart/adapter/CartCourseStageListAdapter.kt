/*
 * Shows one cart course's stages as rows of CartStageMultiListItemView inside a RecyclerView.
 * setData sorts the stages into payable and non-payable lists with isStageEnable and, in merge
 * mode, groups stage numbers by their binding groups. getItemCount and getItemByPosition then turn
 * each row position into one or more stages, depending on the show status. onBindViewHolder takes
 * the checked state from the CartCourseLocalTickManager cache. A user toggle writes back to that
 * cache, then goes to the CartClassCheckChangeListener, and, for courses bound to their first
 * stage, ticks or unticks the other visible rows through the RecyclerView passed to
 * setRecycleView.
 */
package com.garrora.xes.business.purchase.mvvm.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean.StagingStyle
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.view.CartStageMultiListItemView

class CartCourseStageListAdapter : RecyclerView.Adapter<CartCourseStageListAdapter.StageVHolder>() {
    /**
     * Decides how stages become rows. SPLIT and NONE give one row per stage, NO_SPLIT folds all
     * payable stages into one row, and STAGE_MERGE gives one row per binding group. NONE differs
     * from SPLIT only in passing null as the enable flag to the item view.
     */
    enum class ShowStatus {
        STATE_NONE,
        STATE_SPLIT,
        STATE_NO_SPLIT,
        STATE_STAGE_MERGE
    }

    /**
     * Filled by setData in the order of itemClass.stages. Outside merge mode, payable rows come
     * first and non-payable rows follow them.
     */
    private val ablePayStagesList: ArrayList<CartOrderListItemBean.StageItem> = arrayListOf()
    private val disablePayStagesList: ArrayList<CartOrderListItemBean.StageItem> = arrayListOf()
    /**
     * Groups of stage numbers, one per row in merge mode. setData fills it whenever the status is
     * STAGE_MERGE, which is why getItemCount can read it with !! in that state.
     */
    private var mergeData: List<List<Int?>>? = null

    private var stageParent: CartOrderListItemBean.OrderClassItem? = null
    private var currentShowState = ShowStatus.STATE_SPLIT

    /*是否显示顶部横线*/
    private var showTopLine = false

    /*是否只读不可选中*/
    var readOnly = false
    private var checkChangeListener: CartClassCheckChangeListener? = null
    private var tickManager: CartCourseLocalTickManager? = null

    //赠送
    var comboGoodsList: List<ComboGoodsItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Counts payable stages, not rows, so in NO_SPLIT it can differ from the number of payable
     * rows.
     */
    fun getAbleStageCount() = ablePayStagesList.size

    /**
     * 更新stage显示数据
     *
     * @param tm
     * @param listener 阶段勾选状态监听
     * @param itemClass                课程
     * @param showStatus               当前课程中阶段的显示样式
     */
    fun setData(
        tm: CartCourseLocalTickManager?,
        listener: CartClassCheckChangeListener?,
        itemClass: CartOrderListItemBean.OrderClassItem?,
        showStatus: ShowStatus,
        showTopLine: Boolean = false
    ) {
        tickManager = tm
        checkChangeListener = listener
        currentShowState = showStatus
        this.showTopLine = showTopLine

        stageParent = itemClass
        // Cleared before refilling so that a repeated setData call does not duplicate rows.
        ablePayStagesList.clear()
        disablePayStagesList.clear()
        if (itemClass?.stages != null) {
            for (item in itemClass.stages){

                //学段汇总报价标识处理
                val trialClass = itemClass.trialClass
                if(trialClass != null) {
                    val priceShowType = trialClass.priceShowType
                    // When priceShowType is 2, the price is set to -1 on the stage objects of
                    // itemClass itself, so the change stays on the caller's data.
                    if (priceShowType != null && priceShowType == 2) {
                        //将当前周次的价格置为无效
                        item.price = -1
                    }
                }

                if (itemClass.isStageEnable(item)) {
                    ablePayStagesList.add(item)
                } else {
                    disablePayStagesList.add(item)

                }
            }
        }
        if (currentShowState == ShowStatus.STATE_STAGE_MERGE) {
            // Grouping uses all stages, payable or not; checkMergeAble later decides whether each
            // group is enabled.
            mergeData = mergeData(itemClass?.stages, itemClass?.bindingStages)

        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageVHolder {
        // The row view is built in code and not inflated; the layout params make it fill the list
        // width and wrap its height.
        val itemView = CartStageMultiListItemView(parent.context)
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return StageVHolder(
            itemView
        )
    }

    override fun onBindViewHolder(holder: StageVHolder, position: Int) {
        // getItemByPosition calls back synchronously with the row's stages and enable flag, or
        // with nulls if the position cannot be resolved.
        getItemByPosition(position) { list: List<CartOrderListItemBean.StageItem>?, orderEnable: Boolean? ->

            var currentSplitState = false //默认不勾选分阶段
            // The cache is keyed by the course's registId; with no cache entry the row stays
            // unchecked.
            val cacheInfo = tickManager?.getCacheInfo(stageParent?.registId)

            if (cacheInfo != null) {
                when (stageParent?.getStagingStyle()) {
                    // A merged row counts as checked only if every stage in it is cached as
                    // checked. For example, stages 1 and 2 cached true and false give false, while
                    // a null or empty list leaves it true.
                    StagingStyle.STYLE_STAGES_MERGE -> {
                        currentSplitState = true
                        list?.forEach {
                            if (!cacheInfo.getSplitState(it.stagesNum)) {
                                currentSplitState = false
                            }
                        }
                    }
                    // Single-choice staging can only check a row holding exactly one stage.
                    StagingStyle.STYLE_SPLIT_SINGLE -> {
                        currentSplitState = if (list?.size == 1) {
                            cacheInfo.getSplitState(list[0].stagesNum)
                        } else {
                            false //当前有选择了多个阶段，但是可选类型为单选，不可能
                        }
                    }
                    else -> {
                        // Any other style, including no style, reads the whole-course tick state
                        // instead of per-stage state.
                        currentSplitState = cacheInfo.getNoSplitSelectState()
                    }
                }
            }

            // readOnly forces the enable flag to true and the checked flag to true; STATE_NONE
            // passes null as the enable flag, and a null orderEnable is replaced by true in the
            // fourth argument.
            holder.multiListItemView.setData(
                stageParent,
                list,
                if (readOnly) {
                    true
                } else if (currentShowState == ShowStatus.STATE_NONE) {
                    null
                } else {
                    orderEnable
                },
                orderEnable ?: true,
                if (readOnly) {
                    true // 只读时只展示阶段描述，不需考虑选中
                } else {
                    currentSplitState
                },
                readOnly
            )

            //设置赠送数据
            holder.multiListItemView.setComboGoodsList(comboGoodsList)
            //顶部横线
            holder.multiListItemView.setTopLineVisible(showTopLine && position == 0)

            //只读不可点击
            if (readOnly) {
                // Holders are recycled, so the listener is cleared explicitly; otherwise a holder
                // bound earlier in editable mode would keep reacting to taps.
                holder.multiListItemView.setOnCheckChangeListener(null)
            } else {
                // A fresh listener is set on each bind and reads stageParent when the tap happens,
                // not when the row was bound.
                holder.multiListItemView.setOnCheckChangeListener(object : CartStageMultiListItemView.ChangeListener {
                    override fun onCheckStateChanged(
                        showStageList: List<CartOrderListItemBean.StageItem>?,
                        checkState: Boolean
                    ) {
                        when (stageParent?.getStagingStyle()) {
                            StagingStyle.STYLE_STAGES_MERGE -> {
                                // Every stage in the merged row is saved with the same state. The
                                // stage number, replay count and curriculum range are passed only
                                // when the row holds exactly one stage; otherwise they are -1, 0
                                // and null.
                                showStageList?.forEach {
                                    tickManager?.saveSplitChange(stageParent?.registId, it.stagesNum, checkState)
                                }
                                checkChangeListener?.onClassCheckChanged(
                                    stageParent,
                                    checkState,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].stagesNum else -1,
                                    false,
                                    showStageList,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].replayCourseCount else 0,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].startCurriculumNum else null,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].endCurriculumNum else null
                                )
                            }
                            StagingStyle.STYLE_SPLIT_SINGLE -> {
                                // A row that is not exactly one stage is saved under stage number
                                // -1.
                                tickManager?.saveSplitChange(
                                    stageParent?.registId,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].stagesNum else -1,
                                    checkState
                                )

                                checkChangeListener?.onClassCheckChanged(
                                    stageParent,
                                    checkState,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].stagesNum else -1,
                                    false,
                                    showStageList,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].replayCourseCount else 0,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].startCurriculumNum else null,
                                    if (showStageList != null && showStageList.size == 1) showStageList[0].endCurriculumNum else null

                                )
                            }
                            else -> {
                                // Unsplit courses store a single tick state for the whole course,
                                // with no stage number.
                                tickManager?.saveNoSplitChange(stageParent?.registId, checkState)
                                checkChangeListener?.onClassCheckChanged(stageParent, checkState, null, false, showStageList, 0, null, null)
                            }
                        }

                        // Keeps stage 1 linked to the others. Checking any other stage also checks
                        // stage 1, and unchecking stage 1 unchecks the other checked rows. This
                        // runs only after setRecycleView has been called.
                        if (stageParent?.stageMustOrderWithFirst == true && recyclerView != null) {
                            if (checkState) {
                                // A row whose first stage number is null is treated as not being
                                // stage 1.
                                if (showStageList?.get(0)?.stagesNum == null || showStageList[0]?.stagesNum != 1) {
                                    isFirstStageIsCheckedAndCheck()
                                }
                            } else {
                                if (showStageList?.get(0)?.stagesNum != null && showStageList[0]?.stagesNum == 1) {
                                    isNotFirstStageIsUnCheckedAndUnCheck()
                                }

                            }
                        }

                    }
                })

            }
        }
    }

    /**
     * For example, 3 payable and 2 non-payable stages give 5 rows in SPLIT or NONE and 3 rows in
     * NO_SPLIT.
     */
    override fun getItemCount(): Int {
        return when (currentShowState) {
            ShowStatus.STATE_SPLIT,
            ShowStatus.STATE_NONE
            -> {
                ablePayStagesList.size + disablePayStagesList.size
            }
            ShowStatus.STATE_NO_SPLIT -> {
                //无序分阶段时显示为1条
                return (if (ablePayStagesList.size > 0) 1 else 0) + disablePayStagesList.size
            }
            ShowStatus.STATE_STAGE_MERGE -> {
                return mergeData!!.size
            }
        }
    }

    /**
     * Maps a row position to its stages and enable flag. Payable rows take the first positions and
     * the rest index into the non-payable list.
     */
    private fun getItemByPosition(
        position: Int,
        result: (
            itemList: List<CartOrderListItemBean.StageItem>?,
            orderEnable: Boolean?
        ) -> Unit
    ) {
        // The number of rows used by payable stages, subtracted from the position to index the
        // non-payable list.
        var ableShowSize = 0 // 可选阶段显示数量
        try {

            when (currentShowState) {
                ShowStatus.STATE_SPLIT,
                ShowStatus.STATE_NONE
                -> {
                    ableShowSize = ablePayStagesList.size
                    if (position <= ablePayStagesList.size - 1) {
                        result.invoke(arrayListOf(ablePayStagesList[position]), true)
                        return
                    }
                }
                ShowStatus.STATE_NO_SPLIT -> {
                    ableShowSize = if (ablePayStagesList.size > 0) 1 else 0
                    if (position < ableShowSize) {
                        // A copy of the whole payable list is passed, so the row holds every
                        // payable stage.
                        result.invoke(ArrayList(ablePayStagesList), true)
                        return
                    }
                }
                ShowStatus.STATE_STAGE_MERGE -> {
                    val stagesList: ArrayList<CartOrderListItemBean.StageItem> = arrayListOf()

                    // Each stage number in the group is matched against stageParent.stages, so the
                    // row's stages follow the group's order.
                    mergeData?.get(position)?.forEach { stageNum ->
                        stageParent?.stages?.forEach {
                            if (it.stagesNum == stageNum) {
                                stagesList.add(it)
                            }
                        }
                    }
                    // The merged row is enabled only when all of its stages are enabled.
                    result.invoke(stagesList, checkMergeAble(stagesList))
                    return
                }
            }

            // For example, NO_SPLIT with 3 payable stages gives ableShowSize 1, so position 2
            // reads the non-payable entry at index 1.
            result.invoke(arrayListOf(disablePayStagesList[position - ableShowSize]), false)

        } catch (e: Exception) {
            // An out-of-range index lands here, and the row is bound with null stages and a null
            // enable flag.
            e.printStackTrace()
            result.invoke(null, null)
        }
    }

    // 按绑定关系把阶段分组，已并入某组的阶段不再重复添加
    private fun mergeData(
        stagesList: List<CartOrderListItemBean.StageItem>?,
        bindingStages: List<List<Int?>>?
    ): List<List<Int?>> {
        val mergeList: ArrayList<List<Int?>> = arrayListOf()

        // Stage numbers already placed in a group, so that later members of that group do not add
        // it again.
        val removeList: MutableList<Int?> = ArrayList()

        stagesList?.forEach {
            val stagesNum = it.stagesNum
            var isBinding = false
            var addList: List<Int?>? = null

            // If a stage number appears in more than one group, the last matching group is the one
            // used.
            bindingStages?.forEach { group ->
                group.forEach {
                    if (stagesNum == it) {
                        isBinding = true
                        addList = group
                    }
                }
            }
            if (!isBinding) {
                // A stage with no binding gets its own one-element row.
                mergeList.add(mutableListOf(stagesNum))
            } else {
                // For example, stages 1, 2 and 3 with binding [[1, 2]] give rows [1, 2] and [3];
                // stage 2 is skipped because stage 1 already added its group.
                if (!isRemoved(removeList, stagesNum)) {
                    addList?.let {
                        mergeList.add(it)
                        removeList.addAll(it.toMutableList())
                    }
                }
            }
        }

        return mergeList
    }

    /**
     * Plain membership test on stage numbers, where null matches null.
     */
    private fun isRemoved(removedIndex: List<Int?>, index: Int?): Boolean {
        removedIndex.forEach {
            if (index == it) {
                return true
            }
        }
        return false

    }

    /**
     * Returns false only when the parent reports some stage as not enabled. A null parent, a null
     * list or an empty list yields true.
     */
    private fun checkMergeAble(itemList: List<CartOrderListItemBean.StageItem>?): Boolean {
        itemList?.forEach {
            if (stageParent?.isStageEnable(it) == false) {
                return false
            }
        }
        return true

    }

    class StageVHolder(v: CartStageMultiListItemView) : RecyclerView.ViewHolder(v) {
        val multiListItemView = v
    }

    /**
     * Needed only by the first-stage linkage; while it is null, the two linkage methods do
     * nothing.
     */
    private var recyclerView: RecyclerView? = null//当前 recyclerview

    //设置 RecyclerView 实例
    fun setRecycleView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    //查找第一周的子View，如果未选中，选中
    fun isFirstStageIsCheckedAndCheck() {
        // Only child views currently attached to the layout manager are scanned, so off-screen
        // rows are not changed. The scan stops after clicking the first unchecked stage-1 row.
        recyclerView?.let { recyclerView ->
            recyclerView.layoutManager?.let { layoutManager ->
                val childCount = layoutManager.childCount
                for (i in 0 until childCount) {
                    val view = layoutManager.getChildAt(i)
                    if (view != null && view is CartStageMultiListItemView) {
                        // Assumes every attached row has been bound with a non-empty stage list.
                        if (view.showStageList!![0].stagesNum != null && view.showStageList!![0].stagesNum == 1) {
                            if (!(view as CartStageMultiListItemView).currentCheckStatus) {
                                view.performCheckClick()
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    // 不是第一周，并且选中，如果未选中则不处理。
    fun isNotFirstStageIsUnCheckedAndUnCheck() {
        // Unlike the method above, this does not stop early; it unchecks every visible checked row
        // whose first stage is not stage 1.
        recyclerView?.let { recyclerView ->
            recyclerView.layoutManager?.let { layoutManager ->
                val childCount = layoutManager.childCount
                for (i in 0 until childCount) {
                    val view = layoutManager.getChildAt(i)
                    if (view != null && view is CartStageMultiListItemView) {
                        if (!(view.showStageList!![0].stagesNum != null && view.showStageList!![0].stagesNum == 1)) {
                            if ((view as CartStageMultiListItemView).currentCheckStatus) {
                                view.performCheckClick()
                            }
                        }
                    }
                }
            }
        }
    }

}
