/*
 * Loads course cards for a self-study class and reports them to its view. getCourseList sends the
 * class id, the current user's uid and student id, and the curriculum filters to
 * ClassLearnApi.queryLessonsDetail. A reply flagged isNetCache reaches the view only when useCache
 * is true. An unflagged reply reaches the view whenever it carries data.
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
import com.elbevio.quadelix.classlearn.request.ClassLearnApi

import io.reactivex.Flowable

import java.util.ArrayList

class SelfStudyCoursePresenter(var mView: SelfStudyCourseContract.View) : SelfStudyCourseContract.Presenter {

    init {
        mView.setPresenter(this)
    }

    /**课程章节信息
     * 自学班级
     */
    override fun getCourseList(classId: String, useCache: Boolean, registType: String, curriculumId: String?, curriculumNo: Int?, passCount: Int?, checkSection: Int, isFromSearch: Boolean) {
        val flowable: Flowable<BaseResponse<ArrayList<CourseCardBean>>> = APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
                .queryLessonsDetail(classId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId,
                        curriculumId, curriculumNo, passCount, checkSection)


        NetHelper.getInstance().request(flowable, object : NetSubscriber<BaseResponse<ArrayList<CourseCardBean>>>() {
            override fun onSuccess(response: BaseResponse<ArrayList<CourseCardBean>>?) {
                // Example: with useCache false, a cached reply is dropped silently and the view
                // gets neither callback for it. A null response is treated as fresh and also
                // produces no callback.
                val netCache = response?.isNetCache?: false
                if (netCache) {
                    if (useCache) {
                        response?.data?.let {
                            // netCache is always true in this branch and false in the one below,
                            // so the view's useCache argument tells it where the data came from.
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
