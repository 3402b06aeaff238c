/*
 * Adapts the view binding of the pad study layout to StudyNewViewContract. Shared study screen
 * code can then work with the views without knowing which layout was inflated. Each contract
 * property returns the view of the same name from the wrapped binding. The layout must therefore
 * declare every one of these ids with a matching view type, or this class does not compile.
 */
package com.elbevio.quadelix.classlearn.study.wrapper

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.elbevio.quadelix.classlearn.databinding.ClasslearnFragmentStudyNewPadBinding
import com.elbevio.quadelix.classlearn.study.widget.view.StudyBarView
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarContainerView
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.widget.view.StudyWeekBarView

/**
 * The binding is kept public, so callers can still reach views of the pad layout that the contract
 * does not list. The wrapper does not inflate the layout; it takes a binding that has already been
 * inflated.
 */
class PadBindingWrapper(val binding: ClasslearnFragmentStudyNewPadBinding) : StudyNewViewContract {
    /**
     * Unlike the other properties, this view is read once when the wrapper is built and kept in a
     * field. The binding is a val and its view fields do not change, so the result is the same as
     * reading it on every access.
     */
    override val studyContentPad: View = binding.studyContentPad
    /**
     * The remaining properties are getters that read the binding on each access. They add no state
     * of their own.
     */
    override val root: ConstraintLayout
        get() = binding.root
    override val refreshHeader: LinearLayout
        get() = binding.refreshHeader
    override val refreshProgress: ImageView
        get() = binding.refreshProgress
    override val refreshText: TextView
        get() = binding.refreshText
    override val studyTopBar: StudyBarView
        get() = binding.studyTopBar
    override val studyCalendarControlLayout: StudyCalendarControlView
        get() = binding.studyCalendarControlLayout
    override val studyContentLayout: CoordinatorLayout
        get() = binding.studyContentLayout
    override val studyContent: LinearLayout
        get() = binding.studyContent
    override val studyCalendarWeekLayout: StudyWeekBarView
        get() = binding.studyCalendarWeekLayout
    override val studyCalendarContainerLayout: StudyCalendarContainerView
        get() = binding.studyCalendarContainerLayout
    override val studyListTask: RecyclerView
        get() = binding.studyListTask
    override val studyTopBarTitlePad: TextView
        get() = binding.studyTopBarTitlePad
    override val studyListTaskHeader: TextView
        get() = binding.studyListTaskHeader
}
