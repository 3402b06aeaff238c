/*
 * Picks the right-hand list adapter that matches `dataType` and installs it in the base view. For
 * most types it also hides the left list. `initViewAfterSetData` builds a fresh adapter around
 * `rightData` on each call. The first call that yields an adapter wraps it in `rightAdapter2` and
 * installs it. Later calls only point the wrapped adapters at the new `rightData` and redraw.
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
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightListAdapter2
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean

/**
 * `dataType` is a mutable constructor property. Its default `TYPE_NO_TYPE` has no branch of its
 * own, so it falls to `else` and no adapter is ever installed.
 */
class SelectCustomInOneView<T: ParentBean<H>, H: DataTypeChildBean> @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var dataType: DataType = DataType.TYPE_NO_TYPE
) : BaseInOneView<T, H>(context, attributeSet, defStyleAttr) {


    /**
     * Null until the first call that yields an adapter. After that it is kept and refreshed in
     * place, never rebuilt.
     */
    private var rightAdapter2: RightListAdapter2<H>? = null

    @Suppress("UNCHECKED_CAST")
    override fun initViewAfterSetData() {
        // Only `CLASS_FORM`, `SITE`, `DIFFICULT`, `ADJUST_DIFFICULT`, `TEACHER` and
        // `CLASS_CAPACTITY_LABEL` produce an adapter; every other branch gives null. `SITE` and
        // `TIME` leave the left list's visibility untouched.
        val rightAdapter: RightBaseAdapter<H>? = when(dataType) {
            DataType.TYPE_CLASS_FORM -> {
                showLeftRecyclerView(false)
                ClassFormAdapter(rightData)
            }
            DataType.TYPE_SITE -> {
                SiteAdapter(rightData)
            }
            DataType.TYPE_TIME -> {
                null
            }
            DataType.TYPE_TERM -> {
                showLeftRecyclerView(false)
                null
            }
            DataType.TYPE_SUBJECT -> {
                showLeftRecyclerView(false)
                null
            }
            DataType.TYPE_BOOK -> {
                showLeftRecyclerView(false)
                null
            }
            DataType.TYPE_DIFFICULT -> {
                showLeftRecyclerView(false)
                DifficultAdapter(rightData)
            }
            DataType.TYPE_ADJUST_DIFFICULT -> {
                showLeftRecyclerView(false)
                AdjustDifficultAdapter(rightData)
            }
            DataType.TYPE_TEACHER -> {
                showLeftRecyclerView(false)
                TeacherAdapter(rightData, onSelectItemClickListener, false)
            }
            DataType.TYPE_SCHOOL -> {
                showLeftRecyclerView(false)
                null
            }
            DataType.TYPE_CLASS_CAPACTITY_LABEL -> {
                showLeftRecyclerView(false)
                ClassCapacityAdapter(rightData)
            }
            DataType.TYPE_LEARNING_PHASES -> {
                showLeftRecyclerView(false)
                null
            }
            DataType.TYPE_START_END_DATES -> {
                showLeftRecyclerView(false)
                null
            }
            else -> null
        }
        // A null adapter skips both install and refresh, so whatever right adapter was shown
        // before stays as it was.
        if (rightAdapter !=null) {
            if (rightAdapter2==null) {
                // The wrapper holds one pair of the current `dataType` and its adapter.
                rightAdapter2 = RightListAdapter2(mutableListOf(dataType to rightAdapter))
                setNewRightAdapter(rightAdapter2!!)
            } else {
                // On later calls the adapter just built is dropped. Each adapter already in the
                // wrapper gets the current `rightData` as its `listData`, and then the whole list
                // is redrawn.
                rightAdapter2?.adapterList?.forEach {
                    it.second.listData = rightData
                }
                rightAdapter2?.notifyDataSetChanged()
            }
        }
    }
}
