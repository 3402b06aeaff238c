/*
 * Drives the class-learning home view. It resolves a class id through the injected
 * ClassLearnDataSource and fetches class info directly over the network. Class-id lookups pass a
 * connectivity check first. Class-info requests go through NetHelper and forward cached replies
 * only when the caller asks for them. Each outcome maps to a single view callback.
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

class ClassLearnHomePresenter(var mView: ClassLearnHomeContract.View, var classLearnDataSource: ClassLearnDataSource) : ClassLearnHomeContract.Presenter {


    init {
        mView.setPresenter(this)
    }

    override fun getClassId(registId: String) {
            // Without a network, the data source is never asked and no success or failure callback
            // follows; the no-network page is the only signal.
            if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                mView.showNoNetPage()
                return
            }
            classLearnDataSource.getClassId(registId, object : ClassLearnDataCallback<ClassIdBean> {
                override fun onDataGetSuccess(data: ClassIdBean) {
                    mView.classIdGetSuccess(data)
                }

                override fun onDataGetFailed() {
                    // A failed class-id lookup shows the full load-failed page. A failed
                    // class-info request goes to classInfoGetFail instead.
                    mView.showLoadFailedPage()
                }

            })
        }

    override fun getClassInfo(classId: String, useCache: Boolean, registType: String, curriculumId: String?, curriculumNo: Int?) {
        val flowable: Flowable<BaseResponse<ClassInfoBean>> = APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
                .queryClassInfoById(classId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId,
                        registType, curriculumId, curriculumNo)
        NetHelper.getInstance().request(flowable, object : NetSubscriber<BaseResponse<ClassInfoBean>>() {
            override fun onSuccess(response: BaseResponse<ClassInfoBean>) {
                val isNetCache = response.isNetCache
                if (isNetCache) {
                    if (useCache) {
                        // The second argument is isNetCache, not the caller's useCache, so the
                        // view sees true only for a cached reply.
                        mView.classInfoGetSuccess(response.data, isNetCache)
                    }
                } else {
                    mView.classInfoGetSuccess(response.data, isNetCache)
                }
            }

            override fun onFailed(exception: ClHttpException?, msg: String?) {
                mView.classInfoGetFail()
            }
        })
    }


}
