/*
 * Models the action buttons on a class detail item as a closed set of variants, each pairing an
 * integer type code and a drawable resource with its own payload bean and a default label. With a
 * sealed class and private constructor, the subclasses declared here are the only variants, so a
 * when over them can be exhaustive. The integer codes let callers branch on a button without a
 * type check.
 */
package com.elbevio.quadelix.classlearn.bean

import com.elbevio.quadelix.classlearn.R

/**
 * Description: 课堂详情按钮信息
 */
sealed class CourseItemButton private constructor(val type: Int = TYPE_NO_TYPE, val resId: Int) {

    /**
     * Each variant passes its own distinct code; TYPE_NO_TYPE is only the constructor default,
     * which none of these variants use.
     */
    companion object {
        const val TYPE_NO_TYPE = 0
        const val TYPE_VIEW_MATERIAL = 1
        const val TYPE_ENTER_CLASSROOM = 2
        const val TYPE_WATCH_REPLAY = 3
        const val TYPE_PARENT_ATTEND = 4
        const val TYPE_PARENT_ATTEND1v1 = 5
        const val TYPE_CLOUD_LECTURE = 6
        const val TYPE_VIEW_REPORT = 7
        const val TYPE_WRITE_REVIEW = 8
    }

    data class ViewMaterial(
        val data: MaterialBtn,
        val label: String = "看资料"
    ) : CourseItemButton(TYPE_VIEW_MATERIAL, R.drawable.classlearn_study_btn_view_material)

    data class EnterClassroom(
        val data: VideoBtn,
        val label: String = "进教室"
    ) : CourseItemButton(TYPE_ENTER_CLASSROOM, R.drawable.classlearn_study_btn_enter_classroom)

    data class WatchReplay(
        val data: VideoBtn,
        val label: String = "看回放"
    ) : CourseItemButton(TYPE_WATCH_REPLAY, R.drawable.classlearn_study_btn_watch_replay)

    data class ParentAttend(
        val data: VideoBtn,
        val label: String = "家长旁听"
    ) : CourseItemButton(TYPE_PARENT_ATTEND, R.drawable.classlearn_study_btn_parent_append)

    /**
     * Shares its label and drawable with ParentAttend, but the two stay distinguishable by their
     * own type code and payload (AuditBtn rather than VideoBtn).
     */
    data class ParentAttend1v1(
        val data: AuditBtn,
        val label: String = "家长旁听"
    ) : CourseItemButton(TYPE_PARENT_ATTEND1v1, R.drawable.classlearn_study_btn_parent_append)

    data class CloudLecture(
        val data: VideoBtn,
        val label: String = "云听课"
    ) : CourseItemButton(TYPE_CLOUD_LECTURE, R.drawable.classlearn_study_btn_parent_append)

    data class ViewReport(
        val data: ReportBtn,
        val label: String = "看报告"
    ) : CourseItemButton(TYPE_VIEW_REPORT, R.drawable.classlearn_study_btn_view_report)

    data class WriteReview(
        val data: EvaluateBtn,
        val label: String = "写评价"
    ) : CourseItemButton(TYPE_WRITE_REVIEW, R.drawable.classlearn_study_btn_write_review)
}
