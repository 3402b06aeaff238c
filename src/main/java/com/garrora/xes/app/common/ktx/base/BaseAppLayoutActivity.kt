package com.garrora.xes.app.common.ktx.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.databinding.CommonKtxActivityApplayoutBaseLayoutBinding
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.ext.dialog.dismissLoadingExt
import com.garrora.xes.app.common.ktx.ext.dialog.showLoadingExt
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.resource.base.BaseActivity
import com.garrora.xes.app.resource.widget.LoadingDialog
import com.google.android.material.appbar.AppBarLayout

/**
 * A screen built around a collapsing app bar: the subclass gives the toolbar content, the part
 * that collapses (expend layout), the page content (put inside a NestedScrollView when
 * isAddInNestedScrollView, else straight into the coordinator) and optionally a view floating
 * over the page. With isShowMenu a title view is put into the toolbar, shown as the bar
 * collapses. initData and then initView run once the views are in place.
 */
abstract class BaseAppLayoutActivity(private val isAddInNestedScrollView: Boolean = true) : BaseActivity() {

    lateinit var mBaseBinding: CommonKtxActivityApplayoutBaseLayoutBinding

    var mBaseAppBarLayout: AppBarLayout? = null
    var mNewToolbar: Toolbar? = null
    var mNestScrollView: NestedScrollView? = null
    var mEmptyView: EmptyView? = null
    var mMenuTitleView: TextView? = null

    private var loadingDialog: LoadingDialog? = null
    private var menuTitleListener: ((Int) -> Unit)? = null
    private var startTime = 0L
    private var showTime = 0L
    private var hideTime = 0L
    private var loadingTracked = false

    override fun getLayout(): Int = 0

    override fun initEventAndData() {
        mBaseBinding = CommonKtxActivityApplayoutBaseLayoutBinding.inflate(layoutInflater)
        contentView.addView(mBaseBinding.root)
        setContentView(baseView)
        hideToolBar()

        mBaseAppBarLayout = mBaseBinding.baseAppBarLayout
        mNewToolbar = mBaseBinding.baseToolBar
        mBaseBinding.baseToolBar.setNavigationOnClickListener {
            menuTitleListener?.invoke(0) ?: finish()
        }
        mNestScrollView = mBaseBinding.baseNestedScrollView
        mEmptyView = mBaseBinding.emptyView

        getToolbarLayout()?.let { mBaseBinding.baseToolBar.addView(it) }
        if (isShowMenu()) {
            mMenuTitleView = TextView(this).apply { gravity = Gravity.CENTER }
            mBaseBinding.baseToolBar.addView(
                mMenuTitleView,
                Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            )
        }
        getExpendLayout()?.let { mBaseBinding.baseExpendLayout.addView(it) }

        val parent: ViewGroup = if (isAddInNestedScrollView) mBaseBinding.baseNestedScrollView else mBaseBinding.baseCoordinator
        if (!isAddInNestedScrollView) {
            mBaseBinding.baseNestedScrollView.visibility = View.GONE
        }
        // A page that inflates its layout into the parent (View.inflate with a root) is in place already.
        getUIView(parent)?.let { if (it.parent == null) parent.addView(it) }
        getFlowUIView()?.let { mBaseBinding.baseCoordinator.addView(it) }

        // initData reads the page's extras first: initView's first requests use them.
        initData()
        initView()
    }

    abstract fun getToolbarLayout(): View?

    abstract fun getExpendLayout(): View?

    abstract fun getUIView(parentView: ViewGroup?): View?

    open fun getFlowUIView(): View? = null

    open fun isShowMenu(): Boolean = false

    open fun initView() {}

    open fun initData() {}

    override fun setListener() {}

    /** A null message shows the default loading text; cancelable lets back close the dialog. */
    fun showLoading(msg: String? = null, cancelable: Boolean = false) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext, R.style.loadingStyle)
        }
        loadingDialog?.setCancelable(cancelable)
        showLoadingExt(loadingDialog, msg ?: resources.getString(R.string.common_ktx_loading))
    }

    /** Takes the toolbar menu's choices: 0 close, 1 help, 2 self-service. */
    fun setMenuTitleListener(listener: (Int) -> Unit) {
        menuTitleListener = listener
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun setShowTime(showTime: Long) {
        this.showTime = showTime
    }

    fun setHideTime(hideTime: Long) {
        this.hideTime = hideTime
    }

    /** Reports the loading spans (start to shown, shown to hidden, start to hidden) once per screen. */
    fun apmLoadingTracker(pageType: ApmViewCountUtils.PageType, isNetSuccess: Boolean) {
        if (loadingTracked) {
            return
        }
        val openDuration = if (startTime != 0L && showTime != 0L) showTime - startTime else 0L
        val showDuration = if (showTime != 0L && hideTime != 0L) hideTime - showTime else 0L
        val closeDuration = if (startTime != 0L && hideTime != 0L) hideTime - startTime else 0L
        ApmViewCountUtils.apmLoading(pageType, javaClass.name, openDuration, showDuration, closeDuration, isNetSuccess)
        loadingTracked = true
    }

    fun dismissLoading() {
        dismissLoadingExt(loadingDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        loadingDialog = null
    }
}
