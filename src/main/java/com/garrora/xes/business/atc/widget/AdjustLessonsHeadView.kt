/*
 * Fills a white, vertical header card from one LessonsSelectCourse: course label, school rating,
 * class time, progress, venue, capacity, remaining adjustment quota and up to three teacher
 * avatars. The constructor inflates the layout into the view itself. setData then pushes the
 * course fields into the child views and hides each one whose value is null or empty. Child views
 * are found lazily by id, except the quota text, which comes through the binding delegate.
 * Teachers go to a nested CardTeacherAdapter in a horizontal RecyclerView, and calling setData
 * again rebuilds everything for another course.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseSelectLessonsHeadLayoutBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CardTeacher
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.LessonsSelectCourse

import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel
import com.garrora.xes.app.common.ktx.widget.StarBar

class AdjustLessonsHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val mBinding: AjcourseSelectLessonsHeadLayoutBinding by ViewCustomizeBinding(AjcourseSelectLessonsHeadLayoutBinding::class.java)

    // The header layout's views, looked up after init has inflated it.
    private val cclCourseTitle: CommonKtxCourseLabel by lazy { findViewById<CommonKtxCourseLabel>(R.id.cclCourseTitle) }
    private val tvSchoolLevelLabel: TextView by lazy { findViewById<TextView>(R.id.tvSchoolLevelLabel) }
    private val rbSchoolLevel: StarBar by lazy { findViewById<StarBar>(R.id.rbSchoolLevel) }
    private val tvCourseTime: TextView by lazy { findViewById<TextView>(R.id.tvCourseTime) }
    private val tvSpeechProgress: TextView by lazy { findViewById<TextView>(R.id.tvSpeechProgress) }
    private val tvVenue: TextView by lazy { findViewById<TextView>(R.id.tvVenue) }
    private val tvCapacity: TextView by lazy { findViewById<TextView>(R.id.tvCapacity) }
    private val rvTeacherList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvTeacherList) }
    /**
     * Pixel sizes are worked out once from the constructor's context. They are declared above init
     * because Kotlin runs property initializers and init blocks in source order, so dp4 would
     * still be 0 inside init if it were moved below it.
     */
    private val dp3 = ScreenUtil.dip2px(context, 3f)
    private val dp4 = ScreenUtil.dip2px(context, 4f)
    private val dp6 = ScreenUtil.dip2px(context, 6f)
    private val dp12 = ScreenUtil.dip2px(context, 12f)

    private val dp20 = ScreenUtil.dip2px(context, 20f)


    init {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is what lets the lazy findViewById lookups above resolve, so none of them may be
        // touched before this runs.
        inflate(context, R.layout.ajcourse_select_lessons_head_layout, this)
        setPadding(dp4, 0, dp4, 0)
        setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
        orientation = VERTICAL
    }

    fun setData(course: LessonsSelectCourse) {
        cclCourseTitle.setLabelPadding(dp6,dp3,dp6,dp3)
        cclCourseTitle.setLabelTextSize(dp12)
        cclCourseTitle.setTitleTextSize(dp20)
        cclCourseTitle.setLableInfo(course.categoryName ,course.className)
        tvSchoolLevelLabel.text = course.schoolRate
        // A null or negative rating hides the star bar: 4.5 shows 4.5 stars, while -1 or null
        // hides it.
        val schoolStar = course.schoolStar?.toFloat()
        if (schoolStar != null && schoolStar >= 0) {
            rbSchoolLevel.setStarUp(schoolStar)
            rbSchoolLevel.visible()
        } else {
            rbSchoolLevel.gone()
        }
        // The rating label's visibility depends only on schoolRate, so the label and the star bar
        // can be shown or hidden independently.
        tvSchoolLevelLabel.visibleOrGone(!(course.schoolRate.isNullOrEmpty()))
        tvCourseTime.text = course.classTimeDisplay
        tvCourseTime.visibleOrGone(!TextUtils.isEmpty(course.classTimeDisplay))

        if (course.passedAndTotalCurriculumCount.isNullOrEmpty()) {
            tvSpeechProgress.gone()
        } else {
            tvSpeechProgress.text = course.passedAndTotalCurriculumCount
            tvSpeechProgress.visible()
        }
        tvVenue.text = course.venue
        tvVenue.visibleOrGone(!course.venue.isNullOrEmpty())
        tvCapacity.text = course.classCapacityLabelName
        tvCapacity.visibleOrGone(!course.classCapacityLabelName.isNullOrEmpty())

        // A null count is treated as 0, which falls into the run-out branch.
        var remainCount = course.remainCount ?: 0

        if (remainCount > 0) {
            mBinding.tvAdjustQuantity.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT))
            // With remainCount 2, the quota string is formatted with 2, and the text "2" inside it
            // is drawn in the brand color while the rest keeps the hint color set just above.
            mBinding.tvAdjustQuantity.text = HighlightStrUtil.matchHighlight(
                ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND),
                String.format(context.getString(R.string.ajcourse_adjust_quota_remain), remainCount),
                remainCount.toString()
            )
        } else {
            // With no quota left, a fixed message is shown in the brand color instead of a count.
            mBinding.tvAdjustQuantity.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND))
            mBinding.tvAdjustQuantity.text = context.getString(R.string.ajcourse_adjust_quota_run_out_contact_customer)
        }

        if (!ListUtils.isEmpty(course.teachers)) {
            var teachers: List<CardTeacher>
            // At most three teachers are shown, taken from the front of course.teachers: 5
            // teachers give 3 rows and 2 teachers give 2.
            if (course.teachers?.size!! >= 3) {
                teachers = course.teachers!!.subList(0, 3)
            } else {
                teachers = course.teachers!!
            }
            // The third slot shows the "more" placeholder instead of a teacher
            if (teachers.size == 3) {
                // This is the same CardTeacher object held in course.teachers, so the flag stays
                // set on it after this call.
                teachers[2].displayType = 1
            }
            // A new adapter and layout manager are created on every setData call, replacing
            // whatever the list held before.
            val teacherAdapter = CardTeacherAdapter(teachers)
            rvTeacherList.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            rvTeacherList.adapter = teacherAdapter
            rvTeacherList.visible()
        } else {
            rvTeacherList.gone()
        }
    }

    /**
     * Binds each CardTeacher to one row of the teacher list; the incoming list is cast to
     * MutableList because the base adapter takes that type.
     */
    class CardTeacherAdapter(dataList: List<CardTeacher>? = null) :
        BaseQuickAdapter<CardTeacher, BaseViewHolder>(R.layout.ajcourse_card_teacher_list_item_layout, dataList as MutableList<CardTeacher>?) {
        override fun convert(helper: BaseViewHolder, item: CardTeacher) {
            val tvTeacherName = helper.getView<TextView>(R.id.tvTeacherName)
            val tvTeacherType = helper.getView<TextView>(R.id.tvTeacherType)
            val ivTeacherImg = helper.getView<ImageView>(R.id.ivTeacherImg)
            if (item.displayType == 1) {
                // The texts are cleared for the placeholder because rows are reused and could
                // otherwise still show an earlier teacher's name.
                tvTeacherName.text = ""
                tvTeacherType.text = ""
                ImageLoaderManager.display(mContext, R.mipmap.common_ktx_teacher_more, ivTeacherImg)
            } else {
                item.teacherName?.let { tvTeacherName.text = it }
                tvTeacherType.text = item.teacherTypeName

                // Other teachers get their photo loaded from teacherUrl as a circle, with the
                // default head image resource passed alongside it.
                ImageLoaderManager.getInstance()
                    .loadCircleBorderTopImage(
                        item.teacherUrl,
                        R.mipmap.common_ktx_teacher_head_img_def,
                        ivTeacherImg,
                        0f,
                        0
                    )
            }

        }

    }
}
