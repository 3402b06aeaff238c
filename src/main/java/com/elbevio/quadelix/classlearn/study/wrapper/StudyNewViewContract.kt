/*
 * Lists the views that study screen code needs from either the phone or the pad layout. Code
 * written against this interface does not depend on which generated binding is behind it.
 */
package com.elbevio.quadelix.classlearn.study.wrapper

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.elbevio.quadelix.classlearn.study.widget.view.StudyBarView
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarContainerView
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.widget.view.StudyWeekBarView

/**
 * Each implementation must return views from one inflated layout, so that all members refer to the
 * same hierarchy under root.
 */
interface StudyNewViewContract {
    val root: ConstraintLayout
    val refreshHeader: LinearLayout
    val refreshProgress: ImageView
    val refreshText: TextView
    val studyTopBar: StudyBarView
    val studyCalendarControlLayout: StudyCalendarControlView
    val studyContentLayout: CoordinatorLayout
    /**
     * This member is typed only as View, so code using the contract can call only general View
     * methods on it.
     */
    val studyContentPad: View
    val studyContent: LinearLayout
    val studyCalendarWeekLayout: StudyWeekBarView
    val studyCalendarContainerLayout: StudyCalendarContainerView
    val studyListTask: RecyclerView
    val studyTopBarTitlePad: TextView
    val studyListTaskHeader: TextView
}
