/*
 * Bottom dialog fragment that opens at 88% of the screen height, with a white background rounded
 * at the top and a close button. After the base class configures the window in onStart, it fixes
 * the content height and expands the sheet through BottomSheetBehavior when the dialog is a
 * BottomSheetDialog. onViewCreated calls initData and then initView, which subclasses extend.
 */
package com.garrora.xes.app.common.ktx.widget.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrora.xes.app.common.ktx.R
import com.elbevio.basedatasupport.asm.MethodAgent

open class BottomAnimDialog : BaseDialogFragment() {

    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null


    override fun getAnimations(): Int = R.style.dialogBottomAnimation200

    override fun getLayoutId(): Int {
        return R.layout.common_ktx_dialog_course_select
    }

    override fun getEyeProtectionView(): List<View?> {
        return listOf(view)
    }


    override fun getLayoutHeight(): Float = 0.88f

    override fun getLayoutPosition(): Int = Gravity.BOTTOM


    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog, the cast gives null and mBehavior stays null.
        // Then only the view's layout height below takes effect.
        val dialog = dialog as? BottomSheetDialog
        mBehavior = dialog?.behavior
        val height = dialogHeightPx
        // For example, 0.88 of a 2000-pixel screen gives 1760 px for both the view height and the
        // peek height, so the sheet opens at full size. A height of 0 leaves the view's own layout
        // params in place.
        if (height != 0) {
            view?.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            mBehavior?.peekHeight = height
        }
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    open fun initData() {}

    open fun initView() {
        // Returns early when there is no context, so requireContext below does not throw.
        context ?: return

        view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.common_ktx_shape_white_top_corner_16)
        view?.run {
            findViewById<ImageView>(R.id.ivClose)?.let {
                it.setOnClickListener { clicked ->
                    MethodAgent.onViewClicked(clicked)
                    MethodAgent.visualizedOnViewClicked(clicked)
                    // While MethodAgent.trackSwitch is true, the click is only reported to
                    // MethodAgent and the dialog stays open.
                    if (MethodAgent.trackSwitch) {
                        return@setOnClickListener
                    }
                    dismiss()
                }
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hides the sheet and then notifies the dismiss listener, which the base class's
        // onDestroyView also calls.
        mBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        onFragmentDismissListener?.onFragmentDismiss()
    }

    /**
     * Has an effect only once the view exists and its layout contains R.id.title; otherwise the
     * call does nothing.
     */
    open fun setTopTitle(title: String) {
        view?.run {
            findViewById<TextView>(R.id.title)?.run {
                text = title
            }
        }
    }

}
