/*
 * Shows a grid of filter chips for subjects, class modes or classifications, fitting each cell's
 * margins to its column and coloring the selected items. setList fills the list, onBindViewHolder
 * reads one item, initViewSize sets its margins, and a tap goes through onItemClick. That method
 * makes the tapped item the only selected one, tells the FilterImpl, and redraws the grid. The
 * margins of a cell depend on the remain value stored by the cell bound just before it.
 */
package com.garrora.xes.business.course.widget.screening

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.elbevio.basedatasupport.asm.MethodAgent

class ClassFilterAdapter(private val mContext: Context, private val mSpanCount: Int) :
    RecyclerView.Adapter<ClassFilterAdapter.FilterHolder>() {
    /**
     * Must hold items of one type only, since onItemClick casts every entry to the tapped item's
     * type.
     */
    private val list: MutableList<Any> = ArrayList()
    private var iFilter: FilterImpl? = null
    private var oneSpanWidth = 0
    private var oneRealSpanWidth = 0
    /**
     * Right margin of the last first-column or middle cell that was bound; the next middle cell
     * takes it off its 12dp gap.
     */
    private var remain = 0
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FilterHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.course_item_filter, viewGroup, false)
        // Both widths are set here, before any bind reads them in initViewSize; oneRealSpanWidth
        // leaves out (mSpanCount-1) 12dp gaps and two 15dp edges, so with three columns it leaves
        // out 54dp.
        oneSpanWidth = ScreenUtil.getScreenWidth(mContext) / mSpanCount
        oneRealSpanWidth =
            (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, ((mSpanCount - 1) * 12 + 15 * 2).toFloat())) / mSpanCount
        return FilterHolder(view)
    }

    override fun onBindViewHolder(holder: FilterHolder, i: Int) {
        initViewSize(holder, i)
        val o = list[i]
        var name: String? = ""
        var isSelect = false
        if (o is Subject) {
            name = o.subjectName
            isSelect = o.selected
        } else if (o is ClassMode) {
            name = o.classModeName
            isSelect = o.selected
        } else if (o is Classify) {
            name = o.name
            isSelect = o.selected
        }
        holder.textView.text = name
        holder.textView.setBackgroundResource(if (isSelect) R.drawable.course_radius_4_solid_08fa9e00 else R.drawable.course_radius_4_solid_f5f6f7)
        holder.textView.setTextColor(
            mContext.resources.getColor(
                if (isSelect) R.color.COURSE_COLOR_F09000 else R.color.COURSE_COLOR_565D66
            )
        )
        // When trackSwitch is true the tap is only passed to MethodAgent, and the selection does
        // not change.
        holder.rootView.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            onItemClick(o)
        }
    }

    /**
     * Does nothing until setFilter has been called. Otherwise it selects every item whose id
     * equals the tapped one, so duplicate ids stay selected together, then calls the matching
     * callback and rebinds all cells.
     */
    private fun onItemClick(o: Any) {
        if (iFilter == null) {
            return
        }
        if (o is Subject) {
            for (bean in list) {
                (bean as Subject).selected =
                    o.subjectId == bean.subjectId
            }
            iFilter!!.subjectClick(o)
            notifyDataSetChanged()
        } else if (o is ClassMode) {
            for (bean in list) {
                (bean as ClassMode).selected =
                    o.classModeId == bean.classModeId
            }
            iFilter!!.typeClick(o)
            notifyDataSetChanged()
        } else if (o is Classify) {
            for (bean in list) {
                (bean as Classify).selected =
                    o.id == bean.id
            }
            iFilter!!.classifyClick(o)
            notifyDataSetChanged()
        }
    }

    // First and last columns keep a 15dp edge margin, inner columns a 12dp gap,
    // carrying the leftover width of the previous cell over in `remain`.
    private fun initViewSize(viewHolder: FilterHolder, i: Int) {
        val layoutParams =
            viewHolder.textView.layoutParams as ConstraintLayout.LayoutParams
        var left: Int
        var right: Int
        // Example with a 1080px screen, three columns, 15dp as 45px and 12dp as 36px: oneSpanWidth
        // is 360 and oneRealSpanWidth is 306. Column 0 gets 45 and 9, the middle gets 36-9=27 on
        // both sides, and the last gets 9 and 45, so each gap is 36px.
        if (i % mSpanCount == 0) {
            left = ScreenUtil.dip2px(mContext, 15f)
            right = oneSpanWidth - oneRealSpanWidth - left
            remain = right
        } else if (i % mSpanCount == mSpanCount - 1) {
            right = ScreenUtil.dip2px(mContext, 15f)
            left = oneSpanWidth - oneRealSpanWidth - right
        } else {
            // Assumes the previous cell in the same row was bound just before, because remain
            // comes from that cell.
            left = ScreenUtil.dip2px(mContext, 12f) - remain
            right = oneSpanWidth - oneRealSpanWidth - left
            remain = right
        }
        layoutParams.leftMargin = left
        layoutParams.rightMargin = right
        viewHolder.textView.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Appends without clearing and without notifying, so call clear first to replace the items and
     * notify the adapter afterwards.
     */
    fun setList(list: List<Any>) {
        this.list.addAll(list)
    }

    fun clear() {
        list.clear()
    }

    fun setFilter(iFilter: FilterImpl) {
        this.iFilter = iFilter
    }

    class FilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.class_item)
        var rootView: ConstraintLayout = itemView.findViewById(R.id.root_filter_view)

    }
}
