/*
 * Renders a home list of course groups, picking one of four row layouts per group: long-term mode
 * cards, short course cards, short pre-slot floors, or a bottom area. setData copies the
 * response-level request and strategy info onto every group, appends a bottom-area row once there
 * are more than five cards, and refreshes the list. Each bind builds the row's inner list and
 * adapter, registers show listeners against the outer recyclerView for view tracking, and gives a
 * bottom margin to the last row only. Pre-slot floors are kept by slot id, so load-more results
 * can later be appended to the floor they belong to.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.coursepattern.activity.SelectCoursePatternActivity
import com.garrora.xes.business.course.mvvm.coursepattern.adapter.LongTermCardClickListener
import com.garrora.xes.business.course.mvvm.coursepattern.adapter.LongTermClassSecondAdapterNew
import com.garrora.xes.business.course.mvvm.coursepattern.entity.CourseCard
import com.garrora.xes.business.course.mvvm.detail.GoodsListActivity
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotItemBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeGroupBean
import com.garrora.xes.business.course.mvvm.home.utils.CenterItemDecoration
import com.garrora.xes.business.course.mvvm.home.view.HomeShortPreFloorView
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * The type value is compared with 2 to send an extra click event for long-term cards, and it is
 * passed on to every HomeSubjectShortAdapter.
 */
class HomeSubjectModeAdapter(
    val context: Context,
    val recyclerView: RecyclerView,
    val type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once in init, so a city change made after construction does not reach this adapter's
     * tracking params or its short-card adapters.
     */
    val city: XesCityUtils.City
    val data: MutableList<HomeSubjectModeGroupBean> = mutableListOf()
    var mTempAlp: Float = 1f
    /**
     * Each floor view calls these with the slot it was built for and a subject id; while a
     * callback is null, the matching click does nothing here.
     */
    var shortPreLoadMoreClick: ((slot: HomeShortPreSlotBean, subjectId: String) -> Unit)? = null
    var shortPreCollapseClick: ((slot: HomeShortPreSlotBean, subjectId: String) -> Unit)? = null

    init {
        city = XesCityUtils.getUserCity()
    }

    /**
     * getItemViewType returns only -1, 0, 1 or 4, so every branch below assigns the lateinit view
     * before it is used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var view: View
        when (viewType) {
            0 -> {
                // Inflated with a null root, so the layout's own root params are dropped; this is
                // why params are set explicitly below.
                view = View.inflate(context, R.layout.course_home_subject_mode_long_new, null)
            }
            1 -> {
                view = View.inflate(context, R.layout.course_home_subject_short, null)
            }
            4 -> {
                view = View.inflate(context, R.layout.course_home_subject_short_pre, null)
            }
            -1 -> {
                view = View.inflate(context, R.layout.course_home_bottom_area, null)
            }
        }
        // Full width and content height stand in for the params lost by inflating without a
        // parent.
        val lp = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = lp
        // The holder keeps no view references, so onBindViewHolder looks each view up by id on
        // every bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * A null bean or null courseGroups still clears the list and notifies, leaving an empty
     * adapter.
     */
    fun setData(subjectModeBean: HomeSubjectModeBean?) {
        this.data.clear()
        if (subjectModeBean != null) {
            val list = subjectModeBean.courseGroups
            if (list != null) {
                for (i in list.indices) {
                    // Copying requestId onto each group lets the bind code read bean.requestId
                    // without access to the whole response.
                    list[i].requestId = subjectModeBean.requestId
                    list[i].strategyInfo = subjectModeBean.strategyInfo
                }
                this.data.addAll(list)
                // Counts mode cards plus course cards over all groups; for example, groups holding
                // 3 mode cards and 3 course cards give 6, which adds the footer, while exactly 5
                // does not.
                var itemCount = 0
                for (i in this.data.indices) {
                    itemCount += this.data[i].modeCards?.size ?: 0
                    itemCount += this.data[i].courseCards?.size ?: 0
                }
                if (itemCount > 5) {
                    // An empty list gives a count of 0, so this last-index read only runs when
                    // there is at least one group.
                    val viewType = this.data[this.data.size - 1].viewType
                    // Only one bottom-area row is kept: it is added only when the last group is
                    // not already of viewType -1.
                    if (null == viewType || viewType != -1) {
                        this.data.add(this.data.size, HomeSubjectModeGroupBean(viewType = -1))
                    }
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Does not notify the adapter, so the caller must refresh the list before it binds rows that
     * are gone.
     */
    fun clearData() {
        data.clear()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 根据数据在界面上绑定相关控件
        when (getItemViewType(position)) {
            0 -> {
                val bean = data[position]
                val tvModeLongTitle = holder.itemView.findViewById<TextView>(R.id.tvModeLongTitle)
                val tvModeLongDesc = holder.itemView.findViewById<TextView>(R.id.tvModeLongDesc)
                val rvModeLong = holder.itemView.findViewById<RecyclerView>(R.id.rvModeLong)

                // Title and description show only when their text is present and modeCards is
                // non-empty; the text is still set, so a hidden view may hold stale-looking
                // content.
                tvModeLongTitle.visibleOrGone(!bean.groupName.isNullOrEmpty() && !bean.modeCards.isNullOrEmpty())
                tvModeLongDesc.visibleOrGone(!bean.groupDesc.isNullOrEmpty() && !bean.modeCards.isNullOrEmpty())
                tvModeLongTitle.text = bean.groupName
                tvModeLongDesc.text = bean.groupDesc

                // A new layout manager and a new inner adapter are created on every bind, so a
                // recycled row never keeps the previous group's cards.
                rvModeLong.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val longTermClassSecondAdapterNew =
                    LongTermClassSecondAdapterNew(context, false).apply {
                    setLongTermCardClickListener(object : LongTermCardClickListener {
                        override fun onClick(courseCard: CourseCard) {
                            onClickLongTermCard(courseCard)
                            // Only type 2 sends this extra click event; the card's own tracking
                            // and navigation happen in onClickLongTermCard for every type.
                            if (type == 2) {
                                TrackAgent.getInstance().track("click", "click_w6Hf7gC4", null)
                            }
                        }
                    })
                    setData(
                        bean.modeCards,
                        bean
                            .requestId
                    )
                }
                rvModeLong.itemAnimator = null
                rvModeLong.adapter = longTermClassSecondAdapterNew
                // With nested scrolling off, scroll gestures go to the outer list and the inner
                // list is laid out at full height.
                rvModeLong.isNestedScrollingEnabled = false

                // The listener reports which inner positions are visible within the outer
                // recyclerView; positions past the end of modeCards are skipped, so a shortened
                // list cannot throw here.
                RecyclerTrackHelper.addRecyclerShowListener(
                    recyclerView,
                    rvModeLong,
                    object : RecyclerTrackHelper.OnRecyclerShowListener {
                        override fun onShow(visiblePos: MutableList<Int>) {
                            visiblePos.forEach {
                                if (bean.modeCards != null && it < bean.modeCards!!.size) {
                                    val courseCard = bean.modeCards!![it]
                                    CommonTrackUtil.track(
                                        "view", "view_bYIKb6mi", mapOf(
                                            "citycode" to city.cityCode,
                                            "city_name" to city.cityName,
                                            "gradeid" to (courseCard.grade?.id ?: ""),
                                            "grade_name" to (courseCard.grade?.name ?: ""),
                                            "subject_id" to (courseCard.subject?.id ?: ""),
                                            "subject" to (courseCard.subject?.name ?: ""),
                                            "term_id" to (courseCard.term?.id ?: ""),
                                            "term" to (courseCard.term?.name ?: ""),
                                            "category" to if (courseCard.cardName != null) courseCard.cardName!! else "",
                                            "course_type" to courseCard.goodsFlag.toString()
                                        )
                                    )
                                }
                            }
                        }
                    })


                // Run after the content is bound, so the margin matches this row's place in the
                // current list.
                applyLastRowMargin(holder, position)
            }
            1 -> {
                val bean = data[position]
                val tvSubjectShortTitle =
                    holder.itemView.findViewById<TextView>(R.id.tvSubjectShortTitle)
                val tvSubjectShortMore =
                    holder.itemView.findViewById<TextView>(R.id.tvSubjectShortMore)
                val rvSubjectShort = holder.itemView.findViewById<RecyclerView>(R.id.rvSubjectShort)
                tvSubjectShortTitle.text = bean.groupName

                // The "more" link shows only when hasMorePage is 1 and a route exists; its view
                // event is sent on each such bind, using the first course card's grade and
                // subject.
                if (bean.hasMorePage == 1 && !TextUtils.isEmpty(bean.morePageRoute)) {
                    tvSubjectShortMore.visibility = View.VISIBLE
                    val card = bean.courseCards?.get(0)
                    CommonTrackUtil.track(
                        "view", "view_3IVkOKW2", mapOf(
                            "citycode" to city.cityCode,
                            "city_name" to city.cityName,
                            "gradeid" to (card?.grade?.id ?: ""),
                            "grade_name" to (card?.grade?.name ?: ""),
                            "subject_id" to (card?.subject?.id ?: ""),
                            "subject" to (card?.subject?.name ?: ""),
                            "module_name" to if (bean.groupName != null) bean.groupName else ""
                        )
                    )
                    tvSubjectShortMore.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            MethodAgent.onViewClicked(p0)
                            MethodAgent.visualizedOnViewClicked(p0)
                            // When trackSwitch is set, the click stops after the two MethodAgent
                            // calls, with no click event and no navigation.
                            if (MethodAgent.trackSwitch) return

                            val card = bean.courseCards?.get(0)
                            CommonTrackUtil.track(
                                "click", "click_ML3n8CPg", mapOf(
                                    "citycode" to city.cityCode,
                                    "city_name" to city.cityName,
                                    "gradeid" to (card?.grade?.id ?: ""),
                                    "grade_name" to (card?.grade?.name ?: ""),
                                    "subject_id" to (card?.subject?.id ?: ""),
                                    "subject" to (card?.subject?.name ?: ""),
                                    "module_name" to if (bean.groupName != null) bean.groupName else ""
                                )
                            )
                            // The route string is handed to the scheme activity as xes_url, and
                            // navigation starts from this adapter's context.
                            ARouter
                                .getInstance()
                                .build("/xes/app/SchemeManagerActivity")
                                .withString("xes_url", bean.morePageRoute)
                                .navigation(context)
                        }

                    })
                } else {
                    tvSubjectShortMore.visibility = View.GONE
                }

                rvSubjectShort.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvSubjectShort.itemAnimator = null
                rvSubjectShort.isNestedScrollingEnabled = false
                // Adding the decoration only when none exists keeps a recycled row from stacking
                // one more 16f spacing on each rebind.
                if (rvSubjectShort.itemDecorationCount == 0) {
                    rvSubjectShort.addItemDecoration(
                        CenterItemDecoration(
                            context,
                            16f
                        )
                    )
                }
                // A null requestId is passed as an empty string; the adapter also gets the city
                // and group name for its own tracking.
                val subjectShortAdapter =
                    HomeSubjectShortAdapter(
                        context,
                        bean.requestId ?: "",
                        bean.courseCards,
                        city.cityCode,
                        city.cityName,
                        bean.groupName, type
                    )
                rvSubjectShort.adapter = subjectShortAdapter
                RecyclerTrackHelper.addRecyclerShowListener(
                    recyclerView,
                    rvSubjectShort,
                    object : RecyclerTrackHelper.OnRecyclerShowListener {
                        override fun onShow(visiblePos: MutableList<Int>) {
                            visiblePos.forEach {
                                // Same bounds check as the long-term list: visible positions
                                // beyond courseCards are ignored.
                                if (bean.courseCards != null && it < bean.courseCards!!.size) {
                                    val courseCard = bean.courseCards!![it]
                                    CommonTrackUtil.track(
                                        "view", "view_s0btR9SH", mapOf(
                                            "citycode" to city.cityCode,
                                            "city_name" to city.cityName,
                                            "gradeid" to (courseCard.grade?.id ?: ""),
                                            "grade_name" to (courseCard.grade?.name ?: ""),
                                            "subject_id" to (courseCard.subject?.id ?: ""),
                                            "subject" to (courseCard.subject?.name ?: ""),
                                            "term_id" to (courseCard.term?.id ?: ""),
                                            "term" to (courseCard.term?.name ?: ""),
                                            "module_name" to if (bean.groupName != null) bean.groupName else "",
                                            "course_type" to courseCard.goodsFlag.toString(),
                                            "category" to if (courseCard.classModeName != null) courseCard.classModeName else ""
                                        )
                                    )
                                }
                            }
                        }
                    })
                applyLastRowMargin(holder, position)
            }
            4 -> {
                val bean = data[position]
                // The short_pre layout's root must be a LinearLayout, or this cast throws.
                val viewParent = holder.itemView as LinearLayout
                // A recycled row may still hold floors from another group, so they are removed
                // before this group's slots are added.
                viewParent.removeAllViews()
                // Adds one floor per slot, in slot order; a null shortSlots list leaves the row
                // empty apart from its margin.
                bean.shortSlots?.forEachIndexed { _, shortSlot ->
                    val floor = HomeShortPreFloorView(
                        context,
                        HomeShortPreGroupItemAdapter.WhereFrom.Subject
                    ).apply {
                        // Full width and content height.
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // The floor's first callback argument is ignored; the slot captured for
                        // this floor is passed on instead.
                        onLoadMore = { _, id ->
                            shortPreLoadMoreClick?.invoke(shortSlot, id)
                        }
                        onCollapse = { _, id ->
                            shortPreCollapseClick?.invoke(shortSlot, id)
                        }
                        bind(shortSlot, null, position)
                    }
                    viewParent.addView(floor)
                    // Slots with no id are drawn but cannot be updated later; binding the same id
                    // again replaces the stored floor with the new one.
                    shortSlot.shortSlotId?.let {
                        shortPreFloorViewMap[it] = floor
                    }
                }

                applyLastRowMargin(holder, position)

            }
        }
    }

    /**
     * Sends the click event, then navigates: a non-empty jumpUrl goes through the scheme router,
     * otherwise an activity is chosen by goodsFlag and filled with the card's filters.
     */
    private fun onClickLongTermCard(courseCard: CourseCard) {
        // Unlike the show event, category is passed as cardName unchanged, so it may be null here.
        CommonTrackUtil.track(
            "click_fgQcQ3tY", mapOf(
                "citycode" to city.cityCode,
                "city_name" to city.cityName,
                "gradeid" to (courseCard.grade?.id ?: ""),
                "grade_name" to (courseCard.grade?.name ?: ""),
                "subject_id" to (courseCard.subject?.id ?: ""),
                "subject" to (courseCard.subject?.name ?: ""),
                "term_id" to (courseCard.term?.id ?: ""),
                "term" to (courseCard.term?.name ?: ""),
                "category" to courseCard.cardName, "course_type" to courseCard.goodsFlag.toString()
            )
        )

        if (!courseCard.jumpUrl.isNullOrEmpty()) {
            ARouter.getInstance()
                .build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", courseCard.jumpUrl)
                .navigation()
        } else {
            // goodsFlag 1 opens the goods list with the first-level content classify; any other
            // value, including null, opens the course-pattern selection.
            val intent = when (courseCard.goodsFlag) {
                1 -> {
                    Intent(context, GoodsListActivity::class.java).apply {
                        putExtra("content_classify_lv_first", courseCard.contentClassifyLvFirst)
                    }
                }
                else -> {
                    Intent(context, SelectCoursePatternActivity::class.java)
                }
            }
            // Each filter goes in as a one-element list, which holds null when the card has no
            // term or subject.
            intent.putStringArrayListExtra(
                "terms", arrayListOf(courseCard.term?.id)
            )
            intent.putStringArrayListExtra(
                "subject_id",
                arrayListOf(courseCard.subject?.id)
            )
            intent.putExtra("grade_name", courseCard.grade?.name)
            intent.putExtra("grade_id", courseCard.grade?.id)
            // Fixed "2", the same groupType that getItemViewType maps to long-term rows.
            intent.putExtra("group_type", "2")

            intent.putExtra("subject_name", courseCard.subject?.name)
            intent.putStringArrayListExtra(
                "class_states",
                arrayListOf(courseCard.classModeId)
            )
            intent.putExtra("class_states_name", courseCard.classModeName)
            intent.putExtra(
                "class_diffs_name",
                courseCard.classModelLevelName
            )
            intent.putExtra("term_name", courseCard.term?.name)
            intent.putExtra("bookVersionName", courseCard.bookVersionName)
            intent.putStringArrayListExtra(
                "contentClassifys",
                courseCard.contentClassifys
            )
            intent.putExtra(
                "curriculum_name",
                courseCard.curriculumName
            )
            intent.putStringArrayListExtra("year", arrayListOf(courseCard.year))
            // icon_type is added only when present, and it is sent as a string.
            if (courseCard.iconType != null) {
                intent.putExtra("icon_type", courseCard.iconType.toString())
            }

            // The service center extra is left out for null or empty ids, so the target sees it as
            // missing rather than blank.
            if (!courseCard.serviceCenterId.isNullOrEmpty()) {
                intent.putExtra("service_center_id", courseCard.serviceCenterId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * viewType -1 marks the bottom area; any other group goes by groupType: "2" gives 0, "4" gives
     * 4, and anything else, null or "3" included, gives the short layout 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].viewType) {
            -1 -> -1
            else -> {
                when {
                    data[position].groupType == "2" -> 0
                    data[position].groupType == "4" -> 4
                    else -> 1
                }
            }
        }
    }

    /**
     * Filled during binding of type-4 rows and read by notifyShortPreFloorDataChange; entries are
     * added or replaced here, keyed by slot id.
     */
    val shortPreFloorViewMap = HashMap<Long, HomeShortPreFloorView>()

    /**
     * A null slot id, or one with no floor bound yet, does nothing; otherwise the items are
     * appended to that floor's tab for subjectId without refreshing this adapter.
     */
    fun notifyShortPreFloorDataChange(
        shortSlotId: Long?, subjectId: String,
        newItems: List<HomeShortPreSlotItemBean>
    ) {
        shortSlotId?.let {
            shortPreFloorViewMap[it]?.appendTabData(subjectId, newItems)
        }
    }

    /** Only the last row gets the 48dp bottom margin; a recycled row loses it again. */
    private fun applyLastRowMargin(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            if (position == itemCount - 1) ScreenUtil.dip2px(context, 48f) else 0
    }
}
