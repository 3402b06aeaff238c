/*
 * Turns the per-tab view data of the course selection dialog into one flat list of selected child
 * beans, sorted by `order`, and keeps that list current as tabs change or chips are removed.
 * `getRealSelectResultByViewData` resolves each tab's requested selection against its parent/child
 * data through `getDefaultSelectList`, then merges the result into the running list with
 * `viewSelectChange`. `removeItemListSelect` copies the current selection, drops the removed items
 * and reports the survivors to `OnSelectChangeListener`, grouped by data type. It can then hand
 * the full list to `dealEnsureCallback`, which splits it into the request beans passed to
 * `OnRealSelectChangeListener`. The only shared state is the fixed `dealParentIdList` in the
 * companion.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.helper

import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.RecyclerViewItemType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ViewFragmentModel
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean

class SelectResultHelper {

    companion object {
        /**
         * For these two types, `getIdsPos` also requires the request item's `parentId` to equal
         * the child's `parentId`; for all other types, matching on `id` is enough.
         */
        private val dealParentIdList = mutableListOf(DataType.TYPE_TIME, DataType.TYPE_DIFFICULT)

        /**
         * Returns null for a null or empty map. Otherwise it walks the entries in map iteration
         * order, and each listed type replaces its own slice of `allSelect`. Unlisted types
         * produce a null slice, which `viewSelectChange` treats as no change, so the result holds
         * only listed types and is sorted by `order`.
         */
        fun getRealSelectResultByViewData(viewData: Map<DataType, ViewFragmentModel>?): MutableList<DataTypeChildBean>? {
            return if (viewData != null && viewData.isNotEmpty()) {
                var allSelect: MutableList<DataTypeChildBean> = mutableListOf()
                for (keyValue in viewData) {
                    val viewFragmentSelect: List<DataTypeChildBean>?
                    when (keyValue.key) {
                        DataType.TYPE_CLASS_FORM,
                        DataType.TYPE_SITE,
                        DataType.TYPE_TIME,
                        DataType.TYPE_DIFFICULT,
                        DataType.TYPE_ADJUST_DIFFICULT,
                        DataType.TYPE_SUBJECT,
                        DataType.TYPE_TERM,
                        DataType.TYPE_TEACHER,
                        DataType.TYPE_BOOK,
                        DataType.TYPE_SCHOOL,
                        DataType.TYPE_MORE,
                        DataType.TYPE_CLASS_CAPACTITY_LABEL,
                        DataType.TYPE_START_END_DATES,
                        DataType.TYPE_LEARNING_PHASES -> {
                            val fragmentData: MutableList<ParentBean<DataTypeChildBean>>? =
                                when (keyValue.value.data) {
                                    is MutableList<*> -> {
                                        // The `is` check only confirms a `MutableList`; the
                                        // element type is taken on the cast.
                                        keyValue.value.data as MutableList<ParentBean<DataTypeChildBean>>
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            // Besides returning the matched children, this sets `isSelect = true`
                            // on them inside the tab's own data.
                            viewFragmentSelect = getDefaultSelectList(
                                fragmentData,
                                keyValue.value.requestSelect
                            )
                        }
                        else -> {
                            viewFragmentSelect = null
                        }
                    }
                    allSelect = viewSelectChange(allSelect, viewFragmentSelect, keyValue.key)
                }
                allSelect
            } else {
                null
            }
        }

        /**
         * Mutates and returns the same `mAllSelect` instance. Example: `mAllSelect` is [A(TIME,
         * order 2), B(SITE, order 1)] and `fragmentSelect` is [C(TIME, order 2)] with `dataType`
         * TIME. A is removed, a copy of C is added, and the sort gives [B, C].
         */
        fun viewSelectChange(mAllSelect: MutableList<DataTypeChildBean>,
                             fragmentSelect: List<DataTypeChildBean>?,
                             dataType: DataType): MutableList<DataTypeChildBean> {
            return if (fragmentSelect == null) {
                mAllSelect
            } else {
                val toMutableList = fragmentSelect.map {
                    // `order` and `expendData` are set from the source after the copy, so the sort
                    // below and the later teacher lookups see the source's values.
                    DataTypeChildBean.copy(it, it.dataType).apply {
                        this.order = it.order
                        this.expendData = it.expendData
                    }
                }.toMutableList()
                mAllSelect.removeAll {
                    // TYPE_CLEAR empties the whole list, and the addAll below is skipped, so even
                    // a non-empty `fragmentSelect` adds nothing.
                    return@removeAll if (dataType == DataType.TYPE_CLEAR) {
                        true
                    } else {
                        // For TYPE_MORE, items whose `order` falls in the "more" group are also
                        // dropped, whatever their own `dataType`.
                        it.dataType == dataType
                                || (DataType.TYPE_MORE == dataType && I2VTransformHelper.isInMore(it.order))
                    }
                }
                if (dataType != DataType.TYPE_CLEAR) {
                    mAllSelect.addAll(toMutableList)
                }
                if (mAllSelect.size > 1) {
                    // `sortBy` is stable, so items with equal `order` keep their insertion order.
                    mAllSelect.sortBy {
                        it.order
                    }
                }// 保证顺序和排序
                mAllSelect
            }
        }


        /**
         * Returns an empty list when `viewDataList` is null or empty, or when `defaultSelectList`
         * is null. For each requested item, every parent with the same `dataType` is scanned, and
         * every matching child is marked selected. Only the last matched child is kept for that
         * request item. Example: id "5" found at positions 1 and 3 of one parent marks both as
         * selected but adds only child 3.
         */
        fun <T : ParentBean<H>, H : DataTypeChildBean> getDefaultSelectList(viewDataList: List<T>?, defaultSelectList: List<DataTypeChildBean>?): MutableList<H> {
            return if (viewDataList.isNullOrEmpty()) {
                arrayListOf()
            } else {
                val selectList = arrayListOf<H>()
                defaultSelectList?.let {
                    for (selectItem in defaultSelectList) {
                        var dataTypeChildBean: DataTypeChildBean? = null
                        for (dataItem in viewDataList) {
                            if (dataItem.childList != null) {
                                if (selectItem.dataType == dataItem.dataType) {
                                    val dealParentId = dealParentIdByDataType(selectItem.dataType)
                                    val idsPos = getIdsPos(dataItem.childList, selectItem, dealParentId)
                                    if (idsPos.isNotEmpty()) {
                                        for (pos in idsPos) {
                                            // Guards the `!!` index access against positions
                                            // outside the child list.
                                            if (pos >= 0 && pos < dataItem.childList!!.size) {
                                                dataTypeChildBean = dataItem.childList!![pos]
                                                dataTypeChildBean.isSelect = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (dataTypeChildBean != null) {
                            // Unchecked cast. A child that matches several request items is added
                            // once per request item.
                            selectList.add(dataTypeChildBean as H)
                        }
                    }
                }
                selectList
            }
        }

        private fun dealParentIdByDataType(dataType: DataType): Boolean {
            return dealParentIdList.contains(dataType)
        }

        /**
         * Returns every index whose child has the request's `dataType` and `id` and passes
         * `isChildLine`, with `parentId` also compared when `isDealParentId` is set. A null
         * request or an empty list gives an empty result.
         */
        private fun <H : DataTypeChildBean> getIdsPos(dataList: List<H>?, requestItem: DataTypeChildBean?, isDealParentId: Boolean = false): List<Int> {
            return if (requestItem == null || dataList.isNullOrEmpty()) {
                arrayListOf()
            } else {
                val idsPos = arrayListOf<Int>()
                for (index in 0 until dataList.size) {
                    if (requestItem.dataType == dataList[index].dataType
                            && (RecyclerViewItemType.isChildLine(dataList[index]))
                            && requestItem.id == dataList[index].id
                            && ((isDealParentId && requestItem.parentId == dataList[index].parentId) || !isDealParentId))
                        idsPos.add(index)
                }
                idsPos
            }
        }

        /**
         * 取消选中某一个视图时，同步更改其他数据
         */
        fun removeItemListSelect(removeList: List<DataTypeChildBean>?,
                                 selectList: MutableList<DataTypeChildBean>,
                                 isRequest: Boolean,
                                 isCallback: Boolean,
                                 isReset: Boolean = false,
                                 onSelectChangeListener: CourseSelectDialog.OnSelectChangeListener?,
                                 onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener?): MutableList<DataTypeChildBean> {
            // Builds fresh beans from the listed fields, so the removals below leave the caller's
            // `selectList` unchanged.
            val allSelect: MutableList<DataTypeChildBean> = mutableListOf()
            allSelect.addAll(selectList.map {
                DataTypeChildBean(it.id, it.name, it.parentId, it.parentName, dataType = it.dataType, order = it.order, expendData = it.expendData)
            }.toMutableList())//右侧移除 但是触发onChange取消所有选中的左侧
            removeList?.let {
                for (item in removeList) {
                    // See `removeSelectList`: site items are removed by `id` alone, all others by
                    // `id` plus `parentId`.
                    removeSelectList(allSelect, item)
                }
            }
            if (isRequest) {
                // Only a single-item removal yields a specific type. A null list or a batch
                // removal falls back to TYPE_CLEAR for both `isInMoreType` and `fixedDataType`.
                val isInMoreType = if (removeList != null && removeList.size == 1) getIsInMoreType(removeList[0]) else DataType.TYPE_CLEAR
                val fixedDataType = if (removeList != null && removeList.size == 1) removeList[0].dataType else DataType.TYPE_CLEAR
                // When the one removed item belongs to the "more" group, only survivors of its own
                // `dataType` are reported below; otherwise every survivor is reported.
                val realFixedSelectList = if (DataType.TYPE_MORE == isInMoreType) {
                    allSelect.filter { it.dataType == fixedDataType }.toMutableList()
                } else {
                    allSelect
                }
                if (isCallback) {
                    // The reset call with a null list must come before the per-type calls below,
                    // so the module's state is cleared before the new selection is applied.
                    onSelectChangeListener?.onChange(null, fixedDataType, false, isCallback, true)//先触发配置view回调，重置当前模块数据、选中状态
                }
                if (realFixedSelectList.isEmpty()) {
                    // With no survivors, an empty list is reported, typed TYPE_CLEAR on reset and
                    // otherwise the removed item's type.
                    onSelectChangeListener?.onChange(arrayListOf(), if (isReset) DataType.TYPE_CLEAR else fixedDataType, true, isCallback)
                } else {
                    // `groupBy` keeps first-appearance order, and `isClearAll` is true only for
                    // the last group. Example: survivor types [SITE, TIME, SITE] give the groups
                    // SITE (false) and TIME (true).
                    val groupBy = realFixedSelectList.groupBy { it.dataType }
                    val keySets = groupBy.keys
                    for (entry in groupBy) {
                        val isClearAll = (keySets.indexOf(entry.key) == keySets.size - 1)
                        onSelectChangeListener?.onChange(entry.value.toMutableList(),
                                if (DataType.TYPE_MORE == fixedDataType) DataType.TYPE_MORE else entry.key,
                                isClearAll,
                                isCallback)
                    }
                }
            }
            if (isCallback) {
                // Uses the full `allSelect`, not the "more"-filtered list, and runs even when
                // `isRequest` is false.
                dealEnsureCallback(allSelect, onRealSelectChangeListener)
            }
            return allSelect
        }

        private fun getIsInMoreType(item: DataTypeChildBean?): DataType {
            // A null item is checked with order -1, and then falls back to TYPE_NO_TYPE unless -1
            // counts as "more".
            return if (I2VTransformHelper.isInMore(item?.order ?: -1)) {
                DataType.TYPE_MORE
            } else item?.dataType ?: DataType.TYPE_NO_TYPE
        }

        /**
         * A null `removeItem` or a null `selectList` makes this a no-op.
         */
        private fun <H : DataTypeChildBean> removeSelectList(selectList: MutableList<DataTypeChildBean>?, removeItem: H?) {
            if (removeItem == null) return
            if (removeItem.dataType == DataType.TYPE_SITE) {
                selectList?.removeAll(selectList.filter { removeItem.id == it.id })
            } else {
                //查找并移除第一个 id 和 parentId 都一致的项
                val foundItem: DataTypeChildBean? = selectList?.firstOrNull { removeItem.id == it.id && removeItem.parentId == it.parentId }
                selectList?.remove(foundItem)
            }
        }

        /**
         * Splits the selection by data type into the positional arguments of `onChange`, then
         * passes a copy of the whole list last. A type with no selected items gives an empty list.
         */
        fun dealEnsureCallback(mAllSelect: List<DataTypeChildBean>, onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener?) {

            val classTypeList = mAllSelect.filter { it.dataType == DataType.TYPE_CLASS_FORM }.let {
                getIdListByChildBean(it)
            }
            val siteList = mAllSelect.filter { it.dataType == DataType.TYPE_SITE }.let {
                getIdListByChildBean(it)
            }
            val subjectList = mAllSelect.filter { it.dataType == DataType.TYPE_SUBJECT }.let {
                getIdListByChildBean(it)
            }
            val teacherList = mAllSelect.filter { it.dataType == DataType.TYPE_TEACHER }.let {
                getIdListByChildBean(it)
            }
            val bookList = mAllSelect.filter { it.dataType == DataType.TYPE_BOOK }.let {
                getIdListByChildBean(it)
            }
            val schoolList = mAllSelect.filter { it.dataType == DataType.TYPE_SCHOOL }.let {
                getIdListByChildBean(it)
            }
            val termList = mAllSelect.filter { it.dataType == DataType.TYPE_TERM }.let {
                getIdListByChildBean(it)
            }
            // Grouped by `parentId`, where a null key forms its own group. Every group is
            // non-empty, so `first()` cannot fail, and each bean takes its `parentName` from the
            // group's first item.
            val timeList = mAllSelect.filter { it.dataType == DataType.TYPE_TIME }.groupBy {
                it.parentId
            }.let {
                it.map {
                    TimeConditionRequestBean(it.key, it.value.map { it.id ?: "" }.toMutableList(), it.value.first().parentName)
                }.toMutableList()
            }
            val difficultList = mAllSelect.filter { it.dataType == DataType.TYPE_DIFFICULT }.groupBy {
                it.parentId
            }.let {
                it.map {
                    // Regular difficulty beans carry names alongside ids. The adjust-difficulty
                    // beans below carry ids only.
                    DiffConditionRequestBean(it.key, it.value.map { it.id ?: "" }.toMutableList(), it.value.map { it.name ?: "" }.toMutableList())
                }.toMutableList()
            }
            val adjustDifficultList = mAllSelect.filter { it.dataType == DataType.TYPE_ADJUST_DIFFICULT }.groupBy {
                it.parentId
            }.let {
                it.map {
                    DiffConditionRequestBean(it.key, it.value.map { it.id ?: "" }.toMutableList())
                }.toMutableList()
            }

            val teacherConditionList = mAllSelect.filter { it.dataType == DataType.TYPE_TEACHER }.groupBy {
                it.parentId
            }.let {
                // Grouping and then flattening reorders teachers so those sharing a `parentId` sit
                // together, in first-appearance order. Example: parentIds [a, b, a] give a, a, b.
                it.map { it.value }.flatten()
                        .map {
                            // Each `Teacher` reads the "teacherEmpNo" and "teacherType" entries of
                            // `expendData`; missing data gives null values.
                            Teacher(it.expendData?.get("teacherEmpNo"), it.expendData?.get("teacherType"))
                        }.toMutableList()
            }

            val classCapacityLabelList = mAllSelect.filter { it.dataType == DataType.TYPE_CLASS_CAPACTITY_LABEL }.let {
                getIdListByChildBean(it)
            }

            val learningPhaseList = mAllSelect.filter { it.dataType == DataType.TYPE_LEARNING_PHASES }.let {
                getIdListByChildBean(it)
            }

            // 名称由开始日期、3 个字符的分隔符和结束日期组成
            val dateList = mAllSelect.filter { it.dataType == DataType.TYPE_START_END_DATES }.let {
                it.map { dataDal ->
                    val childName = dataDal.name ?: ""
                    // Names longer than 12 characters split into the first 10 characters as the
                    // start, then the characters after the 3-character separator as the end. For a
                    // 23-character name, the start is characters 0–9 and the end is characters
                    // 13–22. A 13-character name yields an empty end; shorter names give two empty
                    // strings.
                    if (childName.length > 12) {
                        DateConditionRequestBean(childName.substring(0, "yyyy.MM.dd".length), childName.substring("yyyy.MM.dd".length + 3, childName.length))
                    } else {
                        DateConditionRequestBean("", "")
                    }
                }.toMutableList()
            }

            // The arguments are positional, so their order must match the listener's parameter
            // order.
            onRealSelectChangeListener?.onChange(classTypeList,
                    timeList,
                    siteList, difficultList,
                    subjectList, teacherList,
                    bookList, schoolList,
                    termList, teacherConditionList, adjustDifficultList,
                    classCapacityLabelList, learningPhaseList, dateList, mAllSelect.toMutableList())
        }

        /**
         * Null ids map to an empty string instead of being dropped, so the list size always equals
         * the number of selected items.
         */
        private fun getIdListByChildBean(childList: List<DataTypeChildBean>): MutableList<String> {
            return childList.map { it.id ?: "" }.toMutableList()
        }
    }

}
