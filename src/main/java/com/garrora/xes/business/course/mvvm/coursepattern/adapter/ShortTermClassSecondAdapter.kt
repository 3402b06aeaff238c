/*
 * Lists short-term class cards and passes taps to an optional listener. setData stamps each
 * incoming card with the request id and appends it. Binding fills the title, price, mode tag and
 * earliest class time, and sets a top margin on the first row only. It also builds a horizontal
 * nested list of teacher avatars through ShortTermTeacherAvatarAdapter. A single overlap
 * decoration instance is shared by the nested lists of all rows.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemHomeShortTermBinding
import com.garrora.xes.business.course.mvvm.coursepattern.entity.CourseCard
import com.garrora.xes.business.course.mvvm.home.utils.OverlapItemDecoration

class ShortTermClassSecondAdapter(val context: Context) : RecyclerView.Adapter<ShortTermClassSecondAdapter.VH>() {

    private var shortTermClassSecondAdapterClickListener: ShortTermClassSecondAdapterClickListener? = null
    var mList: MutableList<CourseCard> = mutableListOf()
    /**
     * Created once and added to every row's avatar list, with 6f passed as its second argument.
     */
    private val overItemDecoration = OverlapItemDecoration(context, 6f)

    /**
     * A null list is ignored. Otherwise requestId is written onto the caller's card objects
     * themselves before they are appended.
     */
    fun setData(list: List<CourseCard>?, requestId: String?) {
        if (list != null) {
            list.forEach {
                it.requestId = requestId
            }
            mList.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun getShortTermClassSecondAdapterClickListener(): ShortTermClassSecondAdapterClickListener? {
        return shortTermClassSecondAdapterClickListener
    }

    fun setShortTermClassSecondAdapterClickListener(shortTermClassSecondAdapterClickListener: ShortTermClassSecondAdapterClickListener?) {
        this.shortTermClassSecondAdapterClickListener = shortTermClassSecondAdapterClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.course_item_home_short_term, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.tvItemShortTitle.text =
            getFontSpannableStr(context, mList[position].cardName ?: "")

        // Cleared first so that a recycled row whose card has no priceRange does not keep the
        // previous card's price.
        holder.binding.tvItemShortPrice.text = ""
        mList[position].priceRange?.let {
            // Any goodsFlag other than 1, including null, gets the formatted price label (sizes
            // 12f and 16f) in bold Roboto from assets. A goodsFlag of 1 shows the raw text
            // unstyled.
            if (mList[position].goodsFlag == null || mList[position].goodsFlag != 1) {
                holder.binding.tvItemShortPrice.text = SymbolUtils.priceLable(context, it, 12f, 16f)
                holder.binding.tvItemShortPrice.setTypeface(
                    getTypeface(
                        context,
                        "fonts/Roboto-Bold.ttf"
                    ),
                    Typeface.BOLD
                )
            } else {
                holder.binding.tvItemShortPrice.text = it
            }
        }

        // Both branches set the margin because holders are reused: a holder bound first at
        // position 0 (10dp) must return to 0dp at any other position.
        if (position == 0) {
            (holder.binding.cardRoot.layoutParams as RecyclerView.LayoutParams).topMargin =
                ScreenUtil.dip2px(context, 10f)
        } else {
            (holder.binding.cardRoot.layoutParams as RecyclerView.LayoutParams).topMargin =
                ScreenUtil.dip2px(context, 0f)
        }

        // A null or empty value hides the view with GONE, so it takes no space; the same applies
        // to the time below.
        if (!TextUtils.isEmpty(mList[position].classModeName)) {
            holder.binding.tvItemShortDescTag.visibility = View.VISIBLE
            holder.binding.tvItemShortDescTag.text = mList[position].classModeName
        } else {
            holder.binding.tvItemShortDescTag.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mList[position].earliestClassTime)) {
            holder.binding.tvItemShortDescTime.visibility = View.VISIBLE
            holder.binding.tvItemShortDescTime.text = mList[position].earliestClassTime
        } else {
            holder.binding.tvItemShortDescTime.visibility = View.GONE
        }

        // A new layout manager and avatar adapter are created on every bind. When teachers is null
        // the adapter is null, so the avatar list shows nothing.
        holder.binding.rvItemShortTeachers.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val teachers = mList[position].teachers
        val adapter = teachers?.let {
            ShortTermTeacherAvatarAdapter(context, it)
        }
        holder.binding.rvItemShortTeachers.adapter = adapter

        // Rebinding a recycled holder would otherwise add the same decoration again and stack its
        // offsets.
        if (holder.binding.rvItemShortTeachers.itemDecorationCount == 0) {
            holder.binding.rvItemShortTeachers.addItemDecoration(overItemDecoration)
        }


        // The lambda captures the bound position and reads the card only when the tap happens.
        // With no listener set, the tap does nothing.
        holder.itemView.setOnClickListener {
            shortTermClassSecondAdapterClickListener?.onClick(mList[position])
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by ViewHolderViewBinding(CourseItemHomeShortTermBinding::class.java)
    }

    /**
     * As a fun interface it can be given as a Kotlin lambda.
     */
    fun interface ShortTermClassSecondAdapterClickListener {
        fun onClick(mCourseCard: CourseCard)
    }
}
