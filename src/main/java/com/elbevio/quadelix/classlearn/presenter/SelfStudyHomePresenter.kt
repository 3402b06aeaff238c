/*
 * Presenter for the self-study home screen: it fetches class data and passes each outcome to the
 * view. Building it hands the presenter to the view through setPresenter. getClassId checks the
 * network first, then goes through ClassLearnDataSource and reports back in callbacks.
 * getClassInfo calls ClassLearnApi directly through NetHelper and handles fresh and cached
 * responses in different ways.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.model.ClassLearnDataCallback
import com.elbevio.quadelix.classlearn.model.ClassLearnDataSource
import com.elbevio.quadelix.classlearn.request.ClassLearnApi

import io.reactivex.Flowable

class SelfStudyHomePresenter(var mView: SelfStudyHomeContract.View,
                             var classLearnDataSource: ClassLearnDataSource) : SelfStudyHomeContract.Presenter {

    /**
     * Registering in init means the view has its presenter as soon as the constructor returns, so
     * no separate attach call is needed.
     */
    init {
        mView.setPresenter(this)
    }


    override fun getClassId(registId: String) {
        // When there is no network, the no-net page is shown and the data source is never called,
        // so neither callback below fires.
        if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
            mView.showNoNetPage()
            return
        }
        classLearnDataSource.getClassId(registId, object : ClassLearnDataCallback<ClassIdBean> {
            override fun onDataGetSuccess(data: ClassIdBean) {
                mView.classIdGetSuccess(data)
            }

            override fun onDataGetFailed() {
                mView.showLoadFailedPage()
            }

        })
    }

    /**
     * Unlike getClassId, there is no network check here. useCache only decides whether a cached
     * response reaches the view.
     */
    override fun getClassInfo(classId: String, useCache: Boolean, registType:String,curriculumId:String?,curriculumNo:Int?){
        APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
                .let {
                    // uid and studentId are read from the ClUserInfo singleton when the call is
                    // made. The nullable curriculumId and curriculumNo are passed through
                    // unchanged.
                    val flowable: Flowable<BaseResponse<ClassInfoBean>> = it.querySelfClassInfoById(classId,
                            ClUserInfo.getInstance().uid,
                            ClUserInfo.getInstance().getStudentId(), curriculumId, curriculumNo)
                    NetHelper.getInstance().request(flowable, object :NetSubscriber<BaseResponse<ClassInfoBean>>(){
                        override fun onSuccess(response: BaseResponse<ClassInfoBean>) {
                            // A fresh response is always delivered with the flag false. A cached
                            // one is delivered with the flag true only when useCache is true, so
                            // useCache=false drops it. Null data is dropped in both cases.
                            if(!response.isNetCache){
                                response.data?.let { mView?.classInfoGetSuccess(it,false) }
                            }else {
                                if (useCache) {
                                    response.data?.let { mView?.classInfoGetSuccess(it ,true) }
                                }
                            }
                        }

                        // Every failure maps to classInfoGetFail, whatever the exception or
                        // message.
                        override fun onFailed(exception: ClHttpException?, msg: String?) {
                            mView?.classInfoGetFail()
                        }

                    })
                }
    }

}
