/*
 * Shows a teacher's course cards in a vertical list. The view inflates its own layout at
 * construction and builds a TeacherCourseAdapter from the data passed to setData.
 */
package com.garrora.xes.business.ucenter.teacherinfo.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.adapter.TeacherCourseAdapter

class CourseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):ConstraintLayout(context, attrs, defStyleAttr) {
    private val rv_course: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_course)
    }

    init {
        ConstraintLayout.inflate(context, R.layout.layout_teacher_course_view, this)
    }

    /**
     * Each call creates a fresh adapter and layout manager, replacing any earlier list. Turning
     * off nested scrolling keeps this RecyclerView from taking part in nested scrolling with its
     * parent.
     */
    fun setData(classList: List<CoursePkgCardBean>?, teacherID:String?, cityCode:String?){
        rv_course.isNestedScrollingEnabled = false
        val courseAdapter = TeacherCourseAdapter(classList, teacherID, cityCode)
        rv_course.layoutManager = LinearLayoutManager(context)
        rv_course.adapter = courseAdapter
    }
}
