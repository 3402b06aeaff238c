/*
 * Loads one Bixin class's info for the logged-in student and hands it to the view. Construction
 * registers the presenter with its view. getClassInfo adds the uid and studentId from ClUserInfo
 * to the query and sends the request through NetHelper.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.request.ClassLearnApi

class BixinHomePresenter(mView: BixinHomeContract.View) : BixinHomeContract.Presenter {

    var mView: BixinHomeContract.View = mView

    init {
        this.mView.setPresenter(this)
    }

    override fun getClassInfo(classId: String, registType: String) {
        val classLearnApi = APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
        val classInfoCall = classLearnApi.queryBixinClassInfoById(classId, ClUserInfo.getInstance().uid,
                ClUserInfo.getInstance().studentId, registType)
        NetHelper.getInstance().request(classInfoCall, object : NetSubscriber<BaseResponse<ClassInfoBean>>() {

            override fun onSuccess(response: BaseResponse<ClassInfoBean>) {
                // A successful reply without data counts as a load failure, so it shows the
                // failure page instead of calling classInfoGetSuccess.
                if (response.data == null) {
                    mView.showLoadFailedPage()
                } else {
                    mView.classInfoGetSuccess(response.data)
                }
            }

            // Network or server failures go to classInfoGetFail, a separate path from the
            // empty-data case above.
            override fun onFailed(exception: ClHttpException?, msg: String?) {
                mView.classInfoGetFail()
            }
        })
    }
}
