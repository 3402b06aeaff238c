/*
 * Shows a bottom dialog with three actions: one closes it and opens the student card screen, one
 * reports a buy tap to the optional callback, and one just closes it. The buy action does not
 * dismiss the dialog, so closing it after that tap is left to the callback's owner, and with a
 * null callback the button does nothing. A back press or a tap outside also closes it.
 */
package com.garrora.xes.business.course.mvvm.detail.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.DialogViewBinding
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseDialogGradeDisaccordBinding

/**
 * 年级不一致时不能购买的提示弹框
 **/
class GradeDisaccordDialog(context: Context, val callback: GradeDisaccordDialog.Callback?) : BaseDialog(context, R.style.dialogStyle) {

    private val mBinding: CourseDialogGradeDisaccordBinding by DialogViewBinding(CourseDialogGradeDisaccordBinding::class.java)

    override fun getLayoutId() = R.layout.course_dialog_grade_disaccord

    override fun getAnimations(): Int {
        return R.style.courseBottomMenuAnimation
    }

    /**
     * Hands the base class the content view as the only view for eye protection.
     */
    override fun getEyeProtectionView(): MutableList<View> {
        return mutableListOf(mBinding.contentView)
    }

    override fun initView() {

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Closes this dialog first, then routes to the student card screen using the dialog's
        // context.
        mBinding.tvChangeStu.onNoDoubleClick {
            dismiss()
            ARouter.getInstance().build("/center/StudentCardActivity").navigation(context)
        }

        mBinding.tvBuy.onNoDoubleClick {
            callback?.onBuyClick()
        }

        mBinding.tvCancel.onNoDoubleClick {
            dismiss()
        }
    }

    override fun getLayoutHeight(): Int {
        return 0
    }

    override fun getLayoutWidth(): Int {
        return 1
    }

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Implemented by the caller to react to the buy button; the dialog stays open afterwards.
     */
    interface Callback {
        fun onBuyClick()
    }
}
