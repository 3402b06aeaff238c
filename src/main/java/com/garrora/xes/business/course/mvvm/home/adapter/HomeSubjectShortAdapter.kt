/*
 * Binds short-term course cards from HomeCourseCardBean items into a list row and turns each tap
 * on a card into navigation plus click tracking. convert fills the title, the optional mode and
 * time tags, the price and a horizontal strip of teacher avatars served by
 * HomeTeacherAvatarAdapter, then sets the click listener. On a tap, a non-empty jumpUrl is sent to
 * a route path and the handler stops there. Otherwise an Intent to one of two screens, chosen by
 * goodsFlag, is filled with the card's filter fields and started, and a tracking event is then
 * built from the city and group values passed to the constructor.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.coursepattern.activity.SelectCoursePatternActivity
import com.garrora.xes.business.course.mvvm.detail.GoodsListActivity
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseCardBean

/**
 * type defaults to 2, the only value that makes a tap send the extra click_w6Hf7gC4 event;
 * cityCode, cityName and groupName are read only when the tap's tracking map is built.
 */
class HomeSubjectShortAdapter(
    val context: Context,
    val requestId: String,
    data: List<HomeCourseCardBean>? = null,
    val cityCode: String?,
    val cityName: String?,
    val groupName: String? = "",
    val type: Int? = 2
) :
    BaseQuickAdapter<HomeCourseCardBean, BaseViewHolder>(R.layout.course_item_home_short_term, data) {
    override fun convert(holder: BaseViewHolder, item: HomeCourseCardBean) {
        val tvItemShortTitle = holder.itemView.findViewById<TextView>(R.id.tvItemShortTitle)
        val tvItemShortDescTag = holder.itemView.findViewById<TextView>(R.id.tvItemShortDescTag)
        val tvItemShortDescTime = holder.itemView.findViewById<TextView>(R.id.tvItemShortDescTime)
        val tvItemShortPrice = holder.itemView.findViewById<TextView>(R.id.tvItemShortPrice)
        val rvItemShortTeachers = holder.itemView.findViewById<RecyclerView>(R.id.rvItemShortTeachers)

        // A null cardName clears the title, so a recycled row never keeps the previous card's
        // text.
        if (item.cardName != null)
            tvItemShortTitle.text = getFontSpannableStr(context, item.cardName)
        else
            tvItemShortTitle.text = ""
        // Both tags are hidden with GONE when their text is null or empty, and are set VISIBLE
        // again otherwise because rows are recycled.
        if (!TextUtils.isEmpty(item.classModeName)) {
            tvItemShortDescTag.visibility = View.VISIBLE;tvItemShortDescTag.text = item.classModeName
        } else {
            tvItemShortDescTag.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.earliestClassTime)) {
            tvItemShortDescTime.visibility = View.VISIBLE;tvItemShortDescTime.text = item.earliestClassTime
        } else {
            tvItemShortDescTime.visibility = View.GONE
        }

        // goodsFlag 1 shows priceRange as plain text in the default face. Any other value, null
        // included, formats it through SymbolUtils.priceLable with sizes 12f and 16f, turning a
        // null range into an empty string, in a bold face loaded from the fonts asset path.
        if (item.goodsFlag == 1) {
            tvItemShortPrice.text = item.priceRange
            tvItemShortPrice.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        } else {
            tvItemShortPrice.text = SymbolUtils.priceLable(context, item.priceRange ?: "", 12f, 16f)
            tvItemShortPrice.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)
        }

        // A new layout manager and avatar adapter are set on every bind; when teachers is null the
        // adapter is set to null, which clears the strip left by a recycled row.
        rvItemShortTeachers.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvItemShortTeachers.adapter = item.teachers?.let { HomeTeacherAvatarAdapter(mContext, it) }
        holder.itemView.setOnClickListener {
            if (type == 2) {
                TrackAgent.getInstance().track("click", "click_w6Hf7gC4", null)
            }
            // A non-empty jumpUrl takes precedence: it is passed to the scheme route as xes_url
            // and the handler returns, so neither the Intent below nor the click_j6FiVDSo tracking
            // runs.
            if (item.jumpUrl?.isNotEmpty() == true) {
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", item.jumpUrl).navigation()
                return@setOnClickListener
            }
            val intent = if (item.goodsFlag == 1) {
                Intent(context, GoodsListActivity::class.java).apply {
                    putExtra("content_classify_lv_first", item.contentClassifyLvFirst)
                }
            } else {
                Intent(context, SelectCoursePatternActivity::class.java)
            }
            // Filters go out as single-element lists; a null term, subject, year or mode id gives
            // a list holding null, while curriculum_ids puts in an empty string instead.
            intent.putStringArrayListExtra("terms", arrayListOf(item.term?.id))
            intent.putStringArrayListExtra("subject_id", arrayListOf(item.subject?.id))
            intent.putExtra("grade_name", item.grade?.name)
            intent.putExtra("grade_id", item.grade?.id)
            intent.putExtra("group_type", "3")
            intent.putExtra("subject_name", item.subject?.name)
            intent.putExtra("class_states_name", item.classModeName)
            intent.putExtra("class_diffs_name", item.classModelLevelName)
            intent.putExtra("term_name", item.term?.name)
            intent.putExtra("bookVersionName", item.bookVersionName)
            intent.putStringArrayListExtra("contentClassifys", item.contentClassifys)
            intent.putStringArrayListExtra("curriculum_ids", arrayListOf(item.curriculumId ?: ""))
            intent.putExtra("curriculum_name", item.curriculumName)
            intent.putStringArrayListExtra("year", arrayListOf(item.year))
            intent.putStringArrayListExtra("class_states", arrayListOf(item.classModeId))
            // icon_type and service_center_id are added only when present, so the receiving screen
            // finds them absent rather than null or empty.
            item.iconType?.let {
                intent.putExtra("icon_type", it.toString())
            }
            if (!TextUtils.isEmpty(item.serviceCenterId)) {
                intent.putExtra("service_center_id", item.serviceCenterId)
            }

            // Tracking is sent after startActivity; null grade, subject, term and groupName values
            // become empty strings, while cityCode, cityName and category are passed through
            // unchanged.
            context.startActivity(intent)
            CommonTrackUtil.track(
                "click",
                "click_j6FiVDSo",
                mapOf(
                    "citycode" to cityCode,
                    "city_name" to cityName,
                    "gradeid" to (item.grade?.id ?: ""),
                    "grade_name" to (item.grade?.name ?: ""),
                    "subject_id" to (item.subject?.id ?: ""),
                    "subject" to (item.subject?.name ?: ""),
                    "term_id" to (item.term?.id ?: ""),
                    "term" to (item.term?.name ?: ""),
                    "module_name" to (groupName ?: ""),
                    "course_type" to (item.goodsFlag.toString()),
                    "category" to item.classModeName
                )
            )
        }
    }
}
