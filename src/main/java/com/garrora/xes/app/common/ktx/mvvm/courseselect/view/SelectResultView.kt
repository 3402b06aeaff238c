/*
 * Shows chosen filter items in a horizontal row through a SelectResultAdapter and reports removals
 * to mOnResultChangeListener. Tapping an item deletes it from the adapter's list and passes it on
 * as a one-element list, with isCallback and isReset left false. Assigning data sorts it by order
 * before it reaches the adapter, and endPadding is forwarded to the adapter whenever it is set.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.SelectResultAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

/**
 * 筛选结果的itemView
 */
class SelectResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var endPadding = 0
        set(value) {
            field = value
            mAdapter?.endPadding = value
        }

    private var mAdapter: SelectResultAdapter<DataTypeChildBean>? = null

    init {
        initView()
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = SelectResultAdapter(null, endPadding)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            if (position >= 0 && position < adapter.data.size) {
                val item = adapter.data[position]
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                mOnResultChangeListener?.onChange(mutableListOf(item as DataTypeChildBean))
            }
        }
        adapter = mAdapter
    }

    var data: MutableList<DataTypeChildBean>?
        get() = mAdapter?.data
        set(data) {
        if (data != null && data.size > 1) {
            // Sorts the caller's list in place, so its order changes for the caller too.
            data.sortBy { it.order }
        }
        // This is structural equality, so an equal list in a different instance only triggers a
        // refresh, and the adapter keeps its own list.
        if (mAdapter?.data == data) {
            notifyData()
        } else {
            mAdapter?.setNewData(data)
        }
    }

    fun notifyData() {
        mAdapter?.notifyDataSetChanged()
    }


    var mOnResultChangeListener: OnResultChangeListener? = null

    interface OnResultChangeListener {

        fun <T : DataTypeChildBean?> onChange(
            removeList: MutableList<T>?,
            isCallback: Boolean = false,
            isReset: Boolean = false
        )

    }
}
