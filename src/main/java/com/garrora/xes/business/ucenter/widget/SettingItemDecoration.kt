/*
 * Adds spacing around settings list rows based on the adapter's data: 16dp above the first row,
 * 12dp below a row whose next row has a different group or item type 4, and 16dp below the last
 * row.
 */
package com.garrora.xes.business.ucenter.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.ucenter.adapter.SettingAdapter

class SettingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val curPos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // A row gets no offsets when the list is not backed by a SettingAdapter, when the view has
        // no adapter position, or when the position is past the end of the data.
        val settingAdapter = adapter as? SettingAdapter ?: return
        if (curPos == RecyclerView.NO_POSITION) {
            return
        }
        val curItem = settingAdapter.data.getOrNull(curPos) ?: return
        val context = view.context
        val groupBottomOffset = ScreenUtil.dip2px(context, 12f)
        val dp16 = ScreenUtil.dip2px(context, 16f)

        if (curPos == 0) { //第一个，顶部额外的16dp
            outRect.top = dp16
        }
        val nextItem = settingAdapter.data.getOrNull(curPos + 1)
        if (nextItem != null) {
            //是否分组
            if (curItem.groupId != nextItem.groupId || nextItem.itemTypeValue == 4) {
                outRect.bottom = groupBottomOffset
            }
        } else {
            outRect.bottom = dp16
        }
    }
}
