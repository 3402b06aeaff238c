/*
 * Shows feature items in one of two layouts, chosen by the constructor's type string. "0" selects
 * the layout with a title and a link-enabled description; any other value, including null, selects
 * the icon layout. Because type is fixed for the adapter's lifetime, every row uses the same
 * holder class, and getItemViewType returns the matching constant. setData refills the adapter's
 * own list in place and refreshes all rows.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemExclusiveServiceFeatureBinding
import com.garrora.xes.business.course.databinding.CourseItemServiceFeatureBinding
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * 服务特点的adapter
 *
 */
class DetailServiceFeatureAdapter(private val list: ArrayList<ClassDetailBean.FeaturesItem?>,
val type: String?):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type value returned when type is "0".
     */
    private var TYPE_OLD = 0
    private val TYPE_NEW = 1 //新版本

    /**
     * The layout is chosen from type, not from viewType; the two agree because getItemViewType is
     * derived from the same string.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (type == "0") {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_service_feature, parent, false)
            CourseViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_exclusive_service_feature, parent, false)
            ExclusiveViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if(item != null) {
            // The holder's class decides which set of views gets filled.
            if(holder is CourseViewHolder){
                holder.mBinding.tvTitle.text = item.label
                // An empty or null description hides tvDes; otherwise tvDes is shown.
                if (TextUtils.isEmpty(item.description)) {
                    holder.mBinding.tvDes.visibility = View.GONE
                } else {
                    holder.mBinding.tvDes.visibility = View.VISIBLE
                    holder.mBinding.tvDes.text = item.description
                }
                holder.mBinding.tvDes.text = item.description ?: ""
                // LinkMovementMethod lets clickable spans inside the description respond to
                // touches.
                holder.mBinding.tvDes.movementMethod = LinkMovementMethod.getInstance()
            }else if(holder is ExclusiveViewHolder){
                holder.mBinding.tvTopTitle.text = item.label
                holder.mBinding.tvBotTitle.text = item.description

                ImageLoaderManager.getInstance().loadImage(item.icon, holder.mBinding.imgServce)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null datas leaves the list unchanged; otherwise the contents are replaced and every row is
     * rebound.
     */
    fun setData(datas: List<ClassDetailBean.FeaturesItem?>?) {
        datas?.let {
            list.clear()
            list.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Any type other than "0", including null, maps to TYPE_NEW.
     */
    override fun getItemViewType(position: Int): Int {
        return if(type == "0"){
            TYPE_OLD
        }else{
            TYPE_NEW
        }
    }

    class CourseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val mBinding : CourseItemServiceFeatureBinding by ViewHolderViewBinding(CourseItemServiceFeatureBinding ::class.java)
    }

    class ExclusiveViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val mBinding : CourseItemExclusiveServiceFeatureBinding by ViewHolderViewBinding(
            CourseItemExclusiveServiceFeatureBinding ::class.java)
    }
}
