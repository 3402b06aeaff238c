/*
 * Keeps each class's selection state across list refreshes, keyed by registId. refreshCache walks
 * the nested order list and creates a CacheValue, seeded from selectedDefault, for each new id. It
 * rebuilds that value only when the classId/stageType/isSplitStage string for the id changes, so
 * user clicks survive refreshes that leave those fields alone. The save methods and getCacheInfo
 * go from an id to the stored key object through cacheKeyIndexes, then to its value. Ids are never
 * removed, even when a later list no longer contains them.
 */
package com.garrora.xes.business.purchase.mvvm.cart.cache

import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean

/**
 * @descrption 订单列表展示缓存类，缓存每个班级的选择状态
 */
class CartCourseLocalTickManager {

    // 缓存班级id
    private val cacheIds: HashSet<String> = HashSet()
    // 缓存班级id和key的映射map
    private val cacheKeyIndexes: HashMap<String, CacheKey> = HashMap()
    // 缓存key和缓存value的映射map
    private val tickStatusCache: HashMap<CacheKey, CacheValue> = HashMap()

    /**
     * CacheKey does not override equals or hashCode, so tickStatusCache finds a value only through
     * the exact key instance kept in cacheKeyIndexes.
     */
    class CacheKey(
      val classId: String?,
      val isSplitStage: Boolean?,
      val stageType: Int?
    ) {

        /**
         * 缓存Key：classID、stageType和isSplitStage拼接
         */
        override fun toString(): String {
            // Joins the three fields with literal $ signs: classId c1, stageType 2 and
            // isSplitStage true give c1$2$true. Null fields print as null.
            return "$classId$$stageType$$isSplitStage"
        }

    }

    // 用户选择状态的缓存类
    class CacheValue(classItem: CartOrderListItemBean.OrderClassItem?) {
        private val stagesTickStatus: HashMap<Int, Boolean> = HashMap()
        private var courseSelectStatus: Boolean

        /**
         * 获取不分阶段选择状态
         */
        fun getNoSplitSelectState(): Boolean {
            return courseSelectStatus
        }

        /**
         * 保存不分阶段用户手动点击选项的状态
         */
        fun saveNoSplitSelectState(select: Boolean) {
            courseSelectStatus = select
        }

        /**
         * 获取分阶段的选择
         */
        fun getSplitState(stageNum: Int?): Boolean {
            // A null stage number maps to slot -1, and a stage that was never stored reads as
            // unselected.
            return stagesTickStatus[stageNum ?: -1] ?: false
        }

        /**
         * 保存分阶段用户手动点击选项的状态
         */
        fun saveSplitState(stageNum: Int?, select: Boolean) {
            stagesTickStatus[stageNum ?: -1] = select
        }

        /**
         * Starts the course flag and every listed stage from selectedDefault == 1; stages with a
         * null number share slot -1.
         */
        init {
            courseSelectStatus = classItem?.selectedDefault == 1
            stagesTickStatus.clear()
            classItem?.stages?.forEach {
                stagesTickStatus[it.stagesNum ?: -1] = courseSelectStatus
            }
        }
    }

    companion object {
        /**
         * 获取默认选择状态
         */
        private fun getDefaultCheckStatus(classItem: CartOrderListItemBean.OrderClassItem?): Boolean {
            return classItem?.selectedDefault == 1
        }
    }

    /**
     * 缓存管理，全量缓存
     */
    fun refreshCache(list: List<CartOrderListItemBean>?) {
        list?.forEach { orderListItem ->
            orderListItem?.orderGroupData?.forEach { itemList ->
                itemList?.items?.forEach { item ->
                    val tempKey: CacheKey = CacheKey(item?.registId, item?.isSplitStage, item?.stageType)
                    // A null registId never matches here, and the else branch skips it too, so
                    // items without an id are not cached.
                    if (cacheIds.contains(item?.registId)) {
                        item?.registId?.let { registId ->
                            val targetKey = cacheKeyIndexes[registId]
                            // Keys are compared as strings because each refresh builds new key
                            // instances. For example, a stageType change from 1 to 2 turns
                            // c1$1$true into c1$2$true and resets that class's selections.
                            if(tempKey.toString() != targetKey.toString()) {
                                // key发生变化时，重置该班级的缓存
                                cacheKeyIndexes[registId] = tempKey
                                if (targetKey != null) {
                                    tickStatusCache.remove(targetKey)
                                }
                                tickStatusCache[tempKey] = CacheValue(item)
                            }
                        }
                    } else {
                        item?.registId?.let { registId ->
                            cacheIds.add(registId)
                            cacheKeyIndexes[registId] = tempKey
                            tickStatusCache[tempKey] = CacheValue(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存用户手动点击后当前选项的状态
     */
    fun saveNoSplitChange(claId: String?, isSelected: Boolean) {
        // A null id, or one refreshCache has not yet seen, is ignored, so such clicks are dropped.
        if (!cacheIds.contains(claId)) return   // 如果缓存中没有相应班级不处理
        val tempKey = cacheKeyIndexes[claId]
        tempKey?.let {
            val value = tickStatusCache[it]
            value?.saveNoSplitSelectState(isSelected)
        }
    }

    /**
     * 保存分阶段用户手动点击后当前选项的状态
     */
    fun saveSplitChange(claId: String?, stageNum: Int?, isSelected: Boolean) {
        if (!cacheIds.contains(claId)) return   // 如果缓存中没有相应班级不处理
        val tempKey = cacheKeyIndexes[claId]
        tempKey?.let {
            val value = tickStatusCache[it]
            value?.saveSplitState(stageNum,isSelected)
        }
    }

    /**
     * Returns null for a null or unknown id. Otherwise it returns the live CacheValue, so changes
     * made through it stay in the cache.
     */
    fun getCacheInfo(cId: String?): CacheValue? {
        if (cId == null || !cacheIds.contains(cId)) {
            return null
        }
        val tempKey = cacheKeyIndexes[cId]
        tempKey?.let {
            return tickStatusCache[it]
        }
        return null
    }
}
