/*
 * Keeps the cart's checked stages per class in a map keyed by "classId_registId" and sends that
 * map, together with the set of keys that have unclaimed coupons, to CourseCartRemoteRepository to
 * get the settlement amount. refreshAmountInfoByCache rebuilds both collections from the local
 * tick cache and requests at once. onClassCheckChanged updates one entry from a check event and
 * schedules a debounced request. buildJoinComboGoodsRequest reads a map of the same shape to build
 * combo request entries, and item function clicks are passed to the view through
 * itemFunctionLiveData.
 */
package com.garrora.xes.business.purchase.mvvm.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartAmountRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.JoinComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.JoinComboGoodsRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.repository.CourseCartRemoteRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CourseCartViewModel : BaseViewModel(), CartClassCheckChangeListener {
    val repository = CourseCartRemoteRepository(this)
    val tickManager = CartCourseLocalTickManager()
    /**
     * Shared state read by both request paths; each key is "classId_registId", so the same class
     * under another registId gets its own entry.
     */
    val amountInfo = HashMap<String, CartAmountRequestBean.AmountItem>()
    /**
     * Keys of classes with unclaimed coupons, sent with every amount request alongside amountInfo.
     */
    var amountUnclaimedCouponIds = HashSet<String>()
    val itemFunctionLiveData = MutableLiveData<Pair<CartClassCheckChangeListener.ItemFunctionType, CartOrderListItemBean.OrderClassItem?>>()
    /**
     * Pending debounced request; each scheduling cancels and replaces it.
     */
    private var settleDebounceJob: Job? = null

    /**
     * 根据本地缓存的课程分阶状态初始化Amount的分阶信息字典数据
     */
    fun refreshAmountInfoByCache(ktx: List<CartOrderListItemBean>?) {
        // Cleared first so classes no longer in the list drop out; a null or empty list still
        // sends a request with an empty map and set.
        amountInfo.clear()
        amountUnclaimedCouponIds.clear()
        if (null != ktx && ktx.isNotEmpty()) {
            ktx.forEach groupForEach@{ xt ->
                if (null == xt.orderGroupData || xt.orderGroupData!!.isEmpty()) { return@groupForEach }
                xt.orderGroupData!!.forEach orderListForEach@{ yt ->
                    if (null == yt.items || yt.items!!.isEmpty()) { return@orderListForEach }
                    yt.items!!.forEach orderItemForEach@{ zt ->
                        val cacheInfo = tickManager.getCacheInfo(zt.registId)
                        when (zt.getStagingStyle()) {
                            // Split stages are restored one by one: an enabled stage is checked
                            // only when the cache holds it as checked, and the entry is stored
                            // even if none is.
                            CartOrderListItemBean.StagingStyle.STYLE_SPLIT_SINGLE -> {
                                val createAmountItem = CartAmountRequestBean.AmountItem(zt)
                                zt.stages?.forEach { bt ->
                                    if (zt.isStageEnable(bt)) {
                                        //当前不允许勾选的课程，防止本地存储显示被勾选
                                        if (null != cacheInfo && (cacheInfo.getSplitState(bt.stagesNum))) {
                                            createAmountItem.changeStageState(bt.stagesNum, true, bt.replayCourseCount, bt.startCurriculumNum, bt.endCurriculumNum)
                                        }
                                    }
                                }
                                amountInfo["${zt.classId}_${zt.registId}"] = createAmountItem
                            }
                            CartOrderListItemBean.StagingStyle.STYLE_STAGES_MERGE -> {
                                val createAmountItem = CartAmountRequestBean.AmountItem(zt)
                                zt.stages?.forEach { bt ->
                                    if (zt.isStageEnable(bt)) {
                                        //当前不允许勾选的课程，防止本地存储显示被勾选
                                        if (null != cacheInfo && (cacheInfo.getSplitState(bt.stagesNum))) {
                                            createAmountItem.changeStageState(bt.stagesNum, true, bt.replayCourseCount, bt.startCurriculumNum, bt.endCurriculumNum)
                                        }
                                    }
                                }
                                // Each binding group lists stage numbers as strings that must all
                                // be checked together; toInt throws on a non-numeric entry.
                                zt.bindingStages?.forEach { bt ->
                                    //先判断该组分阶状态是否都是可以选的，有任意一个不能选的就全部不选
                                    var canSelect = true
                                    // Example: group ["1","2"] where stage 1 is enabled and cached
                                    // checked but stage 2 is disabled gives canSelect false, and
                                    // the loop below then unchecks stage 1 too, undoing the first
                                    // pass. Numbers not found in stages neither clear canSelect
                                    // nor get written.
                                    bt.forEach jump@{ ct ->
                                        val intValue = ct?.toInt()
                                        zt.stages?.forEach {
                                            if (it.stagesNum == intValue) {
                                                if (!(zt.isStageEnable(it) && (null != cacheInfo && cacheInfo.getSplitState(it.stagesNum)))) {
                                                    canSelect = false
                                                }
                                            }
                                        }
                                    }
                                    bt.forEach {
                                        val intValue = it?.toInt()
                                        zt.stages?.forEach { ct ->
                                            if (ct.stagesNum == intValue) {
                                                createAmountItem.changeStageState(
                                                    ct?.stagesNum,
                                                    canSelect,
                                                    ct.replayCourseCount,
                                                    ct.startCurriculumNum,
                                                    ct.endCurriculumNum
                                                )
                                            }
                                        }
                                    }
                                }
                                amountInfo["${zt.classId}_${zt.registId}"] = createAmountItem
                            }
                            else -> {
                                //一件式分阶不需要初始化太多，只需要初始化选中状态即可
                                if (null != cacheInfo && (cacheInfo.getNoSplitSelectState())) {
                                    val createAmountItem = CartAmountRequestBean.AmountItem(zt)
                                    createAmountItem.changeAllStagesState(zt, true)
                                    amountInfo["${zt.classId}_${zt.registId}"] = createAmountItem
                                }
                            }
                        }
                        // Here the coupon key is added whether or not anything is checked;
                        // onClassCheckChanged later ties it to having checked stages.
                        val couponCount = zt.coupon?.unclaimedCount ?: 0
                        if (couponCount > 0) {
                            amountUnclaimedCouponIds.add("${zt.classId}_${zt.registId}")
                        }
                    }
                }
            }
        }
        // Sent immediately rather than through scheduleSettleRequest, and a pending debounced job
        // is not cancelled.
        repository.requestCartAmount(amountInfo, amountUnclaimedCouponIds)
    }

    /**
     * The parameter amountInfo shadows the field, so callers pick which map supplies the stage
     * numbers.
     */
    fun buildJoinComboGoodsRequest(
        classItem: CartOrderListItemBean.OrderClassItem,
        allCheckedItems: List<CartOrderListItemBean.OrderClassItem>,
        comboClassList: List<ComboClassItem>?,
        amountInfo: HashMap<String, CartAmountRequestBean.AmountItem>
    ): JoinComboGoodsRequestBean {
        fun toJoinComboClassItem(
            orderClassItem: CartOrderListItemBean.OrderClassItem
        ): JoinComboClassItem {
            val stageInfoKey = "${orderClassItem.classId}_${orderClassItem.registId}"
            val stageInfo = amountInfo[stageInfoKey]
            // Empty when the class has no map entry, for example an unselected one-piece class.
            val stageNums =
                (stageInfo?.stageInfos?.map { it.stageNum }?.toMutableList() ?: mutableListOf())
            return JoinComboClassItem(
                stageNums,
                orderClassItem.goodsType?.toString(),
                orderClassItem.bookDetail?.stockId ?: "",
                orderClassItem.classId,
                comboClassList?.firstOrNull {
                    it.registId == orderClassItem.registId
                }?.comboPromotionId ?: "",
                stageInfo?.stageInfos,
                orderClassItem.registId,
                orderClassItem.isAllCourse?.toString() ?: "0"
            )
        }
        val paramClass = toJoinComboClassItem(classItem)
        // Every checked item becomes a combo entry.
        val comboClass = allCheckedItems.map { toJoinComboClassItem(it) }.toMutableList()
        return JoinComboGoodsRequestBean(
            paramClass,
            comboClass
        )
    }

    /**
     * 防抖请求结算：频繁的勾选操作，只有间隔250ms才真正向后台发出结算请求
     */
    private fun scheduleSettleRequest() {
        // Example: three checks 100 ms apart cancel the first two jobs, so one request goes out
        // 250 ms after the last check. The job is in viewModelScope, so it ends when the ViewModel
        // is cleared.
        settleDebounceJob?.cancel()
        settleDebounceJob = viewModelScope.launch {
            delay(250)
            repository.requestCartAmount(amountInfo, amountUnclaimedCouponIds)
        }
    }

    override fun onClassCheckChanged(
        itemBean: CartOrderListItemBean.OrderClassItem?,
        isChecked: Boolean,
        stageNum: Int?,
        isInit: Boolean,
        stageList: List<CartOrderListItemBean.StageItem>?,
        replayCourseCount: Int,
        startCurriculumNum: Int?,
        endCurriculumNum: Int?
    ) {
        // A null itemBean gives the key "null_null".
        val key = "${itemBean?.classId}_${itemBean?.registId}"

        // A fresh item is only stored at the map write below; the elvis return covers a key mapped
        // to null.
        val item = if (!this.amountInfo.containsKey(key)) {
            CartAmountRequestBean.AmountItem(itemBean)
        } else {
            this.amountInfo[key] ?: return
        }

        when {
            itemBean?.getStagingStyle() == CartOrderListItemBean.StagingStyle.STYLE_SPLIT_SINGLE -> {
                item.changeStageState(
                    stageNum,
                    isChecked,
                    replayCourseCount,
                    startCurriculumNum,
                    endCurriculumNum
                )
            }
            // Merged stages toggle together: each stage in stageList uses its own curriculum range
            // but the single replayCourseCount passed in.
            itemBean?.getStagingStyle() == CartOrderListItemBean.StagingStyle.STYLE_STAGES_MERGE -> {
                stageList?.forEach {
                    item.changeStageState(
                        it.stagesNum,
                        isChecked,
                        replayCourseCount,
                        it.startCurriculumNum,
                        it.endCurriculumNum
                    )
                }
            }
            else -> {
                // One-piece classes are checked or unchecked as a whole.
                item.changeAllStagesState(itemBean, isChecked)
            }
        }

        // Stored before any early return, so a later request still carries this change.
        this.amountInfo[key] = item
        // Only classes with unclaimed coupons touch the set: the key is added while any stage is
        // checked and removed once none is.
        val couponCount = itemBean?.coupon?.unclaimedCount ?: 0
        if (couponCount > 0) {
            if ((item.stageInfos?.size ?: 0) > 0) {
                if (!this.amountUnclaimedCouponIds.contains(key)) {
                    this.amountUnclaimedCouponIds.add(key)
                }
            } else {
                if (this.amountUnclaimedCouponIds.contains(key)) {
                    this.amountUnclaimedCouponIds.remove(key)
                }
            }
        }
        // 需先购买第一阶段的课程：有勾选的阶段时，只有勾选了第一阶段才请求结算
        if (itemBean?.stageMustOrderWithFirst == true) {
            // Stage numbers are compared as the string "1". Example: stages "2" and "3" checked
            // without "1" sends nothing; with no stage checked the check is skipped and a request
            // is scheduled below.
            if (item.stageInfos != null && item.stageInfos!!.size > 0) {
                if (item.stageInfos!!.any { it.stageNum == "1" }) {
                    scheduleSettleRequest()
                }
                return
            }
        }
        scheduleSettleRequest()
    }

    override fun onItemFunctionClick(
        type: CartClassCheckChangeListener.ItemFunctionType,
        classItem: CartOrderListItemBean.OrderClassItem?
    ) {
        // LiveData.value must be set on the main thread; the view reacts to the type and the class
        // item.
        itemFunctionLiveData.value = Pair(type, classItem)
    }
}
