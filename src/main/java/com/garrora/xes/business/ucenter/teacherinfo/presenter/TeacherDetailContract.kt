/*
 * Defines the contract between the teacher detail screen and its presenter. The presenter side
 * starts one network request per section, and the view side receives each result through a
 * matching callback. The implementation shown passes null to a callback whenever its request
 * fails, so views must treat null as no data.
 */
package com.garrora.xes.business.ucenter.teacherinfo.presenter

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareResultBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.ucenter.model.ParentalPraiseResponse

interface TeacherDetailContract {
    interface Presenter: BasePresenter<View> {
        /**
         * mainTeacher decides whether teacherId is sent as the id parameter or the tutorId
         * parameter.
         */
        fun getTeacherInfo(teacherId: String, belongBusiness: String?, mainTeacher: Boolean)

        fun getPkgCourseList(teacher_id: String)

        fun getEvaluateList(teacherId:String)

        fun getParentalPraiseList(businessBelong:String?,empNo:String?)

        fun postTeacherShare(id: String?, teacherName:String?, teacherType:Int?, teacherEmpno:String?, accountType:Int?, businessBelongs:String?)
    }


    interface View: BaseView {
        fun onTeacherInfo(info: TeacherInfo?)

        fun onCourseList(classList: List<CoursePkgCardBean>?)

        fun onEvaluateList(bean: EvaluateBean?)

        fun onParentalPraiseList(praiseResponse:ParentalPraiseResponse?)

        fun onTeacherShare(resultBean:DetailShareResultBean?)

        fun onTeacherClassList(baseResponse:BaseResponse<String>)
    }
}
