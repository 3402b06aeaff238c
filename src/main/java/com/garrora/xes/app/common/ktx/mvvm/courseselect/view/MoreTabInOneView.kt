/*
 * Sorts the entries in viewDataList by their DataType and shows each type's child list in its own
 * right-side sub-adapter, which is wrapped in one RightListAdapter2. The first call builds every
 * sub-adapter and installs the wrapper through setNewRightAdapter. Later calls reuse the cached
 * rightAdapter2, swap in each type's new child list and notify the wrapper. So rightAdapter2 is
 * the state kept between calls, and whether it is null decides which path runs.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet

import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.AdjustDifficultAdapter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.ClassCapacityAdapter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.ClassFormAdapter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.DifficultAdapter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.SiteAdapter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.TeacherAdapter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.MoreInOneModel
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightListAdapter2
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

class MoreTabInOneView : BaseInOneView<MoreInOneModel<DataTypeChildBean>, DataTypeChildBean> {
    override fun initViewAfterSetData() {
        // The grouping is used only to count distinct data types. A null viewDataList gives a null
        // map.
        val dataTypeMap: Map<DataType, List<MoreInOneModel<DataTypeChildBean>>>? = viewDataList?.groupBy { it.dataType }

        /**
         * 当且仅当teacherTab隐藏
         */
        val isOnlyTeacher: Boolean = if (dataTypeMap?.keys?.size == 1 && dataTypeMap.keys.contains(DataType.TYPE_TEACHER)) {
            true
        } else {
            false
        }

        // find returns the first entry of each type, so later entries of the same type are
        // ignored. A type with no entry gives a null child list.
        val childFormList = viewDataList?.find { it.dataType == DataType.TYPE_CLASS_FORM }?.childList
        val childSiteList = viewDataList?.find { it.dataType == DataType.TYPE_SITE }?.childList
        val childTimeList = viewDataList?.find { it.dataType == DataType.TYPE_TIME }?.childList
        val childDifficultList = viewDataList?.find { it.dataType == DataType.TYPE_DIFFICULT }?.childList
        val childSubjectList = viewDataList?.find { it.dataType == DataType.TYPE_SUBJECT }?.childList
        val childTermList = viewDataList?.find { it.dataType == DataType.TYPE_TERM }?.childList
        val childTeacherList = viewDataList?.find { it.dataType == DataType.TYPE_TEACHER }?.childList
        val childBookList = viewDataList?.find { it.dataType == DataType.TYPE_BOOK }?.childList
        val childSchoolList = viewDataList?.find { it.dataType == DataType.TYPE_SCHOOL }?.childList
        val childAdjustDifficultList = viewDataList?.find { it.dataType == DataType.TYPE_ADJUST_DIFFICULT }?.childList
        val childCapacityList = viewDataList?.find { it.dataType == DataType.TYPE_CLASS_CAPACTITY_LABEL }?.childList
        val childStartEndDatesList = viewDataList?.find { it.dataType == DataType.TYPE_START_END_DATES }?.childList
        val childLearningPhasesList = viewDataList?.find { it.dataType == DataType.TYPE_LEARNING_PHASES }?.childList

        // The first call builds an adapter for all thirteen types, even those whose child list is
        // null. The refresh branch below walks this same list of pairs.
        if (rightAdapter2 == null) {
            val list: MutableList<Pair<DataType, RightBaseAdapter<DataTypeChildBean>>> =
                ArrayList<Pair<DataType, RightBaseAdapter<DataTypeChildBean>>>()
            list.add(Pair(DataType.TYPE_CLASS_FORM, ClassFormAdapter(childFormList)))
            list.add(Pair(DataType.TYPE_SITE, SiteAdapter(childSiteList)))
            list.add(Pair(DataType.TYPE_TIME, RightBaseAdapter(childList = childTimeList)))
            list.add(Pair(DataType.TYPE_DIFFICULT, DifficultAdapter(childDifficultList)))
            list.add(Pair(DataType.TYPE_ADJUST_DIFFICULT, AdjustDifficultAdapter(childAdjustDifficultList)))
            list.add(Pair(DataType.TYPE_SUBJECT, RightBaseAdapter(childList = childSubjectList)))
            list.add(Pair(DataType.TYPE_TERM, RightBaseAdapter(childList = childTermList)))
            // The teacher adapter is the only one given the click listener, and it gets the
            // inverse of isOnlyTeacher. Both values are read here, once. The refresh branch does
            // not pass them again.
            list.add(Pair(DataType.TYPE_TEACHER, TeacherAdapter(childTeacherList, onSelectItemClickListener, !isOnlyTeacher)))
            list.add(Pair(DataType.TYPE_BOOK, RightBaseAdapter(childList = childBookList)))
            list.add(Pair(DataType.TYPE_SCHOOL, RightBaseAdapter(childList = childSchoolList)))
            list.add(Pair(DataType.TYPE_CLASS_CAPACTITY_LABEL, ClassCapacityAdapter(childCapacityList)))
            list.add(Pair(DataType.TYPE_START_END_DATES, RightBaseAdapter(childList = childStartEndDatesList)))
            list.add(Pair(DataType.TYPE_LEARNING_PHASES, RightBaseAdapter(childList = childLearningPhasesList)))
            val adapter = RightListAdapter2(list)
            rightAdapter2 = adapter
            // The wrapper is cached before it is installed, so later calls go to the refresh
            // branch instead of building a new one.
            setNewRightAdapter(adapter)
        } else {
            // Each pair is matched by its DataType. A type missing from the new data gets null
            // listData, not its old list.
            rightAdapter2?.adapterList?.forEach { item ->
                item?.second?.apply {
                    listData = viewDataList?.find { it.dataType == item.first }?.childList
                }
            }
            rightAdapter2?.notifyDataSetChanged()
        }
    }


    /**
     * Stays null until the first initViewAfterSetData call builds the wrapper.
     */
    private var rightAdapter2: RightListAdapter2<DataTypeChildBean>? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

}
