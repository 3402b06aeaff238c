/*
 * Shows one tab's courses in a three-column grid, with a single button that either asks the host
 * for more items or collapses the list back to its first entries. bindData stores the items,
 * counts and subjectId, then updateDisplay hands allItems to the adapter and updateButtonState
 * picks the button's state from totalCount, initialItemCount and allItems.size. The host owns the
 * request: after onLoadMore fires it must call appendData on success or resetLoadState on failure.
 * Until then isLoading stays true and the button stays disabled. resetData and collapseIfExpanded
 * bring the list back to its first items.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseTabFragmentBinding
import com.garrora.xes.business.course.mvvm.home.adapter.HomeShortPreGroupItemAdapter
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotItemBean

/**
 * 课程 Tab 内重复布局组件
 * 封装课程列表展示及"查看更多"交互
 */
class CourseTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached straight to this layout, so it exists before any public method
     * runs.
     */
    private val binding: CourseTabFragmentBinding
    private lateinit var adapter : HomeShortPreGroupItemAdapter

    /** 全量课程 */
    private val allItems = mutableListOf<HomeShortPreSlotItemBean>()

    /** data 里本来就传了几条，不要全量 */
    private val initialItems =mutableListOf<HomeShortPreSlotItemBean>()

    /** 总数 */
    private var totalCount = 0

    /** 初始展示条数 */
    private var initialItemCount = 0

    /** 当前 tab 的 subjectId */
    private var subjectId = ""

    /** 折叠回调 */
    var onCollapse: ((subjectId: String) -> Unit)? = null

    /** "查看更多"点击回调，外层发请求后回调 {@link #appendData} 追加数据 */
    var onLoadMore: ((subjectId: String) -> Unit)? = null

    /**
     * Set only by the load-more click; cleared by appendData, resetLoadState and resetData.
     */
    private var isLoading = false

    init {
        binding = CourseTabFragmentBinding.inflate(LayoutInflater.from(context), this, true)
        // The three columns match the span count given to GridItemDecoration below; change both
        // together.
        binding.rvCourseList.layoutManager = GridLayoutManager(context, 3)
        binding.rvCourseList.addItemDecoration(
            GridItemDecoration(
                3,
                ScreenUtil.dip2px(context, 8f),
                ScreenUtil.dip2px(context, 16f),
                false
            )
        )
        // The source and serial number given here are placeholders that bindData overwrites on
        // each bind.
        adapter = HomeShortPreGroupItemAdapter(context, mutableListOf(), HomeShortPreGroupItemAdapter.WhereFrom.Home, 0)
        binding.rvCourseList.adapter = adapter
    }

    /**
     * 绑定数据
     *
     * @param items          完整课程列表
     * @param total          总数
     * @param subjectId 当前 tab 标识
     * @param from           调用方来源
     * @param position       序号
     * @param initialCount 初始展示条数，默认全部
     */
    fun bindData(
        items: List<HomeShortPreSlotItemBean>,
        total: Int,
        subjectId: String,
        from: HomeShortPreGroupItemAdapter.WhereFrom,
        position: Int,
        initialCount: Int = items.size
    ) {
        allItems.clear()
        allItems.addAll(items)
        initialItems.clear()
        // take copes with a count larger than the list by copying the whole list, but a negative
        // initialCount throws IllegalArgumentException.
        initialItems.addAll(items.take(initialCount))
        this.totalCount = total
        this.initialItemCount = initialCount
        this.subjectId = subjectId
        adapter.from = from
        adapter.serialNumber = position
        updateDisplay()
    }

    /**
     * 根据 totalCount 和 allItems.size 刷新展示 & 按钮状态
     */
    private fun updateDisplay() {
        adapter.updateData(allItems)
        updateButtonState()
    }

    /**
     * totalCount 决定按钮状态:
     *   totalCount <= initialItemCount → 隐藏
     *   allItems.size < totalCount     → "查看更多"
     *   allItems.size >= totalCount    → "收起"
     */
    private fun updateButtonState() {
        // For example, total 6 with initialCount 6 hides the button, while total 20 with 6 bound
        // items shows "查看更多".
        if (totalCount <= initialItemCount) {
            binding.btnLoadMore.visibility = View.GONE
        } else if (allItems.size >= totalCount) {  // 全部加载完
            binding.btnLoadMore.visibility = View.VISIBLE
            binding.btnLoadMore.isEnabled = true
            binding.tvLoadMore.text = "收起"
            binding.ivLoadMore.setImageResource(R.mipmap.course_icon_arrow_up)
            // The listener is replaced on every refresh, so a click only runs the action of the
            // state last shown.
            binding.btnLoadMore.setOnClickListener {
                collapse()
            }
        } else {  // 还没加载完，等下一页数据
            binding.btnLoadMore.visibility = View.VISIBLE
            binding.btnLoadMore.isEnabled = !isLoading
            binding.tvLoadMore.text = if (isLoading) "加载中..." else "查看更多"
            binding.ivLoadMore.setImageResource(R.mipmap.course_icon_arrow_down)
            binding.btnLoadMore.setOnClickListener {
                // Guards against repeated taps in the moment before the disabled state takes
                // effect.
                if (!isLoading) {
                    isLoading = true
                    binding.tvLoadMore.text  = "加载中..."
                    binding.btnLoadMore.isEnabled = false
                    onLoadMore?.invoke(subjectId)
                }
            }
        }
    }

    /**
     * 回退到初始状态（只显示 data 里的原始条数）
     */
    private fun collapse() {
        // Keeps the first initialItemCount entries of the current list and refreshes the view
        // before onCollapse is called.
        val list = allItems.take(initialItemCount).toMutableList()
        allItems.clear()
        allItems.addAll(list)
        updateDisplay()
        onCollapse?.invoke(subjectId)
    }

    /**
     * 追加请求到的数据，由外层在请求成功后调用
     *
     * newItems.isEmpty() → 无更多数据，隐藏按钮
     * newItems.isNotEmpty() → 追加到 adapter，关闭 loading 状态，刷新按钮
     * 按钮状态由 updateButtonState 根据 totalCount 和 allItems.size 自动判断
     * （如果距离 totalCount 还多很帖，按钮保持"查看更多"不会闪烁）
     */
    fun appendData(newItems: List<HomeShortPreSlotItemBean>) {
        isLoading = false
        if (newItems.isEmpty()) {
            // An empty page only hides the button and leaves the adapter and the counts untouched.
            binding.btnLoadMore.visibility = View.GONE
        } else {
            adapter.appendItems(newItems)
            updateButtonState()
        }
    }

    /**
     * 如果用户在此 tab 查看更多过，收起回初始列表，等新数据到来
     */
    fun collapseIfExpanded() {
        // Does nothing when the list holds no more than the initial count.
        if (allItems.size > initialItemCount) {
            collapse()
        }
    }

    /**
     * 重置按钮 loading 状态，供外层在数据加载失败后调用
     */
    fun resetLoadState() {
        isLoading = false
        binding.btnLoadMore.isEnabled = true
        updateDisplay()
    }

    /**
     * 强制刷新时调用，重置为初始数据并刷新展示
     */
    fun resetData() {
        // Restores from the copy taken in bindData rather than from the current list.
        allItems.clear()
        allItems.addAll(initialItems)
        isLoading = false
        updateDisplay()
    }
}
