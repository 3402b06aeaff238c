/*
 * Holds one nullable view reference, set by attachView and cleared by detachView.
 */
package com.elbevio.quadelix.subjectivequestion.presenter

open class BasePresenter<V : BaseView> {
    var mView: V? = null
    open fun attachView(baseView: V) {
        mView = baseView
    }

    fun detachView() {
        mView = null
    }
}
