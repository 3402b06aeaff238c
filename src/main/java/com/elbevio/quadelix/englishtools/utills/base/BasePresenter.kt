package com.elbevio.quadelix.englishtools.utills.base

/**
 * Keeps a nullable view reference that attachView sets and detachView clears.
 */
open class BasePresenter<V: BaseView>{
    var mView: V? =null

    open fun attachView(baseView: V){
        this.mView = baseView
    }

    fun detachView(){
        mView = null
    }



}
