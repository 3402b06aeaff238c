/*
 * Pairs a request side, Prenster, with a callback side, View. Each Prenster call starts a load or
 * an action, and its outcome comes back through the matching View callback. Callbacks that take an
 * isCache flag can fire once for a cached response and again for the network response. Some
 * requests have a separate error callback, while others report success and failure through one
 * method.
 */
package com.elbevio.classroom.mvp.room.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.elbevio.classroom.mvp.room.model.ClassRoomCourseBean
import com.elbevio.classroom.mvp.room.model.EvaluateResultBean
import com.elbevio.classroom.mvp.room.model.OperationTopRequestBean
import com.elbevio.classroom.mvp.schedule.model.CurriculumListRequestBean
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskBean
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskRequestBean
import com.elbevio.classroom.view.model.ClassSimpleModel

interface ClassRoomContract {

    interface Prenster : BasePresenter<View> {

        /**
         * The page number is also handed back to the view on failure, so the view can tell which
         * page did not load.
         */
        fun getCourseListByPage(
            page: Int,
            subjectId: String?,
            productType: String?,
            needLoadCache: Boolean
        )

        /**
         * The implementation reads time[0] as the range start and time[1] as the range end, so the
         * array needs at least two entries.
         */
        fun getTimetableList(time: LongArray, needLoadCache: Boolean)

        fun getCurriculumList(requestBean: CurriculumListRequestBean, needLoadCache: Boolean)

        fun getUnfinishedTasks(body: UnfinishedTaskRequestBean)

        fun getEvaluateInfo()

        fun operationTop(requestBean: OperationTopRequestBean)
    }

    interface View : BaseView {

        fun onCourseListResultSuccess(courseBean: ClassRoomCourseBean?, isCache: Boolean)

        /**
         * The presenter shown passes true for serverError on every failure.
         */
        fun onCourseListResultError(page: Int, serverError: Boolean)

        fun onCalendarTimeTableResult(times: ArrayList<String>?, isCache: Boolean)

        fun onCurriculumListResult(
            requestBean: CurriculumListRequestBean?,
            curriculumList: ArrayList<ClassSimpleModel>?,
            isCache: Boolean
        )

        /**
         * Can receive null when no student is stored, so implementations must accept an empty
         * result.
         */
        fun onUnfinishedTasksResult(unfinishedTaskList: ArrayList<UnfinishedTaskBean>?)

        fun onUnfinishedTasksError(body: UnfinishedTaskRequestBean?)

        /**
         * Only non-null results reach this method, so the parameter is non-nullable, unlike the
         * other result callbacks.
         */
        fun onEvaluateInfoResult(resultBean: EvaluateResultBean)

        /**
         * operationType is echoed from the request, and status tells success (true) from failure
         * (false).
         */
        fun onOperationTopResult(operationType: Int, status: Boolean)
    }
}
