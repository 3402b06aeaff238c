/*
 * Shows home-floor course cards in a RecyclerView and opens the matching course page when a card
 * is tapped. The constructor's `type` picks one of two item layouts and a card style: 1 gives a
 * grey card with 8dp corners, and any other value gives a white card with 12dp corners. Binding
 * fills the cover, price, start time and title, then reports a view event through HomeTrackUtils.
 * A click reports a click event, reads the item's `groupType` and mode ids, and sends the user to
 * a single-subject screen or a class-list screen through an Intent.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.text.SpannableString
import android.text.StaticLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.coursepattern.activity.SelectCoursePatternActivity
import com.garrora.xes.business.course.mvvm.detail.GoodsListActivity
import com.garrora.xes.business.course.mvvm.home.activity.NewSingleSubjectActivity
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseFloorCardBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.elbevio.basedatasupport.asm.MethodAgent

class HomeCourseCardAdapter(
    val context: Context,
    var courseItems: MutableList<HomeCourseFloorCardBean>,
    var row: Row?,
    var type: Int = 1
) :
    RecyclerView.Adapter<HomeCourseCardAdapter.ViewHolderCourse>() {

    /**
     * Width for measuring titles in the non-1 layout: screen width less 96dp, halved. On a 1080px
     * screen at density 3, 96dp is 288px, so the width is (1080 - 288) / 2 = 396px.
     */
    private val textWidth: Int = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 96f)) / 2
    private val dp8 = ScreenUtil.dip2px(context, 8f).toFloat()
    private val dp4 = ScreenUtil.dip2px(context, 4f).toFloat()
    /**
     * Appends a page of cards and replaces `row`, which later binds and clicks use for floor
     * tracking. The inserted range starts at the old size: with 4 cards and 3 new ones, the size
     * becomes 7, so it notifies from 4 with count 3. An empty list notifies a count of 0.
     */
    fun addData(items: MutableList<HomeCourseFloorCardBean>, row: Row?) {
        this.row = row
        this.courseItems.addAll(items)
        notifyItemRangeInserted(this.courseItems.size - items.size, items.size)
    }


    /**
     * `viewType` is not used; the constructor-level `type` decides the layout for every row.
     * Inflating with a null parent means the layout's root layout params are not applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCourse {
        val viewHolder =
            if (type == 1) {
                ViewHolderCourse(
                    View.inflate(
                        context,
                        R.layout.course_home_item_one_course, null
                    )
                )
            } else {
                ViewHolderCourse(
                    View.inflate(
                        context,
                        R.layout.course_home_item_two_course, null
                    )
                )
            }

        return viewHolder
    }

    override fun getItemCount(): Int = courseItems.size

    override fun onBindViewHolder(holder: ViewHolderCourse, position: Int) {
        val item = courseItems[position]
        // item的背景色
        if (type == 1) {
            // A new rounded drawable is built on each bind so the recycled holder always gets the
            // style for the current `type`.
            val paint = PaintDrawable(ContextCompat.getColor(context, R.color.COURSE_COLOR_ECEFF6))
            paint.setCornerRadius(dp8)
            holder.itemView.setBackground(paint)
        } else {
            val paint = PaintDrawable(ContextCompat.getColor(context, R.color.COURSE_COLOR_FFFFFF))
            paint.setCornerRadius(dp8 + dp4)
            holder.itemView.setBackground(paint)
        }

        // 卡片封面
        Glide.with(context).load(item.cardCoverImg)
            .placeholder(R.color.COLOR_FFFFFF)
            .into(holder.ivCover)
        // 课程价格
        if (item.priceRange != null) {
            // Visibility is set on both branches because holders are reused. INVISIBLE keeps the
            // price's space when there is no price range, so cards stay aligned.
            holder.tvPrice.visibility = View.VISIBLE
            holder.tvPrice.text = SymbolUtils.priceLable(
                context,
                item.priceRange.toString(), 12f,
                16f
            )

            holder.tvPrice.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)
        } else {
            holder.tvPrice.visibility = View.INVISIBLE
        }

        // 最早开课时间
        if (item.earliestClassTime.isNullOrEmpty()) {
            // gone() removes the start-time line when it is null or empty. The title check below
            // can also hide it.
            holder.tvDesc.gone()
        } else {
            holder.tvDesc.visible()
            holder.tvDesc.text = item.earliestClassTime
        }

        val itemTitle = item.cardName
        // 课程标题
        val sbTitle: SpannableString? = itemTitle?.let {
            getFontSpannableStr(
                context, it
            )
        }

        sbTitle?.let {
            holder.tvTitle.text = it
            // In the non-1 layout, a title that wraps to more than one line at `textWidth` hides
            // the start-time line. This runs after the start-time step, so it overrides the
            // visible() call made there.
            if (type != 1) {
                val staticLayout = StaticLayout.Builder.obtain(
                    sbTitle,
                    0,
                    sbTitle.length,
                    holder.tvTitle.paint,
                    textWidth
                )
                    .build()
                if (staticLayout.lineCount > 1) {
                    holder.tvDesc.gone()
                }
            }
        }


        // Runs on every bind, so a card scrolled back into view is reported again with its current
        // adapter position.
        HomeTrackUtils.trackFloorSourceView(
            item.cardId,
            row?.floorId, row?.name, position
        )
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When MethodAgent.trackSwitch is true, the click returns here: no click tracking
                // and no navigation happen.
                if (MethodAgent.trackSwitch) {
                    return
                }
                HomeTrackUtils.trackFloorSourceClick(
                    item.cardId,
                    row?.floorId, row?.name, position
                )
                when (item.groupType) {
                    2 -> {
                        // A goods-flagged card goes straight to the class list, which then opens
                        // GoodsListActivity.
                        if (item.goodsFlag?.toInt() == 1) {
                            goClassList(item)
                            return
                        }

                        // 过滤后的班型id
                        // 班型数目
                        var classModeNum = 0
                        // Counts the card's mode ids whose string form is in the filtered id list.
                        // With classModeIds [1, 2, 3] and filterClassModeIds ["2", "5"], only 2
                        // matches, so classModeNum is 1. If either list is null or empty, the
                        // count stays 0.
                        if (!item.filterClassModeIds.isNullOrEmpty() && !item.classModeIds.isNullOrEmpty()) {
                            for (modeId in item.classModeIds!!) {
                                if (item.filterClassModeIds!!.contains(modeId.toString())) {
                                    classModeNum++
                                }
                            }
                        }

                        // With one matching mode, the page depends on the number of content
                        // classifications. Otherwise, more than one mode id or more than one
                        // classification leads to the subject screen, and everything else goes to
                        // the class list.
                        if (classModeNum == 1) {
                            if (item.contentClassifys != null && item.contentClassifys!!.size > 1) {
                                // 跳转单科
                                goSubject(item)
                            } else {
                                // 跳转二级页
                                goClassList(item)
                            }
                        } else if (item.classModeIds != null && item.classModeIds!!.size > 1) {
                            // 跳转单科
                            goSubject(item)
                        } else if (item.contentClassifys != null && item.contentClassifys!!.size > 1) {
                            // 跳转单科
                            goSubject(item)
                        } else {
                            // 跳转二级页
                            goClassList(item)
                        }

                    }
                    // Group type 3 always opens the class list. Any other group type leaves the
                    // click with no action.
                    3 -> {
                        // 跳转课程
                        goClassList(item)
                    }
                    else -> {
                    }
                }
            }
        })

    }


    /**
     * Opens the single-subject screen with the filtered mode ids. The subject and term ids are
     * wrapped in one-element lists, which hold null when that field is missing. `subject_name` and
     * `icon_title` both carry the card name.
     */
    private fun goSubject(item: HomeCourseFloorCardBean) {
        val intent = Intent(context, NewSingleSubjectActivity::class.java)
        intent.putStringArrayListExtra("class_mode_ids", item.filterClassModeIds)
        intent.putStringArrayListExtra("subject_id", arrayListOf(item.subject?.id))
        intent.putExtra("subject_name", item.cardName)
        intent.putStringArrayListExtra("terms", arrayListOf(item.term?.id))
        intent.putExtra("term_name", item.term?.name)
        intent.putExtra("grade_id", item.grade?.id)
        intent.putExtra("grade_name", item.grade?.name)
        intent.putExtra("page_source", "0")
        intent.putExtra("year", item.year)
        intent.putExtra("icon_title", item.cardName)
        // `group_type` is put with the field's own type here, while goClassList puts it as a
        // String, so receivers must read each with the matching getter.
        intent.putExtra("group_type", item.groupType)
        intent.putExtra("grade_type", 1.toString())
        context.startActivity(intent)
    }

    private fun goClassList(item: HomeCourseFloorCardBean) {
        // The goods flag picks the destination. Only GoodsListActivity gets the first-level
        // content classification. Both destinations then get the same extras below.
        val intent = if (item.goodsFlag?.toInt() == 1) {
            Intent(context, GoodsListActivity::class.java).apply {
                putExtra("content_classify_lv_first", item.contentClassifyLvFirst)
            }
        } else {
            Intent(context, SelectCoursePatternActivity::class.java)
        }
        intent.putStringArrayListExtra("terms", arrayListOf(item.term?.id))
        intent.putStringArrayListExtra("subject_id", arrayListOf(item.subject?.id))
        intent.putExtra("grade_id", item.grade?.id)
        intent.putExtra("grade_name", item.grade?.name)
        intent.putExtra("group_type", "" + item.groupType)
        intent.putExtra("subject_name", item.subject?.name)
        intent.putExtra("class_states_name", item.classModeName)
        intent.putExtra("class_diffs_name", item.classModelLevelName)
        intent.putExtra("term_name", item.term?.name)
        intent.putExtra("curriculum_name", item.curriculumName)
        // The single mode id and the year are each sent as one-element string lists.
        intent.putStringArrayListExtra("class_states", arrayListOf(item.classModeId))
        intent.putStringArrayListExtra("year", arrayListOf(item.year))

        context.startActivity(intent)
    }

    /**
     * Looks up the four views once per holder. Both item layouts must contain all four ids,
     * because the fields are non-null.
     */
    inner class ViewHolderCourse(view: View) : RecyclerView.ViewHolder(view) {
        val ivCover: ImageView = view.findViewById(R.id.iv_image)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvDesc: TextView = view.findViewById(R.id.tv_desc)
        val tvPrice: TextView = view.findViewById(R.id.tv_price)
    }

}
