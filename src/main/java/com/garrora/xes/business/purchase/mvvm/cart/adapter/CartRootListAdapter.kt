/*
 * Flattens a list of cart order groups into one run of adapter rows, one row per entry of each
 * group's orderGroupData, except that a type 2 group with no entries still takes one placeholder
 * row. getItemCount and getItemDataByPosition walk the groups the same way, and the latter tags
 * each entry with its parent group's name, type and size before returning it. The parent type
 * picks the row view: 2 gives the owner view, 3 the recommend view, anything else the continue
 * view. setData also rescans type 3 groups for free courses, so freeCourseCount and
 * getFreeCoursePosition only reflect the data after it runs.
 */
package com.garrora.xes.business.purchase.mvvm.cart.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean.OrderGroupDataItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm
import com.garrora.xes.business.purchase.mvvm.cart.view.CartCourseContinueGroupItemView
import com.garrora.xes.business.purchase.mvvm.cart.view.CartCourseOwnerGroupItemView
import com.garrora.xes.business.purchase.mvvm.cart.view.CartCourseRecommendGroupItemView

/**
 *
 * desc   :所有网络根cell数据以及 非同步组cell
 */
class CartRootListAdapter(private val tickManager: CartCourseLocalTickManager,
                          private val deleteConfirm: ICartDeleteConfirm)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to every row view on bind; setEditStatusAndNotify changes it and redraws all rows.
     */
    private var isEditStatus: Boolean = false
    private val listData = ArrayList<CartOrderListItemBean>()
    private var checkChangeListener: CartClassCheckChangeListener? = null
    /**
     * Number of class items, across all type 3 groups, whose classSources is non-empty; reset and
     * recounted on each setData.
     */
    var freeCourseCount = 0
        private set
    /**
     * Adapter position of the first type 3 row holding such a class item, or null when there is
     * none.
     */
    private var firstFreeCoursePosition: Int? = null
    private var comboClassList: List<ComboClassItem>? = null
    private var comboGoodsList: List<ComboGoodsItem>? = null

    /**
     * Replaces the groups and the listener, then recounts free courses before notifying, so the
     * counts match the rows the list is about to request.
     */
    fun setData(listener: CartClassCheckChangeListener, d: List<CartOrderListItemBean>?) {
        this.checkChangeListener = listener
        listData.clear()
        d?.let { listData.addAll(d) }
        analysis2InitFreeCourseInfo()
        notifyDataSetChanged()
    }

    private fun analysis2InitFreeCourseInfo() {
        //第一节免费课的位置索引
        firstFreeCoursePosition = null

        //免费课节数反正大于等于0的数字，直接默认为 0
        freeCourseCount = 0
        // Tracks the adapter position of the current row, advancing by the same amounts
        // getItemCount adds per group. Example: a type 2 group with no entries, then a type 3
        // group whose second entry holds one class with classSources set: the first group adds 1,
        // the first type 3 entry moves it to 2, so firstFreeCoursePosition is 2 and
        // freeCourseCount is 1.
        var startPosition = 0
        for (itemGroup in listData) {
            when {
                //1v16 的情况
                itemGroup.orderGroupType != null && itemGroup.orderGroupType == 2 -> {
                    startPosition += if ((itemGroup.orderGroupData?.size ?: 0) >= 1) {
                        (itemGroup.orderGroupData?.size ?: 0)
                    } else 1
                }
                //快报式
                itemGroup.orderGroupType != null && itemGroup.orderGroupType == 3 -> {
                    itemGroup.orderGroupData?.let {
                        for (orderGroupSubData in it) {
                            orderGroupSubData.items?.let {
                                for (classItem in it) {
                                    if (!TextUtils.isEmpty(classItem.classSources)) {
                                        freeCourseCount++
                                        //记录下第一节免费课的索引
                                        if (firstFreeCoursePosition == null) {
                                            firstFreeCoursePosition = startPosition
                                        }
                                    }
                                }
                            }
                            // Advances once per group entry even when the entry has no items,
                            // keeping positions aligned with rows.
                            startPosition++
                        }
                    }
                }
                else -> {
                    //其他类型按组内数据个数计算位置
                    startPosition += itemGroup.orderGroupData?.size ?: 0
                }
            }
        }
    }

    fun getFreeCoursePosition() = firstFreeCoursePosition

    fun setEditStatusAndNotify(edit: Boolean) {
        isEditStatus = edit
        notifyDataSetChanged()
    }

    /**
     * Each bound row view receives these lists again through its own setComboData.
     */
    fun setComboData(comboClassList: List<ComboClassItem>?, comboGoodsList: List<ComboGoodsItem>?) {
        this.comboClassList = comboClassList
        this.comboGoodsList = comboGoodsList
        notifyDataSetChanged()
    }

    class OwnerVH(v: CartCourseOwnerGroupItemView) : RecyclerView.ViewHolder(v) {
        val groupItemView = v
    }

    class RecommendVH(v: CartCourseRecommendGroupItemView) : RecyclerView.ViewHolder(v) {
        val groupItemView = v
    }

    class ContinueVH(v: CartCourseContinueGroupItemView) : RecyclerView.ViewHolder(v) {
        val groupItemView = v
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // viewType comes from getItemViewType, which falls back to 1 when the parent type is null,
        // so that case and any type other than 2 or 3 use the continue view.
        return when (viewType) {
            2 -> {
                val v = CartCourseOwnerGroupItemView(parent.context)
                v.layoutParams = layoutParams
                OwnerVH(v)
            }

            3 -> {
                val v = CartCourseRecommendGroupItemView(parent.context)
                v.layoutParams = layoutParams
                RecommendVH(v)
            }
            else -> {
                val v = CartCourseContinueGroupItemView(parent.context)
                v.layoutParams = layoutParams
                ContinueVH(v)
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position with no matching entry binds nothing, leaving the holder as it was.
        getItemDataByPosition(position)?.let {
            when (holder) {
                is ContinueVH -> {
                    holder.groupItemView.setComboData(comboClassList, comboGoodsList)
                    // These tests use positionInList, so they match this group's first and last
                    // rows wherever the group starts.
                    when (it.positionInList) {
                        // A group of one row gets the bottom-rounded background and the reminder;
                        // the first row of a larger group gets the flat colour with the reminder
                        // hidden.
                        0 -> {
                            //如果只有一组快报式
                            if (it.orderGroupSize != null && it.orderGroupSize == 1) {
                                holder.groupItemView.setRootBgResource(R.drawable.course_shape_radius_12_bottom_ff5252)
                            } else {
                                holder.groupItemView.setRootBgColor(R.color.COURSE_COLOR_FF5252)
                            }
                            //只有快报式并且只有一组 才有加价购的提醒
                            holder.groupItemView.showOrHideBottomRemind(it.orderGroupSize != null && it.orderGroupSize == 1)
                        }
                        else -> {
                            //有多组的快报式 ，而当前的索引和最后一组的快报式是同一组
                            if (it.orderGroupSize != null && it.orderGroupSize == it.positionInList + 1) {
                                holder.groupItemView.setRootBgResource(R.drawable.course_shape_radius_12_bottom_ff5252)
                                holder.groupItemView.showOrHideBottomRemind(true)
                            } else {
                                holder.groupItemView.setRootBgColor(R.color.COURSE_COLOR_FF5252)
                                holder.groupItemView.showOrHideBottomRemind(false)
                            }
                        }
                    }

                    // Unlike the other two views, this one receives the absolute adapter position
                    // rather than an is-last flag.
                    holder.groupItemView.setData(
                        tickManager,
                        isEditStatus,
                        deleteConfirm,
                        checkChangeListener,
                        it,
                        position
                    )
                }
                is RecommendVH -> {
                    holder.groupItemView.setComboData(comboClassList, comboGoodsList)
                    // The last argument is true only for the final row of the whole list, not of
                    // this group.
                    holder.groupItemView.setData(
                        tickManager,
                        isEditStatus,
                        deleteConfirm,
                        checkChangeListener,
                        it,
                        position == itemCount - 1
                    )
                }
                is OwnerVH -> {
                    holder.groupItemView.setComboData(comboClassList, comboGoodsList)
                    holder.groupItemView.setData(
                        tickManager,
                        isEditStatus,
                        deleteConfirm,
                        checkChangeListener,
                        it,
                        position == itemCount - 1
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Goes through getItemDataByPosition, which also writes the group fields onto the entry
        // before the type is read.
        return getItemDataByPosition(position)?.parentOrderGroupType ?: 1
    }

    /**
     * Recomputed by walking every group on each call; it must count the same way as
     * getItemDataByPosition and analysis2InitFreeCourseInfo, or positions drift between them.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        for (itemData in listData) {
            itemCount += when {
                itemData.orderGroupType != null
                        && itemData.orderGroupType == 2
                        && (itemData.orderGroupData?.size ?: 0) < 1 -> {
                    1
                }
                else -> itemData.orderGroupData?.size ?: 0
            }
        }
        return itemCount
    }

    /**
     * 根据位置获取数据
     */
    private fun getItemDataByPosition(pos: Int): OrderGroupDataItem? {
        // Any exception during the walk, such as an index out of range for a negative pos, is
        // printed and null is returned.
        try {
            var startPosition = 0
            var endPosition: Int
            for (itemGroup in listData) {
                //如果是 1 v 16的情况
                endPosition = when {
                    itemGroup.orderGroupType != null
                            && itemGroup.orderGroupType == 2
                            && (itemGroup.orderGroupData?.size ?: 0) < 1 -> {
                        startPosition + 1
                    }
                    else -> startPosition + (itemGroup.orderGroupData?.size
                        ?: 0)
                }
                //如果 pos 在这个startPosition 和endPosition 之间，就是当前游标所在的数据组内部索引
                if (pos <= endPosition - 1) {
                    return when {
                        //1 v 16
                        itemGroup.orderGroupType != null
                                && itemGroup.orderGroupType == 2
                                && (itemGroup.orderGroupData?.size ?: 0) < 1 -> {
                            // Placeholder for an empty type 2 group: a new entry built on every
                            // call, with showEmptyView set and a group size of 1.
                            OrderGroupDataItem().apply {
                                positionInList = pos - startPosition
                                parentOrderGroupName = itemGroup.orderGroupName
                                parentOrderGroupType = itemGroup.orderGroupType
                                orderGroupSize = 1
                                showEmptyView = true
                            }
                        }
                        else -> {
                            // The entry in the group's own list is changed in place, so these tags
                            // stay on the caller's data and are rewritten on every lookup.
                            val item = itemGroup.orderGroupData?.get(pos - startPosition)
                            item?.positionInList = pos - startPosition
                            item?.parentOrderGroupName = itemGroup.orderGroupName
                            item?.parentOrderGroupType = itemGroup.orderGroupType
                            item?.orderGroupSize = itemGroup.orderGroupData?.size
                            item?.items?.forEach { classItem ->
                                classItem.rootOrderGroupType = itemGroup.orderGroupType
                            }
                            item
                        }
                    }
                } else {
                    // pos lies past this group; the next group starts where this one ended.
                    startPosition = endPosition
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when pos is at or beyond getItemCount, or after a caught exception.
        return null
    }
}
