/*
 * Keeps a row of four radio tabs in step with sections of a scrolling page, in both directions.
 * Checking a tab scrolls the registered NestedScrollView to that tab's anchor view. Scroll
 * positions passed to onNestScrollChange check the tab of the first anchor that is visible. Two
 * flags stop each direction from feeding back into the other. registerPageNavi must run before a
 * tab can scroll anything, and setData before any click is tracked; the remaining setters only
 * change which tabs show and the outline label.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailPageNaviBinding
import com.elbevio.business.signup.model.ClassDetailBean
import java.util.HashMap

class DetailPageNavigator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    private val mBinding by ViewCustomizeBinding(CourseViewDetailPageNaviBinding::class.java)
    private var nestedScrollView: NestedScrollView? = null
    /**
     * Set while onNestScrollChange checks a tab, so the group listener ignores that change and
     * neither tracks nor scrolls.
     */
    private var isInterruptCheckedChangeListener = false
    /**
     * Set around each programmatic scrollTo so that onNestScrollChange ignores any scroll callback
     * arriving meanwhile instead of re-checking a tab.
     */
    private var isInterruptScrollListener = false
    /**
     * Maps each tab id to its anchor view; empty until registerPageNavi, so until then only the
     * course tab has a scroll target.
     */
    private var pageNaviViews: HashMap<Int, View?> = HashMap()
    private var checkedId = 0
    private var detailBean: ClassDetailBean? = null

    init {
        View.inflate(context, R.layout.course_view_detail_page_navi, this)
        orientation = VERTICAL
        // Each tab recolours its own text on every check change, so colours also follow checks
        // made by scroll syncing.
        listOf(mBinding.rbCourse, mBinding.rbOutline, mBinding.rbEvaluate, mBinding.rbDetail).forEach { radio ->
            radio.setOnCheckedChangeListener { buttonView, isChecked ->
                when {
                    isChecked -> buttonView.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND))
                    else -> buttonView.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MINOR))
                }
            }
        }
        checkedId = R.id.rbCourse
        // Checked before the group listener is attached, so the initial selection sends no
        // tracking event and causes no scroll.
        mBinding.rgNavi.check(checkedId)
        val scrollOffset = ScreenUtil.dip2px(context, 32F)
        mBinding.rgNavi.setOnCheckedChangeListener { group, checkedId ->
            if (isInterruptCheckedChangeListener) return@setOnCheckedChangeListener
            // Tracking happens only after setData has given a non-null bean; a missing request id
            // or strategy info is sent as an empty string or empty map.
            detailBean?.let {
                val param = HashMap<String, Any?>()
                param["cla_id"] = it.claId
                param["content_type"] = findViewById<RadioButton>(checkedId)?.text
                param["request_id"] = it.requestId ?: ""
                param["strategy_info"] = it.strategyInfo ?: mutableMapOf<String, Any>()
                TrackAgent.getInstance().track("click", "129-3318", param)
            }
            this.checkedId = checkedId
            // The course tab always scrolls to the very top rather than to its anchor.
            if (this.checkedId == R.id.rbCourse) {
                isInterruptScrollListener = true
                nestedScrollView?.scrollTo(0, 0)
                isInterruptScrollListener = false
                return@setOnCheckedChangeListener
            }
            pageNaviViews[checkedId]?.run {
                isInterruptScrollListener = true
                // Leaves the anchor's top at navigator height minus 32dp from the scroll view's
                // top edge. For example, top 1200px, offset 96px (32dp at density 3) and height
                // 150px give scrollY 1146.
                nestedScrollView?.scrollTo(0, top + scrollOffset - this@DetailPageNavigator.height)
                isInterruptScrollListener = false
            }
        }
    }

    /** 注册锚定View */
    fun registerPageNavi(nestedScrollView: NestedScrollView?, course: View?, outline: View?, evaluate: View?, detail: View?) {
        this.nestedScrollView = nestedScrollView
        pageNaviViews[R.id.rbCourse] = course
        pageNaviViews[R.id.rbOutline] = outline
        pageNaviViews[R.id.rbEvaluate] = evaluate
        pageNaviViews[R.id.rbDetail] = detail
    }

    fun setIfSuperviseHited(ifSuperviseHited: Boolean?, hideDescArea: Int?) {
        if (ifSuperviseHited == true) {
            // 隐藏“课程评价”、“课程详情”tab，并替换大纲文案
            mBinding.rbEvaluate.isVisible = false
            mBinding.rbDetail.isVisible = false
            mBinding.rbOutline.setText(R.string.course_class_outline_2_navi)
            return
        }
        // This path restores the evaluate tab and the outline label, undoing an earlier call with
        // a hit.
        mBinding.rbEvaluate.isVisible = true
        // hideDescArea==0（课程详情）显示，否则隐藏
        mBinding.rbDetail.isVisible = hideDescArea == 0
        mBinding.rbOutline.setText(R.string.course_navi_outline)
    }

    fun setEvaluateVisibility(visibility: Int) {
        mBinding.rbEvaluate.visibility = visibility
    }

    fun setOutlineVisibility(visibility: Int) {
        mBinding.rbOutline.visibility = visibility
    }

    // 滚动联动前端导航
    fun onNestScrollChange(scrollBounds: Rect) {
        // Tests tabs in the fixed order course, outline, evaluate, detail and checks the first
        // whose anchor is at least partly visible, so when two sections share the screen the
        // earlier one wins. If none is visible, the selection stays. getLocalVisibleRect also
        // overwrites scrollBounds on each test.
        if (isInterruptScrollListener) return
        isInterruptCheckedChangeListener = true
        when {
            pageNaviViews[R.id.rbCourse]?.getLocalVisibleRect(scrollBounds) == true ->
                mBinding.rgNavi.check(R.id.rbCourse)
            pageNaviViews[R.id.rbOutline]?.getLocalVisibleRect(scrollBounds) == true ->
                mBinding.rgNavi.check(R.id.rbOutline)
            pageNaviViews[R.id.rbEvaluate]?.getLocalVisibleRect(scrollBounds) == true ->
                mBinding.rgNavi.check(R.id.rbEvaluate)
            pageNaviViews[R.id.rbDetail]?.getLocalVisibleRect(scrollBounds) == true ->
                mBinding.rgNavi.check(R.id.rbDetail)
        }
        isInterruptCheckedChangeListener = false
    }

    fun setData(detailBean: ClassDetailBean?) {
        this.detailBean = detailBean
        // Only hides the outline tab; a later call with another tagId does not show it again.
        if (detailBean?.tagId == "19") {
            mBinding.rbOutline.isGone = true
        }
    }
}
