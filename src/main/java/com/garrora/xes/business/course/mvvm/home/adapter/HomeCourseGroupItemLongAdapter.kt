/*
 * Shows a list of long-term course cards, at most three until isExpand is set, then the full list.
 * Each bind fills the title, tag, time, price and a horizontal row of teacher avatars, and reports
 * an exposure through HomeTrackUtils. A tap reports a click and opens one of three screens. Which
 * screen depends on goodsFlag, how many classModeIds match filterClassModeIds, and how many
 * contentClassifys the card has. goSubject and goClassList copy the card's fields into the launch
 * Intent as extras.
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
import com.garrora.xes.business.course.databinding.CourseItemHomeLongTermBinding
import com.garrora.xes.business.course.mvvm.coursepattern.activity.SelectCoursePatternActivity
import com.garrora.xes.business.course.mvvm.detail.GoodsListActivity
import com.garrora.xes.business.course.mvvm.home.activity.NewSingleSubjectActivity
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseCardBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.garrora.xes.business.course.mvvm.home.utils.OverlapItemDecoration

/**
 * A null courses list is treated as empty. row is read only for the floorId and name sent with
 * tracking events.
 */
class HomeCourseGroupItemLongAdapter(val context: Context,private val courses:List<HomeCourseCardBean>?,val row:Row?,val serialNumber:Int):RecyclerView.Adapter<HomeCourseGroupItemLongAdapter.CourseItemHomeLongTermViewHolder>() {
    /**
     * getItemCount depends on this flag, so every change rebinds the whole list.
     */
    var isExpand=false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private val dp14=ScreenUtil.dip2px(context,12f)
    /**
     * One decoration instance is shared by all the inner teacher lists. The itemDecorationCount
     * check in onBindViewHolder keeps a recycled list from getting it twice.
     */
    private val overDecoration= OverlapItemDecoration(context,6f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCourseGroupItemLongAdapter.CourseItemHomeLongTermViewHolder {
        // Each inflated card root gets these params, so it fills the parent's width and wraps its
        // height.
        val params=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        val viewHolder = CourseItemHomeLongTermViewHolder(CourseItemHomeLongTermBinding.inflate(LayoutInflater.from(context),parent,false).apply {
            root.layoutParams=params
        })
        return viewHolder
    }

    /**
     * Example: with 5 courses the count is 3 while collapsed and 5 once expanded. With 2 courses
     * it is 2 either way.
     */
    override fun getItemCount(): Int {
        //未展开时最多显示3个
        return (courses?.size?:0).let { itemCount ->
            if (itemCount > 3)
                if (isExpand) itemCount
                else 3
            else itemCount
        }
    }

    override fun onBindViewHolder(holder: CourseItemHomeLongTermViewHolder, position: Int) {
        courses?.get(position)?.let { bean ->
            holder.binding.tvItemHomeLongTitle.text=""
            bean.cardName?.let { cardName ->
                holder.binding.tvItemHomeLongTitle.text=context.getFontSpannableStr(cardName)
            }
            // An empty or null tag hides the view with GONE, so it leaves no blank space.
            if (!TextUtils.isEmpty(bean.tag)) {
                holder.binding.tvItemHomeLongDescTag.visibility=View.VISIBLE
                holder.binding.tvItemHomeLongDescTag.text=bean.tag.toString()
            }else{
                holder.binding.tvItemHomeLongDescTag.visibility=View.GONE
            }
            if (!TextUtils.isEmpty(bean.earliestClassTime))
            {
                holder.binding.tvItemHomeLongDescTime.visibility = View.VISIBLE
                holder.binding.tvItemHomeLongDescTime.text = bean.earliestClassTime.toString()
            }else{
                holder.binding.tvItemHomeLongDescTime.visibility=View.GONE
            }
            // The price is cleared for the same recycling reason. priceLable is passed the sizes
            // 12f and 16f.
            holder.binding.tvItemHomeLongPrice.text=""
            bean.priceRange?.let {
                holder.binding.tvItemHomeLongPrice.text=SymbolUtils.priceLable(context,it,12f,16f)
                holder.binding.tvItemHomeLongPrice.setTypeface(
                    context.getTypeface("fonts/Roboto-Bold.ttf") ,
                    Typeface.BOLD
                )
            }
            // A new layout manager and adapter are set on every bind. Null teachers sets the
            // adapter to null, which empties the avatars left by a recycled card.
            holder.binding.rvItemHomeLongTeachers.layoutManager=LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            holder.binding.rvItemHomeLongTeachers.adapter= bean.teachers?.let { HomeTeacherAvatarAdapter(context, it) }
            if (holder.binding.rvItemHomeLongTeachers.itemDecorationCount == 0) {
                holder.binding.rvItemHomeLongTeachers.addItemDecoration(
                    overDecoration
                )
            }
            // Exposure is reported on every bind, so a card scrolled back into view is reported
            // again.
            HomeTrackUtils.trackFloorSourceView(
                    bean.cardId, row?.floorId,
                    row?.name, position, url = bean.jumpUrl);
            holder.binding.root.onNoDoubleClick {
                when{
                    // Example for a card that is not goods: classModeIds [1, 2] and
                    // filterClassModeIds ["2"] give ids = 1. The ints are compared by their string
                    // form.
                    bean.goodsFlag == null || bean.goodsFlag != 1 -> {
                        var ids = 0
                        //filter id ID与实际ID做比较
                        if (bean.filterClassModeIds != null && !bean.filterClassModeIds!!.isEmpty()) {
                            if (bean.classModeIds != null) {
                                for (integer in bean.classModeIds as List<Int>) {
                                    if (bean.filterClassModeIds!!.contains(integer.toString()))
                                        ids++
                                }
                            }
                        }
                        // With exactly one matching mode, the card goes to the class list unless
                        // it has more than one content classify. In any other case, more than one
                        // mode or more than one classify opens the subject screen.
                        if (ids == 1) {
                            if (bean.contentClassifys == null || bean.contentClassifys!!.size <= 1) {
                                goClassList(bean)
                            } else {
                                goSubject(bean)
                            }
                        } else {
                            if (bean.classModeIds != null && bean.classModeIds!!.size > 1) {
                                goSubject(bean)
                            } else if (bean.contentClassifys != null && bean.contentClassifys!!.size > 1) {
                                //分类数>1走进单科
                                goSubject(bean)//NewSingleSubjectActivity
                            } else {
                                goClassList(bean)
                            }
                        }
                    }
                    else -> {
                        // Cards with goodsFlag equal to 1 always go to goClassList, which then
                        // picks GoodsListActivity.
                        goClassList(bean)
                    }
                }
                // The click is reported after startActivity has been called for the chosen screen.
                HomeTrackUtils.trackFloorSourceClick(
                        bean.cardId, row?.floorId,
                        row?.name, position, url = bean.jumpUrl)
            }

        }

    }

    inner class CourseItemHomeLongTermViewHolder(val binding: CourseItemHomeLongTermBinding):RecyclerView.ViewHolder(binding.root)

    /**
     * The subject and term ids go in as one-element lists, with "" used when an id is null.
     * page_source is always "0" and grade_type is always "1". The card name is sent as both
     * subject_name and icon_title.
     */
    fun goSubject(bean: HomeCourseCardBean) {
        val intent = Intent(context, NewSingleSubjectActivity::class.java);
        intent.putStringArrayListExtra("class_mode_ids", bean.filterClassModeIds);
        intent.putStringArrayListExtra("subject_id", arrayListOf(bean.subject?.id ?: ""));
        intent.putExtra("subject_name", bean.cardName ?: "");
        intent.putStringArrayListExtra("terms", arrayListOf(bean.term?.id ?: ""));
        intent.putExtra("term_name", bean.term?.name ?: "");
        intent.putExtra("grade_id", bean.grade?.id);
        intent.putExtra("grade_name", bean.grade?.name);
        intent.putExtra("page_source", "0");//来源页
        intent.putExtra("year", bean.year);
        intent.putExtra("icon_title", bean.cardName);
        intent.putExtra("group_type", bean.groupType);
        intent.putExtra("grade_type", 1.toString());
        context.startActivity(intent);
    }

    fun goClassList(bean: HomeCourseCardBean) {
       // This repeats the goodsFlag test from the click handler. Only the goods screen also gets
       // content_classify_lv_first.
       val  intent =when{
            bean.goodsFlag==null || bean.goodsFlag!=1->{
                Intent(context, SelectCoursePatternActivity::class.java)
            }
            else->{
                Intent(context, GoodsListActivity::class.java).apply {
                    putExtra("content_classify_lv_first",bean.contentClassifyLvFirst)
                }
            }
        }
        // Unlike goSubject, this method has no "" fallback. A null term or subject id gives a
        // one-element list that holds null.
        intent.putStringArrayListExtra("terms", arrayListOf(bean.term?.id));
        intent.putStringArrayListExtra("subject_id", arrayListOf(bean.subject?.id));
        intent.putExtra("grade_id", bean.grade?.id);
        intent.putExtra("grade_name", bean.grade?.name);
        intent.putExtra("group_type", bean.groupType);
        intent.putExtra("subject_name", bean.subject?.name);
        intent.putExtra("class_states_name", bean.classModeName);
        intent.putExtra("class_diffs_name", bean.classModelLevelName);
        intent.putExtra("term_name", bean.term?.name);
        intent.putExtra("bookVersionName", bean.bookVersionName);
        intent.putStringArrayListExtra("contentClassifys", bean.contentClassifys);
        intent.putExtra("curriculum_name", bean.curriculumName);
        // The single classModeId and the year are each wrapped in one-element lists, because the
        // target screens read these extras as string lists.
        intent.putStringArrayListExtra("class_states", arrayListOf(bean.classModeId));
        intent.putStringArrayListExtra("year", arrayListOf(bean.year));
        context.startActivity(intent);
    }

}
