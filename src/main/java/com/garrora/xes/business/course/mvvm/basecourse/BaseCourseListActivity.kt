/*
 * Abstract base screen for course lists. It wires a collapsing app bar, a fading toolbar title and
 * an optional bottom tip view. initView sets the toolbar height, runs the overridable header hook,
 * then registers an offset listener. On every offset change, that listener sets the title's alpha
 * and calls checkBottomViewShowOrGone. That method shows or hides the tip created by
 * setBottomView, using the shared mVerticalOffsetLine threshold and the isShowing flag. Subclasses
 * must call setBottomView(true) for a tip to exist; preference flags record tips the user has
 * dismissed.
 */
package com.garrora.xes.business.course.mvvm.basecourse

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.widget.courseview.CourseIntroduceBottomView
import com.garrora.xes.business.course.widget.listener.AppBarStateChangeListener
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * Description: 课程列表基类
 */
abstract class BaseCourseListActivity<VB : ViewBinding, VM : BaseViewModel> : BaseMvvmActivity<VB, VM>() {
    /**
     * Views are looked up on first access, so they can only be touched once the layout is set;
     * initView is the first to touch them.
     */
    private val coordinator: CoordinatorLayout by lazy { findViewById(R.id.coordinator) }
    private val tbCourseList: Toolbar by lazy { findViewById(R.id.tbCourseList) }
    private val ivToolBarBack: ImageView by lazy { findViewById(R.id.ivToolBarBack) }
    private val tvCourseList: CommonKtxCourseLabel by lazy { findViewById(R.id.tvCourseList) }
    private val appBarLayout: AppBarLayout by lazy { findViewById(R.id.appBarLayout) }
    private val tvCourseListHeader: CommonKtxCourseLabel by lazy { findViewById(R.id.tvCourseListHeader) }
    /**
     * Offset threshold (app bar offsets are 0 when expanded and grow more negative as it
     * collapses). It is recomputed only in the IDLE state, so other states reuse the last value.
     */
    var mVerticalOffsetLine = -115
    var showAnim: Animation? = null
    var hideAnim: Animation? = null
    var isShowBottomView = false
    /**
     * Marks the tip as shown, so repeated offset callbacks do not restart the show animation.
     */
    var isShowing = false
    var classIntroduceBottomView: CourseIntroduceBottomView? = null

    override fun initView() {
        // Runs these setup steps in order; setSelectCoueseHeader is the subclass hook for filling
        // the header.
        setHasToolBar(false)//去除大ToolBar
        setSupportActionBar(tbCourseList)
        setActionBarHeight()
        setSelectCoueseHeader()
        setAppbarLayout()
        ivToolBarBack.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When MethodAgent.trackSwitch is true, the click returns before finish(), so back
            // does nothing.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            finish()
        }
    }

    /**
     * AppbarLayout设置
     */
    private fun setAppbarLayout() {
        // Starts hidden to match the expanded app bar.
        tvCourseList.alpha = 0f
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(layout: AppBarLayout, state: State) {
            }

            override fun onOffsetChanged(state: State, offsetPrecent: Float, verticalOffset: Int) {
                if (state === State.COLLAPSED) {
                    tvCourseList.alpha = 1f
                } else if (state === State.EXPANDED) {
                    tvCourseList.alpha = 0f
                } else if (state === State.IDLE) {
                    // Example: with a one-line header the threshold is -115, so offset -130 shows
                    // the title and -100 hides it; a multi-line header moves the threshold to
                    // -210.
                    if (tvCourseListHeader.lineCount == 1) {
                        mVerticalOffsetLine = -115
                    } else {
                        mVerticalOffsetLine = -210
                    }
                    if (verticalOffset < mVerticalOffsetLine) {
                        tvCourseList.alpha = 1f
                    } else {
                        tvCourseList.alpha = 0f
                    }
                }
                // Runs in every state, after the threshold update above.
                checkBottomViewShowOrGone(verticalOffset)
            }
        })
    }

    /**
     * 底部提示条设置
     */
    fun setBottomView(isShowBottomView: Boolean = false) {
        this.isShowBottomView = isShowBottomView
        val shouIntroduceBottomTip = PreferenceUtil.getBoolFalse("course_if_introduce_bottom_show")
        val shouTestBottomTip = PreferenceUtil.getBoolFalse("course_if_test_bottom_show")
        // If both tips were dismissed, no view is created. isShowBottomView still holds the
        // caller's value, but the check finds a null view and returns.
        if (shouIntroduceBottomTip && shouTestBottomTip) {
            return
        }
        if (isShowBottomView) {
            showAnim = AnimationUtils.loadAnimation(mContext, R.anim.common_ktx_anim_bottom_in)
            hideAnim = AnimationUtils.loadAnimation(mContext, R.anim.common_ktx_anim_bottom_out)
            classIntroduceBottomView = CourseIntroduceBottomView(mContext)
            // Added before its layoutParams are read, so the parent has assigned CoordinatorLayout
            // params and the cast holds.
            coordinator.addView(classIntroduceBottomView)
            classIntroduceBottomView?.run {
                val mParams = layoutParams as CoordinatorLayout.LayoutParams
                mParams.bottomMargin = ScreenUtil.dip2px(mContext, 36f)
                mParams.gravity = Gravity.BOTTOM
                layoutParams = mParams
                // Starts hidden; only checkBottomViewShowOrGone makes it visible.
                visibility = View.GONE
                setListener(object : CourseIntroduceBottomView.OnCourseBottomListener {
                    override fun onFinish(type: Int) {
                        // Type 2 and 3 persist a dismissal for their tip; any other type just
                        // removes the view for this session.
                        if (2 == type) {
                            PreferenceUtil.put("course_if_introduce_bottom_show", true)
                        } else if (3 == type) {
                            PreferenceUtil.put("course_if_test_bottom_show", true)
                        }
                        classIntroduceBottomView?.startAnimation(hideAnim)
                        coordinator.removeView(classIntroduceBottomView)
                    }
                })
            }
        }
    }

    fun checkBottomViewShowOrGone(verticalOffset: Int) {
        val shouIntroduceBottomTip = PreferenceUtil.getBoolFalse("course_if_introduce_bottom_show")
        val shouTestBottomTip = PreferenceUtil.getBoolFalse("course_if_test_bottom_show")
        if (isShowBottomView) {
            // Example: offset -130 with threshold -115 while not showing, type 2 and not
            // dismissed, shows the tip and sets isShowing. A mismatched or dismissed type returns
            // early, leaving isShowing false.
            if (verticalOffset < mVerticalOffsetLine && !isShowing) {
                if (classIntroduceBottomView != null && 2 == classIntroduceBottomView?.getIntroduceViewType() && !shouIntroduceBottomTip) {
                    classIntroduceBottomView?.startAnimation(showAnim)
                    classIntroduceBottomView?.visibility = View.VISIBLE
                    classIntroduceBottomView?.trackShow()
                } else if (classIntroduceBottomView != null && 3 == classIntroduceBottomView?.getIntroduceViewType() && !shouTestBottomTip) {
                    classIntroduceBottomView?.startAnimation(showAnim)
                    classIntroduceBottomView?.visibility = View.VISIBLE
                    classIntroduceBottomView?.trackShow()
                } else {
                    return
                }
                isShowing = true
            } else if (verticalOffset >= mVerticalOffsetLine && isShowing) {
                classIntroduceBottomView?.startAnimation(hideAnim)
                classIntroduceBottomView?.visibility = View.GONE
                isShowing = false
            }
        }
    }

    /**
     * 设置ActionBar的高度
     */
    open fun setActionBarHeight() {
        val toolBarHeight = ScreenUtil.dip2px(mContext, 44f)
        // This is 0 from 0 dip, so the toolbar gets exactly 44dp; the positive check guards
        // against a zero conversion.
        val statusBarHeight = ScreenUtil.dip2px(mContext, 0f)
        val actionBarHeight = toolBarHeight
        if (actionBarHeight > 0) {
            tbCourseList.layoutParams.height = actionBarHeight + statusBarHeight
            tbCourseList.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_WHITE))
            tbCourseList.requestLayout()
        }
    }

    /**
     * 设置选课Header
     */
    open fun setSelectCoueseHeader() {
    }
}
