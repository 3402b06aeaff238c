/*
 * Shows a shadowed card that summarizes one class. setData copies a ClassInfo into the venue,
 * capacity, time, progress and teacher rows, and passes the stage list to a vertical RecyclerView
 * adapter. Rows whose source text is null or empty are hidden rather than left blank. The
 * showCouponInfo overloads restyle one shared coupon tip view, either as a tagged button or as a
 * bold negative price. setClClassTuition writes to the same adapter instance that setData fills.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfConfirmCardLayoutBinding
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.TransfClassTermAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.entity.ClassInfo

class TransfClassConfirmCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is a single adapter created with the card's context and kept for the card's lifetime,
     * so tuition text and stage data land on the same instance.
     */
    private val adapter = TransfClassTermAdapter(context)

    private val mBinding by ViewCustomizeBinding<TransfConfirmCardLayoutBinding>(
        TransfConfirmCardLayoutBinding::class.java
    )
    /**
     * Pixel values converted once at construction: 6dp on the left, top and right, and 10dp at the
     * bottom, used by setPadding in init.
     */
    private val dp6 = ScreenUtil.dip2px(context, 6f)
    private val dp10 = ScreenUtil.dip2px(context, 10f)
    private var transferBtnStyle = TransferBtnStyle.NONE

    init {
        // Attaches the card layout as children of this view before the rest of init touches
        // mBinding.
        inflate(context, R.layout.transf_confirm_card_layout, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TransfCardViewStyle)
        // When the TransferBtn attribute is absent, the default 0 matches TransferBtnStyle.NONE.
        transferBtnStyle =
            typedArray.getColor(R.styleable.TransfCardViewStyle_TransferBtn, 0)
        // Returns the TypedArray to the system, which is why it comes only after the attribute has
        // been read.
        typedArray.recycle()

        setPadding(dp6, dp6, dp6, dp10)
        setBackgroundResource(R.drawable.common_ktx_shadow_full)
        mBinding.clClassInfo.layoutManager = LinearLayoutManager(context)
        mBinding.clClassInfo.adapter = adapter
    }

    fun setClClassTuition(clClassTuition: String) {
        adapter.clClassTuition = clClassTuition
    }

    private var highlightList: List<String>? = null

    /**
     * A null ClassInfo returns early and leaves whatever the card showed before.
     */
    fun setData(classInfo: ClassInfo?) {
        if (classInfo == null) {
            return
        }
        // The title shows only when xesclassName is non-null, with tagName passed along as its
        // label.
        classInfo.xesclassName?.let {
            mBinding.cclCourseTitle.setLableInfo(classInfo.tagName, it)
            mBinding.cclCourseTitle.visible()
        } ?: run {
            mBinding.cclCourseTitle.gone()
        }

        classInfo.run {
            setTextViewContent(mBinding.tvVenue, classPlace)
            setTextViewContent(mBinding.tvCapacity, classCapacityLabelName)
            // Time source priority is classTimeDisplay, then cstClassTime, else the row is hidden.
            // For example, with classTimeDisplay empty and cstClassTime set, the second value is
            // shown.
            if (classTimeDisplay.isNullOrEmpty().not()) {
                setTextViewContent(mBinding.tvCourseTime, classTimeDisplay)
            } else if (cstClassTime.isNullOrEmpty().not()) {
                setTextViewContent(mBinding.tvCourseTime, cstClassTime)
            } else {
                mBinding.tvCourseTime.gone()
            }
            if (passedAndTotalCurriculumCount.isNullOrEmpty()) {
                mBinding.tvSpeechProgress.gone()
            } else {
                mBinding.tvSpeechProgress.text = passedAndTotalCurriculumCount
                mBinding.tvSpeechProgress.visible()
            }
            val sb = StringBuilder()
            // Each role is appended only when both its type name and its names are non-empty. For
            // example, type "Lead" with names "Ann" and no tutor gives "Lead：Ann    ", trailing
            // spaces included, and an empty builder hides the row.
            if (!TextUtils.isEmpty(teacherNames) && !TextUtils.isEmpty(teacherTypeName)) {
                sb.append("$teacherTypeName：$teacherNames    ")
            }
            if (!TextUtils.isEmpty(tutorName) && !TextUtils.isEmpty(tutorTypeName)) {
                sb.append("$tutorTypeName：$tutorName")
            }
            mBinding.tvTeacherList.visibleOrGone(sb.toString().isNotEmpty())
            mBinding.tvTeacherList.text = sb.toString()

            // Copies showLessonAmountDetail and tagName onto curriculumText before the adapter
            // receives it. A null tagName becomes an empty string.
            curriculumText.showLessonAmountDetail = this.showLessonAmountDetail
            curriculumText.tagName = tagName ?: ""
            adapter.setData(stageList, curriculumText)
        }
    }

    /**
     * 设置点亮信息
     */
    private fun setTextViewContent(textView: TextView, contentTxt: String?) {
        // A null value hides the row. A non-null value is written, run through HighlightStrUtil in
        // COLOR_TEXT_BRAND when highlightList is set, and the row stays visible only when the text
        // is non-empty.
        if (contentTxt != null) {
            val highlightList = this.highlightList
            if (highlightList != null) {
                val matchHighlight = HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(
                        context,
                        R.color.COLOR_TEXT_BRAND
                    ), contentTxt, highlightList
                )
                textView.text = matchHighlight
            } else {
                textView.text = contentTxt
            }
            textView.visibleOrGone(contentTxt.isNotEmpty())

        } else {
            textView.gone()
        }
    }

    fun showCouponInfo(isShow: Boolean) {
        mBinding.clCouponInfo.visibleOrGone(isShow)
    }

    fun showCouponInfo(
        isHasCoupon: Boolean,
        buttonString: String,
        couponMsg: String?,
        showArrow: Boolean
    ) {
        // With a coupon, the tip gets the orange rounded background and white text. Without one,
        // the background is cleared and the hint color is used.
        if (isHasCoupon) {
            mBinding.clCouponInfoTip.setBackgroundResource(R.drawable.transf_shape_radius_2_f45d00)
            mBinding.clCouponInfoTip.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.COLOR_WHITE
                )
            )
        } else {
            mBinding.clCouponInfoTip.background = null
            mBinding.clCouponInfoTip.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.COLOR_TEXT_HINT
                )
            )
        }
        mBinding.clCouponInfoArrow.visibleOrGone(showArrow)
        mBinding.clCouponInfoTip.text = buttonString
        mBinding.clCouponInfoMsg.text = couponMsg
        mBinding.clCouponInfoMsg.visibleOrGone(!couponMsg.isNullOrEmpty())
        // Resets the tip to the default typeface, because the price overload sets Roboto Bold on
        // the same view.
        mBinding.clCouponInfoTip.typeface = null
    }

    fun showCouponInfo(price: String, couponMsg: String?) {
        mBinding.clCouponInfoTip.background = null
        // The tip reads as a minus sign followed by the price label that SymbolUtils builds with
        // sizes 8f and 12f.
        mBinding.clCouponInfoTip.text = "-" + SymbolUtils.priceLable(
            context,
            price,
            8f,
            12f
        )
        mBinding.clCouponInfoTip.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.TRANSF_COLOR_F45D00
            )
        )
        mBinding.clCouponInfoTip.setTypeface(
            context.getTypeface("fonts/Roboto-Bold.ttf"),
            Typeface.BOLD
        )

        // In this overload the arrow is always shown, unlike the four-argument overload where
        // showArrow decides.
        mBinding.clCouponInfoArrow.visible()
        mBinding.clCouponInfoMsg.visibleOrGone(!couponMsg.isNullOrEmpty())
        mBinding.clCouponInfoMsg.text = couponMsg
    }

    /**
     * 设置显示优惠券点击事件
     */
    fun setCouponClickListener(listener: OnClickListener?) {
        // Passing null clears any click listener on the coupon row. A non-null listener is routed
        // through onNoDoubleClick.
        if (listener == null) {
            mBinding.clCouponInfo.setOnClickListener(listener)
        } else {
            mBinding.clCouponInfo.onNoDoubleClick {
                listener?.onClick(it)
            }
        }
    }

    /**
     * The integer values the TransferBtn attribute maps to. They are read into transferBtnStyle.
     */
    object TransferBtnStyle {
        const val NONE = 0
        const val GO_TRANSFER = 1
        const val TRANSFER_TO = 2
    }
}
