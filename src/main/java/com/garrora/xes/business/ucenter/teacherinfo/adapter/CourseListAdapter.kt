/*
 * Builds course cards for a RecyclerView from a private list that only updateData, addData and
 * clearData change, and each of them redraws the whole list. Each bind fills the title label, the
 * time and venue lines, and a remaining-slots text whose wording and colour come from quotaType.
 * It also sets the price per class count and a click callback that receives that item. Tags are
 * rebuilt on every bind: onBindViewHolder gathers them in a fixed order, and setupLabels clears
 * both rows. setupLabels then measures each view from createLabelView and places it greedily into
 * at most two rows, against a width worked out from the screen size.
 */
package com.garrora.xes.business.ucenter.teacherinfo.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.widget.CommonNewKtxCourseLabel
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.model.CourseInfo
import com.garrora.xes.business.ucenter.teacherinfo.model.LabelTagInfo
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * @describe 导流课程列表适配器
 */
class CourseListAdapter(
    private val context: Context,
    private val onItemClickListener: ((CourseInfo) -> Unit)? = null
) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    /**
     * Backing list for positions; kept private so every change goes through a method that also
     * notifies the adapter.
     */
    private val dataList = mutableListOf<CourseInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_list, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = dataList[position]
        
        // 1. 设置课程名称
        holder.tvCourseName.setLableInfo(course.titleCategoryName,course.className)
        
        // 2. 设置标签列表 - 使用两行换行的方式
        val labels = mutableListOf<LabelTagInfo>()
        
        // 添加校考标签
        if (!course.schoolTestText.isNullOrEmpty() && course.isSchooltest > 0) {
            // The order of the adds is the display order, so earlier tags win space when the two
            // rows fill up. Only this school-test tag is highlighted, and it needs both non-empty
            // text and isSchooltest above zero.
            labels.add(LabelTagInfo(true, course.schoolTestText))
        }
        
        // 添加口碑推荐标签
        if (!course.schoolRate.isNullOrEmpty()) {
            labels.add(LabelTagInfo(false, course.schoolRate))
        }
        
        // 添加包班类型标签 - 使用classCapacityLabelName
        if (!course.classCapacityLabelName.isNullOrEmpty()) {
            labels.add(LabelTagInfo(false, course.classCapacityLabelName))
        }
        
        // 添加其他标签
        course.labels?.forEach { label ->
            labels.add(LabelTagInfo(false, label))
        }
        
        // Called even when the list is empty, so a recycled holder never keeps tags from an
        // earlier course.
        setupLabels(holder, labels)
        
        // 3. 设置时间地点信息
        if (!course.classTimeDisplay.isNullOrEmpty()) {
            // Each branch sets visibility as well as text, because holders are recycled and a
            // hidden view must be shown again for a course that has a value.
            holder.tvCourseDateTime.visibility = View.VISIBLE
            holder.tvCourseDateTime.text = course.classTimeDisplay
        } else {
            holder.tvCourseDateTime.visibility = View.GONE
        }

        if (!course.venue.isNullOrEmpty()) {
            holder.tvCourseLocation.visibility = View.VISIBLE
            holder.tvCourseLocation.text = course.venue
        } else {
            holder.tvCourseLocation.visibility = View.GONE
        }

        // 4. 设置余位信息 - 根据quotaType
        when (course.quotaType) {
            // The grey full-class text is shown both for 1 and for any value other than 2, 3 or 4.
            // Only 2 shows the server's quotaStatus, and only 2 uses the orange colour.
            1 -> {
                holder.tvRemainingSlots.text = "已满班"
                holder.tvRemainingSlots.setTextColor(
                    ResourcesCompat.getColor(context.resources, R.color.COLOR_969CA3, null)
                )
            }
            2 -> {
                holder.tvRemainingSlots.text = course.quotaStatus
                holder.tvRemainingSlots.setTextColor(
                    ResourcesCompat.getColor(context.resources, R.color.COLOR_F45D00, null)
                )
            }
            3 -> {
                holder.tvRemainingSlots.text = "热报中"
                holder.tvRemainingSlots.setTextColor(
                    ResourcesCompat.getColor(context.resources, R.color.COLOR_969CA3, null)
                )
            }
            4 -> {
                holder.tvRemainingSlots.text = "增开"
                holder.tvRemainingSlots.setTextColor(
                    ResourcesCompat.getColor(context.resources, R.color.COLOR_969CA3, null)
                )
            }
            else -> {
                holder.tvRemainingSlots.text = "已满班"
                holder.tvRemainingSlots.setTextColor(
                    ResourcesCompat.getColor(context.resources, R.color.COLOR_969CA3, null)
                )
            }
        }
        
        // 5. 设置课程价格 - 使用finalPrice
        holder.tvCoursePrice.text = course.finalPrice.toString()
        // For example, classCount 12 gives "/ 12次学习"; the price above is shown as
        // finalPrice.toString() with no formatting.
        holder.tvUnit.text = "/ ${course.classCount}次学习"

        // 6. 设置点击事件
        holder.itemView.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            // When trackSwitch is true the handler returns after these reports, so the item
            // callback does not run.
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // A new listener is set on each bind, so the captured course is always the item now
            // shown in this recycled view.
            onItemClickListener?.invoke(course)
        }
    }
    
    /**
     * Places at most two rows of tags; any tag that does not fit in the second row is dropped
     * without notice.
     */
    private fun setupLabels(holder: CourseViewHolder, labels: List<LabelTagInfo>) {
        // 清空现有标签
        holder.llLabelsRow1.removeAllViews()
        holder.llLabelsRow2.removeAllViews()
        
        // With no tags the whole container is hidden and the rows stay empty, having just been
        // cleared.
        if (labels.isEmpty()) {
            holder.llCourseLabels.visibility = View.GONE
            return
        }
        
        holder.llCourseLabels.visibility = View.VISIBLE
        
        // 计算卡片可用宽度（屏幕宽度减去左右padding，再减去价格区域宽度）
        val availableWidth = context.resources.displayMetrics.widthPixels -
            (56 * context.resources.displayMetrics.density).toInt() -
            (16 * context.resources.displayMetrics.density).toInt()   // 价格区域最小宽度预留
        
        // availableWidth reserves 72 × density, each part truncated after multiplying. At 1080 px and
        // density 3 this leaves 1080 - 216 = 864 px. Density 2.75 reserves 154 + 44 = 198 px.
        var currentRow = holder.llLabelsRow1
        // Pixels used so far in the current row, counting the gaps between tags but not a gap
        // before the first one.
        var currentRowWidth = 0
        var isFirstRow = true
        
        // The same 4 dp value that createLabelView sets as marginEnd, so the width tally roughly
        // matches the real spacing.
        val labelMargin = (4 * context.resources.displayMetrics.density).toInt() // margin between labels
        
        for (labelInfo in labels) {
            val labelView = createLabelView(labelInfo)
            
            // 测量标签宽度
            labelView.measure(
                android.view.View.MeasureSpec.UNSPECIFIED,
                android.view.View.MeasureSpec.UNSPECIFIED
            )
            // UNSPECIFIED gives the tag's natural width; the margin from its layout params is not
            // part of measuredWidth.
            val textWidth = labelView.measuredWidth
            
            // 计算添加边距后的宽度
            val widthWithMargin = if (currentRow.childCount == 0) {
                textWidth
            } else {
                textWidth + labelMargin
            }
            
            // 判断是否需要换行
            if (currentRowWidth + widthWithMargin > availableWidth && currentRow.childCount > 0) {
                // The second overflow ends the loop, so every later tag in the list is left out.
                if (isFirstRow) {
                    // 切换到第二行
                    isFirstRow = false
                    currentRow = holder.llLabelsRow2
                    currentRowWidth = 0
                } else {
                    // 两行已满，不再显示
                    break
                }
            }
            
            currentRow.addView(labelView)
            // After a row switch, widthWithMargin still carries the gap worked out for the old
            // row. The childCount == 1 check counts only textWidth for the new row's first tag.
            currentRowWidth += if (currentRow.childCount == 1) textWidth else widthWithMargin
        }
        
        // Row 1 is left visible; row 2 is shown only when at least one tag reached it.
        holder.llLabelsRow2.visibility = if (holder.llLabelsRow2.childCount > 0) View.VISIBLE else View.GONE
    }
    
    private fun createLabelView(labelInfo: LabelTagInfo): TextView {
        // It is inflated with no parent, so the root's XML layout params are not applied; the
        // params below are set by hand.
        val labelView = LayoutInflater.from(context).inflate(R.layout.item_course_label, null) as TextView
        
        labelView.text = labelInfo.text
        
        // 设置背景
        val bgDrawable = GradientDrawable().apply {
            // A 4 dp radius in pixels, for example 12 at density 3.
            cornerRadius = 4 * context.resources.displayMetrics.density
        }
        
        // Only the school-test tag built in onBindViewHolder is created with isHighlight true.
        if (labelInfo.isHighlight) {
            // 校考标签 - 橙色高亮
            labelView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.COLOR_F45D00, null))
            bgDrawable.setColor(ResourcesCompat.getColor(context.resources, R.color.COLOR_FFF4E7, null))
        } else {
            // 普通标签 - 灰色
            labelView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.COLOR_969CA3, null))
            bgDrawable.setColor(ResourcesCompat.getColor(context.resources, R.color.COLOR_F5F6F7, null))
        }
        
        labelView.background = bgDrawable
        
        // 设置边距
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = (4 * context.resources.displayMetrics.density).toInt()
        }
        labelView.layoutParams = params
        
        return labelView
    }

    override fun getItemCount(): Int = dataList.size

    fun updateData(newData: List<CourseInfo>) {
        dataList.clear()
        dataList.addAll(newData)
        // All three mutators call notifyDataSetChanged, which rebinds every visible item rather
        // than a changed range.
        notifyDataSetChanged()
    }

    fun addData(newData: List<CourseInfo>) {
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once per inflated item, so binds reuse the stored references.
     */
    class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCourseName: CommonNewKtxCourseLabel = itemView.findViewById(R.id.tv_course_lableview)
        val tvCourseDateTime: TextView = itemView.findViewById(R.id.tv_course_datetime)
        val tvCourseLocation: TextView = itemView.findViewById(R.id.tv_course_location)
        val tvRemainingSlots: TextView = itemView.findViewById(R.id.tv_remaining_slots)
        val tvCoursePrice: TextView = itemView.findViewById(R.id.tv_course_price)
        val tvUnit: TextView = itemView.findViewById(R.id.tv_price_unit)
        val llCourseLabels: LinearLayout = itemView.findViewById(R.id.ll_course_labels)
        val llLabelsRow1: LinearLayout = itemView.findViewById(R.id.ll_labels_row1)
        val llLabelsRow2: LinearLayout = itemView.findViewById(R.id.ll_labels_row2)
    }
}
