/*
 * Sets the top spacing above each row of the study list, based on the row's view type, its adapter
 * position, the previous row's type and whether the device is a phone (ClConfig.isXesPhone).
 * RecyclerView calls getItemOffsets for each child. The method reads the view type and the item
 * from the same adapter at that position, so the decoration must be built with the adapter the
 * list actually uses.
 */
package com.elbevio.quadelix.classlearn.study.widget

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.adapter.ClassLearnStudyListAdapter
import com.elbevio.quadelix.classlearn.bean.StudyItem
import com.elbevio.quadelix.classlearn.study.util.dp

class StudyItemDecoration(private val adapter: ClassLearnStudyListAdapter, val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Each margin is converted with the dp extension once, at construction, using the given
     * context.
     */
    private val headerBottomMargin = 24.dp(context)
    private val taskBottomMargin = 12.dp(context)
    private val courseBottomMargin = 16.dp(context)
    private val defaultMargin = 12.dp(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // NO_POSITION is returned for views that are not bound to an adapter position, for example
        // while being removed, so those views get no offset.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val viewType = adapter.getItemViewType(position)
        val item: StudyItem = adapter.getData()[position]
        // Baseline spacing. Every branch below overrides it except the else branch, which keeps
        // this top value and only zeroes the bottom.
        outRect.top = defaultMargin
        // view types: 1 header, 2 course, 3 task, 4 empty
        when (viewType) {
            2 -> {
                // On a phone, courses always get 16dp. On a tablet, a course at position 1 gets
                // 20dp instead, and one at position 0 first gets 16dp here and is then forced to 0
                // below.
                if (ClConfig.isXesPhone || position != 1) {
                    outRect.top = courseBottomMargin
                } else {
                    outRect.top = 20.dp(context)
                }
                if (!ClConfig.isXesPhone && position == 0) {
                    //平板第一个占位 无间距
                    outRect.top = 0
                }
            }

            1 -> {
                val header = item
                // On a tablet, headerType 2 gets 0 and headerType 3 gets 20dp. Every other case,
                // including every header on a phone, gets 48dp.
                if (header.headerType == 2 && !ClConfig.isXesPhone) {
                    //平板 头部间距的特殊逻辑
                    outRect.top = 0
                } else if (header.headerType == 3 && !ClConfig.isXesPhone) {
                    //平板 头部间距的特殊逻辑
                    outRect.top = 20.dp(context)
                } else {
                    outRect.top = 48.dp(context)
                }
            }

            3 -> {
                val pre = position - 1
                // A task with no previous row (position 0) gets 0. A task directly under a header
                // gets 16dp on a phone and 20dp on a tablet; any other task gets 12dp.
                if (pre >=0) {
                    val preViewType = adapter.getItemViewType(pre)
                    if (preViewType == 1) {
                        outRect.top = if (ClConfig.isXesPhone) courseBottomMargin else 20.dp(context)
                    } else {
                        outRect.top = taskBottomMargin
                    }
                } else {
                    outRect.top = 0
                }
            }

            4 -> {
                // Mirrors the course rule: 12dp, except 20dp at position 1 on a tablet.
                if (ClConfig.isXesPhone || position != 1) {
                    outRect.top = defaultMargin
                } else {
                    outRect.top = 20.dp(context)
                }
            }

            else -> {
                outRect.bottom = 0
            }
        }
    }

}
