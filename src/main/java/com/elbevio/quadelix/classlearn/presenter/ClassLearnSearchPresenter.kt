/*
 * Runs lesson searches for a view. Each call sends the current user's uid, the class id and the
 * search text to ClassLearnApi.searchLesson, then forwards the outcome unchanged.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.classlearn.bean.SearchLessonResponse
import com.elbevio.quadelix.classlearn.request.ClassLearnApi

import io.reactivex.Flowable

class ClassLearnSearchPresenter(var mView: ClassLearnSearchContract.View): ClassLearnSearchContract.Presenter {
    init {
        mView.setPresenter(this)
    }

    override fun getSearchResult(classId : String, content : String) {
        val flowable: Flowable<BaseResponse<List<SearchLessonResponse>>> = APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
            .searchLesson(ClUserInfo.getInstance().uid,classId,content)
        NetHelper.getInstance().request(
            flowable,
            object : NetSubscriber<BaseResponse<List<SearchLessonResponse>?>>() {
                override fun onSuccess(response: BaseResponse<List<SearchLessonResponse>?>?) {
                    // No cache filtering happens here. Whatever data arrives goes to the view,
                    // including null when the response or its data is null, so the view must
                    // handle a null list.
                    mView?.searchSuccess(response?.data)
                }
                override fun onFailed(clHttpException: ClHttpException?, message: String?) {
                    // Only the message is passed on; the exception object is dropped.
                    mView?.searchFailed(message)
                }
            })
    }

}
