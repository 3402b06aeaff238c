/*
 * Shows one promotion row per entry of the caller's list in a RecyclerView. On each bind,
 * onBindViewHolder builds a summary line from the entry's rule descriptions or names and reports
 * an exposure to the listener. It also attaches a click handler that, when clicked, rebuilds the
 * list of descriptions and hands it back through the listener. The list and the listener belong to
 * the caller, and the adapter keeps no other state.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemDetailPromotionBinding
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * promotionList is a public var read directly by getItemCount and onBindViewHolder, so after
 * changing or replacing it the caller must notify the adapter before the rows reflect it.
 */
class DetailPromotionAdapter(
     var promotionList: MutableList<ClassDetailBean.PromotionsItem>,
     val listener: DetailPromotionAdapterListener,

): RecyclerView.Adapter<DetailPromotionAdapter.DetailPromotionViewHolder>() {

    /**
     * Host callbacks: exposure is reported from every bind, and a click is reported from the row's
     * vDiscountClick view.
     */
    interface DetailPromotionAdapterListener{
        fun onPromotionClick(
            promotionType: Int,
            promotionId: String?,
            promotionTypeName: String?,
            discountList: ArrayList<String>,
        )

        /**
         * promotionType defaults to 0 when a caller omits it.
         */
        fun onPromotionExposure(promotionType: Int = 0, promotionId: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailPromotionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_item_detail_promotion ,parent ,false)
        return DetailPromotionViewHolder(view)
    }

    override fun onBindViewHolder(holder: DetailPromotionViewHolder, position: Int) {
        // Collects the text that ends up in tvDiscountInfo.
        val ruleStr = StringBuilder()
        val data = promotionList[position]

        // Type 18 shows only entranceDesc; every other type joins the non-empty rule descriptions
        // with a full-width comma, so descriptions ["A", null, "B"] give "A，B".
        if(data.promotionType == 18){
            //该类型用entranceDesc拼接
            if(!TextUtils.isEmpty(data.entranceDesc)){
                ruleStr.append(data.entranceDesc)
            }
        }else{
            data.ruleDetails?.let {
                for (item in it){
                    val description = item?.description
                    if(!TextUtils.isEmpty(description)){
                        if(ruleStr.isNotEmpty()){
                            ruleStr.append("，")
                        }
                        ruleStr.append(description)
                    }
                }
            }
        }

        // If nothing was collected, fall back to promotionName, then promotionTypeName; if both
        // are empty the text stays empty.
        if(ruleStr.isEmpty()){
            if(!TextUtils.isEmpty(data.promotionName)){
                ruleStr.append(data.promotionName)
            }else if(!TextUtils.isEmpty(data.promotionTypeName)){
                ruleStr.append(data.promotionTypeName)
            }
        }
        holder.mBinding.tvDiscountInfo.text = ruleStr.toString()

        // Runs on every bind, so a row that is rebound after scrolling reports its exposure again.
        listener.onPromotionExposure(data.promotionType, data.promotionId)

        // The list is computed at click time from the entry captured at bind; unlike the summary,
        // type 18 also reads ruleDetails here rather than entranceDesc.
        holder.mBinding.vDiscountClick.onNoDoubleClick {
            var discountList: ArrayList<String> = ArrayList()
            data.ruleDetails?.let {
                for (item in it){
                    val description = item?.description
                    if(!TextUtils.isEmpty(description)){
                        // The !! is only reached after isEmpty has returned false, so description
                        // is non-null here.
                        discountList.add(description!!)
                    }
                }
            }

            // Same fallback order as the summary text: promotionName first, then
            // promotionTypeName.
            if(discountList.isEmpty()){
                if(!TextUtils.isEmpty(data.promotionName)){
                    discountList.add(data.promotionName!!)
                }else if(!TextUtils.isEmpty(data.promotionTypeName)){
                    discountList.add(data.promotionTypeName!!)
                }
            }

            listener.onPromotionClick(data.promotionType, data.promotionId, data.promotionTypeName, discountList)
        }
    }

    override fun getItemCount(): Int {
        return promotionList.size
    }

    /**
     * mBinding is resolved from itemView through the ViewHolderViewBinding delegate.
     */
    class DetailPromotionViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val mBinding: CourseItemDetailPromotionBinding by ViewHolderViewBinding(CourseItemDetailPromotionBinding::class.java)
    }

}
