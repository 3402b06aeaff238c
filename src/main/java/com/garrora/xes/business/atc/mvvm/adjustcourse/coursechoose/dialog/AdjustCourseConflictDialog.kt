/*
 * A bottom dialog compares the lesson being adjusted into with the lessons it clashes with, and
 * offers close and select-again actions. The caller supplies the data through setConflictData and
 * the select-again callback through setSelectAgainListener before showing the dialog, because
 * initView reads them once. The adjusted lesson goes to a single lesson view. The conflict list is
 * handed to the nested ConflictCourseAdapter, which binds one ConflictLesson per row.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.FragmentViewBinding
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseConflictCourseDialogBinding
import com.garrora.xes.business.adjust.databinding.AjcourseCourseConflictListItemLayoutBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConflictLesson
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseBale
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseTimeConflictResponse

class AdjustCourseConflictDialog : BottomAnimDialog() {

    /**
     * The binding is resolved through the FragmentViewBinding delegate for this fragment rather
     * than by inflating a binding in onCreateView.
     */
    private val mBinding by FragmentViewBinding(AjcourseConflictCourseDialogBinding::class.java, this)

    /**
     * Defaults to a no-op, so tapping select again before a listener is set does nothing instead
     * of failing.
     */
    private var selectAgainListener: () -> Unit = {}
    private var adjustLesson: CourseBale? = null
    private var conflictData: CourseTimeConflictResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ajcourse_conflict_course_dialog, container)
    }

    override fun initView() {
        super.initView()
        view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.ajcourse_shape_corner_16_f7f9fa)
        mBinding.btnDialogClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnSelectAgain.setOnClickListener {
            selectAgainListener()
        }
        // A null adjustLesson still produces a ConflictLesson, with every field null, so the
        // lesson view is always given an object.
        mBinding.aclcvAdjustIn.setLessonData(
            ConflictLesson(
                adjustLesson?.categoryType,
                adjustLesson?.categoryName,
                adjustLesson?.classId,
                adjustLesson?.className,
                adjustLesson?.lessonId,
                adjustLesson?.lessonName,
                adjustLesson?.lessonTimeDisplay
            )
        )
        mBinding.rvConflictCourses.layoutManager = LinearLayoutManager(context)
        // A null conflictLessonList gives an adapter whose getItemCount is 0, so the list renders
        // empty.
        mBinding.rvConflictCourses.adapter = ConflictCourseAdapter(conflictData?.conflictLessonList)
    }

    override fun getLayoutHeight(): Float {
        return 0.88F
    }

    fun setSelectAgainListener(listener: () -> Unit) {
        selectAgainListener = listener
    }

    /**
     * Both values may be null; nothing is validated here, and changes after initView has run are
     * not shown.
     */
    fun setConflictData(adjustLesson: CourseBale?, conflictData: CourseTimeConflictResponse?) {
        this.adjustLesson = adjustLesson
        this.conflictData = conflictData
    }

    /**
     * The adapter keeps the list it is given and has no update method, so the rows reflect that
     * list as it stood when the adapter was built.
     */
    class ConflictCourseAdapter(var data: List<ConflictLesson>?) : RecyclerView.Adapter<ConflictCourseAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(LayoutInflater.from(parent.context).inflate(R.layout.ajcourse_course_conflict_list_item_layout, parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // RecyclerView binds only positions below getItemCount, which is 0 when data is null,
            // so get is reached only with a non-null list.
            holder.binding.aclcvConflictLesson.setLessonData(data?.get(position))
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding by ViewHolderViewBinding(AjcourseCourseConflictListItemLayoutBinding::class.java)
        }

    }

}
