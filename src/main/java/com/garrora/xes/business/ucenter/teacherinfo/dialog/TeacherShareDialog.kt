/*
 * A bottom-positioned share dialog whose size, animation, cancel rules and protected views are
 * supplied through BaseDialog overrides. Its views come from a binding delegate. The close button
 * dismisses it, and the share button only runs the constructor's callback.
 */
package com.garrora.xes.business.ucenter.teacherinfo.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.DialogViewBinding
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.databinding.DialogTeacherShareBinding

class TeacherShareDialog(context: Context, private val callBack: () -> Unit) : BaseDialog(context, R.style.dialogStyle) {

    private val mBinding by DialogViewBinding(DialogTeacherShareBinding::class.java)

    override fun getLayoutId(): Int {
        return R.layout.dialog_teacher_share
    }

    override fun getLayoutWidth(): Int {
        return 1
    }

    override fun getAnimations(): Int {
        return R.style.bottomMenuAnimation
    }

    override fun getLayoutHeight(): Int {
        return 0
    }

    override fun initView() {
        // Back press and outside touches close the dialog as well as the close button.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        mBinding.btnDialogClose.onNoDoubleClick { dismiss() }
        // This does not dismiss; the callback decides whether the dialog closes.
        mBinding.btnShareWx.onNoDoubleClick {
            callBack.invoke()
        }
    }

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Only the root container is handed to BaseDialog for this hook.
     */
    override fun getEyeProtectionView(): List<View> {
        return mutableListOf(mBinding.clShareDialog)
    }


}
