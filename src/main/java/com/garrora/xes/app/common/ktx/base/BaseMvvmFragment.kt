/*
 * Gives fragments the same MVVM setup. onCreateView inflates the view binding by reflection with
 * the inflater and the container, and initEventAndData then creates the fragment-scoped ViewModel,
 * links it, subscribes to its loading events and runs initView, setListener and then builds an
 * EmptyView. The lazily created LoadingDialog is bound to the view lifecycle: it is dismissed and
 * released in onDestroyView, and the next showLoading builds a new one. Timing works as in the
 * activity, with stamps in onCreate and in tracked showLoading calls, and two APM reports that
 * each fire once and clear their marker.
 */
package com.garrora.xes.app.common.ktx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.getVmClazz
import com.garrora.xes.app.common.ktx.ext.dialog.dismissLoadingExt
import com.garrora.xes.app.common.ktx.ext.dialog.isLoading
import com.garrora.xes.app.common.ktx.ext.dialog.showLoadingExt
import com.garrora.xes.app.common.ktx.ext.viewbinding.getVBClazz
import com.garrora.xes.app.common.ktx.ext.viewbinding.ext.inflateMethods
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.resource.base.BaseFragment
import com.garrora.xes.app.resource.widget.LoadingDialog

abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var mBinding: VB // 视图绑定

    lateinit var mViewModel: VM // ViewModel

    private var loadingDialog: LoadingDialog? = null

    private val matchLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private var viewStartTime: Long = 0L // 页面开启时间

    private var loadingIsTracker: Long = 0L // 是否需要上报加载视图浪费时间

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

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stamped before super.onCreate; loadingIsTracker only flags that the loading report is
        // still pending.
        viewStartTime = System.currentTimeMillis()
        loadingIsTracker = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
    }

    override fun initEventAndData() {
        // mViewModel must be assigned before registerUiChange touches loadingChange; initView and
        // setListener run only after the observers are in place.
        mViewModel = createViewModel()
        mViewModel.owner = this
        registerUiChange()
        initView()
        setListener()
        emptyView = EmptyView(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Resolves the three-argument inflate method; passing false leaves attaching the
            // returned root to the container to the fragment machinery.
            val method = getVBClazz(this).inflateMethods()
            mBinding = method.invoke(null, inflater, container, false) as VB
        } catch (e: Exception) {
            // No tracking event here, unlike the activity; the failure is simply rethrown.
            throw IllegalStateException("Failed to inflate view binding", e)
        }
        return mBinding.root
    }

    abstract fun initView()

    abstract fun setListener()

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this fragment, so it is not shared with
        // the host activity or sibling fragments.
        return ViewModelProvider(this).get(getVmClazz(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Tied to the view rather than the fragment, so the dialog never outlives the view.
        dismissLoading()
        loadingDialog = null
    }

    /**
     * 显示加载框
     */
    fun showLoading(msg: String? = "", isNeedLoadingTrack: Boolean = false) {
        // resources needs an attached context, so a call made while detached is silently ignored.
        if (!isAdded) {
            return
        }
        var msg = msg
        // A null, empty or blank message falls back to the default text, which is why msg!! below
        // cannot fail.
        if (msg.isNullOrBlank()) {
            msg = resources.getString(R.string.common_ktx_loading)
        }
        if(isNeedLoadingTrack){
            startTime = System.currentTimeMillis()
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext, R.style.loadingStyle)
        }
        showLoadingExt(loadingDialog, msg!!)

        if(isNeedLoadingTrack){
            showTime = System.currentTimeMillis()
        }
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        dismissLoadingExt(loadingDialog)
    }


    /**
     * 是否在加载中
     */
    fun isLoading(): Boolean {
        // Passes the possibly null dialog to the isLoading extension from the dialog helpers.
        return this.isLoading(loadingDialog)
    }


    /**
     * 注册 UI 事件
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observe(this) {
            // A null emission shows the default loading text.
            if (it != null) {
                showLoading(it)
            } else {
                showLoading()
            }
        }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observe(this) {
            dismissLoading()
        }
    }

    protected var onViewHeightChanged: OnViewHeightChanged? = null;

    interface OnViewHeightChanged {
        fun onHeightChanged(subjectId : String, height:Int);
    }

    private var emptyView:EmptyView? = null;


    fun apmLoadingTracker(pageType: ApmViewCountUtils.PageType, isNetSuccess : Boolean) {
        // Zero means this instance already reported, so later calls do nothing.
        if(loadingIsTracker == 0L){
            return
        }

        // A span is 0 unless both of its ends are set. For example, start 2000, show 2030 and hide
        // 2600 give 30, 570 and 600.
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
    protected fun apmPageLoadTimeTracker(pageType: ApmViewCountUtils.PageType, isNetSuccess : Boolean, isCache: Boolean = false) {
        // A cached load skips the report but keeps viewStartTime, so a later network load can
        // still be measured.
        if(isCache) {
            return
        }
        if(viewStartTime == 0L){
            return
        }

        // Reports the milliseconds since onCreate, then clears the start so this fires only once.
        ApmViewCountUtils.uploadViewCount(
            pageType,
            javaClass.name,
            System.currentTimeMillis() - viewStartTime, isNetSuccess
        )
        viewStartTime = 0L
    }
}
