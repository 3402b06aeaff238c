/*
 * Fetches one page of evaluations for a single teacher and routes the outcome to the view. Data
 * goes to onEvaluateList on success, a server rejection goes to getCommentInfoError, and an
 * unreachable network goes to getCommentInfoNetError.
 */
package com.garrora.xes.business.ucenter.teacherinfo.presenter

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.RxPresenter
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateListRequestBean
import com.garrora.xes.business.ucenter.teacherinfo.net.TeacherAPIs
import com.garrora.xes.business.ucenter.teacherinfo.net.TeacherNetManager
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.net.exception.RxUtil

class EvaluationListPresenter(mView: EvaluationListContract.View) : RxPresenter<EvaluationListContract.View>(mView), EvaluationListContract.Presenter {


    private val API: TeacherAPIs

    init {
        API = TeacherNetManager.getInstance().api
    }

    override fun getEvaluateList(teacherId: String, pageNum: Int, pageSize: Int, tagId: String?) {
        // The request bean takes an array of teacher ids, so the single id is wrapped in a
        // one-element array.
        val teacherIds = arrayOf(teacherId)

        val paramsMap = EvaluateListRequestBean(teacherIds, pageNum, pageSize, tagId)

        // The subscription is registered through addSubscribe on the RxPresenter base, so it is
        // held by the presenter rather than left unreferenced.
        addSubscribe(API.getEvaluateList(paramsMap)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : NetSubscriber<BaseResponse<EvaluateBean>>(mView) {
                override fun onDataSuccess(response: BaseResponse<EvaluateBean>?) {
                    // If the response or its data is null, no view callback is made at all, not
                    // even an error one.
                    response?.data?.let { mView.onEvaluateList(it) }

                }

                override fun onDataFailed(response: BaseResponse<*>?) {
                    mView.getCommentInfoError()
                }

                override fun onNetFailed(code: Int, message: String?) {
                    mView.getCommentInfoNetError()
                }

            }))
    }


}
