/*
 * Shows a list of short-term course cards, each with a title, an optional class-mode tag, an
 * earliest class time, a price and a horizontal row of teacher avatars. On click, a card opens one
 * of two activities with the same set of filter extras. Which activity opens, and how the price is
 * drawn, both depend on the card's goodsFlag. The row supplies the floor id and name for exposure
 * and click tracking. One overlap decoration and one lazily loaded bold typeface are shared by
 * every card this adapter binds.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.databinding.CourseItemHomeShortTermBinding
import com.garrora.xes.business.course.mvvm.coursepattern.activity.SelectCoursePatternActivity
import com.garrora.xes.business.course.mvvm.detail.GoodsListActivity
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseCardBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.garrora.xes.business.course.mvvm.home.utils.OverlapItemDecoration

/**
 * 学期课程 短期课
 */
class HomeCourseGroupItemShortAdapter(
    val context: Context,
    private val courses: List<HomeCourseCardBean>?,
    val row: Row?,
    val serialNumber: Int,
) :
    RecyclerView.Adapter<HomeCourseGroupItemShortAdapter.CourseItemHomeShortTermViewHolder>() {

    private val dp14 = ScreenUtil.dip2px(context, 12f)

    /**
     * One instance is shared by every teacher avatar list bound here; onBindViewHolder adds it at
     * most once per list.
     */
    private val overDecoration = OverlapItemDecoration(context, 6f)

    /**
     * Loaded on first use, which happens only when a card takes the formatted-price branch, then
     * reused for every later card.
     */
    private val priceTypeFace: Typeface by lazy {
        getTypeface(context, "fonts/Roboto-Bold.ttf")
    }

    inner class CourseItemHomeShortTermViewHolder(val binding: CourseItemHomeShortTermBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Captured when the holder is created, before any bind changes it, so a recycled view that
         * showed a bold price can go back to the layout's own typeface.
         */
        val defaultPriceTypeface: Typeface? = binding.tvItemShortPrice.typeface
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CourseItemHomeShortTermViewHolder {
        // Replaces the params that inflation derived from parent, so each card fills the width and
        // sizes its height to its content.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val binding = CourseItemHomeShortTermBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        binding.root.apply {
            layoutParams = params
        }

        return CourseItemHomeShortTermViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // A null course list yields zero cards.
        return courses?.size ?: 0
    }

    override fun onBindViewHolder(holder: CourseItemHomeShortTermViewHolder, position: Int) {
        // A null entry skips the whole bind, so the holder keeps whatever it showed last.
        courses?.get(position)?.let { item ->
            item.cardName?.let {
                holder.binding.tvItemShortTitle.text =
                    getFontSpannableStr(
                        context,
                        item.cardName
                    )
            }

            // Empty or null values set the view to GONE, so it takes no space instead of leaving a
            // blank gap.
            if (!TextUtils.isEmpty(item.classModeName)) {
                holder.binding.tvItemShortDescTag.visibility = View.VISIBLE
                holder.binding.tvItemShortDescTag.text = item.classModeName
            } else {
                holder.binding.tvItemShortDescTag.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(item.earliestClassTime)) {
                holder.binding.tvItemShortDescTime.visibility = View.VISIBLE
                holder.binding.tvItemShortDescTime.text = item.earliestClassTime
            } else {
                holder.binding.tvItemShortDescTime.visibility = View.GONE
            }

            // goodsFlag 1 shows priceRange as plain text in the default typeface. Any other value,
            // including null, clears the text first and then, if priceRange is set, formats it
            // through SymbolUtils.priceLable with sizes 12f and 16f in bold Roboto.
            if (item.goodsFlag != null && item.goodsFlag == 1) {
                holder.binding.tvItemShortPrice.text = item.priceRange
                holder.binding.tvItemShortPrice.setTypeface(holder.defaultPriceTypeface, Typeface.NORMAL)
            } else {
                // Clearing first means a null priceRange shows nothing rather than a recycled
                // card's old price.
                holder.binding.tvItemShortPrice.text = ""
                item.priceRange?.let {
                    holder.binding.tvItemShortPrice.text =
                        SymbolUtils.priceLable(
                            context,
                            it, 12f, 16f
                        )
                    holder.binding.tvItemShortPrice.setTypeface(
                        priceTypeFace,
                        Typeface.BOLD
                    )
                }
            }

            // A fresh layout manager and adapter are set on every bind; a null teachers list sets
            // a null adapter, which empties the row.
            holder.binding.rvItemShortTeachers.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            holder.binding.rvItemShortTeachers.adapter =
                item.teachers?.let { HomeTeacherAvatarAdapter(context, it) }

            // Without this check, each rebind of a recycled holder would stack the same decoration
            // again; the check assumes no other decoration is on this list.
            if (holder.binding.rvItemShortTeachers.itemDecorationCount == 0) {
                holder.binding.rvItemShortTeachers.addItemDecoration(overDecoration)
            }
            // Fires on every bind, so scrolling a card back into view reports it again.
            HomeTrackUtils.trackFloorSourceView(
                item.cardId,
                row?.floorId,
                row?.name,
                position,
                url = item.jumpUrl
            )

            // The listener is replaced on each bind and captures this item and position.
            holder.binding.root.onNoDoubleClick {
                // Same goodsFlag == 1 test as the price: goods cards open GoodsListActivity with
                // the first-level classify, while all other cards open
                // SelectCoursePatternActivity.
                val intent = if (item.goodsFlag != null && item.goodsFlag == 1) {
                    Intent(context, GoodsListActivity::class.java).also {
                        it.putExtra("content_classify_lv_first", item.contentClassifyLvFirst)
                    }
                } else {
                    Intent(context, SelectCoursePatternActivity::class.java)
                }
                // Single values are wrapped in one-element lists; a null id becomes a list holding
                // null, whereas a null curriculumId becomes "" below.
                intent.putStringArrayListExtra("terms", arrayListOf(item.term?.id))
                intent.putStringArrayListExtra("subject_id", arrayListOf(item.subject?.id))
                intent.putExtra("grade_id", item.grade?.id)
                intent.putExtra("grade_name", item.grade?.name)
                // Every card from this adapter sends group_type "3".
                intent.putExtra("group_type", "3")
                intent.putExtra("subject_name", item.subject?.name)
                intent.putExtra("class_states_name", item.classModeName)
                intent.putExtra("class_diffs_name", item.classModelLevelName)
                intent.putExtra("term_name", item.term?.name)
                intent.putExtra("bookVersionName", item.bookVersionName)
                intent.putStringArrayListExtra("contentClassifys", item.contentClassifys)
                intent.putStringArrayListExtra("curriculum_ids", arrayListOf(item.curriculumId ?: ""))
                intent.putExtra("curriculum_name", item.curriculumName)
                intent.putStringArrayListExtra("class_states", arrayListOf(item.classModeId))
                intent.putStringArrayListExtra("year", arrayListOf(item.year))
                context.startActivity(intent)
                // The click is tracked after the activity start call, with the same ids as the
                // exposure event.
                HomeTrackUtils.trackFloorSourceClick(
                    item.cardId,
                    row?.floorId,
                    row?.name,
                    position,
                    url = item.jumpUrl
                )
            }
        }
    }
}
