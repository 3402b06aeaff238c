package com.garrora.xes.business.course.mvvm.shortvideo.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A page of FragmentStateAdapter: an empty FrameLayout with its own id that the page's fragment
 * is placed in.
 */
class FragmentViewHolder private constructor(val container: FrameLayout) : RecyclerView.ViewHolder(container) {

    companion object {
        fun create(parent: ViewGroup): FragmentViewHolder {
            val container = FrameLayout(parent.context)
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            container.id = View.generateViewId()
            container.isSaveEnabled = false
            return FragmentViewHolder(container)
        }
    }
}
