/*
 * Turns several kinds of class detail response models into one TurnClassInfoBean shape, with
 * teachers as TurnClassInfoTeacherBean entries. Callers pass a model to
 * zhuanbanBeanToTurnClassBean, or to classInfoToTurnClassBean, which checks the runtime type and
 * copies fields branch by branch. Each branch hands its teacher and tutor data to a private mapper
 * for that model family. Numeric strings go through string2Float or string2Int. Nothing is kept
 * between calls, so the methods may be called in any order.
 */
package com.garrora.xes.app.common.ktx.mvp.register.util

import android.text.TextUtils

import com.garrora.xes.app.common.ktx.mvp.register.model.ClassDetailInfoBean
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassinfoZhuanbanBean
import com.garrora.xes.app.common.ktx.mvp.register.model.PYCourceDetialFaceResponseBean
import com.garrora.xes.app.common.ktx.mvp.register.model.PYCourceDetialOnlineResponseBean
import com.garrora.xes.app.common.ktx.mvp.register.model.TurnClassInfoBean
import com.garrora.xes.app.common.ktx.mvp.register.model.TurnClassInfoTeacherBean
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * 各种报名转班详情数据兼容帮助类
 */
class CourseClassDetailCompatibleHelper {

    /**
     * Companion members are called on the class itself, and none of them holds state.
     */
    companion object {

        //网班新课程详情接口的模型
        fun zhuanbanBeanToTurnClassBean(zhuanbanBean: ClassinfoZhuanbanBean?): TurnClassInfoBean? {
            // A null input gives null; otherwise the fields are copied the same way as in the
            // ClassinfoZhuanbanBean branch of classInfoToTurnClassBean.
            if (zhuanbanBean != null) {
                // The class count text shows progress, so passedCount 3 and classCount 10 give
                // '已学习3次 · 共10次'. The location joins the area and service center names, with a
                // null part read as empty, so null and 'X' give 'X'.
                return TurnClassInfoBean(
                    zhuanbanBean.tagName, zhuanbanBean.cla_name,
                    zhuanbanBean.getClassTimeDisplay(),
                    "已学习" + zhuanbanBean.passedCount + "次 · 共" + zhuanbanBean.classCount + "次",
                    (zhuanbanBean.cla_area_name ?: "") +
                            (zhuanbanBean.cla_servicecenter_name ?: ""),
                    zhuanbanTeachersToTurnClassInfoTeachers(zhuanbanBean.tea_teacher_list, zhuanbanBean.tea_tutor_list),
                    this.string2Float(zhuanbanBean.levelDegree)
                )
            }
            return null
        }


        /**
         * Picks a branch by the runtime type of model and returns null for null or for any type
         * not listed. Only the branches whose model carries a level degree set starNum; the others
         * pass null.
         */
        fun classInfoToTurnClassBean(model: Any?): TurnClassInfoBean? {

            if (model == null) return null

            if (model is PYCourceDetialOnlineResponseBean) {

                // For the online model, the time is the start and end dates joined by '-' (A and B
                // give 'A-B'), and it is null if either date is empty. classNum carries the class
                // times value, and location is empty.
                return TurnClassInfoBean(
                    model.base.tagName, model.base.name,
                    if (!TextUtils.isEmpty(model.base.cla_start_date) &&
                        !TextUtils.isEmpty(model.base.cla_end_date)
                    ) {
                        model.base.cla_start_date + "-" + model.base.cla_end_date
                    } else null,
                    model.base.cla_class_times, "",
                    pYCourceDetialFaceClassInfoTeachers(
                        model.base.teacher, ArrayList<String>().apply { add(model.base.teacher_head) },
                        model.base.tutor, model.base.turor_head
                    ),
                    null
                )
            } else if (model is PYCourceDetialFaceResponseBean) {

                // The face model follows the online layout, but its teacher picture already comes
                // as a list, and the mapper uses that list's first entry.
                return TurnClassInfoBean(
                    model.tagName, model.cla_name,
                    if (!TextUtils.isEmpty(model.cla_start_date) &&
                        !TextUtils.isEmpty(model.cla_end_date)
                    ) {
                        model.cla_start_date + "-" + model.cla_end_date
                    } else null,
                    model.cla_classtime_names, "",
                    pYCourceDetialFaceClassInfoTeachers(
                        model.cla_teacher_names,
                        model.tea_picture_url,
                        model.cla_tutor_real_name,
                        model.tutor_imgUrl
                    ),
                    null
                )
            } else if (model is ClassinfoZhuanbanBean) {

                // Same mapping as zhuanbanBeanToTurnClassBean.
                return TurnClassInfoBean(
                    model.tagName, model.cla_name,
                    model.getClassTimeDisplay(),
                    "已学习" + model.passedCount + "次 · 共" + model.classCount + "次",
                    (model.cla_area_name ?: "") +
                            (model.cla_servicecenter_name ?: ""),
                    zhuanbanTeachersToTurnClassInfoTeachers(model.tea_teacher_list, model.tea_tutor_list),
                    this.string2Float(model.levelDegree)
                )
            } else if (model is ClassDetailInfoBean) {

                // This model may already hold the joined range in claStartEndDate. When that is
                // empty, the range is built from the start and end dates as in the other branches.
                // The location is areaName alone.
                return TurnClassInfoBean(
                    model.tagName, model.claName,
                    if (TextUtils.isEmpty(model.claStartEndDate)) {
                        if (!TextUtils.isEmpty(model.claStartDate) &&
                            !TextUtils.isEmpty(model.claEndDate)
                        ) {
                            model.claStartDate + "-" + model.claEndDate
                        } else null
                    } else model.claStartEndDate,
                    model.claTimes,
                    model.areaName,
                    classDetailInfoTeachersToTurnClassInfoTeachers(model.teacher, model.tutorTeacher),
                    null
                )
            } else if (model is ClassDetailBean) {

                // The time text and address are taken ready-made from the model. starNum parses
                // levelDegreeId, so a non-numeric id gives null.
                return TurnClassInfoBean(
                    model.tagName,
                    model.claName,
                    model.classTimeDisplay,
                    "已学习" + model.passedCount + "次 · 共" + model.classCount + "次",
                    model.classAddressDetail,
                    classDetailTeachersToTurnClassInfoTeachers(model.teacher, model.tutorTeacher),
                    this.string2Float(model.levelDegreeId)
                )
            }

            return null
        }


        //网班线下面授课程详情接口中班级老师信息 到 班级老师信息转换
        private fun pYCourceDetialFaceClassInfoTeachers(
            teacher: String?, teacherImg: List<String?>?,
            turor: String?, tuorImg: String?
        ): List<TurnClassInfoTeacherBean>? {

            // Returns null only when both names are null or empty; an image by itself never
            // produces an entry.
            if (TextUtils.isEmpty(teacher) && TextUtils.isEmpty(turor)) {
                return null
            }

            val teacherList = ArrayList<TurnClassInfoTeacherBean>()

            // The teacher entry uses the first image of the list, or null when the list is null or
            // empty, and is marked type 0 and main.
            if (!TextUtils.isEmpty(teacher)) {
                teacherList.add(
                    TurnClassInfoTeacherBean(
                        if (teacherImg != null && teacherImg.isNotEmpty()) teacherImg[0] else null,
                        teacher,
                        0,
                        "",
                        true
                    )
                )
            }

            // The tutor entry is type 1 and not main. The type name stays empty for both entries.
            if (!TextUtils.isEmpty(turor)) {
                teacherList.add(
                    TurnClassInfoTeacherBean(
                        tuorImg,
                        turor,
                        1,
                        "",
                        false
                    )
                )
            }

            return teacherList
        }


        //网班转版接口中班级老师信息 到 班级老师信息转换
        private fun zhuanbanTeachersToTurnClassInfoTeachers(
            teaTeacherList: List<ClassinfoZhuanbanBean.TeaTeacherListBean>?,
            teaTutorList: List<ClassinfoZhuanbanBean.TeaTutorListBean>?
        ): List<TurnClassInfoTeacherBean>? {

            // Null is returned only when both lists are null, so two empty lists give an empty
            // list. Null elements are skipped, and teachers come before tutors.
            if (teaTeacherList == null && teaTutorList == null) {
                return null
            }

            val teacherList = ArrayList<TurnClassInfoTeacherBean>()

            // Teachers are type 0 and main, and the tutors below are type 1 and not main; each
            // entry keeps its own type name.
            teaTeacherList?.forEach{
                if (it != null) {
                    teacherList.add(
                        TurnClassInfoTeacherBean(
                            it.tea_picture_url,
                            it.tea_teacher_name,
                            0,
                            it.teacherTypeName,
                            true
                        )
                    )
                }
            }

            teaTutorList?.forEach {
                if (it != null) {
                    teacherList.add(
                        TurnClassInfoTeacherBean(
                            it.tutor_imgUrl,
                            it.tutor_sysName,
                            1,
                            it.tutorTypeName,
                            false
                        )
                    )
                }
            }

            return teacherList
        }


        //网班一期接口中班级老师信息 到 班级老师信息转换（新定义的老师实体）
        private fun classDetailInfoTeachersToTurnClassInfoTeachers(
            teaTeacherList: List<ClassDetailInfoBean.TeacherBean>?,
            teaTutorList: List<ClassDetailInfoBean.TeacherBean>?
        ): List<TurnClassInfoTeacherBean>? {

            // Uses the same null rule as the zhuanban mapper, but both lists are read alike here.
            // The type and main flag come from each item's isMain, so a main item in the tutor
            // list still gets type 0.
            if (teaTeacherList == null && teaTutorList == null) {
                return null
            }

            val teacherList = ArrayList<TurnClassInfoTeacherBean>()

            teaTeacherList?.forEach {
                if (it != null) {
                    teacherList.add(
                        TurnClassInfoTeacherBean(
                            it.pictureUrl,
                            it.name,
                            if (it.isMain) 0 else 1,
                            "",
                            it.isMain
                        )
                    )
                }
            }

            teaTutorList?.forEach {
                if (it != null) {
                    teacherList.add(
                        TurnClassInfoTeacherBean(
                            it.pictureUrl,
                            it.name,
                            if (it.isMain) 0 else 1,
                            "",
                            it.isMain
                        )
                    )
                }
            }

            return teacherList
        }


        //网班一期接口中班级老师信息 到 班级老师信息转换
        private fun classDetailTeachersToTurnClassInfoTeachers(
            teachers: List<ClassDetailBean.TeacherItem>?,
            tutors: List<ClassDetailBean.TeacherItem>?
        ): List<TurnClassInfoTeacherBean>? {

            // Null is returned only when both lists are null; null elements are skipped.
            if (teachers == null && tutors == null) {
                return null
            }

            val teacherList = ArrayList<TurnClassInfoTeacherBean>()

            // The type is the parsed teacherType, falling back to 0 for teachers and 1 for tutors
            // when it is null or not a whole number. An entry is main only when teacherType is
            // exactly '0'. For example, '2' gives type 2 and not main, and null in the teacher
            // list gives type 0 but not main.
            teachers?.forEach {
                if (it != null) {
                    teacherList.add(
                        TurnClassInfoTeacherBean(
                            it.pictureUrl,
                            it.name,
                            string2Int(it.teacherType) ?: 0,
                            it.teacherTypeName,
                            it.teacherType == "0"
                        )
                    )
                }
            }

            tutors?.forEach {
                if (it != null) {
                    teacherList.add(
                        TurnClassInfoTeacherBean(
                            it.pictureUrl,
                            it.name,
                            string2Int(it.teacherType) ?: 1,
                            it.teacherTypeName,
                            it.teacherType == "0"
                        )
                    )
                }
            }

            return teacherList
        }


        //网班二期接口中班级老师信息 到 班级老师信息转换
        private fun classDetail2TeachersToTurnClassInfoTeachers(
            teachers: List<ClassDetailBean.TeacherItem>?,
            tutors: List<ClassDetailBean.TeacherItem>?
        ): List<TurnClassInfoTeacherBean>? {

            // Maps items exactly as classDetailTeachersToTurnClassInfoTeachers does, with the same
            // fallbacks, null rule and main rule.
            if (teachers == null && tutors == null) {
                return null
            }

            val teacherList = ArrayList<TurnClassInfoTeacherBean>()

            teachers?.forEach {
                if (it != null) {
                    teacherList.add(
                        TurnClassInfoTeacherBean(
                            it.pictureUrl,
                            it.name,
                            string2Int(it.teacherType) ?: 0,
                            it.teacherTypeName,
                            it.teacherType == "0"
                        )
                    )
                }
            }

            tutors?.forEach {
                if (it != null) {
                    teacherList.add(
                        TurnClassInfoTeacherBean(
                            it.pictureUrl,
                            it.name,
                            string2Int(it.teacherType) ?: 1,
                            it.teacherTypeName,
                            it.teacherType == "0"
                        )
                    )
                }
            }

            return teacherList
        }

        /**
         * Gives the whole number for text such as '12', and null for null, empty or non-integer
         * text such as '1.5'.
         */
        private fun string2Int(source: String?): Int? {
            try {
                return source?.toIntOrNull()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Gives the float for text such as '4.5', and null for null, empty or non-numeric text.
         * Its result becomes starNum in the conversions.
         */
        private fun string2Float(source: String?): Float? {
            try {
                return source?.toFloatOrNull()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
