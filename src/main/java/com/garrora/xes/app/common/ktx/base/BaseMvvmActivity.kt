/*
 * Sets up an MVVM screen. Once created, initEventAndData builds the view binding by reflection,
 * obtains the typed ViewModel, links it back to this owner, subscribes to its loading-dialog
 * events and then hands off to initView. One lazily created LoadingDialog is shared by
 * showLoading, dismissLoading and those observers, and it is dropped on destroy. Timestamps taken
 * in onCreate and around showing the dialog feed two APM reports, and each report clears its own
 * marker so it fires at most once per instance.
 */
package com.garrora.xes.app.common.ktx.base

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.getVmClazz
import com.garrora.xes.app.common.ktx.ext.dialog.dismissLoadingExt
import com.garrora.xes.app.common.ktx.ext.dialog.showLoadingExt
import com.garrora.xes.app.common.ktx.ext.viewbinding.getVBClazz
import com.garrora.xes.app.common.ktx.ext.viewbinding.ext.inflateMethod
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.dynamic.skin.ProxyResources
import com.garrora.xes.app.resource.base.BaseActivity
import com.garrora.xes.app.resource.widget.LoadingDialog
import com.garrora.xes.app.trackersdk.TrackAgent

abstract class BaseMvvmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var mBinding: VB // 视图绑定

    lateinit var mViewModel: VM // ViewModel

    private var xesResources: Resources? = null

    /**
     * The wrapper is built on the first call and cached, so every later lookup returns the same
     * ProxyResources around the original resources.
     */
    override fun getResources(): Resources {
        if (xesResources == null) {
            xesResources = ProxyResources(super.getResources())
        }
        return xesResources!!
    }

    private var loadingDialog: LoadingDialog? = null

    private var viewStartTime: Long = 0L // 页面开启时间

    private var loadingIsTracker: Long = 0L // 是否需要上报加载视图浪费时间

    /**
     * Reports false when no dialog has been created yet.
     */
    fun loadingIsShowing() = loadingDialog?.isShowing ?: false

    private var startTime: Long = 0L // 加载视图开启时间

    fun getStartTime(): Long {
        return startTime
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    private var showTime: Long = 0L // 加载视图显示时间

    fun getShowTime(): Long {
        return showTime
    }

    fun setShowTime(showTime: Long) {
        this.showTime = showTime
    }

    private var hideTime: Long = 0L // 加载视图隐藏时间

    fun getHideTime(): Long {
        return hideTime
    }

    fun setHideTime(hideTime: Long) {
        this.hideTime = hideTime
    }

    /**
     * Returns 0; the content here comes from the view binding built in initViewBinding.
     */
    override fun getLayout(): Int {
        return 0
    }

    /**
     * 初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both stamps are taken before super.onCreate, so the page timer also covers the base
        // class's creation work; loadingIsTracker serves only as a nonzero flag meaning the
        // loading report has not been sent yet.
        viewStartTime = System.currentTimeMillis()
        loadingIsTracker = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
    }

    override fun initEventAndData() {
        // Order matters: mViewModel must be assigned before registerUiChange reads its
        // loadingChange, or the lateinit access throws, and initView runs last so it sees both
        // binding and ViewModel.
        initViewBinding()
        mViewModel = createViewModel()
        mViewModel.owner = this
        registerUiChange()
        initView()
    }

    abstract fun initView()

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing before dropping the reference keeps a showing dialog from outliving the
        // activity's window.
        dismissLoading()
        loadingDialog = null
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // The class comes from getVmClazz on this subclass, and a provider scoped to the activity
        // hands back the same instance across configuration changes.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 初始化 viewBinding
     */
    private fun initViewBinding() {
        try {
            // The binding class is resolved from this subclass, and its static inflate method is
            // invoked with a null receiver and the layout inflater.
            val method = getVBClazz(this).inflateMethod()
            mBinding = method.invoke(null, layoutInflater) as VB
        } catch (e: Exception) {
            // Any reflection failure is tracked with its stack trace and then rethrown, because
            // nothing can run without mBinding.
            e.printStackTrace()
            val attrsJson: MutableMap<String, String?> = HashMap()
            attrsJson["source_id"] = "bug582048_init_binding"
            attrsJson["content"] = Log.getStackTraceString(e)
            TrackAgent.getInstance().track("view_OwqCwp0s", attrsJson)
            throw IllegalStateException("Failed to inflate view binding", e)
        }

        // The binding root goes into the base content container (in place of a copy the base
        // inflated from getLayout()), and the whole base view then becomes the window content.
        contentLayout?.let { contentView.removeView(it) }
        contentView.addView(mBinding.root)
        setContentView(baseView)
    }

    /**
     * 显示加载框
     */
    fun showLoading(
        msg: String = resources.getString(com.garrora.xes.app.common.ktx.R.string.common_ktx_loading),
        isNeedLoadingTrack: Boolean = false,
    ) {
        // Only tracked calls stamp startTime and showTime, and untracked calls leave earlier
        // stamps alone. For example, start 1000 and show 1040 later give an openDuration of 40 ms.
        if(isNeedLoadingTrack){
            startTime = System.currentTimeMillis()
        }
        // One dialog is reused, so repeated calls update the same dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext, R.style.loadingStyle)
        }

        showLoadingExt(loadingDialog, msg)

        if(isNeedLoadingTrack){
            showTime = System.currentTimeMillis()
        }
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        // hideTime is not stamped here; callers set it through setHideTime.
        dismissLoadingExt(loadingDialog)
    }

    /**
     * 注册 UI 事件
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observe(this) {
            showLoading(it)
        }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observe(this) {
            dismissLoading()
        }
    }

    fun apmLoadingTracker(pageType: ApmViewCountUtils.PageType, isNetSuccess : Boolean) {
        if(loadingIsTracker == 0L){
            return
        }

        // Each span is computed only when both of its ends are nonzero, and otherwise it is 0. For
        // example, start 1000, show 1040 and hide 1500 give 40, 460 and 500; with no hideTime,
        // only the 40 is nonzero.
        val openDuration = if (startTime != 0L && showTime != 0L) {
            showTime - startTime
        } else {
            0L
        }
        val showDurationNew = if (showTime != 0L && hideTime != 0L) {
            hideTime - showTime
        } else {
            0L
        }
        val closeDuration = if (startTime != 0L && hideTime != 0L) {
            hideTime - startTime
        } else {
            0L
        }

        ApmViewCountUtils.apmLoading(pageType, javaClass.name, openDuration, showDurationNew, closeDuration, isNetSuccess)
        loadingIsTracker = 0L
    }

    /**
     * isCache : 是否用到缓存数据
     */
    protected fun apmPageLoadTimeTracker(pageType: ApmViewCountUtils.PageType, isNetSuccess : Boolean,  isCache: Boolean = false) {
        // A cached load skips the report but leaves viewStartTime set, so a later uncached load
        // can still report.
        if(isCache) {
            return
        }
        if(viewStartTime == 0L){
            return
        }
        LogUtil.e("viewStartTime : $viewStartTime")
        // Sends the time elapsed since onCreate, then zeroes the start so the page load is
        // reported at most once.
        ApmViewCountUtils.uploadViewCount(
            pageType,
            javaClass.name,
            System.currentTimeMillis() - viewStartTime, isNetSuccess
        )
        viewStartTime = 0L
    }
}
