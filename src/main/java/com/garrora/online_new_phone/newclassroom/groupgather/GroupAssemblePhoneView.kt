/*
 * Phone variant of the group gather view. It names the pager page, list item and root layouts for
 * BaseGroupAssembleView, and supplies the fixed size fractions and offsets the base class lays
 * them out with.
 */
package com.garrora.online_new_phone.newclassroom.groupgather

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.garrora.online_new_phone.R
import com.garrora.xol.newclass.newclassroom.groupassemble.BaseGroupAssembleView
import com.garrora.xol.newclass.newclassroom.groupassemble.GroupAssembleInfoModel

class GroupAssemblePhoneView(context: Context, models: List<GroupAssembleInfoModel>?, type: Int) :
    BaseGroupAssembleView(context, models, type) {

    /**
     * Each call inflates a new page with no parent, so the returned view is not attached anywhere
     * yet.
     */
    override fun getViewpagerItemView(): View {
       return FrameLayout.inflate(context, R.layout.online_xolsc_goup_gather_pager_phone, null)
    }

    override fun getRecycleViewItemId(): Int {
        return R.layout.online_xolsc_group_gather_recycle_item
    }

    override fun getLayoutId(): Int {
       return R.layout.online_xolsc_goup_gather_view_phone
    }

    /**
     * Replaces views with an empty array and clears recyclerViewMap, dropping the references this
     * view held to its pages and lists.
     */
    override fun release() {
        views = arrayOf<View?>()
        recyclerViewMap.clear()
    }

    /**
     * The Double values are fractions, for example 0.32 means 32 percent. What each one is a
     * fraction of is set by the base class.
     */
    override val decorationPercent: Double get() {
        return 0.078
    }

    override val heightPercent: Double get() {
        return 0.32
    }

    /**
     * A negative left offset, unlike the positive top offset of 40.
     */
    override fun getLeftSpace(): Int {
       return -64
    }

    override val marginPercent: Double get() {
        return 0.0312
    }

    override fun getTopSpace(): Int {
      return 40
    }

    override val widthPercent: Double get() {
       return 0.15
    }

}
