/*
 * Binds each subject to a row that shows its title. Tapping the row records a click event with
 * that title and opens TakePhotoAndSearchActivity with the subject's source. The item container
 * width is fixed only on phones with few subjects.
 */
package com.garrora.xes.business.vip.choose

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.entity.SubjectRespBean
import com.garrora.xes.business.vip.xpp.activity.TakePhotoAndSearchActivity
import com.garrora.xes.business.vip.xpp.utils.CommonUtils

class VipChooseSubjectAdapter(private val subjectData: MutableList<SubjectRespBean>) :
    RecyclerView.Adapter<VipChooseSubjectViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipChooseSubjectViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vip_choose_subject_item, parent,false)
        return VipChooseSubjectViewHolder(view)
    }

    override fun onBindViewHolder(holder: VipChooseSubjectViewHolder, position: Int) {
        // On non-pad devices with fewer than four subjects, the container width is set to 200dp in
        // pixels. In all other cases the layout keeps its own width.
        if (subjectData.size < 4 && !CommonUtils.isPad()) {
            val layoutParams = holder.mBinding.layVipChooseItem?.layoutParams?.apply { width = dp2px(holder.itemView.context,200f).toInt() }
            holder.mBinding.layVipChooseItem?.layoutParams = layoutParams
        }
        val name = subjectData[position].title
        holder.mBinding.tvVipChooseItem.text = name
        holder.mBinding.tvVipChooseItem.setOnClickListener {
            val map = HashMap<String, Any?>()
            map["button_name"] = subjectData[position].title
            if (CommonUtils.isPad()) { //pad
                TrackAgent.getInstance().track("click", "click_kDnhCKuR", map)
            }else{
                TrackAgent.getInstance().track("click", "click_4nN4KzxE", map)
            }
            // The row's context is cast to Activity, so the list must be hosted in an Activity
            // context. The subject's source must be non-null at this point.
            TakePhotoAndSearchActivity.actionStart(
                holder.itemView.context as Activity,
                subjectData[position].source!!
            )
        }
    }

    override fun getItemCount(): Int {
        return subjectData.size
    }

    /**
     * dp转成 px
     */
    fun dp2px(context: Context, dp: Float): Float {
        // Multiplies by the screen density without rounding. For example, 200dp at density 2.625
        // gives 525.0, which the caller truncates with toInt.
        val density = context.resources.displayMetrics.density
        return dp * density
    }
}
