/*
 * Shows the lessons of one course in a RecyclerView, one card per lesson. setData stores the
 * course, copies its lesson list into the adapter's own list and refreshes every row. Each bound
 * card receives the shared course and its own lesson. Clicks on a row pass through onNoDoubleClick
 * and go to the listener set with setOnItemClickListener, if one is set.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.lessons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseLessonListItemLayoutBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.Lesson
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.LessonsSelectCourse
import android.view.View

class AdjustLessonAdapter : RecyclerView.Adapter<AdjustLessonAdapter.VH>() {
    /**
     * Owned by the adapter and replaced as a whole on each setData. It is never edited item by
     * item.
     */
    private val data = mutableListOf<Lesson>()

    private var course: LessonsSelectCourse? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ajcourse_lesson_list_item_layout, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val lesson = data[position]

        // Rows exist only after setData, so course is non-null here. Every row gets the same
        // course object.
        holder.binding.ajLessonsCard.setCurrentCourse(course)
        holder.binding.ajLessonsCard.setLessonData(lesson)

        // The handler is reattached on each bind, so a recycled view reports the lesson of its
        // current position. The listener is read at click time, so a listener set later still
        // applies.
        holder.itemView.onNoDoubleClick {
            onItemClickListener?.onItemClick(lesson)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(course: LessonsSelectCourse) {
        this.course = course
        course.lessons?.let { setLessonsData(it) }
    }

    private fun setLessonsData(newData: List<Lesson>) {
        data.clear()
        data.addAll(newData)
        // A full refresh with no diffing, so every visible row binds again.
        notifyDataSetChanged()
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by ViewHolderViewBinding(AjcourseLessonListItemLayoutBinding::class.java)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(lesson: Lesson)
    }
}
