/*
 * Renders one course search result as a card from a CourseBale. It fills the title, school rating,
 * venue, class time, quota state, price, promotion or coupon tag, a matched-keyword line and a
 * horizontal list of up to three teacher avatars. Highlight terms stored by setHighlight are read
 * while setData runs, so they must be set before setData to color the title, venue and teacher
 * names. Setting them later does not repaint. The nested adapter binds each teacher cell, and the
 * card takes every touch event away from its children.
 */
package com.garrora.xes.business.search.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchCourseCardLayoutBinding
import com.garrora.xes.business.search.entity.CardTeacher
import com.garrora.xes.business.search.entity.CourseBale

class SearchCourseCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding: SearchCourseCardLayoutBinding
        by ViewCustomizeBinding(SearchCourseCardLayoutBinding::class.java)

    /**
     * Null means no highlighting. This list is read by setData and setTextViewContent and handed
     * to each new teacher adapter.
     */
    private var highlightList: List<String>? = null

    init {
        // Inflates the card layout with this view as the parent, so the children the binding
        // refers to sit under this card.
        inflate(context, R.layout.search_course_card_layout, this)
    }

    fun setHighlight(highlights: List<String>) {
        highlightList = highlights
    }

    fun setData(courseBale: CourseBale?) {
        // A null course returns early and leaves whatever the card showed before untouched.
        if (courseBale == null) {
            return
        }
        val className = courseBale.className
        if (className != null) {
            // With highlight terms, the title also gets a span in the brand color for the matched
            // terms. Without them it shows the category and plain name.
            if (highlightList != null) {
                mBinding.cclCourseTitle.setLableInfo(
                    courseBale.titleCategoryName,
                    courseBale.className,
                    HighlightStrUtil.matchHighlight(ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND), className, highlightList))
            } else {
                mBinding.cclCourseTitle.setLableInfo(courseBale.titleCategoryName, courseBale.className)
            }
            mBinding.cclCourseTitle.visible()
        } else {
            mBinding.cclCourseTitle.gone()
        }

        // The text is written even when null, but the visibility check on the next line hides the
        // view for null or empty ratings.
        mBinding.tvSchoolLevelLabel.text = courseBale.schoolRate
        mBinding.tvSchoolLevelLabel.visibleOrGone(!(courseBale.schoolRate.isNullOrEmpty()))
        // For an empty name the old text stays in place, but the following line hides the view
        // anyway.
        if (!(courseBale.classCapacityLabelName.isNullOrEmpty())) {
            mBinding.tvClassCapacityLabel.text = courseBale.classCapacityLabelName
        }
        mBinding.tvClassCapacityLabel.visibleOrGone(!(courseBale.classCapacityLabelName.isNullOrEmpty()))

        // A null star value hides the rating bar instead of showing zero stars.
        val schoolStar = courseBale.schoolStar?.toFloat()
        if (schoolStar != null) {
            mBinding.rbSchoolLevel.setStarUp(schoolStar)
            mBinding.rbSchoolLevel.visible()
        } else {
            mBinding.rbSchoolLevel.gone()
        }

        setTextViewContent(mBinding.tvVenue, courseBale.venue)

        mBinding.tvCourseTime.text = courseBale.classTimeDisplay
        mBinding.tvCourseTime.visibleOrGone(!(TextUtils.isEmpty(courseBale.classTimeDisplay)))

        // Only null hides the state. An empty quotaStatus still shows the view with no text.
        mBinding.tvApplyState.visibleOrGone(courseBale.quotaStatus != null)
        mBinding.tvApplyState.text = courseBale.quotaStatus
        // Types 3 and 4 share one color. A null or any other value sets no color, so the view
        // keeps whatever color it already had.
        when (courseBale.quotaType) {
            1 -> mBinding.tvApplyState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_UNABLE))
            2 -> mBinding.tvApplyState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_SECOND))
            3 -> mBinding.tvApplyState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MINOR))
            4 -> mBinding.tvApplyState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MINOR))
        }

        mBinding.tvCoursePrice.text = SymbolUtils.priceLable(context, courseBale.finalPrice.toString(), 12f, 16f)
        mBinding.tvCoursePrice.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)
        // Type 1 grays the price with the same color as the apply state above, and every other
        // case uses the first color.
        if (courseBale.quotaType != null && 1 == courseBale.quotaType) {
            mBinding.tvCoursePrice.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_UNABLE))
        } else {
            mBinding.tvCoursePrice.setTextColor(ContextCompat.getColor(context, R.color.COLOR_FIRST))
        }

        // The class count is formatted into the string resource, so the resource's format
        // specifier must accept classCount's type.
        mBinding.tvNumCourseTime.text = String.format(context.resources.getString(R.string.search_class_count), courseBale.classCount)
        mBinding.tvDiscountLabel.text = courseBale.promotionDesc
        // Promotion type 15 gets the filled discount background with white text. Any other type,
        // including null, gets the light shape with the second color.
        if (courseBale.promotionType != null && courseBale.promotionType == 15) {
            mBinding.tvDiscountLabel.background = ContextCompat.getDrawable(context, R.drawable.common_ktx_course_discount_label)
            mBinding.tvDiscountLabel.setTextColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
        } else {
            mBinding.tvDiscountLabel.background = ContextCompat.getDrawable(context, R.drawable.common_ktx_shape_radius_2_08fa9e00)
            mBinding.tvDiscountLabel.setTextColor(ContextCompat.getColor(context, R.color.COLOR_SECOND))
        }
        // Both tags are hidden first, so a card that is bound again starts from a blank state
        // before one of them is shown.
        mBinding.tvDiscountLabel.gone()
        mBinding.couponGroup.gone()
        // A promotion label takes precedence over the coupon tag
        if (!TextUtils.isEmpty(courseBale.promotionDesc)) {
            mBinding.tvDiscountLabel.visible()
        } else {
            // The coupon group appears only when its price text is non-empty. The tag text is
            // copied even if it is null.
            if (courseBale.coupon != null && !TextUtils.isEmpty(courseBale.coupon?.priceTagText)) {
                mBinding.couponGroup.visible()
                mBinding.tvCouponTag.text = courseBale.coupon?.tagText
                mBinding.tvCouponPrice.text = courseBale.coupon?.priceTagText
            }
        }
        // A non-null keyword shows both the keyword text and its divider line. An empty string
        // still counts as present.
        val highlight = courseBale.highlight
        if (highlight != null) {
            mBinding.tvSearchKeyWord.text = highlight
            mBinding.tvSearchKeyWord.visible()
            mBinding.vSearchKeyWordLine.visible()
        } else {
            mBinding.tvSearchKeyWord.gone()
            mBinding.vSearchKeyWordLine.gone()
        }

        if (!ListUtils.isEmpty(courseBale.teachers)) {
            // For example, five teachers become subList(0, 3), and the third gets displayType 1 so
            // it draws the "more" image. With exactly three, all three show as teachers. The flag
            // is written onto the teacher object that courseBale.teachers itself holds.
            var teacherList = if (courseBale.teachers!!.size >= 3) {
                courseBale.teachers!!.subList(0, 3)
            } else {
                courseBale.teachers!!
            }

            // The third slot shows a "more" placeholder instead of a teacher
            if (courseBale.teachers!!.size > 3) {
                teacherList[2].displayType = 1
            }
            // A new adapter and layout manager are created on every bind, carrying the current
            // highlight list.
            val adapter = CardTeacherAdapter(teacherList, highlightList)
            mBinding.rvTeacherList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rvTeacherList.adapter = adapter
            mBinding.rvTeacherList.visible()
        } else {
            mBinding.rvTeacherList.gone()
        }
    }

    /**
     * Null content hides the view, while an empty string still shows it. Matched highlight terms
     * are colored with the brand color.
     */
    private fun setTextViewContent(textView: TextView, contentTxt: String?) {
        if (contentTxt != null) {
            val highLightStrList = highlightList
            if (highLightStrList != null) {
                textView.text = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND), contentTxt, highLightStrList)
            } else {
                textView.text = contentTxt
            }
            textView.visible()
        } else {
            textView.gone()
        }
    }

    /**
     * Binds each teacher cell from the card's list, coloring name matches with the highlights
     * given at construction.
     */
    class CardTeacherAdapter(dataList: List<CardTeacher>? = null,
                             private val highlights: List<String>?) :
            BaseQuickAdapter<CardTeacher, BaseViewHolder>(R.layout.search_course_card_teacher_list_item_layout, dataList) {

        override fun convert(holder: BaseViewHolder, item: CardTeacher) {
            val teacherName = holder.getView<TextView>(R.id.tvTeacherName)
            val teacherType = holder.getView<TextView>(R.id.tvTeacherType)
            val teacherHeadImg = holder.getView<ImageView>(R.id.ivTeacherImg)
            // The placeholder cell clears both texts and shows the fixed "more" image instead of
            // an avatar.
            if (item.displayType == 1) {
                teacherName.text = ""
                teacherType.text = ""

                ImageLoaderManager.display(mContext, R.mipmap.common_ktx_teacher_more, teacherHeadImg)
            } else {
                // A null name leaves the name view's existing text as it was.
                if (item.teacherName != null) {
                    teacherName.text = HighlightStrUtil.matchHighlight(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_BRAND), (item.teacherName!!), highlights)
                }
                teacherType.text = item.teacherTypeName

                // Loads the teacher's photo, falling back to the default head image resource.
                ImageLoaderManager.getInstance().loadCircleBorderTopImage(item.teacherUrl,
                        R.mipmap.common_ktx_teacher_head_img_def, teacherHeadImg, 0f, 0)
            }

        }
    }

    // Children never receive touch events; the card handles them as a whole
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        // Returning true for every event, including the initial down event, sends the whole
        // gesture to this card's own touch handling.
        return true

    }
}
