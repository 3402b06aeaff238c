/*
 * Base ViewModel that sends show and hide requests for a loading dialog to its screen through two
 * LiveData values.
 */
package com.garrora.xes.app.common.ktx.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    //当前lifecycleOwner 包含当前activity和fragment
    lateinit var owner: LifecycleOwner

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * postValue hands the value to the main thread, so this may be called from any thread, but
     * only the last of several quick posts is delivered.
     */
    fun showLoading(msg: String = "加载中") {
        loadingChange.showDialog.postValue(msg)
    }

    fun dismissLoading() {
        loadingChange.dismissDialog.postValue(false)
    }

    inner class UiLoadingChange {
        //显示加载框
        val showDialog by lazy { MutableLiveData<String>() }

        //隐藏加载框
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
    }
}
