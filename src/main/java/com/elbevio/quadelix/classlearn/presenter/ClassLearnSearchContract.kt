/*
 * Declares the lesson search pair: the presenter searches a class's lessons by text, and the view
 * gets the result list, which may be null, or a failure message.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.elbevio.quadelix.classlearn.bean.SearchLessonResponse
import com.elbevio.quadelix.classlearn.view.BaseView

interface ClassLearnSearchContract {
    interface View :BaseView<Presenter>{
        // 请求成功
        fun searchSuccess(response: List<SearchLessonResponse>?)
        fun searchFailed(message: String?)

    }
    interface Presenter: BasePresenter{

        fun getSearchResult(classId : String, content : String)
    }
}
