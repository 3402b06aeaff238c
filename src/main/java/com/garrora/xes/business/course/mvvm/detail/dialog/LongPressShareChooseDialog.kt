/*
 * Shows a bottom dialog with two share targets and a cancel button, and each share button forwards
 * its tap to the required callback. Neither share button dismisses the dialog, so the callback's
 * owner has to close it when sharing starts. Cancel, a back press or a tap outside close it from
 * here.
 */
package com.garrora.xes.business.course.mvvm.detail.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.DialogViewBinding
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseDialogWxworkShareChooseBinding

/**
 * 长按分享选择弹框
 **/
class LongPressShareChooseDialog(context: Context, val callback: LongPressShareChooseDialog.Callback) : BaseDialog(context, R.style.dialogStyle) {

    /**
     * View binding created by a delegate from the generated binding class; getLayoutId names the
     * matching layout.
     */
    private val mBinding: CourseDialogWxworkShareChooseBinding by DialogViewBinding(CourseDialogWxworkShareChooseBinding::class.java)

    override fun getLayoutId() = R.layout.course_dialog_wxwork_share_choose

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

        mBinding.workBtn.onNoDoubleClick {
            callback.onWorkWechat()
        }

        mBinding.wxBtn.onNoDoubleClick {
            callback.onWechat()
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
     * Implemented by the caller, with one method for each share button.
     */
    interface Callback {
        fun onWorkWechat()

        fun onWechat()
    }
}
