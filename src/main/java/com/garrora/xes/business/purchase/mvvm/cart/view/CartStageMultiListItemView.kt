/*
 * Shows one cart row made of a check icon above a vertical list of stage rows, each drawn by a
 * CartStageItemView through the nested StageListAdapter. setData stores the parent class item, the
 * stage list and the check flag, picks the icon state and hands the stages to the adapter.
 * setComboGoodsList later adds combo prices matched by the stored class item's registId, so it
 * should follow setData. Tapping the icon, or calling performCheckClick, flips currentCheckStatus
 * and reports the shown stages and the new state to the ChangeListener.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartStageListItemBinding
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.elbevio.basedatasupport.asm.MethodAgent

class CartStageMultiListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Checked state shown by the icon. It is flipped on each accepted tap, set to defaultChecked
     * when setData enables checking, and forced to true when readOnly.
     */
    var currentCheckStatus = false

    private val mBinding by ViewCustomizeBinding(CourseViewCartStageListItemBinding::class.java)

    private val topPadding by lazy { ScreenUtil.dip2px(context, 16f) }

    /**
     * Kept from the last setData so that setComboGoodsList can match combo goods by its registId.
     */
    private var parentClassItem: CartOrderListItemBean.OrderClassItem? = null
    /**
     * Holds null, true or false from setData; only true lets a tap toggle the check state.
     */
    private var isEnableCheck: Boolean? = null
    private val stageListAdapter: StageListAdapter
    /**
     * The stages last passed to setData; they are sent unchanged to the listener on each toggle.
     */
    var showStageList: List<CartOrderListItemBean.StageItem>? = null


    init {
        LayoutInflater.from(context).inflate(
            R.layout.course_view_cart_stage_list_item,
            this
        )
        mBinding.rvStages.layoutManager = LinearLayoutManager(context)
        stageListAdapter = StageListAdapter()
        mBinding.rvStages.adapter = stageListAdapter

        // A tap counts only if MethodAgent.trackSwitch is false and checking is enabled. Then the
        // state flips, the icon is redrawn and the listener is told, in that order, so the
        // listener runs after the icon already matches the new state.
        mBinding.ivCheckStatus.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            if (isEnableCheck != true) {
                return@setOnClickListener
            }
            currentCheckStatus = currentCheckStatus.not()
            refreshIvCheckStatus()
            changeListener?.onCheckStateChanged(
                showStageList,
                currentCheckStatus
            )
        }
    }

    //阶段排他校验checkbox
    interface ChangeListener {
        fun onCheckStateChanged(
            showStageList: List<CartOrderListItemBean.StageItem>?,
            checkState: Boolean
        )
    }

    private var changeListener: ChangeListener? = null

    fun setOnCheckChangeListener(listener: ChangeListener?) {
        this.changeListener = listener
    }

    /**
     * Goes through the same click listener as a real tap, so the same guards apply and nothing
     * changes unless isEnableCheck is true.
     */
    fun performCheckClick() {
        mBinding.ivCheckStatus.performClick()
    }

    //设置数据
    fun setData(
        classItem: CartOrderListItemBean.OrderClassItem?,
        stageList: List<CartOrderListItemBean.StageItem>?,
        enableCheck: Boolean?,
        isShowItemEnableStatus: Boolean = true,
        defaultChecked: Boolean = false,
        readOnly: Boolean = false //无论如何都不可操作
    ) {
        this.parentClassItem = classItem
        this.showStageList = stageList
        this.isEnableCheck = enableCheck
        //强制不可操作
        if (readOnly) {
            mBinding.ivCheckStatus.visibility = View.VISIBLE
            mBinding.ivCheckStatus.setImageResource(R.mipmap.course_icon_cart_can_not_check)
            mBinding.ivCheckStatus.isEnabled = false
            currentCheckStatus = true
            stageListAdapter.setData(
                showStageList,
                isShowItemEnableStatus
            )
            return
        }
        // Null hides the icon with INVISIBLE, so it keeps its space in the layout. False shows the
        // disabled image and leaves currentCheckStatus as it was.
        if (enableCheck == null) {
            mBinding.ivCheckStatus.visibility = View.INVISIBLE
        } else {
            if (enableCheck == true) {
                mBinding.ivCheckStatus.visibility = View.VISIBLE
                currentCheckStatus = defaultChecked
                refreshIvCheckStatus()
            } else if (enableCheck == false) {
                mBinding.ivCheckStatus.visibility = View.VISIBLE
                mBinding.ivCheckStatus.setImageResource(R.mipmap.course_icon_cart_check_status_disable)
            }
        }
        stageListAdapter.setData(
            showStageList,
            isShowItemEnableStatus
        )
    }

    /**
     * Picks the true or false image from currentCheckStatus; the disabled and read-only images are
     * set only in setData.
     */
    private fun refreshIvCheckStatus() {
        mBinding?.let {
            it.ivCheckStatus?.let { imageView ->
                imageView.setImageResource(if (currentCheckStatus) R.mipmap.course_icon_cart_check_status_true else R.mipmap.course_icon_cart_check_status_false)
            }
        }
    }

    //设置顶部线
    fun setTopLineVisible(visible: Boolean) {
        mBinding.vTopLine.visibility = if (visible) VISIBLE else GONE
        // Visible gives 16 dp of top padding, converted to pixels once on first use; left, right
        // and bottom padding are always reset to 0.
        val top = if (visible) topPadding else 0
        mBinding.root.setPadding(
            0,
            top,
            0,
            0
        )
    }

    /**
     * Matching uses parentClassItem from the last setData, so before any setData the registId
     * passed is null.
     */
    fun setComboGoodsList(comboGoodsList: List<ComboGoodsItem>?) {
        stageListAdapter.setComboGoodsList(
            comboGoodsList,
            parentClassItem?.registId
        )
    }

    class StageListAdapter() : RecyclerView.Adapter<StageVHolder>() {
        private var listData = mutableListOf<CartOrderListItemBean.StageItem>()
        private var isItemEnable = true
        private var comboGoodsList: List<ComboGoodsItem>? = null
        private var registId: String? = null

        /**
         * Replaces the whole list and the enable flag, then redraws every row; a null list leaves
         * the adapter empty.
         */
        fun setData(
            d: List<CartOrderListItemBean.StageItem>?,
            isShowItemEnableStatus: Boolean
        ) {
            listData.clear()
            isItemEnable = isShowItemEnableStatus
            d?.let { listData.addAll(it) }
            notifyDataSetChanged()
        }

        fun setComboGoodsList(
            comboGoodsList: List<ComboGoodsItem>?,
            registId: String?
        ) {
            this.comboGoodsList = comboGoodsList
            this.registId = registId
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StageVHolder {
            val item = CartStageItemView<CartOrderListItemBean.StageItem>(parent.context)
            item.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return StageVHolder(item)
        }

        override fun onBindViewHolder(
            holder: StageVHolder,
            position: Int
        ) {
            val stageItem = listData[position]
            // Dates show only when startDate is non-empty, and a null end date becomes empty text.
            // For example, start "A" with a null end gives "A - ".
            val classTime = if (!stageItem.startDate.isNullOrEmpty()) {
                "%s - %s".format(
                    stageItem.startDate ?: "",
                    stageItem.endDate ?: ""
                )
            } else ""
            // Picks the first combo whose registId equals the parent's and whose stageNum equals
            // stagesNum as text; for example, stagesNum 3 matches stageNum "3". With no match, the
            // promotion price passed is null.
            val comboGoodsItem = comboGoodsList?.find {
                it.registId == registId && it.stageNum == stageItem.stagesNum?.toString()
            }
            holder.itemStageView.setData(
                stageItem,
                stageItem.stagesName,
                classTime,
                stageItem.price,
                isItemEnable,
                comboGoodsItem?.comboPromotionPrice
            )
        }

        override fun getItemCount(): Int = listData.size
    }

    class StageVHolder(v: CartStageItemView<CartOrderListItemBean.StageItem>) :
        RecyclerView.ViewHolder(v) {
        val itemStageView = v
    }
}
