/*
 * Shows the items of one split payment at a time in a vertical list; setData stores the details to
 * choose from, and setCurrentItem loads one of them into the adapter, so nothing appears until
 * setCurrentItem follows setData.
 */
package com.garrora.xes.business.purchase.mvp.order.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.purchase.mvp.order.adapter.SplitItemAdapter
import com.garrora.xes.business.purchase.mvp.order.model.SplitBean

class SplitDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private var mSplitAdapter: SplitItemAdapter
    private var mList: List<SplitBean.SplitPayDetail> = ArrayList()
    private var currentPosition = 0
    fun setItemClickListener(i: () -> Unit) {
        this.itemClick = i
        mSplitAdapter.itemClick = i
    }

    var itemClick: (() -> Unit)? = null

    fun setData(list: List<SplitBean.SplitPayDetail>) {
        val list1 = ArrayList<SplitBean.SplitPayDetail>()
        for (splitPayDetail in list) {
            if (splitPayDetail.items != null) {
                // This sets the flag on the caller's own objects: ten or more items start
                // collapsed, and nine or fewer do not.
                splitPayDetail.isShowMore = splitPayDetail.items!!.size > 9
                list1.add(splitPayDetail)
            }
        }
        mList = list1
    }

    fun setCurrentItem(position: Int) {
        // The position indexes the filtered list, which can be shorter than the list given to
        // setData; a position past its end does nothing and does not fire itemClick.
        if (position >= mList.size) return
        itemClick?.invoke()
        currentPosition = position
        mSplitAdapter.setData(mList[position].items, mList[position].isShowMore)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        // The callback clears the collapsed flag of the detail shown now, so selecting that detail
        // again passes false to the adapter.
        mSplitAdapter = SplitItemAdapter(ArrayList()) {
            mList[currentPosition].isShowMore = false
        }
        adapter = mSplitAdapter
    }
}
