/*
 * Renders a settings list of SettingItem rows in five layouts (navigation, switch, cache, button,
 * divider) chosen by itemTypeValue. setNewData replaces the list and runs calculateCorners before
 * notifying, so each row's cornerType is ready when onBindViewHolder picks its rounded or square
 * white background. Binding also sets horizontal inset and wires row clicks to onItemClickListener
 * and switch clicks to onItemChildClickListener. updateItemChecked changes one item in place and
 * rebinds only that row. Corner types are recomputed only inside setNewData, so edits made through
 * data are not reflected in them.
 */
package com.garrora.xes.business.ucenter.adapter

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.databinding.ItemSettingButtonBinding
import com.garrora.xes.business.ucenter.databinding.ItemSettingCacheBinding
import com.garrora.xes.business.ucenter.databinding.ItemSettingDividerBinding
import com.garrora.xes.business.ucenter.databinding.ItemSettingNavBinding
import com.garrora.xes.business.ucenter.databinding.ItemSettingSwitchBinding
import com.garrora.xes.business.ucenter.model.SettingItem
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * 设置列表适配器
 * 支持多种布局类型：导航、开关、缓存、按钮、分隔线
 * 支持圆角背景自动计算
 */
class SettingAdapter(
    private var dataList: MutableList<SettingItem> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 缓存dp像素值
    private val dp56 by lazy { ScreenUtil.dip2px(XesApplicationUtil.application, 56f) }
    /**
     * Both values are computed on first access through the application context. dp56 is the fixed
     * height of rows without a description, and dp16 is the padding of rows that have one.
     */
    private val dp16 by lazy { ScreenUtil.dip2px(XesApplicationUtil.application, 16f) }

    // 点击事件监听
    private var onItemClickListener: ((SettingItem, Int) -> Unit)? = null
    /**
     * Only the switch in switch rows invokes this listener, passing the switch view itself.
     */
    private var onItemChildClickListener: ((View, SettingItem, Int) -> Unit)? = null
    /**
     * This exposes the adapter's live list rather than a copy. Changes made through it neither
     * recompute cornerType nor notify the RecyclerView.
     */
    val data: MutableList<SettingItem> get() = dataList

    /**
     * 设置新数据
     */
    fun setNewData(newData: MutableList<SettingItem>?) {
        // A null argument becomes a new empty list, so getItemCount returns 0. A non-null list is
        // kept by reference, not copied.
        dataList = newData ?: mutableListOf()
        // 计算圆角类型
        calculateCorners(dataList)
        // Corners must be calculated before this call, because the full rebind reads cornerType.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (SettingItem, Int) -> Unit) {
        // The click lambdas read this field when a click happens, so a listener set after rows are
        // bound still takes effect.
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: (View, SettingItem, Int) -> Unit) {
        onItemChildClickListener = listener
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the raw itemTypeValue. Values outside 1–5 reach the else branch in
        // onCreateViewHolder.
        return dataList[position].itemTypeValue
    }

    // 类型：1 导航，2 开关，3 缓存，4 按钮，5 分隔线
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> {
                NavViewHolder(ItemSettingNavBinding.inflate(inflater, parent, false))
            }
            2 -> {
                SwitchViewHolder(ItemSettingSwitchBinding.inflate(inflater, parent, false))
            }
            3 -> {
                CacheViewHolder(ItemSettingCacheBinding.inflate(inflater, parent, false))
            }
            4 -> {
                ButtonViewHolder(ItemSettingButtonBinding.inflate(inflater, parent, false))
            }
            5 -> {
                DividerViewHolder(ItemSettingDividerBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Unknown types get a navigation layout, and because the holder is a
                // NavViewHolder, they are also bound as navigation rows.
                NavViewHolder(ItemSettingNavBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listeners below capture this item and this position at bind time, so a click reports
        // the values from the row's last bind.
        val item = dataList[position]

        holder.itemView.apply {
                val context = this.context

            // 设置背景和间距（分隔线除外）
            if (holder.itemViewType != 5) {
                // 圆角类型：1 上圆角，2 下圆角，3 全圆角，其他无圆角
                val bgRes = when (item.cornerType) {
                    1 -> R.drawable.shape_white_corner_top_12
                    2 -> R.drawable.shape_white_corner_bottom_12
                    3 -> R.drawable.shape_white_corner_all_12
                    else -> R.drawable.shape_white_rect
                }
                // Holders are recycled, so the background is reset on every bind. Otherwise a row
                // would keep the corners of whatever item it showed before.
                holder.itemView.setBackgroundResource(bgRes)

                // 设置左右间距 16dp
                val padding = ScreenUtil.dip2px(context, 16f)
                // Zero vertical padding is written first on every bind. This clears the all-sides
                // padding a recycled row may have received in the description branch below.
                holder.itemView.setPadding(padding, 0, padding, 0)
                val params = holder.itemView.layoutParams
                // The margins are applied only when the params are RecyclerView.LayoutParams.
                // Together with the padding, content sits 32dp from each side of the list.
                if (params is RecyclerView.LayoutParams) {
                    params.leftMargin = padding
                    params.rightMargin = padding
                    // Assigning the params back is what makes the margin change take effect.
                    holder.itemView.layoutParams = params
                }
            }

            // 设置点击事件
            holder.itemView.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When MethodAgent.trackSwitch is true, the click stops after the two MethodAgent
                // calls and no listener runs.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                // This is set for every view type, dividers and buttons included.
                onItemClickListener?.invoke(item, position)
            }
        }

        // 绑定数据
        when (holder) {
            is NavViewHolder -> {
                holder.binding.apply {
                    tvTitle.text = item.title
                    // 如果 desc 为空，隐藏 tvDesc 并设置固定高度
                    if (item.desc.isNullOrEmpty()) {
                        tvDesc.visibility = android.view.View.GONE
                        root.updateLayoutParams { height = dp56 }
                    } else {
                        tvDesc.visibility = android.view.View.VISIBLE
                        tvDesc.text = item.desc
                        root.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        // This overrides the 16/0/16/0 padding set above with 16dp on all four
                        // sides, because root is the same view as holder.itemView.
                        root.setPadding(dp16, dp16, dp16, dp16)
                    }
                    tvSubtitle.text = item.subTitle ?: ""
                    // An explicit color is applied if present. Otherwise the layout's original
                    // colors, captured in the holder, are restored so a recycled row drops a
                    // previous custom color.
                    item.subTitleColor?.let { color ->
                        tvSubtitle.setTextColor(color)
                    } ?: tvSubtitle.setTextColor(holder.defaultSubtitleColors)
                    ivArrow.visibility = if (item.showArrow) android.view.View.VISIBLE else android.view.View.GONE
                    viewRedDot.visibility = if (item.showRedDot) android.view.View.VISIBLE else android.view.View.GONE
                }
            }
            is SwitchViewHolder -> {
                holder.binding.apply {
                    tvTitle.text = item.title
                    // 如果 desc 为空，隐藏 tvDesc 并设置固定高度
                    if (item.desc.isNullOrEmpty()) {
                        tvDesc.visibility = android.view.View.GONE
                        root.updateLayoutParams { height = dp56 }
                    } else {
                        tvDesc.visibility = android.view.View.VISIBLE
                        tvDesc.text = item.desc
                        root.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        root.setPadding(dp16, dp16, dp16, dp16)
                    }
                    // The click listener is not triggered by setting isChecked in code, so binding
                    // does not invoke the child listener. The new state is written back to the
                    // item only through updateItemChecked.
                    switchView.isChecked = item.isChecked
                    switchView.setOnClickListener {
                        MethodAgent.onViewClicked(it)
                        MethodAgent.visualizedOnViewClicked(it)
                        if (MethodAgent.trackSwitch) {
                            return@setOnClickListener
                        }
                        onItemChildClickListener?.invoke(it, item, position)
                    }
                }
            }
            is CacheViewHolder -> {
                holder.binding.apply {
                    tvTitle.text = item.title
                    // While loading, the size text is hidden in favour of the progress bar.
                    // Otherwise subTitle is shown as the size.
                    if (item.showLoading) {
                        tvCacheSize.visibility = android.view.View.GONE
                        pbLoading.visibility = android.view.View.VISIBLE
                    } else {
                        tvCacheSize.visibility = android.view.View.VISIBLE
                        pbLoading.visibility = android.view.View.GONE
                        tvCacheSize.text = item.subTitle
                    }
                }
            }
            is ButtonViewHolder -> {
                holder.binding.apply {
                    tvButtonText.text = item.title
                    // A null titleColor leaves whatever color the TextView already has.
                    item.titleColor?.let { color ->
                        tvButtonText.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * 更新某项的选中状态（用于开关类型）
     */
    fun updateItemChecked(actionId: String, isChecked: Boolean, desc: String? = null) {
        // Only the first item with a matching actionId is changed. If nothing matches, nothing
        // happens.
        val index = dataList.indexOfFirst { it.actionId == actionId }
        if (index != -1) {
            dataList[index].isChecked = isChecked
            // A null or empty desc keeps the existing description, so this method cannot clear it.
            if(!TextUtils.isEmpty(desc)){
                dataList[index].desc = desc
            }
            // Only this row is rebound. Corner types stay valid because item order and groups are
            // unchanged.
            notifyItemChanged(index)
        }
    }

    /**
     * 根据分组和位置计算圆角类型
     */
    private fun calculateCorners(data: MutableList<SettingItem>) {
        if (data.isEmpty()) return

        // Example: items with groupIds A, A, A, then a button, then B get cornerTypes 1, 0, 2, 3,
        // 3.
        data.forEachIndexed { index, item ->
            if (item.itemTypeValue == 4) {
                // 按钮独立一组，全圆角
                item.cornerType = 3
            } else {
                val prevItem = data.getOrNull(index - 1)
                val nextItem = data.getOrNull(index + 1)
                // Buttons never count as same-group neighbours. A row next to a button therefore
                // gets rounded on that side even when the groupIds match.
                val isPrevSameGroup = prevItem != null &&
                        prevItem.groupId == item.groupId &&
                        prevItem.itemTypeValue != 4
                val isNextSameGroup = nextItem != null &&
                        nextItem.groupId == item.groupId &&
                        nextItem.itemTypeValue != 4

                // 0 means a middle row, which gets the square white background in
                // onBindViewHolder.
                item.cornerType = when {
                    !isPrevSameGroup && !isNextSameGroup -> 3
                    !isPrevSameGroup -> 1
                    !isNextSameGroup -> 2
                    else -> 0
                }
            }
        }
    }

    /**
     * 导航类型 ViewHolder
     */
    class NavViewHolder(val binding: ItemSettingNavBinding) : RecyclerView.ViewHolder(binding.root) {
        // 布局中定义的副标题默认颜色
        val defaultSubtitleColors: ColorStateList = binding.tvSubtitle.textColors
    }

    /**
     * 开关类型 ViewHolder
     */
    class SwitchViewHolder(val binding: ItemSettingSwitchBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 缓存类型 ViewHolder
     */
    class CacheViewHolder(val binding: ItemSettingCacheBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 按钮类型 ViewHolder
     */
    class ButtonViewHolder(val binding: ItemSettingButtonBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 分隔线类型 ViewHolder
     */
    class DividerViewHolder(val binding: ItemSettingDividerBinding) : RecyclerView.ViewHolder(binding.root)
}
