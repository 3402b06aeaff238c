/*
 * Base for dialog fragments whose window is sized, positioned, animated and styled each time they
 * start. onStart lets the superclass show the dialog, then applies the size, gravity, translucent
 * status bar and window animation hooks in that order. After that it applies optional gray
 * filtering and eye-protection tinting to the views that subclasses return. Subclasses tune the
 * result by overriding the width, height, position and animation getters. Show and dismiss
 * callbacks live in two nullable listener fields, one per event, filled through the setters.
 */
package com.garrora.xes.app.common.ktx.widget.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.eyes.EyeProtection

abstract class BaseDialogFragment : DialogFragment() {

    protected var onFragmentShowListener: OnFragmentDialogShowListener? = null
    protected var onFragmentDismissListener: OnFragmentDialogDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless style and custom_dialog2 theme must be set in onCreate, before the dialog
        // is built.
        setStyle(STYLE_NO_FRAME, R.style.custom_dialog2)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The dialog exists only once super.onGetLayoutInflater has created it, so the show
        // listener is attached here. When there is no dialog, the call is skipped.
        dialog?.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface?) {
                onFragmentShowListener?.onFragmentShow()
            }
        })


        return layoutInflater
    }

    override fun onStart() {
        super.onStart()
        setSize()
        setGravity()
        setTranslucentWindow()
        setAnimation()
        // Failures in gray mode or eye protection are printed and swallowed, so the dialog still
        // shows with its window already configured.
        try {
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                XesGrayPageManager.getInstance().setGrayWithTargetWindow(dialog?.window)
            }
            EyeProtection.trySetEyeProtectionColor(getEyeProtectionView())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Views handed to EyeProtection.trySetEyeProtectionColor on every start; entries may be null.
     */
    abstract fun getEyeProtectionView(): List<View?>


    open fun getLayoutId(): Int {
        return 0
    }

    /**
     * 设置透明状态栏
     */
    open fun setTranslucentWindow() {
        dialog?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    open fun setAnimation() {
        dialog?.window?.run {
            setWindowAnimations(getAnimations())
        }
    }

    /**
     * 设置dialog在界面中的位置(上，下，左，右)
     */
    open fun setGravity() {
        dialog?.window?.run {
            setGravity(getLayoutPosition())
        }
    }

    open fun getLayoutPosition(): Int = Gravity.BOTTOM

    /**
     * 设置dialog宽高
     */
    open fun setSize() {
        val screenWidth = ScreenUtil.getScreenWidth(context)
        val screenHeight = ScreenUtil.getScreenHeight(context)
        // A factor of exactly 0 means WRAP_CONTENT; any other factor scales the screen size. For
        // example, with the defaults on a 1080-pixel-wide screen, the width is 1080 px and the
        // height wraps its content.
        val dialogWidth = if (0f == getLayoutWidth()) ViewGroup.LayoutParams.WRAP_CONTENT else (screenWidth * getLayoutWidth()).toInt()
        val dialogHeight = if (0f == getLayoutHeight()) ViewGroup.LayoutParams.WRAP_CONTENT else (screenHeight * getLayoutHeight()).toInt()
        dialog?.window?.run {
            setLayout(dialogWidth, dialogHeight)
        }
    }

    /**
     * 设置宽度 默认1f，屏幕宽度的比例 0.0f-1.0f
     */
    open fun getLayoutWidth(): Float = 1.0f
    /**
     * 设置高度默认0.0f，表示WRAP_CONTENT 0.0f-1.0f
     */
    open fun getLayoutHeight(): Float = 0.0f

    /**
     * 获得动画
     */
    open fun getAnimations(): Int = R.style.dialogBottomAnimation200

    /**
     * Uses the same height rule as setSize but returns 0 instead of WRAP_CONTENT, so callers can
     * test for an explicit height. For example, 0.5 on a 2000-pixel screen gives 1000.
     */
    val dialogHeightPx: Int
        get() {
            val screenHeight = ScreenUtil.getScreenHeight(context)
            return if (0f == getLayoutHeight()) 0 else (screenHeight * getLayoutHeight()).toInt()
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super.onDestroyView, each time the fragment's view is destroyed.
        onFragmentDismissListener?.onFragmentDismiss()
    }

    /**
     * fragmentDialog显示监听
     */
    interface OnFragmentDialogShowListener {
        fun onFragmentShow()
    }

    /**
     * fragmentDialog消失监听
     */
    interface OnFragmentDialogDismissListener {
        fun onFragmentDismiss()
    }

    /**
     * Replaces any earlier listener, since each event has a single slot.
     */
    fun setOnFragmentDialogShowListener(listener: OnFragmentDialogShowListener) {
        onFragmentShowListener = listener
    }

    fun setOnFragmentDialogDismissListener(listener: OnFragmentDialogDismissListener) {
        onFragmentDismissListener = listener
    }
}
