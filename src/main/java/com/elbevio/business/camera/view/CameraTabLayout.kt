/*
 * A pill-shaped row of text tabs with a white block that slides beneath the selected label.
 * setTabs rebuilds one TextView per title inside a centred horizontal LinearLayout. Clicks and
 * external calls go through selectTab, which recolours every label, stores the position, places or
 * animates the indicator, and optionally notifies the listener. The indicator's first placement
 * after setTabs is a jump; later selections animate its translationX and width from wherever it
 * currently sits. The indicator and container are siblings in this FrameLayout, and all sizes come
 * from dp or sp constants scaled by screen density.
 */
package com.elbevio.business.camera.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.setPadding

/**
 * 相机界面专用TabLayout
 * 黑色圆角背景，白色选中块，带流畅滑动动画
 */
class CameraTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    // Tab项列表
    private val tabViews = mutableListOf<TextView>()
    
    // 选中指示器
    private val indicator: View
    
    // 当前选中位置
    var selectedPosition = 0
        /**
         * Readable from outside but written only by selectTab, so it always names an index that
         * passed the range check.
         */
        private set
    
    // 动画
    private var indicatorAnimator: ValueAnimator? = null
    
    // 回调
    private var onTabSelectedListener: OnTabSelectedListener? = null
    
    // Tab容器
    private val tabContainer: LinearLayout
    
    /**
     * Size constants are converted to pixels through dpToPx at the point of use, so they scale
     * with screen density.
     */
    companion object {
        private const val ANIMATION_DURATION = 200L
        private const val CORNER_RADIUS_DP = 10f
        private const val PADDING_DP = 2f
        private const val TAB_PADDING_HORIZONTAL_DP = 12f
        private const val TAB_PADDING_VERTICAL_DP = 0f
        private const val TEXT_SIZE_SP = 12f
        private const val TEXT_HEIGHT_SP = 24f  // 文字高度
        
        // 颜色
        private const val BG_COLOR = 0x4D000000.toInt() // 70%透明黑色
        private const val SELECTED_TEXT_COLOR = 0xFF000000.toInt() // 黑色
        private const val UNSELECTED_TEXT_COLOR = 0xFFFFFFFF.toInt() // 白色
        private const val SELECTED_TAB_BG_COLOR = 0xFFFFFFFF.toInt() // 白色
    }
    
    /**
     * The indicator is added before the tab container, so the FrameLayout draws it underneath the
     * labels. It starts invisible with zero width until a tab is first selected.
     */
    init {
        // 设置背景（黑色圆角）
        background = createBackgroundDrawable()
        setPadding(dpToPx(PADDING_DP).toInt())
        
        // 创建指示器（白色背景，用于选中项）
        indicator = View(context).apply {
            background = createSelectedTabDrawable()
            visibility = View.INVISIBLE
        }
        addView(indicator, LayoutParams(0, LayoutParams.MATCH_PARENT))
        
        // 创建Tab容器
        tabContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER
        }
        // Wrap-content plus centre gravity keeps the tab row centred inside the padded background
        // however many tabs there are.
        addView(tabContainer, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = android.view.Gravity.CENTER
        })
    }
    
    /**
     * 设置Tab列表
     */
    fun setTabs(tabs: List<String>) {
        // Old views and the list are cleared together so click positions and tabViews indices stay
        // matched.
        tabContainer.removeAllViews()
        tabViews.clear()
        // 重新设置Tab时隐藏指示器，使新Tab能重新完成选中
        indicator.visibility = View.INVISIBLE
        
        tabs.forEachIndexed { index, title ->
            val tabView = createTabView(title, index)
            tabViews.add(tabView)
            tabContainer.addView(tabView)
        }
        
        // 默认选中第一个，不触发回调
        if (tabs.isNotEmpty()) {
            // Hiding the indicator first lets this call get past selectTab's same-position guard
            // even when selectedPosition is already 0.
            selectTab(0, notify = false)
        }
    }
    
    /**
     * 设置Tab列表（可变参数）
     */
    fun setTabs(vararg tabs: String) {
        setTabs(tabs.toList())
    }
    
    /**
     * 选中指定位置
     */
    fun selectTab(position: Int, notify: Boolean = true) {
        // Out-of-range positions, including any call while the tab list is empty, are ignored
        // silently.
        if (position < 0 || position >= tabViews.size) return
        // Re-selecting the current tab is a no-op only once the indicator is showing, which keeps
        // the first selection after setTabs from being skipped.
        if (position == selectedPosition && indicator.visibility == View.VISIBLE) return
        
        // 更新所有Tab的文本颜色和字体粗细
        tabViews.forEachIndexed { index, textView ->
            updateTabTextState(textView, index == position)
        }
        
        selectedPosition = position
        
        // 获取目标Tab的位置和大小
        val targetTab = tabViews[position]
        // A zero width means the tab has not been laid out yet. Posting defers placement until
        // after the layout pass, and the visibility check is repeated then because state may have
        // changed.
        if (targetTab.width == 0) {
            // 如果Tab还没有布局完成，延迟执行
            targetTab.post {
                // 如果指示器还没有显示过，不要animate，直接设置位置
                if (indicator.visibility == View.INVISIBLE) {
                    // 第一次显示，直接设置位置，不要动画
                    moveIndicatorTo(targetTab, animate = false)
                } else {
                    animateIndicatorTo(targetTab)
                }
            }
        } else {
            // 如果指示器还没有显示过，不要animate，直接设置位置
            if (indicator.visibility == View.INVISIBLE) {
                // 第一次显示，直接设置位置，不要动画
                moveIndicatorTo(targetTab, animate = false)
            } else {
                animateIndicatorTo(targetTab)
            }
        }
        
        // 触发回调
        if (notify) {
            // This runs synchronously, so in the posted case the listener fires before the
            // indicator has moved.
            onTabSelectedListener?.onTabSelected(position, tabViews[position].text.toString())
        }
    }
    
    /**
     * 设置Tab选择监听器
     */
    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        onTabSelectedListener = listener
    }
    
    /**
     * 设置Tab选择监听器（Lambda）
     */
    fun setOnTabSelectedListener(listener: (position: Int, title: String) -> Unit) {
        // Adapts the Kotlin lambda to the listener interface so both setter overloads share one
        // callback field.
        onTabSelectedListener = object : OnTabSelectedListener {
            override fun onTabSelected(position: Int, text: String) {
                listener(position, text)
            }
        }
    }
    
    /**
     * 创建单个Tab项
     */
    private fun createTabView(text: String, position: Int): TextView {
        return TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
            // 使用默认字体，不设置为NORMAL
            gravity = android.view.Gravity.CENTER
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                 dpToPx(TEXT_HEIGHT_SP).toInt() // 文字高度，容器会根据padding自动调整
            )
            setPadding(
                dpToPx(TAB_PADDING_HORIZONTAL_DP).toInt(),
                dpToPx(TAB_PADDING_VERTICAL_DP).toInt(),
                dpToPx(TAB_PADDING_HORIZONTAL_DP).toInt(),
                dpToPx(TAB_PADDING_VERTICAL_DP).toInt()
            )
            
            // 设置点击事件
            setOnClickListener {
                // The index is captured when the view is created, which stays valid because
                // setTabs always rebuilds every tab.
                selectTab(position)
            }
        }
    }
    
    /**
     * 更新Tab文本状态
     */
    private fun updateTabTextState(tabView: TextView, isSelected: Boolean) {
        // Also sets the view's selected state, so any state-based drawables on the TextView follow
        // the selection.
        tabView.isSelected = isSelected
        // 设置文字颜色和字体粗细
        if (isSelected) {
            tabView.setTextColor(SELECTED_TEXT_COLOR)
            tabView.typeface = android.graphics.Typeface.DEFAULT_BOLD
        } else {
            tabView.setTextColor(UNSELECTED_TEXT_COLOR)
            tabView.typeface = null // 恢复默认字体
        }
    }
    
    /**
     * 移动指示器到目标位置
     */
    private fun moveIndicatorTo(targetTab: View, animate: Boolean = false) {
        // Copies the tab's left edge, width and height to the indicator in one step. The animate
        // argument does not change what happens here.
        val startX = targetTab.left.toFloat()
        val width = targetTab.width
        val height = targetTab.height
        
        // 直接设置位置和大小，不使用动画
        indicator.translationX = startX
        indicator.layoutParams = (indicator.layoutParams as LayoutParams).apply {
            this.width = width
            this.height = height
        }
        indicator.visibility = View.VISIBLE
    }
    
    /**
     * 动画移动指示器
     */
    private fun animateIndicatorTo(targetTab: View) {
        // 取消之前的动画
        indicatorAnimator?.cancel()
        
        // The animation starts from the indicator's current offset and width. After a cancel, a
        // new animation therefore continues smoothly from the interrupted midpoint.
        val startX = indicator.translationX
        val startWidth = indicator.layoutParams.width
        val endX = targetTab.left.toFloat()
        val endWidth = targetTab.width
        
        indicatorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                
                // 更新位置
                val currentX = startX + (endX - startX) * fraction
                indicator.translationX = currentX
                
                // 更新宽度
                val currentWidth = startWidth + ((endWidth - startWidth) * fraction).toInt()
                // Reassigning layoutParams requests a new layout on every frame so the width
                // change takes effect.
                indicator.layoutParams = (indicator.layoutParams as LayoutParams).apply {
                    width = currentWidth
                }
            }
            
            start()
        }
    }
    
    /**
     * 创建背景Drawable（黑色圆角）
     */
    private fun createBackgroundDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(BG_COLOR)
            cornerRadius = dpToPx(CORNER_RADIUS_DP)
        }
    }
    
    /**
     * 创建选中项Drawable（白色圆角）
     */
    private fun createSelectedTabDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(SELECTED_TAB_BG_COLOR)
            // The radius is 2dp smaller than the background's, matching the 2dp padding so the
            // inner block's corners follow the outer curve.
            cornerRadius = dpToPx(CORNER_RADIUS_DP - 2f)
        }
    }
    
    /**
     * dp转px
     */
    private fun dpToPx(dp: Float): Float {
        // For example, 12dp at density 3.0 becomes 36px. Callers truncate with toInt where a pixel
        // count is needed.
        return dp * resources.displayMetrics.density
    }
    
    /**
     * Cancelling on detach stops a running animator from updating a view that is no longer
     * attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        indicatorAnimator?.cancel()
        indicatorAnimator = null
    }
    
    /**
     * Tab选择监听器接口
     */
    interface OnTabSelectedListener {
        /**
         * Tab被选中
         * @param position 选中的位置
         * @param text 选中的Tab文本
         */
        fun onTabSelected(position: Int, text: String)
    }
}
