/*
 * Bottom dialog bound to a view model whose loading events drive a LoadingDialog created on first
 * use. The view model is created in initView after the base view setup. Its owner is set before
 * the show and dismiss observers are registered.
 */
package com.garrora.xes.app.common.ktx.widget.dialogfragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.getFirstVmClazz
import com.garrora.xes.app.common.ktx.ext.dialog.dismissLoadingExt
import com.garrora.xes.app.common.ktx.ext.dialog.showLoadingExt
import com.garrora.xes.app.resource.widget.LoadingDialog

open class MVVMBottomAnimDialog<VM : BaseViewModel> : BottomAnimDialog() {

    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    override fun initView() {
        super.initView()
        mViewModel = createViewModel()
        mViewModel.owner = this
        registerUiChange()
    }

    private fun createViewModel(): VM {
        // Scoped to this fragment, with the class obtained from getFirstVmClazz.
        return ViewModelProvider(this).get(getFirstVmClazz(this))
    }

    private var loadingDialog: LoadingDialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
        dismissLoading()
        loadingDialog = null
    }

    /**
     * One LoadingDialog is built on first use and reused until onDestroyView dismisses it and
     * clears the reference.
     */
    open fun showLoading(msg: String = resources.getString(R.string.common_ktx_loading)) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context, R.style.loadingStyle)
        }
        showLoadingExt(loadingDialog, msg)
    }

    open fun dismissLoading() {
        dismissLoadingExt(loadingDialog)
    }

    private fun registerUiChange() {
        // The fragment itself is the lifecycle owner, so messages arrive only while it is at least
        // started.
        mViewModel.loadingChange.showDialog.observe(this, Observer { msg ->
            showLoading(msg)
        })
        mViewModel.loadingChange.dismissDialog.observe(this, Observer {
            dismissLoading()
        })
    }

}
