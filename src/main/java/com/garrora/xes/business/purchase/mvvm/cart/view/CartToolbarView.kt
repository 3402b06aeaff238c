/*
 * Draws the cart screen's top bar with a back button, a title and an edit button whose label
 * toggles between edit and finish. Clicks go to one ClickListener set through setBtnClickListener.
 * Back calls onBackClick, while edit flips the stored edit flag, relabels the button and then
 * calls onEditClick with the new value. editStatus lets the owner set the flag from outside, which
 * relabels the button without calling the listener. changeBgColor switches the background, back
 * icon, text colors and status bar mode between a COURSE_COLOR_FFFFFF scheme and a
 * COURSE_COLOR_FF5252 scheme.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartToolbarBinding
import com.garrora.xes.business.purchase.utils.StatusBarUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 购物车
 */
class CartToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mBinding by ViewCustomizeBinding(CourseViewCartToolbarBinding::class.java)

    private var clickListener: ClickListener? = null
    /**
     * Holds the edit flag; both the editStatus setter and the edit button read and write it.
     */
    private var isEdit = AtomicBoolean(false)

    /**
     * Setting this updates the button label but does not call onEditClick, so the owner must apply
     * any mode change itself.
     */
    var editStatus: Boolean
        get() = isEdit.get()
        set(value) {
            isEdit.set(value)
            refreshEditUI()
        }

    //主要点击方法实现
    interface ClickListener {
        fun onBackClick()
        fun onEditClick(edit: Boolean)
    }

    /**
     * Only enables or disables the button; the edit flag and the label keep their values.
     */
    fun setEditStatusEnable(enable: Boolean){
        mBinding.btnEdit.isEnabled = enable
    }

    /**
     * Casts context to Activity for the status bar call, so the view must be created with an
     * Activity context or this throws ClassCastException. The white branch uses light status bar
     * mode with the major and minor text colors, and the other branch uses dark mode with white
     * text.
     */
    fun changeBgColor(isWhite: Boolean) {
        if (isWhite) {
            StatusBarUtil.setLightMode(context as Activity)
            mBinding.btnBack.setBackgroundResource(R.mipmap.course_cart_back_b)
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.COURSE_COLOR_FFFFFF
                )
            )
            mBinding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.COLOR_TEXT_MAJOR
                )
            )
            mBinding.btnEdit.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.COLOR_TEXT_MINOR
                )
            )
        } else {
            StatusBarUtil.setDarkMode(context as Activity)
            mBinding.btnBack.setBackgroundResource(R.mipmap.course_cart_back)
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.COURSE_COLOR_FF5252
                )
            )
            mBinding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.COURSE_COLOR_FFFFFF
                )
            )
            mBinding.btnEdit.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.COURSE_COLOR_FFFFFF
                )
            )
        }
    }

    //设置按钮是否显示
    fun setEditBtnVisible(isShown: Boolean) {
        mBinding.btnEdit.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    //设置点击接口
    fun setBtnClickListener(listener: ClickListener) {
        this.clickListener = listener
    }

    /**
     * The label comes from the flag: course_to_finish while editing, edit otherwise.
     */
    private fun refreshEditUI() {
        mBinding.btnEdit.text = context.getString(if (isEdit.get()) R.string.course_to_finish else R.string.edit)
    }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.course_view_cart_toolbar,
            this
        )
        // When MethodAgent.trackSwitch is true, the click ends after the two MethodAgent reports
        // and onBackClick is not called.
        mBinding.btnBack.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            clickListener?.onBackClick()
        }
        // After the same trackSwitch guard, the tracking event is sent before the flag flips, and
        // the listener receives the flag already flipped. For example, false becomes true and
        // onEditClick(true) is called.
        mBinding.btnEdit.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            TrackAgent.getInstance().track("click", "click_0ITxXDXW", null)
            isEdit.set(!isEdit.get())
            refreshEditUI()
            clickListener?.onEditClick(isEdit.get())
        }
    }
}
