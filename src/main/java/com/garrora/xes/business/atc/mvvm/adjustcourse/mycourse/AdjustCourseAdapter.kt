/*
 * Binds a list of CourseBale items to RecyclerView rows, each drawn by the item layout's
 * ajCourseCard. The activity calls setData to replace the list for a first page and addData to
 * append later pages. Both calls redraw every row. Tapping a row opens AdjustSelectLessonActivity
 * with that item's registerId and classId.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.mycourse

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseListItemLayoutBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseBale
import com.garrora.xes.business.atc.mvvm.adjustcourse.lessons.AdjustSelectLessonActivity

class AdjustCourseAdapter(private val context: Context) : RecyclerView.Adapter<AdjustCourseAdapter.VH>() {

    /**
     * This list belongs to the adapter. addAll copies the elements in, so later changes to the
     * caller's list do not affect the rows.
     */
    private val data: MutableList<CourseBale> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.ajcourse_list_item_layout, parent, false)
        return VH(inflate)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val courseBale = data[position]
        holder.binding.ajCourseCard.setData(courseBale)
        // The click listener is set again on every bind and captures this position's courseBale,
        // so a recycled row opens its current item.
        holder.itemView.onNoDoubleClick {
            context.startActivity(
                Intent(context, AdjustSelectLessonActivity::class.java).apply {
                    // The registerId and classId extras are passed to the lesson screen under
                    // these exact keys.
                    putExtra("registerId", courseBale.registerId)
                    putExtra("classId", courseBale.classId)
                })
        }

    }

    override fun getItemCount(): Int = data.size

    fun setData(newData: List<CourseBale>) {
        data.clear()
        data.addAll(newData)
        // Every row is redrawn, because no item range is reported.
        notifyDataSetChanged()
    }

    fun addData(newData: List<CourseBale>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by ViewHolderViewBinding(AjcourseListItemLayoutBinding::class.java)
    }


}
