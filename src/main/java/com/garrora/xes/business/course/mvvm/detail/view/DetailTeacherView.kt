package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailTeacherBinding
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailTeacherAdapter
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * The teachers of the class detail page: a list of the class's teachers, hidden when it has none.
 */
class DetailTeacherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: CourseViewDetailTeacherBinding by ViewCustomizeBinding(CourseViewDetailTeacherBinding::class.java)

    private val mAdapter = DetailTeacherAdapter()

    init {
        inflate(context, R.layout.course_view_detail_teacher, this)
        mBinding.rvTeacherView.layoutManager = LinearLayoutManager(context)
        mBinding.rvTeacherView.adapter = mAdapter
    }

    fun setData(classDetail: ClassDetailBean?) {
        val teachers = classDetail?.teacher
        if (teachers.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        mAdapter.setData(teachers, classDetail.claId, classDetail)
    }
}
