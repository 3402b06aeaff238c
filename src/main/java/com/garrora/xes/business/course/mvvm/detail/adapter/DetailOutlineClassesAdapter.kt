/*
 * Binds a list of curriculum entries into outline rows, each showing a zero-padded index, label,
 * title and date, with teacher names, a nested list of class-hour rules and an explanation kept
 * behind an expand toggle. Callers pass data through setData, which replaces the backing list,
 * stores an optional row cap and triggers a full rebind. getItemCount applies that cap, so
 * RecyclerView only binds the leading rows. onBindViewHolder recolours text by the entry's status
 * and attaches a click listener that opens and closes the detail views on the holder itself, so
 * expanded state lives in view visibility rather than in the adapter.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemDetailOutlineClassesBinding
import com.elbevio.business.signup.model.ClassDetailBean.CurriculumClientItem

class DetailOutlineClassesAdapter : RecyclerView.Adapter<DetailOutlineClassesAdapter.ViewHolder>() {

    /**
     * Nullable entries are allowed; a null entry skips all binding in onBindViewHolder.
     */
    private val timesList = ArrayList<CurriculumClientItem?>()
    /**
     * Row cap read by getItemCount; only values above zero take effect, so -1 and 0 both mean show
     * every entry.
     */
    private var showLimitCount = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemDetailOutlineClassesBinding by ViewHolderViewBinding(CourseItemDetailOutlineClassesBinding::class.java)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_detail_outline_classes, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = timesList[position]
        bean?.let { item ->
            item.classNum.also {
                // Pads single digits to two characters, e.g. classNum 5 shows "05" and 12 shows
                // "12".
                holder.mBinding.tvIndex.text = if (it <= 9) "0$it" else "$it"
            }
            holder.mBinding.tvCourseTag.text = item.label ?: ""

            holder.mBinding.tvTitle.also {
                it.text = item.curriculumName ?: ""
                // Status 0 uses the major text colour; any other status greys the title to the
                // hint colour, and the date and teacher lines follow the same rule.
                it.setTextColor(ContextCompat.getColor(it.context, if (item.status == 0) R.color.COLOR_TEXT_MAJOR else R.color.COLOR_TEXT_HINT))
            }

            holder.mBinding.tvDate.also {
                if (item.classDisplayTime.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.text = item.classDisplayTime ?: ""
                    it.setTextColor(ContextCompat.getColor(it.context, if (item.status == 0) R.color.COLOR_TEXT_MINOR else R.color.COLOR_TEXT_HINT))
                }
            }

            holder.mBinding.tvTeacher.also {
                if (item.tearchNames.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    // Builds the teacher line from the string resource, a full-width colon and the
                    // names with commas swapped for the enumeration comma, e.g. "A,B" becomes
                    // "A、B".
                    it.text = "${it.context.resources.getString(R.string.course_teacher)}：${item.tearchNames?.replace(",", "、")}"
                    it.setTextColor(ContextCompat.getColor(it.context, if (item.status == 0) R.color.COLOR_TEXT_MINOR else R.color.COLOR_TEXT_HINT))
                }
            }

            holder.mBinding.tvExplain.also {
                if (item.explain.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.text = item.explain ?: ""
                }
            }

            holder.mBinding.rvDes.also {
                if (item.classHourRules.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.layoutManager = LinearLayoutManager(it.context)
                    // A fresh layout manager and nested adapter are set on every bind, so a
                    // recycled row never keeps the previous entry's rules.
                    it.adapter = DetailOutlineClassTimeAdapter(item.status, item.classHourRules?.toMutableList())
                }
            }

            // With no teacher, rules or explanation, the toggle icon is made INVISIBLE rather than
            // GONE, so it still takes up its space.
            if (item.classHourRules.isNullOrEmpty() && item.tearchNames.isNullOrEmpty() && item.explain.isNullOrEmpty()) {
                holder.mBinding.ivExpandCon.visibility = View.INVISIBLE
            } else {
                holder.mBinding.ivExpandCon.visibility = View.VISIBLE
                // Each bind starts the row collapsed, overriding the visibility set above; the
                // text and nested adapter remain prepared so that expanding needs only a
                // visibility change.
                holder.mBinding.tvTeacher.visibility = View.GONE
                holder.mBinding.rvDes.visibility = View.GONE
                holder.mBinding.tvExplain.visibility = View.GONE
                holder.mBinding.ivExpandCon.setImageResource(R.mipmap.course_icon_outline_more_close)
                // The listener is replaced on every bind and captures this item, so a recycled
                // holder toggles using its current entry.
                holder.mBinding.ivExpandCon.setOnClickListener {
                    // Any visible detail counts as open, so one click collapses everything;
                    // opening shows only the parts that have content.
                    if (holder.mBinding.tvTeacher.visibility == View.VISIBLE || holder.mBinding.rvDes.visibility == View.VISIBLE || holder.mBinding.tvExplain.visibility == View.VISIBLE) {
                        //关闭
                        holder.mBinding.tvTeacher.visibility = View.GONE
                        holder.mBinding.rvDes.visibility = View.GONE
                        holder.mBinding.tvExplain.visibility = View.GONE
                        holder.mBinding.ivExpandCon.setImageResource(R.mipmap.course_icon_outline_more_close)
                    } else {
                        //打开
                        if (!item.tearchNames.isNullOrEmpty()) {
                            holder.mBinding.tvTeacher.visibility = View.VISIBLE
                        }
                        if (!item.classHourRules.isNullOrEmpty()) {
                            holder.mBinding.rvDes.visibility = View.VISIBLE
                        }
                        if (!item.explain.isNullOrEmpty()) {
                            holder.mBinding.tvExplain.visibility = View.VISIBLE
                        }
                        holder.mBinding.ivExpandCon.setImageResource(R.mipmap.course_icon_outline_more_open)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return timesList.size.let {
            // Example: 10 entries with showLimitCount 3 report 3 rows, while 2 entries with the
            // same cap report 2.
            if (showLimitCount > 0 && it > showLimitCount) showLimitCount else it
        }
    }

    /**
     * Clears any earlier row cap by passing -1.
     */
    fun setData(list: List<CurriculumClientItem?>?) {
        setData(list, -1)
    }

    fun setData(list: List<CurriculumClientItem?>?, size: Int) {
        showLimitCount = size
        timesList.clear()
        // A null list leaves the adapter empty.
        list?.let {
            timesList.addAll(list)
        }
        notifyDataSetChanged()
    }

}
