/*
 * Loads lesson and course data for a view through two network requests and returns the results
 * through the view's callbacks. Each method builds a ClassLearnApi request against
 * ClConfig.NEW_BASE_URL and hands it to NetHelper with a NetSubscriber. In onSuccess, a response
 * flagged isNetCache reaches the view only when the caller passed useCache true. An unflagged
 * response reaches the view whenever its data is non-null. Failures are reported without the error
 * details. The presenter passes itself to the view's setPresenter on construction, before any
 * request can start.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.request.ClassLearnApi

import io.reactivex.Flowable

import java.util.ArrayList

class ClassLearnCoursePresenter(var mView: ClassLearnCourseContract.View) : ClassLearnCourseContract.Presenter {

    init {
        mView.setPresenter(this)
    }


    /**
     * Loads lesson details for one curriculum. index and checkSection are not sent with the
     * request; they are echoed back in the callbacks so the view can match a reply to its request.
     * A failure carries only index.
     */
    override fun getTaskCategoryList(studentId: String, curriculumId: String, curriculumNo: String, registId: String, source: Int, studentUid: String, classId: String, lessonType: String, index: Int, useCache: Boolean, registType: String, checkSection: Int) {
        val flowable: Flowable<BaseResponse<ArrayList<CourseLessonDetailBean>>> = APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
                .queryLessonDetail(studentId, curriculumId, curriculumNo, registId, source, studentUid, classId, lessonType, registType)
        NetHelper.getInstance().request(flowable, object : NetSubscriber<BaseResponse<ArrayList<CourseLessonDetailBean>>>() {
            override fun onSuccess(response: BaseResponse<ArrayList<CourseLessonDetailBean>>?) {
                // Cached and fresh replies are told apart by isNetCache. The second-to-last
                // argument in each branch carries that flag to the view: true here, false below.
                if (response?.isNetCache == true) {
                    if (useCache) {
                        response.data?.let {
                            mView?.taskCategoryListGetSuccess(curriculumId, lessonType.toString(), it, index, true, checkSection)
                        }
                    }
                } else {
                    response?.data?.let {
                        mView?.taskCategoryListGetSuccess(curriculumId, lessonType.toString(), it, index, false, checkSection)
                    }
                }
            }

            override fun onFailed(clHttpException: ClHttpException?, message: String?) {
                mView?.taskCategoryListGetFail(index)
            }

        })

    }

    /** 获取课程章节信息
     */
    override fun getUniversityStuCourseList(classId: String, useCache: Boolean, registType: String, curriculumId: String?, curriculumNo: Int?, passCount: Int?, checkSection: Int, isFromSearch: Boolean) {
        val flowable = APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
                .queryUniversityStuLessons(classId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId,
                        registType, curriculumId, curriculumNo, passCount, checkSection)
        NetHelper.getInstance().request(flowable, object : NetSubscriber<BaseResponse<ArrayList<CourseCardBean>>>() {
            override fun onSuccess(response: BaseResponse<ArrayList<CourseCardBean>>?) {
                // A null response counts as fresh, but it then sends nothing, because
                // response?.data is null.
                val netCache = response?.isNetCache?: false
                if (netCache) {
                    if (useCache) {
                        response?.data?.let {
                            mView?.courseListGetSuccess(it, netCache, isFromSearch, checkSection)
                        }
                    }
                } else {
                    response?.data?.let {
                        mView?.courseListGetSuccess(it, netCache, isFromSearch, checkSection)
                    }
                }
            }

            override fun onFailed(clHttpException: ClHttpException?, message: String?) {
                mView?.courseListGetFail()
            }
        })
    }
}
