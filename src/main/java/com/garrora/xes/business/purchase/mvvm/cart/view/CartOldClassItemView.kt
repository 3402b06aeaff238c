/*
 * Shows one already-purchased class as a card: the constructor inflates the card layout into this
 * view, and setData then fills it from a CartOldClassBean.Cardinfo plus a header string. Each
 * optional row (time, location, teacher line, capacity status) gets its text when the backing
 * fields are present and is set to GONE otherwise, so a caller only needs to call setData once per
 * card.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseActivityShoppingDialogcardBinding
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOldClassBean

/**
 * 已购班期
 */
@SuppressLint("ViewConstructor")
class CartOldClassItemView: ConstraintLayout {
    private val mBinding by ViewCustomizeBinding<CourseActivityShoppingDialogcardBinding>()
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.course_activity_shopping_dialogcard, this)
    }

    fun setData(cardinfo: CartOldClassBean.Cardinfo, header: String?) {
        mBinding.dialogCardHeader.text = header
        // The label view receives tag id, tag name and class name together, whatever the other
        // fields hold.
        mBinding.dialogcardHeaderstatu.setLableInfo(cardinfo.tagId, cardinfo.tagName, cardinfo.className)
        cardinfo.run {
            if (classTimeDisplay != null) {
                mBinding.dialogcardTime.text = classTimeDisplay
            } else {
                mBinding.dialogcardTime.visibility = View.GONE
            }
            if (classroomName != null) {
                mBinding.dialogcardLocation.text = classroomName
            } else {
                mBinding.dialogcardLocation.visibility = View.GONE
            }
            // With teacherTypeName "T", teacherName "A", tutorTypeName "U" and tutorName "B", the
            // line reads "T:A U:B"; with only the teacher it reads "T:A"; with only the tutor it
            // reads "U：B".
            if (teacherName != null) {
                if (tutorName != null) {//有助教
                    mBinding.dialogcardInfo.text = "$teacherTypeName:$teacherName $tutorTypeName:$tutorName"
                } else {//无助教
                    mBinding.dialogcardInfo.text = "$teacherTypeName:$teacherName"
                }
            } else if (tutorName != null) {//无老师
                mBinding.dialogcardInfo.text = "$tutorTypeName：$tutorName"
            } else {//老师助教都没有
                mBinding.dialogcardInfo.visibility = View.GONE
            }
            // Both capacity parts must be non-null; if either is missing the whole status row is
            // hidden rather than showing half a label.
            if (classCapacityTypeName != null && classCapacityLabelName != null) {
                mBinding.dialogcardStatu.text = "$classCapacityTypeName:$classCapacityLabelName"
            } else {
                mBinding.dialogcardStatu.visibility = View.GONE
            }
        }
    }
}
