/*
 * Renders one course search result, a CourseBale, into the card layout inflated in init, and marks
 * search keywords in red. Call setHighlight before setData: setData and setTextViewContent read
 * highlightList while binding, and the teacher adapter keeps the list it is given when it is
 * created. setData shows or hides each part of the card depending on whether its field is null or
 * empty. It picks colours from quotaType and promotionType, and fills a horizontal teacher list
 * that holds at most three entries, where the third is turned into a "more" marker. The card takes
 * every touch event for itself, so its child views never receive touches.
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

class AiSearchCourseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Binding for the views of search_course_card_layout; setData reaches every sub-view through
     * it.
     */
    private val mBinding: SearchCourseCardLayoutBinding by ViewCustomizeBinding(
        SearchCourseCardLayoutBinding::class.java
    )
    /**
     * Keywords to mark in red; while this is null, text is set without highlighting.
     */
    private var highlightList: List<String>? = null

    init {
        // Adds the card layout as the children of this LinearLayout, so the views in mBinding
        // exist before setData runs.
        inflate(context, R.layout.search_course_card_layout, this)
    }

    /**
     * Only stores the list; nothing on screen changes until the next setData call.
     */
    fun setHighlight(highlights: List<String>?) {
        highlightList = highlights
    }

    /**
     * A null courseBale returns at once and leaves whatever an earlier call showed.
     */
    fun setData(courseBale: CourseBale?) {
        if (courseBale == null) {
            return
        }
        // A null className hides the title; otherwise the title gets the category name plus the
        // class name, highlighted when keywords are set.
        courseBale.className?.let {
            highlightList?.let { highlights ->
                mBinding.cclCourseTitle.setLableInfo(
                    courseBale.titleCategoryName, courseBale.className, HighlightStrUtil.matchHighlight(
                        ContextCompat.getColor(context, R.color.SEARCH_COLOR_FF3344), it, highlights
                    )
                )

            } ?: mBinding.cclCourseTitle.setLableInfo(
                courseBale.titleCategoryName, courseBale.className
            )
            mBinding.cclCourseTitle.visible()
        } ?: mBinding.cclCourseTitle.gone()

        // The school rate label is hidden when the rate is null or empty.
        mBinding.tvSchoolLevelLabel.text = courseBale.schoolRate
        mBinding.tvSchoolLevelLabel.visibleOrGone(!courseBale.schoolRate.isNullOrEmpty())
        // The capacity label is filled only when there is text, and is hidden otherwise.
        if (!courseBale.classCapacityLabelName.isNullOrEmpty()) {
            mBinding.tvClassCapacityLabel.text = courseBale.classCapacityLabelName
        }
        mBinding.tvClassCapacityLabel.visibleOrGone(!courseBale.classCapacityLabelName.isNullOrEmpty())
        // A null schoolStar hides the rating bar; otherwise its value, as a Float, sets the stars.
        courseBale.schoolStar?.toFloat()?.let {
            mBinding.rbSchoolLevel.setStarUp(it)
            mBinding.rbSchoolLevel.visible()
        } ?: mBinding.rbSchoolLevel.gone()
        // The venue goes through the shared helper, so it gets keyword highlighting and is hidden
        // when null.
        setTextViewContent(mBinding.tvVenue, courseBale.venue)
        mBinding.tvCourseTime.text = courseBale.classTimeDisplay
        mBinding.tvCourseTime.visibleOrGone(!TextUtils.isEmpty(courseBale.classTimeDisplay))
        // Visibility depends only on null here, so an empty quotaStatus still leaves the view
        // shown.
        mBinding.tvApplyState.visibleOrGone(courseBale.quotaStatus != null)
        mBinding.tvApplyState.text = courseBale.quotaStatus
        // quotaType 1 uses the unable colour, 2 the second colour, and 3 or 4 the minor colour.
        when (courseBale.quotaType) {
            //按名额类型设置报名状态颜色
            1 -> mBinding.tvApplyState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_UNABLE))
            2 -> mBinding.tvApplyState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_SECOND))
            3, 4 -> mBinding.tvApplyState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MINOR))
        }

        // The price text is built by SymbolUtils.priceLable from finalPrice as a string, with the
        // sizes 12f and 16f.
        mBinding.tvCoursePrice.text = SymbolUtils.priceLable(
            context, courseBale.finalPrice.toString(), 12f, 16f
        )
        mBinding.tvCoursePrice.setTypeface(context.getTypeface("fonts/Roboto-Bold.ttf"), Typeface.BOLD)
        // The price turns grey only for quotaType 1; every other value, null included, uses
        // COLOR_FIRST.
        when (courseBale.quotaType) {
            //名额类型为1时用灰色 其他用主色
            1 -> mBinding.tvCoursePrice.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_UNABLE))
            else -> mBinding.tvCoursePrice.setTextColor(ContextCompat.getColor(context, R.color.COLOR_FIRST))
        }
        // Fills the search_class_count format string with classCount.
        mBinding.tvNumCourseTime.text = String.format(
            context.resources.getString(R.string.search_class_count),
            courseBale.classCount
        )
        mBinding.tvDiscountLabel.text = courseBale.promotionDesc
        // promotionType 15 gets the discount label drawable with white text; every other type gets
        // the rounded shape with the second colour.
        if (courseBale.promotionType == 15) {
            mBinding.tvDiscountLabel.background =
                ContextCompat.getDrawable(context, R.drawable.common_ktx_course_discount_label)
            mBinding.tvDiscountLabel.setTextColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
        } else {
            mBinding.tvDiscountLabel.background =
                ContextCompat.getDrawable(context, R.drawable.common_ktx_shape_radius_2_08fa9e00)
            mBinding.tvDiscountLabel.setTextColor(ContextCompat.getColor(context, R.color.COLOR_SECOND))
        }
        // Both promotion views are hidden first, then at most one is shown. A non-empty
        // promotionDesc wins; the coupon group appears only when there is no promotion text and
        // the coupon's priceTagText is not empty.
        mBinding.tvDiscountLabel.gone()
        mBinding.couponGroup.gone()
        if (!TextUtils.isEmpty(courseBale.promotionDesc)) {
            mBinding.tvDiscountLabel.visible()
        } else {
            courseBale.coupon?.let {
                if (!TextUtils.isEmpty(it.priceTagText)) {
                    mBinding.couponGroup.visible()
                    mBinding.tvCouponTag.text = courseBale.coupon?.tagText
                    mBinding.tvCouponPrice.text = courseBale.coupon?.priceTagText
                }
            }
        }
        //展示关键词信息
        if (!TextUtils.isEmpty(courseBale.highlight)) {
            // The card's highlight text is shown together with its divider line, and both are
            // hidden when it is empty.
            mBinding.tvSearchKeyWord.text = courseBale.highlight
            mBinding.tvSearchKeyWord.visible()
            mBinding.vSearchKeyWordLine.visible()
        } else {
            mBinding.tvSearchKeyWord.gone()
            mBinding.vSearchKeyWordLine.gone()
        }
        //筛选老师信息
        if (!ListUtils.isEmpty(courseBale.teachers)) {
            // For example, five teachers give subList(0, 3), so three items. The third gets
            // displayType 1, and the list shows two teachers plus a "more" icon. Exactly three
            // teachers also end as two plus "more", while one or two are shown as they are.
            val courseTeachers = courseBale.teachers
            //展示3个以上老师的时候取前2个展示并且增加一个查看更多的标记
            val cardTeacherList =
                if (courseTeachers != null && courseTeachers.size >= 3) courseTeachers.subList(
                    0,
                    3
                ) else courseTeachers
            // Setting displayType changes the CardTeacher object held in courseBale.teachers, so
            // it is still set on later binds of the same data.
            if (cardTeacherList != null && cardTeacherList.size == 3) {
                //当老师超过2位的时候展示更多
                cardTeacherList[2].displayType = 1

            }
            // A new adapter is made on every bind, and it keeps the highlight list as it is at
            // this moment.
            val teacherAdapter = CardTeacherAdapter(cardTeacherList, highlightList)
            mBinding.rvTeacherList.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            mBinding.rvTeacherList.adapter = teacherAdapter
            mBinding.rvTeacherList.visible()
        } else {
            mBinding.rvTeacherList.gone()
        }
    }

    //设置文本的内容并关键词加红
    private fun setTextViewContent(textView: TextView, contentTxt: String?) {
        // A null contentTxt hides the view; otherwise it is shown, with red keywords when
        // highlightList is set.
        contentTxt?.let {
            highlightList?.let { highlights ->
                textView.text = HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(context, R.color.SEARCH_COLOR_FF3344),
                    contentTxt,
                    highlights
                )
            } ?: run { textView.text = contentTxt }
            textView.visible()
        } ?: run { textView.gone() }
    }

    /**
     * Returning true sends every gesture to this view's own onTouchEvent, so the teacher
     * RecyclerView and the other children never get touches, and the card acts as one click
     * target.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }


    /**
     * dataList is handed to BaseQuickAdapter as a MutableList; highlights is applied to each
     * teacher name in convert.
     */
    class CardTeacherAdapter(dataList: List<CardTeacher>? = null, private val highlights: List<String>?) :
        BaseQuickAdapter<CardTeacher, BaseViewHolder>(
            R.layout.search_course_card_teacher_list_item_layout, dataList as MutableList<CardTeacher>?
        ) {
        override fun convert(holder: BaseViewHolder, item: CardTeacher) {
            val tvTeacherName = holder.getView<TextView>(R.id.tvTeacherName)
            val tvTeacherType = holder.getView<TextView>(R.id.tvTeacherType)
            val ivTeacherImg = holder.getView<ImageView>(R.id.ivTeacherImg)
            //当有更多老师的时候展示显示为查看更多
            if (item.displayType == 1) {
                tvTeacherName.text = ""
                tvTeacherType.text = ""
                ImageLoaderManager.display(mContext, R.mipmap.common_ktx_teacher_more, ivTeacherImg)
            } else {
                // The name is highlighted only when highlights is set; otherwise the plain name is
                // used.
                item.teacherName?.let {
                    tvTeacherName.text = highlights?.let { highlights ->
                        HighlightStrUtil.matchHighlight(
                            ContextCompat.getColor(mContext, R.color.SEARCH_COLOR_FF3344),
                            it,
                            highlights
                        )
                    } ?: run { it }
                }
                tvTeacherType.text = item.teacherTypeName
                // Loads the teacher photo, with the default head image for missing or failed
                // loads.
                ImageLoaderManager.getInstance().loadCircleBorderTopImage(
                    item.teacherUrl, R.mipmap.common_ktx_teacher_head_img_def, ivTeacherImg, 0F, 0
                )
            }

        }
    }


}
