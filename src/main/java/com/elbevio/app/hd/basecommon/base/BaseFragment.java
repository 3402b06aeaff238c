package com.elbevio.app.hd.basecommon.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.app.resource.widget.LoadingDialog;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;

/**
 * Pad base fragment for the screens of an MVP contract: the layout hooks of the common base
 * fragment plus the loading dialog and error message of BaseView. The pad pages draw their own
 * empty and error views, so the page-state calls leave the page as it is.
 */
public abstract class BaseFragment extends com.elbevio.quadelix.bcmpt.base.BaseFragment implements BaseView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedShow = this::showLoadingDialog;
    private LoadingDialog loadingDialog;

    @Override
    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    @Override
    public void showLoadingDialog(String text) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), com.garrora.xes.app.resource.R.style.loadingStyle);
        }
        if (!TextUtils.isEmpty(text)) {
            loadingDialog.setMessage(text);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoadingDialogNoBack(String text) {
        showLoadingDialog(text);
        if (loadingDialog != null) {
            loadingDialog.setCancelable(false);
        }
    }

    @Override
    public void hideLoadingDialog() {
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateLoading(String loadingText) {
    }

    @Override
    public void stateMain() {
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateError(String msg, int img, String btn) {
    }

    @Override
    public void stateError(String msg, int img, String btn, View.OnClickListener listener) {
    }

    @Override
    public void stateEmpty(String text, int img) {
    }

    @Override
    public void showErrorMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShortToast(getContext(), msg);
        }
    }

    @Override
    public void delayStateLoading(long delay) {
    }

    @Override
    public void delayStateLoading(String loadingText, long delay) {
    }

    @Override
    public void delayShowLoadingDialog(long delay) {
        handler.postDelayed(delayedShow, delay);
    }

    @Override
    public void delayShowLoadingDialog(String text, long delay) {
        handler.postDelayed(() -> showLoadingDialog(text), delay);
    }

    @Override
    public void delayShowLoadingDialogNoBack(String text, long delay) {
        handler.postDelayed(() -> showLoadingDialogNoBack(text), delay);
    }

    @Override
    public void delayHideLoadingDialog() {
        handler.removeCallbacksAndMessages(null);
        hideLoadingDialog();
    }

    @Override
    public void delayStateMain() {
    }

    @Override
    public void onDestroyView() {
        delayHideLoadingDialog();
        super.onDestroyView();
    }
}
