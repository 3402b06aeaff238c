/*
 * Shows goods cards in a RecyclerView and handles taps on them. Tapping a card opens the goods
 * detail route and sends a click event with the user's city and the item's grade, subject and
 * term. Tapping the button passes the item's id, name and category to the itemClick callback set
 * by the host. setData replaces the rows, addData appends to them, and setTerm supplies the term
 * name read at tap time for both navigation and tracking.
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
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemGoodsBinding
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsBean

class GoodsListAdapter(private val mContext: Context) : RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder>() {

    /**
     * setData stores the caller's list itself, so a later addData appends into that same list
     * object.
     */
    private var mList: MutableList<GoodsBean> = ArrayList()

    /**
     * While this is null, button taps do nothing.
     */
    var itemClick: ((goodsId: String?, goodsName: String?, productCategoryType: String?) -> Unit)?=null

    fun setData(list: MutableList<GoodsBean>?) {
        // A null list is ignored and the current rows stay; an empty list does clear the adapter.
        if (list == null) return
        mList = list
        notifyDataSetChanged()
    }

    fun addData(list: List<GoodsBean>?) {
        if (list == null) return
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.course_item_goods, parent, false)
        return GoodsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val item: GoodsBean = mList[position]
        // Loads through the adapter's context, using a flat color while loading and on failure.
        Glide.with(mContext)
                .load(item.coverImgUrl)
                .placeholder(R.color.COURSE_COLOR_F7F8FA)
                .error(R.color.COURSE_COLOR_F7F8FA)
                .into(holder.mBinding.ivImg)

        // A null name becomes empty text before it is styled by getFontSpannableStr.
        holder.mBinding.tvTitle.text = getFontSpannableStr(mContext, item.goodsName ?: "")

        holder.mBinding.tvDesc.setText(item.goodsTimeDisplay)

        // termName comes from trackTerm, not from the item, so it is null when setTerm has not
        // been called.
        holder.mBinding.root.setOnClickListener {
            ARouter.getInstance()
                    .build("/course/GoodsDetailActivity")
                    .withString("goodsId", item.goodsId)
                    .withString("goodsName", item.goodsName)
                    .withString("gradeId", item.gradeId)
                    .withString("gradeName", item.gradeName)
                    .withString("productCategoryTypeName", item.productCategoryTypeName)
                    .withString("termId", item.termId)
                    .withString("termName", trackTerm)
                    .withString("subjectId", item.subjectId)
                    .withString("subject", item.subjectName)
                    .navigation()

            // The user's city is read at the moment of each click, so the city and term sent are
            // the current ones rather than those from bind time.
            TrackAgent.getInstance().track(
                    "click", "click_jrGNkAtl",
                    mapOf(
                            Pair("citycode", XesCityUtils.getUserCity().cityCode),
                            Pair("city_name", XesCityUtils.getUserCity().cityName),
                            Pair("gradeid", item.gradeId),
                            Pair("grade_name", item.gradeName),
                            Pair("subject_id", item.subjectId),
                            Pair("subject", item.subjectName),
                            Pair("term_id", item.termId),
                            Pair("term", trackTerm)
                    )
            )
        }

        // Only passes the three values to the host; the adapter itself does no navigation or
        // tracking here.
        holder.mBinding.tvButton.setOnClickListener {
            itemClick?.invoke(item.goodsId, item.goodsName, item.productCategoryTypeName)
        }


    }

    inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemGoodsBinding by ViewHolderViewBinding(CourseItemGoodsBinding::class.java)
    }

    /**
     * Shared by all rows and null until setTerm is called.
     */
    private var trackTerm: String? = null
    fun setTerm(term: String) {
        this.trackTerm = term
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
