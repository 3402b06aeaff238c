/*
 * Base activity that fulfils the view callbacks with the shared loading dialog, short toasts and
 * the English-module dialog helper.
 */
package com.elbevio.quadelix.englishtools.utills.base;

import android.os.Bundle;

import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity;
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish;

public class EnMVPBaseActivity extends EnglishBaseActivity implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoadingDialog() {
        LoadingDialogUtils.getInstance().showLoadingDialog(this);
    }

    @Override
    public void dismissLoadingDialog() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    /**
     * Network failures are ignored here; a subclass must override this to react to them.
     */
    @Override
    public void onNetFailure(ClHttpException e, boolean cancelByNet) {

    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtil.showShortToast(this, msg);
    }

    @Override
    public void showError(String message, boolean showLoadingDialog) {
        // The showLoadingDialog flag is not used; the message is shown as a simple text toast.
        DialogUtilsEnglish.getInstance().showSimpleTextToast(this, message);
    }
}
