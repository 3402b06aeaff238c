/*
 * Implements the teacher detail presenter by turning each request method's arguments into a
 * request body, sending it through the shared TeacherAPIs instance, and reporting the outcome to
 * the view. Every request is composed with RxUtil's scheduler helper and handed to addSubscribe.
 * Every subscriber maps both a business failure and a network failure to a null callback, so a
 * single view method covers success and failure. The methods share no state besides the API handle
 * and the view, so they can be called in any order.
 */
package com.garrora.xes.business.ucenter.teacherinfo.presenter

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.RxPresenter
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareResultBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateListRequestBean
import com.garrora.xes.business.ucenter.model.ParentalPraiseResponse
import com.garrora.xes.business.ucenter.teacherinfo.net.TeacherAPIs
import com.garrora.xes.business.ucenter.teacherinfo.net.TeacherNetManager
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.net.exception.RxUtil

class TeacherDetailPresenter(mView: TeacherDetailContract.View) : RxPresenter<TeacherDetailContract.View>(mView), TeacherDetailContract.Presenter {
    /**
     * Fetched once per presenter from the TeacherNetManager singleton and reused by all five
     * request methods.
     */
    private val API :TeacherAPIs = TeacherNetManager.getInstance().api

    override fun getTeacherInfo(teacherId: String, belongBusiness: String?, mainTeacher: Boolean) {
        val param = hashMapOf<String, Any?>()
        // A main teacher is looked up by id and any other teacher by tutorId, and only one of the
        // two keys is set. businessBelongs is put in the map even when it is null.
        if (mainTeacher){
            param["id"] = teacherId
        }else{
            param["tutorId"] = teacherId
        }
        param["businessBelongs"] = belongBusiness

        this.addSubscribe(API.getTeacherInfo(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<TeacherInfo>>(this.mView){
                    // Unlike the other handlers here, this one takes a non-null response and logs
                    // the payload before passing it on. A null data field logs as the text null.
                    override fun onDataSuccess(response: BaseResponse<TeacherInfo>) {
                        LogUtil.i("TeacherDetailPresenter:TeacherInfo:" + response.data.toString())
                        mView.onTeacherInfo(response.data)
                    }

                    override fun onDataFailed(response: BaseResponse<*>?) {
                        LogUtil.e("TeacherDetailPresenter:onDataFailed")
                        mView.onTeacherInfo(null)
                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        LogUtil.e("TeacherDetailPresenter:onNetFailed: ErrorCode:$code,message:$message")
                        mView.onTeacherInfo(null)
                    }

                }))

    }

    /**
     * Builds a nested filter body. The employee number goes into a one-element teachers list under
     * filterItem, and the scene, default terms, grade type and group type are fixed values sent
     * with every call.
     */
    override fun getPkgCourseList(empNo: String) {
        val param = hashMapOf<String, Any>()
        val filterItem = hashMapOf<String, Any>()
        filterItem["teachers"] = listOf(empNo)

        param["filterItem"] = filterItem
        param["scene"] = "teacherClassExperience"
        val defaultScene = hashMapOf<String, Any>()
        defaultScene["terms"] = listOf("6")
        param["defaultScene"] = defaultScene

        param["gradeType"] = "1"
        param["groupType"] = "3"

        this.addSubscribe(API.getPkgCourseList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<CoursePkgCardListBean>>(this.mView){
                    override fun onDataSuccess(response: BaseResponse<CoursePkgCardListBean>?) {
                        // Only the classList of the response reaches the view. A null response or
                        // null data collapses to null, the same value the failure handlers send.
                        mView.onCourseList(response?.data?.classList)
                    }

                    // Both failure handlers here drop the error details and log nothing.
                    override fun onDataFailed(response: BaseResponse<*>?) {
                        mView.onCourseList(null)
                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        mView.onCourseList(null)
                    }

                }))
    }

    override fun getEvaluateList(teacherId: String) {
        // The teacher id is wrapped in a one-element array, and the other constructor arguments
        // are fixed.
        val param = EvaluateListRequestBean(arrayOf(teacherId), 1, 3, null)
        this.addSubscribe(API.getEvaluateList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<EvaluateBean>>(this.mView){
                    override fun onDataSuccess(response: BaseResponse<EvaluateBean>?) {
                        mView.onEvaluateList(response?.data)
                    }

                    override fun onDataFailed(response: BaseResponse<*>?) {
                        mView.onEvaluateList(null)
                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        mView.onEvaluateList(null)
                    }

                }))

    }

    override fun getParentalPraiseList(businessBelong: String?, empNo: String?) {
        val param = hashMapOf<String,Any?>()
        param["businessBelongs"] = businessBelong
        param["empNo"] = empNo
        // Only the first page is requested, with a page size of 50, and both paging values are
        // sent as strings.
        param["pageIndex"] = "1"
        param["pageSize"] = "50"

        this.addSubscribe(API.getParentalPraiseList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<ParentalPraiseResponse>>(this.mView){
                    override fun onDataSuccess(response: BaseResponse<ParentalPraiseResponse>?) {
                        mView.onParentalPraiseList(response?.data)
                    }

                    override fun onDataFailed(response: BaseResponse<*>?) {
                        mView.onParentalPraiseList(null)
                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        mView.onParentalPraiseList(null)
                    }

                }))


    }

    /**
     * Each argument is copied into the body under its own name, nulls included, and the body is
     * sent through getTeacherShare.
     */
    override fun postTeacherShare(id: String?, teacherName: String?, teacherType: Int?, teacherEmpno: String?, accountType: Int?, businessBelongs: String?) {
        val param = hashMapOf<String,Any?>()
        param["id"] = id
        param["teacherName"] = teacherName
        param["teacherType"] = teacherType
        param["teacherEmpno"] = teacherEmpno
        param["accountType"] = accountType
        param["businessBelongs"] = businessBelongs


        this.addSubscribe(API.getTeacherShare(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<DetailShareResultBean>>(this.mView){
                    override fun onDataSuccess(response: BaseResponse<DetailShareResultBean>?) {
                        mView.onTeacherShare(response?.data)
                    }

                    override fun onDataFailed(response: BaseResponse<*>?) {
                        mView.onTeacherShare(null)

                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        mView.onTeacherShare(null)

                    }

                }))
    }

}
