/*
 * Extension helpers let an EnglishBaseActivity show the shared loading dialog, error dialogs and
 * short toasts, and report network failures. Error dialogs go through the DialogUtilsEnglish
 * singleton. When isCallBack is true, the dialog callback finishes the activity.
 * dismissEnLoadingDialog needs no activity because it calls dismissDialog on the same
 * LoadingDialogUtils instance that showEnLoadingDialog used.
 */
package com.elbevio.quadelix.englishtools.utills.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity
import com.elbevio.quadelix.englishtools.utills.dtoast.EnToastUtil
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish

fun EnglishBaseActivity.getEnBaseContext(): Context? = this

fun EnglishBaseActivity.showEnLoadingDialog() {
    LoadingDialogUtils.getInstance().showLoadingDialog(this)
}


fun dismissEnLoadingDialog() {
    LoadingDialogUtils.getInstance().dismissDialog()

}

fun EnglishBaseActivity.showEnError(error: String, isCallBack: Boolean) {
    if (isCallBack) {
        DialogUtilsEnglish.getInstance().showSimpleTextToast(this, error) { _: DialogInterface? ->
            finish()
        }
    } else {
        DialogUtilsEnglish.getInstance().showSimpleTextToast(this, error)
    }
}

fun EnglishBaseActivity.showEnToastMsg(msg: String) {
    EnToastUtil.showShortToast(this, msg)
}

fun EnglishBaseActivity.onEnNetFailure(e: ClHttpException?, isCallBack: Boolean = false) {
    // Nothing is shown when e is null or its code is null, and isCallBack then has no effect.
    if (e != null && e.code != null) {
        if (isCallBack) {
            DialogUtilsEnglish.getInstance().showSimpleTextToast(this, e.message) { _: DialogInterface ->
                finish()
            }
        } else {
            DialogUtilsEnglish.getInstance().showSimpleTextToast(this, e.message)
        }
    }

}

/**
 * The one listener is attached to every view passed, and passing no views does nothing.
 */
fun setOnClick(onClickListener: View.OnClickListener, vararg views: View) {
    views.forEach {
        it.setOnClickListener(onClickListener)
    }
}
