/*
 * Contract for the Bixin class home page: the presenter loads one class's info by id and register
 * type, and the view shows it or a failure state.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.view.BaseView

interface BixinHomeContract {

    interface View : BaseView<Presenter> {
        fun classInfoGetSuccess(classInfo: ClassInfoBean)
        fun classInfoGetFail()
        fun showLoadFailedPage()
        fun showNoNetPage()
    }

    interface Presenter : BasePresenter {
        fun getClassInfo(classId: String, registType: String)
    }

}
