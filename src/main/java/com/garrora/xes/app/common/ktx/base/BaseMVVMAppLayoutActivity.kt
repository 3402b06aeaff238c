/*
 * Gives activities wrapped in an app layout a view model, created from the class's first generic
 * type argument, and shows or dismisses loading when that view model's dialog events fire.
 * initEventAndData sets up the view model and its observers before calling the parent, so
 * mViewModel is ready during the parent's setup.
 */
package com.garrora.xes.app.common.ktx.base

import androidx.lifecycle.ViewModelProvider
import com.garrora.xes.app.common.ktx.ext.getFirstVmClazz

/**
 * @Description: AppLayout包裹的Activity基类
 *
 */
abstract class BaseMVVMAppLayoutActivity<VM : BaseViewModel>(isAddInNestedScrollView: Boolean = true) :
    BaseAppLayoutActivity(isAddInNestedScrollView) {

    lateinit var mViewModel: VM


    private fun createViewModel(): VM {
        return ViewModelProvider(this)[getFirstVmClazz(this)]
    }


    override fun initEventAndData() {
        mViewModel = createViewModel()
        mViewModel.owner = this
        registerUiChange()
        super.initEventAndData()
    }

    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observe(
            this
        ) { s: String? -> showLoading(s!!) }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observe(
            this
        ) { dismissLoading() }
    }

}
