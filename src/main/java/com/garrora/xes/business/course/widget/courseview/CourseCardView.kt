/*
 * Fills a course package card from a CoursePkgCardBean: setData resets the optional views, then
 * shows or hides each one based on which fields are present, and picks colors and backgrounds from
 * quotaType, promotionType and isSchooltest. The test hint's row is chosen only after layout, in a
 * posted block that compares measured label widths with a share of the screen width. Teachers and
 * labels go into horizontal RecyclerViews, and each setData call builds new adapters for them.
 * Call setPageName before setData, because the teacher adapter reads mPageName when setData runs.
 */
package com.garrora.xes.business.course.widget.courseview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemCourseCardLayoutBinding
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.entity.Teacher
import com.garrora.xes.business.course.widget.courseview.adapter.CardTeacherAdapter

class CourseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding by ViewCustomizeBinding(CourseItemCourseCardLayoutBinding::class.java)
    var teachers: MutableList<Teacher> = ArrayList()

    init {

        inflate(context, R.layout.course_item_course_card_layout, this)
    }

    /**
     * courseStrategyStatus is compared through its string form, so a null status becomes "null"
     * and never matches "2". When it does match, the label shows categoryName and the star rating
     * stays hidden.
     */
    fun setData(
        classBean: CoursePkgCardBean,
        courseStrategyStatus: Int?,
        groupType: Int?
    ) {
        // Both views are hidden first so that a card bound again never keeps a view left visible
        // by earlier data.
        binding.tvClassTag.gone()
        binding.tvCourseCapacity.gone()
        val parseInt = Integer.parseInt("2")
        // With groupType 2 the label alone goes in tvClassTag. With any other value, including
        // null, the capacity text and the label are joined by a space, for example "A" and "B"
        // give "A B".
        if (parseInt == groupType) {
            if (!TextUtils.isEmpty(classBean.courseLabel)) {
                binding.tvClassTag.visible()
                binding.tvClassTag.text = classBean.courseLabel
            }
        } else {
            if (!TextUtils.isEmpty(classBean.courseLabel)) {
                binding.tvCourseCapacity.visible()
                binding.tvCourseCapacity.text = classBean.classCapacityBtn + " " + classBean.courseLabel
            }
        }
        // Visibility follows schoolRate even when the text shown is categoryName.
        binding.tvSchoolExcellentLabel.visibleOrGone(classBean.schoolRate != null)
        if ("2" == courseStrategyStatus.toString()) {
            binding.tvSchoolExcellentLabel.text = classBean.categoryName
        } else {
            binding.tvSchoolExcellentLabel.text = classBean.schoolRate
        }
        binding.rbSchoolExcellent.gone()
        // Both a non-null schoolStar and a status other than "2" are needed, and the same value
        // sets both the star count and the stars filled.
        if ("2" != courseStrategyStatus.toString() && classBean.schoolStar != null) {
            val star = classBean.schoolStar
            binding.rbSchoolExcellent.setStarCount(star!!)
            binding.rbSchoolExcellent.setStar(star)
            binding.rbSchoolExcellent.visible()
        }

        // Labels wider than two thirds of the usable width move the test hint to its own line
        binding.tvSchoolExcellentLabel.post {
            // Runs after layout so that the widths are measured. For example, on a 1080 px screen
            // at density 3, 72dp is 216 px, so the integer limit is (1080 - 216) / 3 * 2 = 576 px;
            // wider labels send the hint to tvNeedTestLong.
            if (binding.tvSchoolExcellentLabel.width + binding.rbSchoolExcellent.width + binding.tvClassTag.width > ((ScreenUtil.getScreenWidth(
                    context
                ) - ScreenUtil.dip2px(
                    context,
                    72f
                )) / 3 * 2)) {
                dealTvNeedTest(binding.tvNeedTestLong, classBean)
                binding.tvNeedTest.gone()
            } else {
                dealTvNeedTest(binding.tvNeedTest, classBean)
                binding.tvNeedTestLong.gone()
            }
        }
        // The whole label row is hidden only when rate and star are both null and isSchooltest is
        // exactly 0; otherwise it is shown.
        binding.llLaber.visibleOrGone(!(null == classBean.schoolRate && null == classBean.schoolStar && classBean.isSchooltest != null && classBean.isSchooltest == 0))

        //地址
        binding.tvCourseAddress.visibleOrGone(classBean.venue != null)
        // Text is set even when venue is null, in which case the view is already gone.
        binding.tvCourseAddress.text = classBean.venue

        //时间
        binding.tvCourseTime.visibleOrGone(classBean.classTimeDisplay != null)
        binding.tvCourseTime.text = classBean.classTimeDisplay

        binding.tvApplyState.visibleOrGone(classBean.quotaStatus != null)
        binding.tvApplyState.text = classBean.quotaStatus
        // Types 3 and 4 share the hint color. Any other value leaves the color the view already
        // had.
        when (classBean.quotaType) {
            1 -> {
                binding.tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_UNABLE))
            }
            2 -> {
                binding.tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_SECOND))
            }
            3 -> {
                binding.tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_HINT))

            }
            4 -> {
                binding.tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_HINT))
            }
        }


        binding.tvNumCourseTime.visibleOrGone(classBean.classCount != null)
        // A classCount of 12 gives "/ 12次学习". When it is null the string still builds, but the
        // view is gone.
        val lableStr = "/ " + classBean.classCount + "次学习"
        binding.tvNumCourseTime.text = lableStr

        //处理价格
        binding.tvCoursePrice.visibleOrGone(classBean.finalPrice != null)
        // finalPrice is turned into a string before formatting, and a null price only reaches here
        // while the view is hidden.
        binding.tvCoursePrice.text =
            SymbolUtils.priceLable(context, classBean.finalPrice.toString(), 12F, 16F)
        binding.tvCoursePrice.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"),Typeface.BOLD)

        binding.tvDiscountTypeDes.gone()
        binding.couponGroup.gone()

        // promotionDesc takes precedence: the coupon group appears only when there is no promotion
        // text and the coupon has a non-empty priceTagText.
        if (!TextUtils.isEmpty(classBean.promotionDesc)) {
            binding.tvDiscountTypeDes.visible()
        } else if (null != classBean.coupon && !TextUtils.isEmpty(classBean.coupon?.priceTagText)) { //优惠券价格
            binding.couponGroup.visible()
            binding.tvCouponTag.text = classBean.coupon?.tagText
            binding.tvCouponPrice.text = classBean.coupon?.priceTagText
        }

        // Text and style are applied even when the view stays gone, so they are ready if it is
        // shown.
        binding.tvDiscountTypeDes.text = classBean.promotionDesc
        // Promotion type 15 gets the discount drawable with white text. Every other type,
        // including null, gets the light shape with the secondary color.
        if (classBean.promotionType != null && classBean.promotionType == 15) {
            binding.tvDiscountTypeDes.background =
                context.getDrawable(R.drawable.common_ktx_course_discount_label)
            binding.tvDiscountTypeDes.setTextColor(context.resources.getColor(R.color.COLOR_WHITE))
        } else {
            binding.tvDiscountTypeDes.background =
                context.getDrawable(R.drawable.common_ktx_shape_radius_2_08fa9e00)
            binding.tvDiscountTypeDes.setTextColor(context.resources.getColor(R.color.COLOR_SECOND))
        }

        if (!ListUtils.isEmpty(classBean.teachers)) {
            // Each teacher in the bean's own list is given its list index as position before the
            // adapter is built.
            classBean.teachers?.forEachIndexed { index, teacher -> teacher.position = index }
            val adapter =
                CardTeacherAdapter(classBean.teachers, mPageName, classBean)
            binding.rvTeacherList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvTeacherList.adapter = adapter
            binding.rvTeacherList.visibility = VISIBLE
        } else {
            binding.rvTeacherList.visibility = GONE
        }

        if (!ListUtils.isEmpty(classBean.labels)) {
            val adapter = CardCourseLabelAdapter(classBean.labels)
            binding.rvCourseTeacherLabel.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvCourseTeacherLabel.adapter = adapter
            binding.rvCourseTeacherLabel.visibility = VISIBLE
        } else {
            binding.rvCourseTeacherLabel.visibility = GONE
        }
    }

    /**
     * Shows the view only when isSchooltest is null or nonzero and schoolTestText is not empty.
     * Values 1 and 2 switch to gold text with a stroked background, and other values leave the
     * existing styling.
     */
    private fun dealTvNeedTest(tv: TextView, classBean: CoursePkgCardBean) {
        tv.visibleOrGone((null == classBean.isSchooltest || classBean.isSchooltest != 0) && !TextUtils.isEmpty(classBean.schoolTestText))
        if (classBean.isSchooltest == 1 || classBean.isSchooltest == 2) {
            tv.setTextColor(context.resources.getColor(R.color.COLOR_ASSIST_GOLD))
            tv.background =
                context.getDrawable(R.drawable.course_shape_radius_2_stroke_04e8c28b)
        }
        tv.text = classBean.schoolTestText
    }


    /**
     * Read by setData when it builds the teacher adapter.
     */
    var mPageName: String? = null

    fun setPageName(pageName: String) {
        mPageName = pageName
    }


    /**
     * A null list yields zero items, so no rows are bound.
     */
    class CardCourseLabelAdapter(val dataList: List<String>? = null) :
        RecyclerView.Adapter<CardCourseLabelAdapter.CourseLabelViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseLabelViewHolder {
            val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_course_card_course_label, parent, false)
            return CourseLabelViewHolder(layout)
        }

        override fun onBindViewHolder(holder: CourseLabelViewHolder, position: Int) {
            // A null entry in the list is shown as an empty label.
            val name = dataList?.get(position) ?: ""
            holder.tvCourseLabelName.text = name
        }

        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }

        inner class CourseLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvCourseLabelName: TextView = itemView.findViewById<TextView>(R.id.tvCourseLabelName)
        }
    }

}
