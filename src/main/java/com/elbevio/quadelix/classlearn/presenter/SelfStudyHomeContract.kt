/*
 * Declares the presenter and view pair for the self-study home screen. The presenter looks up a
 * class id from a registration id and loads class info. The view receives data, failures and
 * page-state changes.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.view.BaseView

interface SelfStudyHomeContract {
    interface Presenter : BasePresenter {
        fun getClassInfo(classId: String, useCache: Boolean, registType: String, curriculumId: String?, curriculumNo: Int?)
        fun getClassId(registId: String)
    }
    interface View : BaseView<Presenter> {
        fun classInfoGetSuccess(classInfo: ClassInfoBean, useCache: Boolean)
        fun showNoNetPage()
        fun showLoading()
        fun dismissLoading()
        fun showLoadFailedPage()
        fun classIdGetSuccess(classIdBean: ClassIdBean)
        fun classInfoGetFail()
    }
}
