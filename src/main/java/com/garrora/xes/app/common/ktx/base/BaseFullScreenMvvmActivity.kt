/*
 * Gives full-screen activities a view binding and a view model, both found from the class's
 * generic type arguments, plus a loading dialog and load-time reporting. initEventAndData runs in
 * a fixed order: it inflates the binding and puts it in the layout, creates the view model,
 * subscribes to its show and dismiss dialog events, then calls the subclass's initView. So
 * initView can use both mBinding and mViewModel. Timestamps taken in onCreate drive the two
 * reporting methods, and each of those reports at most once.
 */
package com.garrora.xes.app.common.ktx.base

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.getVmClazz
import com.garrora.xes.app.common.ktx.ext.dialog.dismissLoadingExt
import com.garrora.xes.app.common.ktx.ext.dialog.showLoadingExt
import com.garrora.xes.app.common.ktx.ext.viewbinding.getVBClazz
import com.garrora.xes.app.common.ktx.ext.viewbinding.ext.inflateMethod
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.dynamic.skin.ProxyResources
import com.garrora.xes.app.resource.base.BaseFullScreenActivity
import com.garrora.xes.app.resource.widget.LoadingDialog

abstract class BaseFullScreenMvvmActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseFullScreenActivity() {

    lateinit var mBinding: VB

    lateinit var mViewModel: VM
    private var xesResources: Resources? = null

    private var viewStartTime: Long = 0
    private var loadingDialog: LoadingDialog? = null
    private var loadingIsTracker: Long = 0
    var startTime: Long = 0
    var showTime: Long = 0
    var hideTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        viewStartTime = System.currentTimeMillis()
        // Both stamps are taken before super.onCreate, so base setup counts toward the measured
        // time; a nonzero value also marks a report as still pending.
        loadingIsTracker = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): Int {
        // No layout resource is given, because the content comes from the binding inflated in
        // initViewBinding.
        return 0
    }

    abstract fun initView()

    override fun initEventAndData() {
        initViewBinding()
        mViewModel = createViewModel()
        // owner is set before registerUiChange subscribes to the view model's dialog events.
        mViewModel.owner = this
        registerUiChange()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing and then dropping the reference keeps the dialog from outliving the
        // activity's window.
        dismissLoading()
        loadingDialog = null
    }

    private fun createViewModel(): VM {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        return ViewModelProvider(this)[getVmClazz(this)]
    }

    private fun initViewBinding() {
        try {
            // The binding class's static inflate(LayoutInflater) is called by reflection with a
            // null receiver; any failure is rethrown as IllegalStateException.
            mBinding = getVBClazz<VB>(this).inflateMethod().invoke(null, layoutInflater) as VB
        } catch (e: Exception) {
            throw IllegalStateException("Failed to inflate view binding", e)
        }
        // The binding root goes inside contentView (in place of a copy the base inflated from
        // getLayout()), and baseView is what becomes the window content.
        contentLayout?.let { contentView.removeView(it) }
        contentView.addView(mBinding.root)
        setContentView(baseView)
    }


    fun showLoading(msg: String = resources.getString(R.string.common_ktx_loading)) {
        if (loadingDialog == null) {
            // The dialog is created on first use and reused after that.
            loadingDialog = LoadingDialog(mContext, R.style.loadingStyle)
        }
        showLoadingExt(loadingDialog, msg)
    }

    fun dismissLoading() {
        dismissLoadingExt(loadingDialog)
    }

    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observe(
            this
        ) { s -> showLoading(s) }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observe(
            this
        ) { dismissLoading() }
    }

    fun apmLoadingTracker(pageType: ApmViewCountUtils.PageType, isNetSuccess: Boolean) {
        // A zero value means this method already reported, so a second call sends nothing.
        if (loadingIsTracker == 0L) {
            return
        }

        // Example: startTime 1000, showTime 1300 and hideTime 2000 give init 300, request 700 and
        // load 1000; if either stamp in a pair is zero, that value is 0.
        val initTime = if (startTime == 0L || showTime == 0L) 0L else showTime - startTime
        val requestTime = if (showTime == 0L || hideTime == 0L) 0L else hideTime - showTime
        val loadTime = if (startTime == 0L || hideTime == 0L) 0L else hideTime - startTime

        ApmViewCountUtils.apmLoading(
            pageType, javaClass.name,
            initTime,
            requestTime,
            loadTime,
            isNetSuccess
        )
        loadingIsTracker = 0
    }

    protected fun apmPageLoadTimeTracker(
        pageType: ApmViewCountUtils.PageType,
        isNetSuccess: Boolean,
        isCache: Boolean = false
    ) {
        // Cached loads are skipped without clearing viewStartTime, so a later non-cached call
        // still reports.
        if (isCache) {
            return
        }
        if (viewStartTime == 0L) {
            return
        }
        // The reported duration is measured from the stamp taken in onCreate.
        ApmViewCountUtils.uploadViewCount(
            pageType,
            javaClass.name,
            System.currentTimeMillis() - viewStartTime,
            isNetSuccess
        )
        //上传完毕后置为0,防止多次上传
        viewStartTime = 0
    }

    override fun getResources(): Resources {
        // The wrapper is built once around the platform resources and then reused, so
        // showLoading's default text is also read through it.
        if (xesResources == null) {
            xesResources = ProxyResources(super.getResources())
        }
        return xesResources!!
    }
}
