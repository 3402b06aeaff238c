package com.garrora.xes.business.ucenter.teacherinfo.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean

interface EvaluationListContract {

    /**
     * Failures are split into server-reported errors and network errors, each with its own
     * callback.
     */
    interface View : BaseView {

        /**
         * 请求失败
         *
         */
        fun getCommentInfoError()

        /**
         * 网络错误
         *
         */
        fun getCommentInfoNetError()

        /**
         * 获取老师点评列表 成功
         *
         * @param bean
         */
        fun onEvaluateList(bean: EvaluateBean)

    }

    interface Presenter : BasePresenter<View> {
        /**
         * pageNum, pageSize and tagId go into the request unchanged, so the caller keeps track of
         * paging and the tag; a null tagId asks for every evaluation.
         */
        fun getEvaluateList(teacherId:String,pageNum:Int,pageSize:Int,tagId:String?)
    }
}
