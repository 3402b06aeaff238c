/*
 * Contract for the Bixin course list: the presenter fetches courses by goods, product and register
 * type, and the view receives the list or a failure.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.elbevio.quadelix.classlearn.bean.BixinCourseInfoBean
import com.elbevio.quadelix.classlearn.view.BaseView

interface BixinCourseContract {

    interface View : BaseView<Presenter> {
        fun courseListGetSuccess(courseList: List<BixinCourseInfoBean>?)
        fun courseListGetFail()
    }

    interface Presenter : BasePresenter {
        fun getCourseList(goodsId: String, productId: String, registType: String)
    }

}
