/*
 * Shows the feature items of a class detail in a single layout, capped at three rows. Each row
 * receives the item's label, a one-line ellipsized description, and an icon loaded through
 * ImageLoaderManager. Null entries still take up a row but skip binding.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemExclusiveServiceFeatureBinding
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * The list is read directly and is never modified here.
 */
class DetailServiceAdapter(private val list: ArrayList<ClassDetailBean.FeaturesItem?>): RecyclerView.Adapter<DetailServiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_item_exclusive_service_feature,parent ,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // A null entry binds nothing, so the row's views are left untouched.
        if(item != null) {
            holder.mBinding.tvTopTitle.text = item.label
            holder.mBinding.tvBotTitle.text = item.description
            // Keeps the description to one line and truncates it at the end with an ellipsis.
            holder.mBinding.tvBotTitle.setMaxLines(1)
            holder.mBinding.tvBotTitle.ellipsize = TextUtils.TruncateAt.END

            ImageLoaderManager.getInstance().loadImage(item.icon, holder.mBinding.imgServce)
        }
    }

    /**
     * Caps the row count: a list of 5 gives 3 rows at positions 0 to 2, and a list of 2 gives 2
     * rows.
     */
    override fun getItemCount(): Int {
        // 专属服务最多展示3条
        return if(list.size > 3){
            3
        }else{
            list.size
        }
    }

    class  ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView ) {
        val mBinding: CourseItemExclusiveServiceFeatureBinding by ViewHolderViewBinding(CourseItemExclusiveServiceFeatureBinding::class.java)

    }

}
