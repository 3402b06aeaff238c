/*
 * Loads the Bixin course list for the logged-in student and forwards the result to its view. The
 * constructor registers this presenter with the view through setPresenter. Each getCourseList call
 * then builds a request that adds the uid and studentId from ClUserInfo, and passes either the
 * list or a failure back to the view.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.classlearn.bean.BixinCourseInfoBean
import com.elbevio.quadelix.classlearn.request.ClassLearnApi

class BixinCoursePresenter(mView: BixinCourseContract.View) : BixinCourseContract.Presenter {

    var mView: BixinCourseContract.View = mView

    init {
        this.mView.setPresenter(this)
    }

    override fun getCourseList(goodsId: String, productId: String, registType: String) {
        val classLearnApi = APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
        val courseListCall = classLearnApi.queryBixinLessons(goodsId, productId,
                ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId, registType)
        NetHelper.getInstance().request(courseListCall, object : NetSubscriber<BaseResponse<ArrayList<BixinCourseInfoBean>>>() {

            override fun onSuccess(response: BaseResponse<ArrayList<BixinCourseInfoBean>>?) {
                // A null response or null data is passed on as null, so the view must accept a
                // missing list.
                mView.courseListGetSuccess(response?.data)
            }

            override fun onFailed(exception: ClHttpException?, message: String?) {
                mView.courseListGetFail()
            }
        })
    }
}
