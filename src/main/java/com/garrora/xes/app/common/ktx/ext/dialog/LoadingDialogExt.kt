/*
 * Shows and dismisses a loading dialog that the caller supplies, from an activity or a fragment,
 * and swaps its message for a timeout text once it has been showing for five seconds. The timer's
 * subscription lives in the shared top-level netSlowDisposable, so only the latest show's timer is
 * live. Each show disposes the previous timer, and a dismiss cancels it only when it actually
 * closes a showing dialog. A dismiss while the activity is finishing leaves the timer to fire.
 * isLoading only reads the dialog's showing state.
 */
package com.garrora.xes.app.common.ktx.ext.dialog

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.resource.widget.LoadingDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Shared by every caller. Each show call disposes it and replaces it, and each dismiss that closes
 * a showing dialog disposes it and sets it to null.
 */
var netSlowDisposable: Disposable? = null

/**
 * 描述：请求网络时，全局只能存在一个loading,在快速重复请求时，绑定当前的activity销毁控制显示
 */
fun AppCompatActivity.showLoadingExt(
    loadingDialog: LoadingDialog?,
    message: String = resources.getString(R.string.common_ktx_loading)
) {
    // A finishing activity gets no dialog and no timer. Otherwise any dialog that is already
    // showing is closed first, so show() below starts from a hidden dialog.
    if (!isFinishing) {
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    } else {
        return
    }

    if (!isFinishing) {
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
        //生成一个超过5秒的定时器，同时在结束的时候destroy掉
        netSlowDisposable?.dispose()
        // Counts on the io scheduler but delivers on the main thread because the callback touches
        // the dialog. Example: shown at t=0 and not dismissed, the message changes to the timeout
        // text at t=5s.
        netSlowDisposable = Observable.timer(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The state is checked again when the timer fires, since by then the activity may
                // be finishing or the dialog closed. A null dialog still starts a timer, but the
                // callback then does nothing.
                if (!isFinishing && loadingDialog != null && loadingDialog.isShowing) {
                    loadingDialog.setMessage(resources.getString(R.string.common_ktx_loading_time_out))
                }
            }
    }
}

/**
 * 描述：在Fragment调用的loading
 */
fun Fragment.showLoadingExt(
    loadingDialog: LoadingDialog?,
    message: String = context?.getString(R.string.common_ktx_loading) ?: ""
) {
    // A detached fragment returns at once, and a null activity also skips everything because the
    // let block does not run.
    if (isDetached) return
    activity?.let { fragmentActivity ->
        if (!fragmentActivity.isFinishing) {
            if (loadingDialog != null && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } else {
            return
        }

        if (!fragmentActivity.isFinishing) {
            loadingDialog?.setMessage(message)
            loadingDialog?.show()
            //生成一个超过5秒的定时器，同时在结束的时候destroy掉
            netSlowDisposable?.dispose()
            netSlowDisposable = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // isAdded is also required because the fragment's resources throw once it is
                    // no longer attached.
                    if (!isDetached && !fragmentActivity.isFinishing) {
                        if (loadingDialog != null && loadingDialog.isShowing && isAdded) {
                            loadingDialog.setMessage(resources.getString(R.string.common_ktx_loading_time_out))
                        }
                    }
                }
        }
    }
}

/**
 * Closes only a showing dialog on an activity that is not finishing, and only then cancels and
 * clears the shared timer, whichever show started it.
 */
fun Activity.dismissLoadingExt(loadingDialog: LoadingDialog?) {
    if (!isFinishing &&
        loadingDialog != null && loadingDialog.isShowing
    ) {
        loadingDialog.dismiss()
        //关闭掉源任务和任务的订阅，防止内存泄露
        netSlowDisposable?.dispose()
        netSlowDisposable = null
    }
}

fun Fragment.dismissLoadingExt(loadingDialog: LoadingDialog?) {
    // Returns without doing anything when the fragment has no activity or that activity is
    // finishing.
    if (this.activity != null) {
        val activity: Activity? = this.activity
        if (activity == null || activity.isFinishing) {
            return
        }
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
            //关闭掉源任务和任务的订阅，防止内存泄露
            netSlowDisposable?.dispose()
            netSlowDisposable = null
        }
    }
}

/**
 * 描述：只判断是否在loading
 */
fun Fragment.isLoading(loadingDialog: LoadingDialog?): Boolean {
    // Takes no fragment state into account, and a null dialog counts as not loading.
    return loadingDialog != null && loadingDialog.isShowing
}
