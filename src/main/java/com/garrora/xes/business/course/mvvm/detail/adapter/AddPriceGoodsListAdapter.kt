/*
 * Shows goods in a RecyclerView, each row with a cover image, a title and a time text. setData
 * replaces the list and addData appends to it, and each call redraws all rows. Tapping a row opens
 * the goods detail route with the row's fields plus promotionId and records a click event. Tapping
 * the row's button only passes the goods id, name and category type to itemClick.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemGoodsBinding
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsBean

class AddPriceGoodsListAdapter constructor(private val mContext: Context) :
    RecyclerView.Adapter<AddPriceGoodsListAdapter.GoodsViewHolder>() {
    private var mList: MutableList<GoodsBean> = ArrayList()
    /**
     * Left null, the button tap does nothing.
     */
    var itemClick: ((goodsId: String?, goodsName: String?, productCategoryTypeName: String?) -> Unit)? =
        null
    /**
     * Read at click time, so a value set after binding still reaches the detail route and the
     * tracking map.
     */
    var promotionId:String?=null
    fun setData(list: MutableList<GoodsBean>?) {
        if (list == null) return
        // Keeps the given list itself, not a copy, so a later addData appends into the caller's
        // list; a null argument leaves the rows unchanged.
        mList = list
        notifyDataSetChanged()
    }

    fun addData(list: List<GoodsBean>?) {
        if (list == null) return
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.course_item_add_price_goods, parent, false)
        return GoodsViewHolder(itemView)
    }

    override fun onBindViewHolder(holderT: GoodsViewHolder, position: Int) {
        val data = mList[position]
        // One color resource serves as both placeholder and error image, so a failed or missing
        // cover shows a plain tile.
        Glide.with(mContext)
            .load(data.coverImgUrl)
            .placeholder(R.color.COURSE_COLOR_F7F8FA)
            .error(R.color.COURSE_COLOR_F7F8FA)
            .into(holderT.mBinding.ivImg)
        // A null goods name is styled as an empty string.
        holderT.mBinding.tvTitle.setText(mContext.getFontSpannableStr(data.goodsName ?: ""))
        holderT.mBinding.tvDesc.setText(data.goodsTimeDisplay)

        // Set on each bind so the listener captures the item now held by this holder.
        holderT.mBinding.root.setOnClickListener {
            ARouter.getInstance().build("/course/GoodsDetailActivity")
                .withString("goodsId", data.goodsId)
                .withString("goodsName", data.goodsName)
                .withString("gradeId", data.gradeId)
                .withString("gradeName", data.gradeName)
                .withString("productCategoryTypeName", data.productCategoryTypeName)
                .withString("termId", data.termId)
                .withString("subjectId", data.subjectId)
                .withString("subjectName", data.subjectName)
                .withString("promotionId", promotionId)
                .navigation()

            // Values may be null when promotionId is unset or no user info exists.
            val pathMap = HashMap<String, String?>()
            pathMap["goodsid"] = data.goodsId
            pathMap["activity_id"] = promotionId
            pathMap["user_num"] = UserInfoHelper.getUserInfo()?.card
            TrackAgent.getInstance().track("click", "click_ITPTMKqT", pathMap)
        }
        holderT.mBinding.tvButton.setOnClickListener {
            itemClick?.invoke(
                data.goodsId,
                data.goodsName,
                data.productCategoryTypeName
            )
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemGoodsBinding by ViewHolderViewBinding(CourseItemGoodsBinding::class.java)
    }
}
