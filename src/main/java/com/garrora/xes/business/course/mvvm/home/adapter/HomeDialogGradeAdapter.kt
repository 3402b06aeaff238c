/*
 * Shows grade groups as a vertical list. Each row has a title and a nested three-column grid of
 * grade cells, driven by HomeDialogGradeItemAdapter. The gradeId set on this adapter is passed
 * into each nested adapter to mark the selected cell. Every bind builds a fresh layout manager and
 * nested adapter for the row.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.entity.GradeGroupBean
import com.garrora.xes.business.course.widget.GridSpacingItemDecoration

class HomeDialogGradeAdapter(
    val context: Context,
    val data: List<GradeGroupBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var gradeId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is inflated with no parent, so its root gets no layout params from XML.
        // Explicit match-width params are set right after.
        val inflate = View.inflate(context, R.layout.course_item_home_grade_group, null)
        inflate.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(inflate) { }
    }

    override fun getItemCount(): Int {
        return data?.size?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean: GradeGroupBean? = data?.get(position)
        if (bean == null) return
        val tvItemHomeDialogGradeGroup: TextView = holder.itemView.findViewById(R.id.tvItemHomeDialogGradeGroup)
        val rvItemHomeDialogGradeGroup: RecyclerView = holder.itemView.findViewById(R.id.rvItemHomeDialogGradeGroup)
        tvItemHomeDialogGradeGroup.text = bean.gtName
        // A new three-column GridLayoutManager is attached on every bind, including to recycled
        // rows.
        val layoutManager = GridLayoutManager(context, 3)
        rvItemHomeDialogGradeGroup.layoutManager = layoutManager
        // Recycled rows already carry the 12dp spacing decoration. This check stops a second one
        // from stacking up on each bind.
        if (rvItemHomeDialogGradeGroup.itemDecorationCount == 0) {
            rvItemHomeDialogGradeGroup.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtil.dip2px(context, 12f), false))
        }
        // gradeId is read at bind time, so it must be set before the rows bind or are redrawn.
        val adapter = HomeDialogGradeItemAdapter(context, bean.gridInfo, gradeId)
        rvItemHomeDialogGradeGroup.adapter = adapter
        // Extra bottom margin below the last group
        if (position == itemCount - 1) {
            // Only rows whose params are still LinearLayout.LayoutParams receive the 32dp bottom
            // margin. For example, with four groups, this applies to position 3.
            if (holder.itemView.layoutParams is LinearLayout.LayoutParams) {
                (holder.itemView.layoutParams as LinearLayout.LayoutParams).
                setMargins(0, 0, 0, ScreenUtil.dip2px(context, 32f))
            }
        } else if (holder.itemView.layoutParams is ViewGroup.MarginLayoutParams) {
            // Once attached, the row holds RecyclerView.LayoutParams, so a recycled row is reset
            // through MarginLayoutParams.
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
        }
    }
}
