/*
 * Bottom-positioned share dialog with a WeChat option and a cancel option. The binding is resolved
 * through DialogViewBinding for the layout named in getLayoutId. initView makes the dialog
 * closable by back press or outside touch. The WeChat tap only calls the callback and leaves any
 * closing to it; cancel dismisses directly.
 */
package com.garrora.xes.business.course.mvvm.detail.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.DialogViewBinding
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseDialogShareChooseBinding

class ShareChooseDialog(context: Context, val callback: Callback?) :
    BaseDialog(context, R.style.dialogStyle) {

    private val mBinding by DialogViewBinding(CourseDialogShareChooseBinding::class.java)

    override fun getLayoutId(): Int = R.layout.course_dialog_share_choose

    override fun getAnimations(): Int = R.style.courseBottomMenuAnimation

    override fun getLayoutWidth(): Int = 1

    override fun getLayoutHeight(): Int = 0

    override fun getLayoutPosition(): Int = Gravity.BOTTOM

    /**
     * Only contentView is handed to the base class's eye-protection hook.
     */
    override fun getEyeProtectionView(): MutableList<View?> {
        return mutableListOf(mBinding.contentView)
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        mBinding.tvShareWechat.onNoDoubleClick {
            // With a null callback this tap does nothing and the dialog stays open.
            callback?.onWechat()
        }

        mBinding.tvCancel.onNoDoubleClick {
            dismiss()
        }
    }


    /**
     * Implemented by the creator to receive the single WeChat-share action.
     */
    interface Callback {
        fun onWechat()
    }
}
