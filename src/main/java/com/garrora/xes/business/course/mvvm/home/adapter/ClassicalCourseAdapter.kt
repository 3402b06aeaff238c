/*
 * Shows a list of course entries from a HomeExperienceListBean in a RecyclerView, with the first
 * two entries shown when collapsed and all of them shown when expanded. onBindViewHolder fills
 * each card with image, title, tags, price and button text. It also moves the button with a
 * ConstraintSet, reports exposure and routes clicks through ARouter. setMore and shrinkMore flip
 * isExpand and animationState, animate the RecyclerView's height and refresh the list. The heights
 * come from calculateHeights, which measures laid-out children of the RecyclerView passed to
 * setRecyclerView. Clicks are ignored while animationState is not NONE.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.databinding.CourseClassicalClassItemBinding
import com.garrora.xes.business.course.mvvm.home.entity.HomeExperienceListBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import java.lang.ref.WeakReference

/**
 * row supplies the floor id and name sent with every tracking call; setData can replace row and
 * serialNumber after construction.
 */
class ClassicalCourseAdapter(
    val context: Context,
    var row: Row?,
    var serialNumber: Int
) :
    RecyclerView.Adapter<ClassicalCourseAdapter.ClassicalCourseItemViewHolder>() {

    /**
     * Source of all items; while null, getItemCount returns 0 and nothing is bound.
     */
    var classicalCourseData: HomeExperienceListBean? = null
    /**
     * Pixel values computed once from the screen density at construction; dp12 is the button's end
     * margin and dp16 its gap below the tag group.
     */
    val dp12 = ScreenUtil.dip2px(context, 12f)
    val dp16 = ScreenUtil.dip2px(context, 16f)

    // 展开状态
    internal var isExpand = false
    
    // 使用状态标志位控制动画
    private var animationState = AnimationState.NONE
    
    // RecyclerView高度相关
    private var recyclerViewRef: WeakReference<RecyclerView>? = null
    /**
     * Both heights are in pixels and stay 0 until calculateHeights has measured children; setMore
     * and shrinkMore skip the height animation while either is 0.
     */
    private var originalHeight = 0
    private var expandedHeight = 0
    
    // 统一的动画配置
    internal val expandDuration = 300L
    /**
     * Shorter than expandDuration, and also the base of the wait in shrinkMore before the list
     * drops back to two items.
     */
    private val collapseDuration = 250L
    
    // 高度计算参数
    private val itemSpacing = ScreenUtil.dip2px(context, 24f) // Item间距24dp
    
    // 动画状态枚举
    private enum class AnimationState {
        NONE,        // 无动画
        EXPANDING,   // 展开中
        COLLAPSING   // 收起中
    }

    /**
     * Keeps the generated binding so binding code reaches every view without lookups.
     */
    inner class ClassicalCourseItemViewHolder(val binding: CourseClassicalClassItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassicalCourseItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding: CourseClassicalClassItemBinding =
            CourseClassicalClassItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ClassicalCourseItemViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ClassicalCourseItemViewHolder, position: Int) {
        // position is always below getItemCount, which never exceeds the list size, so get stays
        // in range; with null data every field below is null.
        val dataItem = classicalCourseData?.experienceList?.get(position)
        //图片
        Glide.with(context).load(dataItem?.imageUrl).into(holder.binding.ivImage)
        //标题
        holder.binding.tvClassname.text = dataItem?.introduce?.let { getFontSpannableStr(context, it) }

        //灰度标签
        holder.binding.labelGroup.addTags(dataItem?.contentIntroduceTags)

        // View holders are reused, so the anchor left by a previous bind is cleared first. Without
        // tags the button sits at the image's bottom; with tags it sits 16dp below the tag group.
        if (dataItem?.contentIntroduceTags.isNullOrEmpty()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.binding.rootClassicalItem)
            constraintSet.clear(holder.binding.buClick.id, ConstraintSet.TOP)
            constraintSet.connect(holder.binding.buClick.id, ConstraintSet.BOTTOM, holder.binding.ivImage.id, ConstraintSet.BOTTOM)
            constraintSet.connect(holder.binding.buClick.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, dp12)
            constraintSet.applyTo(holder.binding.rootClassicalItem)
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.binding.rootClassicalItem)
            constraintSet.clear(holder.binding.buClick.id, ConstraintSet.BOTTOM)
            constraintSet.connect(holder.binding.buClick.id, ConstraintSet.TOP, holder.binding.labelGroup.id, ConstraintSet.BOTTOM, dp16)
            constraintSet.connect(holder.binding.buClick.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, dp12)
            constraintSet.applyTo(holder.binding.rootClassicalItem)
        }
        // priceTypeface is loaded on first use and shared by every bind.
        holder.binding.tvPrice.setTypeface(priceTypeface, Typeface.BOLD)
        // A missing flag counts as "1", so the price is shown; only "0" switches to freePriceText
        // at 13sp.
        val showPriceFlag = dataItem?.showPriceFlag ?: "1"
        if (showPriceFlag == "0") {
            holder.binding.tvPrice.text = dataItem?.freePriceText
            holder.binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        } else {
            //价格
            holder.binding.tvPrice.text = getPriceSpannableString(
                context,
                " ${dataItem?.sellingPrice}",
                12F,
                16F
            )
        }
        //按钮名称
        holder.binding.buClick.text = dataItem?.advertisingButtonName
        // Runs on every bind, so a full refresh after setMore or shrinkMore reports the same
        // positions again.
        HomeTrackUtils.trackFloorSourceView(
            dataItem?.bannerId,
            row?.floorId,
            row?.name,
            position,
            null,
            dataItem?.materialUrl,
            null
        )
        // Item点击
        holder.binding.rootClassicalItem.setOnClickListener {
            // Blocks the tap while an expand or collapse is running or after
            // setClickEnabled(false).
            if (!canClick()) return@setOnClickListener
            // The item's materialUrl is handed to the scheme activity as the "xes_url" extra.
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", dataItem?.materialUrl).navigation()
            //上报埋点
            HomeTrackUtils.trackFloorSourceClick(
                dataItem?.bannerId,
                row?.floorId,
                row?.name,
                position,
               null,
                dataItem?.materialUrl
            )
        }
    }

    /**
     * 处理Item动画，返回Item是否可见
     */
    private fun handleItemAnimation(holder: ClassicalCourseItemViewHolder, position: Int): Boolean {
        // Makes the view visible first, then picks alpha and visibility from position,
        // animationState and isExpand; returns false only when the item ends up hidden.
        holder.binding.root.apply {
            visibility = View.VISIBLE
            
            // 前2项无动画
            when {
                // Positions 0 and 1 belong to the collapsed set, so they are never faded.
                position < 2 -> {
                    alpha = 1f
                }
                
                // 根据当前动画状态执行对应动画
                animationState == AnimationState.EXPANDING -> {
                    // 展开中 - 新增项动画
                    alpha = 0f
                    // The view stays disabled until its fade-in ends and the completion callback
                    // turns it back on.
                    isEnabled = false
                    
                    animateItemIn(this, position) {
                        isEnabled = true
                    }
                }
                
                animationState == AnimationState.COLLAPSING -> {
                    // 收起中 - 移除项动画
                    alpha = 1f
                    // Starts fully opaque and fades out; the callback hides the view only if
                    // isExpand is false by the time the fade ends.
                    isEnabled = false
                    
                    animateItemOut(this, position) {
                        isEnabled = true
                        // 如果收起完成后不需要显示，则隐藏
                        if (!isExpand) {
                            holder.binding.root.visibility = View.GONE
                        }
                    }
                }
                
                // 无动画状态 - 根据展开状态决定显示
                isExpand -> {
                    alpha = 1f
                }
                
                else -> {
                    // Collapsed and idle: items from index 2 on are removed from layout and report
                    // not visible.
                    visibility = View.GONE
                    alpha = 0f
                    return false
                }
            }
        }
        return true
    }

    /**
     * 新增Item的动画效果
     */
    private fun animateItemIn(view: View, position: Int, onComplete: () -> Unit) {
        // Animates the view's "alpha" property from 0 to 1. With the delay below, position 4 waits
        // 200 ms and finishes at 500 ms.
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        alphaAnim.duration = expandDuration
        // 延迟时间：从第3项开始，每项依次延迟100ms
        alphaAnim.startDelay = (position - 2) * 100L
        
        alphaAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onComplete()
                // 检查是否为最后一项，如果是则重置状态
                val itemCount = classicalCourseData?.experienceList?.size ?: 0
                // Only the final list index ends the expanding state. With 5 items that is
                // position 4, the one with the longest delay.
                if (position == itemCount - 1) {
                    animationState = AnimationState.NONE
                }
            }
        })
        alphaAnim.start()
    }

    /**
     * 移除Item的动画效果
     */
    private fun animateItemOut(view: View, position: Int, onComplete: () -> Unit) {
        // Same fade in reverse, using collapseDuration.
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        alphaAnim.duration = collapseDuration
        // 逆序延迟
        val totalItems = itemCount
        // Higher positions start sooner. With itemCount 5, position 4 waits 50 ms and position 2
        // waits 150 ms, so position 2 finishes last.
        alphaAnim.startDelay = ((totalItems - position) * 50L)
        
        alphaAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onComplete()
                // 检查是否为第3项（position=2），如果是则重置状态
                if (position == 2) {
                    // Position 2 is the last to fade out, so its end returns the state to NONE.
                    animationState = AnimationState.NONE
                }
            }
        })
        alphaAnim.start()
    }

    /**
     * Prefixes SymbolUtils.priceLabel() to text and returns null when text is null. Index 0 gets
     * the priceSymbol size and the rest gets the price size, both given in dp.
     */
    fun getPriceSpannableString(
        context: Context,
        text: String?,
        priceSymbol: Float,
        price: Float
    ): SpannableString? {
        if (text != null) {
            val ss = SpannableString(SymbolUtils.priceLabel() + "${text}")
            // dip2px converts the dp sizes to pixels because this AbsoluteSizeSpan constructor
            // takes pixels.
            val price_symbol = AbsoluteSizeSpan(ScreenUtil.dip2px(context, priceSymbol))
            val price_node = AbsoluteSizeSpan(ScreenUtil.dip2px(context, price))
            ss.setSpan(price_symbol, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(price_node, 1, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return ss
        }
        return null;
    }

    /**
     * With 5 items this returns 2 collapsed and 5 expanded; with 1 item it returns 1 either way.
     */
    override fun getItemCount(): Int {
        val totalCount = classicalCourseData?.experienceList?.size ?: 0
        
        return if (!isExpand) {
            minOf(totalCount, 2)  // 收起时显示前2项
        } else {
            totalCount           // 展开时显示全部项
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(classicalCourseData: HomeExperienceListBean, row: Row? = null, serialNumber: Int = -1) {
        // 如果是新数据，重置展开状态和动画状态
        if (this.classicalCourseData != classicalCourseData) {
            isExpand = false
            animationState = AnimationState.NONE
        }
        
        // 更新row和序号数据
        if (row != null) this.row = row
        if (serialNumber != -1) this.serialNumber = serialNumber
        
        this.classicalCourseData = classicalCourseData
        // A full refresh, since the item count may change along with the data.
        notifyDataSetChanged()
    }

    /**
     * 展开更多
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMore() {
        // 防抖检查：如果已展开或正在动画，则直接返回
        if (isExpand || isAnimating()) return
        
        // 计算高度
        calculateHeights()
        
        // 设置展开状态
        isExpand = true
        // Set before notifyDataSetChanged so the following binds see the expanding state.
        animationState = AnimationState.EXPANDING
        
        // RecyclerView高度动画
        if (originalHeight > 0 && expandedHeight > 0) {
            // Animates from the measured collapsed height to the full height; without measured
            // heights only the item count changes.
            animateRecyclerViewHeight(originalHeight, expandedHeight, expandDuration)
        }
        
        // 刷新数据集（item数量变化）
        notifyDataSetChanged()
        
        // 设置动画完成检查
        val itemCount = classicalCourseData?.experienceList?.size ?: 0
        // Fallback that ends EXPANDING after the last fade should have finished. With 5 items the
        // wait is 300 + 200 = 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            if (animationState == AnimationState.EXPANDING) {
                animationState = AnimationState.NONE
            }
        }, expandDuration + (itemCount - 3) * 100L)
    }

    /**
     * 收起更多
     */
    @SuppressLint("NotifyDataSetChanged")
    fun shrinkMore() {
        // 防抖检查：如果未展开或正在动画，则直接返回
        if (!isExpand || isAnimating()) return
        
        // 设置收起动画状态
        animationState = AnimationState.COLLAPSING
        
        // RecyclerView高度缩放动画（反向）
        if (originalHeight > 0 && expandedHeight > 0) {
            // Same height animation run from expanded back to collapsed.
            animateRecyclerViewHeight(expandedHeight, originalHeight, collapseDuration)
        }
        
        // 刷新数据集
        notifyDataSetChanged()
        
        // 延迟处理，等待移除动画完成后再更新状态和数据
        val itemCount = classicalCourseData?.experienceList?.size ?: 0
        // isExpand stays true during the wait, so getItemCount keeps every item while they fade.
        // With 5 items the wait is 250 + 100 = 350 ms; then the count drops to 2.
        Handler(Looper.getMainLooper()).postDelayed({
            isExpand = false
            animationState = AnimationState.NONE
            // 动画完成后再刷新数据集，此时itemCount会变为2
            notifyDataSetChanged()
        }, collapseDuration + (itemCount - 3) * 50L)
    }
    
    /**
     * 获取当前动画状态
     */
    fun getCurrentAnimationState(): String {
        // Human-readable state label, e.g. for logging.
        return when (animationState) {
            AnimationState.NONE -> "无动画"
            AnimationState.EXPANDING -> "展开中"
            AnimationState.COLLAPSING -> "收起中"
        }
    }
    
    /**
     * 检查是否有正在进行的动画
     */
    fun isAnimating(): Boolean {
        // Used by setMore and shrinkMore to ignore repeated calls and by canClick to drop taps.
        return animationState != AnimationState.NONE
    }
    
    // 控制点击事件启用状态
    private var isClickEnabled = true
    
    /**
     * 设置点击事件启用状态
     */
    fun setClickEnabled(enabled: Boolean) {
        this.isClickEnabled = enabled
    }
    
    /**
     * 检查点击事件是否可以响应
     */
    private fun canClick(): Boolean {
        // Both conditions must hold: clicks enabled by the caller and no animation running.
        return isClickEnabled && !isAnimating()
    }

    /**
     * 设置RecyclerView引用
     */
    fun setRecyclerView(recyclerView: RecyclerView) {
        // A WeakReference keeps the adapter from holding the RecyclerView alive. Heights are
        // measured right away.
        this.recyclerViewRef = WeakReference(recyclerView)
        // 初始化时计算高度
        calculateHeights()
    }
    
    /**
     * 根据已显示Item的平均高度计算收起和展开高度
     */
    private fun calculateHeights() {
        // Does nothing until setRecyclerView has been called or after the view is gone.
        val recyclerView = recyclerViewRef?.get() ?: return
        
        // 延迟计算，确保ViewHolder已创建
        recyclerView.post {
            val dataList = classicalCourseData?.experienceList ?: return@post
            if (dataList.isEmpty()) return@post
            
            // 获取实际ItemView的真实高度
            val sampleCount = minOf(recyclerView.childCount, itemCount)
            if (sampleCount > 0) {
                var totalHeight = 0
                for (i in 0 until sampleCount) {
                    val child = recyclerView.getChildAt(i)
                    if (child != null) {
                        totalHeight += child.height
                    }
                }
                // Integer division truncates: children of 101 and 100 px average 100. With 72 px
                // spacing the collapsed height is 272 px.
                val averageItemHeight = totalHeight / sampleCount
                
                // 收起高度：前2Item + 1个间距
                originalHeight = averageItemHeight * 2 + itemSpacing
                
                // 展开高度：全部Item + 全部间距
                val totalItems = dataList.size
                // totalItems is the full list size, so it counts every item whether or not isExpand
                // is already true by then. For example, an
                // average of 100px, 72px spacing and 5 items give 500 + 288 = 788px.
                expandedHeight = averageItemHeight * totalItems + itemSpacing * (totalItems - 1)
                
                // 确保RecyclerView高度正确设置
                if (!isExpand) {
                    // Only forced while collapsed, so an expanded list keeps its animated height.
                    setRecyclerViewHeight(originalHeight)
                }
            }
        }
    }
    
    /**
     * 设置RecyclerView高度
     */
    private fun setRecyclerViewHeight(height: Int) {
        val recyclerView = recyclerViewRef?.get() ?: return
        // Assigning layoutParams back makes the RecyclerView lay out again at the new height; null
        // params leave it unchanged.
        recyclerView.layoutParams?.apply {
            this.height = height
            recyclerView.layoutParams = this
        }
    }
    
    /**
     * RecyclerView高度动画
     */
    private fun animateRecyclerViewHeight(fromHeight: Int, toHeight: Int, duration: Long) {
        val recyclerView = recyclerViewRef?.get() ?: return
        
        // Every animation frame writes the current interpolated height through
        // setRecyclerViewHeight.
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        animator.duration = duration
        animator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            setRecyclerViewHeight(height)
        }
        animator.start()
    }
    
    /**
     * 获取高度信息
     */
    fun getHeightInfo(): String {
        // Diagnostic summary of the current, collapsed and expanded heights and the item count.
        val currentHeight = recyclerViewRef?.get()?.height
        val dataSize = classicalCourseData?.experienceList?.size ?: 0
        return "RecyclerView: ${currentHeight}, 收起高度: ${originalHeight}, 展开高度: ${expandedHeight}, Item间距: ${itemSpacing}px (24dp), Item数量: ${dataSize}"
    }

    /**
     * 获取数字专用字体
     */
    private val priceTypeface: Typeface by lazy {
        // Loaded from the app's assets on first access, which is the first bind.
        context.getTypeface("fonts/Roboto-Bold.ttf")
    }
}
